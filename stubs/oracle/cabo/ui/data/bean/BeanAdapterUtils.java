// Stand-in for oracle.cabo.ui.data.bean: exposes a bean's getters as a data object.
package oracle.cabo.ui.data.bean;

import java.lang.reflect.Method;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class BeanAdapterUtils
{
  /** Selecting "x" calls getX() (or isX()) on the bean; unknown keys give null. */
  public static DataObject getAdapter(final Object bean)
  {
    if (bean == null)
      return null;
    return new DataObject()
    {
      public Object selectValue(RenderingContext context, Object select)
      {
        String key = String.valueOf(select);
        if (key.isEmpty())
          return null;
        String suffix = Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (String prefix : new String[] { "get", "is" })
        {
          try
          {
            Method m = bean.getClass().getMethod(prefix + suffix);
            return m.invoke(bean);
          }
          catch (NoSuchMethodException e)
          {
            // try the next prefix
          }
          catch (Exception e)
          {
            throw new IllegalStateException(e);
          }
        }
        return null;
      }
    };
  }
}
