package oracle.sysman.emas.sdk.changemgmt;

import java.io.IOException;

import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.internal.ConfigurationSessionManagerImpl;

/**
 * Hands out the change center of the console's current login to a domain, or of the
 * connections, user and preferences given.
 */
public class ConfigurationSessionManagerFactory
{
    private static final Logger s_log = Logger.getLogger(ConfigurationSessionManagerFactory.class);

    private ConfigurationSessionManagerFactory()
    {
    }

    /** @return the change center of the current login; null when there is no login */
    public static ConfigurationSessionManager getConfigurationSessionManager()
    {
        EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
        if (factory == null) return null;
        try
        {
            return new ConfigurationSessionManagerImpl(factory.getEditConnectionFactory().getMBeanServerConnection(),
                                                       factory.getMBeanServerConnection(),
                                                       factory.getAdminUser(), factory.getPartitionName(),
                                                       null, null);
        }
        catch (IOException e)
        {
            s_log.warning("No connection to the domain's MBean servers", e);
            return null;
        }
    }

    public static ConfigurationSessionManager getConfigurationSessionManager(MBeanServerConnection editConn,
                                                                             MBeanServerConnection runtimeConn,
                                                                             String user, String partitionName,
                                                                             EditSessionPreferences preferences,
                                                                             RecordingPreferences recordingPreferences)
    {
        return new ConfigurationSessionManagerImpl(editConn, runtimeConn, user, partitionName, preferences,
                                                   recordingPreferences);
    }
}
