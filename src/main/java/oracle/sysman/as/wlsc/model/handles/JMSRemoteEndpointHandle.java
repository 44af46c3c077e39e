package oracle.sysman.as.wlsc.model.handles;

import javax.management.ObjectName;

/**
 * Handle of a remote endpoint of a store-and-forward agent: component 0 is the object name of
 * the endpoint's runtime, component 1 what further tells the endpoint apart.
 */
public class JMSRemoteEndpointHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    public JMSRemoteEndpointHandle(ObjectName endpointRuntime, String qualifier)
    {
        setType(JMSRemoteEndpointHandle.class);
        setComponents(new String[] { endpointRuntime.toString(), qualifier });
    }

    /**
     * @param objectIdentifier an encoded handle (see Handle)
     */
    public JMSRemoteEndpointHandle(String objectIdentifier)
    {
        setType(JMSRemoteEndpointHandle.class);
        setObjectIdentifier(objectIdentifier);
    }
}
