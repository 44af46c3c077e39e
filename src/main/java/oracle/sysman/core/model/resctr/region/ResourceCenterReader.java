package oracle.sysman.core.model.resctr.region;

import java.io.File;
import java.util.Hashtable;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the resource centers of a target type from the resource center configuration
 * directory: each XML file there holds resourceCenter elements with a name, the target type
 * they serve and the address of their page (relative to the base address given).
 */
public class ResourceCenterReader
{
  @SuppressWarnings("rawtypes")
  private final Hashtable<String, Hashtable> m_hashResourceCenters = new Hashtable<String, Hashtable>();

  /**
   * Reads the resource centers of the target type.
   * @throws Exception when the directory cannot be read or a file is no valid XML
   */
  public void init(String strTargetType, String strConfigDir, Locale locale, String strBaseUrl) throws Exception
  {
    File[] arrayFiles = new File(strConfigDir).listFiles((dir, name) -> name.endsWith(".xml"));
    if (arrayFiles == null)
      throw new java.io.FileNotFoundException(strConfigDir);
    Hashtable<String, ResourceCenterData> hashData = new Hashtable<String, ResourceCenterData>();
    for (File file : arrayFiles)
    {
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
      NodeList list = document.getElementsByTagName("resourceCenter");
      for (int i = 0; i < list.getLength(); i++)
      {
        Element element = (Element) list.item(i);
        if (!strTargetType.equals(element.getAttribute("targetType")))
          continue;
        String strName = element.getAttribute("name");
        String strUrl = element.getAttribute("url");
        if (!strUrl.contains("://"))
          strUrl = strBaseUrl + "/" + strUrl;
        hashData.put(strName, new ResourceCenterData(strName, strUrl));
      }
    }
    if (!hashData.isEmpty())
      m_hashResourceCenters.put(strTargetType, hashData);
  }

  /** @return per target type its resource centers by name */
  @SuppressWarnings("rawtypes")
  public Hashtable<String, Hashtable> getResourceCenters()
  {
    return m_hashResourceCenters;
  }
}
