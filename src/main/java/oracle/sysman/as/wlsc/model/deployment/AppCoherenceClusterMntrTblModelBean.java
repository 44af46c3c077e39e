/*
 * Builds the rows of a monitoring table of data-grid cluster runtimes for one application.
 * initializeTableData finds the application's deployment from the page's JMX handle and collects
 * the name of every server that hosts one of its runtimes. It then asks the domain runtime MBean
 * server for the cluster runtime MBeans at each of those servers and turns each one into a row
 * limited to the chosen columns.
 */
package oracle.sysman.as.wlsc.model.deployment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.CoherenceClusterRuntimeMBean;

/**
 * Monitoring table of the data-grid clusters that an application's module uses: one row for the
 * grid cluster runtime of each server the application runs on (the page's handle names the
 * application).
 */
public class AppCoherenceClusterMntrTblModelBean extends BaseTableModelBean
{
    private static final long serialVersionUID = 1L;

    @Override
    protected List<? extends ConsoleValueObject> initializeTableData() throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        AppDeploymentMBean app = DeploymentUtils.getAppDeploymentMBean(context, getJMXHandle());
        // LinkedHashSet drops duplicate server names while keeping the order in which the runtimes
        // came. For example, runtimes on s1, s2 and s1 lead to one query for s1 and then one for
        // s2, so no cluster row is repeated.
        Set<String> servers = new LinkedHashSet<String>();
        for (ApplicationRuntimeMBean runtime : DeploymentUtils.getApplicationRuntimeMBeans(context, app))
        {
            servers.add(MBeanUtils.getServerName(runtime));
        }
        List<ConsoleValueObject> rows = new ArrayList<ConsoleValueObject>();
        MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
        for (String server : servers)
        {
            // Pattern query for every cluster runtime whose Location key equals the server name;
            // the trailing * allows other key properties, and the null query applies no further
            // filter. A server with no cluster runtime adds no rows. A server name that is illegal
            // in an ObjectName makes the constructor throw, and the exception leaves the method.
            for (ObjectName name : conn.queryNames(new ObjectName("com.bea:Type=CoherenceClusterRuntime,Location=" + server + ",*"),
                                                   null))
            {
                CoherenceClusterRuntimeMBean cluster = (CoherenceClusterRuntimeMBean) MBeanUtils.getRuntimeMBean(context, name);
                // Row contents depend on getChosenColumns, so the columns have to be set before
                // the table data is built.
                rows.add(CoherenceUtils.populateCoherenceClusterRuntimeTableBean(context, cluster, getChosenColumns()));
            }
        }
        return rows;
    }
}
