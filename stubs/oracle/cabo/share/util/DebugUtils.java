// Stand-in for oracle.cabo.share.util: UIX debugging helpers.
package oracle.cabo.share.util;

public class DebugUtils {
    /** The innermost cause of a wrapped exception. */
    public static Throwable unwrap(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }
}
