/*
 * Backs a region that lists the most requested servlets, web services, JRF web services and JAX-RS
 * services of a target. initializeData must run before any getter, because it creates the bundle
 * and the data source, and it clears every cached list and fetch flag. Each list getter fetches
 * from the data source at most once per initialization and caches the result. A failed fetch
 * leaves the list null, logs the error and replaces the region's empty-list text with a localized
 * error message. The record-count getters start the fetch themselves when needed.
 */
package oracle.sysman.emas.model.mostRequested;

import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMApplicationExceptionMessage;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

public class MostRequestedModel extends EMASObject
{
  private static Logger s_log = Logger.getLogger(MostRequestedModel.class);
  public static final String BEAN_NAME = "pageFlowScope.emas_model_mostRequested_MostRequestedModel";
  private boolean m_hideDependencyCol = false;
  /**
   * Fixed when the object is created: realtime with no repository, one day otherwise.
   * initializeData passes it to whichever data source it builds.
   */
  private MetricUtil.Duration m_duration = EMServletUtil.isEMRepositoryless() ? MetricUtil.Duration.REALTIME : MetricUtil.Duration.ONE_DAY;

  private ResourceBundle m_bundle;
  private boolean m_hasAppName;
  private MostRequestedData m_mostRequestData;
  private List<MostRequestedInfoServlet> m_listMostRequestedServlets;
  private List<MostRequestedInfoJRFWS> m_listMostRequestedJRFWS;
  private List<MostRequestedInfoWS> m_listMostRequestedWS;
  private List<MostRequestedInfoJaxRs> m_listMostRequestedJaxRs;
  /**
   * Each flag is set before its fetch and is reset only by initializeData, so a fetch that throws
   * is not retried on later renders.
   */
  private boolean m_fetchedData = false;
  private boolean m_fetchedJrfWSData = false;
  private boolean m_fetchedWSData = false;
  private boolean m_fetchedJaxRsData = false;
  private String m_servletsEmptyText;
  private String m_webServicesEmptyText;

  @Override
  public void initializeData()
  {
    m_bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());

    String targetType = getTargetType();
    // Server targets get a server-scoped data source and show an application name column. Every
    // other target type gets the deployment data source.
    m_hasAppName = "weblogic_j2eeserver".equals(targetType);
    if(m_hasAppName)
      m_mostRequestData = new MostRequestedDataServer(m_duration,this);
    else
      m_mostRequestData = new MostRequestedDataDeployment(m_duration,this);
    m_listMostRequestedServlets = null;
    m_listMostRequestedWS = null;
    m_listMostRequestedJaxRs = null;
    m_listMostRequestedJRFWS = null;
    m_fetchedData = false;
    m_fetchedJrfWSData= false;
    m_fetchedWSData = false;
    m_fetchedJaxRsData= false;
    // Reset here because the error handling in the getters overwrites these texts.
    m_servletsEmptyText = m_bundle.getString("NO_SERVLETS");
    m_webServicesEmptyText = m_bundle.getString("NO_WEB_SERVICES");
  }

  /**
   * Builds the text shown in place of an empty table. A concise message from an EM exception wins
   * over getMessage(), and toString() is used when the message is empty. The result fills
   * ERROR_WITH_DETAIL with the prefix as argument 0 and the detail as argument 1.
   */
  private String getErrorText(String errorPrefix, Throwable t)
  {
    String exceptionText = t.getMessage();
    if(SDKUtil.isEmpty(exceptionText))
      exceptionText = t.toString();
    LocalizedMessage conciseMsg = null;
    if(t instanceof EMApplicationException)
    {
      EMApplicationExceptionMessage msg = ((EMApplicationException)t).getExceptionMessage();
      if(msg != null)
        conciseMsg = msg.getConciseMessage();
    }
    else if(t instanceof EMSystemException)
    {
      conciseMsg = ((EMSystemException)t).getConciseMessage();
    }
    if(conciseMsg != null)
    {
      String conciseTxt = SDKUtil.getMessage(conciseMsg);
      if(!SDKUtil.isEmpty(conciseTxt))
        exceptionText = conciseTxt;
    }

    return MessageFormat.format(m_bundle.getString("ERROR_WITH_DETAIL"), errorPrefix, exceptionText);
  }

  public List<MostRequestedInfoServlet> getServlets()
  {
    if((m_listMostRequestedServlets == null) && !m_fetchedData)
    {
      try
      {
        m_fetchedData = true;
        m_listMostRequestedServlets = m_mostRequestData.getServletData();
      }
      catch(Throwable t)
      {
        // The servlet text always starts again from NO_SERVLETS.
        m_servletsEmptyText = getErrorText(m_bundle.getString("NO_SERVLETS"), t);
        s_log.severe("Error getting Most Requested region Servlets for target: " + getTargetName(), t);
      }
    }
    // Null if the fetch threw; otherwise whatever the data source returned.
    return m_listMostRequestedServlets;
  }

  public List<MostRequestedInfoJRFWS> getJrfWebServices()
  {
    if((m_listMostRequestedJRFWS == null) && !m_fetchedJrfWSData)
    {
      try
      {
        m_fetchedJrfWSData = true;
        m_listMostRequestedJRFWS = m_mostRequestData.getJRFWebserviceData();
      }
      catch(Throwable t)
      {
        // The three web-service getters share one empty text and use its current value as the
        // prefix. If two of them fail, the second message therefore wraps the first.
        m_webServicesEmptyText = getErrorText(m_webServicesEmptyText, t);
        s_log.severe("Error getting Most Requested region Web Services for target: " + getTargetName(), t);
      }
    }
    return m_listMostRequestedJRFWS;
  }

  public int getJrfWebServicesRecordCount()
  {
    // A null list starts the fetch. If it is still null (the fetch failed or was already tried),
    // the count is 0.
    if(m_listMostRequestedJRFWS == null)
    {
      getJrfWebServices();
      if(m_listMostRequestedJRFWS == null)
        return 0;
    }
    return m_listMostRequestedJRFWS.size();
  }

  public List<MostRequestedInfoWS> getWebServices()
  {
    if((m_listMostRequestedWS == null) && !m_fetchedWSData)
    {
      try
      {
        m_fetchedWSData = true;
        m_listMostRequestedWS = m_mostRequestData.getWebserviceData();
      }
      catch(Throwable t)
      {
        m_webServicesEmptyText = getErrorText(m_webServicesEmptyText, t);
        s_log.severe("Error getting Most Requested region Web Services for target: " + getTargetName(), t);
      }
    }
    return m_listMostRequestedWS;
  }

  public int getWebServicesRecordCount()
  {
    if(m_listMostRequestedWS == null)
    {
      getWebServices();
      if(m_listMostRequestedWS == null)
        return 0;
    }
    return m_listMostRequestedWS.size();
  }

  public List<MostRequestedInfoJaxRs> getJaxRsServices()
  {
    if((m_listMostRequestedJaxRs == null) && !m_fetchedJaxRsData)
    {
      try
      {
        m_fetchedJaxRsData = true;
        m_listMostRequestedJaxRs = m_mostRequestData.getJaxRsSrviceData();
      }
      catch(Throwable t)
      {
        m_webServicesEmptyText = getErrorText(m_webServicesEmptyText, t);
        s_log.severe("Error getting Most Requested region Web Services for target: " + getTargetName(), t);
      }
    }
    return m_listMostRequestedJaxRs;
  }

  public int getJaxRsServicesRecordCount()
  {
    if(m_listMostRequestedJaxRs == null)
    {
      getJaxRsServices();
      if(m_listMostRequestedJaxRs == null)
        return 0;
    }
    return m_listMostRequestedJaxRs.size();
  }

  public boolean getIsJRFWebServices() 
  {
    // Only in repositoryless mode and for non-server targets does the answer come from Util. Every
    // other case returns true.
    if(EMServletUtil.isEMRepositoryless() && !"weblogic_j2eeserver".equals(getTargetType()))
      return Util.isJRFWebService(this);
    else
    return true;
  }
 
   public boolean getIsWeblogicWebServices(){
     // Same rule as getIsJRFWebServices, but it uses the WebLogic web service check.
     if(EMServletUtil.isEMRepositoryless() && !"weblogic_j2eeserver".equals(getTargetType()))
      return Util.isWeblogicWebService(this);
    else
    return true;
  }
  public boolean getHasAppName()
  {
    return m_hasAppName;
  }

  public String getServletsEmptyText()
  {
    return m_servletsEmptyText;
  }

  public String getWebServicesEmptyText()
  {
    return m_webServicesEmptyText;
  }

  public void setHideDependencyCol(String hideDependencyCol)
  {
    // Null or empty input keeps the current value, which defaults to false.
    if(SDKUtil.isEmpty(hideDependencyCol))
      return;
    try
    {
      // Boolean.parseBoolean returns true only for "true" in any letter case, so any other text
      // sets false.
      m_hideDependencyCol = Boolean.parseBoolean(hideDependencyCol);
    }
    catch(Exception e)
    {
      if(s_log.isFinestEnabled())
        s_log.finest("Error parsing Most Requested region parameter HideDependencyCol, value specified is: " + hideDependencyCol, e);
    }
  }
  public boolean getShouldHideDependencyCol()
  {
    return m_hideDependencyCol;
  }
}
