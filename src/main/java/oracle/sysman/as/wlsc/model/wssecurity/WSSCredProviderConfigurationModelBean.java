package oracle.sysman.as.wlsc.model.wssecurity;

import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceCredentialProviderBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
  Model bean for WSS Security Credential provider configuration tab in the WebService Security Detail Page.
 */
public class WSSCredProviderConfigurationModelBean extends BaseTableTxModelBean {
    //~ Static fields/initializers ---------------------------------------------
    private static final Logger LOG = Logger.getLogger(WSSCredProviderConfigurationModelBean.class
                                                       , "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    /**
      String version of the Fully Qualified Bean Name as registered with the JSF runtime.
     */
    public static final String BEAN_NAME =
        "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSCredProviderConfigurationModelBean";

    //~ Static fields/initializers ---------------------------------------------
    private static final String[] PROPERTIES_CRED_PROVIDER_BEAN =
    {"Name", "ClassName", "TokenType"};

    //~ Instance fields --------------------------------------------------------
    private boolean _bulkConnProfiling = false;

    /**
     * Stays null only when initializeData() failed before reaching the fetch. Once a fetch starts,
     * this holds a fresh bean even if that fetch later fails.
     */
    private DomainWebServiceCredentialProviderBean _domainWebServiceCredProviderBean;

    //~ Methods ----------------------------------------------------------------
    @PostConstruct
    @Override
    public void initializeData() {
        // Failures from the base initialization or from the fetch are logged rather than rethrown,
        // so the tab still renders. If the base call fails, the fetch is skipped and the getter
        // fetches later.
        try {
            super.initializeData();
            _fetchWSSCredProviderBean();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
            _domainWebServiceCredProviderBean = null;
        }
    }

    /**
      Fetch the credential provider configuration from its mbean.
      @throws Exception
     */
    private void _fetchWSSCredProviderBean() throws Exception {
        long start = System.currentTimeMillis();

        // The field is replaced before any remote call. A fetch that fails partway in
        // initializeData drops that partly filled bean, so the getter retries it.
        _domainWebServiceCredProviderBean = new DomainWebServiceCredentialProviderBean();
            
        WLSModelContext context = _getContext();

        WLSMBeanWrapper webserviceCredProviderBean = JMXMBeanUtils.getMBean(context, _getHandle());
            
        JMXMBeanUtils.fetchProperties(context, _domainWebServiceCredProviderBean,
                                      webserviceCredProviderBean);
        // Stores the mbean's ObjectName on the value object so the row is tied to this exact
        // mbean.
        _domainWebServiceCredProviderBean.setHandle(new JMXHandle(webserviceCredProviderBean.getObjectName()));

        LOG.fine("Fetching the WSS Credential Provider Bean  took: "
                 + (System.currentTimeMillis() - start));
    }

    /**
     * Return the current WLSModelContext.
     *
     * @return the WLSModelContext
     */
    private WLSModelContext _getContext() {
        // Each call wraps the current MAS connection in a new bulk connection and installs it on
        // the context from getWLSModelContext(). Callers should use the returned context at once.
        BulkMBeanServerConnection bulkRuntimeConn =
            new BulkMBeanServerConnection(getMasConn());
        WLSModelContext context = getWLSModelContext();
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        return context;
    }

    private JMXHandle _getHandle() {
        return (JMXHandle)getJMXHandle();
    }

    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        // This tab edits one mbean and shows no table, so the table base always receives an empty
        // list.
        return Collections.emptyList();
    }

    /**
      Return the WSS Credential Provider bean .
      @return the cred provider bean
      @throws Exception
     */
    public DomainWebServiceCredentialProviderBean getDomainWebServiceCredentialProviderBean()
        throws Exception {
        // Lazy fetch, covering the case where initializeData() did not get as far as the fetch.
        if (_domainWebServiceCredProviderBean == null) {
            _fetchWSSCredProviderBean();
        }
        return _domainWebServiceCredProviderBean;
    }

    @Override
    protected void update(Object context) throws Exception {
        long start = System.currentTimeMillis();

        WLSModelContext wlsContext = _getContext();
        WLSMBeanWrapper credProviderMBean = JMXMBeanUtils.getMBean(wlsContext, _getHandle());
 
        // Only Name, ClassName and TokenType are written back to the mbean. The same array is
        // given for both property lists.
        JMXMBeanUtils.updateProperties(wlsContext, credProviderMBean,
                                       _domainWebServiceCredProviderBean,
                                       PROPERTIES_CRED_PROVIDER_BEAN, PROPERTIES_CRED_PROVIDER_BEAN,
                                       null);
        LOG.fine("Updating the WSS Credential Provider Bean  took: "
                 + (System.currentTimeMillis() - start));
    }
}
