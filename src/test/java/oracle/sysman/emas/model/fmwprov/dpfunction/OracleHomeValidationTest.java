/*
 * Calls OracleHomeValidation.execute directly with an ExecutionContext that supplies a
 * JobCommandRunner command manager and runtime data naming a source host and one or two
 * destination hosts. Each run builds its own H2 database of Oracle home components, named after
 * the destination version and the host count, and captures standard output. The tests check for
 * the passing message when the versions agree and for the mismatch error when the first
 * destination's oracle.jrf version differs.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.core.paf.ExecutionContext;
import oracle.sysman.emSDK.core.paf.ProcedureException;
import oracle.sysman.emSDK.core.paf.RuntimeData;
import oracle.sysman.emSDK.core.paf.Target;
import oracle.sysman.emSDK.core.paf.TargetList;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.JobCommandRunner;

import org.junit.jupiter.api.Test;

/**
 * The shared Oracle home check of the scale-out procedure, run as the procedure engine runs it,
 * on the repository's Oracle home inventory: a destination home of another version fails it.
 */
class OracleHomeValidationTest
{
  private static String run(String destVersion, boolean twoHosts) throws Exception
  {
    // Naming the database after the arguments gives each combination its own in-memory database;
    // conn stays open until finally so the database survives for the command manager.
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:ohv" + destVersion + twoHosts + ";MODE=Oracle");
    try (Statement st = conn.createStatement())
    {
      st.execute("CREATE TABLE \"MGMT$OH_COMPONENT\" (HOME_LOCATION VARCHAR2(256), COMPONENT_NAME VARCHAR2(128),"
                 + " VERSION VARCHAR2(32), IS_TOP_LEVEL VARCHAR2(1), HOST_NAME VARCHAR2(256))");
      // Each home's location is its host's middleware or FMW home plus /oracle_common, and the
      // host name column matches that host's target name.
      st.execute("INSERT INTO \"MGMT$OH_COMPONENT\" VALUES ('/u01/mw/oracle_common', 'oracle.jrf', '12.2.1.4.0', '1', 'src1')");
      st.execute("INSERT INTO \"MGMT$OH_COMPONENT\" VALUES ('/u03/mw/oracle_common', 'oracle.jrf', '12.2.1.4.0', '1', 'dest2')");
      // Only dest1's version varies with the argument, so a differing value fails the comparison
      // with the source.
      st.execute("INSERT INTO \"MGMT$OH_COMPONENT\" VALUES ('/u02/mw/oracle_common', 'oracle.jrf', '" + destVersion + "', '1', 'dest1')");
    }
    // the job system's command manager, over this repository
    System.setProperty("emrep.url", "jdbc:h2:mem:ohv" + destVersion + twoHosts + ";MODE=Oracle");
    // The command manager is built after emrep.url is set, while the property points at this run's
    // database.
    CommandManager commands = new JobCommandRunner("SYSMAN");
    Target src = new Target("src1");
    src.put("MIDDLEWARE_HOME", "/u01/mw");
    Target dest = new Target("dest1");
    dest.put("FMW_HOME", "/u02/mw");
    TargetList srcList = new TargetList();
    srcList.add(src);
    TargetList destList = new TargetList();
    destList.add(dest);
    // With two hosts, dest2's home under /u03/mw has its own row, so the check below expects each
    // destination to be matched against its own home.
    if (twoHosts)
    {
      Target dest2 = new Target("dest2");
      dest2.put("FMW_HOME", "/u03/mw");
      destList.add(dest2);
    }
    RuntimeData data = new RuntimeData();
    data.put("SRC_ADMIN_HOST", srcList);
    data.put("DEST_FMW_HOST", destList);

    PrintStream out = System.out;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    System.setOut(new PrintStream(captured, true));
    try
    {
      // The anonymous context supplies only the command manager and the runtime data; the empty
      // array passes no step arguments.
      new OracleHomeValidation().execute(new ExecutionContext()
      {
        public CommandManager getCommandManager() { return commands; }
        public RuntimeData getRuntimeData() { return data; }
      }, new Object[0]);
    }
    finally
    {
      System.setOut(out);
      System.clearProperty("emrep.url");
      conn.close();
    }
    return captured.toString();
  }

  @Test
  void sameHomesPassAndAnotherVersionFails() throws Exception
  {
    assertTrue(run("12.2.1.4.0", false).contains("shared home validation passed"));
    ProcedureException failed = assertThrows(ProcedureException.class, () -> run("12.2.1.3.0", false));
    assertTrue(failed.getMessage().contains("version for oracle.jrf on destination does not match oracle.jrf on source"), failed.getMessage());
  }

  @Test
  void eachDestinationIsMatchedUnderItsOwnHome() throws Exception
  {
    assertTrue(run("12.2.1.4.0", true).contains("shared home validation passed"));
  }
}
