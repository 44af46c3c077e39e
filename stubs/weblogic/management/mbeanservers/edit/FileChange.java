// Stand-in for weblogic.management.mbeanservers.edit: one configuration file that an edit session changes.
package weblogic.management.mbeanservers.edit;

public interface FileChange
{
}
