/*
 * Prepares the procedure variables and target properties that later provisioning steps read, as
 * one compute step of a job procedure. execute first takes a command-manager connection and runs
 * setup only while SESSION_TS_LOC is empty, so the setup is skipped once it has set that
 * timestamp. If PORT_LIST is non-empty it parses the ports, reads and rewrites a profile through
 * FmwProfileIntrospector, then fills the admin, managed-server, staging and optional FMW host
 * targets. If PORT_LIST is empty but a config plan object is already present, it fills the same
 * targets for a multi-cluster layout instead. All methods share the parsed host, port and path
 * fields, so the parse steps must run before the create_* methods.
 */
package oracle.sysman.emas.pagemodel.fmwprov.func;

import java.sql.Connection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emInternalSDK.core.provcommon.ui.ProvCommonUtil;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.RemoteHelper;
import oracle.sysman.emas.model.fmwprov.util.ObjectBuilder;
import oracle.sysman.emas.pagemodel.fmwprov.MachineModel;

/**
 * Compute step that runs one of two setup paths and then records the staging area; the parsing and
 * target-filling methods communicate through the instance fields below rather than through
 * parameters.
 */
public class InitializeDP extends ProvCommonComputeStep
{
    /**
     * Set at the start of execute and used both by the profile introspector and by the remote
     * Windows check in getParentDir, so those calls need execute to have run first.
     */
    private Connection cmdMgrConn = null;
    /**
     * Filled by populateParametersFromPortList and InitializeParametersFromAdminHost, then read by
     * the create_* methods; farmId comes from FARM_PREFIX instead, and adminHost is overwritten by
     * whichever of those runs last.
     */
    private String profileCompPath, adminHost, msHost, adminPort, adminSSLPort, msPort, msSSLPort, nmPort, domainName, farmId, wlsUser, wlsPass, fmwHome;
    /**
     * workDir, appsDir and domainLoc are read from procedure variables at the start of setup and
     * copied into every target's work, apps and domain-home properties.
     */
    private String workDir = null, domainLoc = null, appsDir = null, configPlanDPVariable;
    /**
     * asb, db and mm are loaded from the introspector only on the PORT_LIST path; the
     * multi-cluster path leaves them null and none of its methods reads them.
     */
    private AdminServerBean asb = null;
    private DomainBean db = null;
    private MachineModel mm = null;
    /**
     * Distinct managed-server host names, built only on the multi-cluster path before
     * create_DEST_ADMIN_HOST_ForMultiCluster, which needs it to decide HAS_MANAGED_SERVER_REMOTE.
     */
    private Set<String> msHostSet = null;
    /**
     * Created after the profile component path is known; readProfile must run before any getter on
     * it is used.
     */
    private FmwProfileIntrospector fpi = null;
    private final static String REF_TEMPLATE_NAME = "mytemplate";
    private final static String DEST_TEMPLATE_FILE_NAME = "testMA.jar";
    private final static String defaultInstanceHome = "ohsInstance1";
    /**
     * Used as the separator in every path this class builds, including parent directories split on
     * a Windows host, so built paths always use forward slashes.
     */
    private final static String FILE_SEP = "/";

    @Override
    public Object execute( Object[] args )
        throws ProcedureException
    {
        //Fetch Connection object from CMDMgr
        try {
            // The exception thrown for a null connection below is caught by the catch that follows
            // and rethrown with only its message.
            cmdMgrConn = getConn();
            if (cmdMgrConn == null ) {
                throw new ProcedureException("Unable to fetch a connection object from command manager object.\n");
            }
        } catch ( Exception exp ) {
            throw new ProcedureException( exp.getMessage());
        }

        String session_ts_loc = getVariableValueAsString( "SESSION_TS_LOC" );
        // SESSION_TS_LOC is set by setFMWConstantVariables, so once either setup path has run,
        // later runs with the same variables skip straight to the debug and staging-area part.
        if ( session_ts_loc == null || session_ts_loc.length() == 0 )
        {
            this.workDir = getVariableValueAsString( "DEST_ADMIN_WORK_DIR_LOC" );
            this.appsDir = getVariableValueAsString( "APPS_DIRECTORY" );
            this.domainLoc = getVariableValueAsString( "DOMAIN_LOCATION" );
            this.farmId = getVariableValueAsString( "FARM_PREFIX" );

            // Every target-filling method copies workDir into a work-directory property, so setup
            // stops here if it is null or empty.
            if ( ProvCommonUtil.isNullOrEmpty( this.workDir ) )
            {
                throw new ProcedureException( "Working directory was not saved.\n" );
            }
            String port_list = getVariableValueAsString( "PORT_LIST" );
            
            // A non-empty PORT_LIST selects the single-cluster path; otherwise the multi-cluster
            // path runs only when a config plan object is already available.
            if ( port_list != null && port_list.length() != 0 ) {
                
                try {
                    // Parses the ports first and then reads the admin host target, which replaces
                    // the admin host name taken from the port list with the target's name.
                    InitializeParameters( port_list );

                    this.populateProfileCompPath();

                    // The profile must be read before writeProfile, and writeProfile before the
                    // admin server, domain and machine details are fetched, because
                    // setFMWDerivedVariables uses those details.
                    fpi = new FmwProfileIntrospector( profileCompPath, cmdMgrConn );
                    fpi.readProfile();
                    // The password field is left out of this log line although every other parsed
                    // value is included.
                    log( "admin Host: " + this.adminHost + " MS host: " + this.msHost + " admin port: "
                        + this.adminPort + " admin ssl port: " + this.adminSSLPort + " MS port: " + this.msPort + " MS ssl port: "
                        + this.msSSLPort + " NM Port: " + this.nmPort + " Domain Name: " + this.domainName + " Farm ID: "
                        + this.farmId + " WLS User: " + this.wlsUser + " FMW Home: " + this.fmwHome + "\n" );
                    fpi.writeProfile( this.adminHost, this.msHost, this.adminPort, this.adminSSLPort, this.msPort,
                        this.msSSLPort, this.nmPort, this.domainName, this.farmId, this.wlsUser, this.wlsPass,
                        this.fmwHome );

                    this.asb = fpi.getAdminServerDetails();
                    this.db = fpi.getDomainDetails();
                    this.mm = fpi.getMachineDetails();

                    // Constant and pseudo-constant variables are set before the derived ones;
                    // setFMWDerivedVariables then overwrites ADMIN_PROTOCOL and DEST_ADMIN_PORT as
                    // the SSL settings require.
                    setFMWConstantVariables();
                    setFMWPseudoConstantVariables();
                    setFMWDerivedVariables();

                    String isOhsProv = this.getVariableValueAsString("IS_OHS_PROV");
                    // A null IS_OHS_PROV stops the step, while any non-null value other than a
                    // case-insensitive "true" skips OHS setup.
                    if(isOhsProv == null)
                    {
                        throw new ProcedureException("Execution Data is not set\n");
                    }
                    if(isOhsProv.equalsIgnoreCase ("true"))
                    {
                        // Data variables are set before the OHS target is updated; both read the
                        // admin, managed-server and credential fields parsed above.
                        setOHSProvDataVariables ();
                        setOHSProvTargetVariables();
                    }
                    else
                    {
                        log("IS_OHS_PROV is not set to True. No need to intialize OHS Prov Variables\n");
                        // Anything other than "true" is normalized to "false"
                        setVariableValue("IS_OHS_PROV","false");

                    }

                } catch ( LockedVariableException lve ) {
                    // LockedVariableException comes from setVariableValue calls on read-only
                    // variables; it is logged and rethrown with the cause attached so the job
                    // fails with a uniform message.
                    String errMsg = "Failed to set up DP Variables. ";
                    writeErrMsgToJobLog( "\n" + errMsg );
                    throw new ProcedureException( errMsg, lve );
                } catch ( FMWProvException fpe ) {
                    // FMWProvException is handled the same way as a locked variable, with the same
                    // message and the original exception kept as the cause.
                    String errMsg = "Failed to set up DP Variables. ";
                    writeErrMsgToJobLog( "\n" + errMsg );
                    throw new ProcedureException( errMsg, fpe );
                }
                
            } else {
                // On this path the config plan object comes from an outer procedure or from an
                // earlier setFMWDerivedVariables call; if it is empty, no setup happens and only
                // the debug and staging steps below run.
                this.configPlanDPVariable = getVariableValueAsString( "CONFIG_PLAN_OBJECT_DP_VARIABLE" );
                if  ( this.configPlanDPVariable != null && this.configPlanDPVariable.length() > 0 )
                {
                    writeDebugMsgToJobLog( "Config Plan passed from outer DP: " + this.configPlanDPVariable );
                    try {
                        // Only the admin host target supplies domain name, FMW home and
                        // credentials here, because there is no port list to parse.
                        InitializeParametersFromAdminHost();
                        populateProfileCompPath();
                        fpi = new FmwProfileIntrospector( profileCompPath, cmdMgrConn );
                        fpi.readProfile();
                        // The managed-server host set must be built before
                        // setFMWDerivedVariablesForMultiCluster, which reads it when filling the
                        // admin host target.
                        msHostSet = populateAllMSHosts();
                        setFMWConstantVariables();
                        setFMWPseudoConstantVariables();
                        setFMWDerivedVariablesForMultiCluster();

                    } catch ( LockedVariableException lve ) {
                        String errMsg = "Failed to set up DP Variables. ";
                        writeErrMsgToJobLog( "\n" + errMsg );
                        throw new ProcedureException( errMsg, lve );
                    } catch ( FMWProvException fpe ) {
                        String errMsg = "Failed to set up DP Variables. ";
                        writeErrMsgToJobLog( "\n" + errMsg );
                        throw new ProcedureException( errMsg, fpe );
                    }
                }
            }
        }

        // Reached on every run, whether or not setup happened; DEBUG_INFO is set to a fixed text
        // by setFMWConstantVariables when setup ran.
        String debugInfo = getVariableValueAsString( "DEBUG_INFO" );
        writeDebugMsgToJobLog( debugInfo );

        //get the staging area for this DP
        Procedure proc = getExecutionContext().getCurrentProcedure();
        // The staging area is fetched on every run, but it is stored only when STAGE_AREA is still
        // empty.
        String stageArea = proc.getStagingArea( true );
        //set the stage area to a variable if this is the first DP and you have a null or zero length value
        String procStageArea = getVariableValueAsString( "STAGE_AREA" );
        if ( procStageArea == null || procStageArea.length() == 0 )
        {
            try
            {
                setVariableValue( "STAGE_AREA", stageArea );
            } catch ( LockedVariableException lve )
            {
                // STAGE_AREA being locked is reported separately from the setup failures above so
                // the job log names the variable.
                String errMsg = "Unable to set value to locked variable 'STAGE_AREA'";
                writeErrMsgToJobLog( "\n" + errMsg );
                throw new ProcedureException( errMsg, lve );
            }
        }

        writeDebugMsgToJobLog( "\nInitialize DP: Passed" );
        return null;
    }

    /**
     * Blank and whitespace-only listen addresses count as missing and are replaced by
     * DEST_ADMIN_HOST_NAME; any other value is left as it is.
     */
    private void checkAndSetAdminServerListenAddress () throws LockedVariableException {
        String adminListenAddress = this.getVariableValueAsString ("DEST_ADMIN_LISTEN_ADDRESS");
        if((adminListenAddress == null) || adminListenAddress.trim().isEmpty())
        {
            String adminHost = this.getVariableValueAsString ("DEST_ADMIN_HOST_NAME");
            this.setVariableValue("DEST_ADMIN_LISTEN_ADDRESS", adminHost );
        }
    }

    /**
     * Reads domain name, FMW home and WLS credentials from properties of the first DEST_ADMIN_HOST
     * target and takes adminHost from that target's name. A null target list leaves all fields
     * unchanged, and an empty list stops the step. When it returns, it returns true.
     */
    public boolean InitializeParametersFromAdminHost() throws ProcedureException {
        TargetList tList = getTargetList("DEST_ADMIN_HOST");
        List<Target> targets = null;
        Target target = null;
        if (tList != null) {
            // The raw cast is needed because the framework's getValues result is treated as a list
            // of targets here.
            targets = (List)tList.getValues();
            if(targets.size() <= 0) {
                String logMgs = "Destination Admin Host DP variable is empty\n";
                log(logMgs);
                throw new ProcedureException(logMgs);
            }
            // Only the first target is read; any further admin host targets are ignored.
            target = targets.get(0);
            this.domainName = ProvCommonProcedureUtil.getStringTargetProperty(target, "DOMAIN_NAME_DEST_ADMIN_HOST");
            this.fmwHome = ProvCommonProcedureUtil.getStringTargetProperty(target, "FMW_HOME_DEST_ADMIN_HOST");
            this.wlsUser = ProvCommonProcedureUtil.getStringTargetProperty(target, "WLS_USERNAME_DEST_ADMIN_HOST");
            this.wlsPass = ProvCommonProcedureUtil.getStringTargetProperty(target, "WLS_PASSWORD_DEST_ADMIN_HOST");
            this.adminHost = target.getName();

        }
        return true;
    }

    /**
     * The port list is parsed before the admin host target is read, so adminHost ends up as the
     * target name whenever DEST_ADMIN_HOST exists.
     */
    public boolean InitializeParameters(String port_list) throws ProcedureException
    {
       populateParametersFromPortList(port_list);
       InitializeParametersFromAdminHost();
       return true;
    }

    /**
     * Expects admin and managed-server entries separated by ";", each split on ":". Example
     * "h1:7001:7002;h2:8001:8002:5556" gives admin h1, port 7001, SSL 7002, and managed host h2,
     * port 8001, SSL 8002, node manager 5556. "h1:7001;h2:8001:5556" leaves both SSL ports unset
     * and gives node manager 5556.
     */
    public void populateParametersFromPortList(String port_list )
    {
            log( "Passed port list: " + port_list + "\n" );
            String temp[] = port_list.split( ";" );
            //local variable
            String admin_temp[];
            String ms_temp[];
            admin_temp = temp[0].split( ":" );
            this.adminHost = admin_temp[0];
            this.adminPort = admin_temp[1];
            // The third admin element is optional; because String.split drops trailing empty
            // strings, "h1:7001:" also leaves adminSSLPort unset.
            if ( admin_temp.length > 2 && admin_temp[2].length() > 0 )
                this.adminSSLPort = admin_temp[2];
            ms_temp = temp[1].split( ":" );
            this.msHost = ms_temp[0];
            this.msPort = ms_temp[1];
            // Four or more elements mean a fourth slot holds the node manager port.
            // "h2:8001::5556" has an empty SSL slot, so only nmPort is taken; with exactly three
            // elements the third is the node manager port.
            if ( ms_temp.length > 3 )
            {
                if ( ms_temp[2].length() > 0 )
                {
                    this.msSSLPort = ms_temp[2];
                    this.nmPort = ms_temp[3];
                } else
                {
                    this.nmPort = ms_temp[3];
                }
            } else
            {
                this.nmPort = ms_temp[2];
            }
    }

    /**
     * Derives the profile component path from FMW_COMPONENT and TEMPLATE_COMPONENT and returns
     * false only when neither branch can be used, leaving profileCompPath unchanged.
     */
    public boolean populateProfileCompPath()
    {
        String fmw_comp = getVariableValueAsString( "FMW_COMPONENT" );
        String template_comp = getVariableValueAsString( "TEMPLATE_COMPONENT" );
        int i = 0, index = 0;

        if ( fmw_comp != null && template_comp != null && (fmw_comp.length() != 0) && (template_comp.length() != 0) )
        {
            // Find the length of the common prefix of both component paths
            for ( i = 0; i < fmw_comp.length() && i < template_comp.length() && (fmw_comp.charAt( i ) == template_comp.charAt( i )); i++ );

            // The cut ends one character before the common prefix ends. For "soa_prof_fmw" and
            // "soa_prof_tmpl" the loop stops at i = 9, index is 8, and the result is "soa_prof"
            // without the trailing underscore.
            index = i - 1;
            profileCompPath = fmw_comp.substring( 0, index );
            this.writeDebugMsgToJobLog( "Source Profile is " + profileCompPath );
        }
        else {
            if ( template_comp != null && template_comp.length() != 0 )
            {
                // With only the template name available, everything before its last underscore is
                // kept; "soa_prof_tmpl" gives "soa_prof".
                profileCompPath = template_comp.substring( 0, template_comp.lastIndexOf( "_" ) );
                this.writeDebugMsgToJobLog( "Source Profile is " + profileCompPath );
            } else
                return false;
        }

        return true;
    }

    /**
     * Fixed file names and flags shared by both setup paths. SESSION_TS_LOC is set here, which is
     * what makes execute skip setup on later runs.
     */
    public void setFMWConstantVariables()
        throws LockedVariableException
    {
        setVariableValue( "DEBUG_INFO", "Invoked from Outer MWaaS DP" );
        setVariableValue( "CREATE_DOMAIN", "true" );
        setVariableValue( "OMS_WORK_DIR_LOC", "n/a" );
        setVariableValue( "ARCHIVE_FILE_NAME", "archive.jar" );
        setVariableValue( "CLONING_JAR_NAME", "cloningclient.jar" );
        setVariableValue( "EXTRA_FILES_ARCHIVE", "extra_files.jar" );
        setVariableValue( "DEST_TEMPLATE_FILE_NAME", DEST_TEMPLATE_FILE_NAME );
        setVariableValue( "GOLD_IMAGE_FILE_NAME", "archive.jar" );
        setVariableValue( "DOMAIN_GOLD_IMAGE_FILENAME", "DomainTemplate.jar" );
        setVariableValue( "APPS_GOLD_IMAGE_FILENAME", "apps.zip" );
        setVariableValue( "SESSION_TS_LOC", ObjectBuilder.createTimeStamp() );
        setVariableValue( "USE_OWNER_CREDENTIALS", "true" );
        setVariableValue( "START_MS_USE_NM", "true" );
        // LOCATION_TYPE and WALLET_FILE are only overwritten when the execution data already
        // declares them; otherwise they are not created.
        ExecutionData execData = getExecData();
        if(  execData.getVar("LOCATION_TYPE") != null) {
            setVariableValue("LOCATION_TYPE", "mwh");
        }
        if(execData.getVar("WALLET_FILE") != null) {
            setVariableValue("WALLET_FILE","n/a");
        }
	
	    // Make sure DEST_ADMIN_LISTEN_ADDRESS is set
        this.checkAndSetAdminServerListenAddress();


    }

    /**
     * Sets variables that describe a gold-image provisioning run with no reference host.
     * REF_TEMPLATE_NAME matches the MS_TEMPLATE_NAME written onto the admin host target.
     */
    public void setFMWPseudoConstantVariables()
        throws LockedVariableException
    {
        setVariableValue( "PROVISION_MODE", "GOLD" );
        setVariableValue( "REF_HOST_NAME", "n/a" );
        setVariableValue( "REF_WORK_DIR_LOC", "n/a" );
        setVariableValue( "REF_ADMIN_HOST_NAME", "n/a" );
        setVariableValue( "REF_ADMIN_WORK_DIR_LOC", "n/a" );
        setVariableValue( "REF_TEMPLATE_FILE_NAME", "template.jar" );
        setVariableValue( "REF_TEMPLATE_NAME", REF_TEMPLATE_NAME );
        setVariableValue( "REF_TARGET_ZIP", "prereq.zip" );
        setVariableValue( "REF_SIZE_FILE", "sizeprereq" );
        setVariableValue( "FMWPROV_ISCLONE", "false" );
        setVariableValue( "FMWPROV_ISGOLD", "true" );
        setVariableValue( "FMWPROV_ISINSTALL", "false" );
        setVariableValue( "IS_EXTERNAL_FILE", "false" );
        setVariableValue( "RUNNING_WITH_INTERVIEW", "true" );
        setVariableValue( "EXTRA_FILES_SOURCE", "n/a" );
        setVariableValue( "EXTRA_FILES_DESTINATION", "n/a" );

    }

    /**
     * The four target lists are filled first, then the admin port and protocol are decided from
     * the port list and the profile. Finally the config plan, size string and secure properties
     * from the introspector are copied into variables.
     */
    public void setFMWDerivedVariables()
        throws ProcedureException, LockedVariableException
    {
        create_STAGING_HOST();
        create_DEST_ADMIN_HOST();
        create_DEST_MANAGED_SERVERS();
        // Boolean(String) is true only for a case-insensitive "true", so a null or any other
        // INSTALL_FMW value skips the FMW host target.
        Boolean isCreateNewMWH = new Boolean( getVariableValueAsString("INSTALL_FMW") );
        if (isCreateNewMWH) {
            create_DEST_FMW_HOST();
        }

        setVariableValue( "DEST_ADMIN_PORT", this.adminPort );
        setVariableValue( "ADMIN_PROTOCOL", "t3" );
        // Because && binds tighter than ||, SSL is chosen when the admin server has SSL enabled
        // with a non-empty SSL port, or when the domain admin port is enabled, non-null and
        // non-empty.
        if ( (asb.getAdminServerEnableSSL() && adminSSLPort != null && adminSSLPort.length() != 0) || (db.getAdminPortEnabled() && db.getAdminPort() != null) && (db.getAdminPort().length() != 0 ) )
        {
            writeDebugMsgToJobLog( "Source Profile is detected as SSL port enabled.\n" );
            setVariableValue( "USE_SSL_PORT_AS_DEFAULT", "true");
            setVariableValue( "ADMIN_PROTOCOL", "t3s");

            // The domain admin port wins over the admin SSL port. With admin 7001, SSL 7002 and
            // domain admin port 9002 enabled, both port variables become 9002; with the domain
            // port disabled they become 7002.
            if(db.getAdminPortEnabled() && db.getAdminPort() != null && db.getAdminPort().length() != 0 )
            {
                setVariableValue( "DEST_ADMIN_PORT", db.getAdminPort());
                setVariableValue( "DEST_ADMIN_SSL_PORT", db.getAdminPort());
            }
            else
            {
                setVariableValue( "DEST_ADMIN_PORT", this.adminSSLPort); //Overwrite the admin port with the SSL one
                setVariableValue("DEST_ADMIN_SSL_PORT", this.adminSSLPort);
            }
        }

        // Set Config Plan Object DP Variable
        setVariableValue( "CONFIG_PLAN_OBJECT_DP_VARIABLE", fpi.getConfigPlanObject() );

        // Set Size String DP Variable
        setVariableValue( "SIZE_STRING", fpi.getSizeString() );

        // Set Secure Config Properties DP Variable
        setVariableValue( "SECURE_CONFIG_PROPERTIES", fpi.getSecureProperties() );
    }

    /**
     * Fills staging, admin and managed-server targets for several clusters. SSL is then inferred
     * only from an existing non-empty DEST_ADMIN_SSL_PORT, because no port list or admin server
     * details are available on this path.
     */
    public void setFMWDerivedVariablesForMultiCluster () throws ProcedureException, LockedVariableException {
        create_STAGING_HOST_ForMultiCluster();
        create_DEST_ADMIN_HOST_ForMultiCluster();
        create_DEST_MANAGED_SERVERS_ForMultiCluster();
        
        String destAdminSSLPort = this.getVariableValueAsString("DEST_ADMIN_SSL_PORT");
        if (destAdminSSLPort != null && destAdminSSLPort.length() > 0) {
            this.writeDebugMsgToJobLog("Source Profile is detected as SSL port enabled.\n");
            setVariableValue("ADMIN_PROTOCOL", "t3s");
            setVariableValue("USE_SSL_PORT_AS_DEFAULT", "true");
        }
    }

    /**
     * Copies the parsed admin and managed-server values into the OHS variables, for example SERVER
     * becomes "h2:8001". The password is set but is left out of the log lines below.
     */
    private void setOHSProvDataVariables() throws LockedVariableException
    {
        log("Setting up OHS Prov Target variables\n");
        setVariableValue("DOMAIN_HOST_OHS",this.adminHost);
        setVariableValue("DOMAIN_PORT_OHS",this.adminPort);
        setVariableValue("DOMAIN_ADMIN_USER_OHS",this.wlsUser);
        setVariableValue("DOMAIN_ADMIN_PWD_OHS",this.wlsPass);
        setVariableValue("DOMAIN_TARGET_NAME_OHS","");
        setVariableValue("SERVER",this.msHost+":"+this.msPort);
        setVariableValue("CLUSTERED","true");
        setVariableValue("APPLICATION","");

        log("IS_OHS_PROV is set to: "+ getVariableValueAsString("IS_OHS_PROV") + "\n");
        log("DOMAIN_HOST is set to: "+ getVariableValueAsString("DOMAIN_HOST_OHS") + "\n");
        log("DOMAIN_PORT is set to: "+ getVariableValueAsString("DOMAIN_PORT_OHS") + "\n");
        log("DOMAIN_ADMIN_USER is set to: "+ getVariableValueAsString("DOMAIN_ADMIN_USER_OHS") + "\n");
        log("DOMAIN_TARGET_NAME is set to: "+ getVariableValueAsString("DOMAIN_TARGET_NAME_OHS") + "\n");
        log("SERVER is set to: "+ getVariableValueAsString("SERVER") + "\n");
        log("CLUSTERED is set to: "+ getVariableValueAsString("CLUSTERED") + "\n");
        log("APPLICATION is set to: "+ getVariableValueAsString("APPLICATION") + "\n");
    }

    /**
     * Fills the first OHS host target's INSTANCE_HOME and WORKING_DIRECTORY when they are empty
     * strings. A missing list, an empty list or a null property stops the step.
     */
    private void setOHSProvTargetVariables() throws ProcedureException
    {
        // The OHS properties are read from and written to the first member target
        // of the OHS instance host list.

        TargetList tList = getTargetList("OHS_INSTANCE_HOST_LIST");
        if(tList == null)
        {
            throw new ProcedureException("Unable to fetch OHS_INSTANCE_HOST_LIST target list");
        }
        List<Target> targets = (List)tList.getValues();
        if(targets != null && targets.size() != 0)
        {
            Target target = targets.get(0);
            this.log("OHS Target Host is: "+target.getName()+"\n");

            // Update INSTANCE_HOME
            String instHome  = this.getStringTargetProperty(target,"INSTANCE_HOME");

            if(instHome == null)
            {
                String logMgs = "Execution Data is not set\n";
                log(logMgs);
                throw new ProcedureException(logMgs);
            }

            // An empty instance home is built from the parent of the middleware home.
            // MIDDLEWARE_HOME "/u01/mw" gives "/u01/instances/ohsInstance1".
            if (instHome.equals("")) {
                String mwHome = this.getStringTargetProperty(target,"MIDDLEWARE_HOME");
                String parentDir = getParentDir(mwHome, target.getName () );
                instHome = parentDir +
                           FILE_SEP +
                            "instances" +
                            FILE_SEP +
                            defaultInstanceHome;
                setTargetPropertyForStringVal(target,"INSTANCE_HOME",instHome);
                log("OHS Instance Home was not provided. Setting it to : "+ this.getStringTargetProperty(target,"INSTANCE_HOME")+"\n");

            } else {
                 log("OHS Instance Home is: "+instHome+"\n");
            }

            // Update working dir
            String workDir  = this.getStringTargetProperty(target,"WORKING_DIRECTORY");
            if(workDir == null)
            {
                String logMgs = "Execution Data is not set\n";
                log(logMgs);
                throw new ProcedureException(logMgs);
            }

            // An empty working directory falls back to the admin host work directory, the same
            // value copied into workDir at the start of execute.
            if (workDir.equals("")) {
                workDir = getVariableValueAsString( "DEST_ADMIN_WORK_DIR_LOC" );
                setTargetPropertyForStringVal(target,"WORKING_DIRECTORY", workDir);
                log("Work dir was not provided. Setting it to : "+ this.getStringTargetProperty(target,"WORKING_DIRECTORY")+"\n");

            } else {
                 log("OHS Target Host Working Directory is: "+workDir+"\n");
            }

            log("OHS Target Host Middleware home is: "+this.getStringTargetProperty(target,"MIDDLEWARE_HOME")+"\n");

        }
        else
        {
            throw new ProcedureException("Target list OHS_INSTANCE_HOST_LIST is not initialized");
        }
    }

    /**
     * Drops the last path element and joins the rest with "/". "/u01/mw/home" splits to "", "u01",
     * "mw", "home" and gives "/u01/mw"; on a Windows target "C:\mw\home" gives "C:/mw". A name
     * with no separator is returned whole, and null returns null.
     */
    private String getParentDir(String dirName, String targetName)
    {
        if(dirName == null)
        {
            return null;
        }

        String tempArr[] = null, parentDir = null;

        // The separator is chosen by asking the target's platform over the command-manager
        // connection, so cmdMgrConn must already be set.
        if(RemoteHelper.isWindowsPlatform(targetName, cmdMgrConn))
        {
            tempArr = dirName.split("\\\\");
        }
        else
        {
            tempArr = dirName.split(FILE_SEP);
        }

        int arrLength = tempArr.length;
        parentDir = tempArr[0];

        for(int i = 1; i < arrLength-1; i++)
        {
            parentDir = parentDir + FILE_SEP + tempArr[i];
        }

        return parentDir;
    }


    /**
     * Fills only the first DEST_ADMIN_HOST target. It needs fpi, asb and mm from the PORT_LIST
     * path and the parsed admin, managed-server and node manager ports.
     */
    private void create_DEST_ADMIN_HOST()
        throws ProcedureException
    {
        TargetList tList = getTargetList("DEST_ADMIN_HOST");
        if(tList == null)
        {
            throw new ProcedureException("Unable to fetch DEST_ADMIN_HOST target list");
        }
        List<Target> targets = (List)tList.getValues();
        if(targets != null && targets.size() != 0)
        {
            Target target = targets.get(0);
            setTargetPropertyForStringVal(target,"WORK_DIR_LOC_DEST_ADMIN_HOST",this.workDir);
            setTargetPropertyForStringVal(target,"START_SERVER_REQUIRED_DEST_ADMIN_HOST",String.valueOf(Boolean.TRUE));
            setTargetPropertyForStringVal(target,"WLS_HOME_DEST_ADMIN_HOST",this.fmwHome +FILE_SEP+fpi.getWlsFolderName());
            setTargetPropertyForStringVal(target,"APPS_HOME_DEST_ADMIN_HOST",this.appsDir);
            setTargetPropertyForStringVal(target,"DOMAIN_HOME_DEST_ADMIN_HOST",this.domainLoc+FILE_SEP+this.domainName);
            // The admin host counts as having remote managed servers when its name is non-empty
            // and differs from the managed-server host in the port list; a null or empty admin
            // host gives false.
            if(this.adminHost != null && this.msHost != null && this.adminHost.length() != 0 && (!this.adminHost.equals(this.msHost)))
            {
                setTargetPropertyForStringVal(target,"HAS_MANAGED_SERVER_REMOTE",String.valueOf(Boolean.TRUE));
            }
            else
            {
                setTargetPropertyForStringVal(target,"HAS_MANAGED_SERVER_REMOTE",String.valueOf(Boolean.FALSE));
            }

            setTargetPropertyForStringVal(target,"MS_TEMPLATE_DEST_ADMIN_HOST",DEST_TEMPLATE_FILE_NAME);
            setTargetPropertyForStringVal(target,"MS_TEMPLATE_NAME",REF_TEMPLATE_NAME);
            setTargetPropertyForStringVal(target,"PRODUCT_TYPE_DEST_ADMIN_HOST","SOA");
            setTargetPropertyForStringVal(target,"SERVER_NAME_DEST_ADMIN_HOST",asb.getAdminServerName());
            // Port entries are "port:label" pairs joined by commas, for example "7001:Listen
            // Port,7002:SSL Listen Port" when the admin server has SSL and an SSL port was given.
            String portDetails = this.adminPort + ":" + "Listen Port";
            if ( asb.getAdminServerEnableSSL() && adminSSLPort != null && adminSSLPort.length() != 0 ) {
                portDetails = portDetails + "," + this.adminSSLPort + ":" + "SSL Listen Port";
            }
            setTargetPropertyForStringVal(target, "PORT_DETAILS_DEST_ADMIN_HOST", portDetails);
            String machine_name = fpi.getAdminServerDetails().getMachine();
            int size = mm.getFMWProvBeansList().size();
            // Searches the machine list for the admin server's machine by name and takes its node
            // manager address from the first match; with no match NM_LISTEN_ADDRESS_ADMIN is not
            // set.
            for(int i = 0; i < size; i++){
            	if( machine_name!= null && machine_name.equals(((MachinesBean) mm.getFMWProvBeansList().get(i)).getName()) ){
            		setTargetPropertyForStringVal(target,"NM_LISTEN_ADDRESS_ADMIN", ((MachinesBean) mm.getFMWProvBeansList().get(i)).getNMListenAddress());
            		break;
            	}
            }
            // Node manager properties for the admin host
            setTargetPropertyForStringVal(target,"NM_LISTEN_PORT_ADMIN", this.nmPort );
            setTargetPropertyForStringVal(target, "START_NM_ADMIN", String.valueOf(Boolean.TRUE));

        }
        else
        {
            throw new ProcedureException("Target list DEST_ADMIN_HOST is not initialized");
        }
    }


    /**
     * Fills the first DEST_ADMIN_HOST target without the server name, ports or node manager
     * settings, and resets adminHost to that target's name for the managed-server step.
     */
    private void create_DEST_ADMIN_HOST_ForMultiCluster()
        throws ProcedureException
    {
        TargetList tList = getTargetList("DEST_ADMIN_HOST");
        if(tList == null)
        {
            throw new ProcedureException("Unable to fetch DEST_ADMIN_HOST target list");
        }
        List<Target> targets = (List)tList.getValues();
        if(targets != null && targets.size() != 0)
        {
            Target target = targets.get(0);
            this.adminHost = target.getName();
            setTargetPropertyForStringVal(target,"WORK_DIR_LOC_DEST_ADMIN_HOST",this.workDir);
            setTargetPropertyForStringVal(target,"START_SERVER_REQUIRED_DEST_ADMIN_HOST",String.valueOf(Boolean.TRUE));
            setTargetPropertyForStringVal(target,"WLS_HOME_DEST_ADMIN_HOST",this.fmwHome +FILE_SEP+fpi.getWlsFolderName());
            setTargetPropertyForStringVal(target,"APPS_HOME_DEST_ADMIN_HOST",this.appsDir);
            setTargetPropertyForStringVal(target,"DOMAIN_HOME_DEST_ADMIN_HOST",this.domainLoc+FILE_SEP+this.domainName);
            // Managed servers count as local only when every one of them runs on the admin target.
            // With admin h1, hosts {h1} give false, while {h1, h2} or {h2} give true; the set is
            // never empty because populateAllMSHosts throws on an empty list.
            if ((msHostSet.size() == 1) && msHostSet.contains(target.getName()))
            {
                setTargetPropertyForStringVal(target,"HAS_MANAGED_SERVER_REMOTE",String.valueOf(Boolean.FALSE));
            }
            else
            {
                setTargetPropertyForStringVal(target,"HAS_MANAGED_SERVER_REMOTE",String.valueOf(Boolean.TRUE));
            }

            setTargetPropertyForStringVal(target,"MS_TEMPLATE_DEST_ADMIN_HOST",DEST_TEMPLATE_FILE_NAME);
            setTargetPropertyForStringVal(target,"MS_TEMPLATE_NAME",REF_TEMPLATE_NAME);
            setTargetPropertyForStringVal(target,"PRODUCT_TYPE_DEST_ADMIN_HOST","SOA");
        }
        else
        {
            throw new ProcedureException("Target list DEST_ADMIN_HOST is not initialized");
        }
    }

    /**
     * Fills only the first DEST_MANAGED_SERVERS target, using the managed-server bean from the
     * introspector and the ports parsed from the port list.
     */
    private void create_DEST_MANAGED_SERVERS()
        throws ProcedureException
    {
        TargetList tList = getTargetList("DEST_MANAGED_SERVERS");
        if(tList == null)
        {
            throw new ProcedureException("Unable to fetch DEST_MANAGED_SERVERS target list");
        }
        List<Target> targets = (List)tList.getValues();
        if(targets != null && targets.size() != 0)
        {
            Target target = targets.get(0);
            setTargetPropertyForStringVal(target,"WORK_DIR_LOC_DEST_MANAGED_SERVERS",this.workDir);
            setTargetPropertyForStringVal(target,"START_SERVER_REQUIRED_DEST_MANAGED_SERVERS",String.valueOf(Boolean.TRUE));
            setTargetPropertyForStringVal(target,"WLS_HOME_DEST_MANAGED_SERVERS",this.fmwHome +FILE_SEP+fpi.getWlsFolderName());
            setTargetPropertyForStringVal(target,"DOMAIN_HOME_DEST_MANAGED_SERVERS",this.domainLoc+FILE_SEP+this.domainName);
            setTargetPropertyForStringVal(target,"APPS_HOME_DEST_MANAGED_SERVERS",this.appsDir);
            // Uses the same admin-versus-managed-host comparison as create_DEST_ADMIN_HOST, so
            // both targets agree on whether the managed server is remote.
            if(this.adminHost != null && this.msHost != null && this.adminHost.length() != 0 && (!this.adminHost.equals(this.msHost)))
            {
                setTargetPropertyForStringVal(target,"MANAGED_SERVER_REMOTE_DEST_MANAGED_SERVERS",String.valueOf(Boolean.TRUE));
            }
            else
            {
                setTargetPropertyForStringVal(target,"MANAGED_SERVER_REMOTE_DEST_MANAGED_SERVERS",String.valueOf(Boolean.FALSE));
            }

            setTargetPropertyForStringVal(target,"MS_TEMPLATE_DEST_MANAGED_SERVERS",DEST_TEMPLATE_FILE_NAME);
            setTargetPropertyForStringVal(target,"SERVER_NAME_DEST_MANAGED_SERVERS",fpi.getManagedServerBean().getServerName());
            String portDetails = this.msPort + ":" + "Listen Port";
            if(fpi.getManagedServerBean().getSSLEnabled () && msSSLPort != null && msSSLPort.length() != 0)
            {
                portDetails = portDetails + "," + this.msSSLPort + ":"+ "SSL Listen Port";
            }
            setTargetPropertyForStringVal(target, "MS_PORT_DETAILS_DEST_MANAGED_SERVERS", portDetails);
            // The same variable is reused for the node manager entry, for example "5556:Listen
            // Port".
            portDetails = this.nmPort + ":" + "Listen Port";
            setTargetPropertyForStringVal(target, "NM_PORT_DETAILS_DEST_MANAGED_SERVERS", portDetails);
            setTargetPropertyForStringVal(target, "ADMIN_PORT_DEST_MANAGED_SERVERS", this.adminPort);
            
            // Node manager properties for the managed servers
            setTargetPropertyForStringVal(target,"NM_LISTEN_ADDRESS", ((MachinesBean) mm.getFMWProvBeansList().get(0)).getNMListenAddress());
            setTargetPropertyForStringVal(target,"NM_LISTEN_PORT", this.nmPort );
            setTargetPropertyForStringVal(target,"MACHINE_NAME_DEST_MANAGED_SERVERS",fpi.getManagedServerBean().getMachine ());
            setTargetPropertyForStringVal(target, "START_NM", String.valueOf(Boolean.TRUE));
        }
        else
        {
            throw new ProcedureException("Target list DEST_MANAGED_SERVERS is not initialized");
        }
    }

    /**
     * Fills every managed-server target with the same paths and template and marks each as remote
     * only if its host has not appeared before.
     */
    private void create_DEST_MANAGED_SERVERS_ForMultiCluster()
        throws ProcedureException
    {
        TargetList tList = getTargetList("DEST_MANAGED_SERVERS");
        if(tList == null)
        {
            throw new ProcedureException("Unable to fetch DEST_MANAGED_SERVERS target list");
        }
        List<Target> targets = (List)tList.getValues();
        if(targets != null && targets.size() != 0)
        {
            Iterator<Target> itr = targets.iterator();
            Set<String> uniqueHosts = new HashSet<String>();

            // Add admin host to the destination host list
            uniqueHosts.add(this.adminHost);
            while(itr.hasNext())
            {
                // Fill up common values
                Target target = itr.next();

                setTargetPropertyForStringVal(target,"WORK_DIR_LOC_DEST_MANAGED_SERVERS",this.workDir);
                setTargetPropertyForStringVal(target,"START_SERVER_REQUIRED_DEST_MANAGED_SERVERS",String.valueOf(Boolean.TRUE));
                setTargetPropertyForStringVal(target,"WLS_HOME_DEST_MANAGED_SERVERS",this.fmwHome +FILE_SEP+fpi.getWlsFolderName());
                setTargetPropertyForStringVal(target,"DOMAIN_HOME_DEST_MANAGED_SERVERS",this.domainLoc+FILE_SEP+this.domainName);
                setTargetPropertyForStringVal(target,"APPS_HOME_DEST_MANAGED_SERVERS",this.appsDir);
                // Remote only when this host has not been seen before
                setTargetPropertyForStringVal(target,"MANAGED_SERVER_REMOTE_DEST_MANAGED_SERVERS",
                                              String.valueOf(uniqueHosts.add(target.getName())));

                setTargetPropertyForStringVal(target,"MS_TEMPLATE_DEST_MANAGED_SERVERS",DEST_TEMPLATE_FILE_NAME);
            }
        }
        else
        {
            throw new ProcedureException("Target list DEST_MANAGED_SERVERS is not initialized");
        }
    }

    /**
     * Every staging target gets the same work directory; an empty or null list stops the step.
     */
    private void create_STAGING_HOST()
    throws ProcedureException
    {
        TargetList tList = getTargetList("STAGING_HOST");
        if(tList == null)
        {
            throw new ProcedureException("Unable to fetch STAGING_HOST target list");
        }
        List<Target> targets = (List)tList.getValues();
        if(targets != null && targets.size() != 0)
        {
            Iterator<Target> itr = targets.iterator ();
            while (itr.hasNext ()) {
                Target target = itr.next ();
                setTargetPropertyForStringVal(target,"WORK_LOC",this.workDir);
            }
        }
        else
        {
            throw new ProcedureException("Target list STAGING_HOST is not initialized");
        }
    }

    /**
     * The multi-cluster layout needs no extra staging settings, so it reuses the single-cluster
     * method.
     */
    private void create_STAGING_HOST_ForMultiCluster()
    throws ProcedureException
    {
        create_STAGING_HOST();
    }

    /**
     * Collects the distinct managed-server host names, so duplicates collapse: targets h1, h2, h2
     * give {h1, h2}.
     */
    private Set<String> populateAllMSHosts()
    throws ProcedureException
    {
        Set<String> ret = new HashSet<String>();
        TargetList tList = getTargetList("DEST_MANAGED_SERVERS");
        if(tList == null)
        {
            throw new ProcedureException("Unable to fetch DEST_MANAGED_SERVERS target list");
        }
        List<Target> targets = (List)tList.getValues();
        if(targets != null && targets.size() != 0)
        {
            Iterator<Target> itr = targets.iterator ();
            while (itr.hasNext ()) {
                Target target = itr.next ();
                ret.add(target.getName ());
            }
            return ret;
        }
        else
        {
            throw new ProcedureException("Target list DEST_MANAGED_SERVERS is not initialized");
        }
    }
    
    /**
     * Called only when INSTALL_FMW is true; gives every FMW host target the work directory, the
     * literal JRE location and the WLS home under fmwHome.
     */
    private void create_DEST_FMW_HOST() throws ProcedureException {
        TargetList tList = getTargetList("DEST_FMW_HOST");
        if(tList == null) {
            throw new ProcedureException("Unable to fetch DEST_FMW_HOST target list");
        }
        List<Target> targets = (List)tList.getValues();
        if(targets != null && targets.size() != 0) {
            Iterator<Target> itr = targets.iterator ();
            while (itr.hasNext ()) {
                Target target = itr.next ();
                setTargetPropertyForStringVal(target, "WORK_DIR_LOC_DEST_FMW_HOST", this.workDir);
                setTargetPropertyForStringVal(target, "JRE_LOC", "%emd_root%/jdk");
                setTargetPropertyForStringVal(target, "WLS_HOME_DEST_FMW_HOST", this.fmwHome +FILE_SEP+fpi.getWlsFolderName());
            }
        }
        else {
            throw new ProcedureException("Target list DEST_FMW_HOST is not initialized");
        }
    }
}
