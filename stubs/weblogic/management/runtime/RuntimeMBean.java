// Stand-in for weblogic.management.runtime: base of the runtime beans.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface RuntimeMBean extends weblogic.management.WebLogicMBean
{
}
