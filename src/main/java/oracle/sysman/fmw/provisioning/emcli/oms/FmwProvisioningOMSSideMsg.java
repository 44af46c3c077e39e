package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

/**
 * English texts of the management-server side of the Fusion Middleware provisioning verbs, the
 * parent bundle of the translated ones.
 */
public class FmwProvisioningOMSSideMsg extends ListResourceBundle
{
  private final Object[][] messages = {
    { "INVALID_CREATE_PROFILE_INPUT", "Error: Invalid input for creating a profile. See the logs for more details." },
    { "DEFAULT_SCH", "Schedule not specified, defaulting to \"Immediately\"."},
    { "INVALID_TIMEZONE", "Error: Invalid TimeZone." },
    { "NO_START_DATE", "Error: No start date specified." },
    { "INVALID_DATE", "Error: Invalid date" },
    { "INVALID_GRACE_PERIOD", "Error: Invalid grace period" },
    { "INVALID_TIME", "Error: Invalid time"}
  };

  @Override
  public Object[][] getContents()
  {
    return messages;
  }
}
