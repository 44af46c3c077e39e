/*
 * Holds the texts for language code ar under the same eight keys as the base Messages bundle;
 * ResourceBundle.getBundle picks this class by the _ar suffix on the base name.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

/**
 * Messages resource bundle.
 *  
 */
public class Messages_ar extends ListResourceBundle { 
  /**
   * Hands back the shared static array unchanged; each row is a key followed by its text, and the
   * key side must match the base bundle exactly or lookups fall through to the parent.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * The values are written as Unicode escapes, which the compiler turns into characters before
   * parsing, so the source file stays ASCII; Latin-script terms such as MBean, PropertyGroups and
   * true/false appear as literal text among the escapes.
   */
  private static final Object[][] messages_ = {
{ "oracle.sdp.messaging.driver.driverconfig", "\u062a\u0643\u0648\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u062c \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0631\u0633\u0627\u0626\u0644" },
{ "oracle.sdp.messaging.driver.driverconfig.properties", "\u062e\u0635\u0627\u0626\u0635 \u062a\u0643\u0648\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u062c \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0631\u0633\u0627\u0626\u0644" },
{ "oracle.sdp.messaging.driver.driverconfig.propertyGroups", "PropertyGroups \u0644\u062a\u0643\u0648\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u062c \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0631\u0633\u0627\u0626\u0644" },
{ "oracle.sdp.messaging.driver.description", "\u0645\u0643\u0648\u0646 MBean \u0627\u0644\u0628\u0631\u0645\u062c\u064a \u0641\u064a \u0648\u0642\u062a \u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0644\u0628\u0631\u0646\u0627\u0645\u062c \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0631\u0633\u0627\u0626\u0644" },
{ "oracle.sdp.messaging.driver.validate", "\u062a\u062f\u0642\u064a\u0642 \u062a\u0643\u0648\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u062c \u0627\u0644\u062a\u0634\u063a\u064a\u0644" },
{ "oracle.sdp.messaging.driver.ValidationResult.success", "\u0645\u0627 \u0625\u0630\u0627 \u0643\u0627\u0646 \u0627\u0644\u062a\u0643\u0648\u064a\u0646 \u0635\u0627\u0644\u062d\u064b\u0627\u060c true/false." },
{ "oracle.sdp.messaging.driver.ValidationResult.description", "\u0648\u0635\u0641 \u0646\u062a\u064a\u062c\u0629 \u0627\u0644\u062a\u062f\u0642\u064a\u0642." },
{ "oracle.sdp.messaging.driver.ValidationResult.class", "\u062a\u062f\u0642\u064a\u0642 \u062a\u0643\u0648\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u062c \u0627\u0644\u062a\u0634\u063a\u064a\u0644" } };


  /**
   * Resource bundle base name.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

}
