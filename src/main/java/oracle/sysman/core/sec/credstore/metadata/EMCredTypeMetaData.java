package oracle.sysman.core.sec.credstore.metadata;

import java.util.Vector;

/**
 * A credential type of a target type: its name, display name and message id, and its columns in
 * their order.
 */
public class EMCredTypeMetaData
{
  private final String credType;
  private final String displayName;
  private final String nlsId;
  private final Vector<EMCredTypeColumnMetaData> columns;

  EMCredTypeMetaData(String credType, String displayName, String nlsId, Vector<EMCredTypeColumnMetaData> columns)
  {
    this.credType = credType;
    this.displayName = displayName;
    this.nlsId = nlsId;
    this.columns = columns;
  }

  public String getCredType()
  {
    return credType;
  }

  public String getCredTypeDisplayName()
  {
    return displayName;
  }

  public String getCredTypeNLSId()
  {
    return nlsId;
  }

  /** The columns in their defined order. */
  public Vector<EMCredTypeColumnMetaData> getColumnsSorted()
  {
    return columns;
  }
}
