/*
 * Tests FMWScaleOutImpl.scaleOut, which takes plain maps for the domain, the source server, the
 * new servers and optional web tier hosts, then reads the submitted procedure configuration back
 * from an in-memory repository. ApiRequest stands for a call made outside any page flow: every
 * expression it creates evaluates to null. Each test sets emrep.url, a security context for
 * "admin" and an execution context on a connection with the credential store schema loaded. It
 * then restores all of these in its finally block. Each test gives its domain a different locale
 * so that its run is named apart from the other tests' runs.
 */
package oracle.sysman.emas.view.fmwprov;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;

import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.ucsinternal.userprefs.ui.Faces;

import org.junit.jupiter.api.Test;

/** The scale-out API: domain, source and new server as maps submit the scale-out procedure. */
class FMWScaleOutTest
{
  /** A request of the scale-out API: no page flow, so every page bean it asks for is absent. */
  static class ApiRequest extends Faces
  {
    /**
     * The request runs as the user "admin", the same user the security context is given.
     */
    ApiRequest() { super("admin"); }

    @Override
    public Application getApplication()
    {
      // Only the expression factory is replaced; the wrapper leaves everything else to
      // ApplicationWrapper.
      return new ApplicationWrapper()
      {
        @Override
        public ExpressionFactory getExpressionFactory()
        {
          return new ExpressionFactory()
          {
            // Each value expression reads as null and ignores writes, so any page bean the code
            // asks for comes back absent. Its type echoes the type requested.
            public ValueExpression createValueExpression(ELContext c, final String expr, final Class<?> type)
            {
              return new ValueExpression()
              {
                public Object getValue(ELContext c) { return null; }
                public void setValue(ELContext c, Object v) { }
                public boolean isReadOnly(ELContext c) { return true; }
                public Class<?> getType(ELContext c) { return type; }
                public Class<?> getExpectedType() { return type; }
                public String getExpressionString() { return expr; }
                // Equality is by identity and the hash comes from the expression string, which is
                // enough for expressions that are never compared by content.
                public boolean equals(Object o) { return o == this; }
                public int hashCode() { return expr.hashCode(); }
                public boolean isLiteralText() { return false; }
              };
            }
            // These two factory methods throw, so any unexpected use of them fails the test
            // instead of passing silently.
            public ValueExpression createValueExpression(Object o, Class<?> type) { throw new UnsupportedOperationException(); }
            public MethodExpression createMethodExpression(ELContext c, String e, Class<?> r, Class<?>[] p) { throw new UnsupportedOperationException(); }
            // Values are handed back uncoerced, with no type conversion applied.
            public Object coerceToType(Object o, Class<?> type) { return o; }
          };
        }
      };
    }
  }

  /**
   * Builds the domain input with every port and path as a String; the first test shows that an
   * Integer port is refused.
   */
  private static Map<String, Object> domain()
  {
    Map<String, Object> d = new HashMap<String, Object>();
    d.put("AdminHostName", "adm.example.com");
    d.put("AdminServerPort", "7001");
    d.put("AgentCredentials", Boolean.FALSE);
    d.put("IsDomainSelected", Boolean.TRUE);
    d.put("IsCustomLocalDomain", Boolean.FALSE);
    d.put("Initialized", Boolean.TRUE);
    d.put("Locale", Locale.ENGLISH);
    d.put("DomainHome", "/u01/domains/base");
    d.put("FmwHome", "/u01/mw");
    d.put("WlsHome", "/u01/mw/wlserver");
    // ProcId becomes the name of the submitted procedure, which is checked as PROC1.
    d.put("ProcId", "PROC1");
    d.put("ProvisioningMode", "offline");
    d.put("WorkingDir", "/tmp");
    return d;
  }

  /**
   * Builds a server input; isNew separates the existing source server (false) from a server to be
   * added (true).
   */
  private static Map<String, Object> server(String name, boolean isNew)
  {
    Map<String, Object> s = new HashMap<String, Object>();
    s.put("ServerName", name);
    s.put("ManagedServerHost", "host2.example.com");
    s.put("ListenPort", "8001");
    s.put("FmwHome", "/u01/mw");
    s.put("WlsHome", "/u01/mw/wlserver");
    s.put("DomainDir", "/u01/domains/base");
    s.put("WorkingDir", "/tmp");
    s.put("CredOptionSelected", "override");
    s.put("CustomLocalDomain", "false");
    s.put("MachineName", "machine2");
    s.put("SharedJMSLocation", "");
    // These five flags default to false; the install test turns SwInstallRequired on for its new
    // server.
    for (String flag : new String[] { "CredRequired", "DisablePreCred", "SslEnabled", "SwInstallRequired", "IsServerMigratable" })
      s.put(flag, Boolean.FALSE);
    s.put("IsNew", isNew);
    return s;
  }

  @Test
  void newServerIsSubmittedAndBadInputIsRefused() throws Exception
  {
    Faces faces = new ApiRequest();
    String url = "jdbc:h2:mem:scaleout;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url); // the one-time host credentials are saved there
    EMSecurityContext.setSecurityContext(new EMSecurityContext("admin"));
    try (Connection conn = DriverManager.getConnection(url))
    {
      // Loads the credential store tables into the database named by emrep.url.
      conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      EMExecutionContext ctx = new EMExecutionContext();
      // The execution context uses the same connection that the procedure manager reads below, so
      // the submission is visible to the check.
      ctx.setConnection(conn);
      ctx.setLocale(Locale.ENGLISH);
      EMExecutionContext.setExecutionContext(ctx);

      FMWScaleOutImpl api = new FMWScaleOutImpl();
      // The source is ms1, there is one new server ms2 and no web tier hosts; the returned GUID
      // identifies the submission.
      String guid = api.scaleOut(domain(), server("ms1", false), List.<Map>of(server("ms2", true)), null);

      ProcedureConfiguration submitted = ProcedureManagerFactory.instance(conn).getManager().getSubmittedConfiguration(guid);
      assertEquals("PROC1", submitted.getProcedure().getName());
      List<Target> servers = submitted.getConfigData().getTargetList("DEST_MANAGED_SERVERS").getValues();
      // Only the new server is a destination, so the list holds one target, and its name property
      // is ms2.
      assertEquals(1, servers.size());
      assertEquals("ms2", ProvCommonProcedureUtil.getStringTargetProperty(servers.get(0), "SERVER_NAME_DEST_MANAGED_SERVERS"));

      Map<String, Object> bad = domain();
      // The port is an Integer instead of the String "7001"; scaleOut rejects it with an
      // FMWProvException carrying the message checked below.
      bad.put("AdminServerPort", 7001);
      FMWProvException e = assertThrows(FMWProvException.class,
          () -> api.scaleOut(bad, server("ms1", false), List.<Map>of(server("ms2", true)), null));
      assertEquals("Unable to set the domain information.", e.getMessage());
    }
    finally
    {
      EMExecutionContext.setExecutionContext(null);
      faces.release();
      EMSecurityContext.clearSecurityContext();
      System.clearProperty("emrep.url");
    }
  }

  /** A new server that needs its software installed, with preferred host credentials, gets its host among the install targets. */
  @Test
  void newServerWithPreferredCredentialsGetsItsSoftwareInstalled() throws Exception
  {
    Faces faces = new ApiRequest();
    String url = "jdbc:h2:mem:scaleoutInstall;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    EMSecurityContext.setSecurityContext(new EMSecurityContext("admin"));
    try (Connection conn = DriverManager.getConnection(url))
    {
      conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(conn);
      ctx.setLocale(Locale.ENGLISH);
      EMExecutionContext.setExecutionContext(ctx);

      Map<String, Object> ms2 = server("ms2", true);
      // Preferred credentials together with a required software install make the new server's host
      // one of the install targets.
      ms2.put("CredOptionSelected", "preferred");
      ms2.put("CredOption", "preferred");
      ms2.put("SwInstallRequired", Boolean.TRUE);
      // a German console names its run apart from the other test's, which may run in the same second
      Map<String, Object> domain = domain();
      domain.put("Locale", Locale.GERMAN);
      String guid = new FMWScaleOutImpl().scaleOut(domain, server("ms1", false), List.<Map>of(ms2), null);

      ProcedureConfiguration submitted = ProcedureManagerFactory.instance(conn).getManager().getSubmittedConfiguration(guid);
      List<Target> hosts = submitted.getConfigData().getTargetList("FMW_TARGETS").getValues();
      // FMW_TARGETS holds exactly one host, the new server's host2.example.com.
      assertEquals(1, hosts.size());
      assertEquals("host2.example.com", hosts.get(0).getName());
    }
    finally
    {
      EMExecutionContext.setExecutionContext(null);
      faces.release();
      EMSecurityContext.clearSecurityContext();
      System.clearProperty("emrep.url");
    }
  }

  /** A web tier host given to the scale-out API is among the OHS hosts of the submitted procedure. */
  @Test
  void webTierHostIsSubmitted() throws Exception
  {
    Faces faces = new ApiRequest();
    String url = "jdbc:h2:mem:scaleoutOhs;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    EMSecurityContext.setSecurityContext(new EMSecurityContext("admin"));
    try (Connection conn = DriverManager.getConnection(url))
    {
      conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(conn);
      ctx.setLocale(Locale.ENGLISH);
      EMExecutionContext.setExecutionContext(ctx);

      // A web tier host with its source and destination managed server endpoints, its instance
      // home and its component name.
      Map<String, Object> ohs = new HashMap<String, Object>();
      ohs.put("HostName", "ohs.example.com");
      ohs.put("SourceMSHost", "host1.example.com");
      ohs.put("SourceMSPort", "8001");
      ohs.put("DestMSHost", "host2.example.com");
      ohs.put("DestMSPort", "8001");
      ohs.put("InstanceHome", "/u01/instances/ohs1");
      ohs.put("OhsComponentName", "ohs1");
      Map<String, Object> domain = domain();
      domain.put("Locale", new Locale("es")); // named apart from the other tests' runs
      String guid = new FMWScaleOutImpl().scaleOut(domain, server("ms1", false), List.<Map>of(server("ms2", true)), List.<Map>of(ohs));

      ProcedureConfiguration submitted = ProcedureManagerFactory.instance(conn).getManager().getSubmittedConfiguration(guid);
      List<Target> hosts = submitted.getConfigData().getTargetList("OHS_HOST").getValues();
      // OHS_HOST holds exactly the one web tier host that was given.
      assertEquals(1, hosts.size());
      assertEquals("ohs.example.com", hosts.get(0).getName());
    }
    finally
    {
      EMExecutionContext.setExecutionContext(null);
      faces.release();
      EMSecurityContext.clearSecurityContext();
      System.clearProperty("emrep.url");
    }
  }
}
