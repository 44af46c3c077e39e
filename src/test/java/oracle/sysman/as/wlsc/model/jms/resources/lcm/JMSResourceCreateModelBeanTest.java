/*
 * One JUnit test drives the queue-creation wizard end to end against an in-process MBean domain.
 * It registers a module, the module's descriptor bean and one subdeployment, then connects and
 * steps the model through the module choice, the resource type, the form fields and the
 * subdeployment before saving. It then reads the registered beans back directly through
 * domain.mbs. The domain is opened in try-with-resources, so it is closed even when an assertion
 * fails.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Create-messaging-resource wizard: a queue chosen as the type is created in the chosen module's
 * descriptor with the form's JNDI name, targeted through the chosen subdeployment.
 */
class JMSResourceCreateModelBeanTest
{
    @Test
    void createsTheQueueInTheModuleOnItsSubdeployment() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            // The module points at its descriptor through JMSResource and lists its
            // subdeployments, so the wizard can reach both from the module's ObjectName; the
            // descriptor and subdeployment are registered before the module that references them.
            ObjectName module = StandInDomain.name("com.bea:Name=m1,Type=JMSSystemResource");
            ObjectName descriptor = StandInDomain.name("com.bea:Name=m1,Type=weblogic.j2ee.descriptor.wl.JMSBean");
            ObjectName sub = StandInDomain.name("com.bea:Name=sub1,Type=SubDeployment");
            domain.register(descriptor).set("Name", "m1");
            domain.register(sub).set("Name", "sub1");
            domain.register(module).set("Name", "m1").set("JMSResource", descriptor)
                  .set("SubDeployments", new ObjectName[] { sub });

            MBeanServerConnection conn = domain.connect();
            JMSResourceCreateModelBean model = new JMSResourceCreateModelBean();
            // The same connection serves as both the edit and the MAS connection, so whatever the
            // model writes is what the assertions read back from domain.mbs.
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            // The module is chosen before the resource type, and the form is fetched only after
            // the type "queue" is set, because the cast to the queue form relies on that type.
            model.containingJMSModuleSelected(module.toString());
            model.setSelectedResourceType("queue");
            JMSQueueConfigGeneralBean queue = (JMSQueueConfigGeneralBean) model.getDataBean();
            queue.setName("orders");
            queue.setJndiName("jms/orders");
            // The subdeployment is passed as the ObjectName itself, unlike the module, which was
            // passed in its string form.
            model.setSelectedSubdeploymentMBean(sub);
            model.saveChanges();

            // The expected queue's Name key is the form's name, orders; Queues must hold exactly
            // that one name, and SubDeploymentName must be sub1, the Name of the chosen
            // subdeployment bean.
            ObjectName created = StandInDomain.name("com.bea:Name=orders,Type=Queue");
            assertArrayEquals(new ObjectName[] { created }, (ObjectName[]) domain.mbs.getAttribute(descriptor, "Queues"));
            assertEquals("jms/orders", domain.mbs.getAttribute(created, "JNDIName"));
            assertEquals("sub1", domain.mbs.getAttribute(created, "SubDeploymentName"));
            // The domain's activated() flag is also required, so a save that staged the change
            // without activating the edit session fails here.
            assertTrue(domain.activated());
        }
    }
}
