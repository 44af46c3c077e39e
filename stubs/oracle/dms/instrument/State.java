// Stand-in for oracle.dms.instrument: a metric holding a value that is incremented or set.
package oracle.dms.instrument;

import java.util.concurrent.atomic.AtomicLong;

public class State extends Sensor {

    private final AtomicLong value = new AtomicLong();
    private final String unit;

    private State(Noun parent, String name, String unit, String description) {
        super(parent, name, description);
        this.unit = unit;
    }

    public static State create(Noun parent, String name, byte valueType, String unit, String description) {
        return new State(parent, name, unit, description);
    }

    public void increment(long delta) {
        value.addAndGet(delta);
    }

    public void update(long newValue) {
        value.set(newValue);
    }

    public long getValue() {
        return value.get();
    }

    public String getUnit() {
        return unit;
    }
}
