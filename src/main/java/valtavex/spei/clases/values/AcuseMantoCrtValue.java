/*
 * Carries seven message values on top of ValueAbstract: machine date and time kept as strings,
 * server folio, an active-certificate indicator, certificate state as a single Character, request
 * state and request folio. Each has a plain getter and setter with no validation.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class AcuseMantoCrtValue extends ValueAbstract {
	
	/**
	 * These fields have no access modifier, so any class in this package can read or change them
	 * directly and bypass the accessors.
	 */
	String fechaMaquina;
	String horaMaquina;
	Integer folioServidor;
	Short indCertAct;
	Character edoCert;
	Short edoSolic;
	Integer folioSolic;

	public void setFechaMaquina( String newFechaMaquina )
	{
		this.fechaMaquina = newFechaMaquina;
	}
	public String getFechaMaquina()
	{
		return this.fechaMaquina;
	}
	public void setHoraMaquina( String newHoraMaquina )
	{
		this.horaMaquina = newHoraMaquina;
	}
	public String getHoraMaquina()
	{
		return this.horaMaquina;
	}
	public void setFolioServidor( Integer newFolioServidor )
	{
		this.folioServidor = newFolioServidor;
	}
	public Integer getFolioServidor()
	{
		return this.folioServidor;
	}
	public void setIndCertAct( Short newIndCertAct )
	{
		this.indCertAct = newIndCertAct;
	}
	public Short getIndCertAct()
	{
		return this.indCertAct;
	}
	public void setEdoCert( Character newEdoCert )
	{
		this.edoCert = newEdoCert;
	}
	public Character getEdoCert()
	{
		return this.edoCert;
	}
	public void setEdoSolic( Short newEdoSolic )
	{
		this.edoSolic = newEdoSolic;
	}
	public Short getEdoSolic()
	{
		return this.edoSolic;
	}
	public void setFolioSolic( Integer newFolioSolic )
	{
		this.folioSolic = newFolioSolic;
	}
	public Integer getFolioSolic()
	{
		return this.folioSolic;
	}
}
