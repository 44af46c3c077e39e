package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress;

import java.io.Serializable;

/**
 * A message a background task posts to the message store, under the identifier of the store
 * entry the task was registered with.
 */
public class Message implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String m_messageStoreIdentifier;

  public String getMessageStoreIdentifier()
  {
    return m_messageStoreIdentifier;
  }

  public void setMessageStoreIdentifier(String identifier)
  {
    m_messageStoreIdentifier = identifier;
  }
}
