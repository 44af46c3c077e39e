/*
 * Holds the Traditional Chinese (zh_TW) messages for the discover_wls verb in one static table of
 * three key/value rows. ListResourceBundle turns that table into a lookup map the first time a key
 * is requested. ResourceBundle.getBundle picks this class when the requested locale is language zh
 * with country TW. getString then returns the help-group label, the summary line or the multi-line
 * usage text stored under DISCOVER_PUSH_HELP_GROUP, DISCOVER_PUSH_SUMMARY or DISCOVER_PUSH_USAGE.
 * The table's content is fixed when the class loads, and the single method only exposes it.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * The keys here are the same three as in the zh_CN bundle, so a caller can switch locale without
 * changing which key it asks for. A key missing from this table falls through to any parent bundle
 * in the getBundle chain, and if none has it, getString throws MissingResourceException. The
 * summary value starts with a literal tab character inside the quotes, so it prints indented. The
 * tabs before the second usage literal sit outside the quotes and add nothing to the text.
 */
public class DiscoveryClientSideMsg_zh_TW extends ListResourceBundle
{

    /**
     * static final array object to store messages
     */
    static final Object contents[][] = {
        {
            "DISCOVER_PUSH_HELP_GROUP", "\u5C0B\u627E\u4E26\u690D\u5165\u4EE3\u7406\u7A0B\u5F0F\u52D5\u8A5E"
        },
        {
            "DISCOVER_PUSH_SUMMARY", "	  -- \u5C0B\u627E Oracle Fusion Middleware/WebLogic \u7DB2\u57DF"
        },        
        {
            "DISCOVER_PUSH_USAGE", "  " + "emcli" + " " + "discover_wls\n" + 
			"        -input_file=domain_discovery_file:file_path\n" +
        	"        [-input_file=host_agent_mapping_file:file_path]\n" + 
        	"        [-debug]\n" + 
        	"\n" + 
        	"  \u63CF\u8FF0:\n"+
	"  \u7528\u4F86\u5C0B\u627E\u4E00\u6216\u591A\u500B WebLogic \u7DB2\u57DF, \u4E26\u6307\u5B9A\u54EA\u4E00\u500B \n"+
	"  \u300C\u7BA1\u7406\u4EE3\u7406\u7A0B\u5F0F\u300D\u61C9\u8A72\u76E3\u7763\u54EA\u4E9B\u4E3B\u6A5F\u7684\u300C\u53D7\u7BA1\u7406\u4F3A\u670D\u5668\u300D. \u8ACB\u6CE8\u610F,\n"+
	"  \u5982\u679C\u60A8\u5617\u8A66\u5C0B\u627E\u5DF2\u7D93\u627E\u5230\u7684 WLS \u7DB2\u57DF, \u7CFB\u7D71 \n"+
	"  \u5C07\u6703\u91CD\u65B0\u6574\u7406\u5DF2\u627E\u5230\u7684 WLS \u7DB2\u57DF.\n"+
	"  \u5982\u9700\u6709\u95DC\u5982\u4F55\u4F7F\u7528 discover_wls EMCLI \u52D5\u8A5E\u7684\u8A73\u7D30\u8CC7\u8A0A,\n"+
	"  \u8ACB\u53C3\u8003\u7532\u9AA8\u6587\u5168\u7403\u958B\u767C\u8005\u6280\u8853\u7DB2\u8DEF (OTN) \u4E0A\u7684\n" +
	"  Oracle Enterprise Manager Command Line Interface \u6587\u4EF6.\n" +
        	"\n" + 
        	"  \u9078\u9805:\n"+
	"  -input_file=domain_discovery_file\n"+
	"          CSV \u683C\u5F0F\u6A94\u6848\u7684\u5B8C\u6574\u8DEF\u5F91, \u6B64\u6A94\u6848\u5305\u542B\u8981\u65B0\u589E\u4E4B\u7DB2\u57DF\u7684 \n"+
	"          \u8A73\u7D30\u8CC7\u8A0A (\u6BCF\u4E00\u7DB2\u57DF\u4E00\u884C).  \u6709\u6548\u7684 WebLogic \u4F3A\u670D\u5668 \n"+
	"          \u7248\u672C\u70BA 10\u30019\u30018 \u4EE5\u53CA 7. \n"+
	"\n"+
	"          WLS \u7248\u672C 9.x \u548C 10.x \u7684 CSV \u6A94\u6848\u7D50\u69CB\u5982\u4E0B:\n"+
	"          <WebLogic \u4F3A\u670D\u5668\u7248\u672C>,\n"+
	"          <\u7BA1\u7406\u4F3A\u670D\u5668\u4E3B\u6A5F\u6A5F\u5668\u540D\u7A31>,\n"+
	"          <\u7BA1\u7406\u4F3A\u670D\u5668\u76E3\u807D\u9023\u63A5\u57E0>,\n"+
	"          <\u7BA1\u7406\u4F3A\u670D\u5668\u4F7F\u7528\u8005\u540D\u7A31>,\n"+
	"          <\u7BA1\u7406\u4F3A\u670D\u5668\u5BC6\u78BC>,\n"+
	"          <\u5916\u90E8\u53C3\u6578 - \u9078\u64C7\u6027>,\n"+
	"          <JMX \u5354\u5B9A - \u555F\u7528 SSL \u6642\u624D\u9700\u8981>,\n"+
	"          <JMX \u670D\u52D9 URL - \u555F\u7528 SSL \u6642\u624D\u9700\u8981>,\n"+
	"          <\u552F\u4E00\u7DB2\u57DF ID>,\n"+
	"          <\u4EE3\u7406\u7A0B\u5F0F URL>,\n"+
	"          <\u5C0B\u627E\u505C\u7528\u4E2D\u7684\u4F3A\u670D\u5668 - \u9078\u64C7\u6027 - \u82E5\u672A\u6307\u5B9A\u5247\u9810\u8A2D\u70BA false>,\n"+
	"          <\u4F7F\u7528\u8B49\u660E\u8CC7\u6599\u5B58\u653E\u5340 - \u9078\u64C7\u6027 - \u82E5\u672A\u6307\u5B9A\u5247\u9810\u8A2D\u70BA false>\n"+
	"          <\u5C0B\u627E\u61C9\u7528\u7A0B\u5F0F\u7248\u672C - \u9078\u64C7\u6027 - \u82E5\u672A\u6307\u5B9A\u5247\u9810\u8A2D\u70BA true>,\n"+
	"          <\u555F\u7528\u91CD\u65B0\u6574\u7406\u5DE5\u4F5C - \u9078\u64C7\u6027 - \u82E5\u672A\u6307\u5B9A\u5247\u9810\u8A2D\u70BA false>,\n"+
	"          <\u4F7F\u7528\u670D\u52D9 URL \u4E2D\u7684\u4E3B\u6A5F\u540D\u7A31 - \u9078\u64C7\u6027 - \u82E5\u672A\u6307\u5B9A\u5247\u9810\u8A2D\u70BA false>,\n"+
	"          <\u5EFA\u7ACB\u5C0B\u627E\u5931\u6557\u7684\u672A\u9810\u671F\u4E8B\u4EF6 - \u9078\u64C7\u6027 - \u82E5\u672A\u6307\u5B9A\u5247\u9810\u8A2D\u70BA false>,\n"+
	"          \u4F8B\u5982:\n"+
	"          -----------------\n"+
	"          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/ \n"+
	"          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/, \n"+
	"          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,true \n"+
	"          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,false \n"+
	"\n"+
	"          WLS \u7248\u672C 7.x \u548C 8.x \u7684 CSV \u6A94\u6848\u7D50\u69CB (\u5C07\u4F7F\u7528 \n"+
	"          \u76F8\u540C\u7684\u4EE3\u7406\u7A0B\u5F0F\u4F86\u5C0B\u627E\u53CA\u76E3\u7763\u76EE\u6A19) \u5982\u4E0B:\n"+
	"          <WebLogic \u4F3A\u670D\u5668\u7248\u672C>,\n"+
	"          <\u7BA1\u7406\u4F3A\u670D\u5668\u4E3B\u6A5F\u6A5F\u5668\u540D\u7A31>,\n"+
	"          <\u7BA1\u7406\u4F3A\u670D\u5668\u76E3\u807D\u9023\u63A5\u57E0>,\n"+
	"          <\u7BA1\u7406\u4F3A\u670D\u5668\u4F7F\u7528\u8005\u540D\u7A31>,\n"+
	"          <\u7BA1\u7406\u4F3A\u670D\u5668\u5BC6\u78BC>,\n"+
	"          <\u4FE1\u4EFB\u91D1\u9470\u5B58\u653E\u5340\u6A94\u6848\u540D\u7A31 - \u555F\u7528 SSL \u6642\u624D\u9700\u8981>,\n"+
	"          <\u7BA1\u7406\u4F3A\u670D\u5668\u672C\u4F4D\u76EE\u9304>,\n"+
	"          <\u4EE3\u7406\u7A0B\u5F0F\u4E3B\u6A5F>,\n"+
	"          <\u4EE3\u7406\u7A0B\u5F0F\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31>,\n"+
	"          <\u4EE3\u7406\u7A0B\u5F0F\u4E3B\u6A5F\u5BC6\u78BC>\n"+
	"          \u4F8B\u5982:\n"+
	"          -----------------\n"+
	"          8,mco02.mycompany.com,7001,user_name,abcd1234,,/u01/wls/,mco02.mycompany.com,oracle,oracle\n"+
        	 
	"\n"+
	"  -input_file=host_agent_mapping_file\n"+
	"          CSV \u683C\u5F0F\u6A94\u6848\u7684\u5B8C\u6574\u8DEF\u5F91, \u6B64\u6A94\u6848\u5305\u542B\u591A\u884C\n"+
	"          \u8981\u76E3\u7763\u4E4B\u300C\u53D7\u7BA1\u7406\u4F3A\u670D\u5668\u300D\u6240\u5728\u7684\u4E3B\u6A5F\u6A5F\u5668\u540D\u7A31, \u4EE5\u53CA \n"+
	"          \u8981\u7528\u4F86\u76E3\u7763\u5404\u500B\u4E3B\u6A5F\u4E4B\u300C\u53D7\u7BA1\u7406\u4F3A\u670D\u5668\u300D\u7684\u4EE3\u7406\u7A0B\u5F0F. \u50C5\u9069\u7528\u65BC \n"+
	"          WebLogic \u4F3A\u670D\u5668\u7248\u672C 10 \u548C 9. \n"+
	"\n"+
	"  -debug\n"+
	"          \u4EE5\u8A73\u7D30\u8CC7\u8A0A\u6A21\u5F0F\u57F7\u884C\u52D5\u8A5E\u4F86\u9032\u884C\u9664\u932F. \n"+        	 
	"\n"+
	"\n"+
	"  \u7BC4\u4F8B:\n"+
	"  emcli discover_wls \n"+
	"  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n"+
	"  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n"+
	"\n"+
	"  \u4EE5\u4E0A\u7BC4\u4F8B\u6703\u8B80\u53D6 my_domains_info.csv \u6A94\u6848\u4F86\u6C7A\u5B9A\u8981\u52A0\u5230 \n"+        	
	"  Cloud Control \u7684\u7DB2\u57DF, \u4EE5\u53CA\u8B80\u53D6 my_agent_mapping.csv \u6A94\u6848\u4F86\u6C7A\u5B9A \n"+
	"  \u61C9\u8A72\u7531\u54EA\u4E9B\u4EE3\u7406\u7A0B\u5F0F\u4F86\u76E3\u7763\u54EA\u4E9B\u4E3B\u6A5F\u7684\u300C\u53D7\u7BA1\u7406\u4F3A\u670D\u5668\u300D.\n"
        }
    };

    /* Overriding to provide message-object pairs */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static contents array itself each time; no copy is made here. In the
        // usage text, the four sample rows for the newer CSV layout differ only at their end. The
        // first stops at the tenth field. The second ends in a comma, so splitting on commas gives
        // an eleventh, empty field. The third and fourth carry true and false as that eleventh
        // field. Each of those four rows also has a space before its \n, so the printed line ends
        // in trailing whitespace.
        return contents;
    }
}
