package valtavex.spei.clases.values;

/**
 * Extends the inherited message header with its own amount, type and detail fields. monto and
 * montoBD are independent, so setting one leaves the other null.
 */
public class TraspasoSpeiSiacValue extends MensajeTuxedoValue {
	private Double  monto;
	private java.math.BigDecimal  montoBD;
	private java.lang.Short  tipoTraspaso;
	private Integer  tamTotalDetalle;
	private java.lang.String  detalle;
	private java.lang.String  cveRastreo;
	private java.lang.String  cerClave;
	private String numSerieCert;
	
	public Double getMonto() {
		return monto;
	}
	public void setMonto(Double newMonto) {
		this.monto = newMonto;
	}
	/**
	 * @return the montoBD
	 */
	public java.math.BigDecimal getMontoBD() {
		return montoBD;
	}
	/**
	 * @param montoBD the montoBD to set
	 */
	public void setMontoBD(java.math.BigDecimal montoBD) {
		this.montoBD = montoBD;
	}
	/**
	 * @return the tipoTraspaso
	 */
	public java.lang.Short getTipoTraspaso() {
		return tipoTraspaso;
	}
	/**
	 * @param tipoTraspaso the tipoTraspaso to set
	 */
	public void setTipoTraspaso(java.lang.Short tipoTraspaso) {
		this.tipoTraspaso = tipoTraspaso;
	}
	/**
	 * @return the tamTotalDetalle
	 */
	public Integer getTamTotalDetalle() {
		return tamTotalDetalle;
	}
	/**
	 * @param tamTotalDetalle the tamTotalDetalle to set
	 */
	public void setTamTotalDetalle(Integer tamTotalDetalle) {
		// tamTotalDetalle is stored separately from detalle; setting detalle does not update it.
		this.tamTotalDetalle = tamTotalDetalle;
	}
	/**
	 * @return the detalle
	 */
	public java.lang.String getDetalle() {
		return detalle;
	}
	/**
	 * @param detalle the detalle to set
	 */
	public void setDetalle(java.lang.String detalle) {
		this.detalle = detalle;
	}
	/**
	 * @return the cveRastreo
	 */
	public java.lang.String getCveRastreo() {
		return cveRastreo;
	}
	/**
	 * @param cveRastreo the cveRastreo to set
	 */
	public void setCveRastreo(java.lang.String cveRastreo) {
		this.cveRastreo = cveRastreo;
	}
	/**
	 * @return the cerClave
	 */
	public java.lang.String getCerClave() {
		return cerClave;
	}
	/**
	 * @param cerClave the cerClave to set
	 */
	public void setCerClave(java.lang.String cerClave) {
		this.cerClave = cerClave;
	}
	
	
    /**
	 * @return Returns the numSerieCert.
	 */
	public String getNumSerieCert() {
		return numSerieCert;
	}
	/**
	 * @param numSerieCert The numSerieCert to set.
	 */
	public void setNumSerieCert(String numSerieCert) {
		this.numSerieCert = numSerieCert;
	}
	/**
	 * Copies each field into a new object. Strings and the BigDecimal are immutable, so sharing
	 * their references is enough. A field added to this class or its parent must also be added
	 * here, or the copy will leave it null.
	 */
	public TraspasoSpeiSiacValue clona(){
		TraspasoSpeiSiacValue clon = null;
		clon = new TraspasoSpeiSiacValue();
		clon.setNombreMensaje(this.getNombreMensaje());
		clon.setFechaMaquina(this.getFechaMaquina());
		clon.setHoraMaquina(this.getHoraMaquina());
		clon.setFechaOperacion(this.getFechaOperacion());
		clon.setFolioSolicitud(this.getFolioSolicitud());
		clon.setFolioServidor(this.getFolioServidor());
		clon.setEdoSolicitud(this.getEdoSolicitud());
		clon.setCveOwnInst(this.getCveOwnInst());
		clon.setCveInstitucion(this.getCveInstitucion());
		clon.setIndInstitucion(this.getIndInstitucion());
		clon.setIndCertFirm(this.getIndCertFirm());
		clon.setModulo(this.getModulo());
		clon.setCerClave(this.getCerClave());
		clon.setNumSerieCert(this.getNumSerieCert());
		// Both amount forms are copied, so the clone keeps whichever one the original had set.
		clon.setMonto(this.getMonto());
		clon.setMontoBD(this.getMontoBD());
		clon.setTipoTraspaso(this.getTipoTraspaso());
		clon.setTamTotalDetalle(this.getTamTotalDetalle());
		clon.setDetalle(this.getDetalle());
		clon.setCveRastreo(this.getCveRastreo());
		return clon;
	}
}
