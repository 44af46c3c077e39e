package oracle.sysman.sdkimpl.core.uifwk.view.template.ssc.nonview;

/**
 * A Url element of a search description: the template of a search request
 * ({searchTerms} where the term goes), its content type and its relation
 * ("results" unless the element says otherwise).
 */
public class UrlElement
{
  private final String m_template;
  private final String m_type;
  private final String m_rel;

  public UrlElement(String template, String type, String rel)
  {
    m_template = template;
    m_type = type;
    m_rel = rel;
  }

  public String getTemplate()
  {
    return m_template;
  }

  public String getType()
  {
    return m_type;
  }

  public String getRel()
  {
    return m_rel;
  }
}
