/*
 * Supplies the zh_CN-localized message texts for the diagnostic-agent deployment jobs as a fixed
 * table of key and text pairs. The table is the static field, and the one method hands it to
 * ListResourceBundle. That base class reads the pairs on the first lookup and answers later
 * getString or getObject calls from its own map. Control flows one way: callers ask ResourceBundle
 * for the base bundle name, the Java naming convention selects this class for the zh_CN locale,
 * and any key absent here falls back to the parent bundle in the locale chain.
 */
package oracle.sysman.emas.rsc.diagagent;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class only by its name, so the class must keep the base
 * bundle's name plus the _zh_CN suffix and a public no-argument constructor, which Java supplies
 * implicitly here. Lookups through it are case-sensitive string matches on the keys in the table
 * below, and a key missing both here and in every parent bundle ends in MissingResourceException.
 * Because each value is a String, getString works on every entry without a ClassCastException.
 */
public class DiagAgentJobMsg_zh_CN extends ListResourceBundle
{
    static final Object[][] contents =
        {
            {
                "JOB_DESC", "\u8BCA\u65AD\u4EE3\u7406\u90E8\u7F72"
            },
            {
                "DEP_HTTPDEP_TARGETS", "\u5728\u76EE\u6807\u4E0A\u90E8\u7F72 HttpDeployer"
            },
            {
                "DEP_HTTPDEP_TARGET", "\u5728\u76EE\u6807\u4E0A\u90E8\u7F72 HttpDeployer"
            },
            {
                "DEP_CAMM_TARGETS", "\u5728\u76EE\u6807\u4E0A\u90E8\u7F72 ADP \u4EE3\u7406"
            },
            {
                "DEP_CAMM_TARGET", "\u5728\u76EE\u6807\u4E0A\u90E8\u7F72 ADP \u4EE3\u7406"
            },
            {
                "STOP_MNG_SERVERS", "\u505C\u6B62\u6258\u7BA1\u670D\u52A1\u5668"
            },
            {
                "STOP_MNG_SERVER", "\u505C\u6B62\u6258\u7BA1\u670D\u52A1\u5668"
            },
            {
                "STOP_WLS_ADMIN", "\u505C\u6B62 Weblogic \u7BA1\u7406\u670D\u52A1\u5668"
            },
            {
                "START_WLS_ADMIN", "\u542F\u52A8 Weblogic \u7BA1\u7406\u670D\u52A1\u5668"
            },
            {
                "START_MNG_SERVERS", "\u542F\u52A8\u6258\u7BA1\u670D\u52A1\u5668"
            },
            {
                "START_MNG_SERVER", "\u542F\u52A8\u6258\u7BA1\u670D\u52A1\u5668"
            },
            {
                "CAMM_RESCONF_SUC", "\u5DF2\u8FDE\u63A5\u5230 ADP \u5F15\u64CE\u3002\u5DF2\u6210\u529F\u914D\u7F6E\u8D44\u6E90\u3002"
            },
            {
                "CAMM_RESCONF_ERR", "\u65E0\u6CD5\u5728\u4EE5\u4E0B\u4F4D\u7F6E\u6267\u884C\u8D44\u6E90\u914D\u7F6E: "
            },
            {
                "CAMM_RESCONF_RETRY", "\u65E0\u6CD5\u8FDE\u63A5\u5230 ADP \u5F15\u64CE\u3002\u8BF7\u5728\u4EE5\u4E0B\u4F4D\u7F6E\u5C1D\u8BD5\u91CD\u65B0\u8FDE\u63A5: "
            },
            {
                "CAMM_DEPLOYMENT_JOB_NAME", "ADP \u4EE3\u7406\u90E8\u7F72"
            },
            {
                "CAMM_DEPLOYMENT_JOB_TYPE", "ADP \u4EE3\u7406\u90E8\u7F72"
            },
            {
                "CAMM_DEPLOYMENT_JOB_DESCRIPTION", "ADP \u4EE3\u7406\u90E8\u7F72"
            },
            {
                "BULK_CAMM_DEPLOYMENT_JOB_NAME", "ADP \u4EE3\u7406\u6210\u6279\u90E8\u7F72"
            },
            {
                "BULK_CAMM_DEPLOYMENT_JOB_DESC", "\u6B64\u4F5C\u4E1A\u5C06 ADP \u4EE3\u7406\u90E8\u7F72\u5230\u591A\u4E2A\u57DF\u4E2D\u9009\u5B9A\u7684\u76EE\u6807"
            },
            {
                "BULK_CAMM_DELETE_JOB_NAME", "ADP \u4EE3\u7406\u6210\u6279\u5220\u9664"
            },
            {
                "BULK_CAMM_DELETE_JOB_DESC", "\u6B64\u4F5C\u4E1A\u5C06 ADP \u4EE3\u7406\u4ECE\u591A\u4E2A\u57DF\u4E2D\u9009\u5B9A\u7684\u76EE\u6807\u4E2D\u5220\u9664"
            },
            {
                "CONFIG_CAMM_RES", "\u914D\u7F6E ADP \u8D44\u6E90"
            },
            {
                "STOP_CAMM_MGR", "\u505C\u6B62 ADP \u5F15\u64CE\u670D\u52A1\u5668"
            },
            {
                "START_CAMM_MGR", "\u542F\u52A8 ADP \u5F15\u64CE\u670D\u52A1\u5668"
            },
            {
                "START_CAMM_MGR_IF_STOP", "\u542F\u52A8 ADP \u5F15\u64CE\u5E94\u7528\u7A0B\u5E8F (\u5982\u679C\u5DF2\u505C\u6B62)"
            },
            {
                "CREATE_TEMP_DIR", "\u5728\u76EE\u6807\u4E0A\u521B\u5EFA\u4E34\u65F6\u76EE\u5F55"
            },
            {
                "COPY_AD4J_WALLET", "\u5C06 JVMD Wallet \u4ECE\u8D44\u6599\u6863\u6848\u5E93\u590D\u5236\u5230\u4E34\u65F6\u76EE\u5F55"
            },
            {
                "CREATE_JAMAGENT_WAR", "\u5728\u76EE\u6807\u4E0A\u521B\u5EFA Jamagent War"
            },
            {
                "WEBLOGIC_JAR_PATH_NULL", "Weblogic Jar \u7EDD\u5BF9\u8DEF\u5F84\u4E0D\u5E94\u4E3A\u7A7A\u503C\u3002"
            },
            {
                "NO_JVMD_MANAGER", "\u672A\u90E8\u7F72 JVMD \u5F15\u64CE\u3002"
            },
            {
                "MANAGER_NOT_PARSED", "\u65E0\u6CD5\u5BF9 JVMD \u5F15\u64CE IP \u548C\u7AEF\u53E3\u8FDB\u884C\u8BED\u6CD5\u5206\u6790"
            },
            {
                "DEPLOY_AD4J", "\u5728\u76EE\u6807\u4E0A\u90E8\u7F72 Java \u8BCA\u65AD\u4EE3\u7406"
            },
            {
                "UNDEPLOY_AD4J", "\u4ECE\u76EE\u6807\u53D6\u6D88\u90E8\u7F72 Java \u8BCA\u65AD\u4EE3\u7406"
            },
            {
                "CREATE_AD4J", "\u91CD\u65B0\u521B\u5EFA EAR \u6587\u4EF6"
            },
            {
                "AD4J_DEPLOYMENT_JOB_NAME", "JVMD \u4EE3\u7406\u90E8\u7F72"
            },
            {
                "AD4J_DEPLOYMENT_JOB_DESCRIPTION", "\u6B64\u4F5C\u4E1A\u5C06 JVMD \u4EE3\u7406\u90E8\u7F72\u5230\u7ED9\u5B9A\u57DF\u4E2D\u9009\u5B9A\u7684\u76EE\u6807"
            },
            {
                "BULK_AD4J_DEPLOYMENT_JOB_NAME", "JVMD \u4EE3\u7406\u6210\u6279\u90E8\u7F72"
            },
            {
                "BULK_AD4J_DEPLOYMENT_JOB_DESC", "\u6B64\u4F5C\u4E1A\u5C06 JVMD \u4EE3\u7406\u90E8\u7F72\u5230\u591A\u4E2A\u57DF\u4E2D\u9009\u5B9A\u7684\u76EE\u6807"
            },
            {
                "BULK_AD4J_DELETE_JOB_NAME", "JVMD \u4EE3\u7406\u6210\u6279\u5220\u9664"
            },
            {
                "BULK_AD4J_DELETE_JOB_DESC", "\u6B64\u4F5C\u4E1A\u5C06 JVMD \u4EE3\u7406\u4ECE\u591A\u4E2A\u57DF\u4E2D\u9009\u5B9A\u7684\u76EE\u6807\u4E2D\u5220\u9664"
            },
            {
                "ERROR_SUBMITTING_CAMM_JOB", "\u63D0\u4EA4 ADP \u4EE3\u7406\u90E8\u7F72\u4F5C\u4E1A\u65F6\u51FA\u9519"
            },
            {
                "ERROR_SAVING_CREDS", "\u4FDD\u5B58\u65B0\u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u73B0 EM \u8EAB\u4EFD\u8BC1\u660E\u5F02\u5E38\u9519\u8BEF"
            },
            {
                "ERROR_SETTING_TARGET", "\u5C06\u76EE\u6807\u8BBE\u7F6E\u4E3A\u8EAB\u4EFD\u8BC1\u660E\u5F15\u7528\u65F6\u51FA\u73B0 EM \u8EAB\u4EFD\u8BC1\u660E\u5F02\u5E38\u9519\u8BEF"
            },
            {
                "ERROR_CHECKING_CAMM_STOP", "\u68C0\u67E5 ADP \u5F15\u64CE\u72B6\u6001\u662F\u5426\u4E3A\u505C\u6B62\u65F6\u51FA\u9519"
            },
            {
                "CREATE_STAGE_DIR", "\u521B\u5EFA\u767B\u53F0\u76EE\u5F55"
            },
            {
                "CREATE_STAGE_DIR_FOR_LOGS", "\u4E3A\u65E5\u5FD7\u521B\u5EFA\u767B\u53F0\u76EE\u5F55"
            },
            {
                "COPY_ADP_AGENT_ZIP", "\u590D\u5236 ADP \u4EE3\u7406 Zip \u6587\u4EF6"
            },
            {
                "COPY_ADP_AGENT_ZIP1", "\u590D\u5236\u90E8\u7F72\u5668 Zip \u6587\u4EF6"
            },
            {
                "START_CAMM_MGR_SERVER_IF_STOP", "\u542F\u52A8 ADP \u5F15\u64CE\u670D\u52A1\u5668 (\u5982\u679C\u5DF2\u505C\u6B62)"
            },
            {
                "CLEAN_UP", "\u6E05\u9664"
            },
            {
                "CLEAN_UP_FOR_LOGS", "\u6E05\u9664\u65E5\u5FD7"
            },
            {
                "TROUBLESHOOT", "\u6545\u969C\u6392\u9664"
            },
            {
                "COPY_JAVADIAGNOSTICAGENT_EAR", "\u590D\u5236 Javadiagnosticagent Ear"
            },
            {
                "ERR_IMPROPER_MANAGER_REG",
                "\u65E0\u6CD5\u4E3A\u6240\u9009 ADP \u5F15\u64CE\u63D0\u53D6 '"
                    + "server_name' \u5C5E\u6027\u3002\u53EA\u5E94\u8BE5\u901A\u8FC7 '"
                    + "\u8BBE\u7F6E -> \u4E2D\u95F4\u4EF6\u8BCA\u65AD' \u9875\u4E2D\u7684 '"
                    + "\u90E8\u7F72 ADP \u5F15\u64CE...' \u9009\u9879\u6765\u6267\u884C ADP"
                    + " \u5F15\u64CE\u90E8\u7F72"
            },
            {
                "CHECK_FILE_EXISTENCE", "\u68C0\u67E5\u6240\u9700\u7684 Jar \u662F\u5426\u5B58\u5728"
            },
            {
                "REFRESH_TARGET_DOMAIN", "\u5237\u65B0\u76EE\u6807 WebLogic \u57DF"
            },
            {
                "ERR_PREP_PARAM", "\u65E0\u6CD5\u51C6\u5907\u63D0\u4EA4\u4F5C\u4E1A\u9700\u8981\u7684\u6240\u6709\u53C2\u6570"
            },
            {
                "ERR_FETCH_HCRED", "\u65E0\u6CD5\u83B7\u53D6 Weblogic \u4E3B\u673A\u8EAB\u4EFD\u8BC1\u660E"
            },
            {
                "ERR_FETCH_WCRED", "\u65E0\u6CD5\u83B7\u53D6 Weblogic \u7BA1\u7406\u5458\u8EAB\u4EFD\u8BC1\u660E"
            },
            {
                "ERR_FETCH_EMHCRED",
                "\u65E0\u6CD5\u83B7\u53D6 WebLogic \u7BA1\u7406\u670D\u52A1\u5668\u7684\u4E3B"
                    + "\u673A\u8EAB\u4EFD\u8BC1\u660E, \u5176\u6240\u5C5E\u7684 WebLogic "
                    + "\u57DF\u5305\u542B ADP \u5F15\u64CE\u670D\u52A1\u5668"
            },
            {
                "ERR_FETCH_EMWCRED", "\u65E0\u6CD5\u83B7\u53D6\u5305\u542B ADP \u5F15\u64CE\u670D\u52A1\u5668\u7684 weblogic \u57DF\u7684 weblogic \u8EAB\u4EFD\u8BC1\u660E"
            },
            {
                "TARGET_DATA_REFRESHER", "\u5237\u65B0\u9AD8\u901F\u7F13\u5B58\u4E2D\u7684\u76EE\u6807\u6570\u636E"
            },
            {
                "CREATE_SCRIPT_DIR", "\u5728\u76EE\u6807\u4E0A\u521B\u5EFA\u811A\u672C\u76EE\u5F55"
            },
            {
                "PUSH_JARS", "\u590D\u5236 WLS \u5BA2\u6237\u673A jar"
            },
            {
                "COPYJARS_MESSAGE1", "\u6B63\u5728\u542F\u52A8 Jar \u7684\u4F20\u8F93.......\n"
            },
            {
                "COPYJARS_MESSAGE2", "{0}\u4F20\u8F93\u6210\u529F\u3002\n"
            },
            {
                "COPYJARS_MESSAGE3", "\u6240\u9700 jar \u5DF2\u6210\u529F\u4F20\u8F93\u3002\n"
            },
            {
                "COPYJARS_MESSAGE4", "\u65E0\u6CD5\u4F20\u8F93{0}\u3002\n"
            },
            {
                "COPY_JVMD_ZIP", "将部署脚本 Zip 复制到目标"
            },
            {
                "EXTRACT_MTM", "提取部署脚本"
            },
            {
                "DELETE_APP_TARGET_ADP", "删除 ADP 代理应用程序目标"
            },
            {
                "DELETE_APP_TARGET_JVMD", "删除诊断代理应用程序目标"
            },
            {
                "DELETE_JVMD_TARGET", "删除 JVM 目标"
            },
            {
                "DELETE_JVMD_TARGET_SUCCESS", "已成功删除 JVM 目标{0}"
            },
            {
                "DELETE_JVMD_TARGET_FAILURE", "无法删除 JVM 目标{0}"
            },
            {
                "DELETE_JVM_TARGET_LIST", "将删除以下 JVM 目标: {0}"
            },
            {
                "DELETE_JVMD_SUC_COUNT", "已从 Enterprise Manager 中成功删除 {0} 个 JVM 目标"
            },
            {
                "DELETE_JVMD_FAIL_COUNT", "无法删除 {0} 个 JVM 目标"
            },
            {
                "UPDATE_JVMD_TARGET_SUCCESS", "已成功将 JVM 目标{0}的状态更新为不活动"
            },
            {
                "UPDATE_JVMD_TARGET_FAILURE", "无法将 JVM 目标{0}的状态更新为不活动"
            },
            {
                "UPDATE_JVM_TARGET_LIST", "以下 JVM 目标的状态将更新为不活动: {0}"
            },
            {
                "UPDATE_JVMD_SUC_COUNT", "{0} 个 JVM 目标已成功更新为不活动状态"
            },
            {
                "UPDATE_JVMD_FAIL_COUNT", "{0} 个 JVM 目标无法更新为不活动状态"
            },
            {
                "DELETE_APP_TARGET_SUCCESS", "已成功删除服务器{1}的应用程序目标{0}"
            },
            {
                "DELETE_APP_TARGET_FAILURE", "无法删除服务器{1}的应用程序目标{0}"
            },
            {
                "DELETE_APP_SERVER_FAILURE", "无法删除{1}服务器的{0}应用程序目标"
            },
            {
                "DELETE_APP_TARGET_LIST", "将从以下服务器中删除{0}应用程序目标: {1}"
            },
            {
                "DELETE_APP_SUC_COUNT", "已从 Enterprise Manager 中成功删除 {0} 个应用程序目标"
            },
            {
                "DELETE_APP_FAIL_COUNT", "无法删除 {0} 个应用程序目标"
            },
            {
                "DELETE_APP_TARGET_SUCCESS1", "已成功删除应用程序目标{0}"
            },
            {
                "DELETE_APP_TARGET_FAILURE1", "无法删除应用程序目标{0}"
            },
            {
                "DELETE_APP_TARGET_LIST1", "将删除以下应用程序目标: {0}"
            },
            {
                "UNDEP_CAMM_TARGET", "从目标取消部署 ADP 代理"
            },
            {
                "DISABLE_MDA_TARGET_SUCCESS", "已成功为目标{0}禁用 MDA。"
            },
            {
                "DISABLE_MDA_TARGET_FAILURE", "无法为目标{0}禁用"
            },
            {
                "DISABLE_MDA_TARGET_LIST", "将为以下目标禁用 MDA: {0}"
            },
            {
                "DISABLE_MDA_SUC_COUNT", "已成功为 {0} 个目标禁用 MDA"
            },
            {
                "DISABLE_MDA_FAIL_COUNT", "无法为 {0} 个目标禁用 MDA"
            },
            {
                "DISABLE_MDA_FAILURE", "为以下目标{0}禁用 MDA 时出现异常错误"
            },
            {
                "DISABLE_MDA_FOR_TARGET", "在目标上禁用中间件诊断指导"
            },
            {
                "CALCUALTE_FAILED_STEP_MSG", "类型为 \"{2}\" 的目标 \"{1}\" 的步骤 \"{0}\" 失败。"
            },
            {
                "CALCUALTE_FAILED_STEP_HEADER", "作业中出现故障。有关详细信息, 请查看失败步骤的日志"
            },
            {
                "CALCUALTE_SUCCESS_STEP_HEADER", "作业已成功完成。请重新启动目标 WebLogic 服务器以反映更改。"
            },
            {
                "CALCUALTE_JOB_STATUS_LABEL", "总体作业状态"
            }
        };

    /**
     * ListResourceBundle calls this hook when it builds its lookup map, which normally happens
     * once per bundle instance on the first key request. Subclasses only supply the data and never
     * search it themselves.
     */
    @Override
    public Object[][] getContents()
    {
        // The shared static array is returned as is, without a copy, so every instance of this
        // bundle reads the same pairs. The base class copies the pairs into its own map, and
        // lookups after that point no longer touch this array.
        return contents;
    }

}
