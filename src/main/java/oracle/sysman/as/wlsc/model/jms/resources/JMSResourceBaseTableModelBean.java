/*
 * Abstract table variant of the JMS resource region bean that keeps the parent's scope and
 * override lookups. It repeats the inheritance check: a missing handle is rejected, then
 * WLSMTUtils is asked whether the handle's resource MBean descriptor beans are inherited, with
 * logging under this class's name. For deletes it hands back the MBean the handle itself points
 * at, rather than a scope or module MBean.
 */
package oracle.sysman.as.wlsc.model.jms.resources;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public abstract class JMSResourceBaseTableModelBean extends JMSResourceBaseRegionModelBean
{
    private static final Logger s_log = Logger.getLogger (JMSResourceBaseTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    /**
     * Method to check if an JMX beans and their descripter beans are inherited from RGT or partition
     *
     * @return whcich tells JMX bean is inherited or not isInherited
     */
    @Override
    public boolean isInheritedFromRGT () throws Exception
    {
        JMXHandle handle = (JMXHandle) getJMXHandle ();
        WLSModelContext context = getWLSModelContext ();
        if (handle == null)
            throw new IllegalArgumentException ("handle must be specified");
        if (s_log.isFineEnabled ())
            s_log.fine ("JMSResourceBaseTableModelBean called for handle " + handle);
        WLSMBeanWrapper resourceMBean = JMXMBeanUtils.getMBean (context, handle);
        return WLSMTUtils.isInheritedCheckForDescriptorBeans (resourceMBean.getObjectName (), getEditMBeanConnection ());
    }

    @Override
    protected WLSMBeanWrapper getParentMBeanForDeleteOperation () throws ManagementException
    {
        Handle handle = getJMXHandle ();
        WLSModelContext wlsContext = getWLSModelContext ();
        // The handle is cast to JMXHandle, so it must be one for the lookup to proceed.
        WLSMBeanWrapper destMBean = JMXMBeanUtils.getMBean (wlsContext, (JMXHandle) handle);
        return destMBean;
    }

}
