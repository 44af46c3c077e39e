package oracle.sysman.core.security.ui.pdp;

import java.util.Map;

/**
 * Turns the values a page collected into a privilege delegation setting as
 * it is stored and sent to hosts: its type, then one "name=value" line per
 * value.
 */
public class PdpSettingsService
{
  private static final PdpSettingsService s_instance = new PdpSettingsService();

  public static PdpSettingsService getInstance()
  {
    return s_instance;
  }

  /** The stored form of the setting; null when the values name no type (nothing to apply). */
  public String getPdpSetting(PdpSettings settings)
  {
    if (settings.getType() == null)
      return null;
    StringBuilder setting = new StringBuilder(settings.getType());
    for (Map.Entry<String, String> value : settings.getValues().entrySet())
      setting.append('\n').append(value.getKey()).append('=').append(value.getValue());
    return setting.toString();
  }
}
