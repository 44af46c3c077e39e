/*
 * Holds the two values every folder content shares, both fixed at construction: the static folder
 * it fills and the subtree-only flag. Subclasses supply the datakey choice.
 */
package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.FolderContent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.StaticFolder;

/** Keeps the folder and the subtree flag common to all folder contents. */
public abstract class FolderContentAbstract implements FolderContent
{
  private final StaticFolder m_staticFolder;
  private final boolean m_wantsSubtreeOnlySet;

  protected FolderContentAbstract(StaticFolder staticFolder, boolean wantsSubtreeOnlySet)
  {
    m_staticFolder = staticFolder;
    m_wantsSubtreeOnlySet = wantsSubtreeOnlySet;
  }

  /**
   * FarmRegistry.assignDatakeys keys its result by this folder object's identity, so contents
   * given the same folder object pool their datakeys into one set.
   */
  public StaticFolder getStaticFolder()
  {
    return m_staticFolder;
  }

  public boolean wantsSubtreeOnlySet()
  {
    return m_wantsSubtreeOnlySet;
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + " m_staticFolder = " + m_staticFolder + " m_wantsSubtreeOnlySet = "
        + m_wantsSubtreeOnlySet;
  }
}
