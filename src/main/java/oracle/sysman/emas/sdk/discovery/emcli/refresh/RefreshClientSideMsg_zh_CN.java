/*
 * Holds the simplified-Chinese client-side text for the domain refresh command: a help-group
 * label, a one-line summary and a multi-line usage screen. ResourceBundle.getBundle selects this
 * class for the zh_CN locale because its name is the shared base name plus that suffix. Any key
 * not found here is searched for in the parent bundles.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

public class RefreshClientSideMsg_zh_CN
    extends ListResourceBundle
{
  /**
   * Rows are {key, value} pairs, and the keys must match the other locale bundles exactly. A null
   * key or value makes ListResourceBundle throw NullPointerException when it first builds its
   * lookup map. The usage value is one constant joined from literals, so only the embedded \n
   * escapes break lines. For example, the "refresh_wls" fragment and the literal after it print as
   * a single line.
   */
  static final Object[][] contents = {
    {
      "REFRESH_HELP_GROUP", "刷新 WLS 域命令动词"
    },
    {
      "REFRESH_SUMMARY", "\t  -- 刷新 Oracle Fusion Middleware/WebLogic 域"
    },
    {     
      "REFRESH_USAGE",
      "  emcli refresh_wls\n" +
      "        -input_file=domain_refresh_file:file_path\n" +
      "        [-debug]\n" +
      "\n" +
      "  说明:\n" + 
      "    用于启用/禁用一个或多个 Oracle WebLogic\n" +
      "    服务器域 (目标类型 --> weblogic_domain) 的刷新。EMCLI 命令动词 \n" +
      "    refresh_wls" +
      " 读取带有 domain_refresh_file 标签的文件, \n" +
      "    以便刷新 WebLogic 服务器。\n" +
      "    domain_refresh_file" +
      " 是必需的, 否则将无法刷新。\n" +
      "    管理员必须在执行刷新之前创建该文件。\n" +
      "  选项:\n" +
      "    -domain_refresh_file\n" + 
      "        CSV (逗号分隔值) 文件的全限定路径, 该文件\n" +
      "        包含多个目标名称行并包含“刷新”操作 \n" +
      "        (启用/禁用 WLS 域/场的刷新)。\n" +
      "    -debug\n" +
      "        指定该选项时, 在详细模式下运行命令动词以便进行调试。\n\n"+
                  
      "  示例 1:\n" + 
      "\n" +
      "    $emcli refresh_wls \n" +
      "          -input_file=domain_refresh_file:/tmp/refresh/emcli/domain_refresh_file.csv -debug\n\n" +

      "  WLS WebLogic 服务器的示例 domain_refresh_file 的结构。\n" +
      "\n" + 
      "   <目标名>,<刷新选项>\n" +
      "   <目标名>,<刷新选项>\n" +
      "\n" + 
      "   有关 domain_refresh_file 的格式, 需注意以下重要事项:\n" +
      "   1) 目标名称应该为域目标的全限定名称。\n" +
      "   2) 将每个目标视为 \"weblogic_domain\" 类型。\n" + 
      "   3) 刷新选项的有效值为 \"E\", \"D\" 和 \"R\"。\"E\" 将\n" + 
      "      启用对 WLS 域的刷新, \"D\" 将禁用对 WLS 的刷新, \n" + 
      "      而 \"R\" 将清除从 WebLogic 域删除的目标。\n" + 
      "   4) 所用的分隔符为逗号 (,) \n" +
      "   5) 每行中的标记总数固定为 2 个。\n" +
      "   6) 参数顺序是固定的。参数提供顺序必须\n" +
      "      与上述示例文件结构中指定的顺序相同。\n" +
      "   7) domain_refresh_file 的示例结构可以为: - \n" +
      "   -----------------------------------------------------\n" +
      "   \t/Farm01_base_domain/base_domain,D\n" +
      "   \t/Farm02_base_domain/base_domain,E\n" +
      "   \t/Farm03_base_domain/base_domain,R\n" +
      "   -----------------------------------------------------\n" +
      "   \t - 第一个条目将禁用目标 /Farm01_base_domain/base_domain 的刷新\n" +
      "   \t - 第二个条目将启用目标 /Farm02_base_domain/base_domain 的刷新\n" +
      "   \t - 第三个条目将从 Enterprise Manager 中清除从 /Farm03_base_domain/base_domain 删除的目标\n\n" 
   }
 };

  /**
   * ListResourceBundle calls this on the first lookup, and it returns the shared static array
   * itself.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
