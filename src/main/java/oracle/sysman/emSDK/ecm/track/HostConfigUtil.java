package oracle.sysman.emSDK.ecm.track;

import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.jdbc.OracleConnection;

/**
 * Lookups over the collected host configuration (network interfaces of host targets).
 */
public class HostConfigUtil
{
  private static final String HOST_BY_INET_SQL =
    "select host_name from mgmt$hw_nic where target_type = 'host' and inet_address = ?";

  /**
   * Maps each address to the host target whose collected network interfaces carry it. Addresses
   * no host target carries are left out of the map.
   */
  public static Map<InetAddress, String> getHostTargets(OracleConnection pConn, InetAddress[] pAddresses)
    throws SQLException
  {
    Map<InetAddress, String> lMap = new HashMap<InetAddress, String>();
    if (pAddresses == null || pAddresses.length == 0)
    {
      return lMap;
    }
    try (PreparedStatement lStmt = pConn.prepareStatement(HOST_BY_INET_SQL))
    {
      for (InetAddress lAddr : pAddresses)
      {
        if (lAddr == null || lMap.containsKey(lAddr))
        {
          continue;
        }
        lStmt.setString(1, lAddr.getHostAddress());
        try (ResultSet lRs = lStmt.executeQuery())
        {
          if (lRs.next())
          {
            lMap.put(lAddr, lRs.getString(1));
          }
        }
      }
    }
    return lMap;
  }
}
