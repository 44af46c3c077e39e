package oracle.sysman.as.wlsc.model.utils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Bean helpers of the deployment pages: sorting beans (MBean views or value objects) by name,
 * and reading and writing one bean property as text.
 */
public class BeanUtils
{
    private BeanUtils()
    {
    }

    /**
     * @return the beans in a new list, sorted by their names (case ignored; beans without a
     *         name first)
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> sort(Collection<T> beans)
    {
        List<T> sorted = new ArrayList<T>(beans);
        Collections.sort(sorted, (java.util.Comparator<T>) ConsoleBeanComparator.getInstance(1, "name"));
        return sorted;
    }

    /**
     * @return the property's value as text, or null when it is not set
     */
    public static String getProperty(Object bean, String name)
        throws IllegalAccessException, InvocationTargetException, NoSuchMethodException
    {
        Object value = PropertyUtils.getProperty(bean, name);
        return (value == null) ? null : value.toString();
    }

    /**
     * Sets the property, converting the value to the property's type.
     */
    public static void setProperty(Object bean, String name, Object value)
        throws IllegalAccessException, InvocationTargetException
    {
        org.apache.commons.beanutils.BeanUtils.setProperty(bean, name, value);
    }
}
