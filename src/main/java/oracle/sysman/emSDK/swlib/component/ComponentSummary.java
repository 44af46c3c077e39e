/*
 * Holds the listed attributes of one software library entity. Its identity (URN, type, subtype) is
 * final, while the descriptive attributes have setters. ComponentManager keys registered entities
 * by getUrn and stamps the modification time on update. Component extends this class to add files
 * and properties.
 */
package oracle.sysman.emSDK.swlib.component;

import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.swlib.URN;

/**
 * Summary of a software library entity as listed by searches.
 */
public class ComponentSummary extends oracle.sysman.swlib.impl.component.AbstractComponent
{
  /**
   * The URN is the identity that ComponentManager maps to an internal path, so it cannot change
   * after construction.
   */
  private final URN m_urn;
  private final ComponentType m_type;
  private final ComponentSubtype m_subtype;
  private String m_displayName;
  private String m_description;
  private String m_version;
  /**
   * Creator is null until set. ComponentManager.hasDeletePriv compares it with the request's user
   * name, so when it is null only a super user passes.
   */
  private String m_creator;
  private Date m_lastModifiedTime;
  private URN m_parentCategoryUrn;
  /**
   * Total size is a Long, so it stays null until a size is set.
   */
  private Long m_totalSize;
  /**
   * New summaries start READY and UNTESTED, because the constructor does not set state or
   * maturity.
   */
  private StateType m_state = StateType.READY;
  private MaturityType m_maturity = MaturityType.UNTESTED;
  private String m_categoryDisplayPath;

  public ComponentSummary(URN urn, ComponentType type, ComponentSubtype subtype, String displayName)
  {
    // When ComponentManager.getComponent turns a bare summary into a Component, it passes these
    // four values and the description only. Version, creator and the other set fields are not
    // carried over.
    m_urn = urn;
    m_type = type;
    m_subtype = subtype;
    m_displayName = displayName;
  }

  public URN getUrn()
  {
    return m_urn;
  }

  public ComponentType getType()
  {
    return m_type;
  }

  public ComponentSubtype getSubtype()
  {
    return m_subtype;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  /** The display name for the locale (entities keep one name for all locales). */
  public String getDisplayName(Locale locale)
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

  /** The description for the locale (entities keep one text for all locales). */
  public String getDescription(Locale locale)
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getVersion()
  {
    return m_version;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  public String getCreator()
  {
    return m_creator;
  }

  public void setCreator(String creator)
  {
    m_creator = creator;
  }

  public Date getLastModifiedTime()
  {
    return m_lastModifiedTime;
  }

  public void setLastModifiedTime(Date lastModifiedTime)
  {
    // ComponentManager.updateComponent sets this to the current time each time a registered
    // component is saved.
    m_lastModifiedTime = lastModifiedTime;
  }

  public URN getParentCategoryUrn()
  {
    return m_parentCategoryUrn;
  }

  public void setParentCategoryUrn(URN parentCategoryUrn)
  {
    m_parentCategoryUrn = parentCategoryUrn;
  }

  public Long getTotalSize()
  {
    return m_totalSize;
  }

  public void setTotalSize(Long totalSize)
  {
    m_totalSize = totalSize;
  }

  public StateType getState()
  {
    return m_state;
  }

  public void setState(StateType state)
  {
    m_state = state;
  }

  public MaturityType getMaturity()
  {
    return m_maturity;
  }

  public void setMaturity(MaturityType maturity)
  {
    m_maturity = maturity;
  }

  /** Path of the entity's folder as shown to users; null when not yet worked out. */
  public String getCategoryDisplayPath()
  {
    return m_categoryDisplayPath;
  }

  public void setCategoryDisplayPath(String categoryDisplayPath)
  {
    m_categoryDisplayPath = categoryDisplayPath;
  }
}
