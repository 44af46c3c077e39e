package oracle.sysman.emInternalSDK.webservices.rs.wadl;

import java.net.URI;
import java.net.URISyntaxException;

import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlParser;

/**
 * Creates the parser of a WADL document at a URL.
 */
public class WadlParserFactory
{
  private WadlParserFactory()
  {
  }

  /** A parser of the document at the URL, fetched without authentication. */
  public static WadlParser newInstance(String wadlUrl) throws URISyntaxException
  {
    return new WadlParserImpl(new URI(wadlUrl), null, null);
  }

  /** A parser of the document at the URL, fetched with HTTP basic authentication. */
  public static WadlParser newInstance(String wadlUrl, String username, String password) throws URISyntaxException
  {
    return new WadlParserImpl(new URI(wadlUrl), username, password);
  }
}
