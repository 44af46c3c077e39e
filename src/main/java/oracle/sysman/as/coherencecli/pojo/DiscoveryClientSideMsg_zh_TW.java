/*
 * Holds the Traditional Chinese help group label, summary line and usage screen for the discovery
 * command, which ResourceBundle.getBundle picks when the locale is zh_TW.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly, so keys not listed here resolve through whatever parent
 * bundles getBundle chains on. The three keys must therefore match the base bundle's spelling
 * exactly, or the lookup falls through to the parent text.
 */
public class DiscoveryClientSideMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each row pairs a String key with its text, and ListResourceBundle throws NullPointerException
   * on a null key or value when it first loads the table. The summary value begins with a tab, and
   * the usage value's leading spaces and \n breaks set its printed indentation.
   */
  static final Object contents[][] = {
    {"DISCOVER_PUSH_HELP_GROUP", "尋找並植入代理程式動詞"},
    {"DISCOVER_PUSH_SUMMARY",    "\t  -- 尋找 Oracle Coherence 叢集"},
    {"DISCOVER_PUSH_USAGE",
"  emcli discover_coherence\n" +
  "        -input_file=coherence_discovery_file:file_path\n" +     
  "        [-debug]\n" +  
  "\n"+            
  "  描述:\n" +
  "  尋找一個或多個「Oracle Coherence 叢集」. 這將會尋找 Coherence 叢集、節點以及快取, \n" +
  "  並將它們新增成為 Oracle Enterprise Manager 中的目標.  如需如何使用 discover_coherence EMCLI 動詞的詳細資訊,\n" +
  "  請參考甲骨文全球開發者技術網路 (OTN) 上的\n" +
  "  Oracle Enterprise Manager Command Line Interface 文件.\n" + 
"\n" +
  "  選項:\n" +
  "  -input_file=coherence_discovery_file:\n" +
  "          CSV 格式檔案的完整路徑, 其中一行 \n" + 
  "          為一個 Coherence 叢集的詳細資訊. \n" +
  "\n" +
  "          CSV 檔案結構如下:\n" +
  "          <管理節點主機機器名稱>,\n" +
  "          <管理節點監聽連接埠>,\n" +
  "          <管理節點使用者名稱 - 選擇性>,\n" +
  "          <管理節點密碼 - 選擇性>,\n" +
  "          <管理節點服務名稱 - 選擇性>,\n" + 
  "          <代理程式 URL>\n" +  
  "          <Coherence 叢集名稱 - 選擇性>\n" +  
  "          例如:\n" +           
  "          -----------------\n" + 
  "          host1.companyA.com,9910,,,,https://host1.companyA.com:3872/emd/main/, \n" + 
  "          host2.companyA.com,34000,,,,https://host2.companyA.com:1838/emd/main,Cluster1\n" +
  "          host3.companyA.con,35000,user,<weblogic_cred>,,https://host3.companyA.com:1938/emd/main,Cluster2\n" +
  "  -debug\n" +
  "          以詳細資訊模式執行動詞進行除錯. \n" +
  "\n" +
  "\n" +  
  "  範例:\n" +
  "  emcli discover_coherence \n" +
  "  -input_file=coherence_discovery_file:\"/opt/oracle/emcli/coh_disc_input.csv\" \n\n" + 
  "  以上範例會讀取 coh_disc_input.csv 檔案, 以決定要新增至 \n" +
  "  Oracle Enterprise Manager 的 Coherence 叢集."}
  };
  
  public Object[][] getContents()
  {
    return contents;
  }
}
