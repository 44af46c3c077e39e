/*
 * Creates and looks up mext groups, which are keyed by target type and name, and adds version rows
 * under them. Both create methods clear the cache and look the group up by key. If the group is
 * missing, they insert a new group row, take a version number from the group's entity and insert a
 * child version row through the group's versions iterator. System names must not start with "ME$"
 * and user names must. A user create fails if the group already exists, while a system create adds
 * another version to an existing system group. getLatestProductionMextForTargetType binds
 * pTargetType for a named criteria query, collects the results and then resets the binding.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewCriteria;
import oracle.jbo.domain.Number;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextAttachment;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.util.logging.Logger;

// ---------------------------------------------------------------------
// ---    G E N E R A T E D    C L A S S
// ---------------------------------------------------------------------
public class EmMextGroupsVOImpl extends EMViewObjectImpl
{
  /**
   * Shared by all instances; only fine-level traces of the create steps are logged here.
   */
  private static Logger m_log = Logger.getLogger(EmMextGroupsVOImpl.class);

  /**
   * This is the default constructor (do not remove).
   */
  public EmMextGroupsVOImpl()
  {
  }

  /**
   * Returns the variable value for pTargetType.
   * @return variable value for pTargetType
   */
  public String getpTargetType()
  {
    return (String)ensureVariableManager().getVariableValue("pTargetType");
  }

  /**
   * Sets <code>value</code> as the variable value for pTargetType.
   * @param value value to bind as pTargetType
   */
  public void setpTargetType(String value)
  {
    // getLatestProductionMextForTargetType sets this before its criteria query and sets it back to
    // null afterwards.
    ensureVariableManager().setVariableValue("pTargetType", value);
  }

  /**
   * Finds the mext group with the given target type and name, or null if there is no single match.
   */
  public EmMextGroupsVORowImpl findByPrimaryKey(String targetType,
                                 String name)
  {
    // Key values are given in the order target type, then name.
    Key mextGroupKey = new Key(new Object[]{targetType,
                                 name});
    // A row count of -1 places no limit on how many matches come back.
    Row[] mextGroups = this.findByKey(mextGroupKey , -1, false);

    // Zero matches and more than one match both return null, so callers treat an ambiguous key the
    // same as a missing group.
    if(mextGroups != null && mextGroups.length == 1) {
      Row mextGroup = mextGroups[0];
      return (EmMextGroupsVORowImpl)mextGroup;
    }
    return null;
  }

  /**
   * Creates and inserts a new mext group row.
   */
  private EmMextGroupsVORowImpl createMextGroup(String targetType, String name, Number mextType)
  {
    // The group's entity is filled in before insertRow, so the row is added to the row set already
    // initialised.
    EmMextGroupsVORowImpl newMextGroup = (EmMextGroupsVORowImpl)createRow();
    newMextGroup.createMextGroup(targetType, name, mextType);
    insertRow(newMextGroup);
    return newMextGroup;
  }

  /**
   * Create a system mext.
   */
  public EmMextVersionsVORowImpl createSystemMext(String targetType, String typeMetaVer,
                                   String mextName, Metric metric, CollectionItem collItem,
                                   List<MextAttachment> attachments, String description, String versionComment) {

    // param check
    if(typeMetaVer == null || typeMetaVer.length() == 0)
      throw new MextException("INVALID_TYPEMETAVER", "Invalid target type metaver : "+typeMetaVer);

    if(metric == null)
      throw new MextException("INVALID_METRIC", "Invalid metric");

    if(mextName.startsWith("ME$")) {
      throw new MextException("INVALID_MEXTNAME", "System metric extension names cannot be prefixed with : 'ME$'");
    }    

    // Dropping cached rows first makes the lookup below read current rows rather than rows cached
    // from earlier operations.
    clearCache();
    
    EmMextGroupsVORowImpl mextGroup = findByPrimaryKey(targetType, mextName);

    if(mextGroup == null) {
      m_log.fine("Creating new mext group");
      mextGroup = createMextGroup(targetType, mextName, EmMextGroupsVORowImpl.METYPE_SYSTEM);
    }
    else {
      // An existing group of any type other than system, such as a user group with this name, is
      // rejected rather than given a new version.
      if(!mextGroup.getMeType().equals(EmMextGroupsVORowImpl.METYPE_SYSTEM)) {
        throw new MextException("INVALID_MEXTNAME", "A user metric extension  of the same name already exists: target_type="+targetType+", name="+mextName);
      }
    }

    // Each call draws the next number from the group entity, so repeated system creates for one
    // group get successive versions.
    Number nextVersion = mextGroup.getEmMextGroups().generateNextVersion();
    m_log.fine("locked="+mextGroup.getEmMextGroups().isLocked()+", nextVersion="+nextVersion);

    RowIterator mextVersionIter = mextGroup.getEmMextVersionsVO();
    // Creating the row through the group's own versions iterator makes the new version a child of
    // this group.
    EmMextVersionsVORowImpl mextVersion = (EmMextVersionsVORowImpl)mextVersionIter.createRow();

    mextVersion.createSystemMext(targetType, typeMetaVer, mextName, nextVersion, metric, collItem, attachments, description, versionComment);
    // Here expandMetric runs before insertRow with flag true; createUserMext calls it after
    // insertRow with flag false.
    mextVersion.getEmMextVersionsEO().expandMetric(metric, collItem, true);
    
    mextVersionIter.insertRow(mextVersion);

    return mextVersion;
  }
  
  
  /**
   * Returns the IDs of the latest production version of each mext group for the target type, sorted.
   */
  public List<MextID> getLatestProductionMextForTargetType(String targetType) 
    throws MextException
  {
    setpTargetType(targetType);
    ArrayList<MextID> mextIDs = new ArrayList<MextID>();
    ViewCriteria criteria = getViewCriteria("TargetTypeCriteria");
    // The -1 places no limit on the rows returned.
    RowIterator groupIter = findByViewCriteria(criteria, -1, 2);
    while (groupIter.hasNext()) {
      EmMextGroupsVORowImpl group = (EmMextGroupsVORowImpl)groupIter.next();
      // Groups that have no production version yet are left out of the result.
      if ( group.getLatestProdVersion() != null) {
        MextID mextID = new MextID(group.getTargetType(), 
                                   group.getName(), 
                                   group.getLatestProdVersion());
        mextIDs.add(mextID);
      }
    }
    setpTargetType(null);
    // The result is ordered by MextID's own comparison, not by query order.
    Collections.sort(mextIDs);

    return mextIDs;
  }

  /**
   * Create a user mext
   */
  public EmMextVersionsVORowImpl createUserMext(String targetType, String mextName,
                                   Metric metric, CollectionItem collItem, String description, String versionComment) {

    if(metric == null) {
      throw new MextException("INVALID_METRIC", "Invalid metric");
    }

    // This is the reverse of the system rule: user names must carry the "ME$" prefix.
    if(!mextName.startsWith("ME$")) {
      throw new MextException("INVALID_MEXTNAME", "System metric extension names should be prefixed with : 'ME$'");
    }

    clearCache();

    EmMextGroupsVORowImpl mextGroup = findByPrimaryKey(targetType, mextName);
    if(mextGroup == null) {
      m_log.fine("Creating new mext group");
      mextGroup = createMextGroup(targetType, mextName, EmMextGroupsVORowImpl.METYPE_USER);

      Number nextVersion = mextGroup.getEmMextGroups().generateNextVersion();
      m_log.fine("locked="+mextGroup.getEmMextGroups().isLocked()+", nextVersion="+nextVersion);

      RowIterator mextVersionIter = mextGroup.getEmMextVersionsVO();
      EmMextVersionsVORowImpl mextVersion = (EmMextVersionsVORowImpl)mextVersionIter.createRow();
      // The fixed "1.0" goes in the slot where createSystemMext passes the caller's typeMetaVer.
      mextVersion.setValues(targetType, "1.0", mextName, nextVersion, metric, collItem, description, versionComment);

      mextVersionIter.insertRow(mextVersion);
      mextVersion.getEmMextVersionsEO().expandMetric(metric, collItem, false);

      return mextVersion;
    }

    // Reached only when a group with this key already exists, whether it is a system or a user
    // group.
    throw new MextException("INVALID_MEXTNAME", "A metric extension  of the same name already exists: target_type="+targetType+", name="+mextName);
  }
}
