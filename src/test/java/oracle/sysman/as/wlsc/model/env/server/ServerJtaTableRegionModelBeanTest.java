/*
 * Checks the transaction table of server ms1 and its forced global commit. A temporary domain file
 * lists three transactions keyed "server:id", two on ms1 and one on AdminServer. The model,
 * pointed at ms1, lists only ms1's, builds the confirmation for a selection that also holds an
 * unknown id, commits, and the file and the reloaded table are then checked.
 */
package oracle.sysman.as.wlsc.model.env.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

import weblogic.DomainFile;

/**
 * Transaction monitor of a server: the table lists the transactions its transaction service
 * knows (the stand-in server's, over a domain file of the test's own), the confirmation keeps only
 * those it still knows, and a forced global commit runs on them through the service's runtime MBean.
 */
class ServerJtaTableRegionModelBeanTest
{
    @Test
    void listsTheTransactionsAndForcesACommitOfTheKnownOnes() throws Exception
    {
        Path file = Files.createTempFile("domain", ".txt");
        // File order is BEA1-0002 before BEA1-0001, yet the table is expected sorted by name;
        // AdminServer's BEA1-0003 must not appear.
        Files.writeString(file, "jtaTransaction/ms1:BEA1-0002/status = Active\njtaTransaction/ms1:BEA1-0001/status = Prepared\n"
                                + "jtaTransaction/AdminServer:BEA1-0003/status = Active\n");
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-domainFile", file.toString()))
        {
            MBeanServerConnection conn = domain.connect();
            ServerJtaTableRegionModelBean model = new ServerJtaTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(StandInDomain.served("Server", "ms1").toString());
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(List.of("BEA1-0001", "BEA1-0002"), rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));

            // A row whose id the service does not know.
            ConsoleValueObject gone = new ConsoleValueObject();
            gone.setName("BEA1-0009");
            // confirm[0] names only BEA1-0001, and confirm[1] must hold exactly one "<LI>": with
            // limit -1, split keeps trailing empty pieces, so "x<LI>y" gives 2 pieces and a count
            // of 1.
            String[] confirm = model.getFGCommitConfList(Arrays.asList(rows.get(0), gone));
            assertEquals("BEA1-0001", confirm[0]);
            assertEquals(1, confirm[1].split("<LI>", -1).length - 1, confirm[1]);

            // The commit answers the committed id and an empty second string.
            assertArrayEquals(new String[] { "BEA1-0001", "" }, model.goFGCommit());
            // Rereading the file shows the status written back as Committed.
            assertEquals("Committed", DomainFile.read(file).get("jtaTransaction", "ms1:BEA1-0001", "status"));
            // The committed transaction has left the list; BEA1-0002 remains.
            assertEquals(List.of("BEA1-0002"), model.getCollection().stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));
        }
    }
}
