/*
 * Maps integer field identifiers to their names and back, implementing the weblogic.wtc.jatmi
 * FldTbl interface over a fixed set of public constants. Fldid_to_name and name_to_Fldid each
 * build their own Hashtable on their first call and keep it in an instance field. The first lookup
 * in each direction pays for filling that table, and later ones are plain hash lookups.
 * getFldNames keeps no state and builds a fresh 161-entry array of the same names on every call.
 * The constants, both tables and the array each hold their own copy of the field list, so a new
 * field must be added in all four places to be seen by every method.
 */
package valtavex.spei.comunes;

import java.util.Hashtable;

import weblogic.wtc.jatmi.FldTbl;

/**
 * Declared final, so it cannot be subclassed. Implementing FldTbl means the three public methods
 * below carry the interface's names and signatures exactly as written, including the mixed-case
 * Fldid_to_name and name_to_Fldid.
 */
public final class banxicoflds implements FldTbl {
	/**
	 * Name-to-id table, null until the first name_to_Fldid call fills it. Keys are the constant
	 * names as Strings and values are the ids boxed as Integer.
	 */
	Hashtable nametofieldHashTable;

	/**
	 * Id-to-name table, null until the first Fldid_to_name call fills it. Keys are boxed Integer
	 * ids, so a lookup depends on Integer.equals and hashCode matching by value, not on getting
	 * back the same Integer object that was stored.
	 */
	Hashtable fieldtonameHashTable;

	/**
	 * Field identifiers. Each constant below is registered under its own spelling in both lookup
	 * tables and appears once in getFldNames. Renaming or adding one therefore means changing the
	 * identifier and its string in the tables and in the array.
	 */
	public static final int ID_ERROR = 20001;

	public static final int DESC_ERROR = 167792162;

	public static final int EX_ERROR = 33574435;

	public static final int DESCR_EVENTO = 167792164;

	public static final int ORIGEN = 167792165;

	public static final int VAR_CHAR = 67128870;

	public static final int ACCION = 167782161;

	/**
	 * Worked case: Fldid_to_name(10002) returns "BMX_ANIO", and name_to_Fldid("BMX_ANIO") returns
	 * 10002. In getFldNames the name sits at index 7, after the seven constants declared above it.
	 */
	public static final int BMX_ANIO = 10002;

	public static final int BMX_BYTES_PROC = 33564435;

	public static final int BMX_BYTES_RECV = 33564436;

	public static final int BMX_BYTES_SEND = 33564437;

	public static final int BMX_CDE = 201336598;

	public static final int BMX_CERT_AUT_INST = 33564439;

	public static final int BMX_CERT_AUT_TODAS_INST = 33564440;

	public static final int BMX_CERT_AUTO = 10009;

	public static final int BMX_CLAVE = 10010;

	public static final int BMX_CONTADO = 10011;

	public static final int BMX_CVE_ERROR = 10012;

	public static final int BMX_CVE_ERROR_PAGO = 10013;

	public static final int BMX_CVE_INST = 33564446;

	public static final int BMX_CVE_INST_BENEFI = 33564447;

	public static final int BMX_CVE_INST_BENEFI_TV = 33564448;

	public static final int BMX_CVE_INST_ORDENANTE = 33564449;

	public static final int BMX_CVE_OWN_INST = 33564450;

	public static final int BMX_CVE_RASTREO = 167782179;

	public static final int BMX_CVE_SIMETRICA = 201336612;

	public static final int BMX_DESC_ERROR = 167782181;

	public static final int BMX_DETALLE_PAGO = 167782182;

	public static final int BMX_DIA = 10023;

	public static final int BMX_DOMINIO = 10024;

	public static final int BMX_EDO_INSTITUCION = 67118889;

	public static final int BMX_EDO_RECEPCION = 67118890;

	public static final int BMX_ESTADO_CERT = 67118891;

	public static final int BMX_ESTADO_PAQUETE = 10028;

	public static final int BMX_ESTADO_SOLICITUD = 67118893;

	public static final int BMX_FECHA_MAQUINA = 167782190;

	public static final int BMX_FECHA_OPERACION = 167782191;

	public static final int BMX_FECHA_ULT_CONN_ER = 167782192;

	public static final int BMX_FECHA_ULT_CONN_OK = 167782193;

	public static final int BMX_FIRMA = 167782194;

	public static final int BMX_FL_VALTAVEX = 33564467;

	public static final int BMX_FL_USUARIO = 33564468;

	public static final int BMX_FOLIO_PAGO = 10037;

	public static final int BMX_FOLIO_PAGO_TV = 10038;

	public static final int BMX_FOLIO_PAQUETE = 33564471;

	public static final int BMX_FOLIO_PAQUETE_TV = 33564472;

	public static final int BMX_FOLIO_SERVIDOR = 33564473;

	public static final int BMX_FOLIO_SOLICITUD = 33564474;

	public static final int BMX_HORA = 10043;

	public static final int BMX_HORA_MAQUINA = 167782204;

	public static final int BMX_HORA_ULT_CONN_ER = 167782205;

	public static final int BMX_HORA_ULT_CONN_OK = 167782206;

	public static final int BMX_IND_CERT_ACT = 10047;

	public static final int BMX_IND_CERT_FIRM = 10048;

	public static final int BMX_IND_INST_BENEFI = 10049;

	public static final int BMX_IND_INST_BENEFI_TV = 10050;

	public static final int BMX_IND_INST_ORDENANTE = 10051;

	public static final int BMX_IND_INSTITUCION = 10052;

	public static final int BMX_INSTITUCION = 167782213;

	public static final int BMX_INTENTOS_CONN_ER = 10054;

	public static final int BMX_IP_ULT_CONN_ER = 167782215;

	public static final int BMX_LONG_1 = 33564488;

	public static final int BMX_LONG_2 = 33564489;

	public static final int BMX_LONGITUD_MAX = 33564490;

	public static final int BMX_LONGITUD_NUM_CERT = 33564491;

	public static final int BMX_MENSAJE = 10060;

	public static final int BMX_MENSAJE_ACCION = 10061;

	public static final int BMX_MENSAJE_STR = 167782222;

	public static final int BMX_MES = 10063;

	public static final int BMX_MINUTO = 10064;

	public static final int BMX_MODULO = 167782225;

	public static final int BMX_MODULO_ID = 10066;

	/**
	 * Worked case for a larger id: name_to_Fldid("BMX_MONTO") returns 33564499, and
	 * Fldid_to_name(33564499) returns "BMX_MONTO". The name is at index 72 of getFldNames.
	 */
	public static final int BMX_MONTO = 33564499;

	public static final int BMX_MONTO_ABONOS_TT = 134227796;

	public static final int BMX_MONTO_ABONOS_TV = 134227797;

	public static final int BMX_MONTO_CARGOS = 134227798;

	public static final int BMX_MONTO_DBL = 134227799;

	public static final int BMX_MONTO_SALDO = 134227800;

	public static final int BMX_MOTIVO = 67118937;

	public static final int BMX_NIVEL_CERT = 10074;

	public static final int BMX_NIVEL_CERT_INST = 10075;

	public static final int BMX_NO_ERROR = 33564508;

	public static final int BMX_NO_SESION = 33564509;

	public static final int BMX_NOM_INST = 167782238;

	public static final int BMX_NOMBRE_CORTO = 167782239;

	public static final int BMX_NUEVO_EDO_REC = 10080;

	public static final int BMX_NUM_ABONOS_TT = 33564513;

	public static final int BMX_NUM_ABONOS_TV = 33564514;

	public static final int BMX_NUM_AUMEN_SALDO_RES = 10083;

	public static final int BMX_NUM_CARGOS = 33564516;

	public static final int BMX_NUM_CERT_SERV = 167782245;

	public static final int BMX_NUM_INST = 33564518;

	public static final int BMX_NUM_PAG_ERRONEOS = 33564519;

	public static final int BMX_NUM_PAGOS = 33564520;

	public static final int BMX_NUM_PAQ = 33564521;

	public static final int BMX_NUM_PAQ_TV = 33564522;

	public static final int BMX_NUM_SERIE_CERT = 167782251;

	public static final int BMX_PASSWORD = 167782252;

	public static final int BMX_PLAZO = 10093;

	public static final int BMX_PORCENTAJE = 134227822;

	public static final int BMX_PRIORIDAD = 10095;

	public static final int BMX_PUERTO = 33564528;

	public static final int BMX_SALDO_INI = 134227825;

	public static final int BMX_SALDO_RESERVADO = 134227826;

	public static final int BMX_SECTOR = 10099;

	public static final int BMX_SEGUNDO = 10100;

	public static final int BMX_SESION = 167782261;

	public static final int BMX_SRC_NAME = 167782262;

	public static final int BMX_TAM_CDES = 33564535;

	public static final int BMX_TAM_CVE_SIMETRICA = 33564536;

	public static final int BMX_TAM_DETALLE = 10105;

	public static final int BMX_TAM_MENSAJE = 10106;

	public static final int BMX_TAM_TODOS_MSG = 33564539;

	public static final int BMX_TAM_TOTAL_DET = 33564540;

	public static final int BMX_TAM_TOTAL_PAG = 33564541;

	public static final int BMX_TIPO_OPERACION = 10110;

	public static final int BMX_TIPO_PAGO = 10111;

	public static final int BMX_TODOS_NIVELES_CERT = 33564544;

	public static final int BMX_TOPOLOGIA_ORDEN = 10113;

	public static final int BMX_USERID = 167782274;

	/**
	 * CVE_STATUS is at index 120 of getFldNames. The constants keep the same relative order in
	 * both tables and in the array.
	 */
	public static final int CVE_STATUS = 167782275;

	public static final int DESCRIPCION = 167782276;

	public static final int ESTATUS_SESION = 10117;

	public static final int MENSAJE = 201336710;

	public static final int NOM_CATALOGO = 167782279;

	public static final int NUM_OCURRENCIAS = 33564552;

	public static final int SOCKET_ID = 33564553;

	public static final int TAMANO_BUFFER = 33564554;

	/**
	 * BMX_NUM_CAT is at index 128 of getFldNames. The catalogue-related constants from here to
	 * BMX_DATO_C fill indexes 128 to 136.
	 */
	public static final int BMX_NUM_CAT = 33564555;

	public static final int BMX_ID_CAT = 10124;

	public static final int BMX_NOM_CAT = 167782285;

	public static final int BMX_NUM_REG = 33564558;

	public static final int BMX_DATO_N = 33564559;

	public static final int BMX_DATO_D = 10128;

	public static final int BMX_DATO_L = 33564561;

	public static final int BMX_DATO_S = 167782290;

	public static final int BMX_DATO_C = 67118995;

	public static final int BMX_TIPO_TRASPASO = 10132;

	public static final int BMX_NUM_ERRORES = 33564565;

	public static final int BMX_NUM_TRASPASOS = 33564566;

	public static final int BMX_MONTO_LIQUIDADO = 134227863;

	public static final int BMX_NOM_ARCH = 167782296;

	public static final int BMX_PAL_CVE = 167782297;

	public static final int BMX_FOLIO_TRASPASO = 33564570;

	/**
	 * BMX_NO_ALEATORIO is at index 144 of getFldNames. The constants from here to the end of the
	 * class fill the remaining slots up to 160.
	 */
	public static final int BMX_NO_ALEATORIO = 167802161;

	public static final int BMX_FECHA_REGISTRO = 167802162;

	public static final int BMX_FECHA_CADUCIDAD = 167802163;

	public static final int BMX_HORA_OPERACION = 167802164;

	public static final int BUFFER_TRANSACCION = 335584321;

	public static final int BMX_FECHA_MAQUINA_PAQ_ABONO = 167822161;

	public static final int BMX_HORA_MAQUINA_PAQ_ABONO = 167822162;

	public static final int BMX_FECHA_OPERACION_PAQ_ABONO = 167822163;

	public static final int BMX_FOLIO_SERVIDOR_PAQ_ABONO = 33604436;

	public static final int BMX_IND_INST_ORDENANTE_TT = 50006;

	public static final int BMX_CVE_INST_ORDENANTE_TT = 33604439;

	public static final int BMX_FOLIO_PAQUETE_TT = 33604440;

	public static final int BMX_FOLIO_PAGO_TT = 50009;

	public static final int BMX_NUM_TOT_PAGOS = 33604442;

	public static final int BMX_NUM_TOT_PAGOS_TV = 33604443;

	/**
	 * These are the last two constants, at indexes 159 and 160 of getFldNames. A constant appended
	 * after them would need index 161 and an array of size 162.
	 */
	public static final int XML_DESC_NOMBRE = 168772161;

	public static final int XML_DESC_TIPO = 68108866;

	/**
	 * Returns the constant name for fldid, or null when no constant has that value, because
	 * Hashtable.get yields null for an absent key. Callers must handle that null. The first call
	 * fills fieldtonameHashTable with one entry per constant, and later calls go straight to the
	 * lookup.
	 */
	public String Fldid_to_name(int fldid) {
		// This null check makes the fill run only while the field is unset. Nothing in the class
		// clears or replaces the table, so once built it stays as it is for the life of the
		// instance.
		if (fieldtonameHashTable == null) {
			fieldtonameHashTable = new Hashtable();
			// Each put uses the boxed id as key and the constant's spelling as value. If two
			// constants ever shared a value, the later put would replace the earlier name, and
			// that id would map back to the later name only.
			fieldtonameHashTable.put(new Integer(ID_ERROR), "ID_ERROR");
			fieldtonameHashTable.put(new Integer(DESC_ERROR), "DESC_ERROR");
			fieldtonameHashTable.put(new Integer(EX_ERROR), "EX_ERROR");
			fieldtonameHashTable.put(new Integer(DESCR_EVENTO), "DESCR_EVENTO");
			fieldtonameHashTable.put(new Integer(ORIGEN), "ORIGEN");
			fieldtonameHashTable.put(new Integer(VAR_CHAR), "VAR_CHAR");
			fieldtonameHashTable.put(new Integer(ACCION), "ACCION");
			fieldtonameHashTable.put(new Integer(BMX_ANIO), "BMX_ANIO");
			// Puts that wrap onto a second line are single entries like the rest. The key and name
			// still come from the same constant.
			fieldtonameHashTable.put(new Integer(BMX_BYTES_PROC),
					"BMX_BYTES_PROC");
			fieldtonameHashTable.put(new Integer(BMX_BYTES_RECV),
					"BMX_BYTES_RECV");
			fieldtonameHashTable.put(new Integer(BMX_BYTES_SEND),
					"BMX_BYTES_SEND");
			fieldtonameHashTable.put(new Integer(BMX_CDE), "BMX_CDE");
			fieldtonameHashTable.put(new Integer(BMX_CERT_AUT_INST),
					"BMX_CERT_AUT_INST");
			fieldtonameHashTable.put(new Integer(BMX_CERT_AUT_TODAS_INST),
					"BMX_CERT_AUT_TODAS_INST");
			fieldtonameHashTable.put(new Integer(BMX_CERT_AUTO), "BMX_CERT_AUTO");
			fieldtonameHashTable.put(new Integer(BMX_CLAVE), "BMX_CLAVE");
			fieldtonameHashTable.put(new Integer(BMX_CONTADO), "BMX_CONTADO");
			fieldtonameHashTable.put(new Integer(BMX_CVE_ERROR),
					"BMX_CVE_ERROR");
			fieldtonameHashTable.put(new Integer(BMX_CVE_ERROR_PAGO),
					"BMX_CVE_ERROR_PAGO");
			fieldtonameHashTable.put(new Integer(BMX_CVE_INST), "BMX_CVE_INST");
			fieldtonameHashTable.put(new Integer(BMX_CVE_INST_BENEFI),
					"BMX_CVE_INST_BENEFI");
			fieldtonameHashTable.put(new Integer(BMX_CVE_INST_BENEFI_TV),
					"BMX_CVE_INST_BENEFI_TV");
			fieldtonameHashTable.put(new Integer(BMX_CVE_INST_ORDENANTE),
					"BMX_CVE_INST_ORDENANTE");
			fieldtonameHashTable.put(new Integer(BMX_CVE_OWN_INST),
					"BMX_CVE_OWN_INST");
			fieldtonameHashTable.put(new Integer(BMX_CVE_RASTREO),
					"BMX_CVE_RASTREO");
			fieldtonameHashTable.put(new Integer(BMX_CVE_SIMETRICA),
					"BMX_CVE_SIMETRICA");
			fieldtonameHashTable.put(new Integer(BMX_DESC_ERROR),
					"BMX_DESC_ERROR");
			fieldtonameHashTable.put(new Integer(BMX_DETALLE_PAGO),
					"BMX_DETALLE_PAGO");
			fieldtonameHashTable.put(new Integer(BMX_DIA), "BMX_DIA");
			fieldtonameHashTable.put(new Integer(BMX_DOMINIO), "BMX_DOMINIO");
			fieldtonameHashTable.put(new Integer(BMX_EDO_INSTITUCION),
					"BMX_EDO_INSTITUCION");
			fieldtonameHashTable.put(new Integer(BMX_EDO_RECEPCION),
					"BMX_EDO_RECEPCION");
			fieldtonameHashTable.put(new Integer(BMX_ESTADO_CERT),
					"BMX_ESTADO_CERT");
			fieldtonameHashTable.put(new Integer(BMX_ESTADO_PAQUETE),
					"BMX_ESTADO_PAQUETE");
			fieldtonameHashTable.put(new Integer(BMX_ESTADO_SOLICITUD),
					"BMX_ESTADO_SOLICITUD");
			fieldtonameHashTable.put(new Integer(BMX_FECHA_MAQUINA),
					"BMX_FECHA_MAQUINA");
			fieldtonameHashTable.put(new Integer(BMX_FECHA_OPERACION),
					"BMX_FECHA_OPERACION");
			fieldtonameHashTable.put(new Integer(BMX_FECHA_ULT_CONN_ER),
					"BMX_FECHA_ULT_CONN_ER");
			fieldtonameHashTable.put(new Integer(BMX_FECHA_ULT_CONN_OK),
					"BMX_FECHA_ULT_CONN_OK");
			fieldtonameHashTable.put(new Integer(BMX_FIRMA), "BMX_FIRMA");
			fieldtonameHashTable.put(new Integer(BMX_FL_VALTAVEX),
					"BMX_FL_VALTAVEX");
			fieldtonameHashTable.put(new Integer(BMX_FL_USUARIO),
					"BMX_FL_USUARIO");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_PAGO),
					"BMX_FOLIO_PAGO");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_PAGO_TV),
					"BMX_FOLIO_PAGO_TV");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_PAQUETE),
					"BMX_FOLIO_PAQUETE");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_PAQUETE_TV),
					"BMX_FOLIO_PAQUETE_TV");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_SERVIDOR),
					"BMX_FOLIO_SERVIDOR");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_SOLICITUD),
					"BMX_FOLIO_SOLICITUD");
			fieldtonameHashTable.put(new Integer(BMX_HORA), "BMX_HORA");
			fieldtonameHashTable.put(new Integer(BMX_HORA_MAQUINA),
					"BMX_HORA_MAQUINA");
			fieldtonameHashTable.put(new Integer(BMX_HORA_ULT_CONN_ER),
					"BMX_HORA_ULT_CONN_ER");
			fieldtonameHashTable.put(new Integer(BMX_HORA_ULT_CONN_OK),
					"BMX_HORA_ULT_CONN_OK");
			fieldtonameHashTable.put(new Integer(BMX_IND_CERT_ACT),
					"BMX_IND_CERT_ACT");
			fieldtonameHashTable.put(new Integer(BMX_IND_CERT_FIRM),
					"BMX_IND_CERT_FIRM");
			fieldtonameHashTable.put(new Integer(BMX_IND_INST_BENEFI),
					"BMX_IND_INST_BENEFI");
			fieldtonameHashTable.put(new Integer(BMX_IND_INST_BENEFI_TV),
					"BMX_IND_INST_BENEFI_TV");
			fieldtonameHashTable.put(new Integer(BMX_IND_INST_ORDENANTE),
					"BMX_IND_INST_ORDENANTE");
			fieldtonameHashTable.put(new Integer(BMX_IND_INSTITUCION),
					"BMX_IND_INSTITUCION");
			// The order of puts has no effect on lookups in a Hashtable. It only mirrors the
			// declaration order, which keeps the table easy to check against the constants and
			// getFldNames.
			fieldtonameHashTable.put(new Integer(BMX_INSTITUCION),
					"BMX_INSTITUCION");
			fieldtonameHashTable.put(new Integer(BMX_INTENTOS_CONN_ER),
					"BMX_INTENTOS_CONN_ER");
			fieldtonameHashTable.put(new Integer(BMX_IP_ULT_CONN_ER),
					"BMX_IP_ULT_CONN_ER");
			fieldtonameHashTable.put(new Integer(BMX_LONG_1), "BMX_LONG_1");
			fieldtonameHashTable.put(new Integer(BMX_LONG_2), "BMX_LONG_2");
			fieldtonameHashTable.put(new Integer(BMX_LONGITUD_MAX),
					"BMX_LONGITUD_MAX");
			fieldtonameHashTable.put(new Integer(BMX_LONGITUD_NUM_CERT),
					"BMX_LONGITUD_NUM_CERT");
			fieldtonameHashTable.put(new Integer(BMX_MENSAJE), "BMX_MENSAJE");
			fieldtonameHashTable.put(new Integer(BMX_MENSAJE_ACCION),
					"BMX_MENSAJE_ACCION");
			fieldtonameHashTable.put(new Integer(BMX_MENSAJE_STR),
					"BMX_MENSAJE_STR");
			fieldtonameHashTable.put(new Integer(BMX_MES), "BMX_MES");
			fieldtonameHashTable.put(new Integer(BMX_MINUTO), "BMX_MINUTO");
			fieldtonameHashTable.put(new Integer(BMX_MODULO), "BMX_MODULO");
			fieldtonameHashTable.put(new Integer(BMX_MODULO_ID),
					"BMX_MODULO_ID");
			fieldtonameHashTable.put(new Integer(BMX_MONTO), "BMX_MONTO");
			fieldtonameHashTable.put(new Integer(BMX_MONTO_ABONOS_TT),
					"BMX_MONTO_ABONOS_TT");
			fieldtonameHashTable.put(new Integer(BMX_MONTO_ABONOS_TV),
					"BMX_MONTO_ABONOS_TV");
			fieldtonameHashTable.put(new Integer(BMX_MONTO_CARGOS),
					"BMX_MONTO_CARGOS");
			fieldtonameHashTable
					.put(new Integer(BMX_MONTO_DBL), "BMX_MONTO_DBL");
			fieldtonameHashTable.put(new Integer(BMX_MONTO_SALDO),
					"BMX_MONTO_SALDO");
			fieldtonameHashTable.put(new Integer(BMX_MOTIVO), "BMX_MOTIVO");
			fieldtonameHashTable.put(new Integer(BMX_NIVEL_CERT),
					"BMX_NIVEL_CERT");
			fieldtonameHashTable.put(new Integer(BMX_NIVEL_CERT_INST),
					"BMX_NIVEL_CERT_INST");
			fieldtonameHashTable.put(new Integer(BMX_NO_ERROR), "BMX_NO_ERROR");
			fieldtonameHashTable.put(new Integer(BMX_NO_SESION), "BMX_NO_SESION");
			fieldtonameHashTable.put(new Integer(BMX_NOM_INST), "BMX_NOM_INST");
			fieldtonameHashTable.put(new Integer(BMX_NOMBRE_CORTO),
					"BMX_NOMBRE_CORTO");
			fieldtonameHashTable.put(new Integer(BMX_NUEVO_EDO_REC),
					"BMX_NUEVO_EDO_REC");
			fieldtonameHashTable.put(new Integer(BMX_NUM_ABONOS_TT),
					"BMX_NUM_ABONOS_TT");
			fieldtonameHashTable.put(new Integer(BMX_NUM_ABONOS_TV),
					"BMX_NUM_ABONOS_TV");
			fieldtonameHashTable.put(new Integer(BMX_NUM_AUMEN_SALDO_RES),
					"BMX_NUM_AUMEN_SALDO_RES");
			fieldtonameHashTable.put(new Integer(BMX_NUM_CARGOS),
					"BMX_NUM_CARGOS");
			fieldtonameHashTable.put(new Integer(BMX_NUM_CERT_SERV),
					"BMX_NUM_CERT_SERV");
			fieldtonameHashTable.put(new Integer(BMX_NUM_INST), "BMX_NUM_INST");
			fieldtonameHashTable.put(new Integer(BMX_NUM_PAG_ERRONEOS),
					"BMX_NUM_PAG_ERRONEOS");
			fieldtonameHashTable.put(new Integer(BMX_NUM_PAGOS), "BMX_NUM_PAGOS");
			fieldtonameHashTable.put(new Integer(BMX_NUM_PAQ), "BMX_NUM_PAQ");
			fieldtonameHashTable.put(new Integer(BMX_NUM_PAQ_TV),
					"BMX_NUM_PAQ_TV");
			fieldtonameHashTable.put(new Integer(BMX_NUM_SERIE_CERT),
					"BMX_NUM_SERIE_CERT");
			fieldtonameHashTable.put(new Integer(BMX_PASSWORD), "BMX_PASSWORD");
			fieldtonameHashTable.put(new Integer(BMX_PLAZO), "BMX_PLAZO");
			fieldtonameHashTable
					.put(new Integer(BMX_PORCENTAJE), "BMX_PORCENTAJE");
			fieldtonameHashTable.put(new Integer(BMX_PRIORIDAD),
					"BMX_PRIORIDAD");
			fieldtonameHashTable.put(new Integer(BMX_PUERTO), "BMX_PUERTO");
			fieldtonameHashTable.put(new Integer(BMX_SALDO_INI), "BMX_SALDO_INI");
			fieldtonameHashTable.put(new Integer(BMX_SALDO_RESERVADO),
					"BMX_SALDO_RESERVADO");
			fieldtonameHashTable.put(new Integer(BMX_SECTOR), "BMX_SECTOR");
			fieldtonameHashTable.put(new Integer(BMX_SEGUNDO), "BMX_SEGUNDO");
			fieldtonameHashTable.put(new Integer(BMX_SESION), "BMX_SESION");
			fieldtonameHashTable.put(new Integer(BMX_SRC_NAME), "BMX_SRC_NAME");
			fieldtonameHashTable.put(new Integer(BMX_TAM_CDES), "BMX_TAM_CDES");
			fieldtonameHashTable.put(new Integer(BMX_TAM_CVE_SIMETRICA),
					"BMX_TAM_CVE_SIMETRICA");
			fieldtonameHashTable.put(new Integer(BMX_TAM_DETALLE),
					"BMX_TAM_DETALLE");
			fieldtonameHashTable.put(new Integer(BMX_TAM_MENSAJE),
					"BMX_TAM_MENSAJE");
			fieldtonameHashTable.put(new Integer(BMX_TAM_TODOS_MSG),
					"BMX_TAM_TODOS_MSG");
			fieldtonameHashTable.put(new Integer(BMX_TAM_TOTAL_DET),
					"BMX_TAM_TOTAL_DET");
			fieldtonameHashTable.put(new Integer(BMX_TAM_TOTAL_PAG),
					"BMX_TAM_TOTAL_PAG");
			fieldtonameHashTable.put(new Integer(BMX_TIPO_OPERACION),
					"BMX_TIPO_OPERACION");
			fieldtonameHashTable.put(new Integer(BMX_TIPO_PAGO), "BMX_TIPO_PAGO");
			fieldtonameHashTable.put(new Integer(BMX_TODOS_NIVELES_CERT),
					"BMX_TODOS_NIVELES_CERT");
			fieldtonameHashTable.put(new Integer(BMX_TOPOLOGIA_ORDEN),
					"BMX_TOPOLOGIA_ORDEN");
			fieldtonameHashTable.put(new Integer(BMX_USERID), "BMX_USERID");
			fieldtonameHashTable.put(new Integer(CVE_STATUS), "CVE_STATUS");
			fieldtonameHashTable.put(new Integer(DESCRIPCION), "DESCRIPCION");
			fieldtonameHashTable.put(new Integer(ESTATUS_SESION),
					"ESTATUS_SESION");
			// The MENSAJE key is a different field from BMX_MENSAJE and BMX_MENSAJE_STR. Their ids
			// and names are separate keys, so each resolves on its own.
			fieldtonameHashTable.put(new Integer(MENSAJE), "MENSAJE");
			fieldtonameHashTable.put(new Integer(NOM_CATALOGO), "NOM_CATALOGO");
			fieldtonameHashTable.put(new Integer(NUM_OCURRENCIAS),
					"NUM_OCURRENCIAS");
			fieldtonameHashTable.put(new Integer(SOCKET_ID), "SOCKET_ID");
			fieldtonameHashTable.put(new Integer(TAMANO_BUFFER),
					"TAMANO_BUFFER");
			fieldtonameHashTable.put(new Integer(BMX_NUM_CAT), "BMX_NUM_CAT");
			fieldtonameHashTable.put(new Integer(BMX_ID_CAT), "BMX_ID_CAT");
			fieldtonameHashTable.put(new Integer(BMX_NOM_CAT), "BMX_NOM_CAT");
			fieldtonameHashTable.put(new Integer(BMX_NUM_REG), "BMX_NUM_REG");
			fieldtonameHashTable.put(new Integer(BMX_DATO_N), "BMX_DATO_N");
			fieldtonameHashTable.put(new Integer(BMX_DATO_D), "BMX_DATO_D");
			fieldtonameHashTable.put(new Integer(BMX_DATO_L), "BMX_DATO_L");
			fieldtonameHashTable.put(new Integer(BMX_DATO_S), "BMX_DATO_S");
			fieldtonameHashTable.put(new Integer(BMX_DATO_C), "BMX_DATO_C");
			fieldtonameHashTable.put(new Integer(BMX_TIPO_TRASPASO),
					"BMX_TIPO_TRASPASO");
			fieldtonameHashTable.put(new Integer(BMX_NUM_ERRORES),
					"BMX_NUM_ERRORES");
			fieldtonameHashTable.put(new Integer(BMX_NUM_TRASPASOS),
					"BMX_NUM_TRASPASOS");
			fieldtonameHashTable.put(new Integer(BMX_MONTO_LIQUIDADO),
					"BMX_MONTO_LIQUIDADO");
			fieldtonameHashTable.put(new Integer(BMX_NOM_ARCH), "BMX_NOM_ARCH");
			fieldtonameHashTable.put(new Integer(BMX_PAL_CVE), "BMX_PAL_CVE");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_TRASPASO),
					"BMX_FOLIO_TRASPASO");
			fieldtonameHashTable.put(new Integer(BMX_NO_ALEATORIO),
					"BMX_NO_ALEATORIO");
			fieldtonameHashTable.put(new Integer(BMX_FECHA_REGISTRO),
					"BMX_FECHA_REGISTRO");
			fieldtonameHashTable.put(new Integer(BMX_FECHA_CADUCIDAD),
					"BMX_FECHA_CADUCIDAD");
			fieldtonameHashTable.put(new Integer(BMX_HORA_OPERACION),
					"BMX_HORA_OPERACION");
			fieldtonameHashTable.put(new Integer(BUFFER_TRANSACCION),
					"BUFFER_TRANSACCION");
			fieldtonameHashTable.put(new Integer(BMX_FECHA_MAQUINA_PAQ_ABONO),
					"BMX_FECHA_MAQUINA_PAQ_ABONO");
			fieldtonameHashTable.put(new Integer(BMX_HORA_MAQUINA_PAQ_ABONO),
					"BMX_HORA_MAQUINA_PAQ_ABONO");
			fieldtonameHashTable.put(new Integer(
					BMX_FECHA_OPERACION_PAQ_ABONO), "BMX_FECHA_OPERACION_PAQ_ABONO");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_SERVIDOR_PAQ_ABONO),
					"BMX_FOLIO_SERVIDOR_PAQ_ABONO");
			fieldtonameHashTable.put(new Integer(BMX_IND_INST_ORDENANTE_TT),
					"BMX_IND_INST_ORDENANTE_TT");
			fieldtonameHashTable.put(new Integer(BMX_CVE_INST_ORDENANTE_TT),
					"BMX_CVE_INST_ORDENANTE_TT");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_PAQUETE_TT),
					"BMX_FOLIO_PAQUETE_TT");
			fieldtonameHashTable.put(new Integer(BMX_FOLIO_PAGO_TT),
					"BMX_FOLIO_PAGO_TT");
			fieldtonameHashTable.put(new Integer(BMX_NUM_TOT_PAGOS),
					"BMX_NUM_TOT_PAGOS");
			fieldtonameHashTable.put(new Integer(BMX_NUM_TOT_PAGOS_TV),
					"BMX_NUM_TOT_PAGOS_TV");
			fieldtonameHashTable.put(new Integer(XML_DESC_NOMBRE),
					"XML_DESC_NOMBRE");
			// This is the last entry of the id table. A constant declared in the class but missing
			// from this block would make Fldid_to_name return null for its id.
			fieldtonameHashTable
					.put(new Integer(XML_DESC_TIPO), "XML_DESC_TIPO");
		}
		// The fldid argument is boxed for the lookup. For example, 33564499 finds "BMX_MONTO" and
		// 10002 finds "BMX_ANIO", while an id no constant uses, such as 1, returns null.
		return (String) fieldtonameHashTable.get(new Integer(fldid));
	}

	/**
	 * Returns the id registered for name, or -1 when the name is not in the table. Matching is
	 * exact and case-sensitive because String keys compare with equals, so "bmx_monto" yields -1
	 * while "BMX_MONTO" yields 33564499.
	 */
	public int name_to_Fldid(String name) {
		// This table is filled on the first call, separately from fieldtonameHashTable. Using one
		// lookup direction never builds the other direction's table.
		if (nametofieldHashTable == null) {
			nametofieldHashTable = new Hashtable();
			// Keys use the same spellings as the strings in getFldNames, so a name read from that
			// array can be passed back here to get its id.
			nametofieldHashTable.put("ID_ERROR", new Integer(ID_ERROR));
			nametofieldHashTable.put("DESC_ERROR", new Integer(DESC_ERROR));
			nametofieldHashTable.put("EX_ERROR", new Integer(EX_ERROR));
			nametofieldHashTable.put("DESCR_EVENTO", new Integer(DESCR_EVENTO));
			nametofieldHashTable.put("ORIGEN", new Integer(ORIGEN));
			nametofieldHashTable.put("VAR_CHAR", new Integer(VAR_CHAR));
			nametofieldHashTable.put("ACCION", new Integer(ACCION));
			nametofieldHashTable.put("BMX_ANIO", new Integer(BMX_ANIO));
			nametofieldHashTable
					.put("BMX_BYTES_PROC", new Integer(BMX_BYTES_PROC));
			nametofieldHashTable
					.put("BMX_BYTES_RECV", new Integer(BMX_BYTES_RECV));
			nametofieldHashTable
					.put("BMX_BYTES_SEND", new Integer(BMX_BYTES_SEND));
			nametofieldHashTable.put("BMX_CDE", new Integer(BMX_CDE));
			nametofieldHashTable.put("BMX_CERT_AUT_INST", new Integer(
					BMX_CERT_AUT_INST));
			nametofieldHashTable.put("BMX_CERT_AUT_TODAS_INST", new Integer(
					BMX_CERT_AUT_TODAS_INST));
			nametofieldHashTable.put("BMX_CERT_AUTO", new Integer(BMX_CERT_AUTO));
			nametofieldHashTable.put("BMX_CLAVE", new Integer(BMX_CLAVE));
			nametofieldHashTable.put("BMX_CONTADO", new Integer(BMX_CONTADO));
			nametofieldHashTable.put("BMX_CVE_ERROR", new Integer(BMX_CVE_ERROR));
			nametofieldHashTable.put("BMX_CVE_ERROR_PAGO", new Integer(
					BMX_CVE_ERROR_PAGO));
			nametofieldHashTable.put("BMX_CVE_INST", new Integer(BMX_CVE_INST));
			nametofieldHashTable.put("BMX_CVE_INST_BENEFI", new Integer(
					BMX_CVE_INST_BENEFI));
			nametofieldHashTable.put("BMX_CVE_INST_BENEFI_TV", new Integer(
					BMX_CVE_INST_BENEFI_TV));
			nametofieldHashTable.put("BMX_CVE_INST_ORDENANTE", new Integer(
					BMX_CVE_INST_ORDENANTE));
			nametofieldHashTable.put("BMX_CVE_OWN_INST", new Integer(
					BMX_CVE_OWN_INST));
			nametofieldHashTable.put("BMX_CVE_RASTREO", new Integer(
					BMX_CVE_RASTREO));
			nametofieldHashTable.put("BMX_CVE_SIMETRICA", new Integer(
					BMX_CVE_SIMETRICA));
			nametofieldHashTable.put("BMX_DESC_ERROR", new Integer(
					BMX_DESC_ERROR));
			nametofieldHashTable.put("BMX_DETALLE_PAGO", new Integer(
					BMX_DETALLE_PAGO));
			nametofieldHashTable.put("BMX_DIA", new Integer(BMX_DIA));
			nametofieldHashTable.put("BMX_DOMINIO", new Integer(BMX_DOMINIO));
			nametofieldHashTable.put("BMX_EDO_INSTITUCION", new Integer(
					BMX_EDO_INSTITUCION));
			nametofieldHashTable.put("BMX_EDO_RECEPCION", new Integer(
					BMX_EDO_RECEPCION));
			nametofieldHashTable
					.put("BMX_ESTADO_CERT", new Integer(BMX_ESTADO_CERT));
			nametofieldHashTable.put("BMX_ESTADO_PAQUETE", new Integer(
					BMX_ESTADO_PAQUETE));
			nametofieldHashTable.put("BMX_ESTADO_SOLICITUD", new Integer(
					BMX_ESTADO_SOLICITUD));
			nametofieldHashTable.put("BMX_FECHA_MAQUINA", new Integer(
					BMX_FECHA_MAQUINA));
			nametofieldHashTable.put("BMX_FECHA_OPERACION", new Integer(
					BMX_FECHA_OPERACION));
			nametofieldHashTable.put("BMX_FECHA_ULT_CONN_ER", new Integer(
					BMX_FECHA_ULT_CONN_ER));
			nametofieldHashTable.put("BMX_FECHA_ULT_CONN_OK", new Integer(
					BMX_FECHA_ULT_CONN_OK));
			nametofieldHashTable.put("BMX_FIRMA", new Integer(BMX_FIRMA));
			nametofieldHashTable
					.put("BMX_FL_VALTAVEX", new Integer(BMX_FL_VALTAVEX));
			nametofieldHashTable
					.put("BMX_FL_USUARIO", new Integer(BMX_FL_USUARIO));
			nametofieldHashTable.put("BMX_FOLIO_PAGO", new Integer(
					BMX_FOLIO_PAGO));
			nametofieldHashTable.put("BMX_FOLIO_PAGO_TV", new Integer(
					BMX_FOLIO_PAGO_TV));
			nametofieldHashTable.put("BMX_FOLIO_PAQUETE", new Integer(
					BMX_FOLIO_PAQUETE));
			nametofieldHashTable.put("BMX_FOLIO_PAQUETE_TV", new Integer(
					BMX_FOLIO_PAQUETE_TV));
			nametofieldHashTable.put("BMX_FOLIO_SERVIDOR", new Integer(
					BMX_FOLIO_SERVIDOR));
			nametofieldHashTable.put("BMX_FOLIO_SOLICITUD", new Integer(
					BMX_FOLIO_SOLICITUD));
			nametofieldHashTable.put("BMX_HORA", new Integer(BMX_HORA));
			nametofieldHashTable.put("BMX_HORA_MAQUINA", new Integer(
					BMX_HORA_MAQUINA));
			nametofieldHashTable.put("BMX_HORA_ULT_CONN_ER", new Integer(
					BMX_HORA_ULT_CONN_ER));
			nametofieldHashTable.put("BMX_HORA_ULT_CONN_OK", new Integer(
					BMX_HORA_ULT_CONN_OK));
			nametofieldHashTable.put("BMX_IND_CERT_ACT", new Integer(
					BMX_IND_CERT_ACT));
			nametofieldHashTable.put("BMX_IND_CERT_FIRM", new Integer(
					BMX_IND_CERT_FIRM));
			nametofieldHashTable.put("BMX_IND_INST_BENEFI", new Integer(
					BMX_IND_INST_BENEFI));
			nametofieldHashTable.put("BMX_IND_INST_BENEFI_TV", new Integer(
					BMX_IND_INST_BENEFI_TV));
			nametofieldHashTable.put("BMX_IND_INST_ORDENANTE", new Integer(
					BMX_IND_INST_ORDENANTE));
			nametofieldHashTable.put("BMX_IND_INSTITUCION", new Integer(
					BMX_IND_INSTITUCION));
			nametofieldHashTable
					.put("BMX_INSTITUCION", new Integer(BMX_INSTITUCION));
			nametofieldHashTable.put("BMX_INTENTOS_CONN_ER", new Integer(
					BMX_INTENTOS_CONN_ER));
			nametofieldHashTable.put("BMX_IP_ULT_CONN_ER", new Integer(
					BMX_IP_ULT_CONN_ER));
			nametofieldHashTable.put("BMX_LONG_1", new Integer(BMX_LONG_1));
			nametofieldHashTable.put("BMX_LONG_2", new Integer(BMX_LONG_2));
			nametofieldHashTable.put("BMX_LONGITUD_MAX", new Integer(
					BMX_LONGITUD_MAX));
			nametofieldHashTable.put("BMX_LONGITUD_NUM_CERT", new Integer(
					BMX_LONGITUD_NUM_CERT));
			nametofieldHashTable
					.put("BMX_MENSAJE", new Integer(BMX_MENSAJE));
			nametofieldHashTable.put("BMX_MENSAJE_ACCION", new Integer(
					BMX_MENSAJE_ACCION));
			nametofieldHashTable
					.put("BMX_MENSAJE_STR", new Integer(BMX_MENSAJE_STR));
			nametofieldHashTable.put("BMX_MES", new Integer(BMX_MES));
			nametofieldHashTable.put("BMX_MINUTO", new Integer(BMX_MINUTO));
			nametofieldHashTable
					.put("BMX_MODULO", new Integer(BMX_MODULO));
			nametofieldHashTable.put("BMX_MODULO_ID", new Integer(BMX_MODULO_ID));
			nametofieldHashTable.put("BMX_MONTO", new Integer(BMX_MONTO));
			nametofieldHashTable.put("BMX_MONTO_ABONOS_TT", new Integer(
					BMX_MONTO_ABONOS_TT));
			nametofieldHashTable.put("BMX_MONTO_ABONOS_TV", new Integer(
					BMX_MONTO_ABONOS_TV));
			nametofieldHashTable.put("BMX_MONTO_CARGOS", new Integer(
					BMX_MONTO_CARGOS));
			nametofieldHashTable
					.put("BMX_MONTO_DBL", new Integer(BMX_MONTO_DBL));
			nametofieldHashTable.put("BMX_MONTO_SALDO", new Integer(
					BMX_MONTO_SALDO));
			nametofieldHashTable.put("BMX_MOTIVO", new Integer(BMX_MOTIVO));
			nametofieldHashTable.put("BMX_NIVEL_CERT", new Integer(
					BMX_NIVEL_CERT));
			nametofieldHashTable.put("BMX_NIVEL_CERT_INST", new Integer(
					BMX_NIVEL_CERT_INST));
			nametofieldHashTable.put("BMX_NO_ERROR", new Integer(BMX_NO_ERROR));
			nametofieldHashTable
					.put("BMX_NO_SESION", new Integer(BMX_NO_SESION));
			nametofieldHashTable
					.put("BMX_NOM_INST", new Integer(BMX_NOM_INST));
			nametofieldHashTable.put("BMX_NOMBRE_CORTO", new Integer(
					BMX_NOMBRE_CORTO));
			nametofieldHashTable.put("BMX_NUEVO_EDO_REC", new Integer(
					BMX_NUEVO_EDO_REC));
			nametofieldHashTable.put("BMX_NUM_ABONOS_TT", new Integer(
					BMX_NUM_ABONOS_TT));
			nametofieldHashTable.put("BMX_NUM_ABONOS_TV", new Integer(
					BMX_NUM_ABONOS_TV));
			nametofieldHashTable.put("BMX_NUM_AUMEN_SALDO_RES", new Integer(
					BMX_NUM_AUMEN_SALDO_RES));
			nametofieldHashTable
					.put("BMX_NUM_CARGOS", new Integer(BMX_NUM_CARGOS));
			nametofieldHashTable.put("BMX_NUM_CERT_SERV", new Integer(
					BMX_NUM_CERT_SERV));
			nametofieldHashTable
					.put("BMX_NUM_INST", new Integer(BMX_NUM_INST));
			nametofieldHashTable.put("BMX_NUM_PAG_ERRONEOS", new Integer(
					BMX_NUM_PAG_ERRONEOS));
			nametofieldHashTable
					.put("BMX_NUM_PAGOS", new Integer(BMX_NUM_PAGOS));
			nametofieldHashTable.put("BMX_NUM_PAQ", new Integer(BMX_NUM_PAQ));
			nametofieldHashTable.put("BMX_NUM_PAQ_TV", new Integer(BMX_NUM_PAQ_TV));
			nametofieldHashTable.put("BMX_NUM_SERIE_CERT", new Integer(
					BMX_NUM_SERIE_CERT));
			nametofieldHashTable.put("BMX_PASSWORD", new Integer(BMX_PASSWORD));
			nametofieldHashTable.put("BMX_PLAZO", new Integer(BMX_PLAZO));
			nametofieldHashTable.put("BMX_PORCENTAJE", new Integer(
					BMX_PORCENTAJE));
			nametofieldHashTable
					.put("BMX_PRIORIDAD", new Integer(BMX_PRIORIDAD));
			nametofieldHashTable.put("BMX_PUERTO", new Integer(BMX_PUERTO));
			nametofieldHashTable
					.put("BMX_SALDO_INI", new Integer(BMX_SALDO_INI));
			nametofieldHashTable.put("BMX_SALDO_RESERVADO", new Integer(
					BMX_SALDO_RESERVADO));
			nametofieldHashTable.put("BMX_SECTOR", new Integer(BMX_SECTOR));
			nametofieldHashTable.put("BMX_SEGUNDO", new Integer(BMX_SEGUNDO));
			nametofieldHashTable.put("BMX_SESION", new Integer(BMX_SESION));
			nametofieldHashTable
					.put("BMX_SRC_NAME", new Integer(BMX_SRC_NAME));
			nametofieldHashTable
					.put("BMX_TAM_CDES", new Integer(BMX_TAM_CDES));
			nametofieldHashTable.put("BMX_TAM_CVE_SIMETRICA", new Integer(
					BMX_TAM_CVE_SIMETRICA));
			nametofieldHashTable.put("BMX_TAM_DETALLE", new Integer(
					BMX_TAM_DETALLE));
			nametofieldHashTable.put("BMX_TAM_MENSAJE", new Integer(
					BMX_TAM_MENSAJE));
			nametofieldHashTable.put("BMX_TAM_TODOS_MSG", new Integer(
					BMX_TAM_TODOS_MSG));
			nametofieldHashTable.put("BMX_TAM_TOTAL_DET", new Integer(
					BMX_TAM_TOTAL_DET));
			nametofieldHashTable.put("BMX_TAM_TOTAL_PAG", new Integer(
					BMX_TAM_TOTAL_PAG));
			nametofieldHashTable.put("BMX_TIPO_OPERACION", new Integer(
					BMX_TIPO_OPERACION));
			nametofieldHashTable
					.put("BMX_TIPO_PAGO", new Integer(BMX_TIPO_PAGO));
			nametofieldHashTable.put("BMX_TODOS_NIVELES_CERT", new Integer(
					BMX_TODOS_NIVELES_CERT));
			nametofieldHashTable.put("BMX_TOPOLOGIA_ORDEN", new Integer(
					BMX_TOPOLOGIA_ORDEN));
			nametofieldHashTable.put("BMX_USERID", new Integer(BMX_USERID));
			nametofieldHashTable.put("CVE_STATUS", new Integer(CVE_STATUS));
			nametofieldHashTable
					.put("DESCRIPCION", new Integer(DESCRIPCION));
			nametofieldHashTable.put("ESTATUS_SESION", new Integer(
					ESTATUS_SESION));
			nametofieldHashTable.put("MENSAJE", new Integer(MENSAJE));
			nametofieldHashTable.put("NOM_CATALOGO", new Integer(NOM_CATALOGO));
			nametofieldHashTable.put("NUM_OCURRENCIAS", new Integer(
					NUM_OCURRENCIAS));
			nametofieldHashTable.put("SOCKET_ID", new Integer(SOCKET_ID));
			nametofieldHashTable
					.put("TAMANO_BUFFER", new Integer(TAMANO_BUFFER));
			nametofieldHashTable.put("BMX_NUM_CAT", new Integer(BMX_NUM_CAT));
			nametofieldHashTable.put("BMX_ID_CAT", new Integer(BMX_ID_CAT));
			nametofieldHashTable.put("BMX_NOM_CAT", new Integer(BMX_NOM_CAT));
			nametofieldHashTable.put("BMX_NUM_REG", new Integer(BMX_NUM_REG));
			nametofieldHashTable.put("BMX_DATO_N", new Integer(BMX_DATO_N));
			nametofieldHashTable.put("BMX_DATO_D", new Integer(BMX_DATO_D));
			nametofieldHashTable.put("BMX_DATO_L", new Integer(BMX_DATO_L));
			nametofieldHashTable.put("BMX_DATO_S", new Integer(BMX_DATO_S));
			nametofieldHashTable.put("BMX_DATO_C", new Integer(BMX_DATO_C));
			nametofieldHashTable.put("BMX_TIPO_TRASPASO", new Integer(
					BMX_TIPO_TRASPASO));
			nametofieldHashTable.put("BMX_NUM_ERRORES", new Integer(
					BMX_NUM_ERRORES));
			nametofieldHashTable.put("BMX_NUM_TRASPASOS", new Integer(
					BMX_NUM_TRASPASOS));
			nametofieldHashTable.put("BMX_MONTO_LIQUIDADO", new Integer(
					BMX_MONTO_LIQUIDADO));
			nametofieldHashTable
					.put("BMX_NOM_ARCH", new Integer(BMX_NOM_ARCH));
			nametofieldHashTable
					.put("BMX_PAL_CVE", new Integer(BMX_PAL_CVE));
			nametofieldHashTable.put("BMX_FOLIO_TRASPASO", new Integer(
					BMX_FOLIO_TRASPASO));
			nametofieldHashTable.put("BMX_NO_ALEATORIO", new Integer(
					BMX_NO_ALEATORIO));
			nametofieldHashTable.put("BMX_FECHA_REGISTRO", new Integer(
					BMX_FECHA_REGISTRO));
			nametofieldHashTable.put("BMX_FECHA_CADUCIDAD", new Integer(
					BMX_FECHA_CADUCIDAD));
			nametofieldHashTable.put("BMX_HORA_OPERACION", new Integer(
					BMX_HORA_OPERACION));
			nametofieldHashTable.put("BUFFER_TRANSACCION", new Integer(
					BUFFER_TRANSACCION));
			nametofieldHashTable.put("BMX_FECHA_MAQUINA_PAQ_ABONO",
					new Integer(BMX_FECHA_MAQUINA_PAQ_ABONO));
			nametofieldHashTable.put("BMX_HORA_MAQUINA_PAQ_ABONO", new Integer(
					BMX_HORA_MAQUINA_PAQ_ABONO));
			nametofieldHashTable.put("BMX_FECHA_OPERACION_PAQ_ABONO",
					new Integer(BMX_FECHA_OPERACION_PAQ_ABONO));
			nametofieldHashTable.put("BMX_FOLIO_SERVIDOR_PAQ_ABONO",
					new Integer(BMX_FOLIO_SERVIDOR_PAQ_ABONO));
			nametofieldHashTable.put("BMX_IND_INST_ORDENANTE_TT", new Integer(
					BMX_IND_INST_ORDENANTE_TT));
			nametofieldHashTable.put("BMX_CVE_INST_ORDENANTE_TT", new Integer(
					BMX_CVE_INST_ORDENANTE_TT));
			nametofieldHashTable.put("BMX_FOLIO_PAQUETE_TT", new Integer(
					BMX_FOLIO_PAQUETE_TT));
			nametofieldHashTable.put("BMX_FOLIO_PAGO_TT", new Integer(
					BMX_FOLIO_PAGO_TT));
			nametofieldHashTable.put("BMX_NUM_TOT_PAGOS", new Integer(
					BMX_NUM_TOT_PAGOS));
			nametofieldHashTable.put("BMX_NUM_TOT_PAGOS_TV", new Integer(
					BMX_NUM_TOT_PAGOS_TV));
			nametofieldHashTable.put("XML_DESC_NOMBRE", new Integer(
					XML_DESC_NOMBRE));
			// This is the last entry of the name table. A constant declared in the class but not
			// registered here would make name_to_Fldid return -1 for its name.
			nametofieldHashTable.put("XML_DESC_TIPO", new Integer(XML_DESC_TIPO));
		}
		Integer fld;
		// Assigns and tests in one step. A missing name gives null here, and the method returns
		// the sentinel -1 instead of throwing. A null name throws NullPointerException, because
		// Hashtable does not accept a null key in get.
		if ((fld = (Integer) nametofieldHashTable.get(name)) == null) {
			return -1;
		}
		// Unboxes the stored id. For example, "BMX_ANIO" gives 10002 and "XML_DESC_TIPO" gives
		// 68108866.
		return fld.intValue();
	}

	/**
	 * Returns every field name in constant declaration order. The array is built afresh on each
	 * call, so a caller may change it without affecting later calls or either lookup table.
	 */
	public String[] getFldNames() {
		// The size is fixed at 161, indexes 0 to 160, and must match the assignments below.
		// Writing at index 161 or more would throw ArrayIndexOutOfBoundsException, and a size
		// larger than the number of assignments would leave null slots at the end.
		String[] retval = new String[161];
		// new String gives each slot its own String object with the literal's content. Comparing
		// with equals works as usual, but comparing with == against the literal would be false.
		retval[0] = new String("ID_ERROR");
		retval[1] = new String("DESC_ERROR");
		retval[2] = new String("EX_ERROR");
		retval[3] = new String("DESCR_EVENTO");
		retval[4] = new String("ORIGEN");
		retval[5] = new String("VAR_CHAR");
		retval[6] = new String("ACCION");
		retval[7] = new String("BMX_ANIO");
		retval[8] = new String("BMX_BYTES_PROC");
		retval[9] = new String("BMX_BYTES_RECV");
		retval[10] = new String("BMX_BYTES_SEND");
		retval[11] = new String("BMX_CDE");
		retval[12] = new String("BMX_CERT_AUT_INST");
		retval[13] = new String("BMX_CERT_AUT_TODAS_INST");
		retval[14] = new String("BMX_CERT_AUTO");
		retval[15] = new String("BMX_CLAVE");
		retval[16] = new String("BMX_CONTADO");
		retval[17] = new String("BMX_CVE_ERROR");
		retval[18] = new String("BMX_CVE_ERROR_PAGO");
		retval[19] = new String("BMX_CVE_INST");
		retval[20] = new String("BMX_CVE_INST_BENEFI");
		retval[21] = new String("BMX_CVE_INST_BENEFI_TV");
		retval[22] = new String("BMX_CVE_INST_ORDENANTE");
		retval[23] = new String("BMX_CVE_OWN_INST");
		retval[24] = new String("BMX_CVE_RASTREO");
		retval[25] = new String("BMX_CVE_SIMETRICA");
		retval[26] = new String("BMX_DESC_ERROR");
		retval[27] = new String("BMX_DETALLE_PAGO");
		retval[28] = new String("BMX_DIA");
		retval[29] = new String("BMX_DOMINIO");
		retval[30] = new String("BMX_EDO_INSTITUCION");
		retval[31] = new String("BMX_EDO_RECEPCION");
		retval[32] = new String("BMX_ESTADO_CERT");
		retval[33] = new String("BMX_ESTADO_PAQUETE");
		retval[34] = new String("BMX_ESTADO_SOLICITUD");
		retval[35] = new String("BMX_FECHA_MAQUINA");
		retval[36] = new String("BMX_FECHA_OPERACION");
		retval[37] = new String("BMX_FECHA_ULT_CONN_ER");
		retval[38] = new String("BMX_FECHA_ULT_CONN_OK");
		retval[39] = new String("BMX_FIRMA");
		retval[40] = new String("BMX_FL_VALTAVEX");
		retval[41] = new String("BMX_FL_USUARIO");
		retval[42] = new String("BMX_FOLIO_PAGO");
		retval[43] = new String("BMX_FOLIO_PAGO_TV");
		retval[44] = new String("BMX_FOLIO_PAQUETE");
		retval[45] = new String("BMX_FOLIO_PAQUETE_TV");
		retval[46] = new String("BMX_FOLIO_SERVIDOR");
		retval[47] = new String("BMX_FOLIO_SOLICITUD");
		retval[48] = new String("BMX_HORA");
		retval[49] = new String("BMX_HORA_MAQUINA");
		retval[50] = new String("BMX_HORA_ULT_CONN_ER");
		retval[51] = new String("BMX_HORA_ULT_CONN_OK");
		retval[52] = new String("BMX_IND_CERT_ACT");
		retval[53] = new String("BMX_IND_CERT_FIRM");
		retval[54] = new String("BMX_IND_INST_BENEFI");
		retval[55] = new String("BMX_IND_INST_BENEFI_TV");
		retval[56] = new String("BMX_IND_INST_ORDENANTE");
		retval[57] = new String("BMX_IND_INSTITUCION");
		retval[58] = new String("BMX_INSTITUCION");
		retval[59] = new String("BMX_INTENTOS_CONN_ER");
		retval[60] = new String("BMX_IP_ULT_CONN_ER");
		retval[61] = new String("BMX_LONG_1");
		retval[62] = new String("BMX_LONG_2");
		retval[63] = new String("BMX_LONGITUD_MAX");
		retval[64] = new String("BMX_LONGITUD_NUM_CERT");
		retval[65] = new String("BMX_MENSAJE");
		retval[66] = new String("BMX_MENSAJE_ACCION");
		retval[67] = new String("BMX_MENSAJE_STR");
		retval[68] = new String("BMX_MES");
		retval[69] = new String("BMX_MINUTO");
		retval[70] = new String("BMX_MODULO");
		retval[71] = new String("BMX_MODULO_ID");
		retval[72] = new String("BMX_MONTO");
		retval[73] = new String("BMX_MONTO_ABONOS_TT");
		retval[74] = new String("BMX_MONTO_ABONOS_TV");
		retval[75] = new String("BMX_MONTO_CARGOS");
		retval[76] = new String("BMX_MONTO_DBL");
		retval[77] = new String("BMX_MONTO_SALDO");
		retval[78] = new String("BMX_MOTIVO");
		retval[79] = new String("BMX_NIVEL_CERT");
		retval[80] = new String("BMX_NIVEL_CERT_INST");
		retval[81] = new String("BMX_NO_ERROR");
		retval[82] = new String("BMX_NO_SESION");
		retval[83] = new String("BMX_NOM_INST");
		retval[84] = new String("BMX_NOMBRE_CORTO");
		retval[85] = new String("BMX_NUEVO_EDO_REC");
		retval[86] = new String("BMX_NUM_ABONOS_TT");
		retval[87] = new String("BMX_NUM_ABONOS_TV");
		retval[88] = new String("BMX_NUM_AUMEN_SALDO_RES");
		retval[89] = new String("BMX_NUM_CARGOS");
		retval[90] = new String("BMX_NUM_CERT_SERV");
		retval[91] = new String("BMX_NUM_INST");
		retval[92] = new String("BMX_NUM_PAG_ERRONEOS");
		retval[93] = new String("BMX_NUM_PAGOS");
		retval[94] = new String("BMX_NUM_PAQ");
		retval[95] = new String("BMX_NUM_PAQ_TV");
		retval[96] = new String("BMX_NUM_SERIE_CERT");
		retval[97] = new String("BMX_PASSWORD");
		retval[98] = new String("BMX_PLAZO");
		retval[99] = new String("BMX_PORCENTAJE");
		retval[100] = new String("BMX_PRIORIDAD");
		retval[101] = new String("BMX_PUERTO");
		retval[102] = new String("BMX_SALDO_INI");
		retval[103] = new String("BMX_SALDO_RESERVADO");
		retval[104] = new String("BMX_SECTOR");
		retval[105] = new String("BMX_SEGUNDO");
		retval[106] = new String("BMX_SESION");
		retval[107] = new String("BMX_SRC_NAME");
		retval[108] = new String("BMX_TAM_CDES");
		retval[109] = new String("BMX_TAM_CVE_SIMETRICA");
		retval[110] = new String("BMX_TAM_DETALLE");
		retval[111] = new String("BMX_TAM_MENSAJE");
		retval[112] = new String("BMX_TAM_TODOS_MSG");
		retval[113] = new String("BMX_TAM_TOTAL_DET");
		retval[114] = new String("BMX_TAM_TOTAL_PAG");
		retval[115] = new String("BMX_TIPO_OPERACION");
		retval[116] = new String("BMX_TIPO_PAGO");
		retval[117] = new String("BMX_TODOS_NIVELES_CERT");
		retval[118] = new String("BMX_TOPOLOGIA_ORDEN");
		retval[119] = new String("BMX_USERID");
		retval[120] = new String("CVE_STATUS");
		retval[121] = new String("DESCRIPCION");
		retval[122] = new String("ESTATUS_SESION");
		retval[123] = new String("MENSAJE");
		retval[124] = new String("NOM_CATALOGO");
		retval[125] = new String("NUM_OCURRENCIAS");
		retval[126] = new String("SOCKET_ID");
		retval[127] = new String("TAMANO_BUFFER");
		retval[128] = new String("BMX_NUM_CAT");
		retval[129] = new String("BMX_ID_CAT");
		retval[130] = new String("BMX_NOM_CAT");
		retval[131] = new String("BMX_NUM_REG");
		retval[132] = new String("BMX_DATO_N");
		retval[133] = new String("BMX_DATO_D");
		retval[134] = new String("BMX_DATO_L");
		retval[135] = new String("BMX_DATO_S");
		retval[136] = new String("BMX_DATO_C");
		retval[137] = new String("BMX_TIPO_TRASPASO");
		retval[138] = new String("BMX_NUM_ERRORES");
		retval[139] = new String("BMX_NUM_TRASPASOS");
		retval[140] = new String("BMX_MONTO_LIQUIDADO");
		retval[141] = new String("BMX_NOM_ARCH");
		retval[142] = new String("BMX_PAL_CVE");
		retval[143] = new String("BMX_FOLIO_TRASPASO");
		retval[144] = new String("BMX_NO_ALEATORIO");
		retval[145] = new String("BMX_FECHA_REGISTRO");
		retval[146] = new String("BMX_FECHA_CADUCIDAD");
		retval[147] = new String("BMX_HORA_OPERACION");
		retval[148] = new String("BUFFER_TRANSACCION");
		retval[149] = new String("BMX_FECHA_MAQUINA_PAQ_ABONO");
		retval[150] = new String("BMX_HORA_MAQUINA_PAQ_ABONO");
		retval[151] = new String("BMX_FECHA_OPERACION_PAQ_ABONO");
		retval[152] = new String("BMX_FOLIO_SERVIDOR_PAQ_ABONO");
		retval[153] = new String("BMX_IND_INST_ORDENANTE_TT");
		retval[154] = new String("BMX_CVE_INST_ORDENANTE_TT");
		retval[155] = new String("BMX_FOLIO_PAQUETE_TT");
		retval[156] = new String("BMX_FOLIO_PAGO_TT");
		retval[157] = new String("BMX_NUM_TOT_PAGOS");
		retval[158] = new String("BMX_NUM_TOT_PAGOS_TV");
		retval[159] = new String("XML_DESC_NOMBRE");
		// This is the last slot; index 160 is the 161st entry, matching the array size above.
		retval[160] = new String("XML_DESC_TIPO");
		// Each index from 0 to 160 is assigned once above, so the returned array holds no null
		// entries.
		return retval;
	}
}
