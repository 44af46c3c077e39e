/*
 * Backs the Coherence cluster security caches table region. Save and delete run the base table
 * logic first. refreshTable then resets the model data, clears the table's collection model and
 * state, and marks the table for partial re-render. getPartitions turns the model's partition map
 * into choice items once, releaseModel clears the shared WLTransientTargetProvider cache, and the
 * model bean lives in view scope.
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
import oracle.sysman.as.wlsc.model.env.coherence.CohClstrSecCachesRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

public class CohClstrSecCachesRegionViewBean extends
		BaseResourceTableViewBean {
	
	private static final Logger LOG = Logger
			.getLogger(CohClstrSecCachesRegionViewBean.class);

	/**
	 * Lazy cache of partition choices, filled by the first getPartitions call that finds a model.
	 */
	private List<SelectItem> partitions;
	
	// save changes
		@Override
		public void doSave(ActionEvent event) {

			// The refresh follows the base save, so the table reloads what was just written.
			super.doSave(event);
			refreshTable();
		}
		
		
		private void refreshTable() {
			CohClstrSecCachesRegionModelBean model = (CohClstrSecCachesRegionModelBean) getModel();
			// Resetting the model before clearing the table makes the next render fetch fresh rows
			// instead of cached ones.
			model.resetData();
			TableUIBean tableUIBean = getTable();
			if (tableUIBean != null) {
				tableUIBean.clearCollectionModelAndTableStatus();
				UIComponent tableUIComponent = tableUIBean
						.getTableUIComponent();
				if (tableUIComponent != null) {
					// Queued as a partial target, so only the table is redrawn in this request.
					AdfUtil.addPartialTarget(tableUIComponent);
				}
			}
		}


		/**
		 * Get the model bean name
		 */
		@Override
		public String getModelBeanName() {
			return "viewScope.as_wlsc_CohClstrSecCachesRegionModelBean";			
		}


		@Override
		public String getDeleteModelBeanName() {
			return getModelBeanName();
		}


		@Override
		public void doDelete(DialogEvent event) {
			super.doDelete(event);
			refreshTable();
		}
		
		//get List of Partitions if any
				public List<SelectItem> getPartitions(){
					// If there is no model, the list stays null and the call is retried next time.
					// A built list is reused even after refreshTable.
					if (partitions == null) {
						CohClstrSecCachesRegionModelBean model = (CohClstrSecCachesRegionModelBean) getModel();
						if (model != null) {
						Map<String, String> partitionsMap = model.getPartitions();
						partitions = new ArrayList<SelectItem>();
						Set<Map.Entry<String, String>> entrySet = partitionsMap.entrySet();
						for (Map.Entry<String, String> entry : entrySet) {
							// Map keys become submitted values and map values become labels, in
							// the map's iteration order.
							partitions.add(new SelectItem(entry.getKey(), entry.getValue()));
						}
					}
				}
				return partitions;
				}
				
				// release model, especially the cache of WLTransient 
				protected void releaseModel() {
					try {
						// Failures are logged as warnings and swallowed, so releasing the model
						// carries on.
						WLTransientTargetProvider.clearCache();
					} catch (Throwable e) {
						LOG.warning("WLTransientTargetProvider.clearCache() failed, continue anyway", e);
					}
				}
		
		
}
