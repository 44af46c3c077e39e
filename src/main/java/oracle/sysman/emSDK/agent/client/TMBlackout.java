package oracle.sysman.emSDK.agent.client;

import java.util.Collection;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;

/**
 * Describes one blackout. It carries three separate identifiers (name, unique name and guid) plus
 * flags, a set of targets and a list of schedules. Targets are returned as a Collection, so
 * callers must not depend on their order. Schedules are returned as a List, which does keep an
 * order. The interface sets no rule for null or duplicate arguments to the add and remove methods,
 * or for removing an entry that is not present. Any such behaviour comes from the implementing
 * class.
 */
public interface TMBlackout
{
    /**
     * The name of the Blackout.
     *
     * @return the name of the Blackout.
     */
    String getName();

    /**
     * Sets the name of the Blackout.
     *
     * @param name the name of the Blackout
     */
    void setName(String name);

    /**
     * Unique property of the Blackout
     *
     * @return Unique property of the Blackout.
     */
    public String getUniqueName();

    /**
     * Sets unique property of the black out
     *
     * @param uniqueName unique property of the Blackout
     */
    public void setUniqueName(String uniqueName);

    /**
     * The description of the Blackout.
     *
     * @return the description of the Blackout.
     */
    String getDescription();

    /**
     * Sets the description of the Blackout
     *
     * @param description the description of the Blackout
     */
    void setDescription(String description);

    /**
     * Indicates that this Blackout is created in the console
     *
     * @return true, if Blackout is created in the console; otherwise false
     */
    boolean isConsoleCreated();

    /**
     * If blackout is created in the console
     *
     * @param consoleCreated if blackout is created in the console
     */
    void setConsoleCreated(boolean consoleCreated);

    /**
     * GUID of the blackout
     *
     * @return the blackout's guid
     */
    String getGuid();

    /**
     * Sets guid to Blackout
     *
     * @param guid guid of the black out
     */
    void setGuid(String guid);

    /**
     * Returns if blackout is node level
     *
     * @return true if node level
     */
    boolean isNodeLevel();

    /**
     * Specifies if blackout at node level
     *
     * @param nodeLevel true if node level
     */
    void setNodeLevel(boolean nodeLevel);

    /**
     * Indicates that this Blackout is proxy mode or not
     *
     * @return true if proxy mode
     */
    boolean isForProxy();

    /**
     * Sets proxy mode of Blackout
     *
     * @param forProxy true for proxy mode
     */
    void setForProxy(boolean forProxy);

    /**
     * Get flag for blackout for jobs
     *
     * @return indicate if jobs are allowed under blackout
     */
    boolean isAllowingJobs();

    /**
     * Sets the flag for allowing jobs under blackout
     *
     * @param allowingJobs true indicates jobs can run in blackout target
     */
    void setAllowingJobs(boolean allowingJobs);

    /**
     * The TargetIds of the Blackout.
     *
     * @return Collection of Blackout.
     */
    Collection<TargetID> getTargets();

    /**
     * Adds a Target.
     *
     * @param targetId The target to be blackout.
     */
    void addTarget(TargetID targetId);

    /**
     * Removes a Target.
     *
     * @param targetId The target to be blackout removed.
     */
    void removeTarget(TargetID targetId);

    /**
     * Removes all Targets.
     */
    void removeAllTargets();

    /**
     * The List of the Blackout Schedules.
     *
     * @return List of Schedules for the Blackout.
     */
    List<TMBlackoutSchedule> getSchedules();

    /**
     * Adds a Schedule.
     *
     * @param schedule The Schedule for the Blackout.
     */
    void addSchedule(TMBlackoutSchedule schedule);

    /**
     * Removes a Schedule.
     *
     * @param schedule The Schedule to be removed.
     */
    void removeSchedule(TMBlackoutSchedule schedule);

    /**
     * Removes all Schedules.
     */
    void removeAllSchedules();
}
