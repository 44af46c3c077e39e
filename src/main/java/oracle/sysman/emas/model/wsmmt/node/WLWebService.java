/*
 * Models a deployed web service node that owns port nodes as children and carries both
 * configuration attributes and runtime metrics. When built with a WLWebServiceConfig, attribute
 * reads come from the config's read-attribute map, and writeAttributes passes that same map back
 * through the config. In repository mode, implementation type, URI and EM service name come from
 * fields set by their setters instead of the map, and those setters store nothing outside
 * repository mode. The metric counters are plain values: set methods replace a value, add methods
 * accumulate into it, and averages are stored as given rather than computed from totals.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;
import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.WLWebServiceConfig;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class WLWebService extends WSMMTNode implements IContainer
{
  /**
   * Taken from the config's read-attribute map and handed back by writeAttributes; it stays null
   * when no config is supplied.
   */
  private Hashtable<String, Object> m_attributeMap = null;
  private int m_processReqActive = 0;  
  private WLWebServiceConfig m_config = null;
  private long m_requests = 0;
  private float m_respTime = 0;
  private String m_shortName = null;
  private String m_serviceUri = null;
  private String m_implType = null;
  private String m_endpointAddress = null;
  private String m_emServiceName = null;
  private String m_wsdl = null;
  private String m_mbeanName = null;
  
  /**
   * The counters below are independent of m_requests and m_respTime above; nothing derives one
   * group from the other.
   */
  private long m_errorCount = 0;
  private long m_responseErrorCount = 0;
  private long m_invCount = 0;
  private float m_averageDispatchTime = 0;
  private long m_dispatchTimeTotal = 0;
  private float m_averageExecTime = 0;
  private long m_execTimeTotal = 0;
  private long m_responseCount = 0;
  private float m_averageResponseTime = 0;
  private long m_responseTimeTotal = 0;
  

  public WLWebService()
  {
    super();
  }
  
  /**
   * The short name is the text after the first '!' in the name, or the whole name when there is
   * none; for example "app!OrderService" gives "OrderService" and "a!b!c" gives "b!c".
   */
  public WLWebService(String name)
  {
    super(name);
    int index = this.getName().indexOf('!');
	if (index<0) {
	  m_shortName=getName();
	} else {
	  m_shortName=this.getName().substring(index+1,this.getName().length());
	}
  }

  public WLWebService(String name, WLWebServiceConfig config)
  {
    this(name);
    if (config != null)
    {
      this.m_config = config;
      this.m_attributeMap = m_config.getReadAttributeMap();
    }
  }

  
  public void setWsdl(String wsdl) {
  	m_wsdl=wsdl;
  }
  
  public String getWsdl() {
  	return m_wsdl;
  }
  
  public String getType()
  {
    return "web_service";
  }

  /**
   * Returns an empty array rather than null when no config is bound.
   */
  public ObjectName[] getChildConfigMBean()
  {
    ObjectName[] empty = new ObjectName[0];
    if (this.m_config != null) return this.m_config.getChildConfigMBean();
    return empty;
  }

  /**
   * Same as writing with a null target name and a null target type.
   */
  public void writeAttributes()
  {
    this.writeAttributes(null, null);
  }

  /**
   * Does nothing when no config is bound.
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
    v.visitWLWebService(this);
    super.acceptChildren(v);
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
   * In repository mode this returns the stored field, which may be null; otherwise it reads the
   * attribute map and returns "Unavailable" when the key is absent.
   */
  public String getImplementationType()
  {
    if (WsmUtil.isRepositoryMode())
      return m_implType;	  
    if (this.m_attributeMap.containsKey(WLWebServiceConfig.IMPLEMENTATION_TYPE))
      return this.m_attributeMap.get(WLWebServiceConfig.IMPLEMENTATION_TYPE).toString();
    return "Unavailable";
  }
  
  /**
   * True when the implementation type contains "JAX-WS" anywhere; a null type or "Unavailable"
   * gives false.
   */
  public boolean getIsJaxWS()
  {
	  String type=this.getImplementationType();
	  int i=(type==null) ? -1 : type.indexOf("JAX-WS");
	  if (i>-1) return true;
	  return false;
	  
  }
  

  public String getUri()
  {
    if (WsmUtil.isRepositoryMode())
      return m_serviceUri;
	    
    if (this.m_attributeMap.containsKey(WLWebServiceConfig.URI))
      return this.m_attributeMap.get(WLWebServiceConfig.URI).toString();
    return "Unavailable";
  }

  /**
   * Unlike the URI and the implementation type, this always reads the attribute map, even in
   * repository mode.
   */
  public String getServiceName()
  {
    if (this.m_attributeMap.containsKey(WLWebServiceConfig.SERVICE_NAME))
      return this.m_attributeMap.get(WLWebServiceConfig.SERVICE_NAME).toString();
    return "Unavailable";
  }

  public String getMbeanObjectName()
  {
    return this.m_mbeanName;
  }
  
  public void setMbeanObjectName(String name)
  {
    this.m_mbeanName = name;
  }
  
  /**
   * Outside repository mode the value is dropped, because the getter then reads the attribute map
   * instead.
   */
  public void setImplementationType(String value)
  {
    if (WsmUtil.isRepositoryMode()){
   	  m_implType = value;
    }
  }
  
  public void setUri(String uri)
  {
    if (WsmUtil.isRepositoryMode()){
	  m_serviceUri = uri;
    }
  }

  public void setEndpointAddress(String endpointAddress) {
	  m_endpointAddress=endpointAddress;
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
  
  public long getInvocations()
  {
    return m_requests;
  }
  
  /**
   * Formats the stored float for the client locale, so the same value may show different
   * separators for different locales.
   */
  public String getResponseTime()
  {
	return NLSUtil.formatNumber(NLSUtil.getClientLocale(), m_respTime);
  }
  
  public String getShortName() {
  	return m_shortName;
  }


  public String getEndpointAddress() {
  	return m_endpointAddress;
  }
 
  public String getCompositeKeyGUID()
  {
	  return "";
  }

  public void setCompositeKeyGUID(String guid)
  {
	  return;
  }

  public void setEmServiceName(String emServiceName)
  {
    if (WsmUtil.isRepositoryMode()) {
      this.m_emServiceName = emServiceName;
    }
  }
  
  /**
   * Outside repository mode this returns "Unavailable" and never the stored name.
   */
  public String getEmServiceName()
  {
    if (WsmUtil.isRepositoryMode())
      return this.m_emServiceName;
    
    return "Unavailable";
  }
  
  public long getErrorCount()
  {
    return this.m_errorCount;
  }

  public long getResponseErrorCount()
  {
    return this.m_responseErrorCount;
  }

  public long getInvocationCount()
  {
    return this.m_invCount;
  }

  public float getAverageDispatchTime()
  {
    return this.m_averageDispatchTime;
  }
  
  public long getDispatchTimeTotal()
  {
    return this.m_dispatchTimeTotal;
  }
  
  public float getAverageExecutionTime()
  {
    return this.m_averageExecTime;
  }
  
  public long getExecutionTimeTotal()
  {
    return this.m_execTimeTotal;
  }

  public long getResponseCount()
  {
    return this.m_responseCount;
  }

  public float getAverageResponseTime()
  {
    return this.m_averageResponseTime;
  }
  
  public long getResponseTimeTotal()
  {
    return this.m_responseTimeTotal;
  }
  
  public void setErrorCount(long val)
  {
    this.m_errorCount = val;
  }

  /**
   * Adds to the running total; a long sum past Long.MAX_VALUE wraps to a negative value without
   * error.
   */
  public void addErrorCount(long val)
  {
    this.m_errorCount += val;
  }

  public void setResponseErrorCount(long val)
  {
    this.m_responseErrorCount = val;
  }

  public void addResponseErrorCount(long val)
  {
    this.m_responseErrorCount += val;
  }
  
  public void setInvocationCount(long val)
  {
    this.m_invCount = val;
  }
  
  public void addInvocationCount(long val)
  {
    this.m_invCount += val;
  }
  
  /**
   * Averages are only stored; they are not recalculated when a matching total or count changes.
   */
  public void setAverageDispatchTime(float val)
  {
    this.m_averageDispatchTime = val;
  }
  
  public void setDispatchTimeTotal(long val)
  {
    this.m_dispatchTimeTotal = val;
  }
  
  public void addDispatchTimeTotal(long val)
  {
    this.m_dispatchTimeTotal += val;
  }

  public void setAverageExecutionTime(float val)
  {
    this.m_averageExecTime = val;
  }
  
  public void setExecutionTimeTotal(long val)
  {
    this.m_execTimeTotal = val;
  }
  
  public void addExecutionTimeTotal(long val)
  {
    this.m_execTimeTotal += val;
  }
  
  public void setResponseCount(long val)
  {
    this.m_responseCount = val;
  }

  public void addResponseCount(long val)
  {
    this.m_responseCount += val;
  }

  public void setAverageResponseTime(float val)
  {
    this.m_averageResponseTime = val;
  }
  
  public void setResponseTimeTotal(long val)
  {
    this.m_responseTimeTotal = val;
  }
  
  public void addResponseTimeTotal(long val)
  {
    this.m_responseTimeTotal += val;
  }
}
