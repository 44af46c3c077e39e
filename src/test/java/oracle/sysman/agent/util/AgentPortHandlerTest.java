/*
 * Points the installer's inventory-pointer property at a temporary oraInst.loc. Its inventory
 * lists one home whose emd.properties puts an agent on myhost at port 3872. AgentPortHandler then
 * picks a port for a new agent on that host, and the port must differ from 3872 and lie in 1830 to
 * 1849.
 */
package oracle.sysman.agent.util;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.emCfg.logger.CfmLogger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The agent port chosen skips the port that an agent registered in the inventory already uses. */
class AgentPortHandlerTest
{
    @TempDir
    Path dir;

    /**
     * The property is a JVM-wide setting, so it is cleared after each test to keep later tests
     * from reading this inventory.
     */
    @AfterEach
    void clear()
    {
        System.clearProperty("oracle.installer.invPtrLoc");
    }

    @Test
    void skipsPortOfAgentInInventory() throws Exception
    {
        Path oldAgent = dir.resolve("agent12");
        Files.createDirectories(oldAgent.resolve("sysman/config"));
        Files.writeString(oldAgent.resolve("sysman/config/emd.properties"), "EMD_URL=https://myhost:3872/emd/main/\n");
        Path inv = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
        Files.writeString(inv.resolve("inventory.xml"), "<INVENTORY><HOME_LIST><HOME NAME=\"agent12\" LOC=\"" + oldAgent
                + "\" TYPE=\"O\" IDX=\"1\"/></HOME_LIST></INVENTORY>");
        Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("oraInventory") + "\n");
        // The property is set before the handler is built, so that the handler sees it.
        System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());

        String port = new AgentPortHandler(dir.resolve("newAgent").toString(), new String[] { "myhost" },
                CfmLogger.getCfmLogger("AgentPortHandlerTest"), false).getFreePort();

        assertNotEquals("3872", port);
        int p = Integer.parseInt(port);
        assertTrue(p >= 1830 && p <= 1849, port);
    }
}
