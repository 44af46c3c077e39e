package oracle.sysman.emSDK.logmgmt;

/**
 * A condition of a log search on a supplemental attribute of the messages (one that is not a
 * standard SearchTag, such as ODL_TRACE_ID), its value and how they are compared.
 */
public class SupplementalSearchElement
{
  private final String m_attributeName;
  private final String m_value;
  private final SearchOperation m_op;

  public SupplementalSearchElement(String attributeName, String value, SearchOperation op)
  {
    m_attributeName = attributeName;
    m_value = value;
    m_op = op;
  }

  public String getAttributeName() { return m_attributeName; }
  public String getValue() { return m_value; }
  public SearchOperation getOperation() { return m_op; }
}
