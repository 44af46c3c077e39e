/*
 * Loads the HTTP settings of a virtual host from the JMX MBean that the page's handle points to
 * into a VirtualHostConfigHttpBean, and writes them back on update. initializeData prepares the
 * model context and fetches eagerly, logging failures. The getter refetches while the cache is
 * null. update looks the MBean up again and copies every property of the cached bean to it through
 * JMXMBeanUtils.updateProperties.
 */
package oracle.sysman.as.wlsc.model.env.virtualhost;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.virtualhost.VirtualHostConfigHttpBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class VirtualHostConfigHttpRegionModelBean extends BaseRegionTxModelBean
{

    private static final Logger LOG = Logger.getLogger(VirtualHostConfigHttpRegionModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
    public static final String BEAN_NAME =
            "pageFlowScope.as_wlsc_VirtualHostConfigHttpRegionModelBean";

    /**
     * Cached settings, null until a fetch completes; assigned only after all properties are read,
     * so a failed fetch keeps the previous value.
     */
    private VirtualHostConfigHttpBean vhConfigHttpBean;

    /**
     * Override initializeData to fetch VirtualHostConfigHttpBean.
     */
    @Override
    public void initializeData() {
        try {
            // Must precede the fetch, which needs the model context and handle set up here.
            super.initializeData(); // Need this, so there is a valid model context.
            fetchVirtualHostConfigHttpBean();

        } catch (Exception e) {
            // Logged rather than thrown, leaving the bean null so getVirtualHostConfigHttpBean
            // tries again.
            LOG.severe(e.getMessage(), e);
        }
    }

    public VirtualHostConfigHttpBean getVirtualHostConfigHttpBean() throws Exception 
    {
        // Lazy retry; here exceptions from the fetch propagate to the caller.
        if (vhConfigHttpBean == null) 
            fetchVirtualHostConfigHttpBean();

        return vhConfigHttpBean;
    }

    private void fetchVirtualHostConfigHttpBean() throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();

        if (handle == null) 
            throw new IllegalArgumentException("handle must be specified");
        
        if (LOG.isFineEnabled()) 
            LOG.fine("VirtualHostConfigHttpRegionModelBean.fetchVirtualHostConfigHttpBean() called for handle "
                    + handle);

        // Fetch the Http configuration mbean from the handle.
        WLSMBeanWrapper vhConfigHttpMBean = JMXMBeanUtils.getMBean(context, handle);
        VirtualHostConfigHttpBean bean = new VirtualHostConfigHttpBean();
       
        // The handle comes from the MBean's object name, not from the page handle.
        bean.setHandle(new JMXHandle(vhConfigHttpMBean.getObjectName()));

        JMXMBeanUtils.fetchProperties(context, bean, vhConfigHttpMBean);
        vhConfigHttpBean = bean;
    }

    @Override
    public void update(Object context) throws Exception {

        try {
            updateVirtualHostConfigHttpBean();

        } catch (Exception e) {
            // Wraps any failure in an EMSystemException that keeps the original message and cause.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "Error updating Virtaul Host Http configuration."), new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateVirtualHostConfigHttpBean() throws Exception {

        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSModelContext context = getWLSModelContext();
               
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled()) 
            LOG.fine("VirtualHostConfigConfigHttpModelBean called for handle " + handle);

        // Get the VirtualHost mbean from the handle.
        WLSMBeanWrapper vhConfigHttpMBean = JMXMBeanUtils.getMBean(context, handle);
        // Unlike the general region, the whole bean is written back through updateProperties
        // instead of chosen attributes.
        JMXMBeanUtils.updateProperties(context, vhConfigHttpMBean, vhConfigHttpBean);
    }
}
