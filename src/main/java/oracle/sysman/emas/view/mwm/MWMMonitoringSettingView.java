package oracle.sysman.emas.view.mwm;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.app.viewpublishing.NavigationUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.model.mwm.MWMMonitoringSettingModel;

/**
 *	Request dispatcher class for the page fragment containing the Monitoring Setting page.
 */
public class MWMMonitoringSettingView
{
  /**
   *	The managed bean name of this class.
   */
  public static String BEAN_NAME = "emas_view_mwm_MWMMonitoringSettingView";

  // Logger
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(MWMMonitoringSettingView.class);

  // The managing model.
  private MWMMonitoringSettingModel m_model;

  /*
   *	A getter for the m_model.
   */
  private MWMMonitoringSettingModel getModel()
  {
    // Resolved once on first use and then cached.
    if (this.m_model == null)
      this.m_model = (MWMMonitoringSettingModel) EMObjectUtil.getEMObject(MWMMonitoringSettingModel.BEAN_NAME);
    return this.m_model;
  }

  /**
   *	The submit button handler method. This method is called when the Submit button is
   *  clicked in  the Monitoring Setting page.
   */
  @SuppressWarnings("unchecked")
  public String submit()
  {
    try
    {
      // Exactly one update path runs, chosen by the Foxtrot flag.
      if (this.getModel().isFoxtrot())
        this.getModel().updateFoxtrotExalogicMonProps();
      else
        this.getModel().updateMonitoringProperties();

      // return to the target home page
      Map pageUrlMap = new HashMap();
      pageUrlMap.put("target", this.getModel().getTargetName());
      pageUrlMap.put("type", this.getModel().getTargetType());
      String targetHomePageURL = IntegrationManager.
                                 getTargetHomepageURL(this.getModel().getTargetType(), pageUrlMap);
      // The redirect happens only after the update succeeds; a failed update skips navigation.
      NavigationUtil.redirectToPage(targetHomePageURL);
    }
    catch (Exception e)
    {
      // Any failure, including in building the URL or redirecting, is rethrown with the cause's
      // message and an empty detail.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()),
                                  new LocalizedMessage(""), e);
    }

    // Navigation is done by the redirect, so no JSF outcome is returned.
    return null;
  }

  /**
   *	The cancel button handler method. This method is called when the Cancel button is
   *  clicked in  the Monitoring Setting page.
   */
  @SuppressWarnings("unchecked")
  public String cancel()
  {
    // Nothing is saved on cancel; only the redirect back is attempted.
    try
    {
      // return to the target home page
      Map pageUrlMap = new HashMap();
      pageUrlMap.put("target", this.getModel().getTargetName());
      pageUrlMap.put("type", this.getModel().getTargetType());
      String targetHomePageURL = IntegrationManager.
                                 getTargetHomepageURL(this.getModel().getTargetType(), pageUrlMap);
      NavigationUtil.redirectToPage(targetHomePageURL);

    }
    catch (Exception e)
    {
      // navigation failures are ignored
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private String getReturnUrl()
  {
    String returnUrl = this.getModel().getReturnURL();
    if (returnUrl == null || returnUrl.length() == 0)
    {
      // fall back to the target home page
      Map pageUrlMap = new HashMap();
      pageUrlMap.put("target", this.getModel().getTargetName());
      pageUrlMap.put("type", this.getModel().getTargetType());
      returnUrl = IntegrationManager.getTargetHomepageURL(this.getModel().getTargetType(), pageUrlMap);
    }
    return returnUrl;
  }

}
