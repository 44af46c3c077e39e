package oracle.sysman.swlib.spi.storage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.LocationStatusType;
import oracle.sysman.emSDK.swlib.storage.StorageException;
import oracle.sysman.emSDK.swlib.storage.StorageLocation;
import oracle.sysman.emSDK.swlib.storage.StoragePlugin;
import oracle.sysman.emSDK.swlib.storage.StoragePluginType;

/**
 * Storage plugin of one kind of storage: its locations are those of its type configured in the
 * repository (SWLIB_STORAGE_LOCATIONS), read over the current provisioning request's connection.
 */
public abstract class AbstractStoragePlugin implements StoragePlugin
{
  private final StoragePluginType m_type;

  protected AbstractStoragePlugin(StoragePluginType type)
  {
    m_type = type;
  }

  public StoragePluginType getType()
  {
    return m_type;
  }

  /** The locations of this type in one of the states, by name. */
  public List<StorageLocation> getAllConfiguredStorageLocations(LocationStatusType[] statusList) throws StorageException
  {
    ProvisionContext ctx = ProvisioningRequest.getContext();
    Connection conn = (ctx == null) ? null : ctx.getConnection();
    if (conn == null)
      throw new StorageException("No repository connection: no provisioning request context is set");
    List<StorageLocation> result = new ArrayList<StorageLocation>();
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT NAME, LOCATION, STATUS FROM SWLIB_STORAGE_LOCATIONS WHERE STORAGE_TYPE = ? ORDER BY NAME"))
    {
      ps.setString(1, m_type.name());
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          LocationStatusType status = LocationStatusType.valueOf(rs.getString(3));
          for (LocationStatusType wanted : statusList)
          {
            if (wanted == status)
            {
              result.add(new StorageLocation(rs.getString(1), m_type, rs.getString(2), status));
              break;
            }
          }
        }
      }
    }
    catch (SQLException e)
    {
      throw new StorageException("Cannot read the " + m_type + " storage locations", e);
    }
    return result;
  }
}
