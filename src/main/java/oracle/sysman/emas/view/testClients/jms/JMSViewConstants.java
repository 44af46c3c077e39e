package oracle.sysman.emas.view.testClients.jms;

/**
 * Constants shared by the JMS test client's page beans.
 */
public interface JMSViewConstants
{
}
