package oracle.sysman.emInternalSDK.fmw.general.view;

import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoServlet;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionModel;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * View bean for the most requested region.
 */
public class MostRequestedRegionView implements RefreshListener
{

  private SortableModel m_servletsSortableModel;
  private String m_servletName;
  private String m_webModuleName;
  private String m_appName;
  private String m_pageLabel;

  private String m_webserviceName = null;
  private String m_portName = null;

  public CollectionModel getServlets()
  {
    return m_servletsSortableModel;
  }

  public String getServletName()
  {
    return m_servletName;
  }

  public void setServletName(final String name)
  {
    m_servletName = name;
  }
  
  public String getWebModuleName()
  {
    return m_webModuleName;
  }
    
  public void setWebModuleName(final String webModuleName)
  {
    m_webModuleName = webModuleName;
  }

  /**
   * Rebuilds the table model, so any sort the user applied is replaced by the default sort.
   */
  public void reset() {
    initializeData();
  }

    @PostConstruct
  public void initializeData()
  {
    final MostRequestedRegionModel model = getMostRequestedRegionModel();

    final List<MostRequestedRegionInfoServlet> servlets = model.getServlets();
    // The false flag sorts by requestsProcessed descending, so the most requested servlets come
    // first.
    m_servletsSortableModel = new SortableModel(servlets);
    m_servletsSortableModel.setSortCriteria(Collections.singletonList(new SortCriterion("requestsProcessed", false)));
  }

  /**
   * Get the View Context value
   */
  public String getViewContextValue()
  {
    // Produces "applicationID|<app>,servletID|<servlet>"; a null servlet name appears as the text
    // "null".
    return ("applicationID|" + getAppName() + ",servletID|" + m_servletName);
  }

  /**
   * Get the launched from value
   * 
   */
  public String getLaunchedFromValue()
  {
    final MostRequestedRegionModel model = getMostRequestedRegionModel();
    final String targetType = model.getTargetType();
    // Target types other than the two handled here yield an empty string.
    String launchedFromValue = "";
    if ("weblogic_j2eeserver".equals(targetType))
      launchedFromValue = "as-weblogic-webLogicServerHome";
    else if ("j2ee_application".equals(targetType))
    {
      launchedFromValue = "as-weblogic-deploymentHome";
    }

    return launchedFromValue;
  }

  /**
   * Get the target type value
   */
  public String getFromTypeValue()
  {
    final MostRequestedRegionModel model = getMostRequestedRegionModel();
    return model.getTargetType();
  }

  /**
   * Get the Target name
   */
  public String getFromTargetValue()
  {
    final MostRequestedRegionModel model = getMostRequestedRegionModel();
    return model.getTargetName();
  }

  /**
   * Get the Application Name. This method should handle both informational and runtime
   * MBean name. Only when the application Name is not set will it query the
   * actual name from the Target Name.
   */
  public String getAppName()
  {
    // An explicitly set name takes precedence; otherwise it is derived from the target name. Both
    // paths are normalized to the runtime MBean form below.
    String appName = m_appName;
    if (appName == null)
    {
      final MostRequestedRegionModel model = getMostRequestedRegionModel();
      final String targetName = model.getTargetName();
      appName = WLSUtils.extractDisplayName(targetName);
    }

    // Make sure the application name is the runtime MBean name.
    appName = WLSUtils.runtimeMbeanAppName(appName);
    return appName;
  }

  /**
   * Set the application Name
   */
  public void setAppName(final String appName)
  {
    m_appName = appName;
  }

  /**
   * Get the Web Service Name
   */
  public String getWebserviceName()
  {
    return m_webserviceName;
  }

  /**
   * Set the Web Service Name
   */
  public void setWebserviceName(String wsname)
  {
    this.m_webserviceName = wsname;
  }

  /**
   * Get the Port name
   */
  public String getPortName()
  {
    return m_portName;
  }

  /**
   * Set the port name
   */
  public void setPortName(String portname)
  {
    this.m_portName = portname;
  }

  /**
   * Get the View Context value
   */
  public String getWsViewContextValue()
  {
    String wsname = getWebserviceName();
    String portname = getPortName();
    // Null web service or port names appear as the text "null".
    return ("webServiceID|" + wsname + ",webServicePortID|" + portname);
  }

  /**
   * Returns servlet response start time, one day before now
   */
  public String getStartTime ()
  {
     // One day is 24 * 60 * 60 * 1000 = 86,400,000 ms. This fits in an int and is widened to long
     // by the subtraction. The result is epoch milliseconds as a decimal string.
     return String.valueOf(getCurrentTime() - (24 * 60 * 60 * 1000));
  }
  
  /**
   * Returns servlet response end time
   */
  public String getEndTime ()
  {
     return String.valueOf(getCurrentTime());
  }
  
  /**
   * Current time in milliseconds
   */
  private long getCurrentTime()
  {
     return System.currentTimeMillis();
  }

  public String getPageLabel()
  {
    // A null or empty label falls back to the localized APPLICATION text and is cached. Later
    // calls reuse it even if the client locale changes.
    if (m_pageLabel == null || m_pageLabel.isEmpty()) {
      m_pageLabel = getMsg("APPLICATION");
    }

    return m_pageLabel;
  }

  public void setPageLabel(String pageLabel)
  {
    this.m_pageLabel = pageLabel;
  }

  private String getMsg(final String messageId)
  {
    // The bundle is looked up for the client locale on every call; a missing key makes getString
    // throw MissingResourceException.
    ResourceBundle bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());
    return bundle.getString(messageId);
  }

  /**
   * Get the most requested region model, which is a page flow scope bean
   */
  private MostRequestedRegionModel getMostRequestedRegionModel()
  {
    // Resolved from page flow scope on each call rather than cached, so it always reflects the
    // current flow.
    MostRequestedRegionModel model = AdfUtil
        .evaluateExpression("#{pageFlowScope.MostRequestedRegionModel}", MostRequestedRegionModel.class);
    return model;
  }

  /**
   * Sets the help topic to match the tab that was just expanded.
   */
  public void newTabSelected(final DisclosureEvent event)
  {

    // Collapse events are ignored; only an expanded tab changes the help topic.
    if (!event.isExpanded())
      return;

    final MostRequestedRegionModel model = AdfUtil
        .evaluateExpression("#{pageFlowScope.MostRequestedRegionModel}", MostRequestedRegionModel.class);
    // Does nothing when the model or its shared data bean is absent.
    if (null != model && null != model.getSharedDataBean())
    {
      String id = event.getComponent().getId();
      // Tabs are matched by id suffix; an unmatched id leaves the current help topic unchanged.
      if (id.endsWith("tab1"))
      {
        model.getSharedDataBean().setTabHelpTopicID("region_servlets_JSPs");
      }
      else if (id.endsWith("tab2"))
      {
        model.getSharedDataBean().setTabHelpTopicID("region_oracle_infra_web_services");
      }
      else if (id.endsWith("wl_tab"))
      {
        model.getSharedDataBean().setTabHelpTopicID("region_java_EE_web_services");
      }
      else if (id.endsWith("rs_tab"))
      {
        model.getSharedDataBean().setTabHelpTopicID("region_RESTful_web_services");
      }
    }
  }
}
