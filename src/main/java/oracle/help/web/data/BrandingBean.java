package oracle.help.web.data;

/**
 * The branding text shown in the page title of one locale.
 */
public class BrandingBean
{
  public BrandingBean(String text)
  {
    _text = text;
  }

  public String getText()
  {
    return _text;
  }

  private final String _text;
}
