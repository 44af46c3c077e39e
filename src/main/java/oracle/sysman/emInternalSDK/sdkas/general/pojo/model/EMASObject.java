package oracle.sysman.emInternalSDK.sdkas.general.pojo.model;

import java.text.NumberFormat;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

/**
 * Base of the data models of the application-server pages. On top of what every console data
 * object holds (target, locale, repository connection), it reaches the admin server of the
 * request's target over JMX (runtime and edit MBean servers), the change center of the current
 * view, and the partition of the login.
 */
public class EMASObject extends EMObject
{
  private boolean m_initialized;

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

  /** The change center of the current view; null when it cannot be looked up. */
  public ChangeCenterManager getChangeCenterManager()
  {
    return ChangeCenterManager.getChangeCenterManagerForCurrentView();
  }

  /**
   * Registers this object with the change center, so that a change center refresh refreshes it
   * too. Does nothing when there is no change center.
   */
  public void registerChangeCenterRefreshListener()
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

  public boolean isInitialized()
  {
    return m_initialized;
  }

  public void setInitialized(boolean initialized)
  {
    m_initialized = initialized;
  }

  /** A number format for the locale of this object. */
  public NumberFormat getNumberFormat()
  {
    return NumberFormat.getInstance(getLocale());
  }
}
