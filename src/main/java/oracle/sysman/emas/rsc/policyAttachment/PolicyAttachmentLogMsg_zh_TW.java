/*
 * Provides the Traditional Chinese texts of the policy-attachment log messages through
 * ListResourceBundle. The public String constants are the lookup keys, and the static contents
 * table pairs each of them with its text. getContents passes that table on so ListResourceBundle
 * can build its map.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

public class PolicyAttachmentLogMsg_zh_TW extends ListResourceBundle
{

    /**
     * Constructor
     */
    public PolicyAttachmentLogMsg_zh_TW()
    {
        // Must stay public and take no arguments, since ResourceBundle.getBundle creates the
        // bundle reflectively through it.
        super();
    }


    /**
     * Each of ids 00601 to 00603 also has a CAUSE- and an ACTION- key with the same number, giving
     * a message, its cause and its remedy.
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
     * Every key from EM_00604 to EM_00614 is the same string OBSOLETE. ListResourceBundle
     * therefore keeps just one of their rows, the last one in the table, and a lookup returns the
     * EM_00614 text.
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
     * Listed in the table with its own name as value, so looking it up yields this class name.
     */
    public static final String OJDL            = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
    /**
     * In EM_00609 and EM_00610 the slots appear in the text in the order {0}, {2}, {1}, because
     * arguments are matched by their number, not by where they stand in the sentence.
     */
    private static final Object[][] contents = {

        {EM_00601, "取得 Web 服務從屬端的 WSDL 時發生錯誤."},
        {EM_00602, "附加/切離原則時發生錯誤."},
        {EM_00603, "從目標應用程式取得原則主體時發生錯誤."},
        {EM_00604, "在主體 {1} 註冊原則 {0} 時發生錯誤."},
        {EM_00605, "在應用程式 {1} 驗證主體 {0} 時發生錯誤"},
        {EM_00606, "擷取主體的資訊時發生錯誤."},
        {EM_00607, "擷取原則 {0} 的資訊時發生錯誤"},
        {EM_00608, "從屬端 {0} 的原則與伺服器的原則不相容."},
        {EM_00609, "原則 {0} 已順利附加至應用程式 {2} 的主體 {1}"},
        {EM_00610, "已順利將原則 {0} 從應用程式 {2} 的主體 {1} 切離"},
        {EM_00611, "大量附加將 {0} 個原則附加至 {1} 主體."},
        {EM_00612, "存取相容的從屬端原則時發生錯誤."},
        {EM_00613, "將原則附加至主體 {0} 時發生錯誤."},
        {EM_00614, "啟動「原則附件模組」時發生錯誤."},

        {CAUSE00601, "目標 Web 服務應用程式已關閉."},
        {ACTION00601, "確定目標 Web 服務應用程式在執行中."},
        {CAUSE00602, "目標應用程式或 Oracle WSM Policy Manager 已關閉."},
        {ACTION00602, "確定目標應用程式和 Oracle WSM Policy Manager 在執行中."},
        {CAUSE00603, "目標 Web 服務應用程式已關閉."},
        {ACTION00603, "確定目標 Web 服務應用程式在執行中."},

        {OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle" }
    };

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static table itself, not a copy.
        return contents ;
    }

}
