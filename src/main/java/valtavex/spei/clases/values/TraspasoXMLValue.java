/*
 * Holds one record of eighteen nullable fields (ten String, seven Integer, one Double) as a
 * serializable bean and moves it to and from XML through the Castor library. Callers fill it with
 * the setters and may call validate or isValid to check it against the rules Castor enforces. They
 * then marshal it to a Writer or a SAX ContentHandler, and the static unmarshal reads such XML
 * back into a new instance. equals compares every field, so two instances match only when all
 * eighteen values are equal or both null. The only state shared between instances is the cached
 * Class object that unmarshal uses.
 */
package valtavex.spei.clases.values;

public class TraspasoXMLValue implements java.io.Serializable {
	/**
	 * Compared first in equals. Like every field here it starts null and may stay null.
	 */
	private java.lang.String _id;

	private java.lang.String _traCveRastreo;

	private java.lang.Integer _traFolio;

	private java.lang.Integer _traFechaOper;

	private java.lang.Integer _traTtClave;

	private java.lang.String _traUsuClave;

	private java.lang.String _traEstado;

	private java.lang.Integer _traMeClave;

	private java.lang.Double _traMonto;

	private java.lang.Integer _traFecha;

	private java.lang.Integer _traHora;

	private java.lang.Integer _traFolioServidor;

	private java.lang.String _traAfectaBan;

	private java.lang.String _traAfectaBan2;

	private java.lang.String _traMotivo;

	private java.lang.String _traRefSiac;

	private java.lang.String _traRefSidv;

	private java.lang
	.String _traCerSerie;

	/**
	 * Leaves all eighteen fields null, so two newly built instances are equal under equals until a
	 * setter changes one of them.
	 */
	public TraspasoXMLValue() {
		super();
	}

	/**
	 * Returns true for the same reference. It then walks the fields in declaration order and
	 * returns false at the first field where one side is null and the other is not, or where both
	 * are non-null and their equals disagrees.
	 */
	public boolean equals(java.lang.Object obj) {
		if ( this == obj ) {
			return true;
		}

		// Subclass instances pass this test too, so the comparison looks only at the fields
		// declared in this class.
		if (obj instanceof TraspasoXMLValue) {
			TraspasoXMLValue temp = (TraspasoXMLValue)obj;
			// Every block below uses the same null-aware pattern. For _id, "A" against null gives
			// false, while null against null and "A" against "A" both go on to the next field.
			if (this._id != null) {
				if (temp._id == null) {
					return false;
				} else if (!(this._id.equals(temp._id))) {
					return false;
				}
			} else {
				if (temp._id != null) {
					return false;
				}
			}
			if (this._traCveRastreo != null) {
				if (temp._traCveRastreo == null) {
					return false;
				} else if (!(this._traCveRastreo.equals(temp._traCveRastreo))) {
					return false;
				}
			} else {
				if (temp._traCveRastreo != null) {
					return false;
				}
			}
			if (this._traFolio != null) {
				if (temp._traFolio == null) {
					return false;
				} else if (!(this._traFolio.equals(temp._traFolio))) {
					return false;
				}
			} else {
				if (temp._traFolio != null) {
					return false;
				}
			}
			if (this._traFechaOper != null) {
				if (temp._traFechaOper == null) {
					return false;
				} else if (!(this._traFechaOper.equals(temp._traFechaOper))) {
					return false;
				}
			} else {
				if (temp._traFechaOper != null) {
					return false;
				}
			}
			if (this._traTtClave != null) {
				if (temp._traTtClave == null) {
					return false;
				} else if (!(this._traTtClave.equals(temp._traTtClave))) {
					return false;
				}
			} else {
				if (temp._traTtClave != null) {
					return false;
				}
			}
			if (this._traUsuClave != null) {
				if (temp._traUsuClave == null) {
					return false;
				} else if (!(this._traUsuClave.equals(temp._traUsuClave))) {
					return false;
				}
			} else {
				if (temp._traUsuClave != null) {
					return false;
				}
			}
			if (this._traEstado != null) {
				if (temp._traEstado == null) {
					return false;
				} else if (!(this._traEstado.equals(temp._traEstado))) {
					return false;
				}
			} else {
				if (temp._traEstado != null) {
					return false;
				}
			}
			if (this._traMeClave != null) {
				if (temp._traMeClave == null) {
					return false;
				} else if (!(this._traMeClave.equals(temp._traMeClave))) {
					return false;
				}
			} else {
				if (temp._traMeClave != null) {
					return false;
				}
			}
			// Double.equals compares bit patterns, so NaN matches NaN but 0.0 and -0.0 count as
			// different amounts.
			if (this._traMonto != null) {
				if (temp._traMonto == null) {
					return false;
				} else if (!(this._traMonto.equals(temp._traMonto))) {
					return false;
				}
			} else {
				if (temp._traMonto != null) {
					return false;
				}
			}
			if (this._traFecha != null) {
				if (temp._traFecha == null) {
					return false;
				} else if (!(this._traFecha.equals(temp._traFecha))) {
					return false;
				}
			} else {
				if (temp._traFecha != null) {
					return false;
				}
			}
			if (this._traHora != null) {
				if (temp._traHora == null) {
					return false;
				} else if (!(this._traHora.equals(temp._traHora))) {
					return false;
				}
			} else {
				if (temp._traHora != null) {
					return false;
				}
			}
			if (this._traFolioServidor != null) {
				if (temp._traFolioServidor == null) {
					return false;
				} else if (!(this._traFolioServidor.equals(temp._traFolioServidor))) {
					return false;
				}
			} else {
				if (temp._traFolioServidor != null) {
					return false;
				}
			}
			if (this._traAfectaBan != null) {
				if (temp._traAfectaBan == null) {
					return false;
				} else if (!(this._traAfectaBan.equals(temp._traAfectaBan))) {
					return false;
				}
			} else {
				if (temp._traAfectaBan != null) {
					return false;
				}
			}
			if (this._traAfectaBan2 != null) {
				if (temp._traAfectaBan2 == null) {
					return false;
				} else if (!(this._traAfectaBan2.equals(temp._traAfectaBan2))) {
					return false;
				}
			} else {
				if (temp._traAfectaBan2 != null) {
					return false;
				}
			}
			if (this._traMotivo != null) {
				if (temp._traMotivo == null) {
					return false;
				} else if (!(this._traMotivo.equals(temp._traMotivo))) {
					return false;
				}
			} else {
				if (temp._traMotivo != null) {
					return false;
				}
			}
			if (this._traRefSiac != null) {
				if (temp._traRefSiac == null) {
					return false;
				} else if (!(this._traRefSiac.equals(temp._traRefSiac))) {
					return false;
				}
			} else {
				if (temp._traRefSiac != null) {
					return false;
				}
			}
			if (this._traRefSidv != null) {
				if (temp._traRefSidv == null) {
					return false;
				} else if (!(this._traRefSidv.equals(temp._traRefSidv))) {
					return false;
				}
			} else {
				if (temp._traRefSidv != null) {
					return false;
				}
			}
			if (this._traCerSerie != null) {
				if (temp._traCerSerie == null) {
					return false;
				} else if (!(this._traCerSerie.equals(temp._traCerSerie))) {
					return false;
				}
			} else {
				if (temp._traCerSerie != null) {
					return false;
				}
			}
			
			// Reached only when all eighteen fields matched.
			return true;
		}
		// Covers null as well as objects of any other type, since instanceof is false for null.
		return false;
	}

	/**
	 * The getters return the stored reference as it is, null included; none of them computes or
	 * defaults a value.
	 */
	public java.lang.String getId() {
		return this._id;
	}

	public java.lang.String getTraAfectaBan() {
		return this._traAfectaBan;
	}

	public java.lang.String getTraAfectaBan2() {
		return this._traAfectaBan2;
	}

	public java.lang.String getTraCerSerie() {
		return this._traCerSerie;
	}

	public java.lang.String getTraCveRastreo() {
		return this._traCveRastreo;
	}

	public java.lang.String getTraEstado() {
		return this._traEstado;
	}

	public java.lang.Integer getTraFecha() {
		return this._traFecha;
	}

	public java.lang.Integer getTraFechaOper() {
		return this._traFechaOper;
	}

	public java.lang.Integer getTraFolio() {
		return this._traFolio;
	}

	public java.lang.Integer getTraFolioServidor() {
		return this._traFolioServidor;
	}

	public java.lang.Integer getTraHora() {
		return this._traHora;
	}

	public java.lang.Integer getTraMeClave() {
		return this._traMeClave;
	}

	public java.lang.Double getTraMonto() {
		return this._traMonto;
	}

	public java.lang.String getTraMotivo() {
		return this._traMotivo;
	}

	public java.lang.String getTraRefSiac() {
		return this._traRefSiac;
	}

	public java.lang.String getTraRefSidv() {
		return this._traRefSidv;
	}

	public java.lang.Integer getTraTtClave() {
		return this._traTtClave;
	}

	public java.lang.String getTraUsuClave() {
		return this._traUsuClave;
	}

	/**
	 * Turns the outcome of validate into a boolean: false when Castor raises ValidationException,
	 * true otherwise. Any other exception from validate still reaches the caller.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Writes this object as XML to the given Writer through Castor's static Marshaller.
	 * MarshalException reports a failure to produce the output; ValidationException reports a
	 * value that breaks Castor's constraints.
	 */
	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org
		.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Same as the Writer variant, but it sends SAX events to the handler instead of text, so the
	 * caller can build a tree or forward the events; this overload also declares IOException.
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
	throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org
		.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * The setters store the argument without any check, and passing null clears a field. Checks,
	 * if any, happen only when validate runs.
	 */
	public void setId(java.lang.String id) {
		this._id = id;
	}

	public void setTraAfectaBan(java.lang.String traAfectaBan) {
		this._traAfectaBan = traAfectaBan;
	}

	public void setTraAfectaBan2(java.lang.String traAfectaBan2) {
		this._traAfectaBan2 = traAfectaBan2;
	}

	public void setTraCerSerie(java.lang.String traCerSerie) {
		this._traCerSerie = traCerSerie;
	}

	public void setTraCveRastreo(java.lang.String traCveRastreo) {
		this._traCveRastreo = traCveRastreo;
	}

	public void setTraEstado(java.lang.String traEstado) {
		this._traEstado = traEstado;
	}

	public void setTraFecha(java.lang.Integer traFecha) {
		this._traFecha = traFecha;
	}

	public void setTraFechaOper(java.lang.Integer traFechaOper) {
		this._traFechaOper = traFechaOper;
	}

	public void setTraFolio(java.lang.Integer traFolio) {
		this._traFolio = traFolio;
	}

	public void setTraFolioServidor(java.lang.Integer traFolioServidor) {
		this._traFolioServidor = traFolioServidor;
	}

	public void setTraHora(java.lang.Integer traHora) {
		this._traHora = traHora;
	}

	public void setTraMeClave(java.lang.Integer traMeClave) {
		this._traMeClave = traMeClave;
	}

	public void setTraMonto(java.lang.Double traMonto) {
		this._traMonto = traMonto;
	}

	public void setTraMotivo(java.lang.String traMotivo) {
		this._traMotivo = traMotivo;
	}

	public void setTraRefSiac(java.lang.String traRefSiac) {
		this._traRefSiac = traRefSiac;
	}

	public void setTraRefSidv(java.lang.String traRefSidv) {
		this._traRefSidv = traRefSidv;
	}

	public void setTraTtClave(java.lang.Integer traTtClave) {
		this._traTtClave = traTtClave;
	}

	public void setTraUsuClave(java.lang.String traUsuClave) {
		this._traUsuClave = traUsuClave;
	}

	/**
	 * Reads XML from the reader into a new instance. The cast checks the type, but the declared
	 * return type is Object, so callers must cast again. The Class is looked up by name on the
	 * first call and reused from the static field afterwards.
	 */
	public static java.lang.Object unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (TraspasoXMLValue) org
		.exolab.castor.xml.Unmarshaller
		.unmarshal(traspasoXMLValueClass == null ? (traspasoXMLValueClass = TraspasoXMLValue.classForName("valtavex.spei.clases.values.TraspasoXMLValue")) : traspasoXMLValueClass, reader);
	}

	/**
	 * Runs Castor's Validator over this object and throws ValidationException when a rule fails;
	 * the fields themselves are not changed.
	 */
	public void validate()
	throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

	// Class object resolved lazily on first unmarshal
	static java.lang.Class traspasoXMLValueClass;


	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so
	 * unmarshal needs no extra throws clause. A missing class therefore surfaces as an Error and
	 * not as a MarshalException.
	 */
	static java.lang.Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
