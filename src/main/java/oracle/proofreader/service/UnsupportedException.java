package oracle.proofreader.service;

/**
 * Thrown for an option that the spelling library does not support.
 */
public class UnsupportedException extends Exception {
    public UnsupportedException(String message) {
        super(message);
    }
}
