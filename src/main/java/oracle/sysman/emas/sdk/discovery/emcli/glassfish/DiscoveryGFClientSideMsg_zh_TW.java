/*
 * Supplies the Traditional Chinese (Taiwan) text for the discover_gf command-line verb: a help
 * group label, a one-line summary and the full usage page. Callers fetch each string by key
 * through ResourceBundle, which picks this class for the zh_TW locale by the suffix on its name.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be written here, because ListResourceBundle builds its key lookup from
 * the pairs that method returns. Any key not listed here is looked up in the parent bundle.
 */
public class DiscoveryGFClientSideMsg_zh_TW extends ListResourceBundle
{
	/**
	 * The usage value relies on embedded line breaks and leading spaces to lay out the terminal
	 * output. Its sample CSV row has six comma-separated fields: the five required ones, then the
	 * optional agent URL.
	 */
	static final Object[][] contents = 
	{
		{
			"DISCOVER_PUSH_HELP_GROUP",
		"尋找並植入代理程式動詞"
	},
		{
			"DISCOVER_PUSH_SUMMARY",
			"	  -- 尋找 Oracle GlassFish 網域"
		},
		{
			"DISCOVER_PUSH_USAGE",
			"  emcli discover_gf\n        -input_file=domain_discovery_file:file_path\n        [-input_file=host_agent_mapping_file:file_path]\n        [-debug]\n\n  描述:\n  用於尋找一或多個「GlassFish 網域」, 以及指定 \n  監督主機之受管理伺服器的管理代理程式. 請注意,\n  如果您嘗試尋找已經發現的 GlassFish 網域, \n  該發現的 GlassFish 網域將會重新整理.\n  如需如何使用 discover_gf EMCLI 動詞的其他詳細資訊,\n  請參考甲骨文全球開發者技術網路 (OTN) 上的\n  Oracle Enterprise Manager Command Line Interface 文件.\n\n  選項:\n  -input_file=domain_discovery_file\n          包含要新增之網域的 CSV 格式檔案的完整 \n          路徑, 其中一行一筆網域詳細資訊.  \n          CSV 檔案的結構如下:\n          <管理伺服器主機機器名稱>,\n          <管理伺服器監聽連接埠>,\n          <管理伺服器使用者名稱>,\n          <管理伺服器密碼>,\n          <唯一網域 ID>,\n          <代理程式 URL - 選擇性>,\n          <協定 - 選擇性>,\n          <服務 URL - 選擇性>,\n          <外部參數 - 選擇性>,\n          <尋找停用中的伺服器 - 選擇性 - 若未指定, 則預設為 false>,\n          例如:\n          -----------------\n          mco01.mycompany.com,7001,user_name,test1234,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n  -input_file=host_agent_mapping_file\n          CSV 格式檔案的完整路徑, 其中包含多行\n          要監督之受管理伺服器的主機機器名稱, 以及 \n          用於監督每個主機之受管理伺服器的代理程式. \n\n  -debug\n          在詳細資訊模式執行此動詞以進行除錯. \n\n\n  範例:\n  emcli discover_gf \n  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n  以上範例會讀取 my_domains_info.csv 檔案以決定要新增至 \n  Cloud Control 的網域, 讀取 my_agent_mapping.csv 檔案以 \n  決定監督主機之受管理伺服器的代理程式.\n"
		}
	};
	@Override
	public Object[][] getContents()	{ 		return contents; 	}
}
