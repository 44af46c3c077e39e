// Stand-in for weblogic.descriptor: one bean of a deployment descriptor tree; its properties are its getters.
package weblogic.descriptor;

public interface DescriptorBean
{
  Descriptor getDescriptor();

  /** Restores the named property to its default (it no longer counts as set). */
  void unSet(String propertyName);
}
