// Stand-in for weblogic: the audit store of a domain, its audit service MBean and the domain's JDBC system resources (data sources) the store is picked from, served from the domain file.
package weblogic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * The audit service (com.oracle.jps:type=JpsAudit, entries audit/store/KEY) and, for each entry
 * jdbcSystemResource/NAME (jndiNames, url, dataSourceList for a multi data source, property.KEY
 * for the driver's properties), the JDBC system resource with its data-source (a generic one, a
 * multi data source with a dataSourceList), data-source parameters, driver parameters, properties and property beans, named below the domain (the first
 * com.bea Domain registered).
 */
class AuditStore
{
    static void register(DomainFile file, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        ObjectName audit = new ObjectName("com.oracle.jps:type=JpsAudit");
        mbs.registerMBean(new oracle.security.jps.mas.mgmt.jmx.JpsAudit(file), audit);
        names.add(audit);
        if (file.names("jdbcSystemResource").isEmpty()) {
            return;
        }
        ObjectName domain = mbs.queryNames(new ObjectName("com.bea:Type=Domain,*"), null).iterator().next();
        for (String ds : file.names("jdbcSystemResource")) {
            String at = ",Parent=[" + domain.getKeyProperty("Name") + "]/JDBCSystemResources[" + ds + "],Path=JDBCResource[" + ds + "]";
            List<ObjectName> properties = new ArrayList<ObjectName>();
            for (Map.Entry<String, String> a : file.attributes("jdbcSystemResource", ds).entrySet()) {
                if (a.getKey().startsWith("property.")) {
                    String p = a.getKey().substring("property.".length());
                    properties.add(register(mbs, "com.bea:Name=" + p + ",Type=weblogic.j2ee.descriptor.wl.JDBCPropertyBean" + at
                                                 + "/JDBCDriverParams/Properties/Properties[" + p + "]",
                                            new Server.Bean().set("Name", p).set("Value", a.getValue()), names));
                }
            }
            ObjectName props = register(mbs, "com.bea:Name=" + ds + ",Type=weblogic.j2ee.descriptor.wl.JDBCPropertiesBean" + at
                                             + "/JDBCDriverParams/Properties",
                                        new Server.Bean().set("Properties", properties.toArray(new ObjectName[0])), names);
            ObjectName driver = register(mbs, "com.bea:Name=" + ds + ",Type=weblogic.j2ee.descriptor.wl.JDBCDriverParamsBean" + at
                                              + "/JDBCDriverParams",
                                         new Server.Bean().set("Url", file.get("jdbcSystemResource", ds, "url")).set("Properties", props), names);
            ObjectName params = register(mbs, "com.bea:Name=" + ds + ",Type=weblogic.j2ee.descriptor.wl.JDBCDataSourceParamsBean" + at
                                              + "/JDBCDataSourceParams",
                                         new Server.Bean().set("JNDINames", file.list("jdbcSystemResource", ds, "jndiNames"))
                                                          .set("DataSourceList", file.get("jdbcSystemResource", ds, "dataSourceList")), names);
            ObjectName resource = register(mbs, "com.bea:Name=" + ds + ",Type=weblogic.j2ee.descriptor.wl.JDBCDataSourceBean" + at,
                                           new Server.Bean().set("Name", ds).set("JDBCDataSourceParams", params).set("JDBCDriverParams", driver)
                                                            .set("DatasourceType", file.get("jdbcSystemResource", ds, "dataSourceList") == null
                                                                                   ? "GENERIC" : "MDS"), names);
            register(mbs, "com.bea:Name=" + ds + ",Type=JDBCSystemResource", new Server.Bean().set("Name", ds).set("JDBCResource", resource), names);
        }
    }

    private static ObjectName register(MBeanServer mbs, String name, Server.Bean bean, List<ObjectName> names) throws Exception
    {
        ObjectName on = new ObjectName(name);
        mbs.registerMBean(bean, on);
        names.add(on);
        return on;
    }
}
