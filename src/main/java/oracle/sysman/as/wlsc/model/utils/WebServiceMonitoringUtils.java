package oracle.sysman.as.wlsc.model.utils;

import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Merges the monitoring statistics of a web service (or one of its ports) read on several
 * servers into one row: counters are summed, high values and latest times kept at their maximum,
 * low values at their minimum; averages and dates are then derived from the merged values.
 * Properties are named as the row's bean properties (the runtime's attribute names).
 */
public class WebServiceMonitoringUtils
{
    private WebServiceMonitoringUtils()
    {
    }

    /** Adds each named numeric property of from to the same property of to. */
    public static void sumProperties(Object from, Object to, String[] properties) throws Exception
    {
        for (String property : properties)
        {
            String p = bean(property);
            Object a = PropertyUtils.getProperty(to, p);
            Object b = PropertyUtils.getProperty(from, p);
            PropertyUtils.setProperty(to, p, add(a, b));
        }
    }

    /** Keeps the larger of the two values in to. */
    public static void maxProperty(Object from, Object to, String property) throws Exception
    {
        keep(from, to, property, true);
    }

    /** Keeps the smaller of the two values in to. */
    public static void minProperty(Object from, Object to, String property) throws Exception
    {
        keep(from, to, property, false);
    }

    /**
     * When from's time is the later one, to takes from's time and the value that goes with it (the
     * last error and when it happened stay a pair).
     */
    public static void maxPropertyAndValue(Object from, Object to, String timeProperty, String valueProperty)
        throws Exception
    {
        if (keep(from, to, timeProperty, true))
        {
            String v = bean(valueProperty);
            PropertyUtils.setProperty(to, v, PropertyUtils.getProperty(from, v));
        }
    }

    /** average = total / count, 0 when the count is 0. */
    public static void computeAverage(Object cvo, String countProperty, String totalProperty, String averageProperty)
        throws Exception
    {
        Number count = (Number) PropertyUtils.getProperty(cvo, bean(countProperty));
        Number total = (Number) PropertyUtils.getProperty(cvo, bean(totalProperty));
        long average = (count == null || count.longValue() == 0 || total == null) ? 0
                       : total.longValue() / count.longValue();
        String a = bean(averageProperty);
        PropertyUtils.setProperty(cvo, a, convert(average, PropertyUtils.getPropertyType(cvo, a)));
    }

    /** The date of a time in milliseconds; none for a time of 0 (never happened). */
    public static void computeDate(Object cvo, String timeProperty, String dateProperty) throws Exception
    {
        Number time = (Number) PropertyUtils.getProperty(cvo, bean(timeProperty));
        PropertyUtils.setProperty(cvo, bean(dateProperty),
                                  (time == null || time.longValue() == 0) ? null : new Date(time.longValue()));
    }

    /** Lets a long name or path wrap in a table cell (a space after each '.', '/' and '\'). */
    public static void makeWrappable(Object cvo, String property) throws Exception
    {
        String p = bean(property);
        PropertyUtils.setProperty(cvo, p, StringUtils.getWrappableString((String) PropertyUtils.getProperty(cvo, p)));
    }

    /**
     * Sets to's property to from's when from has a value and to has none or from's is the larger
     * (max) or smaller (!max) one; true when it did.
     */
    private static boolean keep(Object from, Object to, String property, boolean max) throws Exception
    {
        String p = bean(property);
        Number a = (Number) PropertyUtils.getProperty(to, p);
        Number b = (Number) PropertyUtils.getProperty(from, p);
        if (b != null && (a == null || (max ? b.doubleValue() > a.doubleValue() : b.doubleValue() < a.doubleValue())))
        {
            PropertyUtils.setProperty(to, p, b);
            return true;
        }
        return false;
    }

    private static String bean(String property)
    {
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    private static Object add(Object a, Object b)
    {
        if (a == null) return b;
        if (b == null) return a;
        if (a instanceof Integer) return ((Integer) a) + ((Number) b).intValue();
        if (a instanceof Long) return ((Long) a) + ((Number) b).longValue();
        if (a instanceof Double) return ((Double) a) + ((Number) b).doubleValue();
        if (a instanceof Float) return ((Float) a) + ((Number) b).floatValue();
        throw new IllegalArgumentException("Not a number: " + a);
    }

    private static Object convert(long value, Class<?> type)
    {
        if (type == int.class || type == Integer.class) return (int) value;
        if (type == double.class || type == Double.class) return (double) value;
        return value;
    }
}
