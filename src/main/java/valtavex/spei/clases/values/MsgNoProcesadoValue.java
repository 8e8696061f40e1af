package valtavex.spei.clases.values;

import java.math.BigDecimal;

/**
 * Clase que representa la informacion de un mensaje no procesado
 * 
 *
 */
public class MsgNoProcesadoValue {

	/**
	 * Fecha, Hora and FechaOpe are plain Integers, and no date or time format is enforced.
	 */
	private Integer FechaOpe;
	private Integer FolioServ;
	private String 	TipoMen;
	private Integer Fecha;
	private Integer Hora;	
	private BigDecimal Monto;	
	private String  Detalle;
	
	
	
	/**
	 * @return fechaOpe
	 */
	public Integer getFechaOpe() {
		return FechaOpe;
	}

	/**
	 * @param value fechaOpe a establecer
	 */
	public void setFechaOpe( Integer value ) {
		FechaOpe = value;		
	}


	/**
	 * @return folioServ
	 */
	public Integer getFolioServ() {
		return FolioServ;
	}

	/**
	 * @param value folioServ a establecer
	 */
	public void setFolioServ( Integer value ) {
		FolioServ = value;
	}
	
	
	/**
	 * @return tipoMen
	 */
	public String getTipoMen() {
		return TipoMen;
	}

	/**
	 * @param value tipoMen a establecer
	 */
	public void setTipoMen( String value ) {
		TipoMen = value;
	}	
	
	
	/**
	 * @return fecha
	 */
	public Integer getFecha() {
		return Fecha;
	}

	/**
	 * @param value fecha a establecer
	 */
	public void setFecha( Integer value ) {
		Fecha = value;
	}

	/**
	 * @return hora
	 */
	public Integer getHora() {
		return Hora;
	}

	/**
	 * @param value hora a establecer
	 */
	public void setHora( Integer value ) {
		Hora = value;
	}
	
	
	/**
	 * @return monto
	 */
	public BigDecimal getMonto() {
		return Monto;
	}

	/**
	 * @param value monto a establecer
	 */
	public void setMonto( BigDecimal value ) {
		// Passing a literal null to setMonto does not compile, because the call is ambiguous
		// between this overload and setMonto(Double). Cast the null to BigDecimal to clear the
		// amount.
		Monto = value;
	}
	
	/**
	 * @param value monto a establecer
	 */
	public void setMonto( Double value ) {
		// A null Double throws NullPointerException here, while the BigDecimal overload stores
		// null.
		Monto = BigDecimal.valueOf(value.doubleValue());
	}	
	
	
	/**
	 * @return detalle
	 */
	public String getDetalle() {
		return Detalle;
	}

	/**
	 * @param value detalle a establecer
	 */
	public void setDetalle( String value ) {
		Detalle = value;
	}

	


}
