/*
 * Holds one payment order as a set of nullable wrapper fields that Castor can bind to and from
 * XML. Callers fill an instance through the setters, or get one from the static unmarshal method,
 * which reads XML from a Reader. The marshal methods write the current field values out as XML
 * text or as SAX events. validate runs a Castor Validator over the object, and isValid turns its
 * outcome into a boolean. equals compares the instances field by field, treating two null fields
 * as a match.
 */
package valtavex.spei.clases.values;

/**
 * Every field is a String, Integer or Double, and all three types are serializable, so Java
 * serialization can copy a whole instance. No serialVersionUID is declared, so the runtime
 * computes one from the class shape.
 */
public class OrdenPagoXMLValue implements java.io.Serializable
{
	/**
	 * Only this field lacks the op prefix, but equals and the accessors treat it exactly like the
	 * rest. It starts as null until setId or unmarshal fills it.
	 */
	private java.lang.String _id;
	/**
	 * Fields whose names mention Fecha or Hora are Integer, not date types, so equals compares
	 * them as plain numbers, with no notion of time zone or format.
	 */
	private java.lang.Integer _opFechaOper;
	private java.lang.Integer _opFolio;
	private java.lang.Integer _opInsClave;
	/**
	 * Amounts are Double. Through Double.equals in equals, 0.0 and -0.0 are unequal, and NaN
	 * matches NaN, unlike the == operator on primitives.
	 */
	private java.lang.Double _opMonto;
	private java.lang.Integer _opTpClave;
	private java.lang.String _opCveRastreo;
	private java.lang.String _opEstado;
	private java.lang.String _opTipoOrden;
	private java.lang.Integer _opPrioridad;
	private java.lang.Integer _opMeClave;
	private java.lang.String _opTopologia;
	private java.lang.String _opUsuClave;
	private java.lang.Integer _opFechaCap;
	private java.lang.Integer _opClave;
	private java.lang.String _opNomOrd;
	private java.lang.Integer _opTcClaveOrd;
	private java.lang.String _opCuentaOrd;
	private java.lang.String _opRfcCurpOrd;
	private java.lang.String _opNomBen;
	private java.lang.Integer _opTcClaveBen;
	private java.lang.String _opCuentaBen;
	private java.lang.String _opRfcCurpBen;
	/**
	 * The Ben2 fields mirror the Ben group (name, TcClave, account, RfcCurp) one for one, with the
	 * same types.
	 */
	private java.lang.String _opNomBen2;
	private java.lang.Integer _opTcClaveBen2;
	private java.lang.String _opCuentaBen2;
	private java.lang.String _opRfcCurpBen2;
	private java.lang.String _opConceptoPago;
	private java.lang.String _opConceptoPag2;
	/**
	 * A Double, like _opMonto, so the same Double.equals rules apply to it in equals.
	 */
	private java.lang.Double _opIva;
	private java.lang.Integer _opRefNumerica;
	private java.lang.String _opRefCobranza;
	private java.lang.String _opClavePago;
	private java.lang.Integer _opToClave;
	private java.lang.Integer _opCdClave;
	private java.lang.Integer _opFolioServidor;
	private java.lang.String _opUsuAutoriza;
	private java.lang.Integer _opErrClave;
	/**
	 * A free-text String, compared exactly and case-sensitively by equals.
	 */
	private java.lang.String _opRazonRechazo;
	private java.lang.Integer _opHoraCap;
	private java.lang.Integer _opHoraLiqBm;
	private java.lang.Integer _opHoraLiqSist;
	private java.lang.String _opCde;

	/**
	 * Sets no fields, so every one of the 43 fields starts as null. Castor's unmarshaller needs
	 * this public no-argument constructor to create the object before it fills in values.
	 */
	public OrdenPagoXMLValue()
	{
		super();
	}
	/**
	 * Returns true only when obj is an OrdenPagoXMLValue and each of the 43 fields matches: both
	 * null, or equal by the field type's own equals. The first mismatch returns false at once, so
	 * later fields are not examined.
	 */
	public boolean equals(final java.lang.Object obj)
	{
		// Identity shortcut: the same reference is always equal, with no need to walk the fields.
		if( this == obj )
		{
			return( true );
		}
		// A null obj fails instanceof and falls through to return false. An instance of a subclass
		// passes this test and is compared on these fields only.
		if( obj instanceof OrdenPagoXMLValue )
		{
			final OrdenPagoXMLValue temp = (OrdenPagoXMLValue)obj;
			// The null-safe pattern used for every field: if this side is non-null, the other side
			// must be non-null and equal. If this side is null, the other side must also be null.
			// For example, "A" vs null gives false, null vs null goes on, and "A" vs "A" goes on.
			if( this._id != null )
			{
				if( temp._id == null ) return( false );
				else if( !(this._id.equals( temp._id )) )
					return( false );
			}
			else if( temp._id != null )
				return( false );
			// Integer.equals compares values, not references, so two separately boxed 20 values
			// match here even when == would not.
			if( this._opFechaOper != null )
			{
				if( temp._opFechaOper == null ) return( false );
				else if( !(this._opFechaOper.equals( temp._opFechaOper )) )
					return( false );
			}
			else if( temp._opFechaOper != null )
				return( false );
			if( this._opFolio != null )
			{
				if( temp._opFolio == null ) return( false );
				else if( !(this._opFolio.equals( temp._opFolio )) )
					return( false );
			}
			else if( temp._opFolio != null )
				return( false );
			if( this._opInsClave != null )
			{
				if( temp._opInsClave == null ) return( false );
				else if( !(this._opInsClave.equals( temp._opInsClave )) )
					return( false );
			}
			else if( temp._opInsClave != null )
				return( false );
			// Worked case: 100.0 against 100.0 goes on to the next field, and 100.0 against
			// 100.00001 returns false. No tolerance is applied to amounts.
			if( this._opMonto != null )
			{
				if( temp._opMonto == null ) return( false );
				else if( !(this._opMonto.equals( temp._opMonto )) )
					return( false );
			}
			else if( temp._opMonto != null )
				return( false );
			if( this._opTpClave != null )
			{
				if( temp._opTpClave == null ) return( false );
				else if( !(this._opTpClave.equals( temp._opTpClave )) )
					return( false );
			}
			else if( temp._opTpClave != null )
				return( false );
			// String.equals is exact, so "abc" and "ABC", or "abc" and "abc " with a trailing
			// space, give false.
			if( this._opCveRastreo != null )
			{
				if( temp._opCveRastreo == null ) return( false );
				else if( !(this._opCveRastreo.equals( temp._opCveRastreo )) )
					return( false );
			}
			else if( temp._opCveRastreo != null )
				return( false );
			if( this._opEstado != null )
			{
				if( temp._opEstado == null ) return( false );
				else if( !(this._opEstado.equals( temp._opEstado )) )
					return( false );
			}
			else if( temp._opEstado != null )
				return( false );
			if( this._opTipoOrden != null )
			{
				if( temp._opTipoOrden == null ) return( false );
				else if( !(this._opTipoOrden.equals( temp._opTipoOrden )) )
					return( false );
			}
			else if( temp._opTipoOrden != null )
				return( false );
			if( this._opPrioridad != null )
			{
				if( temp._opPrioridad == null ) return( false );
				else if( !(this._opPrioridad.equals( temp._opPrioridad )) )
					return( false );
			}
			else if( temp._opPrioridad != null )
				return( false );
			if( this._opMeClave != null )
			{
				if( temp._opMeClave == null ) return( false );
				else if( !(this._opMeClave.equals( temp._opMeClave )) )
					return( false );
			}
			else if( temp._opMeClave != null )
				return( false );
			if( this._opTopologia != null )
			{
				if( temp._opTopologia == null ) return( false );
				else if( !(this._opTopologia.equals( temp._opTopologia )) )
					return( false );
			}
			else if( temp._opTopologia != null )
				return( false );
			if( this._opUsuClave != null )
			{
				if( temp._opUsuClave == null ) return( false );
				else if( !(this._opUsuClave.equals( temp._opUsuClave )) )
					return( false );
			}
			else if( temp._opUsuClave != null )
				return( false );
			// The same rule as the other Integer fields: null on only one side returns false, even
			// when the other value is 0.
			if( this._opFechaCap != null )
			{
				if( temp._opFechaCap == null ) return( false );
				else if( !(this._opFechaCap.equals( temp._opFechaCap )) )
					return( false );
			}
			else if( temp._opFechaCap != null )
				return( false );
			if( this._opClave != null )
			{
				if( temp._opClave == null ) return( false );
				else if( !(this._opClave.equals( temp._opClave )) )
					return( false );
			}
			else if( temp._opClave != null )
				return( false );
			if( this._opNomOrd != null )
			{
				if( temp._opNomOrd == null ) return( false );
				else if( !(this._opNomOrd.equals( temp._opNomOrd )) )
					return( false );
			}
			else if( temp._opNomOrd != null )
				return( false );
			if( this._opTcClaveOrd != null )
			{
				if( temp._opTcClaveOrd == null ) return( false );
				else if( !(this._opTcClaveOrd.equals( temp._opTcClaveOrd )) )
					return( false );
			}
			else if( temp._opTcClaveOrd != null )
				return( false );
			if( this._opCuentaOrd != null )
			{
				if( temp._opCuentaOrd == null ) return( false );
				else if( !(this._opCuentaOrd.equals( temp._opCuentaOrd )) )
					return( false );
			}
			else if( temp._opCuentaOrd != null )
				return( false );
			if( this._opRfcCurpOrd != null )
			{
				if( temp._opRfcCurpOrd == null ) return( false );
				else if( !(this._opRfcCurpOrd.equals( temp._opRfcCurpOrd )) )
					return( false );
			}
			else if( temp._opRfcCurpOrd != null )
				return( false );
			if( this._opNomBen != null )
			{
				if( temp._opNomBen == null ) return( false );
				else if( !(this._opNomBen.equals( temp._opNomBen )) )
					return( false );
			}
			else if( temp._opNomBen != null )
				return( false );
			if( this._opTcClaveBen != null )
			{
				if( temp._opTcClaveBen == null ) return( false );
				else if( !(this._opTcClaveBen.equals( temp._opTcClaveBen )) )
					return( false );
			}
			else if( temp._opTcClaveBen != null )
				return( false );
			if( this._opCuentaBen != null )
			{
				if( temp._opCuentaBen == null ) return( false );
				else if( !(this._opCuentaBen.equals( temp._opCuentaBen )) )
					return( false );
			}
			else if( temp._opCuentaBen != null )
				return( false );
			if( this._opRfcCurpBen != null )
			{
				if( temp._opRfcCurpBen == null ) return( false );
				else if( !(this._opRfcCurpBen.equals( temp._opRfcCurpBen )) )
					return( false );
			}
			else if( temp._opRfcCurpBen != null )
				return( false );
			if( this._opNomBen2 != null )
			{
				if( temp._opNomBen2 == null ) return( false );
				else if( !(this._opNomBen2.equals( temp._opNomBen2 )) )
					return( false );
			}
			else if( temp._opNomBen2 != null )
				return( false );
			if( this._opTcClaveBen2 != null )
			{
				if( temp._opTcClaveBen2 == null ) return( false );
				else if( !(this._opTcClaveBen2.equals( temp._opTcClaveBen2 )) )
					return( false );
			}
			else if( temp._opTcClaveBen2 != null )
				return( false );
			if( this._opCuentaBen2 != null )
			{
				if( temp._opCuentaBen2 == null ) return( false );
				else if( !(this._opCuentaBen2.equals( temp._opCuentaBen2 )) )
					return( false );
			}
			else if( temp._opCuentaBen2 != null )
				return( false );
			if( this._opRfcCurpBen2 != null )
			{
				if( temp._opRfcCurpBen2 == null ) return( false );
				else if( !(this._opRfcCurpBen2.equals( temp._opRfcCurpBen2 )) )
					return( false );
			}
			else if( temp._opRfcCurpBen2 != null )
				return( false );
			// Two concept strings are checked separately, so swapping their contents between two
			// instances makes them unequal.
			if( this._opConceptoPago != null )
			{
				if( temp._opConceptoPago == null ) return( false );
				else if( !(this._opConceptoPago.equals( temp._opConceptoPago )) )
					return( false );
			}
			else if( temp._opConceptoPago != null )
				return( false );
			if( this._opConceptoPag2 != null )
			{
				if( temp._opConceptoPag2 == null ) return( false );
				else if( !(this._opConceptoPag2.equals( temp._opConceptoPag2 )) )
					return( false );
			}
			else if( temp._opConceptoPag2 != null )
				return( false );
			// Like _opMonto, this uses Double.equals, so -0.0 and 0.0 do not match.
			if( this._opIva != null )
			{
				if( temp._opIva == null ) return( false );
				else if( !(this._opIva.equals( temp._opIva )) )
					return( false );
			}
			else if( temp._opIva != null )
				return( false );
			if( this._opRefNumerica != null )
			{
				if( temp._opRefNumerica == null ) return( false );
				else if( !(this._opRefNumerica.equals( temp._opRefNumerica )) )
					return( false );
			}
			else if( temp._opRefNumerica != null )
				return( false );
			if( this._opRefCobranza != null )
			{
				if( temp._opRefCobranza == null ) return( false );
				else if( !(this._opRefCobranza.equals( temp._opRefCobranza )) )
					return( false );
			}
			else if( temp._opRefCobranza != null )
				return( false );
			if( this._opClavePago != null )
			{
				if( temp._opClavePago == null ) return( false );
				else if( !(this._opClavePago.equals( temp._opClavePago )) )
					return( false );
			}
			else if( temp._opClavePago != null )
				return( false );
			if( this._opToClave != null )
			{
				if( temp._opToClave == null ) return( false );
				else if( !(this._opToClave.equals( temp._opToClave )) )
					return( false );
			}
			else if( temp._opToClave != null )
				return( false );
			if( this._opCdClave != null )
			{
				if( temp._opCdClave == null ) return( false );
				else if( !(this._opCdClave.equals( temp._opCdClave )) )
					return( false );
			}
			else if( temp._opCdClave != null )
				return( false );
			if( this._opFolioServidor != null )
			{
				if( temp._opFolioServidor == null ) return( false );
				else if( !(this._opFolioServidor.equals( temp._opFolioServidor )) )
					return( false );
			}
			else if( temp._opFolioServidor != null )
				return( false );
			if( this._opUsuAutoriza != null )
			{
				if( temp._opUsuAutoriza == null ) return( false );
				else if( !(this._opUsuAutoriza.equals( temp._opUsuAutoriza )) )
					return( false );
			}
			else if( temp._opUsuAutoriza != null )
				return( false );
			if( this._opErrClave != null )
			{
				if( temp._opErrClave == null ) return( false );
				else if( !(this._opErrClave.equals( temp._opErrClave )) )
					return( false );
			}
			else if( temp._opErrClave != null )
				return( false );
			if( this._opRazonRechazo != null )
			{
				if( temp._opRazonRechazo == null ) return( false );
				else if( !(this._opRazonRechazo.equals( temp._opRazonRechazo )) )
					return( false );
			}
			else if( temp._opRazonRechazo != null )
				return( false );
			if( this._opHoraCap != null )
			{
				if( temp._opHoraCap == null ) return( false );
				else if( !(this._opHoraCap.equals( temp._opHoraCap )) )
					return( false );
			}
			else if( temp._opHoraCap != null )
				return( false );
			if( this._opHoraLiqBm != null )
			{
				if( temp._opHoraLiqBm == null ) return( false );
				else if( !(this._opHoraLiqBm.equals( temp._opHoraLiqBm )) )
					return( false );
			}
			else if( temp._opHoraLiqBm != null )
				return( false );
			if( this._opHoraLiqSist != null )
			{
				if( temp._opHoraLiqSist == null ) return( false );
				else if( !(this._opHoraLiqSist.equals( temp._opHoraLiqSist )) )
					return( false );
			}
			else if( temp._opHoraLiqSist != null )
				return( false );
			// Last field in the chain. Adding a new field to the class needs its own block here,
			// or instances differing only in that field will compare equal.
			if( this._opCde != null )
			{
				if( temp._opCde == null ) return( false );
				else if( !(this._opCde.equals( temp._opCde )) )
					return( false );
			}
			else if( temp._opCde != null )
				return( false );
			// Reached only after all 43 field checks pass without an early return.
			return( true );
		}
		// Any object that is not an OrdenPagoXMLValue, including null, ends here.
		return( false );
	}
	/**
	 * Every getter returns the stored reference, which is null when the value was never set or was
	 * absent from the unmarshalled XML. Callers must check for null before unboxing an Integer or
	 * Double.
	 */
	public java.lang.String getId()
	{
		return this._id;
	}
	public java.lang.Integer getOpCdClave()
	{
		return this._opCdClave;
	}
	public java.lang.String getOpCde()
	{
		return this._opCde;
	}
	public java.lang.Integer getOpClave()
	{
		return this._opClave;
	}
	public java.lang.String getOpClavePago()
	{
		return this._opClavePago;
	}
	public java.lang.String getOpConceptoPag2()
	{
		return this._opConceptoPag2;
	}
	public java.lang.String getOpConceptoPago()
	{
		return this._opConceptoPago;
	}
	public java.lang.String getOpCuentaBen()
	{
		return this._opCuentaBen;
	}
	public java.lang.String getOpCuentaBen2()
	{
		return this._opCuentaBen2;
	}
	public java.lang.String getOpCuentaOrd()
	{
		return this._opCuentaOrd;
	}
	public java.lang.String getOpCveRastreo()
	{
		return this._opCveRastreo;
	}
	public java.lang.Integer getOpErrClave()
	{
		return this._opErrClave;
	}
	public java.lang.String getOpEstado()
	{
		return this._opEstado;
	}
	/**
	 * An unboxed read such as int d = getOpFechaCap() throws NullPointerException while the field
	 * is null.
	 */
	public java.lang.Integer getOpFechaCap()
	{
		return this._opFechaCap;
	}
	public java.lang.Integer getOpFechaOper()
	{
		return this._opFechaOper;
	}
	public java.lang.Integer getOpFolio()
	{
		return this._opFolio;
	}
	public java.lang.Integer getOpFolioServidor()
	{
		return this._opFolioServidor;
	}
	public java.lang.Integer getOpHoraCap()
	{
		return this._opHoraCap;
	}
	public java.lang.Integer getOpHoraLiqBm()
	{
		return this._opHoraLiqBm;
	}
	public java.lang.Integer getOpHoraLiqSist()
	{
		return this._opHoraLiqSist;
	}
	public java.lang.Integer getOpInsClave()
	{
		return this._opInsClave;
	}
	public java.lang.Double getOpIva()
	{
		return this._opIva;
	}
	public java.lang.Integer getOpMeClave()
	{
		return this._opMeClave;
	}
	/**
	 * Returns the boxed Double; null means no amount was set, which differs from an amount of 0.0.
	 */
	public java.lang.Double getOpMonto()
	{
		return this._opMonto;
	}
	public java.lang.String getOpNomBen()
	{
		return this._opNomBen;
	}
	public java.lang.String getOpNomBen2()
	{
		return this._opNomBen2;
	}
	public java.lang.String getOpNomOrd()
	{
		return this._opNomOrd;
	}
	public java.lang.Integer getOpPrioridad()
	{
		return this._opPrioridad;
	}
	public java.lang.String getOpRazonRechazo()
	{
		return this._opRazonRechazo;
	}
	public java.lang.String getOpRefCobranza()
	{
		return this._opRefCobranza;
	}
	public java.lang.Integer getOpRefNumerica()
	{
		return this._opRefNumerica;
	}
	public java.lang.String getOpRfcCurpBen()
	{
		return this._opRfcCurpBen;
	}
	public java.lang.String getOpRfcCurpBen2()
	{
		return this._opRfcCurpBen2;
	}
	public java.lang.String getOpRfcCurpOrd()
	{
		return this._opRfcCurpOrd;
	}
	public java.lang.Integer getOpTcClaveBen()
	{
		return this._opTcClaveBen;
	}
	public java.lang.Integer getOpTcClaveBen2()
	{
		return this._opTcClaveBen2;
	}
	public java.lang.Integer getOpTcClaveOrd()
	{
		return this._opTcClaveOrd;
	}
	public java.lang.String getOpTipoOrden()
	{
		return this._opTipoOrden;
	}
	public java.lang.Integer getOpToClave()
	{
		return this._opToClave;
	}
	public java.lang.String getOpTopologia()
	{
		return this._opTopologia;
	}
	public java.lang.Integer getOpTpClave()
	{
		return this._opTpClave;
	}
	public java.lang.String getOpUsuAutoriza()
	{
		return this._opUsuAutoriza;
	}
	public java.lang.String getOpUsuClave()
	{
		return this._opUsuClave;
	}
	/**
	 * Turns the exception outcome of validate into a boolean. Only ValidationException is caught,
	 * so any other runtime exception from the Validator still propagates to the caller.
	 */
	public boolean isValid()
	{
		try
		{
			// All the checking is done in validate; this method adds no rules of its own.
			validate();
		}
		catch( org.exolab.castor.xml.ValidationException vex )
		{
			// The exception's message and details are discarded, so callers that need to know
			// which rule failed must call validate directly.
			return false;
		}
		return true;
	}
	/**
	 * Castor's static Marshaller.marshal writes this object as XML to the given Writer. It throws
	 * MarshalException when writing or binding fails, and ValidationException when Castor's
	 * validation rejects the object. Null fields are written according to Castor's rules, not by
	 * any check in this class.
	 */
	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException
	{
		// The Writer is supplied by the caller and is not closed here, so the caller keeps
		// ownership of it and must flush and close it.
		org.exolab.castor.xml.Marshaller.marshal( this, out );
	}
	/**
	 * Sends the same content as SAX events to a ContentHandler instead of text. This lets a caller
	 * feed the XML into another SAX pipeline. This overload also declares IOException.
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
				org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Marshaller.marshal( this, handler );
	}
	/**
	 * Each setter stores the given reference as is, with no range or format check, and null is
	 * accepted. This can change the result of equals and of validate.
	 */
	public void setId(final java.lang.String id)
	{
		this._id = id;
	}
	public void setOpCdClave(final java.lang.Integer opCdClave)
	{
		this._opCdClave = opCdClave;
	}
	public void setOpCde(final java.lang.String opCde)
	{
		this._opCde = opCde;
	}
	public void setOpClave(final java.lang.Integer opClave)
	{
		this._opClave = opClave;
	}
	public void setOpClavePago(final java.lang.String opClavePago)
	{
		this._opClavePago = opClavePago;
	}
	public void setOpConceptoPag2(final java.lang.String opConceptoPag2)
	{
		this._opConceptoPag2 = opConceptoPag2;
	}
	public void setOpConceptoPago(final java.lang.String opConceptoPago)
	{
		this._opConceptoPago = opConceptoPago;
	}
	public void setOpCuentaBen(final java.lang.String opCuentaBen)
	{
		this._opCuentaBen = opCuentaBen;
	}
	public void setOpCuentaBen2(final java.lang.String opCuentaBen2)
	{
		this._opCuentaBen2 = opCuentaBen2;
	}
	public void setOpCuentaOrd(final java.lang.String opCuentaOrd)
	{
		this._opCuentaOrd = opCuentaOrd;
	}
	public void setOpCveRastreo(final java.lang.String opCveRastreo)
	{
		this._opCveRastreo = opCveRastreo;
	}
	public void setOpErrClave(final java.lang.Integer opErrClave)
	{
		this._opErrClave = opErrClave;
	}
	public void setOpEstado(final java.lang.String opEstado)
	{
		this._opEstado = opEstado;
	}
	public void setOpFechaCap(final java.lang.Integer opFechaCap)
	{
		this._opFechaCap = opFechaCap;
	}
	public void setOpFechaOper(final java.lang.Integer opFechaOper)
	{
		this._opFechaOper = opFechaOper;
	}
	public void setOpFolio(final java.lang.Integer opFolio)
	{
		this._opFolio = opFolio;
	}
	public void setOpFolioServidor(final java.lang.Integer opFolioServidor)
	{
		this._opFolioServidor = opFolioServidor;
	}
	public void setOpHoraCap(final java.lang.Integer opHoraCap)
	{
		this._opHoraCap = opHoraCap;
	}
	public void setOpHoraLiqBm(final java.lang.Integer opHoraLiqBm)
	{
		this._opHoraLiqBm = opHoraLiqBm;
	}
	public void setOpHoraLiqSist(final java.lang.Integer opHoraLiqSist)
	{
		this._opHoraLiqSist = opHoraLiqSist;
	}
	public void setOpInsClave(final java.lang.Integer opInsClave)
	{
		this._opInsClave = opInsClave;
	}
	public void setOpIva(final java.lang.Double opIva)
	{
		this._opIva = opIva;
	}
	public void setOpMeClave(final java.lang.Integer opMeClave)
	{
		this._opMeClave = opMeClave;
	}
	/**
	 * Accepts any Double, including negative values and NaN. No bounds are enforced here.
	 */
	public void setOpMonto(final java.lang.Double opMonto)
	{
		this._opMonto = opMonto;
	}
	public void setOpNomBen(final java.lang.String opNomBen)
	{
		this._opNomBen = opNomBen;
	}
	public void setOpNomBen2(final java.lang.String opNomBen2)
	{
		this._opNomBen2 = opNomBen2;
	}
	public void setOpNomOrd(final java.lang.String opNomOrd)
	{
		this._opNomOrd = opNomOrd;
	}
	public void setOpPrioridad(final java.lang.Integer opPrioridad)
	{
		this._opPrioridad = opPrioridad;
	}
	public void setOpRazonRechazo(final java.lang.String opRazonRechazo)
	{
		this._opRazonRechazo = opRazonRechazo;
	}
	public void setOpRefCobranza(final java.lang.String opRefCobranza)
	{
		this._opRefCobranza = opRefCobranza;
	}
	public void setOpRefNumerica(final java.lang.Integer opRefNumerica)
	{
		this._opRefNumerica = opRefNumerica;
	}
	public void setOpRfcCurpBen(final java.lang.String opRfcCurpBen)
	{
		this._opRfcCurpBen = opRfcCurpBen;
	}
	public void setOpRfcCurpBen2(final java.lang.String opRfcCurpBen2)
	{
		this._opRfcCurpBen2 = opRfcCurpBen2;
	}
	public void setOpRfcCurpOrd(final java.lang.String opRfcCurpOrd)
	{
		this._opRfcCurpOrd = opRfcCurpOrd;
	}
	public void setOpTcClaveBen(final java.lang.Integer opTcClaveBen)
	{
		this._opTcClaveBen = opTcClaveBen;
	}
	public void setOpTcClaveBen2(final java.lang.Integer opTcClaveBen2)
	{
		this._opTcClaveBen2 = opTcClaveBen2;
	}
	public void setOpTcClaveOrd(final java.lang.Integer opTcClaveOrd)
	{
		this._opTcClaveOrd = opTcClaveOrd;
	}
	public void setOpTipoOrden(final java.lang.String opTipoOrden)
	{
		this._opTipoOrden = opTipoOrden;
	}
	public void setOpToClave(final java.lang.Integer opToClave)
	{
		this._opToClave = opToClave;
	}
	public void setOpTopologia(final java.lang.String opTopologia)
	{
		this._opTopologia = opTopologia;
	}
	public void setOpTpClave(final java.lang.Integer opTpClave)
	{
		this._opTpClave = opTpClave;
	}
	public void setOpUsuAutoriza(final java.lang.String opUsuAutoriza)
	{
		this._opUsuAutoriza = opUsuAutoriza;
	}
	/**
	 * The last setter. The order of the setters has no effect, since each one writes only its own
	 * field.
	 */
	public void setOpUsuClave(final java.lang.String opUsuClave)
	{
		this._opUsuClave = opUsuClave;
	}
	/**
	 * Static factory: Castor builds a new instance with the no-argument constructor and fills its
	 * fields from the XML read from the reader. The return type is Object, so callers must cast it
	 * back to OrdenPagoXMLValue.
	 */
	public static java.lang.Object unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException
	{
		// The explicit cast throws ClassCastException if Castor ever returns another type. The
		// reader is not closed here.
		return (valtavex.spei.clases.values.OrdenPagoXMLValue) org.exolab.castor.xml.Unmarshaller.unmarshal( valtavex.spei.clases.values.OrdenPagoXMLValue.class,
				reader );
	}
	/**
	 * Throws ValidationException when Castor's checks reject the current field values. isValid
	 * relies on exactly this exception type to report false.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException
	{
		// A new Validator is created for each call, so no validation state is shared between calls
		// or between threads.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// The outcome depends only on the current field values, so calling this again after
		// setters change the data can give a different result.
		validator.validate( this );
	}
}
