/*
 * Builds a GlobalConfiguration from the XML configuration file. It reads the params, copies
 * aliases registered earlier through addNavAlias, installs the default navigator manager factory
 * and instantiates the custom-protocol converters. It then adds one PerLocaleConfiguration per
 * locale element in document order. _readBook resolves each book's folder against the
 * configuration URL and loads its map file. Every read, URL or class failure surfaces as
 * ConfigParseException.
 */
package oracle.help.web.config.parser;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.help.common.View;
import oracle.help.web.config.DefaultLocaleInfo;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.converter.CustomProtocolConverter;
import oracle.help.web.data.BookBean;
import oracle.help.web.data.BrandingBean;
import oracle.help.web.data.LibraryBean;
import oracle.help.web.navigator.DefaultNavigatorManagerFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the help configuration file:
 * <pre>
 * &lt;ohw-config&gt;
 *   &lt;parameters&gt;&lt;param name="statemanager" value="session"/&gt;&lt;/parameters&gt;
 *   &lt;custom-protocol name="x" class="..."/&gt;
 *   &lt;locale language="en" country="" group=""&gt;
 *     &lt;branding text="My Help"/&gt;
 *     &lt;book id="guide" title="Guide" location="books/guide/" map="map.xml"&gt;
 *       &lt;view type="..." label="Contents" data="toc.xml"/&gt;
 *     &lt;/book&gt;
 *   &lt;/locale&gt;
 * &lt;/ohw-config&gt;
 * </pre>
 * Locations are relative to the configuration file, data and map files
 * relative to their book. A map file holds mapID elements (target, url).
 * The first locale is the default one.
 */
public class OHWParser
{
  public OHWParser(URL configURL, ServletConfig servletConfig)
  {
    _configURL = configURL;
    _servletConfig = servletConfig;
  }

  /** View types (navigator class names) to read as another navigator class. */
  public void addNavAlias(String viewType, String navigatorClass)
  {
    _navAliases.put(viewType, navigatorClass);
  }

  public GlobalConfiguration getGlobalConfiguration() throws ConfigParseException
  {
    if (_configURL == null)
      throw new ConfigParseException("no configuration file");
    Element root = _parse(_configURL).getDocumentElement();

    Map params = new HashMap();
    // Only direct children of the root are read. Several parameters blocks merge, and a later
    // param with the same name overwrites an earlier one.
    for (Iterator it = _children(root, "parameters").iterator(); it.hasNext();)
    {
      Element parameters = (Element) it.next();
      for (Iterator ps = _children(parameters, "param").iterator(); ps.hasNext();)
      {
        Element p = (Element) ps.next();
        // Names are lower-cased with Locale.ROOT so the keys do not depend on the server's default
        // locale, such as the Turkish dotted i. A missing attribute reads as "".
        params.put(p.getAttribute("name").toLowerCase(Locale.ROOT), p.getAttribute("value"));
      }
    }
    GlobalConfiguration global = new GlobalConfiguration(params);
    // Aliases are copied now, so aliases added after this call do not reach this configuration.
    for (Iterator it = _navAliases.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry) it.next();
      global.addNavAlias((String) e.getKey(), (String) e.getValue());
    }
    // PerLocaleConfiguration builds its manager lazily, so a factory set later replaces this one
    // for managers not yet built.
    global.setNavMgrFactory(new DefaultNavigatorManagerFactory());

    for (Iterator it = _children(root, "custom-protocol").iterator(); it.hasNext();)
    {
      Element cp = (Element) it.next();
      try
      {
        // A missing class, a failing no-argument constructor, or a class that is not a
        // CustomProtocolConverter all end in one ConfigParseException naming the protocol.
        Class c = Class.forName(cp.getAttribute("class"));
        global.addCustomProtocolConverter(cp.getAttribute("name"),
                                          (CustomProtocolConverter) c.getDeclaredConstructor().newInstance());
      }
      catch (Exception e)
      {
        throw new ConfigParseException("bad custom-protocol " + cp.getAttribute("name"), e);
      }
    }

    // At least one locale is required, because the first one becomes the default.
    java.util.List locales = _children(root, "locale");
    if (locales.isEmpty())
      throw new ConfigParseException("no locale in " + _configURL);
    for (Iterator it = locales.iterator(); it.hasNext();)
    {
      Element loc = (Element) it.next();
      // Missing attributes read as "", so language="en" alone gives Locale("en","").
      Locale locale = new Locale(loc.getAttribute("language"), loc.getAttribute("country"));
      String group = loc.getAttribute("group");

      String brandingText = null;
      // The last branding element wins; with none, the text stays null.
      for (Iterator bs = _children(loc, "branding").iterator(); bs.hasNext();)
        brandingText = ((Element) bs.next()).getAttribute("text");

      LibraryBean library = new LibraryBean();
      for (Iterator bs = _children(loc, "book").iterator(); bs.hasNext();)
        library.addBook(_readBook((Element) bs.next()));

      // The first locale element becomes the default. A repeated language, country and group
      // combination replaces the earlier one.
      global.addPerLocaleConfiguration(new DefaultLocaleInfo(locale, group),
        new PerLocaleConfiguration(global, locale, library, new BrandingBean(brandingText)));
    }
    return global;
  }

  private BookBean _readBook(Element book) throws ConfigParseException
  {
    String id = book.getAttribute("id");
    // The id must be non-empty and must contain no '/'.
    if ("".equals(id) || id.indexOf('/') >= 0)
      throw new ConfigParseException("book without a valid id in " + _configURL);
    URL base = _url(_configURL, book.getAttribute("location"));
    BookBean bean = new BookBean(id, book.getAttribute("title"), base);

    // Insertion order keeps the map file's order, which search results follow. The same map is
    // passed to every view of the book.
    Map idMap = new LinkedHashMap();
    if (!"".equals(book.getAttribute("map")))
    {
      // getElementsByTagName finds mapID elements at any depth, unlike _children.
      NodeList ids = _parse(_url(base, book.getAttribute("map"))).getElementsByTagName("mapID");
      for (int i = 0; i < ids.getLength(); i++)
      {
        Element m = (Element) ids.item(i);
        URL url = _url(base, m.getAttribute("url"));
        // A repeated target keeps its first position but takes the later URL, both here and in the
        // book.
        idMap.put(m.getAttribute("target"), url);
        bean.addTopicId(m.getAttribute("target"), url);
      }
    }
    for (Iterator vs = _children(book, "view").iterator(); vs.hasNext();)
    {
      Element v = (Element) vs.next();
      String data = v.getAttribute("data");
      bean.addView(new View(v.getAttribute("type"), v.getAttribute("label"),
                            "".equals(data) ? null : _url(base, data), idMap));
    }
    return bean;
  }

  private URL _url(URL base, String spec) throws ConfigParseException
  {
    try
    {
      // An absolute spec ignores the base. A relative one replaces the base's last path segment.
      return new URL(base, spec);
    }
    catch (MalformedURLException e)
    {
      throw new ConfigParseException("bad location " + spec, e);
    }
  }

  private static Document _parse(URL url) throws ConfigParseException
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setExpandEntityReferences(false);
      InputStream in = url.openStream();
      try
      {
        // Passing the system id lets relative references inside the document resolve against its
        // own URL.
        return f.newDocumentBuilder().parse(in, url.toExternalForm());
      }
      finally
      {
        // The stream is closed even when parsing fails.
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new ConfigParseException("cannot read " + url + ": " + e.getMessage(), e);
    }
  }

  private static java.util.List _children(Element parent, String name)
  {
    java.util.List list = new java.util.ArrayList();
    // Only direct element children with the exact tag name are kept, in document order. Text and
    // comment nodes are skipped.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && name.equals(((Element) n).getTagName()))
        list.add(n);
    return list;
  }

  private final URL _configURL;
  private final ServletConfig _servletConfig;
  /**
   * Keeps the registration order when the aliases are copied into the configuration.
   */
  private final Map _navAliases = new LinkedHashMap();
}
