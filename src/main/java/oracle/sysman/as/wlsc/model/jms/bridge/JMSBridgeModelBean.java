package oracle.sysman.as.wlsc.model.jms.bridge;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Modelbean for a Messaging Bridge. 
 */
public class JMSBridgeModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_bridge_JMSBridgeModelBean";
    
    /**
     * @return the link text pointing to this bridge in the WLS console
     */
    public String getWLSCHoppingLinkText() throws Exception
    {
        String entity = MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg","bridge.messagingbridge.title");
        // The handle's object identifier must parse as a JMX ObjectName, otherwise a
        // MalformedObjectNameException is thrown.
        String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), 
        		new javax.management.ObjectName(this.getJMXHandle().getObjectIdentifier())); 
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","link.to.wls.console.this",entity,anchor);
    }
    
    /**
     * @return true, when the bridge has no targets or its first target is a
     *         cluster, which suggests that the WLS console "HA Configuration"
     *         tab should be displayed. Otherwise returns false.
     */
    public boolean isShowHATab() throws Exception
    {
        WLSMBeanWrapper mBean = JMXMBeanUtils.getMBean(getWLSModelContext(), (JMXHandle)getJMXHandle());
        boolean showHATab = false;
        WLSMBeanWrapper[] targets = mBean.getTargets();
        // A null target array and an empty one are treated alike: both show the HA tab.
        if(null != targets && targets.length > 0)
        {
            WLSMBeanWrapper target = targets[0]; // only the first target is checked
            // A first target that is a server, or any other non-cluster type, hides the tab.
            if(target.isClusterMBean())
            {
                showHATab = true;
            }
        }
        else
        {
            showHATab = true;
        }
        
        return showHATab;
    }
}
