/*
 * Runs a WebLogic domain job that either synchronizes the domain's targets or refreshes them, and
 * writes a readable report to the job output. executeCommand chooses the path from the "Operation"
 * parameter. The "R" path discovers targets and passes them to SyncWebLogic, then reports the
 * nodes it cannot delete. The other path first calls performRelocateIfNeeded, which uses
 * getFarmForDomain and getAllTargetsOnAgent to move targets to a new agent. It then discovers and
 * saves targets, summarizes what was added or changed, and stamps a last-refreshed time. All
 * helpers share the job's context connection, and output always goes through writeOutput.
 */
package oracle.sysman.emas.model.discovery.jobs.commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.DeleteNode;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.MWTargetAgModifier;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.MWTargetNodeDisc;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.SyncWebLogic;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.WLDiscovery;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.discovery.WLDiscoveryMsg;
import oracle.sysman.emas.sdk.view.discovery.FmwDiscoveryUtil;

/**
 * This class is a job command implementation of the WLS Refresh Job. It runs
 * the discovery of the domain and saves the discovered targets into the
 * repository and also to the applicable agents.
 */

public class WebLogicDomainRefreshCommand implements CommandExecutor {


    /** Logger instance */
    private static final Logger s_log = Logger.getLogger(WebLogicDomainRefreshCommand.class);
    /** Discovery message bundle */
    private ResourceBundle m_bundle = ResourceBundle.getBundle(WLDiscoveryMsg.class.getName(),
                                                   EMExecutionContext.getExecutionContext().getLocale());

    /**
     * Runs the sync of the domain targets for operation "R", otherwise refreshes the domain.
     */
    public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager) {

        // Stays null on the "R" path, which reports through jobOutput instead. The refresh path
        // creates it just before building the summary.
        StringBuffer refreshDomainOutputBuffer = null;
        // 4 = failed, 5 = succeeded
        int jobStatus = 4;
        // This is the second element of the returned array. No path in this method changes it, so
        // every return carries 0 here.
        int failureCode = 0;

        // set the refresh job output
        StringBuffer jobOutput = new StringBuffer();

        // Any exception from either branch lands in the catch below. On the refresh branch
        // jobOutput is never appended to, so there the failure output is just the exception
        // message and a trailing space.
        try {
            // get the input parameters
            String targetName = (String) commandParameters.get("targetName");
            String targetType = (String) commandParameters.get("targetType");
            String operation = (String) commandParameters.get("Operation");
            // This one connection is shared by discovery, sync, the relocation queries and the
            // final save. performRelocateIfNeeded commits on it.
            OracleConnection conn = (OracleConnection) manager.getContextConnection();

            // Comparing from the constant means a missing or null "Operation" takes the refresh
            // branch instead of throwing.
            if ("R".equals(operation)) {
                jobOutput.append(MessageFormat.format(m_bundle.getString("SYNC_START"),
                                                                                    new String[] { targetName }) + "\n");
                WLDiscovery wlDiscovery = new WLDiscovery(targetName, targetType, conn);
                // This path only discovers targets and does not save them. The save happens inside
                // the SyncWebLogic calls below.
                wlDiscovery.discoverTargets();
                Vector targetsList = wlDiscovery.getDiscoveredTargets();

                SyncWebLogic syncWebLogic = new SyncWebLogic();
                syncWebLogic.setLocale(EMExecutionContext.getExecutionContext().getLocale());
                syncWebLogic.setTargetName(targetName);
                // The type is fixed to "weblogic_domain", whatever targetType the job passed in.
                syncWebLogic.setTargetType("weblogic_domain");
                syncWebLogic.setTargetsList(targetsList);
                // jobOutput is handed in here, so the sync object gets the same buffer this method
                // later appends to and writes.
                syncWebLogic.initializeJob(conn,jobOutput);
                syncWebLogic.syncTargets(null, null,conn);

                // headerNeeded prints the banner once, before the first node that cannot be
                // deleted. targetToDelete records whether any node is marked for deletion.
                boolean headerNeeded = true;
                boolean targetToDelete = false;
                List<DeleteNode> deleteNodes = syncWebLogic.getDeleteNodes();
                // Example: nodes [A not for delete, B for delete] print the banner and A's line,
                // and set targetToDelete. An empty list prints no banner and leaves targetToDelete
                // false, so NO_SYNC_REQUIRED follows.
                for(DeleteNode deleteNode : deleteNodes ) {
                    if(!deleteNode.isForDelete()) {
                        if(headerNeeded) {
                            headerNeeded = false;
                            jobOutput.append("---------------------------------------------------------------------\n");
                            jobOutput.append(m_bundle.getString("CAN_NOT_DETERMINE_DELETE"));
                            jobOutput.append("\n---------------------------------------------------------------------\n");
                        }
                        jobOutput.append(deleteNode.getTargetName() + " (" + deleteNode.getTypeDisplayName() + ") - " + deleteNode.getDeleteMessage() + "\n");
                    } else {
                        targetToDelete = true;
                    }
                }

                jobOutput.append("\n");
                if(!targetToDelete) {
                    jobOutput.append("\n---------------------------------------------------------------------\n");
                    jobOutput.append(m_bundle.getString("NO_SYNC_REQUIRED") + "\n");
                }

                jobOutput.append(MessageFormat.format(m_bundle.getString("SYNC_FINISH"), new String[] { targetName }) + "\n");
                // The sync report is written once, at the end. If anything above throws, the catch
                // writes the partial jobOutput instead.
                writeOutput(manager, jobOutput.toString());

            } else {

                // To ensure the targets are added to the right host
                // need to perform relocate
                boolean isRelocated = performRelocateIfNeeded(targetName, targetType, conn);
                // The result is only logged. The refresh goes ahead whether or not a relocation
                // happened.
                s_log.log(Level.INFO, "isRelocated -  " + isRelocated, new Object[]{});

                // Each outcome gets its own buffer so the summary can group entries by category,
                // each under a heading that carries its count.
                refreshDomainOutputBuffer                  = new StringBuffer();
                StringBuffer newTargetsAddedSuccessBuffer  = new StringBuffer();
                StringBuffer newTargetsAddedFailureBuffer  = new StringBuffer();
                StringBuffer existingTargetsModifiedSuccessBuffer = new StringBuffer();
                StringBuffer existingTargetsModifiedFailureBuffer = new StringBuffer();

                WLDiscovery wl = new WLDiscovery(targetName, targetType, conn);
                // The new and changed lists read below are filled by this call, so it must come
                // first.
                wl.discoverAndSaveTargets();
                List<MWTargetNodeDisc> lNewList = wl.getNewTargets();
                int newTargetsAddedSuccess = 0;
                int newTargetsAddedFailure = 0;
                int existingTargetsModifiedSuccess = 0;
                int existingTargetsModifiedFailure = 0;

                // Each new target is counted as exactly one success or one failure, depending on
                // whether it reached its agent. The failure text uses the localized message of the
                // exception recorded while pushing to the agent.
                for ( MWTargetNodeDisc lTargetNode : lNewList ) {
                    String lTargetName = lTargetNode.getTargetInstance().getName();
                    String lTargetType = lTargetNode.getTargetInstance().getTypeDisplayName();
                    String emdUrl = lTargetNode.getAgentConfiguredEMDURL();

                    if(lTargetNode.isSavedToAgent()) {
                        // Placeholders {0}, {1} and {2} receive the name, the display type and the
                        // agent URL. The failure message adds the reason as {3}.
                        Object[] args = { lTargetName, lTargetType, emdUrl };
                        String msg = MessageFormat.format(m_bundle.getString("NEW_TARGET_ADDED_SUCCESS"), args);
                        newTargetsAddedSuccessBuffer.append(msg + "\n");
                        newTargetsAddedSuccess++;
                    } else {
                        String reason = lTargetNode.getExceptionPushingToAgent().getLocalizedMessage();
                        Object[] args = { lTargetName, lTargetType, emdUrl, reason };
                        String msg = MessageFormat.format(m_bundle.getString("NEW_TARGET_ADDED_FAILURE"), args);
                        newTargetsAddedFailureBuffer.append(msg + "\n");
                        newTargetsAddedFailure++;
                    }
                }

                List<MWTargetNodeDisc> lChangedList = wl.getChangedTargets();

                // Mirrors the new-target loop, but for targets that already existed and were
                // modified.
                for ( MWTargetNodeDisc lTargetNode : lChangedList ) {
                    String lTargetName = lTargetNode.getTargetInstance().getName();
                    String lTargetType = lTargetNode.getTargetInstance().getTypeDisplayName();
                    String emdUrl = lTargetNode.getAgentConfiguredEMDURL();

                    if(lTargetNode.isSavedToAgent()) {
                        Object[] args = { lTargetName, lTargetType, emdUrl };
                        String msg = MessageFormat.format(m_bundle.getString("EXISTING_TARGET_MODIFIED_SUCCESS"), args);
                        existingTargetsModifiedSuccessBuffer.append(msg + "\n");
                        existingTargetsModifiedSuccess++;
                    } else {
                        String reason = lTargetNode.getExceptionPushingToAgent().getLocalizedMessage();
                        Object[] args = { lTargetName, lTargetType, emdUrl, reason };
                        String msg = MessageFormat.format(m_bundle.getString("EXISTING_TARGET_MODIFIED_FAILURE"), args);
                        existingTargetsModifiedFailureBuffer.append(msg + "\n");
                        existingTargetsModifiedFailure++;
                    }
                }

                // Job Summary
                if(newTargetsAddedSuccess > 0) {
                    Object[] args = { newTargetsAddedSuccess };
                    String msg = MessageFormat.format(m_bundle.getString("NEW_TARGETS_ADD_SUCCESS"), args);
                    refreshDomainOutputBuffer.append(msg + "\n");
                    for(int index = 0; index < msg.length(); index++) {
                        refreshDomainOutputBuffer.append("-");
                    }
                    refreshDomainOutputBuffer.append("\n" + newTargetsAddedSuccessBuffer.toString() + "\n\n");
                }

                if(newTargetsAddedFailure > 0) {
                    Object[] args = { newTargetsAddedFailure };
                    String msg = MessageFormat.format(m_bundle.getString("NEW_TARGETS_ADD_FAILURE"), args);
                    refreshDomainOutputBuffer.append(msg + "\n");
                    for(int index = 0; index < msg.length(); index++) {
                        refreshDomainOutputBuffer.append("-");
                    }
                    refreshDomainOutputBuffer.append("\n" + newTargetsAddedFailureBuffer.toString() + "\n\n");
                }

                if(existingTargetsModifiedSuccess > 0) {
                    Object[] args = { existingTargetsModifiedSuccess };
                    String msg = MessageFormat.format(m_bundle.getString("EXISTING_TARGETS_MODIFY_SUCCESS"), args);
                    refreshDomainOutputBuffer.append(msg + "\n");
                    for(int index = 0; index < msg.length(); index++) {
                        refreshDomainOutputBuffer.append("-");
                    }
                    refreshDomainOutputBuffer.append("\n" + existingTargetsModifiedSuccessBuffer.toString() + "\n\n");
                }

                if(existingTargetsModifiedFailure > 0) {
                    Object[] args = { existingTargetsModifiedFailure };
                    String msg = MessageFormat.format(m_bundle.getString("EXISTING_TARGETS_MODIFY_FAILURE"), args);
                    refreshDomainOutputBuffer.append(msg + "\n");
                    for(int index = 0; index < msg.length(); index++) {
                        refreshDomainOutputBuffer.append("-");
                    }
                    // The last section ends with one newline instead of two, because the
                    // completion message below is prefixed with its own newline.
                    refreshDomainOutputBuffer.append("\n" + existingTargetsModifiedFailureBuffer.toString() + "\n");
                }

                // Formatting with no arguments still applies MessageFormat's quote handling to the
                // bundle text.
                String msg = MessageFormat.format(m_bundle.getString("REFRESH_DOMAIN_JOB_COMPLETE"), null);
                refreshDomainOutputBuffer.append("\n" + msg + "\n\n");

                // The summary is written before the timestamp update. If that update throws, the
                // catch writes output again and the job is still marked failed.
                writeOutput(manager, refreshDomainOutputBuffer.toString());

                // Update last refreshed time
                TargetInstance domainTargetInstance = FmwDiscoveryUtil.getDomainTargetInstance(targetName, targetType, conn);
                if (domainTargetInstance != null) {
                	Timestamp lastRefreshed = new Timestamp(System.currentTimeMillis());
                    Locale locale = NLSUtil.getClientLocale();
                    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
                    String lastRefreshedTime = dateFormat.format(lastRefreshed);
                    FmwDiscoveryUtil.saveTargetToAgent(domainTargetInstance, null, null, lastRefreshedTime, conn);
                }

            }
            // Reached only when the chosen branch finished without throwing.
            jobStatus = 5;
        } catch (Exception exception) {
            s_log.log(Level.SEVERE, "Error in executeCommand() ", exception);
            jobStatus = 4;
            writeOutput(manager, exception.getLocalizedMessage() + " " + jobOutput.toString());
        }

        return new int[]{jobStatus, failureCode};
    }

    /**
     * Returns false and changes nothing when RELOCATE_GC is absent or blank, yields fewer than two
     * host tokens, or either host lacks an EMD URL. Returns true only after moving the targets,
     * clearing the property and committing. Exceptions are logged and rethrown, so the caller
     * marks the job failed.
     */
    private boolean performRelocateIfNeeded(String domainName, String domainType, Connection conn)
        throws Exception {

        // Query for the property RELOCATE_GC
        String query = "SELECT b.PROPERTY_VALUE " +
                       "from mgmt_targets a, mgmt_target_properties b " +
                       "where  a.target_name = ? and " +
                       " a.target_type = ? and " +
                       " a.target_guid = b.target_guid and " +
                       " b.property_name = 'RELOCATE_GC' and " +
                       " b.property_type = 'INSTANCE'";

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            pstmt = conn.prepareStatement(query);
            pstmt.setString(1, domainName);
            pstmt.setString(2, domainType);
            rs = pstmt.executeQuery();

            String relocateGC = null;
            String oldHost = null;
            String newHost = null;
            String oldEmdURL = null;
            String newEmdURL = null;

            // Only the first row is read, even if the query returns more than one.
            if((rs.next()) == false) {
                s_log.log(Level.INFO, "RELOCATE_GC is not set", new Object[]{});
                return false;
            }

            relocateGC = rs.getString(1);

            if(relocateGC == null || relocateGC.trim().equalsIgnoreCase("")) {
                s_log.log(Level.INFO, "RELOCATE_GC is not set", new Object[]{});
                return false;
            }

            s_log.log(Level.INFO, "RELOCATE_GC is - " + relocateGC, new Object[]{});

            // RELOCATE_GC holds "oldHost:newHost"
            StringTokenizer tokens = new StringTokenizer(relocateGC, ":");

            // Example: "hostA:hostB" gives hostA and hostB, and any further tokens are ignored.
            // "hostA" leaves newHost null, so the method returns false. StringTokenizer skips
            // empty tokens, so ":hostB" gives oldHost hostB and no newHost.
            if(tokens.hasMoreTokens()) {
                oldHost = tokens.nextToken();
                if(tokens.hasMoreTokens()) {
                    newHost = tokens.nextToken();
                }
            }

            if(oldHost == null || newHost == null) {
                return false;
            }

            // The first statement is closed here before its variables are reused. The finally
            // block closes only the second pair.
            JDBCUtil.close(pstmt, rs);

            s_log.log(Level.INFO, "Old Host to relocate FROM is - " + oldHost, new Object[]{});
            s_log.log(Level.INFO, "New Host to relocate TO is - " + newHost, new Object[]{});

            // Get the EMD URLs of the old and new hosts
            query = "select target_name, emd_url from mgmt_targets where target_name in (?, ?) and target_type = ?";
            pstmt = conn.prepareStatement(query);
            pstmt.setString(1, oldHost);
            pstmt.setString(2, newHost);
            pstmt.setString(3, "host");

            rs = pstmt.executeQuery();

            while(rs.next()) {
                String host = rs.getString(1);
                if(oldHost.equalsIgnoreCase(host)) {
                    oldEmdURL = rs.getString(2);
                    s_log.log(Level.INFO, "Old EMDUrl is - " + oldEmdURL, new Object[]{});
                } else {
                    newEmdURL = rs.getString(2);
                    s_log.log(Level.INFO, "New EMDUrl is - " + newEmdURL, new Object[]{});
                }
            }

            if(oldEmdURL == null || newEmdURL == null) {
                s_log.log(Level.INFO, "Old/New EMD URL is null", new Object[]{});
                return false;
            }

            // When the domain belongs to a farm, the whole farm subtree moves. Otherwise only the
            // domain subtree moves. getAllTargetsOnAgent returns only descendants on the old
            // agent, so the root is added to the list explicitly.
            String farmName = getFarmForDomain(domainName, conn);
            List<TargetKey> targetsOnOldAgent = null;
            if( (farmName != null) && (!farmName.trim().equalsIgnoreCase("")) ) {
                targetsOnOldAgent = getAllTargetsOnAgent(farmName, "oracle_ias_farm", oldEmdURL, conn);
                // add the farm to the list to relocate
                targetsOnOldAgent.add(new TargetKey(farmName, "oracle_ias_farm"));
            } else {
                targetsOnOldAgent = getAllTargetsOnAgent(domainName, domainType, oldEmdURL, conn);
                targetsOnOldAgent.add(new TargetKey(domainName, domainType));
            }

            // Every collected target points at the same new agent URL. Duplicate keys would
            // collapse into a single map entry.
            Map<TargetKey, String> targetsWithNewAgent =  new HashMap<TargetKey, String>();

            for(TargetKey target : targetsOnOldAgent) {
                targetsWithNewAgent.put(target, newEmdURL);
            }

            MWTargetAgModifier agentModifier = new MWTargetAgModifier(domainName,
                                                                     domainType, 
                                                                     conn,
                                                                     EMExecutionContext.getExecutionContext().getLocale());
            // Reassignment runs as the current EM user from the execution context.
            agentModifier.modifyAgents(targetsWithNewAgent, conn, EMExecutionContext.getExecutionContext().getEMUser());

            // Remove the RELOCATE_GC property
            TargetManager manager = TargetManager.getInstance();
            TargetInstance domainInstance = manager.getTargetInstance(domainName, domainType);
            domainInstance.addProperty(new TargetProperty("RELOCATE_GC", ""));
            ManageableEntity me = new ManageableEntity(domainInstance.toTMTargetInstance());
            ManageableEntity[] mes = new ManageableEntity[1];
            mes[0] = me;
            EntityManager emgr = EntityManager.instance();
            emgr.createEntities(conn, mes);

            // The commit applies to everything pending on the job's shared connection, not only to
            // the relocation.
            conn.commit();
        } catch(Exception ex) {
            s_log.log(Level.SEVERE, "Error in performRelocateIfNeeded() " + ex.getMessage(), ex);
            throw ex;
        } finally {
            JDBCUtil.close(pstmt, rs);
        }

        return true;
    }

    /**
     * Walks the association hierarchy from the given root, following only the two "contains"
     * association types. It keeps the targets whose emd_url equals the given agent URL. The root
     * itself is not among the walk's results. Returns a modifiable list, which is empty when
     * nothing matches.
     */
    private List<TargetKey> getAllTargetsOnAgent(String targetName, String targetType, String emdURL, Connection conn) throws Exception {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List<TargetKey> targets = new ArrayList<TargetKey>();

        try {
            // Nested CONNECT BY descends level by level from each root GUID. DISTINCT removes
            // members reached by more than one path.
            String query = "select target_name, target_type from mgmt_targets where target_guid in " +
                           "(" +
                           " SELECT distinct dest_me_guid" +
                           " FROM gc_assoc_instances " +
                           "    START WITH source_me_guid in (select target_guid from mgmt_targets where target_type = ? and target_name = ?) " +
                           "    AND assoc_type in ('app_composite_contains', 'cluster_contains') " +
                           "    CONNECT BY (source_me_guid=PRIOR dest_me_guid AND assoc_type in ('app_composite_contains', 'cluster_contains'))" +
                           ") " +
                           "and emd_url = ?";

            pstmt = conn.prepareStatement(query);

            pstmt.setString(1, targetType);
            pstmt.setString(2, targetName);
            pstmt.setString(3, emdURL);

            rs = pstmt.executeQuery();

            // Each row becomes a name-and-type key. The caller later uses these keys as map keys
            // for reassignment.
            while(rs.next()) {
                targets.add(new TargetKey(rs.getString(1),rs.getString(2)));
            }

        } catch(Exception ex) {
            s_log.log(Level.SEVERE, "Error in getAllTargetsOnAgent() ", ex);
            throw ex;
        } finally {
            JDBCUtil.close(pstmt, rs);

        }
        return targets;
    }

    /**
     * Finds a farm holding an app_composite_contains association to the named domain. The domain
     * type is fixed to weblogic_domain here. Only the first matching farm is returned, and null is
     * returned when there is none.
     */
    private String getFarmForDomain(String domainName, Connection conn) throws Exception {

        String farmNameQuery = "SELECT TARGET_NAME, TARGET_TYPE, TARGET_GUID FROM MGMT_TARGETS " +
                               "WHERE TARGET_TYPE = 'oracle_ias_farm' " +
                               "AND TARGET_GUID IN (SELECT SOURCE_ME_GUID FROM GC_ASSOC_INSTANCES " +
                               "WHERE DEST_ME_GUID IN (SELECT TARGET_GUID FROM MGMT_TARGETS " +
                               "WHERE TARGET_NAME = ? AND TARGET_TYPE = ?) " +
                               "AND ASSOC_TYPE = 'app_composite_contains')";

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String farmName = null;

        try {
            pstmt =  conn.prepareStatement(farmNameQuery);

            pstmt.setString(1, domainName);
            pstmt.setString(2, "weblogic_domain");

            rs = pstmt.executeQuery();

            // If the domain sits under several farms, which one comes back depends on the
            // database's row order.
            if(rs.next()) {
                farmName = rs.getString(1);
            }

        } catch(Exception ex) {
            s_log.log(Level.SEVERE, "Error in getFarmForDomain() ", ex);
            throw ex;
        } finally {
            JDBCUtil.close(pstmt, rs);
        }
        return farmName;
    }

    /**
     * An SQLException while writing is logged and swallowed, so a failed write does not change the
     * job status. Other exceptions propagate to the caller.
     */
    private void writeOutput(CommandManager manager, String outputString) {
        try {
            manager.writeOutput(outputString);
        } catch (SQLException sqlEx) {
            s_log.log(Level.SEVERE, "Could not write job output", sqlEx);
        }
    }
}
