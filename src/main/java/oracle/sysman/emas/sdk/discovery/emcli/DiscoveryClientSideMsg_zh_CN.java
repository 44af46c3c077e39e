/*
 * Supplies the Simplified Chinese (zh_CN) text for the discover_wls command-line verb as a fixed
 * key-to-message table. The class holds one static two-dimensional array of three key/value rows:
 * a help-group label, a one-line summary and a long usage text. Its only method hands that array
 * to ListResourceBundle, which builds its lookup map from it the first time a value is needed. A
 * ResourceBundle.getBundle call for this base name with a zh_CN locale selects the class by its
 * suffix. getString then reads one of the three keys, such as DISCOVER_PUSH_USAGE.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle naming rule makes the _zh_CN suffix the match for language zh with country
 * CN. A key absent here is looked up in the parent bundles (a _zh or base-name class, if present)
 * before getString throws MissingResourceException. Each row of contents is a {String key, Object
 * value} pair, and ListResourceBundle needs each key to be a non-null String. The three keys are
 * the same ones the zh_TW bundle defines, so either locale answers the same lookups.
 */
public class DiscoveryClientSideMsg_zh_CN extends ListResourceBundle
{

    /**
     * static final array object to store messages
     */
    static final Object contents[][] = {
        {
            "DISCOVER_PUSH_HELP_GROUP", "\u641C\u7D22\u5E76\u63A8\u9001\u5230\u4EE3\u7406\u547D\u4EE4\u52A8\u8BCD"
        },
        {
            "DISCOVER_PUSH_SUMMARY", "	  -- \u641C\u7D22 Oracle Fusion Middleware/WebLogic \u57DF"
        },        
        {
            "DISCOVER_PUSH_USAGE", "  " + "emcli" + " " + "discover_wls\n" + 
            "        -input_file=domain_discovery_file:file_path\n" +
        	"        [-input_file=host_agent_mapping_file:file_path]\n" + 
        	"        [-debug]\n" + 
        	"\n" + 
         	"  \u8BF4\u660E:\n"+
	"  \u7528\u4E8E\u641C\u7D22\u4E00\u4E2A\u6216\u591A\u4E2A WebLogic \u57DF, \u5E76\u6307\u5B9A\u54EA\u4E2A\u7BA1\u7406\u4EE3\u7406 \n"+
	"  \u5E94\u76D1\u89C6\u54EA\u4E9B\u4E3B\u673A\u7684\u6258\u7BA1\u670D\u52A1\u5668\u3002\u8BF7\u6CE8\u610F,\n"+
	"  \u5982\u679C\u60A8\u5C06\u5C1D\u8BD5\u641C\u7D22\u5DF2\u641C\u7D22\u8FC7\u7684 WLS \u57DF, \u5219 \n"+
	"  \u5C06\u5237\u65B0\u8BE5\u641C\u7D22\u8FC7\u7684 WLS \u57DF\u3002\n"+
	"  \u6709\u5173\u5982\u4f55\u4f7f\u7528 discover_wls EMCLI \u547D\u4EE4\u52A8\u8BCD\u7684\u66F4\u591A\u8BE6\u7EC6\u4FE1\u606F,\n"+
	"  \u8BF7\u53C2\u9605 Oracle \u6280\u672F\u7F51\u4E0A\u63D0\u4F9B\u7684 Oracle Enterprise Manager\n" +
	"  \u547D\u4EE4\u884C\u754C\u9762\u6587\u6863\u3002\n" +        	
        	"\n" + 
         	"  \u9009\u9879:\n"+
	"  -input_file=domain_discovery_file\n"+
	"          CSV \u683C\u5F0F\u6587\u4EF6\u7684\u5168\u9650\u5B9A\u8DEF\u5F84, \u8BE5\u6587\u4EF6\u5BF9\u4E8E\u6BCF\u4E2A \n"+        	 
	"          \u8981\u6DFB\u52A0\u7684\u57DF\u90FD\u5305\u542B\u4E00\u884C\u8BE6\u7EC6\u4FE1\u606F\u3002\u6709\u6548\u7684 WebLogic \u670D\u52A1\u5668 \n"+
	"          \u7248\u672C\u4E3A 10, 9, 8 \u548C 7\u3002\n"+
	"\n"+
	"          WLS \u7248\u672C 9.x \u548C 10.x \u7684 CSV \u6587\u4EF6\u7684\u7ED3\u6784\u5982\u4E0B\u6240\u793A:\n"+
	"          <WebLogic \u670D\u52A1\u5668\u7248\u672C>,\n"+
	"          <\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u673A\u540D>,\n"+        	 
	"          <\u7BA1\u7406\u670D\u52A1\u5668\u76D1\u542C\u7AEF\u53E3>,\n"+
	"          <\u7BA1\u7406\u670D\u52A1\u5668\u7528\u6237\u540D>,\n"+
	"          <\u7BA1\u7406\u670D\u52A1\u5668\u53E3\u4EE4>,\n"+        	 
	"          <\u5916\u90E8\u53C2\u6570 - \u53EF\u9009>,\n"+
	"          <JMX \u534F\u8BAE - \u4EC5\u5728\u542F\u7528\u4E86 SSL \u65F6\u9700\u8981>,\n"+
	"          <JMX \u670D\u52A1 URL - \u4EC5\u5728\u542F\u7528\u4E86 SSL \u65F6\u9700\u8981>,\n"+        	 
	"          <\u552F\u4E00\u57DF\u6807\u8BC6\u7B26>,\n"+
	"          <\u4EE3\u7406 URL>,\n"+
	"          <\u641C\u7D22\u5173\u95ED\u7684\u670D\u52A1\u5668 - \u53EF\u9009 - \u5982\u679C\u672A\u6307\u5B9A, \u5219\u9ED8\u8BA4\u503C\u4E3A\u201C\u5047\u201D>,\n"+       	 
	"          <\u4F7F\u7528\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8 - \u53EF\u9009 - \u5982\u679C\u672A\u6307\u5B9A, \u5219\u9ED8\u8BA4\u503C\u4E3A\u201C\u5047\u201D>\n"+       	 
	"          <\u641C\u7D22\u5E94\u7528\u7A0B\u5E8F\u7248\u672C - \u53EF\u9009 - \u5982\u679C\u672A\u6307\u5B9A, \u5219\u9ED8\u8BA4\u503C\u4E3A\u201C\u771F\u201D>,\n"+       	 
	"          <\u542F\u7528\u5237\u65B0\u4F5C\u4E1A - \u53EF\u9009 - \u5982\u679C\u672A\u6307\u5B9A, \u5219\u9ED8\u8BA4\u503C\u4E3A\u201C\u5047\u201D>,\n"+
	"          <\u5728\u670D\u52A1 URL \u4E2D\u4F7F\u7528\u4E3B\u673A\u540D - \u53EF\u9009 - \u5982\u679C\u672A\u6307\u5B9A, \u5219\u9ED8\u8BA4\u503C\u4E3A\u201C\u5047\u201D>,\n"+       	 
	"          <\u4E3A\u641C\u7D22\u5931\u8D25\u521B\u5EFA\u610F\u5916\u4E8B\u4EF6 - \u53EF\u9009 - \u5982\u679C\u672A\u6307\u5B9A, \u5219\u9ED8\u8BA4\u503C\u4E3A\u201C\u5047\u201D>,\n"+
        "          \u4F8B\u5982:\n"+
	"          -----------------\n"+
	"          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/ \n"+
	"          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/, \n"+
	"          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,true \n"+
	"          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,false \n"+
	"\n"+
	"          WLS \u7248\u672C 7.x \u548C 8.x \u7684 CSV \u6587\u4EF6\u7684\u7ED3\u6784 (\u5C06\u4F7F\u7528\u76F8\u540C\u7684\u4EE3\u7406 \n"+
	"          \u6765\u641C\u7D22\u548C\u76D1\u89C6\u76EE\u6807) \u5982\u4E0B\u6240\u793A:\n"+
	"          <WebLogic \u670D\u52A1\u5668\u7248\u672C>,\n"+
	"          <\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u673A\u540D>,\n"+        	 
	"          <\u7BA1\u7406\u670D\u52A1\u5668\u76D1\u542C\u7AEF\u53E3>,\n"+
	"          <\u7BA1\u7406\u670D\u52A1\u5668\u7528\u6237\u540D>,\n"+
	"          <\u7BA1\u7406\u670D\u52A1\u5668\u53E3\u4EE4>,\n"+        	 
	"          <\u53EF\u4FE1\u5BC6\u94A5\u5E93\u6587\u4EF6\u540D - \u4EC5\u5728\u542F\u7528\u4E86 SSL \u65F6\u9700\u8981>,\n"+ 
	"          <\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u76EE\u5F55>,\n"+
	"          <\u4EE3\u7406\u4E3B\u673A>,\n"+        	 
	"          <\u4EE3\u7406\u4E3B\u673A\u7528\u6237\u540D>,\n"+
	"          <\u4EE3\u7406\u4E3B\u673A\u53E3\u4EE4>\n"+        	 
	"          \u4F8B\u5982:\n"+
	"          -----------------\n"+
	"          8,mco02.mycompany.com,7001,user_name,abcd1234,,/u01/wls/,mco02.mycompany.com,oracle,oracle\n"+
        	 
	"\n"+
	"  -input_file=host_agent_mapping_file\n"+
	"          CSV \u683C\u5F0F\u6587\u4EF6\u7684\u5168\u9650\u5B9A\u8DEF\u5F84, \u8BE5\u6587\u4EF6\u5305\u542B\u591A\u4E2A\u4E3B\u673A\u540D\u884C,\n"+
	"          \u5C06\u5728\u8FD9\u4E9B\u4E3B\u673A\u4E2D\u76D1\u89C6\u6258\u7BA1\u670D\u52A1\u5668 \n"+
	"          \u5E76\u4F7F\u7528\u4EE3\u7406\u6765\u76D1\u89C6\u6BCF\u4E2A\u4E3B\u673A\u7684\u6258\u7BA1\u670D\u52A1\u5668\u3002\u53EA\u9002\u7528\u4E8E \n"+ 
	"          WebLogic \u670D\u52A1\u5668\u7248\u672C 10 \u548C 9\u3002\n"+
	"\n"+
	"  -debug\n"+
	"          \u5728\u8BE6\u7EC6\u6A21\u5F0F\u4E0B\u8FD0\u884C\u547D\u4EE4\u52A8\u8BCD, \u4EE5\u4FBF\u8FDB\u884C\u8C03\u8BD5\u3002\n"+        	 
	"\n"+
	"\n"+
	"  \u793A\u4F8B:\n"+
	"  emcli discover_wls \n"+
	"  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n"+
	"  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n"+
	"\n"+
	"  \u4E0A\u8FF0\u793A\u4F8B\u901A\u8FC7\u8BFB\u53D6 my_domains_info.csv \u6587\u4EF6\u6765\u786E\u5B9A\u8981\u6DFB\u52A0\u5230 \n"+        	
	"  Cloud Control \u4E2D\u7684\u57DF, \u5E76\u901A\u8FC7\u8BFB\u53D6 my_agent_mapping.csv \u6587\u4EF6 \n"+
	"  \u6765\u786E\u5B9A\u54EA\u4E9B\u4EE3\u7406\u5E94\u76D1\u89C6\u54EA\u4E9B\u4E3B\u673A\u7684\u6258\u7BA1\u670D\u52A1\u5668\u3002\n"
        }
    };

    /* Overriding to provide message-object pairs */
    @Override
    public Object[][] getContents()
    {
        // This returns the same static array on every call rather than building a new one, and
        // ListResourceBundle reads it once when it first loads its lookup map. In the usage value,
        // the adjacent literals are joined at compile time into one string. Each \n ends a printed
        // line, and each \\ in the c:\\emcli paths prints as a single backslash. The first CSV
        // sample row splits on commas into ten fields, with the sixth to eighth left empty. The
        // older-layout sample row also has ten fields, with only the sixth empty.
        return contents;
    }
}
