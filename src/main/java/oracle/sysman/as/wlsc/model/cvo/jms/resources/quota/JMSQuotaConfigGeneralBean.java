/*
 * Holds a quota's byte and message limits, a policy string and a shared flag, on top of the
 * targeting data inherited from JMSResourceTargetingBean; each setter only stores its value, with
 * no checks between fields.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.quota;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;

public class JMSQuotaConfigGeneralBean extends JMSResourceTargetingBean {
	
  //Thresholds
  private long   bytesMaximum;
  public void setBytesMaximum(long bytesMaximum) { this.bytesMaximum = bytesMaximum; }
  public long getBytesMaximum() { return bytesMaximum; }
  
  private long   messagesMaximum;
  public void setMessagesMaximum(long messagesMaximum) { this.messagesMaximum = messagesMaximum; }
  public long getMessagesMaximum() { return messagesMaximum; }

  //Quota policy
  private String policy;
  /**
   * Kept as a free string, with no check against any set of policy names.
   */
  public void setPolicy(String policy) { this.policy = policy; }
  public String getPolicy() { return policy; }
  
  //Shared among destinations
  private boolean shared;
  public void setShared(boolean shared) { this.shared = shared; }
  public boolean isShared() { return shared; }

}
