/*
 * Describes to the Castor XML framework how a RespuestaXMLValue maps to and from a "respuesta"
 * element. The constructor adds four field descriptors: id as an attribute, then FechaOper,
 * ErrCodigo and ErrDescripcion as child elements. Each descriptor gets its own anonymous handler.
 * The handler casts the target object to RespuestaXMLValue and calls the matching getter or
 * setter, so reading goes through the getters and writing goes through the setters. The static
 * Class fields form a lazy cache shared by all instances and are filled on first use through
 * classForName.
 */
package valtavex.spei.clases.values;

/**
 * Class RespuestaXMLValueDescriptor.
 */
public class RespuestaXMLValueDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
	static java.lang.Class class$java$lang$Integer;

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
		try {
			// The constructor calls this only while the matching static cache field is still null,
			// and then stores the loaded class in that field.
			return java.lang.Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException e) {
		
			// A missing class is rethrown as an Error that carries only the original message, so
			// building this descriptor fails with NoClassDefFoundError instead of a checked
			// exception.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	} // -- classForName(java.lang.String)

	public RespuestaXMLValueDescriptor() {
		super();
		// getXMLName returns this root element name. nsPrefix and nsURI are never assigned, so
		// both namespace getters return null.
		xmlName = "respuesta";

		// -- initialize element descriptors

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		// handler and fieldValidator are reused across the four fields; each is replaced before it
		// is attached to the next descriptor.
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- _id
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = RespuestaXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_id",
				"id", org.exolab.castor.xml.NodeType.Attribute);
		// The id descriptor above uses NodeType.Attribute, so id is read and written as an
		// attribute of respuesta, unlike the three element fields. Its type comes from
		// class$java$lang$String, which is loaded here on the first construction.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				RespuestaXMLValue target = (RespuestaXMLValue) object;
				// Returns null until id has been set, as do the other three getters.
				return target.getId();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					RespuestaXMLValue target = (RespuestaXMLValue) object;
					// A value that is not a String makes this cast throw ClassCastException, which
					// the catch below converts.
					target.setId((java.lang.String) value);
				}
				catch (java.lang.Exception ex) {
					// Any failure in the cast or the setter is wrapped using only its toString
					// text, so the original stack trace is dropped.
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// Returns null, so this handler supplies no new object for the field.
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setMultivalued(false);
		// The constructor adds the descriptors in the order id, FechaOper, ErrCodigo,
		// ErrDescripcion.
		addFieldDescriptor(desc);

		// -- validation code for: _id
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// The validator is attached with its defaults; no occurrence limits or type validator are
		// set on it.
		desc.setValidator(fieldValidator);
		// -- _fechaOper
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = RespuestaXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_fechaOper",
				"FechaOper", org.exolab.castor.xml.NodeType.Element);
		// FechaOper is mapped as an Integer element. On the first construction
		// class$java$lang$Integer is null, so classForName loads Integer and caches it. The
		// ErrCodigo descriptor below then finds the field non-null and reuses it.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				RespuestaXMLValue target = (RespuestaXMLValue) object;
				return target.getFechaOper();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					RespuestaXMLValue target = (RespuestaXMLValue) object;
					target.setFechaOper((java.lang.Integer) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _fechaOper
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _errCodigo
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = RespuestaXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_errCodigo",
				"ErrCodigo", org.exolab.castor.xml.NodeType.Element);
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				RespuestaXMLValue target = (RespuestaXMLValue) object;
				return target.getErrCodigo();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					RespuestaXMLValue target = (RespuestaXMLValue) object;
					target.setErrCodigo((java.lang.Integer) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _errCodigo
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _errDescripcion
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = RespuestaXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_errDescripcion",
				"ErrDescripcion", org.exolab.castor.xml.NodeType.Element);
		// ErrDescripcion reuses the String class cached for id.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				RespuestaXMLValue target = (RespuestaXMLValue) object;
				return target.getErrDescripcion();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					RespuestaXMLValue target = (RespuestaXMLValue) object;
					target.setErrDescripcion((java.lang.String) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _errDescripcion
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
	} // -- valtavex.spei.clases.values.RespuestaXMLValueDescriptor()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return AccessMode
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		// Returns null, so RespuestaXMLValue is described without a parent class descriptor.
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
		// The handlers' casts depend on every target object being an instance of this class.
		return valtavex.spei.clases.values.RespuestaXMLValue.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 */
	public java.lang.String getNameSpacePrefix() {
		return nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return String
	 */
	public java.lang.String getNameSpaceURI() {
		return nsURI;
	} // -- java.lang.String getNameSpaceURI()

	/**
	 * Method getValidator.
	 * 
	 * @return TypeValidator
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor acts as its own type validator.
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()

	/**
	 * Method getXMLName.
	 * 
	 * @return String
	 */
	public java.lang.String getXMLName() {
		return xmlName;
	} // -- java.lang.String getXMLName()

}
