package oracle.sysman.sdkImpl.core.uifwk.ui.create;

import java.io.Serializable;
import java.util.Date;

/**
 * A customizable (dashboard) home page of a target instance: the target,
 * its page and the logical activity and navigation outcome that open it,
 * who customized it last and when, and whether it is being edited now.
 */
public class CreatePageMetadata implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String m_target;
  private String m_type;
  private String m_id;
  private Date m_lastModified;
  private String m_owner;
  private String m_page;
  private String m_activity;
  private String m_navigation;
  private boolean m_edited;

  public CreatePageMetadata()
  {
  }

  public CreatePageMetadata(String target, String type)
  {
    m_target = target;
    m_type = type;
  }

  public String getTarget() { return m_target; }
  public void setTarget(String target) { m_target = target; }

  public String getType() { return m_type; }
  public void setType(String type) { m_type = type; }

  /** The target's guid, or the dashboard page's own id. */
  public String getId() { return m_id; }
  public void setId(String id) { m_id = id; }

  public Date getLastModified() { return m_lastModified; }
  public void setLastModified(Date lastModified) { m_lastModified = lastModified; }

  public String getOwner() { return m_owner; }
  public void setOwner(String owner) { m_owner = owner; }

  /** The page file, such as "/as/weblogic/home.jspx". */
  public String getPage() { return m_page; }
  public void setPage(String page) { m_page = page; }

  public String getActivity() { return m_activity; }
  public void setActivity(String activity) { m_activity = activity; }

  public String getNavigation() { return m_navigation; }
  public void setNavigation(String navigation) { m_navigation = navigation; }

  public boolean isEdited() { return m_edited; }
  public void setEdited(boolean edited) { m_edited = edited; }
}
