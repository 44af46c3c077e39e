package oracle.sysman.emSDK.swlib.component;

import oracle.sysman.emSDK.swlib.URN;

/**
 * Name, description and parent folder of a software library object that is about to be created.
 */
public class ComponentDescriptionState
{
  private URN m_parentUrn;
  private String m_displayName;
  private String m_description;

  public URN getParentUrn()
  {
    return m_parentUrn;
  }

  public void setParentUrn(URN parentUrn)
  {
    m_parentUrn = parentUrn;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }
}
