package oracle.sdpinternal.messaging.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A hash map that holds at most a given number of entries: adding one more drops the entry that
 * was put (or got) longest ago.
 */
public class CapacityHashMap<K, V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = 1L;

    private final int maximumCapacity;

    public CapacityHashMap(int maximumCapacity) {
        super(16, 0.75f, true);
        this.maximumCapacity = maximumCapacity;
    }

    public int getMaximumCapacity() {
        return maximumCapacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maximumCapacity;
    }
}
