/*
 * Maps each TABLE_COLUMN constant to the matching TargetSelectorTarget getter. This lets the table
 * read any standard attribute through getValue.
 */
package oracle.sysman.emSDK.pagemodel.tgtsel;

import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;

/** A column showing one of the standard target attributes. */
public class TargetSelectorColumn extends AbstractTargetSelectorColumn
{
  private final TargetSelectorUIBean.TABLE_COLUMN m_column;

  public TargetSelectorColumn(String header, TargetSelectorUIBean.TABLE_COLUMN column)
  {
    super(header);
    m_column = column;
  }

  public TargetSelectorUIBean.TABLE_COLUMN getColumn()
  {
    return m_column;
  }

  public Object getValue(TargetSelectorTarget target)
  {
    // m_column must not be null, since switching on a null enum throws NullPointerException.
    switch (m_column)
    {
      case TARGET_NAME: return target.getTargetName();
      case TARGET_TYPE: return target.getTargetType();
      case DISPLAY_NAME: return target.getDisplayName();
      case HOST_NAME: return target.getHostName();
      // The status comes back as an Integer object.
      case CURRENT_STATUS: return Integer.valueOf(target.getCurrentStatus());
      // None of the current constants reaches this branch; constants added later return null until
      // a case is written.
      default: return null;
    }
  }
}
