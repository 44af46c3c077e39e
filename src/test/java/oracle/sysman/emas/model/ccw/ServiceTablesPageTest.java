package oracle.sysman.emas.model.ccw;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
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

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The service table pages, opened from the console start on a domain: an endpoint published on the
 * entry page is listed, with its URLs, in the domain's local service table.
 */
class ServiceTablesPageTest
{
  private static final String URL = "jdbc:h2:mem:ServiceTablesPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** Stand-in service table of the domain: keeps what is published and lists it as local entries. */
  static final class ServiceTable implements DynamicMBean
  {
    final List<CompositeData> published = new ArrayList<CompositeData>();

    public Object invoke(String op, Object[] p, String[] s)
    {
      try
      {
        if (op.equals("publish"))
          return published.add((CompositeData) p[p.length - 1]);
        List<CompositeData> entries = new ArrayList<CompositeData>();
        if (op.equals("query") && p.length == 1)
          for (CompositeData ep : published)
          {
            CompositeType t = new CompositeType("Entry", "Entry", new String[] { "endPoint", "promoted", "valid", "lastPublishedDate" },
                new String[] { "e", "p", "v", "d" }, new OpenType<?>[] { ep.getCompositeType(), SimpleType.BOOLEAN, SimpleType.BOOLEAN, SimpleType.DATE });
            entries.add(new CompositeDataSupport(t, new String[] { "endPoint", "promoted", "valid", "lastPublishedDate" },
                                                 new Object[] { ep, false, true, new Date() }));
          }
        return entries.toArray(new CompositeData[0]);
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
    public Object getAttribute(String a) { return null; }
    public void setAttribute(Attribute a) { }
    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void publishedEndPointIsListedInTheLocalTable() throws Exception
  {
    System.setProperty("emrep.url", URL);
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName name = new ObjectName("oracle.as.ccw:type=ServiceTable");
    mbs.registerMBean(new ServiceTable(), name);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (Connection conn = DriverManager.getConnection(URL); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/Farm01/dom1','weblogic_domain',NULL,NULL,'h1',NULL)");

      console.openPage("/as-ccw-editServiceTableEntry", "/Farm01/dom1", "weblogic_domain");
      ServiceTableEntryModel entryModel = (ServiceTableEntryModel) AdfUtil.resolveVariable(ServiceTableEntryModel.BEAN_NAME);
      EndPoint ep = new EndPoint();
      ep.setServiceId("urn:svc:orders");
      ep.setServiceType("JaxWS");
      ep.getConnection().setPlainURL("http://h1:7001/orders");
      ep.getConnection().setSSLURL("https://h1:7002/orders");
      entryModel.publishEndPoint("LOCAL", false, ep, oracle.sysman.emas.model.ccw.Connection.Type.JaxWSConnection, "Global");

      console.openPage("/as-ccw-serviceTables", "/Farm01/dom1", "weblogic_domain");
      ServiceTablesModel tables = (ServiceTablesModel) AdfUtil.resolveVariable(ServiceTablesModel.BEAN_NAME);
      assertEquals(1, tables.getLocalSvcTableEntries().size());
      oracle.sysman.emas.model.ccw.Connection listed = tables.getLocalSvcTableEntries().get(0).getEndPoint().getConnection();
      assertEquals("urn:svc:orders", tables.getLocalSvcTableEntries().get(0).getEndPoint().getServiceId());
      assertEquals("http://h1:7001/orders https://h1:7002/orders http://h1:7001/orders JaxWSConnection",
                   listed.getPlainURL() + " " + listed.getSSLURL() + " " + listed.getDefaultURL() + " " + listed.getType());
      assertEquals(0, tables.getSharedSvcTableEntries().size());
    }
    finally
    {
      mbs.unregisterMBean(name);
      System.clearProperty("emrep.url");
      console.stop();
    }
  }
}
