/*
 * Holds a certificate's serial number, type string and a private copy of its byte data; all fields
 * start null until set.
 */
package valtavex.spei.clases.values;

public class CertificadosTuxedoValue {
		
	private String strNumSerieCert = null;
	private byte[] bDatosCertificado = null;
	private String strTipoCrt = null;
		
	public byte[] getDatos(){
		return bDatosCertificado;
	}
	
	/**
	 * Copies bDatos[0..iTope-1] into a new array, so later changes to the caller's buffer don't
	 * reach it; iTope must not exceed bDatos.length, and 0 gives an empty array.
	 */
	public void setDatos(byte bDatos[], int iTope){		
		bDatosCertificado = new byte[iTope];		
		for( int j = 0; j < iTope; j++){
			bDatosCertificado[j] = bDatos[j];
		}		
	}
	
	public void setNumeroSerie(String NumeroSerie){
		strNumSerieCert = NumeroSerie;
	}
	
	public String getNumeroSerie(){
		return strNumSerieCert;
	}
	
	public void setTipoCrt(String strTipo){
		strTipoCrt = strTipo;
	}
	
	public String getTipoCrt(){
		return strTipoCrt;
	}	
}
