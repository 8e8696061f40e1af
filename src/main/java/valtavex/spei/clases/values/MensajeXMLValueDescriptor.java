/*
 * Binds MensajeXMLValue to the XML element "mensaje" for the Castor XML framework. The constructor
 * builds one field descriptor for each mapped member and registers it with addFieldDescriptor.
 * Each descriptor carries an anonymous handler that reads from or writes to the target object, and
 * a validator. The mapping has a required String attribute "categoria", three repeatable child
 * elements ("ordenpago", "traspaso", "respuesta") that are appended one at a time, and one single
 * "saldos" element. Class objects are resolved lazily through classForName and cached in static
 * fields, so each lookup happens at most once per field.
 */
package valtavex.spei.clases.values;

/**
 * Class MensajeXMLValueDescriptor.
 */
public class MensajeXMLValueDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field nsPrefix
	 */
	private java.lang.String nsPrefix;

	/**
	 * Field nsURI
	 */
	private java.lang.String nsURI;

	/**
	 * Field xmlName
	 */
	private java.lang.String xmlName;

	/**
	 * Field identity
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor identity;

	/**
	 * Field class.
	 */
	static java.lang.Class class$java$lang$String;

	/**
	 * Field class.
	 */
	static java.lang.Class class$valtavex$spei$clases$values$OrdenPagoXMLValue;

	/**
	 * Field class.
	 */
	static java.lang.Class class$valtavex$spei$clases$values$TraspasoXMLValue;

	/**
	 * Field class.
	 */
	static java.lang.Class class$valtavex$spei$clases$values$RespuestaXMLValue;

	/**
	 * Field class.
	 */
	static java.lang.Class class$valtavex$spei$clases$values$SaldosXMLValue;

	/**
	 * Field class.
	 */
	static java.lang.Class class$valtavex$spei$clases$values$MensajeXMLValue;

	// ----------------/
	// - Constructors -/
	// ----------------/

	/**
	 * Method classForName.
	 * 
	 * @param name
	 * @return Class
	 */
	static java.lang.Class classForName(java.lang.String name) {
		// Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError so the
		// descriptor expressions in the constructor can call this inline without a try block. Only
		// the exception's message is carried over.
		try {
			return java.lang.Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException e) {
		
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	} // -- classForName(java.lang.String)

	public MensajeXMLValueDescriptor() {
		super();
		// getXMLName returns this value, the element name this descriptor is matched against.
		xmlName = "mensaje";

		// -- initialize element descriptors

		// -- _categoria
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// The ternary fills class$java$lang$String on first use and reuses the cached Class after
		// that; the same pattern appears for every field type below.
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = MensajeXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_categoria",
				"categoria", org.exolab.castor.xml.NodeType.Attribute);
		desc.setImmutable(true);
		// getValue casts its argument directly, so a wrong object type throws ClassCastException
		// as is. setValue wraps any failure, including a bad cast, in an IllegalStateException
		// that keeps only the original exception's toString text.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				MensajeXMLValue target = (MensajeXMLValue) object;
				return target.getCategoria();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					MensajeXMLValue target = (MensajeXMLValue) object;
					target.setCategoria((String) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Returns null because the attribute's String value is handed straight to setValue, so
			// no instance has to be built first.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		// Together with minOccurs 1 below, a "mensaje" element without "categoria" fails
		// validation.
		desc.setRequired(true);
		addFieldDescriptor(desc);

		// -- validation code for: _categoria
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		{ // -- local scope
			org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
			// The "preserve" setting keeps the attribute text exactly as read, with no trimming or
			// collapsing of whitespace.
			typeValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// -- _ordenPagoXMLValue
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$valtavex$spei$clases$values$OrdenPagoXMLValue == null) ? class$valtavex$spei$clases$values$OrdenPagoXMLValue = MensajeXMLValueDescriptor
						.classForName("valtavex.spei.clases.values.OrdenPagoXMLValue")
						: class$valtavex$spei$clases$values$OrdenPagoXMLValue, "_ordenPagoXMLValueList", "ordenpago",
				org.exolab.castor.xml.NodeType.Element);
		// setValue calls addOrdenPagoXMLValue, so each parsed "ordenpago" element is appended
		// rather than replacing earlier ones. newInstance supplies an empty OrdenPagoXMLValue for
		// the unmarshaller to populate before it is passed to setValue.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				MensajeXMLValue target = (MensajeXMLValue) object;
				return target.getOrdenPagoXMLValue();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					MensajeXMLValue target = (MensajeXMLValue) object;
					target.addOrdenPagoXMLValue((OrdenPagoXMLValue) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new OrdenPagoXMLValue();
			}
		};
		desc.setHandler(handler);
		// Multivalued with minOccurs 0 (set below) allows anywhere from zero to many "ordenpago"
		// children.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);

		// -- validation code for: _ordenPagoXMLValue
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		// -- _traspasoXMLValue
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$valtavex$spei$clases$values$TraspasoXMLValue == null) ? class$valtavex$spei$clases$values$TraspasoXMLValue = MensajeXMLValueDescriptor
						.classForName("valtavex.spei.clases.values.TraspasoXMLValue")
						: class$valtavex$spei$clases$values$TraspasoXMLValue, "_traspasoXMLValueList", "traspaso",
				org.exolab.castor.xml.NodeType.Element);
		// Same append pattern as "ordenpago": each "traspaso" element becomes a new
		// TraspasoXMLValue added through addTraspasoXMLValue.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				MensajeXMLValue target = (MensajeXMLValue) object;
				return target.getTraspasoXMLValue();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					MensajeXMLValue target = (MensajeXMLValue) object;
					target.addTraspasoXMLValue((TraspasoXMLValue) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new TraspasoXMLValue();
			}
		};
		desc.setHandler(handler);
		desc.setMultivalued(true);
		addFieldDescriptor(desc);

		// -- validation code for: _traspasoXMLValue
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		// -- _respuestaXMLValue
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$valtavex$spei$clases$values$RespuestaXMLValue == null) ? class$valtavex$spei$clases$values$RespuestaXMLValue = MensajeXMLValueDescriptor
						.classForName("valtavex.spei.clases.values.RespuestaXMLValue")
						: class$valtavex$spei$clases$values$RespuestaXMLValue, "_respuestaXMLValueList", "respuesta",
				org.exolab.castor.xml.NodeType.Element);
		// Each "respuesta" element is created empty by newInstance, then appended with
		// addRespuestaXMLValue.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				MensajeXMLValue target = (MensajeXMLValue) object;
				return target.getRespuestaXMLValue();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					MensajeXMLValue target = (MensajeXMLValue) object;
					target.addRespuestaXMLValue((RespuestaXMLValue) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new RespuestaXMLValue();
			}
		};
		desc.setHandler(handler);
		desc.setMultivalued(true);
		addFieldDescriptor(desc);

		// -- validation code for: _respuestaXMLValue
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		// -- _saldosXMLValue
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$valtavex$spei$clases$values$SaldosXMLValue == null) ? class$valtavex$spei$clases$values$SaldosXMLValue = MensajeXMLValueDescriptor
						.classForName("valtavex.spei.clases.values.SaldosXMLValue")
						: class$valtavex$spei$clases$values$SaldosXMLValue, "_saldosXMLValue", "saldos",
				org.exolab.castor.xml.NodeType.Element);
		// Unlike the three list fields, setValue here calls setSaldosXMLValue, which stores a
		// single value instead of appending.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				MensajeXMLValue target = (MensajeXMLValue) object;
				return target.getSaldosXMLValue();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					MensajeXMLValue target = (MensajeXMLValue) object;
					target.setSaldosXMLValue((SaldosXMLValue) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new SaldosXMLValue();
			}
		};
		desc.setHandler(handler);
		// Marked single-valued, matching the plain setter used by this handler.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _saldosXMLValue
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// No minOccurs and no type validator are configured for "saldos", unlike "categoria", so
		// only the FieldValidator defaults apply.
		desc.setValidator(fieldValidator);
	} // -- valtavex.spei.clases.values.MensajeXMLValueDescriptor()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return AccessMode
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// No access mode is declared for this mapping.
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		// No parent descriptor: the only fields mapped are the ones registered in this
		// constructor.
		return null;
	} // -- org.exolab.castor.mapping.ClassDescriptor getExtends()

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is never assigned in this class, so this returns null.
		return identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return Class
	 */
	public java.lang.Class getJavaClass() {
		// This is the class that every handler above casts its target object to.
		return valtavex.spei.clases.values.MensajeXMLValue.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 */
	public java.lang.String getNameSpacePrefix() {
		// nsPrefix is never assigned, so the element is mapped without a namespace prefix.
		return nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return String
	 */
	public java.lang.String getNameSpaceURI() {
		// nsURI is never assigned either, so no namespace URI is reported.
		return nsURI;
	} // -- java.lang.String getNameSpaceURI()

	/**
	 * Method getValidator.
	 * 
	 * @return TypeValidator
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor acts as its own TypeValidator, so validating a MensajeXMLValue runs the
		// field validators registered in the constructor.
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()

	/**
	 * Method getXMLName.
	 * 
	 * @return String
	 */
	public java.lang.String getXMLName() {
		// Returns "mensaje", the value set in the constructor.
		return xmlName;
	} // -- java.lang.String getXMLName()

}
