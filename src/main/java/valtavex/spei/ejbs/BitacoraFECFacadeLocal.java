package valtavex.spei.ejbs;

import valtavex.spei.clases.values.BitacoraFECValue;

/**
 * Local view of the FEC log facade. The query dates (one date, or both ends of the range) are
 * passed as Integer objects.
 */
public interface BitacoraFECFacadeLocal extends javax.ejb.EJBLocalObject {

 public boolean recibirBitacoraFEC(BitacoraFECValue bitacoraFEC);
 public boolean insertarRegistroBitacoraFEC(BitacoraFECValue bitacoraFEC);
 public BitacoraFECValue[] consultarRegistrosBitacoraFEC(BitacoraFECValue condicion, Integer fechaActual);
 public BitacoraFECValue[] consultarBitacoraFECXRangoFecha(Integer fechaActualIni,Integer fechaActualFin);
}
