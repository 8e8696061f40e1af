package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Clase que representa la informacion que es util en un mensaje generico
 * del mensaje a Spei
 *
 *
 */
public class MsgConexionValue extends ValueAbstract{

	/** nombre or id del tipo de mensaje */
	private String nombreMensaje;

	/** estado o disponibilidad de la institucion */
	private Character edoInstitucion;

	/** numero de error de la operacion */
	private Integer noError;

	/** descripcion o mensaje de error */
	private String descError;

	/** fecha del mensaje */
	private String fechaMaquina;

	/** hora del mensaje */
	private String horaMaquina;

	/** folio del servidor */
	private Integer folioServidor;

	/** folio de la solicitud */
	private Integer folioSolicitud;


	/**
	 * @return nombreMensaje
	 *
	 */
	public String getNombreMensaje() {
		return nombreMensaje;
	}


	/**
	 * Establece el texto del nombre del mensaje
	 *
	 * @param newNombreMensaje Nombre del mensaje
	 */
	public void setNombreMensaje( String newNombreMensaje ) {
		nombreMensaje = newNombreMensaje;
	}


	/**
	 * @return edoInstitucion
	 *
	 */
	public Character getEdoInstitucion() {
		return edoInstitucion;
	}


	/**
	 * @param newEdoInstitucion edoInstitucion a establecer
	 *
	 */
	public void setEdoInstitucion( Character newEdoInstitucion ) {
		// This is a Character wrapper, so null means no state was set. Unboxing a null to char
		// throws NullPointerException.
		edoInstitucion = newEdoInstitucion;
	}


	/**
	 * @return noError
	 *
	 */
	public Integer getNoError() {
		return noError;
	}


	/**
	 * @param newNoError noError a establecer
	 *
	 */
	public void setNoError( Integer newNoError ) {
		// Null stands for no error number, so callers that unbox to int must check it first.
		noError = newNoError;
	}


	/**
	 * @return descError
	 *
	 */
	public String getDescError() {
		return descError;
	}


	/**
	 * @param newDescError descError a establecer
	 *
	 */
	public void setDescError( String newDescError ) {
		descError = newDescError;
	}


	/**
	 * @param newFechaMaquina fechaMaquina a establecer
	 */
	public void setFechaMaquina( String newFechaMaquina ) {
		// The date is kept as the text given, with no parsing or format check. The time is stored
		// separately by setHoraMaquina.
		fechaMaquina = newFechaMaquina;
	}


	/**
	 * @return fechaMaquina
	 */
	public String getFechaMaquina() {
		return fechaMaquina;
	}


	/**
	 * @param newHoraMaquina horaMaquina a establecer
	 */
	public void setHoraMaquina( String newHoraMaquina ) {
		horaMaquina = newHoraMaquina;
	}


	/**
	 * @return horaMaquina
	 */
	public String getHoraMaquina() {
		return horaMaquina;
	}


	/**
	 * @param newFolioServidor folioServidor a establecer
	 */
	public void setFolioServidor( Integer newFolioServidor ) {
		// Both folios are Integer wrappers and stay null until set.
		folioServidor = newFolioServidor;
	}


	/**
	 * @return folioServidor
	 */
	public Integer getFolioServidor() {
		return folioServidor;
	}


	/**
	 * @param newFolioSolicitud the folioSolicitud to set
	 */
	public void setFolioSolicitud( Integer newFolioSolicitud ) {
		folioSolicitud = newFolioSolicitud;
	}


	/**
	 * @return the folioSolicitud
	 */
	public Integer getFolioSolicitud() {
		return folioSolicitud;
	}


}
