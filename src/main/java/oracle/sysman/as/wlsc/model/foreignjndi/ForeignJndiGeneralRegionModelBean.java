/*
 * Loads, edits and creates a foreign JNDI provider MBean over JMX for the general region.
 * getJndiConfigBean builds the cached jndiConfigBean on first call. When the type is "new" it is a
 * blank bean with a generated unique name; otherwise it is filled from the MBean behind the
 * handle. update writes that bean back to the existing MBean. createForeignJndiProvider invokes
 * the create operation on the selected scope MBean and then writes the same fields, and both paths
 * go through setJndiData. The add and remove methods edit the bean's property list in place, so
 * jndiConfigBean must already be populated.
 */
package oracle.sysman.as.wlsc.model.foreignjndi;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.AppConfigProperty;
import oracle.sysman.as.wlsc.model.cvo.foreignjndi.ForeignJNDIProviderConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.JMXSecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

/**
 * 
 * Supply the data and actions to General region
 * 
 */
public class ForeignJndiGeneralRegionModelBean extends BaseRegionTxModelBean
{

    private static final Logger LOG = Logger.getLogger(ForeignJndiGeneralRegionModelBean.class);
    public static final String BEAN_NAME = "as_wlsc_foreignJndiGeneralRegionModelBean";
    private ForeignJNDIProviderConfigBean jndiConfigBean = null;
    private String jndiType = null;
    /**
     * Type key for the ObjectName query in isUniqueName, which appends the name and a wildcard.
     */
    private static final String FOREIGNJNDI_QUERY = "com.bea:Type=ForeignJNDIProvider";
    private static final String NEW_MAIL = "new";
    private static final String EDIT_MAIL = "edit";
    private ScopeSelectorDataBean _scopeDataBean;

    /**
     * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
     */
    @Override
    public void initializeData()
    {
        super.initializeData();
    }

    /**
     * jndiConfigBean for create and edit
     * 
     */
    public ForeignJNDIProviderConfigBean getJndiConfigBean() throws Exception
    {

        if (jndiConfigBean == null)
        {
            // setJndiType must be called first, because a null type makes this equals call throw.
            // Any value other than "new" loads the existing provider.
            if (jndiType.equals(NEW_MAIL))
            {
                ArrayList<AppConfigProperty> appConfigProperties = new ArrayList<AppConfigProperty>();
                jndiConfigBean = new ForeignJNDIProviderConfigBean();
                jndiConfigBean.setName(getUniqueName());
                // The list starts empty but mutable, so addForeignJndiProperty can append rows to
                // a new provider.
                jndiConfigBean.setJndiProperties(appConfigProperties);
            }
            else
            {
                jndiConfigBean = fetchData();
            }
        }
        return jndiConfigBean;
    }

    /**
     * Method to get the initial data for the jndi general
     * 
     */
    private ForeignJNDIProviderConfigBean fetchData() throws Exception
    {
        ForeignJNDIProviderConfigBean fjConfigBean = new ForeignJNDIProviderConfigBean();
        WLSModelContext context = getWLSModelContext();
        Handle handle = getJMXHandle();
        AppConfigProperty appConfigProperty = null;
        ArrayList<AppConfigProperty> appConfigProperties = new ArrayList<AppConfigProperty>();
        WLSMBeanWrapper foreignJndiMBean = JMXMBeanUtils.getMBean(context, (JMXHandle) handle);
        // When no MBean is found, the bean comes back empty with no property list set.
        if (foreignJndiMBean != null)
        {
            JMXMBeanUtils.fetchProperties(context, fjConfigBean, foreignJndiMBean);
            // Copies the fetched password into the confirmation field so the two start out equal.
            fjConfigBean.setConfirmPassword(fjConfigBean.getPassword());

            // The Properties attribute becomes name/value rows, and their order follows the key
            // enumeration of Properties rather than any stored order.
            Properties properties = (Properties) foreignJndiMBean.getAttribute("Properties");
            if (properties != null)
            {
                Enumeration keys = properties.keys();
                while (keys.hasMoreElements())
                {
                    String name = (String) keys.nextElement();
                    String value = (String) properties.get(name);
                    appConfigProperty = new AppConfigProperty(name, value);
                    appConfigProperties.add(appConfigProperty);
                }

            }
            fjConfigBean.setJndiProperties(appConfigProperties);

        }
        return fjConfigBean;
    }

    /**
    * 
    * Method to update JNDI values
    */
    @Override
    public void update(Object context) throws Exception
    {

        WLSModelContext wlscontext = getWLSModelContext();
        Handle handle = getJMXHandle();
        WLSMBeanWrapper foreignJndiMBean = JMXMBeanUtils.getMBean(wlscontext, (JMXHandle) handle);
        // Writes the cached jndiConfigBean, which is the instance the page edited through
        // getJndiConfigBean.
        setJndiData(foreignJndiMBean, jndiConfigBean);
    }

    /**
    * Method to create Foreign JNDI Provider
    * 
    */
    public void createForeignJndiProvider(Object msObj) throws Exception
    {
        // The submitted object replaces the cached bean. The cast throws unless it is a
        // ForeignJNDIProviderConfigBean, and null skips creation entirely.
        jndiConfigBean = (ForeignJNDIProviderConfigBean) msObj;
        if (jndiConfigBean != null)
        {
            MBeanServerConnection conn = getEditMBeanConnection();
            // The parent is the MBean chosen in the bean's scope selector, opened on the edit
            // connection, so the new provider is created under that scope.
            WLSMBeanWrapper parentMBean = new WLSMBeanWrapper(conn,jndiConfigBean.getScopeBean().getSelectedScopeMBean());
            String command = "createForeignJNDIProvider";
            // The create operation takes the provider name and returns a wrapper on the new MBean,
            // which is then filled the same way as an existing one.
            WLSMBeanWrapper foreignJndiMBean = parentMBean.invokeOperationMBean(command, jndiConfigBean.getName());
            setJndiData(foreignJndiMBean, jndiConfigBean);
            // Targets are written only when some were selected, with the list converted to an
            // ObjectName array for the attribute.
            if (jndiConfigBean.getSelectedTargets() != null)
                foreignJndiMBean.setAttribute("Targets", jndiConfigBean.getSelectedTargets().toArray(new ObjectName[0]));
        }
    }

    /**
    * Method to set JNDI values
    */
    private void setJndiData(WLSMBeanWrapper foreignJndiMBean, ForeignJNDIProviderConfigBean jndiBean) throws Exception
    {
        Properties props = new Properties();
        foreignJndiMBean.setAttribute("InitialContextFactory", jndiBean.getInitialContextFactory());
        foreignJndiMBean.setAttribute("ProviderURL", jndiBean.getProviderURL());
        foreignJndiMBean.setAttribute("User", jndiBean.getUser());
        // A null password leaves the stored password unchanged.
        if (jndiBean.getPassword() != null)
            foreignJndiMBean.setAttribute("Password", jndiBean.getPassword());
        try{
        // An empty password that counts as modified clears the stored encrypted password through
        // the unSet operation. A failure here is logged and does not stop the remaining writes.
        boolean isPasswordModified = JMXSecurityUtils.passwordModified(jndiBean.getPassword());
        if (isPasswordModified &&  "".equals(jndiBean.getPassword())) {
        	foreignJndiMBean.invokeOperation("unSet", new String[] { "PasswordEncrypted" });
        }
        }catch(Exception e){
        	LOG.warning("Exception occurs during unSet PasswordEncrypted from ForeignJNDIProvider", e);
        }
        // The Properties attribute is rebuilt from the row list and replaced whole, so removed
        // rows vanish from the MBean. A repeated name keeps the later value, and a null name or
        // value makes Properties.put throw, since Properties is a Hashtable.
        ArrayList<AppConfigProperty> appConfigProperties=jndiBean.getJndiProperties();
        for(AppConfigProperty appConfigProperty:appConfigProperties){
        	props.put(appConfigProperty.getName(), appConfigProperty.getValue());
        }
        
        foreignJndiMBean.setAttribute("Properties", props);
    }

    /**
    * Get UniqueName for Foreign JNDI Provider
    * 
    */
    protected String getUniqueName()
    {
        // Supplies the seed key and resource bundle to the inherited name generator.
        return super.getUniqueName("core.jndi.createforeignjndiprovider.name.seed", "oracle.sysman.as.wlsc.model.rsc.core");
    }

    /**
    * Get query pattern to fetch foreignjndi provider names
    * 
    */
    protected String getForeignJndiQueryPattern()
    {
        return FOREIGNJNDI_QUERY;
    }

    /**
    * validate uniqueness of foreignjndi provider name
    * 
    */
    @Override
    protected boolean isUniqueName(String name)
    {
        try
        {   
            // Example: name "P1" gives "com.bea:Type=ForeignJNDIProvider,Name=P1,*", which matches
            // any provider named P1 whatever its other keys.
            String queryString = getForeignJndiQueryPattern() + ",Name=" + name + ",*";
            ObjectName query = new ObjectName(queryString);
            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
            // The name is unique when the edit connection finds no matching MBean.
            return ((beans == null) || (beans.size() == 0)) ? true : false;
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled())
            {
                LOG.fine(e.getMessage(), e);
            }
        }
        // Reached only after an exception, including a name that makes the ObjectName malformed.
        // Such failures are logged at fine level and count as unique.
        return true;
    }

    public void setJndiConfigBean(ForeignJNDIProviderConfigBean jndiConfigBean)
    {
        this.jndiConfigBean = jndiConfigBean;
    }

    public void setJndiType(String jndiType)
    {
        this.jndiType = jndiType;
    }

    public String getJndiType()
    {
        return jndiType;
    }

    public ScopeSelectorDataBean getScopeDataBean()
    {
        if (_scopeDataBean == null)
        {
            // Built once from the handle's object name and reused until setScopeDataBean replaces
            // it.
            _scopeDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean(getObjectNameFromHandle());
        }
        return _scopeDataBean;
    }

    public void setScopeDataBean(ScopeSelectorDataBean _scopeDataBean)
    {
        this._scopeDataBean = _scopeDataBean;
    }

    public String getScopeHelpMsg()
    {
        return null;
    }

    /*
     * check whether jndiType is new
     */
    public boolean isNew()
    {
        // Null-safe check that is true only for exactly "new".
        if (jndiType != null && jndiType.equals(NEW_MAIL))
        {
            return true;
        }
        else
            return false;
    }

    /*
     * check whether jndiType is edit
     */
    public boolean isEdit()
    {
        if (jndiType != null && jndiType.equals(EDIT_MAIL))
        {
            return true;
        }
        else
            return false;
    }
    
	public void addForeignJndiProperty() {
		// Appends a blank row for the page to fill in. jndiConfigBean must already hold a property
		// list.
		jndiConfigBean.getJndiProperties().add(new AppConfigProperty("", ""));
	}
	public void removeForeignJndiProperty(int index) {
		// index is a position in the row list, and an out-of-range index throws
		// IndexOutOfBoundsException.
		jndiConfigBean.getJndiProperties().remove(index);
	}
}
