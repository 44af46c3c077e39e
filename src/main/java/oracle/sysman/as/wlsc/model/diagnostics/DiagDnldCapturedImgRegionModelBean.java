/*
 * Lists the captured diagnostic image files for a server or partition as table rows and streams a
 * selected image to an output stream. getCollection caches the list built by initializeTableData,
 * which chooses its source from the handle's object type and whether the view is in partition
 * scope. Each file name becomes an ImageConfigBean that carries the server and partition names.
 * doDownloadCapImg later reads those names to find the image runtime again and copies the file
 * chunk by chunk. initializeData resets the cached list so the table reloads.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ImageConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ArrayUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class      DiagDnldCapturedImgRegionModelBean extends BaseRegionModelBean {
  private static final Logger LOG = Logger.getLogger(DiagDnldCapturedImgRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
  public static final String BEAN_NAME   = "pageFlowScope.as_wlsc_DiagDnldCapturedImgRegionModelBean";

  /**
   * Cached table rows, where null means not loaded; initializeData and a failed load both reset
   * it.
   */
  private List<ConsoleValueObject> _result = null;
  /**
   * Server name used for partition handles outside partition scope; it must be set before the
   * table is first read.
   */
  private String                   _parentName;

  public void setParentName(String parentName) {
    this._parentName = parentName;
  }

  public String getParentName() {
    return _parentName;
  }

  @Override
  public void initializeData() {
    try {
      super.initializeData();
      _result = null;
    }
    catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  @Override
  public List<ConsoleValueObject> getCollection() throws Exception {
    // On failure a warning is logged, the list initializeTableData had already set is cleared
    // and the error is passed on.
    if (_result == null) {
      try {
        _result = initializeTableData();
      }
      catch (Exception e) {
        LOG.warning("Exception occurred while initializing table data.", e);
        _result = null;
        throw e;
      }
    }
    return _result;
  }

  protected List<ConsoleValueObject> initializeTableData() throws Exception {

    WLSModelContext context = getWLSModelContext();
    _result = new ArrayList<ConsoleValueObject>();
    JMXHandle handle = (JMXHandle) getJMXHandle();
    if (handle == null) {
      throw new IllegalArgumentException("handle must be specified");
    }

    String objectType = handle.getObjectType();
    String partitionName = null;
    String serverName = null;
    String[] images = null;

    // Branch order decides the source. A Server handle always takes the first branch, a Partition
    // handle outside partition scope uses _parentName as the server, and partition scope applies
    // to any remaining type. Any other type outside partition scope leaves images null, giving an
    // empty list.
    if ("Server".equalsIgnoreCase(objectType)) {
      WLSMBeanWrapper serverMBean = JMXMBeanUtils.getMBean(context, handle);
      serverName = serverMBean.getName();
      images = getCapturedImages(context, serverName, partitionName);
    }
    else if (!isPartitionScope() && "Partition".equalsIgnoreCase(objectType)) {
      WLSMBeanWrapper partitionMBean = JMXMBeanUtils.getMBean(context, handle);
      serverName = _parentName;
      partitionName = partitionMBean.getName();
      images = getCapturedImages(context, serverName, partitionName);
    }
    // Partition scope images
    else if (isPartitionScope()) {
        // In partition scope serverName stays null, so these rows carry only a partition name.
        WLSMBeanWrapper partitionMBean = JMXMBeanUtils.getMBean(context, handle);
        partitionName = partitionMBean.getName();
        images = getPartitionUserCapturedImages(context, partitionName);
    }

    // Each file name yields one row: two images on server S give two beans with server S and a
    // null partition.
    if (images != null) {
      for (String fileName : images) {
        ImageConfigBean _imageConfigBean = new ImageConfigBean();
        _imageConfigBean.setZipFileName(fileName);
        _imageConfigBean.setServerName(serverName);
        _imageConfigBean.setPartitionName(partitionName);
        _result.add(_imageConfigBean);
      }
    }
    return _result;
  }

  private String[] getCapturedImages(WLSModelContext context, String serverName, String partitionName) throws Exception {
    WLSMBeanWrapper wldfImgRuntime = JMXWLDFUtils.getWLDFImageRuntimeMBean(context, serverName, partitionName);
    String[] images = wldfImgRuntime.getAttributeStringArray("AvailableCapturedImages");
    return images;
  }

  private String[] getPartitionUserCapturedImages(WLSModelContext context, String partitionName) throws Exception {

      // Starting from an empty array means an empty runtime list returns a zero-length array
      // rather than null. Each runtime's images are combined into the result through
      // ArrayUtils.copyArrays.
      String[] capturedImages = new String[0];
      List<WLSMBeanWrapper> imageRuntimes = JMXWLDFUtils.getWLDFPartitionImageRuntimeMBeans(context, getMasConn(), partitionName);
      for (WLSMBeanWrapper imageRuntime : imageRuntimes) {

          String[] images = imageRuntime.getAttributeStringArray("AvailableCapturedImages");
          capturedImages = ArrayUtils.copyArrays(capturedImages, images);
      }
      return capturedImages;
  }

  /**
   * Download the captured image file.
   *
   * @param fcontext FacesContext.
   * @param out      OutputStream.
   */
  public void doDownloadCapImg(FacesContext fcontext, OutputStream out, ImageConfigBean imageConfigBean) {

    WLSModelContext context = getWLSModelContext();
    FileInputStream inStream = null;

    try {
      //Get table selected MBean and extract values
      String serverName = imageConfigBean.getServerName();
      String partitionName = imageConfigBean.getPartitionName();;
      String imageName = imageConfigBean.getZipFileName();
      WLSMBeanWrapper wldfImgRuntime = null;
      if (isPartitionScope()) {
          // partition scope: the image runtime is looked up through the MAS connection
          wldfImgRuntime = JMXWLDFUtils.getWLDFPartitionImageRuntimeMBean(context, getMasConn(), imageName, partitionName);
      } else {
          wldfImgRuntime = JMXWLDFUtils.getWLDFImageRuntimeMBean(context, serverName, partitionName);
      }
      // openImageDataStream returns a string handle, and each getNextImageDataChunk call on it
      // yields the next block until null or an empty array ends the loop.
      String handle = (String)wldfImgRuntime.invokeOperation("openImageDataStream", imageName, null);
      // The caller's stream is wrapped, then flushed but not closed, so closing out is left to the
      // caller.
      BufferedOutputStream writer = new BufferedOutputStream(out);
      byte[] bytes = null;
      while (true) {
        bytes = (byte[]) wldfImgRuntime.invokeOperation("getNextImageDataChunk", handle);
        if (bytes == null || bytes.length <= 0) {
          break;
        }
        writer.write(bytes);
      }
      writer.flush();

      if (inStream != null) GeneralUtil.saveToOutputStream(inStream, out);

    }
    catch (Exception e) {
      LOG.warning("Failed in exporting the metadata.", e);
      // RuntimeExceptions propagate unchanged, while checked exceptions are wrapped so the method
      // needs no throws clause.
      if (RuntimeException.class.isAssignableFrom(e.getClass())) {
        throw (RuntimeException) e;
      }
      throw new RuntimeException("Failed in exporting metadata documents.", e);
    }
    finally {
      if (inStream != null) {
        try {
          inStream.close();
        }
        catch (Exception e) {
          // ignore Exception.
        }
      }
    }
  }
}
