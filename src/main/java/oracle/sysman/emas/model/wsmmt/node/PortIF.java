package oracle.sysman.emas.model.wsmmt.node;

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
}
