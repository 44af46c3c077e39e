package oracle.sysman.emas.rsc.mda;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.rsc.mda.MDAMsg.
 * Translated copies such as MDAMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class MDAMsg extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"PURGE_SUCCESS_MESSAGE", "Purge success message"},
    {"PURGE_FAIL_MESSAGE", "Purge fail message"},
    {"PERFORMANCE_FINDINGS", "Performance findings"},
    {"INTERVAL_VALUE", "Interval value"},
    {"CONFIG_SUCCESS_MESSAGE", "Config success message"},
    {"CONFIG_FAIL_MESSAGE", "Config fail message"},
    {"ANZ_INFO_INTERVAL", "ANZ info interval"},
    {"CONNECT_STRING", "Connect string"},
    {"FINDING", "Finding"},
    {"IMPACT", "Impact"},
    {"DESCRIPTION", "Description"},
    {"GUIDELINES", "Guidelines"},
    {"ANALYSIS_WINDOW", "Analysis window"},
    {"ENABLE", "Enable"},
    {"DISABLE", "Disable"},
    {"MDA_OPERATION", "MDA operation"},
    {"MDA_HIDE_MSG", "MDA hide msg"},
    {"WLS_DOMAIN_DISPLAY_NAME", "Application server domain display name"},
    {"WLS_CLUSTER_DISPLAY_NAME", "Application server cluster display name"},
    {"WLS_DISPLAY_NAME", "Application server display name"},
    {"RES_TIME", "RES time"},
    {"REQ", "REQ"},
    {"THRESHOLDS_MSG_JDBC0001", "Thresholds msg jdbc0001"},
    {"THRESHOLDS_MSG_JDBC0002", "Thresholds msg jdbc0002"},
    {"THRESHOLDS_MSG_JDBC0003", "Thresholds msg jdbc0003"},
    {"POOL_WAIT_SUGGESTION", "Pool wait suggestion"},
    {"FAIL_INIT", "Fail init"},
    {"FAIL_INIT_DETAIL", "Fail init detail"},
    {"PAGE_TITLE", "Page title"},
    {"HOST_REGION_TITLE", "Host region title"},
    {"WL_DOMAIN_REGION_TITLE", "Application server domain region title"},
  };
}
