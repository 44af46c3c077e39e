/*
 * Copies the given map when built, so later changes to the caller's map are not seen; null gives
 * empty info.
 */
package oracle.sysman.emSDK.core.sec.credstore;

import java.util.HashMap;
import java.util.Map;

/**
 * Extra name/value information that travels with a credential reference.
 */
public class EMCredsExtraInfo
{
  private final Map<String, String> m_info = new HashMap<String, String>();

  public EMCredsExtraInfo(Map<String, String> info)
  {
    if (info != null)
      m_info.putAll(info);
  }

  public String get(String key)
  {
    return m_info.get(key);
  }

  public Map<String, String> getMap()
  {
    // Returns the internal map itself, so changes through it alter this info.
    return m_info;
  }
}
