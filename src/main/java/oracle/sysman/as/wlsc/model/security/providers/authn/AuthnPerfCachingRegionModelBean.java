/*
 * Loads the performance and caching settings of one authentication provider MBean into an
 * AuthnPerfCachingBean, and writes them back on update. initializeData gets the provider
 * ObjectName from the handle and reads three group-hierarchy caching attributes over the edit
 * MBean connection. It then takes the interfaceClassName field from the MBean descriptor, which
 * drives both the localized introduction text and whether two SID-to-group attributes also apply.
 * update reuses the ObjectName, data bean and interface class name that initializeData stored, so
 * it depends on an earlier successful load.
 */
package oracle.sysman.as.wlsc.model.security.providers.authn;

import javax.management.Descriptor;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.providers.AuthnPerfCachingBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 *         Model bean class representing the a authn provider for performance
 *         and caching MBeans.
 */
public class AuthnPerfCachingRegionModelBean extends BaseRegionTxModelBean
{
    private final static Logger                        LOG               = Logger
        .getLogger(AuthnPerfCachingRegionModelBean.class);

    
    public final static String                         BEAN_NAME         = "pageFlowScope.as_wlsc_model_security_providers_authn_AuthnPerfCachingRegionModelBean";

    private ObjectName                                 providerMBeanName;
    /**
     * Copied from the MBean descriptor; stays null if loading fails before that step, which makes
     * the Active Directory check return false.
     */
    private String                                     providerInterfaceClassName;
    private AuthnPerfCachingBean                       provPerfData;
    private String                                     introText;

    
    /**
     * Constructor.
     */
    public AuthnPerfCachingRegionModelBean()
    {
        super();
    }

    @Override
    public void initializeData()
    {
        try
        {
            super.initializeData();

            // Replaces any value given through setProviderMBeanName, so the handle always wins
            // once initialization runs.
            this.providerMBeanName = this.getObjectNameFromHandle();
            this.provPerfData = new AuthnPerfCachingBean();

            WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(this.getEditMBeanConnection(),
                this.providerMBeanName);
            // These reads come before the descriptor lookup, so if one throws, the interface class
            // name and intro text are also left null.
            this.provPerfData
                .setEnableGroupMembershipLookupHierarchyCaching(providerMBean
                    .getAttributeBoolean("EnableGroupMembershipLookupHierarchyCaching"));
            this.provPerfData.setMaxGroupHierarchiesInCache(providerMBean
                .getAttributeInt("MaxGroupHierarchiesInCache"));
            this.provPerfData.setGroupHierarchyCacheTTL(providerMBean
                .getAttributeInt("GroupHierarchyCacheTTL"));

            WLSModelContext context = this.getWLSModelContext();
            ModelMBeanInfo mbi = JMXMBeanUtils.getModelMBeanInfo(context,
                this.providerMBeanName);
            Descriptor desc = mbi.getMBeanDescriptor();
            // The descriptor returns an Object; if it is not a String, the ClassCastException is
            // caught below like any other load failure.
            this.providerInterfaceClassName = (String)desc
                .getFieldValue("interfaceClassName");
            
            // The label key is the interface class name plus ".label"; a null class name would
            // yield the key "null.label".
            String authnTypeLabel = SecurityUtils.getLocalizedMessage(providerInterfaceClassName+".label");
            this.introText = SecurityUtils.getLocalizedMessage("security.providers.perfcaching.introduction",
            	new Object[]{authnTypeLabel});
            
            // Must run after providerInterfaceClassName is assigned, because it branches on that
            // value.
            fetchOptionalAttributes(providerMBean);
        }
        catch (Exception e)
        {
            // Load errors are only logged, so the page can still render with whatever fields were
            // filled before the failure.
            LOG.warning(e.getMessage(), e);
        }
    }

    
    public void setProviderMBeanName(ObjectName providerMBeanName)
    {
        this.providerMBeanName = providerMBeanName;
    }

    public ObjectName getProviderMBeanName()
    {
        return providerMBeanName;
    }

    public AuthnPerfCachingBean getProvPerfData()
    {
        return this.provPerfData;
    }
    
    public String getIntroText()
    {
        return introText;
    }

    /**
     * Exact string comparison against one interface name; any other provider type, or a null name,
     * gives false.
     */
    public boolean isActiveDirectoryAuthenticatorMBean()
    {
        return "weblogic.security.providers.authentication.ActiveDirectoryAuthenticatorMBean".equals(providerInterfaceClassName);
    }
    
    private void fetchOptionalAttributes(WLSMBeanWrapper providerMBean)
        throws Exception
    {
        // The two SID attributes are read only for this provider type; for others these fields of
        // provPerfData are left unset.
        if (isActiveDirectoryAuthenticatorMBean())
        {
            this.provPerfData.setEnableSIDtoGroupLookupCaching(
                providerMBean.getAttributeBoolean("EnableSIDtoGroupLookupCaching"));
            this.provPerfData.setMaxSIDToGroupLookupsInCache(providerMBean
                .getAttributeInt("MaxSIDToGroupLookupsInCache"));
        }
    }

    /**
     * Writes the performance and caching settings back to the provider MBean.
     */
    @Override
    protected void update(Object context) throws Exception
    {
        try
        {
            WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(this.getEditMBeanConnection(),
                this.providerMBeanName);
            WLSModelContext modelContext = this.getWLSModelContext();

            // Each call writes one attribute by name from the current bean value, in the same
            // order the attributes were loaded.
            JMXMBeanUtils.updatePropertyValue(modelContext, providerMBean,
                this.provPerfData.isEnableGroupMembershipLookupHierarchyCaching(),
                "EnableGroupMembershipLookupHierarchyCaching");
            JMXMBeanUtils.updatePropertyValue(modelContext, providerMBean,
                this.provPerfData.getMaxGroupHierarchiesInCache(),
                "MaxGroupHierarchiesInCache");
            JMXMBeanUtils.updatePropertyValue(modelContext, providerMBean,
                this.provPerfData.getGroupHierarchyCacheTTL(), "GroupHierarchyCacheTTL");
            
            // Uses the same check as loading, so only the attributes that were read are written
            // back.
            if (isActiveDirectoryAuthenticatorMBean())
            {
                JMXMBeanUtils.updatePropertyValue(modelContext, providerMBean,
                    this.provPerfData.isEnableSIDtoGroupLookupCaching(),
                    "EnableSIDtoGroupLookupCaching");
                JMXMBeanUtils.updatePropertyValue(modelContext, providerMBean,
                    this.provPerfData.getMaxSIDToGroupLookupsInCache(),
                    "MaxSIDToGroupLookupsInCache");
            }
        }
        catch (Exception e)
        {
            LOG.warning(e.getMessage(), e);
            // Rethrown after logging so the caller sees the failed write, unlike load errors,
            // which are swallowed.
            throw e;
        }
    }
}
