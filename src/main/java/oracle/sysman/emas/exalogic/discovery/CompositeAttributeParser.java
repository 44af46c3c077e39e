package oracle.sysman.emas.exalogic.discovery;

/**
 * Turns the composite value of an MBean attribute, named by a slash-separated path such as
 * "PortInfos/values/address", into the text of one target property.
 */
public interface CompositeAttributeParser
{
  String parse(String complexAttribute, Object complexData);
}
