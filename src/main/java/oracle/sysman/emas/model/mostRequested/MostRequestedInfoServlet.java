package oracle.sysman.emas.model.mostRequested;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.as.AppServerMsg;

/**
 * Stores information about a servlet.  Note that this does not differentiate a servlet from a
 * JSP.
 */
public class MostRequestedInfoServlet extends MostRequestedInfo
{
  /**
   * These fields hide the base-class fields for requests processed and requests per minute. The
   * overriding accessors below use them, so the base-class fields are never written through this
   * class.
   */
  private String          m_webModule;
  private Integer         m_nRequestsProcessed;
  private Float           m_requestsPerMinute;
  private ResourceBundle  m_asBundle;

  private static final int s_namePosition = 0;
  private static final int s_webModPosition = 1;
  private static final int s_appPosition = 2;
  private static final int s_partitionPosition = 3;

  public MostRequestedInfoServlet()
  {
    super();
    m_asBundle = ResourceBundle.getBundle(AppServerMsg.class.getName(), NLSUtil.getClientLocale());
  }

  /** Set the name, web module and, if present, application and partition names */
  public void setNameStrings(String[] values)
  {
    setName(values[s_namePosition]);
    m_webModule = values[s_webModPosition];
    // The application name is read only when a third element exists, and the partition only when a
    // fourth does. A two-element array sets just the name and web module.
    if (values.length > s_appPosition)
    {
      setAppName(values[s_appPosition]);
    }
    if(values.length > s_partitionPosition){
      setPartitionName(values[s_partitionPosition]);
    }
  }

  public void setWebModule(String webModule)
  {
    m_webModule = webModule;
  }

  public String getWebModule()
  {
    return m_webModule;
  }

  /** Set the number of requests processed */
  @Override
  public void setRequestsProcessed(Integer nRequestsProcessed)
  {
    m_nRequestsProcessed = nRequestsProcessed;
  }

  /** Get the number of requests processed */
  @Override
  public Integer getRequestsProcessed()
  {
    return m_nRequestsProcessed;
  }

  /** Set the number of requests processed per minute*/
  @Override
  public void setRequestsPerMinute(Float nRequestsPerMinute)
  {
    m_requestsPerMinute = nRequestsPerMinute;
  }

  /** Get the number of requests processed per minute */
  @Override
  public Float getRequestsPerMinute()
  {
    return m_requestsPerMinute;
  }

  /** Get the CAMM tip */
  public String getCammTip()
  {
    String resourceMsg = m_asBundle.getString("CAMM_LINK_TIP");
    String cammTip = MessageFormat.format(resourceMsg, new Object[] {(Object)getName()});
    return cammTip;
  }
}
