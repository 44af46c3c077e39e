// Stand-in for weblogic.management.runtime: runtime of one JAX-RS application of a web module: its servlet, its resource configuration and its root resources.
package weblogic.management.runtime;

import weblogic.management.WebLogicMBean;

public interface JaxRsApplicationRuntimeMBean extends RuntimeMBean
{
    ServletRuntimeMBean getServlet();
    WebLogicMBean getResourceConfig();
    RuntimeMBean[] getRootResources();
}
