/*
 * String names for the work manager itself, its fair share, response time and context request
 * classes, and its minimum threads, maximum threads and capacity constraints, held as constants
 * with no state or methods.
 */
package oracle.sysman.as.wlsc.model.env.workmanager;

/**
 * 
 * Class for containing work manager functionality constants.
 */
public class WMConstants
{
  public static final String WORKMANAGER = "WorkManager";
  public static final String RESPONSETIMEREQUESTCLASS = "ResponseTimeRequestClass";
  public static final String FAIRSHAREREQUESTCLASS = "FairShareRequestClass";
  public static final String CONTEXTREQUESTCLASS = "ContextRequestClass";
  public static final String MAXIMUMTHREADSCONSTRAINT = "MaxThreadsConstraint";
  public static final String MINIMUMTHREADSCONSTRAINT = "MinThreadsConstraint";
  public static final String CAPACITYCONSTRAINT = "Capacity";
}
