/*
 * Looks up the links between metric extension versions and monitoring templates by primary key, by
 * the alternate key on metric group, or by scanning every row. The three list methods share
 * rows(), which resets this view object's iterator and copies all its rows. They then filter by
 * template or version id and turn each match into a MextTemplateAssoc through toAssoc. System
 * extensions are told apart by comparing MeType with the METYPE_SYSTEM constant taken from the
 * groups row class.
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
import oracle.sysman.emSDK.core.mext.model.util.MextTemplateAssoc;

/**
 * The metric extension versions held by monitoring templates, keyed by
 * version id, template type and template guid, and by metric group id,
 * template type and template guid (one version of a group per template).
 */
public class EmMextTemplateAssocVOImpl extends EMViewObjectImpl
{
  private static final Number METYPE_SYSTEM = EmMextGroupsVORowImpl.METYPE_SYSTEM;

  public EmMextTemplateAssocVOImpl()
  {
  }

  public EmMextTemplateAssocVORowImpl findByPrimaryKey(Number mextVersionId, Number templateType, Raw templateGuid)
  {
    // Key order is version id, template type, template guid. A maxRows of -1 returns every match,
    // and anything other than exactly one row gives null.
    Row[] rows = findByKey(new Key(new Object[] { mextVersionId, templateType, templateGuid }), -1, false);
    return rows != null && rows.length == 1 ? (EmMextTemplateAssocVORowImpl)rows[0] : null;
  }

  public EmMextTemplateAssocVORowImpl findByMetricGroupIdKey(Number metricGroupId, Number templateType, Raw templateGuid)
  {
    // Asks the alternate key MetricGroupIdKey for at most one row and returns the set's first row,
    // which is null when nothing matches.
    RowSet rows = (RowSet)findByAltKey("MetricGroupIdKey",
                                       new Key(new Object[] { metricGroupId, templateType, templateGuid }), 1, false);
    return rows == null ? null : (EmMextTemplateAssocVORowImpl)rows.first();
  }

  /** The versions the template holds; system extensions only when asked for. */
  public List<MextTemplateAssoc> getMextsForTemplate(Number templateType, Raw templateGuid, boolean getSystemMexts)
  {
    List<MextTemplateAssoc> list = new ArrayList<MextTemplateAssoc>();
    // templateType and templateGuid must not be null because equals is called on them; a row whose
    // MeType is null counts as non-system.
    for (EmMextTemplateAssocVORowImpl assoc : rows())
      if (templateType.equals(assoc.getTemplateType()) && templateGuid.equals(assoc.getTemplateGuid()) &&
          (getSystemMexts || !METYPE_SYSTEM.equals(assoc.getMeType())))
        list.add(toAssoc(assoc));
    return list;
  }

  public List<MextTemplateAssoc> getSystemMEsForTemplate(Number templateType, Raw templateGuid)
  {
    List<MextTemplateAssoc> list = new ArrayList<MextTemplateAssoc>();
    for (EmMextTemplateAssocVORowImpl assoc : rows())
      if (templateType.equals(assoc.getTemplateType()) && templateGuid.equals(assoc.getTemplateGuid()) &&
          METYPE_SYSTEM.equals(assoc.getMeType()))
        list.add(toAssoc(assoc));
    return list;
  }

  public List<MextTemplateAssoc> getTemplatesWithMext(Number mextVersionId)
  {
    List<MextTemplateAssoc> list = new ArrayList<MextTemplateAssoc>();
    for (EmMextTemplateAssocVORowImpl assoc : rows())
      if (mextVersionId.equals(assoc.getMextVersionId()))
        list.add(toAssoc(assoc));
    return list;
  }

  private MextTemplateAssoc toAssoc(EmMextTemplateAssocVORowImpl assoc)
  {
    // Expects MarkForDelete to be set on every row, since booleanValue is called on it. The stored
    // template type number is turned back into the enum by its ordinal.
    return new MextTemplateAssoc(new MextID(assoc.getTargetType(), assoc.getName(), assoc.getVersion()),
                                 EmMextTemplateAssocVORowImpl.getTemplateType(assoc.getTemplateType()),
                                 assoc.getTemplateGuid(), assoc.getMarkForDelete().booleanValue());
  }

  private List<EmMextTemplateAssocVORowImpl> rows()
  {
    List<EmMextTemplateAssocVORowImpl> rows = new ArrayList<EmMextTemplateAssocVORowImpl>();
    // Calling reset first makes each scan start from the first row. The loop moves this view
    // object's own current row, so other code that uses the same instance sees that position
    // change.
    reset();
    while (hasNext())
      rows.add((EmMextTemplateAssocVORowImpl)next());
    return rows;
  }
}
