/*
 * Holds a level assignment for a certificate: an index, the certificate serial, a level number, an
 * operation and an institution key. It only adds accessor pairs to ValueAbstract and checks
 * nothing, so any field may be null.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class CertificadoNivelValue extends ValueAbstract 
{	private Integer NivIndice;
	private String CerSerie;
	private Integer NivNivel;
	private String NivOperacion;
	/**
	 * The parameter name differs from the field, so the setter assigns without needing this.
	 */
	private Integer insClave;
	
	public CertificadoNivelValue()
	{
	}

	public Integer getNivIndice() {
		return NivIndice;
	}
	public void setNivIndice(Integer NivIndice){
		this.NivIndice = NivIndice;
	}
	
	public String getCerSerie() {
		return CerSerie;
	}
	public void setCerSerie(String CerSerie){
		this.CerSerie=CerSerie;
	}
	
	public Integer getNivNivel() {
		return NivNivel;
	}
	public void setNivNivel(Integer NivNivel){
		this.NivNivel=NivNivel;
	}
	
	public String getNivOperacion() {
		return NivOperacion;
	}
	public void setNivOperacion(String NivOperacion){
		this.NivOperacion=NivOperacion;
	}
	
	public Integer getInsClave() {
		return insClave;
	}
	public void setInsClave(Integer newInsClave) {
		insClave = newInsClave;
	}
}
