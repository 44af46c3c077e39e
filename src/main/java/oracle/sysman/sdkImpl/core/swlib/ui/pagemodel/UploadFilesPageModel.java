package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

/**
 * Page model of the upload files region: the region's state (files to upload, referenced files,
 * chosen storage locations) and the local file picked but not yet confirmed.
 */
public class UploadFilesPageModel
{
  private final UploadFilesRegionState m_uploadRegionState;
  private UIFileEntry m_chosenFile;

  public UploadFilesPageModel()
  {
    this(new UploadFilesRegionState());
  }

  /** A page model whose region keeps more state (a subclass of the region state). */
  protected UploadFilesPageModel(UploadFilesRegionState uploadRegionState)
  {
    m_uploadRegionState = uploadRegionState;
  }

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
