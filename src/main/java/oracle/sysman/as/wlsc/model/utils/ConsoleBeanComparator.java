package oracle.sysman.as.wlsc.model.utils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Orders the value objects of a table by one of their bean properties (read through its getter),
 * ascending for a positive order and descending for a negative one. Strings compare without
 * regard to case; nulls come first.
 */
public class ConsoleBeanComparator implements Comparator<Object>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final int _order;
    private final String _property;

    private ConsoleBeanComparator(int order, String property)
    {
        _order = (order < 0) ? -1 : 1;
        _property = property;
    }

    public static ConsoleBeanComparator getInstance(int order, String property)
    {
        return new ConsoleBeanComparator(order, property);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public int compare(Object o1, Object o2)
    {
        Object v1 = valueOf(o1);
        Object v2 = valueOf(o2);
        int result;
        if (v1 == null || v2 == null) result = (v1 == null) ? ((v2 == null) ? 0 : -1) : 1;
        else if (v1 instanceof String && v2 instanceof String) result = ((String) v1).compareToIgnoreCase((String) v2);
        else if (v1 instanceof Comparable && v1.getClass().isInstance(v2)) result = ((Comparable) v1).compareTo(v2);
        else result = v1.toString().compareToIgnoreCase(v2.toString());
        return _order * result;
    }

    private Object valueOf(Object bean)
    {
        if (bean == null || _property == null || _property.length() == 0) return bean;
        String suffix = Character.toUpperCase(_property.charAt(0)) + _property.substring(1);
        for (String prefix : new String[] { "get", "is" })
        {
            try
            {
                Method getter = bean.getClass().getMethod(prefix + suffix);
                return getter.invoke(bean);
            }
            catch (NoSuchMethodException e)
            {
                // try the next prefix
            }
            catch (Exception e)
            {
                return null;
            }
        }
        return null;
    }
}
