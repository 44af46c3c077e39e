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
    return new BeanAdapter(bean);
  }

  /** The bean a data object of getAdapter wraps; any other value is handed back as it is. */
  public static Object getAdaptedObject(Object o)
  {
    return (o instanceof BeanAdapter) ? ((BeanAdapter) o)._bean : o;
  }

  private static final class BeanAdapter implements DataObject
  {
    BeanAdapter(Object bean)
    {
      _bean = bean;
    }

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
            Method m = _bean.getClass().getMethod(prefix + suffix);
            return m.invoke(_bean);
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

    private final Object _bean;
  }
}
