// Stand-in for commonj.timers: the timer API of the application server; the host supplies the implementation.
package commonj.timers;

import java.util.Date;

public interface TimerManager {
    Timer schedule(TimerListener listener, Date firstTime) throws IllegalArgumentException, IllegalStateException;

    Timer schedule(TimerListener listener, long delay) throws IllegalArgumentException, IllegalStateException;

    Timer schedule(TimerListener listener, long delay, long period) throws IllegalArgumentException, IllegalStateException;

    Timer scheduleAtFixedRate(TimerListener listener, long delay, long period)
        throws IllegalArgumentException, IllegalStateException;

    void stop() throws IllegalStateException;

    boolean isStopped();

    boolean isStopping();
}
