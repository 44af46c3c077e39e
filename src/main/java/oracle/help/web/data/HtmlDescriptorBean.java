package oracle.help.web.data;

/**
 * The title and character set read from a topic's HTML head; either may be null.
 */
public class HtmlDescriptorBean
{
  public HtmlDescriptorBean(String title, String charset)
  {
    _title = title;
    _charset = charset;
  }

  public String getTitle()
  {
    return _title;
  }

  public String getCharset()
  {
    return _charset;
  }

  private final String _title;
  private final String _charset;
}
