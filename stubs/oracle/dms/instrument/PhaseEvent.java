// Stand-in for oracle.dms.instrument: a metric timing phases; start() gives a token for stop/abort.
package oracle.dms.instrument;

import java.util.concurrent.atomic.AtomicLong;

public class PhaseEvent extends Sensor {

    private final AtomicLong completed = new AtomicLong();
    private final AtomicLong totalNanos = new AtomicLong();
    private final AtomicLong active = new AtomicLong();

    private PhaseEvent(Noun parent, String name, String description) {
        super(parent, name, description);
    }

    public static PhaseEvent create(Noun parent, String name, String description) {
        return new PhaseEvent(parent, name, description);
    }

    /** Selects the metrics derived from the timings (a bit mask); all are kept here. */
    public void deriveMetric(int metrics) {
    }

    public long start() {
        active.incrementAndGet();
        return System.nanoTime();
    }

    public void stop(long startToken) {
        active.decrementAndGet();
        completed.incrementAndGet();
        totalNanos.addAndGet(System.nanoTime() - startToken);
    }

    public void abort(long startToken) {
        active.decrementAndGet();
    }

    public long getCompleted() {
        return completed.get();
    }

    public long getTotalNanos() {
        return totalNanos.get();
    }
}
