/*
 * Keeps a per-MBean map of attribute values behind a wrapped connection: prefetch fills it for
 * every MBean a name or pattern matches, and later getAttribute or getAttributes calls are
 * answered from it when every requested attribute is present. Reads that miss go to the wrapped
 * connection and, while cached attributes are in use, store what they get. setAttribute,
 * setAttributes, invoke and unregisterMBean drop the whole entry of the MBean they touch before
 * passing the call on, and clearCache drops everything, since entries never expire. Timing of
 * prefetches, remote single reads and operations is collected only while profiling is on, and
 * getProfileReport summarises it.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServerConnection;
import javax.management.NotCompliantMBeanException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

/**
 * MBean server connection that fetches the attributes of many MBeans at once ({@link #prefetch})
 * and answers later reads of them from what it fetched, so that a page that reads the same
 * attributes of every row makes a few remote calls instead of one per cell. Writes and
 * operations go to the wrapped connection and drop what was cached for that MBean.
 */
public class BulkMBeanServerConnection implements MBeanServerConnection
{
    private final MBeanServerConnection _conn;
    /**
     * Keyed by MBean, then by attribute name. ConcurrentHashMap rejects null values, so a null
     * attribute value is stored as the NULL marker and turned back into null on the way out.
     */
    private final Map<ObjectName, Map<String, Object>> _cache =
        new ConcurrentHashMap<ObjectName, Map<String, Object>>();
    /**
     * When false, getAttribute and getAttributes neither consult nor fill the cache, but prefetch
     * still fills it, so prefetched values are served again once this is turned back on.
     */
    private volatile boolean _useCachedAttributes = true;
    private volatile boolean _doProfiling;
    /**
     * Key is the kind of call plus its argument, such as "invoke start"; the value holds the call
     * count at index 0 and the total milliseconds at index 1. It is a plain HashMap, so every
     * access happens inside synchronized (_profile).
     */
    private final Map<String, long[]> _profile = new HashMap<String, long[]>();

    public BulkMBeanServerConnection(MBeanServerConnection conn)
    {
        _conn = conn;
    }

    public MBeanServerConnection getConnection()
    {
        return _conn;
    }

    public void setUseCachedAttributes(boolean useCachedAttributes)
    {
        _useCachedAttributes = useCachedAttributes;
    }

    public void setDoProfiling(boolean doProfiling)
    {
        _doProfiling = doProfiling;
    }

    /**
     * Reads the named attributes of every MBean that the name (a pattern or a single name)
     * matches, and keeps them for later reads.
     */
    public void prefetch(ObjectName name, String[] attributes) throws IOException
    {
        long start = System.currentTimeMillis();
        // A pattern expands to all matching registered MBeans; a plain name yields itself if
        // registered, otherwise nothing, so nothing is cached for it.
        Set<ObjectName> names = _conn.queryNames(name, null);
        for (ObjectName on : names)
        {
            try
            {
                // The returned list leaves out attributes that could not be read; those get no
                // cache entry, so a later getAttribute of them goes to the wrapped connection.
                AttributeList list = _conn.getAttributes(on, attributes);
                Map<String, Object> values = cacheOf(on);
                for (Attribute a : list.asList())
                {
                    values.put(a.getName(), a.getValue() == null ? NULL : a.getValue());
                }
            }
            catch (InstanceNotFoundException e)
            {
                // unregistered between query and read: nothing to keep
            }
            catch (ReflectionException e)
            {
                // attributes that cannot be read are fetched singly when asked for
            }
        }
        // One profile entry for the whole prefetch, keyed by the name or pattern as given, not one
        // per matched MBean.
        profile("prefetch " + name, start);
    }

    /** Drops every cached value. */
    public void clearCache()
    {
        // No values are dropped by time, so this is the only way to see changes made outside this
        // connection other than a write or operation on the same MBean.
        _cache.clear();
    }

    /**
     * @return one line per kind of call: count and total milliseconds
     */
    public String getProfileReport()
    {
        StringBuilder sb = new StringBuilder();
        synchronized (_profile)
        {
            for (Map.Entry<String, long[]> e : _profile.entrySet())
            {
                // Produces lines such as "getAttribute State: 3 calls, 12 ms"; the order of lines
                // follows the HashMap and is not fixed.
                sb.append(e.getKey()).append(": ").append(e.getValue()[0]).append(" calls, ")
                  .append(e.getValue()[1]).append(" ms\n");
            }
        }
        return sb.toString();
    }

    /**
     * Compared by identity only, so it cannot collide with any real attribute value.
     */
    private static final Object NULL = new Object();

    private Map<String, Object> cacheOf(ObjectName on)
    {
        // computeIfAbsent on a ConcurrentHashMap is atomic, so concurrent callers for the same
        // MBean end up writing into one shared map.
        return _cache.computeIfAbsent(on, k -> new ConcurrentHashMap<String, Object>());
    }

    private void profile(String what, long start)
    {
        // The start time is taken by callers whether or not profiling is on; only the recording is
        // skipped.
        if (!_doProfiling) return;
        long ms = System.currentTimeMillis() - start;
        synchronized (_profile)
        {
            long[] v = _profile.computeIfAbsent(what, k -> new long[2]);
            // Two calls of 5 ms and 7 ms leave {2, 12}.
            v[0]++;
            v[1] += ms;
        }
    }

    @Override
    public Object getAttribute(ObjectName name, String attribute)
        throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
               ReflectionException, IOException
    {
        if (_useCachedAttributes)
        {
            Map<String, Object> values = _cache.get(name);
            // containsKey rather than a null check tells a cached null (stored as NULL) apart from
            // an attribute never fetched. A hit is not profiled.
            if (values != null && values.containsKey(attribute))
            {
                Object v = values.get(attribute);
                return v == NULL ? null : v;
            }
        }
        long start = System.currentTimeMillis();
        // Exceptions from the wrapped connection pass through and nothing is cached for that
        // attribute.
        Object v = _conn.getAttribute(name, attribute);
        profile("getAttribute " + attribute, start);
        if (_useCachedAttributes) cacheOf(name).put(attribute, v == null ? NULL : v);
        return v;
    }

    @Override
    public AttributeList getAttributes(ObjectName name, String[] attributes)
        throws InstanceNotFoundException, ReflectionException, IOException
    {
        Map<String, Object> values = _useCachedAttributes ? _cache.get(name) : null;
        if (values != null)
        {
            AttributeList list = new AttributeList();
            boolean all = true;
            // All or nothing: asking for A and B with only A cached sends one remote call for
            // both, and the cached A is not reused.
            for (String a : attributes)
            {
                if (!values.containsKey(a))
                {
                    all = false;
                    break;
                }
                Object v = values.get(a);
                list.add(new Attribute(a, v == NULL ? null : v));
            }
            if (all) return list;
        }
        AttributeList list = _conn.getAttributes(name, attributes);
        // The remote result refreshes the cache, overwriting earlier values of the same
        // attributes; an attribute missing from the result keeps its old cached value, if any.
        if (_useCachedAttributes)
        {
            Map<String, Object> cache = cacheOf(name);
            for (Attribute a : list.asList())
                cache.put(a.getName(), a.getValue() == null ? NULL : a.getValue());
        }
        return list;
    }

    @Override
    public void setAttribute(ObjectName name, Attribute attribute)
        throws InstanceNotFoundException, AttributeNotFoundException,
               InvalidAttributeValueException, MBeanException, ReflectionException, IOException
    {
        // The entry is removed before the write, so even a write that fails leaves every attribute
        // of this MBean to be read afresh from the wrapped connection.
        _cache.remove(name);
        _conn.setAttribute(name, attribute);
    }

    @Override
    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
        throws InstanceNotFoundException, ReflectionException, IOException
    {
        // Drops the whole entry, including attributes not in the list being written.
        _cache.remove(name);
        return _conn.setAttributes(name, attributes);
    }

    @Override
    public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
        throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
    {
        long start = System.currentTimeMillis();
        // Any operation may change the MBean's state, so its whole entry is dropped before the
        // call; the profiled time is keyed by operation name.
        _cache.remove(name);
        Object result = _conn.invoke(name, operationName, params, signature);
        profile("invoke " + operationName, start);
        return result;
    }

    @Override
    public ObjectInstance createMBean(String className, ObjectName name)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
               MBeanException, NotCompliantMBeanException, IOException
    {
        // Creating an MBean touches no cache entry; its attributes are cached only once read or
        // prefetched.
        return _conn.createMBean(className, name);
    }

    @Override
    public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
               MBeanException, NotCompliantMBeanException, InstanceNotFoundException, IOException
    {
        return _conn.createMBean(className, name, loaderName);
    }

    @Override
    public ObjectInstance createMBean(String className, ObjectName name, Object[] params,
                                      String[] signature)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
               MBeanException, NotCompliantMBeanException, IOException
    {
        return _conn.createMBean(className, name, params, signature);
    }

    @Override
    public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName,
                                      Object[] params, String[] signature)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
               MBeanException, NotCompliantMBeanException, InstanceNotFoundException, IOException
    {
        return _conn.createMBean(className, name, loaderName, params, signature);
    }

    @Override
    public void unregisterMBean(ObjectName name)
        throws InstanceNotFoundException, MBeanRegistrationException, IOException
    {
        // Removing the entry keeps values of the unregistered MBean from being served to a later
        // MBean registered under the same name.
        _cache.remove(name);
        _conn.unregisterMBean(name);
    }

    @Override
    public ObjectInstance getObjectInstance(ObjectName name)
        throws InstanceNotFoundException, IOException
    {
        // The calls from here on are passed straight to the wrapped connection with no caching or
        // profiling, so queries always see the current registrations.
        return _conn.getObjectInstance(name);
    }

    @Override
    public Set<ObjectInstance> queryMBeans(ObjectName name, QueryExp query) throws IOException
    {
        return _conn.queryMBeans(name, query);
    }

    @Override
    public Set<ObjectName> queryNames(ObjectName name, QueryExp query) throws IOException
    {
        return _conn.queryNames(name, query);
    }

    @Override
    public boolean isRegistered(ObjectName name) throws IOException
    {
        return _conn.isRegistered(name);
    }

    @Override
    public Integer getMBeanCount() throws IOException
    {
        return _conn.getMBeanCount();
    }

    @Override
    public String getDefaultDomain() throws IOException
    {
        return _conn.getDefaultDomain();
    }

    @Override
    public String[] getDomains() throws IOException
    {
        return _conn.getDomains();
    }

    @Override
    public void addNotificationListener(ObjectName name, NotificationListener listener,
                                        NotificationFilter filter, Object handback)
        throws InstanceNotFoundException, IOException
    {
        // Notifications are delivered by the wrapped connection; they do not invalidate any cached
        // values.
        _conn.addNotificationListener(name, listener, filter, handback);
    }

    @Override
    public void addNotificationListener(ObjectName name, ObjectName listener,
                                        NotificationFilter filter, Object handback)
        throws InstanceNotFoundException, IOException
    {
        _conn.addNotificationListener(name, listener, filter, handback);
    }

    @Override
    public void removeNotificationListener(ObjectName name, ObjectName listener)
        throws InstanceNotFoundException, ListenerNotFoundException, IOException
    {
        _conn.removeNotificationListener(name, listener);
    }

    @Override
    public void removeNotificationListener(ObjectName name, ObjectName listener,
                                           NotificationFilter filter, Object handback)
        throws InstanceNotFoundException, ListenerNotFoundException, IOException
    {
        _conn.removeNotificationListener(name, listener, filter, handback);
    }

    @Override
    public void removeNotificationListener(ObjectName name, NotificationListener listener)
        throws InstanceNotFoundException, ListenerNotFoundException, IOException
    {
        _conn.removeNotificationListener(name, listener);
    }

    @Override
    public void removeNotificationListener(ObjectName name, NotificationListener listener,
                                           NotificationFilter filter, Object handback)
        throws InstanceNotFoundException, ListenerNotFoundException, IOException
    {
        _conn.removeNotificationListener(name, listener, filter, handback);
    }

    @Override
    public MBeanInfo getMBeanInfo(ObjectName name)
        throws InstanceNotFoundException, IntrospectionException, ReflectionException, IOException
    {
        // MBean metadata is not cached and is read remotely on each call.
        return _conn.getMBeanInfo(name);
    }

    @Override
    public boolean isInstanceOf(ObjectName name, String className)
        throws InstanceNotFoundException, IOException
    {
        return _conn.isInstanceOf(name, className);
    }
}
