package oracle.sysman.emSDK.emd.comm;

/**
 * One collection item of a target collection could not be saved on the agent; the item's name is
 * kept.
 */
public class SetCollectionException extends AgentException
{
  private final String m_itemName;

  public SetCollectionException(String itemName, String message)
  {
    super(message);
    m_itemName = itemName;
  }

  public String getItemName()
  {
    return m_itemName;
  }
}
