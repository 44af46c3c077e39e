package oracle.sysman.emInternalSDK.webservices.rs.api;

/**
 * Media types a REST request names in its Accept and Content-Type headers; toString() gives the
 * MIME text.
 */
public enum MediaType
{
  APPLICATION_JSON("application/json"),
  APPLICATION_XML("application/xml"),
  TEXT_XML("text/xml"),
  TEXT_PLAIN("text/plain"),
  APPLICATION_FORM_URLENCODED("application/x-www-form-urlencoded");

  private final String m_mime;

  MediaType(String mime)
  {
    m_mime = mime;
  }

  @Override
  public String toString()
  {
    return m_mime;
  }

  private static String base(String mime)
  {
    if (mime == null)
      return "";
    int semi = mime.indexOf(';');
    return (semi < 0 ? mime : mime.substring(0, semi)).trim().toLowerCase();
  }

  /** True for an XML media type (application/xml, text/xml or any "+xml" type). */
  public static boolean isXML(String mime)
  {
    String m = base(mime);
    return m.equals(APPLICATION_XML.m_mime) || m.equals(TEXT_XML.m_mime) || m.endsWith("+xml");
  }

  /** True for a JSON media type (application/json or any "+json" type). */
  public static boolean isJSON(String mime)
  {
    String m = base(mime);
    return m.equals(APPLICATION_JSON.m_mime) || m.endsWith("+json");
  }
}
