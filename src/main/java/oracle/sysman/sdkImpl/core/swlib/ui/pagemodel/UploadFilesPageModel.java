package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

/**
 * Page model of the upload files region: the region's state (files to upload, referenced files,
 * chosen storage locations) and the local file picked but not yet confirmed.
 */
public class UploadFilesPageModel
{
  private final UploadFilesRegionState m_uploadRegionState = new UploadFilesRegionState();
  private UIFileEntry m_chosenFile;

  public UploadFilesRegionState getUploadRegionState()
  {
    return m_uploadRegionState;
  }

  public UIFileEntry getChosenFile()
  {
    return m_chosenFile;
  }

  public void setChosenFile(UIFileEntry chosenFile)
  {
    m_chosenFile = chosenFile;
  }
}
