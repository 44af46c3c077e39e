// Stand-in for weblogic.management.configuration: base of the configuration beans.
package weblogic.management.configuration;

import javax.management.ObjectName;

public interface ConfigurationMBean extends weblogic.management.WebLogicMBean
{
    String getNotes();
    void setNotes(String notes);
}
