/*
 * Backs the work manager table region: it names the table's model key, model bean and message
 * bundle, builds the sorted type filter list, and handles create and delete. Create and delete
 * both use the same page-flow-scoped WorkManagerTableRegionModelBean name, which appears in
 * getModelBeanName, getDeleteModelBeanName and doDelete, so renaming it means changing all three.
 * Creation leaves a target task flow in pageFlowScope and returns the root-action outcome.
 * Deletion points the table at the model and then confirms with the dialog event.
 */
package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.env.workmanager.WorkManagerTableRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.train.TrainNavigationUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class WorkManagerTableRegionViewBean extends BaseTableViewBean
{
	private static final Logger LOG = Logger.getLogger(WorkManagerTableRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public final static String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_workmanager_WorkManagerTableRegionViewBean";

	public String getTableModelScopeParameter()
	{
		return "view_key_WorkManagerTableRegionModelBean_table_model";
	}

	public String getModelBeanName()
	{
		return "pageFlowScope.oracle_sysman_as_wlsc_model_env_workmanager_WorkManagerTableRegionModelBean";
	}

	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg";
	}

	public List<SelectItem> getTypes()
	{
		// Keying a TreeMap by localized label sorts the options in String natural order, which is
		// case-sensitive by UTF-16 code unit. Two types that localize to the same label collapse
		// into one entry, and the later one wins.
		Map<String, SelectItem> map = new TreeMap<String, SelectItem>();

		// The empty key sorts before any non-empty label, so the blank option always comes first.
		// For example, labels "Work Manager", "Capacity" and "Max Threads Constraint" come out as
		// blank, Capacity, Max Threads Constraint, Work Manager.
		map.put("", new SelectItem("", ""));

		// Each item uses the same localized text as both value and label, so the selected value is
		// display text rather than a resource key.
		map.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.workmanagers.type.capacity"), 
				new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.capacity"), 
						MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.capacity")));

		map.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.workmanagers.type.contextrequestclass"), 
				new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.contextrequestclass"), 
						MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.contextrequestclass")));

		map.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.workmanagers.type.fairsharerequestclass"), 
				new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.fairsharerequestclass"),
						MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.fairsharerequestclass")));

		map.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.workmanagers.type.maxthreadsconstraint"), 
				new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.maxthreadsconstraint"),
						MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.maxthreadsconstraint")));

		map.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.workmanagers.type.minthreadsconstraint"), 
				new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.minthreadsconstraint"),
						MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.minthreadsconstraint")));

		map.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.workmanagers.type.responsetimerequestclass"), 
				new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.responsetimerequestclass"),
						MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.responsetimerequestclass")));

		map.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.workmanagers.type.workmanager"), 
				new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.workmanager"),
						MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.workmanagers.type.workmanager")));

		return new ArrayList<SelectItem>(map.values());
	}

	public String getWLSCHoppingLinkText()
	{
		String result = "";
		
		try
		{
			// A null model raises NullPointerException and a model of another type raises
			// ClassCastException; both are caught, logged as a warning, and the link text falls
			// back to "".
			result = ((WorkManagerTableRegionModelBean) getModel()).getWLSCHoppingLinkText();
		}
		catch(Exception e)
		{
			LOG.warning("Error in getWLSCHoppingLinkText : " + e);			
		}
		return result;
	}

	public String goCreate()
	{
		WorkManagerTableRegionModelBean model = (WorkManagerTableRegionModelBean) getModel();

		if (null == model)
		{
			// With no model, an empty outcome is returned before the URL is stored or any scope
			// entry is made.
			return "";
		}

		// The current URL is stored first. The create-work-manager task flow is then left under
		// rootActionOutcome for the navigateToRootAction outcome returned below, and a null
		// pageFlowScope just skips that entry.
		TrainNavigationUtil.storeCurrentURL();
        Map<String, Object> pageFlowScope = AdfUtil.pageFlowScope();
        if (null != pageFlowScope)
        {
            pageFlowScope.put("rootActionOutcome", "goto_emas-env-createworkmanager-taskflow");
        }
        return "navigateToRootAction";
	}

	@Override
	public String getDeleteModelBeanName()
	{
		return "pageFlowScope.oracle_sysman_as_wlsc_model_env_workmanager_WorkManagerTableRegionModelBean";

	}

	public void doDelete(DialogEvent event)
	{
		// The delete model is set on the table before goDeleteConfirmed runs, using the same name
		// getDeleteModelBeanName returns.
		getTable().setDeleteModel(
				"pageFlowScope.oracle_sysman_as_wlsc_model_env_workmanager_WorkManagerTableRegionModelBean");
		getTable().goDeleteConfirmed(event);

	}

}
