package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.security.auth.Subject;

import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;

import weblogic.deploy.api.tools.SessionHelper;

/**
 * Deployment context of a WebLogic domain. The admin server and credentials come from the
 * parameters (SERVER_HOST_NAME, SERVER_PORT, USER_NAME, PASSWORD, optional PROTOCOL); where
 * they are not given, from the target login of the current thread.
 */
public class WLSDeploymentContextSupport implements DeploymentContext
{
  private final Map<String, Object> _params = new HashMap<String, Object>();
  private DeploymentManager _deploymentManager;

  public WLSDeploymentContextSupport(Map params)
  {
    if (params != null)
      _params.putAll(params);
  }

  /** The subject of the target login of the current thread; null when there is none. */
  public static Subject getContextSubject()
  {
    EMASConnectionFactory login = AppServerLogin.getEMASConnectionFactory();
    return login == null ? null : login.getSubject();
  }

  public Object getParameter(String name)
  {
    return _params.get(name);
  }

  public Locale getLocale()
  {
    Object locale = _params.get("LOCALE");
    return locale instanceof Locale ? (Locale) locale : Locale.getDefault();
  }

  public synchronized DeploymentManager getConnectedDeploymentManager() throws Exception
  {
    if (_deploymentManager == null)
    {
      String host = (String) _params.get("SERVER_HOST_NAME");
      String port = (String) _params.get("SERVER_PORT");
      String user = (String) _params.get("USER_NAME");
      String password = (String) _params.get("PASSWORD");
      String protocol = (String) _params.get("PROTOCOL");
      EMASConnectionFactory login = AppServerLogin.getEMASConnectionFactory();
      if (host == null && login != null)
      {
        host = login.getMasServerName();
        port = Integer.toString(login.getMasPort());
        user = login.getAdminUser();
        password = login.getAdminPw();
      }
      if (host == null)
        throw new IllegalStateException("No admin server to deploy to");
      _deploymentManager = SessionHelper.getDeploymentManager(protocol == null ? "t3" : protocol, host, port, user,
          password);
    }
    return _deploymentManager;
  }
}
