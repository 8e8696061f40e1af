package valtavex.spei.clases.values;

/**
 * Class RespuestaXMLValue.
 */
public class RespuestaXMLValue implements java.io.Serializable {
	
	
	/**
	 * All four fields start null.
	 */
	private java.lang.String _id;
	
	private java.lang.Integer _fechaOper;
	
	private java.lang.Integer _errCodigo;
	
	private java.lang.String _errDescripcion;
	
	/**
	 * Sets the value of field 'id'.
	 * 
	 * @param id
	 *            the value of field 'id'.
	 */
	public void setId(final java.lang.String id) {
		this._id = id;
	}
	
	/**
	 * Sets the value of field 'fechaOper'.
	 * 
	 * @param fechaOper
	 *            the value of field 'fechaOper'.
	 */
	public void setFechaOper(final java.lang.Integer fechaOper) {
		this._fechaOper = fechaOper;
	}
	
	/**
	 * Sets the value of field 'errCodigo'.
	 * 
	 * @param errCodigo
	 *            the value of field 'errCodigo'.
	 */
	public void setErrCodigo(final java.lang.Integer errCodigo) {
		this._errCodigo = errCodigo;
	}
	
	/**
	 * Sets the value of field 'errDescripcion'.
	 * 
	 * @param errDescripcion
	 *            the value of field 'errDescripcion'.
	 */
	public void setErrDescripcion(final java.lang.String errDescripcion) {
		this._errDescripcion = errDescripcion;
	}
	
	/**
	 * Returns the value of field 'id'.
	 * 
	 * @return the value of field 'id'.
	 */
	public java.lang.String getId() {
		return this._id;
	}
	
	/**
	 * Returns the value of field 'fechaOper'.
	 * 
	 * @return the value of field 'fechaOper'.
	 */
	public java.lang.Integer getFechaOper() {
		return this._fechaOper;
	}
	
	/**
	 * Returns the value of field 'errCodigo'.
	 * 
	 * @return the value of field 'errCodigo'.
	 */
	public java.lang.Integer getErrCodigo() {
		return this._errCodigo;
	}
	
	/**
	 * Returns the value of field 'errDescripcion'.
	 * 
	 * @return the value of field 'errDescripcion'.
	 */
	public java.lang.String getErrDescripcion() {
		return this._errDescripcion;
	}
}
