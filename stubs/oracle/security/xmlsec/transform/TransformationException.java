// Stand-in for oracle.security.xmlsec.transform: a failed XML transform.
package oracle.security.xmlsec.transform;

public class TransformationException extends Exception {
    public TransformationException(String message) {
        super(message);
    }
}
