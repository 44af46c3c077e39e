/*
 * Drives the metric extension module against an in-memory H2 repository. The module is assembled
 * by hand from view objects, and the TMClient factory returns dynamic proxies that log every call
 * ending in MetricExtension. The test creates two versions of a host extension and checks the
 * version list, the latest production version and the stored metric columns. It then inserts an
 * agent association as a deployment would, attaches version 2 to host1, and checks the module's
 * answer, the agent calls in order and the collection rows written for the host. The factory and
 * the security context are process-wide and are restored in finally.
 */
package oracle.sysman.emSDK.core.mext.model.applicationModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextAttachment;
import oracle.sysman.emSDK.core.mext.model.util.MextCollectionItem;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.core.mext.model.util.MextMetric;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.ColumnDescriptor;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.TableDescriptor;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.sdkImpl.core.mext.model.entity.EmMextGroupsEOImpl;
import oracle.sysman.sdkImpl.core.mext.model.entity.EmMextVersionsEOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextAgentAssocVOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextAgentAssocVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextGroupsVOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextGroupsVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextTargetAssocVOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextTargetAssocVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextVersionsVOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextVersionsVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.MgmtTargetsVORowImpl;

import org.junit.jupiter.api.Test;

/**
 * A system metric extension's lifecycle through the metric extension module, as the console
 * runs it: two versions are created and published, and the latest is attached to a host through
 * its agent (which the deployment job already gave the version), with its collection saved for the
 * host in the repository (H2).
 */
class MextAMImplTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after its last connection closes,
   * so the tables the scripts create persist until the JVM ends; MODE switches on H2's
   * compatibility mode.
   */
  private static final String URL = "jdbc:h2:mem:MextAMImplTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
  /**
   * Shared id counter for group and version rows alike, starting at 0 for each test instance, so
   * each new row of either kind takes the next number.
   */
  private int m_ids;

  /** Rows of the view object's entity (rows of the transaction, which outlive the view's cache). */
  private static <R extends ViewRowImpl> Supplier<R> entityRows(Supplier<R> rows)
  {
    // Each row from the factory gets a blank entity at index 0 before it is handed out, so
    // attribute writes have an entity to land in.
    return () -> {
      R row = rows.get();
      row.setEntity(0, new EntityImpl());
      return row;
    };
  }

  private static List<String> names(Enum<?>[] attrs)
  {
    // Attribute names in enum order; the numbers passed after the names to define and defineAltKey
    // are positions in this list.
    return Arrays.stream(attrs).map(Enum::name).collect(Collectors.toList());
  }

  /** The module as its definition makes it: view objects with their rows, keys and accessors. */
  private MextAMImpl createModule(Connection conn)
  {
    MextAMImpl am = new MextAMImpl();
    // The module works on the same connection the test's own SQL uses, so rows written by either
    // are seen by the other.
    am.setConnection(conn);
    EmMextGroupsVOImpl groups = new EmMextGroupsVOImpl();
    EmMextVersionsVOImpl versions = new EmMextVersionsVOImpl();
    Supplier<EmMextGroupsVORowImpl> groupRow = () -> {
      EmMextGroupsVORowImpl g = new EmMextGroupsVORowImpl();
      g.setEntity(0, new EmMextGroupsEOImpl());
      g.getEmMextGroups().setAttribute("MetricGroupId", new Number(++m_ids));
      // Gives each group a versions accessor: a row set over the versions view, filtered to rows
      // with the group's Name and TargetType. Its second callback points a version's group
      // accessor, and its entity's EmMextGroups reference, at this group.
      EmMextGroupsVORowImpl.AttributesEnum.EmMextVersionsVO.put(g, new ViewRowSetImpl(versions,
          v -> g.getName().equals(v.getAttribute("Name")) && g.getTargetType().equals(v.getAttribute("TargetType")),
          v -> {
            EmMextVersionsVORowImpl.AttributesEnum.EmMextGroupsVO.put((EmMextVersionsVORowImpl)v, g);
            ((EmMextVersionsVORowImpl)v).getEmMextVersionsEO().setAttribute("EmMextGroups", g.getEmMextGroups());
          }));
      return g;
    };
    groups.define(groupRow, names(EmMextGroupsVORowImpl.AttributesEnum.values()), 0, 1);
    versions.define(() -> {
      EmMextVersionsVORowImpl v = new EmMextVersionsVORowImpl();
      v.setEntity(0, new EmMextVersionsEOImpl());
      v.getEmMextVersionsEO().setAttribute("MextVersionId", new Number(++m_ids));
      // New versions start with IsRepository set to 0.
      v.getEmMextVersionsEO().setAttribute("IsRepository", new Number(0));
      return v;
    }, names(EmMextVersionsVORowImpl.AttributesEnum.values()), 0, 2, 3);
    versions.defineAltKey("MextVersionIdKey", 4);
    EMViewObjectImpl targets = new EMViewObjectImpl();
    targets.define(entityRows(MgmtTargetsVORowImpl::new), names(MgmtTargetsVORowImpl.AttributesEnum.values()), 1, 2);
    targets.defineAltKey("TargetGuidKey", 0);
    targets.defineAltKey("AgentEmdUrlKey", 2, 5);
    EmMextAgentAssocVOImpl agentAssocs = new EmMextAgentAssocVOImpl();
    agentAssocs.define(entityRows(EmMextAgentAssocVORowImpl::new), names(EmMextAgentAssocVORowImpl.AttributesEnum.values()), 0, 1);
    EmMextTargetAssocVOImpl targetAssocs = new EmMextTargetAssocVOImpl();
    targetAssocs.define(entityRows(EmMextTargetAssocVORowImpl::new), names(EmMextTargetAssocVORowImpl.AttributesEnum.values()), 0, 3);
    targetAssocs.defineAltKey("MetricGroupIdKey", 1, 3);
    // These are the instance names the module resolves; the test also looks up MgmtTargetsVO and
    // EmMextAgentAssocAllVO by them.
    am.addViewObject("EmMextGroupsVO", groups);
    am.addViewObject("EmMextVersionsAllVO", versions);
    am.addViewObject("MgmtTargetsVO", targets);
    am.addViewObject("EmMextAgentAssocAllVO", agentAssocs);
    am.addViewObject("EmMextTargetAssocAllVO", targetAssocs);
    return am;
  }

  private static void addTarget(ViewObjectImpl targets, String guid, String name, String type) throws Exception
  {
    MgmtTargetsVORowImpl t = (MgmtTargetsVORowImpl)targets.createRow();
    t.setTargetGuid(new Raw(guid));
    t.setTargetName(name);
    t.setTargetType(type);
    // Every target gets the same agent URL, which ties host1 to the agent row with GUID 0A02 that
    // the association below names.
    t.setEmdUrl("https://host1:3872/emd/main/");
    t.setMonitoringMode(MgmtTargetsVORowImpl.MON_MODE_DEFAULT);
    targets.insertRow(t);
  }

  @Test
  void publishedVersionIsAttachedToTheHostThroughItsAgent() throws Exception
  {
    // Points the repository URL at the H2 database before the connection is opened below.
    System.setProperty("emrep.url", URL);
    // A synchronized list keeps every recorded call, whichever thread makes it.
    List<String> agentCalls = Collections.synchronizedList(new ArrayList<String>());
    // The default factory is process-wide, so the previous one is kept and restored in finally.
    TMClientFactory previous = TMClientFactory.getDefaultTMClientFactory();
    TMClientFactory.setDefaultTMClientFactory(new TMClientFactory()
    {
      public void setAsDefault() { setDefaultTMClientFactory(this); }

      public oracle.sysman.emSDK.agent.client.TMTargetInstance createTargetInstance() { return null; }

      protected TMClient getTMClient(oracle.sysman.emSDK.agent.comm.TMClientTerminus comm) { return null; }

      protected oracle.sysman.emSDK.agent.comm.TMClientTerminus selectClientTerminus(String url) { return null; }

      public TMClient createTMClient(String url)
      {
        // Each client is a proxy. Calls whose names end in MetricExtension are logged with their
        // arguments joined by spaces. Boolean methods answer false, getAgentURL returns the URL
        // the client was made for, and everything else returns null.
        return (TMClient)Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TMClient.class },
          (p, m, a) -> {
            if (m.getName().endsWith("MetricExtension"))
              agentCalls.add(m.getName() + " " + Arrays.stream(a).map(String::valueOf).collect(Collectors.joining(" ")));
            return m.getReturnType() == boolean.class ? false : m.getName().equals("getAgentURL") ? url : null;
          });
      }
    });
    // The module runs as admin; the context is cleared in finally.
    EMSecurityContext.setSecurityContext(new EMSecurityContext("admin"));
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      // Loads the target and collection tables from classpath scripts into the shared in-memory
      // database.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/mext/model/collections.sql'");
      // The host's repository row, with GUID 0A01, is the one the collection rows are checked
      // against at the end.
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('0A01', 'host1', 'host')");
      MextAMImpl am = createModule(conn);
      ViewObjectImpl targets = (ViewObjectImpl)am.findViewObject("MgmtTargetsVO");
      // The same host and its agent also go in as view rows: host1 with GUID 0A01, and the agent
      // host1:3872 of type oracle_emd with GUID 0A02.
      addTarget(targets, "0A01", "host1", "host");
      addTarget(targets, "0A02", "host1:3872", "oracle_emd");

      Metric metric = new Metric("disk_usage", Metric.TYPE_TABLE);
      metric.setTblDesc(new TableDescriptor());
      // Column index 1, pct_used, is read back from the stored version to check that the
      // definition survived.
      metric.getTblDesc().addColDesc(new ColumnDescriptor("mount", Metric.TYPE_STRING, true));
      metric.getTblDesc().addColDesc(new ColumnDescriptor("pct_used", Metric.TYPE_NUMBER, false));
      CollectionItem coll = new CollectionItem("host", "disk_usage");
      coll.addMetricColl(new MetricColl("host", "disk_usage", "disk_usage"));
      // Two identical updates that differ only in description produce versions 1 and 2, so the
      // numbering comes from the repeated calls, not from the input.
      for (int i = 0; i < 2; i++)
        am.updateSystemMext("host", "1.0", "disk_usage", new MextMetric(metric), new MextCollectionItem(coll),
                            new ArrayList<MextAttachment>(), "Disk usage", "version " + (i + 1));
      MextID v2 = new MextID("host", "disk_usage", new Number(2));
      assertEquals(List.of(new MextID("host", "disk_usage", new Number(1)), v2),
                   am.getMextsInMextGroup("host", "disk_usage", true));
      assertEquals(v2, am.getLatestProductionMext("host", "disk_usage"));
      assertEquals("pct_used", am.getMextMetricDefn(v2).getMetric().getColDescsVector().get(1).getName());

      // the deployment job has put the version on the agent
      EmMextAgentAssocVOImpl agentAssocs = (EmMextAgentAssocVOImpl)am.findViewObject("EmMextAgentAssocAllVO");
      EmMextAgentAssocVORowImpl deployed = (EmMextAgentAssocVORowImpl)agentAssocs.createRow();
      // Uses the stored version id of version 2, found by its three-part key, so the association
      // points at the row that is attached below.
      deployed.setMextVersionId(am.getEmMextVersionsAllVO().findByPrimaryKey("host", "disk_usage", new Number(2)).getMextVersionId());
      deployed.setAgentGuid(new Raw("0A02"));
      agentAssocs.insertRow(deployed);

      MextTargetID host = new MextTargetID("host", "host1");
      am.attachMextToTarget(v2, host, false);

      assertTrue(am.isMextOnTarget(v2, host));
      assertEquals(v2, am.getMextOnTarget("disk_usage", host).getMext());
      // The agent saw a detach and then an attach of version 2 for host:host1; calls starting with
      // "is" are filtered out, since the proxy answers them with false.
      assertEquals(List.of("detachMetricExtension disk_usage host:host1", "attachMetricExtension disk_usage 2 host:host1 true"),
                   agentCalls.stream().filter(c -> !c.startsWith("is")).collect(Collectors.toList()));
      // Joins collections to their metrics for host GUID 0A01 to confirm that the collection was
      // saved for the host in the repository.
      try (ResultSet rs = st.executeQuery("SELECT c.coll_name, m.metric_name FROM mgmt_collections c, mgmt_collection_metrics m"
                                          + " WHERE c.object_guid = '0A01' AND m.object_guid = c.object_guid"))
      {
        assertTrue(rs.next());
        assertEquals("disk_usage disk_usage", rs.getString(1) + " " + rs.getString(2));
      }
    }
    finally
    {
      // Restoring both process-wide settings even on failure keeps later tests from running as
      // admin or with the proxy factory.
      EMSecurityContext.clearSecurityContext();
      TMClientFactory.setDefaultTMClientFactory(previous);
    }
  }
}
