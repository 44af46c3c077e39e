package oracle.sysman.as.weblogic.uimodel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;

/**
 * Deployed-application home: the test points of the application's web modules come from the
 * domain runtime (its web module runtimes and the listen addresses of the servers running them),
 * read over a loopback JMX connector.
 */
class WebLogicDeploymentHomeModelTest
{
    @Test
    void webModulesOfTheApplicationGiveTestPointsOnTheirServers() throws Exception
    {
        // the stand-in administration server's domain: ms1 listens on 7001, its runtime naming its host and address;
        // the web modules of two applications running on ms1
        Path domainFile = Files.createTempFile("domain", ".txt");
        Files.writeString(domainFile, String.join("\n", "application/shopApp/targets = ms1", "webModule/shopApp:shop/contextRoot = /shop",
                                                   "application/otherApp/targets = ms1", "webModule/otherApp:other/contextRoot = other", ""));
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        weblogic.Server.populate(mbs, new String[] { "-domain", "base_domain", "-port", "7000", "-servers", "AdminServer,ms1",
                                                     "-domainFile", domainFile.toString() });
        mbs.setAttribute(new ObjectName("com.bea:Type=ServerRuntime,Name=ms1,Location=ms1"), new Attribute("ListenAddress", "host1/10.0.0.1"));
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
        server.start();
        try
        {
            WebLogicDeploymentHomeModel model = new WebLogicDeploymentHomeModel();
            model.setCanonicalName("/farm/base_domain/shopApp");
            model.setWebModTestPoints(new ArrayList<TestPointInfo>());
            model.initWebModules(JMXConnectorFactory.connect(server.getAddress()).getMBeanServerConnection());

            List<String> urls = model.getWebModTestPoints().stream()
                .map(p -> p.getModuleName() + " " + p.getTestUrl()).collect(Collectors.toList());
            assertEquals(List.of("shop http://host1:7001/shop"), urls);
        }
        finally
        {
            server.stop();
        }
    }
}
