/*
 * The outer link of the query chain, which adds nine descriptive target properties to each row.
 * The ancestor's column lookup and row building run first, then the property values are read by
 * the indexes stored earlier.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASQuery;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASTree;

public class MWQueryProps extends MWQueryAbstract {
   
  
  /**
   * These are result-set column indexes, valid only after cursorFindColumns has run on the same
   * cursor.
   */
  private int m_versionIndex;
  private int m_locationIndex;
  private int m_contactIndex;
  private int m_linebusIndex;
  private int m_commentIndex;
  private int m_costcenter;
  private int m_csi;
  private int m_department;
  private int m_lifecyclestatus;

  public static MWQueryProps factory(ASQuery ancestor) {
    MWQueryProps answer = new MWQueryProps();
    answer.setAncestor(ancestor);

    return (answer);
  }

  /**
   * findColumn throws if any of the nine columns is missing, so the built query must select all of
   * them.
   */
  public void cursorFindColumns(OracleResultSet cursor)
    throws SQLException {
    ASQuery ancestor = getAncestor();
    if (null != ancestor) {
       ancestor.cursorFindColumns(cursor);
    }

    this.m_versionIndex    = cursor.findColumn("TARGET_VERSION");
    this.m_locationIndex   = cursor.findColumn("LOCATION");
    this.m_contactIndex    = cursor.findColumn("CONTACT");
    this.m_linebusIndex    = cursor.findColumn("LINE_OF_BUSINESS");
    this.m_commentIndex    = cursor.findColumn("USER_COMMENT");
    this.m_costcenter      = cursor.findColumn("COST_CENTER");
    this.m_csi             = cursor.findColumn("CSI");
    this.m_department      = cursor.findColumn("DEPARTMENT");
    this.m_lifecyclestatus = cursor.findColumn("LIFECYCLE_STATUS");

  }

  /**
   * The values go to setProps as getString returns them, with null for SQL NULL and no defaults.
   */
  public ASRow processRow(OracleResultSet cursor, ASTree asTree)
    throws SQLException {
    ASQuery ancestor = getAncestor();
    ASRow asRow = ancestor.processRow(cursor, asTree);

    String  version        = cursor.getString(this.m_versionIndex);
    String  location       = cursor.getString(this.m_locationIndex);
    String  contact        = cursor.getString(this.m_contactIndex);
    String  linebus        = cursor.getString(this.m_linebusIndex);
    String  comment        = cursor.getString(this.m_commentIndex);
    String  costcenter     = cursor.getString(this.m_costcenter);
    String  csi            = cursor.getString(this.m_csi);
    String  department     = cursor.getString(this.m_department);
    String  lifecyclestatus = cursor.getString(this.m_lifecyclestatus);

    // The argument order must match setProps: version, location, contact, line of business,
    // comment, cost center, CSI, department, lifecycle status.
    asRow.setProps(version, location,contact,linebus,comment,costcenter,csi,department,lifecyclestatus);

    return (asRow);
  }
}
