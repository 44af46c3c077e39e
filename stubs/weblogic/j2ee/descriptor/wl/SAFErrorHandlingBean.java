// Stand-in for weblogic.j2ee.descriptor.wl: a store-and-forward error handling of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface SAFErrorHandlingBean extends NamedEntityBean
{
}
