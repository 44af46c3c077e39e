package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.model.jeeappcomp.emcli.JEEAppCompClientSideMsg.
 * Translated copies such as JEEAppCompClientSideMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class JEEAppCompClientSideMsg extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"CREATE_JEEAPPCOMP_SUMMARY", "Create jeeappcomp summary"},
    {"CREATE_JEEAPPCOMP_USAGE", "Create jeeappcomp usage"},
    {"UPLOAD_JEEAPPCOMP_SUMMARY", "Upload jeeappcomp summary"},
    {"UPLOAD_JEEAPPCOMP_USAGE", "Upload jeeappcomp usage"},
    {"JEEAPPCOMP_HELP_GROUP", "Jeeappcomp help group"},
    {"ERROR", "Error"},
    {"INTERNAL_ERROR", "Internal error"},
    {"SECRET_PROP_VAL_PROMPT", "Secret prop VAL prompt: {0}"},
    {"SECRET_PROP_VAL_FORMAT", "Secret prop VAL format"},
    {"UPLOAD_STARTING_WAIT", "Upload starting wait"},
  };
}
