/*
 * A link in the query chain that sets each row's current status after the ancestor has built the
 * row. It stores the CURRENT_STATUS index once per cursor and reads it on each row.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASQuery;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASTree;

public class MWQueryStatus extends MWQueryAbstract {
  private int     m_statusIndex;

  static MWQueryStatus factory(ASQuery ancestor) {
    MWQueryStatus answer = new MWQueryStatus();
    answer.setAncestor(ancestor);

    return (answer);
  }

  /**
   * The ancestor's indexes are set first, then this link's.
   */
  public void cursorFindColumns(OracleResultSet cursor)
    throws SQLException {
    ASQuery ancestor = getAncestor();
    if (null != ancestor) {
       ancestor.cursorFindColumns(cursor);
    }

    this.m_statusIndex = cursor.findColumn("CURRENT_STATUS");

  }

  public ASRow processRow(OracleResultSet cursor, ASTree asTree)
    throws SQLException {
    ASQuery ancestor = getAncestor();
    ASRow asRow = ancestor.processRow(cursor, asTree);

    // A null status is reported as -9
    int status = -9;
    // Checking the string first tells SQL NULL apart from a real 0, because getInt returns 0 for
    // NULL.
    String statusText = cursor.getString(this.m_statusIndex);
    if (null != statusText) {
      status = cursor.getInt(this.m_statusIndex);
    }
    asRow.setStatusInt(status);


    return (asRow);
  }
}
