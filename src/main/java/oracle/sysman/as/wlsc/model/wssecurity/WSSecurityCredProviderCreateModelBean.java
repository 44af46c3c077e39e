/*
 * Creates one web-service credential provider through JMX. getDataBean makes the data bean on
 * first access and presets a unique default name, which comes from getUniqueName and the base
 * class. update resolves the parent web-service security mbean from the handle and invokes the
 * create operation with the provider name. It then copies ClassName and TokenType onto the new
 * mbean when they are set. isUniqueName runs the lookup operation on the same parent mbean and
 * caches its ObjectName after the first call.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceCredentialProviderBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
  Model bean for creating a new credential provider.
 */
public class WSSecurityCredProviderCreateModelBean extends BaseTxModelBean {
    //~ Static fields/initializers ---------------------------------------------
    private static final Logger LOG = Logger.getLogger(WSSecurityCredProviderCreateModelBean.class);

    /**
      String version of the Fully Qualified Bean Name as registered with the JSF runtime.
     */
    public static final String BEAN_NAME =
        "pageFlowScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityCredProviderCreateModelBean";


    /**
     * The lookup and create operations run on the parent mbean; the two attribute names are
     * written on the mbean that the create operation returns.
     */
    private static final String MBEAN_OP_LOOKUP_BY_NAME = "lookupWebserviceCredentialProvider";
    private static final String MBEAN_ATTRIBUTE_CLASSNAME = "ClassName";
    private static final String MBEAN_ATTRIBUTE_TOKENTYPE = "TokenType";
    private static final String MBEAN_OP_CREATE = "createWebserviceCredentialProvider";
    /**
     * The provider values entered on the page; created lazily with a default name and read by
     * update.
     */
    private DomainWebServiceCredentialProviderBean _dataBean;

    /**
     * The parent mbean's ObjectName, filled on the first uniqueness check so later checks skip
     * resolving the handle.
     */
    private ObjectName _domainMBean;

    //~ Methods ----------------------------------------------------------------
    @PostConstruct
    @Override
    public void initializeData() {
        // Errors from the base initialization are logged and swallowed so the bean still
        // constructs.
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    /**
     * Return the Credential Provider DataBean
     * @return the bean
     */
    public DomainWebServiceCredentialProviderBean getDataBean() {
        // On first access the default name is taken from getUniqueName, which calls back into
        // isUniqueName and so into JMX; the created bean is kept, so later calls return the values
        // the page wrote.
        if (_dataBean == null) {
            _dataBean = new DomainWebServiceCredentialProviderBean();

            //Init with unique names
            _dataBean.setCredentialProviderName(getUniqueName());
        }
        return _dataBean;
    }

    /**
     * Check to see if the name is unique.
     *
     * @param name the name of the provider
     */
    @Override
    protected boolean isUniqueName(String name) {
        try {
            // The first call resolves the mbean through the handle; later calls rebuild the
            // wrapper on the domain edit connection from the cached ObjectName.
            WLSMBeanWrapper webServiceSecurityMBean = null;
            if (_domainMBean == null) {
                webServiceSecurityMBean = JMXMBeanUtils.getMBean(_getContext(), _getHandle());
                _domainMBean = webServiceSecurityMBean.getObjectName();
            } else {
                webServiceSecurityMBean =
                    new WLSMBeanWrapper(_getContext().getDomainEditMBeanServerConnection(),
                                        _domainMBean);
            }
            // A null lookup result means no provider has this name yet.
            return (webServiceSecurityMBean.invokeOperation(MBEAN_OP_LOOKUP_BY_NAME, name) ==
                    null);
        } catch (Exception e) {
            // Wrapped because this override declares no checked exceptions; the original message
            // and cause are kept.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Exception while checking Unique Credential Provider name."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }

    /**
     * Return the Credential Provider name seed.
     * @return the name
     */
    protected String getUniqueName() {
        // Seed message key and bundle for the base class's default-name generation.
        return super.getUniqueName("wss.credentialprovider.create.name.seed",
                                   "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
    }

    /**
     * Return the current WLSModelContext.
     *
     * @return the WLSModelContext
     */
    private WLSModelContext _getContext() {
        // Each call installs a new bulk wrapper of the current connection as the context's domain
        // runtime connection and returns the shared context.
        BulkMBeanServerConnection bulkRuntimeConn =
            new BulkMBeanServerConnection(getMasConn());
        WLSModelContext context = getWLSModelContext();
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        return context;
    }

    /**
     * Casts the generic handle; a non-JMX handle fails with ClassCastException.
     */
    private JMXHandle _getHandle() {
        return (JMXHandle)getJMXHandle();
    }

    /**
     * Update the model for a change in the page.
     * @param context the context object.
     * @throws Exception
     */
    @Override
    protected void update(Object context) throws Exception {
        long start = System.currentTimeMillis();

        // Get the mbean based on the handle
        WLSMBeanWrapper webServiceSecurityMBean =
            JMXMBeanUtils.getMBean(_getContext(), _getHandle());
        // The create operation takes the provider name and returns the wrapper for the new
        // provider mbean, which the following calls configure.
        WLSMBeanWrapper wssCredentialProviderMBean =
            (WLSMBeanWrapper)webServiceSecurityMBean.invokeOperation(MBEAN_OP_CREATE,
                                                                     getDataBean()
                                                                     .getCredentialProviderName());
        // Only non-null values are written, so an empty field keeps whatever the create operation
        // set for ClassName.
        if (null != getDataBean().getClassName()) {
            wssCredentialProviderMBean.setAttribute(MBEAN_ATTRIBUTE_CLASSNAME,
                                                    getDataBean().getClassName());
        }
        // TokenType follows the same rule: it is written only when the page supplied one.
        if (null != getDataBean().getTokenType())
            wssCredentialProviderMBean.setAttribute(MBEAN_ATTRIBUTE_TOKENTYPE,
                                                    getDataBean().getTokenType());

        LOG.fine("Creating/Updating the WSS  Credential Provider info  took: "
                 + (System.currentTimeMillis() - start));

    }
}
