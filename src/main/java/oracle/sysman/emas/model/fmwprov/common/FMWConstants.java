/*
 * Gathers the shared string constants and nested enums for the FMW provisioning model and UI: file
 * names and work directories, mode and credential-source keywords, image and component keys,
 * certificate and machine choices, input-check regular expressions, page and bean ids, DP property
 * names and values, routing labels and preferred credential set names. The class holds no state
 * and runs no logic. Each String here is a constant expression, so Java copies its value into the
 * classes that use it, and changing one means recompiling those classes.
 */
package oracle.sysman.emas.model.fmwprov.common;

/**
 * The <code>FMWConstants</code> class houses various constants used in both
 * data-model and UI coding.
 */
public class FMWConstants
{

   public static final String DOMAIN_CONFIG_PLAN       = "domainConfig.plan";
   public static final String DOMAIN_SCRIPT            = "domain.py";
   public static final String OSB_ORACLE_HOME          = "Oracle_OSB1";


   /**
    * The two literals form one constant ending in '#', so text appended after it follows the '#'
    * directly.
    */
   public static final String DOMAIN_CONFIG_TASK_FLOW = "WEB-INF/config/adfc"
      + "/emas-fmwprov-domain-region-task-flow#";
   public static final String PROVISION_INST_MEDIA     = "PROVISION_INST_MEDIA";
   public static final String ONLINE_MODE              = "online";

   public static final String OFFLINE_MODE             = "offline";

   public static final String SRC_CRED_OVERRIDE        = "override";
   public static final String SRC_CRED_PREFERRED       = "preferred";

   public static final String T3                       = "t3";
   /**
    * The doubled backslashes are Java escapes, so the runtime value holds single backslashes:
    * C:\Temp\fmwProvSrc.
    */
   public static final String SRC_WORK_DIR_FOR_WINDOWS = "C:\\Temp\\fmwProvSrc";
   public static final String NONE                     = "None";
   public static final String SELECT_FILE              = "SELECT_FILE";
   public static final String SRC_WORK_DIR_FOR_LINUX   = "/tmp/fmwProvSrc";

   public static final String DEST_WORK_DIR_FOR_WINDOWS = "C:\\Temp\\fmwProvDest";
   public static final String DEST_WORK_DIR_FOR_LINUX   = "/tmp/fmwProvDest";

   /* Image categories */
   public static final String BUNDLE_IMAGE_TYPE        = "bundle";
   public static final String DOMAIN_IMAGE_TYPE        = "domain";
   public static final String HOME_IMAGE_TYPE          = "fmwhome";

   /* FMW Image and DP properties */
   public static final String ENTITY_PROPERTY_PRODUCT  = "PRODUCT"; // Home Image entity level property

   public static final String SUB_GENERIC_COMP_KEY     = "SUB_Generic";
   public static final String SUB_FMW_PROFILE_COMP_KEY = "SUB_FMWBundle";
   public static final String SUB_FMW_HOME_COMP_KEY    = "SUB_FMWImage";
   public static final String SUB_INST_MEDIA_COMP_KEY  = "SUB_InstallationMedia";

   /**
    * Same value as ENTITY_PROPERTY_PRODUCT, so a comparison by value cannot tell the two keys
    * apart.
    */
   public static final String INST_MEDIA_ENT_PROP_PRODUCT        = "PRODUCT";
   public static final String INST_MEDIA_FMW_PRODUCT_NAME        = "FMW";
   public static final String INST_MEDIA_ENT_PROP_SUB_COMPONENTS = "SubProduct";

   public static final String CONF_PROP_VAR_LIST   = "variablesList";
   public static final String CONF_PROP_VAR_NAME   = "installMediaVariableName";
   public static final String CONF_PROP_VAR_VALUE  = "installMediaVariableValue";

   public static final String DEMO_CERTIFICATE             = "DEMO_CERTIFICATE";
   public static final String CUSTOM_CERTIFICATE           = "CUSTOM_CERTIFICATE";
   public static final String NEW_CERTIFICATE              = "NEW_CERTIFICATE";
   public static final String ADMIN_SERVER_DEMO_CERTIFICATE   = "ADMIN_SERVER_DEMO_CERTIFICATE";
   public static final String ADMIN_SERVER_CUSTOM_CERTIFICATE = "ADMIN_SERVER_CUSTOM_CERTIFICATE";

   public static final String NO_MACHINE                   = "NO_MACHINE";
   public static final String NEW_MACHINE                  = "NEW_MACHINE";
   public static final String EXISTING_MACHINE             = "EXISTING_MACHINE";
   
   /* Generic Constants */
   public static final String HOST_PASSWORD_CHECK_REGEXP   = "^(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9!_-]{8,24}$";
   /**
    * WLS password: 8 to 24 characters overall, the first a letter and the rest letters, digits, _,
    * $ or #, with at least one digit after the first character; weblogic1 passes, 1weblogic fails
    * on its first character and weblogicpw fails for lack of a digit. The host pattern above
    * instead allows letters, digits, !, _ and - in any order and needs at least one letter and one
    * digit anywhere, so abc12345 passes.
    */
   public static final String WLS_PASSWORD_CHECK_REGEXP    = "^(?=.{8,24}$)[a-zA-Z][\\p{Alnum}[_\\$\\#]]*\\d+?[\\p{Alnum}[_\\$\\#]]*$";
   /**
    * Matches four or five digits and nothing else: 7001 and 12345 pass, while 80, 123456 and 7001a
    * fail.
    */
   public static final String PORT_CHECK_REGEXP            = "^\\d{4,5}$";
   /**
    * Letters, digits, dot, underscore and hyphen in any order; the * quantifier also lets an empty
    * value match.
    */
   public static final String NAME_CHECK_REGEXP            = "^[a-zA-Z0-9._-]*$";
   /**
    * At least two characters, starting and ending with a letter or digit, with dots, underscores
    * and hyphens allowed only in between: node-1 passes, while a, -node and node. fail.
    */
   public static final String ADDRESS_CHECK_REGEXP         = "^[A-Za-z0-9]+[A-Za-z0-9._-]*[A-Za-z0-9]$";
   /**
    * One or more ASCII letters only, so an empty value or one containing a space or digit fails.
    */
   public static final String ALPHABETICAL_STRING_CHECK_REGEXP = "^[A-Za-z]+$";

   /* Config Name Page UI constants */
   @SuppressWarnings("nls")
   public static final String CONFIG_NAME_VIEW_ID         = "configname";
   /**
    * The nls suppression here and on the neighbouring ids has source retention only; it quiets
    * tools that flag non-externalized strings and has no effect on the values.
    */
   @SuppressWarnings("nls")
   public static final String CONFIG_NAME_TASK_FLOW_ID    = "/emas-fmwprov-configname-task-flow/";
   @SuppressWarnings("nls")
   public static final String CONFIG_NAME_PAGE_MODEL_BEAN = "FMWProvProcConfigNamePageModel";
   @SuppressWarnings("nls")
   public static final String CONFIG_NAME_VIEW_BEAN       = "FMWProvProcConfigNameView";
   @SuppressWarnings("nls")
   public static final String CONFIG_OUTCOME_NAME         = "return_from_configName";


   /* DP Properties Names */
   public static final String DP_PLUGIN_VERSION = "pluginVersion";
   public static final String DP_SUPPORT_LOCK = "lockEnabled";
   public static final String DP_SUPPORT_CUSTOM_APPDIR = "customAppDir";
   public static final String DP_SUPPORT_SSL = "sslSupported";
   public static final String DP_WEBTIER_CONFIGURED = "WebTierConfigured";
   public static final String DP_SUPPORT_NEW_CRED_PAGE = "newCredPageSupported";

   /**
    * Booleans kept as strings; DestinationAdminHost.customCertificateUsed starts as FALSE, so its
    * getter returns the text false rather than null.
    */
   public static final String TRUE                   = "true";
   public static final String FALSE                  = "false";


   /* DP Property Values */
   public static final String T3S                    = "t3s";
   public static final String CUSTOMTRUST            = "CustomTrust";
   public static final String DP_SUPPORT_INDIVIDUAL_DOMAIN = "individualDomainTypeSupported";


   /* DP Routing Labels */
   public static final String OSB = "OSB";
   public static final String SOA = "SOA";
   /**
    * The values differ from the constant names (OHS is Webtier, WLS is WebLogic), so match labels
    * by value, case included.
    */
   public static final String OHS = "Webtier";
   public static final String WLS = "WebLogic";
   public static final String RCU = "RCU";
   public static final String GENERAL = "General";

   public static final String ALSB_SERVER_STRING        = "bea_alsb";
   public static final String SOAINFRA_STRING           = "oracle_soainfra";

   public static final String CURR_HOST_ALIAS_LIST      = "CURR_HOST_ALIAS_LIST";

   public static final String OH_TYPE_11G = "W";
   public static final String OH_TYPE_12C = "O";

   /* Default Host Name Value */
   public static final String DEFAULT_HOST_NAME         = "localhost";

   /* Preferred Credentials */
   public static final String NORMAL_HOST_PREF_CRED_SET_NAME = "HostCredsNormal";
   public static final String NORMAL_WLS_PREF_CRED_SET_NAME = "WLCredsNormal";
   public static final String SYSDBA_DB_PREF_CRED_SET_NAME = "DBCredsSYSDBA";

   /* Range Validation constants */
   public static final String FMW_HOME_DEST_FMW_HOST                  = "FMW_HOME_DEST_FMW_HOST";
   public static final String DOMAIN_NAME_DEST_ADMIN_HOST             = "DOMAIN_NAME_DEST_ADMIN_HOST";
   public static final String WLS_USERNAME_DEST_ADMIN_HOST            = "WLS_USERNAME_DEST_ADMIN_HOST";
   public static final String DEFAULT_WLS_USERNAME                     = "weblogic";
   /* Range Validation Property Name HooK constants */

   public static final String WLUserName                  = "WLUserName";
   public static final String WLPassword                  = "WLPassword";


   public enum SAVE_ACTIONS
   {
      SAVE, CANCEL;
      private static final long serialVersionUID = 1L;
   }



   /*
    * DP target list keys.
    */
   public enum SAVE_DP_TARGET_LIST {
      STAGING_HOST, DEST_FMW_HOST, REF_HOST, SRC_ADMIN_HOST, DEST_ADMIN_HOST, DEST_MANAGED_SERVERS;
      private static final long serialVersionUID = 1L;
   }

   /*
    * DP variable keys.
    */
   public enum SAVE_DP_VARIABLE {
      FMW_COMPONENT,
      TEMPLATE_COMPONENT,
      WLS_VERSION,
      PLATFORM_STRING,
      PLATFORM_ID,
      DEST_ADMIN_WORK_DIR_LOC,
      DEST_JDK_HOME,
      DEST_FMW_HOME,
      START_MODE,
      PREREQ_ONLY_DP,
      INSTALL_FMW,
      USE_SHARED_FMW_HOME,
      APPS_DIRECTORY,
      DOMAIN_LOCATION,
      FARM_PREFIX,
      /**
       * name() returns each identifier exactly as written, so NMHome stays mixed case while every
       * other constant in this enum is upper case.
       */
      NMHome, DEST_OSB_ORACLE_HOME_LOC, CONFIG_PLAN_OBJECT_DP_VARIABLE, DOMAIN_TARGET_NAME, HOME_TARGET_NAME;

      private static final long serialVersionUID = 1L;
   }

}
