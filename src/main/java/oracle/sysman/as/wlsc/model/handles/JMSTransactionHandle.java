package oracle.sysman.as.wlsc.model.handles;

import javax.management.ObjectName;

/**
 * Handle of a transaction of a messaging server: component 0 is the object name of the
 * messaging server's runtime, component 1 the transaction id.
 */
public class JMSTransactionHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    public JMSTransactionHandle(ObjectName jmsServerRuntime, String transactionId)
    {
        setType(JMSTransactionHandle.class);
        setComponents(new String[] { jmsServerRuntime.toString(), transactionId });
    }

    /**
     * @param objectIdentifier an encoded handle (see Handle)
     */
    public JMSTransactionHandle(String objectIdentifier)
    {
        setType(JMSTransactionHandle.class);
        setObjectIdentifier(objectIdentifier);
    }

    public String getTransactionId()
    {
        return getComponent(1);
    }
}
