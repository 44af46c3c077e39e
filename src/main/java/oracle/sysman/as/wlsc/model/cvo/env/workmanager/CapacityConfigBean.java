package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

/**
 * When a test for capacity fails, that is, when an entry is made into the
 * work manager's queue that causes the number of requests in the queue to
 * exceed the capacity, a 503 busy response is sent.
 */
public class CapacityConfigBean extends WMConfigBaseBean
{
    /**
     * Starts at -1 so a bean whose count was never set reads as unbounded rather than as a
     * capacity of zero.
     */
    private int count = -1;
    
    /**
     * @param count
     *        The maximum number of requests that can be queued at any given
     *        time. Default is -1 which means this is unbounded.
     */
    public void setCount(int count)
    {
        this.count = count;
    }

    /**
     * @return Count specifies the maximum number of requests that can be queued
     * at any given time. Default is -1 which means this is unbounded.
     */
    public int getCount()
    {
        return count;
    }
}
