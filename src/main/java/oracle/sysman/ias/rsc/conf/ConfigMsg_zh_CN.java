package oracle.sysman.ias.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resource bundle for the component configuration messages.
 */
public class ConfigMsg_zh_CN extends ListResourceBundle {

    /**
     * The resources for this class
     */
    static final Object[][] contents = {
            { "SELECT_PAGE_INTO", "选择要配置的组件。" },
            { "SELECT_COMPONENT", "选择组件" },
            { "LOGIN", "登录" },
            { "LOGIN_PAGE_INTO_OID", "请输入 Internet Directory 的身份证明。" },
            { "LOGIN_PAGE_INTO_NO_OID", "输入应用程序服务器的管理口令。" },
            { "ADMIN_PASSWORD", "管理口令" }, { "PROCESSING_TITLE", "正在处理: 配置组件" },
            { "PROCESSING_MAIN_MSG", "正在配置组件 \"{0}\"。" },
            { "PROCESSING_STATUS_MSG", "正在配置组件。" },
            { "PROCESSING_SECOND_MSG", "此操作可能需要一段时间才能完成, 具体取决于配置的组件。" },
            { "CONFIGURE_SUCCESS_MSG", "已配置组件 \"{0}\"。" },

    };

    /**
     * Return the message set received for get
     * 
     * @return resources for this locale
     */
    @Override
    public Object[][] getContents() {
        // The shared array itself is returned, not a copy. "{0}" in PROCESSING_MAIN_MSG and
        // CONFIGURE_SUCCESS_MSG is filled with a caller argument, so neither may lose its
        // placeholder.
        return contents;
    }
}
