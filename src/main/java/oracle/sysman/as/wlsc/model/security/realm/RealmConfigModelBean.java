/*
 * Backs a security realm configuration page by copying attributes of one realm MBean into per-tab
 * data beans and writing edited values back. initializeData resolves the realm ObjectName from the
 * handle and clears the cached general, lockout and store beans. Each getter then builds its bean
 * lazily, over the edit MBean connection, on first access. update writes back only the attributes
 * of the tab named by _tabContext, and it reads the cached bean fields directly, so the matching
 * getter must have run first. The database store tab can also create or destroy the RDBMS store
 * MBean, depending on its enabled flag.
 */
package oracle.sysman.as.wlsc.model.security.realm;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmConfigDBMSStoreBean;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmConfigGeneralBean;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmConfigUserLockoutBean;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmMigrationExportBean;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmMigrationImportBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.PasswordUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * The model bean for the realm config page
 */
public class RealmConfigModelBean extends BaseTxModelBean {

    /**
     * Used only in update's catch block, to record a failure with its stack trace before the
     * exception is rethrown.
     */
    private static final Logger LOG = Logger.getLogger(RealmConfigModelBean.class);

    /**
     * Public lookup key for this bean, carrying a viewScope prefix; it is not referenced within
     * this class.
     */
    public static final String BEAN_NAME = "viewScope.as_wlsc_model_security_realm_RealmConfigModelBean";

    //Field to record which tab is active
    public static final String CONFIG_GENERAL = "CONFIG_GENERAL";
    /**
     * update compares _tabContext with these constants using equals, so any other value matches no
     * branch and nothing is written. CONFIG_PERF has no bean of its own and reads the general
     * bean's performance fields.
     */
    public static final String CONFIG_USER_LOCKOUT = "CONFIG_USER_LOCKOUT";
    public static final String CONFIG_DBMS_STORE = "CONFIG_DBMS_STORE";
    public static final String CONFIG_PERF = "CONFIG_PERF"; //performance

    //MBean which is passed from handle
    private ObjectName _selectRealmMBean;

    /**
     * Taken from the Name key property of the realm ObjectName in initializeData; it stays null
     * until that method runs.
     */
    private String _selectRealmName;

    //Context tab
    private String _tabContext = CONFIG_GENERAL;

    //Model bean for each operation. Performance tab use general bean, so no field for that
    private RealmConfigGeneralBean _dataBeanGeneral;
    /**
     * Each of these is null until its getter first runs and caches an instance. initializeData
     * clears the general, lockout and store beans, but not the import and export beans.
     */
    private RealmConfigUserLockoutBean _dataBeanUserLockout;
    private RealmConfigDBMSStoreBean _dataBeanDBStore;
    private RealmMigrationImportBean _dataBeanImport;
    private RealmMigrationExportBean _dataBeanExport;

    /**
     * Results shown after an import or export; the getters below return them as they are, which
     * may be null.
     */
    private List<ConsoleMessage> _ImportExportSucList;
    private List<ConsoleMessage> _ImportExportFailList;

    String _logPrefix = " ## RealmConfigModelBean ## ";

    /**
     * Returns the name captured by initializeData, with no further lookup.
     */
    public String getSelectRealmName() {
        return _selectRealmName;
    }

    /**
     * Set the context tab
     * 
     * @param tabContext
     *            The context tab
     */
    public void setTabContext(String tabContext) {
        // Decides which branch update takes. It should be one of the CONFIG_ constants; an
        // unmatched string, including null, leaves update writing nothing.
        _tabContext = tabContext;
    }

    /**
     * Runs once after the bean is constructed and injected. The base class is initialised before
     * the handle is read, because the ObjectName is obtained through it.
     */
    @PostConstruct
    @Override
    public void initializeData() {
        super.initializeData();

        //Get the selected realm from the handle
        _selectRealmMBean = getObjectNameFromHandle();
        // With a handle whose ObjectName contains Name=myrealm, this yields "myrealm". If the key
        // is absent, JMX returns null.
        _selectRealmName = _selectRealmMBean.getKeyProperty("Name");

        //Reset all the bean
        _dataBeanGeneral = null;
        // Clearing the caches forces the next getter call to read fresh values from the MBean
        // rather than keep stale edits.
        _dataBeanUserLockout = null;
        _dataBeanDBStore = null;
    }

    /**
     * Get the bean for general configuration
     * 
     * @return The bean for general configuration
     */
    public RealmConfigGeneralBean getDataBeanGeneral() {
        // Lazy load: only the first call reads the MBean, and later calls return the same
        // instance, so values edited on the page survive until initializeData clears them.
        if (_dataBeanGeneral == null) {

            try {
                //Get the realm mbean
                WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(getEditMBeanConnection(), _selectRealmMBean);

                // The bean is assigned before any attribute is read. If a read throws, the partly
                // filled bean stays cached, and later calls return it without retrying.
                _dataBeanGeneral = new RealmConfigGeneralBean();

                //Set the required value
                //General tab
                _dataBeanGeneral.setName(realmMBean.getName());
                _dataBeanGeneral.setSecurityDDModel(realmMBean.getAttributeString("SecurityDDModel"));
                _dataBeanGeneral
                        .setCombinedRoleMappingEnabled(realmMBean.getAttributeBoolean("CombinedRoleMappingEnabled"));
                _dataBeanGeneral
                        .setDelegateMBeanAuthorization(realmMBean.getAttributeBoolean("DelegateMBeanAuthorization"));
                _dataBeanGeneral.setAutoRestartOnNonDynamicChanges(realmMBean
                        .getAttributeBoolean("AutoRestartOnNonDynamicChanges"));
                // Integer attributes are read with getAttributeInt and written back by update from
                // the same getters.
                _dataBeanGeneral.setRetireTimeoutSeconds(realmMBean.getAttributeInt("RetireTimeoutSeconds"));
                _dataBeanGeneral.setManagementIdentityDomain(realmMBean.getAttributeString("ManagementIdentityDomain"));
                _dataBeanGeneral
                        .setDeployableProviderSynchronizationEnabled(realmMBean
                                .getAttributeBoolean("DeployableProviderSynchronizationEnabled"));
                _dataBeanGeneral.setDeployableProviderSynchronizationTimeout(realmMBean
                        .getAttributeInt("DeployableProviderSynchronizationTimeout"));

                //Performance Tab
                _dataBeanGeneral.setEnableWebLogicPrincipalValidatorCache(realmMBean
                        .getAttributeBoolean("EnableWebLogicPrincipalValidatorCache"));
                // Both performance fields live on the general bean, so the CONFIG_PERF branch of
                // update depends on this getter having populated _dataBeanGeneral.
                _dataBeanGeneral.setMaxWebLogicPrincipalsInCache(realmMBean
                        .getAttributeInt("MaxWebLogicPrincipalsInCache"));

            } catch (Exception e) {
                // Any failure is wrapped in an EMSystemException whose summary and detail both use
                // the original message, with the cause kept for the stack trace.
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()), new LocalizedMessage(e.getMessage()), e);
            }
        }

        return _dataBeanGeneral;
    }

    /**
     * Get the bean for user lockout configuration
     * 
     * @return The bean for user lockout configuration
     */
    public RealmConfigUserLockoutBean getDataBeanUserLockout() {
        // Same lazy pattern as getDataBeanGeneral: the MBean is read once, then the cached
        // instance is returned.
        if (_dataBeanUserLockout == null) {

            try {
                //Get the realm mbean
                WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(getEditMBeanConnection(), _selectRealmMBean);
                // A null result is treated as the lockout manager being absent, as the check below
                // shows.
                WLSMBeanWrapper lockoutManagerMBean = realmMBean.getAttributeMBean("UserLockoutManager");

                _dataBeanUserLockout = new RealmConfigUserLockoutBean();

                //In case such MBean doesn't exist, the fields are left unset
                if (lockoutManagerMBean != null) {
                    //Set the required value
                    _dataBeanUserLockout.setName(realmMBean.getName());
                    // Lockout sizes, durations and thresholds are read as longs. The
                    // CONFIG_USER_LOCKOUT branch of update sends them back from these same
                    // getters.
                    _dataBeanUserLockout.setLockoutCacheSize(lockoutManagerMBean.getAttributeLong("LockoutCacheSize"));
                    _dataBeanUserLockout.setLockoutDuration(lockoutManagerMBean.getAttributeLong("LockoutDuration"));
                    _dataBeanUserLockout.setLockoutEnabled(lockoutManagerMBean.getAttributeBoolean("LockoutEnabled"));
                    _dataBeanUserLockout.setLockoutGCThreshold(lockoutManagerMBean.getAttributeLong("LockoutGCThreshold"));
                    _dataBeanUserLockout.setLockoutResetDuration(lockoutManagerMBean.getAttributeLong("LockoutResetDuration"));
                    _dataBeanUserLockout.setLockoutThreshold(lockoutManagerMBean.getAttributeLong("LockoutThreshold"));
                }
            }

            catch (Exception e) {
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()), new LocalizedMessage(e.getMessage()), e);
            }
        }

        // Returned even when no lockout manager exists; in that case even the name is unset.
        return _dataBeanUserLockout;
    }

    /**
     * Get the bean for database store configuration
     * 
     * @return The bean for database store configuration
     */
    public RealmConfigDBMSStoreBean getDataBeanDBStore() {
        // Lazy load as above. The bean's enabled flag records whether the realm had an RDBMS store
        // when it was read.
        if (_dataBeanDBStore == null) {

            try {
                //Get the realm mbean
                WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(getEditMBeanConnection(), _selectRealmMBean);
                WLSMBeanWrapper rdmbsStoreMBean = realmMBean.getAttributeMBean("RDBMSSecurityStore");

                _dataBeanDBStore = new RealmConfigDBMSStoreBean();

                //In case such MBean doesn't exist, the store is marked as disabled and the fields are left unset
                if (rdmbsStoreMBean != null) {
                    // update later compares this flag with whether the store MBean exists, to
                    // decide whether to create or destroy it.
                    _dataBeanDBStore.setRdbmsStoreEnabled(true);
                    //Set the required value
                    _dataBeanDBStore.setName(rdmbsStoreMBean.getName());
                    _dataBeanDBStore.setUserName(rdmbsStoreMBean.getAttributeString("UserName"));
                    _dataBeanDBStore.setDriverName(rdmbsStoreMBean.getAttributeString("DriverName"));
                    _dataBeanDBStore.setConnectionURL(rdmbsStoreMBean.getAttributeString("ConnectionURL"));
                    _dataBeanDBStore.setConnectionProperties(rdmbsStoreMBean.getAttributeString("ConnectionProperties"));
                    _dataBeanDBStore.setJNDIUsername(rdmbsStoreMBean.getAttributeString("JNDIUsername"));
                    _dataBeanDBStore.setJMSTopic(rdmbsStoreMBean.getAttributeString("JMSTopic"));
                    _dataBeanDBStore.setJMSTopicConnectionFactory(rdmbsStoreMBean.getAttributeString("JMSTopicConnectionFactory"));
                    _dataBeanDBStore
                            .setJMSExceptionReconnectAttempts(rdmbsStoreMBean.getAttributeInt("JMSExceptionReconnectAttempts"));
                    _dataBeanDBStore.setNotificationProperties(rdmbsStoreMBean.getAttributeString("NotificationProperties"));
                    WLSModelContext context = getWLSModelContext();
                    // Both passwords are obtained through PasswordUtils with the model context,
                    // instead of a plain attribute read.
                    _dataBeanDBStore.setPassword(PasswordUtils.getPasswordValue(context, rdmbsStoreMBean, "Password"));
                    _dataBeanDBStore.setJNDIPassword(PasswordUtils.getPasswordValue(context, rdmbsStoreMBean, "JNDIPassword"));
                    // Seeding each confirmation with the loaded value lets an untouched form pass
                    // the match checks in update.
                    _dataBeanDBStore.setPasswordConfirm(_dataBeanDBStore.getPassword());
                    _dataBeanDBStore.setJNDIPasswordConfirm(_dataBeanDBStore.getJNDIPassword());
                } else {
                    //No RDBMS security store is configured for this realm
                    _dataBeanDBStore.setRdbmsStoreEnabled(false);
                }

            }

            catch (Exception e) {
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()), new LocalizedMessage(e.getMessage()), e);
            }
        }

        // When no store existed, only the disabled flag is set and all other fields stay unset.
        return _dataBeanDBStore;
    }

    /**
     * Get the bean for migration import
     * 
     * @return The bean for migration import
     */
    public RealmMigrationImportBean getDataBeanImport() {
        if (_dataBeanImport == null) {

            // Created empty, without any MBean read; initializeData does not reset it, so it lives
            // as long as this bean.
            _dataBeanImport = new RealmMigrationImportBean();

        }

        return _dataBeanImport;
    }

    /**
     * Get the bean for migration export
     * 
     * @return The bean for migration export
     */
    public RealmMigrationExportBean getDataBeanExport() {
        if (_dataBeanExport == null) {

            // Same as the import bean: an empty instance, created once and then reused.
            _dataBeanExport = new RealmMigrationExportBean();

        }

        return _dataBeanExport;
    }

    /**
     * Get the select UI data for security mode
     * 
     * @return The select UI data for security mode
     */
    public List<SelectItem> getSecurityModeSelects() {

        // Labels and values are parallel arrays: label i pairs with values[i], so both lists must
        // keep the same order and length.
        String[] labels = {
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.realm.realmgeneral.securityddmodel.type.ddonly.label"),
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.realm.realmgeneral.securityddmodel.type.customroles.label"),
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                        "security.realm.realmgeneral.securityddmodel.type.customrolesandpolicies.label"),
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                        "security.realm.realmgeneral.securityddmodel.type.advanced.label") };
        // These strings are the values stored in the SecurityDDModel attribute, which update
        // writes from the general bean.
        String[] values = { "DDOnly", "CustomRoles", "CustomRolesAndPolicies", "Advanced" };

        // GeneralUtil pairs the two arrays into SelectItem entries for the choice list.
        return GeneralUtil.getSelectChoiceUIData(labels, values);
    }

    /**
     * Called with the page's pending edits. A fresh wrapper is built on each call, and only the
     * branch matching _tabContext runs.
     */
    @Override
    protected void update(Object context) throws Exception {

        try {
            //Get the realm mbean
            WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(getEditMBeanConnection(), _selectRealmMBean);
            WLSModelContext modelContext = getWLSModelContext();

            //Different update operation based on the context tab
            if (CONFIG_GENERAL.equals(_tabContext)) {
                // Each call passes the model context, the target MBean wrapper, the new value and
                // the attribute name to JMXMBeanUtils. The general tab sends all eight general
                // fields in this order.
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.getSecurityDDModel(),
                        "SecurityDDModel");
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.isCombinedRoleMappingEnabled(),
                        "CombinedRoleMappingEnabled");
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.isDelegateMBeanAuthorization(),
                        "DelegateMBeanAuthorization");
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.isAutoRestartOnNonDynamicChanges(),
                        "AutoRestartOnNonDynamicChanges");
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.getRetireTimeoutSeconds(),
                        "RetireTimeoutSeconds");
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.getManagementIdentityDomain(),
                        "ManagementIdentityDomain");
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.isDeployableProviderSynchronizationEnabled(),
                        "DeployableProviderSynchronizationEnabled");
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.getDeployableProviderSynchronizationTimeout(),
                        "DeployableProviderSynchronizationTimeout");

            } else if (CONFIG_USER_LOCKOUT.equals(_tabContext)) {
                // The lockout manager is looked up again rather than reused from the getter, and
                // its values come from the cached _dataBeanUserLockout.
                WLSMBeanWrapper lockoutManagerMBean = realmMBean.getAttributeMBean("UserLockoutManager");
                JMXMBeanUtils.updatePropertyValue(modelContext, lockoutManagerMBean, _dataBeanUserLockout.isLockoutEnabled(),
                        "LockoutEnabled");
                JMXMBeanUtils.updatePropertyValue(modelContext, lockoutManagerMBean, _dataBeanUserLockout.getLockoutCacheSize(),
                        "LockoutCacheSize");
                JMXMBeanUtils.updatePropertyValue(modelContext, lockoutManagerMBean, _dataBeanUserLockout.getLockoutDuration(),
                        "LockoutDuration");
                JMXMBeanUtils.updatePropertyValue(modelContext, lockoutManagerMBean, _dataBeanUserLockout.getLockoutGCThreshold(),
                        "LockoutGCThreshold");
                JMXMBeanUtils.updatePropertyValue(modelContext, lockoutManagerMBean, _dataBeanUserLockout.getLockoutResetDuration(),
                        "LockoutResetDuration");
                JMXMBeanUtils.updatePropertyValue(modelContext, lockoutManagerMBean, _dataBeanUserLockout.getLockoutThreshold(),
                        "LockoutThreshold");

            } else if (CONFIG_DBMS_STORE.equals(_tabContext)) {

                //Check that the passwords match their confirmations before updating
                String validationMsg = null;
                // valueChanged is used here as a mismatch test. For example, password "a" with
                // confirmation "b" throws, with the localized notmatch message, before any
                // attribute on this tab is written.
                if (GeneralUtil.valueChanged(_dataBeanDBStore.getPassword(), _dataBeanDBStore.getPasswordConfirm())) {
                    validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                            "security.realm.realmsecuritystore.password.error.notmatch");
                    throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
                }

                // The same check for the JNDI password, again run before the store MBean is
                // created, destroyed or written.
                if (GeneralUtil.valueChanged(_dataBeanDBStore.getJNDIPassword(), _dataBeanDBStore.getJNDIPasswordConfirm())) {
                    validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                            "security.realm.realmsecuritystore.jndipassword.error.notmatch");
                    throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
                }

                //In case the db store is not enabled, it means this mbean shouldn't exist. So we should create or destroy one here
                WLSMBeanWrapper rdmbsStoreMBean = realmMBean.getAttributeMBean("RDBMSSecurityStore");
                // Absent store with the flag on: create it and write to the returned wrapper.
                // Present store with the flag off: destroy it and skip the writes below. Present
                // store with the flag on: update it in place. Absent store with the flag off:
                // nothing happens.
                if (rdmbsStoreMBean == null && _dataBeanDBStore.isRdbmsStoreEnabled()) {
                    rdmbsStoreMBean = realmMBean.invokeOperationMBean("createRDBMSSecurityStore");
                } else if (rdmbsStoreMBean != null && !_dataBeanDBStore.isRdbmsStoreEnabled()) {
                    realmMBean.invokeOperationMBean("destroyRDBMSSecurityStore");
                }
                // The fields are written only while the flag is on, so rdmbsStoreMBean here is
                // either the existing store or the one just created.
                if (_dataBeanDBStore.isRdbmsStoreEnabled()) {
                    JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getUserName(),
                            "UserName");
                    JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getDriverName(),
                            "DriverName");
                    JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getConnectionURL(),
                            "ConnectionURL");
                    JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getConnectionProperties(),
                            "ConnectionProperties");
                    JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getJNDIUsername(),
                            "JNDIUsername");
                    JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getJMSTopic(), "JMSTopic");
                    JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getJMSTopicConnectionFactory(),
                            "JMSTopicConnectionFactory");
                    JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getJMSExceptionReconnectAttempts(),
                            "JMSExceptionReconnectAttempts");
                    JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getNotificationProperties(),
                            "NotificationProperties");

                    // Password attributes are written only when PasswordUtils reports the value as
                    // modified, whereas every other store field is always sent to
                    // updatePropertyValue.
                    if (PasswordUtils.passwordModified(_dataBeanDBStore.getPassword())) {
                        JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getPassword(),
                                "Password");
                    }

                    // The JNDI password follows the same rule, independently of the main password.
                    if (PasswordUtils.passwordModified(_dataBeanDBStore.getJNDIPassword())) {
                        JMXMBeanUtils.updatePropertyValue(modelContext, rdmbsStoreMBean, _dataBeanDBStore.getJNDIPassword(),
                                "JNDIPassword");
                    }
                }
            } else if (CONFIG_PERF.equals(_tabContext)) {
                //Performance tab
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.isEnableWebLogicPrincipalValidatorCache(),
                        "EnableWebLogicPrincipalValidatorCache");
                JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, _dataBeanGeneral.getMaxWebLogicPrincipalsInCache(),
                        "MaxWebLogicPrincipalsInCache");
            }
        } catch (Exception e) {
            // The failure is logged with its stack and the same exception is rethrown, so the
            // caller sees the original type, including the application exceptions from the
            // password checks.
            LOG.warning(e.getMessage(), e);
            //rethrow the exception
            throw e;
        }
    }

    /**
     * Get the import sucessful list returned from import operation
     * 
     * @return The import sucessful list
     */
    public List<ConsoleMessage> getImportExportSucList() {
        // Returns the stored list reference as it is, with no copy and no null check.
        return _ImportExportSucList;
    }

    /**
     * Get the import failed list returned from import operation
     * 
     * @return The import failed list
     */
    public List<ConsoleMessage> getImportExportFailList() {
        // Returns the failure list reference as it is, which may be null if nothing has set it.
        return _ImportExportFailList;
    }

}
