/*
 * Carries certificate message values on top of ValueAbstract: machine date and time as strings,
 * server folio, active-certificate indicator, certificate state as a Character, institution key
 * and indicator, certificate serial and certificate level. Each has a plain getter and setter
 * without checks.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class AvisoMantoCrtValue extends ValueAbstract {
	
	/**
	 * These fields have no access modifier, so classes in this package can change them directly
	 * and skip the setters.
	 */
	String fechaMaquina;
	String horaMaquina;
	Integer folioServidor;
	Short indCertAct;
	Character edoCert;
	Integer cveInst;
	Short indInst;
	/**
	 * serCert is reached through setCerSerie and getCerSerie, so accessor-based callers see the
	 * property as cerSerie, the same name AbonosTuxedoValue uses.
	 */
	String serCert;
	Short nivCert;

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
	public void setIndInst( Short newIndInst )
	{
		this.indInst = newIndInst;
	}
	public Short getIndInst()
	{
		return this.indInst;
	}
	public void setCveInst( Integer newCveInst )
	{
		this.cveInst = newCveInst;
	}
	public Integer getCveInst()
	{
		return this.cveInst;
	}

	public void setCerSerie( String newCerSerie )
	{
		this.serCert = newCerSerie;
	}
	public String getCerSerie()
	{
		return this.serCert;
	}
	public void setNivCert( Short newNivCert )
	{
		this.nivCert = newNivCert;
	}
	public Short getNivCert()
	{
		return this.nivCert;
	}
}
