/*
 * Traditional Chinese help text for the discovery-input verb, served under the same three keys for
 * a zh_TW locale.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputClientSideMsg_zh_TW extends ListResourceBundle
{
	static final Object[][] contents = 
	{
		{"GEN_DISC_INPUT_HELP_GROUP","尋找並植入代理程式動詞"}
		, {"GEN_DISC_INPUT_SUMMARY","-- 產生尋找自動尋找網域的尋找輸入檔案"}
		, {"GEN_DISC_INPUT_USAGE",
		    "\n  generate_discovery_input 動詞的用法:" 
			+" \n    emcli generate_discovery_input" 
			+"\n        -out_file=<output_file 的完整路徑. 指定要產生輸出檔案的位置." 
			+"\n           請驗證 OMS 使用者具有指定位置的寫入權限." 
			+"\n           如果從 EMCLI 從屬端呼叫此動詞, 請驗證您具有指定位置的讀取權限>." 
			+"\n        [-target_type=<目標類型. 有效類型: weblogic_domain,glassfish_domain>]" 
						+"\n"
            +"\n  描述:"
            +"\n  產生尋找自動尋找網域的尋找輸入檔案 "
            +"\n" 
		}
	};
    
    
	/**
	 * Gives ListResourceBundle the table it indexes on first lookup; later lookups reuse that
	 * index.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
