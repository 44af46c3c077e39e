// Stand-in for weblogic.work.commonj: the commonj work manager over one of the server's work managers: runs each work on it and lets callers wait for the work items.
package weblogic.work.commonj;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import commonj.work.Work;
import commonj.work.WorkEvent;
import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkListener;
import commonj.work.WorkManager;

/**
 * Wraps each work in a task run on the given work manager. An Item holds its status and a
 * one-count latch released when the run ends, even on a runtime exception, which getResult
 * rethrows. waitForAll waits on each latch against one shared deadline; waitForAny polls every 10
 * ms until some item is done or time runs out.
 */
public class CommonjWorkManagerImpl implements WorkManager
{
    private final weblogic.work.WorkManager _workManager;

    public CommonjWorkManagerImpl(weblogic.work.WorkManager workManager)
    {
        _workManager = workManager;
    }

    public WorkItem schedule(Work work) throws WorkException
    {
        return schedule(work, null);
    }

    public WorkItem schedule(final Work work, final WorkListener listener) throws WorkException
    {
        if (work == null) throw new IllegalArgumentException("work");
        final Item item = new Item(work);
        _workManager.schedule(new Runnable()
        {
            public void run()
            {
                item._status = WorkEvent.WORK_STARTED;
                try
                {
                    work.run();
                }
                catch (RuntimeException e)
                {
                    item._exception = new WorkException(e);
                }
                finally
                {
                    item._status = WorkEvent.WORK_COMPLETED;
                    item._done.countDown();
                    if (listener != null) listener.workCompleted(new WorkEvent()
                    {
                        public int getType() { return WORK_COMPLETED; }
                        public WorkItem getWorkItem() { return item; }
                        public WorkException getException() { return item._exception; }
                    });
                }
            }
        });
        return item;
    }

    public boolean waitForAll(Collection workItems, long timeoutMillis) throws InterruptedException
    {
        long end = System.currentTimeMillis() + timeoutMillis;
        for (Object o : workItems)
        {
            Item item = (Item) o;
            if (timeoutMillis == INDEFINITE) item._done.await();
            else if (!item._done.await(Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS))
                return false;
        }
        return true;
    }

    public Collection waitForAny(Collection workItems, long timeoutMillis) throws InterruptedException
    {
        long end = (timeoutMillis == INDEFINITE) ? Long.MAX_VALUE : System.currentTimeMillis() + timeoutMillis;
        while (true)
        {
            List<Object> done = new ArrayList<Object>();
            for (Object o : workItems)
            {
                if (((Item) o)._done.getCount() == 0) done.add(o);
            }
            if (!done.isEmpty() || System.currentTimeMillis() >= end) return done;
            Thread.sleep(10);
        }
    }

    private static final class Item implements WorkItem
    {
        private final Work _work;
        private final CountDownLatch _done = new CountDownLatch(1);
        private volatile int _status = WorkEvent.WORK_ACCEPTED;
        private volatile WorkException _exception;

        Item(Work work)
        {
            _work = work;
        }

        public Work getResult() throws WorkException
        {
            if (_exception != null) throw _exception;
            return (_done.getCount() == 0) ? _work : null;
        }

        public int getStatus()
        {
            return _status;
        }

        public int compareTo(Object o)
        {
            return Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
        }
    }
}
