/*
 * Holds the shared property keys, file names, relative paths and macro names used by the
 * config-assistant framework, plus one int. Most values are compile-time constants, so the
 * compiler copies them into each class that reads them, and those classes must be recompiled after
 * a value changes. The values built from File.separator or System.getProperty are computed when
 * this class loads and can differ by platform.
 */
package oracle.sysman.as.config.framework;

import java.io.File;

public class CAConstants
{
  public static final String CORE_PLUGIN_NAME = "emcore";

  public static final String PLUGIN_LOCATION = "plugin-location";

  public static final String MERGE_ACTION_FILE    = "mergeTargetFile";
  public static final String MERGE_PARENT_DIR    = "mergeParentDir";

  //Oracle Archive related constants
  public static final String OA_TOP_NODE = "oracle-archive";
  /**
   * OA_PROP_NODE goes with OA_PROP_NAME_ATTR and OA_PROP_VALUE_ATTR as a name/value pair, and
   * PLUGIN_PROPS_NODE belongs to this group even though it lacks the OA_ prefix.
   */
  public static final String OA_VERSION_NODE = "version";
  public static final String OA_VERSION_ID_ATTR = "id";
  public static final String OA_APP_PROPS_NODE = "application-properties";
  public static final String PLUGIN_PROPS_NODE = "plugin-properties";
  public static final String OA_PROP_NODE = "property";
  public static final String OA_PROP_NAME_ATTR = "name";
  public static final String OA_PROP_VALUE_ATTR = "value";
  public static final String OA_TOP_NAME_ATTR = "archive-name";

  // Oracle Archive related constants end here
  public static final String PLUGIN_NAME = "pluginName";
  public static final String PLUGIN_VERSION = "pluginVersion";
  public static final String PLUGIN_META_FILE = "omsca-meta.xml";
  public static final String INSTALL_AFTER = "installAfter";
  public static final String PLUGIN_META_ROOT = "OMSCA_INSTALLED_PLUGINS";


  /**
   * The EAR, WAR and XML suffixes include the leading dot but DIR_EXTENSION does not, so appending
   * it to em.ear gives em.ear_dir.
   */
  public static final String     EAR_EXTENSION     = ".ear";
  public static final String     WAR_EXTENSION     = ".war";
  public static final String     XML_EXTENSION     = ".xml";
  public static final String     DIR_EXTENSION     = "_dir";
  /**
   * These three are whole name tails, not extensions. A name ending in respreInstall.xml or
   * cloudpreInstall.xml also passes endsWith(PREINSTALL_EXTENSION), so the longer suffixes have to
   * be tested first to tell the three apart.
   */
  public static final String     PREINSTALL_EXTENSION         = "preInstall.xml";
  public static final String     RESPREINSTALL_EXTENSION      = "respreInstall.xml";
  public static final String     CLOUDPREINSTALL_EXTENSION    = "cloudpreInstall.xml";

  public static final String     METAINF_DIR       = "META-INF";
  public static final String     WEBINF_DIR        = "WEB-INF";

  public static final String     BIN_DIR = "bin";

  /**
   * Built with File.separator, so it is adf/META-INF on Unix and adf\META-INF on Windows; the
   * WEB-INF file paths below behave the same way.
   */
  public static final String     ADFMETAINF_DIR        = "adf"+File.separator+"META-INF";

  /**
   * Each name is a separate literal, so changing EM_APP_NAME leaves em.ear and em.war as they are.
   * The backup name bck_em.war.bck does not end with WAR_EXTENSION, so a .war suffix filter passes
   * over it.
   */
  public static final String     EM_EAR                    = "em.ear";
  public static final String     EM_APP_NAME               = "em";
  public static final String     EM_WAR_NAME               = "em.war";
  public static final String     EM_WAR_BACKUP_NAME        = "bck_em.war.bck";
  public static final String     ONLINE_HELP               = "online_help";

  /**
   * These paths are relative to a WAR root and all start with WEBINF_DIR; on Unix BREADCRUMB_FILE
   * resolves to WEB-INF/config/breadcrumb/em_breadcrumb.xml.
   */
  public static final String     WEBLOGIC_XML_FILE         = WEBINF_DIR+File.separator+"weblogic.xml"; 
  public static final String     WEB_XML_FILE              = WEBINF_DIR+File.separator+"web.xml";
  public static final String     BREADCRUMB_FILE           = WEBINF_DIR+File.separator+"config"+File.separator+
                                                             "breadcrumb"+File.separator+"em_breadcrumb.xml";

  /**
   * Unlike the paths above, this one uses a literal forward slash, so its value is the same on
   * every platform.
   */
  public static final String     ORACLE_ARCHIVE_XML        = "META-INF/oracle-archive.xml";
  
  /**
   * Starts and ends with a separator, so home + EARS_LOCATION + EM_EAR needs no extra separator:
   * on Unix, /u01/oms gives /u01/oms/sysman/archives/applications/em.ear.
   */
  public static final String EARS_LOCATION = File.separator + "sysman" + File.separator + "archives"
                                           + File.separator + "applications" + File.separator;

  /**
   * Relative to a home directory and has no .exe suffix; on Unix it is jdk/bin/java.
   */
  public static final String JAVA_PATH = "jdk" + File.separator + "bin" + File.separator + "java";
  /**
   * Read once when the class loads, so later changes to java.io.tmpdir are not seen; the value is
   * null if the property is unset.
   */
  public static final String JAVA_TEMP_DIR = System.getProperty("java.io.tmpdir");

  // OMSCA Context related constants
  public static final String      FRESH_INSTALL                 = "FRESH_INSTALL";
  /**
   * Of these context strings, only FRESH_INSTALL equals an EMInstallType constant name, so
   * EMInstallType.valueOf accepts it but throws IllegalArgumentException for the other three. Two
   * of those values also drop the _INSTALL suffix that appears in their field names.
   */
  public static final String      UPGRADE_OUT_OF_PLACE_INSTALL  = "UPGRADE_OUT_OF_PLACE";
  public static final String      UPGRADE_IN_PLACE_INSTALL      = "UPGRADE_IN_PLACE";
  public static final String      RECOVERY_INSTALL              = "RECOVERY_INSTALL";

  // install properties related constants
  public static final String     EM_MERGE_ARTIFACT               = "oracle.sysman.install.merge_artifact";
  /**
   * Install keys come from two dotted namespaces, install and as.config (EAR_MODE, MW_HOME and
   * those after it), and some install keys add a macro segment. Lookups must therefore use each
   * value exactly as written.
   */
  public static final String     ORACLE_HOME                        = "oracle.sysman.install.oracle_home";
  public static final String     TEMP_DIR                          = "oracle.sysman.install.temp_dir";

  public static final String     EAR_MODE                          = "oracle.sysman.as.config.exploded";
  // Ports
  public static final String     EM_HTTP_UPLOAD_PORT          = "oracle.sysman.install.http_upload_port";
  public static final String     EM_HTTPS_UPLOAD_PORT         = "oracle.sysman.install.https_upload_port";
  public static final String     EM_HTTP_CONSOLE_PORT         = "oracle.sysman.install.http_console_port";
  public static final String     EM_HTTPS_CONSOLE_PORT        = "oracle.sysman.install.https_console_port";
  public static final String     EM_HTTP_SERVER_TIMEOUT       = "oracle.sysman.install.http_server_timeout";

  public static final String     EM_INSTANCE_DIR              = "oracle.sysman.install.em_instance_dir";
  public static final String     DEV_MODE                     = "oracle.sysman.install.dev_mode";
  public static final String     APP_NAME                     = "oracle.sysman.install.app_name";

  public static final String REGISTRATION_PWD         = "oracle.sysman.install.macro.registration_pwd";  
  public static final String EM_TO_BE_LOCKED          = "oracle.sysman.install.macro.em_to_be_locked";
  public static final String EM_INSTANCE_HOME = "oracle.sysman.install.em_instance_home";

  // Proxy information
  public static final String   EM_PROXY_HOST               = "oracle.sysman.install.proxy_host";
  public static final String   EM_PROXY_PORT               = "oracle.sysman.install.proxy_port";
  public static final String   EM_DONTPROXYFOR               = "oracle.sysman.install.donot_proxt_for";
  public static final String   EM_PROXY_REALM               = "oracle.sysman.install.proxy_realm";
  public static final String   EM_PROXY_USERNAME               = "oracle.sysman.install.proxy_username";
  public static final String   EM_PROXY_PASSWORD               = "oracle.sysman.install.proxy_password";
  public static final String   EM_USE_HTTP_PROXY               = "oracle.sysman.install.use_http_proxy";

  // Email information
  public static final String   EM_TO_EMAIL_ADDRESS             = "oracle.sysman.install.to_email_address";
  public static final String   EM_EMAIL_GATEWAY                = "oracle.sysman.install.email_gateway";
  public static final String   EM_PROXY_ENABLED                = "oracle.sysman.install.proxy_enabled";

  // recv info
  public static final String   EM_RECV_DIR                     = "oracle.sysman.install.recv_dir";
  
  // Properties from the installer
  public static final String   REPOS_SID                       = "oracle.sysman.install.macro.rep_sid";
  public static final String   REPOS_CONNECTDESCRIPTOR         = "oracle.sysman.install.macro.rep_connectdesc";
  public static final String   REPOS_USER                      = "oracle.sysman.install.macro.rep_user_name";
  public static final String   REPOS_USER_PWD                  = "oracle.sysman.install.macro.rep_user_pwd";
  public static final String   EM_REPOS_DBA_USER               = "oracle.sysman.install.rep_dba_user_name";
  public static final String   EM_REPOS_DBA_PWD                = "oracle.sysman.install.macro.rep_dba_user_pwd";
  public static final String   EM_HOST_NAME                     = "oracle.sysman.install.host_name";

  public static final String   MW_HOME                          = "oracle.sysman.as.config.mw_home";
  public static final String   JAVA_HOME                        = "oracle.sysman.as.config.java_home";
  public static final String   DOMAIN_NAME                      = "oracle.sysman.as.config.domain_name";
  public static final String   BASE_DOMAIN_HOME                 = "oracle.sysman.as.config.base_domain";
  public static final String   EM_STATE_DIR                    = "oracle.sysman.as.config.state_dir";

  public static final String   REPOS_HOST                      = "oracle.sysman.install.rep_host_name";
  public static final String   REPOS_PORT                      = "oracle.sysman.install.macro.rep_port";
  
    public static final String   MBEAN_SERVER_PORT                      = "oracle.sysman.install.mbean_server_port";  
    public static final String   MACRO_TRACE_FILE_SIZE                 = "EM_OMS_TRACING_FILE_SIZE";
    public static final String   MACRO_TRACE_FILE_INDEX                = "EM_OMS_TRACING_FILE_INDEX";
    public static final String   MACRO_LOGGING_LEVEL                   = "LOGGING_LEVEL";
  // MACROS
  
  // em.xml
  public static final String   KEY_REPOSITORY_MODE = "oracle.sysman.emRep.repositoryMode";
  /**
   * Macro names are bare upper-case tokens, unlike the dotted KEY_REPOSITORY_MODE above them. Each
   * one is a different string from the similarly named install key; for example, EM_REPOS_HOST is
   * not the value of REPOS_HOST.
   */
  public static final String   MACRO_REPOS_HOST              = "EM_REPOS_HOST";
  public static final String   MACRO_REPOS_PORT              = "EM_REPOS_PORT";
  public static final String   MACRO_REPOS_SID               = "EM_REPOS_SID";
  public static final String   MACRO_REPOS_CONNECTDESCRIPTOR = "EM_REPOS_CONNECTDESCRIPTOR";
  public static final String   MACRO_REPOS_USER              = "EM_REPOS_USER";
  public static final String   MACRO_REPOS_PWD               = "EM_REPOS_PWD";
  public static final String   MACRO_UPLOAD_PORT             = "EM_UPLOAD_PORT";

  // ems.properties
  public static final String MACRO_UPLOAD_HTTPS_PORT = "EM_UPLOAD_HTTPS_PORT";
  public static final String MACRO_EMAIL_ADDRESS = "EM_EMAIL_ADDRESS";
  public static final String MACRO_FROM_EMAIL_ADDRESS = "EM_FROM_EMAIL_ADDRESS";
  public static final String MACRO_EMAIL_GATEWAY = "EM_EMAIL_GATEWAY";
  public static final String MACRO_HOSTNAME = "HOSTNAME";
  public static final String MACRO_COMPUTER_NAME = "Computer.name";
  
  // emrecv
  public static final String   MACRO_RECV_DIR                = "EM_RECV_DIR";

  // emctl
  public static final String   MACRO_SET_CONSOLE_MODE        = "SET_CONSOLE_MODE";
  public static final String   MACRO_USE_DB_CONSOLE          = "USE_DB_CONSOLE";
  public static final String   MACRO_SERVLET_PORT            = "EM_SERVLET_PORT";
  /**
   * The field name and the value differ: the macro text is PRODHOME.
   */
  public static final String   MACRO_EMDROOT             = "PRODHOME";
  public static final String   MACRO_CONSOLE_MODE            = "CONSOLE_MODE";
  public static final String   MACRO_TARGET_DBNAME           = "EM_TARGET_DBNAME";

  // native ping test
  public static final String   MACRO_PING_COMMAND = "EM_PING_COMMAND"; 

  //Proxy information
  public static final String   MACRO_USE_HTTP_PROXY = "USE_HTTP_PROXY";
  public static final String   MACRO_PROXYHOST = "EM_PROXYHOST";
  public static final String   DEFAULT_PROXYHOST = "www-proxy.corp.example";
  public static final String   MACRO_PROXYPORT = "EM_PROXYPORT";
  /**
   * The proxy defaults are plain strings, and the port is text too, so a caller that needs a
   * number has to parse it.
   */
  public static final String   DEFAULT_PROXYPORT = "80";
  public static final String   MACRO_DONTPROXYFOR = "EM_DONTPROXYFOR";
  public static final String   DEFAULT_DONTPROXYFOR = "corp.example,intranet.example";
  public static final String   DEFAULT_PROXY_REALM         = "";
  public static final String   DEFAULT_PROXY_USERNAME         = "";
  public static final String   DEFAULT_PROXY_PASSWORD         = "";

  // loader threads
  public static final String   MACRO_LOADER_THREADS  = "EM_LOADER_THREADS";
  public static final String   DEFAULT_LOADER_THREADS    = "#";


  public static final int BUFFER = 2048;
  
}
