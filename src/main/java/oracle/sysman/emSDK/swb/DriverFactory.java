package oracle.sysman.emSDK.swb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.swb.console.SwbLoginHelper;
import oracle.sysman.emSDK.swb.drivers.core.CoreDriver;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Makes the diagnostic driver of a target: each target type registers its driver class (at the
 * console's start); a driver is made for a context and handed it.
 */
public class DriverFactory
{
  private static final DriverFactory s_instance = new DriverFactory();

  private final Map<String, Class<? extends CoreDriver>> m_drivers =
    new ConcurrentHashMap<String, Class<? extends CoreDriver>>();

  public static DriverFactory getInstance()
  {
    return s_instance;
  }

  public void registerDriver(String targetType, Class<? extends CoreDriver> driverClass)
  {
    m_drivers.put(targetType, driverClass);
  }

  /** A driver of the context's target type, set to the context; null for a type with none. */
  public CoreDriver getDriver(DiagDriverContext context) throws DiagException
  {
    Class<? extends CoreDriver> c = m_drivers.get(context.getTargetType());
    if (c == null)
      return null;
    CoreDriver driver;
    try
    {
      driver = c.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new DiagException("Cannot make the diagnostic driver " + c.getName(), e);
    }
    driver.setContext(context, null, null);
    return driver;
  }

  /**
   * The driver of the target for the request's user, with the credentials the user logged in
   * with on the support workbench (kept in the session by SwbLoginHelper).
   */
  public CoreDriver getDriver(HttpServletRequest request, String targetType, String targetName)
    throws DiagException
  {
    SwbLoginHelper helper = SwbLoginHelper.getInstance();
    EMCredentialReference hostCred = helper.getHostCredentialReference(request, targetType, targetName);
    EMCredentialReference targetCred = helper.getTargetCredentialReference(request, targetType, targetName);
    return getDriver(new DiagDriverContext(targetType, targetName, null, hostCred, targetCred, null,
                                           null, EMSecurityContext.getCurrentUser(),
                                           NLSUtil.getClientLocale(request)));
  }
}
