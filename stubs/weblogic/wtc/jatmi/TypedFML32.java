// Stand-in for the Tuxedo connector's FML32 typed buffer: fields held by field id and
// occurrence, each value of the type that the field id carries (FML32: type in the id's top bits).
package weblogic.wtc.jatmi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TypedFML32 implements Serializable {

	private static final int FLD_SHORT = 0;
	private static final int FLD_LONG = 1;
	private static final int FLD_CHAR = 2;
	private static final int FLD_FLOAT = 3;
	private static final int FLD_DOUBLE = 4;
	private static final int FLD_STRING = 5;
	private static final int FLD_CARRAY = 6;

	/** Field table that names the fields; null when the buffer was made without one. */
	private transient FldTbl tabla;

	private final TreeMap<Integer, List<Object>> campos = new TreeMap<Integer, List<Object>>();

	public TypedFML32() {
	}

	public TypedFML32(FldTbl tabla) {
		this.tabla = tabla;
	}

	/** Number of occurrences of the field in the buffer. */
	public synchronized int Foccur(int fldid) {
		List<Object> valores = campos.get(fldid);
		return valores == null ? 0 : valores.size();
	}

	/** Value of the field's occurrence, or Ferror FNOTPRES when the buffer lacks it. */
	public synchronized Object Fget(int fldid, int occ) throws Ferror {
		List<Object> valores = campos.get(fldid);
		if (valores == null || occ < 0 || occ >= valores.size()) {
			throw new Ferror(Ferror.FNOTPRES, "campo " + nombre(fldid) + "[" + occ + "] no presente");
		}
		Object valor = valores.get(occ);
		return valor instanceof byte[] ? ((byte[]) valor).clone() : valor;
	}

	/**
	 * Sets the field's occurrence, adding empty occurrences up to it when the field has fewer. A
	 * null value deletes the occurrence.
	 */
	public synchronized void Fchg(int fldid, int occ, Object valor) throws Ferror {
		if (occ < 0) {
			throw new Ferror(Ferror.FNOTPRES, "ocurrencia " + occ + " de " + nombre(fldid));
		}
		List<Object> valores = campos.get(fldid);
		if (valor == null) {
			if (valores != null && occ < valores.size()) {
				valores.remove(occ);
				if (valores.isEmpty()) {
					campos.remove(fldid);
				}
			}
			return;
		}
		Object convertido = convierte(fldid, valor);
		if (valores == null) {
			valores = new ArrayList<Object>();
			campos.put(fldid, valores);
		}
		while (valores.size() < occ) {
			valores.add(vacio(fldid));
		}
		if (occ < valores.size()) {
			valores.set(occ, convertido);
		} else {
			valores.add(convertido);
		}
	}

	/** Independent copy, as a message put on a queue or sent to a service. */
	public synchronized TypedFML32 copia() {
		TypedFML32 copia = new TypedFML32(tabla);
		for (Map.Entry<Integer, List<Object>> e : campos.entrySet()) {
			List<Object> valores = new ArrayList<Object>();
			for (Object v : e.getValue()) {
				valores.add(v instanceof byte[] ? ((byte[]) v).clone() : v);
			}
			copia.campos.put(e.getKey(), valores);
		}
		return copia;
	}

	private String nombre(int fldid) {
		String nombre = tabla == null ? null : tabla.Fldid_to_name(fldid);
		return nombre == null ? String.valueOf(fldid) : nombre;
	}

	private static int tipo(int fldid) {
		return fldid >>> 25;
	}

	private Object convierte(int fldid, Object valor) throws Ferror {
		switch (tipo(fldid)) {
		case FLD_SHORT:
			if (valor instanceof Number) {
				return Short.valueOf(((Number) valor).shortValue());
			}
			break;
		case FLD_LONG:
			if (valor instanceof Number) {
				return Integer.valueOf(((Number) valor).intValue());
			}
			break;
		case FLD_FLOAT:
			if (valor instanceof Number) {
				return Float.valueOf(((Number) valor).floatValue());
			}
			break;
		case FLD_DOUBLE:
			if (valor instanceof Number) {
				return Double.valueOf(((Number) valor).doubleValue());
			}
			break;
		case FLD_CHAR:
			if (valor instanceof Character) {
				return valor;
			}
			break;
		case FLD_STRING:
			if (valor instanceof String) {
				return valor;
			}
			break;
		case FLD_CARRAY:
			if (valor instanceof byte[]) {
				return ((byte[]) valor).clone();
			}
			break;
		default:
			return valor;
		}
		throw new Ferror(Ferror.FTYPERR, "valor " + valor.getClass().getName() + " para el campo "
				+ nombre(fldid) + " de tipo " + tipo(fldid));
	}

	private static Object vacio(int fldid) {
		switch (tipo(fldid)) {
		case FLD_SHORT:
			return Short.valueOf((short) 0);
		case FLD_LONG:
			return Integer.valueOf(0);
		case FLD_FLOAT:
			return Float.valueOf(0);
		case FLD_DOUBLE:
			return Double.valueOf(0);
		case FLD_CHAR:
			return Character.valueOf('\0');
		case FLD_STRING:
			return "";
		case FLD_CARRAY:
			return new byte[0];
		default:
			return null;
		}
	}
}
