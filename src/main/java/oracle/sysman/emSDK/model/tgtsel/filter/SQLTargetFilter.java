package oracle.sysman.emSDK.model.tgtsel.filter;

/** A filter given as an SQL condition that the selector's target query adds. */
public class SQLTargetFilter extends AbstractTargetFilter
{
  private static final long serialVersionUID = 1L;

  private String m_sql;

  public SQLTargetFilter()
  {
  }

  public SQLTargetFilter(String sql)
  {
    m_sql = sql;
  }

  public String getSql()
  {
    return m_sql;
  }

  public void setSql(String sql)
  {
    m_sql = sql;
  }
}
