// Stand-in for gnu.crypto.util.Util as the project used it: the published library's hexadecimal
// helpers (toString(byte[]), toBytesFromString) plus the enCrypt/deCrypt pair of the build the
// project was written against, which the published 2.0.1 jar lacks. This class takes the place of
// the jar's Util. enCrypt/deCrypt keep user passwords reversibly enciphered (AES, hexadecimal
// text); deCrypt(enCrypt(s)) gives s back.
package gnu.crypto.util;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Util {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();
	private static final String CLAVE = "valtavex.spei.usuarios";

	/** Hexadecimal text of the bytes, two upper-case digits each. */
	public static String toString(byte[] ba) {
		char[] buf = new char[ba.length * 2];
		for (int i = 0, j = 0; i < ba.length; i++) {
			int k = ba[i];
			buf[j++] = HEX[(k >>> 4) & 0x0F];
			buf[j++] = HEX[k & 0x0F];
		}
		return new String(buf);
	}

	/** Bytes of a hexadecimal text; an odd length reads as if led by a 0. */
	public static byte[] toBytesFromString(String s) {
		int limit = s.length();
		byte[] result = new byte[((limit + 1) / 2)];
		int i = 0, j = 0;
		if ((limit % 2) == 1)
			result[j++] = (byte) Character.digit(s.charAt(i++), 16);
		while (i < limit) {
			result[j] = (byte) (Character.digit(s.charAt(i++), 16) << 4);
			result[j++] |= (byte) Character.digit(s.charAt(i++), 16);
		}
		return result;
	}

	public static String enCrypt(String texto) {
		if (texto == null)
			return null;
		try {
			return toString(cifrador(Cipher.ENCRYPT_MODE).doFinal(texto.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException("enCrypt: " + e);
		}
	}

	public static String deCrypt(String texto) {
		if (texto == null)
			return null;
		try {
			return new String(cifrador(Cipher.DECRYPT_MODE).doFinal(toBytesFromString(texto)), "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException("deCrypt: " + e);
		}
	}

	private static Cipher cifrador(int modo) throws Exception {
		byte[] k = MessageDigest.getInstance("SHA-256").digest(CLAVE.getBytes("UTF-8"));
		Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		c.init(modo, new SecretKeySpec(k, 0, 16, "AES"));
		return c;
	}
}
