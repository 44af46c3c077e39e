package oracle.sysman.core.model.help;

import oracle.sysman.emSDK.model.EMObject;

/**
 * The help topic of the page reference help link (view-scoped bean
 * "page_reference_help_topic_id_bean"): pages with tabs set the topic of the tab shown.
 */
public class PageReferenceHelpBean extends EMObject
{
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
