// Stand-in for oracle.igf.ids: a search returned more entries than the directory allows.
package oracle.igf.ids;

public class SizeLimitExceededException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SizeLimitExceededException(String message) {
        super(message);
    }
}
