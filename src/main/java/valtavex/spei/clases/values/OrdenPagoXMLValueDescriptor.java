/*
 * Describes to the Castor XML framework how an OrdenPagoXMLValue maps to an ordenpago element and
 * back. The constructor registers 43 field descriptors: one for the id attribute and 42 for child
 * elements (22 String, 19 Integer and 2 Double fields in all). Each descriptor has a handler that
 * reads through the value's getter and writes through its setter after a cast to the descriptor's
 * type. Castor calls getValue when marshalling and setValue when unmarshalling. The three static
 * Class fields are shared by every instance and are filled lazily through classForName.
 */
package valtavex.spei.clases.values;

/**
 * Class OrdenPagoXMLValueDescriptor.
 */
public class OrdenPagoXMLValueDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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

	/**
	 * Field class.
	 */
	static java.lang.Class class$java$lang$Double;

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
		// Loads a class by name so that the constructor's conditional expressions can call it
		// without handling checked exceptions.
		try {
			return java.lang.Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException e) {
		
			// The missing-class failure surfaces as an Error that carries only the original
			// message. A constructor that hits it fails before any further descriptor is
			// registered.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	} // -- classForName(java.lang.String)

	/**
	 * Builds every field descriptor in one pass. Each block follows the same steps: create the
	 * descriptor, mark it immutable, attach a handler, mark it single-valued, register it, then
	 * attach a FieldValidator.
	 */
	public OrdenPagoXMLValueDescriptor() {
		// The superclass must be set up first, because addFieldDescriptor below stores into its
		// field list.
		super();
		// getXMLName returns this element name. Every descriptor below belongs under it, either as
		// the id attribute or as a child element.
		xmlName = "ordenpago";

		// -- initialize element descriptors

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		// desc, handler and fieldValidator are reused as variables only. Each block assigns fresh
		// objects, so a descriptor keeps the handler and validator built in its own block after
		// the variable moves on.
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- _id
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_id",
				"id", org.exolab.castor.xml.NodeType.Attribute);
		// This descriptor is the only one built with NodeType.Attribute, so id is an attribute of
		// ordenpago while all other fields are child elements. As the first String field, it is
		// also the block that fills class$java$lang$String; the later String blocks only read that
		// cache.
		desc.setImmutable(true);
		// Anonymous handler bound to getId and setId. Castor passes in the OrdenPagoXMLValue being
		// processed as object.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				// Unlike setValue, getValue does not guard this cast. An object of another class
				// makes it throw ClassCastException directly.
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getId();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// value must already be a String. If an Integer arrives here, the cast fails,
					// the catch below turns that into IllegalStateException, and setId is never
					// reached.
					target.setId((java.lang.String) value);
				}
				catch (java.lang.Exception ex) {
					// Only ex.toString(), which is the exception's class name and message, reaches
					// the caller; the original exception is not attached as a cause.
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// Returns null whatever parent is given, so this handler never supplies an object
				// for the field.
				return null;
			}
		};
		desc.setHandler(handler);
		// One id per ordenpago, not a collection.
		desc.setMultivalued(false);
		// Registration is what makes the field part of the mapping. A block that skipped this call
		// would leave its field out even with a handler attached.
		addFieldDescriptor(desc);

		// -- validation code for: _id
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// The validator is created with defaults and attached after registration. No occurrence
		// limits or type rules are set on it in this class.
		desc.setValidator(fieldValidator);
		// -- _opFechaOper
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opFechaOper",
				"OpFechaOper", org.exolab.castor.xml.NodeType.Element);
		// OpFechaOper is the first Integer field, so its conditional loads java.lang.Integer into
		// class$java$lang$Integer. The remaining eighteen Integer fields reuse that Class.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpFechaOper();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// setOpFechaOper only ever receives an Integer or null. Any other type fails
					// the cast and leaves through the catch as IllegalStateException.
					target.setOpFechaOper((java.lang.Integer) value);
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

		// -- validation code for: _opFechaOper
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opFolio
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opFolio",
				"OpFolio", org.exolab.castor.xml.NodeType.Element);
		// OpFolio is an Integer child element, read with getOpFolio and written with setOpFolio.
		// It is a separate element from OpFolioServidor.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpFolio();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					target.setOpFolio((java.lang.Integer) value);
				}
				catch (java.lang.Exception ex) {
					// The try covers both the cast and the setter call, so a failure in setOpFolio
					// is wrapped the same way as a wrong type.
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

		// -- validation code for: _opFolio
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opInsClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opInsClave",
				"OpInsClave", org.exolab.castor.xml.NodeType.Element);
		// OpInsClave is an Integer element handled like OpFolio; only the getter and setter calls
		// differ.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpInsClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Casting null succeeds, so a null value reaches setOpInsClave unchanged.
					target.setOpInsClave((java.lang.Integer) value);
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

		// -- validation code for: _opInsClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opMonto
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Double == null) ? class$java$lang$Double = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Double") : class$java$lang$Double, "_opMonto",
				"OpMonto", org.exolab.castor.xml.NodeType.Element);
		// OpMonto is the first Double field and loads java.lang.Double into
		// class$java$lang$Double. OpIva, the only other Double, finds it already set.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpMonto();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A cast does not convert between boxed types. If Castor produced an Integer
					// or a String for this element, the cast would fail and surface as
					// IllegalStateException.
					target.setOpMonto((java.lang.Double) value);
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

		// -- validation code for: _opMonto
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opTpClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opTpClave",
				"OpTpClave", org.exolab.castor.xml.NodeType.Element);
		// OpTpClave is an Integer element. By this point class$java$lang$Integer is already
		// filled, so the conditional only reads the cache.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				// The getter's result goes to Castor unchanged, including null.
				return target.getOpTpClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					target.setOpTpClave((java.lang.Integer) value);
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

		// -- validation code for: _opTpClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opCveRastreo
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opCveRastreo",
				"OpCveRastreo", org.exolab.castor.xml.NodeType.Element);
		// OpCveRastreo is a String child element. It shares the cached String Class with id but is
		// an element, not an attribute.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpCveRastreo();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// If setOpCveRastreo throws, its exception is wrapped exactly like a failed
					// cast, so only the message tells the two cases apart.
					target.setOpCveRastreo((java.lang.String) value);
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

		// -- validation code for: _opCveRastreo
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opEstado
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opEstado",
				"OpEstado", org.exolab.castor.xml.NodeType.Element);
		// OpEstado is a String element bound to getOpEstado and setOpEstado, and it is marked
		// immutable like every descriptor here.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpEstado();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A null value passes the String cast and is handed to setOpEstado as null.
					target.setOpEstado((java.lang.String) value);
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

		// -- validation code for: _opEstado
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opTipoOrden
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opTipoOrden",
				"OpTipoOrden", org.exolab.castor.xml.NodeType.Element);
		// OpTipoOrden is a single String element per order.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpTipoOrden();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// The caller sees IllegalStateException whether the cast or setOpTipoOrden
					// failed; only the wrapped text names the cause.
					target.setOpTipoOrden((java.lang.String) value);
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

		// -- validation code for: _opTipoOrden
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opPrioridad
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opPrioridad",
				"OpPrioridad", org.exolab.castor.xml.NodeType.Element);
		// OpPrioridad is read and written as an Integer. The handler does no range check, so
		// whatever Integer Castor supplies reaches setOpPrioridad.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpPrioridad();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A Long or Double for this element fails the Integer cast; for example, a
					// Double 1.0 is not an Integer and ends as IllegalStateException.
					target.setOpPrioridad((java.lang.Integer) value);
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

		// -- validation code for: _opPrioridad
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opMeClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opMeClave",
				"OpMeClave", org.exolab.castor.xml.NodeType.Element);
		// OpMeClave is an Integer child element handled through getOpMeClave and setOpMeClave.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpMeClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					target.setOpMeClave((java.lang.Integer) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// As in every handler here, parent is ignored and no object is created.
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _opMeClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opTopologia
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opTopologia",
				"OpTopologia", org.exolab.castor.xml.NodeType.Element);
		// OpTopologia is kept as a String element with a single value.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpTopologia();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Cast to String and then stored; a non-String value never reaches
					// setOpTopologia.
					target.setOpTopologia((java.lang.String) value);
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

		// -- validation code for: _opTopologia
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opUsuClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opUsuClave",
				"OpUsuClave", org.exolab.castor.xml.NodeType.Element);
		// OpUsuClave is a String element. The handler passes the getter's result without trimming
		// or converting it.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpUsuClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Any exception raised here, including one from setOpUsuClave, becomes
					// IllegalStateException.
					target.setOpUsuClave((java.lang.String) value);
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

		// -- validation code for: _opUsuClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opFechaCap
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opFechaCap",
				"OpFechaCap", org.exolab.castor.xml.NodeType.Element);
		// OpFechaCap is held as a plain Integer, not a date type, so the handler passes the number
		// through unchanged in both directions.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpFechaCap();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Only an Integer or null is accepted for OpFechaCap.
					target.setOpFechaCap((java.lang.Integer) value);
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

		// -- validation code for: _opFechaCap
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opClave",
				"OpClave", org.exolab.castor.xml.NodeType.Element);
		// OpClave is an Integer element; its descriptor reuses the cached Integer Class.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Cast then store. A wrong type stops before setOpClave is called.
					target.setOpClave((java.lang.Integer) value);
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

		// -- validation code for: _opClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opNomOrd
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opNomOrd",
				"OpNomOrd", org.exolab.castor.xml.NodeType.Element);
		// OpNomOrd is a String element with one value per order.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpNomOrd();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A null value passes the cast and reaches setOpNomOrd as null.
					target.setOpNomOrd((java.lang.String) value);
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

		// -- validation code for: _opNomOrd
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opTcClaveOrd
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opTcClaveOrd",
				"OpTcClaveOrd", org.exolab.castor.xml.NodeType.Element);
		// OpTcClaveOrd is an Integer element, separate from OpTcClaveBen and OpTcClaveBen2, each
		// of which has its own handler.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpTcClaveOrd();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// This setter receives only an Integer or null.
					target.setOpTcClaveOrd((java.lang.Integer) value);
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

		// -- validation code for: _opTcClaveOrd
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opCuentaOrd
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opCuentaOrd",
				"OpCuentaOrd", org.exolab.castor.xml.NodeType.Element);
		// OpCuentaOrd is a String element, so a value made only of digits keeps any leading zeros,
		// which an Integer field would lose.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpCuentaOrd();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A failed cast or setter call is rethrown as IllegalStateException carrying
					// ex.toString().
					target.setOpCuentaOrd((java.lang.String) value);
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

		// -- validation code for: _opCuentaOrd
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opRfcCurpOrd
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opRfcCurpOrd",
				"OpRfcCurpOrd", org.exolab.castor.xml.NodeType.Element);
		// OpRfcCurpOrd is a String child element read through getOpRfcCurpOrd.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpRfcCurpOrd();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Stores the String through setOpRfcCurpOrd; any other type fails the cast.
					target.setOpRfcCurpOrd((java.lang.String) value);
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

		// -- validation code for: _opRfcCurpOrd
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opNomBen
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opNomBen",
				"OpNomBen", org.exolab.castor.xml.NodeType.Element);
		// OpNomBen is a String element, distinct from OpNomBen2, which has its own descriptor
		// further down.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpNomBen();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A null value passes the String cast unchanged into setOpNomBen.
					target.setOpNomBen((java.lang.String) value);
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

		// -- validation code for: _opNomBen
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opTcClaveBen
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opTcClaveBen",
				"OpTcClaveBen", org.exolab.castor.xml.NodeType.Element);
		// OpTcClaveBen is an Integer element bound to getOpTcClaveBen and setOpTcClaveBen.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpTcClaveBen();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// If the value is not an Integer, the cast fails and the catch turns the
					// failure into IllegalStateException.
					target.setOpTcClaveBen((java.lang.Integer) value);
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

		// -- validation code for: _opTcClaveBen
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opCuentaBen
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opCuentaBen",
				"OpCuentaBen", org.exolab.castor.xml.NodeType.Element);
		// OpCuentaBen is kept as a String element, like OpCuentaOrd, so its text is not turned
		// into a number.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpCuentaBen();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Any failure here, whether from the cast or from setOpCuentaBen, is wrapped
					// in IllegalStateException.
					target.setOpCuentaBen((java.lang.String) value);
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

		// -- validation code for: _opCuentaBen
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opRfcCurpBen
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opRfcCurpBen",
				"OpRfcCurpBen", org.exolab.castor.xml.NodeType.Element);
		// OpRfcCurpBen is a String child element with a single value.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpRfcCurpBen();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Only a String or null reaches setOpRfcCurpBen.
					target.setOpRfcCurpBen((java.lang.String) value);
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

		// -- validation code for: _opRfcCurpBen
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opNomBen2
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opNomBen2",
				"OpNomBen2", org.exolab.castor.xml.NodeType.Element);
		// OpNomBen2 is a separate String element from OpNomBen, with its own handler calling
		// getOpNomBen2 and setOpNomBen2.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpNomBen2();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A null value passes the cast and is handed to setOpNomBen2.
					target.setOpNomBen2((java.lang.String) value);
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

		// -- validation code for: _opNomBen2
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opTcClaveBen2
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opTcClaveBen2",
				"OpTcClaveBen2", org.exolab.castor.xml.NodeType.Element);
		// OpTcClaveBen2 is an Integer element paired with OpNomBen2, OpCuentaBen2 and
		// OpRfcCurpBen2 through its name only; no code here links them.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpTcClaveBen2();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Wrong types fail the Integer cast before setOpTcClaveBen2 runs.
					target.setOpTcClaveBen2((java.lang.Integer) value);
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

		// -- validation code for: _opTcClaveBen2
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opCuentaBen2
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opCuentaBen2",
				"OpCuentaBen2", org.exolab.castor.xml.NodeType.Element);
		// OpCuentaBen2 is a String element, handled like OpCuentaBen but bound to its own getter
		// and setter.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpCuentaBen2();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Failures from the cast or from setOpCuentaBen2 leave as
					// IllegalStateException.
					target.setOpCuentaBen2((java.lang.String) value);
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

		// -- validation code for: _opCuentaBen2
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opRfcCurpBen2
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opRfcCurpBen2",
				"OpRfcCurpBen2", org.exolab.castor.xml.NodeType.Element);
		// OpRfcCurpBen2 is a String child element, single-valued.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpRfcCurpBen2();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Only a String or null reaches setOpRfcCurpBen2.
					target.setOpRfcCurpBen2((java.lang.String) value);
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

		// -- validation code for: _opRfcCurpBen2
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opConceptoPago
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opConceptoPago",
				"OpConceptoPago", org.exolab.castor.xml.NodeType.Element);
		// OpConceptoPago is a String element. The handler imposes no length limit, so whatever
		// String Castor supplies is stored as is.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpConceptoPago();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A failed cast here is reported through IllegalStateException with the
					// ClassCastException's text.
					target.setOpConceptoPago((java.lang.String) value);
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

		// -- validation code for: _opConceptoPago
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opConceptoPag2
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opConceptoPag2",
				"OpConceptoPag2", org.exolab.castor.xml.NodeType.Element);
		// OpConceptoPag2 is a separate String element with its own handler; nothing here joins it
		// with OpConceptoPago.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpConceptoPag2();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A null value passes the cast into setOpConceptoPag2.
					target.setOpConceptoPag2((java.lang.String) value);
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

		// -- validation code for: _opConceptoPag2
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opIva
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Double == null) ? class$java$lang$Double = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Double") : class$java$lang$Double, "_opIva",
				"OpIva", org.exolab.castor.xml.NodeType.Element);
		// OpIva is the second Double field and the last use of class$java$lang$Double, which
		// OpMonto already filled.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpIva();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Requires a Double or null; for example, an Integer 16 fails the cast even
					// though its value would fit.
					target.setOpIva((java.lang.Double) value);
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

		// -- validation code for: _opIva
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opRefNumerica
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opRefNumerica",
				"OpRefNumerica", org.exolab.castor.xml.NodeType.Element);
		// OpRefNumerica is an Integer element, unlike OpRefCobranza, which is kept as a String.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpRefNumerica();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A value that is not an Integer is rejected at the cast, before
					// setOpRefNumerica runs.
					target.setOpRefNumerica((java.lang.Integer) value);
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

		// -- validation code for: _opRefNumerica
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opRefCobranza
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opRefCobranza",
				"OpRefCobranza", org.exolab.castor.xml.NodeType.Element);
		// OpRefCobranza is a String element with one value per order.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpRefCobranza();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Any exception from the cast or from setOpRefCobranza becomes
					// IllegalStateException.
					target.setOpRefCobranza((java.lang.String) value);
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

		// -- validation code for: _opRefCobranza
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opClavePago
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opClavePago",
				"OpClavePago", org.exolab.castor.xml.NodeType.Element);
		// OpClavePago is a String element read through getOpClavePago.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpClavePago();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A null value passes the String cast and reaches setOpClavePago.
					target.setOpClavePago((java.lang.String) value);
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

		// -- validation code for: _opClavePago
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opToClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opToClave",
				"OpToClave", org.exolab.castor.xml.NodeType.Element);
		// OpToClave is an Integer child element bound to getOpToClave and setOpToClave.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpToClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Only an Integer or null is accepted here.
					target.setOpToClave((java.lang.Integer) value);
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

		// -- validation code for: _opToClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opCdClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opCdClave",
				"OpCdClave", org.exolab.castor.xml.NodeType.Element);
		// OpCdClave is an Integer element, single-valued and registered after OpToClave.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpCdClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Wrong types end in the catch below as IllegalStateException.
					target.setOpCdClave((java.lang.Integer) value);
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

		// -- validation code for: _opCdClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opFolioServidor
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opFolioServidor",
				"OpFolioServidor", org.exolab.castor.xml.NodeType.Element);
		// OpFolioServidor is an Integer element distinct from OpFolio, each bound to its own
		// getter and setter.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpFolioServidor();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// The cast requires an Integer; a failure leaves setOpFolioServidor uncalled.
					target.setOpFolioServidor((java.lang.Integer) value);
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

		// -- validation code for: _opFolioServidor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opUsuAutoriza
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opUsuAutoriza",
				"OpUsuAutoriza", org.exolab.castor.xml.NodeType.Element);
		// OpUsuAutoriza is a String element separate from OpUsuClave, with its own handler.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpUsuAutoriza();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A null value passes the cast and is stored through setOpUsuAutoriza.
					target.setOpUsuAutoriza((java.lang.String) value);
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

		// -- validation code for: _opUsuAutoriza
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opErrClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opErrClave",
				"OpErrClave", org.exolab.castor.xml.NodeType.Element);
		// OpErrClave is an Integer element, while OpRazonRechazo, the next field, is a String.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpErrClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Any failure is wrapped in IllegalStateException with only the text of the
					// original exception.
					target.setOpErrClave((java.lang.Integer) value);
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

		// -- validation code for: _opErrClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opRazonRechazo
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opRazonRechazo",
				"OpRazonRechazo", org.exolab.castor.xml.NodeType.Element);
		// OpRazonRechazo is a String element read through getOpRazonRechazo.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpRazonRechazo();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Only a String or null reaches setOpRazonRechazo.
					target.setOpRazonRechazo((java.lang.String) value);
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

		// -- validation code for: _opRazonRechazo
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opHoraCap
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opHoraCap",
				"OpHoraCap", org.exolab.castor.xml.NodeType.Element);
		// OpHoraCap is held as a plain Integer, not a time type, so the number passes through the
		// handler unchanged.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpHoraCap();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Wrong types fail the cast before setOpHoraCap is called.
					target.setOpHoraCap((java.lang.Integer) value);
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

		// -- validation code for: _opHoraCap
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opHoraLiqBm
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opHoraLiqBm",
				"OpHoraLiqBm", org.exolab.castor.xml.NodeType.Element);
		// OpHoraLiqBm is an Integer element handled like OpHoraCap.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpHoraLiqBm();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// A null value passes the Integer cast into setOpHoraLiqBm.
					target.setOpHoraLiqBm((java.lang.Integer) value);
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

		// -- validation code for: _opHoraLiqBm
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opHoraLiqSist
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_opHoraLiqSist",
				"OpHoraLiqSist", org.exolab.castor.xml.NodeType.Element);
		// OpHoraLiqSist is the last Integer field, and it reads the Integer Class cached by
		// OpFechaOper.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpHoraLiqSist();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Any exception here surfaces as IllegalStateException.
					target.setOpHoraLiqSist((java.lang.Integer) value);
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

		// -- validation code for: _opHoraLiqSist
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _opCde
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = OrdenPagoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_opCde",
				"OpCde", org.exolab.castor.xml.NodeType.Element);
		// OpCde is a String element and the last descriptor registered, so it comes last in the
		// superclass's field list.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
				return target.getOpCde();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					OrdenPagoXMLValue target = (OrdenPagoXMLValue) object;
					// Only a String or null reaches setOpCde; anything else fails the cast.
					target.setOpCde((java.lang.String) value);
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

		// -- validation code for: _opCde
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// After this validator is attached, construction ends with all 43 descriptors registered.
		desc.setValidator(fieldValidator);
	} // -- valtavex.spei.clases.values.OrdenPagoXMLValueDescriptor()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return AccessMode
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// Returns null, so this descriptor gives Castor no access mode.
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		// Returns no parent descriptor, so OrdenPagoXMLValue is mapped without fields inherited
		// from another mapped class.
		return null;
	} // -- org.exolab.castor.mapping.ClassDescriptor getExtends()

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// Nothing in this class assigns identity, so this returns null and the mapping declares no
		// identity field; id is an ordinary attribute.
		return identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return Class
	 */
	public java.lang.Class getJavaClass() {
		// Castor pairs this class with the ordenpago element. Every handler's cast to
		// OrdenPagoXMLValue depends on objects of this class being passed in.
		return valtavex.spei.clases.values.OrdenPagoXMLValue.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 */
	public java.lang.String getNameSpacePrefix() {
		// nsPrefix is never assigned in this class, so no namespace prefix is declared.
		return nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return String
	 */
	public java.lang.String getNameSpaceURI() {
		// Likewise null, so no namespace URI is declared for ordenpago.
		return nsURI;
	} // -- java.lang.String getNameSpaceURI()

	/**
	 * Method getValidator.
	 * 
	 * @return TypeValidator
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor acts as its own TypeValidator, so validating an ordenpago runs through
		// behaviour inherited from XMLClassDescriptorImpl.
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()

	/**
	 * Method getXMLName.
	 * 
	 * @return String
	 */
	public java.lang.String getXMLName() {
		// Returns ordenpago, the name set in the constructor.
		return xmlName;
	} // -- java.lang.String getXMLName()

}
