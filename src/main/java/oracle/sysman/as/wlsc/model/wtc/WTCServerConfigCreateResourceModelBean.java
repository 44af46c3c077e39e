package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigResourcesTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class provides the methods to create a WTC Resources MBean.
 * 
 */
public class WTCServerConfigCreateResourceModelBean extends BaseTxModelBean
{
  private final static Logger LOG = Logger
      .getLogger(WTCServerConfigCreateResourceModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * A name to use with JSF ManagedBean or ManagedProperty annotations
   */
  public final static String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerConfigCreateResourceModelBean";

  private WTCServerConfigResourcesTableBean _newResourceBeanForCreate;

  public WTCServerConfigCreateResourceModelBean()
  {
  }

  /**
   * @return the bean if the user has already made changes to it on the create new WTC Resources page.
   *         Otherwise a new WTCServerConfigResourcesTableBean.
   */
  public WTCServerConfigResourcesTableBean getNewResourceBeanForCreate()
  {
    // Created only on first access and kept afterwards, so later calls return the same instance
    // with the user's edits intact.
    if (_newResourceBeanForCreate == null)
    {
      _newResourceBeanForCreate = new WTCServerConfigResourcesTableBean();
      // Every new bean starts with this fixed default name; whatever name the bean holds when
      // update() runs is the one passed to createWTCResources.
      _newResourceBeanForCreate.setName("WTCResource-" + "0");
    }
    return _newResourceBeanForCreate;
  }

  /**
   * update the MBean on the underlying WLS instance by invoking WTCServer.createWTCResources()
   * and use the returned MBean to set values for the various attributes of the new MBean
   */
  @Override
  public void update(Object context) throws Exception
  {

    try
    {
      // first invoke the createXXX operation
      Handle hdlRoot = getJMXHandle();
      WLSModelContext ctx = getWLSModelContext();
      WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(ctx, (JMXHandle) hdlRoot);

      // The resource MBean has to exist before any attribute can be set on it, so creation comes
      // first and the attributes are set on the MBean the operation returns.
      WLSMBeanWrapper resourceMBean = wtcServerMBean.invokeOperationMBean(
          "createWTCResources", _newResourceBeanForCreate.getName());

      // for all the non-empty string attributes, set the value
      if (notEmpty(_newResourceBeanForCreate.getFldTbl16Classes()))
        resourceMBean.setAttribute("FldTbl16Classes",
            _newResourceBeanForCreate.getFldTbl16Classes().split(","));
      // Each class-list field is comma-separated text sent as a String array: "A,B" becomes
      // {"A","B"}. split does not trim, so "A, B" yields " B" with its leading space.
      if (notEmpty(_newResourceBeanForCreate.getFldTbl32Classes()))
        resourceMBean.setAttribute("FldTbl32Classes",
            _newResourceBeanForCreate.getFldTbl32Classes().split(","));
      if (notEmpty(_newResourceBeanForCreate.getViewTbl16Classes()))
        resourceMBean.setAttribute("ViewTbl16Classes",
            _newResourceBeanForCreate.getViewTbl16Classes().split(","));
      if (notEmpty(_newResourceBeanForCreate.getViewTbl32Classes()))
        resourceMBean.setAttribute("ViewTbl32Classes",
            _newResourceBeanForCreate.getViewTbl32Classes().split(","));
      if (notEmpty(_newResourceBeanForCreate.getAppPassword()))
        resourceMBean.setAttribute("AppPassword",
            _newResourceBeanForCreate.getAppPassword());
      if (notEmpty(_newResourceBeanForCreate.getAppPasswordIV()))
        resourceMBean.setAttribute("AppPasswordIV",
            _newResourceBeanForCreate.getAppPasswordIV());
      if (notEmpty(_newResourceBeanForCreate.getTpUsrFile()))
        resourceMBean.setAttribute("TpUsrFile",
            _newResourceBeanForCreate.getTpUsrFile());
      if (notEmpty(_newResourceBeanForCreate.getRemoteMBEncoding()))
        resourceMBean.setAttribute("RemoteMBEncoding",
            _newResourceBeanForCreate.getRemoteMBEncoding());
      // The bean getter is getMbEncodingMapFile, but the MBean attribute name is
      // MBEncodingMapFile.
      if (notEmpty(_newResourceBeanForCreate.getMbEncodingMapFile()))
        resourceMBean.setAttribute("MBEncodingMapFile",
            _newResourceBeanForCreate.getMbEncodingMapFile());
    }
    catch (Exception e)
    {
      // A failure in the create call or in any attribute set is rethrown as an EMSystemException
      // that carries the original message and cause.
      throw new EMSystemException(MessageType.ERROR,
          new LocalizedMessage("Error creating Foreign Server resourceMBean."), new LocalizedMessage(
              e.getMessage()), e);
    }

  }

  /**
   * Returns true if the given string is non-null & has more than zero non-whitespace characters.
   */
  private boolean notEmpty(String strValue)
  {
    // A whitespace-only value counts as empty, so "  " is never sent to the MBean and that
    // attribute is simply not set.
    if (strValue != null && strValue.trim().length() > 0)
    {
      return true;
    }
    return false;
  }
}
