/*
 * Carries a set of configuration properties as a response and converts it to and from a JAXB
 * entry. packEntry turns each name/value pair into a TMConfigProperty, binds it to a map and wraps
 * that map in its own list entry inside one list. unpackEntry walks that list back into a fresh
 * Properties object. The configProperties field is shared by both directions and by the accessors.
 */
package oracle.sysman.gcagent.cxl;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.client.TMConfigProperty;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

public class SetConfigPropertyResponse extends TMResponse
{
  public SetConfigPropertyResponse()
  {
    super();
  }

  @Override
  protected String contentString()
  {
    // A null property set gives null here rather than an empty string.
    return configProperties == null ? null: configProperties.toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    ObjectFactory factory = getObjectFactory();

    JaxbList configList = factory.createJaxbList();
    List<JaxbListEntry> children = configList.getListEntry();

    // With no properties an empty list is still added, so packEntry always puts exactly one list
    // element into the entry.
    if(configProperties != null)
    {
      for(Map.Entry<Object, Object> cp : configProperties.entrySet())
      {
        JaxbListEntry child = factory.createJaxbListEntry();
        List<Object> listEntryContents = child.getContent();
        // Keys and values must be Strings; any other type fails the cast with a
        // ClassCastException.
        TMConfigProperty v = new TMConfigProperty((String) cp.getKey(), (String) cp.getValue(), null);
        listEntryContents.add(factory.createJaxbEntryMap(CxlUtils.bind(v)));
        children.add(child);
      }
    }

    // Package the list in the entry.
    entry.getContent().add(factory.createJaxbEntryList(configList));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    // Replaced before any check, so a malformed entry leaves an empty set rather than null or the
    // previous properties.
    configProperties = new Properties();

    Object rvObj = entry.getContent().get(0);
    if(!(rvObj instanceof JAXBElement<?>))
    {
      return;
    }

    Object configSetObj = ((JAXBElement<?>) rvObj).getValue();
    if(!(configSetObj instanceof JaxbList))
    {
      return;
    }

    JaxbList configSet = (JaxbList) configSetObj;
    List<JaxbListEntry> children = configSet.getListEntry();
    for(JaxbListEntry child : children)
    {
      List<Object> listEntryContents = child.getContent();
      // Only list entries holding exactly one element that wraps a JaxbMap are read; anything else
      // is skipped without error.
      if((listEntryContents.size() != 1))
      {
        continue;
      }

      Object configObj = listEntryContents.get(0);
      if (!(configObj instanceof JAXBElement<?>))
      {
        continue;
      }

      Object entryObj = ((JAXBElement<?>) configObj).getValue();
      if (!(entryObj instanceof JaxbMap))
      {
        continue;
      }

      TMConfigProperty cp = new TMConfigProperty();
      JaxbMap entryMap = (JaxbMap) entryObj;
      CxlUtils.unbind(entryMap, cp);
      String propName = cp.getName();
      // A missing value is stored as an empty string, since Properties cannot hold null values.
      String propValue = (cp.getValue() == null) ? "" : cp.getValue();
      configProperties.setProperty(propName, propValue);
    }
  }
  public Properties getConfigProperties()
  {
    return configProperties;
  }

  public void setConfigProperties(Properties properties)
  {
    configProperties = properties;
  }

  /**
   * Package-visible and null until set or unpacked; getConfigProperties hands out this same
   * object.
   */
  Properties configProperties;
  private static final Logger s_log = LoggerFactory.getLogger(SetConfigPropertyResponse.class);

}
