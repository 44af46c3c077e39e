/*
 * Holds a single on/off flag for JASPIC in the scoped console model; it stays false until
 * setEnabled is called.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class JaspicConfigGeneralBean extends ScopedConsoleValueObject
{
  private boolean _Enabled;

  public boolean isEnabled()
  {
    return _Enabled;
  }

  public void setEnabled(boolean val)
  {
    _Enabled = val;
  }
}
