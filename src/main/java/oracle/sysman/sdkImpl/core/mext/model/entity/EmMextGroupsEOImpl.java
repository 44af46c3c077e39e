package oracle.sysman.sdkImpl.core.mext.model.entity;

import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityImpl;

/**
 * A metric extension group: all versions of one metric extension (target
 * type and name).
 */
public class EmMextGroupsEOImpl extends EntityImpl
{
  public static final Number METYPE_USER = new Number(0);
  public static final Number METYPE_SYSTEM = new Number(1);

  public EmMextGroupsEOImpl()
  {
  }

  /** Initializes this entity as a new metric extension group of the given type (user or system). */
  public void createMextGroup(String targetType, String name, Number mextType)
  {
    setAttributeInternal("TargetType", targetType);
    setAttributeInternal("Name", name);
    setAttributeInternal("MeType", mextType);
  }

  /**
   * Draws the version number of the group's next version (1 for a new group), locking the group
   * row so that no other transaction draws the same number.
   */
  public Number generateNextVersion()
  {
    lock();
    Number next = (Number)getAttributeInternal("NextVersion");
    if (next == null)
      next = new Number(1);
    setAttributeInternal("NextVersion", new Number(next.intValue() + 1));
    return next;
  }

  /** The versions of this group (EmMextVersionsEOImpl rows). */
  public RowIterator getEmMextVersions()
  {
    return (RowIterator)getAttributeInternal("EmMextVersions");
  }

  /**
   * The highest version registered with the metric system (deployable draft
   * or published), or null when no version is registered yet.
   */
  public EmMextVersionsEOImpl getLatestRegisteredMext()
  {
    EmMextVersionsEOImpl latest = null;
    RowIterator versions = getEmMextVersions();
    while (versions != null && versions.hasNext())
    {
      EmMextVersionsEOImpl version = (EmMextVersionsEOImpl)versions.next();
      Number status = version.getStatus();
      if (status == null || EmMextVersionsEOImpl.MESTATUS_EDITABLE.equals(status) || version.getVersion() == null)
        continue;
      if (latest == null || version.getVersion().bigDecimalValue().compareTo(latest.getVersion().bigDecimalValue()) > 0)
        latest = version;
    }
    return latest;
  }
}
