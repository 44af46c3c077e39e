/*
 * Provides the Traditional Chinese (zh_TW) help texts for the log-archive command group: the group
 * title, the verb's one-line summary with its leading tab and dash, and the full usage page. As a
 * java.util.ListResourceBundle it is not called directly; ResourceBundle.getBundle finds it by the
 * _zh_TW suffix and loads its key/value table from getContents. In the seven-field format line the
 * field names are separated by the ideographic comma 、, while the sample rows use ASCII commas, so
 * only the sample rows show the literal separator.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * Keys match those in the pt_BR and zh_CN bundles. A key absent here would be resolved from zh and
 * then from the base bundle along the getBundle parent chain.
 */
@SuppressWarnings("serial")
public class LogMgmtClientSideMsg_zh_TW extends ListResourceBundle {
    /**
     * The contents of this resource bundle.
     */
    static final Object[][] contents = new Object[][] {
		{ "LOGMGMT_HELP_GROUP", "Fusion Middleware 日誌管理動詞" },
		{ "CONFIGURE_LOG_ARCHIVE_LOCATIONS_SUMMARY", 
			"	  -- 設定日誌存檔位置" 
		},
                { "CONFIGURE_LOG_ARCHIVE_LOCATIONS_USAGE", 
			"  emcli configure_log_archive_locations\n"
                        +"       -root_target_name=\"<target_name>\"\n"
                        +"       -root_target_type=\"<target_type>\"\n"
                        +"       [-archive_config_file=\"<target_archive_config_file_location>\"]\n"
                        +"       [-no_update]\n"
                        +"       [-debug]\n\n"
                        +"  描述:\n"
                        +"  設定根目標與其子項的「日誌存檔位置」. \n"
                        +"  若要設定目標的「日誌存檔位置」, 使用者必須知道 \n"
                        +"   組態參數, 例如可存取日誌存檔檔案所在的主機 \n"
                        +"  名稱、存取主機時所使用的證明資料, 以及 \n"
                        +"  日誌存檔檔案的位置. \n\n"
                        +"  選項:\n"
                        +"  -root_target_name=<target_name> \n"
                        +"          根目標的名稱. 將會替此根目標建立 \n"
                        +"          可設定的樹狀結構目標階層. 根目標範例包括 \n"
                        +"          「WebLogic 網域」和「Fusion 應用程式執行處理」. \n"
                        +"  -root_target_type=<target_type> \n"
                        +"          上述根目標名稱的目標類型. \n"
                        +"  -archive_config_file=<target_archive_config_file_location> \n"
                        +"          存檔組態檔的位置. 此檔案中的每一行 \n"
                        +"          都必須包含下列 7 個欄位, 且順序必須相同. \n"
                        +"                target_name、target_type、host_target_name、host_cred_type、host_cred_name 或 new_cred_user_name、new_cred_password、archive_dir_location \n"
                        +"                target_name : 如果此目標為根階層的一部分, \n"
                        +"                    將會使用指定的存檔參數更新 \n"
                        +"                    此目標與其子項. \n"
                        +"                target_type : 上述目標的目標類型. \n"
                        +"                host_target_name : 可供存取存檔位置的主機名稱. \n"
                        +"                    監督此目標的代理程式必須安裝 \n"
                        +"                    Fusion Middleware Plugin 12.1.0.4 或 \n"
                        +"                    更新版本. \n"
                        +"                host_cred_type : 證明資料類型. 可能的值為 \n"
                        +"                     preferred_credentials、named_credentials 或 new_credentials. \n"
                        +"                host_cred_name : preferred_credentials 類型的證明資料集名稱 \n"
                        +"                    或 named_credentials 類型的指定證明資料名稱. \n"
                        +"                new_cred_user_name : new_credentials 類型的新證明資料使用者名稱. \n"
                        +"                new_cred_password : new_credentials 類型的新證明資料密碼. \n"
                        +"                archive_dir_location : 日誌存檔檔案所在的目錄位置. \n"
                        +"  -no_update \n"
                        +"          若提供此旗標, 將不會再次更新已經設定 \n"
                        +"          存檔特性的目標. \n"
                        +"  -debug\n"
                        +"          以詳細資訊模式執行動詞進行除錯. \n\n\n"
                        +"  範例: \n\n"
                        +"  設定「Fusion 執行處理」目標與其子項的「日誌存檔位置」. \n"
                        +"  emcli configure_log_archive_locations -root_target_name=fa1 \n"
                        +"         -root_target_type=fusion_apps_instance -archive_config_file=/scratch/config.txt \n\n"
                        +"  存檔組態檔範例: \n"
                        +"       fa1,fusion_apps_instance,host1.example.com,named_credentials,cred1,,/scratch/fa1 \n"
                        +"       fa1/domain1,weblogic_domain,host2.example.com,new_credentials,user,password,/scratch/fa1/domain1 \n\n"
		}
    };
    
    /**
     * ListResourceBundle invokes this the first time it needs its table and then keeps that table.
     * Every entry must have a non-null key and value, or the load throws NullPointerException. As
     * in zh_CN, the -debug entry ends in three newlines.
     */
    @Override
    public Object[][] getContents() {
    	// Returns the static array shared by all instances without copying it, so the rows must be
    	// treated as read-only.
    	return contents;
    }
   
}
