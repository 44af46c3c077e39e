/*
 * Holds the model behind the middleware home page. It sets up a tree, a column manager and a query
 * manager, which are all built together in initializeMgrs, and it keeps one flag that limits the
 * heat map CPU query to a single attempt. getShowCPUOption looks at the type column's choices.
 * updateHeatmapCPUs passes the column manager and tree to HMMetricQueryManager, which writes CPU
 * values into the tree.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnListItem;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASModel;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASPersistenceProvider;

public class FMWHomeModel extends ASModel {
  private AreaTypesManager                     m_AreaTypesMgr;

  private final String TABLE_TARGET_LIMIT_PROPERTY = "oracle.sysman.emas.MWTableTargetLimit"; 
  
  /**
   * Set to true by every updateHeatmapCPUs call, whether or not the query ran. Only
   * setHMMetricCPUcall(false) allows another attempt.
   */
  boolean                                           m_hm_metricCPUcall;

  public FMWHomeModel(ASPersistenceProvider aka_FMWHomeView) {
    super(aka_FMWHomeView);
  }
  

  @Override
  public void updateRowLimit() {
    super.updateRowLimit();
  }


  public String getPageTableLimitPropertyName() {
    return (TABLE_TARGET_LIMIT_PROPERTY);
  }
  
  /**
   * The query manager is built from the tree and column manager that were just set, so these steps
   * must stay in this order.
   */
  public void initializeMgrs() {
    setASTree(new MWTree());
    setColumnMgr(new MWColumnManager());
    setQueryMgr(MWQueryManager.factory(getASTree(), getColumnMgr()));
    m_AreaTypesMgr = AreaTypesManager.factory();

  }

  /**
   * Builds the area types manager lazily if initializeMgrs has not run yet.
   */
  public AreaTypesManager getAreaTypesManager() {
    if (null == m_AreaTypesMgr) {
      m_AreaTypesMgr = AreaTypesManager.factory();
    }
    return m_AreaTypesMgr;
  }

  public int getHeatMapThreshold() {
    return getTableThreshold();
  }

  /**
   * Returns true as soon as any candidate type item has the value weblogic_j2eeserver. Returns
   * false when the choices are null or no item matches.
   */
  @SuppressWarnings({
    "unchecked", "rawtypes"
  })
  public boolean getShowCPUOption() {
    // The CPU option is offered when WebLogic servers are among the type choices
    Set<ASColumnListItem> allTypes = getColumnMgr().getType_col().getChoices();
    // An empty choice set is filled with every entry of getArray, so having no selection counts as
    // all types. The entries are added to the set that getChoices returned.
    if (null != allTypes && allTypes.isEmpty()) {
      allTypes.addAll(
        getColumnMgr().getType_col().getArray());
    }

    boolean answer = false;
    if (null != allTypes) {
      for (ASColumnListItem item : allTypes) {
        if (item.getValue().equals("weblogic_j2eeserver")) {
          answer = true;
          return (answer);
        }
      }
    }

    return (answer);
  }

  public void setHMMetricCPUcall(boolean hm_metricCPUcall) {
    m_hm_metricCPUcall = hm_metricCPUcall;
  }

  /**
   * Runs the query only when the row count is below the threshold, no attempt has been made, and
   * the tree is an MWTree. For example, with a threshold of 500, 120 rows run the query once and
   * 600 rows skip it; both cases set the flag.
   */
  public void updateHeatmapCPUs() {
    if (getQueryRowCount() < getHeatMapThreshold() && !m_hm_metricCPUcall && null != getASTree() &&
        getASTree() instanceof MWTree) {
      m_hm_metricCPUcall = true;
      HMMetricQueryManager metric_mngr = new HMMetricQueryManager();
      metric_mngr.executeCPUQuery(getColumnMgr(), (MWTree) getASTree());
    }
    else {
      m_hm_metricCPUcall = true;
    }
  }
  

  /**
   * Always returns a new, empty map.
   */
  public Map<String, String> currentParams() {
    return (new HashMap<String, String>());
  }
  

}
