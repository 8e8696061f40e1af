/*
 * Checked throwable carrying a message; it extends Throwable directly, so catch (Exception) misses
 * it.
 */
package valtavex.spei.clases;

public class PaqueteInvalidoException extends Throwable {
        public PaqueteInvalidoException(String s) {
            super(s);
        }
    }
