package oracle.sysman.emSDK.view.cnfdlg.util;

import java.util.Map;

import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Opens the page template's confirmation dialog. The dialog's data and the name of the bean
 * whose handleConfirmation runs on "yes" are kept in page flow scope for the dialog to read.
 */
public class ConfirmationDlgUtil
{
  public static final String DATA_KEY = "sdk_confirmation_data";
  public static final String LISTENER_KEY = "sdk_confirmation_listener";

  public static void showConfirmationDlg(ConfirmationData data, String listenerBeanName)
  {
    Map<String, Object> pfs = AdfUtil.pageFlowScope();
    pfs.put(DATA_KEY, data);
    pfs.put(LISTENER_KEY, listenerBeanName);
    String popup = data.getCompleteId() != null ? data.getCompleteId() : "confirmPopup";
    AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId('" + popup + "').show();");
  }
}
