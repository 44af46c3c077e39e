package oracle.sysman.swlib.impl.component;

/**
 * What every software library object (entity or folder) keeps: whether it was shipped with the
 * product (owned by the vendor, so no user may change or delete it).
 */
public abstract class AbstractComponent
{
  private boolean m_oracleOwned;

  public boolean isOracleOwned()
  {
    return m_oracleOwned;
  }

  public void setOracleOwned(boolean oracleOwned)
  {
    m_oracleOwned = oracleOwned;
  }
}
