/*
 * Backs the creation flow for a certificate revocation CA override: the getter lazily builds a
 * form bean with a generated default name and an empty distinguished name, and update turns it
 * into a live MBean. Update rechecks the name against the existing CertRevocCas entries, calls
 * createCertRevocCa with it, then sets DistinguishedName on the result. The form bean in
 * _createCAO is the only state the two share, so the getter must run before update.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocCreateCAOBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * CertRevocCreateCAOModelBean
 * Model bean for new Cert Revocation Certificate Authority Override - creation flow
 */
public class CertRevocCreateCAOModelBean extends BaseTxModelBean {
    private static final Logger       LOG = Logger.getLogger(CertRevocCreateCAOModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    /**
     * The bean name this is cached under
     */
    public static final String        BEAN_NAME = "viewScope.as_wlsc_CertRevocCreateCAOModelBean";

    /**
     * The CertRevocCreateCAOBean
     */
    private CertRevocCreateCAOBean    _createCAO;

    /**
     * View state for the selected tab; nothing else in this class reads it.
     */
    private String                       _selectedTab;
    
    /**
     * 
     * @param selectedTab
     */
    public void setSelectedTab(String selectedTab) {
        _selectedTab = selectedTab;
    }

    public String getSelectedTab() {
        return _selectedTab;
    }
    
    private String                       _selectedSubTab;
    
    /**
     * 
     * @param selectedSubTab
     */
    public void setSelectedSubTab(String selectedSubTab) {
        _selectedSubTab = selectedSubTab;
    }

    public String getSelectedSubTab() {
        return _selectedSubTab;
    }


    /*
     * (non-Javadoc)
     * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
     */
    @Override
    public void initializeData() {
        // Base-class initialization failures are logged and swallowed, so the view still builds.
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }


    /**
     * Gets the CertRevocCreateCAOBean
     * 
     * @return the CertRevocCreateCAOBean
     */
    public CertRevocCreateCAOBean getCertRevocCreateCAOBean() {
        if (_createCAO == null) {
            try {
                _fetchData();
            } catch (Exception e) {
                return null;
            }

        }
        return _createCAO;
    }


    /**
     * Setup the data; failures are logged
     */
    private void _fetchData() {
        try {
            WLSModelContext context = getWLSModelContext();
            // Assigned before the handle check, so a null domain handle leaves a non-null bean
            // with no name set, and the getter will not fetch again.
            _createCAO = new CertRevocCreateCAOBean();
            JMXHandle handle = JMXMBeanUtils.getDomainHandle(context);
            if (handle == null) {
                throw new IllegalArgumentException(
                        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                "handle.mustbe.specified"));
            }

            // The default name comes from the inherited getUniqueName, seeded from a message key
            // in the security bundle.
            _createCAO.setName(getUniqueName("security.domain.certrevoc.ca.create.name.seed", 
                "oracle.sysman.as.wlsc.model.rsc.security.securityMsg"));

            _createCAO.setDistinguishedName("");

            } catch (Exception e) {
                // Failures are only logged; the getter returns whatever state _createCAO reached.
                LOG.severe(  
                        "Exception occured while creating Cert Revoc Certificate Authority Override. ", e);
            }
        
        }
    
    /**
     * Determine whether entered name is unique
     * @param caoName Certificate Authority Override Name
     * @return true if entered name is unique, else false
     */
    @Override
    protected boolean isUniqueName(String caoName)
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle domainHandle = JMXMBeanUtils.getDomainHandle(context);

        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(context, domainHandle);
            WLSMBeanWrapper securityConfigurationMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
            WLSMBeanWrapper certRevocMBean = securityConfigurationMBean.getAttributeMBean("CertRevoc");
            // Walks domain, SecurityConfiguration, CertRevoc, then CertRevocCas to list the
            // existing overrides.
            WLSMBeanWrapper [] certRevocCasMBeans = certRevocMBean.getAttributeMBeanArray("CertRevocCas");

            for (WLSMBeanWrapper mbean : certRevocCasMBeans)
            {                
                String name = mbean.getAttributeString("Name");
                // Matching is exact and case-sensitive: with an override named CAO-1, input CAO-1
                // returns false but cao-1 returns true.
                if (name.equals(caoName))
                {
                    return false;
                }
            }

            return true;
        } catch (Exception e)
        {
            // Any lookup failure, including an entry with a null Name, is logged and the name is
            // reported as unique, so update still attempts the create.
            LOG.severe(e.getMessage(), e);
        }
        return true;
    }
    
    /**
     * Update the Cert Revoc Certificate Authority Override bean
     * @param option
     * @throws Exception
     */
    @Override
    public void update(Object option) throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = JMXMBeanUtils.getDomainHandle(context);

        try
        {
            // Reads the form bean filled by getCertRevocCreateCAOBean; update depends on that
            // getter having run first.
            String name = _createCAO.getName();
            // Checked again at submit time because the user may have replaced the generated
            // default with a name already in use.
            if (!isUniqueName(name))
            {
                LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", 
                                "security.domain.certrevoc.ca.name.duplicate");                
                throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
            }

            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
            WLSMBeanWrapper secConfigMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
            WLSMBeanWrapper certRevocMBean = secConfigMBean.getAttributeMBean("CertRevoc");
            // The wrapper returned by createCertRevocCa is the new override, which then gets its
            // DistinguishedName.
            WLSMBeanWrapper certRevocCaMBean  = certRevocMBean.invokeOperationMBean("createCertRevocCa", name);
            boolean succeeded = false;
            try
            {
                String DistinguishedName = _createCAO.getDistinguishedName();
                // The override already exists at this point, so a failure here leaves it in place;
                // the error goes to the console messages and is rethrown.
                certRevocCaMBean.setAttribute("DistinguishedName", DistinguishedName);
            } catch (Exception e)
            {
                super.addMessage(ConsoleMessage.ERROR, "Exception creating Certificate Authority Override", e.getMessage());
                throw e;
            }
        } catch (EMSystemException emse)
        {
            // Placed ahead of the general catch so the duplicate-name error reaches the caller
            // without being logged.
            throw emse;
        } catch (Exception e)
        {
            // Other failures are logged and rethrown, so a DistinguishedName error is both shown
            // on the console and logged.
            LOG.severe(e.getMessage(), e);
            throw e;
        }
    }    


}
