package oracle.sysman.emSDK.swb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The classes that give the support workbench pages their target-type specific links, by target
 * type (registered at the console's start).
 */
public class UiProviderFactory
{
  private static final UiProviderFactory s_instance = new UiProviderFactory();

  private final Map<String, Class<?>> m_providers = new ConcurrentHashMap<String, Class<?>>();

  public static UiProviderFactory getInstance()
  {
    return s_instance;
  }

  public void registerUiProvider(String targetType, Class<?> providerClass)
  {
    m_providers.put(targetType, providerClass);
  }

  /** A new UI provider of the target type; null for a type with none. */
  public Object getUiProvider(String targetType) throws DiagException
  {
    Class<?> c = m_providers.get(targetType);
    if (c == null)
      return null;
    try
    {
      return c.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new DiagException("Cannot make the UI provider " + c.getName(), e);
    }
  }
}
