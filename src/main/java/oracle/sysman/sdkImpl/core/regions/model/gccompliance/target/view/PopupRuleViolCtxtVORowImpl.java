/*
 * Row of the violation-context query with index-based accessors, each getter and setter going
 * through getAttributeInternal or setAttributeInternal with one of four constant attribute
 * positions.
 */
package oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view;

import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;

/**
 * One value of a violation's context: the violation, its target, the context column and the
 * value.
 */
public class PopupRuleViolCtxtVORowImpl extends EMViewRowImpl
{
  /**
   * Positions 0 to 3 must follow the attribute order of the view definition; reordering the
   * attributes without changing these constants makes the getters read the wrong column or fail
   * their casts.
   */
  public static final int VIOLATIONGUID = 0;
  public static final int TARGETNAME = 1;
  public static final int COLUMNNAME = 2;
  public static final int VALUE = 3;

  public Raw getViolationGuid()
  {
    return (Raw) getAttributeInternal(VIOLATIONGUID);
  }

  public void setViolationGuid(Raw value)
  {
    setAttributeInternal(VIOLATIONGUID, value);
  }

  public String getTargetName()
  {
    return (String) getAttributeInternal(TARGETNAME);
  }

  public void setTargetName(String value)
  {
    setAttributeInternal(TARGETNAME, value);
  }

  public String getColumnName()
  {
    return (String) getAttributeInternal(COLUMNNAME);
  }

  public void setColumnName(String value)
  {
    setAttributeInternal(COLUMNNAME, value);
  }

  /**
   * The value is cast to String for every context column, so the query must deliver it as text.
   */
  public String getValue()
  {
    return (String) getAttributeInternal(VALUE);
  }

  public void setValue(String value)
  {
    setAttributeInternal(VALUE, value);
  }
}
