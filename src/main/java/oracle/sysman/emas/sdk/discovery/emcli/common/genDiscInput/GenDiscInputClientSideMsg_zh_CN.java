/*
 * Simplified Chinese help text for the discovery-input verb, chosen by ResourceBundle for a zh_CN
 * locale; keys it lacks resolve through zh and then the base bundle.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputClientSideMsg_zh_CN extends ListResourceBundle
{
	/**
	 * The summary and the closing description line carry the same sentence, so a wording change in
	 * one belongs in both.
	 */
	static final Object[][] contents = 
	{
		{"GEN_DISC_INPUT_HELP_GROUP","搜索并推送到代理命令动词"}
		, {"GEN_DISC_INPUT_SUMMARY","-- 生成搜索输入文件, 以便搜索自动搜索的域"}
		, {"GEN_DISC_INPUT_USAGE",
		    "\n  generate_discovery_input 命令动词的用法:" 
			+" \n    emcli generate_discovery_input" 
			+"\n        -out_file=<fully qualified path of output_file. Specify the location where the output file will be generated." 
			+"\n           Verify that the OMS user has write permissions on the location specified." 
			+"\n           If you are invoking the verb from EMCLI client, verify that you have read permissions on the location specified>." 
			+"\n        [-target_type=<target type. Valid types: weblogic_domain,glassfish_domain>]" 
						+"\n"
            +"\n  说明:"
            +"\n  生成搜索输入文件, 以便搜索自动搜索的域"
            +"\n" 
		}
	};
    
    
	public Object[][] getContents() 
	{
		return contents;
	}
}
