// Stand-in for com.oracle.cie.servicetable.external: the domain's service table MBean, whose entries are the domain file's serviceTableEntry entries.
package com.oracle.cie.servicetable.external;

import java.io.IOException;
import java.net.URI;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanException;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * Entries "serviceTableEntry/SERVICEID/serviceType", url, plainURL, sslURL, clusterURL, prop.KEY
 * (connection properties), policies (names) with policy.NAME.KEY, promoted (shared), valid and
 * published (an instant). publish, share and delete change the entries and save the file; query
 * answers the local table (or, for the scope SHARED, the promoted entries) up to the filter's date.
 */
public class ServiceTable extends DomainFileMBean
{
  private static final String KIND = "serviceTableEntry";
  private static final CompositeType ENTRY;

  static
  {
    try
    {
      ENTRY = new CompositeType("ServiceTableEntry", "ServiceTableEntry",
                                new String[] { "endPoint", "promoted", "valid", "lastPublishedDate" },
                                new String[] { "endPoint", "promoted", "valid", "lastPublishedDate" },
                                new OpenType<?>[] { OpenTypes.END_POINT, SimpleType.BOOLEAN, SimpleType.BOOLEAN, SimpleType.DATE });
    }
    catch (OpenDataException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  private final DomainFile m_file;

  public ServiceTable(DomainFile file)
  {
    super("service table");
    m_file = file;
  }

  public Object invoke(String op, Object[] p, String[] signature) throws MBeanException, ReflectionException
  {
    Object[] args = p == null ? new Object[0] : p;
    try
    {
      if (op.equals("publish") && args.length > 0)
        return publish(args.length == 2 && "SHARED".equals(args[0]), (CompositeData) args[args.length - 1]);
      if (op.equals("query") && args.length > 0)
        return query(args.length == 2 && "SHARED".equals(args[0]), (CompositeData) args[args.length - 1]);
      if (op.equals("share") && args.length == 2)
        return change(((URI) args[0]).toString(), "promoted", String.valueOf(args[1]));
      if (op.equals("delete") && args.length > 0)
      {
        boolean deleted = false;
        for (URI id : (URI[]) args[args.length - 1])
          if (!m_file.attributes(KIND, id.toString()).isEmpty())
          {
            m_file.replace(KIND, id.toString(), new LinkedHashMap<String, String>());
            deleted = true;
          }
        m_file.save();
        return Boolean.valueOf(deleted);
      }
    }
    catch (IOException | OpenDataException e)
    {
      throw new MBeanException(e);
    }
    throw new ReflectionException(new NoSuchMethodException(op));
  }

  private Object publish(boolean shared, CompositeData data) throws IOException
  {
    EndPoint ep = new EndPointCustomOpenTypeMapper().from(data);
    String id = ep.getServiceId().toString();
    Map<String, String> a = new LinkedHashMap<String, String>();
    a.put("serviceType", ep.getServiceType());
    a.putAll(attributes(ep.getConnection()));
    if (ep.getPolicies() != null)
    {
      List<String> names = new ArrayList<String>();
      for (Policy policy : ep.getPolicies())
      {
        names.add(policy.getPolicyName());
        if (policy.getProperties() != null)
          for (String k : policy.getProperties().stringPropertyNames())
            a.put("policy." + policy.getPolicyName() + "." + k, policy.getProperties().getProperty(k));
      }
      a.put("policies", String.join(",", names));
    }
    String promoted = m_file.get(KIND, id, "promoted");
    a.put("promoted", shared ? "true" : promoted == null ? "false" : promoted);
    a.put("valid", "true");
    a.put("published", Instant.now().toString());
    m_file.replace(KIND, id, a);
    m_file.save();
    return null;
  }

  private Object change(String id, String attribute, String value) throws IOException
  {
    if (m_file.attributes(KIND, id).isEmpty())
      throw new IllegalArgumentException("No service table entry " + id);
    m_file.put(KIND, id, attribute, value);
    m_file.save();
    return null;
  }

  private CompositeData[] query(boolean shared, CompositeData filter) throws OpenDataException
  {
    Date max = (Date) OpenTypes.get(filter, "maxLastPublishedDate");
    String[] ids = (String[]) OpenTypes.get(filter, "serviceIds");
    List<CompositeData> entries = new ArrayList<CompositeData>();
    for (String id : m_file.names(KIND))
    {
      String published = m_file.get(KIND, id, "published");
      Date when = published == null ? null : Date.from(Instant.parse(published));
      boolean promoted = Boolean.parseBoolean(m_file.get(KIND, id, "promoted"));
      if ((shared && !promoted) || (ids != null && !Arrays.asList(ids).contains(id))
          || (max != null && when != null && when.after(max)))
        continue;
      EndPoint ep = endPoint(m_file, KIND, id, id);
      String valid = m_file.get(KIND, id, "valid");
      entries.add(new CompositeDataSupport(ENTRY, new String[] { "endPoint", "promoted", "valid", "lastPublishedDate" },
                                           new Object[] { new EndPointCustomOpenTypeMapper().toCompositeData(ep), Boolean.valueOf(promoted),
                                                          Boolean.valueOf(valid == null || Boolean.parseBoolean(valid)), when }));
    }
    return entries.toArray(new CompositeData[0]);
  }

  /**
   * The endpoint of the service id that an entry of the kind holds: serviceType, its connection
   * (url, plainURL, sslURL, clusterURL, prop.KEY) and policies (names) with policy.NAME.KEY.
   */
  static EndPoint endPoint(DomainFile file, String kind, String entry, String id)
  {
    EndPoint ep = new EndPoint(URI.create(id), file.get(kind, entry, "serviceType"));
    EndPointConnection c = new EndPointConnection();
    c.setURL(file.get(kind, entry, "url"));
    c.setPlainURL(file.get(kind, entry, "plainURL"));
    c.setSSLURL(file.get(kind, entry, "sslURL"));
    c.setClusterURL(file.get(kind, entry, "clusterURL"));
    c.setProperties(properties(file, kind, entry, "prop."));
    ep.setConnection(c);
    List<Policy> policies = new ArrayList<Policy>();
    for (String name : file.list(kind, entry, "policies"))
    {
      Policy policy = new Policy(name);
      policy.setProperties(properties(file, kind, entry, "policy." + name + "."));
      policies.add(policy);
    }
    ep.setPolicies(policies.toArray(new Policy[0]));
    return ep;
  }

  /** The entry attributes of a connection (none for no connection). */
  static Map<String, String> attributes(EndPointConnection c)
  {
    Map<String, String> a = new LinkedHashMap<String, String>();
    if (c != null)
    {
      a.put("url", c.getURL());
      a.put("plainURL", c.getPlainURL());
      a.put("sslURL", c.getSSLURL());
      a.put("clusterURL", c.getClusterURL());
      if (c.getProperties() != null)
        for (String k : c.getProperties().stringPropertyNames())
          a.put("prop." + k, c.getProperties().getProperty(k));
    }
    return a;
  }

  private static Properties properties(DomainFile file, String kind, String entry, String prefix)
  {
    Properties p = new Properties();
    for (Map.Entry<String, String> e : file.attributes(kind, entry).entrySet())
      if (e.getKey().startsWith(prefix))
        p.setProperty(e.getKey().substring(prefix.length()), e.getValue());
    return p;
  }
}
