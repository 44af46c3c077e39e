// Stand-in for weblogic.security.spi: a resource that the security framework authorizes access to.
package weblogic.security.spi;

public interface Resource
{
}
