/*
 * Loads, edits and creates foreign JNDI links, which live under a foreign JNDI provider MBean.
 * getJndiConfigLinkBean builds the cached link bean on first call: blank with a generated name for
 * type "new", otherwise filled from the MBean behind the handle. fetchData and update treat the
 * handle's MBean as the link itself. createForeignJndiProvider and isUniqueName treat it as the
 * parent provider. Both the create and update paths write the name and the local and remote JNDI
 * names through setJndiLinkData.
 */
package oracle.sysman.as.wlsc.model.foreignjndi;

import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.foreignjndi.ForeignJNDILinkConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * 
 * Supply the data and actions to LinksGeneral region
 * 
 */
public class ForeignJndiLinksGeneralRegionModelBean extends BaseRegionTxModelBean
{

    private static final Logger LOG = Logger.getLogger(ForeignJndiLinksGeneralRegionModelBean.class);
    public static final String BEAN_NAME = "as_wlsc_foreignJndiLinksGeneralRegionModelBean";
    private ForeignJNDILinkConfigBean jndiConfigLinkBean = null;
    private String jndiLinkType = null;
    private static final String FOREIGNJNDI_QUERY = "com.bea:Type=ForeignJNDILink";
    private static final String NEW = "new";
    private static final String EDIT = "edit";

    /**
     * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
     */
    @Override
    public void initializeData()
    {
        super.initializeData();
    }

    /**
     * jndiConfigLinkBean for create and edit
     * 
     */
    public ForeignJNDILinkConfigBean getJndiConfigLinkBean() throws Exception
    {

        if (jndiConfigLinkBean == null)
        {
            // setJndiLinkType must be called first, because a null type makes equals throw. Any
            // value other than "new" loads the existing link.
            if (jndiLinkType.equals(NEW))
            {
                jndiConfigLinkBean = new ForeignJNDILinkConfigBean();
                jndiConfigLinkBean.setName(getUniqueName());

            }
            else
            {
                jndiConfigLinkBean = fetchData();
            }
        }
        return jndiConfigLinkBean;
    }

    /**
     * Method to get the initial data for the jndi links general
     * 
     */
    private ForeignJNDILinkConfigBean fetchData() throws Exception
    {
        ForeignJNDILinkConfigBean fjConfigBean = new ForeignJNDILinkConfigBean();
        WLSModelContext context = getWLSModelContext();
        Handle handle = getJMXHandle();
        WLSMBeanWrapper foreignJndiMBean = JMXMBeanUtils.getMBean(context, (JMXHandle) handle);
        // If no MBean is found, an empty link bean is returned.
        if (foreignJndiMBean != null)
        {

            JMXMBeanUtils.fetchProperties(context, fjConfigBean, foreignJndiMBean);

        }
        return fjConfigBean;
    }

    /**
    * 
    * Method to update JNDI Link values
    */
    @Override
    public void update(Object context) throws Exception
    {

        WLSModelContext wlscontext = getWLSModelContext();
        Handle handle = getJMXHandle();

        WLSMBeanWrapper foreignJndiMBean = JMXMBeanUtils.getMBean(wlscontext, (JMXHandle) handle);

        // Writes the cached link bean, which is the one the page edited.
        setJndiLinkData(foreignJndiMBean, jndiConfigLinkBean);

    }

    /**
    * Method to create Foreign JNDI Link
    * 
    */
    public void createForeignJndiProvider(Object msObj) throws Exception
    {
        WLSModelContext wlscontext = getWLSModelContext();
        Handle handle = getJMXHandle();
        // The submitted object becomes the cached bean. It must be a ForeignJNDILinkConfigBean,
        // and null skips creation.
        jndiConfigLinkBean = (ForeignJNDILinkConfigBean) msObj;
        if (jndiConfigLinkBean != null)
        {
            WLSMBeanWrapper foreignJndiMBean = JMXMBeanUtils.getMBean(wlscontext, (JMXHandle) handle);
            String command = "createForeignJNDILink";
            // Here the handle's MBean is the parent provider. The create operation takes the link
            // name and returns a wrapper on the new link MBean.
            WLSMBeanWrapper foreignJndiLinkMBean = foreignJndiMBean
                    .invokeOperationMBean(command, jndiConfigLinkBean.getName());
            setJndiLinkData(foreignJndiLinkMBean, jndiConfigLinkBean);
        }
    }

    /**
    * Method to set JNDI Link values
    */
    private void setJndiLinkData(WLSMBeanWrapper foreignJndiMBean, ForeignJNDILinkConfigBean jndiLinkBean)
            throws Exception
    {

        // Name is written as well, so an update can also rename an existing link.
        foreignJndiMBean.setAttribute("Name", jndiLinkBean.getName());
        foreignJndiMBean.setAttribute("LocalJNDIName", jndiLinkBean.getLocalJNDIName());
        foreignJndiMBean.setAttribute("RemoteJNDIName", jndiLinkBean.getRemoteJNDIName());

    }

    /**
    * Get UniqueName for Foreign JNDI Link
    * 
    */
    protected String getUniqueName()
    {
        return super.getUniqueName("core.jndi.createforeignjndilink.name.seed", "oracle.sysman.as.wlsc.model.rsc.core");
    }

    /**
    * Get query pattern to fetch foreignjndi link names
    * 
    */
    protected String getForeignJndiLinkQueryPattern()
    {
        return FOREIGNJNDI_QUERY;
    }

    /**
    * validate uniqueness of foreignjndi link name
    * 
    */
    @Override
    protected boolean isUniqueName(String name)
    {
        try
        {
            Handle handle = getJMXHandle();
            WLSMBeanWrapper foreignJndiMBean = JMXMBeanUtils.getMBean(getWLSModelContext(), (JMXHandle) handle);
            // Example: link "L1" under provider "P1" gives
            // "com.bea:Type=ForeignJNDILink,Name=L1,ForeignJNDIProvider=P1,*". The name therefore
            // only has to be unique within that provider, and without a provider MBean the query
            // spans all providers.
            String queryString = getForeignJndiLinkQueryPattern() + ",Name=" + name;

            if (foreignJndiMBean != null)
            {
                // The parameter is reused to hold the provider's name, after the link name has
                // already gone into the query.
                name = foreignJndiMBean.getAttributeString("Name");
                queryString = queryString + ",ForeignJNDIProvider=" + name;
            }
            queryString = queryString + ",*";

            ObjectName query = new ObjectName(queryString);
            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
            return ((beans == null) || (beans.size() == 0)) ? true : false;
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled())
            {
                LOG.fine(e.getMessage(), e);
            }
        }
        // Reached only after an exception, such as a name that breaks ObjectName syntax. The
        // failure is logged at fine level and the name is treated as unique.
        return true;
    }

    public void setJndiConfigLinkBean(ForeignJNDILinkConfigBean jndiConfigLinkBean)
    {
        this.jndiConfigLinkBean = jndiConfigLinkBean;
    }

    public void setJndiLinkType(String jndiLinkType)
    {
        this.jndiLinkType = jndiLinkType;
    }

    public String getJndiLinkType()
    {
        return jndiLinkType;
    }

    public String getScopeHelpMsg()
    {
        return null;
    }

    /*
     * check whether jndiLinkType is new
     */
    public boolean isNew()
    {
        // Null-safe check that is true only for exactly "new".
        if (jndiLinkType != null && jndiLinkType.equals(NEW))
        {
            return true;
        }
        else
            return false;
    }

    /*
     * check whether jndiLinkType is edit
     */
    public boolean isEdit()
    {
        if (jndiLinkType != null && jndiLinkType.equals(EDIT))
        {
            return true;
        }
        else
            return false;
    }

}
