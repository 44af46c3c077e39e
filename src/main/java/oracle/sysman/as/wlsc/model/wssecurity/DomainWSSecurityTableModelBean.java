/*
 * Lists the domain's Web Service Security configurations and creates new ones through operations
 * on the domain MBean. Every MBean read first wraps the master connection in a
 * BulkMBeanServerConnection and puts it on the shared WLSModelContext as the domain runtime
 * connection. getCollection builds the table rows once and caches them in _result until
 * initializeData or resetTableData clears the cache. Creation runs in order: beginCreate (or the
 * getter) prepares a pending entry with a generated name, and commitCreate looks the name up
 * before it invokes createWebserviceSecurity.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceSecurityBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The TableModel for Web Service Security Configuration on "Web Service
 * Security" page.
 */
public class DomainWSSecurityTableModelBean extends BaseTableTxModelBean {
    private static final Logger LOG = Logger.getLogger(DomainWSSecurityTableModelBean.class,
        "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_wssecurity_DomainWSSecurityTableModelBean";

    /**
     * Resource key that beginCreate passes to getUniqueName as the seed for the default name of a
     * new configuration.
     */
    private static final String KEY_CREATE_NEW_WSS_SEED_ID = "wss.create.name.seed";
    
    /**
     * These strings are passed unchanged to the domain MBean, so each must match its operation or
     * attribute name exactly.
     */
    private static final String MBEAN_OP_LOOKUP_WSS_BY_NAME = "lookupWebserviceSecurity";
    private static final String MBEAN_ATTR_LIST_OF_WSS = "WebserviceSecurities";
    private static final String MBEAN_ATTR_WSS_NAME = "Name";
    
    /**
     * Cached table rows; null means the rows are not loaded yet, so the next getCollection call
     * rebuilds them.
     */
    private List<ConsoleValueObject> _result = null;
    /**
     * While this stays false, the profile report branch in initializeTableData is skipped.
     */
    private boolean _bulkConnProfiling = false; // default false

    /**
     * Pending entry that commitCreate submits; it is not cleared after a commit, so a later commit
     * reuses the same name.
     */
    private DomainWebServiceSecurityBean _newWSSConfigurationEntry;

    /**
     * Retrieves the root domain MBean.
     * 
     * @return
     * @throws Exception
     */
    private WLSMBeanWrapper _getDomainMBean() throws Exception {
        // The bulk connection must be set on the context before the prefetch and the domain MBean
        // lookup, which both read through that context.
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        WLSModelContext context = getWLSModelContext();
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        _prefetch();

        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
        // A null domain MBean, or one with a null or empty name, is treated as absent and raises
        // IllegalArgumentException.
        if (domainMBean != null && domainMBean.getName() != null && !domainMBean.getName().isEmpty()) {
            return domainMBean;
        } else {
            throw new IllegalArgumentException("No MBean found.");
        }
    }

    /**
     * Retrieve the context object.
     * 
     * @return
     */
    private WLSModelContext _getContext() {
        BulkMBeanServerConnection bulkRuntimeConn = 
            new BulkMBeanServerConnection(getMasConn());
        WLSModelContext context = getWLSModelContext();
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        
        return context;
    }

    /**
     * Retrieve the MBean handle.
     * 
     * @return
     */
    private JMXHandle _getHandle() {
        return (JMXHandle) getJMXHandle();
    }

    @Override
    public void initializeData() {
        // Failures here are only logged at SEVERE, and _result is cleared only if
        // super.initializeData returns normally.
        try {
            super.initializeData();
            _result = null;
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
    }

    /**
     * Prefetch WebserviceSecurityMBean data.
     * 
     * @throws Exception
     */
    private void _prefetch() throws Exception {
        // The prefetch reads the domain edit connection, not the runtime connection that
        // _getContext and _getDomainMBean set.
        MBeanServerConnection conn = getWLSModelContext()
            .getDomainEditMBeanServerConnection();
        // If the edit connection is not a BulkMBeanServerConnection, nothing is prefetched.
        if (conn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
            bulkConn.setDoProfiling(_bulkConnProfiling);

            String[] attrName = { "WebServiceSecurityName" };
            // Limit to com.bea:Type=WebserviceSecurityMBean
            bulkConn.prefetch(new ObjectName(
                "com.bea:Type=WebserviceSecurityMBean,*"),
                attrName);
        }
    }

    /**
     * Retrieves the collection.
     * 
     * @return
     * @throws Exception
     */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {
        // On a failure the warning is logged, null is returned and _result stays null, so the next
        // call tries again.
        if (_result == null) {
            try {
                _result = initializeTableData();
            } catch (Exception e) {
                LOG.warning("Exception occurred while initializing table data.", e);
            }
        }
        return (_result);
    }

    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        long start = System.currentTimeMillis();
        if (LOG.isLoggable(Level.INFO)) {
            LOG.info("initializeTableData start.", new Object[0]);
        }

        List<ConsoleValueObject> resultList = null;
        WLSModelContext context = _getContext();
        // The prefetch loads WebServiceSecurityName for all WebserviceSecurityMBeans in one
        // request, before the loop reads each wrapper.
        _prefetch(); // prefetch MBean and attributes
        WLSMBeanWrapper wlsDomainMBean = JMXMBeanUtils.getDomainMBean(context);
        WLSMBeanWrapper[] wlsWebSrvSecurities = wlsDomainMBean.getAttributeMBeanArray(MBEAN_ATTR_LIST_OF_WSS);
        // A null WebserviceSecurities array gives an empty list: the capacity becomes 0 and the
        // loop guard stops before the first element.
        resultList = new ArrayList<ConsoleValueObject>(wlsWebSrvSecurities == null ? 0 : wlsWebSrvSecurities.length);
        
        for (int i = 0; wlsWebSrvSecurities != null && i < wlsWebSrvSecurities.length; i++) {
            WLSMBeanWrapper wrapperMBean = wlsWebSrvSecurities[i];
            DomainWebServiceSecurityBean bean = new DomainWebServiceSecurityBean();
            // The MBean's Name attribute fills both webServiceSecurityName and name, so the two
            // values are always equal in each row.
            bean.setWebServiceSecurityName(wrapperMBean.getAttributeString(MBEAN_ATTR_WSS_NAME));
            bean.setHandle(new JMXHandle(wrapperMBean.getObjectName()));
            // Set the name attribute as well.
            bean.setName(wrapperMBean.getAttributeString(MBEAN_ATTR_WSS_NAME));
            resultList.add(bean);
        }
        long end = System.currentTimeMillis();
        LOG.info("Fetching the WebServiceSecurity table took: " + (end - start), new Object[0]);

        // The cast holds because _getContext set a BulkMBeanServerConnection as the runtime
        // connection earlier in this call.
        if (_bulkConnProfiling) {
            if (LOG.isLoggable(Level.INFO)) {
                String report = ((BulkMBeanServerConnection) context
                    .getDomainRuntimeMBeanServerConnection()).getProfileReport();
                LOG.info(report, new Object[0]);
            }
        }

        // Rows are sorted only while the WebServiceSecurityName column is visible; otherwise they
        // keep the order the MBean array returned.
        if (super.isVisibleColumn("WebServiceSecurityName")) {
            Collections.sort(resultList, ConsoleBeanComparator.getInstance(
                1, "webServiceSecurityName"));
        }
        

        return resultList;
    }

    /**
     * This method is used for starting the creation.
     * 
     * @return
     */
    public DomainWebServiceSecurityBean beginCreate() {
        // Each call replaces any pending entry with a new one whose name comes from the seed key
        // and the message bundle.
        _newWSSConfigurationEntry = new DomainWebServiceSecurityBean();
        _newWSSConfigurationEntry
            .setWebServiceSecurityName(getUniqueName(KEY_CREATE_NEW_WSS_SEED_ID,
                "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg"));

        return _newWSSConfigurationEntry;
    }
    
    /**
     * This method is used for retrieving the new WSS configuration
     * entry which would be created.
     * 
     * @return
     */
    public DomainWebServiceSecurityBean getNewWSSConfigurationEntry() {
        // Lazily starts a creation, so a page that reads the entry before beginCreate still gets a
        // named bean.
        if(_newWSSConfigurationEntry == null) {
            beginCreate();
        }
        
        return _newWSSConfigurationEntry;
    }

    /**
     * This commits the creates.
     * 
     * @throws Exception
     */
    @Override
    public void commitCreate() throws Exception {
        try {
            DomainWebServiceSecurityBean newWSSConfigEntry  = _newWSSConfigurationEntry;
            // Without a pending entry, the commit returns without contacting any MBean.
            if(newWSSConfigEntry == null) {
                return;
            }

            BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
                getMasConn());
            WLSModelContext context = getWLSModelContext();
            context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);

            // Same absent-domain rule as _getDomainMBean; here the context is built without a
            // prefetch.
            if (domainMBean != null && domainMBean.getName() != null
                && !domainMBean.getName().isEmpty()) {
                // Look up the MBean with an operation.
                WLSMBeanWrapper existingMBean = (WLSMBeanWrapper)domainMBean.invokeOperation(MBEAN_OP_LOOKUP_WSS_BY_NAME, newWSSConfigEntry.getWebServiceSecurityName());
                // A non-null lookup result means the name is taken, so the commit fails with the
                // localized "exists" message and creates nothing.
                if(null != existingMBean) {
                    String validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "wss.validate.error.exists");
                    throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
                }
                // Reached only when the lookup found no configuration with this name.
                domainMBean.invokeOperation("createWebserviceSecurity", newWSSConfigEntry.getWebServiceSecurityName());
            } else {
                throw new IllegalArgumentException("No MBean found.");
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Resets existing data.
     */
    @Override
    public void resetTableData() {
        // Only clears the cache; the rows are read again on the next getCollection call.
        _result = null;
    }

    /**
     * The name check of isUniqueName, for the page's validator.
     */
    public boolean isUniqueNamePublic(String name) {
        // Public wrapper so a page validator can call the protected isUniqueName.
        return isUniqueName(name);
    }

    /**
     * Validates if the name supplied is unique.
     * 
     * @return boolean
     */
    @Override
    protected boolean isUniqueName(String name) {
        // Starts false, so the method returns true only when the lookup succeeds and finds no
        // match.
        boolean isUniqueName = false;
        try {
            WLSMBeanWrapper domainMBean = _getDomainMBean();

            if (domainMBean != null && domainMBean.getName() != null
                && !domainMBean.getName().isEmpty()) {
                // A null result from the lookup operation means no configuration has this name;
                // for example, the name "a" is unique only if lookupWebserviceSecurity("a")
                // returns null.
                WLSMBeanWrapper existingMBean = (WLSMBeanWrapper)domainMBean.invokeOperation(MBEAN_OP_LOOKUP_WSS_BY_NAME, name);
                if(null == existingMBean){
                    isUniqueName = true;
                }
            } else {
                throw new IllegalArgumentException("No MBean found.");
            }

        } catch (Exception e) {
            // Any failure, including the absent-domain IllegalArgumentException, is wrapped in an
            // EMSystemException instead of being returned as false.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                "Exception while cheching Unique Web Service Security configuration name."),
                new LocalizedMessage(e.getMessage()), e);
        }

        return isUniqueName;
    }

    /**
     * Retrieves the MBean delete operation's name.
     * 
     * @return
     */
    @Override
    protected String getDeleteOperationName() {
        // Name of the domain MBean operation for deleting a configuration, alongside the create
        // and lookup operations used above.
        return "destroyWebserviceSecurity";
    }
}
