/*
 * Captures a WLDF diagnostic image on a server or on one of its partitions. getImageConfigBean
 * fills an ImageConfigBean once from the handle (the server name, or _parentName plus the
 * partition name) and from the server's ServerDiagnosticConfig ImageDir and ImageTimeout. update
 * reads those possibly edited values back, resolves the server runtime and, for a partition, the
 * partition runtime. It then calls captureImage on the matching WLDFImageRuntime and posts a
 * confirmation. A missing runtime posts an error and returns, while other failures post an error
 * naming the target and throw EMSystemException.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ImageConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class      DiagImageCaptureImgModelBean extends BaseTxModelBean {

  private static final Logger LOG                  = Logger.getLogger(DiagImageCaptureImgModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

  public static final String  BEAN_NAME            = "viewScope.as_wlsc_DiagImageCaptureImgModelBean";
  /**
   * Name of the server used when the handle refers to a partition; the partition's
   * runtime MBeans are looked up on this server.
   */
  private String                   _parentName;

  public void setParentName(String parentName) {
    this._parentName = parentName;
  }

  public String getParentName() {
    return _parentName;
  }

  /**
   * Holds the form values between getImageConfigBean and update, and initializeData does not clear
   * it.
   */
  private ImageConfigBean _imageConfigBean;

  @Override
  public void initializeData() {
    try {
      super.initializeData();
    }
    catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  public ImageConfigBean getImageConfigBean() throws Exception {
    // Built once, so later calls return the same bean along with any user edits.
    if (_imageConfigBean == null) {
      _fetchData();
    }
    return _imageConfigBean;
  }

  private void _fetchData() throws Exception {
    WLSModelContext context = getWLSModelContext();
    JMXHandle handle = (JMXHandle) super.getJMXHandle();
    if (handle == null) {
      throw new IllegalArgumentException("handle must be specified");
    }

    String objectType = handle.getObjectType();
    String partitionName = null;
    String serverName = null;
    boolean isPartition = false;

    // A handle type other than Server or Partition leaves serverName null for the server lookup
    // below.
    if (objectType.equalsIgnoreCase("Server")) {
      WLSMBeanWrapper serverMBean = JMXMBeanUtils.getMBean(context, handle);
      serverName = serverMBean.getName();
    }
    else if (objectType.equalsIgnoreCase("Partition")) {
      WLSMBeanWrapper partitionMBean = JMXMBeanUtils.getMBean(context, handle);
      serverName = _parentName;
      partitionName = partitionMBean.getName();
      isPartition = true;
    }

    // For a partition, the image directory and timeout defaults come from the parent server named
    // by _parentName.
    WLSMBeanWrapper server = JMXMBeanUtils.getAnyServerMBean(context, serverName);
    WLSMBeanWrapper diagConfig = server.getAttributeMBean("ServerDiagnosticConfig");
    _imageConfigBean = new ImageConfigBean();
    // The server name is stored as the bean's name, and update reads it back as the target server.
    _imageConfigBean.setName(serverName);
    _imageConfigBean.setPartitionName(partitionName);
    _imageConfigBean.setImageDir(diagConfig.getAttributeString("ImageDir"));
    _imageConfigBean.setImageTimeout(diagConfig.getAttributeInt("ImageTimeout"));
  }

  @Override
  public void update(Object obj) {
    String entity = null;
    try {
      WLSModelContext context = getWLSModelContext();
      JMXHandle handle = (JMXHandle) super.getJMXHandle();
      String serverName = _imageConfigBean.getName();
      String partitionName = _imageConfigBean.getPartitionName();
      String imageDir = _imageConfigBean.getImageDir();
      int imageTimeout = _imageConfigBean.getImageTimeout();
      // entity names the target in the generic error message and switches to the partition name
      // once a partition is involved.
      entity = serverName;

      WLSMBeanWrapper serverRuntime = null;
      WLSMBeanWrapper partitionRuntime = null;

      // A lookup failure is only logged and then handled like a missing runtime, so it produces
      // the not-running message instead of an exception.
      try {
        serverRuntime = JMXMBeanUtils.getServerRuntimeMBean(context, serverName);
      }
      catch (Exception e) {
        LOG.severe(e.getMessage(), e);
      }

      if (serverRuntime == null) {
        addMessage(ConsoleMessage.ERROR, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics", "diagnostics.captureimage.servernotrunning"));
        return;
      }

      // An empty partition name counts as none, so the server's own WLDFRuntime is used.
      if (partitionName != null && partitionName.length()>0) {
        entity = partitionName;
        partitionRuntime = serverRuntime.invokeOperationMBean("lookupPartitionRuntime", partitionName);
        if (partitionRuntime == null) {
          addMessage(ConsoleMessage.ERROR, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.captureimage.partitionnotrunning"));
          return;
        }
      }

      WLSMBeanWrapper wldfRuntime = null;
      WLSMBeanWrapper imageRuntime = null;

      if (partitionName != null && partitionName.length()>0) {
        WLSMBeanWrapper wldfPartitionRuntime = partitionRuntime.getAttributeMBean("WLDFPartitionRuntime");
        imageRuntime = wldfPartitionRuntime.getAttributeMBean("WLDFImageRuntime");
      } else {
        wldfRuntime = serverRuntime.getAttributeMBean("WLDFRuntime");
        imageRuntime = wldfRuntime.getAttributeMBean("WLDFImageRuntime");
      }

      // The timeout is boxed to Integer for the MBean invoke, and the directory and timeout come
      // from the form, whose defaults were read from ServerDiagnosticConfig.
      imageRuntime.invokeOperation("captureImage", imageDir, Integer.valueOf(imageTimeout));
      addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.captureimage.success"));
    }
    catch (Exception e) {
      // The console error is queued first, then the failure is rethrown as an EMSystemException
      // that keeps the original as its cause.
      addMessage(ConsoleMessage.ERROR, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "updateaction.errors", new Object[]{ entity }));
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Diagnostic Module Watches and Notification Configuration."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }

}
