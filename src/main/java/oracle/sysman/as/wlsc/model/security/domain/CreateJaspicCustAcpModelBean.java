/*
 * Backs the creation flow for a custom JASPIC authentication config provider: the getter lazily
 * builds a form bean with a generated default name and empty class name and module properties, and
 * update creates the provider from it. Update rejects a name already used in the domain's JASPIC
 * AuthConfigProviders, calls createCustomAuthConfigProvider, then sets ClassName and Properties on
 * the new MBean. The form bean in _createCustAcp is the shared state, so the getter must run
 * before update.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import java.util.Properties;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicCustomAcpConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * CreateJaspicCustAcpModelBean
 * Model bean for Create a new JASPIC custom authentication config provider flow
 * 
 */
public class CreateJaspicCustAcpModelBean extends BaseTxModelBean {
    private static final Logger         LOG = Logger.getLogger(CreateJaspicCustAcpModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    /**
     * The bean name this is cached under
     */
    public static final String          BEAN_NAME = "viewScope.as_wlsc_CreateJaspicCustAcpModelBean";

    /**
     * The JaspicCustomAcpConfigBean
     */
    private JaspicCustomAcpConfigBean   _createCustAcp;

    /**
     * View state for the selected tab; nothing else in this class reads it.
     */
    private String                      _selectedTab;
    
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
     * Gets the JaspicCustomAcpConfigBean
     * 
     * @return the JaspicCustomAcpConfigBean
     */
    public JaspicCustomAcpConfigBean getJaspicCustomAcpConfigBean() {
        // The form bean is built only on first access; later calls return the same instance with
        // the user's edits.
        if (_createCustAcp == null) {
            try {
                _fetchData();
            } catch (Exception e) {
                return null;
            }
        }
        return _createCustAcp;
    }


    /**
     * Setup the data; failures are logged
     */
    private void _fetchData() {
        try {
            WLSModelContext context = getWLSModelContext();
            JMXHandle handle = JMXMBeanUtils.getDomainHandle(context);
            if (handle == null) {
                // Thrown before the bean is created, so a null domain handle leaves _createCustAcp
                // null; the catch below logs it, the getter returns null and a later call tries
                // again.
                throw new IllegalArgumentException("Handle is null");
            }
            _createCustAcp = new JaspicCustomAcpConfigBean();
            _createCustAcp.setName(getUniqueName("security.domain.jaspic.customacp.create.name.seed", 
                "oracle.sysman.as.wlsc.model.rsc.security.securityMsg"));
            // Class name and properties start as empty strings, not null, so the form opens blank.
            _createCustAcp.setClassName("");
            _createCustAcp.setAuthModuleProperties("");
        } catch (Exception e) {
            LOG.severe(  
                    "Exception occured while getting Diagnostic module create action. ", e);
        }
    }

    /**
     * Determine whether entered name is unique
     * @param acpName Authentication Config Provider Name
     * @return true if entered name is unique, else false
     */
    @Override
    protected boolean isUniqueName(String acpName)
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle domainHandle = JMXMBeanUtils.getDomainHandle(context);

        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(context, domainHandle);
            // Walks domain, SecurityConfiguration, JASPIC, then AuthConfigProviders to list the
            // existing providers.
            WLSMBeanWrapper secConfMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
            WLSMBeanWrapper jaspicMBean = secConfMBean.getAttributeMBean("JASPIC");
            WLSMBeanWrapper[] authConfigProviders = jaspicMBean.getAttributeMBeanArray("AuthConfigProviders");

            for (WLSMBeanWrapper acpMBean : authConfigProviders)
            {                
                String name = acpMBean.getAttributeString("Name");
                // Exact, case-sensitive match: an existing provider Acp1 makes Acp1 non-unique
                // while acp1 passes.
                if (name.equals(acpName))
                {
                    return false;
                }
            }

            return true;
        } catch (Exception e)
        {
            // Any lookup failure, including a provider with a null Name, is logged and the name
            // counts as unique.
            LOG.severe(e.getMessage(), e);
        }
        return true;
    }
    
    /**
     * Update the Jaspic Custom Authentication Config Provider bean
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
            // Reads the form bean filled by getJaspicCustomAcpConfigBean; update depends on that
            // getter having run.
            String acpName = _createCustAcp.getName();
            // Rechecked on submit since the user may have replaced the generated default with a
            // name already taken.
            if (!isUniqueName(acpName))
            {
                LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", 
                     "security.domain.jaspic.acp.name.duplicate");                
                throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
            }

            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(context, handle);
            WLSMBeanWrapper secConfMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
            WLSMBeanWrapper jaspicMBean = secConfMBean.getAttributeMBean("JASPIC");
            // The returned wrapper is the newly created provider, which receives the class name
            // and properties set below.
            WLSMBeanWrapper customAuthConfigProvider = jaspicMBean.invokeOperationMBean("createCustomAuthConfigProvider", acpName);
            customAuthConfigProvider.setAttribute("ClassName", _createCustAcp.getClassName());
            
            // The single properties string from the form is converted by StringUtils into a
            // Properties object for the MBean attribute.
            Properties props =
                    StringUtils.stringToProperties(_createCustAcp.getAuthModuleProperties());            
            // Setting ClassName or Properties comes after the create, so a failure here leaves the
            // new provider in place while the error is logged and rethrown.
            customAuthConfigProvider.setAttribute("Properties", props);
        } catch (EMSystemException emse)
        {
            // Kept ahead of the general catch so the duplicate-name error reaches the caller
            // without being logged.
            throw emse;
        } catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
            throw e;
        }
    }    
}
