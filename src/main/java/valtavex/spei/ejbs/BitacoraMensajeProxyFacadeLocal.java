package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraValue;
import valtavex.spei.clases.values.SaldoJNValue;

import javax.ejb.EJBLocalObject;

/**
 * Bean para realizar llamadas asíncronas a las bitacoras del sistema por medio de una cola
 */
public interface BitacoraMensajeProxyFacadeLocal extends EJBLocalObject{

    /**
     * Inserta la informacion en las bitacoras del sistema
     * 
     * @param bitacora VO con la informacion a insertar en bitacora
     */
	public void InsertaEnBitacora(BitacoraValue bitacora);
	
	/**
	 * Inserta la informacion en SaldosJN
	 * 
	 * @param saldosJN VO con la informacion a insertar en SaldosJN
	 */
	 public void InsertaEnSaldosJN(SaldoJNValue saldosJN);

}
