// Stand-in for com.oracle.cie.servicetable.external: the open types the mappers carry the value objects in over JMX.
package com.oracle.cie.servicetable.external;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

final class OpenTypes
{
  static final CompositeType POLICY;
  static final CompositeType CONNECTION;
  static final CompositeType END_POINT;
  static final CompositeType FILTER;
  private static final java.util.Map<CompositeType, String[]> ITEMS = new java.util.HashMap<CompositeType, String[]>();

  static
  {
    try
    {
      ArrayType<String[]> strings = ArrayType.getArrayType(SimpleType.STRING);
      POLICY = type("Policy", new String[] { "policyName", "propertyNames", "propertyValues" },
                    new OpenType<?>[] { SimpleType.STRING, strings, strings });
      CONNECTION = type("EndPointConnection",
                        new String[] { "URL", "plainURL", "SSLURL", "clusterURL", "propertyNames", "propertyValues" },
                        new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
                                            strings, strings });
      END_POINT = type("EndPoint", new String[] { "serviceId", "serviceType", "connection", "policies" },
                       new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, CONNECTION, ArrayType.getArrayType(POLICY) });
      FILTER = type("Filter", new String[] { "serviceIds", "maxLastPublishedDate" },
                    new OpenType<?>[] { strings, SimpleType.DATE });
    }
    catch (OpenDataException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  private OpenTypes()
  {
  }

  private static CompositeType type(String name, String[] items, OpenType<?>[] types) throws OpenDataException
  {
    CompositeType type = new CompositeType(name, name, items, items, types);
    ITEMS.put(type, items);
    return type;
  }

  /** The values in the order the type's items were declared. */
  static CompositeData data(CompositeType type, Object... values)
  {
    try
    {
      return new CompositeDataSupport(type, ITEMS.get(type), values);
    }
    catch (OpenDataException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  static Object get(CompositeData data, String item)
  {
    return data != null && data.containsKey(item) ? data.get(item) : null;
  }

  static URI uri(Object value)
  {
    return value == null ? null : URI.create(value.toString());
  }

  static String[] names(Properties p)
  {
    return p == null ? null : p.stringPropertyNames().stream().sorted().toArray(String[]::new);
  }

  static String[] values(Properties p)
  {
    String[] names = names(p);
    if (names == null)
      return null;
    String[] values = new String[names.length];
    for (int i = 0; i < names.length; i++)
      values[i] = p.getProperty(names[i]);
    return values;
  }

  static Properties properties(CompositeData data)
  {
    String[] names = (String[]) get(data, "propertyNames");
    String[] values = (String[]) get(data, "propertyValues");
    if (names == null)
      return null;
    Properties p = new Properties();
    for (int i = 0; i < names.length; i++)
      if (values[i] != null)
        p.setProperty(names[i], values[i]);
    return p;
  }

  static CompositeData[] policies(Policy[] policies)
  {
    if (policies == null)
      return null;
    CompositeData[] out = new CompositeData[policies.length];
    for (int i = 0; i < policies.length; i++)
      out[i] = data(POLICY, policies[i].getPolicyName(), names(policies[i].getProperties()),
                    values(policies[i].getProperties()));
    return out;
  }

  static Policy[] policies(Object items)
  {
    if (items == null)
      return null;
    List<Policy> out = new ArrayList<Policy>();
    for (CompositeData cd : (CompositeData[]) items)
    {
      Policy policy = new Policy((String) get(cd, "policyName"));
      policy.setProperties(properties(cd));
      out.add(policy);
    }
    return out.toArray(new Policy[0]);
  }
}
