/*
 * Opens cancel and submit confirmation popups for provisioning pages. The shorter overloads pass a
 * null data bean to the full ones, which fill in default title and info keys from the common
 * message bundle. They build the confirmation data in the client's locale and point it at the
 * popup id under the page template. Calling processSubmit with ignoreConfirmation true skips the
 * popup and submits at once.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.beans.FmwProvCommonDlgDataBean;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.view.FmwProvCommonSubmitDlgListener;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class FmwProvCommonProcedureManager
{
  public void processCancel(final String pageTemplateId)
  {
    processCancel(null, pageTemplateId);
  }

  public void processCancel(FmwProvCommonDlgDataBean dlgDataBean, String pageTemplateId)
  {
    if (null == dlgDataBean)
    {
      // The default bean names the cancel title key, the cancel info key, and the bundle both keys
      // are read from.
      dlgDataBean = new FmwProvCommonDlgDataBean("FMWPROV_COMMON_CANCEL_TXT",
          "FMWPROV_COMMON_CANCEL_INFO_TXT", "oracle.sysman.emInternalSDK.fmw.provcommon.ui.rb.FmwProvCommonMsg");
    }

    final ConfirmationData confirmData = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
        dlgDataBean.getResourceBundle(), dlgDataBean.getTitleText(),
        dlgDataBean.getInfoText(), NLSUtil.getClientLocale((HttpServletRequest) AdfUtil
            .servletRequest()));

    if (FmwProvCommonUIUtil.isNullOrEmpty(pageTemplateId))
    {
      // Default page template id is "emT"
      pageTemplateId  = "emT";
    }
    // For example, a null or empty template id gives "emT:confirmPopup", and "myT" gives
    // "myT:confirmPopup".
    confirmData.setCompleteId(pageTemplateId + ":confirmPopup");

    // The second argument names the view-scope bean that is passed with the confirmation data; the
    // cancel and submit paths use different bean names.
    ConfirmationDlgUtil.showConfirmationDlg(confirmData,
        "viewScope.fmw_provcommon_cancel_dlg_bean");
  }

  public void processSubmit(final boolean ignoreConfirmation, final String pageTemplateId)
  {
    if (ignoreConfirmation)
    {
      // No popup is shown on this path; a new listener submits the procedure directly.
      FmwProvCommonSubmitDlgListener submitDlgListener = new FmwProvCommonSubmitDlgListener();
      submitDlgListener.submitProcedure();
    }
    else
      processSubmit(pageTemplateId);
  }

  public void processSubmit(final String pageTemplateId)
  {
    processSubmit(null, pageTemplateId);
  }

  public void processSubmit(FmwProvCommonDlgDataBean dlgDataBean, String pageTemplateId)
  {
    if (null == dlgDataBean)
    {
      dlgDataBean = new FmwProvCommonDlgDataBean("FMWPROV_COMMON_SUBMIT_TXT",
          "FMWPROV_COMMON_SUBMIT_INFO_TXT", "oracle.sysman.emInternalSDK.fmw.provcommon.ui.rb.FmwProvCommonMsg");
    }

    final ConfirmationData confirmData = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
        dlgDataBean.getResourceBundle(), dlgDataBean.getTitleText(),
        dlgDataBean.getInfoText(), NLSUtil.getClientLocale((HttpServletRequest) AdfUtil
            .servletRequest()));

    if (FmwProvCommonUIUtil.isNullOrEmpty(pageTemplateId))
    {
      // Default page template id is "emT"
      pageTemplateId  = "emT";
    }
    // Uses the same id rule as cancel, so both popups resolve to the same confirmPopup component
    // under the template.
    confirmData.setCompleteId(pageTemplateId + ":confirmPopup");
    ConfirmationDlgUtil.showConfirmationDlg(confirmData,
        "viewScope.fmw_provcommon_submit_dlg_bean");
  }
}
