package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocCAConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for View/Edit Certificate Revocation Certificate Authority
 * Overrides
 *
 */
public class CertAuthOverrideConfigGeneralModelBean extends BaseTxModelBean {
    private static final Logger       LOG       =
                                                  Logger.getLogger(CertAuthOverrideConfigGeneralModelBean.class,
                                                                   "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    /**
     * The bean name this is cached under
     */
    public static final String        BEAN_NAME = "viewScope.as_wlsc_CertAuthOverrideConfigGeneralModelBean";


    /**
     * The CertRevocCAConfigGeneralBean
     */
    CertRevocCAConfigGeneralBean      _certRevocCAConfigGeneralBean;


    /*
     * (non-Javadoc)
     * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
     */
    @Override
    public void initializeData() {
        // Errors from the base initialization are logged, not propagated, so the page still
        // renders; the general settings are read later by the getter.
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }


    /**
     * Gets the _certRevocCAConfigGeneralBean
     * @return The _certRevocCAConfigGeneralBean
     * @throws Exception if the _certRevocCAConfigGeneralBean cannot be fetched
     */
    public CertRevocCAConfigGeneralBean getCertRevocCAConfigGeneralBean()
            throws Exception {
        // Read from the MBean on first access only; later calls return the same object, so edits
        // made in the view persist until update writes them.
        if (_certRevocCAConfigGeneralBean == null) {
            _fetchCertRevocCAConfigGeneralBean();
        }
        return _certRevocCAConfigGeneralBean;
    }


    /**
     * Fetches the _certRevocCAConfigGeneralBean for a given Handle
     * @throws Exception if the CertRevocCAConfigGeneralBean cannot be fetched
     */
    private void _fetchCertRevocCAConfigGeneralBean()
            throws Exception {
        WLSModelContext _context = getWLSModelContext();
        // A null handle is rejected here, before the bean is created, so the field stays null and
        // the next getter call tries again.
        JMXHandle _handle = (JMXHandle) super.getJMXHandle();
        if (_handle == null) {
            throw new IllegalArgumentException("Handle is null");
        }
        // Set only after the JMX calls succeed; a failure in them leaves the field null, and the
        // getter will refetch.
        CertRevocCAConfigGeneralBean bean = new CertRevocCAConfigGeneralBean();
        WLSMBeanWrapper mbw =
                JMXMBeanUtils.getMBean(_context,
                                       _handle);
        // fetch bean properties and process them here
        JMXMBeanUtils.fetchProperties(_context,
                                      bean,
                                      mbw);
        _certRevocCAConfigGeneralBean = bean;
    }


    /**
     * Update the _certRevocCAConfigGeneralBean
     */
    @Override
    public void update(Object option)
            throws Exception {
        //TODO - what about validation before down the road?
        WLSModelContext context = getWLSModelContext();
        // Writes the cached bean back to the MBean resolved from the handle at update time.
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
                                       _certRevocCAConfigGeneralBean);
    }

}
