package oracle.sysman.swlib.impl.component;

import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.ComponentCategory;

/**
 * A folder of the software library as the repository keeps it.
 */
public class ComponentCategoryImpl extends AbstractComponent implements ComponentCategory
{
  private final URN m_urn;
  private final URN m_parentUrn;
  private final String m_displayName;
  private final String m_internalName;
  private final String m_description;
  private final String m_creator;
  private final Date m_createdTime;

  public ComponentCategoryImpl(URN urn, URN parentUrn, String displayName, String internalName,
                               String description, String creator, Date createdTime, boolean oracleOwned)
  {
    m_urn = urn;
    m_parentUrn = parentUrn;
    m_displayName = displayName;
    m_internalName = internalName;
    m_description = description;
    m_creator = creator;
    m_createdTime = createdTime;
    setOracleOwned(oracleOwned);
  }

  public URN getUrn()
  {
    return m_urn;
  }

  public URN getParentCategoryUrn()
  {
    return m_parentUrn;
  }

  /** Folders keep one name for all locales. */
  public String getDisplayName(Locale locale)
  {
    return m_displayName;
  }

  public String getInternalName()
  {
    return m_internalName;
  }

  public String getDescription(Locale locale)
  {
    return m_description;
  }

  public String getCreator()
  {
    return m_creator;
  }

  public Date getCreatedTime()
  {
    return m_createdTime;
  }
}
