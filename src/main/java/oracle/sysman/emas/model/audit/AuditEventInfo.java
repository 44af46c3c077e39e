package oracle.sysman.emas.model.audit;

import java.util.List;

/**
 * A node of the audit filter tree: the component at the top, then categories, events and each
 * event's SUCCESS and FAILURE outcomes. An outcome is selected when it is audited; a node above is
 * selected when all the nodes below it are.
 */
public class AuditEventInfo
{
  private final String m_name;
  private String m_criteria;
  private boolean m_selected;
  private final boolean m_enabled;
  private final String m_type;
  private final String m_eventName;
  private final String m_eventDisplayName;
  private final String m_displayName;
  private final String m_compoName;
  private final AuditEventInfo m_parent;
  private final String m_helpText;
  private List<AuditEventInfo> m_children;

  public AuditEventInfo(String name, String criteria, boolean selected, boolean enabled, String type, String eventName,
                        String eventDisplayName, String displayName, String compoName, AuditEventInfo parent,
                        String helpText)
  {
    m_name = name;
    m_criteria = criteria;
    m_selected = selected;
    m_enabled = enabled;
    m_type = type;
    m_eventName = eventName;
    m_eventDisplayName = eventDisplayName;
    m_displayName = displayName;
    m_compoName = compoName;
    m_parent = parent;
    m_helpText = helpText;
  }

  public String getName() { return m_name; }
  public String getCriteria() { return m_criteria; }
  public void setCriteria(String criteria) { m_criteria = criteria; }
  public boolean isSelected() { return m_selected; }
  public void setSelected(boolean selected) { m_selected = selected; }
  /** A null value counts as not selected. */
  public void setSelected(Boolean selected) { m_selected = selected != null && selected; }
  public boolean isEnabled() { return m_enabled; }
  public String getType() { return m_type; }
  public String getEventName() { return m_eventName; }
  public String getEventDisplayName() { return m_eventDisplayName; }
  public String getDisplayName() { return m_displayName; }
  public String getCompoName() { return m_compoName; }
  public AuditEventInfo getParent() { return m_parent; }
  public String getHelpText() { return m_helpText; }
  public List<AuditEventInfo> getChildren() { return m_children; }
  public void setChildren(List<AuditEventInfo> children) { m_children = children; }

  /** A node with children is selected exactly when all of them are. */
  public void updateSelected()
  {
    if (m_children == null || m_children.isEmpty())
      return;
    boolean all = true;
    for (AuditEventInfo child : m_children)
    {
      if (child != null && !child.isSelected())
      {
        all = false;
        break;
      }
    }
    m_selected = all;
  }

  /** Selects or clears this node and everything below it. */
  public void setChildrenSelection(Boolean selected)
  {
    setSelected(selected);
    if (m_children != null)
    {
      for (AuditEventInfo child : m_children)
      {
        if (child != null)
          child.setChildrenSelection(selected);
      }
    }
  }

  /** Sets this node and every node above it. */
  public void setParentSelection(Boolean selected)
  {
    setSelected(selected);
    if (m_parent != null)
      m_parent.setParentSelection(selected);
  }
}
