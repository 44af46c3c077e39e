/*
 * Holds one row of a table of ACP entries: a name, a type string and two kind flags. The flags are
 * set independently, so both, one or neither can be true, and neither is derived from the type
 * string.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class JaspicAcpTableBean extends ScopedConsoleValueObject
{
  private String _Name;
  private String _Type;
  private boolean wlsAcpType;
  private boolean custAcpType;
  
  /**
   * The overrides keep the name in this class's own _Name field instead of passing it to the
   * inherited accessors.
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

  public String getType()
  {
    return _Type;
  }

  public void setType(String val)
  {
    _Type = val;
  }

  public void setWlsAcpType(boolean wlsAcpType)
  {
    this.wlsAcpType = wlsAcpType;
  }

  public boolean isWlsAcpType()
  {
    return wlsAcpType;
  }

  public void setCustAcpType(boolean custAcpType)
  {
    this.custAcpType = custAcpType;
  }

  public boolean isCustAcpType()
  {
    return custAcpType;
  }
}  // end JaspicAcpTableBean
