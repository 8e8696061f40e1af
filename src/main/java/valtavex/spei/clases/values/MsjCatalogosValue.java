package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

import java.util.ArrayList;

/**
 * Value que recive de Catalogos
 */
public class MsjCatalogosValue extends ValueAbstract {
	
	/** Numero de catalogos recibidos */
	private Integer numeroCatalogos;
	
	/** Nombre de los catalogos */
	private ArrayList nombreCatalogos;
	
	/** Numero de registros que tiene cada catalogo */
	private ArrayList numRegistrosCatalogo;
	
	/** Identificadores de los catalogos */
	private ArrayList idsCatalogo;
	
	/** Array que contiene los datos Integer de los catalogos */
	private ArrayList datosN;
	
	/** Array que contiene los datos Short de los catalogos */
	private ArrayList datosD;	
	
	/** Array que contiene los datos long (como Integer) de los catalogos*/
	private ArrayList datosL;	
	
	/** Array que contiene los datos Character de los catalogos*/
	private ArrayList datosC;	
	
	/** Array que contiene los datos String de los catalogos*/
	private ArrayList datosS;		
	
	
	/** Indice para recorrer el array de datos carcter*/
	private int indiceDatosC;
	
	/** Indice para recorrer el array de datos smallint*/
	private int indiceDatosD;	
	
	/** Indice para recorrer el array de datos long*/
	private int indiceDatosL;
	
	/** Indice para recorrer el array de datos int*/
	private int indiceDatosN;
	
	/** Indice para recorrer el array de datos string*/
	private int indiceDatosS;
	
	
	
	

	/**
	 * @return numeroCatalogos
	 */
	public Integer getNumeroCatalogos() {
		return numeroCatalogos;
	}

	/**
	 * @param numeroCatalogos numeroCatalogos a establecer
	 */
	public void setNumeroCatalogos( Integer numeroCatalogos ) {
		// This count is not checked against the sizes of the lists.
		this.numeroCatalogos = numeroCatalogos;
	}


	/**
	 * @return nombreCatalogos
	 */
	public ArrayList getNombreCatalogos() {
		return nombreCatalogos;
	}

	/**
	 * @param nombreCatalogos nombreCatalogos a establecer
	 */
	public void setNombreCatalogos( ArrayList nombreCatalogos ) {
		// Lists are stored by reference, not copied. Later changes by the caller show through the
		// getters and the cursors.
		this.nombreCatalogos = nombreCatalogos;
	}

	/**
	 * @return numRegistrosCatalogo
	 */
	public ArrayList getNumRegistrosCatalogo() {
		return numRegistrosCatalogo;
	}

	/**
	 * @param numRegistrosCatalogo numRegistrosCatalogo a establecer
	 */
	public void setNumRegistrosCatalogo( ArrayList numRegistrosCatalogo ) {
		this.numRegistrosCatalogo = numRegistrosCatalogo;
	}
	

	/**
	 * @return datosN
	 */
	public ArrayList getDatosN() {
		return datosN;
	}

	/**
	 * @param datosN datosN a establecer
	 */
	public void setDatosN( ArrayList datosN ) {
		this.datosN = datosN;
	}

	/**
	 * @return datosD
	 */
	public ArrayList getDatosD() {
		return datosD;
	}

	/**
	 * @param datosD datosD a establecer
	 */
	public void setDatosD( ArrayList datosD ) {
		this.datosD = datosD;
	}

	/**
	 * @return datosL
	 */
	public ArrayList getDatosL() {
		return datosL;
	}

	/**
	 * @param datosL datosL a establecer
	 */
	public void setDatosL( ArrayList datosL ) {
		this.datosL = datosL;
	}

	/**
	 * @return datosS
	 */
	public ArrayList getDatosS() {
		return datosS;
	}

	/**
	 * @param datosS datosS a establecer
	 */
	public void setDatosS( ArrayList datosS ) {
		this.datosS = datosS;
	}
	
	/**
	 * @return datosC
	 */
	public ArrayList getDatosC() {
		return datosC;
	}

	/**
	 * @param datosC datosC a establecer
	 */
	public void setDatosC( ArrayList datosC ) {
		this.datosC = datosC;
	}

	/**
	 * @return idsCatalogo
	 */
	public ArrayList getIdsCatalogo() {
		return idsCatalogo;
	}

	/**
	 * @param idsCatalogo idsCatalogo a establecer
	 */
	public void setIdsCatalogo( ArrayList idsCatalogo ) {
		this.idsCatalogo = idsCatalogo;
	}

	/**
	 * @return the indiceDatosD
	 */
	public int getIndiceDatosD() {
		return indiceDatosD;
	}

	/**
	 * @param indiceDatosD the indiceDatosD to set
	 */
	public void setIndiceDatosD( int indiceDatosD ) {
		// Only the Short cursor has a setter, and setting it to 0 rereads datosD from the start.
		// The other cursors cannot be reset. Replacing a list through its setter leaves its cursor
		// where it was.
		this.indiceDatosD = indiceDatosD;
	}
	
	
	
	/**
	 * Obtiene el siguiente elemento del array de datos de tipo Character.
	 * 
	 * @return valor siguiente de datosC
	 */
	public Character getLastC() {
		// This is a cursor read. Each call returns the element at indiceDatosC and then moves past
		// it. With two elements, the calls return the first, then the second, then null on every
		// later call. A stored null also comes back as null, so it looks the same as an exhausted
		// list. datosC must be set first, or a NullPointerException is thrown.
		if( indiceDatosC < datosC.size() ) {
			// The index advances before the cast. An element of another type throws
			// ClassCastException and is still skipped on the next call.
			return (Character)datosC.get(indiceDatosC++);
		}
		else {
			return null;
		}
	}
	
	
	/**
	 * Obtiene el siguiente elemento del array de datos de tipo Short.
	 * 
	 * @return valor siguiente de datosD
	 */
	public Short getLastD() {
		// Same cursor rule as getLastC, over datosD.
		if( indiceDatosD < datosD.size() ) {
			return (Short)datosD.get(indiceDatosD++);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Obtiene el siguiente elemento del array de datos long (como Integer).
	 * 
	 * @return valor siguiente de datosL
	 */
	public Integer getLastL() {
		// Same cursor rule as getLastC, over datosL.
		if( indiceDatosL < datosL.size() ) {
			return (Integer)datosL.get(indiceDatosL++);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Obtiene el siguiente elemento del array de datos de tipo Integer.
	 * 
	 * @return valor siguiente de datosN
	 */
	public Integer getLastN() {
		// Same cursor rule as getLastC, over datosN.
		if( indiceDatosN < datosN.size() ) {
			return (Integer)datosN.get(indiceDatosN++);
		}
		else {
			return null;
		}
	}

	/**
	 * Obtiene el siguiente elemento del array de datos de tipo String.
	 * 
	 * @return valor siguiente de datosS
	 */
	public String getLastS() {
		// Same cursor rule as getLastC, over datosS.
		if( indiceDatosS < datosS.size() ) {
			return (String)datosS.get(indiceDatosS++);
		}
		else {
			return null;
		}
	}


	

}
