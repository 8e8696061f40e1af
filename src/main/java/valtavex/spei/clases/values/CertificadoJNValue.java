/*
 * Holds a certificate record tied to a log entry: the Long log sequence number, the certificate
 * serial and index, an institution key, a state and an operation. It only adds accessor pairs to
 * ValueAbstract; each setter stores its argument unchanged, so any field may be null.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class CertificadoJNValue extends ValueAbstract 
{
/**
 * Same Long type as the sequence number in BitacoraValue, so the two can be assigned to each other
 * without conversion.
 */
private Long BitConsecutivo;
private String CerSerie;
private Integer CerIndice;
private Integer InsClave;
private String CerEstado;
private String CerOperacion;

public CertificadoJNValue()
{
	}
public java.lang.Long getBitConsecutivo(){
		return BitConsecutivo;
	}
	public void setBitConsecutivo(java.lang.Long bitConsecutivo){
		BitConsecutivo=bitConsecutivo;
	}
	
public String getCerSerie(){
		return CerSerie;
	}
	public void setCerSerie(String cerSerie){
		CerSerie=cerSerie;
	}
	
public java.lang.Integer getCerIndice(){
		return CerIndice;
	}
	public void setCerIndice(java.lang.Integer cerIndice){
		CerIndice=cerIndice;
	}
	
public java.lang.Integer getInsClave(){
		return InsClave;
	}
	public void setInsClave(java.lang.Integer insClave){
		InsClave=insClave;
	}
	
public String getCerEstado(){
		return CerEstado;
	}
	public void setCerEstado(String cerEstado){
		CerEstado=cerEstado;
	}
	
public String getCerOperacion(){
		return CerOperacion;
	}
	public void setCerOperacion(String cerOperacion){
		CerOperacion=cerOperacion;
	}
}
