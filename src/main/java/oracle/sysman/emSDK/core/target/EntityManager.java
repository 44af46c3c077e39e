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
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.authz.perms.TargetPermission;

/**
 * Creates and changes targets in the repository (MGMT_TARGETS with its MGMT_TARGET_PROPERTIES,
 * the associations in MGMT$TARGET_ASSOCIATIONS), on the caller's connection; the caller commits.
 * Discovered targets wait there, by their MANAGE_STATUS, to be promoted, ignored or deleted.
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

  private static final String DELETE_UNMANAGED_SQL =
    "DELETE FROM MGMT_TARGETS WHERE MANAGE_STATUS < 2 AND TARGET_TYPE = ? AND TARGET_NAME = ?";
  private static final String DELETE_UNMANAGED_ON_HOST_SQL =
    "DELETE FROM MGMT_TARGETS WHERE MANAGE_STATUS < 2 AND HOST_NAME = ?";
  private static final String MANAGE_STATUS_SQL =
    "UPDATE MGMT_TARGETS SET MANAGE_STATUS = ? WHERE MANAGE_STATUS IN (?, ?) AND TARGET_TYPE = ? AND TARGET_NAME = ?";

  /** MANAGE_STATUS of a discovered target the user chose to ignore, of one discovered, of a managed one. */
  private static final int IGNORED = 0;
  private static final int DISCOVERED = 1;
  private static final int MANAGED = 2;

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

  /**
   * Deletes a discovered target that is not managed (with the discovered targets on it when
   * withMembers is set); the user must hold the full privilege on it.
   */
  public void deleteEntity(Connection conn, ManageableEntity entity, boolean withMembers)
    throws SQLException, InsufficientPrivilegesException
  {
    checkFullPrivilege(entity);
    try (PreparedStatement ps = conn.prepareStatement(DELETE_UNMANAGED_SQL))
    {
      ps.setString(1, entity.getType());
      ps.setString(2, entity.getName());
      ps.executeUpdate();
    }
    if (withMembers)
    {
      try (PreparedStatement ps = conn.prepareStatement(DELETE_UNMANAGED_ON_HOST_SQL))
      {
        ps.setString(1, entity.getName());
        ps.executeUpdate();
      }
    }
  }

  /** Ignores the discovered targets, or with ignore false takes them back to the discovered ones. */
  public void ignoreEntities(Connection conn, ManageableEntity[] entities, boolean ignore) throws SQLException
  {
    for (ManageableEntity entity : entities)
      setManageStatus(conn, entity, ignore ? IGNORED : DISCOVERED, IGNORED, DISCOVERED);
  }

  /**
   * Makes the discovered (or ignored) targets managed; with checkPrivileges the user must hold the
   * full privilege on each.
   */
  public void promoteEntities(Connection conn, ManageableEntity[] entities, boolean checkPrivileges)
    throws SQLException, InsufficientPrivilegesException
  {
    for (ManageableEntity entity : entities)
    {
      if (checkPrivileges)
        checkFullPrivilege(entity);
      if (setManageStatus(conn, entity, MANAGED, IGNORED, DISCOVERED) == 0)
        throw new SQLException("No discovered target " + entity);
    }
  }

  private static int setManageStatus(Connection conn, ManageableEntity entity, int status, int from1, int from2)
    throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(MANAGE_STATUS_SQL))
    {
      ps.setInt(1, status);
      ps.setInt(2, from1);
      ps.setInt(3, from2);
      ps.setString(4, entity.getType());
      ps.setString(5, entity.getName());
      return ps.executeUpdate();
    }
  }

  private static void checkFullPrivilege(ManageableEntity entity) throws InsufficientPrivilegesException
  {
    EMSecurityContext sc = EMSecurityContext.getSecurityContext();
    if (sc == null || !sc.getEMAuthzService().checkEMPermission(
          new TargetPermission(entity.getType(), entity.getName(), "FULL_TARGET")))
      throw new InsufficientPrivilegesException("No full privilege on " + entity);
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
