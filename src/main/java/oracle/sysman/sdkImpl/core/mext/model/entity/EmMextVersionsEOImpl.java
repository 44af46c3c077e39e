package oracle.sysman.sdkImpl.core.mext.model.entity;

import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityImpl;

/**
 * One version of a metric extension. A version starts editable; it is
 * registered with the metric system when it becomes a deployable draft or is
 * published, and only then can it be deployed.
 */
public class EmMextVersionsEOImpl extends EntityImpl
{
  public static final Number MESTATUS_EDITABLE = new Number(0);
  public static final Number MESTATUS_DRAFT = new Number(1);
  public static final Number MESTATUS_PUBLISHED = new Number(2);

  public EmMextVersionsEOImpl()
  {
  }

  public Number getVersion()
  {
    return (Number)getAttributeInternal("Version");
  }

  public Number getStatus()
  {
    return (Number)getAttributeInternal("Status");
  }

  /** The columns registered for this version (EmMextColumnsEOImpl rows). */
  public RowIterator getEmMextColumns()
  {
    return (RowIterator)getAttributeInternal("EmMextColumns");
  }
}
