// Stand-in for oracle.cabo.share.expl: a failed UIX expression.
package oracle.cabo.share.expl;

public class ExplException extends Exception {
    public ExplException(String message) {
        super(message);
    }
}
