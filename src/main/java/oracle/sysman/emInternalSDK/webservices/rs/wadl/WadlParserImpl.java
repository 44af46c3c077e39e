package oracle.sysman.emInternalSDK.webservices.rs.wadl;

import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.Parameter;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.ResourceMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlDocument;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlParser;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WebResource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Parses a WADL document: the resource elements under resources (nested ones below their
 * parent), each with its methods and its template and matrix parameters.
 */
class WadlParserImpl implements WadlParser
{
  private final URI m_uri;
  private final String m_username;
  private final String m_password;

  WadlParserImpl(URI uri, String username, String password)
  {
    m_uri = uri;
    m_username = username;
    m_password = password;
  }

  public WadlDocument parse() throws Exception
  {
    URLConnection conn = m_uri.toURL().openConnection();
    if (m_username != null && m_username.length() > 0)
    {
      String auth = m_username + ":" + (m_password == null ? "" : m_password);
      conn.setRequestProperty("Authorization",
                              "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
    }
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    Document doc;
    try (InputStream in = conn.getInputStream())
    {
      doc = dbf.newDocumentBuilder().parse(in);
    }
    Element root = doc.getDocumentElement();
    if (!"application".equals(root.getLocalName()))
      throw new IllegalArgumentException("Not a WADL document: " + m_uri);

    final Map<String, WebResource> resources = new LinkedHashMap<String, WebResource>();
    for (Element res : children(root, "resources"))
    {
      for (Element r : children(res, "resource"))
        addResource(r, null, resources);
    }
    final Map<String, WebResource> result = Collections.unmodifiableMap(resources);
    return new WadlDocument()
    {
      public Map<String, WebResource> getResources()
      {
        return result;
      }
    };
  }

  private void addResource(Element elem, WebResourceImpl parent, Map<String, WebResource> resources)
  {
    WebResourceImpl resource = new WebResourceImpl(elem.getAttribute("path"));
    resource.setParent(parent);
    for (Element p : children(elem, "param"))
    {
      final String name = p.getAttribute("name");
      Parameter param = new Parameter()
      {
        public String getName()
        {
          return name;
        }
      };
      String style = p.getAttribute("style");
      if ("template".equals(style))
        resource.getTemplateParameters().put(name, param);
      else if ("matrix".equals(style))
        resource.getMatrixParameters().put(name, param);
    }
    for (Element m : children(elem, "method"))
    {
      final String name = m.getAttribute("name");
      resource.getMethods().add(new ResourceMethod()
      {
        public String getName()
        {
          return name;
        }
      });
    }
    resources.put(resource.getFullPath(), resource);
    for (Element child : children(elem, "resource"))
      addResource(child, resource, resources);
  }

  /** The child elements of the given local name, in document order. */
  private static java.util.List<Element> children(Element parent, String localName)
  {
    java.util.List<Element> list = new java.util.ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName()))
        list.add((Element) n);
    }
    return list;
  }
}
