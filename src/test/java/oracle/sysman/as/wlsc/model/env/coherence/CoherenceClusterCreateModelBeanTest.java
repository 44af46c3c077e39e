package oracle.sysman.as.wlsc.model.env.coherence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Create-grid-cluster wizard: the cluster system resource is created in the domain within the edit
 * session, its cluster parameters (multicast mode, port, address) written, and the chosen server
 * pointed at it.
 */
class CoherenceClusterCreateModelBeanTest
{
    /** Stand-in domain: creating a grid cluster registers it with its resource and parameters beans. */
    static final class Domain implements DynamicMBean
    {
        final StandInDomain domain;

        Domain(StandInDomain domain) { this.domain = domain; }

        public Object getAttribute(String a) { return "dom"; }
        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] names) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }

        public Object invoke(String op, Object[] p, String[] s) throws MBeanException
        {
            try
            {
                ObjectName params = StandInDomain.name("com.bea:Name=" + p[0] + ",Type=CoherenceClusterParams");
                ObjectName resource = StandInDomain.name("com.bea:Name=" + p[0] + ",Type=CoherenceClusterResource");
                ObjectName cluster = StandInDomain.name("com.bea:Name=" + p[0] + ",Type=CoherenceClusterSystemResource");
                domain.register(params).set("Name", p[0]);
                domain.register(resource).set("Name", p[0]).set("CoherenceClusterParams", params);
                domain.register(cluster).set("Name", p[0]).set("Resource", resource);
                return cluster;
            }
            catch (Exception e)
            {
                throw new MBeanException(e);
            }
        }

        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(getClass().getName(), "", new MBeanAttributeInfo[] {
                new MBeanAttributeInfo("Name", String.class.getName(), "", true, false, false) }, null, null, null);
        }
    }

    @Test
    void createsTheClusterWithItsMulticastParametersAndTargetsTheServer() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            ObjectName dom = domain.domainName();
            domain.mbs.unregisterMBean(dom);
            domain.mbs.registerMBean(new Domain(domain), dom);
            ObjectName server = StandInDomain.served("Server", "ms1");

            MBeanServerConnection conn = domain.connect();
            CoherenceClusterCreateModelBean model = new CoherenceClusterCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            model.getDataBean().setName("grid1");
            model.getDataBean().setClusteringMode("multicast");
            model.getDataBean().setClusterListenPort(7575);
            model.getSelectedTargets().add(server);
            model.saveChanges();

            ObjectName params = StandInDomain.name("com.bea:Name=grid1,Type=CoherenceClusterParams");
            assertEquals("multicast", domain.mbs.getAttribute(params, "ClusteringMode"));
            assertEquals(7575, domain.mbs.getAttribute(params, "ClusterListenPort"));
            assertEquals("231.1.1.1", domain.mbs.getAttribute(params, "MulticastListenAddress"));
            assertEquals(StandInDomain.name("com.bea:Name=grid1,Type=CoherenceClusterSystemResource"),
                         domain.mbs.getAttribute(server, "CoherenceClusterSystemResource"));
            assertTrue(domain.activated());
        }
    }
}
