// Stand-in for weblogic.timers: one scheduled timer of a timer manager.
package weblogic.timers;

import java.util.concurrent.ScheduledFuture;

import commonj.timers.TimerListener;

/**
 * Records a timer's listener, period and first run time; cancel stops its scheduled future without
 * interrupting.
 */
public class Timer implements commonj.timers.Timer {

    private final TimerListener listener;
    private final long period;
    private final long firstTime;
    private volatile ScheduledFuture<?> future;

    Timer(TimerListener listener, long period, long firstTime) {
        this.listener = listener;
        this.period = period;
        this.firstTime = firstTime;
    }

    void setFuture(ScheduledFuture<?> future) {
        this.future = future;
    }

    public boolean cancel() {
        return future != null && future.cancel(false);
    }

    public long getPeriod() {
        return period;
    }

    public TimerListener getTimerListener() {
        return listener;
    }

    public long scheduledExecutionTime() {
        return firstTime;
    }
}
