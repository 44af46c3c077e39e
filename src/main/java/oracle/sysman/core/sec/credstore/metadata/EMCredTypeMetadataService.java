/*
 * Reads the credential metadata of target types from repository tables through one private query
 * helper. That helper takes a connection from the security context, binds every argument as a
 * string and copies a fixed number of leading columns of each row into a String array, then passes
 * the result set, statement and connection to JDBCUtil.close in a finally block. The public
 * methods shape those rows into set names in set order, one column of a set (null when the set is
 * absent), or credential types each loaded with a second query for its columns. The service keeps
 * no state between calls.
 */
package oracle.sysman.core.sec.credstore.metadata;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The credential metadata of target types kept in the repository: the credential sets a target
 * type is monitored with, the credential types each set takes and the columns of each type.
 */
public class EMCredTypeMetadataService
{
  /**
   * The only instance, created when the class loads; the private constructor below stops other
   * code from making more.
   */
  private static final EMCredTypeMetadataService s_instance = new EMCredTypeMetadataService();

  private EMCredTypeMetadataService()
  {
  }

  public static EMCredTypeMetadataService getInstance()
  {
    return s_instance;
  }

  /** The monitoring credential sets of the target type, in their order. */
  public List<String> getMonitoringCredSets(String targetType) throws SQLException
  {
    List<String> sets = new ArrayList<String>();
    // Only sets flagged is_monitoring = 1 are returned, and sets with equal set_order come out by
    // name; an unknown target type gives an empty list.
    for (String[] row : query("SELECT set_name FROM em_cred_sets WHERE target_type = ? AND is_monitoring = 1 "
                              + "ORDER BY set_order, set_name", 1, targetType))
      sets.add(row[0]);
    return sets;
  }

  /** The default credential type of the set. */
  public String getCredTypeForSetName(String targetType, String credSet) throws SQLException
  {
    return setColumn("cred_type", targetType, credSet);
  }

  public String getSetnameNlsid(String targetType, String credSet) throws SQLException
  {
    return setColumn("nlsid", targetType, credSet);
  }

  public String getSetnameDisplayName(String targetType, String credSet) throws SQLException
  {
    return setColumn("display_name", targetType, credSet);
  }

  /** The credential types the set takes, each with its columns. */
  public List<EMCredTypeMetaData> getSupportedCredTypes(String targetType, String credSet) throws SQLException
  {
    List<EMCredTypeMetaData> types = new ArrayList<EMCredTypeMetaData>();
    // One query for the types, then one more per type for its columns, so a set with three types
    // runs four queries, each on its own connection.
    for (String[] type : query("SELECT t.cred_type, t.display_name, t.nlsid FROM em_cred_set_types s, em_cred_types t "
                               + "WHERE s.target_type = ? AND s.set_name = ? AND t.target_type = s.target_type "
                               + "AND t.cred_type = s.cred_type ORDER BY t.cred_type", 3, targetType, credSet))
    {
      Vector<EMCredTypeColumnMetaData> columns = new Vector<EMCredTypeColumnMetaData>();
      for (String[] c : query("SELECT column_name, display_name, nlsid, is_sensitive, target_property "
                              + "FROM em_cred_type_columns WHERE target_type = ? AND cred_type = ? "
                              + "ORDER BY column_order, column_name", 5, targetType, type[0]))
        columns.add(new EMCredTypeColumnMetaData(c[0], c[1], c[2], "1".equals(c[3]), c[4]));
      types.add(new EMCredTypeMetaData(type[0], type[1], type[2], columns));
    }
    return types;
  }

  /**
   * The monitoring set whose default credential type has a column that defines a target
   * property; null when no set has one.
   */
  public String getMonitoringCredWithTargetPropDef(String targetType) throws EMCredentialException
  {
    try
    {
      // The join keeps only sets whose default type has a column with a target property; a set
      // with several such columns appears once per column, which is harmless because only the
      // first row, the earliest by set_order then name, is used.
      List<String[]> rows = query("SELECT s.set_name FROM em_cred_sets s, em_cred_type_columns c "
                                  + "WHERE s.target_type = ? AND s.is_monitoring = 1 AND c.target_type = s.target_type "
                                  + "AND c.cred_type = s.cred_type AND c.target_property IS NOT NULL "
                                  + "ORDER BY s.set_order, s.set_name", 1, targetType);
      return rows.isEmpty() ? null : rows.get(0)[0];
    }
    catch (SQLException e)
    {
      // Unlike the other methods, which throw the SQLException as is, this one wraps it as
      // InvalidInput with its message and cause.
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput, e.getMessage(), e);
    }
  }

  /**
   * The column name is concatenated into the SQL text, not bound; the three getters above pass
   * fixed names. Only the first matching row is read, and null means either no such set or a null
   * column value.
   */
  private String setColumn(String column, String targetType, String credSet) throws SQLException
  {
    List<String[]> rows = query("SELECT " + column + " FROM em_cred_sets WHERE target_type = ? AND set_name = ?",
                                1, targetType, credSet);
    return rows.isEmpty() ? null : rows.get(0)[0];
  }

  private static List<String[]> query(String sql, int columns, String... binds) throws SQLException
  {
    List<String[]> rows = new ArrayList<String[]>();
    // A fresh connection on every call, passed to JDBCUtil.close in the finally block; callers
    // never hold it.
    Connection conn = EMSecurityContext.getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      // Bind positions are 1-based, so binds[0] fills the first placeholder and the order of binds
      // must match the placeholders.
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        // columns is how many leading select-list columns are copied; asking for more than the
        // query selects makes getString throw an SQLException.
        String[] row = new String[columns];
        for (int i = 0; i < columns; i++)
          row[i] = rs.getString(i + 1);
        rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
      JDBCUtil.close(conn);
    }
    return rows;
  }
}
