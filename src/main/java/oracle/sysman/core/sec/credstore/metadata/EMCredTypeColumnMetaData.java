package oracle.sysman.core.sec.credstore.metadata;

/**
 * One column of a credential type: its name, display name and message id, whether its value is
 * secret, and the target property it stands for, if any.
 */
public class EMCredTypeColumnMetaData
{
  private final String columnName;
  private final String displayName;
  private final String nlsId;
  private final boolean sensitive;
  private final String targetProperty;

  EMCredTypeColumnMetaData(String columnName, String displayName, String nlsId, boolean sensitive,
                           String targetProperty)
  {
    this.columnName = columnName;
    this.displayName = displayName;
    this.nlsId = nlsId;
    this.sensitive = sensitive;
    this.targetProperty = targetProperty;
  }

  public String getColumnName()
  {
    return columnName;
  }

  public String getColumnDisplayName()
  {
    return displayName;
  }

  public String getColumnDisplayNLSId()
  {
    return nlsId;
  }

  public boolean isSensitive()
  {
    return sensitive;
  }

  /** The target property the column's value defines; null when none. */
  public String getTargetProperty()
  {
    return targetProperty;
  }
}
