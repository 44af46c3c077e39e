package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

public class MaxThreadsConstraintConfigBean extends WMConfigBaseBean
{
    /**
     * Starts at -1, meaning no maximum, so an unset bean never reads as a limit of zero threads.
     */
    private int count = -1;
    
    private String connectionPoolName;

    /**
     * @param count
     *        Specifies the maximum number of concurrent threads
     *        allowed to be active at any time for that deployable unit
     */
    public void setCount(int count)
    {
        this.count = count;
    }

    /**
     * @return 
     *   Count is by default -1, or no maximum number of concurrent 
     *   requests. Must be a positive non-zero value.
     */
    public int getCount()
    {
        return count;
    }

    /**
     * Kept independently of count; this class does not relate the two.
     */
    public void setConnectionPoolName(String connectionPoolName)
    {
        this.connectionPoolName = connectionPoolName;
    }

    public String getConnectionPoolName()
    {
        return connectionPoolName;
    }
}
