/*
 * Holds one log record as plain properties: a Long sequence number, a user, a local date and hour,
 * an action and its code, two folios, an amount, emitting and receiving institution keys, a state,
 * error codes and text, a signature certificate string and a final Integer key. It only adds
 * accessor pairs to ValueAbstract. Every setter assigns its argument directly and every getter
 * returns the stored reference, so nulls pass through and nothing is validated.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class BitacoraValue extends ValueAbstract
{
  /**
   * Fields start with a capital letter, but bean-style tools take property names from the
   * accessors, so this property reads as bitConsecutivo; renaming a field alone leaves every
   * accessor unchanged.
   */
  private Long BitConsecutivo;
  private String BitUsuario;
  private Integer BitFechaLoc;
  private Integer BitHoraLoc;
  private String BitAccion;
  private String BitClaveAc;
  private Integer BitFolioSer;
  private Integer BitFolioSol;
  /**
   * Boxed Double that is null until set; unboxing it before the setter runs throws
   * NullPointerException.
   */
  private Double BitMonto;
  private Integer InsClaveEmi;
  private Integer InsClaveRec;
  private String BitEstado;
  private Integer BitIdError;
  private Integer BitExError;
  private String BitDescError;
  private String BitCertifFirma;
  private Integer MeClave;
  
/**
 * Explicit no-argument constructor; every field starts as null until its setter runs.
 */
public BitacoraValue()
{
}
public Long getBitConsecutivo()
	{
		return BitConsecutivo;
	}
	public void setBitConsecutivo(Long bitConsecutivo)
	{
		BitConsecutivo = bitConsecutivo;
	}
	public String getBitUsuario()
	{
		return BitUsuario;
	}
	public void setBitUsuario(String bitUsuario)
	{
		BitUsuario = bitUsuario;
	}
	public java.lang.Integer getBitFechaLoc()
	{
		return BitFechaLoc;
	}
	public void setBitFechaLoc(java.lang.Integer bitFechaLoc)
	{
		BitFechaLoc = bitFechaLoc;
	}
	public java.lang.Integer getBitHoraLoc()
	{
		return BitHoraLoc;
	}
	public void setBitHoraLoc(java.lang.Integer bitHoraLoc)
	{
		BitHoraLoc = bitHoraLoc;
	}
	public String getBitAccion()
	{
		return BitAccion;
	}
	public void setBitAccion(String bitAccion)
	{
		BitAccion = bitAccion;
	}
	public String getBitClaveAc()
	{
		return BitClaveAc;
	}
	public void setBitClaveAc(String bitClaveAc)
	{
		BitClaveAc = bitClaveAc;
	}
	public java.lang.Integer getBitFolioSer()
	{
		return BitFolioSer;
	}
	public void setBitFolioSer(java.lang.Integer bitFolioSer)
	{
		BitFolioSer = bitFolioSer;
	}
	public java.lang.Integer getBitFolioSol()
	{
		return BitFolioSol;
	}
	public void setBitFolioSol(java.lang.Integer bitFolioSol)
	{
		BitFolioSol = bitFolioSol;
	}
	public java.lang.Double getBitMonto()
	{
		return BitMonto;
	}
	public void setBitMonto(java.lang.Double bitMonto)
	{
		BitMonto = bitMonto;
	}
	public java.lang.Integer getInsClaveEmi()
	{
		return InsClaveEmi;
	}
	public void setInsClaveEmi(java.lang.Integer insClaveEmi)
	{
		InsClaveEmi = insClaveEmi;
	}
	public java.lang.Integer getInsClaveRec()
	{
		return InsClaveRec;
	}
	public void setInsClaveRec(java.lang.Integer insClaveRec)
	{
		InsClaveRec = insClaveRec;
	}
	public String getBitEstado()
	{
		return BitEstado;
	}
	public void setBitEstado(String bitEstado)
	{
		BitEstado = bitEstado;
	}
	public java.lang.Integer getBitIdError()
	{
		return BitIdError;
	}
	public void setBitIdError(java.lang.Integer bitIdError)
	{
		BitIdError = bitIdError;
	}
	public java.lang.Integer getBitExError()
	{
		return BitExError;
	}
	public void setBitExError(java.lang.Integer bitExError)
	{
		BitExError = bitExError;
	}
	public String getBitDescError()
	{
		return BitDescError;
	}
	/**
	 * The parameter has the field's exact name, so the this qualifier is what makes the assignment
	 * reach the field; without it the parameter would be assigned to itself and the field would
	 * stay null.
	 */
	public void setBitDescError(String BitDescError)
	{
		this.BitDescError = BitDescError;
	}
	public String getBitCertifFirma()
	{
		return BitCertifFirma;
	}
	public void setBitCertifFirma(String bitCertifFirma)
	{
		BitCertifFirma = bitCertifFirma;
	}
	public java.lang.Integer getMeClave()
	{
		return MeClave;
	}
	public void setMeClave(java.lang.Integer meClave)
	{
		MeClave = meClave;
	}
}
