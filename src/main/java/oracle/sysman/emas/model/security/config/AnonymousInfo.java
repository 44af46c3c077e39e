package oracle.sysman.emas.model.security.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The anonymous-user settings of a context, as the options of its anonymous service read them
 * (empty when the context has none).
 */
public class AnonymousInfo
{
  private final Map<String, String> options = new LinkedHashMap<String, String>();

  public Map<String, String> getOptions()
  {
    return options;
  }
}
