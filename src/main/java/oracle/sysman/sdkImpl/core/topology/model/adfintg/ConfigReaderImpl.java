package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emSDK.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the topology configuration files of the web application, the XML files under
 * /WEB-INF/config/topology/. Each file holds topology elements:
 * <pre>
 * &lt;topologies&gt;
 *   &lt;topology id="..." modelClass="..." modelBean="..." viewClass="..." viewBean="..." renderToolbar="true"&gt;
 *     &lt;nodeType name="host" nlsId="HOST" bundle="..." iconLarge="..." iconSmall="..."/&gt;
 *   &lt;/topology&gt;
 *   &lt;integration id="..." class="..."/&gt;
 * &lt;/topologies&gt;
 * </pre>
 */
public class ConfigReaderImpl
{
  static final String CONFIG_DIR = "/WEB-INF/config/topology/";

  private static final Logger s_log = Logger.getLogger(ConfigReaderImpl.class);

  private final Map<String, ConfigDataImpl>  m_mapTopologyConfigData = new HashMap<String, ConfigDataImpl>();
  private final List<AdfIntgConfigDataImpl>  m_listAdfIntgConfigData = new ArrayList<AdfIntgConfigDataImpl>();

  /** Reads all configuration files, in the order of their names. */
  public void init(ServletContext servletContext) throws Exception
  {
    Set<String> setPaths = servletContext.getResourcePaths(CONFIG_DIR);
    if (setPaths == null)
      return;
    for (String strPath : new TreeSet<String>(setPaths))
    {
      if (!strPath.endsWith(".xml"))
        continue;
      try (InputStream in = servletContext.getResourceAsStream(strPath))
      {
        read(in);
      }
      catch (Exception e)
      {
        s_log.severe("Error reading topology configuration file " + strPath, e);
      }
    }
  }

  void read(InputStream in) throws Exception
  {
    Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    NodeList listTopologies = document.getElementsByTagName("topology");
    for (int i = 0; i < listTopologies.getLength(); i++)
    {
      Element element = (Element) listTopologies.item(i);
      ConfigDataImpl configDataImpl = new ConfigDataImpl(element.getAttribute("id"));
      configDataImpl.m_strModelClassName = attribute(element, "modelClass");
      configDataImpl.m_strModelBeanName = attribute(element, "modelBean");
      configDataImpl.m_strViewClassName = attribute(element, "viewClass");
      configDataImpl.m_strViewBeanName = attribute(element, "viewBean");
      String strRenderToolbar = attribute(element, "renderToolbar");
      if (strRenderToolbar != null)
        configDataImpl.m_bRenderToolbar = Boolean.valueOf(strRenderToolbar);

      NodeList listNodeTypes = element.getElementsByTagName("nodeType");
      for (int j = 0; j < listNodeTypes.getLength(); j++)
      {
        Element elementType = (Element) listNodeTypes.item(j);
        String strName = elementType.getAttribute("name");
        put(configDataImpl.m_mapNodeTypeNLSId, strName, attribute(elementType, "nlsId"));
        put(configDataImpl.m_mapRBNameClass, strName, attribute(elementType, "bundle"));
        put(configDataImpl.m_mapNodeTypeIconsLarge, strName, attribute(elementType, "iconLarge"));
        put(configDataImpl.m_mapNodeTypeIconsSmall, strName, attribute(elementType, "iconSmall"));
      }
      m_mapTopologyConfigData.put(configDataImpl.getTopologyId(), configDataImpl);
    }

    NodeList listIntegrations = document.getElementsByTagName("integration");
    for (int i = 0; i < listIntegrations.getLength(); i++)
    {
      Element element = (Element) listIntegrations.item(i);
      m_listAdfIntgConfigData.add(new AdfIntgConfigDataImpl(element.getAttribute("id"), element.getAttribute("class")));
    }
  }

  private static String attribute(Element element, String strName)
  {
    return element.hasAttribute(strName) ? element.getAttribute(strName) : null;
  }

  private static void put(Map<String, String> map, String strKey, String strValue)
  {
    if (strValue != null)
      map.put(strKey, strValue);
  }

  /** @return the configuration of the topology type, or null */
  public ConfigDataImpl getTopologyConfigData(String strTopologyId)
  {
    return m_mapTopologyConfigData.get(strTopologyId);
  }

  /** @return the configurations by topology id */
  public Map<String, ConfigDataImpl> getTopologyConfigData()
  {
    return m_mapTopologyConfigData;
  }

  /** @return the registered topology integrations */
  public List<AdfIntgConfigDataImpl> getAdfIntgConfigData()
  {
    return m_listAdfIntgConfigData;
  }
}
