// Stand-in for weblogic.j2ee.descriptor.wl: a foreign messaging server of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface ForeignServerBean extends TargetableBean
{
}
