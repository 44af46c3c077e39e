package oracle.sysman.emInternalSDK.webservices.rs.api.wadl;

import java.util.Map;

/**
 * A parsed WADL document.
 */
public interface WadlDocument
{
  /**
   * Every resource of the document, nested ones included, by its full path (relative to the
   * document's base).
   */
  Map<String, WebResource> getResources();
}
