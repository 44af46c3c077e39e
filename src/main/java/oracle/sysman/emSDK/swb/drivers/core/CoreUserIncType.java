package oracle.sysman.emSDK.swb.drivers.core;

import oracle.sysman.emSDK.swb.DiagException;

/**
 * A kind of incident a user may create by hand, read from a row of the repository's incident
 * types: type id, name, description.
 */
public class CoreUserIncType
{
  private final CoreDriver m_driver;
  private final String m_typeId;
  private final String m_name;
  private final String m_description;

  public CoreUserIncType(CoreDriver driver, IADRResult row) throws DiagException
  {
    m_driver = driver;
    m_typeId = row.getString(1);
    m_name = row.getString(2);
    m_description = row.getString(3);
  }

  public CoreDriver getDriver()
  {
    return m_driver;
  }

  public String getTypeId()
  {
    return m_typeId;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDescription()
  {
    return m_description;
  }
}
