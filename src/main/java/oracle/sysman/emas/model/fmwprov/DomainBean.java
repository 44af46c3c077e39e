/*
 * Holds the settings for one provisioning domain page. Name, admin user, password, farm prefix,
 * startup mode, directories and admin-port values live in the domainProps map, while certificate,
 * keystore and flow flags are plain fields. updateBeanFromDP copies saved values from a ConfigData
 * and the first admin-host target into the bean, and saveBeanToDP writes them back. applyLocks
 * should run first so that the lock flags passed on each write reflect the saved state. validate
 * must run before getMessage, because validate builds the message that getMessage returns.
 */
package oracle.sysman.emas.model.fmwprov;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBase;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

/**
 * JavaBean to represent Domain.
 */

public class DomainBean extends EMObject implements FMWProvBean, Validable {
    /**
     * Used once, to log the application directory read in updateBeanFromDP.
     */
    private final static Logger LOG = Logger.getLogger(DomainBean.class);
    // Holds the property values keyed by property name
    private Map domainProps = new DirtyFlagMap();

    public final static String PAGE_NAME = "DomainHome";

    /**
     * Key that getCurrentInstance passes to CommonCode.getManagedBeanValue to find the shared
     * instance.
     */
    public final static String BEAN_NAME = "pageFlowScope.DomainBean";

    private final String PAGEMODEL_NAME = "Domain";

    private final String PAGEMODEL_DESCRIPTION = "Domain Details";

    // Comma seperated list of the attribute names.
    private final String ATTRIBS =
        "AdminServerName,Name,AdministrationPortEnabled,AdministrationPort";

    /**
     * Keys into domainProps; every map-backed getter and setter below reads or writes under one of
     * these names.
     */
    private final String ADMIN_SERVER_NAME = "AdminServerName";

    private final String DOMAIN_NAME = "Name";
    
    private final String DOMAIN_HOME = "DomainHome";
    
    private final String AdministrationPortEnabled = "AdministrationPortEnabled";
    
    private final String AdministrationPort = "AdministrationPort";
    
    private final String APPS_HOME = "AppsHome";
    
    private final String ADMIN_USER = "AdminUser";
    
    private final String PASSWORD = "Password";
    
    private final String FARM = "Farm";

    private final String STARTUP_MODE = "StartupMode";
    
    private final String SERVER_STARTUP = "ServerStartup";
    
    /**
     * Default stored by getServerStartup when no startup value exists; saveBeanToDP maps it to
     * ALL.
     */
    private final String ALL_SERVERS  = "all";
    
    /**
     * Fallback farm prefix, kept by getFarm only when looking up a unique prefix throws.
     */
    private final String DEFAULT_FARM = "Farm01";
    
    /**
     * Folder names that getDomainDir and getAppsDir append to the parent of FMWHome when no
     * directory is stored.
     */
    private final String DOMAINS_FOLDER = "domains";
    
    private final String APPS_FOLDER = "applications";

    /**
     * Independent of the domain name held in domainProps under "Name"; only getName and setName
     * touch it.
     */
    private String name = "";

    /**
     * Null until the first validate call, which replaces it on every run.
     */
    private StringBuffer msg;
    /**
     * Kept outside domainProps. saveBeanToDP writes directories only while it is set, and it must
     * be non-null when a directory has to be derived.
     */
    private String FMWHome = null;
    /**
     * Rewritten by every getDomainDir or getAppsDir call, so its value depends on which of those
     * ran last.
     */
    private String separator = "/";
    
    /**
     * Never enters domainProps, so it is absent from getAllPropertyNames and is only compared
     * against the password in validate.
     */
    private String confirmPassword;
    /**
     * Read from ConfigData by applyLocks, toggled by the handle*LockConf actions and passed along
     * with each matching write in saveBeanToDP.
     */
    private boolean confDomainDirLocked = false;
    private boolean confServerStartupLocked = false;

    private boolean lockDisabled = true;
    private boolean isLockSupported = false;
    private boolean isSSLSupported = false;
    
    private boolean swlibFlow = false;
    private boolean swlibProfileHomeFlow = false;
    private boolean instMediaFlow = false;
    private boolean domainFlow = false;
    private boolean rcuAvailable = false;
    private boolean extendDomain = false;
    private boolean isCustomCert = false;
    
    private String identityKeyStore;
    private String identityKSType;
    private String identityKSPassword;
    private String keyStores = "CustomIdentityAndCustomTrust";
    private String trustKeyStore;
    private String trustKSType;
    private String trustKSPassword;
    private String privateKeyAlias;
    private String privateKeyPassPhrase;
    /**
     * isIsCustomCert compares this case-insensitively with CUSTOM_CERTIFICATE.
     */
    private String certificateTypeSelected = "DEMO_CERTIFICATE";
    private boolean isSecuredProtocolUsed = false;
    private boolean isMSSecured = false;
    private boolean individualDomainTypeSupported = false;
    private int coherencePort = 7890;
    private boolean coherenceEnabled = false;
    private boolean osbType = false;
    private boolean soaType = false;
    
    /**
     * checkCustomization treats the value "None" as no file chosen.
     */
    private String custFileSwlibLoc = "None";
    private String custFile = "None";
    
    /**
     * When this is SELECT_FILE, validate requires custFileSwlibLoc to be something other than
     * "None".
     */
    private String switcherOptionCert = "None";
    
    private boolean useMWHome = false;
    
    public DomainBean() {

    }

    /**
     * Returns the shared instance found under BEAN_NAME rather than creating a new one.
     */
    public static DomainBean getCurrentInstance() {
        return (DomainBean) CommonCode.getManagedBeanValue(BEAN_NAME);
    }

    /**
     * Only non-null start mode, domain location and apps directory values replace what the bean
     * holds, but the farm prefix is always overwritten. When the saved farm is null, a later
     * getFarm call picks a unique prefix. The method always returns true.
     */
    public boolean updateBeanFromDP(ConfigData configData) {
    	
    	String start_mode = ProvCommonProcedureUtil.getConfigDataStr(configData,
                FMWConstants.SAVE_DP_VARIABLE.START_MODE.name());

        String domain_loc = ProvCommonProcedureUtil.getConfigDataStr(configData,
                FMWConstants.SAVE_DP_VARIABLE.DOMAIN_LOCATION.name());
        
        String apps_dir = ProvCommonProcedureUtil.getConfigDataStr(configData,
                FMWConstants.SAVE_DP_VARIABLE.APPS_DIRECTORY.name());
        
        LOG.finest("Application dir is"+apps_dir);
        
        // Translates the saved codes into page values: ALL to all, ADMIN to admin, NONE to no. Any
        // other code leaves the current startup value unchanged.
        if (start_mode != null) {
    	    if(start_mode.equals("ALL"))
    	    	this.setServerStartup("all");
    	    if(start_mode.equals("ADMIN"))
    	    	this.setServerStartup("admin");
    	    if(start_mode.equals("NONE"))
    	    	this.setServerStartup("no");
        }	
	
	   if (domain_loc != null)
		   this.setDomainDir(domain_loc);
	
	   if (apps_dir != null)
		   this.setAppsDir(apps_dir);
    	
	    String farmID = ProvCommonProcedureUtil.getConfigDataStr(configData,
                FMWConstants.SAVE_DP_VARIABLE.FARM_PREFIX.name());

	    // A null farmID clears the stored farm, so getFarm will look one up on its next call.
	    this.setFarm(farmID);
	    
	    // Domain name and admin user come from the first target only. An empty list defaults the
	    // admin user to "weblogic", and a missing list leaves both values unchanged.
	    TargetList tList =
	        configData.getTargetList(FMWConstants.SAVE_DP_TARGET_LIST.DEST_ADMIN_HOST.name());
        Target target = null;
        if (tList != null) {
            List<Target> targets = tList.getValues();
            if (targets.size() > 0) {
                target = targets.get(0);
                this.setDomainName(ProvCommonProcedureUtil.getStringTargetProperty(target,
                        "DOMAIN_NAME_DEST_ADMIN_HOST"));
                this.setAdminUser(ProvCommonProcedureUtil.getStringTargetProperty(target,
                        "WLS_USERNAME_DEST_ADMIN_HOST"));
            } else {
                this.setAdminUser("weblogic");
            }
        }

        return true;
    }

    /**
     * Returns false only when a locked variable rejects a write. Values written before that point
     * are not undone here.
     */
    public boolean saveBeanToDP(ConfigData configData) {
        try {

            // getServerStartup stores "all" when nothing is set, so an unset bean saves START_MODE
            // as ALL.
            if (this.getServerStartup() != null) {
                if (this.getServerStartup().equals("all")) {
                    ProvCommonProcedureUtil.setStringValueToDPVariable(configData,
                            FMWConstants.SAVE_DP_VARIABLE.START_MODE.name(), "ALL",
                            confServerStartupLocked);
                }
                if (this.getServerStartup().equals("admin")) {
                    ProvCommonProcedureUtil.setStringValueToDPVariable(configData,
                            FMWConstants.SAVE_DP_VARIABLE.START_MODE.name(), "ADMIN",
                            confServerStartupLocked);
                }
                if (this.getServerStartup().equals("no")) {
                    ProvCommonProcedureUtil.setStringValueToDPVariable(configData,
                            FMWConstants.SAVE_DP_VARIABLE.START_MODE.name(), "NONE",
                            confServerStartupLocked);
                }
            }
            // With no stored directory, getDomainDir derives one: an FMWHome of
            // /u01/mw/oracle_common on a non-Windows host gives /u01/mw/domains.
            if (getFMWHome() != null && getDomainDir() != null) {
                ProvCommonProcedureUtil.setStringValueToDPVariable(configData,
                        FMWConstants.SAVE_DP_VARIABLE.DOMAIN_LOCATION.name(), getDomainDir(),
                        confDomainDirLocked);
            }
            // The apps directory is written under the same lock flag as the domain location.
            if (getFMWHome() != null && getAppsDir() != null) {
                ProvCommonProcedureUtil.setStringValueToDPVariable(configData,
                        FMWConstants.SAVE_DP_VARIABLE.APPS_DIRECTORY.name(), getAppsDir(),
                        confDomainDirLocked);
            }
            // getFarm fills in a prefix when none is stored, so this check may trigger a database
            // lookup. The farm is written without a lock flag.
            if (this.getFarm() != null) {
            	ProvCommonProcedureUtil.setStringValueToDPVariable(configData,
                        FMWConstants.SAVE_DP_VARIABLE.FARM_PREFIX.name(), getFarm());
            }
            // Domain name and admin user are written as properties of the first admin-host target.
            // An SQLException is only printed, and saving continues to return true.
            if (this.getDomainName() != null) {
            	try {
                    Connection conn =
                        EMExecutionContext.getExecutionContext().getConnection();
                    ProcedureManagerFactory.instance(conn).getUIManager();
                    TargetList tList =
                        configData.getTargetList(FMWConstants.SAVE_DP_TARGET_LIST.DEST_ADMIN_HOST.name());
                    Target target = null;
                    String host = "localhost";
                    String adminHost = AdminServerBean.getCurrentInstance().getAdminServerInstanceHost();
                    if(adminHost!=null && !adminHost.isEmpty())
                    	host = adminHost;
                    if (tList != null) {
                        List<Target> targets = tList.getValues();
                        if (targets.size() > 0) {
                            target = targets.get(0);
                        }
                        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
                                "DOMAIN_NAME_DEST_ADMIN_HOST", this.getDomainName());
                        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
                                "WLS_USERNAME_DEST_ADMIN_HOST",
                                getAdminUser());
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
        } catch (LockedVariableException lve) {
            lve.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * Call this before saveBeanToDP so each write is passed the lock state currently recorded in
     * configData.
     */
    public void applyLocks(ConfigData configData) {
        confDomainDirLocked =
            ProvCommonProcedureUtil.isVariableLocked(configData,
                    FMWConstants.SAVE_DP_VARIABLE.DOMAIN_LOCATION.name());
        confServerStartupLocked = ProvCommonProcedureUtil.isVariableLocked(configData,
                FMWConstants.SAVE_DP_VARIABLE.START_MODE.name());
    }
    
    /**
     * Loads the message bundle named after FMWProvMsg in the locale from getLocale; validate uses
     * it for every error text.
     */
    private ResourceBundle getBundle() {
        String bundleName = FMWProvMsg.class.getName();
        return ResourceBundle.getBundle(bundleName, getLocale());
    }

    public DomainBean(String domainName, String adminUser, String password, String startupMode) {
        this();
        setDomainName(domainName);
        setAdminUser(adminUser);
        setPassword(password);
        setStartupMode(startupMode);
    }

    /**
     * Reads the map directly, unlike getProperty, which prefers the value from AdminServerBean.
     */
    public String getAdminServerName() {
        return (String) domainProps.get(ADMIN_SERVER_NAME);
    }
    
    public void setIsLockSupported(boolean isLockSupported) {
        this.isLockSupported = isLockSupported;
    }

    public boolean getIsLockSupported() {
        return isLockSupported;
    }
    
    // -------------------------------------------------------------------------
    // Property methods to allow access to properties by name
    // -------------------------------------------------------------------------
    @Override
    public String[] getAllPropertyNames() {
        // Lists only keys that have been put into the map, so names in ATTRIBS that were never set
        // do not appear.
        String[] sv =
            (String[]) (domainProps.keySet()).toArray(new String[domainProps.size()]);

        return sv;
    }

    @Override
    public Object getProperty(String propertyName) {
        // An absent key yields null even for AdminServerName. When the key is present,
        // AdminServerName is taken from AdminServerBean if that instance exists, and the stored
        // value is used otherwise.
        if (propertyName != null && domainProps.containsKey(propertyName)) {
            if (propertyName.equals(ADMIN_SERVER_NAME)) {
                AdminServerBean asb = AdminServerBean.getCurrentInstance();
                if (asb != null)
                    return asb.getAdminServerName();
            }

            return domainProps.get(propertyName);
        } else
            return null;
    }

    @Override
    public void setProperty(String propertyName, Object property) {
        // Null names or values are ignored, so this cannot clear a property; the typed setters
        // such as setDomainName do store nulls.
        if (propertyName != null && property != null) {
            domainProps.put(propertyName, property);
        }
    }

    @Override
    public void setProperty(String[] propertyNames, Object[] properties) {
        // The arrays are parallel, and properties must be at least as long as propertyNames.
        for (int i = 0; i < propertyNames.length; i++) {
            if (propertyNames[i] != null && properties[i] != null) {
                domainProps.put(propertyNames[i], properties[i]);
            }
        }
    }

    @Override
    public void initialize(Map propertyMap) {
        // isDirty and clearDirtyFlag cast domainProps to DirtyFlagMap, so the map passed here must
        // be one.
        domainProps = propertyMap;
        clearDirtyFlag();
    }

    public void setConfDomainDirLocked(boolean confDomainDirLocked) {
        this.confDomainDirLocked = confDomainDirLocked;
    }

    public boolean isConfDomainDirLocked() {
        return confDomainDirLocked;
    }

    public void setConfServerStartupLocked(boolean confServerStartupLocked) {
        this.confServerStartupLocked = confServerStartupLocked;
    }

    public boolean isConfServerStartupLocked() {
        return confServerStartupLocked;
    }
    
    public void setCertificateTypeSelected(String certificateTypeSelected) {
        this.certificateTypeSelected = certificateTypeSelected;
    }

    public String getCertificateTypeSelected() {
        return certificateTypeSelected;
    }
    
    public void setDomainName(String domainName) { 
    	 domainProps.put(DOMAIN_NAME, domainName);
    }
    public String getDomainName() {
        return (String) domainProps.get(DOMAIN_NAME);
    }
    
    public void setAdminUser(String adminUser) {
        domainProps.put(ADMIN_USER, adminUser);
    }
    
    public String getAdminUser() {
        return (String) domainProps.get(ADMIN_USER);
    }
    
    /**
     * Stored in domainProps, unlike confirmPassword.
     */
    public void setPassword(String password) { 
    	domainProps.put(PASSWORD, password);
    }
    
    public String getPassword() {
        return (String) domainProps.get(PASSWORD);
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }
    
    /**
     * A null or empty farm triggers a unique-prefix lookup, falling back to Farm01 if the lookup
     * throws. The result is stored, so later calls reuse it instead of querying again.
     */
    public String getFarm() {
        String farm = (String) domainProps.get(FARM);
        if (farm == null || farm.length() == 0) {
            farm = DEFAULT_FARM;
            try {
                farm = FMWDiscoveryBase.getUniqueFarmPrefix(getConnection());
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.setFarm(farm);
        }
        return farm;
    }

    public void setFarm(String farm) {
        domainProps.put(FARM,farm);
    }
    
    public void setStartupMode(String startupMode) {
        domainProps.put(STARTUP_MODE,startupMode);
    }

    public String getStartupMode() {
        return (String) domainProps.get(STARTUP_MODE);
    }
    
    public void setServerStartup(String serverStartup) {
        domainProps.put(SERVER_STARTUP, serverStartup);
    }
    
    public void setFMWHome(String FMWHome) {
        this.FMWHome = FMWHome;
    }
    
    public String getFMWHome() {
        return this.FMWHome;
    }
    
    /**
     * Stores "all" when the value is null or empty, so this getter changes domainProps on first
     * use.
     */
    public String getServerStartup() {
        if (domainProps.get(SERVER_STARTUP) == null || domainProps.get(SERVER_STARTUP).toString().length() == 0) {
            setServerStartup(ALL_SERVERS);
        }
        return (String) domainProps.get(SERVER_STARTUP);
    }

    @Override
    public void setOld(boolean old) {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getPageModelName() {
        return PAGEMODEL_NAME;
    }

    public String getPageModelDescription() {
        return PAGEMODEL_DESCRIPTION;
    }
    
    /**
     * Stored under the DomainHome key; getDomainHome returns it raw, while getDomainDir derives or
     * trims it.
     */
    public void setDomainDir(String adminServerDomainDir) {
        domainProps.put(DOMAIN_HOME, adminServerDomainDir);
    }
    
    /**
     * Requires an AdminServerBean instance, and requires FMWHome when no directory is stored. A
     * stored value loses its trailing platform separators, but a lone separator is kept. A derived
     * value sits beside FMWHome: /u01/mw/home gives /u01/mw/applications. An FMWHome such as /mw,
     * whose only separator is at index 0, is returned unchanged.
     */
    public String getAppsDir() {
        String appDir = (String) domainProps.get(APPS_HOME);
        AdminServerBean asb = AdminServerBean.getCurrentInstance();
        // The separator switches to a backslash when the admin host is Windows, and back to "/"
        // otherwise. Later trims in this bean, including the one on FMWHome in validate,
        // use whatever value this call left behind.
        if(RemoteHelper.isWindowsPlatform(asb.getAdminServerInstanceHost(), getConnection())){
            separator = "\\";
         } else {
            separator = "/";
         }
        if (appDir == null || appDir.length() == 0 ) {
            int idx = FMWHome.lastIndexOf(separator);
            if (idx > 0) {
                appDir = FMWHome.substring(0, idx) + separator + APPS_FOLDER;
            } else
                appDir = FMWHome;
        } else {
           while(appDir.length()>1 && String.valueOf(appDir.charAt(appDir.length() - 1)).equalsIgnoreCase(
                separator)) {
                appDir = appDir.substring(0, appDir.length() - 1);
            }
        }
        return appDir;
    }
    
    public void setAppsDir(String appsDir) {
        domainProps.put(APPS_HOME, appsDir);
    }
    
    /**
     * Returns the stored value without deriving or trimming it.
     */
    public String getDomainHome() {
        return (String) domainProps.get(DOMAIN_HOME);
    }
    
    /**
     * Same platform check, derivation and trimming as getAppsDir, with the domains folder instead.
     * For example, a stored /u01/dom// comes back as /u01/dom on a non-Windows host.
     */
    public String getDomainDir() {
        String domainDir = (String) domainProps.get(DOMAIN_HOME);
        AdminServerBean asb = AdminServerBean.getCurrentInstance();
        if(RemoteHelper.isWindowsPlatform(asb.getAdminServerInstanceHost(), getConnection())){
            separator = "\\";
     } else {
            separator = "/";
     }
        if (domainDir == null || domainDir.length() == 0) {
            int idx = FMWHome.lastIndexOf(separator);
            if (idx > 0) {
                domainDir = FMWHome.substring(0, idx) + separator + DOMAINS_FOLDER;
            } else
                domainDir = FMWHome;
        } else {
            while(domainDir.length() >1 && String.valueOf(domainDir.charAt(domainDir.length() - 1)).equalsIgnoreCase(
                separator)) {
                domainDir = domainDir.substring(0, domainDir.length() - 1);
            }
        }

        return domainDir;
    }
    
    public void setSwlibFlow(boolean swflow) {
        this.swlibFlow = swflow;
    }

    public boolean isSwlibFlow() {
        return swlibFlow;
    }
    
    @Override
    public boolean isOld() {
        // Returns true whatever setOld was given, since setOld stores nothing.
        return true;
    }

    @Override
    public String[] getPropertiesForType(String type) {
        // Ignores type and always returns the four names listed in ATTRIBS.
        return ATTRIBS.split(",");
    }

    @Override
    public boolean isDirty() {
        return ((DirtyFlagMap) domainProps).isDirty();
    }

    @Override
    public void clearDirtyFlag() {
        ((DirtyFlagMap) domainProps).clearDirtyFlag();
    }

    @Override
    public String getMessage() {
        return msg.toString();
    }
    
    /**
     * A null event leaves the lock unchanged; otherwise each click flips it.
     */
    public void handleDomainDirLockConf(ActionEvent ae) {
        if (ae != null) {
            setConfDomainDirLocked(!isConfDomainDirLocked());
        }
    }
    
    /**
     * Enabling the admin port turns SSL on for the admin server and every managed server.
     * Disabling it turns SSL off only where no SSL port is filled in, so servers with an SSL port
     * keep it.
     */
    public void handleAdminPortEnabled(ValueChangeEvent ve){
    	if(ve!=null && (Boolean) ve.getNewValue()){
    		AdminServerBean asb = AdminServerBean.getCurrentInstance();
            if(asb!=null){
            	List managedServers = new ArrayList();
                managedServers = asb.getManagedServers();
            	asb.setAdminServerEnableSSL(true);
            	for (int i=0;i<managedServers.size();i++){
            		ServerBean sb = (ServerBean)managedServers.get(i);
            		sb.setSSLEnabled(true);
            	}
            }
    	}
    	if(ve!=null && !(Boolean) ve.getNewValue()){
    		AdminServerBean asb = AdminServerBean.getCurrentInstance();
            if(asb!=null){
            	List managedServers = new ArrayList();
                managedServers = asb.getManagedServers();
            	if(asb.getAdminServerSSLPort()==null || asb.getAdminServerSSLPort().trim().equals(""))
            		asb.setAdminServerEnableSSL(false);
            	for (int i=0;i<managedServers.size();i++){
            		ServerBean sb = (ServerBean)managedServers.get(i);
            		if(sb.getListenSSLPort()==null || sb.getListenSSLPort().trim().equals(""))
            			sb.setSSLEnabled(false);
            	}
            }
    	}
    }

    public void handleServerStartupLockConf(ActionEvent ae) {
        if (ae != null) {
            setConfServerStartupLocked(!isConfServerStartupLocked());
        }
    }
    
    /**
     * Checks run in a fixed order and stop at the first failure, which appends one message and
     * returns false. When extending a domain, only the apps directory is checked.
     */
    @Override
    public boolean validate() {
        msg = new StringBuffer();
        // The value in comma separates the DOMAIN_PROPERTIES heading from the error text that
        // follows.
        String comma = ": ";

        msg.append(getBundle().getString("DOMAIN_PROPERTIES") + comma);

        if (!isExtendDomain()) {
            if (this.getDomainName() == null || !ValidationUtil.isValidDomainName(this.getDomainName()))
            {
                msg.append(getBundle().getString("ENTER_VALID_DOMAIN_NAME"));
                return false;
            }
            
            if (this.getAdminUser() == null || !ValidationUtil.isValidAdminUserName(this.getAdminUser())){
                msg.append(getBundle().getString("ENTER_VALID_ADMIN_USER"));
                return false;
            }
            
            // Fails when exactly one of the two passwords is set or when they differ, comparing
            // case-sensitively. Two nulls pass here but fail the next check.
            if ((this.getPassword() != null && this.getConfirmPassword() == null)
                || (this.getPassword() == null && this.getConfirmPassword() != null)
                || (this.getPassword() != null && this.getConfirmPassword() != null && !this.getPassword().equals(this.getConfirmPassword()))) {
                msg.append(getBundle().getString("PWD_CNF_PWD_MISMATCH") + "\n");
                return false;
            }
            
            if (this.getPassword() == null || !ValidationUtil.isValidWLSDomainPassword(this.getPassword())){
                msg.append(getBundle().getString("INVALID_WLS_DOMAIN_PASSWORD"));
                return false;
            }
            
            // Calling getDomainDir here also sets the separator used by the FMWHome check below.
            if (this.getDomainDir() == null ||
                !ValidationUtil.isValidUnixPath(this.getDomainDir())){
                msg.append(getBundle().getString("INVALID_DOMAIN_DIRECTORY"));
                return false;
            }
            
            if(this.getFMWHome() != null){
                // Trailing separators are removed from FMWHome itself, not from a copy. For
                // example, FMWHome /u01/mw/ becomes /u01/mw, which matches a domain directory of
                // /U01/MW because the comparison ignores case.
                while(this.getFMWHome().length()>1 && String.valueOf(getFMWHome().charAt(getFMWHome().length() - 1)).equalsIgnoreCase(separator))
                    this.setFMWHome(this.getFMWHome().substring(0, this.getFMWHome().length() - 1));
                 if(getDomainDir().equalsIgnoreCase(FMWHome)) {
                    msg.append(getBundle().getString("FMW_DOMAIN_DIRS_SAME"));
                    return false;
                 }
            }
            
            // A port is required only while the administration port is enabled. A null or empty
            // port counts as missing.
            if (this.getAdminPortEnabled() && (this.getAdminPort() == null || this.getAdminPort().equals(""))) {
                msg.append(getBundle().getString("MISSING_ADMIN_PORT"));
                return false;
            }
            
            // Runs after all other new-domain checks, so a missing custom file is reported only
            // when everything else passes.
            if(!checkCustomization())
            	return false;
        }
        
        // Applies in both new and extend flows; an empty apps directory skips the path check.
        if(this.getAppsDir() != null && this.getAppsDir().length()!=0 &&(!ValidationUtil.isValidUnixPath(this.getAppsDir()))){
            msg.append(getBundle().getString("INVALID_APP_DIRECTORY"));
            return false;
        }
        return true;
    }

    
    /**
     * Only the SELECT_FILE option needs a chosen file; every other option passes.
     */
    private boolean checkCustomization() {
    	if(getSwitcherOptionCert().equals("SELECT_FILE"))
    	{
    		if(getCustFileSwlibLoc().equals("None")){
    			msg.append(getBundle().getString("ERROR_SELECT_FILE"));
                return false;
    		}
    	}
    
    	return true;
	}
    
    public void setLockDisabled(boolean lockDisabled) {
        this.lockDisabled = lockDisabled;
    }

    public boolean isLockDisabled() {
        return lockDisabled;
    }

        
    public void setIdentityKeyStore(String identityKSFilename) {
        this.identityKeyStore = identityKSFilename;
    }

    public String getIdentityKeyStore() {
        return identityKeyStore;
    }
    
    public void setIdentityKSType(String identityKSType) {
        this.identityKSType = identityKSType;
    }

    public String getIdentityKSType() {
        return identityKSType;
    }

    public void setIdentityKSPassword(String identityKSPassword) {
        this.identityKSPassword = identityKSPassword;
    }

    public String getIdentityKSPassword() {
        return identityKSPassword;
    }

    public void setKeyStores(String keyStores) {
        this.keyStores = keyStores;
    }

    public String getKeyStores() {
        return keyStores;
    }
    
    public void setTrustKeyStore(String trustKeyStores) {
        this.trustKeyStore = trustKeyStores;
    }

    public String getTrustKeyStore() {
        return trustKeyStore;
    }
    
    public void setTrustKSType(String trustKSType) {
        this.trustKSType = trustKSType;
    }

    public String getTrustKSType() {
        return trustKSType;
    }

    public void setTrustKSPassword(String trustKSPassword) {
        this.trustKSPassword = trustKSPassword;
    }

    public String getTrustKSPassword() {
        return trustKSPassword;
    }

    public void setPrivateKeyPassPhrase(String privateKeyPassPhrase) {
        this.privateKeyPassPhrase = privateKeyPassPhrase;
    }

    public String getPrivateKeyPassPhrase() {
        return privateKeyPassPhrase;
    }

    public void setPrivateKeyAlias(String privateKeyAlias) {
        this.privateKeyAlias = privateKeyAlias;
    }

    public String getPrivateKeyAlias() {
        return privateKeyAlias;
    }
    
    public void setAdminPortEnabled(Boolean adminPortEnabled) {
        // Stored as the strings "1" or "0"; the argument must not be null because it is unboxed.
        String val = adminPortEnabled ? "1" : "0";
        domainProps.put("AdministrationPortEnabled", val);
    }

    public Boolean getAdminPortEnabled() {
        // Only "1" means enabled. A missing value is caught as a NullPointerException and reported
        // as false.
        try {
		  String value = (String) domainProps.get("AdministrationPortEnabled");
      return value.equals("1") ? true : false;
			  }
		  catch(NullPointerException ex) {
			  return false;
	  }
    }
    
    public String getAdminPort() {
        return (String) domainProps.get("AdministrationPort");
    }

    public void setAdminPort(String port) {
       domainProps.put("AdministrationPort", port);
    }
    
    public void setIsSecuredProtocolUsed(boolean isSecuredProtocolUsed) {
        this.isSecuredProtocolUsed = isSecuredProtocolUsed;
    }

    public boolean isIsSecuredProtocolUsed() {
        // An enabled admin port forces true regardless of the stored flag.
        if (getAdminPortEnabled()){
            return true;
        }
        return this.isSecuredProtocolUsed;
    }
    
    public boolean isIsCustomCert() {
    	// The comparison ignores case. The field is set to true on a match and never reset here,
    	// so only the return value follows the current selection.
    	if(this.certificateTypeSelected.equalsIgnoreCase("CUSTOM_CERTIFICATE")){
    		this.isCustomCert = true;
    		return isCustomCert;
    	}
        else
        	return false;
    }
    
    public void setIsSSLSupported(boolean isSSLSupported) {
        this.isSSLSupported = isSSLSupported;
    }

    public boolean isIsSSLSupported() {
        return isSSLSupported;
    }
    
    public void setIsMSSecured(boolean isMSSecured) {
        this.isMSSecured = isMSSecured;
    }

    public boolean isIsMSSecured() {
        return isMSSecured;
    }
    
    public void setIndividualDomainTypeSupported(boolean individualDomainTypeSupported) {
        this.individualDomainTypeSupported = individualDomainTypeSupported;
    }

    public boolean isIndividualDomainTypeSupported() {
        return individualDomainTypeSupported;
    }
    
    /**
     * Starts at 7890 until set.
     */
    public void setCoherencePort(int coherencePort) {
        this.coherencePort = coherencePort;
    }

    public int getCoherencePort() {
        return coherencePort;
    }
    
    public void setOsbType(boolean osbType) {
        this.osbType = osbType;
    }
 
    public void setSoaType(boolean soaType) {
        this.soaType = soaType;
    }
    
    public boolean isOsbType() {
        return osbType;
    }

    public boolean isSoaType() {
        return soaType;
    }
    
    public void setInstMediaFlow(boolean imflow) {
        this.instMediaFlow = imflow;
    }

    public boolean isInstMediaFlow() {
        return instMediaFlow;
    }

    public void setDomainFlow(boolean domainFlow) {
        this.domainFlow = domainFlow;
    }

    public boolean isDomainFlow() {
        return domainFlow;
    }
    
    public void setRcuAvailable(boolean rcuAvailable) {
        this.rcuAvailable = rcuAvailable;
    }

    public boolean isRcuAvailable() {
        return rcuAvailable;
    }
    
    public void setExtendDomain(boolean extendDomain) {
        this.extendDomain = extendDomain;
    }

    public boolean isExtendDomain() {
        return extendDomain;
    }
    
    public void setCustFileSwlibLoc(String custFileSwlibLoc) {
        this.custFileSwlibLoc = custFileSwlibLoc;
    }

    public String getCustFileSwlibLoc() {
        return custFileSwlibLoc;
    }
    
    public void setCustFile(String custFile) {
        this.custFile = custFile;
    }

    public String getCustFile() {
        return custFile;
    }
    
    public void setCoherenceEnabled(boolean coherenceEnabled) {
        this.coherenceEnabled = coherenceEnabled;
    }

    public boolean isCoherenceEnabled() {
        return coherenceEnabled;
    }
    
    public void setSwitcherOptionCert(String switcherOptionCert) {
        this.switcherOptionCert = switcherOptionCert;
    }

    public String getSwitcherOptionCert() {
        return switcherOptionCert;
    }
    
    public void setSwlibProfileHomeFlow(boolean swlibProfileHomeFlow) {
        this.swlibProfileHomeFlow = swlibProfileHomeFlow;
    }

    public boolean isSwlibProfileHomeFlow() {
        return swlibProfileHomeFlow;
    }
    
    public void setUseMWHome(boolean useMWHome) {
        this.useMWHome = useMWHome;
    }

    public boolean isUseMWHome() {
        return useMWHome;
    }
}
