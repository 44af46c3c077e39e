// Stand-in for weblogic: registers the domain's credential store, global policy store and keystore service MBeans, served from the domain file.
package weblogic;

import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/** The credential store (credential entries), the global policy store (systemGrant entries) and the keystore service (keyStore entries) of a domain file. */
class SecurityStores
{
    static void register(DomainFile domain, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        ObjectName credentials = new ObjectName("com.oracle.jps:type=JpsCredentialStore");
        mbs.registerMBean(new oracle.security.jps.mas.mgmt.jmx.credstore.JpsCredentialStore(domain), credentials);
        names.add(credentials);
        ObjectName policy = new ObjectName("com.oracle.jps:type=JpsGlobalPolicyStore");
        mbs.registerMBean(new oracle.security.jps.mas.mgmt.jmx.JpsGlobalPolicyStore(domain), policy);
        names.add(policy);
        ObjectName keyStores = new ObjectName("com.oracle.jps:type=JpsKeyStore");
        mbs.registerMBean(new oracle.security.jps.mas.mgmt.jmx.JpsKeyStore(domain), keyStores);
        names.add(keyStores);
    }
}
