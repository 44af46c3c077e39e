/*
 * Models a web service node whose ports are its children. It exposes configuration attributes read
 * from a WebServiceConfig's read-attribute map, together with a few runtime figures. The
 * expose-testpage, expose-WSDL and metadata-exchange setters put Boolean values into that map, and
 * writeAttributes sends the map back through the config, so those changes reach the config only
 * after a write. The EM service name is stored and returned only in repository mode.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;
import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.WebServiceConfig;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class WebService extends WSMMTNode implements IContainer, WebServiceIF
{
  /**
   * Null when no config is given, so the attribute getters and setters need an instance built with
   * a config.
   */
  private Hashtable<String, Object> m_attributeMap = null;
  private int m_processReqActive = 0;  
  private WebServiceConfig m_config = null;
  private long m_requests = 0;
  private float m_respTime = 0;

  private String m_wsdl = null;
  private String m_endpointAddress=null;
  /**
   * Defaults to an empty string and, unlike the EM service name, is stored in every mode.
   */
  private String m_compositeKeyGUID="";
  private String m_emServiceName=null;
  private String m_moduleName="";

  public WebService()
  {
    super();
  }
  
  public WebService(String name)
  {
    super(name);
  }

  public WebService(String name, WebServiceConfig config)
  {
    super(name);
    if (config != null)
    {
      this.m_config = config;
      this.m_attributeMap = m_config.getReadAttributeMap();
    }
  }

  public String getType()
  {
    return "web_service";
  }

  /**
   * Returns an empty array, not null, when no config is bound.
   */
  public ObjectName[] getChildConfigMBean()
  {
    ObjectName[] empty = new ObjectName[0];
    if (this.m_config != null) return this.m_config.getChildConfigMBean();
    return empty;
  }

  public void writeAttributes()
  {
    this.writeAttributes(null, null);
  }

  /**
   * Does nothing without a config; the no-argument form passes null for both target values.
   */
  public void writeAttributes(String targetName, String targetType)
  {
    if (this.m_config != null)
    {
      this.m_config.writeAttributes(this.m_attributeMap, targetName, targetType);
    }
  }

  public void accept(IWSMMTNodeVisitor v)
  {
    v.visitWebService(this);
    super.acceptChildren(v);
  }
  
  public void setWsdl(String wsdl) {
  	m_wsdl=wsdl;
  }
  
  public String getWsdl() {
  	return m_wsdl;
  }

  public List<WSMMTNode> getPorts()
  {
    return super.getChildren();
  }

  public boolean isContainer()
  {
    return true;
  }

  /**
   * Each attribute getter returns the stored value's string form, or "Unavailable" when the key is
   * missing; booleans written by the setters read back as "true" or "false".
   */
  public String getDataBinding()
  {
    if (this.m_attributeMap.containsKey(WebServiceConfig.DATA_BINDING))
      return this.m_attributeMap.get(WebServiceConfig.DATA_BINDING).toString();
    return "Unavailable";
  }

  public String getExposeTestpage()
  {
    if (this.m_attributeMap.containsKey(WebServiceConfig.EXPOSE_TESTPAGE))
      return this.m_attributeMap.get(WebServiceConfig.EXPOSE_TESTPAGE).toString();
    return "Unavailable";
  }
  
  /**
   * Boolean.parseBoolean maps only "true", in any letter case, to true; any other text, including
   * null, stores false.
   */
  public void setExposeTestpage(String expose)
  {
    this.m_attributeMap.put(WebServiceConfig.EXPOSE_TESTPAGE, Boolean.parseBoolean(expose));
  }
  
  public String getExposeWSDL()
  {
    if (this.m_attributeMap.containsKey(WebServiceConfig.EXPOSE_WSDL))
      return this.m_attributeMap.get(WebServiceConfig.EXPOSE_WSDL).toString();
    return "Unavailable";
  }
  
  public void setExposeWSDL(String expose)
  {
    this.m_attributeMap.put(WebServiceConfig.EXPOSE_WSDL, Boolean.parseBoolean(expose));
  }
  
  public String getMetadataExchange()
  {
    if (this.m_attributeMap.containsKey(WebServiceConfig.METADATA_EXCHANGE))
      return this.m_attributeMap.get(WebServiceConfig.METADATA_EXCHANGE).toString();
    return "Unavailable";
  }
  
  public void setMetadataExchange(String expose)
  {
    this.m_attributeMap.put(WebServiceConfig.METADATA_EXCHANGE, Boolean.parseBoolean(expose));
  }
  
  public void setProcessRequestActive(int active) {
  	  m_processReqActive=active;
  }

  public int getProcessRequestActive()
  {
	  return m_processReqActive;
  }
  
  public void setInvocations(long requests) {
  	  m_requests=requests;
  }

  public void setResponseTime(float respTime) {
  	  m_respTime=respTime;
  }
  
  public void setModuleName(String name){
  	  m_moduleName=name;
  }
  
  public String getModuleName(){
  	  return m_moduleName;
  }
  
  public long getInvocations()
  {
    return m_requests;
  }

  /**
   * Formats the stored float using the client locale's number conventions.
   */
  public String getResponseTime()
  {
	return NLSUtil.formatNumber(NLSUtil.getClientLocale(), m_respTime);
  }
  
  public void setEndpointAddress(String endpointAddress) {
	  m_endpointAddress=endpointAddress;
  }
  
  public String getEndpointAddress() {
  	return m_endpointAddress;
  }


  public void setEmServiceName(String emServiceName)
  {
    if (WsmUtil.isRepositoryMode()) {
      this.m_emServiceName = emServiceName;
    }
  }
  
  /**
   * Outside repository mode this returns "Unavailable" whatever was set.
   */
  public String getEmServiceName()
  {
	  if (WsmUtil.isRepositoryMode())
		  return this.m_emServiceName;
	  
	  return "Unavailable";
  }
  
  public String getCompositeKeyGUID()
  {
	  return this.m_compositeKeyGUID;
  }

  public void setCompositeKeyGUID(String guid)
  {
	  this.m_compositeKeyGUID=guid;
  }
  
}
