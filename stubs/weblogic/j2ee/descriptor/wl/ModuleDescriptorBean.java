// Stand-in for weblogic.j2ee.descriptor.wl: one module descriptor that a deployment plan overrides.
package weblogic.j2ee.descriptor.wl;

public interface ModuleDescriptorBean
{
    String getUri();
}
