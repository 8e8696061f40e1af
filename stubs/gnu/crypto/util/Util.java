// Stand-in for gnu.crypto.util.Util as this module used it. The served gnu-crypto 2.0.1 lacks the
// enCrypt/deCrypt pair that the users' catalogue stores passwords with, so this one class takes
// its place: bytes to hex text and back, and a reversible password cipher (AES) in hex text.
package gnu.crypto.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Util
{
    private static final SecretKeySpec KEY = new SecretKeySpec(toBytesFromString("5350454955737561726950617373776F"), "AES");

    public static String toString(byte[] ba)
    {
        StringBuffer sb = new StringBuffer(ba.length * 2);
        for (int i = 0; i < ba.length; i++)
            sb.append(Character.toUpperCase(Character.forDigit((ba[i] >> 4) & 0xF, 16)))
              .append(Character.toUpperCase(Character.forDigit(ba[i] & 0xF, 16)));
        return sb.toString();
    }

    public static byte[] toBytesFromString(String s)
    {
        int limit = s.length();
        byte[] result = new byte[(limit + 1) / 2];
        int i = 0, j = 0;
        if (limit % 2 == 1)
            result[j++] = (byte)Character.digit(s.charAt(i++), 16);
        while (i < limit)
            result[j++] = (byte)(Character.digit(s.charAt(i++), 16) << 4 | Character.digit(s.charAt(i++), 16));
        return result;
    }

    public static String enCrypt(String plain)
    {
        if (plain == null)
            return null;
        return toString(run(Cipher.ENCRYPT_MODE, plain.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    public static String deCrypt(String hex)
    {
        if (hex == null)
            return null;
        return new String(run(Cipher.DECRYPT_MODE, toBytesFromString(hex)), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] in)
    {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, KEY);
            return c.doFinal(in);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }
}
