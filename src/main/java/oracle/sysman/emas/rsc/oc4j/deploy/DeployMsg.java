/*
 * Supplies the display text for a Java EE deployment wizard as a java.util.ListResourceBundle: a
 * static table of key/value rows that the bundle machinery turns into a lookup by key. The first
 * block of rows pairs each EM-0125x error code with a CAUSE row and an ACTION row, and public
 * constants name those keys so callers need not type the strings. Every later row is keyed by a
 * plain literal string. Callers reach the text through ResourceBundle lookups, and the class keeps
 * no state besides the one static table. Values holding {0}, {1} and so on are patterns whose
 * arguments a caller supplies.
 */
package oracle.sysman.emas.rsc.oc4j.deploy;

import java.util.ListResourceBundle;

/**
 *  Contains the strings for the deployment wizard framework.
 */
public class DeployMsg extends ListResourceBundle
{
    /**
     * Key of the first error message; a lookup returns "Error in getting the Deployment Manager.".
     * The identifier uses an underscore, but the key string is "EM-01251" with a hyphen, so a
     * lookup by the literal "EM_01251" finds no row and getString ends in
     * MissingResourceException. As a static final String set from a literal, this is a
     * compile-time constant that javac copies into every class that reads it, so a changed value
     * reaches those classes only after they are recompiled.
     */
    public static final String EM_01251 = "EM-01251";
    /**
     * Key for the cause text of EM-01251, which says getting the Deployment Manager threw an
     * exception and that the management server might be down. Unlike the EM constants, this key
     * string is spelled exactly like its identifier, with no hyphen. The EM, CAUSE and ACTION rows
     * share only the number suffix; nothing in the table links them, so each is looked up on its
     * own and each must stay present for a caller that shows all three.
     */
    public static final String CAUSE01251 = "CAUSE01251";
    /**
     * Key for the remedy that goes with EM-01251: make sure the management server is up. A lookup
     * returns the stored text exactly as written; the bundle does no trimming, punctuation or
     * formatting, so any wording or spacing change made in the table shows up unchanged on screen.
     */
    public static final String ACTION01251 = "ACTION01251";
    /**
     * Key for the error raised when the deployment configuration cannot be loaded, that is, when
     * the archive together with the optional deployment plan cannot be read into a configuration.
     * Like EM_01251 its key string carries a hyphen, "EM-01252", while its cause and action keys
     * do not.
     */
    public static final String EM_01252 = "EM-01252";
    /**
     * Key for the cause of EM-01252: the archive, or the deployment plan if one was given, is
     * invalid. Within the table the rows sit in EM, CAUSE, ACTION order; the order has no effect
     * on lookup, because the base class turns the rows into a map keyed by string, but keeping
     * each triplet together lets a reader check that none of the three rows is missing.
     */
    public static final String CAUSE01252 = "CAUSE01252";
    /**
     * Key for the action of EM-01252, which asks the user to supply a valid Java EE archive and,
     * when a plan is given, a plan whose configuration matches that archive. The value is one
     * string holding two sentences; callers receive it whole and do not split it.
     */
    public static final String ACTION01252 = "ACTION01252";
    /**
     * Key for the error shown when information about the registered metadata repositories cannot
     * be obtained. Key string "EM-01253" follows the hyphenated pattern of the other EM constants,
     * so it differs from the identifier in exactly one character.
     */
    public static final String EM_01253 = "EM-01253";
    /**
     * Key for the cause of EM-01253: an exception while reading the registered metadata repository
     * information, possibly because the repositories are down. The text refers to all registered
     * repositories, unlike CAUSE01257, which refers only to the selected ones.
     */
    public static final String CAUSE01253 = "CAUSE01253";
    /**
     * Key for the action of EM-01253, asking that the registered metadata repositories be brought
     * up. It is the only row keyed "ACTION01253"; a second row with the same key placed later in
     * the table would replace it, since later rows overwrite earlier ones when the base class
     * builds its map.
     */
    public static final String ACTION01253 = "ACTION01253";
    /**
     * Key for the error shown when the domain configuration lock cannot be acquired before making
     * changes. Key string is "EM-01254"; the literal-keyed row ERROR_ACTIVE_LOCK further down
     * covers the same situation with its own wording, and the two rows are independent, so editing
     * one leaves the other unchanged.
     */
    public static final String EM_01254 = "EM-01254";
    /**
     * Key for the cause of EM-01254: another administration tool or user already holds the domain
     * configuration lock. The value names no user or tool; a caller that wants to show who holds
     * the lock has to add that itself, since this value has no placeholder to receive it.
     */
    public static final String CAUSE01254 = "CAUSE01254";
    /**
     * Key for the action of EM-01254: wait for the lock to become available and retry, or release
     * it through the Change Center of the WebLogic Administration Console. The value spans several
     * sentences and contains no placeholders, so it can be shown as returned without a formatting
     * step.
     */
    public static final String ACTION01254 = "ACTION01254";
    /**
     * Key for the error raised when saving the configuration of Oracle Metadata Services and the
     * ADF connections fails. Key string is "EM-01255", and its cause and action rows hold text
     * identical to those of EM-01256.
     */
    public static final String EM_01255 = "EM-01255";
    /**
     * Key for the cause of EM-01255, which blames an unexpected file-system error. The value is
     * character for character the same as the value under CAUSE01256, but the two are separate
     * rows, so a wording change has to be made in both places to keep them matching.
     */
    public static final String CAUSE01255 = "CAUSE01255";
    /**
     * Key for the action of EM-01255: check that the file system where Enterprise Manager runs has
     * enough free space and the needed permissions. Its text equals that of ACTION01256; both are
     * stored separately and returned independently.
     */
    public static final String ACTION01255 = "ACTION01255";
    /**
     * Key for the error raised when saving the deployment plan fails. Key string is "EM-01256"; it
     * sits next to EM-01255 because both concern writing to the file system on the Enterprise
     * Manager host.
     */
    public static final String EM_01256 = "EM-01256";
    /**
     * Key for the cause of EM-01256, the same file-system explanation stored under CAUSE01255.
     * Keeping the key unique matters: if the table reused "CAUSE01255" here by mistake, the later
     * row would replace the earlier one when the map is built and one triplet would silently lose
     * its cause.
     */
    public static final String CAUSE01256 = "CAUSE01256";
    /**
     * Key for the action of EM-01256: check free space and permissions on the file system where
     * Enterprise Manager runs. It repeats ACTION01255 word for word as a separate row.
     */
    public static final String ACTION01256 = "ACTION01256";
    /**
     * Key for the error shown when the selected metadata repositories cannot be targeted during
     * deployment. Key string is "EM-01257"; unlike EM-01253, this one concerns the repositories
     * the user picked in the wizard, not every registered one.
     */
    public static final String EM_01257 = "EM-01257";
    /**
     * Key for the cause of EM-01257: the selected metadata repositories might be down. The value
     * has no placeholder, so it cannot name which repository failed; progress rows such as
     * DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_FAIED carry the repository and target through {0} and
     * {1} instead.
     */
    public static final String CAUSE01257 = "CAUSE01257";
    /**
     * Key for the action of EM-01257, asking that the selected metadata repositories be brought
     * up. Like every ACTION constant, its key string equals its identifier, so the literal
     * "ACTION01257" and this constant reach the same row.
     */
    public static final String ACTION01257 = "ACTION01257";
    /**
     * Key for the error shown when an application deployed without a version is redeployed from an
     * archive whose name or location differs from the application's existing source location. Key
     * string is "EM-01258", the highest code defined here; a new code would need its own three
     * constants and three matching rows in the table.
     */
    public static final String EM_01258 = "EM-01258";
    /**
     * Key for the cause of EM-01258: WebLogic does not allow the source location of a deployed
     * application to change. The literal row REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC_REMOTE
     * explains the same limit in its own words, separately from this row.
     */
    public static final String CAUSE01258 = "CAUSE01258";
    /**
     * Key for the action of EM-01258: keep the same archive name and, when the archive is already
     * on the Enterprise Manager server rather than uploaded from the browser's machine, the same
     * location as the existing source. It is the longest of the ACTION values and, like the
     * others, holds no placeholders.
     */
    public static final String ACTION01258 = "ACTION01258";

    /**
     * A public no-argument constructor is required because ResourceBundle.getBundle creates bundle
     * classes reflectively through such a constructor; without it the lookup for this base name
     * would fail. The body is empty because all data sits in the static table, so every instance
     * shares the same rows.
     */
    public DeployMsg()
    {

    }

    /**
     * Implements the one abstract method of ListResourceBundle. On the first key lookup or key
     * listing, the base class calls this method and copies each row into a map, with row[0] cast
     * to String as the key and row[1] as the value. A null key or value throws
     * NullPointerException, a non-String key throws ClassCastException, and a repeated key keeps
     * the later row. A key absent here is looked up in the parent bundle, and getString throws
     * MissingResourceException if no bundle has it.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every call and every instance get the
        // identical object. Nothing is rebuilt here; the base class does the map building from
        // this array.
        return contents;
    }

    /**
     * Each inner array is one row of exactly two elements: a String key, then its text. The base
     * class reads only positions 0 and 1, so a row with only one element fails with
     * ArrayIndexOutOfBoundsException when the map is built. The field is package-private, so
     * classes in this package can read the rows directly without going through a bundle. The error
     * triplets come first and are keyed by the constants; every other row uses a literal key. For
     * example, getString("STEP_TEMP") returns "Step {0} of {1}", and a caller supplying 2 and 5
     * shows "Step 2 of 5".
     */
    static final Object[][] contents =
        {
            // Error messages
            //        --EM_CODE--DEFINITION--

            {
                EM_01251,               "Error in getting the Deployment Manager."
            },
            {
                CAUSE01251,             "Exception occurred while getting the Deployment Manager.  MiddleWare Management Server might be down."
            },
            {
                ACTION01251,            "Ensure that the MiddleWare Management Server is up"
            },
            {
                EM_01252,               "Error in loading deployment configuration."
            },
            {
                CAUSE01252,             "The archive and deployment plan (if specified) are invalid."
            },
            {
                ACTION01252,            "Ensure that the archive specified is a valid Java EE archive. If deployment plan specified , ensure that it contains proper configuration for the archive."
            },
            {
                EM_01253,               "Error in getting metadata repository information."
            },
            {
                CAUSE01253,             "Exception occurred while getting the registered metadata repository information. The metadata repositories might be down."
            },
            {
                ACTION01253,            "Ensure that the registered metadata repositories are up."
            },
            {
                EM_01254,               "Error in requiring domain configuration lock."
            },
            {
                CAUSE01254,             "The domain configuration has been locked by another administration tool or user."
            },
            {
                ACTION01254,            "Ensure that the domain configuration lock is available, and try again.  In most cases, you (or the other user) can unlock the domain configuration using the Change Center in the WebLogic Administration Console for this domain."
            },
            {
                EM_01255,               "Error in saving configurations of Oracle Metadata Services (MDS) and ADF Connection."
            },
            {
                CAUSE01255,             "This is an unexpected error that is likely caused by the error from file system."
            },
            {
                ACTION01255,            "Ensure that the file system where Enterprise Manager is running has enough space and Enterprise Manager has the right permission."
            },
            {
                EM_01256,               "Error in saving deployment plan."
            },
            {
                CAUSE01256,             "This is an unexpected error that is likely caused by the error from file system."
            },
            {
                ACTION01256,            "Ensure that the file system where Enterprise Manager is running has enough space and Enterprise Manager has the right permission."
            },
            {
                EM_01257,               "Error in targeting the selected metadata repositories."
            },
            {
                CAUSE01257,             "The selected metadata repositories might be down."
            },
            {
                ACTION01257,            "Ensure that the selected metadata repositories are up."
            },
            {
                EM_01258,               "You cannot redeploy the not-versioned application with an archive that has different name or location from the existing source location of the application."
            },
            {
                CAUSE01258,             "WebLogic does not allow changing the source location for a previously deployed application."
            },
            {
                ACTION01258,            "Ensure that the archive has same name. If the archive is present on the server where Enterprise Manager is running other than uploaded from client machine, ensure that the location of archive also same as existing source location of the application."
            },


            // End of --EM_CODE--DEFINITION--

            //
            // General Labels, short strings
            //
            {
                "NO_TEXT", ""
            },
            {
                "NEXT", "Next"
            },
            {
                "BACK", "Back"
            },
            {
                "CANCEL", "Cancel"
            },
            {
                "RETURN", "Return"
            },
            {
                "CLOSE", "Close"
            },
            {
                "CONTINUE", "Continue"
            },
            {
                "APPLY", "Apply"
            },
            {
                "OK", "OK"
            },
            {
                "STEP_TEMP", "Step {0} of {1}"
            },
            {
                "DEPLOY", "Deploy"
            },
            {
                "REDEPLOY", "Redeploy"
            },
            {
                "UNDEPLOY", "Undeploy"
            },
            {
                "UPDATE", "Update"
            },
            {
                "OVERRIDE", "Override"
            },
            {
                "PATCH", "Patch"
            },
            {
                "ADD", "Add"
            },
            {
                "SELECT", "Select"
            },
            {
                "REGISTER", "Register"
            },
            {
                "UNREGISTER", "Unregister"
            },
            {
                "DELETE", "Delete"
            },
            {
                "true", "True"
            },
            {
                "false", "False"
            },
            {
                "YES", "Yes"
            },
            {
                "NO", "No"
            },
            {
                "GO", "Go"
            },
            {
                "NONE", "None"
            },
            {
                "NOT_SPECIFIED", "Not specified"
            },
            {
                "NO_VALUE_SPECIFIED", "(No value specified)"
            },
            {
                "NOT_SPECIFIED_IN_ARCHIVE", "Not specified in archive"
            },
            {
                "NOT_APPLICABLE", "Not applicable"
            },
            {
                "NOT_APPLICABLE_SIMPLE", "N/A"
            },
            {"NOT_VERSIONED", "Not versioned"},

            {
                "BTN_LB_VIEW_LOGS", "View Log Messages"
            },
            {
                "RETURN_TO_WIZARD", "Return to Wizard"
            },
            {
                "GOTO_APP_HOME_PAGE", "Go to Application Overview Page for {0}"
            },
            {
                "PANEL_HEADER_INFO", "Information"
            },
            // Module types ( sample type: simple java ee application )
            // MODULE_TYPE_(module type in ACD)
            {
                "MODULE_TYPE_OAR", "Oracle Application "
            },
            {
                "MODULE_TYPE_OAR_PATCH", "Oracle Application (Patch) "
            },
            {
                "MODULE_TYPE_OAR_UPGRADE", "Oracle Application (Upgrade) "
            },
            {
                "MODULE_TYPE_EAR", "Java EE Application (EAR file)"
            },
            {
                "MODULE_TYPE_WAR", "Web Module (WAR file)"
            },
            {
                "MODULE_TYPE_EJB", "EJB Module (EJB file)"
            },
            {
                "MODULE_TYPE_RAR", "Resource Adapter Module (RAR file)"
            },
            {
                "MODULE_TYPE_CAR", "Application Client Module (CAR file)"
            },
            {
                "MODULE_TYPE_GAR", "Coherence Archive (GAR file)"
            },
            {
                "MODULE_TYPE_JDBC", "JDBC Configuration"
            },
            {
                "MODULE_TYPE_JMS", "JMS Configuration"
            },
            {
                "MODULE_TYPE_JAR", "Library (Jar file)"
            },
            {
                "MODULE_TYPE_EXPLODED_OAR", "Oracle Application (Exploded EAR file)"
            },
            {
                "MODULE_TYPE_EXPLODED_EAR", "Java EE Application (Exploded EAR file)"
            },
            {
                "MODULE_TYPE_SCA", "SOA Application"
            },
            {
                "MODULE_TYPE_EXPLODED_WAR", "Web Module (Exploded WAR file)"
            },
            {
                "MODULE_TYPE_EXPLODED_EJB", "EJB Module (Exploded EJB file)"
            },
            {
                "MODULE_TYPE_EXPLODED_RAR", "Resource Adapter Module (Exploded RAR file)"
            },
            {
                "MODULE_TYPE_EXPLODED_CAR", "Application Client Module (Exploded CAR file)"
            },
            {
                "MODULE_TYPE_WLS_LIB", "Library"
            },
            // MODULE_TYPE_(moudle type ext)
            {
                "ear", "Application"
            },
            {
                "war", "Web Module"
            },
            {
                "ejb", "EJB Module"
            },
            {
                "rar", "Resource Adapter"
            },
            {
                "car", "Application Client Module"
            },
            // wizard related labels
            {
                "WIZARD_TITLE_DEPLOY", "Deploy Java EE Application"
            },
            {
                "WIZARD_TITLE_UNDEPLOY", "Undeploy Java EE Application"
            },
            {
                "WIZARD_TITLE_REDEPLOY", "Redeploy Java EE Application"
            },
            {
                "WIZARD_TITLE_UPDATE", "Update"
            },
            {
                "WIZARD_TITLE_OVERRIDE", "Override"
            },
            {
                "WIZARD_TITLE_PATCH", "Patching"
            },
            {
                "WIZARD_TITLE_REGISTER", "Register Application"
            },
            {
                "WIZARD_TITLE_UNREGISTER", "Unregister Application"
            },
            // step title
            {
                "WIZARD_STEP_TITLE_SELECT_ARCHIVE", "Select Archive"
            },
            {
                "WIZARD_STEP_TITLE_SELECT_TARGET", "Select Target"
            },
            {
                "WIZARD_STEP_TITLE_APP_ATTRI", "Application Attributes"
            },
            {
                "WIZARD_STEP_TITLE_SETTINGS", "Deployment Settings"
            },
            {
                "WIZARD_STEP_TITLE_REVIEW", "Review"
            },
            {
                "WIZARD_STEP_TITLE_CONFIRM", "Confirmation"
            },
            {
                "WIZARD_STEP_TITLE_SELECT_APP", "Select Application"
            },
            {
                "WIZARD_STEP_TITLE_SELECT_PLAN", "Select Deployment Plan"
            },
            // deploy information
            {
                "DEPLOY_INFO_APP_TYPE", "Archive Type"
            },
            {
                "DEPLOY_INFO_ARCHIVE_LOC", "Archive Location"
            },
            {
                "DEPLOY_INFO_DEPLOYED_ARCHIVE_LOC", "Deployed Archive Location"
            },
            {
                "DEPLOY_INFO_DEPLOYED_APP_STAT", "Application States"
            },
            {
                "DEPLOY_INFO_DEPLOYMENT_PLAN", "Deployment Plan"
            },
            {
                "DEPLOY_INFO_EXPLODED_FOLDER", "Exploded Archive"
            },
            {
                "DEPLOY_INFO_TARGET", "Deployment Target"
            },
            {
                "DEPLOY_INFO_TARGET_TYPE", "Target Type"
            },
            {
                "DEPLOY_INFO_APP_NAME", "Application Name"
            },
            {
                "DEPLOY_INFO_ARCHIVE_NAME", "Archive Name"
            },
            {
                "DEPLOY_INFO_RAR_NAME", "Resource Adapter Name"
            },
            {
                "DEPLOY_INFO_APP_VERSION", "Application Version"
            },
            {
                "DEPLOY_INFO_ARCHIVE_VERSION", "Archive Version"
            },
            {
                "DEPLOY_INFO_PLAN_VERSION", "Deployment Plan Version"
            },
            {
                "DEPLOY_INFO_PARENT_APP", "Parent Application"
            },
            { "DEPLOY_INFO_BIND_WEB_SITE", "Bind Web Module to Site"
            },
            { "DEPLOY_INFO_CONTEXT_ROOT", "Context Root"
            },
            { "DEPLOY_INFO_APP_STRIPE", "Application Stripe ID"
            },
            { "DEPLOY_INFO_APP_PREVIOUS_VERSION", "Previous Version"
            },
            { "DEPLOY_INFO_EXISTING_VERSION", "Current Version"
            },
            { "DEPLOY_INFO_NEW_VERSION", "New Version"
            },
            { "DEPLOY_INFO_VERSION", "Version"
            },

            {
                "DEPLOY_INFO_DEPLOYMENT_TYPE", "Deployment Type"
            },
            {
                "DEPLOY_INFO_MAS_MANAGED", "MAS Managed"
            },
            {
                "DEPLOY_INFO_MANAGE_VERSION", "Manage Version"
            },
            {
                "DEPLOY_INFO_ROLLING_DEPLOYMENT", "Rolling Deployment"
            },
            {
                "DEPLOY_INFO_ADV_PROP_HD", "Advanced Deployment Attributes"
            },
            // Library's specific
            {
                "DEPLOY_INFO_LIB_NAME", "Library Name"
            },
            {
                "DEPLOY_INFO_LIB_SPEC_VERSION", "Specification Version"
            },
            {
                "DEPLOY_INFO_LIB_IMPL_VERSION", "Implementation Version"
            },


            // wizard page related msg
            // Select Archive page
            {
                "SELECT_ARCHIVE_PAGE_HD", "Deploy: Select Application"
            },
            {
                "SELECT_ARCHIVE_WRAP_HD", "Select Application"
            },
            { "SELECT_ARCHIVE_ARCHIVE_SEC_HD", "Archive or Exploded Directory"
            },
            { "SELECT_ARCHIVE_PLAN_SEC_HD", "Deployment Plan"
            },
            {
                "SELECT_ARCHIVE_FIND_APP_BTN", "Browse Applications..."
            },

            {
                "SELECT_ARCHIVE_PAGE_INST",
                "Specify the application or the exploded directory. Optionally you can specify a deployment plan."
            },
            {
                "SCOPE_SELECT_LABEL",
                "Select a scope that you want to deploy this application to"
            },
            {
                "SCOPE_SELECTED_LABEL",
                "The scope that this application will be deployed to"
            },
            { "SCOPE", "Scope"
            },
            {
                "SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT1",
                "Use this page to deploy Java EE applications that require Oracle Metadata Services (MDS) or that take advantage of the Oracle Application Development Framework (Oracle ADF)."
            },
            {
                "SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT2",
                "If your application is a SOA composite, use the SOA Composite deployment wizard."
            },
            {
                "SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT3",
                "If your application is not a SOA composite or it does not require an MDS repository or ADF connections, then you can deploy your application using this wizard or the Oracle WebLogic Server Administration Console."
            },
            {
                "REDEPLOY_SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT1",
                "Use this page to redeploy Java EE applications that require Oracle Metadata Services (MDS) or that take advantage of the Oracle Application Development Framework (Oracle ADF)."
            },
            {
                "REDEPLOY_SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT2",
                "If your application is a SOA composite, use the SOA Composite redeployment wizard."
            },
            {
                "REDEPLOY_SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT3",
                "If your application is not a SOA composite or it does not require an MDS repository or ADF connections, then you can redeploy your application using this wizard or the Oracle WebLogic Server Administration Console. "
            },
            {
                "SELECT_ARCHIVE_UPLOAD_INST_TEXT",
                "Java EE archives, Web Modules (WAR files), EJB Modules (EJB JAR files), Resource Adapter Modules (RAR files), Coherence Archives (GAR files), JDBC Modules, JMS Modules, and library files (Jar files) can be deployed. You can also deploy an exploded archive that is present on the server where Enterprise Manager is running."
            },
            {
                "SELECT_ARCHIVE_UPLOAD_INST_TEXT_RAR",
                "Select resource adapter archive (RAR file) to be deployed."
            },
            {
                "SELECT_ARCHIVE_UPLOAD_OPTION_TEXT",
                "Archive is on the machine where this Web browser is running. "},
            {
                "SELECT_ARCHIVE_UPLOAD_LABEL", "Archive Location"},
            { "SELECT_ARCHIVE_LOC_OPTION_TEXT", "Archive or exploded directory is on the server where Enterprise Manager is running."},
            {
                "SELECT_ARCHIVE_LOC_LABEL", "Location on Server"},
            { "SELECT_ARCHIVE_MAS_OPTION_TEXT", "Use the archive or exploded directory in the existing source location of the application."},
            { "SELECT_ARCHIVE_MAS_LABEL", "Application Location in MAS"},


            { "FILE_LOCATION_HINT", "The location on server must be an absolute path or a network path."},
            { "MAS_LOCATION_HINT", "The application Location in MAS must be the canonical path of topology node."},

            {
                "PLAN_UPLOAD_INST_TEXT",
                "The deployment plan is a file that contains the deployment settings for an application. You can use a previously saved deployment plan for this application. Later in the deployment process, you can optionally edit the deployment plan and save it for a future deployment of this application. If you do not have a deployment plan, one will be created automatically during the deployment process when deployment configuration is done. The deploymet plan is not applicable when you deploy a library."
            },
            {
                "PLAN_NEW_PLAN_OPTION_TEXT",
                "Create a new deployment plan when deployment configuration is done."
            },
            {
                "PLAN_UPLOAD_OPTION_TEXT",
                "Deployment plan is on the machine where this Web browser is running. "},
            {
                "PLAN_UPLOAD_OPTION_LABEL", "Plan Location"},
            {
                "PLAN_LOC_OPTION_TEXT", "Deployment plan is on the server where Enterprise Manager is running."},
            {
                "PLAN_LOC_OPTION_LABEL", "Location on Server"},
            { "PLAN_MAS_OPTION_TEXT", "Use deployment plan from a previously deployed application."},
            { "PLAN_MAS_OPTION_LABEL", "Application Location in MAS"},

            { "PLAM_FETCH_OPTION_TEXT", "Use the current deployment plan of this application."},
            { "PLAN_NEW_PLAN_OPTION_DISP_TEXT", "Create a new plan"},
            { "PLAN_FETCH_PLAN_OPTION_DISP_TEXT", "Fetched from target server"},
            { "PLAN_FETCH_MAS_OPTION_TEXT", "Fetch and use the deployment plan from the previously deployed or registered application that is selected above."},

            { "DEPLOY_TYPE_OPTION_APP","Deploy this archive or exploded directory as an application"},
            { "DEPLOY_TYPE_OPTION_LIB","Deploy this archive or exploded directory as a library"},
            { "SELECT_DEPLOY_TYPE_SEC_HD","Deployment Type"},
            {
                "SELECT_DEPLOY_TYPE_INST_TEXT",
                "The archive or exploded directory can be deployed as a regular application or a library. Application libraries are deployments that are available for other deployments to share. Libraries should be available on all of the targets running their referencing applications. The deployment type option will be set as library automatically when you deploy a library file (Jar file)."},

            {
                "PLAN_OVERRIDE_INST_TEXT",
                "This application is deployed in a resource group template and inherited by resource group {0} in partition {1}. In this page , select a deployment plan to override the application configurations for the partition. You can choose using a preconfigured deployment plan file, using the application's existing deployment plan (if exists),  or creating a new plan.  Later in the wizard, you can optionally edit the deployment plan to make the further changes. "},
            {
                "PLAN_OVERRIDE_DYNAMIC_ONLY_INST_TEXT",
                "Note: only dynamic properties can be included in the overriding deployment plan."},

            // Progbar page
            {
                "PAGE_HD_PROCESS_UPLOADING", "Processing: Loading"
            },
            {
                "PROCESS_UPLOADING_PAGE_MESSAGE",
                "The archive and deployment plan (if specified) are being loaded."
            },
            {
                "PROCESS_UPLOADING_PROGRESS_MESSAGE",
                "Loading is in progress ..."
            },
            {
                "PROCESS_UPLOADING_NO_CANCEL_TIP",
                "Wait while loading is in progress. This operation cannot be canceled. It will continue even if the browser window is closed."
            },
            {
                "UPLOADING_ARCHIVE_LABEL", "Archive or Exploded Directory"
            },
            {
                "UPLOADING_PLAN_LABEL", "Deployment Plan"
            },

            // Select Registered/Deployed Apps
            {
                "PAGE_HD_SELECT_REGISTERED_APP", "Registered or Previously Deployed Applications"
            },
            {
                "SELECT_REGISTERED_APP_PAGE_MESSAGE",
                "Select a registered or previously deployed application whose archive and deployment plan will be reused for the application to be deployed."
            },
            {
                "SELECT_REGISTERED_APP_DISP_STR", "{0} (version: {1}), registered with the farm."
            },
            {
                "SELECT_DEPLOYED_APP_DISP_STR", "{0} (version: {1}), deployed on {2}."
            },
            {
                "SELECT_REGISTERED_NOAPP_SELECTED", "No application selected."
            },
            { "APP_DEPLOY_TYPE_DEPLOYED", "Deployed"},
            { "APP_DEPLOY_TYPE_REGISTERED", "Registered"},
            { "SELECT_APP_TABLE_COL_NAME_APP_NAME", "Name"},
            { "SELECT_APP_TABLE_COL_NAME_APP_VER", "Version"},
            { "SELECT_APP_TABLE_COL_NAME_APP_TYPE", "Type"},

            {"SELECT_APP_TABLE_COL_NAME_DEPLOYED_ON_TARGET", "Target"},
            {"SELECT_APP_TABLE_COL_NAME_DEPLOYED_ON_TYPE", "Type"},

            { "SELECT_APP_TABLE_COL_NAME_DEPLOYED_ON", "Deployed on"},
            { "SELECT_APP_TABLE_COL_NAME_APP_DEPLOYED_ON_NOT_DEPLOYED", "Not deployed"},


            { "BTN_BROWSER_FILE_ON_SERVER", "Browse..."},
            { "PAGE_HD_FILE_BROWSER_ARCHIVE", "Browse and Select: Archive File or Exploded Archive Directory"},
            { "PAGE_HD_FILE_BROWSER_PLAN", "Browse and Select: Deployment Plan File"},
            { "FILE_BROWSER_NO_ROW_FOUND", "No files found."},
            { "FILE_BROWSER_TABLE_SUMMAY", "This table lists the files in current folder."},
            { "FILE_BROWSER_COL_NAME", "Name"},
            { "FILE_BROWSER_COL_TYPE", "Type"},
            { "FILE_BROWSER_COL_SIZE", "Size (Byte)"},
            { "FILE_BROWSER_COL_LASTMODIFIED", "Date Modified"},
            { "FILE_BROWSER_PARAM_LB_PATH", "Path"},
            { "FILE_BROWSER_ROOT", "Root"},
            { "FILE_BROWSER_ICON_FOLDER", "Folder"},
            { "FILE_BROWSER_ICON_FILE", "File"},
            { "FILE_BROWSER_RECENTLY_USER_PATHS", "Recently Used Paths"},
            { "FILE_BROWSER_CURRENT_LOCATION", "Current Location"},
            { "FILE_BROWSER_SELECTED_FILE", "Selected File or Directory"},
            { "FILE_BROWSER_NO_FILE_SELECTED", "No file or directory selected."},

            // Redeployment Select Archive & Plan page
            {
                "REDEPLOY_SELECT_ARCHIVE_PAGE_HD", "Redeploy: Select Archive and deployment plan"
            },
            {
                "REDEPLOY_ARCHIVE_PAGE_INST",
                "You have chosen to redeploy the following application. The running application will be stopped during redeployment. Select the archive and deployment plan to continue, or click \"Cancel\" to cancel this operation."
            },
            {
                "REDEPLOY_ARCHIVE_PAGE_INST_RAR",
                "You have chosen to redeploy the following resource adapter. Select the archive and deployment plan to continue, or click \"Cancel\" to cancel this operation."
            },

            {
                "SELECT_ARCHIVE_FILED_LB_APPNAME", "Application Name"
            },
            {
                "SELECT_ARCHIVE_FILED_LB_APPVER", "Version"
            },

            {"SELECT_ARCHIVE_EXPLODED_FOLDER_MSG", "Deploy exploded archive. Specify the location of exploded archive to be deployed below."},
            {"SELECT_ARCHIVE_ARCHIVE_UPLOAD_OPT_MSG", "Upload the archive."},
            //Select Target Page
            {
                "LABEL_ALL_STATIC_SERVER_IN_CLUSTER", "All configured Servers in this cluster"
            },
            {
                "LABEL_ALL_DYNAMIC_SERVER_IN_CLUSTER", "All dynamic servers in this cluster"
            },
            {
                "LABEL_ALL_SERVER_IN_CLUSTER", "All configured and dynamic servers in this cluster"
            },
            {
                "LABEL_PARTIAL_SERVER_IN_CLUSTER", "Partial configured servers in this cluster"
            },
            {
                "SELECT_TARGET_PAGE_HD", "Deploy: Select Target"
            },
            {
                "SELECT_TARGET_PAGE_MSG",
                "Select the WebLogic server or cluster that you want this application to be deployed to."
            },
            {
                "SELECT_TARGET_PAGE_MSG_RAR",
                "Select the WebLogic server or cluster that you want this resource adapter to be deployed to."
            },
            {
                "HAS_SCA_ARCHIVE_MSG",
                "Your application contains a SOA Archive (SAR). A SOA Archive can only be deployed on a target running the SOA Service Infrastructure."
            },
            {
                "SELECT_TARGET_PAGE_SCA_MSG",
                "Appropriate targets are listed below. Select one that you want to deploy to."
            },
            {
                "SELECT_TABLE_CELL_NAME", "Name"
            },
            {
                "SELECT_TABLE_CELL_TYPE", "Type"
            },
            {
                "SELECT_TABLE_CELL_MEMBER", "Members"
            },
            {
                "SELECT_TABLE_CELL_APP_DEPLOYED", "Deployed Applications"
            },
            {
                "APP_DEPLOYED_DIALOG_TITLE","Deployed Applications on {0}"
            },
            {
                "VIEW_DEPLOYED_APPS_SHORT_DESC","View deployed applications"
            },

            // Redeployment Select Target Page
            {
                "REDEPLOY_SELECT_TARGET_PAGE_HD", "Redeploy: Select Target"
            },
            {
                "REDEPLOY_SELECT_TARGET_PAGE_MSG",
                "You have selected the following application"
            },
            {
                "REDEPLOY_SELECT_TARGET_PAGE_MSG_RAR",
                "You have selected the following resource adapter."
            },
            {
                "REDEPLOY_SELECT_TARGET_PAGE_INST",
                "Select an application that you want to redeploy."
            },
            {
                "REDEPLOY_SELECT_APP_FILED_LB_APPNAME", "Application Name"
            },
            {
                "REDEPLOY_SELECT_APP_FILED_LB_RARNAME", "Resource Adapter Name"
            },
            {
                "REDEPLOY_SELECT_APP_FILED_LB_TARGET", "Deployment Target"
            },
            {
                "REDEPLOY_SELECT_APP_FILED_LB_TARGET_TYPE", "Target Type"
            },
            {
                "REDEPLOY_SELECT_APP_TALBE_ROOT_TEXT", "All Deployment Targets"
            },
            {
                "REDEPLOY_SELECT_APP_TALBE_GROUPS_TEXT", "Groups"
            },
            {
                "REDEPLOY_SELECT_APP_TALBE_OC4J_TEXT", "OC4Js"
            },

            // Redeployment
            {
                "REDEPLOY_ERROR_NO_APP_SELECTED", "No application has been selected."
            },

            // Update
            {
                "UPDATE_SELECT_TARGET_PAGE_INST", "Select the application that you want to update."
            },
            {
                "UPDATE_SELECT_TARGET_PAGE_MSG",
                "You have chosen to update following application. The running application will be stopped during updating. Click \"Next\" to continue, or click \"Cancel\" to cancel this operation."
            },
            {
                "UPDATE_SELECT_ARCHIVE_INST_TEXT",
                "Select an Oracle archive that will be used to update the application."
            },
            {
                "UPDATE_APPATTR_PAGE_INST",
                "You have chosen to update the application with selected Oracle archive. Review the information below. Click \"Update\" to perform, or click \"Cancel\" to cancel this operation."
            },

            {
                "REGISTER_APP_SELECT_ARCHIVE_PAGE_INST1",
                "This page allows explicitly registering the application with the farm. You can later deploy the registered applications to the targets by reusing the archive and deployment plan that are managed by Oracle Middleware Administration Server.   The application will also be registered with farm automatically when you deploy an application to the target directly." },
            { "REGISTER_APP_SELECT_ARCHIVE_PAGE_INST2",
              "Specify the archive or exploded directory and deployment plan for the application to be registered. "},
            { "REGISTER_APP_SELECT_ARCHIVE_UPLOAD_INST_TEXT",
              "Java EE archive, Oracle archive, SOA Application archive,"+
              "ear(WAR files), EJB Modules (EJB JAR files) and Resource Adapter"+
              " Modules (RAR files) can be registered. You can also register an exploded "+
              "archive that is present on the server where Enterprise Manager is"+
              " running."},

            { "DEPLOY_TARGET_KEY_ROW_TYPE_APP", "Application"},
            { "DEPLOY_TARGET_KEY_ROW_TYPE_RAR", "Resource Adapter"},
            // Undeploy
            {
                "UNDEPLOY_SELECT_TARGET_PAGE_INST", "Select the applications that you want to undeploy."
            },

            {
                "UNDEPLOY_CONFIRMATION_TARGET_PAGE_MSG", "You are undeploying the following applications."
            },
            {
                "UNDEPLOY_CONFIRMATION_TARGET_PAGE_MSG_SINGLE", "You are undeploying the following application."
            },
            {
                "UNDEPLOY_CONFIRMATION_TARGET_PAGE_MSG_RAR",
                "You are undeploying the following resource adapter. Click \"Undeploy\" to continue, or click \"Cancel\" to cancel this operation."
            },
            {
                "UNDEPLOY_SELECT_APP_FILED_LB_APPNAME", "Application Name"
            },
            {
                "UNDEPLOY_SELECT_APP_FILED_LB_RARNAME", "Resource Adapter Name"
            },
            {
                "UNDEPLOY_SELECT_APP_FILED_LB_TARGET", "Deployment Target"
            },
            {
                "UNDEPLOY_SELECT_APP_FILED_LB_TARGET_TYPE", "Target Type"
            },
            {
                "UNDEPLOY_CONFIRMATION_UNREGISTERED_ALSO",
                "Unregister application from the farm"
            },
            { "UNDEPLOY_ERROR_NO_APP_SELECTED", "No application has been selected."},
            { "PAGE_HD_SELECT_APP_DEPLOYMENTS", "Java EE Application Deployments"},


            // Unregister
            {
                "UNREGISTER_SELECT_TARGET_PAGE_INST",
                "Following table lists the applications that are registered with farm, but not deployed on any target. Select the application that you want to unregister. To unregister the deployed application, you need to undeploy the application from target first."
            },

            {
                "UNREGISTER_CONFIRMATION_TARGET_PAGE_MSG",
                "You are unregistering the following application from the farm. Click \"Unregister\" to continue, or click \"Cancel\" to cancel this operation."
            },
            {
                "UNREGISTER_SELECT_APP_FILED_LB_APPNAME", "Application Name"
            },
            {
                "UNREGISTER_SELECT_APP_FILED_LB_APPVERSION", "Version"
            },
            { "UNREGISTER_SELECT_TARGET_HD", "Registered Applications"},

            { "DEPLOY_INFO_JAR_LIB_DEPLOYMENT",
        "You are choosing to deploy a library file (Jar file). " +
        "The deployment type has been set as library deployment automatically."},
        { "DEPLOY_INFO_APP_STRIPE_SHORT_DESC",
        "The application stripe is used to determine the policy store " +
        "and MDS partition use by the application. If an application " +
        "stripe is not specified, a unique one will be generated " +
        "during deployment." } ,
        { "DEPLOY_INFO_ADV_ROLLING_DEPLOY_SHORT_DESC",
        "This flag indicates whether this J2EE web application should " +
        "be routed to in a version aware fashion to facilitate rolling upgrades. " +
        " If this flag is turned on, OHS/mod_oc4j will route requests for " +
        "two versions of the application in a version aware fashion preferring the " +
        "newer version of the application for new requests and honoring the " +
        "session compatibility flag when failover is required.\n"},
        // Configuration for shared MDS
        { "CONFIG_CONN_TASK_SHARED_MDS_CONN_HD", "Shared Metadata Repositories"},
        { "CONFIG_CONN_TASK_SHARED_MDS_CONN_INST",
                "Select shared metadata repositories and partitions for the application."},
        { "SHARED_MDS_CONN_INST_SCA",
                "Select shared metadata repositories and partitions for the application. " +
                "The /soa/shared/ package must refer to the metadata repository and partition " +
                "that fabric runtime (soa-infra) being deployed. "},
        { "SHARED_MDS_CONN_TABLE_SHORT_DESC",
                "The table below lists the shared MDS connections defined in connections.xml. "},
        { "SHARED_MDS_CONN_TABLE_COL_PACKAGE", "Namespace"},
        { "SHARED_MDS_CONN_TABLE_COL_REPOS", "Repository"},
        { "SHARED_MDS_CONN_TABLE_COL_REPOS_TYPE", "Type"},
        { "SHARED_MDS_CONN_TABLE_COL_PARTITION", "Partition"},
        { "SHARED_MDS_CONN_TABLE_COL_LOCATION", "Location"},
        { "SHARED_MDS_CONN_TABLE_COL_DETAILS", "Repository Details"},
        { "SHARED_MDS_CONN_TABLE_COL_VIEW_REPOS", "Repository Details"},
        { "SHARED_MDS_CONN_TABLE_COL_SELECTED_REPOS", "Edit"},


        { "REGISTER_DEPLOY_INFO_ARCHIVE_PAGE_INST",
                "You are registering the following application with the farm."},

        //Application settings
        {
            "DEPLOY_INFO_OPTIONS_HD", "Deployment Options"
        },
        { "DEPLOY_INFO_OPTIONS_DISTRIBUTION_HD", "Distribution"},
        { "DEPLOY_INFO_OPTIONS_OTHER_HD", "Other Options"},
        { "DEPLOY_OPTIONS_DEPLOY_MODE_LABEL", "Deployment Mode"},
        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START", "Install and start application (servicing all requests)"},
        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_ADMIN", "Install and start application in administration mode " +
            "(servicing only administration requests)"},
        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_ONLY", "Install only. Do not start."},
        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_ADMIN_SHORT_DESC",
        "The application source files and deployment plan are distributed to the deployment targets." +
        " If distribution is successful, the application is then started on each of the targets in administration mode."},
        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_SHORT_DESC",
        "The application source files and deployment plan are distributed to the deployment targets." +
        " If distribution is successful, the application is then started on each of the targets."},
        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_ONLY_SHORT_DESC",
        "The application source files and deployment plan are distributed to the deployment targets." +
        " You can start the application later manually."},

        { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_DEFAULT", "Use the defaults defined by the deployment's targets. Recommended selection." },
        { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_STAGE",
        "Copy this application onto every target. During deployment, the files will be copied automatically to the managed servers to which the application " +
                    "is targeted." },
        { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_NOSTAGE",
        "Make the application accessible from the source location that it will be deployed on. You must ensure that each target can reach the location." },
        { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_LABEL", "Application Source Accessibility"},
        { "DEPLOY_OPTIONS_PLAN_ACCESS_MODE_LABEL", "Deployment Plan Source Accessibility"},
        { "DEPLOY_OPTIONS_PLAN_STAGE_MODE_DEFAULT", "Use the same accessibility as the application."},
        { "DEPLOY_OPTIONS_PLAN_STAGE_MODE_STAGE", "Copy the deployment plan onto every target. " +
          "  During deployment, the files will be copied automatically to the managed servers to which the application " +
                    "is targeted." },
        { "DEPLOY_OPTIONS_PLAN_STAGE_MODE_NOSTAGE",
        "Make the deployment plan accessible from the source location that it will be deployed on. You must ensure that each target can reach the location." },

        {"DEPLOY_OPTIONS_RETIRE_POLICY_LABEL", "Retirement Policy"},
        {"DEPLOY_OPTIONS_RETIRE_POLICY_INST", "How would you like to retire the previous version of this application."},


        {"DEPLOY_OPTIONS_RETIRE_POLICY_FINISH_SESSION", "Allow the application to finish its current sessions and then retire"},
        {"DEPLOY_OPTIONS_RETIRE_POLICY_TIMEOUT", "Retire the previous version after retire timeout"},
        {"DEPLOY_OPTIONS_RETIRE_POLICY_TIMEOUT_LABEL", "Retire timeout (seconds)"},

         // redeploy options
        {"REDEPLOY_OPTIONS_INPLACE_WITH_EXISTING_VERSION",
         "Redeploy the application in place with the archive and deployment plan specified"},

        {"REDEPLOY_OPTIONS_WITH_NEW_VERSION", "Redeploy the application with new version"},

        {"REDEPLOY_INFO_INPLACE_NOT_VERSIONED_DESC",
        "This is not a versioned application. The application will be updated "+
        "in-place with the updated deployment files. The in-place redeployment "+
        "makes the application unavailable during the deployment process, "+
        "and can cause existing users to lose in-process work."},

        // Other options
        {"DEPLOY_OPTION_SECURITY_MODE", "Security"},

        { "DEPLOY_OPTION_SECURITY_MODE_DD_ONLY",
            "Deployment Descriptors Only: Use only roles and policies that "+
            "are defined in the deployment descriptors."},

        { "DEPLOY_OPTION_SECURITY_MODE_CUSTOM_ROLES",
            "Custom Roles: Use roles that are defined in the Administration "+
            "Console; use policies that are defined in the deployment descriptor."},

        { "DEPLOY_OPTION_SECURITY_MODE_CUSTOM_ROLES_POLICIES",
            "Custom Roles and Policies: Use only roles and policies that "+
            "are defined in the Administration Console."},

        { "DEPLOY_OPTION_SECURITY_MODE_ADVANCED",
            "Advanced: Use a custom model that you have configured on the "+
            "realm's configuration page."},
        // SCA application information
        {"APPLICATION_ATTR_SCA_INFO_HD", "SCA Composite Information"},
        {"APPLICATION_ATTR_SCA_INFO_MSG",
        "Following table lists the Composites defined in the SCA application that you are deploying."},
        {"COMPOSITE_NAME_COL", "Composite Name"},
        {"COMPOSITE_REVISION_COL", "Revision"},
        {"COMPOSITE_LABEL_COL", "Label"},

        // Metadata repository
        {"MDS_REPOS_TYPE_DB", "Database"},
        {"MDS_REPOS_TYPE_FILE", "File"},
        { "MDS_REPOS_NAME_LB", "Repository Name"},
        { "MDS_REPOS_TYPE_LB", "Repository Type"},
        { "MDS_REPOS_VIEW_SHORT_DESC", "View the metadata repository details"},
        { "MDS_REPOS_SELECT_SHORT_DESC", "Select or view the target metadata repository"},
        {"MDS_TARGET_REPOS_EDIT_DIALOG_HD", "Select metadata repository"},
        {"MDS_SHARED_REPOS_EDIT_DIALOG_HD", "Select or view the shared metadata repository"},

        {"MDS_REPOS_PARTION_LBAEL", "Partition"},
        {"MDS_REPOS_LBAEL", "Repository"},
        {"MDS_REPOS_DETAILS_DIALOG_HD", "MDS Repository Details"},
        {"MDS_REPOS_NAME","Name"},
        {"MDS_REPOS_TYPE","Type"},
        {"MDS_REPOS_PATH","Path"},
        {"MDS_REPOS_DB_VENDOR","Database Type"},
        {"MDS_REPOS_DB_NAME", "Database Name"},
        {"MDS_REPOS_DB_USER", "Database User"},
        {"MDS_REPOS_DB_JNDI", "JNDI Location"},
        {"MDS_REPOS_DB_JDBC_URL", "JDBC URL"},
        {"MDS_REPOS_DS_NAME", "Data Source"},

        // Application attributes
        { "APPLICATION_ATTR_PAGE_HD", "Deploy: Application Attributes"},
        { "APPLICATION_ATTR_HD", "Application Attributes"},
        {"CONFIG_TARGET_MDS_CONN_HD", "Target Metadata Repository"},
        {"CONFIG_TARGET_MDS_CONN_INST", "Select the metadata repository and specify the partition in the repository that the application will be deployed to."},
        { "CONFIG_TARGET_MDS_CONN_DIALOG_INST", "Select the metadata repository that the application will be deployed to."},
        {"CONFIG_TARGET_MDS_CONN_PARTITON_SHORTDESC", "If not specified, the partition will be defaulted to Application ID of the application to be deployed."},
        {"CONFIG_TARGET_MDS_CONN_DIALOG_HD", "Metadata Repositories"},
        { "REDEPLOY_APPLICATION_ATTR_PAGE_HD", "Redeploy: Application Attributes"},
        {"APPLICATION_ATTR_CONTEXT_ROOT_HD", "Context Root"},
        {"APPLICATION_ATTR_WEB_CONTEXT_ROOT_HD", "Context Root of Web Modules"},
        {"APPLICATION_ATTR_CONTEXT_ROOT_MSG",
            "The context root is not configurable from EM if the Web module already has the context root configured in application.xml."},
        {"APPLICATION_ATTR_CONTEXT_ROOT_NOT_CONFIGURALBE_WARN",
            "Context root of Web module specified in Document Type Definition (DTD) based application.xml cannot be configured in Enterprise Manager. Enterprise Manager supports schema based application.xml only."},
        {"CONTEXT_ROOT_TABLE_WEB_MODULE_COL", "Web Module"},
        {"CONTEXT_ROOT_TABLE_CTX_ROOT_COL", "Context Root"},
        {"APPLICATION_ATTR_WSEJB_CONTEXT_ROOT_HD", "Context Root of EJB Web Service Modules"},
        {"APPLICATION_ATTR_WSEJB_CONTEXT_ROOT_MSG",
            "Specify context root for EJB web service modules in your application. If not specified, defaults to the EJB JAR file name minus the .jar extension."},

        {"CONTEXT_ROOT_TABLE_WS_EJB_MODULE_COL", "EJB Web Service Module"},

        { "DEPLOYMENT_SETTINGS_PAGE_HD", "Deploy: Deployment Settings"},
        { "DEPLOYMENT_SETTINGS_UPTAKE_OPTION_MSG",
                "Uptake and activate the deployment automatically."},

        { "DEPLOYMENT_TASKS_HD", "Deployment Tasks"},
        { "DEPLOYMENT_TASKS_INST_MSG",
                "The table below lists common tasks that you may wish to do before deploying the application."},
        {"DEPLOYMENT_TASKS_JNDI_INCOMPLETE_MSG",
            "Your deployment has one or more modules with incomplete resource reference mappings. You "+
            "can either map all the resource references or deploy with out changing any deployment "+
            "configuration. If you choose the latter, then the application can be deployed successfully, "+
            "but might not be started. Later, you can map unresolved references using the Oracle "+
            "WebLogic Server Administration Console. Note that if you perform any deployment configuration "+
            "changes, then you must map all the resource references; "+
            "otherwise, the application might fail to deploy."},
        {"DEPLOYMENT_TASKS_JNDI_INCOMPLETE_MSG_SHORT","This module has incomplete resource reference mappings."},
        {"DEPLOYMENT_TASK_TABLE_SHORT_DESC",
            "This table lists common tasks that you may wish to do before deploying the application."},
        {
            "DEPLOYMENT_EDITOR_HD", "Advanced Deployment Plan Editing"
        },
        {
            "DEPLOYMENT_EDITOR_INST_MSG",
            "You can optionally use the Edit Deployment Plan option to set more advanced deployment options which the deployment tasks above do not cover."},
        {"DEPLOYMENT_EDITOR_INST_MSG_RAR",
        "You can optionally use the Edit Deployment Plan option to set more advanced deployment options."},
        {
            "DEPLOYMENT_EDITOR_BTN", "Edit Deployment Plan"
        },

        { "DEPLOYMENT_SAVE_PLAN_HD", "Save Deployment Plan"},
        { "DEPLOYMENT_SAVE_PLAN_INST_MSG",
                 "You can optionally save the deployment plan to your local disk." +
                 " You can redeploy this application later using your saved deployment plan and not have to edit the deployment plan."},
        {"DEPLOYMENT_SAVE_PLAN_INST_MSG_RAR",
                 "You can optionally save the deployment plan to your local disk." +
                 " You can redeploy this resource adapter later using your saved deployment plan and not have to edit the deployment plan."},
        { "DEPLOYMENT_SAVE_PLAN_BTN", "Save Deployment Plan"},
        {"REDEPLOYMENT_SETTINGS_PAGE_HD", "Redeploy: Deployment Settings"},
        {"DEPLOYMENT_PLAN_HD", "Deployment Plan"},
        {"DEPLOYMENT_PLAN_NO_MDS_ADF_MSG", "The metadata repository and ADF connection "+
            "configurations are not saved to the deployment plan. At deployment time, those changes " +
            "will be directly saved in the archive that is deployed."},
        {"DEPLOYMENT_TASKS_TABLE_CELL_NAME", "Name"},
        {"DEPLOYMENT_TASKS_TABLE_CELL_DESC", "Description"},
        {"DEPLOYMENT_TASKS_TABLE_CELL_GO", "Go To Task"},
        {"DEPLOYMENT_TASKS_TABLE_ENV_MAP_NAME", "Map Environment References"},
        {"DEPLOYMENT_TASKS_TABLE_ENV_MAP_DESC",
            "Map any environment references in your application (for example, data sources) to physical entities currently present in the operational environment."},
        {"DEPLOYMENT_TASKS_TABLE_IDENTITY_NAME", "Configure Security Providers"},
        {"DEPLOYMENT_TASKS_TABLE_IDENTITY_DESC",
            "Configure providers for identity store, credential store, policy store and login modules. An identity provider acts as the source for available users and groups while mapping security roles."},
        {"DEPLOYMENT_TASKS_TABLE_ROLE_MAP_NAME", "Map Security Roles"},
        {"DEPLOYMENT_TASKS_TABLE_ROLE_MAP_DESC",
            "Map any security roles exposed by your application to existing users/groups. Users and groups will be obtained from your choice of security provider."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_WEB_NAME", "Configure Web Modules"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_WEB_DESC", "Configure the Web modules in your application."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_EJB_NAME", "Configure EJBs"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_EJB_DESC", "Configure the Enterprise Java Beans in your application."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_JPA_NAME", "Configure JPA Persistence Units"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_JPA_DESC", "Configure JPA persistence units in your application."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_CLUSTER_NAME", "Configure Application Clustering"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_CLUSTER_DESC", "Configure session state replication for your web and ejb modules."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_CLASS_LOADING_NAME", "Configure Class Loading"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_CLASS_LOADING_DESC",
            "Import shared libraries and configure class loading properties for your application."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_PERSISTENCE_NAME", "Configure Persistence"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_PERSISTENCE_DESC", "Configure JPA persistence units."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_CONN_NAME", "Configure ADF Connections"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_CONN_DESC",
            "Configure the ADF connections defined in connections.xml in this application."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_DS_NAME", "Configure DataSources"},
        { "DEPLOYMENT_TASKS_TABLE_CONF_D_DESCS", "Configure JDBC connection mappings defined in data-sources.xml"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_POLICY_NAME", "Configure Policy Attachment"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_POLICY_DESC", "Attach policies to Web services, EJB and Servlet references."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_SCA_NAME", "Configure SCA Composite"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_SCA_DESC", "Configure the properties of the SCA Composite which are defined in composite.xml."},
        {"DEPLOYMENT_TASKS_TABLE_CONF_SECURITY_NAME", "Configure Application Security"},
        {"DEPLOYMENT_TASKS_TABLE_CONF_SECURITY_DESC",
         "Configure application policy migration, credential migration and other security behavior."},

        {"DEPLOYMENT_TASKS_CONFIRMATION_MSG", "Configuration changes have been saved successfully. "},
        {"DEPLOYMENT_INFO_DTD_NOTSUPPORTED",
         "Some deployment tasks and deployment plan editor are not available because one or more modules " +
         "in this application have Document Type Definition (DTD) based deployment descriptors. " +
         "Deployment plan customizations are not supported with DTD based deployment descriptors."},
        {"DEPLOYMENT_INFO_JAR_CUST_NOTSUPPORTED",
         "You are deploying a library. " +
         "The deployment time configuration are not supported for library deployment."},

        {"DEPLOYMENT_PLAN_EDITOR_PAGE_HD", "Edit Deployment Plan"},
        {"DEPLOYMENT_EDITOR_PROP_TABLE_NAME_CELL", "Name"},
        {"DEPLOYMENT_EDITOR_PROP_TABLE_VAL_CELL", "Value"},
        {"DEPLOYMENT_EDITOR_PROP_TABLE_TYPE_CELL", "Type"},
        {"DEPLOYMENT_EDITOR_PROP_TABLE_DESC_CELL", "Description"},

        {"DEPLOYMENT_EDITOR_DESCRIPTOR_LOCATION", "Descriptor Location"},
        {"DEPLOYMENT_EDITOR_XPATH", "XPath"},

        {"DEPLOYMENT_EDITOR_PROP_TABLE_VAL_VIEWEDIT", "View and Edit"},
        {"DEPLOYMENT_EDITOR_PROP_TABLE_VAL_VIEW", "View"},
        {"DEPLOYMENT_EDITOR_PROP_TABLE_VAL_ADD", "Add"},
        {"DEPLOYMENT_EDITOR_PROP_TABLE_VAL_DELETE", "Delete"},
        {"DEPLOYMENT_EDITOR_PROP_TABLE_DEFAULT_VALUE", "Default Value"},

        {"DEPLOYMENT_EDITOR_TAB_EDIT_OC4J", "Edit Oracle Proprietary Descriptor"},
        {"DEPLOYMENT_EDITOR_TAB_VIEW_OC4J", "View Oracle Proprietary Descriptor"},
        {"DEPLOYMENT_EDITOR_TAB_EDIT_WLS", "Edit Proprietary Descriptor"},
        {"DEPLOYMENT_EDITOR_TAB_VIEW_WLS", "View Proprietary Descriptor"},
        {"DEPLOYMENT_EDITOR_TAB_VIEW_STD", "View Standard Descriptor"},

        {"DEPLOYMENT_EDITOR_TAB_VIEW_PLAN", "View Deployment Plan"},
        {"DEPLOYMENT_EDITOR_TREE_PATH", "Tree Path"},
        {"DEPLOYMENT_EDITOR_DESC", "Description"},
        {"DEPLOYMENT_EDITOR_DESC_NOT_AVAIL", "No information available"},
        {"MSG_NOT_FOUND", "No entries found"},
        {"MSG_FOUND_NUMBER", "{0} entries found"},
        {"MSG_FOUND_NAV", "{0} of {1}"},

        {"PLAN_VALIDATION_ERROR_MSG", "Validation error found in element {0} of {1}."},
        {"PLAN_VALIDATION_ERROR_MSG_WITH_CAUSE", "Validation error found in element {0} of {1} for property: {2}"},
        {"PLAN_VALIDATION_ERROR_MSG_WITH_MULTI_CAUSE", "Validation error found in element {0} of {1} for following properties: {2}"},

        { "CONFIG_SECURITY_OPSS_PAGE_MSG", "Use this page to configure application authorization policy and credential migration behavior. "},
        { "CONFIG_SECURITY_WLS_PAGE_MSG", "Choose one of the following options for the application roles and policies"},
        { "CONFIG_SECURITY_PROD_MODE_WARN_MSG", "WebLogic servers are running in production mode. Credential migration in production mode is not recommended."},
        { "CONFIG_SECURITY_POLICY_MIGRATION_NO_SELECTION",  "You have not made selection for application policy migration."},
        { "CONFIG_SECURITY_CRED_MIGRATION_NO_SELECTION",  "You have not made selection for application credential migration."},
        { "CONFIG_SECURITY_POLICY_MIGRATION_HD", "Application Policy Migration"},
        {"CONFIG_SECURITY_POLICY_MIGRATION_TIP",
        "Use the \"Append\" option when deploying the application "+
        "for the first time. If the application was previously deployed "+
        "and the application authorization policy exists, choose either \"Append\" "+
        "or \"Ignore\" option to keep the previous policy. "+
        "Choose \"Overwrite\" option to overwrite the previous policy."},
        {"CONFIG_SECURITY_POLICY_MIGRATION_TIP_DEPLOY",
        "Use the \"Append\" option when deploying the application "+
        "for the first time. If the application was previously deployed "+
        "and the application authorization policy exists, choose either \"Append\" "+
        "or \"Ignore\" option to keep the application authorization policy."},
        {"CONFIG_SECURITY_POLICY_MIGRATION_TIP_REDEPLOY",
        "If the application was previously deployed and the "+
        "application authorization policy exists, when redeploying an "+
        "application with authorization policy, choose \"Append\" or "+
        "\"Ignore\" to keep the application authorization policy. "+
        "Choose \"Overwrite\" to overwrite the previous policy."},

        { "CONFIG_SECURITY_POLICY_MIGRATION_OPTION_MERGE", "Append"},
        { "CONFIG_SECURITY_POLICY_MIGRATION_OPTION_OVERWRITE", "Overwrite"},
        { "CONFIG_SECURITY_POLICY_MIGRATION_OPTION_OFF", "Ignore"},
        { "CONFIG_SECURITY_POLICY_MIGRATION_ROLES_GRANTS_ONLY", "Migrate only application roles and grants. Ignore identity store artifacts."},
        { "CONFIG_SECURITY_POLICY_UNDEPLOY_REMOVAL", "Remove the policies during application undeployment."},
        { "CONFIG_SECURITY_POLICY_CRED_VALIDATION", "Enable principal validation against identity store for enterprise users and roles."},
        { "CONFIG_SECURITY_POLICY_INVALID_OPTION_MSG",
        "The application policy migration option defined in weblogic-application.xml is "+
        "invalid. Select a proper policy migration option from this page to resolve the issue."},
        { "CONFIG_SECURITY_POLICY_INCONSISTENT_APPID_MSG",
        "The application stripe ID referred by the application from JpsFilter in "+
        "web.xml or JpsInterceptor in ejb-jar.xml is inconsistent with the one "+
        "defined in the migration options. Specify or select a proper application stripe ID "+
        "from this page to resolve the inconsistency."},
        { "CONFIG_SECURITY_POLICY_MIGRATION_ADV_HD", "Advanced Options"},
        { "CONFIG_SECURITY_POLICY_MIGRATION_ADV_APPID_SHORTDESC", "The ID of the application stripe with which these policies are associated in the policy store. If application stripe ID is not specified, it defaults to <application name>#<application version>. You can also select an ID to associate these policies with an existing application stripe ID."},
        { "CONFIG_SECURITY_POLICY_MIGRATION_ADV_APPID_LB", "Application Stripe ID"},
        { "CONFIGURED_APPSTRIPE_LABEL", "Application Stripe ID"},
        { "CONFIGURED_APPSTRIPE_DIALOG_HD", "Select Application Stripe ID"},
        { "CONFIGURED_APPSTRIPE_SELECT_SHORT_DESC", "Select an existing application stripe ID to associate these policies."},

        {"CONFIG_SECURITY_CREDENTIAL_MIGRATION_HD", "Application Credential Migration"},
        {"CONFIG_SECURITY_CREDENTAIL_MIGRATION_TIP",
        "Use the \"Append\" option when deploying the application "+
        "for the first time to copy the credentials used by the application "+
        "into the Domain Credential Store. Choose \"Ignore\" option to keep "+
        "the credential creation in administrative control."},

        { "CONFIG_SECURITY_CREDENTIAL_MIGRATION_OPTION_MERGE", "Append"},
        { "CONFIG_SECURITY_CREDENTIAL_MIGRATION_OPTION_OVERWRITE", "Overwrite"},
        { "CONFIG_SECURITY_CREDENTIAL_MIGRATION_OPTION_OFF", "Ignore"},
        { "CONFIG_SECURITY_CREDENTIAL_INVALID_OPTION_MSG",
        "The application credential migration option defined in "+
        "weblogic-application.xml is invalid. Select a proper credential "+
        "migration option from this page to resolve the issue."},

        // CONFIG WEB
        { "CONFIG_WEB_MODULE_GENERAL_SETTINGS_CONFIRMATION",
                "The Web Module general properties for {0} have been changed. Click Apply to save all changes."},
        { "CONFIG_EJB_MODULE_GENERAL_SETTINGS_CONFIRMATION",
                "The EJB Module general properties for {0} have been changed. Click Apply to save all changes."},
        { "CONFIG_WEB_PARAM_SESSION_LABEL", "Session Parameters"},
        { "CONFIG_WEB_PARAM_CONTAINER_LABEL", "Container Parameters"},
        { "CONFIG_WEB_PARAM_JSP_LABEL", "JSP Configurations"},
        { "CONFIG_WEB_MODULE_RES_MAPPING_DISABLED",
                  "Disabled because there are no resource references in the archive" },
        { "CONFIG_WEB_MODULE_TABLE_NAME_COL",
                  "Module Name" },
        { "CONFIG_WEB_MODULE_TABLE_GENERAL_COL",
                  "Configure General Properties" },
        { "CONFIG_WEB_MODULE_TABLE_RES_MAPPING_COL",
                  "Map Resource References" },
        { "CONFIG_WEB_MODULE_TABLE_PERSIST_COL",
                  "Persistence" },
        { "CONFIG_WEB_MODULE_GENERAL_PAGE_MSG",
                  "Use this page to view and edit the general configurations that are associated with this Web module." },
        { "CONFIG_WEB_MODULE_POPUP_TITLE_GENERAL_CONFIG",
                  "Configure Web Module: {0}" },
        { "CONFIG_WEB_MODULE_POPUP_TITLE_RES_CONFIG",
                  "Map Resource References: {0}" },
        // Parameter definitions
        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_COOKIEMAXAGESECS",
                  "Session Cookies Max Age (seconds)" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_COOKIEMAXAGESECS",
                  "The life span of the session cookie (seconds) after which it expires on the client."  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_INVALIDATIONINTERVALSECS",
                  "Session Invalidation Interval (seconds)" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_INVALIDATIONINTERVALSECS",
                  "The time (seconds) that WebLogic Server waits between doing house-cleaning checks for timed-out and invalid sessions, and deleting the old sessions and freeing up memory."  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_TIMEOUTSECS",
                  "Session Timeout (seconds)" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_TIMEOUTSECS",
                  "The amount of time (seconds) that a session can remain inactive before it is invalidated."  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_DEBUGENABLED",
                  "Debug Enabled" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_DEBUGENABLED",
                  "Specifies whether to add JSP line numbers to generated class files to aid in debugging."  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_MAXINMEMORYSESSIONS",
                  "Maximum In-Memory Sessions" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_MAXINMEMORYSESSIONS",
                  "The maximum number of sessions to retain in memory"  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_MONITORINGATTRIBUTENAME",
                  "Monitoring Attribute Name" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_MONITORINGATTRIBUTENAME",
                  "The monitoring attribute."  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_INDEXDIRECTORYENABLED",
                  "Index Directory Enabled" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_INDEXDIRECTORYENABLED",
                  "Specifies whether the target should automatically generate an HTML directory listing if no suitable index file is found."  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_INDEXDIRECTORYSORTBY",
                  "Index Directory Sort By" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_INDEXDIRECTORYSORTBY",
                  "Specifies the way in which index directories are sorted."  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_SERVLETRELOADCHECKSECS",
                  "Servlet Reload Check (seconds)" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_SERVLETRELOADCHECKSECS",
                  "The amount of time (seconds) that WebLogic Server waits to check if a servlet was modified and needs to be reloaded."  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_RESOURCERELOADCHECKSECS",
                  "Resource Reload Check (seconds)" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_RESOURCERELOADCHECKSECS",
                  "The amount of time (seconds) that WebLogic Server waits to check if a resource was modified and needs to be reloaded."  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_SESSIONMONITORINGENABLED",
                  "Session Monitoring Enabled" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_SESSIONMONITORINGENABLED",
            "Specifies whether runtime MBeans will be created for session monitoring.\""  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_MINIMUMNATIVEFILESIZE",
                  "Minimum Native File Size (KB)" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_MINIMUMNATIVEFILESIZE",
                  "The minimum native file size"  },
        { "CONFIG_WEB_MODULE_PARAM_NAME_JSPDESCRIPTORS_PAGECHECKSECONDS",
                  "JSP Page Check (seconds)" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_JSPDESCRIPTORS_PAGECHECKSECONDS",
                  "The interval (seconds) at which WebLogic Server checks to see if JSP files have changed and need recompiling." },
        { "CONFIG_WEB_MODULE_PARAM_NAME_JSPDESCRIPTORS_KEEPGENERATED",
                  "JSP Keep Generated" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_JSPDESCRIPTORS_KEEPGENERATED",
                  "Specifies whether to save the Java files that are generated as an intermediary step in the JSP compilation process." },
        { "CONFIG_WEB_MODULE_PARAM_NAME_JSPDESCRIPTORS_VERBOSE",
                  "JSP Verbose" },
        { "CONFIG_WEB_MODULE_PARAM_DESC_JSPDESCRIPTORS_VERBOSE",
                  "Specifies whether to print debugging info to the browser during compilation." },

        // Resource mappings
        { "CONFIG_WEB_RES_MAPPING_LABEL",
                  "Resource References" },
        { "CONFIG_WEB_RES_ENV_MAPPING_LABEL",
                 "Resource Environment References" },
        { "CONFIG_WEB_EJB_REF_MAPPING_LABEL",
                 "EJB References" },
        { "CONFIG_WEB_EJB_LOCAL_REF_MAPPING_LABEL",
                 "EJB Local References" },

        { "CONFIG_WEB_MODULE_RES_MAPPING_REMOTE_JNDI_COL_ERR_NOTNULL",
                 "A valid JNDI Name to Bind this Resource is required." },
        { "CONFIG_WEB_MODULE_RES_MAPPING_PAGE_MSG",
                 "Use this page to view and edit the resource reference mappings that are associated with this Web module." },
        // EJB
        { "CONFIG_EJB_MODULE_TABLE_MODULE_NAME_COL",
                 "EJB Module" },
        { "CONFIG_EJB_MODULE_TABLE_EJB_NAME_COL",
                 "EJB Name" },
        { "CONFIG_EJB_MODULE_TABLE_EJB_TYPE_COL",
                 "EJB Type" },
        { "CONFIG_EJB_MODULE_TABLE_EJB_CLASS_COL",
                 "EJB Class Name" },
        { "CONFIG_EJB_MODULE_TABLE_REMOTE_JNDI_COL",
                 "Remote JNDI Name to Bind this EJB" },
        { "CONFIG_EJB_MODULE_TABLE_LOCAL_JNDI_COL",
                 "Local JNDI Name to Bind this EJB" },
        { "CONFIG_EJB_MODULE_TABLE_GENERAL_CONFIG_COL",
                 "Configure EJB Parameters" },
        { "CONFIG_EJB_MODULE_TABLE_RES_CONFIG_COL",
                 "Map Resource References" },
        { "CONFIG_EJB_MODULE_POPUP_TITLE_GENERAL_CONFIG",
                 "Configure EJB: {0} ({1})" },
        { "CONFIG_EJB_MODULE_POPUP_TITLE_RES_CONFIG",
                 "Map Resource References: {0} ({1})" },
        { "CONFIG_EJB_MODULE_TABLE_REMOTE_JNDI_COL_ERR_NOTNULL",
                 "\"Remote JNDI Name to Bind this EJB\" is required configuration that cannot be empty." },
        { "CONFIG_EJB_MODULE_TABLE_LOCAL_JNDI_COL_ERR_NOTNULL",
                 "\"Local JNDI Name to Bind this EJB\" is required configuration that cannot be empty." },
        { "CONFIG_EJB_MODULE_EJB_TYPE_STATELESS",
                 "Stateless Session" },
        { "CONFIG_EJB_MODULE_EJB_TYPE_STATEFUL",
                 "Stateful Session" },
        { "CONFIG_EJB_MODULE_EJB_TYPE_ENTITY",
                 "Entity" },
        { "CONFIG_EJB_MODULE_EJB_TYPE_MDB",
                 "Message Driven" },
        { "CONFIG_EJB_MODULE_GENERAL_PAGE_MSG",
                 "Use this page to view and edit session and transaction information for the selected EJB." },
        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_GENERAL",
                 "Overview" },
        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_ENTITY_CACHE",
                 "Entity Cache Configuration" },
        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_POOL",
                 "Pool Configuration" },
        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_EJB",
                 "Enterprise Bean Configuration" },
        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_MDB",
                 "Message Driven Bean Configuration" },
        // EJB Parameter Definition
        { "CONFIG_EJB_MODULE_PARAM_NAME_NETWORKACCESSPOINT",
                 "Network Access Point" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_RUNASPRINCIPALNAME",
                 "Run As Principal Name" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_CREATEASPRINCIPALNAME",
                 "Create As Principal Name" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_REMOVEASPRINCIPALNAME",
                 "Remove As Principal Name" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_PASSIVATEASPRINCIPALNAME",
                 "Passivate As Principal Name" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_DISPATCHPOLICY",
                 "Dispatch Policy" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_NETWORKACCESSPOINT",
                 "Custom network channel that the EJB uses for network communications." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_RUNASPRINCIPALNAME",
                 "The security principal to be used as the run-as principal for a bean that has security-identity specified in its ejb-jar.xml file" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_CREATEASPRINCIPALNAME",
                 "The principal to be used when ejbCreate would otherwise run with an anonymous principal" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_REMOVEASPRINCIPALNAME",
                 "The principal to be used when ejbRemove would otherwise run with an anonymous principal" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_PASSIVATEASPRINCIPALNAME",
                 "The principal to be used when ejbPassivate would otherwise run with an anonymous principal" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_DISPATCHPOLICY",
                 "Designates which server execute thread pool the EJB should run in" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_ENTITYCACHE_MAXBEANSINCACHE",
                 "Max Beans in Cache" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_ENTITYCACHE_IDLETIMEOUTSECONDS",
                 "Idle Timeout" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_ENTITYCACHE_READTIMEOUTSECONDS",
                 "Read Timeout" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_TRANSACTIONDESCRIPTOR_TRANSTIMEOUTSECONDS",
                 "Transaction Timeout" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_ENTITYCACHE_MAXBEANSINCACHE",
                 "The maximum number of beans in the cache." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_ENTITYCACHE_IDLETIMEOUTSECONDS",
                 "The idle timeout, seconds." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_ENTITYCACHE_READTIMEOUTSECONDS",
                 "The read timeout, seconds." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_TRANSACTIONDESCRIPTOR_TRANSTIMEOUTSECONDS",
                 "The transaction timeout value, seconds." },
        { "CONFIG_EJB_MODULE_PARAM_NAME_POOL_MAXBEANSINFREEPOOL",
                 "Max Beans in Free Pool" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_POOL_INITIALBEANSINFREEPOOL",
                 "Initial Beans in Free Pool" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_POOL_IDLETIMEOUTSECONDS",
                 "Idle Timeout" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_POOL_MAXBEANSINFREEPOOL",
                 "The maximum number of beans in the free pool. When an EJB has been in the free pool for the number of seconds specified in Idle Timeout, and the total number of beans in the free pool approaches the maximum beans in free pool specified in this field, idle beans are removed from the free pool." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_POOL_INITIALBEANSINFREEPOOL",
                 "The initial number of beans in the free pool." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_POOL_IDLETIMEOUTSECONDS",
                 "The maximum length of time (seconds) an EJB should remain in the cache or free pool before it is passivated or removed." },
        { "CONFIG_EJB_MODULE_PARAM_NAME_PROVIDERURL",
                 "Provider URL" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_RESOURCEADAPTERJNDINAME",
                 "Resource Adapter JNDI Name" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_DESTINATIONJNDINAME",
                 "Destination JNDI Name" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_INITSUSPENDSECONDS",
                 "Init Suspend" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_MAXSUSPENDSECONDS",
                 "Max Suspend" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_MAXMESSAGESINTRANSACTION",
                 "Max Messages in Transaction" },
        { "CONFIG_EJB_MODULE_PARAM_NAME_JMSPOLLINGINTERVALSECONDS",
                 "Polling Interval" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_PROVIDERURL",
                 "The URL to be used by the initial context." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_RESOURCEADAPTERJNDINAME",
                 "The JNDI name of the Resource Adapter that this MDB is receiving messages from." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_DESTINATIONJNDINAME",
                 "The JNDI name of the destination" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_INITSUSPENDSECONDS",
                 "The initial number of seconds to suspend an MDB's JMS connection when a JMS resource outage is detected." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_MAXSUSPENDSECONDS",
                 "The maximum number of seconds to suspend an MDB's JMS connection when a JMS resource outage is detected." },
        { "CONFIG_EJB_MODULE_PARAM_DESC_MAXMESSAGESINTRANSACTION",
                 "The maximum number of messages that can be in a transaction for an MDB" },
        { "CONFIG_EJB_MODULE_PARAM_DESC_JMSPOLLINGINTERVALSECONDS",
                 "The number of seconds between each attempt by an MDB to reconnect to either a JMS destination or Resource Adapter." },
         // JPA
        { "CONFIG_JPA_MODULE_TABLE_NAME_COL", "Name" },
        { "CONFIG_JPA_MODULE_TABLE_MODULE_COL", "Module" },
        { "CONFIG_JPA_MODULE_TABLE_PROVIDER_COL", "Provider" },
        { "CONFIG_JPA_MODULE_TABLE_TRANS_TYPE_COL", "Transaction Type" },
        { "CONFIG_JPA_MODULE_TABLE_GENERAL_COL", "Configure General Properties" },
        { "CONFIG_JPA_MODULE_TABLE_JTA_DATASOURCE_COL", "JNDI Location of JTA Data Source" },
        { "CONFIG_JPA_MODULE_TABLE_NONJTA_DATASOURCE_COL", "JNDI Location of Non-JTA Data Source" },
        { "CONFIG_JPA_MODULE_TABLE_VIEW_DETAILS", "View Details" },

        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_NAME", "Name" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_MODULE", "Module" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_DESCRIPTION", "Description" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_PROVIDER", "Provider" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_TRANSACTIONTYPE", "Transaction Type" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_NONJTADATASOURCE", "JNDI Location of Non-JTA Data Source" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_JTADATASOURCE", "JNDI Location of JTA Data Source" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_EXCLUDEUNLISTEDCLASSES", "Exclude Unlisted Classes" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_MAPPINGFILES", "Mapping Files" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_JARFILES", "Jar Files" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_CLASSES", "Classes" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_VENDOR_PROPERTIES_HEADER", "Vendor Properties" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_VENDOR_PROPERTIES_NAME_COL", "Name" },
        { "CONFIG_JPA_MODULE_PARAM_NAME_VENDOR_PROPERTIES_NAME_VAL", "Value" },
        { "CONFIG_JPA_MODULE_DETAILS_POPUP_HEADER", "View Persistence Unit Details" },

        { "CONFIG_JPA_MODULE_TABLE_UPDATED_COL", "Updated"},
        { "CONFIG_JPA_MODULE_TABLE_SHORTDESC", "This table lists the persistence units found in this application."},
        { "CONFIG_JPA_MODULE_TABLE_EMPTY_MSG", "No persistence units found."},

        { "RES_MAP_TABLE_CELL_NAME", "Resource Name" },
        { "RES_MAP_TABLE_CELL_TYPE", "Resource Type" },
        { "RES_MAP_TABLE_CELL_JNDINAME", "Map to JNDI Location" },
        { "CONFIG_EJB_RES_MAP_PAGE_MSG",
                 "Use this page to view and edit the resource reference mappings for the selected EJB." },

        // ADF connections
        { "CONFIG_CONN_TASK_PAGE_HD", "Configure ADF Connections"},
        { "CONFIG_CONN_TASK_DIALOG_HD", "Configure ADF Connection"},

        // ADF connections Type names
        { "calendar", "Personal Event"},
        { "conference", "Web Conference"},
        { "doclib", "DocLib"},
        { "forum", "Discussion Forum"},
        { "mail", "Mail"},
        { "rtc", "RTC"},
        { "search", "Search"},
        { "worklist", "Worklist/Tasks "},
        { "extapp", "External Applications"},
        { "portlet", "Portlet"},
        { "url", "Portlet"},

        // Messages

        { "WEBCENTER_CONN_UPDATED_CONFIRMATION",
                       "The configuration properties for \"{0}\" have been changed. Click Apply to save all changes."  },


        { "ContentDBConnectionType", "ContentDB" },
        { "HttpURLConnectionType", "Oracle PDK-Java Producer" },
        { "WSRPProducerConnectionType", "WSRP Producer" },

        { "WEBCENTER_CONN_TYPE_LABEL_PERSONAL_EVENT", "Personal Event" },
        { "WEBCENTER_CONN_TYPE_LABEL_COMMUNITY_EVENT", "Group Space Event" },
        { "WEBCENTER_CONN_TYPE_LABEL_CONFERENCE", "Web Conference" },
        { "WEBCENTER_CONN_TYPE_LABEL_CDB", "Content Repository" },
        { "WEBCENTER_CONN_TYPE_LABEL_STELLENT", "Content Repository" },
        { "WEBCENTER_CONN_TYPE_LABEL_GENERIC", "Generic Connection" },
        { "WEBCENTER_CONN_TYPE_LABEL_FORUM", "Discussion Forum" },
        { "WEBCENTER_CONN_TYPE_LABEL_MAIL", "Mail Server" },
        { "WEBCENTER_CONN_TYPE_LABEL_RTC", "Instant Messaging and Presence" },
        { "WEBCENTER_CONN_TYPE_LABEL_SEARCH", "Search" },
        { "WEBCENTER_CONN_TYPE_LABEL_BPEL", "BPEL" },
        { "WEBCENTER_CONN_TYPE_LABEL_EXTAPP", "External Application" },
        { "WEBCENTER_CONN_TYPE_LABEL_PORTLET_WEBPROD", "Portlet Producer: Oracle PDK-Java Producer" },
        { "WEBCENTER_CONN_TYPE_LABEL_PORTLET_WSPRPROD", "Portlet Producer: WSRP Producer" },
        { "WEBCENTER_CONN_TYPE_LABEL_WEBSERVICE", "Web Service" },
        { "WEBCENTER_CONN_TYPE_LABEL_ESSBASE", "Essbase" },
        { "WEBCENTER_CONN_TYPE_LABEL_BISOAP", "BI Presentation Service" },
        { "WEBCENTER_CONN_TYPE_LABEL_WCC", "WebCenter Content Connection" },

        { "WEBCENTER_CONN_TYPE_DESC_EXTAPP", "External application connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WSPRPROD", "WSRP portlet producer connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WEBPROD", "Oracle PDK-Java Portlet Producer connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_BPEL", "BPEL connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_COMMUNITY_EVENT", "WebCenter group space event connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_PERSONAL_EVENT", "WebCenter personal event connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_CONFERENCE", "WebCenter conference connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_STELLENT", "WebCenter content repository connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_GENERIC", "WebCenter generic connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_FORUM", "WebCenter forum connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_MAIL", "WebCenter mail server connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_RTC", "WebCenter instant messaging and presence connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_SEARCH", "WebCenter secured enterprise search connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WEBSERVICE", "Web service connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_ESSBASE", "Essbase connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_BISOAP", "BI Presentation Service Connection" },
        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WCC", "WebCenter Content Connection" },

        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PERSONAL_EVENT", "Configure Personal Event Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_COMMUNITY_EVENT", "Configure Group Space Event Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_CONFERENCE", "Configure Web Conference Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_CDB", "Configure Content Repository Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_STELLENT", "Configure Content Repository Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_GENERIC", "Configure WebCenter Generic Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_FORUM", "Configure Discussion Forum Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_MAIL", "Configure Mail Server Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_RTC", "Configure Instant Messaging and Presence Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_SEARCH", "Configure Secured Enterprise Search Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_BPEL", "Configure BPEL Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_EXTAPP", "Configure External Application Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WEBPROD", "Configure Web Portlet Producer Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WSPRPROD", "Configure WSRP Portlet Producer Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_WEBSERVICE", "Configure Web Service Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_ESSBASE", "Configure Essbase Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_BISOAP", "Configure BI Presentation Service Connection" },
        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_WCC", "Configure WebCenter Content Connection" },

        // Parameter Description
        // StellentConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_cisSocketType",
            "The CIS socket type of the stellent connection." },
        {  "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_serverHost",
            "The server host of the stellent connection." },
        {  "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_serverPort",
            "The server port of the stellent connection." },
        {  "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_serverWebUrl",
            "The server web URL of the stellent connection." },
        // GenericConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_GenericConnectionType_jcrClassName",
            "The JCR Repository class name." },
        {  "WEBCENTER_CONN_PROP_DESC_GenericConnectionType_jcrFactoryName",
            "The JCR factory class name." },
        {  "WEBCENTER_CONN_PROP_DESC_GenericConnectionType_typeID",
            "The JCR adapter type ID." },
            // EssbaseConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_host",
            "The host to use for this connection." },
        {  "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_port",
            "The port to use for this connection." },
        {  "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_username",
            "The username for this connection." },
        {  "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_provider",
            "The provider for this connection." },
            // BiSoapConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_host",
            "The host of the connection" },
        {  "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_port",
            "The port of the connection" },
        {  "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_protocol",
            "The protocol of the connection" },
        {  "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_context",
            "The context of the connection" },
        // ExtAppConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_ExtAppConnectionType_URL",
            "The login url of external application." },
        {  "WEBCENTER_CONN_PROP_DESC_ExtAppConnectionType_fieldNames",
            "The names of the external application additional fields." },
        // WSRPProducerConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_WSRPProducerConnectionType_proxyHost",
            "The address of the connection proxy." },
        {  "WEBCENTER_CONN_PROP_DESC_WSRPProducerConnectionType_proxyPort",
            "The port of the connection proxy." },
        // HttpURLConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_HttpURLConnectionType_URL",
            "The URL of this connection." },
        {  "WEBCENTER_CONN_PROP_DESC_HttpURLConnectionType_proxyHost",
            "The proxy host to use for this connection." },
        {  "WEBCENTER_CONN_PROP_DESC_HttpURLConnectionType_proxyPort",
            "The proxy port to use for this connection." },
        // BPELConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_BPELConnectionType_URL",
            "The URL of the BPEL connection." },
        // CommunityEventConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_webServiceUrl",
            "The URL to reach the community event web service." },
        {  "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_siteBaseUrl",
            "The URL to reach the community event web client." },
        {  "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_connectionTimeout",
            "Connection timeout in second for community event." },
        {  "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_cacheExpirationTime",
            "Cache expiration time in minute for community event." },
        {  "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_additionalParam",
            "Additional parameters for community event." },
        {  "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_externalAppId",
            "External application connection id for community event." },
        // ForumConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_ForumConnectionType_url",
            "The URL to reach the discussion forum." },
        {  "WEBCENTER_CONN_PROP_DESC_ForumConnectionType_adminUser",
            "The admin username on the discussion forum." },
        // MailConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_MailConnectionType_imapHost",
            "The IMAP host to connect to." },
        {  "WEBCENTER_CONN_PROP_DESC_MailConnectionType_imapPort",
            "The IMAP port to connect to." },
        {  "WEBCENTER_CONN_PROP_DESC_MailConnectionType_smtpHost",
            "The SMTP host to connect to." },
        {  "WEBCENTER_CONN_PROP_DESC_MailConnectionType_smtpPort",
            "The SMTP port to connect to." },
        {  "WEBCENTER_CONN_PROP_DESC_MailConnectionType_imapSecure",
            "To check if the IMAP server supports secured mode." },
        {  "WEBCENTER_CONN_PROP_DESC_MailConnectionType_smtpSecure",
            "To check if the SMTP server supports secured mode." },
        {  "WEBCENTER_CONN_PROP_DESC_MailConnectionType_externalAppId",
            "The external application ID for credentials." },
        {  "WEBCENTER_CONN_PROP_DESC_MailConnectionType_cacheExpirationTime",
            "The cache expiration time in seconds." },
        {  "WEBCENTER_CONN_PROP_DESC_MailConnectionType_connectionTimeOut",
            "The connection time out." },
        // RtcConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_RtcConnectionType_baseConnectionUrl",
            "The base connection url to the RTC context." },
        {  "WEBCENTER_CONN_PROP_DESC_RtcConnectionType_externalAppId",
            "The external application ID associated with this RTC connection." },
        {  "WEBCENTER_CONN_PROP_DESC_RtcConnectionType_domain",
            "Domain" },
        // SesConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_SesConnectionType_SoapURL",
            "The SOAP URL of the secured enterprise search connection." },
        // WebServiceConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_wsdlUrl",
            "The WSDL url." },
        {  "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_addressUrl",
            "The address url." },
        {  "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_proxyHost",
            "The proxy host." },
        {  "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_proxyPort",
              "The Proxy port." },
        // WccConnectionType
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionUrl",
            "Connection URL" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionSocketTimeout",
              "Socket Timeout" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionPoolMethod",
            "Pool Method" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionPoolSize",
            "Pool Size" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionWaitTime",
            "Pool Wait Time" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionProtocol",
            "Connection Protocol" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialUsername",
            "Username" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialPassword",
            "Password" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialAppIdKey",
            "APPID Key" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialImpersonationAllowed",
            "Allow Credential Impersonation" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSStack",
            "JAX/WS Stack" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSPolicy",
            "JAX/WS Policy" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSJpsConfigFile",
            "JAX/WS JPS Config File Path" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSSkipStackOptimize",
            "Skip JAX/WS Stack Optimizations" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSServerInsName",
            "JAX/WS Instance Name" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSRegisterIdentitySwitchFilter",
            "Register Identity Switch Filter" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolHttpLibrary",
            "HTTP Library" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsAlgorithm",
            "Secure Intradoc Algorithm" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystoreFile",
            "Secure Intradoc Keystore File" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystorePassword",
            "Secure Intradoc Keystore Password" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystoreAlias",
            "Secure Intradoc Keystore Alias" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystoreAliasPassword",
            "Secure Intradoc Keystore Alias Password" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsTrustManagerFile",
            "Secure Intradoc Trust Manager Keystore File" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsTrustManagerPassword",
            "Secure Intradoc Trust Manager Keystore Password" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propSessionPoolSupport",
            "Support Session Pool" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propSessionPoolAnonymousFallback",
            "Session Pool Anonymous Fallback" },
        {  "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propSessionPoolCredentialProviderClass",
            "Session Pool Auth Credential Provider Class" },
        // Parameter Label
        // WccConnectionType
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_name",
              "Name" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionUrl",
              "Connection URL" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionSocketTimeout",
              "Socket Timeout" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionPoolMethod",
              "Pool Method" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionPoolSize",
              "Pool Size" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionWaitTime",
              "Pool Wait Time" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionProtocol",
              "Connection Protocol" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialUsername",
              "Username" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialPassword",
              "Password" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialAppIdKey",
              "APPID Key" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialImpersonationAllowed",
              "Allow Credential Impersonation" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSStack",
              "JAX/WS Stack" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSPolicy",
              "JAX/WS Policy" },
        {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSJpsConfigFile",
            "JAX/WS JPS Config File Path" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSSkipStackOptimize",
                "Skip JAX/WS Stack Optimizations" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSServerInsName",
                "JAX/WS Instance Name" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSRegisterIdentitySwitchFilter",
                "Register Identity Switch Filter" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolHttpLibrary",
                "HTTP Library" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsAlgorithm",
                "Secure Intradoc Algorithm" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystoreFile",
                "Secure Intradoc Keystore File" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystorePassword",
                "Secure Intradoc Keystore Password" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystoreAlias",
                "Secure Intradoc Keystore Alias" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystoreAliasPassword",
                "Secure Intradoc Keystore Alias Password" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsTrustManagerFile",
                "Secure Intradoc Trust Manager Keystore File" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsTrustManagerPassword",
                "Secure Intradoc Trust Manager Keystore Password" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propSessionPoolSupport",
                "Support Session Pool" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propSessionPoolAnonymousFallback",
                "Session Pool Anonymous Fallback" },
            {  "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propSessionPoolCredentialProviderClass",
              "Session Pool Auth Credential Provider Class" },
            //Main page
            { "WEBCENTER_CONN_HD", "ADF Connections" },
            { "WEBCENTER_CONN_INST_MSG",
                        "Configure the ADF connections defined in connections.xml in this application." },
            { "WEBCENTER_CONN_TBCOL_TYPE", "Connection Type" },
            { "WEBCENTER_CONN_TBCOL_NAME", "Name" },
            { "WEBCENTER_CONN_TBCOL_DESC", "Description" },
            { "WEBCENTER_CONN_TBCOL_UPDATED", "Updated" },
            { "WEBCENTER_CONN_TBCOL_EDIT", "Edit" },

            { "WEBCENTER_CONN_TBCOL_ADAPTER_NAME", "Adapter Name" },
            { "WEBCENTER_CONN_TBCOL_URL", "URL" },
            { "WEBCENTER_CONN_TBCOL_WS_URL", "Web Service URL" },
            { "WEBCENTER_CONN_TBCOL_PROXY_HOST", "Proxy Host" },
            { "WEBCENTER_CONN_TBCOL_PROXY_PORT", "Proxy Port" },
            { "WEBCENTER_CONN_TBCOL_ADVANCED", "Advanced Configurations" },

            { "WEBCENTER_CONN_TBCOL_UPDATED_SHORTDESC", "The configuration for this connection has been updated." },
            // advanced configuration dialog
            { "WEBCENTER_CONN_ADVANCED_DIALOG_HD", "Advanced Configurations" },
            // essbase connection
            { "WEBCENTER_CONN_ADVANCED_ESSBASE_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_ESSBASE_INST_MSG", "Enter details for Essbase connection." },
            { "WEBCENTER_CONN_ADVANCED_ESSBASE_HOST", "Host" },
            { "WEBCENTER_CONN_ADVANCED_ESSBASE_PORT", "Port" },
            // BIsoap connection
            { "WEBCENTER_CONN_ADVANCED_BISOAP_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_BISOAP_INST_MSG", "Enter details for BISoap connection." },
            { "WEBCENTER_CONN_ADVANCED_BISOAP_HOST", "Host" },
            { "WEBCENTER_CONN_ADVANCED_BISOAP_PORT", "Port" },
            { "WEBCENTER_CONN_ADVANCED_BISOAP_PROTOCOL", "Protocol" },
            { "WEBCENTER_CONN_ADVANCED_BISOAP_CONTEXT", "Context" },
            //WCC connection
            { "WEBCENTER_CONN_ADVANCED_WCC_HD", "Connection Details" },
    // CDB connection
            { "WEBCENTER_CONN_ADVANCED_CDB_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_CDB_INST_MSG", "Enter details for WebCenter ContentDB connection." },
            { "WEBCENTER_CONN_ADV_CDB_URL", "Server URL" },
            // Stellent connection
            { "WEBCENTER_CONN_STELLENT_ADV_SOCKET_TYPE", "CIS Type" },
            { "WEBCENTER_CONN_STELLENT_ADV_SERVERHOST", "Server Host" },
            { "WEBCENTER_CONN_STELLENT_ADV_SERVERPORT", "Server Port" },
            { "WEBCENTER_CONN_STELLENT_ADV_SERVERWEBURL", "Web URL" },
            { "WEBCENTER_CONN_STELLENT_ADV_CISTEMPDIR", "CIS Temporary Directory" },
            { "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET", "Socket" },
            { "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_SSL", "Socket SSL" },
            { "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_WEB", "Web" },
    // Generic connection
            { "WEBCENTER_CONN_ADVANCED_GENERIC_HD", "Connection Details" },
            { "WEBCENTER_CONN_GENERIC_ADV_JCRCLASSNAME", "JCR Class Name" },
            { "WEBCENTER_CONN_GENERIC_ADV_JCRFACTORYNAME", "JCR Factory Name" },
            { "WEBCENTER_CONN_GENERIC_ADV_TYPEID", "JCR Adapter Type ID" },
    // External app connection
            { "WEBCENTER_CONN_ADVANCED_EXT_APP_HD", "Login Details" },
            { "WEBCENTER_CONN_ADVANCED_EXT_APP_INST_MSG",
                        "View the HTML source of the application's login form to determine the Login URL." },
            { "WEBCENTER_CONN_EXT_APP_ADV_URL", "Login URL" },
            { "WEBCENTER_CONN_EXT_APP_ADV_DISPLAY_NAME", "Display Name" },
            { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_HD", "Additional Login Fields" },
            { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_INST_MSG",
                        "Enter the values of additional fields submitted by the external application login form." },
    // Mail connection
            { "WEBCENTER_CONN_ADVANCED_MAIL_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_MAIL_INST_MSG", "Enter details for the WebCenter mail server connection" },
            { "WEBCENTER_CONN_MAIL_ADV_IMAP_HOST", "IMAP Host" },
            { "WEBCENTER_CONN_MAIL_ADV_IMAP_PORT", "IMAP Port" },
            { "WEBCENTER_CONN_MAIL_ADV_SMTP_HOST", "SMTP Host" },
            { "WEBCENTER_CONN_MAIL_ADV_SMTP_PORT", "SMTP Port" },
            { "WEBCENTER_CONN_MAIL_ADV_EXT_APPID", "Associated External Application" },
            { "WEBCENTER_CONN_MAIL_ADV_IMAP_SECURE", "IMAP Secured" },
            { "WEBCENTER_CONN_MAIL_ADV_SMTP_SECURE", "SMTP Secured" },
            { "WEBCENTER_CONN_MAIL_ADV_CONN_TIMEOUT", "Connection Timeout (seconds)" },
            { "WEBCENTER_CONN_MAIL_ADV_CACHE_EXPIRE_TIME", "Cache Expiration Time (minutes)" },
    // Web Producer connection
            { "WEBCENTER_CONN_ADVANCED_WSPR_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_WSPR_INST_MSG", "Enter details for WSPR portlet producer connection." },
            { "WEBCENTER_CONN_WSPR_ADV_PROXY_HOST", "Proxy Host" },
            { "WEBCENTER_CONN_WSPR_ADV_PROXY_Port", "Proxy Port" },
    // WebPortlet connection
            { "WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_MSG", "Enter details for web portlet producer connection." },
            { "WEBCENTER_CONN_WEB_ADV_URL", "URL End Point" },
            { "WEBCENTER_CONN_WEB_ADV_PROXY_HOST", "Proxy Host" },
            { "WEBCENTER_CONN_WEB_ADV_PROXY_Port", "Proxy Port" },
            { "WEBCENTER_CONN_WEB_ADV_USER", "User Name" },
            { "WEBCENTER_CONN_WEB_ADV_PASSWD", "Password" },
            { "WEBCENTER_CONN_WEB_ADV_REALM", "Authentication Realm" },
            { "WEBCENTER_CONN_WEB_ADV_AUTH_TYPE", "Challenge Authentication Type" },
            { "WEBCENTER_CONN_WEB_BASIC", "basic" },
            { "WEBCENTER_CONN_WEB_ADV_DIGEST", "digest" },
    // Discussion forum connection
            { "WEBCENTER_CONN_ADVANCED_FORUM_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_FORUM_INST_MSG", "Enter details for WebCenter discussion forum connection." },
            { "WEBCENTER_CONN_FORUM_ADV_ADMIN_USER", "Admin User Name" },
            { "WEBCENTER_CONN_FORUM_ADV_ADMIN_PASSWD", "Admin Password" },
    // Personal event connection
            { "WEBCENTER_CONN_ADVANCED_PER_EVENT_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_PER_EVENT_INST_MSG",
                        "Enter details for the WebCenter personal event connection." },
            { "WEBCENTER_CONN_PER_EVENT_ADV_URL", "Site URL" },
            { "WEBCENTER_CONN_PER_EVENT_ADV_WS_URL", "Web Service URL" },
            { "WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_USER", "Admin User Name" },
            { "WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_PASSWD", "Admin Password" },
            { "WEBCENTER_CONN_PER_EVENT_ADV_EXT_APPID", "Associated External Application" },
            { "WEBCENTER_CONN_PER_EVENT_ADV_ADD_PARAMS", "Additional Parameters" },
            { "WEBCENTER_CONN_PER_EVENT_ADV_CONN_TIMEOUT", "Connection Timeout (seconds)" },
            { "WEBCENTER_CONN_PER_EVENT_ADV_CACHE_EXPIRE_TIME", "Cache Expiration Time (minutes)" },
    // Community event connection
            { "WEBCENTER_CONN_ADVANCED_COM_EVENT_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_COM_EVENT_INST_MSG",
                        "Enter details for the WebCenter community event connection." },
            { "WEBCENTER_CONN_COM_EVENT_ADV_URL", "Site URL" },
            { "WEBCENTER_CONN_COM_EVENT_ADV_WS_URL", "Web Service URL" },
            { "WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_USER", "Admin User Name" },
            { "WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_PASSWD", "Admin Password" },
            { "WEBCENTER_CONN_COM_EVENT_ADV_EXT_APPID", "Associated External Application" },
            { "WEBCENTER_CONN_COM_EVENT_ADV_ADD_PARAMS", "Additional Parameters" },
            { "WEBCENTER_CONN_COM_EVENT_ADV_CONN_TIMEOUT", "Connection Timeout (seconds)" },
            { "WEBCENTER_CONN_COM_EVENT_ADV_CACHE_EXPIRE_TIME", "Cache Expiration Time (minutes)" },
    // RTC connection
            { "WEBCENTER_CONN_ADVANCED_RTC_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_RTC_INST_MSG", "Enter details for the IMP Connection." },
            { "WEBCENTER_CONN_RTC_ADV_URL", "Service URL" },
            { "WEBCENTER_CONN_RTC_ADV_DOMAIN", "Domain" },
            { "WEBCENTER_CONN_RTC_ADV_EXT_APPID", "Associated External Application" },
    // Search connection
            { "WEBCENTER_CONN_ADVANCED_SEARCH_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_SEARCH_INST_MSG", "Enter details for the secured enterprise search connection." },
            { "WEBCENTER_CONN_SEARCH_ADV_URL", "SOAP URL" },
            { "WEBCENTER_CONN_SEARCH_ADV_ADMIN_USER", "Application User Name" },
            { "WEBCENTER_CONN_SEARCH_ADV_ADMIN_PASSWD", "Application Password" },
    // Web Conference connection
            { "WEBCENTER_CONN_ADVANCED_WEBCONF_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_WEBCONF_INST_MSG", "Enter details for the WebCenter conference connection" },
            { "WEBCENTER_CONN_WEBCONF_ADV_URL", "Site Based URL" },
            { "WEBCENTER_CONN_WEBCONF_ADV_WS_URL", "Web Service URL" },
            { "WEBCENTER_CONN_WEBCONF_ADV_ADMIN_USER", "Admin User Name" },
            { "WEBCENTER_CONN_WEBCONF_ADV_ADMIN_PASSWD", "Admin Password" },
            { "WEBCENTER_CONN_WEBCONF_ADV_EXT_APPID", "Associated External Application" },
            { "WEBCENTER_CONN_WEBCONF_ADV_ADD_PARAMS", "Additional Parameter" },
            { "WEBCENTER_CONN_WEBCONF_ADV_CONN_TIMEOUT", "Connection Timeout (seconds)" },
            { "WEBCENTER_CONN_WEBCONF_ADV_CACHE_EXPIRE_TIME", "Cache Expiration Time (minutes)" },
    // Worklist connection
            { "WEBCENTER_CONN_ADVANCED_WORKLIST_HD", "Connection Details" },
            { "WEBCENTER_CONN_ADVANCED_WORKLIST_INST_MSG", "Enter details for the BPEL connection" },
            { "WEBCENTER_CONN_WORKLIST_ADV_URL", "BPEL SOAP URL" },
            { "WEBCENTER_CONN_WORKLIST_ADV_ADMIN_USER", "Admin User" },
            { "WEBCENTER_CONN_WORKLIST_ADV_ADMIN_PASSWD", "Admin Password" },
            { "WEBCENTER_CONN_WORKLIST_ADV_REALM", "Security Realm" },
            { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE", "Connection State" },
            { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE_ENABLED", "Enabled" },
            { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE_DISABLED", "Disabled" },
            { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE_DEFAULT", "Default" },
    // Web Service connection
            { "WEBCENTER_CONN_WS_HD", "Connection Details" },
            { "WEBCENTER_CONN_WS_INST_MSG", "Enter details for the Web Service connection" },
            { "WEBCENTER_CONN_WS_WSDL_URL", "WSDL URL" },
            { "WEBCENTER_CONN_WS_PORT_HD", "Ports" },
            { "WEBCENTER_CONN_WS_PORT_NAME_LB", "Port Name" },
            { "WEBCENTER_CONN_WS_URL_LB", "URL" },
            { "WEBCENTER_CONN_WS_PROXY_HOST_LB", "Proxy Host" },
            { "WEBCENTER_CONN_WS_PROXY_PORT_LB", "Proxy Port" },
            { "WEBCENTER_CONN_WS_SERVICE_NODE_TEMP", "Service: {0}" },


        //Deployment Progress

        // Strings
        {
            "STR_APPLICATION", "Application"
        },
        {
            "STR_APPLICATIONS", "Applications"
        },
        {
            "STR_RA", "Resource Adapter"
        },
        // Page Headers
        {
            "PAGE_HD_DEPLOY_PROGRESS", "Processing: Deploy"
        },
        {
            "PAGE_HD_DEPLOY_FAILED", "Deployment Failed"
        },
        {
            "PAGE_HD_DEPLOY_COMFIRMATION", "Deployment Succeeded"
        },
        {
            "PAGE_HD_DEPLOY_WARNING", "Deployment Completed"
        },
        {
            "PAGE_HD_DEPLOY_SUBMITTED", "Deployment Task Submitted"
        },
        { "DEPLOY_PROCESS_SUMMARY",
          "Summary"},

        // Messages
        {
            "PAGE_SUBHD_PROGRESS_MESSAGES", "Progress Messages"
        },
        {
            "DEPLOY_PROGRESS_TIP_NOCANCEL",
            "Wait while the operation is in progress. This operation cannot be canceled. It will continue even if the browser window is closed."
        },
        {
            "DEPLOY_PROGRESS_SUC_RETURN_MSG",
            "Close this window to go to the \"{0}\" {1} home page " +
            "in Enterprise Manager where you can administer and monitor this {2}."
        },

        {
            "DEPLOY_PROGRESS_PAGE_MSG",
            "The {0} \"{1}\" is now being deployed to target {2}."
        },

        {
            "DEPLOY_PROGRESS_PAGE_MSG_NOTARGET",
            "The {0} \"{1}\" is now being deployed"
        },

        {
            "DEPLOY_PROGRESS_IN_PROGRESS", "Deploying {0} \"{1}\" ... "
        },
        {
            "PROGRESS_DEPLOY_PROGRESS_IN_PROGRESS", "Deployment is in progress ..."
        },
        {
            "DEPLOY_PROGRESS_FAILED", "Deploying {0} \"{1}\" failed! "
        },
        {
            "DEPLOY_PROGRESS_COMPLETE", "The {0} \"{1}\" has been successfully deployed. "
        },
        {
            "DEPLOY_PROGRESS_FAILED_WITH_FAILED_APP", "Deploying {0} \"{1}\" is completed. However an error occurred while starting the application on one or more targets."
        },
        {
            "DEPLOY_PROGRESS_COMPLETED_WITH_NOTSTARTED_APP", "Deployment of {0} \"{1}\" is completed. However an error occurred while starting the application on one or more targets."
        },
        {
            "DEPLOY_PROGRESS_COMPLETE_PENDING_ACTIVATION", "Deployment of {0} \"{1}\" is completed. The deployment changes are pending activation. Exit the wizard and use the Change Center to activate or undo the changes."
        },


        // Undeploy
        {
            "PAGE_HD_UNDEPLOY_PROGRESS", "Processing: Undeploy"
        },
        {
            "PAGE_HD_UNDEPLOY_FAILED", "Undeployment Failed"
        },
        {
            "PAGE_HD_UNDEPLOY_COMFIRMATION", "Undeployment Succeeded"
        },
        {
            "PAGE_HD_UNDEPLOY_COLPETE_PARTIALLY", "Undeployment Completed Partially"
        },
        {
            "UNDEPLOY_PROGRESS_IN_PROGRESS", "Undeployment is in progress ..."
        },
        {
            "PROGRESS_UNDEPLOY_PROGRESS_IN_PROGRESS", "Undeployment is in progress ..."
        },
        {
            "UNDEPLOY_PROGRESS_FAILED", "Undeploying {0} \"{1}\" from target {2} failed! "
        },
        {
            "UNDEPLOY_PROGRESS_COMPLETE", "The {0} \"{1}\" has been successfully undeployed from target {2}. "
        },
        {
            "UNDEPLOY_MULTI_PROGRESS_COMPLETE", "The following {0} have been successfully undeployed: {1}"
        },
        {
            "UNDEPLOY_PROGRESS_MSG_STARTED", "Initiating undeploy operation for application: \"{0}\" on target: \"{1}\"."
        }, {
            "UNDEPLOY_PROGRESS_MSG_COMPLETED", "Successfully completed undeploy operation for application: \"{0}\". Application removed on: \"{1}\"."
        }, {
            "UNDEPLOY_PROGRESS_MSG_FAILED", "Undeploy operation failed for application: \"{0}\"."
        }, {
            "UNDEPLOY_PROGRESS_MSG_CLEANUP", "Deployment files removed."
        }, {
            "UNDEPLOY_CONFIRMATION_COMPLETED", "Undeployment is completed successfully."
        }, {
            "UNDEPLOY_CONFIRMATION_FAILED", "Undeployment failed."
        }, {
            "UNDEPLOY_CONFIRMATION_PARTIALLY_COMPLETED", "Undeployment is completed partially.  It is failed for a part of applications."
        }, {
            "UNDEPLOY_CONFIRMATION_COMPLETED_PENDING_ACTIVATION", "Undeployment is completed. The deployment changes are pending activation. Exit the wizard and use the Change Center to activate or undo the changes."
        },
        { "DEPLOYMENT_CONFIG_TEXT", "To configure and manage the application \"{0}\", use " +
                "the <a target=\"wlWin\" href={1}>Oracle WebLogic Server " +
                "Administration Console</a>." },

        // task process messages
        { "DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_NO_PATH",
                  "Saving the oracle configuration changes to archive."},
        { "DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE",
                  "Saving the oracle configuration changes to archive: {0}"},
        { "DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_FAILED",
                  "Saving the oracle configuration changes to archive failed."},
        { "DEPLOY_PROGRESS_MSG_SAVE_PLAN_FAILED",
                  "Saving the deployment plan failed."},
        {
            "DEPLOY_PROGRESS_MSG_EXCEPTION_TEMP", "An exception occurred. {0}"
        },
        {
            "DEPLOY_PROGRESS_MSG_INITIATE", "Initiating deploy operation ..."
        },
        {
            "DEPLOY_PROGRESS_MSG_ARCHIVE", "Archive: {0}"
        },
        {
            "DEPLOY_PROGRESS_MSG_PLAN", "Deployment plan: {0}"
        },
        {
            "DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS", "Targeting MDS repository: {0} to target {1}."
        },
        {
            "DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_COMPLETE", "Targeting MDS repository: {0} to target {1} completed."
        },
        {
            "DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_FAIED", "Warning: Targeting MDS repository: {0} to target {1} failed."
        },
        {
            "DEPLOY_PROGRESS_MSG_COMPLETED", "Deploy operation completed."
        },
        {
            "DEPLOY_PROGRESS_MSG_FAILED", "Deploy operation failed."
        },
        {"DEPLOY_PROGRESS_MSG_APP_NOT_STARTED_WARN",
         "However a problem occurred while starting the application " +
         "on some targets. " +
         "The application deployed may not be discovered by Enterprise " +
         "Manager. " +
         "The typical situation causing such problem is that the target may " +
         "not be running. " },
        {"DEPLOY_PROGRESS_MSG_UNKNOWN",
         "Deployment task submitted. Status unknown. Use the Asynchronous Task page " +
         "from monitoring menu to check the completion status of the task." },
        {"DEPLOY_PROGRESS_MSG_FAILED_CHECK_STATUS_ERROR",
        "Not able to check the progress of the deployment task. Exception occurred while checking the progress of the deployment task." },
        {"DEPLOY_PROGRESS_MSG_FAILED_CHECK_STATUS_NOMBEAN",
        "Not able to check the progress of the deployment task. No deployment task runtime mbean found." },
        {"DEPLOY_PROGRESS_MSG_APP_NOT_STARTED_WARN_MSG", "After deployment, when application cannot be started, it might be in \"New\" state. Application in the \"New\" state is not discovered by Enterprise Manager, and therefore will not appear in the target navigator tree.  Once the application is started, it will appear in the target navigator tree." },

        {"REDEPLOY_PROGRESS_MSG_INITIATE",
         "Initiating redeploy operation ..." },
        {"REDEPLOY_PROGRESS_MSG_COMPLETED",
         "Redeploy operation completed." },
        {"REDEPLOY_PROGRESS_MSG_FAILED", "Redeploy operation failed." },
        {"DEPLOY_PROGRESS_MSG_PLAN_VALIDATING", "Validating deployment plan..." },
        {"DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_PASSED", "Deployment plan validated." },
        {"DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_FAILED",
        "Warning: Deployment plan validation failed. Deploying without deployment plan." },
        // Redeployment
        {
            "REDEPLOY_PAGE_HD_DEPLOY_PROGRESS", "Processing: Redeploy"
        },
        {
            "REDEPLOY_PAGE_HD_DEPLOY_FAILED", "Redeployment Failed"
        },
        {
            "REDEPLOY_PAGE_HD_DEPLOY_COMFIRMATION", "Redeployment Succeeded"
        },
        {
            "REDEPLOY_PAGE_HD_DEPLOY_WARNING", "Redeployment Completed"
        },
        {
            "REDEPLOY_PROGRESS_PAGE_MSG",
            "The {0} \"{1}\" is now being redeployed on target {2}. "
        },

        {
            "REDEPLOY_PROGRESS_PAGE_MSG_NOTARGET",
            "The {0} \"{1}\" is now being redeployed"
        },

        {
            "REDEPLOY_PROGRESS_IN_PROGRESS", "Redeploying {0} \"{1}\" ... "
        },
        {
            "PROGRESS_REDEPLOY_PROGRESS_IN_PROGRESS", "Redeployment is in progress ..."
        },
        {
            "REDEPLOY_PROGRESS_FAILED", "Redeploying {0} \"{1}\" failed! "
        },
        {
            "REDEPLOY_PROGRESS_FAILED_WITH_FAILED_APP", "Redeploying {0} \"{1}\" is completed. However an error occurred while starting the application on one or more targets."
        },
        {
            "REDEPLOY_PROGRESS_COMPLETED_WITH_NOTSTARTED_APP", "Redeployment of {0} \"{1}\" is completed. However an error occurred while starting the application on one or more targets."
        },
        { "REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC",
                "You cannot redeploy application with an archive that has "+
                "different name or location from the existing source of the "+
                "application: {0}. Try to redeploy application using the archive "+
                "that has same name and location as previous deployment. If "+
                "the problem continues, you need to undeploy and deploy the application."},
        { "REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC_REMOTE",
                "You cannot redeploy application with an archive that has "+
                "different name or location from the existing source location "+
                "of the application. If the application is previously deployed "+
                "from Enterprise Manager, ensure that the archive has same name. If "+
                "the problem continues, you need to undeploy and deploy the application."},

        {
            "REDEPLOY_PROGRESS_COMPLETE", "The {0} \"{1}\" has been successfully redeployed. "
        },
        {
            "REDEPLOY_PROGRESS_COMPLETE_PENDING_ACTIVATION", "Redeploying {0} \"{1}\" is completed. The deployment changes are pending activation. Exit the wizard and use the Change Center to activate or undo the changes."
        },
        // Update
        {
            "UPDATE_PAGE_HD_DEPLOY_PROGRESS", "Processing: Update"
        },
        {
            "UPDATE_PAGE_HD_DEPLOY_FAILED", "Update Failed"
        },
        {
            "UPDATE_PAGE_HD_DEPLOY_COMFIRMATION", "Update Succeeded"
        },
        {
            "UPDATE_PROGRESS_PAGE_MSG",
            "The {0} \"{1}\" on target {2} is now being updated. "
        },
        {
            "UPDATE_PROGRESS_IN_PROGRESS", "Updating {0} \"{1}\" ... "
        },
        {
            "UPDATE_PROGRESS_FAILED", "Updating {0} \"{1}\" on target {2} failed! "
        },
        {
            "UPDATE_PROGRESS_COMPLETE", "The {0} \"{1}\" has been successfully updated. "
        },

        { "DEPLOY_RETURN_MSG_DONE", "Click \"Return\" to exit the wizard and return to the page from which the wizard was launched."},
        { "DEPLOY_RETURN_MSG_FAILED", "Click \"OK\" to return to wizard. Click \"Return\" to exit the wizard and return to the page from which the wizard was launched."},

        { "HIDE_PROGRESS_LABEL", "Hide Progress Messages"},
        { "VIEW_PROGRESS_LABEL", "View Progress Messages"},

        // Register
        {
            "REGISTER_PAGE_HD_DEPLOY_PROGRESS", "Processing: Register"
        },
        {
            "REGISTER_PAGE_HD_DEPLOY_FAILED", "Registration Failed"
        },
        {
            "REGISTER_PAGE_HD_DEPLOY_COMFIRMATION", "Registration Succeeded"
        },
        {
            "REGISTER_PROGRESS_PAGE_MSG",
            "The {0} \"{1}\" is now being registered with farm."
        },
        {
            "REGISTER_PROGRESS_IN_PROGRESS", "Registering {0} \"{1}\" ... "
        },
        {
            "REGISTER_PROGRESS_FAILED", "Registering {0} \"{1}\" failed! "
        },
        {
            "REGISTER_PROGRESS_COMPLETE", "The {0} \"{1}\" has been successfully registered with farm."
        },

        // UnRegister
        {
            "UNREGISTER_PAGE_HD_DEPLOY_PROGRESS", "Processing: Unregister"
        },
        {
            "UNREGISTER_PAGE_HD_DEPLOY_FAILED", "Unregistration Failed"
        },
        {
            "UNREGISTER_PAGE_HD_DEPLOY_COMFIRMATION", "Unregistration Succeeded"
        },
        {
            "UNREGISTER_PROGRESS_IN_PROGRESS", "Unregistering {0} \"{1} (version: {2})\" from farm ... "
        },
        {
            "UNREGISTER_PROGRESS_FAILED", "Unregistering {0} \"{1} (version: {2})\" from farm failed! "
        },
        {
            "UNREGISTER_PROGRESS_COMPLETE", "The {0} \"{1} (version: {2})\" has been successfully unregistered from farm. "
        },
        // Registered Applications
        { "REGISTERED_APP_HEADER", "Registered Applications"},
        { "REGISTERED_APP_INST_MSG",
        "<html>This page lists the applications and resource adapters that "+
        "are registered with farm. <br>The applications and resource adapters "+
        "can be registered with farm explicitly. " +
        " They can also be registered implicitly with farm "+
        "when you deploy an application onto the target directly. " +
        " The registered applications and resource adapters can be " +
        "unregistered from farm if no deployment reference on target exists. "+
        "The unregistration can be don either explicitly and  implicitly when "+
        "undeploy the application and resource adapter if  the \"Cascade Delete\" is "+
        "set to true. </html>"},
        { "REGISTERED_APP_COL_CASCADE_DEL", "Cascade Delete"},
        { "REGISTERED_APP_COL_DEPLOYED_NAME", "Deployed Name"},
        { "REGISTERED_APP_COL_DEPLOYED_ON", "Deployed On"},
        { "REGISTERED_APP_COL_CASCADE_DEL_SHORT_DESC", "Indicate if the registered application "+
          "or resource adapter will be unregistered automatically from farm "+
          "when it is undeployed from OC4J target if there is no other "+
          "deployment reference exists. \n" },

        // other messages
        {
            "INFO_INPLACE_REDEPLOY_NOT_SUPPORTED",
            "In-place redeployment is not currently supported. "+
            "To redeploy application in-pace, you need to undeploy and deploy the application."
        },

        {
            "ERROR_INITIALIZING_DATA", "Error occurred during initializing deployment session. "
        },
        {
            "ERROR_INITIALIZING_DATA_TEMP", "Error occurred during initializing deployment session. {0}"
        },
        {
            "ERROR_INITIALIZING_PAGE", "Error occurred during initializing the page. "
        },
        {
            "ERROR_INITIALIZING_PAGE_TEMP", "Error occurred during initializing the page. {0}"
        },
        {
            "ERROR_NO_SUCH_FILE_ARCHIVE",
            "File not found. Check the path and file name of the archive."
        },
        {
            "ERROR_NO_SUCH_FILE_PLAN",
            "File not found. Check the path and file name of the deployment plan."
        },
        {
            "ERROR_NO_FILE_UPLOADED_ARCHIVE",
            "File not uploaded. Use the Browse button to locate the file of the archive on your local disk."
        },
        {
            "ERROR_NO_FILE_UPLOADED_PLAN",
            "File not uploaded. Use the Browse button to locate the file of the deployment plan on your local disk."
        },
        { "ERROR_INVALID_ARCHIVE", "Invalid archive."},
        { "ERROR_INVALID_ARCHIVE_TEMP", "Invalid archive: {0}"},
        { "ERROR_INVALID_ARCHIVE_OR_PLAN", "Invalid archive or deployment plan."},
        { "ERROR_INVALID_ARCHIVE_OR_PLAN_TEMP", "Invalid archive or deployment plan: {0}"},
        { "ERROR_OCCURED_LOAD_ARCHIVE", "Error occurred while processing the archive."},
        { "ERROR_OCCURED_LOAD_ARCHIVE_TEMP", "Error occurred while processing the archive: {0}."},
        { "ERROR_OCCURED_LOAD_ARCHIVE_OR_PLAN", "Error occurred while processing the archive and deployment plan."},
        { "ERROR_OCCURED_LOAD_ARCHIVE_OR_PLAN_TEMP", "Error occurred while processing the archive and deployment plan: {0}"},

        {
            "ERROR_INVALID_PLAN", "Invalid deployment plan."
        },
        {
            "ERROR_INVALID_PLAN_TEMP", "Invalid deployment plan: {0}"
        },
        {
            "ERROR_EXECUTING_TASK", "Error occurred while executing the operation."
        },
        {
            "ERROR_EXECUTING_TASK_TEMP", "Error occurred while executing the operation : {0}"
        },
        {
            "ERROR_ROLLBACK_PLAN", "Error occurred while rolling back deployment plan."
        },
        {
            "ERROR_ROLLBACK_PLAN_TEMP", "Error occurred while rolling back deployment plan : {0}"
        },
        {
            "ERROR_SAVING_PLAN", "Error occurred while saving deployment plan."
        },
        {
            "ERROR_SAVING_PLAN_TEMP", "Error occurred while saving deployment plan : {0}"
        },

        {"ERROR_ACTIVE_LOCK",
         "Fusion Middleware Control cannot proceed with this deployment, because " +
         "the domain configuration has been locked by another administration tool " +
         "or user. In most cases, you (or the other user) can unlock the domain " +
         "configuration using the Change Center in the WebLogic Administration " +
         "Console for this domain."},
        {"ERROR_NO_TARGET_SELECTED", "The deployment target must be selected."},
        {"ERROR_NO_SERVER_SELECTED_FOR_PARTIAL_OPTION", "You have chosen the \"Partial configured servers in the cluster\" option for cluster {0}. At least one server target must be selected"},
        {"ERROR_INVALID_CONTEXT_ROOT", "The context root entered is invalid." },
        {"ERROR_BLANK_CONTEXT_ROOT", "A value must be entered for context root." },

        {"ERROR_NO_MDS_REPOS", "The application that you are deploying requires metadata " +
                "repository configuration. There are currently no valid metadata " +
                "repositories registered with the domain.  You can register a " +
                "metadata repository on the Metadata Repositories page. " +
                "(Choose Metadata Repositories from the WebLogic Domain menu.) "},
        {"ERROR_NO_PROPER_MDS_REPOS_FOR_SHARED",
                "The application that you are deploying requires shared metadata " +
                "repository configuration with proper partitions. There are " +
                "currently no suitable metadata repositories registered with the domain." },

        { "ERROR_NO_MDS_REPOS_PARTITION",
         "You are deploying an ADF application to domain partition \"{0}\".  The "+
     	"application requires metadata repository configuration.  However, "+
     	"there are currently no valid metadata repositories registered in "+
     	"this domain partition. You can register a metadata repository using "+
     	"the Metadata Repositories page. (Choose Metadata Repositories from "+
     	"the WebLogic Domain menu.)" },
        { "ERROR_NO_PROPER_MDS_REPOS_FOR_SHARED_PARTITION",
         "You are deploying an ADF application to domain partition \"{0}\".  The "+
     	"application requires shared metadata repository configuration with "+
     	"proper MDS partitions. There are currently no suitable metadata "+
     	"repositories registered with this domain partition." },
        {"ERROR_NO_SCA_TARGET_FOUND",
        "Your application contains a SOA Archive (SAR). A SOA Archive can only "+
        "be deployed on a target running the SOA Service Infrastructure.  " +
        "\nNo suitable target found."},
        {"ERROR_NO_SCA_ON_TARGET_SELECTED",
        "Your application contains a SOA Archive (SAR). A SOA Archive can only "+
        "be deployed on a target running the SOA Service Infrastructure.  "+
        "\n{0} is not a suitable target."},
        {"ERROR_NO_SUITABLE_TARGET_FOUND", "No suitable target found."},
        { "ERROR_RESTRICTED_JRF", "ADF applications cannot be deployed against a " +
          "restricted JRF domain."},
        { "WARNING_EMPTY_CONTEXT_ROOT",
        "Context root is not specified. Web module will be bound as the default " +
        "web application with context root \"/\""},
        {"WARNING_CONFLICT_CONTEXT_ROOT", "Context root specified has already been used."},
        {"WARNING_OVERWRITE_CONTEXT_ROOT_TEMP",
        "Context root \"{0}\" has already been used. Deployment of this application will overwrite existing Web module binding. "},
        {
            "WARNING_OVERWRITE_CONTEXT_ROOT",
            "Deployment of this application will overwrite existing Web module bindings. Click Next button to proceed."
        },

        { "DEPLY_ERROR_MISSING_APPNAME", "Application name is missing."},
        { "DEPLY_ERROR_INVALID_APPNAME", "The Application name entered is invalid."},
        { "DEPLY_ERROR_INVALID_VERSION", "The application version string is invalid."},
        { "DEPLY_ERROR_INVALID_APPNAME_DETAILS", "Application name can be a maximum of 215 characters long, and may only contain alphanumeric characters, multi-byte characters, and period (\".\"), underscore (\"_\"), or hyphen (\"-\") in combination with other characters."},
        {"DEPLY_ERROR_INVALID_VERSION_DETAILS", "Application version (combination of archive version and deployment plan version) can be a maximum of 215 characters long, and must only contain the following characters: a-z, A-Z, 0-9, and period (\".\"), underscore (\"_\"), or hyphen (\"-\") in combination with other characters."},

        { "ERROR_INVALID_DATA", "The data entered is invalid." },
        { "DEPLY_ERROR_USED_RA_NAME", "Resource Adapter name specified has already been used."},
        {
            "DEPLY_ERROR_USED_APP_NAME", "Application name \"{0}\" has already been used. Use a different application name to proceed."
        },
        {
            "DEPLY_ERROR_USED_APP_NAME_VERSION", "Application name \"{0}\" [Version={1}] has already been used. Use a different application name or application version to proceed."
        },

        {
            "DEPLY_ERROR_HASTOBE_VERSIONED", "The application \"{0}\" has been deployed with version \"{1}\". "+
            "You cannot deploy the application again without version. "+
            "Use a different application name to proceed."
        },
        {
            "DEPLY_ERROR_CANNOT_VERSIONED", "The application \"{0}\" has been deployed without version. "+
            "You cannot deploy the application again with version. " +
            " Use a different application name to proceed."
        },
        {
            "DEPLY_ERROR_MAX_VER_EXCEED", "The maximum number of application versions that can be deployed is {0}. "+
            "Application \"{1}\" already has two deployed versions: {2}.  "+
            "Undeploy one of existing version before deploying the newer version of the application.  Or use a different application name to proceed."
        },
        {"REDEPLY_ERROR_HASTOBE_VERSIONED", "The archive \"{0}\" selected is not versioned. You cannot redeploy application \"{1}\" " +
                "without version. The application was previously deployed with version \"{2}\"."
        },
        {"REDEPLY_ERROR_CANNOT_VERSIONED", "The archive \"{0}\" selected is versioned with \"{1}\". "+
        "You cannot redeploy application \"{2}\" with version. The application "+
        "was previously deployed without version."
        },
        {
         "REDEPLY_ERROR_MAX_VER_EXCEED",
         "The maximum number of application versions that can be deployed is {0}. " +
         "Application \"{1}\" already has two deployed versions: {2}.  Undeploy one of existing version before deploying the newer version of the application."
        },
        {
         "REDEPLY_ERROR_USED_APP_NAME_VERSION",
         "The Current Version must be different from the combined archive version "+
         "that you are using for redeployment and the Deployment Plan Version that you "+
         "specified. To redeploy with this archive, you need to specify a different "+
         "non-empty Deployment Plan Version. Alternatively, you first undeploy the "+
         "application, and then deploy using these version numbers."},
        {"INFO_NO_VERSIONED_APP_REDEPLOY_NOT_SUPPORTED",
         "The applications that were previously deployed without version "+
         "cannot be redeployed. "+
         "To redeploy the not-versioned applications, you need to undeploy and deploy the application."
        },
        {"INFO_NO_VERSIONED_SELECTED_APP_REDEPLOY_NOT_SUPPORTED",
         "This application was previously deployed without version. "+
         "It cannot be redeployed. "+
         "To redeploy the not-versioned applications, you need to undeploy and deploy the application."
        },
        {"INFO_VERSIONED_APP_INPLACE_REDEPLOY_NOT_SUPPORTED",
         "The application was previously deployed with version. "+
         "You can redeploy the application with new version. "+
         "To redeploy with same version, you need to undeploy and deploy the application."
        },
        {"INFO_EXCLUDE_SYSTEM_APP",
         "{0} is a system application and this cannot be undeployed or redeployed." },
        {"UNDEPLY_WARNING_FROM_ALL_TARGET",
         "Undeploying an application will remove the application from every target of the domain to which it is deployed." },
        {"DEPLY_ERROR_MBCS_CONTEXT_ROOT", "Context root cannot have multibyte characters."},
        {"DEPLY_ERROR_MBCS_APP_NAME", "Application name cannot have multibyte characters."},
        {"DEPLY_ERROR_MBCS_ARCHIVE_NAME",
        "Archive with a multibyte characters name is not supported."},
        // Validation Errors
        { "MDS_REPOS_VALIDATION_ERROR_TARGET",
         "The metadata repository \"{0}\" specified in this application is not a "+
         "registered repository in this domain. Select a registered repository." },
        { "MDS_REPOS_VALIDATION_WARN_TARGET",
         "The metadata repository \"{0}\" specified in this application is not a "+
         "registered repository in this domain. Select a registered repository." },
        { "MDS_REPOS_VALIDATION_ERROR_TARGET_MISSING_REPOS",
         "No target metadata repository selected."},
        { "MDS_REPOS_VALIDATION_ERROR_TARGET_MISSINGPARTITION",
         "No partition for target metadata repository specified."},
        { "MDS_REPOS_VALIDATION_ERROR_SHARED",
         "The metadata repository / partition pairs \"{0}\" specified in this "+
         "application are not registered repositories and valid partitions "+
         "in this domain." },
        { "MDS_REPOS_VALIDATION_ERROR_SHARED_SINGLE",
         "The metadata repository / partition pair \"{0}\" specified in this "+
     	"application is not a registered repository and valid partition "+
     	"in this domain." },
        { "MDS_REPOS_VALIDATION_WARN_SHARED",
         "The metadata repository / partition pairs \"{0}\" specified in this "+
     	"application are not registered repositories and valid partitions "+
     	"in this domain." },
        { "MDS_REPOS_VALIDATION_WARN_SHARED_SINGLE",
     	"The metadata repository / partition pair \"{0}\" specified in this "+
     	"application is not a registered repository and valid partition "+
     	"in this domain." },
        { "MDS_REPOS_VALIDATION_ERROR_SHARED_MISSING_REPOS",
         "No repository selected for shared metadata repository \"{0}\"."},
        { "MDS_REPOS_VALIDATION_ERROR_SHARED_MISSINGPARTITION",
         "No partition selected for shared metadata repository \"{0}\"."},

        { "WEBCENTER_UPDATE_ERROR", "<html>Error occurred when updating attribute: <B><I>{0}</I></B> for <BR><B><I>{1}</I></B> connection: <B><I>{2}</I></B></html>"},
        { "UNEXPECTED_EXCEPTION_ERROR_WITH_MESSAGE", "Exception occurred when updating the page. {0}"},
        { "UNEXPECTED_EXCEPTION_ERROR", "Exception occurred when updating the page."},


        // Fetch plan
        { "FETCH_PLAN_HEADER", "Fetch Deployment Plan"},
        { "FETCH_PLAN_BTN_LB", "Fetch..."},
        {"FETCH_PLAN_INST_MAG",
         "The table below lists the applications that are currently using deployment plan. "+
         "The deployment plan is a file that contains the deployment settings "+
         "as well as post-deployment configuration changes of an application. "+

         "You can fetch and save the deployment plan from this page, and deploy "+
         "or redeploy the application later using your saved deployment plan."},

        {"FETCH_PLAN_INST_MSG1",
         "The deployment plan is a file that contains the deployment settings " +
          "as well as post-deployment configuration changes of this application. " +
          "You can fetch and save the deployment plan from this page, and deploy or " +
          "redeploy the application later using your saved deployment plan." },
        { "FETCH_PLAN_INST_MSG_NO_PLAN",
          "This application does not use deployment plan."},
        { "FETCH_PLAN_SAVE_TO_LABEL", "Save To"},
        { "FETCH_PLAN_SAVE_TO_LOCAL_TEXT", "Save on the machine where this Web browser is running"},
        { "FETCH_PLAN_SAVE_TO_SERVER_TEXT","Save on the machine where Enterprise Manager is running"},
        { "FETCH_PLAN_SAVE_TO_SERVER_POPUP_TEXT", "Specify or select a location to save the deployment plan on the machine where Enterprise Manager is running."},
        { "FETCH_PLAN_CONFIRM_MSG_TEMP", "The deployment plan of application \"{0}\" has been saved to \"{1}\" successfully."},
        { "FETCH_PLAN_WITH_EXTDD_HINT_MSG", "The deployment plan of this application have " +
                    "references to external descriptors.  The data fetched will be a zip file containing the external descriptors " +
                    "referenced in the deployment plan."},
        { "FETCH_PLAN_NO_EXTDD_HINT_MSG",
          "The data fetched will be a XML file containing the deployment plan" },
        { "FETCH_PLAN_ERROR_POPIP_TITLE",
          "Error"},
        { "FETCH_PLAN_ERROR_MSG", "Error occurred when fetching and saving deployment plan."},
        { "FETCH_PLAN_ERROR_MSG_TEMP", "Error occurred when fetching and saving deployment plan. {0}"},

        { "FILE_BROWSER_DEFAULT_TITLE", "Select a File or Directory"},

        { "FETCH_PLAN_FILE_OVERWRITE_CONFIRM", "File \"{0}\" already exists. Are you sure you want to replace it?"},
        { "FETCH_PLAN_CONFIRM_DIALOG_TITLE", "Confirm"},

        { "FETCH_PLAN_APP_TABLE_SUMMARY", "This table lists the applications that are currently using deployment plan."},
        { "FETCH_PLAN_APP_TABLE_EMPTY_TEXT",
                    "(No applications using deployment plan are found)"},
        { "ERROR_INVALID_PROPERTY_VALUE", "The data entered for this field is invalid."},
        { "ERROR_DATA_TYPE_INTEGER", "The value for this field must be a integer."},
        { "ERROR_DATA_TYPE_NUMBER", "The value for this field must be a number."},
        {
            "ERROR_INVALID_VALUE_FOR_PROPERTY", "The data entered for property \"{0}\" is invalid."
        },
        {
         "ERROR_INVALID_VALUE_EMPTY_KEY", "The \"{0}\" is key property that cannot be empty. "
        },
        {
            "ERROR_FAILED_IN_CREATE_FILE",
            "Failed to create {0}. Make sure that disk is not full or write-protected " +
            "and the file with name specified does not exists"
        },
        {
            "ERROR_FAILED_IN_DELETE_FILE",
            "Failed to delete {0}. Make sure that disk is not full or write-protected " +
            "and the file is not currently in use."
        },
        {
            "ERROR_FAILED_IN_RENAME_FILE",
            "Failed to rename {0} to {1}. Make sure that disk is not full or write-protected " +
            "and the file is not currently in use."
        },
        {
            "ERROR_FAILED_IN_GETTING_WLS_DOMAIN",
            "No WLSDomain information found."
        },

        {
            "APPLICATION_ATTR_CONTEXT_ROOT_TABLE_SUMMARY",
            "This table lists all Web modules in the archive. Specify the context root for each Web module."
        },
        { "APPLICATION_ATTR_EJB_CONTEXT_ROOT_TABLE_SUMMARY",
            "This table lists all EJB Web Service modules in your application. Specify " +
            "the context root for each modules. If not specified, defaults to the EJB " +
            "JAR file name minus the .jar extension."},
        {
            "COMPOSITE_INFO_SUMMARY",
            "This table lists the Composites defined in the SCA application that you are deploying."
        },
        {
            "SHARED_MDS_TABLE_SUMMARY",
            "This table lists all application packages in the archive that have shared metadata repository reference."
        },
        // Tree node labels
        { "DCONFIG_BEAN_NODE", "Configuration node" },
        { "FOLDER_NODE", "Folder node" },

        { "FOUND_NAV_PREV_SHORT_DESC", "Previous" },
        { "FOUND_NAV_NEXT_SHORT_DESC", "Next" },
// PropertyTable
        { "PROPERTY_TABLE_SUMMARY", "This table lists the properties for the selected deployment descriptor node." },
// SHORT DESC for Tip bubble
        { "SHORT_DESC_TIP", "Tip" },
        { "SHOER_DESC_UPLOADING", "Loading"},
        {"REGISTER_APP_TABLE_SUMMARY", "This table lists the registered applications."},
        {"REGISTER_APP_TABLE_EMPTY_TEXT", "No registered applications found"},
        {"TARGET_TABLE_SUMMARY", "This table lists the deployment targets that you can deploy to."},
        {"TARGET_TABLE_EMPTY_TEXT", "No deployment targets found"},
        {"TARGET_APP_TABLE_SUMMARY", "This table lists the deployed applications and resource adapters."},
        {"TARGET_APP_TABLE_EMPTY_STR", "No deployed applications found."},

        {"TARGET_APP_TABLE_COL_NAME", "Name"},
        {"TARGET_APP_TABLE_COL_TYPE", "Type"},
        {"TARGET_APP_TABLE_COL_STATE", "State"},
        {"TARGET_APP_TABLE_COL_VERSION", "Version"},
        {"TARGET_APP_TABLE_COL_TARGETS", "Targets"},
        {"TARGET_APP_TABLE_COL_SRC_PATH", "Source Path"},
        {"TARGET_APP_TABLE_COL_PLAN_PATH", "Plan Path"},
        {"FETCH_PLAN_SELECT_APP_TABLE_SUMMARY", "This table lists the deployed applications."},

        {"UNDEPLOPY_APP_TABLE_SUMMARY", "This table lists the deployed applications and resource adapters."},
        {"UNDEPLOPY_APP_TABLE_EMPTY_STR", "No deployed applications found"},

        {"UNREGISTER_APP_TABLE_SUMMARY", "This table lists the registered applications."},
        {"UNREGISTER_APP_TABLE_EMPTY_TEXT", "No registered applications found"},

        {"STATE_ACTIVE", "Active" },
        {"STATE_RETIRED", "Retired" },
        {"STATE_RETIRING", "Retiring" },
        {"STATE_FAILED", "Failed" },
        {"STATE_PREPARED", "Prepared" },
        {"STATE_NEW", "New" },
        {"STATE_UNKNOWN", "Unavailable" },
        {"STATE_ADMIN", "Admin" },

        {"WEBCENTER_CONN_TABLE_SUMMARY", "This table lists the ADF connections which are defined in connections.xml in this application."},

        {"WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_COL_NAME", "Name"},
        {"WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_COL_VALUE", "Value"},


        {"SCA_PROP_TABLE_SUMMARY", "This table lists the editable properties which are defined in composite.xml"},
        {"SCA_POLICY_TABLE_SUMMARY", "This table lists the policy references which are defined in composite.xml"},
        {"SCA_POLICY_TABLE_EMPTY_TEXT", "No policy references found."},
        {"SHOW_SUMMARY", "Show Deployment Summary"},
        {"HIDE_SUMMARY", "Hide Deployment Summary"},
    };
}
