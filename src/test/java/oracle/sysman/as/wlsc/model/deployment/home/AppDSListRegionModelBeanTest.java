/*
 * Builds an ear archive whose entries are all empty, since only their names matter, and points the
 * deployed application's source path at it. It then checks the rows the data sources region lists.
 * Each row is rendered as name, a bar, and description, so the comparison shows both fields at
 * once.
 */
package oracle.sysman.as.wlsc.model.deployment.home;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.deployment.home.DomainAppDeploymentsBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

import org.junit.jupiter.api.Test;

/**
 * Deployment home, data sources region: the data sources of a deployed application are read from
 * its archive, each JDBC module (at the top or under META-INF) listed once, sorted by name.
 */
class AppDSListRegionModelBeanTest
{
    @Test
    void listsTheApplicationsDataSourcesAndJdbcModules() throws Exception
    {
        Path dir = Files.createTempDirectory("apps");
        Path ear = dir.resolve("shop.ear");
        // There are four entries, with JDBC modules both under META-INF and at the top. Only the
        // two names ending in -jdbc.xml are expected as rows.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ear.toFile())))
        {
            for (String entry : new String[] { "META-INF/application.xml", "META-INF/shop-jdbc.xml", "web.war", "orders-jdbc.xml" })
            {
                zip.putNextEntry(new ZipEntry(entry));
                zip.closeEntry();
            }
        }
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-apps", "shop=ms1"))
        {
            ObjectName app = StandInDomain.served("AppDeployment", "shop");
            // The install directory is the archive's folder. The plan path names a file that is
            // never written.
            domain.values(app).set("AbsoluteSourcePath", ear.toString())
                  .set("AbsoluteInstallDir", dir.toString()).set("AbsolutePlanPath", dir.resolve("plan.xml").toString());
            MBeanServerConnection conn = domain.connect();
            AppDSListRegionModelBean model = new AppDSListRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(app.toString());
            model.initializeData();

            List<String> rows = model.getCollection().stream().map(r -> (DomainAppDeploymentsBean) r)
                .map(r -> r.getDatasourceName() + " | " + r.getDatasourceDesc()).collect(Collectors.toList());
            // The description's suffix is localized, so the expected text is built from the same
            // bundle key rather than a literal.
            String jdbc = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg", "JDBC_MODULE");
            // META-INF/shop-jdbc.xml comes first because uppercase M sorts before lowercase o in
            // string order. application.xml and web.war yield no rows.
            assertEquals(List.of("META-INF/shop-jdbc.xml | META-INF/shop-jdbc.xml (" + jdbc + ")",
                                 "orders-jdbc.xml | orders-jdbc.xml (" + jdbc + ")"), rows);
        }
    }
}
