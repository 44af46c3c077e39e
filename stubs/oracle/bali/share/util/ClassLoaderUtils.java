// Stand-in for oracle.bali.share.util: loads a class through the thread's context class loader, then this one's.
package oracle.bali.share.util;

public class ClassLoaderUtils
{
  public static Class loadClass(String name) throws ClassNotFoundException
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader != null)
    {
      try
      {
        return Class.forName(name, false, loader);
      }
      catch (ClassNotFoundException e)
      {
        // fall through to this class's loader
      }
    }
    return Class.forName(name);
  }
}
