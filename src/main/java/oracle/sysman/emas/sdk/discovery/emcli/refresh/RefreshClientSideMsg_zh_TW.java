/*
 * Provides the traditional-Chinese strings for the client side of the domain refresh command,
 * under the same three keys as the other client-side bundles: help group, summary and usage.
 * ResourceBundle.getBundle loads this class by its name suffix when the requested locale is zh_TW.
 * ListResourceBundle then reads the table through getContents on the first key lookup.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

public class RefreshClientSideMsg_zh_TW
    extends ListResourceBundle
{
  /**
   * Each inner array is one key/value row. The usage text relies on explicit \n and \t escapes for
   * layout, because adjacent literals are joined with nothing between them. For example, the line
   * ending in domain_refresh_file and the next fragment, which starts with a semicolon, print as
   * one line. Renaming a key breaks lookups, which throw MissingResourceException if no bundle in
   * the chain has that key.
   */
  static final Object[][] contents = {
    {
      "REFRESH_HELP_GROUP", "重新整理 WLS 網域動詞"
    },
    {
      "REFRESH_SUMMARY", "\t  -- 重新整理 Oracle Fusion Middleware/WebLogic 網域"
    },
    {     
      "REFRESH_USAGE",
      "  emcli refresh_wls\n" +
      "        -input_file=domain_refresh_file:file_path\n" +
      "        [-debug]\n" +
      "\n" +
      "  描述:\n" + 
      "    用來啟用/停用一或多個 Oracle WebLogic 伺服器網域\n" +
      "    的重新整理功能 (目標類型 --> weblogic_domain). 此 EMCLI 動詞 \n" +
      "    refresh_wls" +
      " 會讀取標籤為 domain_refresh_file 的檔案 \n" +
      "    以重新整理 WebLogic 伺服器. \n" +
      "    必須要提供 domain_refresh_file" +
      "; 如果沒有, 即無法進行重新整理.\n" +
      "    管理員必須先建立此檔案後才能夠執行重新整理.\n" +
      "  選項:\n" +
      "    -domain_refresh_file\n" + 
      "        CSV (逗號區隔值) 檔案的完整路徑, 其中 \n" +
      "        包含多行「目標」名稱與「重新整理」動作 \n" +
      "        (啟用/停用要重新整理之 WLS 網域/執行處理區的重新整理功能). \n" +
      "    -debug\n" +
      "        如果指定, 會以「詳細資訊」模式執行動詞以進行除錯. \n\n"+
                  
      "  範例 1:\n" + 
      "\n" +
      "    $emcli refresh_wls \n" +
      "          -input_file=domain_refresh_file:/tmp/refresh/emcli/domain_refresh_file.csv -debug\n\n" +

      "  WLS WebLogic 伺服器的 domain_refresh_file 範例結構. \n" +
      "\n" + 
      "   <target name>,<refresh option>\n" +
      "   <target name>,<refresh option>\n" +
      "\n" + 
      "   domain_refresh_file 格式的重要事項:\n" +
      "   1) 目標名稱應為網域目標的完整名稱. \n" +
      "   2) 會將每個目標視為 \"weblogic_domain\" 類型.\n" + 
      "   3) 重新整理選項的有效值為 \"E\"、\"D\" 以及 \"R\". \"E\" 將會 \n" + 
      "      啟用重新整理「WLS 網域」, \"D\" 將會停用重新整理「WLS 網域」,\n" + 
      "      而 \"R\" 會將已刪除的目標自「WebLogic 網域」移除.\n" + 
      "   4) 使用的分界字元為逗號 (,) \n" +
      "   5) 每一行的記號總數都是固定的, 且應等於 2. \n" +
      "   6) 參數的順序是固定的. 您必須以上述範例檔案結構中 \n" +
      "      指定的順序提供參數. \n" +
      "   7) domain_refresh_file 的範例結構可能為: - \n" +
      "   -----------------------------------------------------\n" +
      "   \t/Farm01_base_domain/base_domain,D\n" +
      "   \t/Farm02_base_domain/base_domain,E\n" +
      "   \t/Farm03_base_domain/base_domain,R\n" +
      "   -----------------------------------------------------\n" +
      "   \t - 第一個項目將停用重新整理目標 /Farm01_base_domain/base_domain\n" +
      "   \t - 第二個項目將啟用重新整理目標 /Farm02_base_domain/base_domain\n" +
      "   \t - 第三個項目會將已自 /Farm03_base_domain/base_domain 刪除的目標自 Enterprise Manager 移除\n\n" 
   }
 };

  /**
   * Returns the package-level static array directly, so every instance shares one table.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
