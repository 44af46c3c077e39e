package oracle.sysman.as.wlsc.model.handles;

import weblogic.management.configuration.AppDeploymentMBean;

/**
 * Handle of a deployed application (its AppDeployment MBean): component 0 is the MBean's
 * object name.
 */
public class AppDeploymentHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    /**
     * @param objectIdentifier an encoded handle, or the plain string of an object name
     */
    public AppDeploymentHandle(String objectIdentifier)
    {
        setType(AppDeploymentHandle.class);
        setObjectIdentifier(objectIdentifier);
    }

    public AppDeploymentHandle(AppDeploymentMBean appDeployment)
    {
        setType(AppDeploymentHandle.class);
        setComponents(new String[] { appDeployment.getObjectName().toString() });
    }
}
