/*
 * Describes an upload trigger read from, or written as, an UploadTrigger element. The parser calls
 * init with the element's attributes and checks the required collection item and the count there.
 * The element has no children or text, so the other parse callbacks do nothing. printXml writes
 * the same five attributes back.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.util.jdk.ObjUtil;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * When a condition reaches a severity, uploads the data of another collection item's metric
 * (its cached collections when asked, up to a number of them).
 */
public class UploadTrigger implements Cloneable, XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "UploadTrigger";

  private static final String ATTR_COLLECTION_ITEM = "COLLECTION_ITEM";
  private static final String ATTR_METRIC_NAME = "METRIC_NAME";
  private static final String ATTR_SEVERITY_LEVEL = "SEVERITY_LEVEL";
  private static final String ATTR_UPLOAD_CACHED_DATA = "UPLOAD_CACHED_DATA";
  private static final String ATTR_NUM_COLLECTIONS = "NUM_COLLECTIONS_TO_UPLOAD";

  private String m_collectionItemName = null;
  private String m_metricName = null;
  private String m_severityLevel = null;
  /**
   * Stays false unless the attribute parses as true.
   */
  private boolean m_uploadCachedData = false;
  private int m_numCollectionsToUpload = 0;

  public UploadTrigger()
  {
  }

  public String getCollectionItemName() { return m_collectionItemName; }
  public void setCollectionItemName(String name) { m_collectionItemName = name; }

  public String getMetricName() { return m_metricName; }
  public void setMetricName(String name) { m_metricName = name; }

  public String getSeverityLevel() { return m_severityLevel; }
  public void setSeverityLevel(String level) { m_severityLevel = level; }

  public boolean isUploadCachedData() { return m_uploadCachedData; }
  public void setUploadCachedData(boolean cached) { m_uploadCachedData = cached; }

  public int getNumCollectionsToUpload() { return m_numCollectionsToUpload; }
  public void setNumCollectionsToUpload(int num) { m_numCollectionsToUpload = num; }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof UploadTrigger))
      return false;
    UploadTrigger u = (UploadTrigger) obj;
    // Compares all five fields, while hashCode uses only the collection item and metric. Equal
    // triggers therefore still hash alike.
    return ObjUtil.equals(m_collectionItemName, u.m_collectionItemName)
        && ObjUtil.equals(m_metricName, u.m_metricName)
        && ObjUtil.equals(m_severityLevel, u.m_severityLevel)
        && m_uploadCachedData == u.m_uploadCachedData
        && m_numCollectionsToUpload == u.m_numCollectionsToUpload;
  }

  public int hashCode()
  {
    return (m_collectionItemName == null ? 0 : m_collectionItemName.hashCode()) * 31
        + (m_metricName == null ? 0 : m_metricName.hashCode());
  }

  public Object clone() throws CloneNotSupportedException
  {
    // A shallow copy is enough, since every field is a String or a primitive.
    return super.clone();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_COLLECTION_ITEM, m_collectionItemName);
    pw.printAttr(ATTR_METRIC_NAME, m_metricName);
    pw.printAttr(ATTR_SEVERITY_LEVEL, m_severityLevel);
    pw.printAttr(ATTR_UPLOAD_CACHED_DATA, m_uploadCachedData, false);
    pw.printAttr(ATTR_NUM_COLLECTIONS, m_numCollectionsToUpload);
    pw.println("/>");
  }

  public void init(Attributes atts) throws SAXException
  {
    m_collectionItemName = atts.getValue(ATTR_COLLECTION_ITEM);
    // The collection item is required: init throws when it is missing or empty.
    if (m_collectionItemName == null || m_collectionItemName.length() == 0)
      throw new SAXException("Invalid value for " + ATTR_COLLECTION_ITEM + " in " + TAGNAME);
    m_metricName = atts.getValue(ATTR_METRIC_NAME);
    m_severityLevel = atts.getValue(ATTR_SEVERITY_LEVEL);
    // Boolean.valueOf is true only for "true" in any case. An absent or other value gives false.
    m_uploadCachedData = Boolean.valueOf(atts.getValue(ATTR_UPLOAD_CACHED_DATA)).booleanValue();
    String num = atts.getValue(ATTR_NUM_COLLECTIONS);
    // An absent or empty count leaves the current value, which is 0 on a new trigger. A
    // non-numeric count such as "five" becomes a SAXException naming the value.
    if (num != null && num.length() > 0)
    {
      try
      {
        m_numCollectionsToUpload = Integer.parseInt(num);
      }
      catch (NumberFormatException e)
      {
        throw new SAXException("Invalid value: " + num + " in " + TAGNAME);
      }
    }
  }

  public String getTagName() { return TAGNAME; }

  /**
   * No child elements are expected, so no child types are mapped.
   */
  public Map childTypes() { return null; }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }
}
