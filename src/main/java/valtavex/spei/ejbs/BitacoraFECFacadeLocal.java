package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraFECValue;

/**
 * Local view of the FEC log facade. The page number, and the page size for the date-range query,
 * are passed as Integer objects.
 */
public interface BitacoraFECFacadeLocal extends javax.ejb.EJBLocalObject {

 public boolean recibirBitacoraFEC(BitacoraFECValue bitacoraFEC);
 public boolean insertarRegistroBitacoraFEC(BitacoraFECValue bitacoraFEC);
 public BitacoraFECValue[] consultarRegistrosBitacoraFEC(BitacoraFECValue bitacoraFEC, Integer pagina);
 public BitacoraFECValue[] consultarBitacoraFECXRangoFecha(Integer pagina,Integer tamPagina);
}
