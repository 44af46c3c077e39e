package oracle.sysman.emas.model.mwm;

import java.util.HashMap;

/**
 * One row of the host summary region: a middleware target on the host, with its type and
 * availability status (the keys name, type and status of the row map, as the table filters them).
 */
public class MiddleWareTargetInfo
{
  private final HashMap m_row;

  public MiddleWareTargetInfo(HashMap row)
  {
    m_row = row;
  }

  public String getName()
  {
    return (String) m_row.get("name");
  }

  public String getType()
  {
    return (String) m_row.get("type");
  }

  public String getStatus()
  {
    return (String) m_row.get("status");
  }
}
