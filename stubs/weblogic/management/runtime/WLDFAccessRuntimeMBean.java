// Stand-in for weblogic.management.runtime: the diagnostics framework's access service, which finds the data accessor of a log or archive by its logical name.
package weblogic.management.runtime;

public interface WLDFAccessRuntimeMBean extends RuntimeMBean
{
    WLDFDataAccessRuntimeMBean lookupWLDFDataAccessRuntime(String logicalName);
}
