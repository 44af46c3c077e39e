package oracle.sysman.emSDK.view.errPopup;

import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Shows the page template's error popup with the given data. Texts not set on the data are
 * looked up by their keys in the data's resource bundle.
 */
public class ErrorPopupUtil
{
  public static final String DATA_KEY = "sdk_error_popup_data";

  public static void showErrorPopup(ErrorPopupData data)
  {
    if (data.getErrorPopupTitle() == null)
      data.setErrorPopupTitle(AdfUtil.text(data.getBundleName(), data.getTitleKey(), null, data.getLocale()));
    if (data.getEmErrorConciseMsg() == null)
      data.setEmErrorConciseMsg(AdfUtil.text(data.getBundleName(), data.getConciseKey(), null, data.getLocale()));
    if (data.getEmErrorDetailMsg() == null)
      data.setEmErrorDetailMsg(AdfUtil.text(data.getBundleName(), data.getDetailKey(), null, data.getLocale()));
    AdfUtil.pageFlowScope().put(DATA_KEY, data);
    String concise = data.getEmErrorConciseMsg() != null ? data.getEmErrorConciseMsg() : data.getTgtExceptionMessage();
    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.ERROR, data.getErrorPopupTitle(), concise, true);
    String popup = data.getCompleteId() != null ? data.getCompleteId() : "errorPopup";
    AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId('" + popup + "').show();");
  }
}
