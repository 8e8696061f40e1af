package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.math.BigDecimal;

/**
 * Holds one payment order plus package, aggregate, settlement and export fields, all as plain
 * properties. Setters store the given reference without checks, so every field may be null. No
 * field is computed from another inside this class.
 */
public class OrdenesPagoValue extends ValueAbstract
{
	/**
	 * OpClaveL (Long) and OpClave (Integer) are separate fields with separate setters. Setting one
	 * leaves the other unchanged, so code must read the one that was filled.
	 */
	private Long OpClaveL ; 
	private Integer OpClave;
	private Integer MeClave;
	private Integer OpFolio;
	private Integer InsClave;
	/**
	 * OpMonto and OpIva are binary Double values. Their BigDecimal counterparts, opMontoBig and
	 * opIvaBig, are held apart and are not kept in step with them.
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
	private Integer OpFechaCap;
	private Integer OpHoraCap;
	private Integer OpFechaOper;
	
	private String OpTipoOrden;
	private Integer OpPrioridad;	

	private String UsuClave;
	/**
	 * PaqClave and PaqFolio exist only on this class and have no counterpart in
	 * OrdenesPagoJNValue.
	 */
	private Integer PaqClave;
	private Integer PaqFolio;
	private Integer OpFolioServidor;
	private String OpRazonRechazo;
	private String OpUsuAutoriza;
	private String OpTopologia;
	private Integer ErrClave;

	/**
	 * SumaOpMonto and CountInsClave are stored values set by the caller. They are not summed or
	 * counted from this object's OpMonto or InsClave.
	 */
	private Double SumaOpMonto;
	private Integer CountInsClave;

	/**
	 * Setting the Double amount never updates the BigDecimal one, and the reverse also holds. On a
	 * new object, setOpMonto(10.5) leaves getOpMontoBig() returning null until setOpMontoBig is
	 * called.
	 */
	private BigDecimal opMontoBig;
	private BigDecimal opIvaBig;
	
	private Integer OpHoraEnvio;
	private Integer OpExporta;
	private String opProcesaH;
	private Integer opHoraLiqBm;
	private Integer opHoraLiqSist;
	/**
	 * diferenciaHrs is a Long, while the hour fields around it are Integer. It is stored as given
	 * and not computed here from opHoraLiqBm or opHoraLiqSist.
	 */
	private Long diferenciaHrs;
	private String opCargoAbono;
	private Integer opAfectaBanco;
	private String opDuplicado;
	private Integer opHoraCargoAbono;
	/**
	 * MontoLimiteReglaAutomat is stored per object like any other field. Nothing here compares it
	 * with OpMonto.
	 */
	private Double MontoLimiteReglaAutomat;
	/**
	 * opCverastreoLen is its own field and is not derived from OpCveRastreo. Changing that string
	 * leaves this value as it was.
	 */
	private Integer opCverastreoLen;
	private String OpProcesaXML;



	/**
	 * @return Returns the claveOrden.
	 */
	public Integer getOpClave() {
		return OpClave;
	}
	/**
	 * @param claveOrden The claveOrden to set.
	 */
	public void setOpClave(Integer claveOrden) {
		this.OpClave = claveOrden;
	}
	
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
	 * @return Returns the opCuentaBen.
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
	 * @return Returns the opRfcCurpBen.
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
	 * @param opConceptoPag2 The opConceptoPag2 to set.
	 */
	public void setOpConceptoPag2(String opConceptoPag2) {
		OpConceptoPag2 = opConceptoPag2;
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
	 * @return Returns the refNumerica.
	 */
	public Integer getOpRefNumerica() {
		return OpRefNumerica;
	}
	/**
	 * @param refNumerica The refNumerica to set.
	 */
	public void setOpRefNumerica(Integer refNumerica) {
		OpRefNumerica = refNumerica;
	}
	/**
	 * @return Returns the refCobranza.
	 */
	public String getOpRefCobranza() {
		return OpRefCobranza;
	}
	/**
	 * @param refCobranza The refCobranza to set.
	 */
	public void setOpRefCobranza(String refCobranza) {
		OpRefCobranza = refCobranza;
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
	 * @return Returns the opEstado.
	 */
	public String getOpEstado() {
		return OpEstado;
	}
	/**
	 * @param pestado The opEstado to set.
	 */
	public void setOpEstado(String pestado) {
		OpEstado = pestado;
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
	 * @return Returns the opFechaCap.
	 */
	public Integer getOpFechaCap() {
		return OpFechaCap;
	}
	/**
	 * @param opFechaCap The opFechaCap to set.
	 */
	public void setOpFechaCap(Integer opFechaCap) {
		OpFechaCap = opFechaCap;
	}
	/**
	 * @return Returns the opHoraCap.
	 */
	public Integer getOpHoraCap() {
		return OpHoraCap;
	}
	/**
	 * @param opHoraCap The opHoraCap to set.
	 */
	public void setOpHoraCap(Integer opHoraCap) {
		OpHoraCap = opHoraCap;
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
	public Integer getOpPrioridad() {
		return OpPrioridad;
	}
	public void setOpPrioridad(Integer opPrioridad) {
		OpPrioridad= opPrioridad;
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
	 * @return Returns the paqClave.
	 */
	public Integer getPaqClave() {
		return PaqClave;
	}
	/**
	 * @param paqClave The paqClave to set.
	 */
	public void setPaqClave(Integer paqClave) {
		PaqClave = paqClave;
	}
	/**
	 * @return Returns the paqFolio.
	 */
	public Integer getPaqFolio() {
		return PaqFolio;
	}
	/**
	 * @param paqFolio The paqFolio to set.
	 */
	public void setPaqFolio(Integer paqFolio) {
		PaqFolio = paqFolio;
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
	 * @return Returns the opRazonRechazo.
	 */
	public String getOpRazonRechazo() {
		return OpRazonRechazo;
	}
	/**
	 * @param opRazonRechazo The opRazonRechazo to set.
	 */
	public void setOpRazonRechazo(String opRazonRechazo) {
		OpRazonRechazo = opRazonRechazo;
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
	 * CountInsClave is an Integer set from outside. It stays null until setCountInsClave is
	 * called.
	 */
	public Integer getCountInsClave() {
		return CountInsClave;
	}
	/**
	 * @param countInsClave The countInsClave to set.
	 */
	public void setCountInsClave(Integer countInsClave) {
		CountInsClave= countInsClave;
	}
	/**
	 * @return Returns the SumaOpMonto.
	 */
	public Double getSumaOpMonto() {
		return SumaOpMonto;
	}
	/**
	 * @param SumaOpMonto The SumaOpMonto to set.
	 */
	public void setSumaOpMonto(Double SumaOpMonto) {
		this.SumaOpMonto = SumaOpMonto;
	}
	public void setOpHoraEnvio(Integer horaEnvio) {
		OpHoraEnvio = horaEnvio;
	}
	public Integer getOpHoraEnvio() {
	    return OpHoraEnvio;
	}
	/**
	 * Returns the BigDecimal amount exactly as set. It is independent of getOpMonto.
	 */
	public BigDecimal getOpMontoBig() {
	    return opMontoBig;
	}
	public void setOpMontoBig(BigDecimal newOpMontoBig) {
	    opMontoBig = newOpMontoBig;
	}
	public BigDecimal getOpIvaBig() {
	    return opIvaBig;
	}
	public void setOpIvaBig(BigDecimal newOpIvaBig) {
	    opIvaBig = newOpIvaBig;
	}
	public Integer getOpExporta() {
	    return OpExporta;
	}
	public void setOpExporta(Integer newOpExporta) {
	    OpExporta = newOpExporta;
	}
	/**
	 * Under JavaBeans naming, getopProcesaH and setopProcesaH pair as property opProcesaH.
	 * Renaming one of them without the other breaks the pair.
	 */
	public String getopProcesaH(){
		return opProcesaH;
	}
	public void setopProcesaH(String newOpProcesaH){
		opProcesaH = newOpProcesaH;
	}
	public Integer getOpHoraLiqBm() {
		return opHoraLiqBm;
	}
	public void setOpHoraLiqBm(Integer opHoraLiqBm) {
		this.opHoraLiqBm = opHoraLiqBm;
	}
	public Integer getOpHoraLiqSist() {
		return opHoraLiqSist;
	}
	public void setOpHoraLiqSist(Integer opHoraLiqSist) {
		this.opHoraLiqSist = opHoraLiqSist;
	}
	public Long getDiferenciaHrs() {
		return diferenciaHrs;
	}
	public void setDiferenciaHrs(Long diferenciaHrs) {
		this.diferenciaHrs = diferenciaHrs;
	}
	public Integer getOpAfectaBanco() {
		return opAfectaBanco;
	}
	public void setOpAfectaBanco(Integer opAfectaBanco) {
		this.opAfectaBanco = opAfectaBanco;
	}
	public String getOpCargoAbono() {
		return opCargoAbono;
	}
	public void setOpCargoAbono(String opCargoAbono) {
		this.opCargoAbono = opCargoAbono;
	}
	public String getOpDuplicado() {
		return opDuplicado;
	}
	public void setOpDuplicado(String opDuplicado) {
		this.opDuplicado = opDuplicado;
	}
	public Integer getOpHoraCargoAbono() {
		return opHoraCargoAbono;
	}
	public void setOpHoraCargoAbono(Integer opHoraCargoAbono) {
		this.opHoraCargoAbono = opHoraCargoAbono;
	}
/**
 * @return the opClaveL
 */
public Long getOpClaveL() {
	return OpClaveL;
}
/**
 * @param opClaveL the opClaveL to set
 */
public void setOpClaveL(Long opClaveL) {
	OpClaveL = opClaveL;
}
/**
 * @return the montoLimiteReglaAutomat
 */
public Double getMontoLimiteReglaAutomat() {
	return MontoLimiteReglaAutomat;
}
/**
 * @param montoLimiteReglaAutomat the montoLimiteReglaAutomat to set
 */
public void setMontoLimiteReglaAutomat(Double montoLimiteReglaAutomat) {
	MontoLimiteReglaAutomat = montoLimiteReglaAutomat;
}
/**
 * @return the opCverastreoLen
 */
public Integer getOpCverastreoLen() {
	return opCverastreoLen;
}
/**
 * @param opCverastreoLen the opCverastreoLen to set
 */
public void setOpCverastreoLen(Integer opCverastreoLen) {
	this.opCverastreoLen = opCverastreoLen;
}
public String getOpProcesaXML() {
	return OpProcesaXML;
}
public void setOpProcesaXML(String opProcesaXML) {
	OpProcesaXML = opProcesaXML;
}

}
