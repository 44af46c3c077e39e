/*
 * Backs a workload region with four runtime tables: work managers, min-thread constraints,
 * max-thread constraints and request classes. Each table getter casts getModel() to
 * WorkloadRegionModelBean and calls that model's matching table-model getter. It then lazily
 * creates a TableUIBean bound to a fixed pageFlowScope expression and caches it. The disclosure
 * listeners record expanded RichPanelBox components by key in _panelUIComponents.
 * setDisclosedPanels, which runs at the start of getWorkManagerRuntimeTable, reads the live
 * disclosed state of those components and passes the open panel names to the model. The remaining
 * boolean accessors delegate straight to model flags.
 */
package oracle.sysman.as.wlsc.ui.view.deployment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.component.rich.layout.RichPanelBox;
import oracle.sysman.as.wlsc.model.deployment.WorkloadRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

public class WorkloadRegionViewBean extends BaseViewBean{

	/**
	 * Uses the same message bundle name that getMsgResourceClassName returns.
	 */
	private static final Logger LOG = Logger.getLogger(WorkloadRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public final static String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_deployment_WorkloadRegionViewBeanSope.oracle_sysman_as_wlsc_ui_view_deployment_WorkloadRegionViewBean";
	/**
	 * header for this page
	 */
	private String _pageHeader = "";
	/* (non-Javadoc)
	 * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getPageHeader()
	 */
	@Override
	public String getPageHeader() {
		// _pageHeader is private and assigned only at its declaration, so this always returns the
		// empty string.
		return _pageHeader;
	}

	/**
	 * Cached for the life of this bean and created at most once, on the first successful call of
	 * the getter.
	 */
	private TableUIBean _workManagerRuntimeTableUIBean = null;

	public TableUIBean getWorkManagerRuntimeTable() {
		// Runs before the model null check because setDisclosedPanels makes its own null check.
		setDisclosedPanels();
		try {
			WorkloadRegionModelBean model = (WorkloadRegionModelBean)getModel();
			if (model == null){
				return null; 
			}
			// This call happens before the TableUIBean is created or returned; its result is not
			// stored.
			model.getWorkManagerRtimeTblModelBean();
			if (_workManagerRuntimeTableUIBean == null) {
				_workManagerRuntimeTableUIBean = new TableUIBean("pageFlowScope.oracle_sysman_as_wlsc_model_deployment_WorkManagerRtimeTblModelBean");
			}
			return _workManagerRuntimeTableUIBean;
		} catch (Exception e) {
			if (LOG.isLoggable(Level.WARNING))
				LOG.warning(e.getMessage(), e);
		}
		return null;
	}

	private TableUIBean _maxThrdsCnstrntRtimeTableUIBean = null;

	public TableUIBean getMaxThrdsCnstrntRtimeTable() {
		System.currentTimeMillis();
		try {
			WorkloadRegionModelBean model = (WorkloadRegionModelBean)getModel();
			if (model == null){
				return null; 
			}
			// Same pattern as the work manager table: the model getter is called first, then the
			// cached TableUIBean is lazily created.
			model.getMaxThrdsCnstrntRtimeTblModelBean();
			if (_maxThrdsCnstrntRtimeTableUIBean == null) {
				_maxThrdsCnstrntRtimeTableUIBean = new TableUIBean("pageFlowScope.oracle_sysman_as_wlsc_model_deployment_MaxThrdsCnstrntRtimeTblModelBean");
			}
			return _maxThrdsCnstrntRtimeTableUIBean;
		} catch (Exception e) {
			if (LOG.isLoggable(Level.WARNING))
				LOG.warning(e.getMessage(), e);
		}
		return null;
	}

	private TableUIBean _minThrdsCnstrntRtimeTableUIBean = null;

	public TableUIBean getMinThrdsCnstrntRtimeTable() {
		System.currentTimeMillis();
		try {
			WorkloadRegionModelBean model = (WorkloadRegionModelBean)getModel();
			if (model == null){
				return null; 
			}
			// Same pattern again, for the min-thread constraint table.
			model.getMinThrdsCnstrntRtimeTblModelBean();			
			if (_minThrdsCnstrntRtimeTableUIBean == null) {
				_minThrdsCnstrntRtimeTableUIBean = new TableUIBean("pageFlowScope.oracle_sysman_as_wlsc_model_deployment_MinThrdsCnstrntRtimeTblModelBean");
			}
			return _minThrdsCnstrntRtimeTableUIBean;
		} catch (Exception e) {
			if (LOG.isLoggable(Level.WARNING))
				LOG.warning(e.getMessage(), e);
		}
		return null;
	}

	private TableUIBean _reqClassRtimeTableUIBean = null;

	public TableUIBean getReqClassRtimeTable() {
		System.currentTimeMillis();
		try {
			WorkloadRegionModelBean model = (WorkloadRegionModelBean)getModel();
			if (model == null){
				return null; 
			}
			// Same pattern again, for the request class table.
			model.getReqClassRtimeTblModelBean();

			if (_reqClassRtimeTableUIBean == null) {
				_reqClassRtimeTableUIBean = new TableUIBean("pageFlowScope.oracle_sysman_as_wlsc_model_deployment_ReqClassRtimeTblModelBean");
			}
			return _reqClassRtimeTableUIBean;
		} catch (Exception e) {
			if (LOG.isLoggable(Level.WARNING))
				LOG.warning(e.getMessage(), e);
		}
		return null;
	}

	@Override
	public String getModelBeanName(){
		return "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_WorkloadRegionModelBean";
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getMsgResourceClassName()
	 */
	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
	}

	public Class getModelBeanClass(){
		return WorkloadRegionModelBean.class;
	}

	public boolean isEarMonitor(){
		// Requires getModel() to return a non-null model; this accessor and the ones below do not
		// check for null.
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		return model.isEarMonitor();
	}

	public boolean isEjbMonitor(){
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		return model.isEjbMonitor();
	}

	public boolean isWebAppMonitor(){
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		return model.isWebAppMonitor();
	}

	public boolean isConnectorMonitor(){
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		return model.isConnectorMonitor();
	}

	public boolean isDomainMonitor(){
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		// Delegates to the model's domain scope flag.
		return model.isDomainScope();
	}

	public boolean isServerMonitor(){
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		return model.isServerMntr();
	}

	public boolean isPartitonMonitor(){
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		// Delegates to the model's partition scope flag.
		return model.isPartitionScope();
	}

	public boolean isResourceGroupMonitor(){
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		return model.isResourceGroupScopeQuery();
	}

	public boolean isServerAppMonitor(){
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		return model.isServerAppMntr();
	}

	public boolean isWrkLdStopped(){
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		return model.isWrkLdStopped();
	}


	/**
	 * Builds a new list on every call, in the fixed order wrkMngr, minThreads, maxThreads,
	 * reqClasses. Example: if only the wrkMngr and maxThreads panels are registered and open, the
	 * model receives ["wrkMngr", "maxThreads"].
	 */
	private void setDisclosedPanels() { 
		WorkloadRegionModelBean model = (WorkloadRegionModelBean) getModel();
		if (model == null)
			return;
		List<String> panels = new ArrayList<String>();
		if (isPanelDisclosed("wrkMngr")) {
			panels.add("wrkMngr");
		}
		if (isPanelDisclosed("minThreads")) {
			panels.add("minThreads");
		}
		if (isPanelDisclosed("maxThreads")) {
			panels.add("maxThreads");
		}
		if (isPanelDisclosed("reqClasses")) {
			panels.add("reqClasses");
		}
		model.setDisclosedPanel(panels);
	}

	/**
	 * Filled only by the disclosure listeners through addPanelUIComponent, with the same keys
	 * setDisclosedPanels queries. Entries are never removed here.
	 */
	private Map<String, UIComponent> _panelUIComponents = new HashMap<String, UIComponent>();

	/**
	 * Returns the live map itself, as a raw Map.
	 */
	public Map getPanelUIComponent() {
		return _panelUIComponents;
	}

	public void  addPanelUIComponent(String name, RichPanelBox comp) {
		_panelUIComponents.put(name, comp);
	}

	/**
	 * Returns false when no component is registered under the name. Otherwise it returns the
	 * component's current disclosed state, so a panel that was expanded and later collapsed counts
	 * as closed.
	 */
	private boolean isPanelDisclosed(String pname) {
		if (_panelUIComponents != null) {
			RichPanelBox comp = (RichPanelBox) _panelUIComponents.get(pname);
			if (comp != null) {
				return comp.isDisclosed();
			}
		}
		return false;
	}

	public void wkmngrDisclosure(DisclosureEvent disEvent) {
		// Only expansion registers the component; a collapse leaves the entry in place, and
		// isPanelDisclosed reads the state at query time.
		if (disEvent.isExpanded()) {
			addPanelUIComponent("wrkMngr", (RichPanelBox)disEvent.getComponent());
		}
	}

	public void minThreadsDisclosure(DisclosureEvent disEvent) {
		// Same rule as the work manager listener, keyed "minThreads".
		if (disEvent.isExpanded()) {
			addPanelUIComponent("minThreads", (RichPanelBox)disEvent.getComponent());
		}
	}

	public void maxThreadsDisclosure(DisclosureEvent disEvent) {
		// Same rule, keyed "maxThreads".
		if (disEvent.isExpanded()) {
			addPanelUIComponent("maxThreads", (RichPanelBox)disEvent.getComponent());
		}
	}

	public void reqClassesDisclosure(DisclosureEvent disEvent) {
		// Same rule, keyed "reqClasses".
		if (disEvent.isExpanded()) {
			addPanelUIComponent("reqClasses", (RichPanelBox)disEvent.getComponent());
		}
	}

	/**
	 * Loads the work manager table and reports whether the model still
	 * has initializations in progress.
	 */
	@Override
	public boolean isHavingUncompletedInitializations(){
		// Stays false, so a missing model reports no pending initializations.
		boolean isInitializing = false;
		WorkloadRegionModelBean model=(WorkloadRegionModelBean)getModel();
		if (model != null){
			// Besides loading the table, this call refreshes the disclosed panel list on the model
			// through setDisclosedPanels.
			getWorkManagerRuntimeTable();
			return model.isHavingUncompletedInitializations();
		}
		return isInitializing;
	}


}
