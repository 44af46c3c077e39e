/*
 * Builds the rows of the cache components table from the raw maps held by the components model
 * bean, and keeps a selectable table model over those rows for the page. getCacheTableList
 * converts and sorts the maps on every call. getCacheTableModel builds the table model lazily from
 * that list, passed through the table query filter. goQueryApplied replaces the cached model with
 * a freshly filtered one, and later calls to getCacheTableModel return that filtered model until
 * it is replaced again.
 */
package oracle.sysman.as.coherence.ui.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.cache.CacheComponentsModelBean;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

public class CacheComponentsViewBean extends CoherenceTableViewBean {
	
  private String targetName;
  private String targetType;
  /**
   * Stays null until the first getCacheTableModel or goQueryApplied call, and is reused while
   * non-null, so the lazy build in the getter happens only once.
   */
  private SelectableTableModel m_cacheTableModel;

  /**
   * Overwritten on each getCacheTableList call, so a list set through the setter is discarded at
   * the next read.
   */
  private List<CacheComponentTable> cacheTableList = null;

  private final static LoggerWrapper m_log = new LoggerWrapper(CacheComponentsViewBean.class);
  
  public CacheComponentsViewBean() {
  }

  public CacheComponentsModelBean getModel() {
    final CacheComponentsModelBean model = (CacheComponentsModelBean) AdfUtil.resolveVariable(CacheComponentsModelBean.BEAN_NAME);
    return model;
  }
  
  public List<CacheComponentTable> getCacheTableList() {
	  
	// Each map is one component row; an empty or null result yields an empty list rather than
	// null.
	List<Map> cacheTableData = getModel().getCacheTableList();
    cacheTableList = new ArrayList<CacheComponentTable>();
		
	if(cacheTableData!=null && cacheTableData.size() > 0){
		for(Map map : cacheTableData){
			CacheComponentTable table = new CacheComponentTable();
			// MemberName and TargetName must be present in each row, because toString is called on
			// them directly; PersistenceType is optional and left unset when absent.
			table.setTargetName(map.get("MemberName").toString());
			if(map.get("PersistenceType")!=null)
				table.setPersistenceType(map.get("PersistenceType").toString());
			table.setNodeTargetName(map.get("TargetName").toString());
			cacheTableList.add(table);
		}
		// Uses the natural ordering of CacheComponentTable, so that class must be Comparable.
		java.util.Collections.sort(cacheTableList);
	}
    return this.cacheTableList;
  }		

  public void goQueryApplied (QueryEvent event){

      final TableQueryBean tableQuery = getTableQueryBean();
      // Filters a freshly rebuilt list with the query in the event, so the filter always runs
      // against the current model data.
      List<CacheComponentTable> tableData = tableQuery.processTableFilter(event, getCacheTableList());
      m_cacheTableModel = new SelectableTableModel(tableData);
	
  }
  
  public SelectableTableModel getCacheTableModel(){

      if (m_cacheTableModel == null){
  		final TableQueryBean tableQuery = getTableQueryBean();
          List<CacheComponentTable> tableData = tableQuery.processTableFilter(getCacheTableList());
	  // The rows are sorted again after filtering; lists of zero or one element are left as they
	  // are.
	  if (tableData != null && tableData.size() > 1)
	  	java.util.Collections.sort(tableData);
          m_cacheTableModel = new SelectableTableModel(tableData, true);
      }
      return m_cacheTableModel; 	
      }

  	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getTargetType() {
		return targetType;
	}

	public void setCacheTableModel(SelectableTableModel m_cacheTableModel) {
		this.m_cacheTableModel = m_cacheTableModel;
	}

	public void setCacheTableList(List<CacheComponentTable> cacheTableList) {
		this.cacheTableList = cacheTableList;
	}
	
  
}
