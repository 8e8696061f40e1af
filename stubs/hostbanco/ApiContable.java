// Stand-in for the bank host's accounting component (the VB DLL reached through the COM bridge by
// valtavex.spei.utilidades.Peticion). It keeps the balances of the accounts it has seen and
// applies the '@'-separated operation strings that hostscotia.CargosAbonos builds:
//   7111  charge to a cheque account: 7111@E@215@1@ @XX71@0000000@00@plaza@account@transit@amount@reference@
//   7112  credit to a cheque account: same layout with 7112
//   2618  credit to a debit card:     2618@card@amount@reference@
// It answers in the form CargosAbonos reads back: "00" for an applied cheque operation, "1" for an
// applied debit-card credit, "02" + origin(4) + error(6) for a rejected cheque operation (origin
// 9: 16 account does not exist, 27 insufficient funds), "2 NO EXISTE CUENTA ..." for a rejected
// card, and "98 Error HIS ..." for a string it cannot read.
package hostbanco;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiContable {

	private static final String TRANSITO_DESCONOCIDO = "000000000";

	/** Balances by account, shared by every instance as the host's books are. */
	private static final Map SALDOS = new HashMap();
	/** Applied operations by transaction code, until a call to atiende<code> posts them. */
	private static final Map DIARIO = new HashMap();

	public String recibe(String cadena) {
		if (cadena == null)
			return "98 Error HIS: cadena vacia";
		String[] f = cadena.split("@", -1);
		try {
			if ("7111".equals(f[0]) || "7112".equals(f[0]))
				return cheques(f, cadena);
			if ("2618".equals(f[0]))
				return debito(f, cadena);
		} catch (RuntimeException e) {
			return "98 Error HIS: formato de cadena invalido (" + e.getMessage() + ")";
		}
		return "98 Error HIS: transaccion no soportada " + f[0];
	}

	private String cheques(String[] f, String cadena) {
		if (f.length < 13)
			return "98 Error HIS: faltan campos en la cadena " + f[0];
		String plaza = f[8].trim();
		String cuenta = f[9].trim();
		String transito = f[10].trim();
		BigDecimal monto = new BigDecimal(f[11].trim());
		Long.parseLong(f[12].trim()); // referencia numerica
		Integer.parseInt(plaza);
		if (TRANSITO_DESCONOCIDO.equals(transito) || cuenta.length() == 0 || Long.parseLong(cuenta) == 0)
			return rechazoCheques(9, 16);
		String llave = "CHQ-" + plaza + "-" + cuenta;
		synchronized (SALDOS) {
			BigDecimal saldo = (BigDecimal) SALDOS.get(llave);
			if ("7112".equals(f[0])) {
				SALDOS.put(llave, (saldo == null ? BigDecimal.ZERO : saldo).add(monto));
			} else {
				if (saldo == null)
					return rechazoCheques(9, 16);
				if (saldo.compareTo(monto) < 0)
					return rechazoCheques(9, 27);
				SALDOS.put(llave, saldo.subtract(monto));
			}
			anota(f[0], cadena);
		}
		return "00";
	}

	private String debito(String[] f, String cadena) {
		if (f.length < 4)
			return "98 Error HIS: faltan campos en la cadena " + f[0];
		String tarjeta = f[1].trim();
		BigDecimal monto = new BigDecimal(f[2].trim());
		Long.parseLong(f[3].trim());
		if (tarjeta.length() != 16 || !soloDigitos(tarjeta))
			return "2 NO EXISTE CUENTA " + tarjeta;
		String llave = "TDB-" + tarjeta;
		synchronized (SALDOS) {
			BigDecimal saldo = (BigDecimal) SALDOS.get(llave);
			SALDOS.put(llave, (saldo == null ? BigDecimal.ZERO : saldo).add(monto));
			anota(f[0], cadena);
		}
		return "1";
	}

	private static String rechazoCheques(int origen, int error) {
		String o = "0000" + origen;
		String e = "000000" + error;
		return "02" + o.substring(o.length() - 4) + e.substring(e.length() - 6);
	}

	private static boolean soloDigitos(String s) {
		for (int i = 0; i < s.length(); i++)
			if (!Character.isDigit(s.charAt(i)))
				return false;
		return true;
	}

	private static void anota(String codigo, String cadena) {
		List l = (List) DIARIO.get(codigo);
		if (l == null) {
			l = new ArrayList();
			DIARIO.put(codigo, l);
		}
		l.add(cadena);
	}

	private static void atiende(String codigo) {
		synchronized (SALDOS) {
			DIARIO.remove(codigo);
		}
	}

	/** Posts (clears from the journal) the charges to cheque accounts applied so far. */
	public void atiende7111() {
		atiende("7111");
	}

	/** Posts the credits to cheque accounts applied so far. */
	public void atiende7112() {
		atiende("7112");
	}

	/** Posts the credits to debit cards applied so far. */
	public void atiende2618() {
		atiende("2618");
	}

	public String about() {
		StringBuffer sb = new StringBuffer("ApiContable: ");
		synchronized (SALDOS) {
			sb.append(SALDOS.size()).append(" cuentas");
			String[] codigos = { "7111", "7112", "2618" };
			for (int i = 0; i < codigos.length; i++) {
				List l = (List) DIARIO.get(codigos[i]);
				sb.append(", ").append(codigos[i]).append(": ").append(l == null ? 0 : l.size()).append(" por atender");
			}
		}
		return sb.toString();
	}
}
