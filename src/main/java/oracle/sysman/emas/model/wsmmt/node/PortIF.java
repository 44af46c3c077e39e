/*
 * Declares the port operations the pages use, so they can read and edit any kind of web service
 * port through one type. It covers identity and MBean names, settings read as strings with setters
 * for the editable ones, boolean support flags, attached policies with their override properties,
 * and long fault counters.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.List;

import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.config.PortConfig;

/**
 * What the port pages read and write on a web service port, whatever its kind.
 */
public interface PortIF
{
  public String getName();
  public String getMbeanObjectName();
  public void initConfig();
  public void writeAttributes();
  public boolean getIsMaxReqSizSupported();
  public boolean getIsLoggingLevelSupported();
  public boolean getIsWsAtSupported();
  public boolean getIsJmsTransportSupported();
  /**
   * Settings like this one are exchanged as strings rather than booleans or numbers, so any
   * parsing or formatting is left to the implementer.
   */
  public String getHttpWsdlAccessEnabled();
  public void setHttpWsdlAccessEnabled(String enabled);
  public String getServerName();
  public String getClientObjectName();
  public String getStartTime();
  public int getProcessRequestActive();
  public String getAvailability();
  public void setAvailability(String availability);
  public String getSubjectPolicyResourcePattern();
  public String getStyle();
  public String getSoapVersion();
  public String getStateful();
  public String getImplType();
  public String getEndpointAddress();
  public String getTransport();
  public String getLegacyConfig();
  public String getImplClass();
  public String getSOAPSupported();
  public void setSOAPSupported(String supported);
  public String getRESTSupported();
  public void setRESTSupported(String supported);
  public String getUSEDIMEEncoding();
  public void setUSEDIMEEncoding(String encoding);
  public String getLoggingLevel();
  public void setLoggingLevel(String level);
  public String getMaxReqSize();
  /**
   * Paired with getMaxReqSize despite the different spelling; implementers must declare this exact
   * name.
   */
  public void setMaxRegSize(String size);
  public String getResponseTime();
  public String getAsync();
  public String getAsyncUseResponseQueue();
  public String getAsyncRequestTxnEnabled();
  public String getAsyncResponseTxnEnabled();
  public String getSchemaValidateInput();
  public void setSchemaValidateInput(String validate);
  public PortConfig getPortConfig();
  public String getTargetType();
  public String getTargetName();
  // policies attached to the port and their overrides
  public List<Policy> getPolicyList();
  /**
   * These methods, together with getPolicyList above, match public methods of PolicyContainer in
   * name and signature. A PolicyContainer subclass that implements this interface therefore
   * inherits them.
   */
  public List<Policy> getGpaPolicyList();
  public Policy getPolicy(String policyName);
  public SubjectPolicySetHelper getPolicySetHelper();
  public OverridePropertyInfo getOverridePropertyInfo(String polName, String attrName);
  public void addOverridePropertyInfo(String polName, String attrName, OverridePropertyInfo opi);
  public List<OverridePropertyInfo> getOverrideProperties();
  public void setOverrideProperties(List<OverridePropertyInfo> opiList);
  // fault counts of the port's policies
  public long getTotalFaultCount();
  /**
   * Along with getTotalFaultCount above, these getters carry the same counter names that
   * PolicyContainer copies between policy nodes and stats records.
   */
  public long getTotalPolicyFaultCount();
  public long getSecurityFaultCount();
  public long getRmFaultCount();
  public long getMtomFaultCount();
  public long getMgmtFaultCount();
  public long getAddressingFaultCount();
  public long getAuthenticationFaultCount();
  public long getAuthorizationFaultCount();
  public long getConfidentialityFaultCount();
  public long getIntegrityFaultCount();
  public long getOtherSecurityFaultCount();
}
