// Stand-in for weblogic.management.mbeanservers.edit: one configuration file that an edit session changes (its path, the operation and the file's times).
package weblogic.management.mbeanservers.edit;

public interface FileChange
{
    String getPath();

    String getOperation();

    long getCurrentLastModifiedTime();

    long getProposedLastModifiedTime();
}
