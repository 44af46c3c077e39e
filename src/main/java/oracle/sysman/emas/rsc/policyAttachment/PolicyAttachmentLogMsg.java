/*
 * Holds the texts of three policy attachment log messages, each keyed by an ID string, with a
 * cause and an action text sharing its number: EM-00601 goes with CAUSE-00601 and ACTION-00601.
 * Public constants name the keys, so callers and the table below use one spelling.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.rsc.policyAttachment.PolicyAttachmentLogMsg.
 * Translated copies such as PolicyAttachmentLogMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class PolicyAttachmentLogMsg extends ListResourceBundle
{
  /**
   * The number in a constant's name matches the number in its key string, as ACTION00601 holds
   * "ACTION-00601".
   */
  public static final String ACTION00601 = "ACTION-00601";
  public static final String ACTION00602 = "ACTION-00602";
  public static final String ACTION00603 = "ACTION-00603";
  public static final String CAUSE00601 = "CAUSE-00601";
  public static final String CAUSE00602 = "CAUSE-00602";
  public static final String CAUSE00603 = "CAUSE-00603";
  public static final String EM_00601 = "EM-00601";
  public static final String EM_00602 = "EM-00602";
  public static final String EM_00603 = "EM-00603";
  /**
   * EM_00604 through EM_00614 are eleven names for the one key "OBSOLETE", so a lookup under any
   * of them returns the same text, "Obsolete: {0}, {1}".
   */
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
  /**
   * Its row maps this class name to itself, so getString(OJDL) returns the same string.
   */
  public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

  public Object[][] getContents() {
    return contents;
  }

  /**
   * CAUSE-00601 and CAUSE-00603 share one text, as do ACTION-00601 and ACTION-00603; each is still
   * its own row, so editing one leaves the other unchanged.
   */
  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {EM_00601, "Error retrieving the WSDL for the web service client."},
    {EM_00602, "Error attaching or detaching the policies."},
    {EM_00603, "Error retrieving the policy subject from the target application."},
    {EM_00604, "Obsolete: {0}, {1}"},
    {CAUSE00601, "The target web service application is down."},
    {CAUSE00602, "The target application or the web service policy manager is down."},
    {CAUSE00603, "The target web service application is down."},
    {ACTION00601, "Make sure that the web service application is running."},
    {ACTION00602, "Make sure that the target application and the web service policy manager are running."},
    {ACTION00603, "Make sure that the web service application is running."},
    {OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle"},
  };
}
