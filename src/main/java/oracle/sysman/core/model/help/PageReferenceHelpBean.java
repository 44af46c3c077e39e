package oracle.sysman.core.model.help;

import java.io.Serializable;

/**
 * The help topic of the page being shown (view-scope bean page_reference_help_topic_id_bean):
 * pages with tabs or trees set the topic of the part selected, and the page's help link opens it.
 */
public class PageReferenceHelpBean implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String m_helpID;

  public String getHelpID()
  {
    return m_helpID;
  }

  public void setHelpID(String helpID)
  {
    m_helpID = helpID;
  }
}
