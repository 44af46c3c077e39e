package oracle.sysman.emSDK.pagemodel.tgtsel;

import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;

/** A column of the target selector's table: its header and the value it shows for a target. */
public abstract class AbstractTargetSelectorColumn
{
  private final String m_header;

  protected AbstractTargetSelectorColumn(String header)
  {
    m_header = header;
  }

  public String getHeader()
  {
    return m_header;
  }

  public abstract Object getValue(TargetSelectorTarget target);
}
