// Stand-in for weblogic: the runtime MBeans of the domain file's web-service operations, JAX-RS applications with their resources and resource methods, and web-service clients with their ports, port configurations and operations.
package weblogic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.management.runtime.WebServiceRuntime;

/**
 * Entries, each an MBean whose attributes are the entry's (see WebServiceRuntime), named as the
 * server's runtime MBeans are (ServerRuntime and Location the server):
 * webServiceOperation/SERVER:APP:SERVICE:PORT:OPERATION, an operation of the webServicePort
 * SERVER:APP:SERVICE:PORT, listed as its Operations; jaxRsApplication/SERVER:APP:MODULE:NAME, a
 * JAX-RS application of the web module MODULE, jaxRsResource/SERVER:APP:MODULE:NAME:RESOURCE, a
 * resource of it, jaxRsMethod/SERVER:APP:MODULE:NAME:RESOURCE:METHOD, a method of that resource;
 * webServiceClient/SERVER:APP:MODULE:REF:PORT, a port of the module's service reference REF: its
 * configuration (a WseePortConfigurationRuntime of REF) and its runtime with its policy runtime, which
 * the client runtime REF names as its Port (its first port), with the operations
 * webServiceClientOperation/SERVER:APP:MODULE:REF:PORT:OPERATION; and jrfClientPort/SERVER:APP:MODULE:PORT,
 * a JRF client port's configuration (see registerJrfClientPorts).
 */
final class WebServiceRuntimes
{
    private static final String[][] JAX_RS = {
        { "jaxRsApplication", "JaxRsApplicationRuntime", "ApplicationRuntime", "WebAppComponentRuntime", "Name" },
        { "jaxRsResource", "JaxRsResourceRuntime", "ApplicationRuntime", "WebAppComponentRuntime", "JaxRsApplicationRuntime", "Name" },
        { "jaxRsMethod", "JaxRsResourceMethodRuntime", "ApplicationRuntime", "WebAppComponentRuntime", "JaxRsApplicationRuntime",
          "JaxRsResourceRuntime", "Name" } };

    private WebServiceRuntimes()
    {
    }

    /** Registers the operation runtimes of the webServicePort entry and answers their names. */
    static ObjectName[] operations(DomainFile file, MBeanServer mbs, String port, List<ObjectName> names) throws Exception
    {
        return children(file, mbs, "webServiceOperation", port, names, "WseeOperationRuntime", "ApplicationRuntime", "WseeRuntime",
                        "WseePortRuntime", "Name");
    }

    static void register(DomainFile file, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (String[] j : JAX_RS) {
            for (String entry : file.names(j[0])) {
                register(file, mbs, j[0], entry, name(j[1], entry, Arrays.copyOfRange(j, 2, j.length)),
                         new HashMap<String, Object>(), false, names);
            }
        }
        for (String c : file.names("webServiceClient")) {
            Map<String, Object> port = new HashMap<String, Object>();
            port.put("WseePortConfigurationRuntimeMBean",
                     register(file, mbs, "webServiceClient", c, name("WseePortConfigurationRuntime", c, "ApplicationRuntime",
                                                                     "WebAppComponentRuntime", "WseeClientConfigurationRuntime", "Name"),
                              new HashMap<String, Object>(), true, names));
            port.put("Operations", children(file, mbs, "webServiceClientOperation", c, names, "WseeClientOperationRuntime",
                                            "ApplicationRuntime", null, "WseeClientRuntime", "WseeClientPortRuntime", "Name"));
            Map<String, Object> client = new HashMap<String, Object>();
            client.put("Port", register(file, mbs, "webServiceClient", c, name("WseeClientPortRuntime", c, "ApplicationRuntime", null,
                                                                               "WseeClientRuntime", "Name"), port, true, names));
            register(file, mbs, "webServiceClient", c, name("WseePortPolicyRuntime", c, "ApplicationRuntime", null, "WseeClientRuntime",
                                                            "WseeClientPortRuntime"), new HashMap<String, Object>(), true, names);
            ObjectName on = name("WseeClientRuntime", c, "ApplicationRuntime", "WebAppComponentRuntime", "Name");
            if (!mbs.isRegistered(on)) {
                register(file, mbs, "webServiceClient", c, on, client, true, names);
            }
        }
        registerJrfClientPorts(file, mbs, names);
    }

    /**
     * jrfClientPort/SERVER:APP:MODULE:PORT, a JRF client port's configuration of the type given
     * (its type attribute, for example WSAsyncCallbackClients.WSAsyncCallbackClient for the
     * asynchronous callback client of the module's JRF ports), named as the JRF web-service
     * configurations are.
     */
    private static void registerJrfClientPorts(DomainFile file, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (String c : file.names("jrfClientPort")) {
            String[] k = c.split(":"); // server:application:module:port
            String type = file.get("jrfClientPort", c, "type");
            register(file, mbs, "jrfClientPort", c, new ObjectName("oracle.j2ee.config:Location=" + k[0] + ",J2EEApplication=" + k[1] + ",Application="
                                                                   + k[1] + ",WebModule=" + k[2] + ",name=" + k[3] + ",type=" + type + ",wsconfigtype="
                                                                   + type.substring(type.lastIndexOf('.') + 1)),
                     new HashMap<String, Object>(), true, names);
        }
    }

    /**
     * com.bea:ServerRuntime=SERVER,Location=SERVER, then each further part of the entry under the
     * key given for it (a null key leaves the part out), Type=type.
     */
    private static ObjectName name(String type, String entry, String... keys) throws MalformedObjectNameException
    {
        String[] k = entry.split(":");
        StringBuilder on = new StringBuilder("com.bea:ServerRuntime=" + k[0] + ",Location=" + k[0]);
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null) {
                on.append(',').append(keys[i]).append('=').append(k[i + 1]);
            }
        }
        return new ObjectName(on + ",Type=" + type);
    }

    private static ObjectName register(DomainFile file, MBeanServer mbs, String kind, String entry, ObjectName on, Map<String, Object> links,
                                       boolean intCounts, List<ObjectName> names) throws Exception
    {
        links.put("Name", on.getKeyProperty("Name"));
        mbs.registerMBean(new WebServiceRuntime(file, kind, entry, links, intCounts), on);
        names.add(on);
        return on;
    }

    /** Registers the runtimes of the kind's entries below parent (PARENT:NAME) and answers their names. */
    private static ObjectName[] children(DomainFile file, MBeanServer mbs, String kind, String parent, List<ObjectName> names, String type,
                                         String... keys) throws Exception
    {
        List<ObjectName> children = new ArrayList<ObjectName>();
        for (String e : file.names(kind)) {
            if (e.startsWith(parent + ":") && e.indexOf(':', parent.length() + 1) < 0) {
                children.add(register(file, mbs, kind, e, name(type, e, keys), new HashMap<String, Object>(), true, names));
            }
        }
        return children.toArray(new ObjectName[0]);
    }
}
