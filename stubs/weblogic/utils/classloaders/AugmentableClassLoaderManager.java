// Stand-in for weblogic.utils.classloaders: the server's system class loader that deploy tools run under; here the loader of this process's classes.
package weblogic.utils.classloaders;

public class AugmentableClassLoaderManager
{
    public static ClassLoader getAugmentableSystemClassLoader()
    {
        return AugmentableClassLoaderManager.class.getClassLoader();
    }
}
