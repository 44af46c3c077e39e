/*
 * Backs the configuration region of a foreign JMS connection factory. It reads the factory MBean
 * named by the JMX handle into a ForeignJMSConnectionFactoryTableBean and writes that bean back on
 * update. initializeData fetches eagerly, and the getter refetches if that left the field null.
 * When the resource is inherited from a resource group template, Username, Password and
 * RemoteJNDIName come from an override MBean or from defaults, and updates go to an override MBean
 * instead of the resource's own MBean.
 */
package oracle.sysman.as.wlsc.model.jms.foreign;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSConnectionFactoryTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJMSConnFactConfigRegionModelBean extends JMSResourceBaseRegionModelBean
{
    /** Logger for ForeignJMSConnFactConfigRegionModelBean */
    private static final Logger LOG = Logger.getLogger(ForeignJMSConnFactConfigRegionModelBean.class, 
                                                      "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    public static final String BEAN_NAME = "pageFlowScope." + "as_wlsc_ForeignJMSConnFactConfigRegionModelBean";
   

    /**
     * Attribute names that can be overridden when the factory is inherited from a template; the
     * same array is passed as both source and target names when copying from the override MBean.
     */
    private String    overrideFieldList[] = {"Username", "Password", "RemoteJNDIName"};
    private ForeignJMSConnectionFactoryTableBean _foreignJMSConnectionFactoryConfigBean;

    /**
     * Fetches eagerly so the page has data on first render. A failure is only logged; if it
     * happened before the bean was created, the getter tries again.
     */
    public void initializeData()
    {
        try
        {
           super.initializeData();
           _fetchForeignJMSConnectionFactoryConfigBean();
        }
        catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }

    public ForeignJMSConnectionFactoryTableBean getForeignJMSConnectionFactoryConfigBean() throws Exception
    {
        if (_foreignJMSConnectionFactoryConfigBean == null)
        {
            _fetchForeignJMSConnectionFactoryConfigBean();
        }

        return _foreignJMSConnectionFactoryConfigBean;
    }

    private void _fetchForeignJMSConnectionFactoryConfigBean() throws Exception
    {
        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        WLSMBeanWrapper overrideMBean = null;

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
            LOG.fine("ForeignJMSDestConfigRegionModelBean called for handle " + handle);
        WLSMBeanWrapper foreignJMSConnectionFactoryMBean =
        JMXMBeanUtils.getMBean(context, handle);

        _foreignJMSConnectionFactoryConfigBean = new ForeignJMSConnectionFactoryTableBean();
        _foreignJMSConnectionFactoryConfigBean.setHandle(handle);

       // Base values come from the factory MBean itself; for inherited resources the three
       // override fields may be replaced below.
       JMXMBeanUtils.fetchProperties(context, _foreignJMSConnectionFactoryConfigBean, 
                                     foreignJMSConnectionFactoryMBean);

        // Override fields
        WLSMBeanWrapper parentMBean = getParentMBean();
        // For template-inherited resources, an existing override MBean supplies the overridden
        // fields; otherwise default values are filled in. Afterwards the password, from whichever
        // source, is copied into the confirm field so the two match on first display.
        if (isInheritedFromRGT()) 
        {
            overrideMBean = getOverrideMBean(parentMBean, "lookup");
        
            // A null override MBean means nothing is overridden yet, so defaults are shown for the
            // three fields.
            if(overrideMBean  != null)
            {
                // If the fields are overriden
                JMXMBeanUtils.fetchProperties(context, _foreignJMSConnectionFactoryConfigBean, 
                                              overrideMBean, overrideFieldList, 
                                              overrideFieldList, true);                
            }
            else
            {
                // If the fields are inherited from RGT. Default Values should be returned
                JMXMBeanUtils.populateDefaultValueForOverrideFieldInfo(_foreignJMSConnectionFactoryConfigBean, 
                                                                       overrideFieldList);
            }
        }
         
        // Copy the password to confirm password
        _foreignJMSConnectionFactoryConfigBean.setConfirmPassword(
            _foreignJMSConnectionFactoryConfigBean.getPassword());         
   }

    /**
     * Any failure in the write is rethrown as an EMSystemException with the original message as
     * detail.
     */
    @Override
    public void update(Object context) throws Exception 
    {
        try
        {
            updateForeignJMSConnectionFactoryConfigBean();
        }catch(Exception e)
        {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Foreign Server Connecgtion Factory configuration"), new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateForeignJMSConnectionFactoryConfigBean() throws Exception
    {
        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        WLSMBeanWrapper foreignJMSConnectionFactoryMBean = null;

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled())
            LOG.fine("ForeignJMSDestConfigRegionModelBean.updateForeignJMSDestinationConfigBean() called for handle " + handle); 
        
        WLSMBeanWrapper parentMBean = getParentMBean();            
        // Inherited resources are written through the override MBean obtained with the update
        // mode; other resources are written directly to the MBean the handle resolves to.
        if (isInheritedFromRGT())
        {                        
            foreignJMSConnectionFactoryMBean = getOverrideMBean(parentMBean, "update");
        } 
        else
        {
           foreignJMSConnectionFactoryMBean = JMXMBeanUtils.getMBean(context, handle);     
        } 
        // Writes the cached bean, so it must have been fetched by initializeData or the getter
        // before update runs.
        JMXMBeanUtils.updateProperties(context, foreignJMSConnectionFactoryMBean,                                       
                                       _foreignJMSConnectionFactoryConfigBean);    
   }
}
