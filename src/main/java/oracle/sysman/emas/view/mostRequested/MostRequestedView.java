/*
 * Backs a page of the most requested servlets. On construction and on every refresh, it takes the
 * servlet list from the page-flow-scoped model and wraps it in a sortable model ordered by
 * requests processed. Other getters build view-context strings, launch values and a one-day time
 * range for links. Most of them take the target type and name from that same model, while the
 * servlet, module, web service and port names come from values set by the page.
 */
package oracle.sysman.emas.view.mostRequested;

import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.mostRequested.MostRequestedInfoServlet;
import oracle.sysman.emas.model.mostRequested.MostRequestedModel;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * This is the view bean for the page MostRequestedServlets
 */
public class MostRequestedView implements RefreshListener
{

  public CollectionModel getServlets()
  {
    return m_servletsSortableModel;
  }

  public String getServletName()
  {
    return m_servletName;
  }

  public void setServletName(String name)
  {
    m_servletName = name;
  }

  public String getWebModuleName()
  {
    return m_webModuleName;
  }

  public void setWebModuleName(String webModuleName)
  {
    m_webModuleName = webModuleName;
  }

  private SortableModel m_servletsSortableModel;
  private String        m_servletName;
  private String        m_webModuleName;
  private String        m_appName;
  private String        m_webserviceName = null;
  private String        m_portName = null;
  private String        m_pageLabel = null;

  
  /**
   * A refresh rebuilds the sortable model from fresh data, so any sort the user chose is replaced
   * by the default sort.
   */
  @Override
  public void reset()
  {
    initializeData();
  }

  @PostConstruct
  public void initializeData()
  {
    MostRequestedModel model = (MostRequestedModel) EMObjectUtil.getEMObject("pageFlowScope.emas_model_mostRequested_MostRequestedModel");
    List<MostRequestedInfoServlet> servlets = model.getServlets();
    m_servletsSortableModel = new SortableModel(servlets);
    // The false flag makes the sort descending, so the servlet with the most processed requests
    // comes first.
    m_servletsSortableModel.setSortCriteria(Collections.singletonList(new SortCriterion("requestsProcessed", false)));
  }

  /**
   * @return the value of ViewContext which is used for launching to Application Definition page
   */
  public String getViewContextValue()
  {
    // For app "shop" and servlet "Cart" the result is "applicationID|shop,servletID|Cart", where
    // the app part is whatever getAppName returns; an unset servlet name appears as "null".
    return "applicationID|" + getAppName() + ",servletID|" + m_servletName;
  }

  /**
   * @return the launchedFrom value for the Go Topology ViewContext
   * "as-weblogic-deploymentHome"         j2ee_application
   * "as-weblogic-webLogicServerHome"     weblogic_j2eeserver
   */
  public String getLaunchedFromValue()
  {
    MostRequestedModel model = (MostRequestedModel) EMObjectUtil.getEMObject("pageFlowScope.emas_model_mostRequested_MostRequestedModel");
    String targetType = model.getTargetType();
    String launchedFromValue = "";
    // Any target type other than the two checked here, including null, gives an empty string.
    if("weblogic_j2eeserver".equals(targetType))
      launchedFromValue = "as-weblogic-webLogicServerHome";
    else if("j2ee_application".equals(targetType))
    {
      launchedFromValue = "as-weblogic-deploymentHome";
    }
    return  launchedFromValue;
  }
  
  /**
   * @return the FromTypeValue for the Go Topolog ViewContext
   */
  public String getFromTypeValue()
  {
    MostRequestedModel model = (MostRequestedModel) EMObjectUtil.getEMObject("pageFlowScope.emas_model_mostRequested_MostRequestedModel");
    return  model.getTargetType();
  }
  
  /**
   * 
   * @return the FromTargetValue
   */
  public String getFromTargetValue()
  {
    MostRequestedModel model = (MostRequestedModel) EMObjectUtil.getEMObject("pageFlowScope.emas_model_mostRequested_MostRequestedModel");
    return  model.getTargetName();
  }
  
  /**
   * @return the application name
   */
  public String getAppName()
  {
    // A name set through setAppName takes priority; otherwise the name is extracted from the
    // model's target name. Either way it then passes through runtimeMbeanAppName.
    String appName = m_appName;
    if(appName == null)
    {
	    //pull the appname from the global object.
	    MostRequestedModel model = (MostRequestedModel) EMObjectUtil.getEMObject("pageFlowScope.emas_model_mostRequested_MostRequestedModel");
	    String targetname = model.getTargetName();
	    appName = WLSUtils.extractDisplayName(targetname);
    }
    appName = WLSUtils.runtimeMbeanAppName(appName);
    return  appName;
  }

  public void setAppName(String appName)
  {
    m_appName = appName;
  }

  public String getWebserviceName()
  {
    return m_webserviceName;
  }

  public void setWebserviceName(String webserviceName)
  {
    m_webserviceName = webserviceName;
  }

  public String getPortName()
  {
    return m_portName;
  }

  public void setPortName(String portName)
  {
    m_portName = portName;
  }
  
  public String getWsViewContextValue()
  {
    String wsname = this.getWebserviceName();
    String portname = this.getPortName();
    // This uses the same "id|value,id|value" format as getViewContextValue; unset names appear as
    // "null".
    return "webServiceID|" + wsname + ",webServicePortID|" + portname;
  }

  public String getStartTime()
  {
    // 24*60*60*1000 = 86,400,000 ms, or one day before now. Each getter reads the clock
    // separately, so the end time can be a few milliseconds later than this value plus one day.
    return String.valueOf(getCurrentTime() - 24*60*60*1000);
  }
  
  public String getEndTime()
  {
    return String.valueOf(getCurrentTime());
  }
  
  private long getCurrentTime()
  {
    return System.currentTimeMillis();
  }
  
  public String getPageLabel()
  {
    // An unset or empty label falls back to the localized "APPLICATION" message, which is then
    // kept as the label.
    if(m_pageLabel == null || m_pageLabel.isEmpty())
    {
      m_pageLabel = getMsg("APPLICATION");
    }
    return m_pageLabel;
  }

  public void setPageLabel(String pageLabel)
  {
    m_pageLabel = pageLabel;
  }
  private String getMsg(String messageId)
  {
    // The bundle is fetched on each call for the client locale, and ResourceBundle.getString
    // throws MissingResourceException for an absent key.
    ResourceBundle   bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());
    return (bundle.getString(messageId));
  }
}
