/*
 * Drives the deployments table's start action against a two-server domain and checks which
 * selected rows the confirmation step keeps. Three rows are built, each holding a JMX handle to
 * its deployment's object name. They are passed to doBeginTask with the start command. The model's
 * control task handler is then read for its included and excluded name lists. The domain is closed
 * by the try-with-resources block when the test ends.
 */
package oracle.sysman.as.wlsc.model.app.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.app.utils.AppControlTaskHandler;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

import org.junit.jupiter.api.Test;

/**
 * Deployments table, start action: the confirmation step keeps the targeted application and
 * leaves out a library and an application with no targets, each with its own reason.
 */
class AppDeploymentsTableRegionModelBeanTest
{
    @Test
    void startConfirmationKeepsOnlyTargetedApplications() throws Exception
    {
        // a targeted application and one without targets, from the domain file
        Path domainFile = Files.writeString(Files.createTempDirectory("apps").resolve("domain.txt"),
            "application/shop/targets = ms1\napplication/draft/moduleType = war\n");
        // The domain file is written before the domain is built because its path is one of the
        // constructor's arguments. Its shop entry has a target and its draft entry has only a
        // module type.
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-domainFile", domainFile.toString()))
        {
            // The object name comes from served, so it names an MBean of the domain's own server.
            // Here it is used only as the library's target.
            ObjectName ms1 = StandInDomain.served("Server", "ms1");
            ObjectName shop = StandInDomain.name("com.bea:Name=shop,Type=AppDeployment");
            ObjectName draft = StandInDomain.name("com.bea:Name=draft,Type=AppDeployment");
            // a library, which the stand-in server does not serve
            ObjectName util = StandInDomain.name("com.bea:Name=util,Type=Library");
            // The domain does not serve the library, so the test registers it itself with one
            // target and an empty SubDeployments array.
            domain.register(util).set("Name", "util").set("Targets", new ObjectName[] { ms1 }).set("SubDeployments", new ObjectName[0]);

            MBeanServerConnection conn = domain.connect();
            AppDeploymentsTableRegionModelBean model = new AppDeploymentsTableRegionModelBean();
            // The edit connection and the MAS connection are the same loopback connection, so
            // reads and edits reach one MBean server.
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            List<ConsoleValueObject> selected = new ArrayList<>();
            // Rows are added in the order shop, draft, util. The excluded list below is expected
            // in that same order, draft before util.
            for (ObjectName app : new ObjectName[] { shop, draft, util })
            {
                ApplicationTableBean row = new ApplicationTableBean();
                row.setName(app.getKeyProperty("Name"));
                row.setHandle(new JMXHandle(app));
                selected.add(row);
            }
            model.doBeginTask(selected, AppControlTaskHandler.ControlCommands.start);

            AppControlTaskHandler handler = model.getControlTaskHandler();
            // Each included or excluded entry's label is its row name. Only shop, the application
            // with a target, is expected among the included names.
            assertEquals(List.of("shop"), handler.getIncludedNames().stream().map(LabelValueBean::getLabel).collect(Collectors.toList()));
            List<LabelValueBean> excluded = handler.getExcludedNames();
            assertEquals(List.of("draft", "util"), excluded.stream().map(LabelValueBean::getLabel).collect(Collectors.toList()));
            // The two excluded entries must carry different values, so draft and util are each
            // left out for their own reason.
            assertNotEquals(excluded.get(0).getValue(), excluded.get(1).getValue());
        }
    }
}
