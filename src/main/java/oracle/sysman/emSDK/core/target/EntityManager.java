package oracle.sysman.emSDK.core.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * Creates and changes targets in the repository (MGMT_TARGETS with its MGMT_TARGET_PROPERTIES,
 * the associations in MGMT$TARGET_ASSOCIATIONS), on the caller's connection; the caller commits.
 */
public class EntityManager
{
  private static final EntityManager s_instance = new EntityManager();

  private static final String GUID_SQL =
    "SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?";
  private static final String INSERT_SQL =
    "INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, DISPLAY_NAME, HOST_NAME, EMD_URL) "
    + "VALUES (?, ?, ?, ?, ?, ?)";
  private static final String UPDATE_SQL =
    "UPDATE MGMT_TARGETS SET DISPLAY_NAME = ?, HOST_NAME = ?, EMD_URL = ? WHERE TARGET_GUID = ?";
  private static final String DELETE_PROPERTY_SQL =
    "DELETE FROM MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = ? AND PROPERTY_NAME = ?";
  private static final String INSERT_PROPERTY_SQL =
    "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (?, ?, ?)";
  private static final String RENAME_SQL =
    "UPDATE MGMT_TARGETS SET TARGET_NAME = ? WHERE TARGET_GUID = ?";
  private static final String RENAME_ASSOC_SOURCE_SQL =
    "UPDATE \"MGMT$TARGET_ASSOCIATIONS\" SET SOURCE_TARGET_NAME = ? WHERE SOURCE_TARGET_NAME = ? AND SOURCE_TARGET_TYPE = ?";
  private static final String RENAME_ASSOC_DEST_SQL =
    "UPDATE \"MGMT$TARGET_ASSOCIATIONS\" SET ASSOC_TARGET_NAME = ? WHERE ASSOC_TARGET_NAME = ? AND ASSOC_TARGET_TYPE = ?";
  private static final String ASSOCIATIONS_SQL =
    "SELECT ASSOC_TARGET_TYPE, ASSOC_TARGET_NAME FROM \"MGMT$TARGET_ASSOCIATIONS\" "
    + "WHERE SOURCE_TARGET_NAME = ? AND SOURCE_TARGET_TYPE = ? AND ASSOC_DEF_NAME = ?";

  private EntityManager()
  {
  }

  public static EntityManager instance()
  {
    return s_instance;
  }

  /** The GUID of the target; null when the repository does not know it. */
  public String getEntityGuid(Connection conn, ManageableEntity entity) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(GUID_SQL))
    {
      ps.setString(1, entity.getName());
      ps.setString(2, entity.getType());
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  /**
   * Adds the targets with their properties; a target the repository already knows gets the
   * display name, host, agent and properties given.
   */
  public void createEntities(Connection conn, ManageableEntity[] entities) throws SQLException
  {
    for (ManageableEntity entity : entities)
    {
      String guid = getEntityGuid(conn, entity);
      if (guid == null)
      {
        guid = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ENGLISH);
        try (PreparedStatement ps = conn.prepareStatement(INSERT_SQL))
        {
          ps.setString(1, guid);
          ps.setString(2, entity.getName());
          ps.setString(3, entity.getType());
          ps.setString(4, entity.getDisplayName());
          ps.setString(5, entity.getHostName());
          ps.setString(6, entity.getAgent());
          ps.executeUpdate();
        }
      }
      else
      {
        try (PreparedStatement ps = conn.prepareStatement(UPDATE_SQL))
        {
          ps.setString(1, entity.getDisplayName());
          ps.setString(2, entity.getHostName());
          ps.setString(3, entity.getAgent());
          ps.setString(4, guid);
          ps.executeUpdate();
        }
      }
      writeProperties(conn, guid, entity.getProperties());
    }
  }

  /** Stores the properties of targets the repository knows; a property given replaces the stored one. */
  public void saveProperties(Connection conn, ManageableEntity[] entities) throws SQLException
  {
    for (ManageableEntity entity : entities)
    {
      String guid = getEntityGuid(conn, entity);
      if (guid == null)
        throw new SQLException("No target " + entity);
      writeProperties(conn, guid, entity.getProperties());
    }
  }

  /** Gives the target the new entity's name; its associations follow. */
  public void renameEntity(Connection conn, ManageableEntity oldEntity, ManageableEntity newEntity)
    throws SQLException
  {
    String guid = getEntityGuid(conn, oldEntity);
    if (guid == null)
      throw new SQLException("No target " + oldEntity);
    try (PreparedStatement ps = conn.prepareStatement(RENAME_SQL))
    {
      ps.setString(1, newEntity.getName());
      ps.setString(2, guid);
      ps.executeUpdate();
    }
    for (String sql : new String[] { RENAME_ASSOC_SOURCE_SQL, RENAME_ASSOC_DEST_SQL })
    {
      try (PreparedStatement ps = conn.prepareStatement(sql))
      {
        ps.setString(1, newEntity.getName());
        ps.setString(2, oldEntity.getName());
        ps.setString(3, oldEntity.getType());
        ps.executeUpdate();
      }
    }
  }

  /** The associations of the given type from the target to others. */
  public List<AssocInstance> getAssociations(Connection conn, ManageableEntity source, String assocType)
    throws SQLException
  {
    List<AssocInstance> result = new ArrayList<AssocInstance>();
    try (PreparedStatement ps = conn.prepareStatement(ASSOCIATIONS_SQL))
    {
      ps.setString(1, source.getName());
      ps.setString(2, source.getType());
      ps.setString(3, assocType);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          result.add(new AssocInstance(assocType, source, new ManageableEntity(rs.getString(1), rs.getString(2))));
      }
    }
    return result;
  }

  private static void writeProperties(Connection conn, String guid, TargetProperty[] properties)
    throws SQLException
  {
    if (properties == null)
      return;
    try (PreparedStatement del = conn.prepareStatement(DELETE_PROPERTY_SQL);
         PreparedStatement ins = conn.prepareStatement(INSERT_PROPERTY_SQL))
    {
      for (TargetProperty property : properties)
      {
        del.setString(1, guid);
        del.setString(2, property.getName());
        del.executeUpdate();
        ins.setString(1, guid);
        ins.setString(2, property.getName());
        ins.setString(3, property.getValue());
        ins.executeUpdate();
      }
    }
  }
}
