/*
 * Builds and runs the page's queries through a chain of base, then status, then comply, then
 * props. Each link wraps the one before it, and props is set as the active query, so every call
 * starts at props and flows down to base. executePieQuery then adds a blank bin to the status pie.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.sql.SQLException;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnAbstractList;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnManager;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASQuery;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASQueryManager;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASTree;

public class MWQueryManager extends ASQueryManager {
  private ASQuery m_base;
  private ASQuery m_status;
  private ASQuery m_comply;
  private ASQuery m_props;

  public static ASQueryManager factory(ASTree asTree, ASColumnManager columnMgr) {
    MWQueryManager instance = new MWQueryManager();

    // Each link is built from the one before it, so this order sets the chain's order.
    instance.m_base   = MWQueryBase.factory(instance);
    instance.m_status = MWQueryStatus.factory(instance.getBase());
    instance.m_comply = MWQueryComply.factory(instance.getStatus());
    instance.m_props  = MWQueryProps.factory(instance.getComply());

    instance.setASTree(asTree);
    instance.setColumnMgr(columnMgr);
    // Props, as the outermost link, receives every call first.
    instance.setQuery(instance.getProps());

    return (instance);
  }

  public ASQuery getBase() {
    return (this.m_base);
  }

  public ASQuery getStatus() {
    return (this.m_status);
  }

  public ASQuery getComply() {
    return (this.m_comply);
  }

  public ASQuery getProps() {
    return (this.m_props);
  }
  
  /**
   * The blank bin is added only when the status column is selected.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<ASColumnAbstractList> executePieQuery(OracleConnection conn, boolean useFilters)
  throws SQLException {
    List<ASColumnAbstractList> pies = super.executePieQuery(conn, useFilters);
    
    // Deal with the status allowance for blank
    MWColumnManager columnMgr = (MWColumnManager) getColumnMgr();
    int statusPieIndex = columnMgr.getSelectedColumns().indexOf(columnMgr.getStatus_col());
    int statusDataIndex = pies.indexOf(columnMgr.getStatus_col());
    
    if (statusPieIndex >= 0) {
      if (statusDataIndex < 0) {
        // Status column is selected but missing from the pie data, so add it
        ((List) pies).add(columnMgr.getStatus_col());
        statusDataIndex = pies.indexOf(columnMgr.getStatus_col());
      }

      // Populate the blank bin with the count of targets which will not be provided the
      // cursor
      int status_count = columnMgr.getStatus_col().getTotalCount();
      int type_count   = columnMgr.getType_col().getTotalCount();
      int na_count     = type_count - status_count;
      pies.get(statusDataIndex).addItem("_NULL", na_count);
    }

    return (pies);
  }

}
