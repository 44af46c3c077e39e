package oracle.sysman.core.patch.ui.swlib.model;

import oracle.sysman.emInternalSDK.core.patch.common.Patch;

/**
 * Row of the saved patches table: a patch with the row's index in the table.
 */
public class FlatPatch
{
  private final Patch m_patch;
  private int m_index;

  public FlatPatch(Patch patch)
  {
    m_patch = patch;
  }

  public Patch getPatch()
  {
    return m_patch;
  }

  public int getIndex()
  {
    return m_index;
  }

  public void setIndex(int index)
  {
    m_index = index;
  }
}
