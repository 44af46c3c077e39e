package oracle.sysman.core.navigation;

import java.util.Map;

import javax.faces.context.FacesContext;

import oracle.sysman.emSDK.app.ApplicationManager;

/**
 * Resolves a logical activity (such as a target's home page) to the
 * navigation outcome that opens it. The parameters name the activity type
 * (sdk_navi_param_activity_type), the target type (type) and name (target).
 */
public class NavigateToLogicalActivityImpl
{
  public static final String ACTIVITY_TYPE_PARAM = "sdk_navi_param_activity_type";
  public static final String TARGET_HOME = "TARGET_HOME";

  private NavigateToLogicalActivityImpl()
  {
  }

  /**
   * The outcome of the activity: for TARGET_HOME, the one the target type's
   * home page registered ("goto_..."). When navigate is set, the current
   * faces request also navigates there.
   *
   * @throws IllegalArgumentException when the activity has no outcome
   */
  public static String getNavigationResult(Map params, boolean navigate)
  {
    Object activityType = params.get(ACTIVITY_TYPE_PARAM);
    String outcome = null;
    if (TARGET_HOME.equals(activityType))
      outcome = ApplicationManager.getInstance().getTargetHomepageViewActivityManager()
                                  .getViewActivityOutcome((String) params.get("type"));
    if (outcome == null)
      throw new IllegalArgumentException("No " + activityType + " activity for " + params.get("target")
                                         + " (" + params.get("type") + ")");
    if (navigate)
    {
      FacesContext fc = FacesContext.getCurrentInstance();
      fc.getApplication().getNavigationHandler().handleNavigation(fc, null, outcome);
    }
    return outcome;
  }
}
