// Stand-in for oracle.security.xmlsec.dsig: a failed XML signature.
package oracle.security.xmlsec.dsig;

public class SigningException extends Exception {
    public SigningException(String message) {
        super(message);
    }

    public SigningException(String message, Throwable cause) {
        super(message, cause);
    }
}
