/*
 * Two tests run the domain's data source table model against servers AdminServer and ms1, with the
 * configured data sources taken from a domain file written to a temporary directory. Runtimes hang
 * off ms1's ServerRuntime through a JDBCServiceRuntime bean that lists them in
 * JDBCDataSourceRuntimeMBeans. The first test checks every field and label of one row. The second
 * checks that a selected data source name filters the table to that source, and that clearing it
 * and reloading lists every source again.
 */
package oracle.sysman.as.wlsc.model.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.deployment.jdbc.JDBCDataSourceMonitorStatisticsTableBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;

import org.junit.jupiter.api.Test;

/**
 * Data sources table of the domain: one worker per running server reads the server's data source
 * runtimes, and each runtime of a data source configured in the domain gives a row with its
 * server, state and configuration, labelled with the texts of the page's bundle.
 */
class DSTblRegionModelBeanTest
{
    @Test
    void listsTheDataSourceRuntimesOfTheRunningServers() throws Exception
    {
        // The console application's part: it names the work manager the page's workers run in.
        ConsoleWorkManagerUtils.init("system");
        weblogic.work.WorkManagerFactory.getInstance().getSystem();
        // the data source configured in the domain, from the domain file; its runtime on ms1, which the stand-in server does not serve
        Path domainFile = Files.writeString(Files.createTempDirectory("ds").resolve("domain.txt"),
            "jdbcSystemResource/ds1/jndiNames = jdbc/ds1\njdbcSystemResource/ds1/url = jdbc:h2:mem:ds1\n");
        // The extra arguments add ms1 as a second server and load the written file as the domain's
        // configuration, so ds1 exists as a JDBCSystemResource.
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-domainFile", domainFile.toString()))
        {
            ObjectName dom = domain.domainName();
            // The name ds1 matches the data source in the domain file, and the asserted row
            // reports it as com.bea:Name=ds1,Type=JDBCSystemResource.
            ObjectName dsRuntime = StandInDomain.name("com.bea:Name=ds1,Type=JDBCDataSourceRuntime,ServerRuntime=ms1,Location=ms1,JDBCServiceRuntime=ms1");
            // State Running is what the row's state column shows; the connection counts are set
            // but not asserted.
            domain.register(dsRuntime).set("Name", "ds1").set("State", "Running").set("Enabled", true)
                  .set("ActiveConnectionsCurrentCount", 3).set("CurrCapacity", 10).set("NumAvailable", 7);
            ObjectName jdbcService = StandInDomain.name("com.bea:Name=ms1,Type=JDBCServiceRuntime,ServerRuntime=ms1,Location=ms1");
            domain.register(jdbcService).set("Name", "ms1").set("JDBCDataSourceRuntimeMBeans", new ObjectName[] { dsRuntime });
            ObjectName server = StandInDomain.name("com.bea:Name=ms1,Type=ServerRuntime,Location=ms1");
            // values is used, not register, because ms1's ServerRuntime is already served and only
            // its attributes are set here; PartitionRuntimes is given as an empty array rather
            // than left unset.
            domain.values(server).set("JDBCServiceRuntime", jdbcService).set("PartitionRuntimes", new ObjectName[0]);

            MBeanServerConnection conn = domain.connect();
            DSTblRegionModelBean model = new DSTblRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            // The domain handle, the weblogic_domain target type and the DOMAIN-DS-MONITOR menu
            // context together describe a domain-wide monitoring view.
            model.setHandle(dom.toString());
            model.setTargetType("weblogic_domain");
            model.getRegionContext().setMenuContext("DOMAIN-DS-MONITOR");
            model.initializeData();

            // Each row is cast to the monitoring table bean, and seven fields are joined with
            // spaces, so one string compares name, server, state, system resource, type, resource
            // kind and last action status.
            List<String> rows = model.getCollection().stream().map(r -> (JDBCDataSourceMonitorStatisticsTableBean) r)
                .map(r -> r.getName() + " " + r.getServer() + " " + r.getState() + " " + r.getJdbcSystemResourceMBeanObjName()
                     + " " + r.getDataSourceType() + " " + r.getResource() + " " + r.getLastActionStatus())
                .collect(Collectors.toList());
            // the labels of the page's bundle: the GENERIC type, a system resource, no task run yet
            assertEquals(List.of("ds1 ms1 Running com.bea:Name=ds1,Type=JDBCSystemResource Generic System None"), rows);
        }
    }

    @Test
    void listsAllDataSourcesAgainOnceTheSelectionIsCleared() throws Exception
    {
        ConsoleWorkManagerUtils.init("system");
        weblogic.work.WorkManagerFactory.getInstance().getSystem();
        Path domainFile = Files.writeString(Files.createTempDirectory("ds").resolve("domain.txt"),
            "jdbcSystemResource/ds1/url = jdbc:h2:mem:ds1\njdbcSystemResource/ds2/url = jdbc:h2:mem:ds2\n");
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-domainFile", domainFile.toString()))
        {
            // Two runtimes, ds1 and ds2, both on ms1 and Running, match the two data sources of
            // the domain file.
            ObjectName[] runtimes = new ObjectName[2];
            for (int i = 0; i < 2; i++)
            {
                runtimes[i] = StandInDomain.name("com.bea:Name=ds" + (i + 1) + ",Type=JDBCDataSourceRuntime,ServerRuntime=ms1,Location=ms1,JDBCServiceRuntime=ms1");
                domain.register(runtimes[i]).set("Name", "ds" + (i + 1)).set("State", "Running");
            }
            ObjectName jdbcService = StandInDomain.name("com.bea:Name=ms1,Type=JDBCServiceRuntime,ServerRuntime=ms1,Location=ms1");
            domain.register(jdbcService).set("Name", "ms1").set("JDBCDataSourceRuntimeMBeans", runtimes);
            domain.values(StandInDomain.name("com.bea:Name=ms1,Type=ServerRuntime,Location=ms1"))
                  .set("JDBCServiceRuntime", jdbcService).set("PartitionRuntimes", new ObjectName[0]);

            MBeanServerConnection conn = domain.connect();
            DSTblRegionModelBean model = new DSTblRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(domain.domainName().toString());
            model.setTargetType("weblogic_domain");
            model.getRegionContext().setMenuContext("DOMAIN-DS-MONITOR");
            // The selection is the system resource's ObjectName string, the same form the first
            // test's row reports.
            model.setSelectedDatasourceName("com.bea:Name=ds1,Type=JDBCSystemResource");
            model.initializeData();
            assertEquals(List.of("ds1"), model.getCollection().stream().map(r -> r.getName()).collect(Collectors.toList()));

            // the selection cleared, the table reloads with every data source
            model.setSelectedDatasourceName(null);
            // initData is the reload called after the selection changes; the expected list is ds1
            // then ds2, the order used by both the domain file and the runtimes array.
            model.initData();
            assertEquals(List.of("ds1", "ds2"), model.getCollection().stream().map(r -> r.getName()).collect(Collectors.toList()));
        }
    }
}
