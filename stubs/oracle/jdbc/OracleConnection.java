// Stand-in for oracle.jdbc: the driver's connection type, a java.sql.Connection that callers cast to.
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection extends Connection
{
}
