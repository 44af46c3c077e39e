/*
 * Builds the table of configuration properties that belong to the MBean the JMX handle points to,
 * caching the rows in _propertyList until initializeData or resetTableData clears them. For each
 * property it reads the name, the encryption flag and either the decrypted encrypted value or the
 * plain value. Each row also records the target name, the target type and the parent MBean's
 * handle. getCollection is overridden to use initializePropertyList, so the inherited
 * initializeTableData hook is unused.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceSecurityPropertyBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.PasswordUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class PropertiesRegionModelBean extends BaseTableTxModelBean {
    private static final Logger LOG = Logger.getLogger(PropertiesRegionModelBean.class);

    public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_wssecurity_PropertiesRegionModelBean";

    private boolean _bulkConnProfiling = false; // default false

    /**
     * Cached rows; null means they must be rebuilt on the next getCollection call.
     */
    private List<ConsoleValueObject> _propertyList = null;

    /**
     * Stored only for the page flow; nothing in this class reads callerName or launchedFrom.
     */
    private String callerName;
    private String launchedFrom;

    /* (non-Javadoc)
     * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
     */
    @Override
    public void initializeData() {
        try {
            super.initializeData();
            resetTableData();
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
    }

    /* (non-Javadoc)
     * @see oracle.sysman.as.wlsc.model.BaseTableTxModelBean#getCollection()
     */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {
        if (_propertyList == null) {
            try {
                _propertyList = initializePropertyList();
            } catch (Exception e) {
                // The failure is logged and null is returned; the cache stays null, so the next
                // call retries.
                LOG.warning("Exception occurred while initiating Properties table.", e);
            }
        }
        return (_propertyList);
    }

    /**
     * Initializes the Properties List
     * 
     * @return List of value beans
     * @throws Exception
     */
    private List<ConsoleValueObject> initializePropertyList() throws Exception {
        long start = System.currentTimeMillis();
        if (LOG.isLoggable(Level.INFO)) {
            LOG.info("initializePropertyList start.", new Object[0]);
        }

        List<ConsoleValueObject> resultList = null;
        WLSModelContext context = _getContext();

        // Get the MBean corresponding to the handle
        WLSMBeanWrapper wrapperMBean = JMXMBeanUtils.getMBean(context, _getHandle());
        // The properties are the ConfigurationProperties array attribute of the MBean resolved
        // from the current JMX handle.
        WLSMBeanWrapper[] configurationProperties = wrapperMBean
            .getAttributeMBeanArray(WSSConfigurationProperty.MBEAN_ATTRIBUTE_CONFIGURATION_PROPERTIES);
        resultList = new ArrayList<ConsoleValueObject>(configurationProperties.length);

        for (WLSMBeanWrapper property : configurationProperties) {
            // Fetch Properties
            DomainWebServiceSecurityPropertyBean valueBean = new DomainWebServiceSecurityPropertyBean();
            valueBean.setName(property.getAttributeString(WSSConfigurationProperty.ATTR_NAME));

            // The flag decides which attribute supplies the value.
            boolean isEncryptValueRequired = property
                .getAttributeBoolean(WSSConfigurationProperty.ATTR_ENCRYPT_VALUE_REQUIRED);
            valueBean.setEncryptValueRequired(isEncryptValueRequired);

            // Encrypted properties take their value through PasswordUtils and fill both value and
            // confirmedValue, so a confirmation field starts out matching.
            if (isEncryptValueRequired) {
                String eValue = PasswordUtils.getPasswordValue(context, property,
                    WSSConfigurationProperty.ATTR_ENCRYPTED_VALUE);
                valueBean.setValue(eValue);
                valueBean.setConfirmedValue(eValue);
            } else {
                // Plain properties set only value and leave confirmedValue unset.
                valueBean.setValue(property.getAttributeString(WSSConfigurationProperty.ATTR_VALUE));
            }
            // Each row keeps its own property's handle, which lets row-level actions address that
            // single MBean.
            valueBean.setHandle(new JMXHandle(property.getObjectName()));

            // Keep a reference to the parent's credential token
            // details in the value bean
            Map credTknDetailKeyAttr = new HashMap();
            // The map holds the target name, the target type and the string form of the handle of
            // the property's Parent MBean.
            credTknDetailKeyAttr.put("target", getTargetName());
            credTknDetailKeyAttr.put("type", getTargetType());
            credTknDetailKeyAttr.put("handle",
                new JMXHandle(property.getAttributeMBean("Parent").getObjectName()).toString());
            valueBean.setParentCredTknDetailKeyAttr(credTknDetailKeyAttr);

            resultList.add(valueBean);
        }

        long end = System.currentTimeMillis();
        LOG.info("Fetching the WebServiceSecurity Properties table took: " + (end - start), new Object[0]);

        if (_bulkConnProfiling) {
            if (LOG.isLoggable(Level.INFO)) {
                String report = ((BulkMBeanServerConnection) context.getDomainRuntimeMBeanServerConnection())
                    .getProfileReport();
                LOG.info(report, new Object[0]);
            }
        }
        return resultList;
    }

    /**
     * getCollection never calls this hook, so returning null here does not empty the table.
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        // This implementation is required since extended from
        // BaseTableTxModelBean.
        return null;
    }

    /**
     * Retrieves the context object from the parent context
     * 
     * @return
     */
    private WLSModelContext _getContext() {
        // Same connection setup as the other model beans: a new bulk connection on the shared
        // context before each read.
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        WLSModelContext context = getWLSModelContext();
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        return context;
    }

    /**
     * Retrieves the MBean handle from the parent context
     * 
     * @return
     */
    private JMXHandle _getHandle() {
        return (JMXHandle) getJMXHandle();
    }

    @Override
    public void resetTableData() {
        _propertyList = null;
    }

    @Override
    protected String getDeleteOperationName() {
        // Name of the MBean operation for deleting a configuration property.
        return "destroyConfigurationProperty";
    }

    /**
     * Stores the caller name
     * 
     * @param callerName
     */
    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public String getCallerName() {
        return callerName;
    }

    /**
     * Stores where the Web Service Security Configuration flow was
     * launched from
     * 
     * @param launchedFrom
     */
    public void setLaunchedFrom(String launchedFrom) {
        this.launchedFrom = launchedFrom;
    }

    public String getLaunchedFrom() {
        return launchedFrom;
    }

}
