/*
 * Holds the metrics of one application module pool as plain mutable fields with getters and
 * setters, and adds no logic or checks of its own. Either construct it empty and fill every field
 * through the setters, or pass the name and six counts to the second constructor and set the rest
 * afterwards.
 */
package oracle.sysman.emai.model.adf;

/**
 * Metrics of one application module pool of an ADF application: request and check-in/out
 * counts, instance reuse and recycling, activation and passivation, and creation times.
 */
public class AmPoolInfo
{
  private String amPoolName;
  private int requestCount;
  private int poolCheckIns;
  private int poolCheckOuts;
  private int poolCheckOutFailures;
  private int lifetimePoolCheckOuts;
  private int referencedModulesReused;
  private int referencedModulesRecycled;
  private int unreferencedModulesRecycled;
  private int moduleRemovals;
  private int activations;
  private int passivations;
  private int freeInstancesCount;
  private int maxCreationTime;
  /**
   * Boxed, unlike the int counts, so it can stay null to mean no average was set, while an unset
   * int count reads as 0.
   */
  private Float avgCreationTime;

  /**
   * Leaves every count at 0 and the name and average creation time at null until the setters fill
   * them.
   */
  public AmPoolInfo()
  {
  }

  /** A pool row with its name and first counts: requests, check-ins, check-outs, activations, passivations, free instances. */
  public AmPoolInfo(String amPoolName, int requestCount, int poolCheckIns, int poolCheckOuts, int activations,
                    int passivations, int freeInstancesCount)
  {
    // Check-out failures, lifetime check-outs, reuse, recycle and removal counts and the max
    // creation time are not taken here, so they stay 0, and avgCreationTime stays null.
    this.amPoolName = amPoolName;
    this.requestCount = requestCount;
    this.poolCheckIns = poolCheckIns;
    this.poolCheckOuts = poolCheckOuts;
    this.activations = activations;
    this.passivations = passivations;
    this.freeInstancesCount = freeInstancesCount;
  }

  public String getAmPoolName() { return amPoolName; }
  public void setAmPoolName(String v) { amPoolName = v; }
  public int getRequestCount() { return requestCount; }
  public void setRequestCount(int v) { requestCount = v; }
  public int getPoolCheckIns() { return poolCheckIns; }
  public void setPoolCheckIns(int v) { poolCheckIns = v; }
  public int getPoolCheckOuts() { return poolCheckOuts; }
  public void setPoolCheckOuts(int v) { poolCheckOuts = v; }
  public int getPoolCheckOutFailures() { return poolCheckOutFailures; }
  public void setPoolCheckOutFailures(int v) { poolCheckOutFailures = v; }
  public int getLifetimePoolCheckOuts() { return lifetimePoolCheckOuts; }
  public void setLifetimePoolCheckOuts(int v) { lifetimePoolCheckOuts = v; }
  public int getReferencedModulesReused() { return referencedModulesReused; }
  public void setReferencedModulesReused(int v) { referencedModulesReused = v; }
  public int getReferencedModulesRecycled() { return referencedModulesRecycled; }
  public void setReferencedModulesRecycled(int v) { referencedModulesRecycled = v; }
  public int getUnreferencedModulesRecycled() { return unreferencedModulesRecycled; }
  public void setUnreferencedModulesRecycled(int v) { unreferencedModulesRecycled = v; }
  public int getModuleRemovals() { return moduleRemovals; }
  public void setModuleRemovals(int v) { moduleRemovals = v; }
  public int getActivations() { return activations; }
  public void setActivations(int v) { activations = v; }
  public int getPassivations() { return passivations; }
  public void setPassivations(int v) { passivations = v; }
  public int getFreeInstancesCount() { return freeInstancesCount; }
  public void setFreeInstancesCount(int v) { freeInstancesCount = v; }
  public int getMaxCreationTime() { return maxCreationTime; }
  public void setMaxCreationTime(int v) { maxCreationTime = v; }
  /**
   * May return null; assigning it to a primitive float unboxes it and then throws
   * NullPointerException.
   */
  public Float getAvgCreationTime() { return avgCreationTime; }
  public void setAvgCreationTime(Float v) { avgCreationTime = v; }
}
