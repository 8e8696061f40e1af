/*
 * Extends MensajeTuxedoValue with an error count and a raw list of error keys; the two are set
 * independently, so nothing keeps numErrores equal to the list's size.
 */
package valtavex.spei.clases.values;

import java.util.ArrayList;

public class AcuseTraspasoValue extends MensajeTuxedoValue {
    private Integer     numErrores;
    private ArrayList   cvesError;

    public void setNumErrores( Integer newNumErrores ) { 
        this.numErrores = newNumErrores; 
    }

    public Integer getNumErrores() { 
        return this.numErrores; 
    }

    public void setCvesError( ArrayList newCvesError ) { 
        this.cvesError = newCvesError; 
    }

    public ArrayList getCvesError() { 
        return this.cvesError; 
    }

}
