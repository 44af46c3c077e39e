// Stand-in for weblogic.descriptor: the class loader that sees the server's descriptor and provider classes; here the loader of this class.
package weblogic.descriptor;

public class DescriptorClassLoader
{
    public static ClassLoader getClassLoader()
    {
        return DescriptorClassLoader.class.getClassLoader();
    }
}
