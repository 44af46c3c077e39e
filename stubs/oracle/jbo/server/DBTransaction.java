// Stand-in for oracle.jbo.server: the database transaction of an application module; its statements run on the module's JDBC connection.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Statement;

import oracle.jbo.Transaction;

public interface DBTransaction extends Transaction {
    Statement createStatement(int noRowsPrefetch);
    CallableStatement createCallableStatement(String sql, int noRowsPrefetch);
    java.sql.PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch);
    oracle.jbo.Session getSession();
    void validate();
    void postChanges();
}
