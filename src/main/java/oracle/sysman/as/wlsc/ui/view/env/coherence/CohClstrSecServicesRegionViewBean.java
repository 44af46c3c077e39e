/*
 * Backs the Coherence cluster security services table region. Base save and delete run first, then
 * refreshTable drops the model's data and the table's collection model and redraws the table.
 * getPartitions builds the partition choice list once from the model. releaseModel clears the
 * shared WLTransientTargetProvider cache, and the model bean lives in view scope.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.env.coherence.CohClstrSecServicesRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

public class CohClstrSecServicesRegionViewBean extends
		BaseResourceTableViewBean {
	
	private static final Logger LOG = Logger
			.getLogger(CohClstrSecServicesRegionViewBean.class);

	
	private List<SelectItem> partitions;

	/**
	 * Get the model bean name
	 */
	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_CohClstrSecServicesRegionModelBean";			
	}

	/**
	 * Delete works on the same view-scoped model as the table.
	 */
	@Override
	public String getDeleteModelBeanName() {
		return getModelBeanName();
	}
	@Override
	public void doDelete(DialogEvent event) {
		super.doDelete(event);
		// The refresh comes after the base delete, so the removed row is gone on re-render.
		refreshTable();
	}
	// save changes
		@Override
		public void doSave(ActionEvent event) {

			super.doSave(event);
			refreshTable();
		}
	
	private void refreshTable() {
		CohClstrSecServicesRegionModelBean model = (CohClstrSecServicesRegionModelBean) getModel();
		// Model data is reset before the table's collection model is cleared, so the table is
		// rebuilt from fresh rows.
		model.resetData();
		TableUIBean tableUIBean = getTable();
		if (tableUIBean != null) {
			tableUIBean.clearCollectionModelAndTableStatus();
			UIComponent tableUIComponent = tableUIBean.getTableUIComponent();
			if (tableUIComponent != null) {
				AdfUtil.addPartialTarget(tableUIComponent);
			}
		}
	}
	
	
	public List<SelectItem> getPartitions(){
		// Built once when a model exists. The list stays null and is retried while the model is
		// missing.
		if (partitions == null) {
		CohClstrSecServicesRegionModelBean model = (CohClstrSecServicesRegionModelBean) getModel();
		if (model != null) {
		Map<String, String> partitionsMap = model.getPartitions();
		partitions = new ArrayList<SelectItem>();
		Set<Map.Entry<String, String>> entrySet = partitionsMap.entrySet();
		for (Map.Entry<String, String> entry : entrySet) {
			// Each key becomes the item's value and each map value its label. For example, an
			// entry "p1" to "Partition 1" gives an item that submits "p1" and shows "Partition 1".
			partitions.add(new SelectItem(entry.getKey(), entry.getValue()));
		}
	}
}
return partitions;
}
	
	
	// release model, especially the cache of WLTransient 
	protected void releaseModel() {
		try {
			WLTransientTargetProvider.clearCache();
		} catch (Throwable e) {
			// A failing cache clear is logged as a warning and does not stop the release.
			LOG.warning("WLTransientTargetProvider.clearCache() failed, continue anyway", e);
		}
	}

}
