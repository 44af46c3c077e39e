// Stand-in for weblogic.management.configuration: configuration bean of a Unix machine.
package weblogic.management.configuration;

public interface UnixMachineMBean extends MachineMBean
{
}
