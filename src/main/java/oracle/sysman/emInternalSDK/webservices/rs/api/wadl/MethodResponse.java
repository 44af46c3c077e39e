package oracle.sysman.emInternalSDK.webservices.rs.api.wadl;

/**
 * One response representation of a WADL method: its media type and the prototype of its root
 * element.
 */
public interface MethodResponse
{
  WadlMediaType getMediaType();

  /** An empty instance of the representation's root element; null when it names none. */
  String getElementPrototype();

  boolean isElementTypeDefined();
}
