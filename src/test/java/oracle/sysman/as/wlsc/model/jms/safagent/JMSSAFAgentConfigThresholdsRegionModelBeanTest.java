/*
 * A single test loads a SAF agent's threshold settings through the region model and writes one
 * back. It registers the agent with three values, points the model at it by handle, initializes,
 * checks two loaded values, changes only the high byte threshold and saves. The MBean is then read
 * directly to confirm that the change landed, that an untouched threshold kept its value and that
 * the edit session was activated.
 */
package oracle.sysman.as.wlsc.model.jms.safagent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Store-and-forward agent thresholds page: the region's model loads the thresholds of a stand-in
 * agent reached over a loopback JMX connector and saves a changed one within the edit session.
 */
class JMSSAFAgentConfigThresholdsRegionModelBeanTest
{
    @Test
    void loadsTheAgentsThresholdsAndSavesAChangeInTheEditSession() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName agent = StandInDomain.name("com.bea:Name=agent1,Type=SAFAgent");
            // Three attributes are seeded so that the save can be checked for touching only the
            // one that changed.
            domain.register(agent).set("Name", "agent1").set("BytesThresholdHigh", 1000L)
                  .set("MessagesThresholdHigh", 50L).set("MaximumMessageSize", 4096);
            MBeanServerConnection conn = domain.connect();
            JMSSAFAgentConfigThresholdsRegionModelBean model = new JMSSAFAgentConfigThresholdsRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            // The handle is the agent's ObjectName in string form and must be set before
            // initializeData loads from it.
            model.setHandle(agent.toString());
            model.initializeData();
            assertEquals(1000L, model.getSAFAgentConfigThresholdsBean().getBytesThresholdHigh());
            assertEquals(4096, model.getSAFAgentConfigThresholdsBean().getMaximumMessageSize());

            model.getSAFAgentConfigThresholdsBean().setBytesThresholdHigh(2000L);
            model.saveChanges();

            assertEquals(2000L, domain.mbs.getAttribute(agent, "BytesThresholdHigh"));
            // MessagesThresholdHigh still reads 50, so saving did not clear or reset the threshold
            // that was left alone.
            assertEquals(50L, domain.mbs.getAttribute(agent, "MessagesThresholdHigh"));
            assertTrue(domain.activated());
        }
    }
}
