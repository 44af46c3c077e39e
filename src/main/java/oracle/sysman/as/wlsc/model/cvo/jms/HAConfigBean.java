/*
 * Holds the high-availability settings of a JMS resource: the distribution and migration policies,
 * restart-in-place together with its retry count and interval, and three delays counted in
 * seconds. No setter checks ranges or checks how the values relate to each other. The primitive
 * fields start as false or 0 until they are set.
 */
package oracle.sysman.as.wlsc.model.cvo.jms;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class HAConfigBean extends ConsoleValueObject
{

    /**
     * The policy values are free-form strings, and this bean does not check them against any fixed
     * set.
     */
    private String             distributionPolicy;

    private String             migrationPolicy;

    private boolean            restartInPlace;

    /**
     * The attempt count and the interval are stored whether or not restartInPlace is true.
     */
    private int                numberOfRestartAttempts;

    private int                secondsBetweenRestarts;

    /**
     * These three delays use long, while the restart interval above uses int.
     */
    private long                initialBootDelaySeconds;

    private long                failbackDelaySeconds;

    private long                partialClusterStabilityDelaySeconds;

    public String getDistributionPolicy()
    {
        return distributionPolicy;
    }

    public void setDistributionPolicy(String value)
    {
        this.distributionPolicy = value;
    }

    public String getMigrationPolicy()
    {
        return migrationPolicy;
    }

    public void setMigrationPolicy(String value)
    {
        this.migrationPolicy = value;
    }

    public boolean isRestartInPlace()
    {
        return restartInPlace;
    }

    public void setRestartInPlace(boolean value)
    {
        restartInPlace = value;
    }

    public int getSecondsBetweenRestarts()
    {
        return secondsBetweenRestarts;
    }

    public void setSecondsBetweenRestarts(int value)
    {
        secondsBetweenRestarts = value;
    }

    public int getNumberOfRestartAttempts()
    {
        return numberOfRestartAttempts;
    }

    public void setNumberOfRestartAttempts(int value)
    {
        numberOfRestartAttempts = value;
    }
    
    public long getInitialBootDelaySeconds()
    {
        return initialBootDelaySeconds;
    }

    public void setInitialBootDelaySeconds(long value)
    {
        initialBootDelaySeconds = value;
    }
    
    public long getFailbackDelaySeconds()
    {
        return failbackDelaySeconds;
    }

    public void setFailbackDelaySeconds(long value)
    {
        failbackDelaySeconds = value;
    }
    
    public long getPartialClusterStabilityDelaySeconds()
    {
        return partialClusterStabilityDelaySeconds;
    }

    public void setPartialClusterStabilityDelaySeconds(long value)
    {
        partialClusterStabilityDelaySeconds = value;
    }    


}
