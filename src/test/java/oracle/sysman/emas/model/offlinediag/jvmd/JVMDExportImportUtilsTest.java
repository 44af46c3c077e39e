/*
 * Imports a zipped JVM trace summary into an in-memory H2 repository and checks the figures stored
 * from its INFO line. The test creates the trace tables and installs an execution context with a
 * repository connection. It then points JVMDUtil.jamtracefilepath at a JUnit temporary folder,
 * writes a one-entry zip and passes it to importTraceToDB. The system property, the static path
 * and the execution context are shared state, so the finally block puts all three back.
 */
package oracle.sysman.emas.model.offlinediag.jvmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A JVM trace of a snapshot file imported into an H2 repository keeps the figures of its INFO line. */
class JVMDExportImportUtilsTest
{
  @Test
  void importReadsTheInfoLineAsTheExportWritesIt(@TempDir File dir) throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive when connections close, so later
    // connections still see the tables made here. The database name keeps it apart from other
    // tests' databases.
    String url = "jdbc:h2:mem:JVMDExportImportUtilsTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    // The static path is saved before it is redirected, so the finally block can restore it for
    // later tests.
    String path = JVMDUtil.jamtracefilepath;
    try (Connection c = DriverManager.getConnection(url); Statement st = c.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/offlinediag/offlinediag.sql'");
      st.execute("CREATE SEQUENCE jam_trace_s START WITH 200");
      st.execute("CREATE TABLE jam_trace (trace_id NUMBER, machine VARCHAR(64), ext_jvm_id VARCHAR(64), start_date TIMESTAMP, " +
                 "end_date TIMESTAMP, thread_name VARCHAR(64), description VARCHAR(64), samples NUMBER, numcpu NUMBER, " +
                 "maxheapsize NUMBER, request VARCHAR(64), method VARCHAR(64), sqlhash NUMBER, thread_state VARCHAR(64), " +
                 "db_state VARCHAR(64), ecid VARCHAR(64))");
      st.execute("CREATE TABLE jam_tracesnap (trace_id NUMBER, seq_no NUMBER, snap_date TIMESTAMP)");
      st.execute("CREATE TABLE jam_tracesum (trace_id NUMBER, seq_no NUMBER, snap_date TIMESTAMP, thread_name VARCHAR(64), " +
                 "user_name VARCHAR(64), request_name VARCHAR(64), user_host VARCHAR(64), thread_id VARCHAR(64), method_name VARCHAR(64), " +
                 "file_name VARCHAR(64), line_no NUMBER, state VARCHAR(64), dbname VARCHAR(64), sql_hash NUMBER, db_wait VARCHAR(64), " +
                 "sample_time TIMESTAMP, ecid VARCHAR(64), rid VARCHAR(64), parent_rid VARCHAR(64), request_start TIMESTAMP, " +
                 "type VARCHAR(64), root_request VARCHAR(64), server_name VARCHAR(64), call_depth NUMBER, sql_id VARCHAR(64), " +
                 "linehash NUMBER, linehashrev NUMBER, user_id VARCHAR(64), session_id VARCHAR(64), host_port_sid_service VARCHAR(64), " +
                 "sql_exec_start TIMESTAMP, schemaname VARCHAR(64), db_session_id VARCHAR(64))");
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(EMSecurityContext.getConnection());
      // The context is set through a static setter and cleared in finally, so it does not leak
      // into other tests.
      EMExecutionContext.setExecutionContext(ctx);
      JVMDUtil.jamtracefilepath = dir.getPath();
      // the summary's INFO line as exportTraceToFile writes it: machine, JVM, thread, an empty
      // description, CPU count, heap, then the filters
      String r = JVMDExportImportUtils.rowchar;
      // Split by r, the fields after INFO are host1, 7001, All Active, an empty description, 4
      // CPUs, a 2048 heap and then the filters, whose first value " All" lands in the request
      // column. Each of these fields keeps one leading space, which is why the request is trimmed
      // when it is checked.
      String info = "INFO" + r + " host1" + r + " 7001" + r + " All Active" + r + " " + r + " 4" + r + " 2048" + r + " " +
                    String.join(r, "All", "All", "-1", "Total", "All", "All") + r + " ";
      File zip = new File(dir, "snap.zip");
      try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
      {
        out.putNextEntry(new ZipEntry("traceactive.sum.jvmd_offlinedata1"));
        // The newline ends the INFO line. The try block closes the zip before the import opens it.
        out.write((info + "\n").getBytes("UTF-8"));
      }

      assertTrue(JVMDExportImportUtils.importTraceToDB(zip.getPath(), "snap1", "d", 0L, 0L, "1", "SYSMAN"));
      try (ResultSet rs = st.executeQuery("SELECT numcpu, maxheapsize, request FROM jam_trace"))
      {
        assertTrue(rs.next());
        // rs.next() returning true shows that the import inserted a jam_trace row. The three
        // values are joined so that a single assertion reports all of them.
        assertEquals("4 2048 All", rs.getInt(1) + " " + rs.getLong(2) + " " + rs.getString(3).trim());
      }
    }
    finally
    {
      // Restored in the reverse order of setup: the path, then the context, then the property.
      JVMDUtil.jamtracefilepath = path;
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }
}
