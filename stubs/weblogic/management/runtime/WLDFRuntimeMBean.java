// Stand-in for weblogic.management.runtime: runtime of the server's diagnostics framework.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface WLDFRuntimeMBean extends RuntimeMBean
{
    WLDFAccessRuntimeMBean getWLDFAccessRuntime();
}
