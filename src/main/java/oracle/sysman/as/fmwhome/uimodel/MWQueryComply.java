/*
 * A link in the query chain that adds the compliance score to each row. The ancestor finds its
 * columns and builds the row first, then this link sets the score.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASQuery;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASTree;

public class MWQueryComply extends MWQueryAbstract {
  private int m_complyIndex;

  static MWQueryComply factory(ASQuery ancestor) {
    MWQueryComply answer = new MWQueryComply();
    answer.setAncestor(ancestor);

    return (answer);
  }

  /**
   * The ancestor runs first, and then this class stores the index of COMPLIANCE_SCORE. findColumn
   * throws if the query lacks that column.
   */
  public void cursorFindColumns(OracleResultSet cursor)
    throws SQLException {
    ASQuery ancestor = getAncestor();
    if (null != ancestor) {
      ancestor.cursorFindColumns(cursor);
    }

    this.m_complyIndex = cursor.findColumn("COMPLIANCE_SCORE");

  }

  /**
   * The ancestor is used without a null check, so this link requires one.
   */
  public ASRow processRow(OracleResultSet cursor, ASTree asTree)
    throws SQLException {
    ASQuery ancestor = getAncestor();
    ASRow asRow = ancestor.processRow(cursor, asTree);

    // A null compliance score is reported as -1
    int comply = -1;
    // The value is read as a string first because getInt returns 0 for SQL NULL, which would look
    // like a real score.
    String complyText = cursor.getString(this.m_complyIndex);
    if (null != complyText) {
      comply = cursor.getInt(this.m_complyIndex);
    }
    
    asRow.setComplyInt(comply);


    return (asRow);
  }

}
