package oracle.sysman.emSDK.view.train;

import java.util.Map;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Navigation of the console's trains (multi-step wizards): the page a train is started from is
 * kept in the session, so that the train goes back there when it ends.
 */
public class TrainNavigationUtil
{
    /** Session key of the view a train returns to. */
    public static final String RETURN_VIEW_ID_KEY = "oracle.sysman.emSDK.view.train.returnViewId";

    private TrainNavigationUtil()
    {
    }

    /** Keeps the current view as the one the next train returns to. */
    public static void storeCurrentURL()
    {
        Map<String, Object> session = AdfUtil.scope("sessionScope");
        synchronized (session)
        {
            session.put(RETURN_VIEW_ID_KEY, EMObjectUtil.getViewId());
        }
    }
}
