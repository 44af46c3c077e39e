package oracle.sysman.as.wlsc.model.domain.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Domain JTA configuration page: the model bean loads the JTA bean of the stand-in domain reached
 * over a loopback JMX connector, and saves a changed value through the change center's edit
 * session (lock, change, save, activate).
 */
class DomainConfigJtaModelBeanTest
{
    @Test
    void loadsTheJtaSettingsAndSavesAChangeInTheEditSession() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName jta = StandInDomain.name("com.bea:Name=dom,Type=JTA,Parent=[dom]/Domains[dom]");
            domain.register(jta).set("Name", "dom").set("TimeoutSeconds", 30).set("MaxTransactions", 10000)
                  .set("Determiners", new String[0]).set("DeterminerCandidateResourceInfoList", new CompositeData[0]);
            domain.domain().set("JTA", jta);
            MBeanServerConnection conn = domain.connect();

            DomainConfigJtaModelBean model = new DomainConfigJtaModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            assertEquals(30, model.getDomainConfigJtaBean().getTimeoutSeconds());

            // Outside an edit session the domain refuses changes.
            assertThrows(Exception.class, () -> conn.setAttribute(jta, new Attribute("TimeoutSeconds", 45)));

            model.getDomainConfigJtaBean().setTimeoutSeconds(60);
            model.saveChanges();

            assertEquals(60, domain.mbs.getAttribute(jta, "TimeoutSeconds"));
            assertEquals(10000, domain.mbs.getAttribute(jta, "MaxTransactions"));
            assertTrue(domain.activated());
        }
    }
}
