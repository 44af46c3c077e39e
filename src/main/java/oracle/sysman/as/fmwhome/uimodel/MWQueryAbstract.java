/*
 * Base of a chain of query decorators. Each query holds an ancestor, and every build, bind and
 * find-columns call is passed on to that ancestor, so subclasses add their own columns on top.
 * buildTableQuery decides whether the hierarchical or the flat form is built.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumn;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnType;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASQuery;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASTree;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASWhereFrag;

public abstract class MWQueryAbstract implements ASQuery {
  /**
   * The next link down the chain. A null ancestor ends the forwarding.
   */
  private ASQuery m_ancestor = null;

  public MWQueryAbstract() {
    super();
  }

  public void setAncestor(ASQuery ancestor) {
    m_ancestor = ancestor;
  }

  /**
   * Casts the ancestor to this class, so an ancestor of another ASQuery type throws
   * ClassCastException here.
   */
  public MWQueryAbstract getAncestor() {
    return ((MWQueryAbstract) (m_ancestor));
  }


  /**
   * Filters from the non-type columns are collected, skipping null fragments. A type column with
   * exactly one choice switches to the flat form. For example, choices {weblogic_j2eeserver} give
   * a flat query, while two choices or none give a hierarchical one.
   */
  public void buildTableQuery(StringBuilder sb, List<ASColumn> columns) {
    ArrayList<ASWhereFrag> whereFrags = new ArrayList<ASWhereFrag>();
    boolean useHierarchy = true;

    for (ASColumn column : columns) {
      if (column instanceof ASColumnType) {
        if (((ASColumnType) (column)).getChoices().size() == 1) {
          useHierarchy = false;
        }
      }
      else {
        ASWhereFrag frag = column.getWhereFrag();
        if (null != frag) {
          whereFrags.add(frag);
        }
      }
    }

    if (useHierarchy) {
      hierarchyBuildQuery(sb, whereFrags);
    }
    else {
      flatBuildQuery(sb, whereFrags);
    }
  }

  /**
   * Passes the call down the chain. At the link with no ancestor, nothing is appended.
   */
  public void hierarchyBuildQuery(StringBuilder sb, List<ASWhereFrag> whereFrags) {
    MWQueryAbstract ancestor = getAncestor();
    if (null != ancestor) {
      ancestor.hierarchyBuildQuery(sb, whereFrags);
    }
  }

  public void flatBuildQuery(StringBuilder sb, List<ASWhereFrag> whereFrags) {
    MWQueryAbstract ancestor = getAncestor();
    if (null != ancestor) {
      ancestor.flatBuildQuery(sb, whereFrags);
    }
  }

  
  /**
   * The column list and filter flag are passed through unchanged.
   */
  @Override
  public void pieBuildQuery(StringBuilder sb, List<ASColumn> columns, boolean useFilters) {
    ASQuery ancestor = getAncestor();
    if (null != ancestor) {
      ancestor.pieBuildQuery(sb, columns, useFilters);
    }
  }

  /**
   * Bind calls follow the same chain as the build calls, so the bind order matches the order in
   * which the SQL was built.
   */
  public void bindTableQueryVariables(OracleConnection conn, OraclePreparedStatement stmt,
                                      List<ASColumn> columns)
    throws SQLException {
    MWQueryAbstract ancestor = getAncestor();
    if (null != ancestor) {
      ancestor.bindTableQueryVariables(conn, stmt, columns);
    }
  }
  

  public void bindPieQueryVariables(OracleConnection conn, OraclePreparedStatement stmt,
                                    List<ASColumn> columns, boolean useFilters)
    throws SQLException {
    MWQueryAbstract ancestor = getAncestor();
    if (null != ancestor) {
      ancestor.bindPieQueryVariables(conn, stmt, columns, useFilters);
    }
  }

  /**
   * Each subclass must call its ancestor and then look up its own columns, so that every link's
   * indexes are set before rows are processed.
   */
  @Override
  public abstract void cursorFindColumns(OracleResultSet cursor)
    throws SQLException;

  @Override
  public abstract ASRow processRow(OracleResultSet cursor, ASTree asTree)
    throws SQLException;
  
}
