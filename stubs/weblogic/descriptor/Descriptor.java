// Stand-in for weblogic.descriptor: a deployment descriptor, a tree of beans under its root bean.
package weblogic.descriptor;

public interface Descriptor
{
  DescriptorBean getRootBean();
}
