/*
 * Supplies the Simplified Chinese labels for the UMS 11g plugin upgrade pages and check results.
 * getContents merges them with the pairs of the log-message bundle this class extends, so one
 * bundle serves both kinds of key. Each call returns a newly built array with this class's pairs
 * ahead of the parent's.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

/**
 * This class represents the user-visible labels/messages for
 * UMS 11g message plugin upgrade.
 */
public class UpgradePluginLabels_zh_CN extends UpgradePluginLogMessages_zh_CN {

    /**
     * Key in column 0, Chinese text in column 1, 31 rows, using the same keys as the Portuguese
     * and Traditional Chinese label tables. COPY_CONFIGURATION here names {2} and {1} before {0},
     * which works because arguments are matched by number, not by where they sit in the sentence.
     */
    private static final Object[][] sContents = {
        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "UMS 远程服务器"},
        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC", "用户消息传送服务 (UMS) 检测到此" +
                        "域中一个或多个托管服务器可能位于远程服务器上。远程服务器是位于某个" +
                        "计算机上的托管服务器," +
                        " 该计算机不同于承载此域的管理服务器的计算机。"},
        {"REMOTE_COPY_CHOICE", "这是否正确?"},
        {"REMOTE_COPY_CHOICE1", "<html>是, 这些服务器包括在升级中。"},
        {"REMOTE_COPY_CHOICE2", "<html>是, 但这些服务器不包括在升级中。"},
        {"REMOTE_COPY_CHOICE3", "<html>否。此域没有远程服务器。"},
        //--------CUSTOM_PAGE_REMOTE_COPY_CHOICE info-----------------------------
        {"CUSTOM_PAGE_REMOTE_COPY_LABEL", "UMS 远程服务器登录"},
        {"CUSTOM_PAGE_REMOTE_COPY_DESC", "输入远程服务器或承载 UMS 11g 配置文件的" +
                        "服务器的登录身份证明。"},
        {"USERNAME", "用户名(&U):"},
        {"PASSWORD", "口令(&P):"},
        {"MANAGED_SERVER", "托管服务器"},
        {"MANAGED_SERVER_LISTEN_ADDRESS", "托管服务器地址"},
        {"MANAGED_SERVER_TOOLTIP", "远程托管服务器名称。"},
        {"MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP", "运行远程托管服务器的节点的完整主机" +
                        "名或 IP 地址。"},
        {"MANAGED_SERVER_TABLE_LABEL", "托管服务器"},
        {"MANAGED_SERVER_TABLE_DESC", "主机名和 IP 地址不可用于以下托管服务器。" +
                        "在托管服务器地址列中为每个托管服务器输入完整的主机名或 IP 地址。"},
        {"ILLEGAL_VALUE", "为参数{0}输入的值非法"},
        {"UPGRADE_CONFIGURATION", "升级配置"},
        {"COPY_CONFIGURATION", "从{2}处的{1}复制 UMS 11g {0}配置文件"},

        //------------------------------------------------------------
        // upgrade test list
        //------------------------------------------------------------
        {"TEST_USERMESSAGINGCONFIG_DESC", "测试配置文件 usermessagingconfig." +
                        "xml 是否可访问, 已位于正确位置并处于有效状态。"},
        {"TEST_USERMESSAGINGCONFIG_PASS", "配置文件 usermessagingconfig.xml 可" +
                        "访问, 已位于正确位置并处于有效状态。"},
        {"TEST_USERMESSAGINGCONFIG_FAIL", "配置文件 usermessagingconfig.xml 不可" +
                        "访问, 没有位于正确位置或处于无效状态。"},

        {"TEST_ALREADY_UPGRADED_DESC", "测试配置是否尚未升级。"},
        {"TEST_ALREADY_UPGRADED_PASS", "配置尚未升级。"},
        {"TEST_ALREADY_UPGRADED_FAIL", "配置已经升级。"},

        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "测试是否所有远程托管服务器监听地址均为可用状态。"},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "所有远程托管服务器监听地址均为可用状态。"},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "所有远程托管服务器监听地址均不可用。"},

        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "测试是否有可能连接到所有远程托管服务器。"},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "有可能连接到所有远程托管服务器。"},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "不可能连接到所有远程托管服务器。"}
    };

    /**
     * Public no-argument constructor that ResourceBundle needs in order to instantiate this class
     * reflectively.
     */
    public UpgradePluginLabels_zh_CN() {
    }

    /*
     * (non-Javadoc)
     *
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        final Object[][] superContents = super.getContents();
        // The result length is the parent's row count plus this table's row count; an empty parent
        // array leaves a result of just the 31 label rows.
        Object[][] contents = new Object[superContents.length +
            sContents.length][2];
        for (int i = 0; i < sContents.length; i++) {
            contents[i][0] = sContents[i][0];
            contents[i][1] = sContents[i][1];
        }
        // The parent's row i lands at row 31 + i, after every label row.
        int length = sContents.length;
        for (int i = 0; i < superContents.length; i++) {
            contents[length+i][0] = superContents[i][0];
            contents[length+i][1] = superContents[i][1];
        }

        // Each call allocates a new array, so callers may alter the result without touching
        // sContents or the parent's data.
        return contents;
    }
}
