/*
 * Writes the collection settings of targets and monitoring templates into the repository tables
 * for collections, their metrics and their thresholds, and lists a target's collections for a
 * metric extension. Each public method turns a name and target type into an object GUID through
 * guid(), then hands that GUID to writeCollections, writeThresholds or delete. An item is
 * replaced, not merged: its old rows are deleted before new ones are inserted. Because
 * writeCollections also deletes thresholds, collections must be written before thresholds when
 * both are synced.
 */
package oracle.sysman.emSDK.core.mext.model.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.sdkImpl.core.mext.model.util.MextUtil;

/**
 * The collection settings of targets and monitoring templates in the
 * repository: which collection items a target or template runs (and the
 * metrics each gathers) and the thresholds of their metric columns. Settings
 * are written on the caller's connection, in its transaction.
 */
public class CollectionsSettingUpdate
{
  private static final String TARGET_GUID_SQL =
    "SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?";
  private static final String TEMPLATE_GUID_SQL =
    "SELECT template_guid FROM mgmt_templates WHERE template_name = ? AND target_type = ?";

  /** Replaces the target's settings of each collection item with those given. */
  public static void syncCollections(Connection conn, String targetName, String targetType,
                                     List<CollectionItem> collList, boolean isReposME) throws SQLException
  {
    // guid() throws SQLException for an unknown target, so nothing is deleted or written in that
    // case.
    writeCollections(conn, guid(conn, TARGET_GUID_SQL, targetName, targetType), collList, isReposME);
  }

  /** Replaces the target's thresholds of each collection item's metric columns with those given. */
  public static void syncThresholds(Connection conn, String targetName, String targetType,
                                    List<CollectionItem> collList) throws SQLException
  {
    writeThresholds(conn, guid(conn, TARGET_GUID_SQL, targetName, targetType), collList);
  }

  public static void syncTemplateCollections(Connection conn, String templateName, String targetType,
                                             List<CollectionItem> collList) throws SQLException
  {
    // isRepos is false here, so a template's is_repository comes only from each item's own flag.
    writeCollections(conn, guid(conn, TEMPLATE_GUID_SQL, templateName, targetType), collList, false);
  }

  public static void syncTemplateThresholds(Connection conn, String templateName, String targetType,
                                            List<CollectionItem> collList) throws SQLException
  {
    writeThresholds(conn, guid(conn, TEMPLATE_GUID_SQL, templateName, targetType), collList);
  }

  /**
   * A new version of a system metric extension: every template of the target
   * type that runs its collection item gets the new settings.
   */
  public static void updateSystemMextInTemplate(Connection conn, String targetType, String collName,
                                                List<CollectionItem> collList) throws SQLException
  {
    // The GUIDs are collected and the result set closed before any writing, so no cursor on
    // mgmt_collections stays open while rows of that table are deleted and inserted.
    List<String> templates = new ArrayList<String>();
    try (PreparedStatement st = conn.prepareStatement(
           "SELECT t.template_guid FROM mgmt_templates t, mgmt_collections c " +
           "WHERE t.target_type = ? AND c.object_guid = t.template_guid AND c.coll_name = ?"))
    {
      st.setString(1, targetType);
      st.setString(2, collName);
      try (ResultSet rs = st.executeQuery())
      {
        while (rs.next())
          templates.add(rs.getString(1));
      }
    }
    for (String templateGuid : templates)
    {
      // Collections go first because writeCollections clears the item's thresholds through
      // delete(); writing thresholds first would lose them.
      writeCollections(conn, templateGuid, collList, false);
      writeThresholds(conn, templateGuid, collList);
    }
  }

  /** Removes the target's collection items of those names, with their metrics and thresholds. */
  public static void removeCollections(Connection conn, String targetName, String targetType,
                                       String[] collNames) throws SQLException
  {
    // The GUID is resolved once, before the loop, so an unknown target fails before any item is
    // removed; a name with no rows deletes nothing and raises no error.
    String objectGuid = guid(conn, TARGET_GUID_SQL, targetName, targetType);
    for (String collName : collNames)
      delete(conn, objectGuid, collName);
  }

  /**
   * The names of the target's collection items that gather the metric
   * extension's metric, read on the current console connection.
   */
  public static List<String> getCollectionsOnMext(MextID mextID, MextTargetID targetID)
  {
    List<String> names = new ArrayList<String>();
    // The read uses the console execution context's connection, not a caller's; any SQLException
    // is rethrown as a MextException with the code INVALID_COLLECTION.
    try (Connection conn = EMExecutionContext.getExecutionContext().getConnection();
         PreparedStatement st = conn.prepareStatement(
           "SELECT DISTINCT m.coll_name FROM mgmt_targets t, mgmt_collection_metrics m " +
           "WHERE t.target_name = ? AND t.target_type = ? AND m.object_guid = t.target_guid AND m.metric_name = ?"))
    {
      st.setString(1, targetID.getTargetName());
      st.setString(2, targetID.getTargetType());
      st.setString(3, mextID.getName());
      try (ResultSet rs = st.executeQuery())
      {
        while (rs.next())
          names.add(rs.getString(1));
      }
    }
    catch (SQLException e)
    {
      throw new MextException("INVALID_COLLECTION", "Failed to read collections of " + mextID + " on " + targetID, e);
    }
    return names;
  }

  /**
   * Takes the first matching row's GUID; the SQL binds name then type, which both GUID queries
   * expect in that order.
   */
  private static String guid(Connection conn, String sql, String name, String type) throws SQLException
  {
    try (PreparedStatement st = conn.prepareStatement(sql))
    {
      st.setString(1, name);
      st.setString(2, type);
      try (ResultSet rs = st.executeQuery())
      {
        // No row means no such object: this SQLException stops every sync method before it changes
        // anything.
        if (!rs.next())
          throw new SQLException("No " + type + " named " + name + " in the repository");
        return rs.getString(1);
      }
    }
  }

  private static void writeCollections(Connection conn, String objectGuid, List<CollectionItem> collList,
                                       boolean isRepos) throws SQLException
  {
    for (CollectionItem coll : collList)
    {
      // Deleting first makes each call replace the item, so syncing the same list twice leaves one
      // row per item rather than two.
      delete(conn, objectGuid, coll.getCollName());
      try (PreparedStatement st = conn.prepareStatement(
             "INSERT INTO mgmt_collections (object_guid, coll_name, is_enabled, is_repository, " +
             "upload_frequency) VALUES (?, ?, ?, ?, ?)"))
      {
        st.setString(1, objectGuid);
        st.setString(2, coll.getCollName());
        st.setInt(3, coll.isDisabled() ? 0 : 1);
        // The caller's flag wins: with isRepos true the column is 1 even when the item says
        // otherwise; with false it is 1 only if coll.isRepository().
        st.setInt(4, isRepos || coll.isRepository() ? 1 : 0);
        st.setInt(5, coll.getUploadFreq());
        st.executeUpdate();
      }
      // A null list is allowed: the loop guard skips it, and the item is kept with no metric rows.
      List<MetricColl> metricColls = MextUtil.getCollectionMetricColls(coll);
      for (int i = 0; metricColls != null && i < metricColls.size(); i++)
      {
        try (PreparedStatement st = conn.prepareStatement(
               "INSERT INTO mgmt_collection_metrics (object_guid, coll_name, metric_name) VALUES (?, ?, ?)"))
        {
          st.setString(1, objectGuid);
          st.setString(2, coll.getCollName());
          st.setString(3, metricColls.get(i).getMetricName());
          st.executeUpdate();
        }
      }
    }
  }

  private static void writeThresholds(Connection conn, String objectGuid, List<CollectionItem> collList)
    throws SQLException
  {
    for (CollectionItem coll : collList)
    {
      // Only the thresholds of the item are cleared here; its collection and metric rows stay, so
      // an item with no conditions ends up with no thresholds at all.
      try (PreparedStatement st = conn.prepareStatement(
             "DELETE FROM mgmt_coll_thresholds WHERE object_guid = ? AND coll_name = ?"))
      {
        st.setString(1, objectGuid);
        st.setString(2, coll.getCollName());
        st.executeUpdate();
      }
      List<MetricColl> metricColls = MextUtil.getCollectionMetricColls(coll);
      for (int i = 0; metricColls != null && i < metricColls.size(); i++)
      {
        Vector conditions = metricColls.get(i).getConditions();
        for (int j = 0; conditions != null && j < conditions.size(); j++)
        {
          // The Vector is raw, so each element is cast to Condition; one row is inserted per
          // condition, keyed by metric and column.
          Condition cond = (Condition)conditions.get(j);
          try (PreparedStatement st = conn.prepareStatement(
                 "INSERT INTO mgmt_coll_thresholds (object_guid, coll_name, metric_name, column_name, " +
                 "operator, warn_threshold, crit_threshold, occurrences) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"))
          {
            st.setString(1, objectGuid);
            st.setString(2, coll.getCollName());
            st.setString(3, metricColls.get(i).getMetricName());
            st.setString(4, cond.getColumnName());
            st.setInt(5, cond.getOperator());
            st.setString(6, cond.getWarning());
            st.setString(7, cond.getCritical());
            st.setInt(8, cond.getOccurrence());
            st.executeUpdate();
          }
        }
      }
    }
  }

  private static void delete(Connection conn, String objectGuid, String collName) throws SQLException
  {
    // Rows are removed from the threshold and metric tables before the collection table, so the
    // dependent rows of an item go before the item's own row.
    for (String table : new String[] { "mgmt_coll_thresholds", "mgmt_collection_metrics", "mgmt_collections" })
    {
      try (PreparedStatement st = conn.prepareStatement(
             "DELETE FROM " + table + " WHERE object_guid = ? AND coll_name = ?"))
      {
        st.setString(1, objectGuid);
        st.setString(2, collName);
        st.executeUpdate();
      }
    }
  }
}
