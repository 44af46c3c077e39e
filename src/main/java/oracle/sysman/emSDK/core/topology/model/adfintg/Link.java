/*
 * Models a link between two nodes and points its viewer link at the viewer objects of the source
 * and destination, so the drawn edge joins the same nodes as the model.
 */
package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.emSDK.tv.TVLink;

/**
 * A link between two nodes of a topology model.
 */
public class Link extends GraphObject
{
  private final Node m_nodeSource;
  private final Node m_nodeDestination;

  public Link(String strId, Node nodeSource, Node nodeDestination, Text textLabel)
  {
    super(strId, textLabel, new TVLink(strId));
    m_nodeSource = nodeSource;
    m_nodeDestination = nodeDestination;
    TVLink tvLink = (TVLink) getTVObject();
    // Each endpoint's viewer object must be a TVNode, or the cast throws.
    tvLink.setSrcNode((oracle.sysman.emSDK.tv.TVNode) nodeSource.getTVObject());
    tvLink.setDstNode((oracle.sysman.emSDK.tv.TVNode) nodeDestination.getTVObject());
    // A null label shows as an empty string.
    tvLink.setLabel(textLabel == null ? "" : textLabel.getValue());
  }

  public Node getSource()
  {
    return m_nodeSource;
  }

  public Node getDestination()
  {
    return m_nodeDestination;
  }
}
