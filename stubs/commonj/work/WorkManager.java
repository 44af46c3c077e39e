// Stand-in for commonj.work: the work manager API of the application server; the host supplies the implementation.
package commonj.work;

import java.util.Collection;

public interface WorkManager {
    long IMMEDIATE = 0L;
    long INDEFINITE = Long.MAX_VALUE;

    WorkItem schedule(Work work) throws WorkException, IllegalArgumentException;

    WorkItem schedule(Work work, WorkListener listener) throws WorkException, IllegalArgumentException;

    boolean waitForAll(Collection workItems, long timeoutMillis) throws InterruptedException, IllegalArgumentException;

    Collection waitForAny(Collection workItems, long timeoutMillis) throws InterruptedException, IllegalArgumentException;
}
