package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.util.Vector;

/**
 * All fields start null, and the setters store what they are given with no checks. The Vectors are
 * raw, so element types are not enforced.
 */
public class EnvioOrdenesPagoTuxedoValue extends ValueAbstract {

	private PaqueteValue paquete;
	private Vector ordenes;
	private Integer modulo;
	private Integer claveCesif;
	private Short indInstOrdenante;
	/**
	 * The institution key is an Integer while both institution indexes are Short, so keep these
	 * wrapper types when copying values in.
	 */
	private Integer claveInstitucionOrdenante;
	private Short indInstBeneficiaria;
	private Short indiceCertificadoFirmante;
	/**
	 * Sizes are kept apart from the data they describe: tamDetalle and tamTotalDetalle sit beside
	 * detallePago, and tamCveSimetrica beside cveSimetrica. Nothing here keeps them in step, so
	 * set both together.
	 */
	private Vector tamDetalle;
	private Integer tamTotalDetalle;
	private Vector detallePago;
	private Integer tamCdes;
	/**
	 * Unlike CertificadosTuxedoValue.setDatos, this array is stored and returned by reference. A
	 * caller that changes it changes this object.
	 */
	private byte[] cveSimetrica;
	private Integer tamCveSimetrica;
    private String noSerieCert;
    private String cerClave;
    private Vector sepDetallePago;
    
    
    /**
	 * @return The tamDetalle attribute.
	 */
	public Vector getTamDetalle( )	{
		return tamDetalle;
	}
	/** 
	 * @param newTamDetalle The tamDetalle to set.
	 */
	public void setTamDetalle(Vector newTamDetalle )	{
		tamDetalle	= newTamDetalle;
	}

	/**
	 * @return The detallePago attribute.
	 */
	public Vector getDetallePago( )	{
		return detallePago;
	}
	/** 
	 * @param newDetallePago The detallePago to set.
	 */
	public void setDetallePago(Vector newDetallePago )	{
		detallePago	= newDetallePago;
	}

	/**
	 * @return The sepDetallePago attribute.
	 */
	public Vector getSepDetallePago( )	{
		return this.sepDetallePago;
	}
	/** 
	 * @param newSepDetallePago The sepDetallePago to set.
	 */
	public void setSepDetallePago(Vector newSepDetallePago )	{
		this.sepDetallePago	= newSepDetallePago;
	}
	
	/**
	 * @return The tamTotalDetalle attribute.
	 */
	public Integer getTamTotalDetalle( )	{
		return tamTotalDetalle;
	}
	/** 
	 * @param newTamTotalDetalle The tamTotalDetalle to set.
	 */
	public void setTamTotalDetalle(Integer newTamTotalDetalle )	{
		tamTotalDetalle	= newTamTotalDetalle;
	}
	
	/**
	 * @return The indiceCertificadoFirmante attribute.
	 */
	public Short getIndiceCertificadoFirmante( )	{
		return indiceCertificadoFirmante;
	}
	/** 
	 * @param newIndiceCertificadoFirmante The indiceCertificadoFirmante to set.
	 */
	public void setIndiceCertificadoFirmante(Short newIndiceCertificadoFirmante )	{
		indiceCertificadoFirmante	= newIndiceCertificadoFirmante;
	}

	/**
	 * @return The claveInstitucionOrdenante attribute.
	 */
	public Integer getClaveInstitucionOrdenante( )	{
		return claveInstitucionOrdenante;
	}
	/** 
	 * @param newClaveInstitucionOrdenante The claveInstitucionOrdenante to set.
	 */
	public void setClaveInstitucionOrdenante(Integer newClaveInstitucionOrdenante )	{
		claveInstitucionOrdenante	= newClaveInstitucionOrdenante;
	}

	/**
	 * @return The indInstBeneficiaria attribute.
	 */
	public Short getIndInstBeneficiaria( )	{
		return indInstBeneficiaria;
	}
	/** 
	 * @param newIndInstBeneficiaria The indInstBeneficiaria to set.
	 */
	public void setIndInstBeneficiaria(Short newIndInstBeneficiaria )	{
		indInstBeneficiaria	= newIndInstBeneficiaria;
	}

	/**
	 * @return The indInstOrdenante attribute.
	 */
	public Short getIndInstOrdenante( )	{
		return indInstOrdenante;
	}
	/** 
	 * @param newIndInstOrdenante The indInstOrdenante to set.
	 */
	public void setIndInstOrdenante(Short newIndInstOrdenante )	{
		indInstOrdenante	= newIndInstOrdenante;
	}
	
	/**
	 * @return The paquete attribute.
	 */
	public PaqueteValue getPaquete()	{
		return paquete;
	}
	/** 
	 * @param newPaquete The paquete to set.
	 */
	public void setPaquete(PaqueteValue newPaquete )	{
		paquete	= newPaquete;
	}
	
	/**
	 * @return The ordenes attribute.
	 */
	public Vector getOrdenes()	{
		return ordenes;
	}
	/** 
	 * @param newOrdenes The ordenes to set.
	 */
	public void setOrdenes(Vector newOrdenes )	{
		ordenes	= newOrdenes;
	}
	
	/** 
	 * @return The modulo attribute.
	 */
	public Integer getModulo( )	{
		return modulo;
	}
	/** 
	 * @param newModulo The modulo to set.
	 */
	public void setModulo(Integer newModulo )	{
		modulo	= newModulo;
	}

    
    /**
	 * @return The claveCesif attribute.
	 */
	public Integer getClaveCesif()	{
		return claveCesif;
	}
	/** 
	 * @param newClaveCesif The claveCesif to set.
	 */
	public void setClaveCesif(Integer newClaveCesif )	{
		claveCesif	= newClaveCesif;
	}
	
	
	/**
	 * @return The tamCdes attribute.
	 */
	public Integer getTamCdes()  {
		return tamCdes;
	}
	/** 
	 * @param newTamCdes The tamCdes to set.
	 */
	public void setTamCdes(Integer newTamCdes)
	{
		tamCdes = newTamCdes;
	}
	
	
	/**
	 * @return The cveSimetrica attribute.
	 */
	public byte[] getCveSimetrica()  {
		return cveSimetrica;
	}
	/** 
	 * @param newCveSimetrica The cveSimetrica to set.
	 */
	public void setCveSimetrica(byte[] newCveSimetrica)
	{
		cveSimetrica = newCveSimetrica;
	}
	
	
	/**
	 * @return The tamCveSimetrica attribute.
	 */
	public Integer getTamCveSimetrica()  {
		return tamCveSimetrica;
	}
	/** 
	 * @param newTamCveSimetrica The tamCveSimetrica to set.
	 */
	public void setTamCveSimetrica(Integer newTamCveSimetrica)
	{
		tamCveSimetrica = newTamCveSimetrica;
	}
	
	
	/**
	 * @return The noSerieCert attribute.
	 */
	public String getNoSerieCert( )	{
			return noSerieCert;
	}
	/** 
	 * @param newNoSerieCert The noSerieCert to set.
	 */
	public void setNoSerieCert(String newNoSerieCert )	{
			noSerieCert = newNoSerieCert;
	}
	
	
	/**
	 * @return The cerClave attribute.
	 */
	public String getCerClave()  {
		return cerClave;
	}
	/** 
	 * @param newCerClave The cerClave to set.
	 */
	public void setCerClave(String newCerClave) {
		cerClave = newCerClave;
	}

}
