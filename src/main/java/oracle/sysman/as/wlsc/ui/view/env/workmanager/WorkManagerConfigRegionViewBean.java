/*
 * Backs the work manager configuration region: it reads a WorkManagerConfigBean from a
 * page-flow-scoped model and starts the create-request-class task flow. Reading returns null when
 * the model is absent or any exception occurs, and logs the exception. Navigation stores the
 * current URL, records the target flow in pageFlowScope and returns the root-action outcome.
 */
package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.env.workmanager.WorkManagerConfigBean;
import oracle.sysman.as.wlsc.model.env.workmanager.WorkManagerConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.train.TrainNavigationUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class WorkManagerConfigRegionViewBean extends BaseConfigRegionViewBean
{
	private static final Logger LOG = Logger.getLogger(WorkManagerConfigRegionViewBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_WorkManagerConfigRegionViewBean";

	
	@Override
    public String getModelBeanName()
	{
		return "pageFlowScope.as_wlsc_WorkManagerConfigRegionModelBean";
	}

	public WorkManagerConfigBean getWorkManagerConfigBean()
	{
		WorkManagerConfigBean bean = null;
		try
		{
			WorkManagerConfigRegionModelBean model = (WorkManagerConfigRegionModelBean) getModel();

			if (null == model)
			{
				return null;
			}

			bean = model.getWorkManagerConfigBean();

		}
		catch (Exception e)
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return bean;

	}
	public String goWMCompCreate()
	{
		WorkManagerConfigRegionModelBean model = (WorkManagerConfigRegionModelBean) getModel();
		if (null == model)
		{
			// With no model, an empty outcome is returned before the URL is stored or anything is
			// put in scope.
			return "";
		}

		TrainNavigationUtil.storeCurrentURL();
		Map<String, Object> pageFlowScope = AdfUtil.pageFlowScope();
		if (null != pageFlowScope)
		{
			// The target task flow goes under rootActionOutcome, paired with the
			// navigateToRootAction outcome returned below; if pageFlowScope is null, the outcome
			// is still returned without that entry.
			pageFlowScope.put("rootActionOutcome", "goto_createrequestclasstype-taskflow");
		}

		return "navigateToRootAction";	
		
	}
}
