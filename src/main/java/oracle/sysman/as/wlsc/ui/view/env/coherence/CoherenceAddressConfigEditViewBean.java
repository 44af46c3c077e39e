/*
 * Backs the address configuration edit page, which shows a table with create and delete buttons
 * that the page binds to fields here. After doDelete runs the inherited delete, the model data is
 * reset and the table and both buttons are queued for partial refresh. releaseModel clears the
 * transient target cache and logs any failure instead of passing it on.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.env.coherence.CoherenceAddressConfigEditModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

public class CoherenceAddressConfigEditViewBean  extends BaseResourceTableViewBean {
	
	private static final Logger LOG = Logger.getLogger(CoherenceAddressConfigEditViewBean.class);
	
	/**
	 * Null until the page binds it; refreshTable skips whichever button is unbound.
	 */
	private UIComponent deleteButtonUI;

	private UIComponent createButtonUI;
	
	  public String getPageHeader() {
			CoherenceAddressConfigEditModelBean model = (CoherenceAddressConfigEditModelBean) getModel();
			if (model != null) {
				// The address handle string is the header argument; with no model the header is
				// null.
				String addressProvider = model.getAddressHandle();
				return getLocalizedMessage("coherence.cluster.settings",
						new Object[] {addressProvider } );
			}
			return null;
		  }

	  public void setDeleteButtonUI(UIComponent deleteButtonUI) {
			this.deleteButtonUI = deleteButtonUI;
		}

		public UIComponent getDeleteButtonUI() {
			return deleteButtonUI;
		}
		
		public void setCreateButtonUI(UIComponent createButtonUI) {
			this.createButtonUI = createButtonUI;
		}

		public UIComponent getCreateButtonUI() {
			return createButtonUI;
		}
		
	  public String getMsgResourceClassName()
	  {
	    return "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg";
	  }
		public String getModelBeanName()
		{
			return "viewScope.as_wlsc_CoherenceAddressConfigEditModelBean";
		}
		
		/**
		 * Deletion runs against the same model bean the page uses.
		 */
		public String getDeleteModelBeanName()
		{
			return getModelBeanName();
		}
	  
		  public void doDelete(DialogEvent event) {
				super.doDelete( event );
				CoherenceAddressConfigEditModelBean model = (CoherenceAddressConfigEditModelBean) getModel();
				// The model is reset only after the inherited delete has completed, and the table
				// is then redrawn from it.
				model.resetData();
				refreshTable();
		  }
		  
			private void refreshTable() {
				TableUIBean tableUIBean = getTable();
				if (tableUIBean != null) {
					// Drops the cached collection model and table status, so the next render
					// rebuilds the rows instead of showing the deleted ones.
					tableUIBean.clearCollectionModelAndTableStatus();
					UIComponent tableUIComponent = tableUIBean
							.getTableUIComponent();
					if (tableUIComponent != null) {
						AdfUtil.addPartialTarget( tableUIComponent);
					}
				}
				if (createButtonUI != null) {
					AdfUtil.addPartialTarget( createButtonUI);
				}
				if (deleteButtonUI != null) {
					AdfUtil.addPartialTarget( deleteButtonUI);
				}
			}
			
			protected void releaseModel() {
				// Any Throwable from the cache clear is caught, so a cache failure never stops the
				// model release.
				try {
					WLTransientTargetProvider.clearCache();
				} catch (Throwable th) {
					LOG.warning("WLTransientTargetProvider.clearCache() failed, continue anyway", th);
				}
			}
}
