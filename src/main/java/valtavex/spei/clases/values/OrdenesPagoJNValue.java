package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Holds one payment order as plain properties. Every setter stores the given reference without
 * checking, so any field may be null and each getter returns whatever was last set. Property names
 * come from the get/set pairs, not from the capitalised field names: getOpClave gives property
 * opClave for field OpClave.
 */
public class OrdenesPagoJNValue extends ValueAbstract {
	/**
	 * BitConsecutivo is a Long, while OpClave is an Integer. They are separate fields, and neither
	 * is derived from the other.
	 */
	private Long BitConsecutivo;
	private Integer OpClave;
   private Integer MeClave;
   private Integer OpFolio;
   private Integer InsClave;
   /**
    * OpMonto and OpIva are binary Double values, not decimals. A value read back is the nearest
    * binary fraction to the decimal it came from; for example, 0.1 is not held exactly.
    */
   private Double OpMonto;
   private Integer TpClave;
   private String OpCveRastreo;
   private String OpNomOrd;
   private Integer TcClaveOrd;
   private String OpCuentaOrd;
   private String OpRfcCurpOrd;
   private String OpNomBen;
   private Integer TcClaveBen;
   private String OpCuentaBen;
   private String OpRfcCurpBen;
   /**
    * The Ben2 fields (name, type key, account and RFC/CURP) are a second set kept beside the first
    * Ben set. Setting one set never changes the other.
    */
   private String OpNomBen2;
   private Integer TcClaveBen2;
   private String OpCuentaBen2;
   private String OpRfcCurpBen2;
   private String OpConceptoPago;
   private String OpConceptoPag2;
   private Double OpIva;
   private Integer OpRefNumerica;
   private String OpRefCobranza;
   private String OpClavePago;
   private Integer ToClave;
   private Integer CdClave;
   private String OpEstado;
   private String OpCde;
   /**
    * OpFechaCap, OpHoraCap and OpFechaOper are plain Integer values. Nothing in this class checks
    * their range or layout.
    */
   private Integer OpFechaCap;
   private Integer OpHoraCap;
   private Integer OpFechaOper;
   private String OpTipoOrden;
   private Integer OpPrioridad;
   private String UsuClave;
   private Integer OpFolioServidor;
   private String OpRazonRechazo;
   private String OpUsuAutoriza;
   private String OpTopologia;
   private Integer ErrClave;

	/**
	 * @return Returns the bitConsecutivo.
	 */
	public Long getBitConsecutivo() {
		return BitConsecutivo;
	}
	/**
	 * @param bitConsecutivo The bitConsecutivo to set.
	 */
	public void setBitConsecutivo(Long bitConsecutivo) {
		BitConsecutivo = bitConsecutivo;
	}
	/**
	 * @return Returns the errClave.
	 */
	public Integer getErrClave() {
		return ErrClave;
	}
	/**
	 * @param errClave The errClave to set.
	 */
	public void setErrClave(Integer errClave) {
		ErrClave = errClave;
	}
	/**
	 * @return Returns the insClave.
	 */
	public Integer getInsClave() {
		return InsClave;
	}
	/**
	 * @param insClave The insClave to set.
	 */
	public void setInsClave(Integer insClave) {
		InsClave = insClave;
	}
	/**
	 * @return Returns the meClave.
	 */
	public Integer getMeClave() {
		return MeClave;
	}
	/**
	 * @param meClave The meClave to set.
	 */
	public void setMeClave(Integer meClave) {
		MeClave = meClave;
	}
	/**
	 * @return Returns the opCde.
	 */
	public String getOpCde() {
		return OpCde;
	}
	/**
	 * @param opCde The opCde to set.
	 */
	public void setOpCde(String opCde) {
		OpCde = opCde;
	}
	/**
	 * @return Returns the opClave.
	 */
	public Integer getOpClave() {
		return OpClave;
	}
	/**
	 * @param opClave The opClave to set.
	 */
	public void setOpClave(Integer opClave) {
		OpClave = opClave;
	}
	/**
	 * @return Returns the opClavePago.
	 */
	public String getOpClavePago() {
		return OpClavePago;
	}
	/**
	 * @param opClavePago The opClavePago to set.
	 */
	public void setOpClavePago(String opClavePago) {
		OpClavePago = opClavePago;
	}
	/**
	 * @return Returns the OpCuentaBen.
	 */
	public String getOpCuentaBen() {
		return OpCuentaBen;
	}
	/**
	 * @param opCuentaBen The opCuentaBen to set.
	 */
	public void setOpCuentaBen(String opCuentaBen) {
		OpCuentaBen = opCuentaBen;
	}
	/**
	 * @return Returns the opCuentaOrd.
	 */
	public String getOpCuentaOrd() {
		return OpCuentaOrd;
	}
	/**
	 * @param opCuentaOrd The opCuentaOrd to set.
	 */
	public void setOpCuentaOrd(String opCuentaOrd) {
		OpCuentaOrd = opCuentaOrd;
	}
	/**
	 * @return Returns the opCveRastreo.
	 */
	public String getOpCveRastreo() {
		return OpCveRastreo;
	}
	/**
	 * @param opCveRastreo The opCveRastreo to set.
	 */
	public void setOpCveRastreo(String opCveRastreo) {
		OpCveRastreo = opCveRastreo;
	}
	/**
	 * @return Returns the opEstado.
	 */
	public String getOpEstado() {
		return OpEstado;
	}
	/**
	 * @param opEstado The opEstado to set.
	 */
	public void setOpEstado(String opEstado) {
		OpEstado = opEstado;
	}
	/**
	 * @return Returns the opFechaCapt.
	 */
	public Integer getOpFechaCap() {
		return OpFechaCap;
	}
	/**
	 * @param opFechaCapt The opFechaCapt to set.
	 */
	public void setOpFechaCap(Integer opFechaCapt) {
		OpFechaCap = opFechaCapt;
	}
	/**
	 * @return Returns the opFechaOper.
	 */
	public Integer getOpFechaOper() {
		return OpFechaOper;
	}
	/**
	 * @param opFechaOper The opFechaOper to set.
	 */
	public void setOpFechaOper(Integer opFechaOper) {
		OpFechaOper = opFechaOper;
	}
	/**
	 * @return Returns the opFolio.
	 */
	public Integer getOpFolio() {
		return OpFolio;
	}
	/**
	 * @param opFolio The opFolio to set.
	 */
	public void setOpFolio(Integer opFolio) {
		OpFolio = opFolio;
	}
	/**
	 * @return Returns the opFolioServidor.
	 */
	public Integer getOpFolioServidor() {
		return OpFolioServidor;
	}
	/**
	 * @param opFolioServidor The opFolioServidor to set.
	 */
	public void setOpFolioServidor(Integer opFolioServidor) {
		OpFolioServidor = opFolioServidor;
	}
	/**
	 * @return Returns the opHoraCapt.
	 */
	public Integer getOpHoraCap() {
		return OpHoraCap;
	}
	/**
	 * @param opHoraCapt The opHoraCapt to set.
	 */
	public void setOpHoraCap(Integer opHoraCapt) {
		OpHoraCap = opHoraCapt;
	}
	/**
	 * @return Returns the opIva.
	 */
	public Double getOpIva() {
		return OpIva;
	}
	/**
	 * @param opIva The opIva to set.
	 */
	public void setOpIva(Double opIva) {
		OpIva = opIva;
	}
	/**
	 * @return Returns the opMonto.
	 */
	public Double getOpMonto() {
		return OpMonto;
	}
	/**
	 * @param opMonto The opMonto to set.
	 */
	public void setOpMonto(Double opMonto) {
		OpMonto = opMonto;
	}
	/**
	 * @return Returns the opNomBen.
	 */
	public String getOpNomBen() {
		return OpNomBen;
	}
	/**
	 * @param opNomBen The opNomBen to set.
	 */
	public void setOpNomBen(String opNomBen) {
		OpNomBen = opNomBen;
	}
	/**
	 * @return Returns the opNomOrd.
	 */
	public String getOpNomOrd() {
		return OpNomOrd;
	}
	/**
	 * @param opNomOrd The opNomOrd to set.
	 */
	public void setOpNomOrd(String opNomOrd) {
		OpNomOrd = opNomOrd;
	}
	/**
	 * @return Returns the OpRfcCurpBen.
	 */
	public String getOpRfcCurpBen() {
		return OpRfcCurpBen;
	}
	/**
	 * @param opRfcCurpBen The opRfcCurpBen to set.
	 */
	public void setOpRfcCurpBen(String opRfcCurpBen) {
		OpRfcCurpBen = opRfcCurpBen;
	}
	/**
	 * @return Returns the opNomBen2.
	 */
	public String getOpNomBen2() {
		return OpNomBen2;
	}
	/**
	 * @param opNomBen2 The opNomBen2 to set.
	 */
	public void setOpNomBen2(String opNomBen2) {
		OpNomBen2 = opNomBen2;
	}
	/**
	 * @return Returns the tcClaveBen2.
	 */
	public Integer getTcClaveBen2() {
		return TcClaveBen2;
	}
	/**
	 * @param tcClaveBen2 The tcClaveBen2 to set.
	 */
	public void setTcClaveBen2(Integer tcClaveBen2) {
		TcClaveBen2 = tcClaveBen2;
	}
	/**
	 * @return Returns the opCuentaBen2.
	 */
	public String getOpCuentaBen2() {
		return OpCuentaBen2;
	}
	/**
	 * @param opCuentaBen2 The opCuentaBen2 to set.
	 */
	public void setOpCuentaBen2(String opCuentaBen2) {
		OpCuentaBen2 = opCuentaBen2;
	}
	/**
	 * @return Returns the opRfcCurpBen2.
	 */
	public String getOpRfcCurpBen2() {
		return OpRfcCurpBen2;
	}
	/**
	 * @param opRfcCurpBen2 The opRfcCurpBen2 to set.
	 */
	public void setOpRfcCurpBen2(String opRfcCurpBen2) {
		OpRfcCurpBen2 = opRfcCurpBen2;
	}
	/**
	 * @return Returns the opRfcCurpOrd.
	 */
	public String getOpRfcCurpOrd() {
		return OpRfcCurpOrd;
	}
	/**
	 * @param opRfcCurpOrd The opRfcCurpOrd to set.
	 */
	public void setOpRfcCurpOrd(String opRfcCurpOrd) {
		OpRfcCurpOrd = opRfcCurpOrd;
	}
	/**
	 * @return Returns the opTipoOrden.
	 */
	public String getOpTipoOrden() {
		return OpTipoOrden;
	}
	/**
	 * @param opTipoOrden The opTipoOrden to set.
	 */
	public void setOpTipoOrden(String opTipoOrden) {
		OpTipoOrden = opTipoOrden;
	}
	/**
	 * @return Returns the opUsuAutoriza.
	 */
	public String getOpUsuAutoriza() {
		return OpUsuAutoriza;
	}
	/**
	 * @param opUsuAutoriza The opUsuAutoriza to set.
	 */
	public void setOpUsuAutoriza(String opUsuAutoriza) {
		OpUsuAutoriza = opUsuAutoriza;
	}
	/**
	 * @return Returns the tcClaveBen.
	 */
	public Integer getTcClaveBen() {
		return TcClaveBen;
	}
	/**
	 * @param tcClaveBen The tcClaveBen to set.
	 */
	public void setTcClaveBen(Integer tcClaveBen) {
		TcClaveBen = tcClaveBen;
	}
	/**
	 * @return Returns the tcClaveOrd.
	 */
	public Integer getTcClaveOrd() {
		return TcClaveOrd;
	}
	/**
	 * @param tcClaveOrd The tcClaveOrd to set.
	 */
	public void setTcClaveOrd(Integer tcClaveOrd) {
		TcClaveOrd = tcClaveOrd;
	}
	/**
	 * @return Returns the toClave.
	 */
	public Integer getToClave() {
		return ToClave;
	}
	/**
	 * @param toClave The toClave to set.
	 */
	public void setToClave(Integer toClave) {
		ToClave = toClave;
	}
	/**
	 * @return Returns the tpClave.
	 */
	public Integer getTpClave() {
		return TpClave;
	}
	/**
	 * @param tpClave The tpClave to set.
	 */
	public void setTpClave(Integer tpClave) {
		TpClave = tpClave;
	}
	/**
	 * @return Returns the usuClave.
	 */
	public String getUsuClave() {
		return UsuClave;
	}
	/**
	 * @param usuClave The usuClave to set.
	 */
	public void setUsuClave(String usuClave) {
		UsuClave = usuClave;
	}
	/**
	 * @return Returns the opRefNumerica.
	 */
	public Integer getOpRefNumerica() {
		return OpRefNumerica;
	}
	/**
	 * @param opRefNumerica The opRefNumerica to set.
	 */
	public void setOpRefNumerica(Integer opRefNumerica) {
		OpRefNumerica = opRefNumerica;
	}
	/**
	 * @return Returns the cdClave.
	 */
	public Integer getCdClave() {
		return CdClave;
	}
	/**
	 * @param cdClave The cdClave to set.
	 */
	public void setCdClave(Integer cdClave) {
		CdClave = cdClave;
	}
	/**
	 * @return Returns the opConceptoPago.
	 */
	public String getOpConceptoPago() {
		return OpConceptoPago;
	}
	/**
	 * @param opConceptoPago The opConceptoPago to set.
	 */
	public void setOpConceptoPago(String opConceptoPago) {
		OpConceptoPago = opConceptoPago;
	}

	/**
	 * @return Returns the opConceptoPag2.
	 */
	public String getOpConceptoPag2() {
		return OpConceptoPag2;
	}
	/**
	 * @param opconceptopag2 The opConceptoPag2 to set.
	 */
	public void setOpConceptoPag2(String opconceptopag2) {
		OpConceptoPag2 = opconceptopag2;
	}
	public Integer getOpPrioridad() {
		return OpPrioridad;
	}
	public void setOpPrioridad(Integer opPrioridad) {
		OpPrioridad = opPrioridad;
	}
	/**
	 * @return Returns the opTopologia.
	 */
	public String getOpTopologia() {
		return OpTopologia;
	}
	/**
	 * @param opTopologia The opTopologia to set.
	 */
	public void setOpTopologia(String opTopologia) {
		OpTopologia = opTopologia;
	}
	/**
	 * @return Returns the opRefCobranza.
	 */
	public String getOpRefCobranza() {
		return OpRefCobranza;
	}
	/**
	 * @param opRefCobranza The opRefCobranza to set.
	 */
	public void setOpRefCobranza(String opRefCobranza) {
		OpRefCobranza = opRefCobranza;
	}
   /**
    * The body is the same as the other getters: it returns the stored reference, which is null
    * until setOpRazonRechazo is called.
    */
   public String getOpRazonRechazo()
   {
	   return OpRazonRechazo;
   }
   /**
	 * @param opRazonRechazo The opRazonRechazo to set.
	 */
   public void setOpRazonRechazo(String opRazonRechazo)
   {
	   OpRazonRechazo = opRazonRechazo;
   }
}
