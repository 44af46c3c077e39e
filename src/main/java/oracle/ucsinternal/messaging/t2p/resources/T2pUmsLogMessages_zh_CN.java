/*
 * Supplies Simplified Chinese log messages for copy and paste configuration steps, as a
 * ListResourceBundle. Each message has a base key, held in a public constant, whose value is the
 * message text. Companion keys, made by appending a suffix to that key, give the message ID and
 * severity. Error messages also carry a cause and a suggested action. ResourceBundle reads the
 * whole table through getContents, and callers then look up any entry by its string key.
 */
package oracle.ucsinternal.messaging.t2p.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for the zh_CN locale from the underscore-and-locale suffix on
 * the bundle's base name.
 */
public class T2pUmsLogMessages_zh_CN extends ListResourceBundle
{
  /**
   * Severity labels; each -TYPE entry in the table takes one of these strings as its value, and
   * every entry shown uses NOTIFICATION or ERROR.
   */
  private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  private static final String ERROR = "ERROR";
  private static final String WARNING = "WARNING";
  private static final String NOTIFICATION = "NOTIFICATION";

  /**
   * Suffixes appended to a message key to form its companion keys; for example CLONE_92300_ERROR +
   * CAUSE yields the lookup key "CLONE_92300_ERROR-CAUSE".
   */
  private static final String ID = "-ID";
  private static final String TYPE = "-TYPE";
  private static final String CAUSE = "-CAUSE";
  private static final String ACTION = "-ACTION";

  /**
   * Public message keys whose value equals the constant's own name, so callers can pass them
   * straight to getString. The number in each name matches its ID entry: CLONE_92100_NOTIFICATION
   * has the ID "CLONE-92100". Every notification key has exactly three entries: text, -ID and
   * -TYPE.
   */
  public final static String CLONE_92100_NOTIFICATION = "CLONE_92100_NOTIFICATION";
  public final static String CLONE_92101_NOTIFICATION = "CLONE_92101_NOTIFICATION";
  public final static String CLONE_92102_NOTIFICATION = "CLONE_92102_NOTIFICATION";
  public final static String CLONE_92103_NOTIFICATION = "CLONE_92103_NOTIFICATION";
  public final static String CLONE_92104_NOTIFICATION = "CLONE_92104_NOTIFICATION";
  public final static String CLONE_92105_NOTIFICATION = "CLONE_92105_NOTIFICATION";
  public final static String CLONE_92106_NOTIFICATION = "CLONE_92106_NOTIFICATION";
  public final static String CLONE_92107_NOTIFICATION = "CLONE_92107_NOTIFICATION";
  public final static String CLONE_92109_NOTIFICATION = "CLONE_92109_NOTIFICATION";
  public final static String CLONE_92110_NOTIFICATION = "CLONE_92110_NOTIFICATION";
  public final static String CLONE_92111_NOTIFICATION = "CLONE_92111_NOTIFICATION";
  public final static String CLONE_92112_NOTIFICATION = "CLONE_92112_NOTIFICATION";
  public final static String CLONE_92113_NOTIFICATION = "CLONE_92113_NOTIFICATION";
  public final static String CLONE_92114_NOTIFICATION = "CLONE_92114_NOTIFICATION";
  public final static String CLONE_92115_NOTIFICATION = "CLONE_92115_NOTIFICATION";
  public final static String CLONE_92116_NOTIFICATION = "CLONE_92116_NOTIFICATION";
  public final static String CLONE_92117_NOTIFICATION = "CLONE_92117_NOTIFICATION";
  public final static String CLONE_92118_NOTIFICATION = "CLONE_92118_NOTIFICATION";
  public final static String CLONE_92119_NOTIFICATION = "CLONE_92119_NOTIFICATION";
  public final static String CLONE_92120_NOTIFICATION = "CLONE_92120_NOTIFICATION";
  public final static String CLONE_92121_NOTIFICATION = "CLONE_92121_NOTIFICATION";
  public final static String CLONE_92122_NOTIFICATION = "CLONE_92122_NOTIFICATION";
  public final static String CLONE_92130_NOTIFICATION = "CLONE_92130_NOTIFICATION";
  
  /**
   * Error keys carry five entries each, adding -CAUSE and -ACTION to the text, -ID and -TYPE that
   * notifications have.
   */
  public final static String CLONE_92300_ERROR = "CLONE_92300_ERROR"; 
  public final static String CLONE_92301_ERROR = "CLONE_92301_ERROR"; 
  public final static String CLONE_92302_ERROR = "CLONE_92302_ERROR"; 

  /**
   * Flat list of {key, value} pairs, grouped one message per block. Every key must be unique
   * across the table, or lookups become ambiguous. Texts with placeholders such as {0} or {1} are
   * left unformatted for the caller to fill. For example, the CLONE_92117_NOTIFICATION text with
   * {0} set to a server name announces that server starting, while CLONE_92300_ERROR expects two
   * arguments: a message and a stack trace.
   */
  private static final Object[][] sContents = 
  { 
    {CLONE_92100_NOTIFICATION, "在方法 doCopyConfigValidation 中。"},
    {CLONE_92100_NOTIFICATION + ID, "CLONE-92100"},
    {CLONE_92100_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92101_NOTIFICATION, "在方法 doCopyConfig 中。"},
    {CLONE_92101_NOTIFICATION + ID, "CLONE-92101"},
    {CLONE_92101_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92102_NOTIFICATION, "在方法 doPostCopyConfig 中。"},
    {CLONE_92102_NOTIFICATION + ID, "CLONE-92102"},
    {CLONE_92102_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92103_NOTIFICATION, "在方法 doPasteConfigValidation 中。"},
    {CLONE_92103_NOTIFICATION + ID, "CLONE-92103"},
    {CLONE_92103_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92104_NOTIFICATION, "在方法 doPrePasteConfig 中。"},
    {CLONE_92104_NOTIFICATION + ID, "CLONE-92104"},
    {CLONE_92104_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92105_NOTIFICATION, "在方法 doPasteConfig 中。"},
    {CLONE_92105_NOTIFICATION + ID, "CLONE-92105"},
    {CLONE_92105_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92106_NOTIFICATION, "在方法 doPostPasteConfig 中。"},
    {CLONE_92106_NOTIFICATION + ID, "CLONE-92106"},
    {CLONE_92106_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92107_NOTIFICATION, "下载用户首选项的数据。"},
    {CLONE_92107_NOTIFICATION + ID, "CLONE-92107"},
    {CLONE_92107_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92109_NOTIFICATION, "提取驱动程序配置。"},
    {CLONE_92109_NOTIFICATION + ID, "CLONE-92109"},
    {CLONE_92109_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92110_NOTIFICATION, "从{0}中提取配置。"},
    {CLONE_92110_NOTIFICATION + ID, "CLONE-92110"},
    {CLONE_92110_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92111_NOTIFICATION, "属性{0}的值为空。跳过。"},
    {CLONE_92111_NOTIFICATION + ID, "CLONE-92111"},
    {CLONE_92111_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92112_NOTIFICATION, "找不到 UMS 配置。跳过驱动程序配置。"},
    {CLONE_92112_NOTIFICATION + ID, "CLONE-92112"},
    {CLONE_92112_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92113_NOTIFICATION, "更新{0}中的配置。"},
    {CLONE_92113_NOTIFICATION + ID, "CLONE-92113"},
    {CLONE_92113_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92114_NOTIFICATION, "上载用户首选项的数据。"},
    {CLONE_92114_NOTIFICATION + ID, "CLONE-92114"},
    {CLONE_92114_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92115_NOTIFICATION, "域中不存在 UMS 应用程序。跳过 doCopyConfig (no-op)。"},
    {CLONE_92115_NOTIFICATION + ID, "CLONE-92115"},
    {CLONE_92115_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92116_NOTIFICATION, "域中不存在 UMS 应用程序。跳过 doPasteConfig (no-op)。"},
    {CLONE_92116_NOTIFICATION + ID, "CLONE-92116"},
    {CLONE_92116_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92117_NOTIFICATION, "正在启动服务器{0}。"},
    {CLONE_92117_NOTIFICATION + ID, "CLONE-92117"},
    {CLONE_92117_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92118_NOTIFICATION, "正在停止服务器{0}。"},
    {CLONE_92118_NOTIFICATION + ID, "CLONE-92118"},
    {CLONE_92118_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92119_NOTIFICATION, "处理用户首选项。"},
    {CLONE_92119_NOTIFICATION + ID, "CLONE-92119"},
    {CLONE_92119_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92120_NOTIFICATION, "连接到{0}上的用户首选项。"},
    {CLONE_92120_NOTIFICATION + ID, "CLONE-92120"},
    {CLONE_92120_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92121_NOTIFICATION, "已禁用对用户首选项的 T2P 操作。"},
    {CLONE_92121_NOTIFICATION + ID, "CLONE-92121"},
    {CLONE_92121_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92122_NOTIFICATION, "已跳过对用户首选项的 T2P 操作, 因为它在 copyConfig 期间未运行。"},
    {CLONE_92122_NOTIFICATION + ID, "CLONE-92122"},
    {CLONE_92122_NOTIFICATION + TYPE, NOTIFICATION},

    {CLONE_92130_NOTIFICATION, "找不到驱动程序类型{0}的 DriverConfigExtractor。跳过。"},
    {CLONE_92130_NOTIFICATION + ID, "CLONE-92130"},
    {CLONE_92130_NOTIFICATION + TYPE, NOTIFICATION},
 
    {CLONE_92300_ERROR, "doCopyConfig 失败。msg={0} stackTrace={1}"},
    {CLONE_92300_ERROR + ID, "CLONE-92300"},
    {CLONE_92300_ERROR + TYPE, ERROR},
    {CLONE_92300_ERROR + CAUSE, "copyConfig 期间失败。"},
    {CLONE_92300_ERROR + ACTION, "有关详细信息, 请参阅日志。"},

    {CLONE_92301_ERROR, "doPasteConfig 失败。msg={0} stackTrace={1}"},
    {CLONE_92301_ERROR + ID, "CLONE-92301"},
    {CLONE_92301_ERROR + TYPE, ERROR},
    {CLONE_92301_ERROR + CAUSE, "pasteConfig 期间失败。"},
    {CLONE_92301_ERROR + ACTION, "有关详细信息, 请参阅日志。"},

    {CLONE_92302_ERROR, "跳过{0}的已损坏 ConfigGroup"},
    {CLONE_92302_ERROR + ID, "CLONE-92302"},
    {CLONE_92302_ERROR + TYPE, ERROR},
    {CLONE_92302_ERROR + CAUSE, "ConfigGroup 内应存在一个 ConfigProperty。"},
    {CLONE_92302_ERROR + ACTION, "编辑 moveplan.xml 或在生产系统手动配置。"}    
  };

  /**
   * ResourceBundle calls this to load the key/value pairs when the bundle is first looked up.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every call returns the same
    // object.
    return sContents;
  }

}
