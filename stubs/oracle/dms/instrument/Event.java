// Stand-in for oracle.dms.instrument: a metric counting occurrences.
package oracle.dms.instrument;

import java.util.concurrent.atomic.AtomicLong;

public class Event extends Sensor {

    private final AtomicLong count = new AtomicLong();

    private Event(Noun parent, String name, String description) {
        super(parent, name, description);
    }

    public static Event create(Noun parent, String name, String description) {
        return new Event(parent, name, description);
    }

    public void occurred() {
        count.incrementAndGet();
    }

    public long getCount() {
        return count.get();
    }
}
