/*
 * Carries the Simplified Chinese help for the discover_gf command: a group heading, a summary and
 * the usage page. ResourceBundle.getBundle chooses it for language zh with country CN through the
 * _zh_CN suffix.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

public class DiscoveryGFClientSideMsg_zh_CN  extends ListResourceBundle {
	/**
	 * Only the values are translated; the key names must stay the same as in the other locale
	 * classes. The option names, the file-type prefixes such as domain_discovery_file: and the
	 * sample command stay in ASCII, identical to the other locales.
	 */
	static final Object[][] contents = {
	    { "DISCOVER_PUSH_HELP_GROUP", "搜索并推送到代理命令动词" },
	    { "DISCOVER_PUSH_SUMMARY", "	  -- 搜索 Oracle GlassFish 域" },
	    { "DISCOVER_PUSH_USAGE", "  emcli discover_gf\n        -input_file=domain_discovery_file:file_path\n        [-input_file=host_agent_mapping_file:file_path]\n        [-debug]\n\n  说明:\n  用于搜索一个或多个 GlassFish 域, 并指定哪个 \n  管理代理应监视哪些主机的托管服务器。请注意,\n  如果您将尝试搜索已搜索过的 GlassFish 域, 则 \n  将刷新该搜索过的 GlassFish 域。\n  有关如何使用 discover_gf EMCLI 命令动词的更多详细信息,\n  请参阅 Oracle 技术网上提供的\n  Oracle Enterprise Manager 命令行界面文档。\n\n  选项:\n  -input_file=domain_discovery_file\n          CSV 格式文件的全限定路径, 该文件对于每个 \n          要添加的域都包含一行详细信息。\n          CSV 文件的结构如下所示:\n          <管理服务器主机名>,\n          <管理服务器监听端口>,\n          <管理服务器用户名>,\n          <管理服务器口令>,\n          <唯一域标识符>,\n          <代理 URL - 可选>,\n          <协议 - 可选>,\n          <服务 URL - 可选>,\n          <外部参数 - 可选>,\n          <搜索关闭的服务器 - 可选 - 如果未指定, 则默认值为“假”>,\n          例如:\n          -----------------\n          mco01.mycompany.com,7001,user_name,test1234,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n  -input_file=host_agent_mapping_file\n          CSV 格式文件的全限定路径, 该文件包含多个主机名行,\n          将在这些主机中监视托管服务器并使用代理\n          来监视每个主机的托管服务器。\n\n  -debug\n          在详细模式下运行命令动词, 以便进行调试。\n\n\n  示例:\n  emcli discover_gf \n  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n  上述示例通过读取 my_domains_info.csv 文件来确定要添加到 \n  Cloud Control 中的域, 并通过读取 my_agent_mapping.csv 文件来 \n  确定哪些代理应监视哪些主机的托管服务器。\n" },
	};
	@Override
	public Object[][] getContents()
	{
		// Lookups use the map that ListResourceBundle builds from this array on first access.
		return contents;
	}
}
