package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.ad4j;

/**
 * Entry to the JVM diagnostics engine's target model. The implementation is named by the caller
 * and loaded from this package (or by its full class name), so the console runs without the
 * engine installed; asking for an implementation that is not there fails.
 */
public abstract class JVMDFactory
{
  public static JVMDFactory getFactory(String implName)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    String className = implName.indexOf('.') < 0 ? JVMDFactory.class.getPackage().getName() + "." + implName
                                                 : implName;
    try
    {
      return (JVMDFactory) Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      if (e instanceof ClassNotFoundException)
        throw (ClassNotFoundException) e;
      InstantiationException ie = new InstantiationException("cannot create " + className);
      ie.initCause(e);
      throw ie;
    }
  }

  /** Removes the JVM pool target of the given name, with its JVMs, from the engine. */
  public abstract void deleteJVMPool(String poolName) throws Exception;
}
