package oracle.sysman.emInternalSDK.sdkas.general.pojo.model;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Locale;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

/**
 * Base of the data models of the application-server pages: the target the model shows (set on
 * it, else the target of the current page), the client's locale, the repository connection of
 * the request, the admin server of the request's target over JMX (runtime and edit MBean
 * servers), and the partition of the login.
 */
public class EMASObject extends EMObject
{
  private static final Logger s_log = Logger.getLogger(EMASObject.class);

  private String m_targetName;
  private String m_targetType;
  private String m_farmName;

  private static ContextObject pageContext()
  {
    EMContext context = EMContext.getCurrentEMContext();
    return context == null ? null : context.getPageContext();
  }

  /** The target set on this model, else the target of the current page. */
  public String getTargetName()
  {
    if (m_targetName != null)
      return m_targetName;
    ContextObject page = pageContext();
    return page == null ? null : page.getName();
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  /** The type of the target set on this model, else of the target of the current page. */
  public String getTargetType()
  {
    if (m_targetType != null)
      return m_targetType;
    ContextObject page = pageContext();
    return page == null ? null : page.getType();
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  /** The locale of the client the request comes from. */
  public Locale getLocale()
  {
    return NLSUtil.getClientLocale();
  }

  /**
   * The repository connection of the current request. A failure to get it throws
   * IllegalStateException with the cause.
   */
  public Connection getConnection()
  {
    try
    {
      return EMSecurityContext.getConnection();
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("No repository connection", e);
    }
  }

  /** The runtime MBean server connection of the current request; null when none is open. */
  public MBeanServerConnection getMasConn()
  {
    return PerRequestMASConnection.getInstance().getMasConn();
  }

  /** The edit MBean server connection of the current request; null when none is open. */
  public MBeanServerConnection getEditMBeanConnection()
  {
    return PerRequestMASConnection.getInstance().getEditConn();
  }

  /**
   * The change center of the current view; when the console keeps none, a new one on the
   * request's edit and runtime connections (null when the request has no edit connection, or,
   * logged, when the change center cannot be made on it).
   */
  public ChangeCenterManager getChangeCenterManager()
  {
    ChangeCenterManager manager = ChangeCenterManager.getChangeCenterManagerForCurrentView();
    if (manager != null || getEditMBeanConnection() == null)
      return manager;
    try
    {
      return ChangeCenterManager.getChangeCenterManagerNewInstance(getEditMBeanConnection(), getMasConn());
    }
    catch (Exception e)
    {
      s_log.warning("Not able to create ChangeCenterManager on the edit connection. ", e);
      return null;
    }
  }

  /**
   * Registers this model with the change center, so that a refresh of the change center reaches
   * it; models that do not depend on the change center override this with an empty body.
   */
  protected void registerChangeCenterRefreshListener()
  {
    ChangeCenterManager manager = getChangeCenterManager();
    if (manager != null)
      manager.addChangeCenterRefreshListeners(this);
  }

  /** The partition of the login; null (or empty) for a domain-wide login. */
  public String getPartitionName()
  {
    return MTUtil.getLoginPartitionName();
  }

  public boolean isPartitionUserLogin()
  {
    return MTUtil.isPartitionUserLogin();
  }

  /** The farm of the target, as set on this model. */
  public String getFarmName()
  {
    return m_farmName;
  }

  public void setFarmName(String farmName)
  {
    m_farmName = farmName;
  }

  /** A number format for the locale of this object. */
  public NumberFormat getNumberFormat()
  {
    return NumberFormat.getInstance(getLocale());
  }

  /** Runs when the bean's stored scope is brought back; nothing to restore here. */
  public void postActivate()
  {
  }
}
