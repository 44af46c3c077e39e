/*
 * Holds one target's identity and display data, its MDA enable and deployment outcome, a failure
 * reason or exception, and a list of member targets for domains and clusters. The field-by-field
 * constructor always sets eligible to false. The three copying constructors, from TargetInstance,
 * TMTargetInstance or a key/value map, set it false only for weblogic_cluster and weblogic_domain
 * and true for every other type. Every constructor except the no-argument one starts with enabled
 * and deployed false, an empty failReason and an empty children list. agentHost and exception stay
 * null until their setters run.
 */
package oracle.sysman.sdkImpl.sdkas.mda.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

public class MDATargetToMonitor
{
  /* Target properties */
  private String targetName;
  private String targetType;
  private String targetDisplayName;
  private String targetTypeDisplayName;
  private String host;
  private String emdURL;
  /**
   * enabled is a flag kept apart from the free-text enableStatus; the constructors set the two
   * independently.
   */
  private boolean enabled;
  private String enableStatus;
  private String failReason;
  private Exception exception;
  private boolean deployed;
  /* List of members. Applicable for only domain or cluster */
  private List children;
  /**
   * Derived from the target type in the copying constructors, but setEligible can override it at
   * any time.
   */
  private boolean eligible;
  private String agentHost;

  /**
   * Leaves every field null or false, so getChildren returns null rather than an empty list.
   */
  public MDATargetToMonitor()
  {
    super();
  }
  
  /**
   * eligible ends up false even for non-container types here; callers must call setEligible if
   * needed.
   */
  public MDATargetToMonitor(String targetName,
                            String targetType,
                            String targetDisplayName,
                            String targetTypeDisplayName,
                            String enableStatus,
                            boolean enabled,
                            String emdURL,
                            String host)
  {
    super();
    this.targetName = targetName;
    this.targetType = targetType;
    this.targetDisplayName = targetDisplayName;
    this.targetTypeDisplayName = targetTypeDisplayName;
    this.host = host;
    this.emdURL = emdURL;
    this.enabled = enabled;
    this.enableStatus = enableStatus;
    this.failReason = "";
    this.deployed = false;
    this.children = new ArrayList();
    this.eligible=false;
  }

  /**
   * enableStatus starts as a single space, not empty. The target type must be non-null, because
   * equals is called on it. host is not copied.
   */
  public MDATargetToMonitor(TargetInstance targetInstance)
  {
    super();
    this.targetName = targetInstance.getName();
    this.targetType = targetInstance.getType();
    this.targetDisplayName = targetInstance.getDisplayName();
    this.targetTypeDisplayName = targetInstance.getTypeDisplayName();
    this.emdURL = targetInstance.getEmdUrl();
    this.enabled = false;
    this.failReason = "";
    this.deployed = false;
    this.children = new ArrayList();
    this.enableStatus = " ";
    if(this.targetType.equals("weblogic_cluster")||this.targetType.equals("weblogic_domain"))
      this.eligible=false;
    else
      this.eligible=true; 
  }

  /**
   * Same field rules as the TargetInstance constructor, taking values from the agent client's
   * instance type.
   */
  public MDATargetToMonitor(TMTargetInstance targetInstance)
  {
    super();
    this.targetName = targetInstance.getName();
    this.targetType = targetInstance.getType();
    this.targetDisplayName = targetInstance.getDisplayName();
    this.targetTypeDisplayName = targetInstance.getTypeDisplayName();
    this.emdURL = targetInstance.getEmdUrl();
    this.enabled = false;
    this.failReason = "";
    this.deployed = false;
    this.children = new ArrayList();
    this.enableStatus = " ";
    if(this.targetType.equals("weblogic_cluster")||this.targetType.equals("weblogic_domain"))
      this.eligible=false;
    else
      this.eligible=true;
  }

  /**
   * Reads the keys targetName, targetType, targetDisplayName, typeDisplayName and emdURL; the
   * display-type key is not named after the field. A missing key leaves its field null. A missing
   * targetType causes a NullPointerException at the eligibility check.
   */
  public MDATargetToMonitor(Map<String,String> member)
  {
    super();
    this.targetName = member.get("targetName");
    this.targetType = member.get("targetType");
    this.targetDisplayName = member.get("targetDisplayName");
    this.targetTypeDisplayName = member.get("typeDisplayName");
    this.emdURL = member.get("emdURL");
    this.enabled = false;
    this.failReason = "";
    this.deployed = false;
    this.children = new ArrayList();
    this.enableStatus = " ";
    if(this.targetType.equals("weblogic_cluster")||this.targetType.equals("weblogic_domain"))
      this.eligible=false;
    else
      this.eligible=true;
  }

  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
  }

  public String getTargetType()
  {
    return targetType;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setTargetDisplayName(String targetDisplayName)
  {
    this.targetDisplayName = targetDisplayName;
  }

  public String getTargetDisplayName()
  {
    return targetDisplayName;
  }

  public void setTargetTypeDisplayName(String targetTypeDisplayName)
  {
    this.targetTypeDisplayName = targetTypeDisplayName;
  }

  public String getTargetTypeDisplayName()
  {
    return targetTypeDisplayName;
  }

  public void setHost(String host)
  {
    this.host = host;
  }

  public String getHost()
  {
    return host;
  }

  public void setEmdURL(String emdURL)
  {
    this.emdURL = emdURL;
  }

  public String getEmdURL()
  {
    return emdURL;
  }

  public void setEnableStatus(String enableStatus)
  {
    this.enableStatus = enableStatus;
  }

  public String getEnableStatus()
  {
    return enableStatus;
  }

  public void setFailReason(String failReason)
  {
    this.failReason = failReason;
  }

  public String getFailReason()
  {
    return failReason;
  }

  public void setException(Exception exception)
  {
    this.exception  = exception;
  }

  public Exception getException()
  {
    return exception;
  }

  public void setDeployed(boolean deployed)
  {
    this.deployed = deployed;
  }

  public boolean isDeployed()
  {
    return deployed;
  }

  /**
   * Stores the given list reference as is, with no copy, so later changes to that list show
   * through getChildren.
   */
  public void setChildren(List children)
  {
    this.children = children;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this object's members.
   */
  public List getChildren()
  {
    return children;
  }

  public void setEligible(boolean eligible)
  {
    this.eligible = eligible;
  }

  public boolean isEligible()
  {
    return eligible;
  }
  /**
   * No constructor sets agentHost, so it stays null until this setter is called.
   */
  public void setAgentHost(String agentHost)
  {
    this.agentHost = agentHost;
  }

  public String getAgentHost()
  {
    return agentHost;
  }
}
