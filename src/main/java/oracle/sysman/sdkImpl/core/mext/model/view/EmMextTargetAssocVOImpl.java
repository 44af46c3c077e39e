/*
 * Looks up and lists metric extension versions attached to targets, and creates new attachments.
 * Lookups use the primary key or the MetricGroupIdKey alternate key. List calls copy every row of
 * the default row set through rows(), filter the copy in memory and map each match to a
 * MextTargetAssoc with toAssoc, which moves the view object's current row.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetAssoc;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;

/**
 * The metric extension versions attached to targets, keyed by version id and
 * target guid, and by metric group id and target guid (one version of a group
 * per target).
 */
public class EmMextTargetAssocVOImpl extends EMViewObjectImpl
{
  private static final Number METYPE_SYSTEM = EmMextGroupsVORowImpl.METYPE_SYSTEM;

  public EmMextTargetAssocVOImpl()
  {
  }

  public EmMextTargetAssocVORowImpl findByPrimaryKey(Number mextVersionId, Raw targetGuid)
  {
    // A maximum of -1 asks for every row with the key; only a single match is returned, and
    // anything else gives null.
    Row[] rows = findByKey(new Key(new Object[] { mextVersionId, targetGuid }), -1, false);
    return rows != null && rows.length == 1 ? (EmMextTargetAssocVORowImpl)rows[0] : null;
  }

  public EmMextTargetAssocVORowImpl findByMetricGroupIdKey(Number metricGroupId, Raw targetGuid)
  {
    // At most one row is fetched through the alternate key; first() on the result returns that
    // row, or null when no row matches.
    RowSet rows = (RowSet)findByAltKey("MetricGroupIdKey", new Key(new Object[] { metricGroupId, targetGuid }), 1, false);
    return rows == null ? null : (EmMextTargetAssocVORowImpl)rows.first();
  }

  /** A new attachment of the version to the target, deployed now by the current user. */
  public EmMextTargetAssocVORowImpl createMextTargetAssoc(Number mextVersionId, Number metricGroupId,
                                                          Number version, Raw targetGuid)
  {
    // All id and version attributes, plus the deploy user and date, are set before insertRow adds
    // the row to the default row set.
    EmMextTargetAssocVORowImpl assoc = (EmMextTargetAssocVORowImpl)createRow();
    assoc.setMextVersionId(mextVersionId);
    assoc.setMetricGroupId(metricGroupId);
    assoc.setVersion(version);
    assoc.setTargetGuid(targetGuid);
    assoc.updateDeployUserAndDate();
    insertRow(assoc);
    return assoc;
  }

  /** The versions on the target; system extensions only when asked for. */
  public List<MextTargetAssoc> getMextsForTarget(Raw targetGuid, boolean getSystemMexts)
  {
    List<MextTargetAssoc> list = new ArrayList<MextTargetAssoc>();
    // targetGuid must not be null; with getSystemMexts false, only rows whose MeType is the system
    // value are dropped, so a row with a null MeType is kept.
    for (EmMextTargetAssocVORowImpl assoc : rows())
      if (targetGuid.equals(assoc.getTargetGuid()) && (getSystemMexts || !METYPE_SYSTEM.equals(assoc.getMeType())))
        list.add(toAssoc(assoc));
    return list;
  }

  public List<MextTargetAssoc> getSystemMEsOnTarget(Raw targetGuid)
  {
    List<MextTargetAssoc> list = new ArrayList<MextTargetAssoc>();
    // Unlike the agent view, this method has no target type filter.
    for (EmMextTargetAssocVORowImpl assoc : rows())
      if (targetGuid.equals(assoc.getTargetGuid()) && METYPE_SYSTEM.equals(assoc.getMeType()))
        list.add(toAssoc(assoc));
    return list;
  }

  public List<MextTargetAssoc> getTargetsWithMext(Number mextVersionId)
  {
    List<MextTargetAssoc> list = new ArrayList<MextTargetAssoc>();
    for (EmMextTargetAssocVORowImpl assoc : rows())
      if (mextVersionId.equals(assoc.getMextVersionId()))
        list.add(toAssoc(assoc));
    return list;
  }

  private MextTargetAssoc toAssoc(EmMextTargetAssocVORowImpl assoc)
  {
    // The target's identity reuses the extension's TargetType as its type, together with the row's
    // TargetName.
    return new MextTargetAssoc(new MextID(assoc.getTargetType(), assoc.getName(), assoc.getVersion()),
                               new MextTargetID(assoc.getTargetType(), assoc.getTargetName()),
                               assoc.getDeployDate(), assoc.getDeployUser());
  }

  private List<EmMextTargetAssocVORowImpl> rows()
  {
    List<EmMextTargetAssocVORowImpl> rows = new ArrayList<EmMextTargetAssocVORowImpl>();
    reset();
    while (hasNext())
      rows.add((EmMextTargetAssocVORowImpl)next());
    return rows;
  }
}
