/*
 * Holds a certificate's serial, index, institution key, state and operation as plain properties
 * over ValueAbstract. Each setter stores its argument unchanged and no values are checked, so any
 * field may be null.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class CertificadoValue extends ValueAbstract
{
	private String CerSerie;
	private Integer CerIndice;
	private Integer InsClave;
	private String CerEstado;
	private String CerOperacion;
	
	private String cerClave;
	public CertificadoValue()
	{
	}
	
	public String getCerEstado(){
		return CerEstado;
	}
	public void setCerEstado(String CerEstado){
		this.CerEstado = CerEstado;
	}
	
	public String getCerSerie(){
		return CerSerie;
	}
	public void setCerSerie(String CerSerie){
		this.CerSerie=CerSerie;
	}
	
	public Integer getCerIndice(){
		return CerIndice;
	}
	public void setCerIndice(Integer CerIndice){
		this.CerIndice=CerIndice;
	}
	
	public Integer getInsClave(){
		return InsClave;
	}
	public void setInsClave(Integer InsClave){
		this.InsClave=InsClave;
	}
	
	public String getCerOperacion(){
		return CerOperacion;
	}
	public void setCerOperacion(String CerOperacion){
		this.CerOperacion=CerOperacion;
	}
}
