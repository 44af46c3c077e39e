// Stand-in for weblogic: the configuration MBeans of the domain's JRF web services (service, port and operation configurations), served from the domain file.
package weblogic;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * A web service entry webService/SERVER:APP:SERVICE that names its web module (module) is a JRF
 * web service: its ports webServicePort/SERVER:APP:SERVICE:PORT get port configurations
 * (oracle.j2ee.config, type WebServicesConfig.WebServiceConfig.WebServicePortConfig) listed by the
 * service's configuration and listing their operations (the port's operations, comma-separated);
 * with provider = true the service is a provider and its ports get provider port configurations
 * (WebServicesConfig.ProviderConfig.ProviderPortConfig). A port configuration gives the service's
 * uri as its endpoint address, the port's transport and its policy subject.
 */
class JrfWebServiceConfigs
{
    static void register(DomainFile file, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (String service : file.names("webService")) {
            String module = file.get("webService", service, "module");
            if (module == null) {
                continue;
            }
            String[] k = service.split(":"); // server:application:service
            boolean provider = Boolean.parseBoolean(file.get("webService", service, "provider"));
            String at = "oracle.j2ee.config:Location=" + k[0] + ",J2EEApplication=" + k[1] + ",Application=" + k[1] + ",WebModule=" + module;
            List<ObjectName> ports = new ArrayList<ObjectName>();
            for (String port : file.names("webServicePort")) {
                if (!port.startsWith(service + ":")) {
                    continue;
                }
                String p = port.substring(service.length() + 1);
                Server.Bean config = new Server.Bean().set("EndpointAddressURI", file.get("webService", service, "uri"))
                    .set("Transport", file.get("webServicePort", port, "transport"))
                    .set("PolicySubjectResourcePattern", file.get("webServicePort", port, "policySubject"));
                ObjectName on;
                if (provider) {
                    on = new ObjectName(at + ",WebServicesConfig.ProviderConfig=" + k[2] + ",name=" + p
                                        + ",type=WebServicesConfig.ProviderConfig.ProviderPortConfig,wsconfigtype=ProviderPortConfig");
                }
                else {
                    String in = at + ",WebServicesConfig.WebServiceConfig=" + ObjectName.quote(k[2]);
                    List<ObjectName> operations = new ArrayList<ObjectName>();
                    for (String op : file.list("webServicePort", port, "operations")) {
                        operations.add(register(mbs, new ObjectName(in + ",WebServicesConfig.WebServiceConfig.WebServicePortConfig=" + p + ",name=" + op
                                                                    + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig.WebServiceOperationConfig"),
                                                new Server.Bean(), names));
                    }
                    on = new ObjectName(in + ",name=" + p + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig");
                    config.set("WebServiceOperationConfigs", operations.toArray(new ObjectName[0]));
                }
                ports.add(register(mbs, on, config, names));
            }
            if (!provider) {
                register(mbs, new ObjectName(at + ",name=" + ObjectName.quote(k[2]) + ",type=WebServicesConfig.WebServiceConfig,wsconfigtype=WebServiceConfig"),
                         new Server.Bean().set("WebServicePortConfigs", ports.toArray(new ObjectName[0])), names);
            }
        }
    }

    private static ObjectName register(MBeanServer mbs, ObjectName on, Server.Bean bean, List<ObjectName> names) throws Exception
    {
        mbs.registerMBean(bean, on);
        names.add(on);
        return on;
    }
}
