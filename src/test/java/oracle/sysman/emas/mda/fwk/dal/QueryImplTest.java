/*
 * Checks two data-access paths: a QueryImpl parsed from SQL, changed by a GenericQueryModifier and
 * listed on an in-memory H2 database, and a DBStoredProcedure function call whose out-parameter
 * registration is captured through JDK dynamic proxies instead of a database. In the query test,
 * modify runs before list, so the rows that come back show the changed SQL.
 */
package oracle.sysman.emas.mda.fwk.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleCallableStatement;

import org.junit.jupiter.api.Test;

/**
 * The advisor's queries as its phases run them: parsed, changed by a modifier, run on an H2
 * repository in its Oracle mode.
 */
public class QueryImplTest
{
  @Test
  void modifiedQueriesKeepTheirConstantsAndTables() throws Exception
  {
    // The in-memory database is named but has no DB_CLOSE_DELAY, so it lasts only while conn is
    // open, and the try-with-resources drops it at the end.
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:mda_qry;MODE=Oracle", "", "");
         Statement st = conn.createStatement())
    {
      st.execute("CREATE TABLE T (NAME VARCHAR(10), KIND VARCHAR(30))");
      // Only row 'a' has the kind named in the query's string constant, so the filtered query must
      // return exactly one row, and 'b' would show up only if the constant were lost.
      st.execute("INSERT INTO T VALUES ('a', 'weblogic_j2eeserver'), ('b', 'host')");

      Query q = new QueryImpl(conn, "SELECT NAME FROM T WHERE KIND = 'weblogic_j2eeserver'", null);
      GenericQueryModifier mod = new GenericQueryModifier(q);
      mod.addFilter("NAME IS NOT NULL");
      q.modify(new QueryModifier[] { mod });
      List<Object[]> rows = q.list(null);
      assertEquals(1, rows.size());
      assertEquals("a", rows.get(0)[0]);

      // The two distinct KIND values make two groups, so adding MAX(NAME) as column M must leave
      // the grouped row count at 2.
      q = new QueryImpl(conn, "SELECT KIND, COUNT(NAME) N FROM T GROUP BY KIND", null);
      mod = new GenericQueryModifier(q);
      mod.addColumn("MAX(NAME)", "M");
      q.modify(new QueryModifier[] { mod });
      assertEquals(2, q.list(null).size());
    }
  }

  @Test
  void functionReturningAnObjectTypeRegistersItsReturnByTheColumnsTypeName() throws Exception
  {
    List<Object> registered = new ArrayList<Object>();
    // The proxy records the last argument of each registerOutParameter call, which is the SQL type
    // name in the type-name overload; methods returning boolean answer false and all others answer
    // null.
    Object stmt = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { OracleCallableStatement.class },
        (p, m, a) -> {
          if (m.getName().equals("registerOutParameter"))
            registered.add(a[a.length - 1]);
          return m.getReturnType() == boolean.class ? false : null;
        });
    // prepareCall returns the statement proxy and every other method returns null, so the
    // procedure runs with no database behind it.
    Connection conn = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class },
        (p, m, a) -> m.getName().equals("prepareCall") ? stmt : null);
    DBStoredProcedure pkg = new DBStoredProcedure("PKG", false) {};
    // The return is declared USERDEFINED with type name MDA_SUGGEST, and the assertion below
    // expects that name as the only registered out type.
    pkg.addReturnColumn("GET_SUGGEST", DBStoredProcedure.dataType.USERDEFINED, "MDA_SUGGEST", "");
    pkg.addColumns("GET_SUGGEST", "ID", DBStoredProcedure.dataType.INTEGER, DBStoredProcedure.columnType.IN, "", "");
    pkg.execute(conn, pkg.new ProcedureDescriptor("GET_SUGGEST", DBStoredProcedure.procedureType.function), new Object[] { 1 });
    assertEquals(List.of("MDA_SUGGEST"), registered);
  }
}
