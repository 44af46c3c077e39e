package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Host facts the topology's property inspector shows, read from the repository.
 */
public final class HostUtilEx
{
  private static final Logger     s_log      = Logger.getLogger(HostUtilEx.class);
  private static final HostUtilEx s_instance = new HostUtilEx();

  private static final String GUEST_VM_SQL =
    "SELECT TARGET_NAME FROM MGMT$TARGET WHERE TARGET_TYPE = 'oracle_vm_guest' AND HOST_NAME = ?";

  private HostUtilEx()
  {
  }

  public static HostUtilEx getInstance()
  {
    return s_instance;
  }

  /** @return the name of the virtual machine guest the host runs in; "" for none */
  public String getGuestVMName(String strHostName)
  {
    try (Connection conn = EMSecurityContext.getConnection();
         PreparedStatement ps = conn.prepareStatement(GUEST_VM_SQL))
    {
      ps.setString(1, strHostName);
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next())
          return rs.getString(1);
      }
    }
    catch (Exception e)
    {
      s_log.warning("Error reading the virtual machine guest of host " + strHostName, e);
    }
    return "";
  }
}
