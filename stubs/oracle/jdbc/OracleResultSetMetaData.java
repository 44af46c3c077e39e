// Stand-in for oracle.jdbc: the driver's result set metadata, the plain JDBC metadata.
package oracle.jdbc;

import java.sql.ResultSetMetaData;

public interface OracleResultSetMetaData extends ResultSetMetaData
{
}
