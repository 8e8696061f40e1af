package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Clase que mapea las operaciones realizadas
 * 
 * 
 */
public class OperacionesValue extends ValueAbstract {

	/**
	 * Every field is a wrapper type, so each may be null until set, and unboxing a null to a
	 * primitive throws NullPointerException. Integer, Short, Double and String are immutable, so
	 * storing the reference shares no mutable state.
	 */
	private Integer OpeFolio;
	private String OpeTipoMen;
	private String OpeCertFirmante;
	/**
	 * Dates and times are Integers, and no format or range is checked.
	 */
	private Integer OpeFecha;
	private Integer OpeHora;
	private Integer OpeFechaOpe;
	private String OpeTipo;
	/**
	 * OpFolio is a field of its own, apart from OpeFolio, with its own getter and setter.
	 */
	private Integer OpFolio;
	private Double OpeNvoSaldo;
	private Integer OpeFolioServ;
	private Integer OpeFechaServidor;
	private Integer OpeHoraServidor;
	private String CertSerie;
	private String OpeEdoReceptivo;
	private Integer InsClave;
	private Integer ErrClave;

	private Short OpeAfectaSal;
	private Short OpeParticion;
	private Double OpeMonto;

	/**
	 * @return OpeFolio
	 */
	public Integer getOpeFolio() {
		return OpeFolio;
	}

	/**
	 * @param OpeFolio OpeFolio a establecer
	 */
	public void setOpeFolio( Integer OpeFolio ) {
		this.OpeFolio = OpeFolio;
	}

	/**
	 * @return OpeTipoMen
	 */
	public String getOpeTipoMen() {
		return OpeTipoMen;
	}

	/**
	 * @param OpeTipoMen OpeTipoMen a establecer
	 */
	public void setOpeTipoMen( String OpeTipoMen ) {
		this.OpeTipoMen = OpeTipoMen;
	}

	/**
	 * @return OpeNvoSaldo
	 */
	public Double getOpeNvoSaldo() {
		return OpeNvoSaldo;
	}

	/**
	 * @param OpeNvoSaldo OpeNvoSaldo a establecer
	 */
	public void setOpeNvoSaldo( Double OpeNvoSaldo ) {
		// Amounts are Doubles stored as given, with no rounding applied here.
		this.OpeNvoSaldo = OpeNvoSaldo;
	}

	/**
	 * @return OpeFecha
	 */
	public Integer getOpeFecha() {
		return OpeFecha;
	}

	/**
	 * @param OpeFecha OpeFecha a establecer
	 */
	public void setOpeFecha( Integer OpeFecha ) {
		this.OpeFecha = OpeFecha;
	}

	/**
	 * @return OpeHora
	 */
	public Integer getOpeHora() {
		return OpeHora;
	}

	/**
	 * @param OpeHora OpeHora a establecer
	 */
	public void setOpeHora( Integer OpeHora ) {
		this.OpeHora = OpeHora;
	}

	/**
	 * @return OpeFechaOpe
	 */

	public Integer getOpeFechaOpe() {
		return OpeFechaOpe;
	}

	/**
	 * @param OpeFechaOpe OpeFechaOpe a establecer
	 */
	public void setOpeFechaOpe( Integer OpeFechaOpe ) {
		this.OpeFechaOpe = OpeFechaOpe;
	}

	/**
	 * @return OpFolio
	 */
	public Integer getOpFolio() {
		return OpFolio;
	}

	/**
	 * @param OpFolio OpFolio a establecer
	 */
	public void setOpFolio( Integer OpFolio ) {
		this.OpFolio = OpFolio;
	}

	/**
	 * @return OpeCertFirmante
	 */
	public String getOpeCertFirmante() {
		return OpeCertFirmante;
	}

	/**
	 * @param OpeCertFirmante OpeCertFirmante a establecer
	 */
	public void setOpeCertFirmante( String OpeCertFirmante ) {
		this.OpeCertFirmante = OpeCertFirmante;
	}

	/**
	 * @return OpeFolioServ
	 */
	public Integer getOpeFolioServ() {
		return OpeFolioServ;
	}

	/**
	 * @param OpeFolioServ OpeFolioServ a establecer
	 */
	public void setOpeFolioServ( Integer OpeFolioServ ) {
		this.OpeFolioServ = OpeFolioServ;
	}

	/**
	 * @return OpeTipo
	 */
	public String getOpeTipo() {
		return OpeTipo;
	}

	/**
	 * @param OpeTipo OpeTipo a establecer
	 */
	public void setOpeTipo( String OpeTipo ) {
		this.OpeTipo = OpeTipo;
	}

	/**
	 * @return OpeFechaServidor
	 */
	public Integer getOpeFechaServidor() {
		return OpeFechaServidor;
	}

	/**
	 * @param OpeFechaServidor OpeFechaServidor a establecer
	 */
	public void setOpeFechaServidor( Integer OpeFechaServidor ) {
		this.OpeFechaServidor = OpeFechaServidor;
	}

	/**
	 * @return OpeHoraServidor
	 */
	public Integer getOpeHoraServidor() {
		return OpeHoraServidor;
	}

	/**
	 * @param OpeHoraServidor OpeHoraServidor a establecer
	 */
	public void setOpeHoraServidor( Integer OpeHoraServidor ) {
		this.OpeHoraServidor = OpeHoraServidor;
	}

	/**
	 * @return InsClave
	 */
	public Integer getInsClave() {
		return InsClave;
	}

	/**
	 * @param InsClave InsClave a establecer
	 */
	public void setInsClave( Integer InsClave ) {
		this.InsClave = InsClave;
	}

	/**
	 * @return CertSerie
	 */
	public String getCertSerie() {
		return CertSerie;
	}

	/**
	 * @param CertSerie CertSerie a establecer
	 */
	public void setCertSerie( String CertSerie ) {
		this.CertSerie = CertSerie;
	}

	/**
	 * @return OpeEdoReceptivo
	 */
	public String getOpeEdoReceptivo() {
		return OpeEdoReceptivo;
	}

	/**
	 * @param OpeEdoReceptivo OpeEdoReceptivo a establecer
	 */
	public void setOpeEdoReceptivo( String OpeEdoReceptivo ) {
		this.OpeEdoReceptivo = OpeEdoReceptivo;
	}

	/**
	 * @return ErrClave
	 */
	public Integer getErrClave() {
		return ErrClave;
	}

	/**
	 * @param ErrClave ErrClave a establecer
	 */
	public void setErrClave( Integer ErrClave ) {
		this.ErrClave = ErrClave;
	}

	/**
	 * OpeAfectaSal and OpeParticion are Shorts, stored as given. Their only range limit is the
	 * Short type itself, -32768 to 32767.
	 */
	public void setOpeAfectaSal( Short OpeAfectaSal ) {
		this.OpeAfectaSal = OpeAfectaSal;
	}

	public Short getOpeAfectaSal() {
		return OpeAfectaSal;
	}

	public void setOpeParticion( Short OpeParticion ) {
		this.OpeParticion = OpeParticion;
	}

	public Short getOpeParticion() {
		return OpeParticion;
	}

	/**
	 * @param OpeMonto OpeMonto a establecer
	 */
	public void setOpeMonto( Double OpeMonto ) {
		this.OpeMonto = OpeMonto;
	}

	/**
	 * @return OpeMonto
	 */
	public Double getOpeMonto() {
		return OpeMonto;
	}

}
