/*
 * Checks one pipe-delimited payment-order line against catalogs supplied by the caller. When every
 * check passes, it copies the normalized fields into an OrdenesPagoValue. ValidaInterfaz drives
 * the flow: ObtenDatos splits the line into a Hashtable keyed by field position 1–26, then the
 * institution, payment type and amount are checked, and a switch on the payment type decides which
 * of the remaining fields are required or optional. ValidaCuenta then applies account-type and
 * format rules. Each Valida* helper returns null when its value passes, or a Spanish message for
 * the first failure. The catalog tables and position indexes are instance fields that each call to
 * ValidaInterfaz overwrites.
 */
package valtavex.spei.carga;

import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.clases.values.TipoPagoValue;
import valtavex.spei.comunes.Utiles;

import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.naming.Context;

public class Validaciones{
	/**
	 * Catalogs copied out of the InfoTodo map on each ValidaInterfaz call. institucion,
	 * catTipoCuenta and catTipoOperacion are only asked whether an Integer key exists. tipoPago
	 * maps an Integer key to a TipoPagoValue, and catPagoOpcional maps an institution key to a
	 * Vector of enabled payment-type keys.
	 */
	Hashtable institucion;
	Hashtable tipoPago;
	Hashtable catPagoOpcional;
	Hashtable catTipoCuenta;
	Hashtable catTipoOperacion;
	Context ctx = null;
	
	// Posiciones de los campos del registro de la Orden de Pago en el archivo de texto
	int maxElementos = 26;
	/**
	 * One-based positions of each field in the split record, used as keys into the Hashtable that
	 * ObtenDatos builds; ValidaInterfaz assigns them 1 through 26 in file order at the start of
	 * every call.
	 */
	Integer iposINS_CLAVE;
	Integer iposOP_MONTO;
	Integer iposTP_CLAVE;
	Integer iposOP_CVE_RASTREO;
	Integer iposOP_NOM_ORD;
	Integer iposTC_CLAVE_ORD;
	Integer iposOP_CUENTA_ORD;
	Integer iposOP_RFC_CURP_ORD;
	Integer iposOP_NOM_BEN;
	Integer iposTC_CLAVE_BEN;
	Integer iposOP_CUENTA_BEN;
	Integer iposOP_RFC_CURP_BEN;
	Integer iposOP_NOM_BEN2;
	Integer iposTC_CLAVE_BEN2;
	Integer iposOP_CUENTA_BEN2;
	Integer iposOP_RFC_CURP_BEN2;
	Integer iposOP_CONCEPTO_PAGO;
	Integer iposOP_CONCEPTO_PAG2;
	Integer iposOP_IVA;
	Integer iposOP_REF_NUMERICA;
	Integer iposOP_REF_COBRANZA;
	Integer iposOP_CLAVE_PAGO;
	Integer iposTO_CLAVE;
	Integer iposCD_CLAVE;
	Integer iposOP_PRIORIDAD;
	Integer iposOP_TOPOLOGIA;
	
	/**
	* Validaciones :: ValidaInterfaz :: Valida un registro de Orden de Pago contra los catálogos
	* @Params registro Registro desde el archivo de texto, campos separados por '|'
	* @Params usuario Clave del usuario
	* @Params banco Clave del banco
	* @Params fechaOperacion Fecha de operación
	* @Params me Clave del mecanismo de envío
	* @Params InfoTodo Catálogos
	* @Params value Orden de Pago a llenar con los datos validados
	* @Return String "OK" si el registro es válido, en otro caso el mensaje de error
	* */
	public String ValidaInterfaz(String registro, String usuario, Integer banco, Integer fechaOperacion, int me, Map InfoTodo,OrdenesPagoValue value){
		// Raw field text per position. Fields that the chosen payment type never reads stay null,
		// and most of them are later passed to the value object's setters unchanged.
		String InsClave=null;
		String OpMonto=null;
		String TpClave=null;
		String OpCveRastreo=null;
		String OpNomOrd=null;
		String TcClaveOrd=null;
		String OpCuentaOrd=null;
		String OpRfcCurpOrd=null;
		String OpNomBen=null;
		String TcClaveBen=null;
		String OpCuentaBen=null;
		String OpRfcCurpBen=null;
		String OpNomBen2=null;
		String TcClaveBen2=null;
		String OpCuentaBen2=null;
		String OpRfcCurpBen2=null;
		String OpConceptoPago=null;
		String OpConceptoPago2=null;
		String IVA=null;
		String OpRefNumerica=null;
		String OpRefCobranza=null;
		String OpClavePago=null;
		String ToClave=null;
		String CdClave=null;
		String OpPrioridad=null;
		String OpTopologia=null;

		// Asigna Valor de Indices
		iposINS_CLAVE = new Integer(1);
		iposOP_MONTO = new Integer(2);
		iposTP_CLAVE = new Integer(3);
		iposOP_CVE_RASTREO = new Integer(4);
		iposOP_NOM_ORD = new Integer(5);
		iposTC_CLAVE_ORD = new Integer(6);
		iposOP_CUENTA_ORD = new Integer(7);
		iposOP_RFC_CURP_ORD = new Integer(8);
		iposOP_NOM_BEN = new Integer(9);
		iposTC_CLAVE_BEN = new Integer(10);
		iposOP_CUENTA_BEN = new Integer(11);
		iposOP_RFC_CURP_BEN = new Integer(12);
		iposOP_NOM_BEN2 = new Integer(13);
		iposTC_CLAVE_BEN2 = new Integer(14);
		iposOP_CUENTA_BEN2 = new Integer(15);
		iposOP_RFC_CURP_BEN2 = new Integer(16);
		iposOP_CONCEPTO_PAGO = new Integer(17);
		iposOP_CONCEPTO_PAG2 = new Integer(18);
		iposOP_IVA = new Integer(19);
		iposOP_REF_NUMERICA = new Integer(20);
		iposOP_REF_COBRANZA = new Integer(21);
		iposOP_CLAVE_PAGO = new Integer(22);
		iposTO_CLAVE = new Integer(23);
		iposCD_CLAVE = new Integer(24);
		iposOP_PRIORIDAD = new Integer(25);
		iposOP_TOPOLOGIA  = new Integer(26);
		
		// Keys are Integer positions 1..26 and values are the field text; the initial capacity
		// matches the fixed field count.
		Hashtable htOrdPag = new Hashtable(maxElementos);
		
		// Obtener Datos Orden de Pago
		if(!ObtenDatos(htOrdPag, registro))
			return "El archivo no contiene los elementos apropiados";

		// The numeric reference is not read from the record: it is fixed at "-1" and later written
		// to the value object as Integer -1.
		OpRefNumerica = String.valueOf(-1);

		// Any exception thrown inside this block is caught below and reported as the generic
		// format message rather than a field-specific one. Examples are a catalog missing from
		// InfoTodo, a digit string too long for Integer, or a conversion failing in a setter.
		try {
			// Obtener Catálogos
			institucion = (Hashtable)InfoTodo.get("CatInst");
			tipoPago = (Hashtable)InfoTodo.get("CatTipoPago");
			catPagoOpcional = (Hashtable)InfoTodo.get("CatPagoOpcional");
			catTipoOperacion = (Hashtable)InfoTodo.get("CatTipoOperacion");
			catTipoCuenta = (Hashtable)InfoTodo.get("CatTipoCuenta");

			String strRes = null;
			String Res;
			boolean refNumEsAuto = true;
			boolean cveRasAuto = true;

			//Inicio Validar Institucion
			if (iposINS_CLAVE == null){
				return "La intitucion beneficiaria es obligatoria";
			}
			// Obtener los datos por posicion
			InsClave = (String)htOrdPag.get(iposINS_CLAVE);

			// The institution is checked first because ValidaTpClave converts InsClave to an
			// Integer to look up optional payment types. Past this line InsClave is known to be
			// non-empty, all digits and a catalog key.
			if ((Res = ValidaInsClave(InsClave, institucion)) != null) return Res;
			//Fin Validar Institucion

			//Inicio Validar Tipo de Pago
			if (iposTP_CLAVE == null){
				return "El tipo de pago es obligatorio";
			}
			// Obtener los datos por posicion
			TpClave = (String)htOrdPag.get(iposTP_CLAVE);

			// The institution key is passed along so optional ("P") payment types can be checked
			// against what that institution has enabled.
			if ((Res = ValidaTpClave(TpClave, InsClave, tipoPago, catPagoOpcional)) != null) return Res;

			// Parsing is safe here because ValidaTpClave has already confirmed the text is all
			// digits and a tipoPago key. The number picks the case in the switch below.
			int tp = Integer.parseInt(TpClave);

			//Fin Validar Tipo de Pago

			//Inicio Validar Monto
			if (iposOP_MONTO == null){
				return "El Monto del pago es obligatorio";
			}
			// Obtener los datos por posicion
			OpMonto = (String)htOrdPag.get(iposOP_MONTO);

			// Tipo 1 applies the order-amount rules: after conversion the amount must be numeric,
			// at least 0.01 and not above 1E16.
			if ((Res = ValidaImporte(OpMonto, 1)) != null) return Res;
			//Fin Validar Monto

			switch (tp) {
				// Each case validates the fields its payment type needs. A catalog payment type
				// other than 1 to 7 matches no case, so only institution, type and amount are
				// validated before the IVA step. Case 1 requires the full ordering party, the
				// beneficiary and concepto de pago 2; beneficiary RFC/CURP and the collection
				// reference are optional.
				case 1:
				if (iposOP_NOM_ORD == null) {
					return "El nombre del ordenante para el tipo de pago 1 es obligatorio";
				}
				OpNomOrd = (String)htOrdPag.get(iposOP_NOM_ORD);
				if ((Res = ValidaGeneral(OpNomOrd, 4, 40, "Nombre del ordenante")) != null) return Res;
				// ObtenDatos stores a blank field untrimmed. A field of only spaces is therefore
				// not equal to "" and gets past the empty test in ValidaGeneral; this trim check
				// is what rejects it.
				if(OpNomOrd.trim().equals("")) {
					return "El nombre del ordenante no puede contener sólo espacios";
				}

				if (iposTC_CLAVE_ORD == null) {
					return "El tipo de cuenta del ordenante para el tipo de pago 1 es obligatorio";
				}
				TcClaveOrd = (String)htOrdPag.get(iposTC_CLAVE_ORD);
				// Tam is a maximum, so "3" passes as well as "03"; tipo 2 then demands digits
				// only.
				if ((Res = ValidaGeneral(TcClaveOrd, 2, 2, "Clave de cuenta de ordenante")) != null) return Res;
				// Drops a leading zero from a two-character key, so "03" becomes "3". That is the
				// spelling ValidaCuenta compares against, while the Integer catalog lookup accepts
				// either form.
				TcClaveOrd = VerificaTcClave(TcClaveOrd);
				if(!catTipoCuenta.containsKey(new Integer(TcClaveOrd))) {
					return "El tipo de cuenta del ordenante no es válido";
				}

				if (iposOP_CUENTA_ORD == null){
					return "La cuenta del ordenante para el tipo de pago 1 es obligatorio";
				}
				OpCuentaOrd = (String)htOrdPag.get(iposOP_CUENTA_ORD);
				// A 20-character ordering account loses its first two characters, so a 20-digit
				// value keeps its last 18. Shorter values are kept as given, which means the
				// stored ordering account never has 20 characters. Anything longer than 20 still
				// fails ValidaGeneral.
				if(OpCuentaOrd.length()==20) OpCuentaOrd = OpCuentaOrd.substring(2, OpCuentaOrd.length());
				if ((Res = ValidaGeneral(OpCuentaOrd, 2, 20, "Cuenta del ordenante")) != null) return Res;

				if (iposOP_RFC_CURP_ORD == null){
					return "El RFC o Curp del ordenante para el tipo de pago 1 es obligatorio";
				}
				OpRfcCurpOrd = (String)htOrdPag.get(iposOP_RFC_CURP_ORD);
				if ((Res = ValidaGeneral(OpRfcCurpOrd, 4, 18, "RFC o CURP del ordenante")) != null) return Res;
				if(OpRfcCurpOrd.trim().equals("")) {
					return "El RFC o Curp del ordenante no puede contener sólo espacios";
				}

				if (iposOP_NOM_BEN == null){
					return "El nombre del beneficiario para el tipo de pago 1 es obligatorio";
				}
				OpNomBen = (String)htOrdPag.get(iposOP_NOM_BEN);
				if ((Res = ValidaGeneral(OpNomBen, 4, 40, "Nombre del beneficiario")) != null) return Res;
				if(OpNomBen.trim().equals("")) {
					return "El nombre del beneficiario no puede contener sólo espacios";
				}

				if (iposOP_CUENTA_BEN == null){
					return "La cuenta del beneficiario para el tipo de pago 1 es obligatorio";
				}
				OpCuentaBen = (String)htOrdPag.get(iposOP_CUENTA_BEN);
				// Unlike the ordering account, the beneficiary account is not shortened, so 20
				// digits stay 20.
				if ((Res = ValidaGeneral(OpCuentaBen, 2, 20, "Cuenta del Beneficiario")) != null) return Res;

				if (iposOP_RFC_CURP_BEN != null){
					OpRfcCurpBen = (String)htOrdPag.get(iposOP_RFC_CURP_BEN);

					// Optional field: an empty field becomes null, so the value object receives
					// null rather than "". A field of spaces has nonzero length and is still
					// validated.
					if(OpRfcCurpBen.length()!=0) {
						if ((Res = ValidaGeneral(OpRfcCurpBen, 4, 18, "RFC o CURP del beneficiario")) != null) return Res;
					} else {
						OpRfcCurpBen=null;
					}
				}

				if (iposTC_CLAVE_BEN == null){
					return "El tipo de cuenta del beneficiario para el tipo de pago 1 es obligatorio";
				}
				TcClaveBen = (String)htOrdPag.get(iposTC_CLAVE_BEN);
				if ((Res = ValidaGeneral(TcClaveBen, 2, 2, "Clave de cuenta de beneficiario")) != null) return Res;
				TcClaveBen = VerificaTcClave(TcClaveBen);
				if(!catTipoCuenta.containsKey(new Integer(TcClaveBen))) {
					return "El tipo de cuenta del beneficiario en la Orden de Pago no es válido";
				}

				if (iposOP_CONCEPTO_PAG2 == null){
					return "El concepto de pago 2 para el tipo de pago 1 es obligatorio";
				}
				OpConceptoPago2 = (String)htOrdPag.get(iposOP_CONCEPTO_PAG2);
				if ((Res = ValidaGeneral(OpConceptoPago2, 4, 40, "Concepto de Pago 2")) != null) return Res;
				if(OpConceptoPago2.trim().equals("")) {
					return "El concepto de pago 2 no puede contener sólo espacios";
				}

				// The collection reference uses tipo 1 (letters, digits and spaces) instead of the
				// tipo 4 character check applied to names and concepts.
				if (iposOP_REF_COBRANZA != null){
					OpRefCobranza = (String)htOrdPag.get(iposOP_REF_COBRANZA);

					if(OpRefCobranza.length()!=0) {
						if ((Res = ValidaGeneral(OpRefCobranza, 1, 40, "Referencia de Cobranza")) != null) return Res;
					} else{
						OpRefCobranza=null;
					}
				}
				break;
				// Case 2 requires the ordering party, a beneficiary name, concepto de pago (up to
				// 210 characters) and a clave de pago of up to two digits. No beneficiary account
				// is read, so only the ordering account reaches ValidaCuenta for this type.
				case 2:
				if (iposOP_NOM_ORD == null){
					return "El nombre del ordenante para el tipo de pago 2 es obligatorio";
				}
				OpNomOrd = (String)htOrdPag.get(iposOP_NOM_ORD);
				if ((Res = ValidaGeneral(OpNomOrd, 4, 40, "Nombre del ordenante")) != null) return Res;
				if(OpNomOrd.trim().equals("")) {
					return "El nombre del ordenante no puede contener sólo espacios";
				}

				if (iposTC_CLAVE_ORD == null){
					return "El tipo de cuenta del ordenante para el tipo de pago 2 es obligatorio";
				}
				TcClaveOrd = (String)htOrdPag.get(iposTC_CLAVE_ORD);
				if ((Res = ValidaGeneral(TcClaveOrd, 2, 2, "Clave de cuenta de ordenante")) != null) return Res;
				TcClaveOrd = VerificaTcClave(TcClaveOrd);
				if(!catTipoCuenta.containsKey(new Integer(TcClaveOrd))) {
					return "El tipo de cuenta del ordenante en la Orden de Pago no es válido";
				}

				if (iposOP_CUENTA_ORD == null){
					return "La cuenta del ordenante para el tipo de pago 2 es obligatorio";
				}
				OpCuentaOrd = (String)htOrdPag.get(iposOP_CUENTA_ORD);
				if(OpCuentaOrd.length()==20) OpCuentaOrd = OpCuentaOrd.substring(2, OpCuentaOrd.length());
				if ((Res = ValidaGeneral(OpCuentaOrd, 2, 20, "Cuenta del ordenante")) != null) return Res;

				if (iposOP_RFC_CURP_ORD == null){
					return "El RFC o Curp del ordenante para el tipo de pago 2 es obligatorio";
				}
				OpRfcCurpOrd = (String)htOrdPag.get(iposOP_RFC_CURP_ORD);
				if ((Res = ValidaGeneral(OpRfcCurpOrd, 4, 18, "RFC o CURP del ordenante")) != null) return Res;
				if(OpRfcCurpOrd.trim().equals("")) {
					return "El RFC o Curp del ordenante no puede contener sólo espacios";
				}

				if (iposOP_NOM_BEN == null){
					return "El nombre del beneficiario para el tipo de pago 2 es obligatorio";
				}
				OpNomBen = (String)htOrdPag.get(iposOP_NOM_BEN);
				// Unlike the other cases, this beneficiary name has no spaces-only check after
				// ValidaGeneral.
				if ((Res = ValidaGeneral(OpNomBen, 4, 40, "Nombre del beneficiario")) != null) return Res;

				if (iposOP_CONCEPTO_PAGO == null){
					return "El concepto del pago para el tipo de pago 2 es obligatorio";
				}
				OpConceptoPago = (String)htOrdPag.get(iposOP_CONCEPTO_PAGO);
				if ((Res = ValidaGeneral(OpConceptoPago, 4, 210, "Concepto de Pago")) != null) return Res;
				if(OpConceptoPago.trim().equals("")) {
					return "El concepto de pago  no puede contener sólo espacios";
				}

				if (iposOP_CLAVE_PAGO == null){
					return "La clave del pago para el tipo de pago 2 es obligatorio";
				}
				OpClavePago = (String)htOrdPag.get(iposOP_CLAVE_PAGO);
				if ((Res = ValidaGeneral(OpClavePago, 2, 2, "Clave del pago")) != null) return Res;
				break;
				// Case 3 requires the ordering party, the beneficiary and concepto de pago. The
				// second beneficiary's name, account type, account and RFC/CURP are each optional,
				// as is concepto de pago 2. The ordering RFC/CURP here has no spaces-only check.
				case 3:
				if (iposOP_NOM_ORD == null){
					return "El nombre del ordenante para el tipo de pago 3 es obligatorio";
				}
				OpNomOrd = (String)htOrdPag.get(iposOP_NOM_ORD);
				if ((Res = ValidaGeneral(OpNomOrd, 4, 40, "Nombre del ordenante")) != null) return Res;
				if(OpNomOrd.trim().equals("")) {
					return "El nombre del ordenante no puede contener sólo espacios";
				}

				if (iposTC_CLAVE_ORD == null){
					return "El tipo de cuenta del ordenante para el tipo de pago 3 es obligatorio";
				}
				TcClaveOrd = (String)htOrdPag.get(iposTC_CLAVE_ORD);
				if ((Res = ValidaGeneral(TcClaveOrd, 2, 2, "Clave de cuenta de ordenante")) != null) return Res;
				TcClaveOrd = VerificaTcClave(TcClaveOrd);
				if(!catTipoCuenta.containsKey(new Integer(TcClaveOrd))) {
					return "El tipo de cuenta del ordenante en la Orden de Pago no es válido";
				}

				if (iposOP_CUENTA_ORD == null){
					return "La cuenta del ordenante para el tipo de pago 3 es obligatorio";
				}
				OpCuentaOrd = (String)htOrdPag.get(iposOP_CUENTA_ORD);
				if(OpCuentaOrd.length()==20) OpCuentaOrd = OpCuentaOrd.substring(2, OpCuentaOrd.length());
				if ((Res = ValidaGeneral(OpCuentaOrd, 2, 20, "Cuenta del ordenante")) != null) return Res;

				if (iposOP_RFC_CURP_ORD == null){
					return "El RFC o Curp del ordenante para el tipo de pago 3 es obligatorio";
				}
				OpRfcCurpOrd = (String)htOrdPag.get(iposOP_RFC_CURP_ORD);
				if ((Res = ValidaGeneral(OpRfcCurpOrd, 4, 18, "RFC o CURP del ordenante")) != null) return Res;

				if (iposOP_NOM_BEN == null){
					return "El nombre del beneficiario para el tipo de pago 3 es obligatorio";
				}
				OpNomBen = (String)htOrdPag.get(iposOP_NOM_BEN);
				if ((Res = ValidaGeneral(OpNomBen, 4, 40, "Nombre del beneficiario")) != null) return Res;
				if(OpNomBen.trim().equals("")) {
					return "El nombre del beneficiario no puede contener sólo espacios";
				}

				if (iposTC_CLAVE_BEN == null){
					return "El tipo de cuenta del beneficiario para el tipo de pago 3 es obligatorio";
				}
				TcClaveBen = (String)htOrdPag.get(iposTC_CLAVE_BEN);
				if ((Res = ValidaGeneral(TcClaveBen, 2, 2, "Clave de cuenta de beneficiario")) != null) return Res;
				TcClaveBen = VerificaTcClave(TcClaveBen);
				if(!catTipoCuenta.containsKey(new Integer(TcClaveBen))) {
					return "El tipo de cuenta del beneficiario en la Orden de Pago no es válido";
				}

				if (iposOP_CUENTA_BEN == null){
					return "La cuenta del beneficiario para el tipo de pago 3 es obligatorio";
				}
				OpCuentaBen = (String)htOrdPag.get(iposOP_CUENTA_BEN);
				if ((Res = ValidaGeneral(OpCuentaBen, 2, 20, "Cuenta del Beneficiario")) != null) return Res;

				if (iposOP_NOM_BEN2 != null){
					OpNomBen2 = (String)htOrdPag.get(iposOP_NOM_BEN2);

					if(OpNomBen2.length()!=0) {
						if ((Res = ValidaGeneral(OpNomBen2, 4, 40, "Nombre del beneficiario 2")) != null) return Res;
					} else {
						OpNomBen2=null;
					}
				}

				if (iposTC_CLAVE_BEN2 != null){
					TcClaveBen2 = (String)htOrdPag.get(iposTC_CLAVE_BEN2);

					// Only a non-empty second account type is normalized and looked up.
					// ValidaCuenta later checks the second account only when both this type and
					// the second account remain non-null.
					if(TcClaveBen2.length()!=0) {
						if ((Res = ValidaGeneral(TcClaveBen2, 2, 2, "Clave de cuenta de cuenta de beneficiario 2")) != null) return Res;
						TcClaveBen2 = VerificaTcClave(TcClaveBen2);

						if(!catTipoCuenta.containsKey(new Integer(TcClaveBen2))) {
							return "El tipo de cuenta de beneficiario 2 no es válido en la Orden de Pago";
						}
					} else {
						TcClaveBen2=null;
					}
				}
				if (iposOP_CUENTA_BEN2 != null){
					OpCuentaBen2 = (String)htOrdPag.get(iposOP_CUENTA_BEN2);

					if(OpCuentaBen2.length()!=0) {
						if ((Res = ValidaGeneral(OpCuentaBen2, 2, 20, "Cuenta del beneficiario 2")) != null) return Res;
					} else {
						OpCuentaBen2=null;
					}
				}
				if (iposOP_RFC_CURP_BEN2 != null){
					OpRfcCurpBen2 = (String)htOrdPag.get(iposOP_RFC_CURP_BEN2);

					if(OpRfcCurpBen2.length()!=0) {
						if ((Res = ValidaGeneral(OpRfcCurpBen2, 4, 18, "RFC o CURP del beneficiario 2")) != null) return Res;
					} else {
						OpRfcCurpBen2=null;
					}
				}

				if (iposOP_CONCEPTO_PAGO == null){
					return "El concepto del pago para el tipo de pago 3 es obligatorio";
				}
				OpConceptoPago = (String)htOrdPag.get(iposOP_CONCEPTO_PAGO);
				if ((Res = ValidaGeneral(OpConceptoPago, 4, 210, "Concepto de Pago")) != null) return Res;
				if(OpConceptoPago.trim().equals("")) {
					return "El concepto de pago no puede contener sólo espacios";
				}

				if (iposOP_CONCEPTO_PAG2 != null){
					OpConceptoPago2 = (String)htOrdPag.get(iposOP_CONCEPTO_PAG2);

					if(OpConceptoPago2.length()!=0) {
						if ((Res = ValidaGeneral(OpConceptoPago2, 4, 40, "Concepto de Pago 2")) != null) return Res;
					} else {
						OpConceptoPago2=null;
					}
				}
				break;
				// Case 4 requires the ordering party, an operation type from catTipoOperacion and
				// concepto de pago; no beneficiary field is read.
				case 4:
				if (iposOP_NOM_ORD == null){
					return "El nombre del ordenante para el tipo de pago 4 es obligatorio";
				}
				OpNomOrd = (String)htOrdPag.get(iposOP_NOM_ORD);
				if ((Res = ValidaGeneral(OpNomOrd, 4, 40, "Nombre del ordenante")) != null) return Res;
				if(OpNomOrd.trim().equals("")) {
					return "El nombre del ordenante no puede contener sólo espacios";
				}

				if (iposTC_CLAVE_ORD != null){
					TcClaveOrd = (String)htOrdPag.get(iposTC_CLAVE_ORD);
					if ((Res = ValidaGeneral(TcClaveOrd, 2, 2, "Clave de cuenta de ordenante")) != null) return Res;
					TcClaveOrd = VerificaTcClave(TcClaveOrd);
					if(!catTipoCuenta.containsKey(new Integer(TcClaveOrd))) {
						return "El tipo de cuenta del ordenante en la Orden de Pago no es válido";
					}
				} else {
					 strRes += "El tipo de cuenta del ordenante para el tipo de pago 4 es obligatorio";
				}

				if (iposOP_CUENTA_ORD == null){
					return "La cuenta del ordenante para el tipo de pago 4 es obligatorio";
				}
				OpCuentaOrd = (String)htOrdPag.get(iposOP_CUENTA_ORD);
				if(OpCuentaOrd.length()==20) OpCuentaOrd = OpCuentaOrd.substring(2, OpCuentaOrd.length());
				if ((Res = ValidaGeneral(OpCuentaOrd, 2, 20, "Cuenta del ordenante")) != null) return Res;

				// The ordering RFC/CURP is read whenever its position is set, and it must then be
				// non-empty because ValidaGeneral rejects "".
				if (iposOP_RFC_CURP_ORD != null){
					OpRfcCurpOrd = (String)htOrdPag.get(iposOP_RFC_CURP_ORD);
					if ((Res = ValidaGeneral(OpRfcCurpOrd, 4, 18, "RFC o CURP del ordenante")) != null) return Res;
				}

				if (iposTO_CLAVE == null){
					return "El tipo de operación para el tipo de pago 4 es obligatorio";
				}
				ToClave = (String)htOrdPag.get(iposTO_CLAVE);
				if ((Res = ValidaGeneral(ToClave, 2, 2, "Tipo de operación")) != null) return Res;

				// After ValidaGeneral, ToClave is all digits of length at most two, so new Integer
				// cannot fail; the catalog alone decides validity.
				if(!catTipoOperacion.containsKey(new Integer(ToClave))) {
					return "El tipo de operación en la Orden de Pago no es válido";
				}

				if (iposOP_CONCEPTO_PAGO == null){
					return "El concepto de pago para el tipo de pago 4 es obligatorio";
				}
				OpConceptoPago = (String)htOrdPag.get(iposOP_CONCEPTO_PAGO);
				if ((Res = ValidaGeneral(OpConceptoPago, 4, 210, "Concepto de Pago")) != null) return Res;
				if(OpConceptoPago.trim().equals("")) {
					return "El concepto de pago no puede contener sólo espacios";
				}
				break;
				// Case 5 reads only the beneficiary side plus a required concepto de pago 2. With
				// no ordering party, ValidaCuenta checks just the beneficiary account.
				case 5:
				if (iposOP_NOM_BEN == null){
					return "El nombre del beneficario para el tipo de pago 5 es obligatorio";
				}
				OpNomBen = (String)htOrdPag.get(iposOP_NOM_BEN);
				if ((Res = ValidaGeneral(OpNomBen, 4, 40, "Nombre del beneficiario")) != null) return Res;
				if(OpNomBen.trim().equals("")) {
					return "El nombre del beneficiario no puede contener sólo espacios";
				}

				if (iposTC_CLAVE_BEN == null){
					return "El tipo de cuenta del beneficiario para el tipo de pago 5 es obligatorio";
				}
				TcClaveBen = (String)htOrdPag.get(iposTC_CLAVE_BEN);
				if ((Res = ValidaGeneral(TcClaveBen, 2, 2, "Clave de cuenta de Beneficiario")) != null) return Res;
				TcClaveBen = VerificaTcClave(TcClaveBen);
				if(!catTipoCuenta.containsKey(new Integer(TcClaveBen))) {
					return "El tipo de cuenta del beneficiario en la Orden de Pago no es válido";
				}

				if (iposOP_CUENTA_BEN == null){
					return "El nombre del beneficiario para el tipo de pago 5 es obligatorio";
				}
				OpCuentaBen = (String)htOrdPag.get(iposOP_CUENTA_BEN);
				if ((Res = ValidaGeneral(OpCuentaBen, 2, 20, "Cuenta del Beneficiario")) != null) return Res;

				if (iposOP_RFC_CURP_BEN != null){

					OpRfcCurpBen = (String)htOrdPag.get(iposOP_RFC_CURP_BEN);
					if(OpRfcCurpBen.length()!=0) {
						if ((Res = ValidaGeneral(OpRfcCurpBen, 4, 18, "RFC o CURP del beneficiario")) != null) return Res;
					} else {
					 OpRfcCurpBen=null;
					}
				}

				if (iposOP_CONCEPTO_PAG2 == null){
					return "El concepto de pago 2 para el tipo de pago 5 es obligatorio";
				}
				OpConceptoPago2 = (String)htOrdPag.get(iposOP_CONCEPTO_PAG2);
				if ((Res = ValidaGeneral(OpConceptoPago2, 4, 40, "Concepto de Pago 2")) != null) return Res;
				if(OpConceptoPago2.trim().equals("")) {
					return "El concepto de pago 2 no puede contener sólo espacios";
				}
				break;
				// Case 6 reads the same beneficiary and optional second-beneficiary fields as case
				// 3, without the ordering party.
				case 6:
				if (iposOP_NOM_BEN == null){
					return "El nombre del beneficiario para el tipo de pago 6 es obligatorio";
				}
				OpNomBen = (String)htOrdPag.get(iposOP_NOM_BEN);
				if ((Res = ValidaGeneral(OpNomBen, 4, 40, "Nombre del beneficiario")) != null) return Res;
				if(OpNomBen.trim().equals("")) {
					return "El nombre del beneficiario no puede contener sólo espacios";
				}

				if (iposTC_CLAVE_BEN == null){
					return "El tipo de cuenta del beneficiario para el tipo de pago 6 es obligatorio";
				}
				TcClaveBen = (String)htOrdPag.get(iposTC_CLAVE_BEN);
				if ((Res = ValidaGeneral(TcClaveBen, 2, 2, "Clave de cuenta de beneficiario")) != null) return Res;
				TcClaveBen = VerificaTcClave(TcClaveBen);
				if(!catTipoCuenta.containsKey(new Integer(TcClaveBen))) {
					return "El tipo de cuenta del beneficiario en la Orden de Pago no es válido";
				}

				if (iposOP_CUENTA_BEN == null){
					return "La cuenta del beneficiario para el tipo de pago 6 es obligatorio";
				}
				OpCuentaBen = (String)htOrdPag.get(iposOP_CUENTA_BEN);
				if ((Res = ValidaGeneral(OpCuentaBen, 2, 20, "Cuenta del Beneficiario")) != null) return Res;

				if (iposOP_NOM_BEN2 != null){
					OpNomBen2 = (String)htOrdPag.get(iposOP_NOM_BEN2);
					if(OpNomBen2.length()!=0) {
						if ((Res = ValidaGeneral(OpNomBen2, 4, 40, "Nombre del beneficiario 2")) != null) return Res;
					} else {
						OpNomBen2=null;
					}
				}

				if (iposTC_CLAVE_BEN2 != null){
					TcClaveBen2 = (String)htOrdPag.get(iposTC_CLAVE_BEN2);
					if(TcClaveBen2.length()!=0) {
						if ((Res = ValidaGeneral(TcClaveBen2, 2, 2, "Clave de cuenta de beneficiario 2")) != null) return Res;
						TcClaveBen2 = VerificaTcClave(TcClaveBen2);
						if(!catTipoCuenta.containsKey(new Integer(TcClaveBen2))) {
							return "El tipo de cuenta del beneficiario 2 en la Orden de Pago no es válido";
						}
					} else {
						TcClaveBen2=null;
					}
				}

				if (iposOP_CUENTA_BEN2 != null){
					OpCuentaBen2 = (String)htOrdPag.get(iposOP_CUENTA_BEN2);
					if(OpCuentaBen2.length()!=0) {
						if ((Res = ValidaGeneral(OpCuentaBen2, 2, 20, "Cuenta del beneficiario 2")) != null) return Res;
					} else {
						OpCuentaBen2=null;
					}
				}

				if (iposOP_RFC_CURP_BEN2 != null){
					OpRfcCurpBen2 = (String)htOrdPag.get(iposOP_RFC_CURP_BEN2);
					if(OpRfcCurpBen2.length()!=0) {
						if ((Res = ValidaGeneral(OpRfcCurpBen2, 4, 18, "RFC o CURP del beneficiario 2")) != null) return Res;
					} else {
						OpRfcCurpBen2=null;
					}
				}

				if (iposOP_CONCEPTO_PAGO == null){
					return "El concepto de pago para el tipo de pago 6 es obligatorio";
				}
				OpConceptoPago = (String)htOrdPag.get(iposOP_CONCEPTO_PAGO);
				if ((Res = ValidaGeneral(OpConceptoPago, 4, 210, "Concepto de Pago")) != null) return Res;
				if(OpConceptoPago.trim().equals("")) {
					return "El concepto de pago no puede contener sólo espacios";
				}

				if (iposOP_CONCEPTO_PAG2 != null){
					OpConceptoPago2 = (String)htOrdPag.get(iposOP_CONCEPTO_PAG2);
					if(OpConceptoPago2.length()!=0) {
						if ((Res = ValidaGeneral(OpConceptoPago2, 4, 40, "Concepto de Pago 2")) != null) return Res;
					} else {
						OpConceptoPago2=null;
					}
				}
				break;
				// Case 7 reads only an operation type and concepto de pago, so no account checks
				// run for it afterwards.
				case 7:
				if (iposTO_CLAVE == null){
					return "El tipo de operación para el tipo de pago 7 es obligatorio";
				}
				ToClave = (String)htOrdPag.get(iposTO_CLAVE);
				if ((Res = ValidaGeneral(ToClave, 2, 2, "Tipo de operación")) != null) return Res;

				if(!catTipoOperacion.containsKey(new Integer(ToClave))) {
					return "El tipo de operación en la Orden de Pago no es válido";
				}

				if (iposOP_CONCEPTO_PAGO == null){
					return "El concepto de pago para el tipo de pago 7 es obligatorio";
				}
				OpConceptoPago = (String)htOrdPag.get(iposOP_CONCEPTO_PAGO);
				if ((Res = ValidaGeneral(OpConceptoPago, 4, 210, "Concepto de Pago")) != null) return Res;
				if(OpConceptoPago.trim().equals("")) {
					return "El concepto de pago no puede contener sólo espacios";
				}
				break;
			}

			// IVA is optional. An empty field skips validation and becomes null in setOpIva below.
			// Tipo 0 lowers the minimum to 0.0, so a zero IVA passes where a zero amount would
			// not.
			if (iposOP_IVA != null){
				IVA = (String)htOrdPag.get(iposOP_IVA);

				if(IVA.length()!=0) {
					if ((Res = ValidaImporte(IVA, 0)) != null) return Res;
				}
			} else {
				IVA=null;
			}
			// Priority and topology are not taken from the record; each order accepted here gets
			// "0" and "T".
			OpPrioridad="0";
			OpTopologia="T";

			// The ordering account is checked for types 1–4 and the beneficiary account for types
			// 1, 3, 5 and 6, matching the cases that read those accounts.
			if(TpClave.equals(String.valueOf(1)) || TpClave.equals(String.valueOf(2)) || TpClave.equals(String.valueOf(3)) || TpClave.equals(String.valueOf(4))) {
				if ((Res = ValidaCuenta("Ordenante", TcClaveOrd, OpCuentaOrd, TpClave)) != null) return Res;
			}

			if(TpClave.equals(String.valueOf(1)) || TpClave.equals(String.valueOf(3)) || TpClave.equals(String.valueOf(5)) || TpClave.equals(String.valueOf(6))) {
				if ((Res = ValidaCuenta("Beneficiario", TcClaveBen, OpCuentaBen, TpClave)) != null) return Res;

				// A second beneficiary account is checked only when both its type and number were
				// given non-empty.
				if(OpCuentaBen2 != null && TcClaveBen2 != null) {
					if ((Res = ValidaCuenta("Beneficiario 2", TcClaveBen2, OpCuentaBen2, TpClave)) != null) return Res;
				}
			}
			

			// Setear Orden de PagoBean
			value.setMeClave(new Integer(me));
			// Every validation failure returns before this point, so value is only touched once
			// the record passes. A conversion that throws below still leaves value partly filled
			// when the catch returns the format message.
			value.setInsClave(new Integer(InsClave));
			value.setOpMonto(new Double(Utiles.ConvierteMonedaNumero(OpMonto)));
			value.setTpClave(new Integer(TpClave));
			// The tracking key field in the record is never read; the literal "OKAuto" is stored
			// instead.
			value.setOpCveRastreo("OKAuto");
			value.setOpNomOrd(OpNomOrd);
			// Types 5 to 7 never read an ordering account type, so for them this setter is not
			// called at all.
			if ( TcClaveOrd != null && TcClaveOrd.length()>0)
				value.setTcClaveOrd( TcClaveOrd == null? null: new Integer(TcClaveOrd));
			value.setOpCuentaOrd(OpCuentaOrd);
			value.setOpRfcCurpOrd(OpRfcCurpOrd);
			value.setOpNomBen(OpNomBen);
			// Unlike the ordering and second-beneficiary keys, this setter always runs and
			// receives null for types that read no beneficiary account type.
			value.setTcClaveBen( TcClaveBen == null? null: new Integer(TcClaveBen));
			value.setOpCuentaBen(OpCuentaBen);
			value.setOpRfcCurpBen(OpRfcCurpBen);
			value.setOpNomBen2(OpNomBen2);
			if ( TcClaveBen2 != null && TcClaveBen2.length()>0)
				value.setTcClaveBen2( TcClaveBen2 == null? null: new Integer(TcClaveBen2));
			value.setOpCuentaBen2(OpCuentaBen2);
			value.setOpRfcCurpBen2(OpRfcCurpBen2);
			value.setOpConceptoPago(OpConceptoPago);
			value.setOpConceptoPag2(OpConceptoPago2);
			// An empty or absent IVA becomes null; otherwise the converted text is parsed as a
			// Double.
			value.setOpIva(IVA == null || IVA.length()==0 ? null : new Double(Utiles.ConvierteMonedaNumero(IVA)));
			if (OpRefNumerica!=null && OpRefNumerica.length()>0)
				value.setOpRefNumerica(OpRefNumerica == null ? null : new Integer(OpRefNumerica));
			value.setOpRefCobranza(OpRefCobranza);
			value.setOpClavePago(OpClavePago);
			if (ToClave != null && ToClave.length()>0)
				value.setToClave(ToClave == null ? null : new Integer(ToClave));
			// Fixed values: order type "E" and state "C" for every order built here, plus the
			// caller's user key and operation date.
			value.setOpTipoOrden("E");
			if(OpPrioridad!=null && OpPrioridad.length()>0)
				value.setOpPrioridad(OpPrioridad == null? null : new Integer(OpPrioridad));
			value.setUsuClave(usuario);
			value.setOpTopologia(OpTopologia);
			value.setOpEstado("C");
			value.setOpFechaOper(fechaOperacion);

			// The parsed amount is discarded; a failure here would also be caught and reported as
			// the format message.
			Double.parseDouble(Utiles.ConvierteMonedaNumero(OpMonto));
			Utils.log("[VALIDACIONES: FIN VALIDACIONES ODP]");
			return "OK";
		}
		catch (Exception io) {
			Utils.log("Error -> VALIDACIONES :: ERROR DE DATOS()", 2, io);
			return "Error en el formato del archivo";
		}
	}

	//Funciones de Validación

	private String ValidaInsClave(String Clave, Hashtable instituciones) {
		// Checks run from cheapest to catalog lookup: empty, then non-digit, then missing from the
		// catalog. The digit check keeps new Integer from failing on letters, but a digit string
		// beyond Integer range still throws and is caught in ValidaInterfaz.
		if (Clave.equals("")){
			return " La clave de la institución no está definida en la Orden de Pago";
		} else if (!Utiles.contieneSoloDigitos(Clave)) {
			return "La clave de la institución no es válida en la Orden de Pago";
		} else if (!instituciones.containsKey(new Integer(Clave))) {
			return "La clave de la institución en la Orden de Pago no existe";
		} else{ 
			return null;
		}
	}

	/**
	 * Accepts a payment-type key when it is all digits and exists in tipoPago. If its acceptance
	 * flag is "P", it must also be enabled for the institution. Its TpActivo must be neither 0
	 * (disabled) nor 2 (removed), and any other value passes. Ins must already be a valid digit
	 * string.
	 */
	private String ValidaTpClave(String Clave, String Ins, Hashtable tipoPago, Hashtable catPagoOpcional) {
		TipoPagoValue tpValue = null;
		int intEncontrado = 0;
		if (Clave.equals("")){
			return " El tipo de pago no está definido en la Orden de Pago";
		} else if (!Utiles.contieneSoloDigitos(Clave)){
			return "El tipo de pago no es válido en la Orden de Pago";
		}
		Integer claveTipoPago = new Integer(Clave);
		if (!tipoPago.containsKey(claveTipoPago)) {
			return "El tipo de pago no es válido en la Orden de Pago";
		} else {
			tpValue = (TipoPagoValue)tipoPago.get(claveTipoPago);
			String tpAceptacion = tpValue.getTpAceptacion();
			// Tipo de pago opcional: debe estar habilitado para la institución
			if (tpAceptacion.equals("P")) {
				Integer claveIns = new Integer(Ins);
				if (catPagoOpcional.containsKey(claveIns)) {
					Vector vecPagOpc = (Vector)catPagoOpcional.get(claveIns);
					for (int iCont = 0; iCont < vecPagOpc.size(); iCont++) {
						if (vecPagOpc.contains(claveTipoPago))
							intEncontrado = 1;
					}

				}

				if (intEncontrado == 0) {
					return "El tipo de pago es invalido para el banco en la Orden de Pago";
				}

			}

		}

		// tpValue is non-null here, because every path that leaves it unset has already returned.
		if (tpValue.getTpActivo().intValue() == 0) {
			return "El tipo de pago está deshabilitado";
		}

		if (tpValue.getTpActivo().intValue() == 2) {
			return "El tipo de pago está dado de Baja";
		}

		return null;
	}

	/**
	 * tipo 1 checks an order amount and tipo 0 an IVA amount. The two differ only in message text
	 * and in the minimum, which is tipo/100: 0.01 for an amount and 0.0 for IVA. So "0.00" fails
	 * as an amount but passes as IVA, and a value above 1E16 fails both.
	 */
	private String ValidaImporte(String Importe, int tipo) {

		if ( Importe.equals("") && tipo == 1) return "El importe no está definido en la Orden de Pago";
		if ( Importe.equals("") && tipo == 0 ) return "El importe del IVA no está definido en la Orden de Pago";
		if ( !Utils.esNumerica(Utiles.ConvierteMonedaNumero(Importe)) && tipo == 1) return "El importe no es válido en la Orden de Pago";
		if ( !Utils.esNumerica(Utiles.ConvierteMonedaNumero(Importe)) && tipo == 0 ) return "El importe del IVA no es válido en la Orden de Pago";
		// BigDecimal parses the converted text, the same one that passed the numeric test.
		BigDecimal importeD=new BigDecimal(Utiles.ConvierteMonedaNumero(Importe));
		double val=tipo/100.0;
		// Bounds are compared through doubleValue, so precision beyond double is not considered.
		if ( (importeD.doubleValue() < val || (importeD.doubleValue() > 1E16))&& tipo == 1) return "El importe no es válido en la Orden de Pago";
		if ( (importeD.doubleValue() < val || (importeD.doubleValue() > 1E16) ) && tipo == 0 ) return "El importe del IVA no es válido en la Orden de Pago";

		return null;
	}

	/**
	 * Returns null when Campo is non-empty, no longer than Tam and matches the character class for
	 * Tipo; otherwise it returns a message naming the field. Tam is only a maximum, with no
	 * minimum beyond non-empty. A Tipo outside 1–4 checks presence and length only.
	 */
	private String ValidaGeneral(String Campo, int Tipo, int Tam, String Nombre) {
		// Tipo: 1 alfanumérico, 2 sólo dígitos, 3 sólo letras, 4 caracteres válidos
		if (Campo.equals(""))
			return new StringBuffer().append("El campo ").append(Nombre).append(" en la Orden de Pago debe existir para ser válido").toString();
		// Length is checked before content, so an over-long field reports its size even if its
		// characters are also invalid.
		if (Campo.length() > Tam)
			return new StringBuffer().append("El campo ").append(Nombre).append(" en la Orden de Pago sólo puede tener un máximo de ").append(Tam).append(" posiciones").toString();
		switch (Tipo) {
			case 1:
			if (!Utiles.contieneAlfanumericoEspacios(Campo, true))
				return new StringBuffer().append("El campo ").append(Nombre).append(" en la Orden de Pago sólo puede contener números y letras").toString();
			break;
			case 2:
			if (!Utiles.contieneSoloDigitos(Campo))
				return new StringBuffer().append("El campo ").append(Nombre).append(" en la Orden de Pago sólo puede contener números").toString();
			break;
			case 3:
			if (!Utiles.contieneSoloLetras(Campo, true))
				return new StringBuffer().append("El campo ").append(Nombre).append(" en la Orden de Pago sólo puede contener letras").toString();
			break;
			case 4:
			if (!Utiles.validaCaracteres(Campo))
			{
				return new StringBuffer().append("El campo ").append(Nombre).append(" en la Orden de Pago contiene caracteres no validos").toString();
			}
			break;

		}
		return null;
	}

	// Quita el cero inicial de una clave de tipo de cuenta de dos posiciones
	private String VerificaTcClave(String TCClave){
		// Only two-character keys change: "03" becomes "3" and "40" stays "40". A one-character
		// "3" is returned as is, so both spellings end up as "3".
		if(TCClave.length()==2) {
			char tcClave = TCClave.charAt(0);
			if(tcClave=='0') 
			   return TCClave.substring(1);
		}
		return TCClave;
	}

	/**
	 * Applies account-type rules for the given party and payment type, then format rules for the
	 * account type, returning null or a message. TcClave must already be normalized by
	 * VerificaTcClave, because the type rules compare against "3" and "40" literally.
	 */
	private String ValidaCuenta(String Campo, String TcClave, String OpCuenta, String TpClave) {
		if (Campo.equals("Ordenante") && (TpClave.equals(String.valueOf(1))||TpClave.equals(String.valueOf(2))||TpClave.equals(String.valueOf(3))||TpClave.equals(String.valueOf(4)))){
			// Ordering accounts for types 1–4 must be CLABE ("40") or debit ("3").
			if(!TcClave.equals("40") && !TcClave.equals("3"))
				return new StringBuffer().append("La cuenta del ").append(Campo).append(" debe ser CLABE o Debito").toString();
		}

		if (Campo.equals("Beneficiario")){
			// Types 1 and 5 need a CLABE or debit beneficiary account, while types 3 and 6 need
			// any other catalog type. "Beneficiario 2" matches neither test and gets only the
			// format checks below.
			if((TpClave.equals(String.valueOf(1))||TpClave.equals(String.valueOf(5))) && (!TcClave.equals("40") && !TcClave.equals("3")))
				return new StringBuffer().append("La cuenta del ").append(Campo).append(" debe ser CLABE o Debito").toString();
			if((TpClave.equals(String.valueOf(3))||TpClave.equals(String.valueOf(6))) && (TcClave.equals("40") || TcClave.equals("3")))
				return new StringBuffer().append("La cuenta del ").append(Campo).append(" debe ser Cuenta Vostro o " + "Custodia de Valores").toString();
		}

		if(TcClave.equals("40")) {
			boolean validaInst = true;
			// validaInst is true only for the ordering account. The CLABE passes when
			// Utiles.validaCuentaClave returns 0.
			if (Campo.equals("Beneficiario") || Campo.equals("Beneficiario 2")) {
				validaInst = false;
			}

			if(Utiles.validaCuentaClave(OpCuenta, validaInst) != 0) 
				return new StringBuffer().append("Formato CLABE incorrecto en la cuenta ").append(Campo).append("").toString();
		}
		else if (TcClave.equals("3") || TcClave.equals("03")){
			// A debit account must be exactly 16 characters; its digits-only rule was already
			// enforced by ValidaGeneral.
			if(OpCuenta.length()!=16) {
				return new StringBuffer().append("El número de posiciones en la cuenta debito debe ser 16 ").append(Campo).append("").toString();
			}
		}

		return null;
	}

	/**
	* Validaciones :: ObtenDatos :: Funcion :: Todos los datos se meten en una Hashtable
	*/
	private boolean ObtenDatos(Hashtable hs, String linea){
		// indiceI and indiceF bound the current field, and indiceE counts fields from 1. Starting
		// indiceF at -1 makes the first field begin at index 0.
		int indiceI=0,
		indiceF=-1,
		indiceE=0;

		// The loop runs once per field and stops when the last field reaches the end of the line.
		// A trailing '|' therefore adds one more empty field, so "a|" yields "a" and "". An empty
		// line yields a single empty field.
		while(indiceF<linea.length()){
			indiceI=indiceF+1;
			indiceE++;

			indiceF=linea.indexOf('|',indiceI);

			// With no further separator, the field runs to the end of the line, which also ends
			// the loop.
			if(indiceF==-1) indiceF=linea.length();

			// The line is rejected as soon as a 27th field is reached.
			if(indiceE>maxElementos) return false;

			int iTamSubStringTrim = linea.substring(indiceI, indiceF).trim().length();

			// A field of only spaces is stored unchanged rather than trimmed to "", so
			// ValidaInterfaz can report it as spaces-only. Every other field is stored trimmed.
			if (iTamSubStringTrim == 0) {
				hs.put(new Integer(indiceE), linea.substring(indiceI, indiceF));
			} else {
				hs.put(new Integer(indiceE), linea.substring(indiceI, indiceF).trim());
			}
		}
		// Fewer than 26 fields also rejects the line, so an accepted record has exactly 26 fields,
		// that is, 25 separators.
		if(indiceE<maxElementos) return false;
		return true;
	}
}
