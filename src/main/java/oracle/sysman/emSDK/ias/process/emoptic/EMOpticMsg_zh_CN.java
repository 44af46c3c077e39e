package oracle.sysman.emSDK.ias.process.emoptic;

import java.util.ListResourceBundle;

/**
 * A plain zh locale does not reach this class: its candidates are zh and then the base bundle.
 * zh_CN is tried only when the requested locale names that country.
 */
public class EMOpticMsg_zh_CN extends ListResourceBundle implements EMOpticMsgID
{

    /**
     * This is the list of the (key, message) pairs that are supported by this ResourceBundle.
     */
    static final Object s_contents[][] = { { "LOCALE_INFORMATION_ABSENT", "\u7f3a\u5931\u5ba2\u6237\u673a\u533a\u57df\u8bbe\u7f6e\u4fe1\u606f\u3002" },
                                            { "ERROR_ORACLE_HOME_NOT_FOUND", "\u65e0\u6cd5\u786e\u5b9a Oracle \u4e3b\u76ee\u5f55\u3002" },
                                            { "OPMN_PARAM_MISSING", "\u7f3a\u5931 OPMN \u67e5\u8be2\u3002" },
                                            { "SUCCESS", "\u6210\u529f" },
                                            { "ERROR_ORACLE_TARGET_NOT_FOUND", "\u5728 Oracle \u4e3b\u76ee\u5f55\u4e2d\u627e\u4e0d\u5230\u8be5\u7ec4\u4ef6\u3002" },
                                            { "ERROR_COMPONENT_ALREADY_UP", "\u56e0\u4e3a\u8be5\u7ec4\u4ef6\u5df2\u7ecf\u8fd0\u884c, \u6240\u4ee5\u4e0d\u80fd\u542f\u52a8\u3002" },
                                            { "ERROR_COMPONENT_ALREADY_DOWN", "\u56e0\u4e3a\u8be5\u7ec4\u4ef6\u5df2\u7ecf\u5173\u95ed, \u6240\u4ee5\u4e0d\u80fd\u505c\u6b62\u3002" },
                                            { "ERROR_RESTART_COMPONENT_CURRENTLY_DOWN", "\u56e0\u4e3a\u8be5\u7ec4\u4ef6\u5f53\u524d\u5df2\u5173\u95ed, \u6240\u4ee5\u4e0d\u80fd\u91cd\u65b0\u542f\u52a8\u3002" },

                                            { "ERROR_RELOAD_COMPONENT_CURRENTLY_DOWN", "\u7531\u4e8e\u8be5\u7ec4\u4ef6\u5f53\u524d\u5df2\u5173\u95ed, \u56e0\u6b64\u672a\u91cd\u65b0\u52a0\u8f7d\u3002" },

                                            { "ERROR_NO_PROCESSES_MATCHED_REQUEST", "\u672a\u627e\u5230\u4e0e\u8be5\u8bf7\u6c42\u5339\u914d\u7684\u8fdb\u7a0b\u3002" },

                                            { "ERROR_COMMUNICATING_WITH_OPMN", "\u4e0e OPMN \u901a\u4fe1\u65f6\u51fa\u9519\u3002" },
                                            { "ERROR_OPERATION_TIMED_OUT", "\u8be5\u64cd\u4f5c\u5df2\u8d85\u65f6\u3002" },

                                            { "ERROR_DURING_OP_ADVANCED", "{0}:{1}:{2}:{3}-  {4}  {5}" },

                                            { "ERROR_OPERATION_UNKNOWN_PARAMETERS", "\u6b64\u8bf7\u6c42\u7684\u53c2\u6570\u672a\u77e5\u3002" },
                                            { "ERROR_PERMISSION_DENIED", "\u6743\u9650\u4e0d\u8db3, \u65e0\u6cd5\u6267\u884c\u8fdb\u7a0b\u63a7\u5236\u547d\u4ee4\u3002" } };

    /**
     * The rows are read into the bundle's map once, and later lookups on the same instance do not
     * call this again.
     */
    public Object[][] getContents()
    {
        // ERROR_DURING_OP_ADVANCED keeps the same six-slot pattern as the other locales, so
        // callers pass identical arguments whichever bundle is chosen.
        return s_contents;
    }

}
