/*
 * Reads domain configuration MBeans over JMX to build name lookups, table rows and a virtual
 * target selection list for partition pages, and reads or switches the lifecycle manager setting.
 * Most lookups start from JMXMBeanUtils.getDomainMBean, read one MBean-array attribute, and log
 * any exception at fine level instead of throwing, so callers get whatever was collected before
 * the failure, possibly nothing. getAvailableVirtualTargets first loads every domain virtual
 * target, then walks partitions and domain resource groups to remove, mark or append entries,
 * matching them by ObjectName. doLcmEnable opens an edit session (and a configuration transaction
 * when none is active), changes the lifecycle config, then commits, or undoes and rolls back.
 */
package oracle.sysman.as.wlsc.model.partition;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionTargetBean;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionWMBean;
import oracle.sysman.as.wlsc.model.env.partition.PartitionTblRegionEntry;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emInternalSDK.sdkas.webservices.rs.util.RestUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManagerFactory;

public class PartitionUtils
{
    private static final Logger LOG = Logger.getLogger(PartitionUtils.class);
    
    public static final String TRIGGER_SUFFIX = "trigger";
    
    /**
     * Goes through the SecurityConfiguration child MBean to its Realms array and maps each realm
     * name to its ObjectName; a later realm with a duplicate name overwrites the earlier one.
     */
    public static Map<String, ObjectName> getRealms(WLSModelContext modelContext)
    {
        HashMap<String, ObjectName> realmsMap = new HashMap<String, ObjectName>();
        
        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
            // A null or non-wrapper attribute value fails here or on the next call and is caught
            // below, so the caller gets an empty map rather than an exception.
            WLSMBeanWrapper secConfig = (WLSMBeanWrapper) domainMBean.getAttribute("SecurityConfiguration");
            WLSMBeanWrapper[] realms = secConfig.getAttributeMBeanArray("Realms");
            if (realms != null)
            {
                for (int i = 0; i < realms.length; i++)
                {
                    WLSMBeanWrapper r = realms[i];
                    String realmName = r.getName();
                    
                    realmsMap.put(realmName, r.getObjectName());
                }
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured getting realms for this domain.", e);
        }
        
        return realmsMap;
    }

    /**
     * Reads AvailableTargets from the partition MBean it is given rather than from the domain, so
     * it needs no model context; entries added before any failure are kept.
     */
    public static Map<String, ObjectName> getAvailableTargets(WLSMBeanWrapper partitionMBean)
    {
        HashMap<String, ObjectName> availableTargets = new HashMap<String, ObjectName>();
        
        try
        {
            WLSMBeanWrapper[] tgts = partitionMBean.getAttributeMBeanArray("AvailableTargets");
            if (tgts != null)
            {
                for (int i = 0; i < tgts.length; i++)
                {
                    WLSMBeanWrapper t = tgts[i];
                    availableTargets.put(t.getName(), t.getObjectName());
                }
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured getting available targets for this partition.", e);
        }
        
        return availableTargets;
    }
    
    /**
     * Maps each domain partition template name to its ObjectName; a lookup failure yields an empty
     * or partial map.
     */
    public static Map<String, ObjectName> getPartitionTemplates(WLSModelContext modelContext)
    {
        HashMap<String, ObjectName> partitionTemplates = new HashMap<String, ObjectName>();
        
        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
            WLSMBeanWrapper[] templates = domainMBean.getAttributeMBeanArray("PartitionTemplates");
            if (templates != null)
            {
                for (int i = 0; i < templates.length; i++)
                {
                    WLSMBeanWrapper t = templates[i];
                    String tName = t.getName();
                    
                    partitionTemplates.put(tName, t.getObjectName());
                }
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured initializing partition templates for this domain.", e);
        }
        
        return partitionTemplates;
    }

    /**
     * Keeps the order of the Partitions array, and unlike the map builders it keeps duplicate
     * names.
     */
    public static ArrayList<String> getPartitionNames(WLSModelContext modelContext)
    {
        ArrayList<String> partitionNames = new ArrayList<String>();
        
        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
            WLSMBeanWrapper[] partitions = domainMBean.getAttributeMBeanArray("Partitions");
            if (partitions != null)
            {
                for (int i = 0; i < partitions.length; i++)
                {
                    WLSMBeanWrapper p = partitions[i];
                    partitionNames.add(p.getName());
                }
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured getting partitions for this domain.", e);
        }

        return partitionNames;
    }
    
    /**
     * Each template name is stored as both key and value, so the map carries names only and no
     * ObjectNames.
     */
    public static Map<String, String> getResourceGroupTemplates(WLSModelContext modelContext)
    {
        HashMap<String, String> rgTemplates = new HashMap<String, String>();
        
        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
            WLSMBeanWrapper[] templates = domainMBean.getAttributeMBeanArray("ResourceGroupTemplates");
            if (templates != null)
            {
                for (int i = 0; i < templates.length; i++)
                {
                    WLSMBeanWrapper t = templates[i];
                    String tName = t.getName();
                    
                    rgTemplates.put(tName, tName);
                }
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured initializing partition templates for this domain.", e);
        }
        
        return rgTemplates;
    }

    /**
     * Maps each PartitionWorkManagers entry on the domain by name to its ObjectName, for later
     * lookup through getObjectNameFromMap.
     */
    public static Map<String, ObjectName> getPartitionWMs(WLSModelContext modelContext)
    {
        HashMap<String, ObjectName> pwms = new HashMap<String, ObjectName>();
        
        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
            WLSMBeanWrapper[] wms = domainMBean.getAttributeMBeanArray("PartitionWorkManagers");
            if (wms != null)
            {
                for (int i = 0; i < wms.length; i++)
                {
                    WLSMBeanWrapper t = wms[i];
                    String name = t.getName();
                    
                    pwms.put(name, t.getObjectName());
                }
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured getting partition work managers for this domain.", e);
        }
        
        return pwms;
    }

    /**
     * Goes one level down, through the ResourceManagement child MBean, to reach the
     * ResourceManagers array; if that child cannot be read the map stays empty.
     */
    public static Map<String, ObjectName> getRCMs(WLSModelContext modelContext)
    {
        HashMap<String, ObjectName> resMgrs = new HashMap<String, ObjectName>();
        
        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
            WLSMBeanWrapper resmgmtMBean = (WLSMBeanWrapper) domainMBean.getAttribute("ResourceManagement");
            WLSMBeanWrapper[] rcms = resmgmtMBean.getAttributeMBeanArray("ResourceManagers");
            if (rcms != null)
            {
                for (int i = 0; i < rcms.length; i++)
                {
                    WLSMBeanWrapper t = rcms[i];
                    String name = t.getName();
                    
                    resMgrs.put(name, t.getObjectName());
                }
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured getting resource consumption managers for this domain.", e);
        }
        
        return resMgrs;
    }
    
    /**
     * Returns the collection of virtual targets that are not already used by the domain.
     * If current partition is the one which already has the virtual targets, mark them
     * as selected. If a virtual target is used by some other partition, it will be 
     * excluded from the list. Similarly if a virtual target is being used by a resource 
     * group, it will be excluded from the result
     * 
     * @param modelContext
     * @param currentPartition
     * @return available virtual targets
     */
    public static ArrayList<ConsoleValueObject> getAvailableVirtualTargets(WLSModelContext modelContext, String currentPartition)
    {
        // If reading the domain MBean fails, this empty list is what gets returned.
        ArrayList<ConsoleValueObject> availableVirtualTargets = new ArrayList<ConsoleValueObject>();
        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
            // getVirtualTargets never returns null, so the size check below is safe.
            availableVirtualTargets = getVirtualTargets(domainMBean);
            if (availableVirtualTargets.size() > 0) //No need to iterate if there are no targets
            {
                // What happens to each partition's AvailableTargets depends on currentPartition: a
                // null value means a create, so every partition's targets are removed; otherwise
                // only the named partition's targets are kept and flagged, and those of all other
                // partitions are removed.
                WLSMBeanWrapper[] partitions = domainMBean.getAttributeMBeanArray("Partitions");
                if (partitions != null) 
                {
                    for (int i = 0; i < partitions.length; i++)
                    {
                        WLSMBeanWrapper p = partitions[i];
                        WLSMBeanWrapper[] ats = p.getAttributeMBeanArray("AvailableTargets");
                        if (currentPartition == null) //Create Partition, remove all 
                        {
                            //remove all used targets
                            removeUsedTargets(availableVirtualTargets, ats); 
                        }
                        else if (currentPartition.equals(p.getName())) //Update partition. Mark the targets as selected for the current partition
                        {
                            //mark the selected
                            markSelectedTargets(availableVirtualTargets, ats);
                            
                            //Find the default targets for the current partition
                            WLSMBeanWrapper[] dTgts = p.getAttributeMBeanArray("DefaultTargets");
                            // Flagging only sets booleans on entries still in the list; targets
                            // already removed by a partition visited earlier are not put back.
                            markDefaultTargets(availableVirtualTargets, dTgts);
                            // The admin virtual target is appended after the marking, so a
                            // partition or resource group visited later whose targets include it
                            // can still remove it again.
                            addAdminVirtualTarget(p, availableVirtualTargets, ats, dTgts);
                        }
                        else //A different partition than the current one. remove all its vts
                        {
                            //remove all used targets
                            removeUsedTargets(availableVirtualTargets, ats);
                        }
                    }
                }
                //Partitions done, now go through the resource groups and remove any vts used in the targets
                WLSMBeanWrapper[] resGroups = domainMBean.getAttributeMBeanArray("ResourceGroups");
                // Domain-level resource group targets are removed even when they are marked
                // selected for the current partition, so a target shared with such a group never
                // reaches the result.
                if (resGroups != null && resGroups.length > 0)
                {
                    for(WLSMBeanWrapper rg : resGroups)
                    {
                        WLSMBeanWrapper[] rgVTs = rg.getAttributeMBeanArray("Targets");
                        removeUsedTargets(availableVirtualTargets, rgVTs);
                    }
                }
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured getting unused virtual targets", e);
        }
        
        return availableVirtualTargets;
    }

    /**
     * Gather all virtual targets of the domain.
     * @param domainMBean
     * @return ArrayList<ConsoleValueObject>
     */
    private static ArrayList<ConsoleValueObject> getVirtualTargets(WLSMBeanWrapper domainMBean)
    {
        ArrayList<ConsoleValueObject> virtualTargets = new ArrayList<ConsoleValueObject>();
        try
        {
            // A null array makes vts.length throw; the catch below then yields an empty list.
            WLSMBeanWrapper[] vts = domainMBean.getAttributeMBeanArray("VirtualTargets");
            for(int i = 0; i < vts.length; i++)
            {
                // Each entry records the target's ObjectName, which the remove and mark helpers
                // use as the only match key.
                PartitionTargetBean info = new PartitionTargetBean();
                WLSMBeanWrapper virtualTarget = vts[i];
                
                ObjectName oname = virtualTarget.getObjectName();
                info.setHandle(new JMXHandle(oname));
                info.setMBeanObjectName(oname);
                info.setName(virtualTarget.getName());
                
                virtualTargets.add(info);
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured getting unused virtual targets", e);
        }
        
        return virtualTargets;
    }

    /**
     * Remove the used virtual targets from the list of all available virtual targets.
     * @param availableVTs
     * @param ats
     */
    private static void removeUsedTargets(ArrayList<ConsoleValueObject> availableVTs, WLSMBeanWrapper[] ats)
    {
        // For each used target, removes at most one list entry with an equal ObjectName; the break
        // leaves the inner loop right after the removal, so it never keeps indexing a list that
        // just shrank. Example: entries A, B, C with ats holding B leaves A, C.
        for(int i = 0; i < ats.length; i++)
        {
            WLSMBeanWrapper tgt = ats[i];
            ObjectName o = tgt.getObjectName();
            for(int j = 0; j < availableVTs.size(); j++)
            {
                ConsoleValueObject t = availableVTs.get(j);
                // List entries always have an ObjectName here, because getVirtualTargets and
                // addAdminVirtualTarget set one on every bean they create.
                if (t.getMBeanObjectName().equals(o))
                {
                    availableVTs.remove(t);
                    break;
                }
            }
        }
    }

    /**
     * Mark the available virtual targets as selected. This will happen only when a partition edit.
     * @param availableVTs
     * @param ats
     */
    private static void markSelectedTargets(ArrayList<ConsoleValueObject> availableVTs, WLSMBeanWrapper[] ats)
    {
        // Targets in ats that are not in the list are ignored; the cast holds because every entry
        // is created as a PartitionTargetBean by this class.
        for(int i = 0; i < ats.length; i++)
        {
            WLSMBeanWrapper tgt = ats[i];
            ObjectName o = tgt.getObjectName();
            for(int j = 0; j < availableVTs.size(); j++)
            {
                PartitionTargetBean t = (PartitionTargetBean)availableVTs.get(j);
                if (t.getMBeanObjectName().equals(o))
                {
                    t.setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Mark the default virtual targets. This will happen only when a partition edit
     * @param availableVTs
     * @param dTgts
     */
    private static void markDefaultTargets(ArrayList<ConsoleValueObject> availableVTs, WLSMBeanWrapper[] dTgts)
    {
        // Same matching as markSelectedTargets, but sets the default flag from DefaultTargets; a
        // target can end up both selected and default.
        for(int i = 0; i < dTgts.length; i++)
        {
            WLSMBeanWrapper dTgt = dTgts[i];
            ObjectName o = dTgt.getObjectName();
            for(int j = 0; j < availableVTs.size(); j++)
            {
                PartitionTargetBean t = (PartitionTargetBean)availableVTs.get(j);
                if (t.getMBeanObjectName().equals(o))
                {
                    t.setDefault(true);
                    break;
                }
            }
        }
    }

    /**
     * In an edit operation, add the partition's admin virtual target to the list and mark it
     * selected and default when it is among the available and default targets.
     * @param p
     * @param availableVirtualTargets
     * @param ats
     * @param dTgts
     */
    private static void addAdminVirtualTarget(WLSMBeanWrapper p, ArrayList<ConsoleValueObject> availableVirtualTargets,
            WLSMBeanWrapper[] ats, WLSMBeanWrapper[] dTgts)
    {
        try
        {
            // The admin target is added whether or not the partition uses it; the selected and
            // default flags show whether it appears in ats and dTgts.
            WLSMBeanWrapper adminVt = p.getAttributeMBean("AdminVirtualTarget");
            PartitionTargetBean adminT = new PartitionTargetBean();
            
            // A failure before the add below leaves the list unchanged; a failure while scanning
            // ats or dTgts leaves the admin entry added but with flags unset.
            ObjectName vtOName = adminVt.getObjectName();
            adminT.setHandle(new JMXHandle(vtOName));
            adminT.setMBeanObjectName(vtOName);
            adminT.setName(adminVt.getName());
            
            availableVirtualTargets.add(adminT);
            
            for(int j = 0; j < ats.length; j++)
            {
                WLSMBeanWrapper tgt = ats[j];
                ObjectName o = tgt.getObjectName();
                if (vtOName.equals(o))
                {
                    adminT.setSelected(true);
                    break;
                }
            }
            for(int j = 0; j < dTgts.length; j++)
            {
                WLSMBeanWrapper tgt = dTgts[j];
                ObjectName o = tgt.getObjectName();
                if (vtOName.equals(o))
                {
                    adminT.setDefault(true);
                    break;
                }
            }
        }
        catch (Exception e) 
        {
            // Only the message is logged, not the exception, so the cause of the failure is not
            // recorded.
            LOG.fine("Error getting hold of the admin virtual target for partition " + p.getName());
        }
    }

    /**
     * Returns null for a null name, a null map or a name that is not a key, so callers cannot tell
     * these cases apart.
     */
    public static ObjectName getObjectNameFromMap(String name, Map<String, ObjectName> mapNames) 
    {
        if (name == null)
        {
            return null;
        }
        
        if (mapNames == null)
        {
            return null;
        }
        
        return mapNames.get(name);
    }

    /**
     * Writes only the fields that are non-null, so a null field leaves that MBean attribute
     * unchanged; if a set throws, the attributes already written stay written and the exception
     * goes to the caller.
     */
    public static void updatePartitionWorkMgr(WLSMBeanWrapper pwmMBean, PartitionWMBean pwm) throws Exception
    {
        Integer fairShare = pwm.getFairShare();
        if (fairShare != null)
        {
            pwmMBean.setAttribute("FairShare", fairShare);
        }
        
        Integer minThreadConstraintLimit = pwm.getMinThreadConstraint();
        if (minThreadConstraintLimit != null)
        {
            pwmMBean.setAttribute("MinThreadsConstraintCap", minThreadConstraintLimit);
        }
        
        Integer maxThreadConstraintLimit = pwm.getMaxThreadConstraint();
        if (maxThreadConstraintLimit != null)
        {
            pwmMBean.setAttribute("MaxThreadsConstraint", maxThreadConstraintLimit);
        }
        
        Integer sharedCapPercent = pwm.getSharedCapConstraint();
        if (sharedCapPercent != null)
        {
            pwmMBean.setAttribute("SharedCapacityPercent", sharedCapPercent);
        }
    }

    /**
     * Resolves conflicts only when the current user owns the edit session; otherwise it does
     * nothing.
     */
    public static void resolveConflictsIfNecessary(ChangeCenterManager cmgr) throws Exception
    {
        EditSessionInfoBean info = cmgr.getEditSessionInfo();
        if (info.isEditSessionOwner())
        {
            //If edit session owner, perform resolve conflicts
            ConfigurationSessionManager cfgMgr = ConfigurationSessionManagerFactory.getConfigurationSessionManager();
            cfgMgr.resolveConflicts();
        }
    }
    
    /**
     * Each bean is wrapped in its own try, so one bean that fails is logged and skipped while the
     * rest still produce rows; null input gives an empty list.
     */
    public static List<PartitionTblRegionEntry> getPrtnTblRegEntries(WLSMBeanWrapper[] mBeans)
    {
        List<PartitionTblRegionEntry> results = new ArrayList<PartitionTblRegionEntry>();
        
        if (mBeans != null)
        {
            for (WLSMBeanWrapper mBean : mBeans)
            {
                try
                {
                    ObjectName objectName = mBean.getObjectName();
                    String name = mBean.getName();
                    
                    PartitionTblRegionEntry pTblEntry = new PartitionTblRegionEntry(name, new JMXHandle(objectName));
                    results.add(pTblEntry);
                    
                }
                catch(Exception e)
                {
                    LOG.fine(e.getMessage(), e);
                }
            }
            
        }
        return results;
    }
    
    public static List<PartitionTblRegionEntry> getPrtnTblRegEntriesVT(WLSMBeanWrapper[] mBeans)
    {
        List<PartitionTblRegionEntry> results = new ArrayList<PartitionTblRegionEntry>();
        
        if (mBeans != null)
        {
            for (WLSMBeanWrapper mBean : mBeans)
            {
                try
                {
                    // The row name comes from the ObjectName's Name key property rather than
                    // getName, and the row also carries the URI prefix, host names, explicit port
                    // and port offset; if any of these reads fails, that bean gets no row.
                    PartitionTblRegionEntry pTblEntry = new PartitionTblRegionEntry(mBean.getObjectName().getKeyProperty("Name"),
                                                                                    new JMXHandle(mBean.getObjectName()),
                                                                                    mBean.getAttributeString("UriPrefix"), 
                                                                                    mBean.getAttributeStringArray("HostNames"),
                                                                                    mBean.getAttributeInt("ExplicitPort"),
                                                                                    mBean.getAttributeInt("PortOffset"));
                    results.add(pTblEntry);
                    
                }
                catch(Exception e)
                {
                    LOG.fine(e.getMessage(), e);
                }
            }
            
        }
        return results;
    }
    /**
     * Starts at true and turns false only when DeploymentType is exactly "none", so a null or
     * unreadable value counts as enabled; it reads the domain MBean from the admin server.
     */
    public static boolean isLCMEnabled(WLSModelContext modelContext)
    {
        boolean isLCMEnabled = true;
        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBeanOnAdminServer(modelContext);
            WLSMBeanWrapper lcmConfig = (WLSMBeanWrapper) domainMBean.getAttribute("LifecycleManagerConfig");
            String deploymentType = lcmConfig.getAttributeString("DeploymentType");
            if ("none".equals(deploymentType))
            {
                isLCMEnabled = false; 
            }
        }
        catch (Exception e)
        {
            //If anything goes wrong, just assume LCM is available.
            LOG.fine("Exception occured getting LCM availability setting for this domain.", e);
        }
        
        return isLCMEnabled;
    }
    
    /**
     * Returns true on the first pending change that sets DeploymentType on a type whose name
     * starts with LifecycleManagerConfig to anything other than "none". Example: Change
     * DeploymentType, Type LifecycleManagerConfig, To admin gives true. Without an enabled edit
     * session with pending changes, it returns false.
     */
    public static boolean editSessionContainsLcmChanges(ChangeCenterManager manager)
    {
        if (manager.isEditEnabled())
        {
            EditSessionInfoBean info = manager.getEditSessionInfo();
            if (info.isHavePendingChanges())
            {
                for(Map<String, Object> change : info.getChangeList())
                {
                    if ("DeploymentType".equals(change.get("Change")))
                    {
                        if (((String)change.get("Type")).startsWith("LifecycleManagerConfig"))
                        {
                            if (!"none".equals(change.get("To")))
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        
        return false;
        
    }
    
    /**
     * Sets DeploymentType to admin and turns OutOfBandEnabled on through the edit connection, then
     * returns a localized success message with a note on pending activation or restarts appended;
     * every failure is logged and rethrown.
     */
    public static String doLcmEnable(ChangeCenterManager manager, MBeanServerConnection editConn, String domainObjectName) throws Exception
    {
        boolean needActivation = false;
        String successMsg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "LCM_ENABLE_FAILURE");
        ConfigurationSessionManager configMgr = null;
        try
        {
            
            // These argument checks sit inside the outer try, so their exceptions are logged by
            // the outer catch and rethrown; configMgr is still null then, so no rollback is tried.
            if (editConn == null)
            {
                throw new IllegalArgumentException("Unable to get edit connection.");
            }
            
            if (manager == null)
            {
                throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
            }
            
            // When an edit session is already enabled, this method joins it and commits nothing
            // itself, which leaves the change pending in that session; only here does it open its
            // own transaction and record that it must commit or roll back.
            if (!manager.isEditEnabled())
            {
                configMgr = ConfigurationSessionManagerFactory.getConfigurationSessionManager();
                configMgr.startTransaction(true);
                needActivation = true;
            }
            try
            {
                manager.startEdit();
            }
            catch (Exception e)
            {
                //startEdit failed
                //throw exception. no need to undo edit since its not started.
                throw e;
            }
            
            try
            {
                // domainObjectName must parse as an ObjectName; a malformed value lands in the
                // catch below and triggers undoEdit.
                WLSMBeanWrapper domainMBean = new WLSMBeanWrapper(editConn, new ObjectName(domainObjectName));
                WLSMBeanWrapper lcmConfig = (WLSMBeanWrapper) domainMBean.getAttribute("LifecycleManagerConfig");
                lcmConfig.setAttribute("DeploymentType", "admin");
                lcmConfig.setAttribute("OutOfBandEnabled", Boolean.TRUE);
                
                //endEdit
                manager.endEdit();

                // Commits only the transaction this method opened, after endEdit has closed the
                // edit.
                if (needActivation && null != configMgr)
                {
                    configMgr.commitTransaction();
                }    
                
                successMsg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "LCM_ENABLE_SUCCESS");
            }
            catch (Exception e)
            {
                // The original exception is rethrown even when undoEdit fails, and the finally
                // block refreshes the manager on both success and failure before the outer catch
                // runs.
                LOG.warning("Exception when trying to modify the LCM Config Mbean", e);
                //undoEdit
                try
                {
                    //undo
                    manager.undoEdit();
                }
                catch (Exception ex)
                {
                    LOG.warning("Exception occurs when undo the changes", ex);
                }
                throw e;
            }
            finally
            {
                //refresh
                manager.refresh();
            }
            
        }
        catch(Exception e)
        {
            LOG.warning("Unable to set to Admin LCM config attribute", e);
            // Rolls back only a transaction this method started; a failed rollback is logged and
            // the first exception is still thrown.
            if (needActivation && null != configMgr)
            {
                try
                {
                    configMgr.rollbackTransaction();
                }
                catch (Exception ex)
                {
                    LOG.warning("Exception occurs when closing the configuration transaction", ex);
                }
            }
            throw e;
        }
        
        // Read after the refresh in the finally block, so the flags show the state after this
        // edit.
        EditSessionInfoBean info = manager.getEditSessionInfo();
        String changesMsg = null;
        // Pending changes take priority: the restart note is used only when nothing is pending.
        if (info.isHavePendingChanges())
        {
            changesMsg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                                                          "change.editsession.page.operation.confirmation.activate.pending");
        }
        else if (info.isHavePendingRestarts())
        {
            // MessageFormat puts the restart count into the message pattern, and that text is then
            // added after the success message with a single space between them.
            changesMsg = MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                                                                               "change.editsession.page.operation.confirmation.activated.restarts"), info.getRestartsRequiredCount());
        }
        
        if (changesMsg != null)
        {
            successMsg = successMsg + " " + changesMsg;
        }
        
        return successMsg;
    }
    
    /**
     * Unlike isLCMEnabled, this returns false on any error, yet true for any DeploymentType other
     * than "none", including null; it reads through the given edit connection instead of the model
     * context.
     */
    public static boolean isLcmEnabledConfig(MBeanServerConnection editConn, String domainObjectName)
    {
        boolean answer = false;
        try
        {
                WLSMBeanWrapper domainMBean = new WLSMBeanWrapper(editConn, new ObjectName(domainObjectName));
                WLSMBeanWrapper lcmConfig = (WLSMBeanWrapper) domainMBean.getAttribute("LifecycleManagerConfig");
                String deploymentType = lcmConfig.getAttributeString("DeploymentType");
                if (!"none".equals(deploymentType))
                {
                    answer = true; 
                }
        }
        catch(Exception e)
        {
            LOG.warning("Error getting lcm enabled flag in the config mbean", e);
        }
        return answer;
    }
    
    /**
     * Uses the URL of the first configured endpoint only; when the endpoint array is null it
     * builds a URL from the base REST URL plus the lifecycle path.
     */
    public static String getRestEndpointUrl(WLSModelContext modelContext)
    {
        String url = "";
        try
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
            WLSMBeanWrapper lcmConfig = (WLSMBeanWrapper) domainMBean.getAttribute("LifecycleManagerConfig");
            WLSMBeanWrapper[] eps = lcmConfig.getAttributeMBeanArray("EndPoints");
            if (eps != null)
            {
                // An empty endpoint array throws here; the exception is caught below and the URL
                // stays at its initial value.
                WLSMBeanWrapper ep = eps[0];
                url = ep.getAttributeString("URL");
            }
            else
            {
                LOG.fine("Error occurred getting LCM endpoint url for this domain, defaulting to base rest url");
                url = RestUtils.getBaseUrl() + "/management/lifecycle";
            }
        }
        catch (Exception e)
        {
            LOG.fine("Exception occured getting LCM endpoint url for this domain.", e);
        }
        return url;
    }
}
