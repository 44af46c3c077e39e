/*
 * Supplies the Simplified Chinese text for the same deployment page keys. ResourceBundle.getBundle
 * selects it when the zh_CN locale is requested for the DeploymentMsg base name.
 * ListResourceBundle reads the static table through getContents and answers lookups by key,
 * falling back to parent bundles for any key not listed.
 */
package oracle.sysman.emas.rsc.deployment;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what binds this class to its locale, so its name and package must stay in
 * step with the base bundle.
 */
public class DeploymentMsg_zh_CN extends ListResourceBundle {

    /**
     * Holds the same keys as the other locale tables, each paired with a non-null translation.
     * Placeholders such as {0} in TEST_DESCR are filled by the caller: with a module name M, the
     * text becomes a prompt to go to M's test page. The commas and brackets inside the strings are
     * plain text and do not affect lookup.
     */
    static final Object[][] contents = {
        {"DEPLOYMENT_LABEL", "部署"},
        {"APP_VERSION",  "应用程序版本"},
        {"APP_TYPE", "应用程序类型"},
        {"APP_TYPE_EAR", "企业应用程序"},
        {"APP_TYPE_WAR", "Web 应用程序"},
        {"APP_TYPE_GAR", "Coherence 档案"},
        {"DEPLOYED_TO",  "部署于"},
        {"DEP_PLAN_VERSION",  "部署计划版本"},
        {"MULTI_VERSION_APP",  "多版本应用程序"},
        {"SERVER_HOME_NO_JRF", "因为“Java 所需的文件”(JRF) 模板尚未应用于正托管此应用程序的服务器, 所以 Enterprise Manager 的主要功能 (例如监视, 安全和日志记录) 不可用。可以立即应用 JRF 模板以启用这些功能。请注意, JRF 模板包括应用程序部署, 启动类和关闭类, 以及对系统类路径所做的更改。"},
        {"SERVER_HOME_NO_JRF_NO_BUTTON", "因为“Java 所需的文件”(JRF) 模板尚未应用于正托管此应用程序的服务器, 所以 Enterprise Manager 的主要功能 (例如监视, 安全和日志记录) 不可用。"},
        {"SERVER_HOME_NO_JRF_REPOS_MODE", "因为“Java 所需的文件”(JRF) 模板尚未应用于正托管此应用程序的服务器, 所以 Enterprise Manager 的主要功能 (例如监视, 安全和日志记录) 不可用。请注意, JRF 模板包括应用程序部署, 启动类和关闭类, 以及对系统类路径所做的更改。可以使用 Fusion Middleware Control 应用 JRF 模板以启用这些功能。"},
        {"CLUSTER_HOME_NO_JRF", "因为“Java 所需的文件”(JRF) 模板尚未应用于正托管此应用程序的集群, 所以 Enterprise Manager 的主要功能 (例如监视, 安全和日志记录) 不可用。可以立即应用 JRF 模板以启用这些功能。请注意, JRF 模板包括应用程序部署, 启动类和关闭类, 以及对系统类路径所做的更改。"},
        {"CLUSTER_HOME_NO_JRF_NO_BUTTON", "因为“Java 所需的文件”(JRF) 模板尚未应用于正托管此应用程序的集群, 所以 Enterprise Manager 的主要功能 (例如监视, 安全和日志记录) 不可用。"},
        {"CLUSTER_HOME_NO_JRF_REPOS_MODE", "因为“Java 所需的文件”(JRF) 模板尚未应用于正托管此应用程序的集群, 所以 Enterprise Manager 的主要功能 (例如监视, 安全和日志记录) 不可用。请注意, JRF 模板包括应用程序部署, 启动类和关闭类, 以及对系统类路径所做的更改。可以使用 Fusion Middleware Control 应用 JRF 模板以启用这些功能。"},
        {"STATE",  "状态"},
        {"REQ_PROC_TIME",  "请求处理时间"},
        {"CACHE_HIT_RATE",  "高速缓存命中率 (每秒)"},
        {"ACTIVATIONS", "激活 (每分钟)"},
        {"PASSIVATIONS",  "钝化 (每分钟)"},
        {"DEPLOYMENT_CONFIG_TEXT",  "要配置和管理此 WebLogic 应用程序部署, 请使用 {0}。"},
        {"DEPLOYMENT_CONFIG_TEXT_REPOS_MODE",  "要配置和管理此 WebLogic 应用程序部署, 请使用 {0} 或 {1}。"},
        {"DEPLOYMENT_CONFIG_TEXT_WAS",  "要配置和管理此 WebSphere 应用程序部署, 请使用{0}。"},
        {"ENTRY_POINTS", "入口点" },
        {"TEST_POINTS", "测试点"},
        {"TEST_POINT", "测试点"},
        {"WEB_MODULES", "Web 模块"},
        {"SERVICE_NAME", "服务名" },
        {"TEST_POINT_SUMMARY", "此表列出了应用程序的 Web 模块测试点。" },
        {"WEBSRV_SUMMARY", "此表提供了对应用程序 Web 服务的测试访问。" },
        {"TEST_DESCR", "转到{0}的测试页。"},
        {"APP_PROC_TIME", "应用程序 - 请求处理时间 (秒)"},
        {"APP_REQUESTS", "应用程序 - 每秒请求数"},
        {"SERVER", "服务器"},
        {"AVG_CLIENT_PROC_TIME", "平均客户机处理时间 (秒)"},
        {"TOTAL_CLIENT_PROC_TIME", "总客户机处理时间 (秒)"},
        {"MODULES", "模块"},
        {"MODULE_NAME",  "模块名"},
        {"NO_MODULES_FOUND", "未找到模块"},
        {"MODULE_TYPE", "模块类型"},
        {"NO_CORE_MODULES_FOR_REMOTE_DOMAIN", "核心 Java EE 模块的列表不可用于远程 Weblogic 域中的应用程序。"},
        {"MODULE_SUMMARY", "此表列出了应用程序的模块。"},
        {"EJB_MODULES", "EJB 模块" },
        {"EJB_MODULE", "EJB 模块" },
        {"WEB_MODULE",  "Web 应用程序"},
        {"RAR_MODULE",  "资源适配器"},
        {"CAR_MODULE",  "客户机模块"},
        {"UNKNOWN",  "未知"},
        {"JDBC_MODULE", "JDBC 配置"},
        {"JMS_MODULE", "JMS 配置"},
        {"INTERCEPT_MODULE", "拦截"},
        {"CONFIG_MODULE", "配置"},
        {"SUBMODULE_MODULE", "子部署"},
        {"WLDF_MODULE", "WLDF" },
        {"WSEE_MODULE", "Web 服务" },
        {"COMPOSITE_MODULE", "SCA 组合"},
        {"JAVA_MODULE", "SCA Java"},
        {"SPRING_MODULE", "SCA Spring"},
        {"BPEL_MODULE", "SCA BPEL"},
        {"SCA_EXTENSION_MODULE", "SCA 扩展"},
        {"ERROR_GETTING_MODULES_LIST",  "获取应用程序的模块列表时出错"},
        {"DEPLOYMENT_NAME",  "部署名"},
    };

    /**
     * Invoked by ListResourceBundle when it loads its lookup map. The rows are read at that point,
     * not on each call to getString.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table, the same array for every instance.
        return contents;
    }
}
