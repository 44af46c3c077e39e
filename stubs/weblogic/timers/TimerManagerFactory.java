// Stand-in for weblogic.timers: hands out named timer managers (one per name) and their commonj view.
package weblogic.timers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimerManagerFactory {

    private static final TimerManagerFactory INSTANCE = new TimerManagerFactory();

    private final Map<String, TimerManager> managers = new ConcurrentHashMap<String, TimerManager>();

    public static TimerManagerFactory getTimerManagerFactory() {
        return INSTANCE;
    }

    public TimerManager getTimerManager(String name) {
        return managers.compute(name, (n, tm) -> (tm == null || tm.isStopped()) ? new TimerManager(n) : tm);
    }

    /** The timer manager of that name; its timers run on its own thread, whatever work manager is given. */
    public TimerManager getTimerManager(String name, weblogic.work.WorkManager workManager) {
        return getTimerManager(name);
    }

    public commonj.timers.TimerManager getCommonjTimerManager(TimerManager timerManager) {
        return timerManager;
    }
}
