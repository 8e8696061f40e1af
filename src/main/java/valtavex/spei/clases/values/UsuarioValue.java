/*
 * Holds one user record as a bean on top of ValueAbstract, with two BigDecimal amounts and String
 * fields that include cerSerie, usuConexionBM, usuVencContrasena, UsuDepto and UsuArea. Almost
 * every accessor reads or writes exactly one field. The exception is getUsuContrasenaEnCrypt,
 * which passes the stored UsuContrasena through Util.enCrypt on each call and stores nothing.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import gnu.crypto.util.Util;

import java.math.BigDecimal;

public class UsuarioValue extends ValueAbstract {
    
    private String UsuClave;
    
    private Integer RolClave;
    private String UsuSupervisor;
    private String UsuContrasena;
    private String UsuNombre;
    private String UsuApPat;
    private String UsuApMat;
    private String UsuPuesto;
    private String UsuEmail;
    private String UsuTelefono;
    /**
     * BigDecimal, where UsuarioJNValue uses Double, so an amount such as 0.10 keeps its exact
     * digits and its scale of two.
     */
    private BigDecimal UsuMontoCaptura;
    private BigDecimal UsuMontoAutoriza;
    
    private String  cerSerie;
    
    private String usuConexionBM;
    
    private String usuVencContrasena;
    
    
	/**
	 * The accessors for UsuDepto and UsuArea come before their field declarations, which Java
	 * allows for methods.
	 */
	public String getUsuDepto(){
		return UsuDepto;
	}
	
	public void setUsuDepto(String value){
		this.UsuDepto = value;
	}
	
	private String UsuDepto;
	
	
	public String getUsuArea(){
		return UsuArea;
	}
	
	public void setUsuArea(String value){
		this.UsuArea = value;
	}
	
	private String UsuArea;
    
    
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
    
	/**
	 * Despite its name, this returns the stored value unchanged, exactly as getUsuContrasena does.
	 */
	public String getUsuContrasenaDeCrypt() {
		return UsuContrasena;
	}
	
	/**
	 * Computes its result from UsuContrasena on every call and caches nothing, so a later
	 * setUsuContrasena changes what it returns; the field itself is never altered.
	 */
	public String getUsuContrasenaEnCrypt() {
		return Util.enCrypt(UsuContrasena);
	}
	
	public String getUsuContrasena() {
		return UsuContrasena;
	}

	/**
	 * Stores the value as given; getUsuContrasenaEnCrypt derives its result from whatever is set
	 * here.
	 */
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

	public BigDecimal getUsuMontoCaptura() {
		return UsuMontoCaptura;
	}

	/**
	 * The parameter shadows the field, so this. is what makes the assignment reach the field;
	 * setUsuMontoAutoriza relies on the same rule.
	 */
	public void setUsuMontoCaptura(BigDecimal UsuMontoCaptura) {
		this.UsuMontoCaptura = UsuMontoCaptura;
	}

	public BigDecimal getUsuMontoAutoriza() {
		return UsuMontoAutoriza;
	}

	public void setUsuMontoAutoriza(BigDecimal UsuMontoAutoriza) {
		this.UsuMontoAutoriza = UsuMontoAutoriza;
	}
	
	public String getCerSerie() {
		return cerSerie;
	}

	public void setCerSerie(String cerSerie) {
		this.cerSerie = cerSerie;
	}
	

	public String getUsuConexionBM() {
		return this.usuConexionBM;
	}


	public void setUsuConexionBM(String newUsuConexionBM) {
		this.usuConexionBM = newUsuConexionBM;
	}

	
	public String getUsuVencContrasena() {
		return this.usuVencContrasena;
	}


	public void setUsuVencContrasena(String newUsuVencContrasena) {
		this.usuVencContrasena = newUsuVencContrasena;
	}


}
