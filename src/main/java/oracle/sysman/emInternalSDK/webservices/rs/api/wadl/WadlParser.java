package oracle.sysman.emInternalSDK.webservices.rs.api.wadl;

/**
 * Reads a WADL document and returns its resources.
 */
public interface WadlParser
{
  /**
   * Fetches and parses the document; an unreachable or malformed document throws.
   */
  WadlDocument parse() throws Exception;
}
