/*
 * Tells the Castor XML framework how a TraspasoXMLValue maps to a "traspaso" element when
 * marshalling or unmarshalling. The id property maps to an XML attribute, and seventeen other
 * properties map to child elements of String, Integer or Double type. The constructor builds one
 * field descriptor per property. Each descriptor is paired with an anonymous handler that reads
 * and writes the property through the object's typed getter and setter, and is then registered on
 * the inherited descriptor list. Castor later asks the getters at the end for the Java class, XML
 * name, namespace and validator. Three static Class fields are filled lazily through classForName
 * and shared by all instances.
 */
package valtavex.spei.clases.values;

/**
 * Class TraspasoXMLValueDescriptor.
 */
public class TraspasoXMLValueDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
		// Loads a class by name through Class.forName. In this class it is called only for the
		// three wrapper types String, Integer and Double, to fill the static Class caches.
		try {
			return java.lang.Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException e) {
		
			// The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError that
			// keeps only the message text. This lets the constructor call the method inline,
			// inside conditional expressions, without a try block.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	} // -- classForName(java.lang.String)

	/**
	 * Builds the whole mapping at construction time: eighteen field descriptors, one attribute and
	 * seventeen elements. The getters further down only read state set here or constants, so every
	 * instance ends up describing the same mapping.
	 */
	public TraspasoXMLValueDescriptor() {
		// Starts from the inherited descriptor state; each addFieldDescriptor call below appends
		// to it.
		super();
		// This is the root element name returned by getXMLName. nsPrefix and nsURI are never
		// assigned anywhere in this class, so their getters return null.
		xmlName = "traspaso";

		// -- initialize element descriptors

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		// desc, handler and fieldValidator are reused for each property in turn. Each block
		// assigns fresh objects, so descriptors already registered keep their own handler and
		// validator.
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- _id
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_id",
				"id", org.exolab.castor.xml.NodeType.Attribute);
		// The conditional above loads String only on first use. class$java$lang$String starts
		// null, this first descriptor stores the loaded Class, and every later String descriptor
		// reuses it without another lookup. Every descriptor in this constructor is flagged
		// immutable; String, Integer and Double are themselves immutable Java types.
		desc.setImmutable(true);
		// The handler bridges Castor's generic Object-based calls to TraspasoXMLValue's typed
		// accessors for id, the only property mapped as an attribute rather than an element.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				// This cast is outside any try block. If the object passed in is not a
				// TraspasoXMLValue, a ClassCastException propagates directly from getValue.
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getId();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				// Both casts sit inside the try. A wrong target type, a non-String value, or
				// anything setId throws reaches the caller as an IllegalStateException whose
				// message is the original exception's toString text. For example, passing Integer
				// 7 yields a message beginning "java.lang.ClassCastException".
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					// A null value passes the String cast, so setId is called with null rather
					// than failing.
					target.setId((java.lang.String) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Returns null, so this handler never creates a value object itself; values reach the
			// target only through setValue.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		// From here on, every read and write of this property goes through the handler.
		desc.setHandler(handler);
		// Single-valued: the property holds one value, not a collection.
		desc.setMultivalued(false);
		// Appends the descriptor to the inherited list. The order of these calls is the order in
		// which the eighteen descriptors are registered.
		addFieldDescriptor(desc);

		// -- validation code for: _id
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// The validator is attached after registration and still applies, because desc refers to
		// the same object that was registered. No constraints are configured on it here.
		desc.setValidator(fieldValidator);
		// -- _traCveRastreo
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_traCveRastreo",
				"TraCveRastreo", org.exolab.castor.xml.NodeType.Element);
		// TraCveRastreo is the first child element, mapped with NodeType.Element unlike id. Its
		// conditional finds class$java$lang$String already filled by the id block, so no second
		// class lookup happens.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				// As in every getter below, the property value is handed back as returned by the
				// accessor, with no conversion.
				return target.getTraCveRastreo();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraCveRastreo((java.lang.String) value);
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

		// -- validation code for: _traCveRastreo
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traFolio
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = TraspasoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_traFolio",
				"TraFolio", org.exolab.castor.xml.NodeType.Element);
		// TraFolio is the first Integer property, so its conditional is the one that loads and
		// caches Integer. The six later Integer descriptors reuse that cached class: TraFechaOper,
		// TraTtClave, TraMeClave, TraFecha, TraHora and TraFolioServidor.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraFolio();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					// The value must already be an Integer. A Long, or a String such as "42",
					// fails the cast and surfaces as an IllegalStateException. A null passes the
					// cast and is handed to setTraFolio as null.
					target.setTraFolio((java.lang.Integer) value);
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

		// -- validation code for: _traFolio
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traFechaOper
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = TraspasoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_traFechaOper",
				"TraFechaOper", org.exolab.castor.xml.NodeType.Element);
		// TraFechaOper is held as an Integer. The handler copies whatever number it receives, with
		// no parsing or range check of its own.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraFechaOper();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					// Same Integer cast as in the TraFolio block; a value of any other numeric
					// wrapper type is rejected here.
					target.setTraFechaOper((java.lang.Integer) value);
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

		// -- validation code for: _traFechaOper
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traTtClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = TraspasoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_traTtClave",
				"TraTtClave", org.exolab.castor.xml.NodeType.Element);
		// TraTtClave follows the same Integer pattern and reuses the cached Integer class.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraTtClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraTtClave((java.lang.Integer) value);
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

		// -- validation code for: _traTtClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traUsuClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_traUsuClave",
				"TraUsuClave", org.exolab.castor.xml.NodeType.Element);
		// TraUsuClave switches back to String, so its conditional reads the String class cached by
		// the id block.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraUsuClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraUsuClave((java.lang.String) value);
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

		// -- validation code for: _traUsuClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traEstado
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_traEstado",
				"TraEstado", org.exolab.castor.xml.NodeType.Element);
		// TraEstado is stored as free text. The FieldValidator attached below configures no
		// pattern or allowed values.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraEstado();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraEstado((java.lang.String) value);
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

		// -- validation code for: _traEstado
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traMeClave
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = TraspasoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_traMeClave",
				"TraMeClave", org.exolab.castor.xml.NodeType.Element);
		// TraMeClave is another Integer element; its handler differs from the others only in the
		// accessor pair it calls.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraMeClave();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraMeClave((java.lang.Integer) value);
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

		// -- validation code for: _traMeClave
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traMonto
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Double == null) ? class$java$lang$Double = TraspasoXMLValueDescriptor
						.classForName("java.lang.Double") : class$java$lang$Double, "_traMonto",
				"TraMonto", org.exolab.castor.xml.NodeType.Element);
		// TraMonto is the only Double property, so its conditional is the single place that loads
		// and caches the Double class.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraMonto();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					// Only a Double passes this cast. Integer 1500 is rejected even though it is
					// numeric and surfaces as an IllegalStateException, while Double 1500.0 is
					// passed to setTraMonto unchanged.
					target.setTraMonto((java.lang.Double) value);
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

		// -- validation code for: _traMonto
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traFecha
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = TraspasoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_traFecha",
				"TraFecha", org.exolab.castor.xml.NodeType.Element);
		// TraFecha and the following TraHora are independent Integer elements; no code here
		// relates their values to each other.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraFecha();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraFecha((java.lang.Integer) value);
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

		// -- validation code for: _traFecha
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traHora
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = TraspasoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_traHora",
				"TraHora", org.exolab.castor.xml.NodeType.Element);
		// TraHora is registered right after TraFecha, keeping the two adjacent in the registration
		// order.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraHora();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraHora((java.lang.Integer) value);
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

		// -- validation code for: _traHora
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traFolioServidor
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$Integer == null) ? class$java$lang$Integer = TraspasoXMLValueDescriptor
						.classForName("java.lang.Integer") : class$java$lang$Integer, "_traFolioServidor",
				"TraFolioServidor", org.exolab.castor.xml.NodeType.Element);
		// TraFolioServidor is the last Integer descriptor, the seventh to reuse or fill
		// class$java$lang$Integer.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraFolioServidor();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraFolioServidor((java.lang.Integer) value);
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

		// -- validation code for: _traFolioServidor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traAfectaBan
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_traAfectaBan",
				"TraAfectaBan", org.exolab.castor.xml.NodeType.Element);
		// TraAfectaBan and TraAfectaBan2 are two separate String elements, each with its own
		// getter and setter.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraAfectaBan();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraAfectaBan((java.lang.String) value);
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

		// -- validation code for: _traAfectaBan
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traAfectaBan2
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_traAfectaBan2",
				"TraAfectaBan2", org.exolab.castor.xml.NodeType.Element);
		// To copy a block like this for a new property, change the internal name, XML name, type
		// and both accessor calls together. Otherwise values are read from or written to the wrong
		// property.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraAfectaBan2();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraAfectaBan2((java.lang.String) value);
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

		// -- validation code for: _traAfectaBan2
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traMotivo
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_traMotivo",
				"TraMotivo", org.exolab.castor.xml.NodeType.Element);
		// TraMotivo is another single-valued String element with the same immutable flag and empty
		// validator.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraMotivo();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraMotivo((java.lang.String) value);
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

		// -- validation code for: _traMotivo
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traRefSiac
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_traRefSiac",
				"TraRefSiac", org.exolab.castor.xml.NodeType.Element);
		// TraRefSiac and TraRefSidv are separate String elements with distinct accessor pairs.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraRefSiac();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraRefSiac((java.lang.String) value);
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

		// -- validation code for: _traRefSiac
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traRefSidv
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_traRefSidv",
				"TraRefSidv", org.exolab.castor.xml.NodeType.Element);
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraRefSidv();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraRefSidv((java.lang.String) value);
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

		// -- validation code for: _traRefSidv
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _traCerSerie
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				(class$java$lang$String == null) ? class$java$lang$String = TraspasoXMLValueDescriptor
						.classForName("java.lang.String") : class$java$lang$String, "_traCerSerie",
				"TraCerSerie", org.exolab.castor.xml.NodeType.Element);
		// TraCerSerie is the last descriptor registered, so it closes the registration order.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				TraspasoXMLValue target = (TraspasoXMLValue) object;
				return target.getTraCerSerie();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					TraspasoXMLValue target = (TraspasoXMLValue) object;
					target.setTraCerSerie((java.lang.String) value);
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

		// -- validation code for: _traCerSerie
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Final validator attachment; after this the descriptor list is complete and is not
		// changed again by this class.
		desc.setValidator(fieldValidator);
	} // -- valtavex.spei.clases.values.TraspasoXMLValueDescriptor()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return AccessMode
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// Returns null, so this descriptor specifies no access mode.
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		// Returns null, meaning this descriptor declares no parent class descriptor.
		return null;
	} // -- org.exolab.castor.mapping.ClassDescriptor getExtends()

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is private and never assigned in this class, so this always returns null. The
		// id attribute is not registered as the identity field.
		return identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return Class
	 */
	public java.lang.Class getJavaClass() {
		// Fixed to TraspasoXMLValue, the type that every handler above casts its target to.
		return valtavex.spei.clases.values.TraspasoXMLValue.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 */
	public java.lang.String getNameSpacePrefix() {
		// Always null, since nsPrefix is never assigned.
		return nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return String
	 */
	public java.lang.String getNameSpaceURI() {
		// Always null, since nsURI is never assigned.
		return nsURI;
	} // -- java.lang.String getNameSpaceURI()

	/**
	 * Method getValidator.
	 * 
	 * @return TypeValidator
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor is its own TypeValidator, so validation requests for TraspasoXMLValue are
		// handled by this object through its inherited validation logic.
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()

	/**
	 * Method getXMLName.
	 * 
	 * @return String
	 */
	public java.lang.String getXMLName() {
		// Returns "traspaso", set in the constructor and not changed afterwards.
		return xmlName;
	} // -- java.lang.String getXMLName()

}
