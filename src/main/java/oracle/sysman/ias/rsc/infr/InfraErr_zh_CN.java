/*
 * Supplies the Simplified Chinese text for the same 35 InfraErr error and warning keys as the
 * German and Italian bundles. ResourceBundle.getBundle chooses this class for the zh_CN locale by
 * its name suffix. ListResourceBundle calls getContents on the first lookup, stores the pairs in a
 * map, answers later lookups from that map, and defers any missing key to the parent bundle.
 */
package oracle.sysman.ias.rsc.infr;

import java.util.ListResourceBundle;

/**
 * The texts are plain literals except two joined with +, which the compiler folds into single
 * constants. CLEAR_STATUS_OF_PROPERTIES_FILE keeps the {0} slot that MessageFormat fills with the
 * file when the text is formatted.
 */
public class InfraErr_zh_CN extends ListResourceBundle {

    /**
     * The resources for this class
     */
    static final Object[][] contents = {
            { "INIT_PAGE", "初始化页时出错。" },
            { "GET_OID_CONNECT", "检索 Internet Directory 的连接信息时出错。" },

            { "GET_CENTRAL_MANAGEMENT", "检索 Oracle Management Service 的信息时出错。" },
            { "GET_DEFAULT_METADATA_REPOSITORY", "检索默认的元数据资料档案库的信息时出错。" },
            { "GET_SCHEMAS", "检索方案的信息时出错。" },
            { "GET_DB_MANAGED_CLUSTER", "检索数据库管理的集群的信息时出错。" },
            { "GET_INFRA_DBS", "检索基础结构数据库时出错。" },
            { "NO_INFRA_DBS_IN_OID", "Internet Directory 中未注册基础结构数据库。" },
            { "SELECTION_OUT_OF_BOUND", "该选择超出限制:" },

            { "SETTING_CENTRAL_MANAGEMENT", "设置中心代理时出错。" },

            { "FAIL_CONFIG_ID_MGMT", "配置身份管理时出错。" },
            { "FAIL_CHANGE_ID_MGMT", "更改身份管理时出错。" },

            { "CONNECT_TO_OID", "连接到 Internet Directory 时出错。" },
            { "INVALID_OID_HOST_PORT", "OID 主机或端口无效。" },
            { "AUTHENTICATE_USER", "验证用户时出错。" },
            { "CHANGING_REPOSITORY", "更改资料档案库时出错。" },
            { "GETTING_CONNECTION_DESCRIPTOR", "获取资料档案库数据库的连接描述符时出错。" },
            { "INVALID_DATABASE", "数据库无效。" },
            { "INVALID_PASSWORD", "口令无效。" },
            { "INVALID_HOSTNAME_OR_PORT", "主机名或端口无效。" },
            { "OID_CONNECTION_NOT_ESTABLISHED", "尚未建立与 Internet Directory 的连接。" },
            { "INVALID_CREDENTIALS", "身份证明无效。" },
            { "INVALID_REALM", "领域无效。" },

            { "CONNECT_TO_DATABASE", "连接到数据库时出错。" },
            { "NO_CONNECTION_DESCRIPTOR", "数据库的 Internet Directory 中没有连接描述符。" },
            { "CLEAR_STATUS_OF_PROPERTIES_FILE", "清除文件 {0} 中的状态标志时出错。"
                    + "请在再次尝试该操作之前手动清除这些标志。" },
            { "VERIFY_USER_PRIVILEGE", "验证用户权限时出错。" },
            { "NOT_IN_IASADMINS_GROUP", "用户不在 ias 管理员组中。" },
            { "VALIDATION_FAILED", "操作无法通过验证。" },
            { "INVALID_REP_ID", "资料档案库 ID 无效" },

            { "OID_VALIDATION_FAILED", "操作无法通过验证。应用程序服务器实例的数据可能尚未移植到新的 Internet Directory "
            		+ "服务器。请查阅管理指南了解相关过程。" },

            { "STOP_ALL_COMPONENTS", "停止所有组件时出错。请查看日志文件, 解决问题, 然后重试该操作。" },
            { "LEAVEFARM", "在旧的数据库资料档案库上运行 leaveFarm 时出错。" },
            { "JOINFARM", "在新的数据库资料档案库上运行 joinFarm 时出错。请查看日志文件, 解决问题, 然后重试该操作。" },
            { "REINIT_ENTRY_POINT_WARNING", "无法重新初始化 DCM 客户机。请查看日志文件并解决该问题。您可能需要重新启动 Application Server Control。" } };

    /**
     * Return the message set received for get
     * 
     * @return resources for this locale
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself; ListResourceBundle copies its pairs only once,
        // so later edits to the array do not change lookup results.
        return contents;
    }
}
