package oracle.help.web.converter;

import java.util.Map;

/**
 * Turns a "custom:name:value" link in a topic into the parameters of the tag
 * that replaces it; returns null to leave the link as it is.
 */
public interface CustomProtocolConverter
{
  public Map<String, String> convertCustomProtocol(String tagName, String protocolName,
                                                   String protocolValue);
}
