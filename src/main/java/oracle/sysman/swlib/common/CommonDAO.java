package oracle.sysman.swlib.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.ComponentCategory;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.MaturityType;
import oracle.sysman.emSDK.swlib.component.StateType;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.swlib.impl.component.ComponentCategoryImpl;
import oracle.sysman.swlib.impl.component.ComponentURN;
import oracle.sysman.swlib.impl.component.metadata.TypeMetadataImpl;

/**
 * The software library's folders and entity revisions in the repository (tables of
 * swlib.sql), over the connection of the current provisioning request.
 */
public class CommonDAO
{
  /** Prefix of folder URNs; the folder's guid follows. */
  public static final String CATEGORY_URN_PREFIX = "oracle:defaultService:em:provisioning:1:cat:";

  /**
   * Folders with their parent; a folder directly in the root folder reports none, as the root
   * (the folder without parent) is above every path.
   */
  /** Prefix of entity URNs; subtype, guid and revision follow. */
  public static final String COMPONENT_URN_PREFIX = "oracle:defaultService:em:provisioning:1:cmp:COMP_Component:";

  private static final String FOLDER_COLUMNS =
    "SELECT f.URN, CASE WHEN p.PARENT_URN IS NULL THEN NULL ELSE f.PARENT_URN END, f.NAME, f.INTERNAL_NAME, " +
    "f.DESCRIPTION, f.CREATOR, f.CREATED, f.ORACLE_OWNED FROM SWLIB_FOLDERS f LEFT JOIN SWLIB_FOLDERS p ON p.URN = f.PARENT_URN ";

  private final Connection m_conn;

  public CommonDAO()
  {
    ProvisionContext ctx = ProvisioningRequest.getContext();
    m_conn = (ctx == null) ? null : ctx.getConnection();
  }

  private Connection conn() throws SQLException
  {
    if (m_conn == null)
      throw new SQLException("No repository connection: no provisioning request context is set");
    return m_conn;
  }

  /** Repository id of a revision of an entity; null when there is no such revision. */
  public String getRevisionId(String entityGuid, String revision) throws SQLException
  {
    try (PreparedStatement ps = conn().prepareStatement(
           "SELECT REVISION_ID FROM SWLIB_ENTITIES WHERE ENTITY_GUID = ? AND REVISION = ?"))
    {
      ps.setString(1, entityGuid);
      ps.setString(2, revision);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  /** The library's root folder (the one without parent); null when the library has none. */
  public ComponentCategory getRootCategory() throws SQLException
  {
    List<ComponentCategory> roots = queryFolders(FOLDER_COLUMNS + "WHERE f.PARENT_URN IS NULL", null);
    return roots.isEmpty() ? null : roots.get(0);
  }

  public ComponentCategory getCategory(URN urn) throws SQLException
  {
    List<ComponentCategory> found = queryFolders(FOLDER_COLUMNS + "WHERE f.URN = ?", urn.toString());
    return found.isEmpty() ? null : found.get(0);
  }

  /** The folders directly in the folder, by name. */
  public List<ComponentCategory> getChildCategories(URN parent) throws SQLException
  {
    return queryFolders(FOLDER_COLUMNS + "WHERE f.PARENT_URN = ? ORDER BY f.NAME", parent.toString());
  }

  private List<ComponentCategory> queryFolders(String sql, String param) throws SQLException
  {
    List<ComponentCategory> result = new ArrayList<ComponentCategory>();
    try (PreparedStatement ps = conn().prepareStatement(sql))
    {
      if (param != null)
        ps.setString(1, param);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          String parent = rs.getString(2);
          result.add(new ComponentCategoryImpl(new URN(rs.getString(1)), parent == null ? null : new URN(parent),
                                               rs.getString(3), rs.getString(4), rs.getString(5), rs.getString(6),
                                               rs.getTimestamp(7), rs.getInt(8) == 1));
        }
      }
    }
    return result;
  }

  /** Adds a folder to the parent folder, owned by the user; returns its URN. */
  public URN insertCategory(URN parent, String name, String description, String creator) throws SQLException
  {
    URN urn = new URN(CATEGORY_URN_PREFIX + UUID.randomUUID().toString().replace("-", "").toUpperCase());
    try (PreparedStatement ps = conn().prepareStatement(
           "INSERT INTO SWLIB_FOLDERS (URN, PARENT_URN, NAME, INTERNAL_NAME, DESCRIPTION, CREATOR, ORACLE_OWNED, CREATED) VALUES (?, ?, ?, ?, ?, ?, 0, ?)"))
    {
      ps.setString(1, urn.toString());
      ps.setString(2, parent.toString());
      ps.setString(3, name);
      ps.setString(4, name);
      ps.setString(5, description);
      ps.setString(6, creator);
      ps.setTimestamp(7, new Timestamp(System.currentTimeMillis()));
      ps.executeUpdate();
    }
    return urn;
  }

  public void deleteCategory(URN urn) throws SQLException
  {
    try (PreparedStatement ps = conn().prepareStatement("DELETE FROM SWLIB_FOLDERS WHERE URN = ?"))
    {
      ps.setString(1, urn.toString());
      ps.executeUpdate();
    }
  }

  /** Every entity revision of the library, by name. */
  public List<ComponentSummary> getComponentSummaries() throws SQLException, ComponentException
  {
    List<ComponentSummary> result = new ArrayList<ComponentSummary>();
    try (PreparedStatement ps = conn().prepareStatement(
           "SELECT URN, SUBTYPE, NAME, DESCRIPTION, CREATOR, ORACLE_OWNED, STATUS, MATURITY, LAST_MODIFIED, " +
           "TOTAL_SIZE, REVISION, FOLDER_URN FROM SWLIB_ENTITIES ORDER BY NAME");
         ResultSet rs = ps.executeQuery())
    {
      while (rs.next())
      {
        ComponentSummary s = new ComponentSummary(new ComponentURN(rs.getString(1)), ComponentType.COMPONENT,
                                                  getSubtype(rs.getString(2)), rs.getString(3));
        s.setDescription(rs.getString(4));
        s.setCreator(rs.getString(5));
        s.setOracleOwned(rs.getInt(6) == 1);
        s.setState(StateType.valueOf(rs.getString(7)));
        s.setMaturity(MaturityType.valueOf(rs.getString(8)));
        s.setLastModifiedTime(rs.getTimestamp(9));
        long size = rs.getLong(10);
        s.setTotalSize(rs.wasNull() ? null : Long.valueOf(size));
        s.setVersion(rs.getString(11));
        String folder = rs.getString(12);
        s.setParentCategoryUrn(folder == null ? null : new URN(folder));
        result.add(s);
      }
    }
    return result;
  }

  /**
   * Adds the first revision (0.1) of a new entity of the subtype to the folder, owned by the
   * creator; returns its URN.
   */
  public URN insertEntity(URN folder, ComponentSubtype subtype, String name, String description, String creator)
    throws SQLException
  {
    String guid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
    String revision = "0.1";
    URN urn = new ComponentURN(COMPONENT_URN_PREFIX + subtype.getInternalName() + ":" + guid + ":" + revision);
    try (PreparedStatement ps = conn().prepareStatement(
           "INSERT INTO SWLIB_ENTITIES (URN, ENTITY_GUID, REVISION, REVISION_ID, FOLDER_URN, SUBTYPE, NAME, DESCRIPTION, " +
           "CREATOR, LAST_MODIFIED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"))
    {
      ps.setString(1, urn.toString());
      ps.setString(2, guid);
      ps.setString(3, revision);
      ps.setString(4, guid + "_" + revision);
      ps.setString(5, folder == null ? null : folder.toString());
      ps.setString(6, subtype.getInternalName());
      ps.setString(7, name);
      ps.setString(8, description);
      ps.setString(9, creator);
      ps.setTimestamp(10, new Timestamp(System.currentTimeMillis()));
      ps.executeUpdate();
    }
    return urn;
  }

  public void deleteEntity(URN urn) throws SQLException
  {
    try (PreparedStatement ps = conn().prepareStatement("DELETE FROM SWLIB_ENTITIES WHERE URN = ?"))
    {
      ps.setString(1, urn.toString());
      ps.executeUpdate();
    }
  }

  /**
   * The subtype with the internal name; one the type does not know yet is read from the
   * repository (with its metadata) and added to the type.
   */
  private ComponentSubtype getSubtype(String internalName) throws SQLException, ComponentException
  {
    if (internalName == null)
      return null;
    try
    {
      return ComponentType.COMPONENT.getSubtypeFromInternalName(internalName);
    }
    catch (ComponentException unknown)
    {
      try (PreparedStatement ps = conn().prepareStatement(
             "SELECT CODE, DISPLAY_NAME, HIDDEN, UI_CREATE, UI_EDIT FROM SWLIB_SUBTYPES WHERE INTERNAL_NAME = ?"))
      {
        ps.setString(1, internalName);
        try (ResultSet rs = ps.executeQuery())
        {
          if (!rs.next())
            throw unknown;
          ComponentSubtype subtype = new ComponentSubtype(internalName, rs.getInt(1), rs.getString(2));
          subtype.setMetadata(new TypeMetadataImpl(rs.getInt(3) == 1, rs.getInt(4) == 1, rs.getInt(5) == 1));
          ComponentType.COMPONENT.addSubtype(subtype);
          return subtype;
        }
      }
    }
  }
}
