package oracle.sysman.emas.model.security.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/**
 * The system policy page's grants: created through the policy model on the domain's global policy
 * store (a stand-in MBean over loopback JMX that keeps the grants given to it) and found again by
 * the policy search.
 */
class SystemPolicyTest
{
  /** The global policy store of the test: keeps the grants it is given as its SystemPolicy. */
  static class PolicyStore implements DynamicMBean
  {
    final List<CompositeData> grants = new ArrayList<CompositeData>();

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!"SystemPolicy".equals(a))
        throw new AttributeNotFoundException(a);
      try
      {
        CompositeType grantType = grants.get(0).getCompositeType();
        CompositeType policyType =
          new CompositeType("SystemPolicy", "grants", new String[] { "grants" }, new String[] { "grants" },
                            new OpenType<?>[] { new ArrayType<CompositeData[]>(1, grantType) });
        return new CompositeDataSupport(policyType, new String[] { "grants" },
                                        new Object[] { grants.toArray(new CompositeData[0]) });
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }

    public Object invoke(String op, Object[] p, String[] s)
    {
      if ("grantToSystemPolicy".equals(op))
        grants.addAll(Arrays.asList((CompositeData[]) p[0]));
      return null;
    }

    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void grantsMadeOnThePageAreFoundByTheSearch() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    LocateRegistry.createRegistry(port);
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    ObjectName store = new ObjectName("com.oracle.jps:type=JpsGlobalPolicyStore");
    mbs.registerMBean(new PolicyStore(), store);

    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(url))
    {
      MBeanServerConnection conn = connector.getMBeanServerConnection();
      PerRequestMASConnection.getInstance().setMasConn(conn, conn);

      EditPolicyAdminBean model = new EditPolicyAdminBean();
      model.setTargetName("/Farm_base/base");
      model.setTargetType("weblogic_domain");
      model.initializeData();

      Principal user = new Principal();
      user.setPrincipalName("weblogic");
      user.setPrincipalType(Principal.PrincipalType.WLS_USER);
      PermissionInfo read = new PermissionInfo("oracle.security.jps.service.keystore.KeyStoreAccessPermission",
                                               "stripeName=system,keystoreName=trust,alias=*", "", "read");
      model.createGlobalPolicy(null, new ArrayList<Principal>(Arrays.asList(user)),
                               new ArrayList<PermissionInfo>(Arrays.asList(read)));
      PermissionInfo cred = new PermissionInfo("oracle.security.jps.service.credstore.CredentialAccessPermission",
                                               "context=SYSTEM,mapName=*,keyName=*", "", "read");
      model.createGlobalPolicy("file:${common.components.home}/modules/app.jar", new ArrayList<Principal>(),
                               new ArrayList<PermissionInfo>(Arrays.asList(cred)));

      // the principal search: server users come back as such, found by the start of their name
      List<Policy> found = JpsMXBeanUtil.findSystemPolicies(conn, store, Policy.PolicyType.PRINCIPAL.name(),
                                                            PolicyFilter.SearchType.STARTS_WITH_STRING, "web");
      assertEquals(1, found.size());
      Principal p = found.get(0).getPrincipals().get(0);
      assertEquals("weblogic", p.getPrincipalName());
      assertEquals(Principal.PrincipalType.WLS_USER, p.getPrincipalType());
      assertTrue(JpsMXBeanUtil.findSystemPolicies(conn, store, Policy.PolicyType.PRINCIPAL.name(),
                                                  PolicyFilter.SearchType.STARTS_WITH_STRING, "logic").isEmpty());

      // the codebase search of the permission dialog keeps only grants to a code base
      List<Policy> codebase = JpsMXBeanUtil.findSystemPoliciesFull(conn, store,
        new PolicyFilter("", "", "CredentialAccess", "", Policy.PolicyType.CODEBASE.name()));
      assertEquals(1, codebase.size());
      assertEquals("file:${common.components.home}/modules/app.jar", codebase.get(0).getCodebase());
    }
    finally
    {
      PerRequestMASConnection.getInstance().setMasConn(null, null);
      server.stop();
    }
  }
}
