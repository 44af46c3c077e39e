// Stand-in for weblogic.jndi: the naming service of a server reached at its provider URL; here one in-memory namespace per provider URL that keeps what is bound in it (dot-separated names, sub-contexts implied by longer names).
package weblogic.jndi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class WLInitialContextFactory implements InitialContextFactory
{
  private static final Map<String, Map<String, Object>> s_namespaces = new ConcurrentHashMap<String, Map<String, Object>>();

  public Context getInitialContext(Hashtable<?, ?> env) throws NamingException
  {
    Object url = env.get(Context.PROVIDER_URL);
    if (url == null)
      throw new NamingException("No provider URL");
    // All contexts made with the same provider URL share one in-memory namespace that lasts as
    // long as this class is loaded, and no server is contacted, unlike the library's factory,
    // which connects to the server at that URL.
    Map<String, Object> namespace = s_namespaces.get(url.toString());
    if (namespace == null)
    {
      namespace = Collections.synchronizedMap(new TreeMap<String, Object>());
      Map<String, Object> known = ((ConcurrentHashMap<String, Map<String, Object>>) s_namespaces).putIfAbsent(url.toString(), namespace);
      if (known != null)
        namespace = known;
    }
    return context(namespace, "");
  }

  private static String full(String prefix, Object name)
  {
    String n = (name == null) ? "" : name.toString();
    return prefix.isEmpty() ? n : (n.isEmpty() ? prefix : prefix + "." + n);
  }

  private static Context context(final Map<String, Object> namespace, final String prefix)
  {
    return (Context) Proxy.newProxyInstance(WLInitialContextFactory.class.getClassLoader(), new Class<?>[] { Context.class },
      (proxy, m, a) -> {
        String op = m.getName();
        if ("getNameInNamespace".equals(op))
          return prefix;
        if ("close".equals(op))
          return null;
        if ("toString".equals(op))
          return "Context[" + prefix + "]";
        if ("hashCode".equals(op))
          return System.identityHashCode(proxy);
        if ("equals".equals(op))
          return proxy == a[0];
        String name = full(prefix, a == null || a.length == 0 ? "" : a[0]);
        // Here bind overwrites an existing binding just as rebind does, whereas the JNDI Context
        // contract has bind throw NameAlreadyBoundException for a name that is already bound.
        if ("bind".equals(op) || "rebind".equals(op))
        {
          namespace.put(name, a[1]);
          return null;
        }
        if ("unbind".equals(op))
        {
          namespace.remove(name);
          return null;
        }
        if ("lookup".equals(op))
        {
          if (namespace.containsKey(name))
            return namespace.get(name);
          if (name.isEmpty() || hasChildren(namespace, name))
            return context(namespace, name);
          throw new NameNotFoundException(name);
        }
        if ("list".equals(op))
        {
          if (!name.isEmpty() && !hasChildren(namespace, name))
            throw new NameNotFoundException(name);
          return enumeration(children(namespace, name));
        }
        // Every other Context operation fails here, such as createSubcontext, rename, listBindings
        // or destroySubcontext, though the library's context supports them.
        throw new javax.naming.OperationNotSupportedException(op);
      });
  }

  private static boolean hasChildren(Map<String, Object> namespace, String name)
  {
    synchronized (namespace)
    {
      for (String key : namespace.keySet())
        if (key.startsWith(name + "."))
          return true;
    }
    return false;
  }

  /** The direct children of a context: bound objects by class, deeper names as sub-contexts. */
  private static List<NameClassPair> children(Map<String, Object> namespace, String name)
  {
    Map<String, String> children = new LinkedHashMap<String, String>();
    String start = name.isEmpty() ? "" : name + ".";
    synchronized (namespace)
    {
      for (Map.Entry<String, Object> e : namespace.entrySet())
      {
        if (!e.getKey().startsWith(start))
          continue;
        String rest = e.getKey().substring(start.length());
        int dot = rest.indexOf('.');
        if (dot >= 0)
          children.put(rest.substring(0, dot), Context.class.getName());
        else if (!children.containsKey(rest))
          children.put(rest, e.getValue() == null ? Object.class.getName() : e.getValue().getClass().getName());
      }
    }
    List<NameClassPair> pairs = new ArrayList<NameClassPair>();
    for (Map.Entry<String, String> c : children.entrySet())
      pairs.add(new NameClassPair(c.getKey(), c.getValue()));
    return pairs;
  }

  private static NamingEnumeration<NameClassPair> enumeration(List<NameClassPair> pairs)
  {
    final Iterator<NameClassPair> it = pairs.iterator();
    return new NamingEnumeration<NameClassPair>()
    {
      public NameClassPair next() { return it.next(); }
      public boolean hasMore() { return it.hasNext(); }
      public void close() { }
      public boolean hasMoreElements() { return it.hasNext(); }
      public NameClassPair nextElement() { return it.next(); }
    };
  }
}
