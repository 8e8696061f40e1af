/*
 * Holds thirteen nullable fields behind plain getters and setters, on top of ValueAbstract: a Long
 * BitConsecutivo, an Integer RolClave, nine Strings and two Double amounts. No method here checks,
 * converts or relates values. Each setter replaces one field, and each getter returns it
 * unchanged.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class UsuarioJNValue extends ValueAbstract {
    
    /**
     * Field names start with a capital letter, unlike the property names their accessors imply.
     * Code that reaches fields by name instead of through the accessors must use this spelling.
     */
    private Long BitConsecutivo;
    private String UsuClave;
    private Integer RolClave;
    private String UsuSupervisor;
    /**
     * Stored and returned exactly as given. This class has no encrypting getter like the one in
     * UsuarioValue.
     */
    private String UsuContrasena;
    private String UsuNombre;
    private String UsuApPat;
    private String UsuApMat;
    private String UsuPuesto;   
    private String UsuEmail;
    private String UsuTelefono;
    /**
     * Double here, where UsuarioValue uses BigDecimal, so these amounts are binary floating point
     * and a value such as 0.1 is not held exactly.
     */
    private Double UsuMontoCaptura;
    private Double UsuMontoAutoriza;
    
    
    public Long getBitConsecutivo() {
        return BitConsecutivo;
    }

    public void setBitConsecutivo(Long bitConsecutivo) {
        this.BitConsecutivo = bitConsecutivo;
    }
    
    
    public String getUsuClave() {
        return UsuClave;
    }

    public void setUsuClave(String usuClave) {
        this.UsuClave = usuClave;
    }
    
        
    public Integer getRolClave() {
        return RolClave;
    }

    public void setRolClave(Integer rolClave) {
        this.RolClave = rolClave;
    }
    
	public String getUsuSupervisor() {
		return UsuSupervisor;
	}

	public void setUsuSupervisor(String usuSupervisor) {
		this.UsuSupervisor = usuSupervisor;
	}
    
	public String getUsuContrasena() {
		return UsuContrasena;
	}

	public void setUsuContrasena(String usuContrasena) {
		this.UsuContrasena = usuContrasena;
	}
    
    public String getUsuNombre() {
        return UsuNombre;
    }

    public void setUsuNombre(String usuNombre) {
        this.UsuNombre = usuNombre;
    }

    public String getUsuApPat() {
        return UsuApPat;
    }

    public void setUsuApPat(String usuApPat) {
        this.UsuApPat = usuApPat;
    }
    
    public String getUsuApMat() {
        return UsuApMat;
    }

    public void setUsuApMat(String usuApMat) {
        this.UsuApMat = usuApMat;
    }
    
    public String getUsuPuesto() {
		return UsuPuesto;
	}

	public void setUsuPuesto(String usuPuesto) {
		this.UsuPuesto = usuPuesto;
	}
	
	public String getUsuEmail() {
		return UsuEmail;
	}

	public void setUsuEmail(String usuEmail) {
		this.UsuEmail = usuEmail;
	}

	public String getUsuTelefono() {
		return UsuTelefono;
	}

	public void setUsuTelefono(String usuTelefono) {
		this.UsuTelefono = usuTelefono;
	}

	public Double getUsuMontoCaptura() {
		return UsuMontoCaptura;
	}

	/**
	 * The parameter shadows the field, so this. is required; without it the value would be
	 * assigned to the parameter and the field would stay unchanged.
	 */
	public void setUsuMontoCaptura(Double UsuMontoCaptura) {
		this.UsuMontoCaptura = UsuMontoCaptura;
	}

	public Double getUsuMontoAutoriza() {
		return UsuMontoAutoriza;
	}

	/**
	 * Same shadowing as in setUsuMontoCaptura, for the same reason.
	 */
	public void setUsuMontoAutoriza(Double UsuMontoAutoriza) {
		this.UsuMontoAutoriza = UsuMontoAutoriza;
	}
    
}
