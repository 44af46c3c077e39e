/*
 * Backs a wizard that creates a persistent store, either JDBC-based or file-based, under a chosen
 * scope through the edit MBean connection. The store type set by setStoreType picks the default
 * name seed, the wizard title, the name-uniqueness query and the create operation that update
 * invokes. getDataBean lazily builds the form data with a unique name and the default policies
 * "Distributed" and "Off". The policy list getters then narrow and correct those values based on
 * the calling entity type and the target. update creates the store MBean, copies the form values
 * onto it and puts the new store's object name in the request as "selectedPSStore".
 */
package oracle.sysman.as.wlsc.model.ps;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;
import javax.servlet.ServletRequest;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ps.PSStoreTableBean;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.JMXJDBCUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class PSStoreCreateModelBean extends BaseTxModelBean
{
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_ps_PSStoreCreateModelBean";
	 
    private static final Logger LOG = Logger.getLogger(PSStoreCreateModelBean.class);
	 
    /**
     * ObjectName pattern prefixes; isUniqueName appends ",Name=<name>,*" so that a store with that
     * name matches whatever other key properties it has.
     */
    private static final String FILESTORE_QUERY = "com.bea:Type=FileStore";
    private static final String JDBCSTORE_QUERY = "com.bea:Type=JDBCStore";
	
    private ScopeSelectorDataBean _scopeDataBean;
    /**
     * Only "JDBCStore" and "FileStore" are recognised; any other value gives an empty name and
     * title, and update rejects it.
     */
    private String _storeType = "JDBCStore";
    private PSStoreTableBean _psStoreDataBean;
    /**
     * Selected policy values, written onto the new store in update; they are first set to defaults
     * when getDataBean creates the form data.
     */
    private String distributionPolicy, migrationPolicy;
    private List<LabelValueBean> _distributionPolicies = null;
    private List<LabelValueBean> _migrationPolicies = null;
    //used by DistributionPolicy and MigrationPolicy tracker initialization logic.
    private String _callingEntityType; 
    //dataSource select process
    private Object _datasourceSelects;
    //JMSServerTargetSelects
    private Object _JMSServerTargetSelects;

    /**
     * Picks the resource key of the name seed for the current store type and lets the superclass
     * derive a unique name from it using the ps message bundle. An unrecognised type returns ""
     * without calling the superclass.
     */
    protected String getUniqueName()
    {
        if ("JDBCStore".equals(_storeType)) {
            return super.getUniqueName("ps.jdbcstore.name.seed", "oracle.sysman.as.wlsc.model.rsc.ps.psMsg");
        } else if ("FileStore".equals(_storeType)) {
            return super.getUniqueName("ps.filestore.name.seed", "oracle.sysman.as.wlsc.model.rsc.ps.psMsg");
        } else {
            return "";
        }

    }
    /**
     * Example: store type JDBCStore and name "S1" query "com.bea:Type=JDBCStore,Name=S1,*" on the
     * edit connection, and the name is unique only when nothing matches. An unrecognised store
     * type and any exception both count as unique; the exception is logged only at fine level.
     */
    @Override
    protected boolean isUniqueName(String name) {
        boolean bl;
        try {
            String queryString = null;
            if ("JDBCStore".equals(_storeType)) {
                queryString = JDBCSTORE_QUERY+",Name="+name+",*";
            } else if ("FileStore".equals(_storeType)) {
                queryString = FILESTORE_QUERY+",Name="+name+",*";
            } else {
                return true;
            }
            // Throws MalformedObjectNameException when the name has characters the pattern syntax
            // rejects; the catch below then reports the name as unique.
            ObjectName query = new ObjectName(queryString);
            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query,null);
            bl = (beans == null || beans.size() == 0);
        } catch (Exception e) {
            if (LOG.isFineEnabled()) {
                LOG.fine(e.getMessage(),e);
            }
            bl = true;
        }
        return bl;
    }
    /**
     * Returns the localized title for the store type, or "" when the type is not recognised.
     */
    public String getWizardTitle()
    {
        if ("JDBCStore".equals(_storeType)) {
            return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.create.title.javastore");   
        } else if ("FileStore".equals(_storeType)) {
            return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.create.title.filestore");
        } else {
            return "";
        }
    }

    /**
     * Runs once after construction; a failure in the superclass setup is logged as a warning and
     * swallowed, so the bean is still created.
     */
    @PostConstruct
    @Override
    public void initializeData(){
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    /**
     * The form data is created once, with a name derived from the store type at that moment, so
     * setStoreType must come before the first call. The policy defaults are applied only then, so
     * later setter values are kept on repeated calls.
     */
    public PSStoreTableBean getDataBean()
    {
        if (_psStoreDataBean == null) {
            _psStoreDataBean = new PSStoreTableBean();
            _psStoreDataBean.setName(getUniqueName());
            distributionPolicy = "Distributed";
            migrationPolicy = "Off";
        }             
        return _psStoreDataBean;
    }

    /**
     * Created on first use from the MBean behind the current object handle; update and the
     * data-source list both resolve the parent MBean through its selected scope.
     */
    public ScopeSelectorDataBean getScopeDataBean()
    {
        if (_scopeDataBean == null) {
            _scopeDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean(getObjectNameFromHandle());
        }
		return _scopeDataBean;
    }

    public String getScopeHelpMsg()
    {
        return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.create.scope.desc");
    }

    /**
     * Rebuilds the choice data on every call from the global data sources under the selected
     * scope. Labels are data source names and values are their object names, paired by index. If
     * the lookup fails, the last list built is returned, or null if none was ever built.
     */
    public Object getDataSourceSelects() {
        try {
            List<String> labels = new ArrayList<String>();
            List<ObjectName> values = new ArrayList<ObjectName>();
            WLSMBeanWrapper parentMBean = getMBeanForCreate(getScopeDataBean().getSelectedScopeMBean());
            WLSMBeanWrapper[] dsList = JMXJDBCUtils.getGlobalDataSources(parentMBean, false);
            for (int i = 0; i < dsList.length; i++) {
                labels.add(dsList[i].getName());
                values.add(dsList[i].getObjectName());
            }
            _datasourceSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
        } catch (Exception e) {
            if (LOG.isFineEnabled()) {
                LOG.fine(e.getMessage(),e);
            }
        }
        return _datasourceSelects;
    }

    public void refrehDataSourceSelects() {
        _datasourceSelects = null;
    }

    /**
     * Built on the first call and cached for the bean's lifetime.
     */
    public Object getJMSServerTargetSelects() {
        if (_JMSServerTargetSelects == null) {
            _JMSServerTargetSelects = JMXJMSUtils.getJMSServerTargetSelects(getWLSModelContext(), true);
        }
        return _JMSServerTargetSelects;
    }

    /**
     * Creation has to come before every setAttribute call, because the attributes are set on the
     * MBean that the create operation returns. PrefixName, DataSource, Directory and Targets are
     * set only when the form supplies them. Both policies are always written. Any exception
     * reaches the caller unchanged.
     */
    @Override
    protected void update(Object context) throws Exception
    {
        try {
            getEditMBeanConnection();
            WLSMBeanWrapper parentMBean = getMBeanForCreate(getScopeDataBean().getSelectedScopeMBean());
            PSStoreTableBean dataBean = getDataBean();
            WLSMBeanWrapper psStoreMBean = null;
            if ("JDBCStore".equals(_storeType)) {
                String command = "createJDBCStore";
                psStoreMBean = parentMBean.invokeOperationMBean(command, dataBean.getName());
                if (!GeneralUtil.isEmpty(dataBean.getPrefixName())) psStoreMBean.setAttribute("PrefixName", dataBean.getPrefixName());
                if (dataBean.getSelectedDataSourceMBean() != null) {
                    psStoreMBean.setAttribute("DataSource", dataBean.getSelectedDataSourceMBean());
                }
            } else if ("FileStore".equals(_storeType)) {
                String command = "createFileStore";
                psStoreMBean = parentMBean.invokeOperationMBean(command, dataBean.getName());
                if (!GeneralUtil.isEmpty(dataBean.getDirectory())) psStoreMBean.setAttribute("Directory", dataBean.getDirectory());
            } else {
                // An unrecognised type fails here, before any store is created.
                throw new IllegalArgumentException("Unrecognized store type : " + _storeType);
            }
            
            if (dataBean.getSelectedTargetMBean() != null) {
                // Only a single target is supported; it is wrapped in a one-element array for the
                // Targets attribute.
                psStoreMBean.setAttribute("Targets", new ObjectName[] {dataBean.getSelectedTargetMBean()});
            }
            psStoreMBean.setAttribute("DistributionPolicy", distributionPolicy);
            psStoreMBean.setAttribute("MigrationPolicy", migrationPolicy);
            ServletRequest request = AdfUtil.servletRequest();
            // Passes the new store's object name to the next view through the current servlet
            // request.
            request.setAttribute("selectedPSStore",psStoreMBean.getObjectName());
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The option list is built once, so a calling entity type set after the first call does not
     * change it. "SAFAgent" sees only "Distributed". For "PathService", every call checks the
     * target. On an MT scope or a cluster target, the saved values are forced to Singleton/Always,
     * overriding any choice the user made. This branch reads _psStoreDataBean directly, so
     * getDataBean must have run first.
     */
    public List<LabelValueBean> getDistributionPolicies() throws Exception {
        if (_distributionPolicies == null) {
            _distributionPolicies = new ArrayList<LabelValueBean>();
            _distributionPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.distributionpolicy.distributed"), "Distributed"));
            if (!"SAFAgent".equals(_callingEntityType)) {
                _distributionPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.distributionpolicy.singleton"), "Singleton"));        
            }
        }
        //update distribution policy for PathService, migration policy is also updated.
        if ("PathService".equals(_callingEntityType)) {
            boolean isClusterTargeted = false;//target is cluster
            if (_psStoreDataBean.getSelectedTargetMBean() != null) {
                WLSMBeanWrapper targetMBean = new WLSMBeanWrapper(getEditMBeanConnection(), _psStoreDataBean.getSelectedTargetMBean());
                isClusterTargeted = targetMBean.isClusterMBean();
            }
            if (isMTScope() || isClusterTargeted) {
                distributionPolicy = "Singleton"; //distributionPolicy's saved value
                migrationPolicy = "Always"; //migrationPolicy's saved value
            }
        }
        
        return _distributionPolicies;
    }

    /**
     * Rebuilt on every call from the current distribution policy. "Distributed" offers Off,
     * On-Failure and Always, and falls back to Off. Any other value, null included, is treated as
     * singleton: it offers only On-Failure and Always, and falls back to On-Failure. Example:
     * moving from Distributed with "Off" to Singleton changes the migration policy to "On-Failure"
     * the next time this runs.
     */
    public List<LabelValueBean> getMigrationPolicies() {
        if ("Distributed".equals(getDistributionPolicy())) {
            Set<String> mpEntries = new HashSet<String>();
            mpEntries.add("Off");
            mpEntries.add("On-Failure");
            mpEntries.add("Always");             
            _migrationPolicies = new ArrayList<LabelValueBean>();
            _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.off"),"Off"));
            _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.onfailure"),"On-Failure"));
            _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.always"),"Always"));  
            // The set mirrors the values offered above; a saved value that the current list does
            // not offer is replaced so the selection always matches an option.
            if (!mpEntries.contains(getMigrationPolicy())) {                    
                setMigrationPolicy("Off");
            }
        } else {
            //Singleton Store
            Set<String> mpEntries = new HashSet<String>();
            mpEntries.add("On-Failure");
            mpEntries.add("Always"); 
            _migrationPolicies = new ArrayList<LabelValueBean>();
            _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.onfailure"),"On-Failure"));
            _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.always"),"Always"));  
            if (!mpEntries.contains(getMigrationPolicy())) {                    
                setMigrationPolicy("On-Failure");
            }
        }
        return _migrationPolicies;
    }

    public void setStoreType(String storeType) {
        this._storeType = storeType;
    }
    public String getStoreType() {
        return this._storeType;
    }

    public void setDistributionPolicy(String distributionPolicy) {
        this.distributionPolicy = distributionPolicy;
    }

    public String getDistributionPolicy() {
        return distributionPolicy;
    }

    public void setMigrationPolicy(String migrationPolicy) {
        this.migrationPolicy = migrationPolicy;
    }

    public String getMigrationPolicy() {
        return migrationPolicy;
    }
    /**
     * Read by getDistributionPolicies: "SAFAgent" removes Singleton from the list, and
     * "PathService" turns on the forced Singleton/Always override.
     */
    public void setCallingEntityType(String _callingEntityType) {
        this._callingEntityType = _callingEntityType;
    }

    public String getCallingEntityType() {
        return _callingEntityType;
    }
    
    /**
     * Returns "" unless a cluster is found. A selected target takes priority: it yields a message
     * only if it is a cluster, and the scope is not checked in that case. With no target selected,
     * a resource-group scope is searched through its targets. Any other scope gives "".
     */
    public String getIncompatibleMigrationBasisMsg(String migrationBasis) throws Exception {
        String msg = "";
        if (getDataBean().getSelectedTargetMBean() != null) {
            WLSMBeanWrapper target = new WLSMBeanWrapper(getEditMBeanConnection(), getDataBean().getSelectedTargetMBean());
            WLSMBeanWrapper clusterTarget = null;
            if (target.isClusterMBean()) {
                msg = JMXJMSUtils.getIncompatibleMigrationBasisMsg(migrationBasis, target);
            }
        } else if (getScopeDataBean().getSelectedScopeMBean() != null) {
            WLSMBeanWrapper scopeDataBean = new WLSMBeanWrapper(getEditMBeanConnection(), getScopeDataBean().getSelectedScopeMBean());
            if (scopeDataBean.isInstanceOf("weblogic.management.configuration.ResourceGroupMBean")) {
                // A resource-group scope with no targets gives an empty message. Only the first
                // target is expanded into its real targets, and the first cluster among those
                // decides the message.
                WLSMBeanWrapper[] vTargets = scopeDataBean.getTargets();
                WLSMBeanWrapper[] realTargets = vTargets == null || vTargets.length == 0 ? new WLSMBeanWrapper[0] : vTargets[0].getAttributeMBeanArray("Targets");
                for (WLSMBeanWrapper realTarget : realTargets) {
                    if (realTarget.isClusterMBean()) {
                        msg = JMXJMSUtils.getIncompatibleMigrationBasisMsg(migrationBasis, realTarget);
                        break;
                    }
                }
            }
        }
        return msg;
    }
}
