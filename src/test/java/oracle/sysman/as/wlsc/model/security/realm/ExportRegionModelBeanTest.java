/*
 * A single test writes a domain file holding one group, starts the domain on that file and points
 * the export model at the realm and an empty export directory. It exports, then checks the success
 * and failure lists, the authenticator's data file and the exportIndex.dat properties file. It
 * then exports again, first expecting a refusal and then, with overwriting enabled, a successful
 * repeat.
 */
package oracle.sysman.as.wlsc.model.security.realm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Realm export: every provider of the realm that can export (the domain's authenticator, with its
 * groups) writes its data file into the chosen directory and is listed in the export index with the
 * realm's name; a second export into a directory that holds exported data is refused unless
 * overwriting is chosen.
 */
class ExportRegionModelBeanTest
{
    @Test
    void exportsEachExportingProviderAndRefusesToOverwrite() throws Exception
    {
        Path dir = Files.createTempDirectory("realm-export");
        // The domain file holds a single group line, and the exported DefaultAuthenticator.dat
        // must equal that line exactly.
        Path file = Files.writeString(dir.resolve("domain.txt"), "group/Deployers/members = ops\n");
        // The export goes into its own subdirectory, apart from the domain file, so the second
        // export finds only exported data there.
        Path exported = Files.createDirectory(dir.resolve("export"));
        try (StandInDomain domain = new StandInDomain("-domainFile", file.toString()))
        {
            ObjectName realm = StandInDomain.served("Realm", "myrealm");
            ObjectName atn = StandInDomain.name("com.bea:Type=DefaultAuthenticator,Name=DefaultAuthenticator,Realm=myrealm,Location=dom");

            MBeanServerConnection conn = domain.connect();
            ExportRegionModelBean model = new ExportRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setSelectedRealm(realm.toString());
            model.initializeData();
            model.getDataBeanExport().setExportDirectory(exported.toString());
            model.doExport();

            // One success and no failures means exactly one provider of the realm exported.
            assertEquals(1, model.getImportExportSucList().size());
            assertEquals(0, model.getImportExportFailList().size());
            assertEquals("group/Deployers/members = ops\n", Files.readString(exported.resolve("DefaultAuthenticator.dat")));
            Properties index = new Properties();
            try (FileReader in = new FileReader(exported.resolve("exportIndex.dat").toFile()))
            {
                index.load(in);
            }
            // The index maps REALMNAME to the realm, each data file name to its provider's
            // ObjectName, and the file name plus .format to the format name.
            assertEquals("myrealm", index.getProperty("REALMNAME"));
            assertEquals(atn.toString(), index.getProperty("DefaultAuthenticator.dat"));
            assertEquals("DefaultAtn", index.getProperty("DefaultAuthenticator.dat.format"));

            // The directory now holds exported data, so a repeat without overwriting throws; any
            // exception type passes.
            assertThrows(Exception.class, model::doExport);
            model.getDataBeanExport().setOverWriteEnabled(true);
            model.doExport();
            // With overwriting on, the repeat succeeds and the success list again holds one entry
            // rather than two, so the list is rebuilt on each export.
            assertEquals(1, model.getImportExportSucList().size());
        }
    }
}
