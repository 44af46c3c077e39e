/*
 * Stores scaling settings as plain fields that callers fill through setters: a scale type and a
 * service name, each beside a map of choices, a scaling factor and server bounds kept as text, and
 * integer cluster and server counts. Only two methods compute anything. The scale-up test reads
 * the scale type, and the integer view parses the scaling factor. Every other accessor just stores
 * or returns its field, with no validation.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class ScaleNotificationBean extends ConsoleValueObject {

  /**
   * Starts as "ScaleUp", so a new bean reports a scale-up until setScaleType changes it.
   */
  private String scaleType = "ScaleUp";
  /**
   * The map setters keep the caller's reference without copying, so later changes to that map show
   * through the getters.
   */
  private Map<String, String> scaleTypes;
  private String serviceName;
  private Map<String, String> serviceNames;
  /**
   * Kept as text, like the minimum and maximum servers; only the scaling factor has an integer
   * view, which parses this string on each call.
   */
  private String scalingFactor;
  private String minimumServers;
  private String maximumServers;
  private int maximumDynamicServerCount;
  private int maxClusterSize;
  private int minClusterSize;
  private int currentClusterSize;
  private int currentServerCount;
  private int desiredServerCount;
  
  
  public void setScaleType(String scaleType) {
    this.scaleType = scaleType;
  }

  public String getScaleType() {
    return scaleType;
  }
  
  /**
   * True only for the exact, case-sensitive text "ScaleUp". Calling equals on the literal means a
   * null scale type gives false instead of throwing.
   */
  public boolean getScaleUpType(){
    return "ScaleUp".equals(getScaleType()) ? true : false;
  }

  public void setScaleTypes(Map<String, String> scaleTypes) {
    this.scaleTypes = scaleTypes;
  }

  public Map<String, String> getScaleTypes() {
    return scaleTypes;
  }


  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public String getServiceName() {
    return serviceName;
  }

  public void setServiceNames(Map<String, String> serviceNames) {
    this.serviceNames = serviceNames;
  }

  public Map<String, String> getServiceNames() {
    return serviceNames;
  }

  public void setScalingFactor(String scalingFactor) {
    this.scalingFactor = scalingFactor;
  }

  public String getScalingFactor() {
    return scalingFactor;
  }

  /**
   * Returns 0 when no factor is set; otherwise parses the text, so "3" gives 3 and "-2" gives -2,
   * while " 3" or "abc" throws NumberFormatException.
   */
  public int getScalingFactorInt() {
    int sfact = 0;
    if (scalingFactor != null) {
      sfact = Integer.parseInt(scalingFactor);
    }
    return sfact;
  }

  public void setMinimumServers(String minimumServers) {
    this.minimumServers = minimumServers;
  }

  public String getMinimumServers() {
    return minimumServers;
  }

  public void setMaximumServers(String maximumServers) {
    this.maximumServers = maximumServers;
  }

  public String getMaximumServers() {
    return maximumServers;
  }

  public void setMaximumDynamicServerCount(int maximumDynamicServerCount) {
    this.maximumDynamicServerCount = maximumDynamicServerCount;
  }

  public int getMaximumDynamicServerCount() {
    return maximumDynamicServerCount;
  }

  public void setMaxClusterSize(int maxClusterSize) {
    this.maxClusterSize = maxClusterSize;
  }

  public int getMaxClusterSize() {
    return maxClusterSize;
  }

  public void setMinClusterSize(int minClusterSize) {
    this.minClusterSize = minClusterSize;
  }

  public int getMinClusterSize() {
    return minClusterSize;
  }

  public void setCurrentClusterSize(int currentClusterSize) {
    this.currentClusterSize = currentClusterSize;
  }

  public int getCurrentClusterSize() {
    return currentClusterSize;
  }

  public void setCurrentServerCount(int currentServerCount) {
    this.currentServerCount = currentServerCount;
  }

  public int getCurrentServerCount() {
    return currentServerCount;
  }

  /**
   * The argument is stored as the desired count, despite its parameter name.
   */
  public void setDesiredServerCount(int totalServerCount) {
    this.desiredServerCount = totalServerCount;
  }

  public int getDesiredServerCount() {
    return desiredServerCount;
  }

}
