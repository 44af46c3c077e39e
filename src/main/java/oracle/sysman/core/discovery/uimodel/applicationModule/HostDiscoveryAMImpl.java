package oracle.sysman.core.discovery.uimodel.applicationModule;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.jbo.JboException;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.DBTransaction;
import oracle.sysman.core.discovery.uimodel.Util;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Application module of the host discovery pages (data control HostDiscoveryAMDataControl): the
 * saved discovery scans (scope specifications) of the library.
 */
public class HostDiscoveryAMImpl extends ApplicationModuleImpl
{
  /** Deletes the discovery scan of that id and commits. */
  public void doDeleteScopeSpec(oracle.jbo.domain.Number ssid)
  {
    DBTransaction txn = getDBTransaction();
    PreparedStatement stmt = null;
    try
    {
      stmt = Util.getConnection(this).prepareStatement("DELETE FROM em_disc_scope_spec_master WHERE ss_id = ?");
      stmt.setBigDecimal(1, ssid.bigDecimalValue());
      stmt.executeUpdate();
    }
    catch (SQLException e)
    {
      throw new JboException(e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    txn.commit();
  }
}
