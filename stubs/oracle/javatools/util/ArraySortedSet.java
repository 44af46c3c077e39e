// Stand-in for oracle.javatools.util: a sorted set of elements in their natural order.
package oracle.javatools.util;

import java.util.TreeSet;

public class ArraySortedSet<E> extends TreeSet<E> {
    public ArraySortedSet(int initialCapacity) {
        super();
    }
}
