package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

public class MinThreadsConstraintConfigBean extends WMConfigBaseBean
{
    /**
     * Starts at -1, outside the documented positive range, so a count never set stays
     * distinguishable.
     */
    private int count = -1;

    /**
     * @param count
     *        Specifies the number of threads to be guaranteed
     *        for the deployable unit.
     */
    public void setCount(int count)
    {
        this.count = count;
    }

    /**
     * @return The number of threads to dedicate for this constraint
     * instance, must be a positive non-zero value.
     */
    public int getCount()
    {
        return count;
    }
}
