package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Clase que mapea los atributos de la tabla de Opciones de la BD
 *   
 * 
 */
public class OpcionValue extends ValueAbstract {

	/**
	 * These fields are public, so code can change them without going through the setters.
	 */
	public Integer OpcClave;
	public String OpcDescripcion;
	public String OpcLiga;
	public Integer OpcIdMenu;
	
	// especifica si la opcion requiere certificado de usuario
	public String OpcReqCert;

	/**
	 * @return OpcClave
	 */
	public Integer getOpcClave() {
		return OpcClave;
	}

	/**
	 * @param OpcClave OpcClave a establecer
	 */
	public void setOpcClave( Integer OpcClave ) {
		this.OpcClave = OpcClave;
	}

	/**
	 * @return OpcDescripcion
	 */
	public String getOpcDescripcion() {
		return OpcDescripcion;
	}

	/**
	 * @param OpcDescripcion OpcDescripcion a establecer
	 */
	public void setOpcDescripcion( String OpcDescripcion ) {
		this.OpcDescripcion = OpcDescripcion;
	}

	/**
	 * @return OpcLiga
	 */
	public String getOpcLiga() {
		return OpcLiga;
	}

	/**
	 * @param OpcLiga OpcLiga a establecer
	 */
	public void setOpcLiga( String OpcLiga ) {
		this.OpcLiga = OpcLiga;
	}
	
	/**
	 * @return OpcIdMenu
	 */
	public Integer getOpcIdMenu() {
		return OpcIdMenu;
	}
	
	/**
	 * @param newOpcIdMenu OpcIdMenu a establecer
	 */
	public void setOpcIdMenu( Integer newOpcIdMenu ) {
		OpcIdMenu = newOpcIdMenu;
	}
	
	/**
	 * @return OpcReqCert
	 */
	public String getOpcReqCert() {
		return OpcReqCert;
	}
	
	/**
	 * @param newOpcReqCert OpcReqCert a establecer
	 */
	public void setOpcReqCert(String newOpcReqCert) {
		// Stored as given; the String is not checked or converted here.
		OpcReqCert = newOpcReqCert;
	}

}
