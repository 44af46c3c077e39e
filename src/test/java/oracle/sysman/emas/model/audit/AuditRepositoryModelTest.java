package oracle.sysman.emas.model.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/**
 * The audit repository page of a domain: the data sources it offers are the domain's JDBC system
 * resources whose JNDI names the audit service accepts, each with its URL and driver properties.
 */
class AuditRepositoryModelTest
{
  /** A bean of the test domain: the attributes it was given; the audit bean accepts one JNDI name. */
  static class Bean implements DynamicMBean
  {
    final Map<String, Object> m = new HashMap<String, Object>();

    Bean(Object... kv)
    {
      for (int i = 0; i < kv.length; i += 2)
        m.put((String) kv[i], kv[i + 1]);
    }

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!m.containsKey(a))
        throw new AttributeNotFoundException(a);
      return m.get(a);
    }

    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { m.put(a.getName(), a.getValue()); }
    public AttributeList setAttributes(AttributeList l) { return l; }

    public Object invoke(String op, Object[] p, String[] s)
    {
      String valid = (String) m.get("valid");
      return Arrays.stream((String[]) p[0]).filter(n -> n.equals(valid)).toArray(String[]::new);
    }

    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void offersTheDataSourcesTheAuditServiceAccepts() throws Exception
  {
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    mbs.registerMBean(new Bean("ServerName", "AdminServer"), new ObjectName(
        "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean"));
    mbs.registerMBean(new Bean("valid", "jdbc/AuditDB"), new ObjectName("com.oracle.jps:type=JpsAudit"));
    dataSource(mbs, "auditDS", "jdbc/AuditDB");
    dataSource(mbs, "appDS", "jdbc/AppDB");
    PerRequestMASConnection.getInstance().setMasConn(mbs, mbs);
    try
    {
      AuditRepositoryModel model = new AuditRepositoryModel();
      model.initializeData();
      List<AuditDatasource> offered = model.getDatasourceDetails(null);
      assertEquals(1, offered.size());
      AuditDatasource ds = offered.get(0);
      assertEquals("jdbc/AuditDB", ds.getJndiName());
      assertEquals("jdbc:h2:mem:auditDS", ds.getUrl());
      assertEquals("user=audit", ds.getProperties());
    }
    finally
    {
      PerRequestMASConnection.getInstance().closeMasConn();
    }
  }

  /** A JDBC system resource and the beans below it, as the domain's configuration holds them. */
  private static void dataSource(MBeanServer mbs, String name, String jndi) throws Exception
  {
    ObjectName res = new ObjectName("com.bea:Name=" + name + ",Type=JDBCSystemResource");
    ObjectName jdbc = new ObjectName("com.bea:Name=" + name + ",Type=weblogic.j2ee.descriptor.wl.JDBCDataSourceBean");
    ObjectName params = new ObjectName("com.bea:Name=" + name + ",Type=weblogic.j2ee.descriptor.wl.JDBCDataSourceParamsBean");
    ObjectName driver = new ObjectName("com.bea:Name=" + name + ",Type=weblogic.j2ee.descriptor.wl.JDBCDriverParamsBean");
    ObjectName props = new ObjectName("com.bea:Name=" + name + ",Type=weblogic.j2ee.descriptor.wl.JDBCPropertiesBean");
    ObjectName user = new ObjectName("com.bea:Name=user,Parent=" + name + ",Type=weblogic.j2ee.descriptor.wl.JDBCPropertyBean");
    mbs.registerMBean(new Bean("JDBCResource", jdbc), res);
    mbs.registerMBean(new Bean("JDBCDataSourceParams", params, "JDBCDriverParams", driver), jdbc);
    mbs.registerMBean(new Bean("DataSourceList", null, "JNDINames", new String[] { jndi }), params);
    mbs.registerMBean(new Bean("Url", "jdbc:h2:mem:" + name, "Properties", props), driver);
    mbs.registerMBean(new Bean("Properties", new ObjectName[] { user }), props);
    mbs.registerMBean(new Bean("Name", "user", "Value", "audit"), user);
  }
}
