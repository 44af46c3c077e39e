/*
 * Checks that the migration control page moves ms1 from its machine to the chosen candidate within
 * an activated edit session, and refuses when no other candidate exists. Setup registers machines
 * m1 and m2, lists both as the domain's machines, and gives ms1 machine m1 and candidates m1 and
 * m2. openPage sets one connection on both the model and its context and points it at ms1;
 * teardown closes the domain after each test.
 */
package oracle.sysman.as.wlsc.model.env.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Server migration control page: the model reads the stand-in domain's server's machine and
 * candidate machines over a loopback JMX connector and moves the server to the chosen machine in
 * the change center's edit session.
 */
class ServerMigrationControlModelBeanTest
{
    /**
     * Rebuilt for each test, so a test's change to CandidateMachines does not reach another.
     */
    private StandInDomain _domain;
    private ObjectName _ms1;
    private ObjectName _m1;
    private ObjectName _m2;

    @BeforeEach
    void startDomain() throws Exception
    {
        _domain = new StandInDomain("-servers", "AdminServer,ms1");
        _ms1 = StandInDomain.served("Server", "ms1");
        _m1 = StandInDomain.name("com.bea:Name=m1,Type=Machine");
        _m2 = StandInDomain.name("com.bea:Name=m2,Type=Machine");
        _domain.register(_m1).set("Name", "m1");
        _domain.register(_m2).set("Name", "m2");
        _domain.domain().set("Machines", new ObjectName[] { _m1, _m2 });
        // ms1 starts on m1 with both machines as candidates.
        _domain.values(_ms1).set("Machine", _m1).set("CandidateMachines", new ObjectName[] { _m1, _m2 });
    }

    @AfterEach
    void stopDomain() throws Exception
    {
        _domain.close();
    }

    /**
     * The connection is set on the model and on its model context, for both edit and runtime use.
     */
    private ServerMigrationControlModelBean openPage() throws Exception
    {
        MBeanServerConnection conn = _domain.connect();
        ServerMigrationControlModelBean model = new ServerMigrationControlModelBean();
        model.setEditMBeanConnection(conn);
        model.setMasConn(conn);
        model.getWLSModelContext().setDomainEditMBeanServerConnection(conn);
        model.getWLSModelContext().setDomainRuntimeMBeanServerConnection(conn);
        model.setHandle(_ms1.toString());
        return model;
    }

    @Test
    void movesTheServerToTheChosenCandidateMachineInTheEditSession() throws Exception
    {
        ServerMigrationControlModelBean model = openPage();
        assertEquals("m1", model.getServerControlMigrationBean().getCurrentMachine());
        // The server's own machine is no destination.
        assertEquals(1, model.getServerControlMigrationBean().getCandidateMachines().size());
        // With m1 left out, m2 is the one remaining candidate and so the default destination.
        assertEquals("m2", model.getServerControlMigrationBean().getDestinationMachine());

        model.updateServerControlMigrationBean();

        assertEquals(_m2, _domain.mbs.getAttribute(_ms1, "Machine"));
        assertTrue(_domain.activated());
        // The bean is read again after the move, so it now reports m2.
        assertEquals("m2", model.getServerControlMigrationBean().getCurrentMachine());
    }

    @Test
    void aServerWithoutAnotherCandidateIsNotMoved() throws Exception
    {
        // Set before openPage, so the page sees m1 as ms1's only candidate.
        _domain.values(_ms1).set("CandidateMachines", new ObjectName[] { _m1 });
        ServerMigrationControlModelBean model = openPage();
        assertNull(model.getServerControlMigrationBean().getDestinationMachine());

        // With no destination the update throws, and the Machine attribute stays m1.
        assertThrows(Exception.class, model::updateServerControlMigrationBean);
        assertEquals(_m1, _domain.mbs.getAttribute(_ms1, "Machine"));
    }
}
