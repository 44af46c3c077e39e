package oracle.sysman.core.discovery.uimodel.entity;

import oracle.jbo.server.EntityImpl;

/**
 * A target type's row of the discovery modules' customizations (EM_DISC_MODULETYPE_CUST_NAMES,
 * highest version): its flags say whether targets of the type are promoted automatically.
 */
public class TargetTypeCustUiMaxVerEOImpl extends EntityImpl
{
  public void setFlags(oracle.jbo.domain.Number value)
  {
    setAttributeInternal("Flags", value);
  }
}
