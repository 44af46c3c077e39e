package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.emSDK.tv.TVNodeLinkBase;

/**
 * A node or link of a topology model. Each graph object wraps the viewer object
 * (a TVNode or TVLink) that the topology viewer draws.
 */
public abstract class GraphObject
{
  private final String         m_strId;
  private Text                 m_textLabel;
  private final TVNodeLinkBase m_tvObject;
  private ContextMenu          m_contextMenu;

  protected GraphObject(String strId, Text textLabel, TVNodeLinkBase tvObject)
  {
    m_strId = strId;
    m_textLabel = textLabel;
    m_tvObject = tvObject;
  }

  /** @return the id the model keys this object by */
  public String getId()
  {
    return m_strId;
  }

  /** @return the label shown on the object, or null */
  public Text getLabel()
  {
    return m_textLabel;
  }

  /** @return the viewer object drawn for this graph object */
  public TVNodeLinkBase getTVObject()
  {
    return m_tvObject;
  }

  /** @return the id of the viewer object, the id the client side selects by */
  public String getTVObjectId()
  {
    return m_tvObject == null ? null : m_tvObject.getID();
  }

  /** @return the context menu of this object, or null for none */
  public ContextMenu getMenu()
  {
    return m_contextMenu;
  }

  public void setMenu(ContextMenu contextMenu)
  {
    m_contextMenu = contextMenu;
  }

  /** @return whether this object stands for a managed target */
  public boolean getIsEMTargetNode()
  {
    return false;
  }
}
