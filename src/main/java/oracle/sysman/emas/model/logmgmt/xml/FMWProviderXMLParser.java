/*
 * Parses the provider list only on the first call and keeps it in a static field as an
 * unmodifiable list, so every later call returns that same list object. The method is
 * synchronized, so callers that arrive together on the first call cause one parse and then share
 * its result.
 */
package oracle.sysman.emas.model.logmgmt.xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the log viewer's provider integrations, in the order they get the targets, from
 * fmwLogProviders.xml beside this class: provider elements naming their finder class, each
 * with the target types it serves.
 */
public class FMWProviderXMLParser
{
  private static final String RESOURCE = "fmwLogProviders.xml";

  private static List<FMWProviderIntgInstance> s_instances;

  public static synchronized List<FMWProviderIntgInstance> getFMWProviderIntgInstances() throws Exception
  {
    if (s_instances == null)
    {
      List<FMWProviderIntgInstance> list = new ArrayList<FMWProviderIntgInstance>();
      try (InputStream in = FMWProviderXMLParser.class.getResourceAsStream(RESOURCE))
      {
        if (in == null)
          throw new IllegalStateException("Missing " + RESOURCE);
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // A document with a DOCTYPE declaration makes parse throw rather than load.
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        NodeList providers = f.newDocumentBuilder().parse(in).getDocumentElement().getElementsByTagName("provider");
        for (int i = 0; i < providers.getLength(); i++)
        {
          Element p = (Element) providers.item(i);
          List<String> types = new ArrayList<String>();
          // Searches every descendant of this provider element, so nested targetType elements
          // count too, and each type's text is trimmed.
          NodeList t = p.getElementsByTagName("targetType");
          for (int j = 0; j < t.getLength(); j++)
            types.add(t.item(j).getTextContent().trim());
          list.add(new FMWProviderIntgInstance(types, p.getAttribute("finder")));
        }
      }
      // The cache is set only after the whole parse succeeds, so an exception above leaves it null
      // and the next call parses again.
      s_instances = Collections.unmodifiableList(list);
    }
    return s_instances;
  }
}
