/*
 * Checks that a grant or revoke whose database call fails writes no audit message to the
 * permission class's logger. A dynamic-proxy transaction hands out a callable statement whose
 * execute always throws SQLException, and every other call on either proxy returns null. A handler
 * on the class's logger collects every message while both calls run.
 */
package oracle.sysman.sdkImpl.core.mext.model.util;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.jbo.JboException;
import oracle.jbo.server.DBTransaction;

import org.junit.jupiter.api.Test;

class MextCheckPermissionTest
{
  @Test
  void failedGrantOrRevokeIsNotAuditedAsSuccess()
  {
    CallableStatement stmt = (CallableStatement)Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { CallableStatement.class }, (p, m, a) -> {
          if (m.getName().equals("execute")) throw new SQLException("ORA-20000: no such grantee");
          return null;
        });
    DBTransaction txn = (DBTransaction)Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { DBTransaction.class }, (p, m, a) -> m.getName().equals("createCallableStatement") ? stmt : null);
    List<String> logged = new ArrayList<String>();
    Logger log = Logger.getLogger(MextCheckPermission.class.getName());
    Handler handler = new Handler() {
      public void publish(LogRecord r) { logged.add(r.getMessage()); }
      public void flush() {}
      public void close() {}
    };
    log.addHandler(handler);
    try
    {
      assertThrows(JboException.class, () -> MextCheckPermission.grantFullOnMext("G1", "host", "ME$disk", "bob", txn));
      // Unlike the grant, the revoke is not wrapped in assertThrows, so the test fails if it lets
      // an exception through.
      MextCheckPermission.revokeFullOnMext("G1", "host", "ME$disk", "bob", txn);
    }
    finally
    {
      // Loggers are shared by name across the JVM, so the handler is removed even when an
      // assertion fails.
      log.removeHandler(handler);
    }
    // String.valueOf turns a null message into text, so such a record cannot break the check.
    assertTrue(logged.stream().noneMatch(s -> String.valueOf(s).startsWith("AUDIT")), logged.toString());
  }
}
