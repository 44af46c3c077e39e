package oracle.sysman.emas.mda.dc.config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.fwk.util.InternalException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <p>Reads the model and node definitions the data collector runs with. They come, as for the
 * analysis (DefinitionsDB), from the archives Models.jar and Nodes.jar, here found on the class
 * path under "archives/": one entry "Name.xml" per definition. A model (root element with its
 * type) lists its nodes in static-nodes/static-node and dynamic-nodes/dynamic-node elements,
 * each naming a node definition by its type.
 */
public class ConfigReader
{
  private static final Logger logger = MDADataCollectorUtil.getServerLogger();

  public static final String MODELS_ARCHIVE = "archives/Models.jar";
  public static final String NODES_ARCHIVE = "archives/Nodes.jar";

  private static final ConfigReader s_instance = new ConfigReader();

  private ConfigReader()
  {
  }

  public static ConfigReader getInstance()
  {
    return s_instance;
  }

  /** The definitions of an archive on the class path: entry name without ".xml" to its root element. */
  private Map<String, Element> _readArchive(String archive) throws Exception
  {
    Map<String, Element> result = new HashMap<String, Element>();
    InputStream in = getClass().getClassLoader().getResourceAsStream(archive);
    if (in == null)
      throw new IOException("Definitions archive not found on the class path: " + archive);
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(false);
    DocumentBuilder builder = factory.newDocumentBuilder();
    try (JarInputStream jar = new JarInputStream(in))
    {
      JarEntry entry;
      while ((entry = jar.getNextJarEntry()) != null)
      {
        String name = entry.getName();
        if (entry.isDirectory() || !name.endsWith(".xml"))
          continue;
        name = name.substring(name.lastIndexOf('/') + 1, name.length() - ".xml".length());
        byte[] xml = jar.readAllBytes();
        result.put(name, builder.parse(new ByteArrayInputStream(xml)).getDocumentElement());
      }
    }
    return result;
  }

  private static void _addNodes(Element model, String listTag, String entryTag, Map<String, Element> nodeDefs,
      List<Element> nodes) throws InternalException
  {
    NodeList lists = model.getElementsByTagName(listTag);
    for (int i = 0; i < lists.getLength(); i++)
    {
      NodeList entries = ((Element) lists.item(i)).getElementsByTagName(entryTag);
      for (int j = 0; j < entries.getLength(); j++)
      {
        String type = ((Element) entries.item(j)).getAttribute("type");
        Element node = nodeDefs.get(type);
        if (node == null)
          throw new InternalException("MDADCE02: No node definition " + type + " for model " + model.getAttribute("type"));
        nodes.add(node);
      }
    }
  }

  /**
   * The models of the given types, each with its nodes (dynamic nodes first, as the analysis
   * lists them).
   */
  public Map<Element, List<Element>> readConfig(String[] modelTypes) throws InternalException
  {
    try
    {
      Map<String, Element> models = _readArchive(MODELS_ARCHIVE);
      Map<String, Element> nodeDefs = _readArchive(NODES_ARCHIVE);
      Map<Element, List<Element>> result = new LinkedHashMap<Element, List<Element>>();
      if (modelTypes == null)
        return result;
      for (String type : modelTypes)
      {
        Element model = models.get(type);
        if (model == null)
        {
          logger.warning("MDADCE02: No model definition for " + type);
          continue;
        }
        List<Element> nodes = new ArrayList<Element>();
        _addNodes(model, "dynamic-nodes", "dynamic-node", nodeDefs, nodes);
        _addNodes(model, "static-nodes", "static-node", nodeDefs, nodes);
        result.put(model, nodes);
      }
      return result;
    }
    catch (InternalException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new InternalException(e);
    }
  }
}
