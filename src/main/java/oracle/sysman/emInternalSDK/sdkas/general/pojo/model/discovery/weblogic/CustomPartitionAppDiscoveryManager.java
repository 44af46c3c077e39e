/*
 * Turns discovered WebLogic targets into registered custom partition app types, using XML
 * registration files that map an application target type to one or more custom target type names.
 * The constructor loads those files, from repository metadata when a connection is given or from
 * the local discovery directory when it is not. getProcessedPartitionAppTargets then finds custom
 * apps whose custom type has metadata, picks out the partition app targets that hold the same app
 * in the same partition, and retypes them. The parent and member links that point at each retyped
 * target are rewritten in place, so the TargetInstance objects passed in are changed.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic;

import java.io.File;
import java.io.FilenameFilter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBaseUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryUtilRepoless;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.LogHelper;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import org.xml.sax.SAXParseException;

/**
 * This class is responsible for conversion of custom partion apps target types
 * to new target types for agent side metadata registration interop with OMS
 * metadata on OMS side.
 * 
 */

public class CustomPartitionAppDiscoveryManager
{

  private static Logger        m_log                  = Logger.getLogger(CustomPartitionAppDiscoveryManager.class);
  private static String        sCls                   = CustomPartitionAppDiscoveryManager.class.getName();

  /**
   * Registration data keyed by the target type read from each file; stays null when no
   * registration file is found, and a later file with the same type replaces the earlier one.
   */
  private Map<String, CustomPartitionAppDiscoveryData> m_targetRegistrations = null;

  /**
   * CustomPartitionAppDiscoveryManager constructor
   * 
   * @param pCon -
   *          Database connection
   */
  public CustomPartitionAppDiscoveryManager(Connection pCon)
  {
    // Registrations are loaded once here, so every later lookup on this instance sees the same
    // set.
    init(pCon);
  }

  /**
   * A non-null connection selects the repository metadata path and the repository reader; null
   * selects the local discovery directory and the repoless reader. Read or parse failures are
   * logged and never thrown.
   */
  private void init(Connection pCon)
  {
    XMLFileFilter lXmlFileFilter = new XMLFileFilter();
    Map<String, String[]> lPluginFilesMap = null;
    try
    {
      String lSubPath = null;
      if (pCon != null)
      {
        lSubPath = FMWDiscoveryBaseUtil.DIR_METADATA + File.separator + "discovery" + File.separator + "customPartitionApp" + File.separator;
        lPluginFilesMap = FMWDiscoveryBaseUtil.getPluginRegistrationFiles(lSubPath, lXmlFileFilter, pCon);
      } else
      {
        lSubPath = FMWDiscoveryBaseUtil.DIR_DISCOVERY + File.separator + "customPartitionApp" + File.separator;
        lPluginFilesMap = FMWDiscoveryUtilRepoless.getPluginRegistrationFiles(lXmlFileFilter, lSubPath);
      }
    } catch (Exception ex)
    {
      // A read failure leaves the plugin map null, so the check below returns with no
      // registrations.
      m_log.info("CustomPartitionAppDiscoveryManager - Plugin files read error " + ex.getMessage());
    }

    // Returning here keeps m_targetRegistrations null, which getCustomPartitionAppTargetType
    // treats as "no custom type defined".
    if (lPluginFilesMap == null || lPluginFilesMap.isEmpty())
    {
      if (m_log.isLoggable(Level.INFO))
      {
        m_log.info("No FMW Registration file found.", (Object[]) null);
      }
      return;
    }

    Set<String> lPluginIDS = lPluginFilesMap.keySet();
    for (String lPlugin : lPluginIDS)
    {
      // Each plugin ID maps to the array of registration file names found for it.
      String[] regnFiles = lPluginFilesMap.get(lPlugin);

      // The map is created once and shared by all plugins.
      if (m_targetRegistrations == null)
        m_targetRegistrations = new HashMap<String, CustomPartitionAppDiscoveryData>();

      for (String regnFileName : regnFiles)
      {

        try
        {
          // Each file is deserialized on its own, so one bad file does not stop the rest from
          // loading.
          CustomPartitionAppDiscoveryData obj = CustomPartitionAppDiscoveryData.deserialize(regnFileName);
          m_targetRegistrations.put(obj.getTargetType(), obj);
          if (m_log.isFinestEnabled())
          {
            m_log.finest("Enable discovery target registration file processed successfully : "
                + regnFileName);
          }
        } catch (Exception e)
        {
          // Files that fail XML parsing are skipped without a log line; other errors are logged
          // with the file name.
          if (!(e instanceof SAXParseException))
          {
            m_log.info("Error processing enable discovery target registration file : "
                + regnFileName);
            m_log.info(e.getMessage());
          }

        }
      }

    }

    // The map is non-null here because the plugin map was non-empty, so the loop created it.
    if (m_log.isFinestEnabled())
    {
      m_log.finest("CustomPartitionAppDiscoveryManager parsed " + m_targetRegistrations.size()
          + " files successfully.");
    }
  }

  /**
   * Takes the raw target list, which must hold only TargetInstance objects, and returns every
   * target after conversion. Targets are collected from a HashMap, so output order is not input
   * order, and targets sharing a name and type collapse to the last one. A failed metadata lookup
   * against the repository is thrown to the caller.
   */
  public Vector getProcessedPartitionAppTargets(Vector pList, Connection pCon, String pMonMode) throws Exception
  {
    String lMthd = "getProcessedPartitionAppTargets";
    String customPartitionAppTargetType = null;
    int lSize = pList.size();
    Vector retu = new Vector(lSize);
    TargetInstance lDomainTarget = null;
    // to store the map of key of target to be converted from Cluster app to
    // some other type and the name of the target type
    Map<TargetKey, String> lMapTgtKeyToBeTypeModified = new HashMap<TargetKey, String>();
    //contains all targets as map to key for optmization
    Map<TargetKey, TargetInstance> lMapAllTargets = constructAllTargetsKeyMap(pList);
    // for optimization, to cache whether registration exits for a target type.
    Map<String, Boolean> lCacheMap = new HashMap<String, Boolean>();

    // The first pass only records which partition app targets to retype and remembers the domain.
    // Nothing is changed until the second pass.
    for (int ii = 0; ii < lSize; ii++)
    {
      TargetInstance lInstance = (TargetInstance) pList.get(ii);
      TargetKey lkey = getTargetkey(lInstance);
      String keyStr = lkey.getTargetName() + ":" + lkey.getTargetType();
      LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "Processing TargetInstance: " + keyStr);
      // Non-custom targets pass through unchanged; if several are weblogic_domain, the last one
      // seen is kept as the domain.
      if (!FMWDiscoveryBaseUtil.isCustomJ2EEApp(lInstance))
      {
        LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "Not CustomApp. Add to good targets: "
            + keyStr);
        if ("weblogic_domain".equals(lInstance.getType()))
          lDomainTarget = lInstance;
      } else
      // for custom partition app
      {
        LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "CustomApp: " + keyStr);
        // Null means no registration exists for this app's type, or its list of custom types is
        // empty.
        customPartitionAppTargetType = getCustomPartitionAppTargetType(lInstance);
        LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "CustomApp Target Type: "
            + customPartitionAppTargetType);
        // A custom type with no metadata is skipped, so the agent never emits a type the OMS or
        // local agent cannot handle.
        if (customPartitionAppTargetType == null)
        {
          LogHelper.log(m_log, Level.INFO, sCls, lMthd,
              "Custom partition app is not defined. Not modifying: " + keyStr);
        } else if (isMetadataRegistered(lCacheMap, customPartitionAppTargetType, pCon, pMonMode) == false)
        {
          LogHelper.log(m_log, Level.INFO, sCls, lMthd,
              "Metadata is not registered for type: " + customPartitionAppTargetType
                  + "Not modifying: " + keyStr);
        } else
        //searching for partition apps to be filtered
        {

          // the following method will add partition apps to Filter to List
          storeCustomPartitionAppTargetsToConvert(lInstance, lMapTgtKeyToBeTypeModified,
              lMapAllTargets, customPartitionAppTargetType);

        }
      }
    }
    //end of custom targets processing phase
    // for custom cluster app
    // rebuilding of targets tree hierachy starting from domain will occur
    // after following loop executes
    Set targetsToBeMorphedKeys = lMapTgtKeyToBeTypeModified.keySet();
    // Each recorded key is looked up in the full target map; keys come from memberships already
    // checked against that map.
    Iterator<TargetKey> iter = targetsToBeMorphedKeys.iterator();
    while (iter.hasNext())
    {
      TargetKey tempKey = iter.next();
      TargetInstance ti = lMapAllTargets.get(tempKey);
      String customPartitionAppTgtType = lMapTgtKeyToBeTypeModified.get(tempKey);
      LogHelper.log(m_log, Level.WARNING, sCls, lMthd, "Converting cluster app " + ti.getName()
          + " to " + customPartitionAppTgtType);
      //update membership of single target and rebuild targetstree
      String newTgtTypeNamePair[] =
      { customPartitionAppTgtType, ti.getName() };
      // Links must be rewritten before setType, because matching in that method compares against
      // the target's current name and type. With the old type gone, no parent or member entry
      // would match and the links would keep pointing at the old type.
      updateMembershipOfSingleTargetAndRebuildTargetTree(ti, lMapAllTargets, lDomainTarget, false,
          newTgtTypeNamePair);
      // Only the type changes; the map key keeps the old type, which is harmless because only the
      // values are read below.
      ti.setType(customPartitionAppTgtType);
    }
    // Returns the same TargetInstance objects from the input list, now modified, not copies.
    Iterator<TargetKey> it = lMapAllTargets.keySet().iterator();
    while (it.hasNext())
    {
      TargetKey lkey = it.next();
      TargetInstance lInst = lMapAllTargets.get(lkey);
      retu.add(lInst);
    }

    return retu;
  }

  /**
   * Returns the first custom type name listed in the registration for the instance's type, trimmed
   * of surrounding spaces. It returns null when there are no registrations or none for this type.
   * For example, a list of " myPartApp ", "other" yields "myPartApp".
   */
  public String getCustomPartitionAppTargetType(TargetInstance instance)
  {
    if (m_targetRegistrations == null)
    {
      m_log.finest("Cannot_check_m_targetRegistrations is null");
      return null;
    }
    CustomPartitionAppDiscoveryData targetData = m_targetRegistrations.get(instance.getType());
    if (targetData != null)
    {
      // The loop body returns on its first pass, so only the first entry is used; an empty list
      // falls through to null.
      for (Iterator iterator = targetData.getCustomPartitionAppTargetType().iterator(); iterator.hasNext();)
      {
        String customClusterAppTargetType = (String) iterator.next();
        String trimmedCustomClusterAppTargetType = customClusterAppTargetType.trim();
        return trimmedCustomClusterAppTargetType;
      }
    }
    return null;
  }

  /**
   * Selects registration files by a case-sensitive ".xml" suffix only; "reg.XML" is rejected.
   */
  private class XMLFileFilter implements FilenameFilter
  {

    @Override
    public boolean accept(File dir, String name)
    {

      if (name.endsWith(".xml"))
      {
        return true;
      }

      return false;
    }

  }
  
  /**
   * True only when a registration exists for the instance's type and lists at least one custom
   * type name.
   */
  private boolean isCustomPartitionAppDiscoveryEnabled(TargetInstance instance)
  {
    if(m_targetRegistrations != null && m_targetRegistrations.get(instance.getType()) != null){
    CustomPartitionAppDiscoveryData targetData = m_targetRegistrations.get(instance.getType());
    if(targetData.getCustomPartitionAppTargetType() != null && !targetData.getCustomPartitionAppTargetType().isEmpty())
      return true;
   
    m_log.finest("Cannot_check_m_targetRegistrations is null");
    return false;
    }else{
      m_log.finest("Cannot_check_m_targetRegistrations is null");
      return false;
    }
  }

  /* derive targetKey for target */
  private TargetKey getTargetkey(TargetInstance pInst)
  {
    // Key built by the shared discovery helper; lookups into the map from
    // constructAllTargetsKeyMap rely on it matching a name/type TargetKey.
    return FMWDiscoveryBaseUtil.toKey(pInst);

  }

  /**
   * Builds a name-plus-type index of every target so memberships can be resolved without scanning
   * the list. A later duplicate key overwrites an earlier one.
   */
  private Map<TargetKey, TargetInstance> constructAllTargetsKeyMap(List<TargetInstance> pList)
  {
    Map<TargetKey, TargetInstance> retu = new HashMap<TargetKey, TargetInstance>();
    for (TargetInstance ti : pList)
    {
      // TargetKey takes name first, then type, while TargetInstance and CompositeTarget take type
      // first.
      TargetKey tempKey = new TargetKey(ti.getName(), ti.getType());
      retu.put(tempKey, ti);
    }
    return retu;
  }

  /**
   * Walks the custom app's parent targets and records partition app targets to retype. It handles
   * two shapes: a partition app that is a direct parent, and a partition app that is a parent of a
   * cluster app (standard or custom) the custom app belongs to. Repeated finds overwrite the same
   * entry with the same type.
   */
  private void storeCustomPartitionAppTargetsToConvert(TargetInstance parent, Map<TargetKey, String> lMapTgtKeyToBeTypeModified,
      Map<TargetKey, TargetInstance> lMapAllTargets, String customAppParitionTargetType) throws Exception
  {
    String lMthd = "storeCustomPartitionAppTargetsToConvert";
    Vector memberships = parent.getMemberships();
    for (int i = 0; i < memberships.size(); i++)
    {
      CompositeTarget cmpTgt = (CompositeTarget) memberships.elementAt(i);
      // Resolves the membership to its full target; null if that parent was not discovered in this
      // list.
      TargetKey tmpKeyJ2eeAppPartitionTarget = getTargetkey(new TargetInstance(cmpTgt.getType(), cmpTgt.getName()));
      TargetInstance tmpKeyJ2eeClusterAppTargetInstance = lMapAllTargets.get(tmpKeyJ2eeAppPartitionTarget);
      LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "Process membership " + cmpTgt.getName() + " : " + cmpTgt.getType());
      // Direct case: the custom app sits straight under a partition app.
      if (cmpTgt.getType().equals("j2ee_application_partition"))
      {
        // Non-null only if the partition app exists in the list and shares both partition name and
        // app name with the custom app.
        TargetInstance lTargetToFilter = getPartitionTargetToFilter(parent, cmpTgt, lMapAllTargets);
        if (lTargetToFilter != null)
        {
          lMapTgtKeyToBeTypeModified.put(tmpKeyJ2eeAppPartitionTarget, customAppParitionTargetType);
        } else
        {
          LogHelper.log(m_log, Level.INFO, sCls, lMthd,
              "No cluster/partition app memberships found. Not modifying: "
                  + tmpKeyJ2eeAppPartitionTarget);
        }
      } else if (tmpKeyJ2eeClusterAppTargetInstance != null && (cmpTgt.getType().equals("j2ee_application_cluster")
          || FMWDiscoveryBaseUtil.isCustomJ2EEClusterApp(tmpKeyJ2eeClusterAppTargetInstance)))
      {
        // Indirect case: one level up through a cluster app, checking that cluster app's own
        // parents for partition apps.
        LogHelper.log(m_log, Level.FINEST, sCls, lMthd,
            "Membership is Cluster app. checking its membershipgs");
        Vector clusterAppMemberships = tmpKeyJ2eeClusterAppTargetInstance.getMemberships();
        for (int m = 0; m < clusterAppMemberships.size(); m++)
        {
          CompositeTarget cmpTgtForClusterApp = (CompositeTarget) clusterAppMemberships.elementAt(m);
          LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "process Membership of Cluster app"
              + cmpTgtForClusterApp.getName() + ":" + cmpTgtForClusterApp.getType());
          TargetKey tmpKey = getTargetkey(new TargetInstance(cmpTgtForClusterApp.getType(),
              cmpTgtForClusterApp.getName()));
          // Only partition app parents of the cluster app are checked; other parents of the
          // cluster app are ignored.
          if (cmpTgtForClusterApp.getType().equals("j2ee_application_partition"))
          {
            TargetInstance tmpKeyJ2eeAppPartitionTargetInstance = lMapAllTargets.get(tmpKey);
            TargetInstance lTargetToFilter = getPartitionTargetToFilter(parent,
                cmpTgtForClusterApp, lMapAllTargets);
            // The match is still tested against the original custom app's properties, not the
            // cluster app's.
            if (lTargetToFilter != null)
            {
              lMapTgtKeyToBeTypeModified.put(tmpKey, customAppParitionTargetType);
            } else
            {
              LogHelper.log(m_log, Level.INFO, sCls, lMthd,
                  "No cluster/partition app memberships found. Not modifying: "
                      + tmpKeyJ2eeAppPartitionTarget);
            }

          }
        }

      }

    }

  }

  /**
   * Returns the partition app target named by the membership when it exists in the target map and
   * holds the given app; otherwise returns null.
   */
  private TargetInstance getPartitionTargetToFilter(TargetInstance parent, 
      CompositeTarget cmpTgt, Map<TargetKey, TargetInstance> lMapAllTargets)
  {
    String lMthd = "getPartitionTargetToFilter";
    TargetInstance retu = null;

    TargetKey tmpKeyJ2eeAppPartitionTarget = getTargetkey(new TargetInstance(cmpTgt.getType(), cmpTgt.getName()));
    TargetInstance tmpKeyJ2eeAppPartitionTargetInstance = lMapAllTargets.get(tmpKeyJ2eeAppPartitionTarget);
    // A membership naming a target missing from this discovery run is logged as a warning and
    // treated as no match.
    if (tmpKeyJ2eeAppPartitionTargetInstance == null)
    {
      String lCmp = cmpTgt.getType() + "..." + cmpTgt.getName();
      String lMsg = "Didnt find Composite target " + lCmp + " for taget="
          + parent.getType() + ".." + parent.getName();

      LogHelper.log(m_log, Level.WARNING, sCls, lMthd, lMsg);
      return retu;
    }
    // Matching uses target properties, not names, so a partition app with a different target name
    // still matches on its properties.
    boolean isAppInPartitionApp = isAppInPartitionApp(parent, tmpKeyJ2eeAppPartitionTargetInstance);
    LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "is app in partition" + isAppInPartitionApp);
    if (isAppInPartitionApp)
    {
      retu = tmpKeyJ2eeAppPartitionTargetInstance;
    }
    return retu;

  }
  
  /**
   * True only when both targets have non-null, equal "partitionName" and "appName" properties. For
   * example, p1/shop against p1/shop gives true, p1/shop against p2/shop gives false, and a
   * missing appName on either side gives false.
   */
  private boolean isAppInPartitionApp(TargetInstance appTarget,
      TargetInstance partitionApp)
  {
    boolean retu = false;
    String j2eeAppName = appTarget.getProperty("appName");
    String j2eePartitionAppName = partitionApp.getProperty("appName");
    String partitionNameinJ2eeApp = appTarget.getProperty("partitionName");
    String partitionNameInParitionApp = partitionApp.getProperty("partitionName");
    if (partitionNameinJ2eeApp != null && partitionNameInParitionApp != null && partitionNameinJ2eeApp.equals(partitionNameInParitionApp))
    {
      if (j2eeAppName != null && j2eePartitionAppName != null && j2eeAppName.equals(j2eePartitionAppName))
      {
        retu = true;
      }

    }
    return retu;
  }

  /* verify metadata exists for j2eeAppPart and j2cluster target */

  private static boolean isMetadataRegistered(Map<String, Boolean> pCache, String pTargetType, Connection pCon, String pMonMode)
      throws Exception

  {
    // Answers whether metadata exists for the type, asking the repository or the local
    // TargetManager once per type. The result is kept in the caller's cache for the rest of the
    // run.
    boolean retu = true;

    // A null cache gets a local map, which the caller never sees, so no caching takes place in
    // that case.
    if (pCache == null)
    {
      pCache = new HashMap<String, Boolean>();
    }

    // A cached false is returned as well, so an unregistered type is queried only once.
    Boolean lValue = pCache.get(pTargetType);
    if (lValue != null)
    {
      retu = lValue.booleanValue();
      return retu;
    }

    // With a connection the OMS repository is checked; without one, the newest metadata known to
    // the local TargetManager decides.
    if (pCon != null)
    {
      retu = isTargetMetadataRegisteredRepo(pTargetType, pCon);
    } else
    {
      if (TargetManager.getInstance().getNewestTargetMetadata(pTargetType) == null)
      {
        retu = false;
      } else
      {
        retu = true;
      }
    }

    pCache.put(pTargetType, retu);
    return retu;

  }

  /**
   * Returns true if the repository's target type table has a row with a non-blank TARGET_TYPE
   * equal to the given type. SQL errors propagate to the caller.
   */
  private static boolean isTargetMetadataRegisteredRepo(String pType, Connection lConn) throws Exception
  {
    String lMthd = "isTargetMetadataRegistered";
    PreparedStatement ps = null;
    boolean ret = false;
    ResultSet result = null;

    try
    {
      // The type is bound as a parameter, not joined into the SQL text.
      final String VALIDATE_TARGET_TYPE_ON_OMS_SQL = "select TARGET_TYPE from mgmt_target_types where TARGET_TYPE = ?";
      ps = lConn.prepareStatement(VALIDATE_TARGET_TYPE_ON_OMS_SQL);
      ps.setString(1, pType);
      result = ps.executeQuery();

      // The query filters on the exact type, so any non-blank returned row is enough to set the
      // result to true.
      while (result.next())
      {
        String targetType = result.getString(1);
        if (targetType != null && targetType.trim().length() > 0)
        {
          ret = true;
        }else{
          LogHelper.log(m_log, Level.INFO, sCls, lMthd, "Target type: " + targetType
              + " not registered with EM OMS. ");
        }
      }
    } finally
    {
      // Closing in finally releases the statement and result set even when the query throws.
      JDBCUtil.close(ps, result);

    }

    return ret;
  }

  /* Update the memberships of a target and rebuild targets tree */

  private static void updateMembershipOfSingleTargetAndRebuildTargetTree(TargetInstance tgtToBeProcessed,
      Map<TargetKey, TargetInstance> lMapGoodTgt, TargetInstance lDomainTgt,
      boolean isDeleteMembership, String[] newTgtTypeNamePair)
  {
    // Works in two phases on shared, mutable TargetInstance graphs. First it fixes each member's
    // back-reference to this target, then it fixes each parent's member entry for this target. In
    // replace mode, the entry matching the target's current name and type is swapped for one built
    // from the new type/name pair, keeping its association. In delete mode, the target is spliced
    // out, and its members are linked directly to its parents.
    String lMthd = "updateMembershipOfSingleTargetAndRebuildTargetTree";
    Vector lMembers = tgtToBeProcessed.getMembers();
    if (lMembers != null)
    {
      // First, for all members, find member target's memberships and update
      // it.
      // When done with that, update current target's membership
      int lMemberSize = lMembers.size();
      // Members missing from the target map are skipped, so their membership lists are left
      // untouched.
      for (int kk = 0; kk < lMemberSize; kk++)
      {
        Member lMem = (Member) lMembers.get(kk);
        TargetKey lMemKey = new TargetKey(lMem.getName(), lMem.getType());
        TargetInstance lMemTarget = lMapGoodTgt.get(lMemKey);
        if (lMemTarget != null)
        {
          // For a member, loop thru its memberships to find update
          // current target in there
          Vector lMemberShips = lMemTarget.getMemberships();
          int lMSSize = lMemberShips.size();
          for (int jj = 0; jj < lMSSize; jj++)
          {
            CompositeTarget lCompTrgtOld = (CompositeTarget) lMemberShips.get(jj);
            String lCTName = lCompTrgtOld.getName();
            String lCTType = lCompTrgtOld.getType();

            // Matches on the target's pre-change name and type, which is why callers must not
            // retype it first.
            if (lCTName.equals(tgtToBeProcessed.getName())
                && lCTType.equals(tgtToBeProcessed.getType()))
            {
              if (isDeleteMembership)
              {
                // Remove existing Composite Target

                lMemberShips.remove(lCompTrgtOld);
                LogHelper.log(m_log, Level.INFO, sCls, lMthd, "Removing membership " + lCTName
                    + ":" + lCTType);

              } else
              {
                // Prepare Composite Target
                CompositeTarget lCompTrgtNew = new CompositeTarget(newTgtTypeNamePair[0],
                    newTgtTypeNamePair[1], lCompTrgtOld.getAssociation());

                // Remove then add moves the updated entry to the end of the Vector, so membership
                // order changes.
                lMemberShips.remove(lCompTrgtOld);
                lMemberShips.add(lCompTrgtNew);
                LogHelper.log(m_log, Level.INFO, sCls, lMthd, "Update membership "
                    + newTgtTypeNamePair[0] + ":" + newTgtTypeNamePair[1]);

              }
              // Only the first matching entry is replaced; stopping here also avoids indexing past
              // the shrunken Vector after the remove.
              break;
            }
          }

          // Reclaim unused space
          lMemberShips.trimToSize();

          // In delete mode the member inherits this target's parents, so it stays linked into the
          // tree.
          if (isDeleteMembership)
          {
            // Get current target's memberships and add to the member
            // target
            Vector lTgtMemberShips = tgtToBeProcessed.getMemberships();
            if (lTgtMemberShips != null)
            {
              int lMemShips = lTgtMemberShips.size();
              for (int memShipCnt = 0; memShipCnt < lMemShips; memShipCnt++)
              {
                CompositeTarget lCompTrgt = (CompositeTarget) lTgtMemberShips.get(memShipCnt);
                lMemberShips.add(lCompTrgt);

              }
            }

            // A member with no parents left is attached to the domain in both directions; this
            // needs a non-null domain target.
            if (lMemberShips.size() == 0)
            {
              // The member doesnt have any memberships and should be
              // added to the domain.
              CompositeTarget comp = new CompositeTarget(lDomainTgt.getType(),
                  lDomainTgt.getName(), "memberOf");
              lMemTarget.addMembership(comp);

              Member mem = new Member(lMemTarget.getType(), lMemTarget.getName(), "member");
              lDomainTgt.addMember(mem);

            }
          }
        }
      }
    }

    // Second,Get current target's memberships and update its member targets
    // this is for the AS domain links; even for custom target's case that
    // happens
    // to be a member of cluster and hence a member of AS domain.

    Vector lMemberShips = tgtToBeProcessed.getMemberships();
    // This phase covers parents such as the domain or a cluster, whose member lists still name the
    // old type.
    if (lMemberShips != null)
    {
      int lMSSize = lMemberShips.size();
      for (int kk = 0; kk < lMSSize; kk++)
      {
        CompositeTarget lCompTrgt = (CompositeTarget) lMemberShips.get(kk);
        TargetKey lCTKey = new TargetKey(lCompTrgt.getName(), lCompTrgt.getType());
        // Parents missing from the target map are skipped.
        TargetInstance lGdTarget = lMapGoodTgt.get(lCTKey);
        if (lGdTarget != null)
        {
          Vector lMembers1 = lGdTarget.getMembers();
          int lMSSize1 = lMembers1.size();
          for (int jj = 0; jj < lMSSize1; jj++)
          {
            Member lMemOld = (Member) lMembers1.get(jj);
            String lMName = lMemOld.getName();
            String lMType = lMemOld.getType();

            // Same first-match-only rule as in the first phase, compared against the unchanged
            // name and type.
            if (lMName.equals(tgtToBeProcessed.getName()) && lMType.equals(tgtToBeProcessed.getType()))
            {
              if (isDeleteMembership)
              {
                lMembers1.remove(lMemOld);
                LogHelper
                    .log(m_log, Level.INFO, sCls, lMthd, "Removing member " + lMName + ":" + lMType);
              } else
              {
                // Index 0 of the pair is the new type and index 1 the name, matching the
                // type-first Member constructor.
                Member lMemNew = new Member(newTgtTypeNamePair[0], newTgtTypeNamePair[1],
                    lMemOld.getAssociation());

                lMembers1.remove(lMemOld);
                lMembers1.add(lMemNew);
                LogHelper.log(m_log, Level.INFO, sCls, lMthd, "Updating member "
                    + newTgtTypeNamePair[0] + ":" + newTgtTypeNamePair[1]);
              }
              break;
            }

          }

          // Reclaim unused space
          lMembers1.trimToSize();

          // In delete mode the parent adopts this target's members, so nothing under the removed
          // target is left unlinked.
          if (isDeleteMembership && lMembers != null)
          {
            for (int memCnt = 0; memCnt < lMembers.size(); memCnt++)
            {
              Member lMem = (Member) lMembers.get(memCnt);
              lMembers1.add(lMem);
            }
          }

        }
      }
    }

  }

}
