package valtavex.spei.clases.values;

/**
 * Transfer record that holds the amount twice, as the Double monto and the BigDecimal montoBD.
 * Neither setter updates the other, so readers must use the form the writer filled.
 */
public class TraspasoValue  extends com.bea.utiles.ValueAbstract{
	 private java.lang.Integer  tipoTraspasoClave;
	 private java.lang.String  cerSerie;
	 /**
	  * fecha, hora and fechaOper are plain Integers; no format or range is checked on set.
	  */
	 private java.lang.Integer  fecha;
	 private java.lang.Integer  hora;
	 private java.lang.Integer  fechaOper;
     private java.lang.Integer  folio;
	 private java.lang.Double  monto;
 	private java.math.BigDecimal  montoBD;

	 private java.lang.String  cveRastreo;
	 private java.lang.String  refSiac;
	 private java.lang.String  refSidv;
	 private java.lang.Integer  folioServidor;
	 private java.lang.String estado;
	 private java.lang.String motivo;

	 /**
	  * cveInstitucion is a nullable Integer; unboxing it when unset throws NullPointerException.
	  */
	 private java.lang.Integer cveInstitucion;
	 private java.lang.String cveUsuario;
	 /**
	  * ProcesaXML is a String, so any flag it carries is compared as text, and it is null when
	  * unset.
	  */
	 private java.lang.String  ProcesaXML;

	 private java.lang.Integer MeClave ;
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
		// Stores the BigDecimal at its given scale, with no rounding, unlike the rounded getters
		// in SaldoValue.
		this.montoBD = montoBD;
	}

	/**
	 * @return the tipoTraspasoClave
	 */
	public java.lang.Integer getTipoTraspasoClave() {
		return tipoTraspasoClave;
	}

	/**
	 * @param tipoTraspasoClave the tipoTraspasoClave to set
	 */
	public void setTipoTraspasoClave(java.lang.Integer tipoTraspasoClave) {
		this.tipoTraspasoClave = tipoTraspasoClave;
	}

	/**
	 * @return the cerSerie
	 */
	public java.lang.String getCerSerie() {
		return cerSerie;
	}

	/**
	 * @param cerSerie the cerSerie to set
	 */
	public void setCerSerie(java.lang.String cerSerie) {
		this.cerSerie = cerSerie;
	}

	/**
	 * @return the fecha
	 */
	public java.lang.Integer getFecha() {
		return fecha;
	}

	/**
	 * @param fecha the fecha to set
	 */
	public void setFecha(java.lang.Integer fecha) {
		this.fecha = fecha;
	}

	/**
	 * @return the hora
	 */
	public java.lang.Integer getHora() {
		return hora;
	}

	/**
	 * @param hora the hora to set
	 */
	public void setHora(java.lang.Integer hora) {
		this.hora = hora;
	}

	/**
	 * @return the fechaOper
	 */
	public java.lang.Integer getFechaOper() {
		return fechaOper;
	}

	/**
	 * @param fechaOper the fechaOper to set
	 */
	public void setFechaOper(java.lang.Integer fechaOper) {
		this.fechaOper = fechaOper;
	}

	/**
	 * @return the folio
	 */
	public java.lang.Integer getFolio() {
		return folio;
	}

	/**
	 * @param folio the folio to set
	 */
	public void setFolio(java.lang.Integer folio) {
		this.folio = folio;
	}

	/**
	 * @return the monto
	 */
	public java.lang.Double getMonto() {
		return monto;
	}

	/**
	 * @param monto the monto to set
	 */
	public void setMonto(java.lang.Double monto) {
		// Only the Double is set here; montoBD keeps its previous value, which may be null.
		this.monto = monto;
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
	 * @return the refSiac
	 */
	public java.lang.String getRefSiac() {
		return refSiac;
	}

	/**
	 * @param refSiac the refSiac to set
	 */
	public void setRefSiac(java.lang.String refSiac) {
		this.refSiac = refSiac;
	}

	/**
	 * @return the refSidv
	 */
	public java.lang.String getRefSidv() {
		return refSidv;
	}

	/**
	 * @param refSidv the refSidv to set
	 */
	public void setRefSidv(java.lang.String refSidv) {
		this.refSidv = refSidv;
	}

	/**
	 * @return the folioServidor
	 */
	public java.lang.Integer getFolioServidor() {
		return folioServidor;
	}

	/**
	 * @param folioServidor the folioServidor to set
	 */
	public void setFolioServidor(java.lang.Integer folioServidor) {
		this.folioServidor = folioServidor;
	}

	/**
	 * @return the estado
	 */
	public java.lang.String getEstado() {
		return estado;
	}

	/**
	 * @param estado the estado to set
	 */
	public void setEstado(java.lang.String estado) {
		this.estado = estado;
	}

	/**
	 * @return the motivo
	 */
	public java.lang.String getMotivo() {
		return motivo;
	}

	/**
	 * @param motivo the motivo to set
	 */
	public void setMotivo(java.lang.String motivo) {
		this.motivo = motivo;
	}

	/**
	 * @return the cveInstitucion
	 */
	public java.lang.Integer getCveInstitucion() {
		return cveInstitucion;
	}

	/**
	 * @param cveInstitucion the cveInstitucion to set
	 */
	public void setCveInstitucion(java.lang.Integer cveInstitucion) {
		this.cveInstitucion = cveInstitucion;
	}

	/**
	 * @return the cveUsuario
	 */
	public java.lang.String getCveUsuario() {
		return cveUsuario;
	}

	/**
	 * @param cveUsuario the cveUsuario to set
	 */
	public void setCveUsuario(java.lang.String cveUsuario) {
		this.cveUsuario = cveUsuario;
	}


	public static String  ArmaDetalleTraspaso(TraspasoValue traspaso){
		StringBuffer detalle = new StringBuffer("");
		detalle.append(valtavex.spei.comunes.Utiles.normaliza(traspaso.getRefSiac())).append('|')
			.append(valtavex.spei.comunes.Utiles.normaliza(traspaso.getRefSidv()));
		return detalle.toString();
	}
	/**
	 * @return the meClave
	 */
	public java.lang.Integer getMeClave() {
		return MeClave;
	}
	/**
	 * @param meClave the meClave to set
	 */
	public void setMeClave(java.lang.Integer meClave) {
		// Field and parameter differ only in the case of the first letter, which is why no this.
		// is needed. A parameter named MeClave would assign the field to itself.
		MeClave = meClave;
	}
	/**
	 * @return the procesaXML
	 */
	public java.lang.String getProcesaXML() {
		return ProcesaXML;
	}
	/**
	 * @param procesaXML the procesaXML to set
	 */
	public void setProcesaXML(java.lang.String procesaXML) {
		// Same case-only difference as setMeClave, so keep the parameter name lower-case.
		ProcesaXML = procesaXML;
	}


}
