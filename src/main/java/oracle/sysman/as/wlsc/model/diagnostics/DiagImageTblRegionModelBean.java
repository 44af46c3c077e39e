/*
 * Builds the rows of the diagnostic image table and caches them in _result until initializeData
 * clears the cache. For a Partition handle the table holds one row for that partition. Otherwise
 * it holds one row for each server runtime returned, each with child rows for the partitions on
 * that server. Server and partition rows carry the image directory, the timeout, the status of the
 * capture task with the latest begin time, and handles for the object and that task. getCollection
 * triggers initializeTableData, which dispatches to the scoped row builders; these append straight
 * into the shared _result.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ImageTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This is the ModelBean class for the Diagnostic Image Page.
 */
public class DiagImageTblRegionModelBean extends BaseTableModelBean {
    private static final Logger LOG = Logger.getLogger(DiagImageTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");
    public static final String BEAN_NAME = "pageFlowScope." + "as_wlsc_DiagImageTblRegionModelBean";


    /**
     * Shared with the row builders, which add to it directly; null means the rows are not built
     * yet or were cleared by initializeData.
     */
    private List<ConsoleValueObject> _result = null;

    /**
     * The cache is cleared only when the base initialization succeeds; if that throws, the error
     * is logged and the old rows stay.
     */
    @Override
    public void initializeData() {
        try {
            super.initializeData();
            _result = null;
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * this method gets the table collection for Diagnostic Image Page
     */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {
        // The result is built once and cached. initializeTableData assigns _result before filling
        // it, so after a failure the cache is cleared and the error is passed on.
        if (_result == null) {
            try {
                _result = initializeTableData();
            } catch (Exception e) {
                LOG.warning("Exception occurred while initializing table data.", e);
                _result = null;
                throw e;
            }
        }
        return _result;
    }

    /**
     * Decides scope from the handle's object type alone, true only for a Partition handle;
     * getJMXHandle must return a handle here.
     */
    @Override
    public boolean isPartitionScope() {
        Handle handle = getJMXHandle();
        if (handle.isObjectType("Partition")) {
            return true;
        }
        return false;
    }

    /**
     * Starts a fresh list in _result before building, so rows never land in an old list; the
     * returned list is the same object as _result.
     */
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        WLSModelContext context = getWLSModelContext();

        _result = new ArrayList<ConsoleValueObject>();
        Handle handle = getJMXHandle();
        if (isPartitionScope()) { // Drill down from Partition page
            getPartitionScopedRows(context, handle);
        } else {
            getDomainScopedRows(context);
        }
        return _result;
    }

    private void getDomainScopedRows(WLSModelContext context) throws Exception {
        // Each server is built inside its own try, so any Throwable for one server, including one
        // from its partitions, is logged and that server's whole row is dropped while the
        // remaining servers are still built.
        for (WLSMBeanWrapper serverRuntime : JMXMBeanUtils.getServerRuntimeMBeans(context)) {
            try {
                ImageTableBean tableBean = getImageTableBean(serverRuntime, null, false);
                WLSMBeanWrapper[] partitionRuntimeMBeans = JMXMBeanUtils.getPartitionRuntimeMBeans(serverRuntime);
                for (WLSMBeanWrapper partitionRuntime : partitionRuntimeMBeans) {
                    ImageTableBean childTableBean = getImageTableBean(serverRuntime, partitionRuntime, true);
                    tableBean.addChildImgTableBean(childTableBean);
                }
                _result.add(tableBean);
            } catch (Throwable t) {
                LOG.severe(t.getMessage(), t);
            }
        }
    }

    /**
     * The partition-scoped view shows just the one partition row, with timeout 0 and no image
     * directory or last-task status; its handle is rebuilt from the partition MBean's object name.
     */
    private void getPartitionScopedRows(WLSModelContext context, Handle handle) throws Exception {
        WLSMBeanWrapper partitionMBean = JMXMBeanUtils.getMBean(context, (JMXHandle) handle);
        ImageTableBean tableBean = new ImageTableBean();
        String partName = partitionMBean.getAttributeString("Name");
        tableBean.setName(partName);
        tableBean.setHandle(new JMXHandle(partitionMBean.getObjectName()));
        tableBean.setImageTimeout(0);
        tableBean.setType(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
            "diagnostics.captureimage.table.label.partitiontype"));
        _result.add(tableBean);

    }

    /**
     * Builds one row. Server settings are read whenever serverRuntime is given, so a partition
     * child takes its server's directory and timeout. isPartition then replaces the name, handle
     * and type label with the partition's own, and that branch needs a non-null partitionRuntime.
     */
    private ImageTableBean getImageTableBean(WLSMBeanWrapper serverRuntime, WLSMBeanWrapper partitionRuntime, boolean isPartition)
            throws Exception {
        WLSModelContext context = getWLSModelContext();
        ImageTableBean tableBean = new ImageTableBean();

        // ServerScoped properties
        String serverName = null;
        WLSMBeanWrapper server = null;
        if (serverRuntime != null) {
            serverName = serverRuntime.getAttributeString("Name");
            server = JMXMBeanUtils.getAnyServerMBean(context, serverName);
            WLSMBeanWrapper diagConfig = server.getAttributeMBean("ServerDiagnosticConfig");
            tableBean.setImageDir(diagConfig.getAttributeString("ImageDir"));
            tableBean.setImageTimeout(diagConfig.getAttributeInt("ImageTimeout"));
            tableBean.setType(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                "diagnostics.captureimage.table.label.servertype"));
        }

        // PartitionScoped properties
        if (isPartition) {
            String partitionName = partitionRuntime.getAttributeString("Name");
            tableBean.setName(partitionName);
            if (serverName != null) {
                tableBean.setParentName(serverName);
            }
            // The row handle points at the partition configuration MBean looked up by name, not at
            // the partition runtime.
            WLSMBeanWrapper partition = JMXMBeanUtils.getPartitionMBean(context, partitionName);
            tableBean.setHandle(new JMXHandle(partition.getObjectName()));
            tableBean.setType(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                "diagnostics.captureimage.table.label.partitiontype"));
        } else {
            tableBean.setName(serverName);
            tableBean.setHandle(new JMXHandle(server.getObjectName()));
        }

        WLSMBeanWrapper lastTask = null;

        WLSMBeanWrapper imageRuntime = null;
        // Partition rows read tasks from the partition's own image runtime and server rows from
        // the server's, so each row reports only its own captures.
        if (isPartition) {
            imageRuntime =
                    partitionRuntime.getAttributeMBean("WLDFPartitionRuntime").getAttributeMBean(
                        "WLDFPartitionImageRuntime");
        } else {
            imageRuntime = serverRuntime.getAttributeMBean("WLDFRuntime").getAttributeMBean("WLDFImageRuntime");
        }
        if (imageRuntime != null) {
            WLSMBeanWrapper[] tasks = imageRuntime.invokeOperationMBeanArray("listImageCaptureTasks");
            // Keeps the task with the largest BeginTime. With equal times the earlier task in the
            // list stays, since only a strictly later time replaces it; for begin times 5, 9, 9
            // the second task is kept.
            for (WLSMBeanWrapper task : tasks) {
                if (lastTask == null) {
                    lastTask = task;
                } else if (lastTask.getAttributeLong("BeginTime") < task.getAttributeLong("BeginTime")) {
                    lastTask = task;
                }
            }
        }

        // With no tasks, the localized none label becomes the status and handle1 is null.
        if (lastTask != null) {
            tableBean.setLastActionStatus(lastTask.getAttributeString("Status"));
            tableBean.setHandle1(new JMXHandle(lastTask.getObjectName()));
        } else {
            String noneMsg =
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics", "diagnostics.image.table.label.none");
            tableBean.setLastActionStatus(noneMsg);
            tableBean.setHandle1(null);
        }
        return tableBean;

    }

}
