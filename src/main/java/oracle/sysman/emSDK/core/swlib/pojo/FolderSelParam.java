/*
 * Carries settings into the folder selector and brings the picked folder back out. The caller
 * fills the flags, URNs and texts before showing the selector, and reads the selected URN and full
 * path afterwards. Each accessor only reads or writes its own field, with no checks between
 * fields.
 */
package oracle.sysman.emSDK.core.swlib.pojo;

import oracle.sysman.emSDK.swlib.URN;

/**
 * Settings of the folder selector and, once a folder is picked, its URN and full path.
 */
public class FolderSelParam
{
  private boolean m_rootFolderSelectionAllowed;
  /**
   * The only field that starts true; the other flags start false and the references start null
   * until set.
   */
  private boolean m_parentFolderDisplayed = true;
  private boolean m_frameworkActionsDisabled;
  private URN m_preSelectedURN;
  private URN m_folderNotToBeSelected;
  private String m_idToPPR;
  private String m_selectionInstructionText;
  /**
   * Null until set; its setter does not touch the full path, so the two are kept in step only by
   * callers setting both.
   */
  private URN m_selectedFolderURN;
  private String m_selectedFolderFullPath;

  public boolean isRootFolderSelectionAllowed()
  {
    return m_rootFolderSelectionAllowed;
  }

  public void setRootFolderSelectionAllowed(boolean allowed)
  {
    m_rootFolderSelectionAllowed = allowed;
  }

  public boolean isParentFolderDisplayed()
  {
    return m_parentFolderDisplayed;
  }

  public void setParentFolderDisplayed(boolean displayed)
  {
    m_parentFolderDisplayed = displayed;
  }

  public boolean isFrameworkActionsDisabled()
  {
    return m_frameworkActionsDisabled;
  }

  public void setFrameworkActionsDisabled(boolean disabled)
  {
    m_frameworkActionsDisabled = disabled;
  }

  public URN getPreSelectedURN()
  {
    return m_preSelectedURN;
  }

  public void setPreSelectedURN(URN urn)
  {
    m_preSelectedURN = urn;
  }

  public URN getFolderNotToBeSelected()
  {
    return m_folderNotToBeSelected;
  }

  public void setFolderNotToBeSelected(URN urn)
  {
    m_folderNotToBeSelected = urn;
  }

  public String getIdToPPR()
  {
    return m_idToPPR;
  }

  public void setIdToPPR(String id)
  {
    m_idToPPR = id;
  }

  public String getSelectionInstructionText()
  {
    return m_selectionInstructionText;
  }

  public void setSelectionInstructionText(String text)
  {
    m_selectionInstructionText = text;
  }

  public URN getSelectedFolderURN()
  {
    return m_selectedFolderURN;
  }

  public void setSelectedFolderURN(URN urn)
  {
    m_selectedFolderURN = urn;
  }

  public String getSelectedFolderFullPath()
  {
    return m_selectedFolderFullPath;
  }

  public void setSelectedFolderFullPath(String path)
  {
    m_selectedFolderFullPath = path;
  }
}
