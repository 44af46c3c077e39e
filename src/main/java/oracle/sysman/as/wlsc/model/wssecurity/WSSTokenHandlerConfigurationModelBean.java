package oracle.sysman.as.wlsc.model.wssecurity;

import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceTokenHandlerBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
  Model bean for WSS Security Token Handler configuration tab in the WebService Security Detail Page.
 */
public class WSSTokenHandlerConfigurationModelBean extends BaseTableTxModelBean {
    //~ Static fields/initializers ---------------------------------------------
    private static final Logger LOG = Logger.getLogger(WSSTokenHandlerConfigurationModelBean.class
                                                       , "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    /**
      String version of the Fully Qualified Bean Name as registered with the JSF runtime.
     */
    public static final String BEAN_NAME =
        "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSTokenHandlerConfigurationModelBean";

    //~ Static fields/initializers ---------------------------------------------
    private static final String[] PROPERTIES_TOKEN_HANDLER_BEAN =
    {"Name", "ClassName", "TokenType", "HandlingOrder" };

    //~ Instance fields --------------------------------------------------------
    private boolean _bulkConnProfiling = false;

    /**
     * Stays null only when initializeData() failed before the fetch began. After that point it
     * always holds a fresh bean.
     */
    private DomainWebServiceTokenHandlerBean _domainWebServiceTokenHandlerBean;

    //~ Methods ----------------------------------------------------------------
    @PostConstruct
    @Override
    public void initializeData() {
        // Errors are logged, not rethrown, so the tab still renders. If the base call throws, the
        // fetch is skipped and left to the getter.
        try {
            super.initializeData();
            _fetchWSSTokenHandlerBean();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
            _domainWebServiceTokenHandlerBean = null;
        }
    }

    /**
     * Fetch the WebServiceSecurity mbean and user defined token handler bean configuration
     * 
     * @throws Exception
     */
    private void _fetchWSSTokenHandlerBean() throws Exception {
        long start = System.currentTimeMillis();
          // Replaced before any remote call. A failed fetch in initializeData drops that partly
          // filled bean, so the getter refetches it.
          _domainWebServiceTokenHandlerBean = new DomainWebServiceTokenHandlerBean();
            
        WLSModelContext context = _getContext();

        WLSMBeanWrapper tokenHandlerMBean = JMXMBeanUtils.getMBean(context, _getHandle());
            
        JMXMBeanUtils.fetchProperties(context, _domainWebServiceTokenHandlerBean,
                                      tokenHandlerMBean);
        // Stores the token handler mbean's ObjectName on the value object.
        _domainWebServiceTokenHandlerBean.setHandle(new JMXHandle(tokenHandlerMBean.getObjectName()));
        LOG.fine("Fetching the WSS Token Handler Bean  took: "
                 + (System.currentTimeMillis() - start));
    }

    /**
     * Return the current WLSModelContext.
     *
     * @return the WLSModelContext
     */
    private WLSModelContext _getContext() {
        // Each call installs a new bulk wrapper around the current MAS connection as the domain
        // runtime connection. Use the returned context immediately.
        BulkMBeanServerConnection bulkRuntimeConn =
            new BulkMBeanServerConnection(getMasConn());
        WLSModelContext context = getWLSModelContext();
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        return context;
    }

    private JMXHandle _getHandle() {
        return (JMXHandle)getJMXHandle();
    }

    /**
     * Initialize the Table data as a NOOP
     * @return an empty list
     * @throws Exception
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        return Collections.emptyList();
    }

     /**
         Return the WSS Token Handler bean .
         @return the token handler bean
      */
     public DomainWebServiceTokenHandlerBean getDomainWebServiceTokenHandlerBean()
        throws Exception {
        // Lazy fetch, for when initialization stopped before the fetch.
        if (_domainWebServiceTokenHandlerBean == null) {
            _fetchWSSTokenHandlerBean();
        }
        return _domainWebServiceTokenHandlerBean;
    }

    /**
     * Update the WSSTokenHandlerBean
     * 
     * @param context
     */
    @Override
    protected void update(Object context) throws Exception {
        long start = System.currentTimeMillis();

        WLSModelContext wlsContext = _getContext();
        WLSMBeanWrapper tokenHandlerMBean = JMXMBeanUtils.getMBean(wlsContext, _getHandle());
 
        // Unlike the credential provider tab, HandlingOrder is also written back. The same array
        // serves as both property lists.
        JMXMBeanUtils.updateProperties(wlsContext, tokenHandlerMBean,
                                       _domainWebServiceTokenHandlerBean,
                                       PROPERTIES_TOKEN_HANDLER_BEAN,
                                       PROPERTIES_TOKEN_HANDLER_BEAN,
                                       null);
        LOG.fine("Updating the WSS Credential Provider Bean  took: "
                 + (System.currentTimeMillis() - start));
    }
}
