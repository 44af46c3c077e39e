package oracle.sysman.emas.sdk.changemgmt;

import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.internal.ConfigurationSessionManagerImpl;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

/**
 * Hands out the ConfigurationSessionManager of a domain login: either for the connections given,
 * or for the login of the current request (the per-request connection the console set, else the
 * target login of this thread).
 */
public class ConfigurationSessionManagerFactory
{
  private static final Logger s_log = Logger.getLogger(ConfigurationSessionManagerFactory.class);

  private ConfigurationSessionManagerFactory()
  {
  }

  public static ConfigurationSessionManager getConfigurationSessionManager(MBeanServerConnection editConn,
      MBeanServerConnection runtimeConn, String adminUser, String partitionName,
      EditSessionPreferences editSessionPreferences, RecordingPreferences recordingPreferences)
  {
    if (editConn == null)
      return null;
    return new ConfigurationSessionManagerImpl(editConn, runtimeConn, adminUser, partitionName,
        editSessionPreferences, recordingPreferences);
  }

  /**
   * The manager of the current request's login; null when the request has no domain login.
   */
  public static ConfigurationSessionManager getConfigurationSessionManager()
  {
    String user = ConfigurationSessionManagerImpl.getCurrentLoginUser();
    PerRequestMASConnection perRequest = PerRequestMASConnection.getInstance();
    if (perRequest.getEditConn() != null)
    {
      return getConfigurationSessionManager(perRequest.getEditConn(), perRequest.getMasConn(), user,
          perRequest.getLoginPartitionName(), null, null);
    }
    EMASConnectionFactory login = AppServerLogin.getEMASConnectionFactory();
    if (login == null)
      return null;
    try
    {
      MBeanServerConnection runtimeConn = login.getMBeanServerConnection();
      MBeanServerConnection editConn = login.getEditConnectionFactory().getMBeanServerConnection();
      return getConfigurationSessionManager(editConn, runtimeConn, user, login.getPartitionName(), null, null);
    }
    catch (Exception e)
    {
      s_log.warning("Cannot connect to the edit MBean server of " + login.getSecureTargetName(), e);
      return null;
    }
  }
}
