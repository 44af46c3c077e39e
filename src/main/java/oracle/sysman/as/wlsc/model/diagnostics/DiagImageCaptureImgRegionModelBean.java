/*
 * Backs a page region that captures a WebLogic Diagnostics Framework diagnostic image for a server
 * or a partition. On the first read of getImageConfigBean, _fetchData builds an ImageConfigBean
 * from the current JMX handle, holding the server name, any partition details, and the server's
 * image directory and timeout from ServerDiagnosticConfig. update then picks one capture path from
 * the handle's object type and the partition scope, and invokes captureImage on the matching image
 * runtime MBean. Each path reports its outcome as console messages. update reads the cached
 * _imageConfigBean, so getImageConfigBean must have run first, and for a partition handle
 * _parentName must be set before that.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ImageConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.diagnostics.image.ImageAlreadyCapturedException;

/**
 * This is the ModelBean class for the Diagnostic Image Page.
 */
public class DiagImageCaptureImgRegionModelBean extends BaseTxModelBean {

    private static final Logger LOG = Logger.getLogger(DiagImageCaptureImgRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    public static final String BEAN_NAME = "pageFlowScope." + "as_wlsc_DiagImageCaptureImgRegionModelBean";

    /**
     * Name of the server that holds the partition; _fetchData uses it as the server name only when
     * the handle's object type is Partition.
     */
    private String _parentName;
    /**
     * Built by _fetchData on the first getImageConfigBean call and reused after that, including by
     * update; nothing in this class resets it.
     */
    private ImageConfigBean _imageConfigBean;

    public void setParentName(String _parentName) {
        this._parentName = _parentName;
    }

    public String getParentName() {
        return _parentName;
    }

    /**
     * Failures of the base initialization are only logged, so the bean still comes up;
     * _imageConfigBean is not cleared here, so a cached config outlives reinitialization.
     */
    @Override
    public void initializeData() {
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }


    /**
     * Returns the cached config, building it on the first call. A failure inside _fetchData
     * propagates to the caller. If _fetchData throws after it has created the bean, the partly
     * filled bean stays cached and later calls return it without fetching again.
     */
    public ImageConfigBean getImageConfigBean() throws Exception {
        if (_imageConfigBean == null) {
            _fetchData();
        }
        return _imageConfigBean;
    }


    private void _fetchData() throws Exception {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle) super.getJMXHandle();
        // Without a handle there is nothing to describe, so fetching stops before any bean is
        // created.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        String objectType = handle.getObjectType();
        String partitionName = null;
        String serverName = null;
        _imageConfigBean = new ImageConfigBean();
        _imageConfigBean.setHandle(handle);
        // For a Server handle, its display name is the server name. For a Partition handle, the
        // server name comes from _parentName and the partition name from the partition MBean. Any
        // other object type leaves serverName null, so no directory or timeout is read.
        if ("Server".equals(objectType)) {
            serverName = handle.getDisplayName();
            _imageConfigBean.setServerName(serverName);
            _imageConfigBean.setPartitionNode(false);
        } else if ("Partition".equals(objectType)) {
            WLSMBeanWrapper partitionMBean = JMXMBeanUtils.getMBean(context, handle);
            serverName = _parentName;
            partitionName = partitionMBean.getName();
            _imageConfigBean.setServerName(serverName);
            _imageConfigBean.setPartitionName(partitionName);
            _imageConfigBean.setPartitionNode(true);
            _imageConfigBean.setPartitionUser(isPartitionUserLogin());
            String targetType = getTargetType();
            // getTargetType must not be null here, because equalsIgnoreCase is called on it; only
            // the target type weblogic_domain_partition sets the partition-context flag.
            if (targetType.equalsIgnoreCase("weblogic_domain_partition")) {
                _imageConfigBean.setPartitionContext(true);
            }
        }

        // getAnyServerMBean is given only a name, so for a partition the directory and timeout
        // come from the configuration of the parent server named by _parentName.
        if (serverName != null) {
            WLSMBeanWrapper server = JMXMBeanUtils.getAnyServerMBean(context, serverName);
            WLSMBeanWrapper diagConfig = server.getAttributeMBean("ServerDiagnosticConfig");
            _imageConfigBean.setImageDir(diagConfig.getAttributeString("ImageDir"));
            _imageConfigBean.setImageTimeout(diagConfig.getAttributeInt("ImageTimeout"));
        }
    }

    /**
     * Dispatch order matters. A Server handle is handled first. Otherwise partition scope, as
     * reported by isPartitionScope, selects the capture across the partition's image runtimes.
     * Otherwise a Partition handle captures on its one parent server. Any other case does nothing
     * and shows no message.
     */
    @Override
    public void update(Object obj) {
        try {
            WLSModelContext context = getWLSModelContext();
            JMXHandle handle = (JMXHandle) super.getJMXHandle();
            String objectType = handle.getObjectType();

            if ("Server".equals(objectType)) {
                executeServerImageCapture(context, _imageConfigBean);
            } else if (isPartitionScope()) {
                executePartitionUserImageCapture(context, _imageConfigBean);
            } else if (!isPartitionScope() && "Partition".equals(objectType)) {
                executePartitionImageCapture(context, _imageConfigBean);
            }
        } catch (ImageAlreadyCapturedException iace) {
            addMessage(ConsoleMessage.ERROR, iace.getMessage());
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error Capturing Diagnostic Image."),
                new LocalizedMessage(iace.getMessage()), iace);
        } catch (Exception e) {
            addMessage(ConsoleMessage.ERROR, e.getMessage());
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error Capturing Diagnostic Image."),
                new LocalizedMessage(e.getMessage()), e);
        }
    }


    /**
     * Captures on the server's WLDF image runtime, using the directory and timeout held in the
     * config bean.
     */
    private void executeServerImageCapture(WLSModelContext context, ImageConfigBean _imageConfigBean) throws Exception {
        String serverName = _imageConfigBean.getServerName();
        // getting server runtime MBean
        WLSMBeanWrapper serverRuntime = null;
        // Lookup errors are logged, not thrown, so a failed lookup and a missing runtime both end
        // in the same servernotrunning exception, which update turns into an error message.
        try {
            serverRuntime = JMXMBeanUtils.getServerRuntimeMBean(context, serverName);
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
        if (serverRuntime == null) {
            throw new Exception(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                "diagnostics.captureimage.servernotrunning"));
        }
        // Capturing server image
        String imageDir = _imageConfigBean.getImageDir();
        int imageTimeout = _imageConfigBean.getImageTimeout();
        WLSMBeanWrapper wldfRuntime = serverRuntime.getAttributeMBean("WLDFRuntime");
        WLSMBeanWrapper imageRuntime = wldfRuntime.getAttributeMBean("WLDFImageRuntime");
        // The server path passes the configured directory and the timeout boxed as an Integer to
        // the two-argument captureImage operation.
        imageRuntime.invokeOperation("captureImage", imageDir, Integer.valueOf(imageTimeout));
        addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
            "diagnostics.captureimage.success"));
    }


    /**
     * Captures on the image runtime of one partition on one server. A lookup failure is shown as
     * an error, and the method then returns without a confirmation and without throwing, so update
     * does not wrap it.
     */
    private void executePartitionImageCapture(WLSModelContext context, ImageConfigBean _imageConfigBean) throws Exception {
        String partitionName = _imageConfigBean.getPartitionName();
        String serverName = _imageConfigBean.getServerName();
        WLSMBeanWrapper imageRuntime = null;
        try {
            imageRuntime = JMXWLDFUtils.getWLDFImageRuntimeMBean(context, serverName, partitionName);
        } catch (Exception e) {
            addMessage(ConsoleMessage.ERROR, e.getMessage());
            return;
        }
        String imageDir = _imageConfigBean.getImageDir();
        int imageTimeout = _imageConfigBean.getImageTimeout();
        // A partition image runtime takes only the timeout; any other image runtime also gets the
        // directory, as on the server path.
        if (imageRuntime.isInstanceOf("weblogic.management.runtime.WLDFPartitionImageRuntimeMBean")) {
            imageRuntime.invokeOperation("captureImage", Integer.valueOf(imageTimeout));
        } else {
            imageRuntime.invokeOperation("captureImage", imageDir, Integer.valueOf(imageTimeout));
        }
        addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
            "diagnostics.captureimage.success"));
    }


    /**
     * For partition scope, captures on each image runtime that the connection returns for the
     * partition. The directory is not used here. Runtimes that are not partition image runtimes
     * are skipped silently. A single confirmation follows the loop, and a null or empty list shows
     * the partition-not-running notice instead.
     */
    private void executePartitionUserImageCapture(WLSModelContext context, ImageConfigBean _imageConfigBean) throws Exception {
        String partitionName = _imageConfigBean.getPartitionName();
        int imageTimeout = _imageConfigBean.getImageTimeout();
        List<WLSMBeanWrapper> imageRuntimes = JMXWLDFUtils.getWLDFPartitionImageRuntimeMBeans(context, getMasConn(), partitionName);
        if (imageRuntimes != null && !imageRuntimes.isEmpty()) {
            for (WLSMBeanWrapper imageRuntime : imageRuntimes) {
                if (imageRuntime.isInstanceOf("weblogic.management.runtime.WLDFPartitionImageRuntimeMBean")) {
                    imageRuntime.invokeOperation("captureImage", Integer.valueOf(imageTimeout));
                }
            }
            addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                "diagnostics.captureimage.success"));
        } else {
            addMessage(ConsoleMessage.INFORMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                "diagnostics.captureimage.partitionnotrunning"));
        }
    }


    /**
     * Calls captureImage with no arguments on the named partition's image runtime for each server
     * runtime listed by the domain runtime service. The first lookup failure shows an error and
     * returns, so later servers are skipped and no confirmation appears. A failure of captureImage
     * itself propagates to the caller.
     */
    private void executeVTImageCapture(WLSModelContext context, ImageConfigBean imageConfigBean) throws Exception {
        JMXHandle handle = (JMXHandle) imageConfigBean.getHandle();
        JMXMBeanUtils.getMBean(context, handle);

        WLSMBeanWrapper domainRTimeService = JMXMBeanUtils.getDomainRuntimeServiceMBean(context);
        WLSMBeanWrapper[] serverRuntimes = domainRTimeService.getAttributeMBeanArray("ServerRuntimes");
        String partitionName = imageConfigBean.getPartitionName();
        String serverName = null;
        for (WLSMBeanWrapper serverRuntime : serverRuntimes) {
            serverName = serverRuntime.getAttributeString("Name");
            WLSMBeanWrapper imageRuntime = null;
            try {
                imageRuntime = JMXWLDFUtils.getWLDFImageRuntimeMBean(context, serverName, partitionName);
            } catch (Exception e) {
                addMessage(ConsoleMessage.ERROR, e.getMessage());
                return;
            }
            imageRuntime.invokeOperation("captureImage");
        }
        addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
            "diagnostics.captureimage.success"));
    }


}
