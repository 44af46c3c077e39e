// Stand-in for commonj.work: the work manager API of the application server; the host supplies the implementation.
package commonj.work;

public class WorkException extends Exception {
    private static final long serialVersionUID = 1L;

    public WorkException() {
    }

    public WorkException(String message) {
        super(message);
    }

    public WorkException(String message, Throwable cause) {
        super(message, cause);
    }

    public WorkException(Throwable cause) {
        super(cause);
    }
}
