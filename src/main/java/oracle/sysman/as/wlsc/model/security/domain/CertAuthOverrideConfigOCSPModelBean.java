package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocCAConfigOCSPBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for View/Edit Certificate Revocation Certificate Authority
 * Overrides
 *
 */
public class CertAuthOverrideConfigOCSPModelBean extends BaseTxModelBean {
    private static final Logger        LOG       =
                                                  Logger.getLogger(CertAuthOverrideConfigOCSPModelBean.class,
                                                                   "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    /**
     * The bean name this is cached under
     */
    public static final String         BEAN_NAME = "viewScope.as_wlsc_CertAuthOverrideConfigOCSPModelBean";

    /**
     * The CertRevocCAConfigOCSPBean
     */
    private CertRevocCAConfigOCSPBean  _certRevocCAConfigOCSPBean;


    /*
     * (non-Javadoc)
     * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
     */
    @Override
    public void initializeData() {
        // Base initialization failures are logged and swallowed; the OCSP data is loaded
        // separately by the getter.
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }


    /**
     * Gets the _certRevocCAConfigOCSPBean
     * @return The CertRevocCAConfigOCSPBean
     * @throws Exception if the CertRevocCAConfigOCSPBean cannot be fetched
     */
    public CertRevocCAConfigOCSPBean getCertRevocCAConfigOCSPBean()
            throws Exception {
        // Lazily loaded once per instance; the cached object is returned on every later call.
        if (_certRevocCAConfigOCSPBean == null) {
            _fetchCertRevocCAConfigOCSPBean();
        }
        return _certRevocCAConfigOCSPBean;
    }


    /**
     * Fetches the _certRevocCAConfigOCSPBean for a given Handle
     * @throws Exception if the CertRevocCAConfigOCSPBean cannot be fetched
     */
    private void _fetchCertRevocCAConfigOCSPBean()
            throws Exception {
        WLSModelContext _context = getWLSModelContext();
        // Without a handle there is no MBean to read; fail before the field is assigned.
        JMXHandle _handle = (JMXHandle) super.getJMXHandle();
        if (_handle == null) {
            throw new IllegalArgumentException("Handle is null");
        }
        // Assigned only after the JMX reads succeed; if those throw, the field stays unset and the
        // getter will retry.
        CertRevocCAConfigOCSPBean bean = new CertRevocCAConfigOCSPBean();
        WLSMBeanWrapper mbw =
                JMXMBeanUtils.getMBean(_context,
                                       _handle);
        // fetch bean properties and process them here
        JMXMBeanUtils.fetchProperties(_context,
                                      bean,
                                      mbw);
        //Set the selected Trust Method 
        String trustMethod =
                bean.getOcspResponderExplicitTrustMethod(); 
        // Exactly one trust flag is set on the fresh bean. Any other value, including null,
        // selects None; equals on the literal tolerates a null value.
        if ("USE_SUBJECT".equals(trustMethod))
            bean.setTrustMethodUseSubject(true);
        else if ("USE_ISSUER_SERIAL_NUMBER".equals(trustMethod))
            bean.setTrustMethodUseIssuerSerialNumber(true);
            else
              bean.setTrustMethodNone(true); 
        _certRevocCAConfigOCSPBean = bean;
    }
    

    /**
     * Update the CertRevocCAConfigOCSP bean
     */
    private void updateCertRevocCAConfigOCSPBean()
            throws Exception {
        //TODO - what about validation before down the road?
        WLSModelContext context = getWLSModelContext();
        // Same write-back as the sibling beans, using the handle current at call time.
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
                                       _certRevocCAConfigOCSPBean);
    }

}
