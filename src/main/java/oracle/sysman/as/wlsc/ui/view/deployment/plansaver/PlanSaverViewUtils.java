package oracle.sysman.as.wlsc.ui.view.deployment.plansaver;

import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * View side of the deployment plan saver: before an application configuration page saves, the
 * plan saver's model bean decides whether the change must go to a deployment plan file; if so,
 * its dialog is shown and the page's save is called back from there.
 */
public class PlanSaverViewUtils
{
    /** EL name of the plan saver's model bean (PlanSaverModelBean.BEAN_NAME). */
    private static final String MODEL_BEAN = "viewScope.oracle_sysman_as_wlsc_model_plansaver_PlanSaverModelBean";

    /** Id of the plan saver's popup in the page. */
    private static final String POPUP_ID = "planSaverPopup";

    private PlanSaverViewUtils()
    {
    }

    /**
     * Asks the plan saver's model bean whether the save needs a plan; if so it keeps the
     * callback (the page's save method and the component it was called on) and the dialog is
     * shown.
     *
     * @param callbackMethodEL EL of the method the plan saver calls to save the page
     * @param clientId client id of the component the callback runs on
     * @return true when the plan saver was launched (the page must not save yet)
     */
    public static boolean launchPlanSaver(String callbackMethodEL, String clientId)
    {
        Object required = AdfUtil.invokeEL("#{" + MODEL_BEAN + ".isPlanSaverRequired}",
                                           new Class<?>[] { String.class, String.class },
                                           new Object[] { callbackMethodEL, clientId });
        if (!Boolean.TRUE.equals(required)) return false;
        GeneralViewUtils.launchPopup(AdfUtil.findComponent(POPUP_ID));
        return true;
    }
}
