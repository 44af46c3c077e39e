/*
 * Creates one web-service security configuration property through JMX. The page fills the data
 * bean returned by getDataBean. update then resolves the parent mbean from the handle and, when
 * encryption is required, rejects values whose confirmation does not match. It then invokes the
 * create operation with the property name and writes Name, the encryption flag and the value onto
 * the mbean it gets back. isUniqueName runs the lookup operation on the same parent mbean, and
 * getUniqueName supplies the message key used to seed a default name.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceSecurityPropertyBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.PasswordUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
  Model bean for creating a new configuration property bean.
 */
public class WSSPropertyCreateModelBean extends BaseTxModelBean {
    //~ Static fields/initializers ---------------------------------------------
    private static final Logger LOG = Logger.getLogger(WSSPropertyCreateModelBean.class);

    /**
      String version of the Fully Qualified Bean Name as registered with the JSF runtime.
     */
    public static final String BEAN_NAME =
        "pageFlowScope.oracle_sysman_as_wlsc_model_wssecurity_WSSPropertyCreateModelBean";


    /**
     * Operation names invoked on the parent mbean; isUniqueName treats a null result from the
     * lookup as "no property with that name exists".
     */
    private static final String MBEAN_OP_LOOKUP_BY_NAME = "lookupConfigurationProperty";
    private static final String MBEAN_OP_CREATE = "createConfigurationProperty";
    /**
     * Holds the values entered on the page; created lazily by getDataBean and read by update, so
     * both must see the same instance.
     */
    private DomainWebServiceSecurityPropertyBean _dataBean;

    /**
     * Caches the parent mbean's ObjectName after the first uniqueness check, so later checks wrap
     * it on the domain edit connection without resolving the handle again.
     */
    private ObjectName _domainMBean;

    //~ Methods ----------------------------------------------------------------


    /**
     * Return the current WLSModelContext.
     *
     * @return the WLSModelContext
     */
    private WLSModelContext _getContext() {
        // Each call wraps the current connection in a new bulk connection and installs it as the
        // domain runtime connection of the model context, replacing the one set by any earlier
        // call.
        BulkMBeanServerConnection bulkRuntimeConn =
            new BulkMBeanServerConnection(getMasConn());
        WLSModelContext context = getWLSModelContext();
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        return context;
    }

    /**
     * Casts the generic handle; a handle of another type fails here with ClassCastException.
     */
    private JMXHandle _getHandle() {
        return (JMXHandle)getJMXHandle();
    }


    @PostConstruct
    @Override
    public void initializeData() {
        // Failures are logged as a warning and swallowed, so the bean is still constructed and the
        // page can open with an empty data bean.
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    /**
     * Return the WSS DataBean
     * @return the bean
     */
    public DomainWebServiceSecurityPropertyBean getDataBean() {
        // Created on first access and reused afterwards, so the values the page writes are the
        // ones update later reads.
        if (_dataBean == null) {
            _dataBean = new DomainWebServiceSecurityPropertyBean();
        }
        return _dataBean;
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
        WLSMBeanWrapper wssCallerMBean =
            JMXMBeanUtils.getMBean(_getContext(), _getHandle());
        
        // Read once, because the flag decides both whether the confirmation check runs and which
        // attribute receives the value.
        boolean isEncrypted =  getDataBean().isEncryptValueRequired();
        
        String value = getDataBean().getValue();
        String confirmedValue = getDataBean().getConfirmedValue();  
        // Plain values skip the confirmation check entirely.
        if (isEncrypted) {           
            // check if confirmed password same as password
            if (!PasswordUtils.passwordsMatch(value, confirmedValue)) {
                // Bound to the "value" field with a localized message, and thrown before the
                // create operation, so a mismatch leaves no new property mbean behind.
                PropertyException pex =
                   new PropertyException("value", MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "wss.property.error.nomatch"));
                throw pex; 
            }
        }
        
        // The create operation takes the property name, and its result is cast to the wrapper of
        // the newly created property mbean.
        WLSMBeanWrapper wssPropertyMBean = 
             (WLSMBeanWrapper)wssCallerMBean.invokeOperation(MBEAN_OP_CREATE, getDataBean().getName());
        
        // Name is written only when non-null, so a null name leaves the attribute as the create
        // operation left it.
        if (null != getDataBean().getName()) {
            wssPropertyMBean.setAttribute("Name", getDataBean().getName());
        }
        
        // The flag is always written, even when no value is given.
        wssPropertyMBean.setAttribute("EncryptValueRequired", isEncrypted);
        // A null value leaves both value attributes unset; with encryption on and value "x", only
        // EncryptedValue becomes "x" and Value is not touched.
        if(null != value) {
            if (isEncrypted) {
                wssPropertyMBean.setAttribute("EncryptedValue", value);
            } else {
                wssPropertyMBean.setAttribute("Value", value);
            }
        }
        LOG.fine("Creating/Updating the WSS Property info  took: "
                   + (System.currentTimeMillis() - start));

    }


    /**
     * Check to see if the name is unique.
     *
     * @param name the name of the property
     */
    @Override
    protected boolean isUniqueName(String name) {
        try {
            WLSMBeanWrapper wssCallerMBean = null;
            if (_domainMBean == null) {
                wssCallerMBean = JMXMBeanUtils.getMBean(_getContext(), _getHandle());
                _domainMBean = wssCallerMBean.getObjectName();
            } else {
                wssCallerMBean =
                    new WLSMBeanWrapper(_getContext().getDomainEditMBeanServerConnection(),
                                        _domainMBean);
            }
            // Unique only when the lookup finds nothing for the name.
            return (wssCallerMBean.invokeOperation(MBEAN_OP_LOOKUP_BY_NAME, name) == null);
        } catch (Exception e) {
            // isUniqueName declares no checked exceptions, so any JMX failure is rethrown as this
            // exception, carrying the original message and cause.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Exception while checking Unique WSS Property name."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }

    /**
     * Return the WSS Property name seed.
     * @return the Property name
     */
    protected String getUniqueName() {
        // Passes the seed message key and its resource bundle to the base class, which produces
        // the name.
        return super.getUniqueName("wss.property.create.name.seed",
                                   "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
    }
}
