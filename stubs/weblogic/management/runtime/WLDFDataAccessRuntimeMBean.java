// Stand-in for weblogic.management.runtime: the data accessor of one diagnostic log or archive.
package weblogic.management.runtime;

public interface WLDFDataAccessRuntimeMBean extends RuntimeMBean
{
}
