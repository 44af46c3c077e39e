package oracle.sysman.as.weblogic.uimodel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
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
    static final class RuntimeBean implements DynamicMBean
    {
        final Map<String, Object> values = new HashMap<>();

        RuntimeBean with(String name, Object value) { values.put(name, value); return this; }

        public Object getAttribute(String a) { return values.get(a); }
        public void setAttribute(Attribute a) { values.put(a.getName(), a.getValue()); }
        public AttributeList getAttributes(String[] names)
        {
            AttributeList l = new AttributeList();
            for (String n : names) l.add(new Attribute(n, values.get(n)));
            return l;
        }
        public AttributeList setAttributes(AttributeList l) { return l; }
        public Object invoke(String op, Object[] p, String[] s) { return null; }
        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(RuntimeBean.class.getName(), "", values.keySet().stream()
                .map(n -> new MBeanAttributeInfo(n, values.get(n).getClass().getName(), n, true, true, false))
                .toArray(MBeanAttributeInfo[]::new), null, null, null);
        }
    }

    @Test
    void webModulesOfTheApplicationGiveTestPointsOnTheirServers() throws Exception
    {
        // the stand-in administration server's domain: ms1 listens on 7001, its runtime naming its host and address
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        weblogic.Server.populate(mbs, new String[] { "-domain", "base_domain", "-port", "7000", "-servers", "AdminServer,ms1" });
        mbs.setAttribute(new ObjectName("com.bea:Type=ServerRuntime,Name=ms1,Location=ms1"), new Attribute("ListenAddress", "host1/10.0.0.1"));
        mbs.registerMBean(new RuntimeBean().with("ModuleId", "shop").with("ContextRoot", "/shop"),
                          new ObjectName("com.bea:Name=ms1_/shop,Type=WebAppComponentRuntime,ApplicationRuntime=shopApp,Location=ms1"));
        mbs.registerMBean(new RuntimeBean().with("ModuleId", "other").with("ContextRoot", "other"),
                          new ObjectName("com.bea:Name=ms1_/other,Type=WebAppComponentRuntime,ApplicationRuntime=otherApp,Location=ms1"));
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
