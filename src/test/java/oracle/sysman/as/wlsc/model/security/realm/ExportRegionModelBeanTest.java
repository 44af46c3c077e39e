package oracle.sysman.as.wlsc.model.security.realm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Realm export: every provider of the realm that can export writes its data file into the chosen
 * directory and is listed in the export index with the realm's name; a second export into a
 * directory that holds exported data is refused unless overwriting is chosen.
 */
class ExportRegionModelBeanTest
{
    /** Stand-in authentication provider that exports its users to the file it is given. */
    static final class Exporter implements DynamicMBean
    {
        public Object getAttribute(String a)
        {
            return "Name".equals(a) ? "DefaultAuthenticator" : new String[] { "DefaultAtn" };
        }

        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] names) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }

        public Object invoke(String op, Object[] p, String[] s) throws MBeanException
        {
            try
            {
                Files.writeString(Path.of((String) p[1]), p[0] + ": weblogic");
                return null;
            }
            catch (Exception e)
            {
                throw new MBeanException(e);
            }
        }

        public MBeanInfo getMBeanInfo()
        {
            MBeanParameterInfo[] sig = {
                new MBeanParameterInfo("format", String.class.getName(), ""),
                new MBeanParameterInfo("file", String.class.getName(), ""),
                new MBeanParameterInfo("constraints", Properties.class.getName(), "") };
            return new MBeanInfo(getClass().getName(), "", new MBeanAttributeInfo[] {
                new MBeanAttributeInfo("Name", String.class.getName(), "", true, false, false),
                new MBeanAttributeInfo("SupportedExportFormats", String[].class.getName(), "", true, false, false) },
                null, new MBeanOperationInfo[] { new MBeanOperationInfo("exportData", "", sig, "void", MBeanOperationInfo.ACTION) }, null);
        }
    }

    @Test
    void exportsEachExportingProviderAndRefusesToOverwrite() throws Exception
    {
        Path dir = Files.createTempDirectory("realm-export");
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName realm = StandInDomain.name("Security:Name=myrealm");
            ObjectName atn = StandInDomain.name("Security:Name=myrealmDefaultAuthenticator");
            ObjectName adj = StandInDomain.name("Security:Name=myrealmDefaultAdjudicator");
            domain.mbs.registerMBean(new Exporter(), atn);
            domain.register(adj).set("Name", "DefaultAdjudicator");
            domain.register(realm).set("Name", "myrealm").set("AuthenticationProviders", new ObjectName[] { atn })
                  .set("Adjudicator", adj);

            MBeanServerConnection conn = domain.connect();
            ExportRegionModelBean model = new ExportRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setSelectedRealm(realm.toString());
            model.initializeData();
            model.getDataBeanExport().setExportDirectory(dir.toString());
            model.doExport();

            assertEquals(1, model.getImportExportSucList().size());
            assertEquals(0, model.getImportExportFailList().size());
            assertEquals("DefaultAtn: weblogic", Files.readString(dir.resolve("DefaultAuthenticator.dat")));
            Properties index = new Properties();
            try (FileReader in = new FileReader(dir.resolve("exportIndex.dat").toFile()))
            {
                index.load(in);
            }
            assertEquals("myrealm", index.getProperty("REALMNAME"));
            assertEquals(atn.toString(), index.getProperty("DefaultAuthenticator.dat"));
            assertEquals("DefaultAtn", index.getProperty("DefaultAuthenticator.dat.format"));

            assertThrows(Exception.class, model::doExport);
            model.getDataBeanExport().setOverWriteEnabled(true);
            model.doExport();
            assertEquals(1, model.getImportExportSucList().size());
        }
    }
}
