package oracle.sysman.emSDK.logmgmt;

/**
 * One condition of a log search: the attribute, the value and how they are compared.
 */
public class SearchElement
{
  private final SearchTag m_tag;
  private final String m_value;
  private final SearchOperation m_op;

  public SearchElement(SearchTag tag, String value, SearchOperation op)
  {
    m_tag = tag;
    m_value = value;
    m_op = op;
  }

  public SearchTag getTag() { return m_tag; }
  public String getValue() { return m_value; }
  public SearchOperation getOperation() { return m_op; }
}
