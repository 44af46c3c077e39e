package oracle.sysman.emas.model.jdbc;

import java.lang.reflect.Method;

/**
 * Calls on objects of classes the data source pages load by name.
 */
public class JDBCUtils
{
  private JDBCUtils()
  {
  }

  /** Calls the public method of the class with the given parameter types on the object. */
  public static Object invokeMethod(Class<?> cl, Object target, String methodName, Class<?>[] paramTypes, Object[] args)
    throws Exception
  {
    Method method = cl.getMethod(methodName, paramTypes);
    return method.invoke(target, args);
  }
}
