package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * SQL helpers of the discovery code: IN clauses over a list of values, written with one bind
 * variable per value and bound in order.
 */
public final class FMWSQLUtil
{
  private FMWSQLUtil()
  {
  }

  /**
   * "column in (?,?,...)" with one placeholder per value; the values are bound from startIndex on
   * by inClauseBindSetValue. Null for no values.
   */
  public static String inClauseBindCreate(String column, List<String> values, int startIndex)
  {
    if (values == null || values.isEmpty())
      return null;
    StringBuilder buf = new StringBuilder(column).append(" in (");
    for (int i = 0; i < values.size(); i++)
      buf.append(i == 0 ? "?" : ",?");
    return buf.append(')').toString();
  }

  /**
   * Binds the values of an IN clause made by inClauseBindCreate, the first at startIndex; the
   * next free index is returned.
   */
  public static int inClauseBindSetValue(PreparedStatement stmt, List<String> values, int startIndex) throws SQLException
  {
    int index = startIndex;
    if (values != null)
      for (String value : values)
        stmt.setString(index++, value);
    return index;
  }
}
