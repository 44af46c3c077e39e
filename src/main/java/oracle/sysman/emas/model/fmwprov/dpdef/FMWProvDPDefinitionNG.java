/*
 * Turns the host choices and options of one provisioning run into the ConfigData of a deployment
 * procedure. That data consists of named target lists of hosts, each with properties and a
 * credential, plus procedure variables. One of three static factories checks its inputs, copies
 * them into a new instance and fixes the mode as CLONE, GOLD or INSTALL. populateConfigData then
 * calls setConfigDataTargetList, which empties and refills each target list it touches before it
 * writes the variables. Several builders store values in fields (middHome, appHome, serverNames)
 * that later steps of the same call read, so that order must be kept. The static credential
 * helpers create or fetch host credential references through the current security context.
 */
package oracle.sysman.emas.model.fmwprov.dpdef;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import oracle.sysman.emInternalSDK.core.provcommon.ui.ProvCommonUtil;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emSDK.core.job.cred.exception.CredentialException;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostCreds;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.entity.FMWHome;
import oracle.sysman.emas.model.fmwprov.entity.FMWProvisioningArtifact;
import oracle.sysman.emas.model.fmwprov.entity.WLSDomain;
import oracle.sysman.emas.model.fmwprov.exceptions.DPArtifactCreateException;
import oracle.sysman.emas.model.fmwprov.util.ObjectBuilder;

/**
 * Instances come only from the static factories, because the constructor is private. The flags and
 * PROVISION_MODE that a factory sets decide which target lists and variables populateConfigData
 * fills.
 */
public class FMWProvDPDefinitionNG implements DPDefinition
{
    /**
     * These are compared case-insensitively with PROVISION_MODE in setConfigDataTargetList and
     * create_DEST_MANAGED_SERVERS. The factories assign the same literal strings directly, so a
     * change here must also be made there.
     */
    private static final String PROVISION_MODE_CLONE = "CLONE";
    private static final String PROVISION_MODE_GOLD_IMAGE = "GOLD";
    private static final String PROVISION_MODE_INSTALL = "INSTALL";
    /**
     * Fixed file and template names, written unchanged into the same-named procedure variables
     * near the end of setConfigDataTargetList. DEST_TEMPLATE_FILE_NAME and REF_TEMPLATE_NAME also
     * go into admin and managed server target properties. ARCHIVE_FILE_NAME and
     * GOLD_IMAGE_FILE_NAME hold the same name but feed different variables.
     */
    private final String REF_TARGET_ZIP = "prereq.zip";
    private final String REF_SIZE_FILE = "sizeprereq";
    private final String GOLD_IMAGE_FILE_NAME = "archive.jar";
    private final String EXTRA_FILES_ARCHIVE = "extra_files.jar";
    private final String REF_TEMPLATE_FILE_NAME = "template.jar";
    private final String REF_TEMPLATE_NAME = "mytemplate";
    private final String DEST_TEMPLATE_FILE_NAME = "testMA.jar";
    private final String DOMAIN_GOLD_IMAGE_FILENAME = "DomainTemplate.jar";
    private final String APPS_GOLD_IMAGE_FILENAME = "apps.zip";
    private final String CLONING_JAR_NAME = "cloningclient.jar";
    private final String ARCHIVE_FILE_NAME = "archive.jar";
    /**
     * Credential name under which each target built here receives its host credential reference
     * through addCredential.
     */
    private final String DEFAULTHOSTCREDS = "normalHostCreds";
    
    /**
     * INSTALL_FMW adds the DEST_FMW_HOST list. CREATE_DOMAIN adds the admin and managed server
     * lists plus the domain variables. CREATE_SCHEMAS adds the schema host list in gold and
     * install modes; the clone factory never sets it, so it stays false there.
     */
    private boolean INSTALL_FMW;
    private boolean CREATE_DOMAIN;
    private boolean EXTEND_DOMAIN;
    private boolean CREATE_SCHEMAS;
    /**
     * Matched exactly against "OSB" and "SOA" in several places, including unguarded equals calls,
     * so every factory must receive a non-null product type.
     */
    private String PRODUCT_TYPE;
    /**
     * Holds "CLONE", "GOLD" or "INSTALL", chosen by the factory that built the instance. It is
     * also written out as the PROVISION_MODE variable.
     */
    private String PROVISION_MODE;    

    /**
     * Customization plan location and file name, written only when the procedure already defines
     * the matching variables. The install factory does not set them, so they stay null in that
     * mode.
     */
    private String custFilePath;
    private String customizationFile;
    
    
    /**
     * Host descriptions handed in by the factories. The builders iterate these arrays without null
     * checks. So stagingHosts must always be non-null, and machines must be non-null whenever
     * managed server targets are built.
     */
    private SourceAdminHost         sourceAdminHost;
    private DestinationSoftwareHost[]  destinationSoftwareHosts;
    private StagingHost[]           stagingHosts;
    private DestinationAdminHost    destinationAdminHost;
    private DestinationManagedServerHost[] destinationManagedServerHosts;
    private WLS_Machine[]           machines;  

    /**
     * The enum constants below are used only through name(). Each constant's spelling is therefore
     * the key written into a target property or a variable, and renaming a constant changes the
     * key the procedure sees.
     */
    @SuppressWarnings("unused")
    private enum STAGING_HOST {
        WORK_LOC;
        private static final long serialVersionUID = 1L;
    }
    
    @SuppressWarnings("unused")
    private enum CREATE_REPOSITORY {
        INSTALL_FILE_NAME,
        INSTALL_COMP_LOC,
        CONNECT_STR,
        SCHEMAPREFIX,
        COMPONENTS,
        SYSUSER,
        SYSUSER_PASSWORD,
        SCHEMA_PASSWORD,
        MEDIA_INSTALL_WORK_LOC;
        private static final long serialVersionUID = 1L;
    }
    
    @SuppressWarnings("unused")
    private enum CONFIGURE_OHS {
        INSTANCE_HOME,
        OHS_NAME,
        PRODUCT_TYPE,
        MS_HOST_COLON_PORT_STRING,
        ADMIN_HOST,
        ADMIN_PORT;
        private static final long serialVersionUID = 1L;
    }
    
    @SuppressWarnings("unused")
    private enum DEST_FMW_HOST {
        FMW_HOME_DEST_FMW_HOST,
        WLS_HOME_DEST_FMW_HOST,
        ORACLE_HOME_DEST_FMW_HOST,
        WORK_DIR_LOC_DEST_FMW_HOST,                     
        JRE_LOC,
        OUI_HOME,
        PREREQ_PATH,
        INSTALL_WLS,
        WLS_INSTALL_FILE_NAME,
        WLS_INSTALL_COMP_LOC,
        INSTALL_PRODUCT_SOA,
        INSTALL_PRODUCT_OSB, 
        SOA_INSTALL_FILE_NAME, 
        SOA_INSTALL_COMP_LOC, 
        OSB_INSTALL_FILE_NAME, 
        OSB_INSTALL_COMP_LOC, 
        PRODUCT_NAME,
        JDK_HOME_DEST_FMW_HOST,
        LOG_DIR;
        private static final long serialVersionUID = 1L;
    }
    
    @SuppressWarnings("unused")
    private enum REF_HOST {
        REF_WORK_LOC,
        REF_MIDDLEWARE_HOME,
        REF_EX_PATTERN,
        SOURCE_ORACLE_HOME;
        private static final long serialVersionUID = 1L;
    }
    
    @SuppressWarnings("unused")
    private enum SRC_ADMIN_HOST {
        DOMAIN_NAME_SRC_ADMIN_HOST,
        WLS_HOME_SRC_ADMIN_HOST,
        DOMAIN_HOME_SRC_ADMIN_HOST,
        WORK_DIR_LOC_SRC_ADMIN_HOST,
        EXTRA_FILES_LIST,  
        PRODUCT_TYPE_SRC_ADMIN_HOST,        
        WLS_USERNAME_SRC_ADMIN_HOST,
        WLS_PASSWORD_SRC_ADMIN_HOST,
        ADMIN_PORT_SRC_ADMIN_HOST,
        JDK_HOME_SRC_ADMIN_HOST, 
        MIDDLEWARE_HOME,
        REF_SQL_HOME;
        private static final long serialVersionUID = 1L;
    }
    
    @SuppressWarnings("unused")
    private enum DEST_ADMIN_HOST {
        DOMAIN_NAME_DEST_ADMIN_HOST,
        WLS_HOME_DEST_ADMIN_HOST,
        DOMAIN_HOME_DEST_ADMIN_HOST,
        APPS_HOME_DEST_ADMIN_HOST,
        FMW_HOME_DEST_ADMIN_HOST,
        OSB_ORACLE_HOME_DEST_ADMIN_HOST,
        ORACLE_HOME_DEST_ADMIN_HOST,
        WORK_DIR_LOC_DEST_ADMIN_HOST,
        HAS_MANAGED_SERVER_REMOTE,
        START_SERVER_REQUIRED_DEST_ADMIN_HOST ,
        MS_TEMPLATE_DEST_ADMIN_HOST ,
        MS_TEMPLATE_NAME,
        PRODUCT_TYPE_DEST_ADMIN_HOST,        
        WLS_USERNAME_DEST_ADMIN_HOST,      
        WLS_PASSWORD_DEST_ADMIN_HOST,      
        DATASOURCE_PROPERTY_FILE_DIR,     
        DATASOURCE_PROPERTY_FILE_NAME,    
        PORT_DETAILS_DEST_ADMIN_HOST,     
        ADMIN_SQL_HOME, 
        SERVER_NAME_DEST_ADMIN_HOST,
        CLUSTER_NAME_DEST_ADMIN_HOST,
        DEST_ADMIN_SERVER_LISTEN_ADDRESS,
        MS_HOST_LIST_DEST_ADMIN_HOST,
        NM_LISTEN_ADDRESS_ADMIN,
        NM_LISTEN_PORT_ADMIN,
        NM_HOME_ADMIN,
        CREATE_SEC,
        START_NM_ADMIN;
        private static final long serialVersionUID = 1L;
    }
    
    @SuppressWarnings("unused")
    private enum DEST_MANAGED_SERVERS {
        WLS_HOME_DEST_MANAGED_SERVERS,
        DOMAIN_HOME_DEST_MANAGED_SERVERS,
        APPS_HOME_DEST_MANAGED_SERVERS,
        FMW_HOME_DEST_MANAGED_SERVERS,
        ORACLE_HOME_DEST_MANAGED_SERVERS,
        WORK_DIR_LOC_DEST_MANAGED_SERVERS,
        SERVER_NAME_DEST_MANAGED_SERVERS,
        MANAGED_SERVER_REMOTE_DEST_MANAGED_SERVERS,
        START_SERVER_REQUIRED_DEST_MANAGED_SERVERS,
        MS_TEMPLATE_DEST_MANAGED_SERVERS,
        ADMIN_HOST_NAME_DEST_MANAGED_SERVERS ,
        ADMIN_HOST_USERNAME_DEST_MANAGED_SERVERS ,
        ADMIN_HOST_PASSWORD_DEST_MANAGED_SERVERS,
        ADMIN_PORT_DEST_MANAGED_SERVERS, 
        DEST_MANAGED_SERVER_LISTEN_ADDRESS,
        NM_LISTEN_ADDRESS ,
        NM_LISTEN_PORT ,
        NM_HOME,
        NM_PORT_DETAILS_DEST_MANAGED_SERVERS,
        MACHINE_NAME_DEST_MANAGED_SERVERS,
        MS_PORT_DETAILS_DEST_MANAGED_SERVERS,
        START_NM;
        private static final long serialVersionUID = 1L;
    }

    /**
     * Names of the target lists that are fetched from ConfigData with getTargetList.
     */
    @SuppressWarnings("unused")
    private enum DP_TARGET_LIST {            
        STAGING_HOST,
        CREATE_REPOSITORY,
        CONFIGURE_OHS,
        DEST_FMW_HOST, 
        REF_HOST, 
        SRC_ADMIN_HOST, 
        DEST_ADMIN_HOST, 
        DEST_MANAGED_SERVERS;
        private static final long serialVersionUID = 1L;        
    }    
    
    /**
     * Names of the procedure variables, read with getVar and written through
     * ProvCommonProcedureUtil.
     */
    @SuppressWarnings("unused")
    private enum DP_VARIABLE {           
        COHERENCE_ENABLED,     
        IS_MEDIA_INSTALL_PROV,
        MEDIA_INSTALL_COMPONENT_PATH,        
        INSTALL_FMW,
        CREATE_DOMAIN,
        EXTEND_DOMAIN,
        PROVISION_MODE,
        TEMPLATE_COMPONENT,
        CUSTOMIZATION_PLAN_NAME,
        CUSTOMIZATION_PLAN_PATH, 
        OMS_WORK_DIR_LOC, 
        ARCHIVE_FILE_NAME, 
        CLONING_JAR_NAME, 
        EXTRA_FILES_ARCHIVE, 
        REF_HOST_NAME, 
        REF_HOST_USERNAME,
        REF_HOST_PASSWORD, 
        REF_WORK_DIR_LOC,
        REF_ADMIN_HOST_NAME, 
        REF_ADMIN_HOST_USERNAME, 
        REF_ADMIN_HOST_PASSWORD, 
        REF_ADMIN_WORK_DIR_LOC, 
        REF_TEMPLATE_FILE_NAME, 
        REF_TEMPLATE_NAME, 
        FMWPROV_ISCLONE,
        FMWPROV_ISGOLD,
        FMWPROV_ISINSTALL,
        DEST_ADMIN_HOST_NAME, 
        DEST_ADMIN_LISTEN_ADDRESS,
        DEST_ADMIN_HOST_USERNAME, 
        DEST_ADMIN_HOST_PASSWORD, 
        DEST_ADMIN_WORK_DIR_LOC, 
        DEST_ADMIN_PORT, 
        DEST_TEMPLATE_FILE_NAME, 
        GOLD_IMAGE_FILE_NAME, 
        REF_TARGET_ZIP, 
        REF_SIZE_FILE, 
        IS_EXTERNAL_FILE, 
        DOMAIN_GOLD_IMAGE_FILENAME, 
        APPS_GOLD_IMAGE_FILENAME, 
        SESSION_TS_LOC, 
        CONFIG_PLAN_OBJECT_DP_VARIABLE,
        RUNNING_WITH_INTERVIEW, 
        FARM_PREFIX, 
        FMW_COMPONENT, 
        SECURE_CONFIG_PROPERTIES, 
        USE_OWNER_CREDENTIALS, 
        START_MODE,
        EXTRA_FILES_SOURCE,
        EXTRA_FILES_DESTINATION,      
        USE_SHARED_FMW_HOME,
        SIZE_STRING,
        PREREQ_ONLY_DP, 
        IS_PLAIN,
        SOURCE_PLAN_DIR,
        DEBUG_INFO,
        IS_CUSTOM_CERTIFICATE,
        KEYSTORES,
        CUSTOM_IDENTITY_KEYSTORE,
        CUSTOM_IDENTITY_KEYSTORE_TYPE,
        CUSTOM_IDENTITY_KEYSTORE_PASSPHRASE,
        CUSTOM_TRUST_KEYSTORE,
        CUSTOM_TRUST_KEYSTORE_TYPE,
        CUSTOM_TRUST_KEYSTORE_PASSPHRASE,
        PRIVATE_KEY_PASSPHRASE,
        PRIVATE_KEY_ALIAS,
        SERVER_NAMES,
        ADMIN_PROTOCOL,                 
        TRUST_KEYSTORE,
        USE_SSL_PORT_AS_DEFAULT,
        DOMAIN_TYPE, 
        LISTEN_PORT_ADDRESS,
        DEST_ADMIN_SSL_PORT,
        WLS_VERSION,
        IS_EXEC_PREREQ,  
        DEST_FMW_HOME,  
        LOCATION_TYPE, 
        APPS_DIRECTORY, 
        DOMAIN_TARGET_NAME, 
        COHERENCE_PORT,
        WALLET_FILE,
        CUSTOMIZATION_PLAN_FILENAME;

        private static final long serialVersionUID = 1L;
    }    
    
    /**
     * webtierHosts is processed only when it is non-empty. rcuHost may be null, in which case
     * create_RCU_HOST just empties the schema host list.
     */
    private WebTierHost[] webtierHosts = null;
    private RcuHost rcuHost = null;   
    /**
     * Components passed to the gold factory; their URNs become the FMW_COMPONENT and
     * TEMPLATE_COMPONENT variables.
     */
    private SoftwareLibraryComponent fmwImage;
    private SoftwareLibraryComponent domainImage;    
    /**
     * Configuration plan text, written as a secure variable when a domain is created, so it must
     * be non-null in that case.
     */
    private StringBuffer configPlan;
    private String farm_prefix;
    private List<String[]> extraFiles;    
    /**
     * Stays "n/a" unless a factory derives a size description. Written as SIZE_STRING.
     */
    private String size_string = "n/a";
    private boolean prereqOnlyDP = false;
    private String debugInfo;        
    private boolean isPlain = false;
    private String planDir;
    /**
     * Starts with the admin server name set by create_DEST_ADMIN_HOST and is extended with each
     * managed server name. Written as SERVER_NAMES when SSL support is reported.
     */
    private String serverNames;
    private String domainType;
    /**
     * The same port is applied to every managed server. A port of 0 suppresses the Coherence port
     * detail.
     */
    private int coherencePort;
    private boolean coherenceEnabled;
    /**
     * The gold factory sets this from the artifact, and setConfigDataTargetList may set it in
     * clone mode. No code here resets it to false.
     */
    private boolean isExecPrereq = false;
    /**
     * Set through setDomainTargetName and written as DOMAIN_TARGET_NAME when a domain is extended.
     * It is null if the setter was never called.
     */
    private String domainTargetName =null;
    /**
     * "n/a" marks "not yet set". create_DEST_FMW_HOST keeps the first FMW home it finds here, and
     * setConfigDataTargetList writes it as DEST_FMW_HOME.
     */
    private String middHome = "n/a";
    /**
     * Starts as "mwh" and becomes "oh" when the WebLogic version compares newer than 12.1.2. The
     * factories decide this from their version argument; clone runs decide it in
     * setConfigDataTargetList.
     */
    private String locType = "mwh";
    /**
     * "n/a" until create_DEST_ADMIN_HOST records the first apps directory, which happens only with
     * lock support. Written as APPS_DIRECTORY.
     */
    private String appHome = "n/a";
    /**
     * Written as WALLET_FILE on every populateConfigData call. It stays "n/a" unless setWalletFile
     * runs first.
     */
    private String walletFile = "n/a";
    /**
     * Clone-only option. It skips the reference and source admin host lists, marks the run as an
     * install and builds the schema host list instead. It also makes the OSB Coherence handling
     * for managed servers follow the install-mode rules.
     */
    private boolean useExistingMWH = false;
    
    /**
     * Private, so the validating factories are the only way to build an instance.
     */
    private FMWProvDPDefinitionNG()
    {
        
    }
    
    /**
     * Create the dp definition for cloning operation
     */
    public static FMWProvDPDefinitionNG createDefinitionForCloningOperation(boolean INSTALL_FMW, boolean CREATE_DOMAIN,                                                 
                                                                            SourceAdminHost sourceAdminHost, DestinationSoftwareHost[] destinationSoftwareHosts,                                                 
                                                                            StagingHost[] stagingHosts, DestinationAdminHost destinationAdminHost,                                                 
                                                                            DestinationManagedServerHost[] destinationManagedServerHosts,
                                                                            WLS_Machine[] machines,                                                                                 
                                                                            String PRODUCT_TYPE,
                                                                            Object configPlan, 
                                                                            String farm_prefix,                                                                                                                                                                                
                                                                            List<String[]> extraFiles, boolean prereqOnlyDP, 
                                                                            boolean isPlain, String planDir, String debugInfo, String domainType, 
                                                                            String custFilePath, String customizationFile, int coherencePort, boolean coherenceEnabled,
                                                                            RcuHost rcuHost, boolean extendDomain, WebTierHost[] ohsHosts, boolean useExistingMWH) throws DPArtifactCreateException
    {
        // Rejects combinations that leave a needed host missing. These are: an FMW install without
        // destination software hosts; domain creation without a source admin host, unless an
        // existing home is reused; or domain creation without a destination admin host. The
        // exception carries no message.
        if (( INSTALL_FMW && destinationSoftwareHosts == null )    || 
            ( CREATE_DOMAIN && sourceAdminHost == null  && !useExistingMWH) ||
            ( CREATE_DOMAIN && destinationAdminHost == null ))
        {
            throw new DPArtifactCreateException();
        }
		    
        FMWProvDPDefinitionNG dpdef = new FMWProvDPDefinitionNG();        
        dpdef.useExistingMWH = useExistingMWH;
        dpdef.webtierHosts = ohsHosts;
        dpdef.sourceAdminHost = sourceAdminHost;
        dpdef.destinationSoftwareHosts = destinationSoftwareHosts;
        dpdef.stagingHosts = stagingHosts;
        dpdef.destinationAdminHost = destinationAdminHost;
        dpdef.destinationManagedServerHosts = destinationManagedServerHosts;
        dpdef.machines = machines;
        // The plan arrives as Object. Anything other than a StringBuffer or null throws
        // ClassCastException at this cast.
        dpdef.configPlan = (StringBuffer)configPlan;
        dpdef.rcuHost = rcuHost;
        dpdef.INSTALL_FMW = INSTALL_FMW;
        dpdef.CREATE_DOMAIN = CREATE_DOMAIN;
        // isExecPrereq, locType and size_string keep their defaults here. For clone runs,
        // setConfigDataTargetList later decides isExecPrereq and locType from the source admin
        // host.
        dpdef.PROVISION_MODE = "CLONE";        
        dpdef.PRODUCT_TYPE = PRODUCT_TYPE;   
        dpdef.farm_prefix = farm_prefix;
        dpdef.extraFiles = extraFiles;
        dpdef.prereqOnlyDP = prereqOnlyDP;
        dpdef.debugInfo = debugInfo;    
        dpdef.isPlain = isPlain;
        dpdef.planDir = planDir;
        dpdef.domainType = domainType;        
        dpdef.custFilePath = custFilePath;
        dpdef.customizationFile = customizationFile;
        dpdef.coherencePort=coherencePort;
        dpdef.coherenceEnabled=coherenceEnabled;
        dpdef.EXTEND_DOMAIN = extendDomain;
                
        return dpdef;
    }
    
    /**
     * Create the dp definition for gold image operation
     */
    public static FMWProvDPDefinitionNG createDefinitionForGoldImageOperation(boolean INSTALL_FMW, boolean CREATE_DOMAIN, boolean extendDomain, boolean createSchemas,
                                                                             DestinationSoftwareHost[] destinationSoftwareHosts,
                                                                             StagingHost[] stagingHosts, DestinationAdminHost destinationAdminHost,
                                                                             DestinationManagedServerHost[] destinationManagedServerHosts,
                                                                             WebTierHost[] ohsHosts, WLS_Machine[] machines,                                                                             
                                                                             String PRODUCT_TYPE,
                                                                             Object configPlan,
                                                                             String farm_prefix, SoftwareLibraryComponent fmwImage, SoftwareLibraryComponent domainImage,                                                                              
                                                                             List<String[]> extraFiles,FMWProvisioningArtifact swlibComponent, boolean prereqOnlyDP, 
                                                                             boolean isPlain, String planDir, String debugInfo, String domainType, String custFilePath,
                                                                             String customizationFile, int coherencePort, boolean coherenceEnabled, String wlsversion,
                                                                             RcuHost rcuHost) throws DPArtifactCreateException
    {
        // Gold runs need destination software hosts and an FMW image when installing, and a
        // destination admin host when creating a domain. This mode does not use a source admin
        // host.
        if (( INSTALL_FMW && destinationSoftwareHosts == null)     || 
            ( CREATE_DOMAIN && destinationAdminHost == null)        ||
            ( INSTALL_FMW && fmwImage == null ))             
        {
            throw new DPArtifactCreateException();
        }
		
        FMWProvDPDefinitionNG dpdef = new FMWProvDPDefinitionNG();
        dpdef.destinationSoftwareHosts = destinationSoftwareHosts;
        dpdef.stagingHosts = stagingHosts;
        dpdef.destinationAdminHost = destinationAdminHost;
        dpdef.destinationManagedServerHosts = destinationManagedServerHosts;
        dpdef.webtierHosts = ohsHosts;
        dpdef.machines = machines;
        dpdef.configPlan = (StringBuffer)configPlan;
        dpdef.rcuHost = rcuHost;
        dpdef.farm_prefix = farm_prefix;
        dpdef.fmwImage = fmwImage;
        dpdef.domainImage = domainImage;
        dpdef.isPlain = isPlain;
        dpdef.custFilePath = custFilePath;
        dpdef.INSTALL_FMW = INSTALL_FMW;
        dpdef.CREATE_DOMAIN = CREATE_DOMAIN;
        dpdef.EXTEND_DOMAIN = extendDomain;
        dpdef.CREATE_SCHEMAS = createSchemas;
        dpdef.PROVISION_MODE = "GOLD";        
        dpdef.PRODUCT_TYPE = PRODUCT_TYPE;   
        dpdef.planDir = planDir ;
        dpdef.extraFiles = extraFiles;
        dpdef.prereqOnlyDP = prereqOnlyDP;
        dpdef.debugInfo = debugInfo;    
        dpdef.domainType = domainType;        
        dpdef.coherencePort=coherencePort;
        dpdef.coherenceEnabled=coherenceEnabled;
        dpdef.customizationFile = customizationFile;
        
        // A compareVersion result of 1 switches locType to "oh"; any other result keeps "mwh". For
        // example, a wlsversion such as "12.2.1" that compares newer than "12.1.2" gives "oh".
        if (ProvCommonUtil.compareVersion(wlsversion, "12.1.2") == 1) // greater than 12.1.2
        {
            dpdef.locType="oh";
        }
        
        // Finds the home component behind the artifact. A WLSDomain yields its fusion home and an
        // FMWHome is used directly. Any other type, or null, leaves size_string at "n/a" and
        // isExecPrereq false.
        FMWHome fusionHomeComponent = null;
        if (swlibComponent instanceof WLSDomain){
        WLSDomain domainComponent = (WLSDomain)swlibComponent;
        if(domainComponent != null){
            fusionHomeComponent = domainComponent.getFusionHome();
        }
    }else if(swlibComponent instanceof FMWHome){
        fusionHomeComponent = (FMWHome)swlibComponent;
    }
	if(fusionHomeComponent != null){
        // Example: a fusion size of 100 and a work dir size of 200 give
        // "mw_home_size=100,work_dir_size=200".
        dpdef.size_string = "mw_home_size="+fusionHomeComponent.getFusionSize()+","+"work_dir_size="+fusionHomeComponent.getWorkDirSize();
	    // Only the exact string "true" turns prerequisite execution on; "TRUE" or "yes" leave it
	    // false.
	    if(fusionHomeComponent.getExecute_prereq().equals("true")){
	        dpdef.isExecPrereq=true;
	    }
	}
                
        return dpdef;
    }
    
    /**
     * Empties tList and returns the same object, so each builder starts from a list with no
     * earlier targets. The targets are first copied into a second list and removed by walking that
     * copy, so remove is never called while iterating the list that getValues returned. A null
     * value list leaves tList as it is.
     */
    private TargetList clearTargetList(TargetList tList){
    
        List<Target> listTar = new ArrayList<Target>();
        List<Target> listTarSec = new ArrayList<Target>();
        listTar = tList.getValues();
        if(listTar != null){
            
                for (Iterator it = listTar.iterator();it.hasNext();)
                {
                    Target targ = (Target) it.next();
                    listTarSec.add(targ);
                }
            }
    
        if(listTarSec != null){
            for (Iterator it = listTarSec.iterator();it.hasNext();)
            {
                Target targ = (Target) it.next();
                tList.remove(targ);
            }
        }
        return tList;
    }
    
    /**
     * Builds an INSTALL run from installation media. DPArtifactCreateException is thrown here
     * without being declared, so it must be an unchecked exception. extraFiles, custFilePath,
     * planDir and useExistingMWH are not set and keep their defaults.
     */
    public static DPDefinition createDefinitionForInstallMediaOperation(boolean createDomain,boolean extendDomain,boolean createSchemas,   DestinationSoftwareHost[] destinationSoftwareHosts,
                                                                                                StagingHost[] stagingHosts, DestinationAdminHost destinationAdminHost,
                                                                                                DestinationManagedServerHost[] destinationManagedServerHosts,                                                                                                 
                                                                                                WLS_Machine[] machines,  WebTierHost[] ohsHosts, RcuHost rcuHost, 
                                                                                                String product, StringBuffer configPlan, String farm_prefix, boolean prereqOnlyDP,
                                                                                                String debugInfo, boolean coherenceEnabled, int coherencePort, String wlsVersion) 
{
    // Destination software hosts are always required here, because installation is forced on
    // below. An admin host is required for domain creation, and a schema host for schema creation.
    if ( (destinationSoftwareHosts == null) || (createDomain && destinationAdminHost == null) ||
        (createSchemas && rcuHost == null) )           
    {
            throw new DPArtifactCreateException();
    }
    
    FMWProvDPDefinitionNG dpdef = new FMWProvDPDefinitionNG();
    dpdef.destinationSoftwareHosts = destinationSoftwareHosts;
    dpdef.stagingHosts = stagingHosts;
    dpdef.destinationAdminHost = destinationAdminHost;
    dpdef.destinationManagedServerHosts = destinationManagedServerHosts;
    dpdef.machines = machines;
    dpdef.webtierHosts = ohsHosts;
    dpdef.rcuHost = rcuHost;
    dpdef.configPlan = configPlan;
    dpdef.farm_prefix = farm_prefix;
    
    dpdef.isPlain = false; //INSTALL PROV will never be EM PLAIN domain.
    
    dpdef.INSTALL_FMW = true; //INSTALL_FMW is always true.
    dpdef.CREATE_DOMAIN = createDomain;
    dpdef.EXTEND_DOMAIN = extendDomain;
    dpdef.CREATE_SCHEMAS = createSchemas;
    dpdef.PROVISION_MODE = "INSTALL";
    dpdef.PRODUCT_TYPE = product;
    dpdef.prereqOnlyDP = prereqOnlyDP;
    dpdef.debugInfo = debugInfo;
    // The product name doubles as the domain type. The OSB checks in create_DEST_MANAGED_SERVERS
    // therefore treat an "OSB" install as an OSB domain.
    dpdef.domainType = product;
    
    if (ProvCommonUtil.compareVersion(wlsVersion, "12.1.2") == 1) // greater than 12.1.2
    {
        dpdef.locType="oh";
    }
    
    // A fixed size description, used in place of the artifact-derived one that the gold factory
    // builds.
    dpdef.size_string = "mw_home_size=855935720,work_dir_size=1711871440";
         
    // The port is kept only when Coherence is enabled; otherwise it stays 0 and the Coherence port
    // detail of managed servers is left out. The enabled flag itself is recorded only for product
    // "OSB", so for any other product COHERENCE_ENABLED is written as false.
    if(coherenceEnabled){
        dpdef.coherencePort=coherencePort;
    }
    if(product.equals("OSB")){
        dpdef.coherenceEnabled=coherenceEnabled;
    }
    return dpdef;
}

    /**
     * Builds one target per staging host, with its work location and credential. It runs first and
     * unconditionally, so stagingHosts must not be null. A credential failure is printed and
     * rethrown as DPArtifactCreateException carrying the original message.
     */
    private void create_STAGING_HOST(ConfigData configData)
    {
        TargetList tList;
        tList = configData.getTargetList(DP_TARGET_LIST.STAGING_HOST.name());
        tList = clearTargetList(tList);
        for (StagingHost host : this.stagingHosts)
        {
            Target target = tList.createTarget(host.getName(), "host");
            if (host != null && host.getDirectory() != null){
                    // cleanDir turns backslashes into slashes and trims trailing separators, so
                    // "D:\stage\" becomes "D:/stage".
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, STAGING_HOST.WORK_LOC.name(), cleanDir(host.getDirectory(),true));
            }
            try
            {
                target.addCredential(DEFAULTHOSTCREDS, host.getHostCredRef());
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new DPArtifactCreateException(e.getMessage());
            }
        }
    }
    
    /**
     * Builds one target per web tier host. Each target gets the instance home, component name,
     * product type, domain admin host and port, and the managed server host:port list. Called only
     * when webtierHosts is non-empty.
     */
    private void create_OHS_HOST(ConfigData configData){
    TargetList tList;
tList = configData.getTargetList(DP_TARGET_LIST.CONFIGURE_OHS.name());
tList = clearTargetList(tList);

for (WebTierHost webtierHost : webtierHosts){
        Target target = tList.createTarget(webtierHost.getName(), "host");
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CONFIGURE_OHS.INSTANCE_HOME.name(), cleanDir(webtierHost.getInstanceHome(),true));
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CONFIGURE_OHS.OHS_NAME.name(), webtierHost.getOhsComponentName());
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CONFIGURE_OHS.PRODUCT_TYPE.name(), PRODUCT_TYPE);
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CONFIGURE_OHS.ADMIN_HOST.name(), webtierHost.getDomainHost());
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CONFIGURE_OHS.ADMIN_PORT.name(), webtierHost.getDomainPort());
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CONFIGURE_OHS.MS_HOST_COLON_PORT_STRING.name(), webtierHost.getServerHostPortList());
        try {
            target.addCredential(DEFAULTHOSTCREDS, webtierHost.getCredRef());
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new DPArtifactCreateException(e.getMessage());
        }
    }
}
    
    /**
     * Empties the schema host list. When rcuHost is set, it then adds one target with connection,
     * schema, sys user and install component settings. A null rcuHost still clears the list.
     */
    private void create_RCU_HOST(ConfigData configData)
    {
        TargetList tList;
        tList = configData.getTargetList(DP_TARGET_LIST.CREATE_REPOSITORY.name());
        tList = clearTargetList(tList);
        if(rcuHost != null){
        Target target = tList.createTarget(rcuHost.getName(), "host");
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CREATE_REPOSITORY.CONNECT_STR.name(), rcuHost.getConnString());           
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CREATE_REPOSITORY.COMPONENTS.name(), rcuHost.getComponents());
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CREATE_REPOSITORY.MEDIA_INSTALL_WORK_LOC.name(), cleanDir(rcuHost.getWorkDir(),true));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CREATE_REPOSITORY.SCHEMAPREFIX.name(), rcuHost.getSchemaPrefix());
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CREATE_REPOSITORY.SCHEMA_PASSWORD.name(), rcuHost.getSchemaPassword());
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CREATE_REPOSITORY.SYSUSER.name(), rcuHost.getSysUsername());
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CREATE_REPOSITORY.SYSUSER_PASSWORD.name(), rcuHost.getSysPassword());
            // The install component must be non-null here; both its URN and its file name are
            // copied into the target.
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CREATE_REPOSITORY.INSTALL_COMP_LOC.name(), rcuHost.getInstallComp().getUrn());
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, CREATE_REPOSITORY.INSTALL_FILE_NAME.name(), rcuHost.getInstallComp().getFilename());
            try
            {
                target.addCredential(DEFAULTHOSTCREDS, rcuHost.getCredRef());
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new DPArtifactCreateException(e.getMessage());
            }
        }
    }
    
    /**
     * Builds one target per destination software host, with its homes, working directory, JRE and
     * install components. Paths go through cleanDir, except the WLS home, which only has
     * backslashes replaced and keeps any trailing separator.
     */
    private void create_DEST_FMW_HOST(ConfigData configData){
        TargetList tList;
        tList = configData.getTargetList(DP_TARGET_LIST.DEST_FMW_HOST.name());
        tList = clearTargetList(tList);
        for (final DestinationSoftwareHost host : destinationSoftwareHosts){
            Target target = tList.createTarget(host.getName(), "host");
            
            // USE_SHARED_FMW_HOME is a single procedure variable that is written once per host, so
            // the last host decides it. With host A (true) followed by host B (false), it ends as
            // false.
            ProvCommonProcedureUtil.setConfigDataBoolean(configData,DP_VARIABLE.USE_SHARED_FMW_HOME.name(), host.getUseSharedFMWHome()); 
            
            if (host != null){
                
            	/* Set the FMW Home Location */
                if(host.getFusionDirectory() != null){
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.FMW_HOME_DEST_FMW_HOST.name(), cleanDir(host.getFusionDirectory(),true)); 
                }
                // Only the first FMW home set among the hosts is kept, with "n/a" marking it not
                // yet set. It is later written as DEST_FMW_HOME.
                if (middHome.equals("n/a") && host.getFusionDirectory() != null) {
                    middHome = cleanDir(host.getFusionDirectory(),true);
                }
                
                /* Set the WLS Home Location */
                if(host.getWlsDirectory() != null){
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.WLS_HOME_DEST_FMW_HOST.name(), host.getWlsDirectory().replace("\\", "/")); 
                }

                /* Set the Working Directory*/
                if(host.getWorkingDirectory() != null){
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.WORK_DIR_LOC_DEST_FMW_HOST.name(), cleanDir(host.getWorkingDirectory(),true)); 
                }
                
                /* set the JRE Location*/
                if(host.getJreLocation() != null){
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.JRE_LOC.name(), cleanDir(host.getJreLocation(),true)); 
                }
                
                /* set the oracle home directory*/
                if(host.getOracleHome()!= null){
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.ORACLE_HOME_DEST_FMW_HOST.name(), cleanDir(host.getOracleHome(),true)); 
                }
                
                /* Set the Product Name*/
                if(host.getProduct() != null)
                {
                    // PRODUCT_NAME is set only when the target already carries that property. The
                    // same guard applies to INSTALL_WLS, INSTALL_PRODUCT_SOA and
                    // INSTALL_PRODUCT_OSB below.
                    if(target.getProperty(DEST_FMW_HOST.PRODUCT_NAME.name()) != null)
                    {
                        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.PRODUCT_NAME.name(), host.getProduct());
                    }
                }
                
                /* Repository component where WebLogic Server is Available */
                SoftwareLibraryComponent swlibComp = host.getWlsInstallSwlibComponent();
                if(swlibComp != null)
                {
                    if(target.getProperty(DEST_FMW_HOST.INSTALL_WLS.name()) != null) {
                        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.INSTALL_WLS.name(),  String.valueOf(host.isInstallWls()));
                    }
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.WLS_INSTALL_COMP_LOC.name(), swlibComp.getUrn());
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.WLS_INSTALL_FILE_NAME.name(),  swlibComp.getFilename());
                    // WLS_VERSION is taken from the WLS install component here.
                    // setConfigDataTargetList later replaces it with the source admin host's
                    // version when one is known, and otherwise keeps it.
                    ProvCommonProcedureUtil.setConfigDataStr(configData,DP_VARIABLE.WLS_VERSION.name(),swlibComp.getVersion());
                }
                
                /* Repository component where SOA is Available */
                swlibComp = host.getSoaInstallSwlibComponent();
                if(swlibComp != null)
                {
                	ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.SOA_INSTALL_COMP_LOC.name(), swlibComp.getUrn());
                	ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.SOA_INSTALL_FILE_NAME.name(),  swlibComp.getFilename());
                	if(target.getProperty(DEST_FMW_HOST.INSTALL_PRODUCT_SOA.name()) != null) {
                        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.INSTALL_PRODUCT_SOA.name(), String.valueOf(host.isInstallProductsoa()));
                    }
                }
                
                /* Repository component where OSB is Available */
                swlibComp = host.getOsbInstallSwlibComponent();
                if(swlibComp != null)
                {
                	ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.OSB_INSTALL_COMP_LOC.name(), swlibComp.getUrn());
                	ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.OSB_INSTALL_FILE_NAME.name(),  swlibComp.getFilename());
                	if(target.getProperty(DEST_FMW_HOST.INSTALL_PRODUCT_OSB.name()) != null) {
                        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_FMW_HOST.INSTALL_PRODUCT_OSB.name(), String.valueOf(host.isInstallProductosb()));
                    }
                }
            }
            try {
                target.addCredential(DEFAULTHOSTCREDS, host.getDestSwHostCredRef());
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new DPArtifactCreateException(e.getMessage());
            }            
        }
    }
    
    /**
     * Builds the one destination admin host target. Unlike the per-host builders, it creates an
     * unnamed target, fills it, and then sets the name and type and adds it to the list itself. It
     * also records appHome and starts serverNames, both of which later steps read.
     */
    private void create_DEST_ADMIN_HOST(ConfigData configData){
        TargetList tList;
        tList = configData.getTargetList(DP_TARGET_LIST.DEST_ADMIN_HOST.name());
        tList = clearTargetList(tList);
        // May be null. The apps directory, the node manager start flag and CREATE_SEC are written
        // only when it exists and reports lock support.
        DomainBean domBean = DomainBean.getCurrentInstance();
        {
            Target target = tList.createTarget();
            // cleanDir with false keeps backslashes and only trims trailing separators, so these
            // admin host paths must be non-null and non-empty.
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.FMW_HOME_DEST_ADMIN_HOST.name(), cleanDir(destinationAdminHost.getFusionDirectory(),false));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.WLS_HOME_DEST_ADMIN_HOST.name(), destinationAdminHost.getWlsDirectory() );
            if(destinationAdminHost.getOsbOracleHome() != null && target.getProperty(DEST_ADMIN_HOST.OSB_ORACLE_HOME_DEST_ADMIN_HOST.name()) != null)
            {
            	ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,DEST_ADMIN_HOST.OSB_ORACLE_HOME_DEST_ADMIN_HOST.name(), destinationAdminHost.getOsbOracleHome() );
            }
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,DEST_ADMIN_HOST.ORACLE_HOME_DEST_ADMIN_HOST.name(), destinationAdminHost.getOracleHome() );
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,DEST_ADMIN_HOST.PRODUCT_TYPE_DEST_ADMIN_HOST.name(), destinationAdminHost.getProduct());
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.WORK_DIR_LOC_DEST_ADMIN_HOST.name(), cleanDir(destinationAdminHost.getWorkingDirectory(),false));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.START_SERVER_REQUIRED_DEST_ADMIN_HOST.name(), Boolean.toString(destinationAdminHost.isIsStartRequered()));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.WLS_USERNAME_DEST_ADMIN_HOST.name(), destinationAdminHost.getWls_username());
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,DEST_ADMIN_HOST.WLS_PASSWORD_DEST_ADMIN_HOST.name(), destinationAdminHost.getWls_password());
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.DOMAIN_HOME_DEST_ADMIN_HOST.name(), cleanDir(destinationAdminHost.getDomainDirectory(),false));
            if(domBean!=null && domBean.getIsLockSupported()){
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.APPS_HOME_DEST_ADMIN_HOST.name(), cleanDir(destinationAdminHost.getAppsDirectory(),false));
                if (appHome.equals("n/a")){
                    appHome = cleanDir(destinationAdminHost.getAppsDirectory(),false);
                }
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.START_NM_ADMIN .name(),  Boolean.FALSE.toString());
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.CREATE_SEC.name(), Boolean.toString(destinationAdminHost.isCreateSecRequired()));
            }
                                                
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.DOMAIN_NAME_DEST_ADMIN_HOST.name(), destinationAdminHost.getDomainName());
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.SERVER_NAME_DEST_ADMIN_HOST.name(), destinationAdminHost.getServerName());
            if(destinationAdminHost.getClusterName() != null){
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.CLUSTER_NAME_DEST_ADMIN_HOST.name(), destinationAdminHost.getClusterName());
            }
            if(target.getProperty(DEST_ADMIN_HOST.DEST_ADMIN_SERVER_LISTEN_ADDRESS.name()) != null)
            {
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.DEST_ADMIN_SERVER_LISTEN_ADDRESS.name(), destinationAdminHost.getListenAddress());
            }
            this.serverNames = destinationAdminHost.getServerName();
            // PRODUCT_TYPE_DEST_ADMIN_HOST is written a second time here, now from the
            // PRODUCT_TYPE field rather than from the admin host's own product.
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.PRODUCT_TYPE_DEST_ADMIN_HOST.name(), PRODUCT_TYPE);
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.MS_TEMPLATE_DEST_ADMIN_HOST.name(), DEST_TEMPLATE_FILE_NAME) ;
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.MS_TEMPLATE_NAME.name(), REF_TEMPLATE_NAME) ;
            // Builds a list of "port:label" pairs joined by commas. Example: listen port 7001, SSL
            // enabled on 7002 and the administration port enabled on 9002 give "7001:Listen
            // Port,7002:SSL Listen Port,9002:Adminisration Port". An SSL port of 0 or less is
            // skipped even when SSL is on.
            String portDetails = String.valueOf(destinationAdminHost.getListenPort()) + ":" + "Listen Port";
            if (destinationAdminHost.isSslEnabled() && destinationAdminHost.getSslPort()>0){
                portDetails += "," + String.valueOf(destinationAdminHost.getSslPort()) + ":" + "SSL Listen Port";
            }
            if (destinationAdminHost.isAdminPortEnabled()){
                portDetails += "," + String.valueOf(destinationAdminHost.getAdminPort()) + ":" + "Adminisration Port";
            }
            
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.PORT_DETAILS_DEST_ADMIN_HOST.name(), portDetails);            
            // Starts as false and becomes true once any managed server's host name differs,
            // ignoring case, from the admin host's name.
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.HAS_MANAGED_SERVER_REMOTE.name(), Boolean.FALSE.toString());
            
            if(destinationManagedServerHosts != null){
                // Each entry is "serverName:listenAddress", joined with ","; for example ms1 on h1
                // and ms2 on h2 give "ms1:h1,ms2:h2". The list is written only if the target
                // already carries MS_HOST_LIST_DEST_ADMIN_HOST.
                List<String> msHostList = new ArrayList<String>(destinationManagedServerHosts.length);
                for( DestinationManagedServerHost host : destinationManagedServerHosts ){
                    msHostList.add(host.getServername() + ":" + host.getListenAddress());
                    if(!host.getName().equalsIgnoreCase(destinationAdminHost.getName())){
                        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,DEST_ADMIN_HOST.HAS_MANAGED_SERVER_REMOTE.name(), Boolean.TRUE.toString());
                    }
                }
                if(target.getProperty(DEST_ADMIN_HOST.MS_HOST_LIST_DEST_ADMIN_HOST.name()) != null){
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_ADMIN_HOST.MS_HOST_LIST_DEST_ADMIN_HOST.name(), FmwProvCommonPojoUtil.implodeList(msHostList, ","));
                }
            }
            target.setName(destinationAdminHost.getName());
            target.setType("host");
            try {
        
                target.addCredential(DEFAULTHOSTCREDS, destinationAdminHost.getDestAdminHostCredRef());
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new DPArtifactCreateException(e.getMessage());
            }
            tList.add(target);
        }
    }
    
    /**
     * Builds one target per managed server and must run after create_DEST_ADMIN_HOST. It appends
     * to serverNames and may update the first admin target at the end. unique_hosts starts with
     * the admin host so servers there count as local, and unique_machines puts node manager
     * settings on only the first server of each machine.
     */
    private void create_DEST_MANAGED_SERVERS(ConfigData configData){
        TargetList tList;
        tList = configData.getTargetList(DP_TARGET_LIST.DEST_MANAGED_SERVERS.name());
        tList = clearTargetList(tList);
        Hashtable unique_hosts = new Hashtable();
        Hashtable unique_machines = new Hashtable();
        unique_hosts.put(destinationAdminHost.getName(), destinationAdminHost.getName());
        // Stays true while no managed server shares the admin's machine name. If it is still true
        // after the loop, the admin target receives the node manager settings instead.
        boolean isAdminAlone = true;
        DomainBean db = DomainBean.getCurrentInstance();
        
        String listenportAddress = "";
        Set<String> hostset = new HashSet<String>();
        
        for(DestinationManagedServerHost host : destinationManagedServerHosts){
                        
            // Every managed server uses the same coherencePort. hostset collects
            // "listenAddress:port" entries and drops duplicates, so two servers on h1 with port
            // 9991 give a single "h1:9991".
            int portNum = coherencePort;
            String listenAdd = host.getListenAddress();
            Target target = tList.createTarget();
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.FMW_HOME_DEST_MANAGED_SERVERS.name(), cleanDir(host.getFusionDirectory(),false));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.WLS_HOME_DEST_MANAGED_SERVERS.name(), host.getWlsDirectory() );
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.WORK_DIR_LOC_DEST_MANAGED_SERVERS.name(), cleanDir(host.getWorkingDirectory(),false ));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.ADMIN_HOST_NAME_DEST_MANAGED_SERVERS.name(), host.getAdminhost() );
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.ADMIN_HOST_USERNAME_DEST_MANAGED_SERVERS.name(), host.getWls_username() );
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.ADMIN_HOST_PASSWORD_DEST_MANAGED_SERVERS.name(), host.getWls_password() );
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.ADMIN_PORT_DEST_MANAGED_SERVERS.name(), String.valueOf(host.getAdminport() ));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.DOMAIN_HOME_DEST_MANAGED_SERVERS.name(), cleanDir(host.getDomainDirectory(),false));
            if(db!=null && db.getIsLockSupported()){
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.APPS_HOME_DEST_MANAGED_SERVERS.name(), cleanDir(host.getAppsDirectory(),false ));
            }       
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.START_SERVER_REQUIRED_DEST_MANAGED_SERVERS.name(), Boolean.toString(host.isStartRequered()));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.SERVER_NAME_DEST_MANAGED_SERVERS.name(), host.getServername());
            if(target.getProperty(DEST_MANAGED_SERVERS.DEST_MANAGED_SERVER_LISTEN_ADDRESS.name()) != null)
            {
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,DEST_MANAGED_SERVERS.DEST_MANAGED_SERVER_LISTEN_ADDRESS.name() , host.getListenAddress());
            }
            
            
            // Entries are collected for an OSB domain type, or for product OSB in install mode or
            // when an existing home is reused.
            if ((domainType.equals("OSB")) || ((PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_INSTALL) || useExistingMWH ) && PRODUCT_TYPE.equals("OSB")))
            {
                hostset.add(listenAdd+":" + portNum );
            }
            // serverNames grows by one name per server. For example "AdminServer" followed by ms1
            // and ms2 gives "AdminServer,ms1,ms2".
            this.serverNames = this.serverNames + "," + host.getServername();
                        
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.MS_TEMPLATE_DEST_MANAGED_SERVERS.name(), DEST_TEMPLATE_FILE_NAME) ;
            
            String portDetails = String.valueOf(host.getListenPort()) + ":" + "Listen Port";
            if (host.isSSLEnabled() && host.getSslPort() > 0){
                portDetails += "," + String.valueOf(host.getSslPort()) + ":" + "SSL Listen Port";
            }
            // The local admin override port is listed only when the admin host has the
            // administration port enabled and the override is positive.
            if (destinationAdminHost.isAdminPortEnabled() && host.getLocalAdminPortOverride() > 0){
                portDetails += "," + String.valueOf(host.getLocalAdminPortOverride()) + ":" + "Local Admin Override Port";
            }
            // The Coherence port is appended for an OSB domain type, or for OSB or SOA products in
            // install mode or with an existing home, and only when the port is positive. For
            // example, port 9991 adds ",9991:Coherence Port".
            if((domainType.equals("OSB") || ((PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_INSTALL) || useExistingMWH ) && (PRODUCT_TYPE.equals("OSB") || PRODUCT_TYPE.equals("SOA")))) && portNum > 0)
            {
                portDetails += "," + String.valueOf(portNum) + ":" + "Coherence Port";
            }
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.MS_PORT_DETAILS_DEST_MANAGED_SERVERS.name(), portDetails);
            // START_NM defaults to false. It is set to true below only on the first server whose
            // machine matches a WLS_Machine; later servers on that machine keep false and get no
            // node manager settings.
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.START_NM.name(), Boolean.FALSE.toString());
                for(WLS_Machine machine : this.machines){
                    // Machine names match ignoring case, but unique_machines is keyed by the
                    // host's own spelling, so "M1" and "m1" are separate keys.
                    if( host.getMachineName() != null && host.getMachineName().equalsIgnoreCase(machine.getMachineName())){
                        if (!unique_machines.containsKey(host.getMachineName())) {
                            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.START_NM.name(), Boolean.TRUE.toString());
                            if (db!=null && db.getIsLockSupported()){
                                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.NM_HOME.name() , cleanDir(machine.getNmHome(),false ));
                            }                    
                            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.NM_LISTEN_ADDRESS.name(), machine.getNodeManagerAddress() );
                            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.NM_LISTEN_PORT.name(), String.valueOf(machine.getNodeManagerPort()) );
                            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.MACHINE_NAME_DEST_MANAGED_SERVERS.name(), machine.getMachineName() );
                            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.NM_PORT_DETAILS_DEST_MANAGED_SERVERS.name(), String.valueOf(machine.getNodeManagerPort()) + ":" + "Listen Port" );
                            unique_machines.put(host.getMachineName(), host.getMachineName());
                            break;
                        }
                    }
                }
                // Unlike the match above, this comparison of machine names is case-sensitive.
                if(isAdminAlone && destinationAdminHost.getMachineName() != null && destinationAdminHost.getMachineName().equals(host.getMachineName())){
                    isAdminAlone = false;
                }
            // The first server on each host other than the admin host is marked remote. Later
            // servers on a host already seen, and all servers on the admin host, are marked local.
            // Host names are compared case-sensitively here.
            if(unique_hosts.containsKey(host.getName())){
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.MANAGED_SERVER_REMOTE_DEST_MANAGED_SERVERS.name(), Boolean.FALSE.toString());
            }else{
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.MANAGED_SERVER_REMOTE_DEST_MANAGED_SERVERS.name(), Boolean.TRUE.toString());
                unique_hosts.put(host.getName(), host.getName());
            }
            target.setName(host.getName());
            target.setType("host");
            try {                
                target.addCredential(DEFAULTHOSTCREDS, host.getDestSwHostCredRef());
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new DPArtifactCreateException(e.getMessage());
            }
            tList.add(target);
        }
        
        // Writes the collected host:port entries as one comma-separated LISTEN_PORT_ADDRESS, in
        // HashSet iteration order rather than server order. This condition leaves out the
        // existing-home case used when collecting, so in that case entries are gathered but not
        // written.
        if ( (domainType.equals("OSB") || (PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_INSTALL) && PRODUCT_TYPE.equals("OSB"))))
        {
            Iterator iter = hostset.iterator();
            listenportAddress = "";        
            while (iter.hasNext())
            {
                listenportAddress = listenportAddress +iter.next() +",";
            }                                                                                   
            // Drops the trailing comma left by the loop, so "h1:9991,h2:9991," becomes
            // "h1:9991,h2:9991".
            listenportAddress = listenportAddress.substring(0,listenportAddress.length()-1);
            
            if(configData.getVar(DP_VARIABLE.LISTEN_PORT_ADDRESS.name()) != null)
            {
                ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.LISTEN_PORT_ADDRESS.name(), listenportAddress);
            }
        }
        
        // When no managed server shares the admin's machine, the admin target itself gets node
        // manager start, home, address and port for that machine, but only if lock support is
        // reported. It reads the first target of the DEST_ADMIN_HOST list, so nothing changes if
        // that list is empty.
        if(isAdminAlone){
            for(WLS_Machine machine : this.machines){
                if( destinationAdminHost.getMachineName() != null && destinationAdminHost.getMachineName().equalsIgnoreCase(machine.getMachineName())){
                    TargetList adminList = configData.getTargetList(DP_TARGET_LIST.DEST_ADMIN_HOST.name());
                    List<Target> targets = adminList.getValues();
                    if(targets == null || targets.size() == 0){
                        break;
                    }
                    Target admin = targets.get(0);
                    if (db!=null && db.getIsLockSupported()){
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(admin, DEST_ADMIN_HOST.START_NM_ADMIN .name(), Boolean.TRUE.toString());
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(admin, DEST_ADMIN_HOST.NM_HOME_ADMIN.name(), cleanDir(machine.getNmHome(),false ) );
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(admin, DEST_ADMIN_HOST.NM_LISTEN_ADDRESS_ADMIN.name(), machine.getNodeManagerAddress() );
                    ProvCommonProcedureUtil.setTargetPropertyForStringVal(admin, DEST_ADMIN_HOST.NM_LISTEN_PORT_ADMIN.name(), String.valueOf(machine.getNodeManagerPort()) );
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Builds the reference host target from the source admin host in clone runs without an
     * existing home, so sourceAdminHost must be set. REF_EX_PATTERN is always the fixed "*.xxx".
     */
    private void create_REF_HOST(ConfigData configData){
        TargetList tList;
        tList = configData.getTargetList(DP_TARGET_LIST.REF_HOST.name());
        tList = clearTargetList(tList);
        
            Target target = tList.createTarget();
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, REF_HOST.REF_MIDDLEWARE_HOME.name(), cleanDir(sourceAdminHost.getFusionDirectory(),false));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, REF_HOST.REF_WORK_LOC.name(), cleanDir(sourceAdminHost.getWorkingDirectory(),false));
            ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, REF_HOST.REF_EX_PATTERN.name(), "*.xxx" );
            if (sourceAdminHost.getOracleHomes() != null 
                && sourceAdminHost.getOracleHomes().trim().length() != 0)
            {
                // Commas become "~" and trailing separators are trimmed, so "/u01/oh1,/u01/oh2/"
                // gives "/u01/oh1~/u01/oh2". A null or blank value is written as "n/a".
                String OracleHomes = sourceAdminHost.getOracleHomes().replace(",","~");
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, REF_HOST.SOURCE_ORACLE_HOME.name(),
                                                                       cleanDir(OracleHomes,false));
            }
            else
            {
                ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, REF_HOST.SOURCE_ORACLE_HOME.name(),"n/a");
            }
            target.setName(sourceAdminHost.getName());
            target.setType("host");
            try
            {
                target.addCredential(DEFAULTHOSTCREDS, sourceAdminHost.getSourceAdminHostCredRef());
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new DPArtifactCreateException(e.getMessage());
            }            
            tList.add(target);
    }
    
    /**
     * Builds the source admin host target in clone runs that create a domain. The middleware,
     * domain and WLS homes are copied as given rather than through cleanDir.
     */
    private void create_SRC_ADMIN_HOST(ConfigData configData){
    TargetList tList;
tList = configData.getTargetList(DP_TARGET_LIST.SRC_ADMIN_HOST.name());
tList = clearTargetList(tList);

    Target target = tList.createTarget();
    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, SRC_ADMIN_HOST.MIDDLEWARE_HOME.name(), sourceAdminHost.getFusionDirectory());
    // When a value is missing, a default is used: "/tmp" for the working directory and "*.log" for
    // the extra files list.
    if (sourceAdminHost.getWorkingDirectory() != null)
    {
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, SRC_ADMIN_HOST.WORK_DIR_LOC_SRC_ADMIN_HOST.name(), cleanDir(sourceAdminHost.getWorkingDirectory(),false));
    }
    else
    {
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,SRC_ADMIN_HOST.WORK_DIR_LOC_SRC_ADMIN_HOST.name(),"/tmp");
    }
    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,SRC_ADMIN_HOST.DOMAIN_HOME_SRC_ADMIN_HOST.name(), sourceAdminHost.getDomainDirectory());
    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, SRC_ADMIN_HOST.WLS_HOME_SRC_ADMIN_HOST.name(), sourceAdminHost.getWlsDirectory());
    if (sourceAdminHost.getExtraFiles() != null)
{
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, SRC_ADMIN_HOST.EXTRA_FILES_LIST.name(), sourceAdminHost.getExtraFiles());
}
            else
{
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, SRC_ADMIN_HOST.EXTRA_FILES_LIST.name(), "*.log" );
}
            target.setName(sourceAdminHost.getName());
            target.setType("host");
            try
            {
                target.addCredential(DEFAULTHOSTCREDS, sourceAdminHost.getSourceAdminHostCredRef());
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new DPArtifactCreateException(e.getMessage());
            }            
            tList.add(target);
}
    
    /**
     * Sets START_MODE to "NONE" when no domain is created. Otherwise it is "ALL" if the admin and
     * at least one managed server need starting, "ADMIN" if only the admin does, and "NONE" in
     * every other case. Example: admin true with servers false and true gives "ALL"; admin false
     * with a server true gives "NONE".
     */
    private void populateServerStartMode(ConfigData configData) 
    {
        boolean startAdmin = (destinationAdminHost != null) ? destinationAdminHost.isIsStartRequered()  : false;
        boolean startMS = false;
        
        if(!CREATE_DOMAIN){
        	ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.START_MODE.name(), "NONE");
        	return;
        }        
        if(destinationManagedServerHosts != null)
        {
            for( DestinationManagedServerHost host : destinationManagedServerHosts)
            {
                if(host.isStartRequered()){
                    startMS = true;
                    break;
                }
            }
        }
        
        if(startAdmin && startMS)
        {
        	ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.START_MODE.name(), "ALL");
        }
        else if(startAdmin)
        {
        	ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.START_MODE.name(), "ADMIN");
        }
        else
        {
        	ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.START_MODE.name(), "NONE");
        }
    }
    
    /**
     * IS_EXTERNAL_FILE is true only for a non-empty list. Only the first entry is then used, with
     * element 0 as source and element 1 as destination, so it needs at least two elements; later
     * entries are ignored.
     */
    private void setExtraFiles(ConfigData configData) {
    	ProvCommonProcedureUtil.setConfigDataBoolean(configData,FMWProvDPDefinitionNG.DP_VARIABLE.IS_EXTERNAL_FILE.name(), Boolean.valueOf(extraFiles != null && !extraFiles.isEmpty()) );
        if(extraFiles != null && !extraFiles.isEmpty()) {
        	ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.EXTRA_FILES_SOURCE.name(), extraFiles.get(0)[0]);
        	ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.EXTRA_FILES_DESTINATION.name(), extraFiles.get(0)[1]);
        }
        
    }

    /**
     * Entry point of the DPDefinition interface. Any exception from the builders, including
     * DPArtifactCreateException, is printed and replaced by a new DPArtifactCreateException that
     * keeps only the message. Values already written to configData before the failure stay there.
     */
    @Override
    public void populateConfigData(ConfigData configData)
    {
        try
        {
            setConfigDataTargetList(configData);            
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DPArtifactCreateException(e.getMessage());
        }
    }
    
    
        
    /**
     * Fills configData in a fixed order: staging hosts; then FMW hosts, admin and managed servers
     * as the flags ask; then mode-specific lists; then web tier hosts; then the variables. The
     * variable writes depend on fields the builders set and on the admin protocol set further
     * down, so the builders must come first.
     */
    private void setConfigDataTargetList(ConfigData configData)
    {
        //STAGING_HOST
        create_STAGING_HOST(configData);
        
        //DEST_FMW_HOST
        if(INSTALL_FMW)
        {
            create_DEST_FMW_HOST(configData);
        }
            
        //DEST_ADMIN_HOST
        //DEST_MANAGED_SERVERS
        
        if(CREATE_DOMAIN)
        {
            create_DEST_ADMIN_HOST(configData); 

            if(destinationManagedServerHosts != null)
            {
                create_DEST_MANAGED_SERVERS(configData);
            }
        }
                        
        // A clone without an existing home uses the source host for the reference and source admin
        // lists. With an existing home, it marks the run as an install and builds the schema host
        // list instead.
        if(PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_CLONE)){
            if( !useExistingMWH){
                //REF_HOST
                create_REF_HOST(configData);
                
                //SRC_ADMIN_HOST
                if(CREATE_DOMAIN){
                    create_SRC_ADMIN_HOST(configData);
                }     
            }else{
                ProvCommonProcedureUtil.setConfigDataBoolean(configData,DP_VARIABLE.FMWPROV_ISINSTALL.name(),Boolean.TRUE);
                create_RCU_HOST(configData);
            }
        }
        else if (PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_GOLD_IMAGE))
        {
            // Writes the FMW image URN when present. A domain image sets TEMPLATE_COMPONENT and
            // marks the run as not an install; domain creation without a domain image marks it as
            // an install. With neither, FMWPROV_ISINSTALL is left alone.
            if(fmwImage != null)
            {
                ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.FMW_COMPONENT.name(), fmwImage.getUrn());
            }
        
            
            if(domainImage != null)
            {
            	ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.TEMPLATE_COMPONENT.name(), domainImage.getUrn());
            	ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.FMWPROV_ISINSTALL.name(), Boolean.FALSE);
            }
            else if(CREATE_DOMAIN)
            {
            	ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.FMWPROV_ISINSTALL.name(), Boolean.TRUE);
            }            

            if(CREATE_SCHEMAS)
            {
                create_RCU_HOST(configData);
            }
                    
        }
        else if (PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_INSTALL))
        {                   
            if(CREATE_SCHEMAS)
            {
                create_RCU_HOST(configData);
            }                
        }
        
        // Web tier targets are built in every mode whenever hosts were given.
        if(webtierHosts != null && webtierHosts.length >0){
            create_OHS_HOST(configData);
        } 
                                
        
        DomainBean db = DomainBean.getCurrentInstance();
                        
        // Each getVar guard writes a variable only when configData already defines it; a missing
        // variable is skipped without error.
        if(configData.getVar(DP_VARIABLE.CUSTOMIZATION_PLAN_PATH.name()) != null)
        {
            ProvCommonProcedureUtil.setConfigDataStr(configData,  DP_VARIABLE.CUSTOMIZATION_PLAN_PATH.name(), custFilePath);
        }
        if(configData.getVar(DP_VARIABLE.CUSTOMIZATION_PLAN_FILENAME.name()) != null)
        {
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.CUSTOMIZATION_PLAN_FILENAME.name(), customizationFile);
        }
        
        if(configData.getVar(DP_VARIABLE.COHERENCE_ENABLED.name()) != null){
            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.COHERENCE_ENABLED.name(), coherenceEnabled );
        }  
        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.SIZE_STRING.name(), size_string);
        ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.PREREQ_ONLY_DP.name(), prereqOnlyDP);
        
        // WLS_VERSION is chosen in this order: the source admin host's version, then the value
        // already written from the WLS install component, then "n/a".
        if (sourceAdminHost != null && sourceAdminHost.getWls_version() != null)
        {
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.WLS_VERSION.name(), sourceAdminHost.getWls_version());
        }
        else if (ProvCommonProcedureUtil.getConfigDataStr(configData, DP_VARIABLE.WLS_VERSION.name())==null)
        {
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.WLS_VERSION.name(), "n/a");
        }
        // The plain-domain flag and the source plan directory are written only when lock support
        // is reported.
        if(db != null && db.getIsLockSupported()){
            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_PLAIN.name(), isPlain);
            if(planDir != null)
            {
                ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.SOURCE_PLAN_DIR.name(), planDir);
            }
        }
        
        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.WALLET_FILE.name(), walletFile);
            
        
        if(PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_CLONE))
            {
                // In clone mode, prerequisites run when the domain is not plain, when the source
                // version compares newer than 12.1.2, or when the source lists oracle homes.
                // Otherwise the factory value is kept, which is false for clone.
                if(isPlain == false || ( (sourceAdminHost != null) 
                                            &&  sourceAdminHost.getWls_version() != null 
                                            && (ProvCommonUtil.compareVersion(sourceAdminHost.getWls_version(),"12.1.2") == 1)) ||
                  ((sourceAdminHost != null) && (sourceAdminHost.getOracleHomes() != null) 
                                             && (sourceAdminHost.getOracleHomes().trim().length() > 0)))
                {
                     isExecPrereq = true;
                }
            }   
    
        if(configData.getVar(DP_VARIABLE.IS_EXEC_PREREQ.name()) != null)
        {
            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_EXEC_PREREQ.name(), isExecPrereq);
        }
        if(configData.getVar(DP_VARIABLE.DEST_FMW_HOME.name()) != null)
        {
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DEST_FMW_HOME.name(), middHome);
        }
        // In clone mode, locType is chosen from the source admin host's version, as the other
        // factories do from their version argument.
        if(PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_CLONE) ){
            if(sourceAdminHost != null && sourceAdminHost.getWls_version() != null 
            && (ProvCommonUtil.compareVersion(sourceAdminHost.getWls_version(),"12.1.2") == 1)){
                locType="oh";
            }
        }
        
        if(configData.getVar(DP_VARIABLE.LOCATION_TYPE.name()) != null)
        {
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.LOCATION_TYPE.name(), locType);
        }
        
        // Stays "n/a" unless create_DEST_ADMIN_HOST ran with lock support.
        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.APPS_DIRECTORY.name(), appHome);
        
        ProvCommonProcedureUtil.setConfigDataStr(configData,  DP_VARIABLE.DEBUG_INFO.name(), debugInfo);
        
        ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.USE_OWNER_CREDENTIALS.name(), Boolean.TRUE);

        ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.INSTALL_FMW.name(), Boolean.valueOf(INSTALL_FMW));                           

        ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.CREATE_DOMAIN.name(), Boolean.valueOf(CREATE_DOMAIN));    
        
        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.PROVISION_MODE.name(), PROVISION_MODE);
        
        // Clone sets FMWPROV_ISCLONE only when a source admin host exists, and sets ISGOLD false.
        // Gold sets ISCLONE false and ISGOLD true. Install sets both false and writes
        // IS_MEDIA_INSTALL_PROV and EXTEND_DOMAIN without a getVar guard. In each mode,
        // COHERENCE_PORT is written only for product "SOA".
        if(PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_CLONE)){
            if(sourceAdminHost != null){
                ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.FMWPROV_ISCLONE.name(), Boolean.TRUE);
            }
            if(PRODUCT_TYPE.equals("SOA"))
            {
                ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.COHERENCE_PORT.name(), Integer.toString(coherencePort));
            }            
            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.FMWPROV_ISGOLD.name(), Boolean.FALSE);
            if(configData.getVar(DP_VARIABLE.IS_MEDIA_INSTALL_PROV.name()) != null)
            {
                ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_MEDIA_INSTALL_PROV.name(), Boolean.FALSE);
            }
            if(configData.getVar(DP_VARIABLE.EXTEND_DOMAIN.name()) != null)
            {
                ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.EXTEND_DOMAIN.name(), EXTEND_DOMAIN);
            }
        }
        else if (PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_GOLD_IMAGE))
        {
            if(PRODUCT_TYPE.equals("SOA"))
            {
               ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.COHERENCE_PORT.name(), Integer.toString(coherencePort));
            }
            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.FMWPROV_ISCLONE.name(), Boolean.FALSE);                                    
            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.FMWPROV_ISGOLD.name(), Boolean.TRUE);
            if(configData.getVar(DP_VARIABLE.IS_MEDIA_INSTALL_PROV.name()) != null)
            {
                ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_MEDIA_INSTALL_PROV.name(), Boolean.FALSE);
            }
            
            if(configData.getVar(DP_VARIABLE.EXTEND_DOMAIN.name()) != null)
            {
                ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.EXTEND_DOMAIN.name(), EXTEND_DOMAIN);
                // DOMAIN_TARGET_NAME comes from setDomainTargetName, so that setter must run
                // before populateConfigData whenever a domain is extended.
                if(EXTEND_DOMAIN){
                    ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DOMAIN_TARGET_NAME.name(), domainTargetName);
                }
            }                
        }
        else if (PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_INSTALL))
        {
            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.FMWPROV_ISCLONE.name(), Boolean.FALSE);                                     
            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.FMWPROV_ISGOLD.name(), Boolean.FALSE);

            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_MEDIA_INSTALL_PROV.name(), Boolean.TRUE);
            ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.EXTEND_DOMAIN.name(), EXTEND_DOMAIN);

            if(PRODUCT_TYPE.equals("SOA"))
            {
                ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.COHERENCE_PORT.name(), Integer.toString(coherencePort));
            }
            if(EXTEND_DOMAIN){
                ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DOMAIN_TARGET_NAME.name(), domainTargetName);
            }
        }
        
        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.REF_SIZE_FILE.name(), REF_SIZE_FILE);  

        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.REF_TARGET_ZIP.name(), REF_TARGET_ZIP);  
        
        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.GOLD_IMAGE_FILE_NAME.name(), GOLD_IMAGE_FILE_NAME);  

        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.EXTRA_FILES_ARCHIVE.name(), EXTRA_FILES_ARCHIVE);  

        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.CLONING_JAR_NAME.name(), CLONING_JAR_NAME);

        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.ARCHIVE_FILE_NAME.name(), ARCHIVE_FILE_NAME);
        
        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.REF_TEMPLATE_NAME.name(), REF_TEMPLATE_NAME);  

        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.REF_TEMPLATE_FILE_NAME.name(), REF_TEMPLATE_FILE_NAME);  
        
        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DEST_TEMPLATE_FILE_NAME.name(), DEST_TEMPLATE_FILE_NAME);            

        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DOMAIN_GOLD_IMAGE_FILENAME.name(), DOMAIN_GOLD_IMAGE_FILENAME);

        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.APPS_GOLD_IMAGE_FILENAME.name(), APPS_GOLD_IMAGE_FILENAME);

        // The reference host and the reference admin host are both the source admin host, so each
        // name pair and each working directory pair get equal values.
        if(PROVISION_MODE.equalsIgnoreCase(PROVISION_MODE_CLONE) && sourceAdminHost != null) {
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.REF_ADMIN_HOST_NAME.name(), sourceAdminHost.getName());

            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.REF_ADMIN_WORK_DIR_LOC.name(), cleanDir(sourceAdminHost.getWorkingDirectory(),false));

            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.REF_HOST_NAME.name(), sourceAdminHost.getName());

            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.REF_WORK_DIR_LOC.name(), cleanDir(sourceAdminHost.getWorkingDirectory(),false));
        }

        // These domain variables read destinationAdminHost, which the factories require whenever
        // CREATE_DOMAIN is set.
        if(CREATE_DOMAIN)
        {
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DEST_ADMIN_HOST_NAME.name(), destinationAdminHost.getName()); 
            
            if(configData.getVar(DP_VARIABLE.DEST_ADMIN_LISTEN_ADDRESS.name()) != null)
            {
                ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DEST_ADMIN_LISTEN_ADDRESS.name(), destinationAdminHost.getListenAddress()); 
            }
                        
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DEST_ADMIN_WORK_DIR_LOC.name(), cleanDir(destinationAdminHost.getWorkingDirectory(),false)); 

            String asPort = null;
            String useSSLPort = "true";
                
            // An enabled administration port wins and keeps the stored protocol. Otherwise SSL
            // uses the SSL port with protocol "t3s"; without SSL, the listen port is used with
            // "t3" and USE_SSL_PORT_AS_DEFAULT "false". Example: no admin port and SSL on 7002
            // give DEST_ADMIN_PORT "7002" and protocol "t3s". ADMIN_PROTOCOL below reads the
            // protocol set here.
            if (destinationAdminHost.isAdminPortEnabled()){
                asPort = destinationAdminHost.getAdminPort();
            }else if (destinationAdminHost.isSslEnabled()){
                asPort = String.valueOf(destinationAdminHost.getSslPort());
                destinationAdminHost.setAdminProtocol("t3s");
            } else {
                asPort = String.valueOf(destinationAdminHost.getListenPort());
                destinationAdminHost.setAdminProtocol("t3");
                useSSLPort = "false";
            }
                
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DEST_ADMIN_PORT.name(), asPort);
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.USE_SSL_PORT_AS_DEFAULT.name(), useSSLPort);                
            // DEST_ADMIN_SSL_PORT receives the same port as DEST_ADMIN_PORT, whichever branch
            // chose it.
            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DEST_ADMIN_SSL_PORT.name(), asPort);

            ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.FARM_PREFIX.name(), farm_prefix);      

            
            // The plan text is stored as a secure variable, so configPlan must be non-null for
            // runs that create a domain.
            ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.CONFIG_PLAN_OBJECT_DP_VARIABLE.name(), configPlan.toString());

            if(db!=null && db.isIndividualDomainTypeSupported())
            {
                ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DOMAIN_TYPE.name(), domainType);        
            }
            
            // SSL keystore, key and protocol settings, plus the collected server names, are
            // written as secure variables only when SSL support is reported.
            if (db!=null && db.isIsSSLSupported())
            {
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData,  DP_VARIABLE.KEYSTORES.name(), destinationAdminHost.getKeyStores());
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.CUSTOM_IDENTITY_KEYSTORE.name(), destinationAdminHost.getIdentityKeyStore() );            
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.CUSTOM_IDENTITY_KEYSTORE_TYPE.name(), destinationAdminHost.getIdentityKSType() );
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.CUSTOM_IDENTITY_KEYSTORE_PASSPHRASE.name(), destinationAdminHost.getIdentityKSPassword() );
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.CUSTOM_TRUST_KEYSTORE.name(), destinationAdminHost.getTrustKeyStore());
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.CUSTOM_TRUST_KEYSTORE_TYPE.name(), destinationAdminHost.getTrustKSType());
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.CUSTOM_TRUST_KEYSTORE_PASSPHRASE.name(), destinationAdminHost.getTrustKSPassword());
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.PRIVATE_KEY_ALIAS.name(), destinationAdminHost.getPrivateKeyAlias());
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.PRIVATE_KEY_PASSPHRASE.name(), destinationAdminHost.getPrivateKeyPassPhrase());
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.IS_CUSTOM_CERTIFICATE.name(), destinationAdminHost.getCustomCertificateUsed());
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.ADMIN_PROTOCOL.name(), destinationAdminHost.getAdminProtocol());
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.SERVER_NAMES.name(), this.serverNames);
                ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.TRUST_KEYSTORE.name(), destinationAdminHost.getTrustStore());
            }            
        }
                
        ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.SESSION_TS_LOC.name(),ObjectBuilder.createTimeStamp());

        ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.RUNNING_WITH_INTERVIEW.name(),Boolean.TRUE);
        
        // Start mode and extra files are written last. Each reads only fields and the host
        // objects, not the variables written above.
        populateServerStartMode(configData);

        
        setExtraFiles(configData);

    }
    
    /**
     * Makes a host credential scoped to one task from the user and password, tagged with the
     * target's name and type when a target is given. With saveCredential, the credential is stored
     * on the context's connection, committed and fetched back by GUID. Otherwise a reference is
     * built around the new credential without storing it. Any Throwable becomes a
     * CredentialException.
     */
    public static EMCredentialReference generateOneTimeHostCredential(String userName, String password, Target target, boolean saveCredential) throws CredentialException
    {
        String credGuid = null;
        try {
            EMSecurityContext ctx = EMSecurityContext.getSecurityContext();
            EMCredentialService svc = getEMCredentialService(ctx);
            Connection conn = EMSecurityContext.getConnection();
    
            EMCredentialInfo info = EMCredentialObjectFactory.createCredentialInfo();
            info.setCredScope(EMCredentialInfo.CredScope.CRED_SCOPE_ONETASK);
            if (target!=null){
                info.setTargetName(target.getName());
                info.setTargetType(target.getType());
            }
            HostCreds cred = null;
             
            cred = HostCreds.createHostCreds(userName, password);

            if( saveCredential){
                credGuid = svc.createCredential(conn, info, cred);
                conn.commit();
                return getEMCredentialReferenceByGUID(ctx, credGuid);
            }else{
                return EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(cred, info, null, EMCredentialObjectFactory.createDefaultActivity());
            }
        }
        catch (Throwable e) {
            throw new CredentialException("Unable to create host credentials : "+e.getMessage(), e);
        }
    }
    
    /**
     * Looks up a credential reference by GUID. A null context or GUID throws CredentialException,
     * a missing service returns null, and any lookup failure is wrapped in CredentialException.
     */
    public static EMCredentialReference getEMCredentialReferenceByGUID(EMSecurityContext ctx, String guid) throws CredentialException{
        if(ctx == null){
            throw new CredentialException("EMSecurityContext is NULL. Cannot proceed to fetch the EMCredentialReference from the guid.");
        }
        if(guid == null){
            throw new CredentialException("NULL Guid specified to fetch the EMCredentialReference.");
        }        
        EMCredentialService svc = getEMCredentialService(ctx);
        try{
            if (svc == null){
                return null;
            }
            // Upper-casing uses the English locale so the result does not depend on the default
            // locale; "ab12" becomes "AB12".
            guid = guid.toUpperCase(Locale.ENGLISH);        
            return svc.getCredentialReference(guid);
        }catch(Exception e){
            throw new CredentialException("Exception occured while fetching EMCredentialReference from GUID. " + e.getMessage(), e);
        }
    }
    
    /**
     * Returns the static credential service only when a context is given. The context is checked
     * for null but not otherwise used.
     */
    private static EMCredentialService getEMCredentialService(EMSecurityContext ctx){
        if (ctx != null) {
            return EMSecurityContext.getCredentialService();
        }
        return null;       
    }
    
    /**
     * With replaceSlash, backslashes become slashes; then every trailing slash or backslash is
     * removed. Example: "C:\fmw\home\" gives "C:/fmw/home" with true and "C:\fmw\home" with false.
     * path must be non-null and non-empty, because charAt is read without a check.
     */
    private String cleanDir(String path,boolean replaceSlash)
    {
        if(replaceSlash){
            path = path.replace("\\", "/");
        }
        
        while(path.charAt(path.length()-1) == '\\' ||  path.charAt(path.length()-1) == '/'){
            path = path.substring(0,path.length()-1);    
        }        
        return path;        
    }
    
    /**
     * Takes effect only if called before populateConfigData, which writes the value as
     * WALLET_FILE.
     */
    public void setWalletFile(String walletFile)
    {
        this.walletFile = walletFile;
    }
    
    /**
     * populateConfigData reads this only when a domain is extended in gold or install mode.
     */
    public void setDomainTargetName(String domainTargetName) {
	        this.domainTargetName = domainTargetName;
    }
	
    public String getDomainTargetName() {
        return domainTargetName;
    }

}
