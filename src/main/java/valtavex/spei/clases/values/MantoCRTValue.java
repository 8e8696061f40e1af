/*
 * Groups certificate-related request data: module id, own and target institution keys, source
 * name, machine date and time, request folio, institution and certificate indices, two serial
 * numbers, level, state and a certificate key. Each field is a boxed number or a String that is
 * set on its own and starts null, so a consumer must check for null before unboxing. No method
 * depends on another, so the fields may be set in any order.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class MantoCRTValue extends ValueAbstract
{
	//---- Constructor ------------------------------------------------------
	public MantoCRTValue()
	{}
    
	
	/**
	 * Short fields such as ModuloId, IndInstitucion, IndCertFirm, IndCertAct and NivelCert hold
	 * -32768..32767. A caller passing an int must cast it, and a larger value wraps, e.g.
	 * (short)40000 gives -25536.
	 */
	public Short getModuloId()
	{
	    return this.ModuloId;
	}
	    
	public void setModuloId( Short moduloId )
	{
		this.ModuloId	= moduloId;
	}
	public Integer getCveOwnInst()
	{
	    return this.CveOwnInst;
	}
	    
	public void setCveOwnInst( Integer cveOwnInst )
	{
	     this.CveOwnInst = cveOwnInst;
	}
    
    
	public String getSrcName()
	{
	    return this.SrcName;
	}
    
	public void setSrcName( String srcName )
	{
	     this.SrcName	= srcName;
	}

    /**
     * Date and time are kept as the strings supplied; no format is parsed or checked here.
     */
    public String getFechaMaquina()
    {
        return this.FechaMaquina;
    }

	public void setFechaMaquina( String fechaMaquina )
	{
	     this.FechaMaquina	= fechaMaquina;
	}
    
    public String getHoraMaquina()
    {
        return this.HoraMaquina;
    }
    
	public void setHoraMaquina( String horaMaquina )
	{
	     this.HoraMaquina	= horaMaquina;
	}
    
    public Integer getFolioSolicitud()
    {
        return this.FolioSolicitud;
    }
    
	public void setFolioSolicitud( Integer folioSolicitud )
	{
	     this.FolioSolicitud	= folioSolicitud;
	}
    
    public Short getIndInstitucion()
    {
        return this.IndInstitucion;
    }
    
	public void setIndInstitucion( Short indInstitucion )
	{
	     this.IndInstitucion	= indInstitucion;
	}
    
    public Integer getCveInst()
    {
        return this.CveInst;
    }
    
	public void setCveInst( Integer cveInst )
	{
	     this.CveInst		= cveInst;
	}
    
    public Short getIndCertFirm()
    {
        return this.IndCertFirm;
    }
    
	public void setIndCertFirm( Short indCertFirm )
	{
	     this.IndCertFirm	= indCertFirm;
	}
    
    public Short getIndCertAct()
    {
        return this.IndCertAct;
    }
    
	public void setIndCertAct( Short indCertAct )
	{
	     this.IndCertAct	= indCertAct;
	}
    
    /**
     * NumSerieCert and NumSerieCertFirm are separate fields, so setting one never changes the
     * other.
     */
    public String getNumSerieCert()
    {
        return this.NumSerieCert;
    }
    
	public void setNumSerieCert( String numSerieCert )
	{
	     this.NumSerieCert	= numSerieCert;
	}
    
    public Short getNivelCert()
    {
        return this.NivelCert;
    }
    
	public void setNivelCert( Short nivelCert )
	{
	     this.NivelCert = nivelCert;
	}
    
    public String getEstadoCert()
    {
        return this.EstadoCert;
    }
    
	public void setEstadoCert( String estadoCert )
	{
	     this.EstadoCert = estadoCert;
	}
    
    
    /**
	 * @return The cerClave attribute.
	 */
	public String getCerClave( )	{
		return cerClave;
	}
	/** 
	 * @param newCerClave The cerClave to set.
	 */
	public void setCerClave( String newCerClave )	{
		cerClave	= newCerClave;
	}
    
    public String getNumSerieCertFirm()
    {
        return this.NumSerieCertFirm;
    }
    public void setNumSerieCertFirm( String numSerieCertFirm )
    {
         this.NumSerieCertFirm	= numSerieCertFirm;
    }
	
	private Short ModuloId;
	private Integer CveOwnInst;
	private String SrcName;
	private String FechaMaquina;
	private String HoraMaquina;
	private Integer FolioSolicitud;
	private Short IndInstitucion;
	private Integer CveInst;
	private Short IndCertFirm;
	private Short IndCertAct;
	private String NumSerieCert;
	private Short NivelCert;
	private String EstadoCert;
	/**
	 * Only this field has a lowercase name; its accessors are getCerClave and setCerClave.
	 */
	private String cerClave;
	private String NumSerieCertFirm;
}
