/*
 * Loads the general settings of a virtual host from the JMX MBean that the page's handle points to
 * into a VirtualHostConfigGeneralBean, and writes two of them back on update. initializeData
 * prepares the model context through the superclass and then fetches eagerly. The getter fetches
 * again lazily while the cached bean is still null. update looks the MBean up afresh from the same
 * handle and sets the network access point and the virtual host names from the cached bean.
 */
package oracle.sysman.as.wlsc.model.env.virtualhost;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.virtualhost.VirtualHostConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class VirtualHostConfigGeneralRegionModelBean extends BaseRegionTxModelBean
{

    private static final Logger LOG = Logger.getLogger(VirtualHostConfigGeneralRegionModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
    public static final String BEAN_NAME =
            "pageFlowScope.as_wlsc_VirtualHostConfigGeneralRegionModelBean";

    /**
     * Cached settings, null until a fetch completes; it is replaced only after all properties are
     * read, so a failed fetch leaves the previous value in place.
     */
    private VirtualHostConfigGeneralBean vhConfigGeneralBean;
   
    /**
     * Override initializeData to fetch VirtualHostConfigGeneralBean.
     */
    @Override
    public void initializeData()
    {
        try {
            // Must run before the fetch, since the fetch reads getWLSModelContext and
            // getJMXHandle.
            super.initializeData(); // Need this, so there is a valid model context.
            fetchVirtualHostConfigGeneralBean();
            
        } catch (Exception e) {
            // Failures are only logged so the region can still initialise; the bean stays null and
            // the getter retries the fetch.
            LOG.severe(e.getMessage(),e); 
        }
    }

    public VirtualHostConfigGeneralBean getVirtualHostConfigGeneralBean() throws Exception 
    {
        // A retry here lets exceptions, including the IllegalArgumentException for a missing
        // handle, reach the caller.
        if (vhConfigGeneralBean == null) 
            fetchVirtualHostConfigGeneralBean();

        return vhConfigGeneralBean;
    }

    private void fetchVirtualHostConfigGeneralBean() throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();

        if (handle == null) 
            throw new IllegalArgumentException("handle must be specified");
        
        if (LOG.isFineEnabled()) 
            LOG.fine("VirtualHostConfigGeneralRegionModelBean.fetchVirtualHostConfigGeneralBean() called for handle "
                    + handle);

        // Fetch the General configuration mbean from the handle.
        WLSMBeanWrapper vhConfigGeneralMBean = JMXMBeanUtils.getMBean(context, handle);
        VirtualHostConfigGeneralBean bean = new VirtualHostConfigGeneralBean();
       
        // The bean's handle is built from the MBean's own object name rather than reusing the page
        // handle.
        bean.setHandle(new JMXHandle(vhConfigGeneralMBean.getObjectName()));

        JMXMBeanUtils.fetchProperties(context, bean, vhConfigGeneralMBean);
        // Assigned only after fetchProperties returns, so the field never holds a partly filled
        // bean.
        vhConfigGeneralBean = bean;
    }

    @Override
    public void update(Object context) throws Exception {

        try {
            updateVirtualHostConfigGeneralBean();

        } catch (Exception e) {
            // Any failure, including a missing handle, is rethrown as an EMSystemException that
            // carries the original message and cause.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "Error updating Virtaul Host General configuration."), new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateVirtualHostConfigGeneralBean() throws Exception {

        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSModelContext context = getWLSModelContext();
               
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled()) 
            LOG.fine("VirtualHostConfigConfigGeneralModelBean called for handle " + handle);

        // Get the VirtualHost mbean from the handle.
        WLSMBeanWrapper vhConfigGeneralMBean = JMXMBeanUtils.getMBean(context, handle);

        // Only these two attributes are written; other properties of the bean are not sent back to
        // the MBean.
        vhConfigGeneralMBean.setAttribute("networkAccessPoint", vhConfigGeneralBean.getNetworkAccessPoint());
        // Host names are held as newline-separated text and stored as an array, e.g.
        // "hostA\nhostB" becomes {"hostA", "hostB"}; String.split drops trailing empty strings, so
        // a final newline adds no empty entry.
        vhConfigGeneralMBean.setAttribute("virtualHostNames", vhConfigGeneralBean.getVirtualHostNames().split("\n"));       
    }
}
