/*
 * Tests the SSL wallet page models against a KeyStore dynamic MBean registered under the ohs1
 * component's name in a private MBean server. That server is exported through an RMI connector on
 * a free loopback port and handed to the page code as the per-request MAS connection. The first
 * test fills the add-certificate-request form and checks the subject and arguments that reach the
 * MBean. The second sets the EM context, connection factory and view-scope wallet model, then
 * checks how the self-signed form is prefilled from the MBean's default DN. Each finally block
 * undoes the shared state it set and stops the connector server.
 */
package oracle.sysman.emas.pagemodel.sslconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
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
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.sslconfig.WalletMetaDataInfo;
import oracle.sysman.emas.model.sslconfig.WalletModel;
import oracle.sysman.emas.model.sslconfig.WalletUtil;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/**
 * The add-certificate-request page: the request for the form's subject is made in the selected
 * wallet on the component's keystore MBean (a test MBean over loopback JMX that records what it is asked).
 */
class WalletPagesTest
{
  /**
   * Answers only the operations the pages call: any other operation returns null, and no attribute
   * can be read.
   */
  static class KeyStore implements DynamicMBean
  {
    /**
     * Each addCertificateRequest is recorded as the operation name followed by arguments 0, 2, 3
     * and 4 joined by spaces; argument 1 is left out.
     */
    final List<String> calls = new ArrayList<String>();
    /**
     * Returned by getDefaultDN; the second test sets it before each page initializes.
     */
    String defaultDN;

    public Object invoke(String op, Object[] p, String[] s)
    {
      if ("addCertificateRequest".equals(op))
      {
        calls.add(op + " " + p[0] + " " + p[2] + " " + p[3] + " " + p[4]);
        // Echoes the subject, so the caller's result shows which DN string the page built.
        return "REQUEST FOR " + p[2];
      }
      if ("getSupportedKeySize".equals(op))
        return new int[] { 1024, 2048 };
      if ("getDefaultKeySize".equals(op))
        return Integer.valueOf(2048);
      if ("getDefaultDN".equals(op))
        return defaultDN;
      return null;
    }

    public Object getAttribute(String a) throws AttributeNotFoundException { throw new AttributeNotFoundException(a); }
    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { }
    public AttributeList setAttributes(AttributeList l) { return l; }
    /**
     * Null feature arrays describe an MBean with no attributes or operations; the MBean server
     * still passes invoke calls straight to a dynamic MBean.
     */
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void certificateRequestIsAddedForTheFormsSubject() throws Exception
  {
    int port;
    // Binding port 0 and closing the socket yields a free port number for the RMI registry.
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    // The registry must exist on that port before the connector server can bind its stub under
    // /jmxrmi.
    LocateRegistry.createRegistry(port);
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    KeyStore keyStore = new KeyStore();
    mbs.registerMBean(keyStore, new ObjectName("oracle.ohs:type=KeyStore,name=ohs1"));

    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(url))
    {
      MBeanServerConnection conn = connector.getMBeanServerConnection();
      // The page code reaches the MBean through this per-request connection, passed for both
      // slots; finally resets it to null.
      PerRequestMASConnection.getInstance().setMasConn(conn, conn);

      WalletModel wallets = new WalletModel();
      wallets.setTargetName("ohs1");
      wallets.setTargetType("oracle_apache");

      CreateWalletAddCRPageModel page = new CreateWalletAddCRPageModel();
      page.setTargetName("ohs1");
      page.setTargetType("oracle_apache");
      page.setCommonName("host1.example.com");
      page.setOrganizationalUnit("Web");
      page.setCountry("US");
      // The recorded call shows 2048 with no spaces, so the padded value is trimmed before it is
      // sent.
      page.setKeySize(" 2048 ");
      page.setAlias("web");
      WalletMetaDataInfo selected = new WalletMetaDataInfo();
      selected.setWalletName("wallet1");
      wallets.setWalletMetaDataInfo(selected);
      // The wallet password is passed in the cyphered form that WalletUtil produces.
      wallets.setWalletPassword(WalletUtil.cypher("welcome1".toCharArray()));

      String request = page.addCerificateRequest(wallets);

      // The subject is built as CN, OU, C from the fields set; organization is still unset, so no
      // O component appears.
      assertEquals("REQUEST FOR CN=host1.example.com,OU=Web,C=US", request);
      assertEquals(List.of("addCertificateRequest wallet1 CN=host1.example.com,OU=Web,C=US 2048 web"),
                   keyStore.calls);

      // an organization with a comma stays one value of the subject
      page.setOrganization("Acme, Inc.");
      // O goes between OU and C, and its comma is escaped with a backslash so it stays one RDN
      // value.
      assertEquals("REQUEST FOR CN=host1.example.com,OU=Web,O=Acme\\, Inc.,C=US", page.addCerificateRequest(wallets));
    }
    finally
    {
      // Resets the shared connection before the server stops, so later code does not pick up this
      // connection.
      PerRequestMASConnection.getInstance().setMasConn(null, null);
      server.stop();
    }
  }

  /** The self-signed wallet form takes its common name and unit from the component's default subject. */
  @Test
  void selfSignedWalletFormIsPrefilledFromTheDefaultSubject() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    LocateRegistry.createRegistry(port);
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    KeyStore keyStore = new KeyStore();
    mbs.registerMBean(keyStore, new ObjectName("oracle.ohs:type=KeyStore,name=ohs1"));

    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(url))
    {
      MBeanServerConnection conn = connector.getMBeanServerConnection();
      PerRequestMASConnection.getInstance().setMasConn(conn, conn);
      // The self-signed form also needs a connection factory for the domain and a current EM
      // context naming the ohs1 component.
      AppServerLogin.setEMASConnectionFactory(new EMASConnectionFactory("/Farm_base/base", "weblogic_domain", "localhost", 0,
                                                                        "weblogic", null, null, List.of("Admin"), null));
      EMContext.setCurrentEMContext(new EMContext(new ContextObject("ohs1", "oracle_apache")));
      // The page expects a WalletModel in view scope under this key; finally clears the scope.
      AdfUtil.viewScope().put("emas_model_sslconfig_WalletModel", new WalletModel());

      // CN=host1.example.com,OU=Web,C=US is split into its CN and OU values: common name
      // host1.example.com, unit Web.
      keyStore.defaultDN = "CN=host1.example.com,OU=Web,C=US";
      CreateSelfSignedWalletPageModel page = new CreateSelfSignedWalletPageModel();
      page.initializeData();
      assertEquals("host1.example.com Web", page.getCommonName() + " " + page.getOrganizationalUnit());

      keyStore.defaultDN = "CN=host1.example.com";
      // A new page model re-reads the DN now set on the MBean; with no OU component the unit stays
      // null.
      page = new CreateSelfSignedWalletPageModel();
      page.initializeData();
      assertEquals("host1.example.com null", page.getCommonName() + " " + page.getOrganizationalUnit());
    }
    finally
    {
      AdfUtil.viewScope().clear();
      EMContext.setCurrentEMContext(null);
      AppServerLogin.setEMASConnectionFactory(null);
      PerRequestMASConnection.getInstance().setMasConn(null, null);
      server.stop();
    }
  }
}
