package oracle.sysman.emInternalSDK.sdkas.fmwprov.util;

/**
 * Constants class for EM FMW Provisioning.
 * 
 */
public class FMWProvSDKConstants
{

  /**
   * Each key's string value equals its constant name, so code that reads these entries by literal
   * string depends on that exact text.
   */
  public static final String FMW_PROV_INPUT_PARAMS = "FMW_PROV_INPUT_PARAMS";
  public static final String RETURN_URL = "RETURN_URL";
  public static final String PROCEDURE_TYPE = "PROCEDURE_TYPE";
  public static final String FMW_PROV_CUSTOM_ATTRIBUTES = "FMW_PROV_CUSTOM_ATTRIBUTES";
  
  // URL to return to EMFMW Provisioning Console
  public static final String FMW_PROV_CONSOLE_URL = "/em/faces/emas-fmwprov-fmwProvConsole";
  
  // URL to return to EMFMW Home Page
  public static final String FMW_TARGETS_URL = "/em/faces/as-fmwhome-fmwHome";

  // This is the fixed navigational outcome for going to EM FMW Provisioning Console
  public static final String EM_FMW_PROV_CONSOLE_ACTION_OUTCOME = "goto_emas-fmwprov-fmwProvConsole";
  
  // This is the fixed navigational outcome for going to the EM FMW Home page
  public static final String EM_TARGET_ACTION_OUTCOME = "goto_as-fmwhome-fmwHome";  
  
  /**
   * The navigation outcomes above follow one pattern: "goto_" plus the last path segment of the
   * matching URL, e.g. "goto_as-fmwhome-fmwHome" for "/em/faces/as-fmwhome-fmwHome".
   */
  public static final String FMW_PROV_ACTION_KEY = "fmwProvAction";
  public static final String FMW_TARGET_TYPE_KEY = "fmwTargetType";
  public static final String FMW_TARGET_NAME_KEY = "fmwTargetName";
  public static final String SWLIB_COMPONENT_NAME_KEY ="swlibCompName";
  public static final String SWLIB_COMPONENT_PATH_KEY ="swlibCompPath";
   
  /**
   * Action names; like the keys at the top, each value equals its constant name.
   */
  public static final String PROVISION_DOMAIN = "PROVISION_DOMAIN";
  public static final String PROVISION_MWH = "PROVISION_MWH";
  public static final String PROVISION_SWLIB_PROFILE = "PROVISION_SWLIB_PROFILE";
  public static final String PROVISION_SWLIB_CLONE = "PROVISION_SWLIB_CLONE";
  public static final String CREATE_PROFILE = "CREATE_PROFILE";
  public static final String CREATE_CLONE = "CREATE_CLONE";
  public static final String SCALE_UP = "SCALE_UP";
}
