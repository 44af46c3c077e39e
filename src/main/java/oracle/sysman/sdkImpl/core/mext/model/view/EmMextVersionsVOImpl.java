package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;

/**
 * The versions of metric extensions, keyed by target type, name and version,
 * and by their version id.
 */
public class EmMextVersionsVOImpl extends EMViewObjectImpl
{
  public EmMextVersionsVOImpl()
  {
  }

  /** The version with this target type, name and version, or null unless exactly one matches. */
  public EmMextVersionsVORowImpl findByPrimaryKey(String targetType, String name, Number version)
  {
    Row[] rows = findByKey(new Key(new Object[] { targetType, name, version }), -1, false);
    return rows != null && rows.length == 1 ? (EmMextVersionsVORowImpl)rows[0] : null;
  }

  /** The version with this version id, or null. */
  public EmMextVersionsVORowImpl findByMextVersionIdKey(Number mextVersionId)
  {
    RowSet rows = (RowSet)findByAltKey("MextVersionIdKey", new Key(new Object[] { mextVersionId }), 1, false);
    return rows == null ? null : (EmMextVersionsVORowImpl)rows.first();
  }
}
