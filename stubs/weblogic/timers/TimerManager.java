// Stand-in for weblogic.timers: a named timer manager that runs its timers on a scheduled thread pool.
package weblogic.timers;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import commonj.timers.TimerListener;

/**
 * Runs all timers of one manager on a single daemon thread, so a slow listener delays the others.
 * Stop marks the manager stopping, so later schedule calls throw, and shuts the pool down; suspend
 * only skips the expirations of listeners of this package, while commonj listeners keep firing.
 */
public class TimerManager implements commonj.timers.TimerManager {

    private final String name;
    private final ScheduledExecutorService executor;
    private volatile boolean stopping;

    TimerManager(String name) {
        this.name = name;
        this.executor = Executors.newScheduledThreadPool(1, r -> {
            Thread t = new Thread(r, "TimerManager " + name);
            t.setDaemon(true);
            return t;
        });
    }

    public String getName() {
        return name;
    }

    private void checkRunning() {
        if (stopping) {
            throw new IllegalStateException("Timer manager " + name + " is stopped");
        }
    }

    public commonj.timers.Timer schedule(TimerListener listener, Date firstTime) {
        return schedule(listener, Math.max(0L, firstTime.getTime() - System.currentTimeMillis()));
    }

    public commonj.timers.Timer schedule(TimerListener listener, long delay) {
        checkRunning();
        Timer timer = new Timer(listener, 0L, System.currentTimeMillis() + delay);
        timer.setFuture(executor.schedule(() -> listener.timerExpired(timer), delay, TimeUnit.MILLISECONDS));
        return timer;
    }

    public commonj.timers.Timer schedule(TimerListener listener, long delay, long period) {
        checkRunning();
        Timer timer = new Timer(listener, period, System.currentTimeMillis() + delay);
        timer.setFuture(executor.scheduleWithFixedDelay(() -> listener.timerExpired(timer), delay, period,
                                                        TimeUnit.MILLISECONDS));
        return timer;
    }

    public commonj.timers.Timer scheduleAtFixedRate(TimerListener listener, long delay, long period) {
        checkRunning();
        Timer timer = new Timer(listener, period, System.currentTimeMillis() + delay);
        timer.setFuture(executor.scheduleAtFixedRate(() -> listener.timerExpired(timer), delay, period,
                                                     TimeUnit.MILLISECONDS));
        return timer;
    }


    private volatile boolean suspended;

    /** Runs a listener of this package at a fixed rate; while suspended, expirations are skipped. */
    public Timer scheduleAtFixedRate(weblogic.timers.TimerListener listener, long delay, long period) {
        checkRunning();
        Timer timer = new Timer(null, period, System.currentTimeMillis() + delay);
        timer.setFuture(executor.scheduleAtFixedRate(() -> {
            if (!suspended)
                listener.timerExpired(timer);
        }, delay, period, TimeUnit.MILLISECONDS));
        return timer;
    }

    public void suspend() {
        suspended = true;
    }

    public void resume() {
        suspended = false;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void stop() {
        stopping = true;
        executor.shutdownNow();
    }

    public boolean isStopped() {
        return executor.isTerminated();
    }

    public boolean isStopping() {
        return stopping;
    }
}
