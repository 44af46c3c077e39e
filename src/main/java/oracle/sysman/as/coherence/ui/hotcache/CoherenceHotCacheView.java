/*
 * Backs the hot cache services page by filtering the services from the view-scoped model through
 * the table query bean, sorting them and wrapping them in a selectable table model. The model is
 * built on first read and replaced whenever a query is applied.
 */
package oracle.sysman.as.coherence.ui.hotcache;

import java.util.Collections;
import java.util.List;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.dvo.HotCacheConfigModel;
import oracle.sysman.as.coherence.model.hotcache.CoherenceHotCacheModel;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

public class CoherenceHotCacheView extends CoherenceTableViewBean
{
  public final static String BEAN_NAME = "emas_coherence_hotCacheViewBean";
  private static final LoggerWrapper m_log =
    new LoggerWrapper(CoherenceHotCacheView.class);

  /**
   * Resolved once in the constructor from view scope; both table builds read services from it.
   */
  private CoherenceHotCacheModel m_modelBean;
  private SelectableTableModel m_servicesTableModel;

  public  CoherenceHotCacheView()
  {
    m_log.debug("+++++++++++++++ Initialized CoherenceHotCacheView ++++++++++++++");
    m_modelBean = getModel();
  }

  private CoherenceHotCacheModel getModel()
  {
	  CoherenceHotCacheModel model =
      (CoherenceHotCacheModel)AdfUtil.resolveVariable("viewScope.emas_coherence_hotCacheModelBean");
    return model; 
  }
  
  public void goQueryApplied(QueryEvent event) 
  {
	 TableQueryBean tableQuery = getTableQueryBean();
	 // The query event narrows the model's full service list. When the list has two or more
	 // entries, it is sorted before being wrapped.
	 List <HotCacheConfigModel> tableData = tableQuery.processTableFilter(event, m_modelBean.getHotCacheServices());
     if (tableData != null && tableData.size() > 1) {
         Collections.sort(tableData);
     }
     
    this.m_servicesTableModel = new SelectableTableModel(tableData); 
  }

  public SelectableTableModel getHotCacheServicesTableModel()
  {
    // Built once; later calls return the same model until goQueryApplied replaces it.
    if (this.m_servicesTableModel == null) {
      TableQueryBean tableQuery = getTableQueryBean();
      
      List<HotCacheConfigModel> tableData =
        tableQuery.processTableFilter(this.m_modelBean.getHotCacheServices());
    
      if (tableData != null && tableData.size() > 1 ) // Need to sort only if model contains more than one elements.
      {
        Collections.sort(tableData);
      }

      this.m_servicesTableModel = new SelectableTableModel(tableData,true);
    }
    return this.m_servicesTableModel;
  }
}
