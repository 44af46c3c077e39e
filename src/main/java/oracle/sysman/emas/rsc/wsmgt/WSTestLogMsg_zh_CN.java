/*
 * Supplies the Simplified Chinese text for the same EM-, CAUSE- and ACTION- keys, 00451 through
 * 00459, that the Portuguese and Traditional Chinese classes define. It is a ListResourceBundle
 * that ResourceBundle.getBundle selects by its _zh_CN suffix. Callers fetch a message by key, and
 * getContents gives the base class the pairs for its lookup table.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

public class WSTestLogMsg_zh_CN
  extends ListResourceBundle
{
  /**
   * These constants hold the same strings as in the other two locale classes, so one caller code
   * path finds the matching text under any of these locales.
   */
  public static final String EM_00451 = "EM-00451";
  public static final String CAUSE00451 = "CAUSE-00451";
  public static final String ACTION00451 = "ACTION-00451";
  public static final String EM_00452 = "EM-00452";
  public static final String CAUSE00452 = "CAUSE-00452";
  public static final String ACTION00452 = "ACTION-00452";
  public static final String EM_00453 = "EM-00453";
  public static final String CAUSE00453 = "CAUSE-00453";
  public static final String ACTION00453 = "ACTION-00453";
  public static final String EM_00454 = "EM-00454";
  public static final String CAUSE00454 = "CAUSE-00454";
  public static final String ACTION00454 = "ACTION-00454";
  public static final String EM_00455 = "EM-00455";
  public static final String CAUSE00455 = "CAUSE-00455";
  public static final String ACTION00455 = "ACTION-00455";
  public static final String EM_00456 = "EM-00456";
  public static final String CAUSE00456 = "CAUSE-00456";
  public static final String ACTION00456 = "ACTION-00456";
  public static final String EM_00457 = "EM-00457";
  public static final String CAUSE00457 = "CAUSE-00457";
  public static final String ACTION00457 = "ACTION-00457";
  public static final String EM_00458 = "EM-00458";
  public static final String CAUSE00458 = "CAUSE-00458";
  public static final String ACTION00458 = "ACTION-00458";
  public static final String EM_00459 = "EM-00459";
  public static final String CAUSE00459 = "CAUSE-00459";
  public static final String ACTION00459 = "ACTION-00459";
  /**
   * A class name stored as both key and value, so looking it up returns the name unchanged.
   */
  public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
  /**
   * Rows are {key, value} pairs in the same order as the Portuguese class; the order does not
   * affect lookup. A key left out here falls back to the parent bundle, if there is one, or else
   * getString throws MissingResourceException.
   */
  private static final Object[][] contents = { { "EM-00451", "无法访问 WSDL" }, { "CAUSE-00451", "WSDL 位置无效或无法访问 WSDL" }, { "ACTION-00451", "确保提供有效的 WSDL 位置。如果此位置有效, 请确保其可访问。此外, 确保您具有使用用户名和口令访问 WSDL 的适当权限。" }, { "EM-00452", "无法对 WSDL 文件进行语法分析" }, { "CAUSE-00452", "WSDL 内容无效" }, { "ACTION-00452", "确保 WSDL 的语法和语义正确。" }, { "EM-00453", "无法调用操作" }, { "CAUSE-00453", "输入参数无效" }, { "ACTION-00453", "确保提供所需输入参数值, 并且这些值的类型正确 (例如, 整数, 字符串等)。" }, { "EM-00454", "无法调用操作" }, { "CAUSE-00454", "无法读取所选操作的 SOAP 操作" }, { "ACTION-00454", "确保设置正确的 SOAP 操作值。" }, { "EM-00455", "无法将视图从 'XML 视图' 切换到 '树视图'" }, { "CAUSE-00455", "XML 格式的有效负载内容无效" }, { "ACTION-00455", "确保提供有效的有效负载以便进行语法分析, 并查看是否缺少或已损坏任何所需标记。" }, { "EM-00456", "无法将视图从 'XML 视图' 切换到 '树视图'" }, { "CAUSE-00456", "输入参数无效" }, { "ACTION-00456", "确保提供所需输入参数值, 并且这些值的类型正确 (例如, 整数, 字符串等)。" }, { "EM-00457", "无法从密钥库加载密钥别名" }, { "CAUSE-00457", "密钥库信息无效" }, { "ACTION-00457", "确保提供有效的密钥库位置和口令。" }, { "EM-00458", "无法从 WSDL 获取兼容的客户机策略" }, { "CAUSE-00458", "无法访问 WSDL 或您没有获取策略的权限。" }, { "ACTION-00458", "确保您具有获取客户机策略的权限。" }, { "EM-00459", "无法使用服务器 IP 地址更新 URL。" }, { "CAUSE-00459", "由于数据库连接失败或者缺少目标信息, 服务器的 IP 地址不可用。" }, { "ACTION-00459", "请确保已使用服务器 IP 地址成功搜索到目标。" }, { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "oracle.core.ojdl.logging.MessageIdKeyResourceBundle" } };
  
  /**
   * Returns the static array itself; ListResourceBundle loads it into its lookup map on the first
   * request for a key.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
