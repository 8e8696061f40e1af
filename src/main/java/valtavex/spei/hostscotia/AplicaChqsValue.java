/*
 * Mutable data holder built on ValueAbstract. Each of its seven private fields is reached only
 * through its own getter and setter, with no checks, conversion or derived values, so a field
 * stays null until its setter runs.
 */
package valtavex.spei.hostscotia;

import com.bea.utiles.ValueAbstract;

/**
 * Value Object con los datos de la aplicacion de cheques.
 */
public class AplicaChqsValue
	extends ValueAbstract
{
	
	/**
	 * ChqFechaOper and ChqHra are boxed Integers rather than a date type, so callers decide how
	 * the values are encoded and compared.
	 */
	private Integer ChqFechaOper;
	private Integer ChqHra;
	
	private String ChqOperacion;
	private String ChqTipoOperacion;
	private String ChqRespOperacion;   
	/**
	 * Because this is boxed, null means not set; nothing here limits which numbers a caller
	 * stores.
	 */
	private Integer ChqProcesado;

	private Integer ChqOpClave;
	
	/**
	 * Default constructor
	 */
	public AplicaChqsValue()
	{
		super();
	}

	public Integer getChqFechaOper() {
		return ChqFechaOper;
	}

	public void setChqFechaOper(Integer chqFechaOper) {
		ChqFechaOper = chqFechaOper;
	}

	public Integer getChqHra() {
		return ChqHra;
	}

	public void setChqHra(Integer chqHra) {
		ChqHra = chqHra;
	}

	public String getChqOperacion() {
		return ChqOperacion;
	}

	public void setChqOperacion(String chqOperacion) {
		ChqOperacion = chqOperacion;
	}

	public String getChqTipoOperacion() {
		return ChqTipoOperacion;
	}

	public void setChqTipoOperacion(String chqTipoOperacion) {
		ChqTipoOperacion = chqTipoOperacion;
	}

	public String getChqRespOperacion() {
		return ChqRespOperacion;
	}

	public void setChqRespOperacion(String chqRespOperacion) {
		ChqRespOperacion = chqRespOperacion;
	}

	public Integer getChqProcesado() {
		return ChqProcesado;
	}

	public void setChqProcesado(Integer chqProcesado) {
		ChqProcesado = chqProcesado;
	}

	public Integer getChqOpClave() {
		return ChqOpClave;
	}

	public void setChqOpClave(Integer chqOpClave) {
		ChqOpClave = chqOpClave;
	}

}
