package oracle.sysman.emInternalSDK.webservices.rs.api.wadl;

import java.util.Map;

/**
 * One request representation of a WADL method: its media type (null when the request has no
 * representation), the prototype of its root element and the request's query parameters.
 */
public interface MethodRequest
{
  WadlMediaType getMediaType();

  /** An empty instance of the representation's root element; null when it names none. */
  String getElementPrototype();

  boolean isElementTypeDefined();

  Map<String, Parameter> getQueryParameters();
}
