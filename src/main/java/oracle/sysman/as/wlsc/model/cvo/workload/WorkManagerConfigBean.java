package oracle.sysman.as.wlsc.model.cvo.workload;

/**
 * Configuration of a work manager as the application workload pages name it: the same bean as
 * the work manager pages' own.
 */
public class WorkManagerConfigBean extends oracle.sysman.as.wlsc.model.cvo.env.workmanager.WorkManagerConfigBean
{
}
