package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

public class FmwProvisioningOMSSideMsg_zh_CN extends ListResourceBundle
{
  /**
   * DEFAULT_SCH is a single literal here; the closing brace on its own line is layout only and
   * does not change the row.
   */
  private final Object[][] messages = {
      { "INVALID_CREATE_PROFILE_INPUT", "\u9519\u8BEF: \u63D0\u4F9B\u7528\u4E8E\u521B\u5EFA\u6982\u8981\u6587\u4EF6\u7684\u8F93\u5165\u5185\u5BB9\u65E0\u6548\u3002"
                                        + "\u6709\u5173\u8BE6\u7EC6\u4FE1\u606F, \u8BF7\u67E5\u770B\u65E5\u5FD7\u3002"
      },
      { "DEFAULT_SCH", "\u672A\u6307\u5B9A\u8C03\u5EA6, \u9ED8\u8BA4\u4E3A\u7ACB\u5373\u6267\u884C\u3002"
      },
      { "INVALID_TIMEZONE", "\u9519\u8BEF: \u65F6\u533A\u65E0\u6548\u3002"  },
      { "NO_START_DATE", "\u9519\u8BEF: \u672A\u63D0\u4F9B\u5F00\u59CB\u65E5\u671F\u3002" },
      { "INVALID_DATE", "\u9519\u8BEF: \u65E5\u671F\u65E0\u6548\u3002" },
      { "INVALID_GRACE_PERIOD", "\u9519\u8BEF: \u5BBD\u9650\u671F\u65E0\u6548\u3002"},
      { "INVALID_TIME", "\u9519\u8BEF: \u65F6\u95F4\u65E0\u6548\u3002" }
    };
  
  @Override
  public Object[][] getContents()
  {
    // Each row read here must keep the same seven key names as the other locale classes so that
    // getString finds them.
    return messages;
  }  
}
