package oracle.sysman.emSDK.view.cnfdlg;

import javax.faces.event.ActionEvent;

/** Bean called when the user confirms a confirmation dialog. */
public interface ConfirmationDlgListener
{
  void handleConfirmation(ActionEvent event);
}
