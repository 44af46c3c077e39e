/*
 * Two tests create a messaging module through the model and read the result from the domain. The
 * first gives a name, the descriptor base name orders, the location jms and the target ms1. It
 * expects the domain to list the module, the descriptor file to be jms/orders-jms.xml, and the
 * targets to be ms1. The second gives only a location and expects no descriptor file name on the
 * created module.
 */
package oracle.sysman.as.wlsc.model.jms.modules;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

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
    @Test
    void createsTheModuleWithItsDescriptorFileAndTargets() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            // served names ms1's own Server bean, which the domain serves because ms1 was passed
            // in -servers, so nothing is registered for it.
            ObjectName ms1 = StandInDomain.served("Server", "ms1");

            MBeanServerConnection conn = domain.connect();
            JMSModuleCreateModelBean model = new JMSModuleCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            model.getJMSModuleDataBean().setName("ordersModule");
            model.getJMSModuleDataBean().setDescriptorFileName("orders");
            model.setLocationinDomain("jms");
            // The target is added to the collection returned by getSelectedTargets, which is the
            // selection the save is expected to use.
            model.getSelectedTargets().add(ms1);
            model.saveChanges();

            ObjectName module = StandInDomain.name("com.bea:Name=ordersModule,Type=JMSSystemResource");
            assertArrayEquals(new ObjectName[] { module }, (ObjectName[]) domain.mbs.getAttribute(
                domain.domainName(), "JMSSystemResources"));
            // The expected path joins location and base name with File.separator and adds the
            // suffix: jms, then orders-jms.xml, gives jms/orders-jms.xml on Unix.
            assertEquals("jms" + File.separator + "orders-jms.xml", domain.mbs.getAttribute(module, "DescriptorFileName"));
            assertArrayEquals(new ObjectName[] { ms1 }, (ObjectName[]) domain.mbs.getAttribute(module, "Targets"));
        }
    }

    /** A location without a descriptor file name leaves the file to the default create. */
    @Test
    void createsTheModuleWithTheDefaultDescriptorWhenOnlyALocationIsGiven() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            MBeanServerConnection conn = domain.connect();
            JMSModuleCreateModelBean model = new JMSModuleCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            model.getJMSModuleDataBean().setName("ordersModule");
            model.setLocationinDomain("jms");
            model.saveChanges();

            // The null result shows that no descriptor file name was set when only a location was
            // given.
            assertEquals(null, domain.mbs.getAttribute(StandInDomain.name("com.bea:Name=ordersModule,Type=JMSSystemResource"), "DescriptorFileName"));
        }
    }
}
