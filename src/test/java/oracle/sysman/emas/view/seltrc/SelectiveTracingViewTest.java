/*
 * Registers a hand-written tracing manager MBean on the platform MBean server, then has the
 * selective tracing view start a trace through it. The test checks both the raw arguments the view
 * passed to startTracing and the active-trace list the view reads back from the manager. The
 * manager keeps every call to startTracing and turns each into one active-trace row. It answers
 * the listing operations the page calls with empty arrays.
 */
package oracle.sysman.emas.view.seltrc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.seltrc.SelectiveTracingModel;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/** The selective tracing page starts a trace on the domain's tracing manager and lists it as active. */
class SelectiveTracingViewTest
{
  /** The domain's tracing manager: keeps the traces started, no loggers or providers. */
  public static class TracingManager implements DynamicMBean
  {
    /**
     * Rows returned by getActiveTraces, one added per startTracing call.
     */
    final List<CompositeData> active = new ArrayList<CompositeData>();
    /**
     * The raw parameter arrays of each startTracing call, read by the test to check what the view
     * sent.
     */
    final List<Object[]> started = new ArrayList<Object[]>();

    /**
     * Dispatches by operation name, since a DynamicMBean receives every operation through this one
     * method; names not matched below return null.
     */
    public Object invoke(String op, Object[] p, String[] sig)
    {
      try
      {
        if (op.equals("startTracing"))
        {
          started.add(p);
          // The row maps startTracing's arguments by position: p[4] becomes level, p[2] attrName,
          // p[3] attrValue and p[6] desc, and the times are fixed.
          String[] names = { "internalId", "traceId", "level", "attrName", "attrValue", "desc", "expirationTime", "startTime", "stopTime" };
          OpenType<?>[] types = { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
                                  SimpleType.STRING, SimpleType.LONG, SimpleType.LONG, SimpleType.LONG };
          active.add(new CompositeDataSupport(new CompositeType("Trace", "Trace", names, names, types), names,
              new Object[] { "1", "trace-1", p[4], p[2], p[3], p[6], 1800000L, 1L, 0L }));
          return "trace-1";
        }
      }
      catch (Exception e)
      {
        // Building the composite type and data can throw checked open-data exceptions, which this
        // invoke does not declare, so they are wrapped.
        throw new IllegalStateException(e);
      }
      if (op.equals("getActiveTraces"))
        return active.toArray(new CompositeData[0]);
      if (op.equals("getAvailableProviders") || op.equals("getEnabledProviders"))
        return new String[0];
      if (op.equals("getTraceProviderInfo") || op.equals("getHistory"))
        return new CompositeData[0];
      return null;
    }

    public Object getAttribute(String a) { return null; }
    public AttributeList getAttributes(String[] a) { return new AttributeList(); }
    public void setAttribute(Attribute a) { }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void startsATraceForTheApplicationAndListsItAsActive() throws Exception
  {
    MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    // The manager is registered under this name; the started list checked below shows that the
    // view's calls reach it.
    ObjectName name = new ObjectName("oracle.tracing:type=TracingManagerMXBean,name=domain");
    TracingManager manager = new TracingManager();
    server.registerMBean(manager, name);
    // The view's connection is set to the platform MBean server, where the manager was just
    // registered.
    PerRequestMASConnection.getInstance().setMasConn(server, server);
    try
    {
      // The model is placed in view scope under its EL name so that the view finds it when it
      // starts and lists traces.
      AdfUtil.scope("viewScope").put("emas_model_seltrc_SelectiveTracingModel", new SelectiveTracingModel());
      SelectiveTracingView view = new SelectiveTracingView();
      view.setAppNameValue("app1");
      view.setDescription("slow orders");
      view.startTracing();

      Object[] p = manager.started.get(0);
      assertEquals("app1", p[3]);
      // The test never sets 30, so it is the value the view sends by default at p[5].
      assertEquals(30L, p[5]);
      assertEquals("slow orders", p[6]);
      assertEquals(1, view.getActiveTraces().size());
      assertEquals("trace-1", view.getActiveTraces().get(0).getTraceId());
      // The row's attribute value is p[3] from startTracing, so the active trace reports the
      // application name.
      assertEquals("app1", view.getActiveTraces().get(0).getAttributeValue());
    }
    finally
    {
      PerRequestMASConnection.getInstance().closeMasConn();
      server.unregisterMBean(name);
      AdfUtil.scope("viewScope").clear();
    }
  }
}
