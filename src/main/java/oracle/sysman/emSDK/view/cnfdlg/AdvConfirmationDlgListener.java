package oracle.sysman.emSDK.view.cnfdlg;

import java.util.HashMap;

import javax.faces.event.ActionEvent;

/**
 * Confirmation listener that gets the dialog's data and returns what the dialog shows next.
 */
public interface AdvConfirmationDlgListener
{
  HashMap handleConfirmation(ActionEvent event, HashMap confirmData);
}
