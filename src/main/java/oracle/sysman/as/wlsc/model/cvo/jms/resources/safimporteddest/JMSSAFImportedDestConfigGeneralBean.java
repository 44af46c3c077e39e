/*
 * Gathers settings for imported destinations on top of inherited targeting data: a JNDI prefix,
 * unit-of-order routing, a default time-to-live with a boolean flag, and two JMX ObjectNames for
 * the remote context and error handling. For each ObjectName, a companion getter reads a display
 * string from its Name key. The name therefore always follows the stored object, and there is no
 * separate name field to keep in step. Setters store arguments unchanged.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;

public class JMSSAFImportedDestConfigGeneralBean extends JMSResourceTargetingBean {
	
  //JNDI Prefix
  private String JNDIPrefix;
  public void setJNDIPrefix(String JNDIPrefix) { this.JNDIPrefix = JNDIPrefix; }
  public String getJNDIPrefix() { return JNDIPrefix; }
  
  //Remote SAF context
  private ObjectName SAFRemoteContext;
  public void setSAFRemoteContext(ObjectName SAFRemoteContext) { this.SAFRemoteContext = SAFRemoteContext; }
  public ObjectName getSAFRemoteContext() { return SAFRemoteContext; }
  /**
   * Yields null both when no context is set and when the ObjectName has no Name key, so callers
   * cannot tell these two cases apart.
   */
  public String getSAFRemoteContextName() { return SAFRemoteContext == null ? null : SAFRemoteContext.getKeyProperty("Name"); }
  
  //Error handler
  private ObjectName SAFErrorHandling;
  public void setSAFErrorHandling(ObjectName SAFErrorHandling) { this.SAFErrorHandling = SAFErrorHandling; }
  public ObjectName getSAFErrorHandling() { return SAFErrorHandling; }
  /**
   * Follows the same null rules as getSAFRemoteContextName.
   */
  public String getSAFErrorHandlingName() { return SAFErrorHandling == null ? null : SAFErrorHandling.getKeyProperty("Name"); }
  
  //UnitOfOrderRouting
  private String unitOfOrderRouting;
  public void setUnitOfOrderRouting(String unitOfOrderRouting) { this.unitOfOrderRouting = unitOfOrderRouting; }
  public String getUnitOfOrderRouting() { return unitOfOrderRouting; }
  
  //TimeToLive
  private long timeToLiveDefault;
  public void setTimeToLiveDefault(long timeToLiveDefault) { this.timeToLiveDefault = timeToLiveDefault; }
  public long getTimeToLiveDefault() { return timeToLiveDefault; }
  
  private boolean useSAFTimeToLiveDefault;
  public void setUseSAFTimeToLiveDefault(boolean useSAFTimeToLiveDefault) { this.useSAFTimeToLiveDefault = useSAFTimeToLiveDefault; }
  public boolean isUseSAFTimeToLiveDefault() { return useSAFTimeToLiveDefault; }

}
