/*
 * Supplies the Simplified Chinese texts of the policy-attachment log messages as a
 * ListResourceBundle. Each row of the static contents table is keyed by one of the public String
 * constants, which callers use as lookup keys, and getContents hands that table to
 * ListResourceBundle to build its key map.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

public class PolicyAttachmentLogMsg_zh_CN extends ListResourceBundle
{

    /**
     * Constructor
     */
    public PolicyAttachmentLogMsg_zh_CN()
    {
        // ResourceBundle.getBundle creates the bundle through this public no-argument constructor.
        super();
    }


    /**
     * Ids 00601 to 00603 have distinct keys, and their cause and action texts sit under the CAUSE-
     * and ACTION- keys with the same number.
     */
    public static final String EM_00601        = "EM-00601";
    public static final String EM_00602        = "EM-00602";
    public static final String EM_00603        = "EM-00603";
    public static final String CAUSE00601      = "CAUSE-00601";
    public static final String CAUSE00602      = "CAUSE-00602";
    public static final String CAUSE00603      = "CAUSE-00603";
    public static final String ACTION00601     = "ACTION-00601";
    public static final String ACTION00602     = "ACTION-00602";
    public static final String ACTION00603     = "ACTION-00603";
    /**
     * Ids 00604 to 00614 all share the key OBSOLETE. ListResourceBundle fills its map in table
     * order, so a lookup of OBSOLETE returns only the last of these texts, the one for EM_00614.
     */
    public static final String EM_00604        = "OBSOLETE";
    public static final String EM_00605        = "OBSOLETE";
    public static final String EM_00606        = "OBSOLETE";
    public static final String EM_00607        = "OBSOLETE";
    public static final String EM_00608        = "OBSOLETE";
    public static final String EM_00609        = "OBSOLETE";
    public static final String EM_00610        = "OBSOLETE";
    public static final String EM_00611        = "OBSOLETE";
    public static final String EM_00612        = "OBSOLETE";
    public static final String EM_00613        = "OBSOLETE";
    public static final String EM_00614        = "OBSOLETE";

    /**
     * Key and value are the same class name, so a lookup of OJDL returns that name.
     */
    public static final String OJDL            = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /**
     * Numbered braces are positional argument slots, and EM_00605 names {1} before {0}.
     */
    private static final Object[][] contents = {
        {EM_00601, "获取 Web 服务客户机的 WSDL 时出错。"},
        {EM_00602, "附加/分离策略时出错。"},
        {EM_00603, "从目标应用程序获取策略主题时出错。"},
        {EM_00604, "将策略 {0} 注册到主题 {1} 时出错。"},
        {EM_00605, "验证应用程序 {1} 上的主题 {0} 时出错"},
        {EM_00606, "检索主题信息时出错。"},
        {EM_00607, "检索策略 {0} 的信息时出错"},
        {EM_00608, "客户机 {0} 上的策略与服务器端策略不兼容。"},
        {EM_00609, "策略 {0} 已成功附加到应用程序 {2} 上的主题 {1}"},
        {EM_00610, "已成功从应用程序 {2} 上的主题 {1} 分离策略 {0}"},
        {EM_00611, "成批附加操作将 {0} 策略附加到 {1} 主题。"},
        {EM_00612, "访问兼容客户机策略时出错。"},
        {EM_00613, "将策略附加到主题 {0} 时出错。"},
        {EM_00614, "启动策略附件模块时出错。"},

        {CAUSE00601, "目标 Web 服务应用程序已关闭。"},
        {ACTION00601, "请确保目标 Web 服务应用程序正在运行。"},
        {CAUSE00602, "目标应用程序或 Oracle WSM Policy Manager 已关闭。"},
        {ACTION00602, "请确保目标应用程序和 Oracle WSM Policy Manager 正在运行。"},
        {CAUSE00603, "目标 Web 服务应用程序已关闭。"},
        {ACTION00603, "请确保目标 Web 服务应用程序正在运行。"},

        {OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle" }

    };

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, which every instance shares.
        return contents ;
    }

}
