// Stand-in for oracle.igf.ids: the entries a directory search found, read one by one.
package oracle.igf.ids;

import java.util.Iterator;
import java.util.List;

public class ResultSet<T> {

    private final Iterator<T> it;

    public ResultSet(List<T> entries) {
        this.it = entries.iterator();
    }

    public boolean hasMore() {
        return it.hasNext();
    }

    public T getNext() {
        return it.next();
    }
}
