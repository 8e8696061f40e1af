package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.util.ArrayList;

/**
 * Every field starts null. The lists are raw ArrayLists, so element types are unchecked, and
 * nothing here keeps the counts equal to the list sizes.
 */
public class EliminaPaqValue extends ValueAbstract {
	
	private Integer numPaquetes;
	private ArrayList foliosPaquete;
	private ArrayList numPagosPaquete;
	private ArrayList instituciones;
	private ArrayList instClaves;
	private Integer numPagosEliminar;
	private ArrayList foliosPago;
	/**
	 * These TV fields match numPaquetes, foliosPaquete, instituciones and instClaves by type and
	 * are set independently of them.
	 */
	private Integer numPaquetesTV;
	private ArrayList foliosPaqueteTV;
	private ArrayList institucionesTV;
	private ArrayList instClavesTV;
	private Character motEliminacion;

	
	/** Default constructor */
	public EliminaPaqValue() {
		// Runs the ValueAbstract no-argument constructor; all fields here stay null.
		super();
	}
	

	/**
	 * Set object attribute numPaquetes.
	 * @param numPaquetes
	 */
	public void setNumPaquetes(Integer numPaquetes)	{
		this.numPaquetes = numPaquetes;
	}
	
	/**
	 * Retrieves the value of object attribute numPaquetes.
	 * @return Integer
	 */
	public Integer getNumPaquetes() {
		return this.numPaquetes;
	}
	
	/**
	 * Set object attribute foliosPaquete.
	 * @param foliosPaquete
	 */
	public void setFoliosPaquete(ArrayList foliosPaquete) {
		this.foliosPaquete = foliosPaquete;
	}
	
	/**
	 * Retrieves the value of object attribute foliosPaquete.
	 * @return ArrayList
	 */
	public ArrayList getFoliosPaquete() {
		return this.foliosPaquete;
	}

	/**
	 * Set object attribute numPagosPaquete.
	 * @param numPagosPaquete
	 */
	public void setNumPagosPaquete(ArrayList numPagosPaquete)	{
		this.numPagosPaquete = numPagosPaquete;
	}
	
	/**
	 * Retrieves the value of object attribute numPagosPaquete.
	 * @return ArrayList
	 */
	public ArrayList getNumPagosPaquete() {
		return this.numPagosPaquete;
	}

	/**
	 * Set object attribute instituciones.
	 * @param instituciones
	 */
	public void setInstituciones(ArrayList instituciones)	{
		this.instituciones = instituciones;
	}
	
	/**
	 * Retrieves the value of object attribute instituciones.
	 * @return ArrayList
	 */
	public ArrayList getInstituciones() {
		return this.instituciones;
	}

	/**
	 * Set object attribute instClaves.
	 * @param instClaves
	 */
	public void setInstClaves(ArrayList instClaves)	{
		this.instClaves = instClaves;
	}
	
	/**
	 * Retrieves the value of object attribute instClaves.
	 * @return ArrayList
	 */
	public ArrayList getInstClaves() {
		return this.instClaves;
	}

	/**
	 * Retrieves the value of object attribute numPagosEliminar.
	 * @return Integer
	 */
	public Integer getNumPagosEliminar() {
		return this.numPagosEliminar;
	}
	
	/**
	 * Set object attribute numPagosEliminar.
	 * @param numPagosEliminar
	 */
	public void setNumPagosEliminar(Integer numPagosEliminar)	{
		this.numPagosEliminar = numPagosEliminar;
	}


	/**
	 * Set object attribute foliosPago.
	 * @param foliosPago
	 */
	public void setFoliosPago(ArrayList foliosPago) {
		this.foliosPago = foliosPago;
	}
	
	/**
	 * Retrieves the value of object attribute foliosPago.
	 * @return ArrayList
	 */
	public ArrayList getFoliosPago() {
		return this.foliosPago;
	}
	

    /**
	 * Set object attribute numPaquetesTV.
	 * @param numPaquetesTV
	 */
	public void setNumPaquetesTV(Integer numPaquetesTV)	{
		this.numPaquetesTV = numPaquetesTV;
	}
	
	/**
	 * Retrieves the value of object attribute numPaquetesTV.
	 * @return Integer
	 */
	public Integer getNumPaquetesTV() {
		return this.numPaquetesTV;
	}
	
	/**
	 * Set object attribute foliosPaqueteTV.
	 * @param foliosPaqueteTV
	 */
	public void setFoliosPaqueteTV(ArrayList foliosPaqueteTV) {
		this.foliosPaqueteTV = foliosPaqueteTV;
	}
	
	/**
	 * Retrieves the value of object attribute foliosPaqueteTV.
	 * @return ArrayList
	 */
	public ArrayList getFoliosPaqueteTV() {
		return this.foliosPaqueteTV;
	}
	
	/**
	 * Set object attribute institucionesTV.
	 * @param institucionesTV
	 */
	public void setInstitucionesTV(ArrayList institucionesTV)	{
		this.institucionesTV = institucionesTV;
	}
	
	/**
	 * Retrieves the value of object attribute institucionesTV.
	 * @return ArrayList
	 */
	public ArrayList getInstitucionesTV() {
		return this.institucionesTV;
	}
	
	/**
	 * Set object attribute instClavesTV.
	 * @param instClavesTV
	 */
	public void setInstClavesTV(ArrayList instClavesTV)	{
		this.instClavesTV = instClavesTV;
	}
	
	/**
	 * Retrieves the value of object attribute instClavesTV.
	 * @return ArrayList
	 */
	public ArrayList getInstClavesTV() {
		return this.instClavesTV;
	}


	/**
	 * Set object attribute motEliminacion.
	 * @param motEliminacion
	 */
	public void setMotEliminacion(Character motEliminacion)	{
		this.motEliminacion = motEliminacion;
	}
	
	/**
	 * Retrieves the value of object attribute motEliminacion.
	 * @return Character
	 */
	public Character getMotEliminacion() {
		return this.motEliminacion;
	}

}
