// Stand-in for weblogic.security.spi: a resource that the security framework protects (its id is the resource's string form).
package weblogic.security.spi;

public interface Resource
{
}
