// Stand-in for weblogic.j2ee.descriptor.wl: a destination template of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface TemplateBean extends NamedEntityBean
{
}
