package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

public class FmwProvisioningOMSSideMsg_zh_TW extends ListResourceBundle
{
  /**
   * These texts end with a plain ASCII period after the escapes, and all six error entries begin
   * with the same escaped prefix followed by a colon.
   */
  private final Object[][] messages = {
      { "INVALID_CREATE_PROFILE_INPUT", "\u932F\u8AA4: \u63D0\u4F9B\u5EFA\u7ACB\u8A2D\u5B9A\u6A94\u7684\u8F38\u5165\u7121\u6548. "
                                        + "\u8ACB\u67E5\u770B\u65E5\u8A8C\u77AD\u89E3\u8A73\u7D30\u8CC7\u8A0A."
      },
      { "DEFAULT_SCH", "\u672A\u6307\u5B9A\u6392\u7A0B, \u9810\u8A2D\u70BA\u7ACB\u5373."
      },
      { "INVALID_TIMEZONE", "\u932F\u8AA4: \u7121\u6548\u7684\u6642\u5340."  },
      { "NO_START_DATE", "\u932F\u8AA4: \u672A\u63D0\u4F9B\u958B\u59CB\u65E5\u671F." },
      { "INVALID_DATE", "\u932F\u8AA4: \u7121\u6548\u7684\u65E5\u671F." },
      { "INVALID_GRACE_PERIOD", "\u932F\u8AA4: \u7121\u6548\u7684\u5BEC\u9650\u671F."},
      { "INVALID_TIME", "\u932F\u8AA4: \u7121\u6548\u7684\u6642\u9593." }
    };
  
  @Override
  public Object[][] getContents()
  {
    return messages;
  }  
}
