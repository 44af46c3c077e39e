/*
 * Column manager for the middleware page. It adds a status column and a status details column to
 * the base set, and it provides the list of heat map columns.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumn;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnManager;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnStatus;

public class MWColumnManager extends ASColumnManager {

  private ASColumnStatus        m_status_col;
  private MWColumnStatusDetails m_statusdetails_col;

  MWColumnManager() {
    this.m_status_col = new ASColumnStatus();
    this.m_statusdetails_col = new MWColumnStatusDetails();

    // The status column is inserted at position 1, and the details column is appended at the end.
    super.addColumn(1, this.m_status_col);
    super.addColumn(this.m_statusdetails_col);
  }

  public ASColumnStatus getStatus_col() {
    return (m_status_col);
  }

  public MWColumnStatusDetails getStatusdetails_col() {
    return (m_statusdetails_col);
  }

  /**
   * Returns the columns from getListColumns with the status column removed from that list.
   */
  public List<ASColumn> getHeatmapColumns() {
    List<ASColumn> answer = super.getListColumns();
    answer.remove(getStatus_col());
    return (answer);
  }
}
