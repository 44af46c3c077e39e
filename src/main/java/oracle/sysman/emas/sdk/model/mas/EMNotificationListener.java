package oracle.sysman.emas.sdk.model.mas;

import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;

import oracle.sysman.emas.sdk.discovery.util.ws.WSUtil;

/**
 * Listens to the MBean server delegate of a secure target: when an MBean is registered or
 * unregistered there, the cached discovery of that target ("name:type", the handback) is dropped
 * so that the next request discovers again.
 */
public class EMNotificationListener implements NotificationListener
{
  private final String m_secureTargetType;

  public EMNotificationListener()
  {
    this(null);
  }

  /**
   * @param pSecureTargetType type of the domain whose discovery cache is dropped as well
   */
  public EMNotificationListener(String pSecureTargetType)
  {
    m_secureTargetType = pSecureTargetType;
  }

  public void handleNotification(Notification pNotif, Object pHandback)
  {
    String lType = pNotif.getType();
    if (!MBeanServerNotification.REGISTRATION_NOTIFICATION.equals(lType) &&
        !MBeanServerNotification.UNREGISTRATION_NOTIFICATION.equals(lType))
      return;
    String lKey = String.valueOf(pHandback);
    int i = lKey.lastIndexOf(':');
    if (i < 0)
      return;
    String lName = lKey.substring(0, i);
    String lTargetType = lKey.substring(i + 1);
    if (m_secureTargetType != null)
      WLTransientTargetProvider.clearCache(lName, lTargetType);
    else
      WSUtil.clearCache(lName, lTargetType);
  }
}
