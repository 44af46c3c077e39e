/*
 * Finds the web server log files of a virtual host on its running servers and prepares the log
 * viewer for one of them. getTargetLogs walks the virtual host MBean's targets once and caches the
 * result. A Server target, or each member of a Cluster target, counts only if a server runtime
 * MBean of that name exists. For each such server, getFileList asks the log management utility for
 * files matching the WebServerLog file name. It keeps those under that server's directory as maps
 * of server name, path, file name and label. populateLogViewerData puts a LogFileIpmBean and the
 * target name and type into the shared parameter map of LogFileIpmBean.
 */
package oracle.sysman.as.wlsc.model.env.virtualhost;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.GenLogMgmtUtil;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.ipmbean.LogFileIpmBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class VirtualHostConfigModelBean extends BaseTxModelBean
{

    private static final Logger LOG = Logger.getLogger(VirtualHostConfigModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
    public static final String BEAN_NAME =
            "viewScope.as_wlsc_VirtualHostConfigModelBean";

    /**
     * Override initializeData to set up the model context.
     */
    @Override
    public void initializeData() {
        try {
            // Needed first, because every lookup below uses the model context and handle.
            super.initializeData(); // Need this, so there is a valid model context.
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * Cache of log entries, null until first requested and not rebuilt afterwards, so servers
     * started or stopped later do not show up. It is assigned before the targets are read, so an
     * exception midway leaves the entries added so far cached.
     */
    ArrayList<LinkedHashMap<String, String>> vhTargetLogs = null;

    /**
     * Get the log files of the virtual host's running target servers as an ArrayList of Maps,
     * built by iterating over the targets of the VirtualHost MBean.
     */
    public ArrayList<LinkedHashMap<String, String>> getTargetLogs() throws Exception
    {
        if (vhTargetLogs == null) {
            vhTargetLogs = new ArrayList<LinkedHashMap<String, String>>();

            WLSModelContext context = getWLSModelContext();
            JMXHandle handle = (JMXHandle)getJMXHandle();

            if (handle == null)
                throw new IllegalArgumentException("handle must be specified");

            WLSMBeanWrapper vhMBean = JMXMBeanUtils.getMBean(context, handle);
            WLSMBeanWrapper[] targetMBeans = vhMBean.getTargets();
            //Iterate over target mbeans and add the view Log link for the virtual host if that target is a running server or a running server in a cluster.
            if (targetMBeans != null && targetMBeans.length > 0) {
                for (WLSMBeanWrapper targetMBean : targetMBeans) {
                    populateVhTargetLogList(targetMBean, vhTargetLogs);
                }
            }
        }
        return vhTargetLogs;
    }

    public boolean isTargetLogsPresent() throws Exception
    {
        // Runs the same cached walk, so calling this first also fills what getTargetLogs returns.
        ArrayList<LinkedHashMap<String, String>> obj = getTargetLogs();
        return (obj != null && !obj.isEmpty());
    }

    private void populateVhTargetLogList(WLSMBeanWrapper targetMBean,
            ArrayList<LinkedHashMap<String, String>> vhTargetLogs) throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        // Types are compared ignoring case; targets of any other type add nothing.
        if (targetMBean.getType().equalsIgnoreCase("Server")) {
            String serverName = targetMBean.getName();
            if (isServerRunning(context, serverName)) {
                vhTargetLogs.addAll(getFileList(serverName));
            }
        } else if (targetMBean.getType().equalsIgnoreCase("Cluster")) {
            WLSMBeanWrapper[] serverMBeans = targetMBean.getAttributeMBeanArray("Servers");
            for (WLSMBeanWrapper serverMBean : serverMBeans) {
                String serverName = serverMBean.getName();
                if (isServerRunning(context, serverName)) {
                    vhTargetLogs.addAll(getFileList(serverName));
                }
            }

        }

    }

    /**
     * Builds the name list from server runtime MBeans on every call, so a cluster of n members
     * causes n fetches; matching is exact and case-sensitive through List.contains.
     */
    private boolean isServerRunning(WLSModelContext context, String serverName) throws Exception
    {
        ArrayList<String> upServerList = new ArrayList<String>();
        WLSMBeanWrapper[] serverRuntimes = JMXMBeanUtils.getServerRuntimeMBeans(context);
        for (WLSMBeanWrapper serverRuntime : serverRuntimes) {
            upServerList.add(serverRuntime.getName());
        }
        return upServerList.contains(serverName);

    }

    private ArrayList<LinkedHashMap<String, String>> getFileList(String serverName) throws Exception
    {
        ArrayList<LinkedHashMap<String, String>> fileList = new ArrayList<LinkedHashMap<String, String>>();

        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();

        if (handle == null)
            throw new IllegalArgumentException("handle must be specified");

        // The same target type literal is used in populateLogViewerData; both must agree for
        // viewer targets to match the listed files.
        String targetType = "weblogic_j2eeserver";
        String targetName = JMXMBeanUtils.getTargetName(serverName, targetType);

        WLSMBeanWrapper vhMBean = JMXMBeanUtils.getMBean(context, handle);
        WLSMBeanWrapper logFileMBean = vhMBean.getAttributeMBean("WebServerLog");
        // This file name is the key passed to the log lookup together with the virtual host's name
        // as component.
        String logFileName = logFileMBean.getAttributeString("FileName");

        List<TargetInstance> targets = new ArrayList<TargetInstance>();
        targets.add(new TargetInstance(targetType, targetName));
        List<String> logFileList = GenLogMgmtUtil.getComponentLogFiles(targets, logFileName, vhMBean.getName());

        for (String filePath : logFileList) {
            // The lookup may return files of other servers; e.g. for server "ms1" with "/" as
            // separator, ".../servers/ms1/logs/access.log" is kept and
            // ".../servers/ms10/logs/access.log" is skipped thanks to the trailing separator.
            if (!filePath.contains("servers" + File.separator + serverName + File.separator))
                continue;
            // Takes the text after the last separator, "access.log" in the example above.
            String file = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
            LinkedHashMap<String, String> mapEntry = new LinkedHashMap<String, String>();
            mapEntry.put("serverName", serverName);
            mapEntry.put("filePath", filePath);
            mapEntry.put("fileName", file);
            // The label is a localized message built from the file name and server name.
            mapEntry.put(
                "label",
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg",
                    "virtualhost.config.logging.logfilelink", file, serverName));
            fileList.add(mapEntry);
        }

        return fileList;
    }

    public void populateLogViewerData(String selectedServer, String filePath, String logFileName)
            throws ManagementException {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();

        if (handle == null)
            throw new IllegalArgumentException("handle must be specified");

        WLSMBeanWrapper vhServerMBean = JMXMBeanUtils.getMBean(context, handle);
        // The component name is the virtual host MBean's name, as in getFileList's lookup.
        String vhServerName = vhServerMBean.getName();
        String targetType = "weblogic_j2eeserver";
        String targetName = JMXMBeanUtils.getTargetName(selectedServer, targetType);

        LogFileIpmBean logFileIpmBean = new LogFileIpmBean();
        logFileIpmBean.setLogFileName(logFileName);
        logFileIpmBean.setCompName(vhServerName);
        logFileIpmBean.setGenericComponent(true);
        logFileIpmBean.setODL(true);
        logFileIpmBean.setLogFilePath(filePath);
        logFileIpmBean.setLogFileRegistered(true);
        logFileIpmBean.setLogFileTargetName(targetName);
        logFileIpmBean.setLogFileTargetType(targetType);

        // The map is static and shared; when it is null nothing is published and the bean built
        // above is dropped without error.
        HashMap paramsMap = LogFileIpmBean.getIpmBeanParamsMap();
        if (paramsMap != null) {
            paramsMap.put("logFileIpmBean", logFileIpmBean);
            paramsMap.put("target", targetName);
            paramsMap.put("type", targetType);
        }

    }

}
