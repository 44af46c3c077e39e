package oracle.sysman.emas.model.logcfg.registration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.LogConfigMetaData;

/**
 * Which class describes the generic log configuration page of each component type: the
 * components register their LogConfigMetaData implementations (as services of that type in
 * META-INF/services), and each is entered under the component type it reports.
 */
public class GenLogCfgRegistrationInfo
{
  private static final Logger s_log = Logger.getLogger(GenLogCfgRegistrationInfo.class.getName());

  private static final GenLogCfgRegistrationInfo s_instance = new GenLogCfgRegistrationInfo();

  /** Component type to the name of its LogConfigMetaData class. */
  private final HashMap<String, String> m_nonEmTargetRegMap = new HashMap<String, String>();

  private volatile boolean m_initialized;

  private GenLogCfgRegistrationInfo()
  {
  }

  public static GenLogCfgRegistrationInfo getInstance()
  {
    return s_instance;
  }

  public boolean isInitialized()
  {
    return m_initialized;
  }

  /**
   * Reads the registered implementations once; a registration that cannot be loaded is logged
   * and skipped.
   */
  public static synchronized void init()
  {
    if (s_instance.m_initialized)
      return;
    ServiceLoader<LogConfigMetaData> loader =
      ServiceLoader.load(LogConfigMetaData.class, GenLogCfgRegistrationInfo.class.getClassLoader());
    Iterator<LogConfigMetaData> it = loader.iterator();
    while (true)
    {
      try
      {
        if (!it.hasNext())
          break;
        LogConfigMetaData md = it.next();
        s_instance.m_nonEmTargetRegMap.put(md.getCompType(), md.getClass().getName());
      }
      catch (ServiceConfigurationError e)
      {
        s_log.log(Level.WARNING, "Could not load a log configuration registration", e);
      }
    }
    s_instance.m_initialized = true;
  }

  /** A copy of the registrations: component type to class name. */
  public static HashMap<String, String> getNonEmTargetRegMap()
  {
    synchronized (GenLogCfgRegistrationInfo.class)
    {
      return new HashMap<String, String>(s_instance.m_nonEmTargetRegMap);
    }
  }
}
