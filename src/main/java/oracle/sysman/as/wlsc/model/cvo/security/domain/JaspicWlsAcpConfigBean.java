/*
 * Holds one WLS ACP entry as three unparsed strings (name, class name, auth module properties),
 * the same shape as the custom ACP bean but a separate type.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class JaspicWlsAcpConfigBean extends ScopedConsoleValueObject
{
  private String _Name;
  private String _ClassName;
  private String _AuthModuleProperties;

  /**
   * Overriding moves name storage into this class's _Name field.
   */
  @Override
  public String getName()
  {
    return _Name;
  }

  @Override
  public void setName(String val)
  {
    _Name = val;
  }
  
  public String getClassName()
  {
    return _ClassName;
  }

  public void setClassName(String val)
  {
    _ClassName = val;
  }

  public String getAuthModuleProperties()
  {
    return _AuthModuleProperties;
  }

  public void setAuthModuleProperties(String val)
  {
    _AuthModuleProperties = val;
  }
}
