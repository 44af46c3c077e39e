// Stand-in for weblogic.j2ee.descriptor.wl: a quota of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface QuotaBean extends NamedEntityBean
{
}
