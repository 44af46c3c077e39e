package oracle.sysman.emSDK.tv;

/**
 * A node of a topology view that stands for a target.
 */
public class TVTargetNode extends TVNode
{
  public TVTargetNode()
  {
    super();
  }

  public TVTargetNode(String id)
  {
    super(id);
  }

  private String m_targetName;
  private String m_nodeType;
  private TVStyledText m_primaryLabel;
  private String m_secondaryLabel;
  private String m_metricLabel;
  private String m_metricValue;
  private int m_statusIcon;
  private String m_eventIcon;
  private String m_incidentIconName;
  private boolean m_halo;
  private boolean m_textOnly;
  private String m_tierID;

  /** Marks the view, if any, changed; subclasses call it from their setters too. */
  void changed()
  {
    if (tvView != null) tvView.setModelChanged(true);
  }

  public String getTargetName() { return m_targetName; }
  public void setTargetName(String targetName) { m_targetName = targetName; changed(); }

  /** The node type the icon and the type display name are looked up by. */
  public String getNodeType() { return m_nodeType; }
  public void setNodeType(String nodeType) { m_nodeType = nodeType; changed(); }

  /** The first label line, as plain text. */
  public String getPrimaryLabel() { return m_primaryLabel == null ? null : m_primaryLabel.getText(); }
  public void setPrimaryLabel(String label) { m_primaryLabel = label == null ? null : new TVStyledText(label); changed(); }

  /** The first label line with its font and color. */
  public TVStyledText getStyledPrimaryLabel() { return m_primaryLabel; }
  public void setStyledPrimaryLabel(TVStyledText label) { m_primaryLabel = label; changed(); }

  public String getSecondaryLabel() { return m_secondaryLabel; }
  public void setSecondaryLabel(String label) { m_secondaryLabel = label; changed(); }

  public String getMetricLabel() { return m_metricLabel; }
  public void setMetricLabel(String label) { m_metricLabel = label; changed(); }

  public String getMetricValue() { return m_metricValue; }
  public void setMetricValue(String value) { m_metricValue = value; changed(); }

  /** The status icon shown on the node; 0 shows none. */
  public int getStatusIcon() { return m_statusIcon; }
  public void setStatusIcon(int statusIcon) { m_statusIcon = statusIcon; changed(); }

  public String getEventIcon() { return m_eventIcon; }
  public void setEventIcon(String eventIcon) { m_eventIcon = eventIcon; changed(); }

  /** The incident icon shown on the node; "" shows none. */
  public String getIncidentIconName() { return m_incidentIconName; }
  public void setIncidentIconName(String iconName) { m_incidentIconName = iconName; changed(); }

  public boolean getHalo() { return m_halo; }
  public void setHalo(boolean halo) { m_halo = halo; changed(); }

  public boolean getTextOnly() { return m_textOnly; }
  public void setTextOnly(boolean textOnly) { m_textOnly = textOnly; changed(); }

  /** The tier the node is drawn in when the view shows tiers. */
  public String getTierID() { return m_tierID; }
  public void setTierID(String tierID) { m_tierID = tierID; changed(); }
}
