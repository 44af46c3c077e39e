/*
 * Holds model state for a general-information dialog: a task-flow reference for the region to show
 * and a localized message. initializeData points the region at the blank task flow and reset
 * points it at the general-region task flow. Both reload the message text from the UI bundle for
 * the client locale.
 */
package oracle.sysman.sdkimpl.core.uifwk.model.template.genRegion;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;

public class GeneralInfoDialogModel extends EMObject
{
  private String regionBound;
  private String genInfo;
  private static String uiBundleStr = "oracle.sysman.sdkImpl.core.uifwk.ui.SdkcoreUifwkPublicUiMsg";

  public void initializeData()
  {
    setRegionBound("/WEB-INF/config/adfc/emcore-blank-region#emcore-blank-task-flow");
    setGeneralInfoDialog();
  }

  public void reset()
  {
    setRegionBound("/WEB-INF/config/adfc/emcore-uifwk-generalRegion_task_flow#uifwk-generalRegion_task_flow");
    setGeneralInfoDialog();
  }

  public void setGeneralInfoDialog()
  {
    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle bundle = ProxyUtil.getBundle(uiBundleStr, locale);

    // MessageFormat with no arguments still parses the pattern, so doubled apostrophes in the
    // bundle text become single ones.
    String genInfo = MessageFormat.format(bundle.getString("TARGET_INFORMATION"), new Object[0]);

    setGenInfo(genInfo);
  }

  public void setGenInfo(String genInfo) {
    this.genInfo = genInfo;
  }

  public String getGenInfo() {
    return this.genInfo;
  }

  public void setRegionBound(String regionBound) {
    this.regionBound = regionBound;
  }

  public String getRegionBound() {
    // While the field is null, the getter reports the blank task flow, so callers never see null.
    if (this.regionBound != null) {
      return this.regionBound;
    }
    return "/WEB-INF/config/adfc/emcore-blank-region#emcore-blank-task-flow";
  }
}
