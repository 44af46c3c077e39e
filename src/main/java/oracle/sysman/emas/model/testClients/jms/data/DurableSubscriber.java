package oracle.sysman.emas.model.testClients.jms.data;

import java.io.Serializable;

/**
 * A durable subscription of a topic: its name and the client id of its subscriber.
 */
public class DurableSubscriber implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String subscriptionName;
  private String clientID;

  public String getSubscriptionName()
  {
    return subscriptionName;
  }

  public void setSubscriptionName(String subscriptionName)
  {
    this.subscriptionName = subscriptionName;
  }

  public String getClientID()
  {
    return clientID;
  }

  public void setClientID(String clientID)
  {
    this.clientID = clientID;
  }
}
