package oracle.sysman.sdkImpl.core.mext.model.entity;

import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityImpl;

/**
 * A column of a registered metric extension version: its name, its value
 * type (an index into Metric.TYPES) and whether it is a key column (1) or a
 * data column (0).
 */
public class EmMextColumnsEOImpl extends EntityImpl
{
  public EmMextColumnsEOImpl()
  {
  }

  public String getColumnName()
  {
    return (String)getAttributeInternal("ColumnName");
  }

  public Number getValueType()
  {
    return (Number)getAttributeInternal("ValueType");
  }

  public Number getIsKey()
  {
    return (Number)getAttributeInternal("IsKey");
  }
}
