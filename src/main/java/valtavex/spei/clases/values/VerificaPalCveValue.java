/*
 * Extends MensajeTuxedoValue with two String fields, cerClave and numSerieCert, each with a plain
 * getter and setter.
 */
package valtavex.spei.clases.values;

public class VerificaPalCveValue extends MensajeTuxedoValue {
	
    private String	cerClave;
    private String 	numSerieCert;
	
	public String getCerClave() {
		return cerClave;
	}
	
	public void setCerClave(String newCerClave) {
		this.cerClave = newCerClave;
	}

	public String getNumSerieCert() {
		return numSerieCert;
	}

	/**
	 * The parameter shares the field's name, so this. is needed to assign the field.
	 */
	public void setNumSerieCert(String numSerieCert) {
		this.numSerieCert = numSerieCert;
	}

}
