/*
 * Holds upload manager status values in a Properties object and converts them to and from a JAXB
 * entry as a single map. Each value travels as its string form plus its class name, and
 * unpackEntry rebuilds it through that class's String constructor. After decoding, every name in
 * UploadManagerProperty is present as a key. The one Properties field is shared by the accessor,
 * addStatusProperty and both conversion methods.
 */
package oracle.sysman.gcagent.cxl;

import java.util.Properties;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMapEntry;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

public class StatusUploadManagerResponse extends TMResponse
{
  /**
   * Names of the status keys that unpackEntry guarantees are present; they are matched by their
   * enum name, such as REPOS_URL.
   */
  public enum UploadManagerProperty
  {SIZE_FILES_TO_UPLOAD, NUM_FILES_TO_UPLOAD, LAST_SUC_UPLOAD, LAST_ATTEMPTED_UPLOAD, LAST_UPLOAD_MESSAGE, LAST_PING_TIME, LAST_SUCC_PING_TIME, LAST_PING_ERROR_MSG, REPOS_ID, REPOS_URL}
  ;

  public Properties getStatusProperties()
  {
    return m_statusProperties;
  }

  /**
   * A null name is rejected and a null value is stored as an empty string, because Properties,
   * being a Hashtable, refuses null keys and values.
   */
  public void addStatusProperty(Object name, Object value)
  {
    if (name == null)
      throw new IllegalArgumentException("name == null");
    m_statusProperties.put(name, value == null ? "" : value);
  }

  @Override
  protected String contentString()
  {
    return m_statusProperties.toString();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.gcagent.cxl.TMResponse#packEntry(oracle.sysman.gcagent.jaxb.cxl.JaxbEntry)
   */
  @Override
  protected void packEntry(JaxbEntry entry)
  {
    ObjectFactory factory = getObjectFactory();
    JaxbMap jaxbMap = factory.createJaxbMap();
    for (Object keyObj : m_statusProperties.keySet())
    {
      Object valueObj = m_statusProperties.get(keyObj);
      if (valueObj != null)
      {
        JaxbMapEntry jaxbMapEntry = factory.createJaxbMapEntry();
        jaxbMapEntry.setKey(keyObj.toString());
        // Recording the class lets the reader rebuild the type: a Long 42 is sent with scalar type
        // java.lang.Long and content 42.
        jaxbMapEntry.setScalarType(valueObj.getClass().getName());
        jaxbMapEntry.getContent().add(valueObj.toString());
        jaxbMap.getMapEntry().add(jaxbMapEntry);
      }
    }

    // Package the map in the entry.
    entry.getContent().add(factory.createJaxbEntryMap(jaxbMap));
  }

  /* (non-Javadoc)
   * @see oracle.sysman.gcagent.cxl.TMResponse#unpackEntry(oracle.sysman.gcagent.jaxb.cxl.JaxbEntry)
   */
  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    // Only the first content element is read; if it is not a wrapped element the properties are
    // left as they are.
    Object propMapObj = entry.getContent().get(0);
    if (!(propMapObj instanceof JAXBElement<?>))
    {
      return;
    }
    JaxbMap jaxbPropMap = (JaxbMap) ((JAXBElement<?>) propMapObj).getValue();

    for (JaxbMapEntry jaxbPropMapEntry : jaxbPropMap.getMapEntry())
    {
      String key = jaxbPropMapEntry.getKey();
      String scalarType = jaxbPropMapEntry.getScalarType();
      Object valueObj = jaxbPropMapEntry.getContent().get(0);

      // Entries with a null key or a non-string first content item are skipped.
      if ((key == null) || !(valueObj instanceof String))
      {
        continue;
      }

      // If the value is typed, use the type's String constructor to
      // rebuild it. Otherwise, it's just a String.
      if (scalarType != null)
      {
        try
        {
          // For example, scalar type java.lang.Long with content 42 becomes the Long 42; a class
          // without a public String constructor, or content that constructor rejects, fails the
          // whole unpack.
          valueObj = Class.forName(scalarType).getConstructor(String.class).newInstance(valueObj);
        }
        catch (Throwable t)
        {
          // Any failure, checked or not, is wrapped so the caller sees a single TMInternalError
          // type.
          throw new TMInternalError("encoded map contains values which cannot be constructed from string values",t);
        }
      }

      // Decoded values are added to whatever the map already holds; the map is not cleared first.
      m_statusProperties.put(key, valueObj);
    }
    // Every upload manager property is present, empty if it was not sent.
    for (UploadManagerProperty prop : UploadManagerProperty.values())
    {
      if ( ! m_statusProperties.containsKey(prop.name()))
      {
        m_statusProperties.setProperty(prop.name(), "");
      }
    }
  }

  /**
   * Final and created once, so getStatusProperties returns the live object that addStatusProperty,
   * packEntry and unpackEntry all share.
   */
  private final Properties m_statusProperties = new Properties();

}
