package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocCAConfigCRLBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for View/Edit Certificate Revocation Certificate Authority
 * Overrides
 *
 */
public class CertAuthOverrideConfigCRLModelBean extends BaseTxModelBean {
    private static final Logger      LOG       =
                                                 Logger.getLogger(
                                                         CertAuthOverrideConfigCRLModelBean.class,
                                                         "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");


    /**
     * The bean name this is cached under
     */
    public static final String       BEAN_NAME = "viewScope.as_wlsc_CertAuthOverrideConfigCRLModelBean";

    /**
     * The CertRevocCAConfigCRLBean
     */
    private CertRevocCAConfigCRLBean _certRevocCAConfigCRLBean;


    /*
     * (non-Javadoc)
     * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
     */
    @Override
    public void initializeData() {
        // Errors from the base initialization are logged and not rethrown, so the view still
        // builds; the CRL data itself is fetched lazily by the getter.
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }


    /**
     * Gets the CertRevocCAConfigCRLBean
     * @return The CertRevocCAConfigCRLBean
     * @throws Exception if the CertRevocCAConfigCRLBean cannot be fetched
     */
    public CertRevocCAConfigCRLBean getCertRevocCAConfigCRLBean()
            throws Exception {
        // Fetched at most once per bean instance; after that the cached object is returned and
        // never refreshed from the MBean.
        if (_certRevocCAConfigCRLBean == null) {
            _fetchCertRevocCAConfigCRLBean();
        }
        return _certRevocCAConfigCRLBean;
    }


    /**
     * Fetches the _certRevocCAConfigCRLBean for a given Handle
     * @throws Exception if the CertRevocCAConfigCRLBean cannot be fetched
     */
    private void _fetchCertRevocCAConfigCRLBean()
            throws Exception {
        WLSModelContext _context = getWLSModelContext();
        // Without a handle there is no MBean to read, so fail before anything is created.
        JMXHandle _handle = (JMXHandle) super.getJMXHandle();
        if (_handle == null) {
            throw new IllegalArgumentException("Handle is null");
        }
        // Assigned only after the JMX reads succeed; if those throw, the field stays unset and the
        // getter will fetch again.
        CertRevocCAConfigCRLBean bean = new CertRevocCAConfigCRLBean();
        WLSMBeanWrapper mbw =
                JMXMBeanUtils.getMBean(_context,
                                       _handle);
        // fetch bean properties and process them here
        JMXMBeanUtils.fetchProperties(_context,
                                      bean,
                                      mbw);
        _certRevocCAConfigCRLBean = bean;
    }


    /**
     * Update the _certRevocCAConfigCRLBean
     */
    @Override
    public void update(Object option)
            throws Exception {
        //TODO - what about validation before down the road?
        WLSModelContext context = getWLSModelContext();
        // The MBean is looked up again from the current handle, and the cached bean's values are
        // written onto it.
        JMXHandle handle = (JMXHandle) super.getJMXHandle();
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        // get the MBeanRoot and the MBeanModelBean that will get updated
        WLSMBeanWrapper beanRoot =
                JMXMBeanUtils.getMBean(context,
                                       handle);
        // update attributes that can be updated
        JMXMBeanUtils.updateProperties(context,
                                       beanRoot,
                                       _certRevocCAConfigCRLBean);
    }
}
