package oracle.sysman.emai.view.mds;

/**
 * The texts of a confirmation dialog of the repository pages: short and detailed message and
 * title, read by the dialog through the page flow scope.
 */
public class ConfirmationDialogData
{
  private String mMessage;
  private String mDetailedMessage;
  private String mDialogTitle;
  private String mPopupId;

  public String getMessage()
  {
    return mMessage;
  }

  public void setMessage(String message)
  {
    mMessage = message;
  }

  public String getDetailedMessage()
  {
    return mDetailedMessage;
  }

  public void setDetailedMessage(String detailedMessage)
  {
    mDetailedMessage = detailedMessage;
  }

  public String getDialogTitle()
  {
    return mDialogTitle;
  }

  public void setDialogTitle(String title)
  {
    mDialogTitle = title;
  }

  /** Id of the popup the dialog belongs to. */
  public String getPopupId()
  {
    return mPopupId;
  }

  public void setPopupId(String popupId)
  {
    mPopupId = popupId;
  }
}
