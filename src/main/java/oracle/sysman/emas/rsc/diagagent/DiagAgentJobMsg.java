/*
 * Supplies the text for diagnostic agent deployment jobs as a ListResourceBundle: job names and
 * descriptions, step names, progress lines and error messages. getContents returns the static
 * contents table, whose rows pair key literals with display text. Unlike the deployment bundle,
 * these keys are plain string literals with no constants class. A caller's key must therefore
 * match a row exactly, including its spelling, or getString throws MissingResourceException unless
 * a parent bundle has the key.
 */
package oracle.sysman.emas.rsc.diagagent;

import java.util.ListResourceBundle;

/**
 * Localization support for diagnostic agent job pages.
 */
public class DiagAgentJobMsg extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call. ListResourceBundle reads it only once, on
        // the first lookup, copying the rows into its own map. At that point it throws
        // NullPointerException if any key or value in the table is null, and a key that appeared
        // twice would keep only its later value.
        return contents;
    }

    /**
     * Some values read as complete only when the caller adds to them. CAMM_RESCONF_ERR and
     * CAMM_RESCONF_RETRY end in ": " so that a value can follow, and the COPYJARS_MESSAGE texts
     * end in a newline, which keeps successive lines apart. Values with {0}, {1} or {2} are
     * MessageFormat patterns: CALCUALTE_FAILED_STEP_MSG formatted with "Deploy", "srv1" and "t1"
     * gives Step "Deploy" for target "srv1" of type "t1" failed. The single quotes in
     * ERR_IMPROPER_MANAGER_REG appear as written through getString, but MessageFormat would treat
     * them as quoting. The + joins are between literals, so each joined value is a single
     * compile-time constant.
     */
    static final Object[][] contents = {
            { "JOB_DESC", "Diagnostic Agent Deployment" },
            { "DEP_HTTPDEP_TARGETS", "Deploy HttpDeployer On Targets" },
            { "DEP_HTTPDEP_TARGET", "Deploy HttpDeployer On Target" },
            { "DEP_CAMM_TARGETS", "Deploy ADP Agent On Targets" },
            { "DEP_CAMM_TARGET", "Deploy ADP Agent On Target" },
            { "STOP_MNG_SERVERS", "Stop Managed Servers" },
            { "STOP_MNG_SERVER", "Stop Managed Server" },
            { "STOP_WLS_ADMIN", "Stop Weblogic Admin Server" },
            { "START_WLS_ADMIN", "Start Weblogic Admin Server" },
            { "START_MNG_SERVERS", "Start Managed Servers" },
            { "START_MNG_SERVER", "Start Managed Server" },
            { "CAMM_RESCONF_SUC",
                    "Connected to ADP Engine. Resource Configured successfully." },
            { "CAMM_RESCONF_ERR",
                    "Failed to perform resource configuration at : " },
            { "CAMM_RESCONF_RETRY",
                    "Failed to connect to ADP Engine. Trying to connect again at : " },
            { "CAMM_DEPLOYMENT_JOB_NAME", "ADP Agent Deployment" },
            { "CAMM_DEPLOYMENT_JOB_TYPE", "ADP Agent Deployment" },
            { "CAMM_DEPLOYMENT_JOB_DESCRIPTION", "ADP Agent Deployment" },
            { "BULK_CAMM_DEPLOYMENT_JOB_NAME", "ADP Agent Bulk Deployment" },
            { "BULK_CAMM_DEPLOYMENT_JOB_DESC",
                    "This job deploys ADP agents to targets selected in multiple domains" },
            { "BULK_CAMM_DELETE_JOB_NAME", "ADP Agent Bulk Removal" },
            { "BULK_CAMM_DELETE_JOB_DESC",
                    "This job removes ADP agents from targets selected in multiple domains" },
            { "CONFIG_CAMM_RES", "Configure ADP Resource" },
            { "STOP_CAMM_MGR", "Stop ADP Engine Server" },
            { "START_CAMM_MGR", "Start ADP Engine Server" },
            { "START_CAMM_MGR_IF_STOP", "Start ADP Engine Application If Stopped" },
            { "CREATE_TEMP_DIR", "Create Temp Directory on Target" },
            { "COPY_AD4J_WALLET",
                    "Copy JVMD Wallet from Repository to temp directory" },
            { "CREATE_JAMAGENT_WAR", "Create Jamagent War on Target" },
            { "WEBLOGIC_JAR_PATH_NULL",
                    "Weblogic Jar Absolute Path Should not be Null." },
            { "NO_JVMD_MANAGER", "No JVMD Engine deployed." },
            { "MANAGER_NOT_PARSED", "Not Able to parse JVMD Engine Ip and Port" },
            { "DEPLOY_AD4J", "Deploy java diagnostic agent on Target" },
            { "UNDEPLOY_AD4J", "Undeploy java diagnostic agent From Target" },
            { "CREATE_AD4J", "Recreate the EAR file" },
            { "AD4J_DEPLOYMENT_JOB_NAME", "JVMD Agent Deployment" },
            { "AD4J_DEPLOYMENT_JOB_DESCRIPTION",
                    "This job deploys JVMD agents to targets selected in a given domain" },
            { "BULK_AD4J_DEPLOYMENT_JOB_NAME", "JVMD Agent Bulk Deployment" },
            { "BULK_AD4J_DEPLOYMENT_JOB_DESC",
                    "This job deploys JVMD agents to targets selected in multiple domains" },
            { "BULK_AD4J_DELETE_JOB_NAME", "JVMD Agent Bulk Removal" },
            { "BULK_AD4J_DELETE_JOB_DESC",
                    "This job removes JVMD agents from targets selected in multiple domains" },
            { "ERROR_SUBMITTING_CAMM_JOB",
                    "Error in submitting ADP Agent deployment job" },
            { "ERROR_SAVING_CREDS",
                    "EM Credential Exception occurred while saving new credentials" },
            { "ERROR_SETTING_TARGET",
                    "EM Credential Exception occurred while setting target to a credential reference" },
            { "ERROR_CHECKING_CAMM_STOP", "Error checking ADP Engine status if its stop" },
            { "CREATE_STAGE_DIR", "Create Stage Directory" },
            { "CREATE_STAGE_DIR_FOR_LOGS", "Create Stage Directory For Logs" },
            { "COPY_ADP_AGENT_ZIP", "Copying ADP Agent Zip"},
            { "COPY_ADP_AGENT_ZIP1", "Copying Deployer Zip"},
            { "START_CAMM_MGR_SERVER_IF_STOP", "Start ADP Engine Server If Stopped"},
            { "CLEAN_UP", "Clean Up"},
            { "CLEAN_UP_FOR_LOGS", "Clean Up For Logs"},
            { "TROUBLESHOOT", "Troubleshoot"},
            { "COPY_JAVADIAGNOSTICAGENT_EAR", "Copy Javadiagnosticagent Ear"},
            { "ERR_IMPROPER_MANAGER_REG","The 'server_name' property could not be "
                    + "fetched for the selected ADP Engine. The ADP Engine deployment should only be "
                    + "carried out through 'Deploy ADP Engine...' option in the 'Setup -> Middleware "
                    + "Diagnostics' page"},
            { "CHECK_FILE_EXISTENCE", "Checking Existence of Required Jars"},
            { "REFRESH_TARGET_DOMAIN", "Refresh targeted WebLogic domain"},
            { "ERR_PREP_PARAM","Unable to prepare all the parameters required to submit the job"},
            { "ERR_FETCH_HCRED","Unable to get weblogic host credentials"},
            { "ERR_FETCH_WCRED","Unable to get weblogic admin credentials"},
            { "ERR_FETCH_EMHCRED","Unable to get host credentials for weblogic administration "
                            + "server of weblogic domain containing the ADP Engine server"},
            { "ERR_FETCH_EMWCRED","Unable to get weblogic credentials for weblogic domain containing"
                    + " the ADP Engine server"},
            { "TARGET_DATA_REFRESHER","Refresh target data in cache"},
            { "CREATE_SCRIPT_DIR","Create Script Directory on Target"},
            { "PUSH_JARS","Copy WLS client jars"},
            { "COPYJARS_MESSAGE1","Starting the transfer of Jars.......\n"},
            { "COPYJARS_MESSAGE2","{0} transferred successfully.\n"},
            { "COPYJARS_MESSAGE3","Required jars transferred successfully.\n"},
            { "COPYJARS_MESSAGE4","Failed to transfer {0}.\n"},
            { "COPY_JVMD_ZIP","Copy Deployment Scripts Zip to Target"},
            { "EXTRACT_MTM","Extract Deployment Scripts"},
            { "DELETE_APP_TARGET_ADP", "Remove ADP Agent Application Target" },
            { "DELETE_APP_TARGET_JVMD", "Remove diagnostic agent Application Target" },
            { "DELETE_JVMD_TARGET", "Remove JVM Target" },
            { "DELETE_JVMD_TARGET_SUCCESS", "JVM Target {0} is successfully removed" },
            { "DELETE_JVMD_TARGET_FAILURE", "Failed to remove JVM Target {0}" },
            { "DELETE_JVM_TARGET_LIST", "Following JVM Target(s) will be removed: {0}" },
            { "DELETE_JVMD_SUC_COUNT", "{0} JVM Target(s) successfully removed from Enterprise Manager" },
            { "DELETE_JVMD_FAIL_COUNT", "{0} JVM Target(s) could not be removed" },
            { "UPDATE_JVMD_TARGET_SUCCESS", "JVM Target {0} status is successfully updated to inactive" },
            { "UPDATE_JVMD_TARGET_FAILURE", "Failed to update JVM Target {0} status to inactive" },
            { "UPDATE_JVM_TARGET_LIST", "Following JVM Target(s) status will be updated to inactive: {0}"},
            { "UPDATE_JVMD_SUC_COUNT", "{0} JVM Target(s) successfully updated to inactive status" },
            { "UPDATE_JVMD_FAIL_COUNT", "{0} JVM Target(s) could not be updated to inactive status" },
            { "DELETE_APP_TARGET_SUCCESS", "Application Target {0} for server {1} is successfully removed" },
            { "DELETE_APP_TARGET_FAILURE", "Failed to remove Application Target {0} for server {1}" },
            { "DELETE_APP_SERVER_FAILURE", "Failed to remove {0} Application Target for {1} Server" },
            { "DELETE_APP_TARGET_LIST", "{0} application target will be removed for following servers: {1}" },
            { "DELETE_APP_SUC_COUNT", "{0} Application Target(s) successfully removed from Enterprise Manager" },
            { "DELETE_APP_FAIL_COUNT", "{0} Application Target(s) could not be removed" },
            { "DELETE_APP_TARGET_SUCCESS1", "Application Target {0} is successfully removed" },
            { "DELETE_APP_TARGET_FAILURE1", "Failed to remove Application Target {0}" }, 
            { "DELETE_APP_TARGET_LIST1", "Following application targets will be removed: {0}" },
            { "UNDEP_CAMM_TARGET","Undeploy ADP Agent From Target"},
            { "DISABLE_MDA_TARGET_SUCCESS", "MDA is successfully disabled for Target {0}." },
            { "DISABLE_MDA_TARGET_FAILURE", "Failed to disable for Target {0}" }, 
            { "DISABLE_MDA_TARGET_LIST", "MDA will be disabled for following Target(s): {0}" },
            { "DISABLE_MDA_SUC_COUNT", "MDA is successfully disabled for {0} Target(s)" },
            { "DISABLE_MDA_FAIL_COUNT", "Failed to disable MDA for {0} Target(s)" },
            { "DISABLE_MDA_FAILURE", "Exception while disabling MDA for following targets {0}"},
            { "DISABLE_MDA_FOR_TARGET","Disable Middleware Diagnostics Advisor on Target"}, 
            { "CALCUALTE_FAILED_STEP_MSG","Step \"{0}\" for target \"{1}\" of type \"{2}\" failed."}, 
            { "CALCUALTE_FAILED_STEP_HEADER","Failures encountered in the job. For details, check the logs of the steps which failed"}, 
            { "CALCUALTE_SUCCESS_STEP_HEADER","Job completed successfully. Restart the target weblogic servers to reflect the changes."}, 
            { "CALCUALTE_JOB_STATUS_LABEL","Overall Job Status"} 
            
    };

}
