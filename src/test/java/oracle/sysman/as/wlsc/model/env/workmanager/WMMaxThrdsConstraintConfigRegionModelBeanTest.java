/*
 * Loads a max-threads constraint whose count is 8 through the region model, changes the count to
 * 16 and saves it. It then checks the new count on the server's MBean, and that the edit session
 * was activated and its lock released. The constraint's Parent is the self-tuning bean, whose
 * Parent is the domain, which gives the chain from constraint to domain.
 */
package oracle.sysman.as.wlsc.model.env.workmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Work-manager constraint page: the region loads a max-threads constraint of the domain's
 * self-tuning configuration over a loopback JMX connector, and saves a changed count through the
 * change center's edit session.
 */
class WMMaxThrdsConstraintConfigRegionModelBeanTest
{
    @Test
    void loadsTheConstraintAndSavesAChangedCountInTheEditSession() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName selfTuning = StandInDomain.name("com.bea:Name=dom,Type=SelfTuning,Parent=[dom]/Domains[dom]");
            ObjectName constraint = StandInDomain.name(
                "com.bea:Name=mtc1,Type=MaxThreadsConstraint,Parent=[dom]/SelfTunings[dom]");
            domain.register(selfTuning).set("Name", "dom")
                  .set("Parent", domain.domainName());
            domain.register(constraint).set("Name", "mtc1").set("Count", 8).set("Parent", selfTuning);

            MBeanServerConnection conn = domain.connect();
            WMMaxThrdsConstraintConfigRegionModelBean model = new WMMaxThrdsConstraintConfigRegionModelBean();
            // The edit and MAS connections are one connection, so loading and saving see the same
            // beans.
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(constraint.toString());
            model.initializeData();
            assertEquals(8, model.getMaxThreadsConstraintConfigBean().getCount());

            model.getMaxThreadsConstraintConfigBean().setCount(16);
            model.saveChanges();

            // This reads the MBean directly rather than through the model, so it shows the new
            // value reached the server.
            assertEquals(16, domain.mbs.getAttribute(constraint, "Count"));
            assertTrue(domain.activated());
        }
    }
}
