/*
 * Checks that the distributed queue monitoring table gives a single row for member dq-member1.
 * That row holds the runtime of queue q1 on the messaging server that q1's subdeployment targets.
 * Module m1's configuration comes from inline domain file lines, subdeployment sub1 is targeted to
 * js1, and a destination runtime named m1!q1 under js1 carries the message count the row must
 * report.
 */
package oracle.sysman.as.wlsc.model.jms.resources.distqueue;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSDestRTTableBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

import weblogic.DomainFile;

/**
 * Distributed queue monitoring tab: one row per member, the runtime of the queue the member stands
 * for on the messaging server its subdeployment targets.
 */
class JMSDistQueueMntrTblModelBeanTest
{
    @Test
    void listsTheRuntimeOfTheQueueEachMemberStandsFor() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            // DomainFile reads the key = value lines and registers the beans they describe in the
            // server's MBean server; q1 is tied to sub1, and dq's member names q1.
            new DomainFile(null, new StringReader(String.join("\n",
                "jmsModule/m1/subDeployments = sub1",
                "jmsQueue/m1:q1/jndiName = jms/q1",
                "jmsQueue/m1:q1/subDeployment = sub1",
                "jmsDistributedQueue/m1:dq/member.dq-member1 = q1"))).register(domain.mbs);
            ObjectName js1 = StandInDomain.name("com.bea:Name=js1,Type=JMSServer");
            domain.register(js1).set("Name", "js1");
            // values is used, not register, because sub1 already exists from the domain file; only
            // its targets are set.
            domain.values(StandInDomain.name("com.bea:Name=sub1,Type=SubDeployment,JMSSystemResource=m1")).set("Targets", new ObjectName[] { js1 });
            // The runtime's name joins module and queue with an exclamation mark, m1!q1, and its
            // keys place it under js1 on AdminServer.
            domain.register(StandInDomain.name("com.bea:Name=m1!q1,Type=JMSDestinationRuntime,JMSServerRuntime=js1,ServerRuntime=AdminServer,Location=AdminServer"))
                  .set("Name", "m1!q1").set("MessagesCurrentCount", 5L);

            MBeanServerConnection conn = domain.connect();
            JMSDistQueueMntrTblModelBean model = new JMSDistQueueMntrTblModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            // The handle is the distributed queue's descriptor bean name, whose Parent and Path
            // keys name module m1 and queue dq.
            model.setHandle("com.bea:Name=dq,Type=weblogic.j2ee.descriptor.wl.DistributedQueueBean,Parent=[dom]/JMSSystemResources[m1],Path=JMSResource[m1]/DistributedQueues[dq]");
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();

            assertEquals(1, rows.size());
            assertEquals("m1!q1", rows.get(0).getName());
            // The expected value is 5L because the attribute was set as a Long, and assertEquals
            // compares boxed values, so an int 5 would not match.
            assertEquals(5L, ((JMSDestRTTableBean) rows.get(0)).getMessagesCurrentCount());
        }
    }
}
