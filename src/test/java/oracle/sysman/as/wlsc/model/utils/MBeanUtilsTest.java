/*
 * Exercises the console's model-side JMX helpers against domain beans that
 * weblogic.Server.populate writes into a fresh MBeanServer. One test connects through a loopback
 * RMI connector. It reads cluster membership, then writes a listen port through a wrapper and
 * checks the value both on the typed bean and as a raw attribute. The other tests call the helpers
 * directly: finding an application's runtime on the server that hosts it, turning a URL-encoded
 * handle back into its ObjectName, keeping only completed work, and HTML wrapping.
 */
package oracle.sysman.as.wlsc.model.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.URLEncoder;
import java.util.Arrays;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

import org.junit.jupiter.api.Test;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ServerMBean;

/** The console's JMX helpers against the stand-in administration server's domain beans reached over a loopback connector. */
class MBeanUtilsTest {

    @Test
    void readsTheDomainAndSavesAChangedServerBack() throws Exception {
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        // -clusters c1=s2 puts only s2 in cluster c1 and leaves s1 without one; the cluster
        // assertions below rely on this split.
        weblogic.Server.populate(mbs, new String[] { "-domain", "dom", "-servers", "s1,s2", "-clusters", "c1=s2" });
        ObjectName s2 = new ObjectName("com.bea:Type=Server,Name=s2,Location=dom");

        // The URL has no port, so the connector picks one, and server.getAddress() gives the full
        // address the client connects to.
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
                new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
        server.start();
        // try-with-resources closes the client connection before the finally block stops the
        // server.
        try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress())) {
            BaseModelBean model = new BaseModelBean();
            model.setEditMBeanConnection(connector.getMBeanServerConnection());
            WLSModelContext ctx = model.getWLSModelContext();

            assertEquals(Arrays.asList("s2"), MBeanUtils.getClusterServerNames(ctx, "c1"));
            ServerMBean s2Bean = MBeanUtils.getServerMBean(ctx, "s2");
            assertEquals("c1", s2Bean.getCluster().getName());
            assertNull(MBeanUtils.getServerMBean(ctx, "s1").getCluster());

            WLSMBeanWrapper wrapper = JMXMBeanUtils.getMBean(ctx, new JMXHandle(s2Bean.getObjectName()));
            // The property is named listenPort while the JMX attribute is ListenPort. The value is
            // read back both through the typed bean and directly from the MBeanServer.
            JMXMBeanUtils.updatePropertyValue(ctx, wrapper, 8003, "listenPort");
            assertEquals(8003, s2Bean.getListenPort());
            assertEquals(8003, mbs.getAttribute(s2, "ListenPort"));
        } finally {
            server.stop();
        }
    }

    @Test
    void findsTheApplicationsRuntimeOnTheManagedServerItRunsOn() throws Exception {
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        // -apps hello=ms1 targets the application at ms1 only. AdminServer also exists, so the
        // lookup has two server runtimes to choose between.
        weblogic.Server.populate(mbs, new String[] { "-domain", "dom", "-servers", "AdminServer,ms1", "-apps", "hello=ms1" });
        ObjectName appRuntime = new ObjectName("com.bea:ServerRuntime=ms1,Name=hello,Type=ApplicationRuntime,Location=ms1");
        // The runtime's ApplicationVersion and, next, the deployment's VersionIdentifier are both
        // null, so neither side of the application carries a version.
        mbs.registerMBean(new weblogic.Server.Bean().set("Name", "hello").set("ApplicationName", "hello")
                                                  .set("ApplicationVersion", null), appRuntime);
        ObjectName deployment = new ObjectName("com.bea:Name=hello,Type=AppDeployment");
        mbs.setAttribute(deployment, new javax.management.Attribute("VersionIdentifier", null));
        // AdminServer's runtime lists no application runtimes and ms1's lists only the one
        // registered above, so that runtime can be reached only through ms1.
        mbs.setAttribute(new ObjectName("com.bea:Type=ServerRuntime,Name=AdminServer,Location=AdminServer"),
                         new javax.management.Attribute("ApplicationRuntimes", new ObjectName[0]));
        mbs.setAttribute(new ObjectName("com.bea:Type=ServerRuntime,Name=ms1,Location=ms1"),
                         new javax.management.Attribute("ApplicationRuntimes", new ObjectName[] { appRuntime }));

        BaseModelBean model = new BaseModelBean();
        // Both the edit and the MAS connection are the in-process MBeanServer itself; this test
        // uses no connector.
        model.setEditMBeanConnection(mbs);
        model.setMasConn(mbs);
        WLSModelContext ctx = model.getWLSModelContext();
        AppDeploymentMBean app = (AppDeploymentMBean) MBeanUtils.getRuntimeMBean(ctx, deployment);

        assertEquals(appRuntime, DeploymentUtils.getApplicationRuntimeMBean(ctx, app).getObjectName());
    }

    @Test
    void pageHandleComesBackAsTheSameObjectName() throws Exception {
        // The quoted Name value holds a comma and an escaped quote, characters that ObjectName
        // accepts only inside quotes; the round trip must keep that quoting.
        ObjectName name = new ObjectName("com.bea:Name=\"a,\\\"b\",Type=Server");
        BaseModelBean model = new BaseModelBean();
        // The handle is URL-encoded as a page parameter would be, and getObjectNameFromHandle must
        // still yield the same name and type.
        model.setHandle(URLEncoder.encode(new JMXHandle(name).getObjectIdentifier(), "UTF-8"));
        assertEquals(name, model.getObjectNameFromHandle());
        assertEquals("Server", model.getJMXHandle().getObjectType());
    }

    @Test
    void failedWorkIsNotReportedAsCompleted() {
        ConsoleWorkManagerUtils.init("system");
        weblogic.work.WorkManagerFactory.getInstance().getSystem();
        Runnable ok = () -> { };
        Runnable failing = () -> { throw new IllegalStateException("down"); };
        // The failing runnable throws IllegalStateException, and the result is expected to hold
        // just the runnable that completed, ok.
        assertEquals(Arrays.asList(ok), Arrays.asList(ConsoleWorkManagerUtils.doWork(new Runnable[] { ok, failing })));
    }

    @Test
    void alreadyWrappedTextIsKept() {
        // Text already enclosed in the requested tag is expected back unchanged, not wrapped a
        // second time.
        assertEquals("<b>x</b>", StringUtils.wrapWithHtmlTag("<b>x</b>", "b"));
    }
}
