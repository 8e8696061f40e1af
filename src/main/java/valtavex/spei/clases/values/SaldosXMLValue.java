package valtavex.spei.clases.values;

/**
 * Class SaldosXMLValue.
 */
public class SaldosXMLValue implements java.io.Serializable {
	
	
	/**
	 * All four fields start null. equals treats null as a value of its own that matches only
	 * another null.
	 */
	private java.lang.Integer _fechaOper;
	
	private java.lang.Integer _folioServidor;
	
	private java.math.BigDecimal _saldoReservado;
	
	private java.math.BigDecimal _saldoNoReservado;
	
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
	 * Sets the value of field 'folioServidor'.
	 * 
	 * @param folioServidor
	 *            the value of field 'folioServidor'.
	 */
	public void setFolioServidor(final java.lang.Integer folioServidor) {
		this._folioServidor = folioServidor;
	}
	
	/**
	 * Sets the value of field 'saldoNoReservado'.
	 * 
	 * @param saldoNoReservado
	 *            the value of field 'saldoNoReservado'.
	 */
	public void setSaldoNoReservado(final java.math.BigDecimal saldoNoReservado) {
		this._saldoNoReservado = saldoNoReservado;
	}
	
	/**
	 * Sets the value of field 'saldoReservado'.
	 * 
	 * @param saldoReservado
	 *            the value of field 'saldoReservado'.
	 */
	public void setSaldoReservado(final java.math.BigDecimal saldoReservado) {
		this._saldoReservado = saldoReservado;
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
	 * Returns the value of field 'folioServidor'.
	 * 
	 * @return the value of field 'folioServidor'.
	 */
	public java.lang.Integer getFolioServidor() {
		return this._folioServidor;
	}
	
	/**
	 * Returns the value of field 'saldoNoReservado'.
	 * 
	 * @return the value of field 'saldoNoReservado'.
	 */
	public java.math.BigDecimal getSaldoNoReservado() {
		return this._saldoNoReservado;
	}
	
	/**
	 * Returns the value of field 'saldoReservado'.
	 * 
	 * @return the value of field 'saldoReservado'.
	 */
	public java.math.BigDecimal getSaldoReservado() {
		return this._saldoReservado;
	}
	
	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only a ValidationException becomes false. Any other exception raised while validating
		// still propagates to the caller.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}
	
	/**
	 * Method marshal.
	 * 
	 * @param out
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is thrown during marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}
	
	/**
	 * Method marshal.
	 * 
	 * @param handler
	 * @throws java.io.IOException
	 *             if an IOException occurs during marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is thrown during marshaling
	 * 
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}
	
	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is thrown during marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @return the unmarshaled valtavex.spei.clases.values.SaldosXMLValue
	 */
	public static java.lang.Object unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// The declared return type is Object, so callers must cast back to SaldosXMLValue. The
		// cast here throws ClassCastException if Castor builds anything else.
		return (valtavex.spei.clases.values.SaldosXMLValue) org.exolab.castor.xml.Unmarshaller
				.unmarshal(valtavex.spei.clases.values.SaldosXMLValue.class, reader);
	}
	
	/**
	 * Method validate.
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new Validator on each call means no validator state is shared between calls.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
	
	/**
	 * Field-by-field comparison: two nulls match, and a null against a value does not.
	 * BigDecimal.equals also compares scale, so a saldoReservado of 1.0 is not equal to 1.00.
	 */
	public boolean equals(final java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		
		// instanceof admits subclasses, so a subclass instance with the same four fields compares
		// equal.
		if (obj instanceof SaldosXMLValue) {
			
			valtavex.spei.clases.values.SaldosXMLValue temp = (valtavex.spei.clases.values.SaldosXMLValue) obj;
			if (this._fechaOper != null) {
				if (temp._fechaOper == null) {
					return false;
				}
				// Integer.equals compares values, so two distinct Integer objects holding the same
				// number match.
				if (!this._fechaOper.equals(temp._fechaOper)) {
					return false;
				}
			} else if (temp._fechaOper != null) {
				return false;
			}
			if (this._folioServidor != null) {
				if (temp._folioServidor == null) {
					return false;
				}
				if (!this._folioServidor.equals(temp._folioServidor)) {
					return false;
				}
			} else if (temp._folioServidor != null) {
				return false;
			}
			if (this._saldoReservado != null) {
				if (temp._saldoReservado == null) {
					return false;
				}
				if (!this._saldoReservado.equals(temp._saldoReservado)) {
					return false;
				}
			} else if (temp._saldoReservado != null) {
				return false;
			}
			if (this._saldoNoReservado != null) {
				if (temp._saldoNoReservado == null) {
					return false;
				}
				if (!this._saldoNoReservado.equals(temp._saldoNoReservado)) {
					return false;
				}
			} else if (temp._saldoNoReservado != null) {
				return false;
			}
			// All four fields matched, including the case where both sides hold null in every
			// field.
			return true;
		}
		return false;
	}
	
}
