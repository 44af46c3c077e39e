/*
 * Holds the lookup keys for the deployment text bundle as public String constants, so that callers
 * and DeploymentMsg.contents refer to the same key without repeating literals. Each field is a
 * static final String initialized from a literal, which makes it a compile-time constant whose
 * value is copied into every class that uses it. Changing a value therefore requires those classes
 * to be recompiled, or DeploymentMsg and its callers can end up using different keys.
 */
package oracle.sysman.emas.rsc.deployment;

/**
 * Deploy nls id
 */
public final class DeploymentMsgID {
    /**
     * ResourceBundle matches on the string value, not the field name. A field may therefore be
     * renamed freely, but editing a value changes which row callers reach. Two fields with the
     * same value would make the later row in DeploymentMsg.contents replace the earlier one.
     */
    public static final String DEPLOYMENT_LABEL                  = "DEPLOYMENT_LABEL";
    public static final String APP_VERSION                       = "APP_VERSION";
    public static final String APP_TYPE                          = "APP_TYPE";
    /**
     * These label the application kinds shown beside APP_TYPE. A new kind needs both a constant
     * here and a row in DeploymentMsg.contents, or getString throws MissingResourceException.
     */
    public static final String APP_TYPE_EAR                      = "APP_TYPE_EAR";
    public static final String APP_TYPE_WAR                      = "APP_TYPE_WAR";
    public static final String APP_TYPE_GAR                      = "APP_TYPE_GAR";
    public static final String DEPLOYED_TO                       = "DEPLOYED_TO";
    public static final String DEP_PLAN_VERSION                  = "DEP_PLAN_VERSION";
    public static final String MULTI_VERSION_APP                 = "MULTI_VERSION_APP";
    /**
     * The server group and the cluster group each have three variants. Their texts in
     * DeploymentMsg share a first sentence: the plain key then offers to apply the template now,
     * NO_BUTTON stops there, and REPOS_MODE directs the user to another console.
     */
    public static final String SERVER_HOME_NO_JRF                = "SERVER_HOME_NO_JRF";
    public static final String SERVER_HOME_NO_JRF_NO_BUTTON      = "SERVER_HOME_NO_JRF_NO_BUTTON";
    public static final String SERVER_HOME_NO_JRF_REPOS_MODE     = "SERVER_HOME_NO_JRF_REPOS_MODE";
    public static final String CLUSTER_HOME_NO_JRF               = "CLUSTER_HOME_NO_JRF";
    public static final String CLUSTER_HOME_NO_JRF_NO_BUTTON     = "CLUSTER_HOME_NO_JRF_NO_BUTTON";
    public static final String CLUSTER_HOME_NO_JRF_REPOS_MODE     = "CLUSTER_HOME_NO_JRF_REPOS_MODE";
    public static final String DEPLOYMENT_HOME_NO_JRF            = "OBSOLETE"; // No longer in use
    public static final String STATE                             = "STATE";
    public static final String REQ_PROC_TIME                     = "REQ_PROC_TIME";
    public static final String CACHE_HIT_RATE                    = "CACHE_HIT_RATE";
    public static final String ACTIVATIONS                       = "ACTIVATIONS";
    public static final String PASSIVATIONS                      = "PASSIVATIONS";
    /**
     * These keys map to MessageFormat patterns. The plain and _WAS texts take one argument, {0},
     * while REPOS_MODE takes two, {0} and {1}. A caller that picks one of them must pass the
     * matching number of arguments, because a missing argument is printed as the literal text {1}.
     */
    public static final String DEPLOYMENT_CONFIG_TEXT            = "DEPLOYMENT_CONFIG_TEXT"; 
    public static final String DEPLOYMENT_CONFIG_TEXT_REPOS_MODE = "DEPLOYMENT_CONFIG_TEXT_REPOS_MODE";
    public static final String DEPLOYMENT_CONFIG_TEXT_WAS        = "DEPLOYMENT_CONFIG_TEXT_WAS";
    public static final String ENTRY_POINTS                      = "ENTRY_POINTS";
    public static final String TEST_POINTS                       = "TEST_POINTS";
    public static final String TEST_POINT                        = "TEST_POINT";
    public static final String WEB_MODULES                       = "WEB_MODULES";
    public static final String SERVICE_NAME                      = "SERVICE_NAME";
    public static final String TEST_POINT_SUMMARY                = "TEST_POINT_SUMMARY";
    public static final String WEBSRV_SUMMARY                    = "WEBSRV_SUMMARY";
    public static final String TEST_DESCR                        = "TEST_DESCR";
    public static final String APP_PROC_TIME                     = "APP_PROC_TIME";
    public static final String APP_REQUESTS                      = "APP_REQUESTS";
    public static final String SERVER                            = "SERVER";
    public static final String AVG_CLIENT_PROC_TIME              = "AVG_CLIENT_PROC_TIME";
    public static final String TOTAL_CLIENT_PROC_TIME            = "TOTAL_CLIENT_PROC_TIME";
    public static final String MODULES                           = "MODULES";
    public static final String MODULE_NAME                       = "MODULE_NAME";
    public static final String NO_MODULES_FOUND                  = "NO_MODULES_FOUND";
    public static final String MODULE_TYPE                       = "MODULE_TYPE";
    public static final String NO_CORE_MODULES_FOR_REMOTE_DOMAIN = "NO_CORE_MODULES_FOR_REMOTE_DOMAIN";
    public static final String MODULE_SUMMARY                    = "MODULE_SUMMARY";
    /**
     * From here through SCA_EXTENSION_MODULE the keys label module kinds. The text for WEB_MODULE
     * is "Web Application", the same as APP_TYPE_WAR, but the two keys are separate rows and can
     * be changed independently.
     */
    public static final String EJB_MODULES                       = "EJB_MODULES";
    public static final String EJB_MODULE                        = "EJB_MODULE";
    public static final String WEB_MODULE                        = "WEB_MODULE";
    public static final String RAR_MODULE                        = "RAR_MODULE";
    public static final String CAR_MODULE                        = "CAR_MODULE";
    public static final String UNKNOWN                           = "UNKNOWN";
    public static final String JDBC_MODULE                       = "JDBC_MODULE";
    public static final String JMS_MODULE                        = "JMS_MODULE";
    public static final String INTERCEPT_MODULE                  = "INTERCEPT_MODULE";
    public static final String CONFIG_MODULE                     = "CONFIG_MODULE";
    public static final String SUBMODULE_MODULE                  = "SUBMODULE_MODULE";
    public static final String WLDF_MODULE                       = "WLDF_MODULE";
    public static final String WSEE_MODULE                       = "WSEE_MODULE";
    public static final String COMPOSITE_MODULE                  = "COMPOSITE_MODULE";
    public static final String JAVA_MODULE                       = "JAVA_MODULE";
    public static final String SPRING_MODULE                     = "SPRING_MODULE";
    public static final String BPEL_MODULE                       = "BPEL_MODULE";
    public static final String SCA_EXTENSION_MODULE              = "SCA_EXTENSION_MODULE";
    public static final String ERROR_GETTING_MODULES_LIST        = "ERROR_GETTING_MODULES_LIST";
    public static final String DEPLOYMENT_NAME                   = "DEPLOYMENT_NAME";
}
