package oracle.sysman.emSDK.util.rsc;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Loads the resource bundles of the console's parts. A part whose bundle is not deployed must
 * still show its page: for such a name a stand-in bundle is returned that answers every key
 * with the key itself.
 */
public class ProxyUtil
{
  private ProxyUtil()
  {
  }

  public static ResourceBundle getBundle(String bundleName, Locale locale)
  {
    try
    {
      return ResourceBundle.getBundle(bundleName, locale == null ? Locale.getDefault() : locale);
    }
    catch (MissingResourceException e)
    {
      return new KeyBundle();
    }
  }

  /** Bundle that has no texts: each key stands for itself. */
  private static class KeyBundle extends ResourceBundle
  {
    protected Object handleGetObject(String key)
    {
      return key;
    }

    public Enumeration<String> getKeys()
    {
      return Collections.emptyEnumeration();
    }
  }
}
