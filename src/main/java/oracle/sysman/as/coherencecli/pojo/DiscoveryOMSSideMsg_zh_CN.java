/*
 * Supplies the Simplified Chinese texts for the same message keys as the pt_BR bundle, and
 * ResourceBundle.getBundle chooses it when the locale is zh_CN. ListResourceBundle turns the
 * key/text rows returned by getContents into its lookup table on first use. Callers then fill the
 * numbered placeholders with their own arguments.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * A placeholder's index, not where it sits in the sentence, decides which argument goes in, so
 * word order can differ from other languages. In DISCOVER_COHERENCE_INVALID_AGENT_URL, {2} (the
 * host) comes before {1} (the URL), yet the same argument array still fills both correctly.
 */
public class DiscoveryOMSSideMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Rows follow the usual ListResourceBundle rules: keys and texts must be non-null, and on a
	 * repeated key the later row wins. The commas, colons and angle brackets in these texts are
	 * plain characters to MessageFormat. Only a single quote or an unmatched brace would change
	 * how a text is parsed.
	 */
	static final Object[][] contents = {
	    
	    {"DISCOVER_COHERENCE_SUCCESS_MSG", "搜索成功。Coherence 集群, 正确配置的节点和高速缓存将作为目标添加到 Oracle Enterprise Manager 中。"}, 
	    {"DISCOVER_COHERENCE_PARTIAL_SUCCESS_MSG", "搜索部分成功"}, 
	    {"DISCOVER_COHERENCE_FAILURE_MSG", "主机 \"{0}\" 上的 Coherence 集群搜索失败。"}, 
	    {"DISCOVER_COHERENCE_MISSING_AGENT_WARNING","{0}) 未提供搜索代理 URL, 因此如果默认代理可用, 则将使用默认代理。"}, 
	    {"DISCOVER_COHERENCE_MISSING_HOST_AGENT_FILE", "注: 未提供主机代理映射文件。搜索到的集群上的默认代理"},
	    {"DISCOVER_COHERENCE_HOST_AGENT_FILE_FORMAT_ERROR","{0}) 文件格式用法错误: 主机代理映射文件中未提供 <target_host>,<save_to_agent> 格式。"}, 
	    {"DISCOVER_COHERENCE_FILE_FORMAT_ERROR", "\n"
            + "coherence_discovery_file - 正确格式为:  \n"
            + "\t<Management Server Host>,<Management Server Port>,<Management Server JMX Service URL>,<Username - OPT>,<Password - OPT>,<Service Name - OPT>,<Agent url - OPT>,<Cluster Name - OPT> \n"
            + "\t必须提供管理服务器主机和管理服务器端口或管理服务器 JMX 服务 URL 才能搜索 Coherence 集群。\n"},
	    {"DISCOVER_COHERENCE_INVALID_SERVICE_URL","{0}) 搜索错误: JMX 服务 URL 无效。缺少 JMX 连接主机和注册表端口\n"}, 
	    {"DISCOVER_COHERENCE_INVALID_AGENT_URL","{0}) 搜索错误: 为主机 \"{2}\" 提供的搜索代理 URL \"{1}\" 无效"}, 
	    {"DISCOVER_COHERENCE_EMCLI_EXECUTION_FAILURE","EMCLI 执行错误: 由于上述错误, <emcli discover_coherence> 失败。请更正报告的问题, 然后重新执行命令。"}, 
	    {"DISCOVER_COHERENCE_WRONG_TOKEN_COUNT","{0}) 文件标记计数错误: 标记计数应为 {1}, 但找到的标记计数为 \"{2}\" "}, 
	    {"DISCOVER_COHERENCE_ERROR", "{0}) 在{1}中出现错误"},
            {"DISCOVER_COHERENCE_MESSAGE", "{0}"}, 
	    {"DISCOVER_COHERENCE_UNEXPECTED_ERROR", "{0}) 出现意外错误: {1}"},
	    {"DISCOVER_COHERENCE_UNSAVED_TARGETS","{0}) 由于{6}, 无法保存目标{1}({2})"},
	    {"DISCOVER_COHERENCE_FILE_NO_ERROR","在 Coherence 搜索文件中未发现错误。将开始搜索..."},
	    {"HOST_AGENT_FILE_NO_ERROR","在主机代理映射文件中未发现错误。将开始搜索指定的 Coherence 集群..."},
	    {"END_LINE_MESSAGE", "完成读取 Coherence 集群条目的行号 {0}"},
	    {"BEGIN_LINE_MASSAGE", "对行号 {0} 进行语法分析时出错"},
	    {"LINE_ERROR_MESSAGE", "{0}) 出现意外错误: 请检查必需选项的值 - <主机> <端口> <代理 URL>"},
	    {"SYNTAX_CHECK_MESSAGE", "正在检查{0}文件中是否存在语法错误..."},
	    {"DISCOVERY_START_MESSAGE", "成功: 搜索"},
	    {"DISCOVERY_FAILED_MESSAGE", "失败: 搜索"},
	    {"INPUT_PARAMS","Coherence 集群输入参数"},
	    {"MBEAN_HOST", "Coherence MBean 服务器主机"},
            {"MBEAN_PORT", "Coherence MBean 服务器端口"},
            {"MBEAN_USERNAME", "Coherence MBean 服务器 JMX 用户名"},
            {"MBEAN_PASSWORD", "Coherence MBean 服务器 JMX 口令"},
            {"JMX_SERVICE_NAME", "JMX 服务名"},
            {"JMX_PROTOCOL", "JMX 协议"},
            {"JMX_SERVICE_URL", "JMX 服务 URL"},
            {"AGENT_URL", "代理 URL"},
	    {"AGENT_HOST","代理主机"},
            {"AGENT_USERNAME","代理主机用户名"},
            {"AGENT_PASSWORD","代理主机口令"},
	    {"ERRORS", "ERRORS:"},
	    {"COH_USER", "Coherence 用户"},
	    {"NOTE", "NOTE:"},
	    {"USAGE_ERROR", "用法错误..."},
	    {"PLUGIN_VER_ERROR", "{0}) 检索代理{1}的 Oracle Fusion Middleware 插件版本时出错"},
	    {"PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) 由于大范围的 Coherence 目标度量重新建模, 代理{1}上的 Oracle Fusion Middleware 插件必须升级到版本 12.1.0.3.0 或更高版本。如果不这样做, Oracle Coherence 管理包将无法正常工作。\n\n"
		+ "要使用 Oracle Coherence 管理包, 必须完成以下步骤:\n"
		+ "1. 将 Oracle Enterprise Manager 代理{1}升级到版本 12.1.0.2.0\n"
		+ "2. 对同一代理应用 Oracle Fusion Middleware 插件版本 12.1.0.3.0\n"
		+ "3. 启动 Coherence 集群搜索"},
	    {"AGENT_VER_ERROR", "{0}) 检索代理{1}的版本时出错"},
	    {"AGENT_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) 由于大范围的 Coherence 目标度量重新建模, 代理{1}上的 Oracle Fusion Middleware 插件必须升级到版本 12.1.0.3.0 或更高版本。如果不这样做, Oracle Coherence 管理包将无法正常工作。\n\n"
		+ "要使用 Oracle Coherence 管理包, 必须完成以下步骤:\n"
		+ "1. 将 Oracle Enterprise Manager 代理{1}升级到版本 12.1.0.2.0 或更高版本\n"
		+ "2. 对同一代理应用 Oracle Fusion Middleware 插件版本 12.1.0.3.0 或更高版本\n"
		+ "3. 启动 Coherence 集群搜索"}
	};

	/**
	 * Invoked once per bundle instance, when the lookup table is first built.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array, whose elements stay writable because final fixes only
		// the reference.
		return contents;
	}
}
