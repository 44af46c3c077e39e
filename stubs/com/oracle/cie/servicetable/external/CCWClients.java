// Stand-in for com.oracle.cie.servicetable.external: the domain's component clients MBean (oracle.as.ccw:type=CCWClients): the clients of the domain file's components, checked against and bound to the service table's services.
package com.oracle.cie.servicetable.external;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * Entries ccwClient/COMPONENT:CLIENTID/serviceId, serviceType, policies, policy.NAME.KEY (the
 * service the client binds to) and url, plainURL, sslURL, clusterURL, prop.KEY (its connection).
 * A client is NotConfigured without a connection, Wired when the service table holds its service at
 * its url, else OutOfSync; bind takes the table's connection of its service into its entry.
 */
public class CCWClients extends DomainFileMBean
{
  static final String KIND = "ccwClient";

  private final DomainFile m_file;
  private final ServiceTable m_table;

  CCWClients(DomainFile file, ServiceTable table)
  {
    super("component clients");
    m_file = file;
    m_table = table;
  }

  @Override
  public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    return "Components".equals(name) ? CCWServices.components(m_file, KIND) : super.getAttribute(name);
  }

  public Object invoke(String op, Object[] p, String[] signature) throws MBeanException, ReflectionException
  {
    if (op.equals("getClientIds"))
    {
      List<String> ids = new ArrayList<String>();
      for (String entry : m_file.names(KIND))
        if (entry.startsWith(p[0] + ":"))
          ids.add(entry.substring(entry.indexOf(':') + 1));
      return ids.toArray(new String[0]);
    }
    String entry = p[0] + ":" + p[1];
    if (m_file.attributes(KIND, entry).isEmpty())
      throw new MBeanException(new IllegalArgumentException("No client " + p[1] + " of " + p[0]));
    String serviceId = m_file.get(KIND, entry, "serviceId");
    EndPoint ep = ServiceTable.endPoint(m_file, KIND, entry, serviceId == null ? "" : serviceId);
    EndPointConnection connection = ep.getConnection();
    boolean connected = connection.getURL() != null || connection.getPlainURL() != null || connection.getSSLURL() != null;
    EndPointConnection published = serviceId == null ? null : CCWServices.published(m_table, ep.getServiceId());
    switch (op)
    {
      case "getBindingMetadata":
        // what the binding metadata carries: the endpoint's service id, type and policies
        return OpenTypes.data(OpenTypes.END_POINT, serviceId, ep.getServiceType(), null, OpenTypes.policies(ep.getPolicies()));
      case "getClientConnection":
        return connected ? new EndPointConnectionCustomOpenTypeMapper().toCompositeData(connection) : null;
      case "validateClient":
        return !connected ? "NotConfigured" : published != null && String.valueOf(published.getURL()).equals(connection.getURL()) ? "Wired" : "OutOfSync";
      case "bind":
        if (published == null)
          throw new MBeanException(new IllegalStateException("Service not found for client " + p[1]), "Service not found for client " + p[1]);
        Map<String, String> a = new LinkedHashMap<String, String>(m_file.attributes(KIND, entry));
        a.keySet().removeIf(k -> k.startsWith("prop."));
        a.putAll(ServiceTable.attributes(published));
        m_file.replace(KIND, entry, a);
        try
        {
          m_file.save();
        }
        catch (java.io.IOException e)
        {
          throw new MBeanException(e);
        }
        return null;
      default:
        throw new ReflectionException(new NoSuchMethodException(op));
    }
  }
}
