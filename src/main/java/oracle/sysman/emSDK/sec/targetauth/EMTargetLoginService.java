package oracle.sysman.emSDK.sec.targetauth;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;

/**
 * The logins of the console user to secure targets (application server domains). The login of
 * the current thread is the connection factory that the console's login set on AppServerLogin.
 */
public class EMTargetLoginService
{
  /**
   * The connection factory of the current login when it is for the given secure target; null
   * otherwise.
   */
  public Object getTargetConnectionPool(String secureTargetName, String secureTargetType)
  {
    EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
    if (factory == null || !secureTargetName.equals(factory.getSecureTargetName()) ||
        !secureTargetType.equals(factory.getSecureTargetType()))
      return null;
    return factory;
  }

  /**
   * A connection to the secure target through the current login.
   *
   * @throws Exception when the user has not logged in to that target or the connection fails
   */
  public EMTargetConnection getTargetConnection(String secureTargetName, String secureTargetType)
    throws Exception
  {
    EMASConnectionFactory factory =
      (EMASConnectionFactory)getTargetConnectionPool(secureTargetName, secureTargetType);
    if (factory == null)
      throw new IllegalStateException("No login to target " + secureTargetName + " (" +
                                      secureTargetType + ")");
    return new EMTargetConnection(secureTargetName, secureTargetType,
                                  factory.getMBeanServerConnection());
  }

  /**
   * Gives a connection back; the factory keeps its JMX connection open for later requests.
   */
  public void releaseTargetConnection(EMTargetConnection connection)
  {
  }

  /**
   * The user logged in to the secure target: the domain user of the current login for that
   * target, else the console user.
   */
  public static String getLoggedInUser(String secureTargetName, String secureTargetType)
  {
    EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
    if (factory != null && secureTargetName.equals(factory.getSecureTargetName()) &&
        secureTargetType.equals(factory.getSecureTargetType()))
      return factory.getAdminUser();
    return EMSecurityContext.getCurrentUser();
  }
}
