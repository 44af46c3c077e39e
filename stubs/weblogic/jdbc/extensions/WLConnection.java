// Stand-in for weblogic.jdbc.extensions: the application server's pooled connection wrapper, which hands out the driver's own connection.
package weblogic.jdbc.extensions;

import java.sql.Connection;
import java.sql.SQLException;

public interface WLConnection
{
  Connection getVendorConnection() throws SQLException;
}
