package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.rsc.policyAttachment.PolicyAttachmentLogMsg.
 * Translated copies such as PolicyAttachmentLogMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class PolicyAttachmentLogMsg extends ListResourceBundle
{
  public static final String ACTION00601 = "ACTION-00601";
  public static final String ACTION00602 = "ACTION-00602";
  public static final String ACTION00603 = "ACTION-00603";
  public static final String CAUSE00601 = "CAUSE-00601";
  public static final String CAUSE00602 = "CAUSE-00602";
  public static final String CAUSE00603 = "CAUSE-00603";
  public static final String EM_00601 = "EM-00601";
  public static final String EM_00602 = "EM-00602";
  public static final String EM_00603 = "EM-00603";
  public static final String EM_00604 = "OBSOLETE";
  public static final String EM_00605 = "OBSOLETE";
  public static final String EM_00606 = "OBSOLETE";
  public static final String EM_00607 = "OBSOLETE";
  public static final String EM_00608 = "OBSOLETE";
  public static final String EM_00609 = "OBSOLETE";
  public static final String EM_00610 = "OBSOLETE";
  public static final String EM_00611 = "OBSOLETE";
  public static final String EM_00612 = "OBSOLETE";
  public static final String EM_00613 = "OBSOLETE";
  public static final String EM_00614 = "OBSOLETE";
  public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {EM_00601, "Console 00601"},
    {EM_00602, "Console 00602"},
    {EM_00603, "Console 00603"},
    {EM_00604, "Obsolete: {0}, {1}"},
    {CAUSE00601, "Cause 00601"},
    {CAUSE00602, "Cause 00602"},
    {CAUSE00603, "Cause 00603"},
    {ACTION00601, "Action 00601"},
    {ACTION00602, "Action 00602"},
    {ACTION00603, "Action 00603"},
    {OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle"},
  };
}
