// Stand-in for commonj.timers: the timer API of the application server; the host supplies the implementation.
package commonj.timers;

public interface TimerListener {
    void timerExpired(Timer timer);
}
