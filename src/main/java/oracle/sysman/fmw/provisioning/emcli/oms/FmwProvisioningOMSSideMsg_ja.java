package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

public class FmwProvisioningOMSSideMsg_ja extends ListResourceBundle
{
  private final Object[][] messages = {
      { "INVALID_CREATE_PROFILE_INPUT", "\u30A8\u30E9\u30FC: \u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3059\u308B\u305F\u3081\u306B\u6307\u5B9A\u3055\u308C\u305F\u5165\u529B\u304C\u7121\u52B9\u3067\u3059\u3002"
          + "\u8A73\u7D30\u306F\u30ED\u30B0\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
      },
      { "DEFAULT_SCH", "\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u30C7\u30D5\u30A9\u30EB\u30C8\u8A2D\u5B9A\u306Fimmediate\u3067"
          + "\u3059\u3002"
      },
      { "INVALID_TIMEZONE", "\u30A8\u30E9\u30FC: \u30BF\u30A4\u30E0\u30BE\u30FC\u30F3\u304C\u7121\u52B9\u3067\u3059\u3002"  },
      { "NO_START_DATE", "\u30A8\u30E9\u30FC: \u958B\u59CB\u65E5\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002" },
      { "INVALID_DATE", "\u30A8\u30E9\u30FC: \u65E5\u4ED8\u304C\u7121\u52B9\u3067\u3059\u3002" },
      { "INVALID_GRACE_PERIOD", "\u30A8\u30E9\u30FC: \u7336\u4E88\u671F\u9593\u304C\u7121\u52B9\u3067\u3059\u3002"},
      { "INVALID_TIME", "\u30A8\u30E9\u30FC: \u6642\u9593\u304C\u7121\u52B9\u3067\u3059\u3002" }
    };
  
  /**
   * getBundle returns this class only for a Japanese locale; the keys it returns must match the
   * other locale classes so every getString call finds a value.
   */
  @Override
  public Object[][] getContents()
  {
    return messages;
  }  
}
