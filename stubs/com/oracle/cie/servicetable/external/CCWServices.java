// Stand-in for com.oracle.cie.servicetable.external: the domain's component services MBean (oracle.as.ccw:type=CCWServices): the service endpoints of the domain file's components, checked against and published to the service table.
package com.oracle.cie.servicetable.external;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * Entries ccwService/COMPONENT:SERVICEID/serviceType, url, plainURL, sslURL, clusterURL, prop.KEY,
 * policies, policy.NAME.KEY: a service endpoint of the component. A service is Published when the
 * service table holds it at its url, OutOfSync when at another, NotPublished when not at all;
 * publish writes it to the table.
 */
public class CCWServices extends DomainFileMBean
{
  static final String KIND = "ccwService";

  private final DomainFile m_file;
  private final ServiceTable m_table;

  CCWServices(DomainFile file, ServiceTable table)
  {
    super("component services");
    m_file = file;
    m_table = table;
  }

  /**
   * Registers the component services and clients MBeans of the file's components, with the
   * service table when it is not there yet.
   */
  public static void register(DomainFile file, MBeanServer mbs, List<ObjectName> names) throws Exception
  {
    if (file.names(KIND).isEmpty() && file.names(CCWClients.KIND).isEmpty())
      return;
    ServiceTable table = new ServiceTable(file);
    if (!mbs.isRegistered(new ObjectName("oracle.as.ccw:type=ServiceTable")))
      register(mbs, "oracle.as.ccw:type=ServiceTable", table, names);
    register(mbs, "oracle.as.ccw:type=CCWServices", new CCWServices(file, table), names);
    register(mbs, "oracle.as.ccw:type=CCWClients", new CCWClients(file, table), names);
  }

  private static void register(MBeanServer mbs, String name, DynamicMBean mbean, List<ObjectName> names) throws Exception
  {
    names.add(new ObjectName(name));
    mbs.registerMBean(mbean, names.get(names.size() - 1));
  }

  @Override
  public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    return "Components".equals(name) ? components(m_file, KIND) : super.getAttribute(name);
  }

  public Object invoke(String op, Object[] p, String[] signature) throws MBeanException, ReflectionException
  {
    if (op.equals("getServiceIds"))
    {
      List<URI> ids = new ArrayList<URI>();
      for (String entry : m_file.names(KIND))
        if (entry.startsWith(p[0] + ":"))
          ids.add(URI.create(entry.substring(entry.indexOf(':') + 1)));
      return ids.toArray(new URI[0]);
    }
    String id = String.valueOf(p[0]);
    String entry = null;
    for (String e : m_file.names(KIND))
      if (e.substring(e.indexOf(':') + 1).equals(id))
        entry = e;
    if (entry == null)
      throw new MBeanException(new IllegalArgumentException("No component service " + id));
    EndPoint ep = ServiceTable.endPoint(m_file, KIND, entry, id);
    CompositeData data = new EndPointCustomOpenTypeMapper().toCompositeData(ep);
    if (op.equals("getServiceEndpoint"))
      return data;
    if (op.equals("validateService"))
    {
      EndPointConnection published = published(m_table, ep.getServiceId());
      return published == null ? "NotPublished" : String.valueOf(published.getURL()).equals(ep.getConnection().getURL()) ? "Published" : "OutOfSync";
    }
    if (op.equals("publish"))
      return m_table.invoke("publish", new Object[] { data }, null);
    throw new ReflectionException(new NoSuchMethodException(op));
  }

  /** The components of the kind's entries (COMPONENT:ID), in the order written. */
  static String[] components(DomainFile file, String kind)
  {
    Set<String> components = new LinkedHashSet<String>();
    for (String entry : file.names(kind))
      components.add(entry.substring(0, entry.indexOf(':')));
    return components.toArray(new String[0]);
  }

  /** The connection at which the service table holds the service, null when it holds none. */
  static EndPointConnection published(ServiceTable table, URI serviceId) throws MBeanException, ReflectionException
  {
    Filter filter = ServiceTableFactory.createFilter();
    filter.setServiceIds(new URI[] { serviceId });
    CompositeData[] entries = (CompositeData[]) table.invoke("query", new Object[] { new FilterCustomOpenTypeMapper().toCompositeData(filter) }, null);
    return entries.length == 0 ? null : new ServiceTableEntryCustomOpenTypeMapper().from(entries[0]).getEndPoint().getConnection();
  }
}
