// Stand-in for weblogic.j2ee.descriptor.wl: a store-and-forward imported topic.
package weblogic.j2ee.descriptor.wl;

public interface SAFTopicBean extends NamedEntityBean
{
}
