/*
 * Sorts WebLogic server configuration beans into servers that may take a lifecycle operation and
 * localized messages explaining why the others were left out, then runs start, shutdown, suspend,
 * resume or SSL channel restart on the servers that passed. checkCompatibleOperations sends each
 * ControlCommands value to its own filter method, and each filter returns a two-element array:
 * index 0 holds the accepted ServerMBeans and index 1 holds the exclusion message strings.
 * performOperationOnCompatibleServers acts on index 0, doOperation and doTask chain the two steps,
 * and listAsArray turns the array into display strings. The stop filters set the shared
 * adminServer flag when the admin server is accepted. Shutting down the admin server itself is
 * handed to a background job scheduled through ConsoleWorkManagerUtils.
 */
package oracle.sysman.as.wlsc.model.env.utils;

import java.rmi.NoSuchObjectException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.NodeManagerMBean;
import weblogic.management.configuration.ServerLegalHelper;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.jmx.RemoteRuntimeException;
import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;
import weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.nodemanager.mbean.NodeManagerRuntime;
import weblogic.server.ServerLifecycleException;

public class ServerTaskHandler {

    /**
     * Logger tied to the server message bundle. The catch blocks below write exception messages to
     * it only when fine-level logging is enabled, so failures are otherwise silent.
     */
    private static final Logger s_log = Logger.getLogger(ServerTaskHandler.class,
                                                         "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
    
    /**
     * Set to true by stopCompatibleServers and forceStopCompatibleServers when the admin server is
     * among the accepted rows. Nothing in this class sets it back to false, so once set it stays
     * true for this handler instance unless a caller passes false to setAdminServer.
     */
    public boolean adminServer;
    
    public void setAdminServer(boolean adminServer) {
        this.adminServer = adminServer;
    }
    
    public boolean isAdminServer() {
        return adminServer;
    }
    
    /**
     * Operations that the dispatch methods understand. The admin value has no branch in
     * checkCompatibleOperations or performOperationOnCompatibleServers.
     */
    public enum ControlCommands {
        start, admin, stop, forceStop, suspend, forceSuspend, restartSSL, resume
    }

    /**
     * Maps the command to its filter and hands over the enum's name as the operation string, which
     * each filter passes only to noAccess. For ControlCommands.admin no branch matches, so the
     * method returns null instead of a two-element array.
     */
    public List[] checkCompatibleOperations(List<ServerMBean> rows, WLSModelContext ctx, ControlCommands methodName) {
        String operation = null;
        List[] l = null;
        if(methodName.equals(ControlCommands.start)) {
            operation = ControlCommands.start.toString();
            l = startCompatibleServers(rows, ctx, operation);
        } else if(methodName.equals(ControlCommands.stop)) {
            operation = ControlCommands.stop.toString();
            l = stopCompatibleServers(rows, ctx, operation);
        } else if(methodName.equals(ControlCommands.forceStop)) {
            operation = ControlCommands.forceStop.toString();
            l = forceStopCompatibleServers(rows, ctx, operation);
        } else if(methodName.equals(ControlCommands.suspend)) {
            operation = ControlCommands.suspend.toString();
            l = suspendCompatibleServers(rows, ctx, operation);
        } else if(methodName.equals(ControlCommands.forceSuspend)) {
            operation = ControlCommands.forceSuspend.toString();
            l = forceSuspendCompatibleServers(rows, ctx, operation);
        } else if(methodName.equals(ControlCommands.resume)) {
            operation = ControlCommands.resume.toString();
            l = resumeCompatibleServers(rows, ctx, operation);
        } else if(methodName.equals(ControlCommands.restartSSL)) {
            operation = ControlCommands.restartSSL.toString();
            l = restartSSLCompatibleServers(rows, ctx, operation);
        }
        return l;
    }

    /**
     * Expects the array built by checkCompatibleOperations, with accepted ServerMBeans at index 0.
     * restartSSL goes through the server runtime bean, and every other command goes through the
     * server's lifecycle runtime bean. Each server is handled in its own try block, so one failure
     * does not stop the others.
     */
    public List[] performOperationOnCompatibleServers(List[] l, WLSModelContext ctx, ControlCommands methodName) throws Exception {

        // Copies index 0 into an array first, so that servers can be removed from l[0] inside the
        // loop without disturbing the iteration.
        ServerMBean[] serverMBeans = (ServerMBean[]) l[0].toArray(new ServerMBean[0]);
        if((serverMBeans != null) && (serverMBeans.length > 0)) {
            // restartSSL takes its own loop below. The lifecycle bean has no SSL operation, so
            // this command needs the server runtime bean instead.
            if(!methodName.equals(ControlCommands.restartSSL)) {
                for(int i = 0; i < serverMBeans.length; i++) {
                    try {
                        ServerLifeCycleRuntimeMBean lc =
                            MBeanUtils.getServerLifeCycleRuntimeMBean(ctx, serverMBeans[i].getName());
                        // If no lifecycle bean is found for a server, nothing is called and the
                        // server stays in l[0], just as a server that succeeded would.
                        if(lc != null) {
                            if(methodName.equals(ControlCommands.start)) {
                                lc.start();
                            } else if(methodName.equals(ControlCommands.stop)) {
                                // Managed servers are shut down directly, using their configured
                                // graceful timeout and ignore-sessions setting. For the admin
                                // server the shutdown is scheduled as a job instead of being
                                // called here.
                                if(!MBeanUtils.isAdminServer(serverMBeans[i], ctx)) {
                                    lc.shutdown(serverMBeans[i].getGracefulShutdownTimeout(),
                                                 serverMBeans[i].isIgnoreSessionsDuringShutdown());
                                } else {
                                    // true selects a graceful shutdown in AdminServerShutdownJob.
                                    // The job sleeps before it acts, so this call returns at once
                                    // and the result array is still returned from this request.
                                    ConsoleWorkManagerUtils.schedule(new AdminServerShutdownJob(true, ctx));
                                }
                            } else if(methodName.equals(ControlCommands.forceStop)) {
                                if(!MBeanUtils.isAdminServer(serverMBeans[i], ctx)) {
                                    lc.forceShutdown();
                                } else {
                                    ConsoleWorkManagerUtils.schedule(new AdminServerShutdownJob(false, ctx));
                                }
                            } else if(methodName.equals(ControlCommands.suspend)) {
                                lc.suspend();
                            } else if(methodName.equals(ControlCommands.forceSuspend)) {
                                lc.forceSuspend();
                            } else if(methodName.equals(ControlCommands.resume)) {
                                lc.resume();
                            }
                        }
                    } catch (Exception e) {
                        l[0].remove(serverMBeans[i]);
                        if (s_log.isFineEnabled())
                            s_log.fine(e.getMessage());
                    }
                }
            } else {
                // Checks again that an SSL listen port is enabled before restarting channels.
                // Unlike the lifecycle loop, a failure here leaves the server in l[0].
                for(int i = 0; i < serverMBeans.length; i++) {
                    try {
                        ServerRuntimeMBean rt = MBeanUtils.getServerRuntimeMBean(ctx, serverMBeans[i].getName());
                        if(rt != null && ServerLegalHelper.isSSLListenPortEnabled(serverMBeans[i])) {
                            rt.restartSSLChannels();
                        }
                    } catch (Exception e) {
                        if (s_log.isFineEnabled())
                            s_log.fine(e.getMessage());
                    }
                }
            }
        }
        // Returns the same array it was given. A server whose lifecycle operation failed is removed
        // from l[0]; restart SSL failures are only logged at fine level.
        return l;
   }

    /**
     * Runs the filter and then the operation. The filter's index 1 messages pass through
     * unchanged, and index 0 ends up holding only the servers whose call did not throw.
     */
    public List[] doOperation(List<ServerMBean> rows, WLSModelContext ctx, ControlCommands methodName) throws Exception {
        List[] l = checkCompatibleOperations(rows, ctx, methodName);
        return performOperationOnCompatibleServers(l, ctx, methodName);
    }
    
    /**
     * Does the same filter-then-perform sequence as doOperation and returns the same kind of
     * two-list array.
     */
    public List[] doTask(List<ServerMBean> rows, WLSModelContext ctx, ControlCommands methodName) 
                                                                    throws Exception {
        String operation = null;
        List[] l = checkCompatibleOperations(rows, ctx, methodName);
        return performOperationOnCompatibleServers(l, ctx, methodName);
    }

    /**
     * Resolves table rows to ServerMBeans by name. It looks first in the admin server's domain
     * tree and then, if that finds nothing, in the domain tree from MBeanUtils.getDomainMBean.
     * Each row must be a ServerTableBean, or the cast fails.
     */
    public List<ServerMBean> convertConsoleValuetoServerMBean(List<ConsoleValueObject> rows, WLSModelContext ctx) {
        List<ServerMBean> ret = new ArrayList<ServerMBean>();
        try {
            // Fetched once, before the loop, and used for every row lookup.
            DomainMBean dRuntimeMBean = MBeanUtils.getDomainMBeanOnAdminServer(ctx);
            DomainMBean dEditMBean = null;
            ServerMBean serverMBean = null;
            // Localized marker that the servers table appends to the admin server's display name.
            // A row whose name contains it needs the suffix removed before the lookup.
            String adminStr = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg",
                    "servers.table.admin");
            for(ConsoleValueObject row : rows) {
                ServerTableBean s = (ServerTableBean) row;
                if(s.getName() != null && s.getName().contains(adminStr)) {
                    // Keeps only the text before the first "(". For example, a display name of
                    // "srv1(" followed by the marker and ")" is looked up as "srv1". Names marked
                    // this way are searched only in the first tree, never in the second.
                    StringTokenizer st = new StringTokenizer(s.getName(), "(");
                    serverMBean = dRuntimeMBean.lookupServer(st.nextToken());
                } else {
                    serverMBean = dRuntimeMBean.lookupServer(s.getName());
                    if(serverMBean == null) { // Try to get from edit tree
                        // The second domain tree is fetched lazily, at most once per call, and
                        // only when some row is missing from the first tree.
                        if(dEditMBean == null) {
                            dEditMBean = MBeanUtils.getDomainMBean(ctx);
                        }
                        serverMBean = dEditMBean.lookupServer(s.getName());
                    }
                }
                // The add happens even when both lookups return null, so the result can hold null
                // entries at the positions of unknown names.
                ret.add(serverMBean);
            }
        } catch (Exception e) {
            // Any exception ends the loop. The list returned holds only the rows converted before
            // the failure, so it can be shorter than the input.
            if (s_log.isFineEnabled())
                s_log.fine(e.getMessage());
        }
        return(ret);
    }

    /**
     * Start filter. A server must first pass validateNodeManager. It is then rejected if it is new
     * or noAccess reports true, and otherwise it is accepted only for a lifecycle state value of
     * 0, 9, 13, 14 or 15.
     */
    public List[] startCompatibleServers(List<ServerMBean> rows, WLSModelContext ctx, String methodName) {
        List<ServerMBean> includedHandles = new ArrayList<ServerMBean>();
        List<String> excludedHandles = new ArrayList<String>();
        List[] ret = new List[2];
        try {
            for(ServerMBean row : rows) {
                String serverName = row.getName();
                // validateNodeManager adds its own exclusion message when it fails. That is why
                // this branch has no else: the server is already accounted for in excludedHandles.
                if(validateNodeManager(row, excludedHandles)) {
                    // The state is read before the new-server check. If this read throws, the
                    // outer catch stops processing of all remaining rows.
                    int serverStateVal = MBeanUtils.getServerLifeCycleRuntimeStateVal(ctx, serverName);
                    // New servers are rejected before the access and state checks, so each
                    // rejected server gets exactly one message, from the first check it fails.
                    if(MBeanUtils.isNewServer(row, ctx)) {
                        excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                      "oracle.sysman.as.wlsc.model.rsc.core",
                                                                          "core.server.lifecycle.excludednew"),
                                                                      row.getName()));
                    } else if (noAccess(row, methodName, ctx)) {
                      excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                    "oracle.sysman.as.wlsc.model.rsc.core",
                                                                        "core.server.lifecycle.excluded.access"),
                                                                    row.getName()));
                    } else {
                        // Only these five state values count as startable. Any other value gets
                        // the excludedstate message.
                        if((serverStateVal == 0) 
                            || (serverStateVal == 13)
                            || (serverStateVal == 15) 
                            || (serverStateVal == 14)
                            || (serverStateVal == 9)) {
                            includedHandles.add(row);
                        } else {
                            excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                    "oracle.sysman.as.wlsc.model.rsc.core",
                                                                         "core.server.lifecycle.excludedstate"),
                                                                             row.getName()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // After an exception, the lists built so far are still returned. Rows after the
            // failing one appear in neither list.
            if (s_log.isFineEnabled())
                s_log.fine(e.getMessage());
        }
        ret[0] = includedHandles;
        ret[1] = excludedHandles;
        return(ret);
    }

    /**
     * Stop filter. There is no Node Manager check here. A server is rejected if it is new or
     * noAccess reports true, and otherwise it is accepted only for state value 2, 3 or 17.
     */
    public List[] stopCompatibleServers(List<ServerMBean> rows, WLSModelContext ctx, String methodName) {
        List<ServerMBean>includedHandles = new ArrayList<ServerMBean>();
        List<String> excludedHandles = new ArrayList<String>();
        List[] ret = new List[2];
        try {
            for(ServerMBean row : rows) {
                String serverName = row.getName();
                int serverStateVal = MBeanUtils.getServerLifeCycleRuntimeStateVal(ctx, serverName);
                if(MBeanUtils.isNewServer(row, ctx)) {
                    excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                  "oracle.sysman.as.wlsc.model.rsc.core",
                                                                      "core.server.lifecycle.excludednew"),
                                                                  row.getName()));
                } else if (noAccess(row, methodName, ctx)) {
                  excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                "oracle.sysman.as.wlsc.model.rsc.core",
                                                                    "core.server.lifecycle.excluded.access"),
                                                                row.getName()));

                } else if(((serverStateVal == 2) ||
                       (serverStateVal == 3) ||
                      (serverStateVal == 17))) {
                    // When the accepted server is the admin server, the shared flag is raised.
                    // performOperationOnCompatibleServers still decides on its own, through
                    // MBeanUtils.isAdminServer, to schedule the deferred shutdown job.
                    includedHandles.add(row);
                    if (MBeanUtils.isAdminServer(row, ctx)) {
                        setAdminServer(true);
                    }
                    
                } else {
                    excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                 "oracle.sysman.as.wlsc.model.rsc.core",
                                                                     "core.server.lifecycle.excludedstate"),
                                                                     row.getName()));
                }
            }
        } catch (Exception e) {
            if (s_log.isFineEnabled())
                s_log.fine(e.getMessage());
        }
        ret[0] = includedHandles;
        ret[1] = excludedHandles;
        return(ret);
    }

    /**
     * Force-stop filter. It has the same structure as the stop filter but accepts a wider set of
     * state values.
     */
    public List[] forceStopCompatibleServers(List<ServerMBean> rows, WLSModelContext ctx, String methodName) {
        List<ServerMBean> includedHandles = new ArrayList<ServerMBean>();
        List<String> excludedHandles = new ArrayList<String>();
        List[] ret = new List[2];
        try {
            for (ServerMBean row : rows) {
                int serverStateVal = MBeanUtils.getServerLifeCycleRuntimeStateVal(ctx, row.getName());
                if (MBeanUtils.isNewServer(row, ctx)) {
                    excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                  "oracle.sysman.as.wlsc.model.rsc.core",
                                                                      "core.server.lifecycle.excludednew"),
                                                                      row.getName()));
                } else if (noAccess(row, methodName, ctx)) {
                      excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                    "oracle.sysman.as.wlsc.model.rsc.core",
                                                                        "core.server.lifecycle.excluded.access"),
                                                                    row.getName()));
                } else {
                    // State values accepted for a forced shutdown are 1, 2, 3, 4, 7, 8, 11 and 17.
                    // Any other value is excluded with the excludedstate message.
                    if (((serverStateVal == 2)
                          || (serverStateVal == 4)
                          || (serverStateVal == 1)
                          || (serverStateVal == 7)
                          || (serverStateVal == 11) 
                          || (serverStateVal == 3)
                          || (serverStateVal == 17)
                          || (serverStateVal == 8)
                          || (serverStateVal == 4))) {
                        includedHandles.add(row);
                        // Raises the same shared admin-server flag as the graceful stop filter
                        // does.
                        if(MBeanUtils.isAdminServer(row, ctx)) {
                            setAdminServer(true);
                        }
                    } else {
                        excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                     "oracle.sysman.as.wlsc.model.rsc.core",
                                                                         "core.server.lifecycle.excludedstate"),
                                                                          row.getName()));
                    }
                }
            }
        } catch(Exception e) {
            if (s_log.isFineEnabled())
                s_log.fine(e.getMessage());
        }
        ret[0] = includedHandles;
        ret[1] = excludedHandles;
        return(ret);
    }

    /**
     * Suspend filter. A server that is not new and not denied by noAccess is accepted only when
     * its state value is exactly 2.
     */
    public List[] suspendCompatibleServers(List<ServerMBean> rows, WLSModelContext ctx, String methodName) {
        List<ServerMBean> includedHandles = new ArrayList<ServerMBean>();
        List<String> excludedHandles = new ArrayList<String>();
        List[] ret = new List[2];
        try {
            for (ServerMBean  row : rows) {
                int serverStateVal = MBeanUtils.getServerLifeCycleRuntimeStateVal(ctx, row.getName());
                if(MBeanUtils.isNewServer(row, ctx)) {
                    excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                  "oracle.sysman.as.wlsc.model.rsc.core",
                                                                       "core.server.lifecycle.excludednew"),
                                                                       row.getName()));
                } else if (noAccess(row, methodName, ctx)) {
                  excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                "oracle.sysman.as.wlsc.model.rsc.core",
                                                                    "core.server.lifecycle.excluded.access"),
                                                                row.getName()));
                } else {
                    // A single accepted value, 2. Every other state is rejected with the
                    // excludedstate message.
                    if(serverStateVal == 2) {
                        includedHandles.add(row);
                    } else {
                        excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                     "oracle.sysman.as.wlsc.model.rsc.core",
                                                                         "core.server.lifecycle.excludedstate"),
                                                                          row.getName()));
                    }
                }
            }
        } catch(Exception e) {
            if (s_log.isFineEnabled())
                s_log.fine(e.getMessage());
        }
        ret[0] = includedHandles;
        ret[1] = excludedHandles;
        return(ret);
    }

    /**
     * Force-suspend filter. It applies the same checks and the same single accepted state value,
     * 2, as the suspend filter.
     */
    public List[] forceSuspendCompatibleServers(List<ServerMBean> rows, WLSModelContext ctx, String methodName) {
        List<ServerMBean> includedHandles = new ArrayList<ServerMBean>();
        List<String> excludedHandles = new ArrayList<String>();
        List[] ret = new List[2];
        try {
            for (ServerMBean  row : rows) {
                int serverStateVal = MBeanUtils.getServerLifeCycleRuntimeStateVal(ctx, row.getName());
                if(MBeanUtils.isNewServer(row, ctx)) {
                    excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                  "oracle.sysman.as.wlsc.model.rsc.core",
                                                                       "core.server.lifecycle.excludednew"),
                                                                       row.getName()));
                } else if (noAccess(row, methodName, ctx)) {
                      excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                    "oracle.sysman.as.wlsc.model.rsc.core",
                                                                        "core.server.lifecycle.excluded.access"),
                                                                    row.getName()));
                } else {
                    // Same rule as suspend: only state value 2 is accepted.
                    if(serverStateVal == 2) {
                        includedHandles.add(row);
                    } else {
                        excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                      "oracle.sysman.as.wlsc.model.rsc.core",
                                                                          "core.server.lifecycle.excludedstate"),
                                                                          row.getName()));
                    }
                }
            }
        } catch(Exception e) {
            if (s_log.isFineEnabled())
                s_log.fine(e.getMessage());
        }
        ret[0] = includedHandles;
        ret[1] = excludedHandles;
        return(ret);
    }

    /**
     * Resume filter. A server that is not new and not denied by noAccess is accepted when its
     * state value is 3 or 17.
     */
    public List[] resumeCompatibleServers(List<ServerMBean> rows, WLSModelContext ctx, String methodName) {
        List<ServerMBean> includedHandles = new ArrayList<ServerMBean>();
        List<String> excludedHandles = new ArrayList<String>();
        List[] ret = new List[2];
        try {
            for (ServerMBean  row : rows) {
                int serverStateVal = MBeanUtils.getServerLifeCycleRuntimeStateVal(ctx, row.getName());
                if (MBeanUtils.isNewServer(row, ctx)) {
                    excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                  "oracle.sysman.as.wlsc.model.rsc.core",
                                                                      "core.server.lifecycle.excludednew"),
                                                                      row.getName()));
                } else if (noAccess(row, methodName, ctx)) {
                      excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                    "oracle.sysman.as.wlsc.model.rsc.core",
                                                                        "core.server.lifecycle.excluded.access"),
                                                                    row.getName()));
                } else {
                    // These two values are the only ones that allow a resume. The set does not
                    // overlap with the single value that suspend accepts.
                    if((serverStateVal == 3) 
                        || (serverStateVal == 17)) {
                        includedHandles.add(row);
                    } else {
                        excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                     "oracle.sysman.as.wlsc.model.rsc.core",
                                                                         "core.server.lifecycle.excludedstate"),
                                                                         row.getName()));
                    }
                }
            }
        } catch(Exception e) {
            if (s_log.isFineEnabled())
                s_log.fine(e.getMessage());
        }
        ret[0] = includedHandles;
        ret[1] = excludedHandles;
        return(ret);
    }

    /**
     * SSL restart filter. It skips the new-server, access and Node Manager checks. A server must
     * have state value 2 and an enabled SSL listen port, and each kind of failure gets its own
     * message key.
     */
    public List[] restartSSLCompatibleServers(List<ServerMBean> rows, WLSModelContext ctx, String methodName) {
        List<ServerMBean> includedHandles = new ArrayList<ServerMBean>();
        List<String> excludedHandles = new ArrayList<String>();
        List[] ret = new List[2];
        try {
            for (ServerMBean  row : rows) {
                int serverStateVal = MBeanUtils.getServerLifeCycleRuntimeStateVal(ctx, row.getName());
                // The state is checked first, so a server that fails both conditions gets only the
                // state message.
                if(serverStateVal != 2) {
                    excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                  "oracle.sysman.as.wlsc.model.rsc.core",
                                                                      "core.server.lifecycle.restartsslchannels.excludedstate"),
                                                                      row.getName()));
                } else if(!ServerLegalHelper.isSSLListenPortEnabled(row)) {
                    // Uses the restartsslchannels message keys rather than the general lifecycle
                    // keys used by the other filters.
                    excludedHandles.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                                  "oracle.sysman.as.wlsc.model.rsc.core",
                                                                      "core.server.lifecycle.restartsslchannels.excludedsslconfig"),
                                                                      row.getName()));
                } else {
                    includedHandles.add(row);
                }
            }
        } catch(Exception e) {
            if (s_log.isFineEnabled())
                s_log.fine(e.getMessage());
        }
        ret[0] = includedHandles;
        ret[1] = excludedHandles;
        return(ret);
    }

    /**
     * Turns a filter result into two display strings. Index 0 is a comma-separated list of
     * accepted server names, and index 1 is the exclusion messages, each prefixed with an HTML
     * list-item tag.
     */
    public String[] listAsArray(List[] l) {
        String[] ret = new String[2];
        List<ServerMBean> included = l[0];
        List<String> excluded = l[1];
        StringBuilder buffI = new StringBuilder("");
        StringBuilder buffE = new StringBuilder("");
        // Every name is followed by ", ". For example, servers s1 and s2 give "s1, s2, " before
        // the trailing separator is removed.
        for (int i=0; i< included.size(); i++) {
            ServerMBean s = included.get(i);
            buffI.append(s.getName()).append(", ");
        }
        // Messages m1 and m2 give "<LI>m1<LI>m2". No closing tags or enclosing list element are
        // added here.
        for (int i=0; i< excluded.size(); i++) {
            String s = excluded.get(i);
            buffE.append("<LI>").append(s);
        }
        // Removes the last two characters, the trailing ", ". For the example above this leaves
        // "s1, s2". An empty included list gives an empty string, because nothing is deleted when
        // the length is under 2.
        if(buffI.length() >= 2) {
           buffI.delete(buffI.length() - 2, buffI.length());
        }
        ret[0] = buffI.toString();
        ret[1] = buffE.toString();
        return(ret);
    }

   /**
    * Used only by the start filter. It returns false, after adding one localized message to
    * excluded, for the first of three problems found: no machine assigned, Node Manager missing or
    * misconfigured, or Node Manager not answering.
    */
   public boolean validateNodeManager(ServerMBean serverMBean, List<String> excluded) throws ManagementException {

     MachineMBean machineMBean = serverMBean.getMachine();
     // A server with no machine cannot be started through Node Manager. Only the server name is
     // passed to this message.
     if(machineMBean == null) {
         excluded.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                              "oracle.sysman.as.wlsc.model.rsc.core",
                                                  "core.server.lifecycle.excluded.nomachine"),
                                                     serverMBean.getName()));
         return(false);
     }
     else {
         NodeManagerMBean nodeManagerMBean = machineMBean.getNodeManager();
         NodeManagerRuntime nodeManagerRuntime = NodeManagerRuntime.getInstance(machineMBean);
         // Rejects a missing Node Manager configuration, a listen port of 0, or no runtime
         // instance for the machine. The message receives both the server name and the machine
         // name.
         if(nodeManagerMBean == null || (nodeManagerMBean.getListenPort() == 0) || nodeManagerRuntime == null) {
             excluded.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                  "oracle.sysman.as.wlsc.model.rsc.core",
                                                      "core.server.lifecycle.excluded.nodemanagerconfig"),
                                                          serverMBean.getName(), machineMBean.getName()));
             return(false);
         }
         else {
             try {
                 // Calling getVersion tests that Node Manager actually responds. The version
                 // itself is discarded, and any exception counts as Node Manager not being active.
                 nodeManagerRuntime.getVersion();
             }
             catch(Exception e) {
                 excluded.add(MessageFormat.format(MessageUtils.getLocalizedMessage(
                                                      "oracle.sysman.as.wlsc.model.rsc.core",
                                                          "core.server.lifecycle.excluded.nodemanagernotactive"),
                                                               serverMBean.getName(), machineMBean.getName()));
                 if (s_log.isFineEnabled())
                     s_log.fine("Error in ServerTaskHandler validateNodeManager : ", e);
                 return(false);
             }
         }
     }
     return (true);
    }

    public boolean noAccess(ServerMBean serverMBean, String methodName, WLSModelContext ctx)
                                               throws ManagementException {
        return(false);
    }

    private static int MAX_ITERATIONS = 10;
    
    private static class ServersRestartJob implements Runnable {
        private List<ConsoleValueObject> _servers = null;
        private WLSModelContext _ctx = null;

        private ServersRestartJob(List<ConsoleValueObject> servers, WLSModelContext ctx) {
            _servers = servers;
            _ctx = ctx;
        }

        public void run() {
            List taskMBeansList = new ArrayList();
            for(int i = 0; i < _servers.size(); i++) {
                try {
                    ServerTableBean s = (ServerTableBean) _servers.get(i);
                    ServerMBean serverMBean = (ServerMBean) MBeanUtils.getMBean(_ctx, (JMXHandle) s.getHandle());
                    ServerLifeCycleRuntimeMBean lc =
                           MBeanUtils.getServerLifeCycleRuntimeMBean(_ctx, serverMBean.getName());
                    if(lc != null) {
                        try {
                            if(!MBeanUtils.isAdminServer(serverMBean, _ctx)) {
                                ServerLifeCycleTaskRuntimeMBean lct = lc.forceShutdown();
                                taskMBeansList.add(lct);
                            }
                        } catch(ServerLifecycleException e) {
                            if (s_log.isFineEnabled())
                                s_log.fine("Error in ServerTaskHandler run : ", e);
                        }
                    }
                } catch (ManagementException e1) {
                    if (s_log.isFineEnabled())
                        s_log.fine(e1.getMessage());
                }
            }
            ListIterator iter = null;
            for(int iterations = 0;
                    taskMBeansList.size() > 0 && iterations < ServerTaskHandler.MAX_ITERATIONS; iterations++) {
                iter = taskMBeansList.listIterator();
                try {
                    Thread.currentThread().sleep(Integer.parseInt("5000"));
                } catch (InterruptedException ie) {
                    if (s_log.isFineEnabled())
                        s_log.fine(ie.getMessage());
                }
                while(iter.hasNext()) {
                    ServerLifeCycleTaskRuntimeMBean lct = (ServerLifeCycleTaskRuntimeMBean) iter.next();
                    try {
                        if(!(lct.isRunning())) {
                            ServerLifeCycleRuntimeMBean lc =
                                   MBeanUtils.getServerLifeCycleRuntimeMBean(_ctx, lct.getServerName());
                            if(lc.getState().equals("SHUTDOWN")) {
                                lc.start();
                                iter.remove();
                            }
                        } else {
                            if(lct.getError() != null) {
                                iter.remove();
                                lct.getError().printStackTrace();
                            }
                        }
                    } catch(ServerLifecycleException e) {
                        iter.remove();
                        if (s_log.isFineEnabled())
                            s_log.fine(e.getMessage());
                    }catch (ManagementException e) {
                        iter.remove();
                        if (s_log.isFineEnabled())
                            s_log.fine(e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Shuts down the admin server after a five-second pause, either gracefully or forcibly. Any
     * exception during the wait or the shutdown is caught and logged at fine level only.
     */
    private static class AdminServerShutdownJob implements Runnable {

        /**
         * true uses the admin server's configured graceful timeout and ignore-sessions setting.
         * false calls forceShutdown.
         */
        private boolean graceful = true;
        private WLSModelContext _ctx = null;

        private AdminServerShutdownJob(boolean graceful, WLSModelContext ctx) {
            this.graceful = graceful;
            this._ctx = ctx;
        }

        public void run() {
            try {
                // Sleeps 5000 ms before touching the admin server, so the shutdown starts only
                // after the scheduling call has returned.
                Thread.currentThread().sleep(Integer.parseInt("5000"));
                if(graceful) {
                    // Looks up the admin server's configuration bean so that its own shutdown
                    // timeout and session setting are passed to the graceful shutdown.
                    ServerMBean serverMBean = MBeanUtils.getAdminServerMBean(_ctx);
                    ServerLifeCycleRuntimeMBean lc =
                                MBeanUtils.getServerLifeCycleRuntimeMBean(_ctx, serverMBean.getName());
                    lc.shutdown(serverMBean.getGracefulShutdownTimeout(),
                                serverMBean.isIgnoreSessionsDuringShutdown());
                } else {
                    // The forced path needs only the admin server's name to find its lifecycle
                    // bean.
                    MBeanUtils.getServerLifeCycleRuntimeMBean(_ctx,
                                                   MBeanUtils.getAdminServerName(_ctx)).forceShutdown();
                }

            } catch(Exception e) {
                // If the shutdown actual succeeds, then server connection will be lost
                //a NoSuchObject exception occurs and should be ignored.
                if (e instanceof RemoteRuntimeException && e.getCause() instanceof NoSuchObjectException) {
                    if (s_log.isFineEnabled()) {
                        s_log.fine(e.getMessage());
                    }
                } else {
                    if (s_log.isFineEnabled()) {
                        s_log.fine(e.getMessage());
                    }
                }
            }
        }
    }
}
