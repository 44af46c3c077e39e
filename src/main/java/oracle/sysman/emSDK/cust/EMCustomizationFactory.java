package oracle.sysman.emSDK.cust;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The console's store of page customizations: one property set per customizer name (a page
 * class or a feature), kept for the life of the console.
 */
public class EMCustomizationFactory
{
  private static final EMCustomizationFactory s_factory = new EMCustomizationFactory();

  private final Map<String, Properties> m_customizers = new ConcurrentHashMap<String, Properties>();

  private EMCustomizationFactory()
  {
  }

  public static EMCustomizationFactory getFactory()
  {
    return s_factory;
  }

  /** The properties of the customizer, created empty on first use. */
  public Properties getCustomizer(String name)
  {
    return m_customizers.computeIfAbsent(name, k -> new Properties());
  }
}
