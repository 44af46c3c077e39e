/*
 * Fetches a WADL document over a URLConnection, with basic authentication when a username is
 * given, and parses it with a namespace-aware DOM. The resource elements are then walked
 * depth-first into an insertion-ordered map keyed by full path. Each method becomes an anonymous
 * ResourceMethod holding its request and response lists, and each parameter becomes an anonymous
 * holder of its name. Elements are matched by local name only, whatever their namespace. Each call
 * to parse fetches the document again.
 */
package oracle.sysman.emInternalSDK.webservices.rs.wadl;

import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.MethodRequest;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.MethodResponse;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.Parameter;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.ResourceMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlDocument;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlMediaType;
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
    // Credentials are sent only for a non-empty username, and a null password becomes empty; user
    // "u" with a null password sends the Base64 of the UTF-8 bytes of "u:".
    if (m_username != null && m_username.length() > 0)
    {
      String auth = m_username + ":" + (m_password == null ? "" : m_password);
      conn.setRequestProperty("Authorization",
                              "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
    }
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    // Also refuses any DOCTYPE in the document. setFeature throws ParserConfigurationException
    // when the factory does not know a feature.
    dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    Document doc;
    // The stream is closed even when parsing throws.
    try (InputStream in = conn.getInputStream())
    {
      doc = dbf.newDocumentBuilder().parse(in);
    }
    Element root = doc.getDocumentElement();
    // Only the root's local name is checked, not its namespace.
    if (!"application".equals(root.getLocalName()))
      throw new IllegalArgumentException("Not a WADL document: " + m_uri);

    // Keeps document order. A second resource with the same full path replaces the first entry's
    // value but keeps its position.
    final Map<String, WebResource> resources = new LinkedHashMap<String, WebResource>();
    for (Element res : children(root, "resources"))
    {
      for (Element r : children(res, "resource"))
        addResource(r, null, resources);
    }
    // Callers get a read-only view of the map.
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
      Parameter param = parameter(name);
      String style = p.getAttribute("style");
      // Resource parameters of any other style, such as query or header, are dropped, and a
      // repeated name replaces the earlier one.
      if ("template".equals(style))
        resource.getTemplateParameters().put(name, param);
      else if ("matrix".equals(style))
        resource.getMatrixParameters().put(name, param);
    }
    for (Element m : children(elem, "method"))
    {
      final MethodType type = methodType(m.getAttribute("name"));
      // Methods the test client cannot send are left out.
      if (type == null)
        continue;
      // The id is "" when the attribute is absent.
      final String id = m.getAttribute("id");
      final List<MethodRequest> requests = new ArrayList<MethodRequest>();
      final List<MethodResponse> responses = new ArrayList<MethodResponse>();
      for (Element req : children(m, "request"))
      {
        // Each request element gets its own query map, which all of its representations share.
        final Map<String, Parameter> query = new LinkedHashMap<String, Parameter>();
        for (Element p : children(req, "param"))
        {
          if ("query".equals(p.getAttribute("style")))
            query.put(p.getAttribute("name"), parameter(p.getAttribute("name")));
        }
        List<Element> reps = children(req, "representation");
        // A request without representations still yields one entry, with a null media type and
        // prototype, so its query parameters are kept.
        if (reps.isEmpty())
          requests.add(request(null, null, query));
        for (Element rep : reps)
          requests.add(request(mediaType(rep), prototype(rep), query));
      }
      // A response without representations adds nothing.
      for (Element resp : children(m, "response"))
      {
        for (Element rep : children(resp, "representation"))
        {
          final WadlMediaType mt = mediaType(rep);
          final String proto = prototype(rep);
          responses.add(new MethodResponse()
          {
            public WadlMediaType getMediaType() { return mt; }
            public String getElementPrototype() { return proto; }
            public boolean isElementTypeDefined() { return proto != null; }
          });
        }
      }
      resource.getMethods().add(new ResourceMethod()
      {
        public MethodType getName() { return type; }
        public String getId() { return id; }
        public List<MethodRequest> getRequests() { return requests; }
        public List<MethodResponse> getResponses() { return responses; }
      });
    }
    // The parent is put before its children are walked, so the map lists resources in pre-order.
    resources.put(resource.getFullPath(), resource);
    for (Element child : children(elem, "resource"))
      addResource(child, resource, resources);
  }

  private static Parameter parameter(final String name)
  {
    return new Parameter()
    {
      public String getName()
      {
        return name;
      }
    };
  }

  private static MethodRequest request(final WadlMediaType mt, final String proto, final Map<String, Parameter> query)
  {
    return new MethodRequest()
    {
      public WadlMediaType getMediaType() { return mt; }
      public String getElementPrototype() { return proto; }
      public boolean isElementTypeDefined() { return proto != null; }
      public Map<String, Parameter> getQueryParameters() { return query; }
    };
  }

  /** The HTTP method of the WADL name; null for one the client does not send. */
  private static MethodType methodType(String name)
  {
    // Matches GET, POST or DELETE in any case; PUT or HEAD give null.
    for (MethodType t : MethodType.values())
    {
      if (t.name().equalsIgnoreCase(name))
        return t;
    }
    return null;
  }

  private static WadlMediaType mediaType(Element rep)
  {
    String mt = rep.getAttribute("mediaType");
    // A missing mediaType attribute gives null rather than an empty name.
    return mt.length() == 0 ? null : new WadlMediaType(mt);
  }

  /**
   * An empty instance of the representation's root element (its element attribute, a qualified
   * name resolved against the document's namespaces); null when it names none.
   */
  private static String prototype(Element rep)
  {
    String qname = rep.getAttribute("element");
    if (qname.length() == 0)
      return null;
    // With tns bound to "urn:a", "tns:Item" gives <Item xmlns="urn:a"/>. An unprefixed name uses
    // the default namespace, and an unbound prefix gives <Item/>.
    int colon = qname.indexOf(':');
    String prefix = colon < 0 ? null : qname.substring(0, colon);
    String local = qname.substring(colon + 1);
    String ns = rep.lookupNamespaceURI(prefix);
    return ns == null ? "<" + local + "/>" : "<" + local + " xmlns=\"" + ns + "\"/>";
  }

  /** The child elements of the given local name, in document order. */
  private static List<Element> children(Element parent, String localName)
  {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      // Only direct children are considered, matched by local name and ignoring namespace.
      if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName()))
        list.add((Element) n);
    }
    return list;
  }
}
