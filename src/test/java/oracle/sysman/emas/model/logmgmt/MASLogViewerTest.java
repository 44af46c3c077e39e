/*
 * Starts a JMX connector server on a free port and registers a LogQuery MBean that answers log
 * queries from in-memory records. Fills an H2 repository with a domain, its server, their
 * association, the server's availability, target properties including the JMX service URL on that
 * port, and a monitoring credential for the domain. With the security and execution contexts set,
 * MASLogViewer is initialised on the server target, lists its log providers, builds a query handle
 * from a case-insensitive message-text search and reads the matching messages. LogQuery keeps the
 * condition from executeQuery and applies it in getQueryResultsAsXml, so the viewer's calls must
 * come in that order.
 */
package oracle.sysman.emas.model.logmgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.logmgmt.LogMessage;
import oracle.sysman.emSDK.logmgmt.LogProvider;
import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.SearchCriteria;
import oracle.sysman.emSDK.logmgmt.SearchElement;
import oracle.sysman.emSDK.logmgmt.SearchOperation;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The log viewer finds a server's domain in the repository, connects to the domain's
 * administration server with its monitoring credential and searches the server's messages
 * through the server's log query service.
 */
class MASLogViewerTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the database alive, so the viewer's own connections opened through
   * emrep.url see the rows inserted through keep.
   */
  private static final String URL = "jdbc:h2:mem:MASLogViewerTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** The server's log query service: its messages, searched by the condition's text terms. */
  public static class LogQuery implements DynamicMBean
  {
    /**
     * Each record pairs the plain message text, used for matching, with the XML form that is
     * returned to the caller.
     */
    final List<String[]> records = new ArrayList<String[]>(); // text, ODL XML
    /**
     * Set by executeQuery and read by getQueryResultsAsXml, so fetching results before
     * executeQuery fails on null.
     */
    CompositeData condition;
    /**
     * Becomes true after the first fetch, so every later fetch returns an empty array.
     */
    boolean read;

    /**
     * Dispatches on the operation name; an operation it does not know returns null.
     */
    public Object invoke(String op, Object[] p, String[] sig)
    {
      // Returns the targets it was given, so every requested target counts as valid.
      if (op.equals("validateTargets"))
        return p[0];
      // Every query gets the same id, and a single condition field is shared, so only one query is
      // tracked at a time.
      if (op.equals("createQuery"))
        return "q1";
      // The second argument holds the search condition and replaces any earlier one.
      if (op.equals("executeQuery"))
        condition = (CompositeData) p[1];
      if (op.equals("getQueryResultsAsXml"))
      {
        List<String> out = new ArrayList<String>();
        String[] fields = (String[]) condition.get("fields");
        String[] values = (String[]) condition.get("values");
        for (String[] r : records)
          if (read == false && (fields.length == 0 || fields[0].equals("MSG_TEXT") && r[0].toLowerCase().contains(values[0].toLowerCase())))
            out.add(r[1]);
        read = true;
        return out.toArray(new String[0]);
      }
      return null;
    }

    public Object getAttribute(String a) { return null; }
    public AttributeList getAttributes(String[] a) { return new AttributeList(); }
    public void setAttribute(Attribute a) { }
    public AttributeList setAttributes(AttributeList l) { return l; }
    /**
     * MBeanInfo accepts null arrays for attributes, constructors, operations and notifications and
     * reads them as empty.
     */
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  private static String record(String type, String text)
  {
    return "<msg time='2026-12-15T09:00:00.000+00:00' comp_id='AdminServer' type='" + type + "' level='1' "
      + "module='weblogic.deploy' msg_id='BEA-149205'><supplAttrs><attr name='TARGET'>/base_domain/AdminServer</attr>"
      + "</supplAttrs><txt>" + text + "</txt></msg>";
  }

  @Test
  void searchesTheServerMessagesThroughItsLogQueryService() throws Exception
  {
    int port;
    // Binding port 0 lets the operating system pick a free port; the socket closes before the
    // server starts, which frees the port for the server to take.
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    // The connector server listens on that port, and the serviceURL stored below points at it.
    JMXConnectorServer admin = weblogic.Server.start("-port", String.valueOf(port));
    LogQuery query = new LogQuery();
    query.records.add(new String[] { "Failed to deploy app1", record("ERROR", "Failed to deploy app1") });
    query.records.add(new String[] { "Server started", record("NOTIFICATION", "Server started") });
    // The ObjectName carries AdminServer as both name and Location, the same server name as the
    // ServerNames property inserted below.
    admin.getMBeanServer().registerMBean(query, new ObjectName("oracle.logging:type=LogQuery,name=AdminServer,Location=AdminServer"));

    // Set before any repository access, so code that reaches the repository through this property
    // opens the same in-memory database.
    System.setProperty("emrep.url", URL);
    try (Connection keep = DriverManager.getConnection(URL, "", ""); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/logmgmt/logviewer.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','/Farm_base/base_domain','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','/Farm_base/base_domain/AdminServer','weblogic_j2eeserver',NULL,NULL,'h1',NULL)");
      // Associates server S1 with domain D1; this row links the server to its domain in the
      // repository.
      st.execute("INSERT INTO GC_AGENT_ASSOC_INSTANCES VALUES ('S1','D1','farm')");
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('S1', 1)");
      // The domain's serviceURL embeds the chosen port, so the viewer connects to the connector
      // server started above.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','serviceURL','service:jmx:rmi://127.0.0.1/jndi/rmi://127.0.0.1:"
                 + port + "/weblogic.management.mbeanservers.domainruntime')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','isJRFApplicable','true')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S1','ServerNames','AdminServer')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S1','ObjectName','com.bea:Name=AdminServer,Type=Server')");
      // Stores the domain's monitoring credential under DomainCredsMonitoring for the domain
      // target.
      new EMCredentialServiceImpl().setMonitoringCredentialToRepos(null, "/Farm_base/base_domain", "weblogic_domain",
          "DomainCredsMonitoring", new EMCredential("weblogic_domain", "MonitorCreds", Arrays.asList(
              new EMCredentialAttribute("typeUsername", "weblogic".toCharArray()),
              new EMCredentialAttribute("typePassword", "welcome1".toCharArray()))));
      // Both contexts are set before init and cleared in finally, so later tests do not inherit
      // them.
      EMSecurityContext.setSecurityContext(new EMSecurityContext("SYSMAN", true));
      // The execution context gets its own connection to the same database, separate from keep.
      EMExecutionContext.getExecutionContext().setConnection(DriverManager.getConnection(URL, "", ""));

      TargetInstance server = new TargetInstance("weblogic_j2eeserver", "/Farm_base/base_domain/AdminServer");
      MASLogViewer viewer = new MASLogViewer();
      viewer.init(server, Locale.ENGLISH);
      List<LogProvider> providers = viewer.getLogProviders();
      assertEquals(1, providers.size());
      // validateTargets echoes its input, so the valid targets are exactly the server that was
      // passed to init.
      assertEquals(Arrays.asList(server), viewer.getValidTargets(providers.get(0)));

      SearchCriteria criteria = new SearchCriteria();
      // The upper-case DEPLOY tests the ignore-case match against "Failed to deploy app1".
      criteria.setSearchElements(Arrays.asList(new SearchElement(SearchTag.MESSAGE_TEXT, "DEPLOY", SearchOperation.OP_CONTAINS_IGNORE_CASE)));
      Object handle = viewer.getQueryHandle(providers.get(0), criteria, -1);
      // Only the ERROR record contains "deploy", so exactly one message comes back.
      List<LogMessage> messages = viewer.getLogMessages(handle, 10);
      assertEquals(1, messages.size());
      assertEquals("Failed to deploy app1", messages.get(0).getMessageText());
      // The message type comes from the type attribute, ERROR, in that record's XML.
      assertEquals(MessageType.ERROR, messages.get(0).getMessageType());
      assertEquals(server, messages.get(0).getTargetInstance());
      // The handle and the viewer are closed before finally stops the server.
      viewer.closeQueryHandle(handle);
      viewer.close();
    }
    finally
    {
      EMSecurityContext.clearSecurityContext();
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
      admin.stop();
    }
  }
}
