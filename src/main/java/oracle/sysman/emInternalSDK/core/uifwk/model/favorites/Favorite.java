package oracle.sysman.emInternalSDK.core.uifwk.model.favorites;

import java.io.Serializable;

/**
 * A console user's favorite (a page, target or search kept in the user's favorites menu, or the
 * user's home page), as a row of EM_FAVORITES holds it: owner, kind (type) and id, name, the
 * context needed to open it again, its group, a flag, the times it was created, last visited and
 * last changed, and whether it is deleted.
 */
public class Favorite implements Serializable
{
  private static final long serialVersionUID = 1L;

  public String getUsername()
  {
    return m_username;
  }

  public void setUsername(String username)
  {
    m_username = username;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getId()
  {
    return m_id;
  }

  public void setId(String id)
  {
    m_id = id;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getContext()
  {
    return m_context;
  }

  public void setContext(String context)
  {
    m_context = context;
  }

  public java.sql.Timestamp getLastVisit()
  {
    return m_lastVisit;
  }

  public void setLastVisit(java.sql.Timestamp lastVisit)
  {
    m_lastVisit = lastVisit;
  }

  public java.sql.Timestamp getCreated()
  {
    return m_created;
  }

  public void setCreated(java.sql.Timestamp created)
  {
    m_created = created;
  }

  public String getGroupId()
  {
    return m_groupId;
  }

  public void setGroupId(String groupId)
  {
    m_groupId = groupId;
  }

  public String getGroupName()
  {
    return m_groupName;
  }

  public void setGroupName(String groupName)
  {
    m_groupName = groupName;
  }

  public String getFlag()
  {
    return m_flag;
  }

  public void setFlag(String flag)
  {
    m_flag = flag;
  }

  public java.sql.Timestamp getLastUpdated()
  {
    return m_lastUpdated;
  }

  public void setLastUpdated(java.sql.Timestamp lastUpdated)
  {
    m_lastUpdated = lastUpdated;
  }

  public boolean isDeleted()
  {
    return m_deleted;
  }

  public void setDeleted(boolean deleted)
  {
    m_deleted = deleted;
  }

  @Override
  public String toString()
  {
    return m_type + ":" + m_id + " (" + m_name + ")";
  }

  private String m_username;
  private String m_type;
  private String m_id;
  private String m_name;
  private String m_context;
  private java.sql.Timestamp m_lastVisit;
  private java.sql.Timestamp m_created;
  private String m_groupId;
  private String m_groupName;
  private String m_flag;
  private java.sql.Timestamp m_lastUpdated;
  private boolean m_deleted;
}
