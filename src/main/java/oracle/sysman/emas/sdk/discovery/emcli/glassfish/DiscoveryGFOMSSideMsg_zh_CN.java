/*
 * Supplies the Simplified Chinese text for the GlassFish discovery messages as a
 * ListResourceBundle, which is a fixed table of key and text pairs. ResourceBundle.getBundle picks
 * this class for the zh_CN locale because its name ends in _zh_CN, when asked for the base name
 * without that suffix. A key that is missing here is then looked up in the parent bundles of that
 * chain, if any exist. Many texts carry numbered placeholders such as {0}, which stand for values
 * supplied when the message is built.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * The table is static and final, so every instance shares one set of pairs. ListResourceBundle
 * reads it through getContents and builds a map on the first lookup; a null key or value there
 * throws NullPointerException. Callers fetch texts by key, so the key strings must match the other
 * locale tables exactly.
 */
public class DiscoveryGFOMSSideMsg_zh_CN extends ListResourceBundle {

    //resource keys
    static final Object[][] contents = { {"DISCOVER_DOMAIN_SUCCESS_MSG", "搜索成功。所有目标均已搜索到并保存到 EM 代理。"}, {"DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG", "搜索部分成功"}, {"DISCOVER_DOMAIN_FAILURE_MSG", "主机 \"{0}\" 上的 GlassFish 域搜索失败。"}, {"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR", "{0}) 用法错误: 搜索单个 GlassFish 时, -host, -port, -username 和 -password 均为必需参数。"}, {"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",
            "{0}) 未提供搜索代理 URL, 因此如果默认代理可用, 则将使用默认代理。"}, {"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING", "{0}) 未提供外部参数。优化 JVM 时可能需要这些参数。"}, {"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING", "{0}) 未提供首选的 GlassFish 场前缀。系统将自动生成它。"}, {
    "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING", "{0}) 未提供 GlassFish/第三方 Jar 文件的路径。"}, {"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE", "注: 未提供主机代理映射文件。将使用搜索到的域的 AdminServer 主机的默认代理来分别保存搜索到的目标。"}, {"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) 文件格式用法错误: 主机代理映射文件中未提供 <target_host>,<save_to_agent> 格式。"}, { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
        "domain_discovery_file - 正确格式为:  \n\t<管理服务器主机>,<端口>," +
        "<用户名>,<口令>,<唯一域标识符>,<代理 URL - 可选>,<协议 - 可选>,<服务 URL - 可选>" +
        "<外部参数 - 可选><搜索关闭的服务器 - 可选>\n" }, {
    "DISCOVER_DOMAIN_INVALID_AGENT_URL", "{0}) 搜索错误: 为主机 \"{2}\" 提供的搜索代理 URL \"{1}\" 无效"}, {"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE", "EMCLI 执行错误: 由于上述错误, <emcli discover_gf> 部分失败。请更正报告的问题, 然后重新执行命令。"}, {"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT", "{0}) 文件标记计数错误: 标记计数应为 {1}, 但找到的标记计数为 \"{2}\" "}, {"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS", "{0}) 文件标记计数错误: 标记计数应为 {1} 到 {2}, 但找到的标记计数为 \"{3}\" "}, {"DISCOVER_DOMAIN_ERROR", "{0}) 在{1}中出现错误"}, {"DISCOVER_DOMAIN_MESSAGE", "{0}"}, {"DISCOVER_DOMAIN_UNEXPECTED_ERROR", "{0}) 出现意外错误: {1}"}, {
    "DISCOVER_DOMAIN_UNSAVED_TARGETS", "{0}) 由于{6}, 无法保存目标{1}({2})"}, {
    "DISCOVER_DOMAIN_FILE_NO_ERROR", "在域搜索文件中未发现错误。如果提供了主机代理映射文件, 则现在将检查该文件; 否则将开始搜索指定的 GlassFish 域..."}, {"HOST_AGENT_FILE_NO_ERROR", "在主机代理映射文件中未发现错误。将开始搜索指定的 GlassFish 域..."}, {"END_LINE_MESSAGE", "完成读取行号为 {0} 的 GlassFish 域条目"}, {"BEGIN_LINE_MASSAGE", "对行号 {0} 进行语法分析时出错"}, {"LINE_ERROR_MESSAGE", "{0}) 出现意外错误: 请检查必需选项的值 - <host> <port> <username> <password>"}, {"SYNTAX_CHECK_MESSAGE", "正在检查{0}文件中是否存在语法错误..."}, {"DISCOVERY_START_MESSAGE", "成功: 搜索"}, {"DISCOVERY_FAILED_MESSAGE", "失败: 搜索"}, {"INPUT_PARAMS", "GlassFish 域输入参数"}, {"ADMIN_HOST", "管理服务器主机"}, {"ADMIN_PORT",
        "管理服务器端口"}, {"ADMIN_USERNAME", "管理服务器用户名"}, {"ADMIN_PASSWORD", "管理服务器口令"}, {"EXTERNAL_PARAMS", "外部参数"}, {"PROTOCOL", "协议"}, {"JMX_SERVICE_URL", "服务 URL"}, {"UNIQUE_DOMAIN_IDENTIFIER", "唯一域标识符"}, {"AGENT_URL", "代理 URL"}, {"DISCOVER_DOWN_SERVERS", "搜索关闭的服务器"}, {"JAR_FILES",
        "管理服务器主目录"}, {"AGENT_HOST", "代理主机"}, {"AGENT_USERNAME", "代理主机用户名"}, {"AGENT_PASSWORD", "代理主机口令"}, {"AS_USER", "作为用户"}, {"ERRORS", "ERRORS:"}, {"NOTE", "NOTE:"}, {"USAGE_ERROR", "用法错误..."}, {
    "DISCOVER_APP_VERSIONS", "搜索应用程序版本"} };

    /**
     * Returns the shared static array itself, not a copy. The DISCOVER_DOMAIN_UNSAVED_TARGETS text
     * uses {0}, {1}, {2} and {6}, so {6} is filled only when seven or more arguments are passed.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
