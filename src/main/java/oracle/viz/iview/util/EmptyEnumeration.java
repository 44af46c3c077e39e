package oracle.viz.iview.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Shared enumeration over nothing, handed out where a collection was never allocated.
 */
public class EmptyEnumeration implements Enumeration {
    private static final EmptyEnumeration INSTANCE = new EmptyEnumeration();

    private EmptyEnumeration() {
    }

    public static Enumeration getEnumeration() {
        return INSTANCE;
    }

    public boolean hasMoreElements() {
        return false;
    }

    public Object nextElement() {
        throw new NoSuchElementException();
    }
}
