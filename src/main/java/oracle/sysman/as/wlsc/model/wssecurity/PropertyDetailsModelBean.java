package oracle.sysman.as.wlsc.model.wssecurity;

import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceSecurityPropertyBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.PasswordUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model for the details of one configuration property, addressed by this bean's JMX handle. It
 * loads the property on construction and writes it back in update.
 */
public class PropertyDetailsModelBean extends BaseTableTxModelBean {
    private static final Logger LOG = Logger.getLogger(PropertyDetailsModelBean.class,
        "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_wssecurity_PropertyDetailsModelBean";

    /**
     * Attribute names passed to updateProperties as both of its attribute lists.
     */
    private static final String[] PROPERTIES_WSS_PROPERTY = { 
        WSSConfigurationProperty.ATTR_NAME,
        WSSConfigurationProperty.ATTR_VALUE, 
        WSSConfigurationProperty.ATTR_VALUE,
        WSSConfigurationProperty.ATTR_ENCRYPTED_VALUE,
        WSSConfigurationProperty.ATTR_ENCRYPT_VALUE_REQUIRED };

    private boolean _bulkConnProfiling = false;
    private DomainWebServiceSecurityPropertyBean _domainWebServiceSecurityPropertyBean;

    /**
     * Method to fetch the items that needs to be loaded for the Jsp when it is
     * used.
     */
    @PostConstruct
    @Override
    public void initializeData() {
        // Failures are logged only. Because the fetch assigns the bean before any MBean read, a
        // failed fetch clears the bean so that the getter fetches it again.
        try {
            super.initializeData();
            //fetch everything required to create the WSS Property Bean
            _fetchWSSecurityPropertyBean();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
            _domainWebServiceSecurityPropertyBean = null;

        }
    }

    /**
     * Fetch the WSS Property bean
     * 
     */
    private void _fetchWSSecurityPropertyBean() throws Exception {
        long start = System.currentTimeMillis();

        _domainWebServiceSecurityPropertyBean = new DomainWebServiceSecurityPropertyBean();

        // Retrieve the mBean
        WLSMBeanWrapper wssCallerMBean = JMXMBeanUtils.getMBean(_getContext(), _getHandle());

        // Fetch properties
        JMXMBeanUtils.fetchProperties(getWLSModelContext(), _domainWebServiceSecurityPropertyBean,
            wssCallerMBean);
        boolean isEncryptValueRequired = _domainWebServiceSecurityPropertyBean
            .isEncryptValueRequired();
        // The encrypted value is read separately through PasswordUtils and overwrites both value
        // and confirmed value.
        if (isEncryptValueRequired) {
            String eValue = PasswordUtils.getPasswordValue(_getContext(), wssCallerMBean,
                WSSConfigurationProperty.ATTR_ENCRYPTED_VALUE);
            _domainWebServiceSecurityPropertyBean.setValue(eValue);
            _domainWebServiceSecurityPropertyBean.setConfirmedValue(eValue);
        }
        LOG.fine("Fetching the WSS Property Bean  took: "
            + (System.currentTimeMillis() - start));

    }

    /**
     * Retrieves the context object from the parent context
     * 
     * @return
     */
    private WLSModelContext _getContext() {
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

    /**
     * Initialize Table data
     * 
     * @return - Empty list
     * @throws Exception
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        // Just added to use the inherited methods. The table is in a different
        // region.
        return Collections.emptyList();
    }

    public DomainWebServiceSecurityPropertyBean getDomainWebServiceSecurityPropertyBean()
        throws Exception {

        // Fetches only when no bean has been assigned yet, for example when initializeData did not
        // run.
        if (_domainWebServiceSecurityPropertyBean == null) {
            _fetchWSSecurityPropertyBean();
        }

        return _domainWebServiceSecurityPropertyBean;
    }

    /**
     * Performs the update for the webServiceSecurityPropertyBean
     * 
     * @param context
     *            - The context
     */
    @Override
    protected void update(Object context) throws Exception {
        // Writes the fields of the bean loaded by the fetch back to the MBean at this bean's
        // handle.
        long start = System.currentTimeMillis();

        WLSModelContext wlsContext = _getContext();
        // Retrieve the mBean

        WLSMBeanWrapper wssCallerMBean = JMXMBeanUtils.getMBean(_getContext(), _getHandle());
        JMXMBeanUtils.updateProperties(wlsContext, wssCallerMBean,
            _domainWebServiceSecurityPropertyBean, PROPERTIES_WSS_PROPERTY,
            PROPERTIES_WSS_PROPERTY, null);
        LOG.fine("Updating the WSS Property info  took: "
            + (System.currentTimeMillis() - start));

    }
}
