package oracle.sysman.as.wlsc.model.jms.modules;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
 * Create-messaging-module wizard: the module is created in the domain with its descriptor file
 * under the chosen location (the "-jms.xml" suffix added) and targeted as chosen.
 */
class JMSModuleCreateModelBeanTest
{
    /** Stand-in domain: creating a system resource registers it and records the arguments. */
    static final class Domain implements DynamicMBean
    {
        final StandInDomain domain;
        final List<String> created = new ArrayList<>();

        Domain(StandInDomain domain) { this.domain = domain; }

        public Object getAttribute(String a) { return "dom"; }
        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] names) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }

        public Object invoke(String op, Object[] p, String[] s) throws MBeanException
        {
            try
            {
                created.add(op + " " + String.join(" ", (String[]) java.util.Arrays.copyOf(p, p.length, String[].class)));
                ObjectName module = StandInDomain.name("com.bea:Name=" + p[0] + ",Type=JMSSystemResource");
                domain.register(module).set("Name", p[0]).set("Targets", new ObjectName[0]);
                return module;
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
    void createsTheModuleWithItsDescriptorFileAndTargets() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName dom = StandInDomain.name("com.bea:Name=dom,Type=Domain");
            ObjectName ms1 = StandInDomain.name("com.bea:Name=ms1,Type=Server");
            domain.mbs.unregisterMBean(dom);
            Domain standIn = new Domain(domain);
            domain.mbs.registerMBean(standIn, dom);

            MBeanServerConnection conn = domain.connect();
            JMSModuleCreateModelBean model = new JMSModuleCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            model.getJMSModuleDataBean().setName("ordersModule");
            model.getJMSModuleDataBean().setDescriptorFileName("orders");
            model.setLocationinDomain("jms");
            model.getSelectedTargets().add(ms1);
            model.saveChanges();

            assertEquals(List.of("createJMSSystemResource ordersModule jms" + File.separator + "orders-jms.xml"), standIn.created);
            assertArrayEquals(new ObjectName[] { ms1 },
                              (ObjectName[]) domain.mbs.getAttribute(StandInDomain.name("com.bea:Name=ordersModule,Type=JMSSystemResource"), "Targets"));
        }
    }
}
