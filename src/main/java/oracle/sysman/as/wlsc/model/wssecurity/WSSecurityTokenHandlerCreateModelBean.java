/*
 * Creates a new Web Service security token handler under the domain's security MBean. getDataBean
 * creates the form bean on first use, preset with a generated name. isUniqueName reports whether a
 * name is free by calling a lookup operation on the security MBean, and it keeps that MBean's
 * ObjectName after the first check so later checks skip the lookup by handle. update invokes the
 * create operation with the bean's name and then sets class name, token type and handling order on
 * the returned MBean.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceTokenHandlerBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WSSecurityTokenHandlerCreateModelBean extends BaseTxModelBean {

  private static final Logger LOG =
    Logger.getLogger(WSSecurityTokenHandlerCreateModelBean.class);
  /**
   * Page flow scoped lookup name, built from the class name with dots replaced by underscores.
   */
  public static final String BEAN_NAME =
    "pageFlowScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTokenHandlerCreateModelBean";
    
  /**
   * Security MBean operation returning the handler with a given name; isUniqueName treats a null
   * result as a free name.
   */
  private static final String MBEAN_OP_LOOKUP_BY_NAME =
    "lookupWebserviceTokenHandler";
    
  private static final String MBEAN_ATTRIBUTE_CLASSNAME = "ClassName";
  private static final String MBEAN_ATTRIBUTE_TOKENTYPE = "TokenType";
  private static final String MBEAN_ATTRIBUTE_HANDLINGORDER =
    "HandlingOrder"; 
  /**
   * Security MBean operation that creates a handler from a name; update casts its result to
   * WLSMBeanWrapper.
   */
  private static final String MBEAN_OP_CREATE = "createWebserviceTokenHandler";
  /**
   * Form bean, created and given a generated name on first getDataBean call.
   */
  private DomainWebServiceTokenHandlerBean _dataBean;

  /**
   * ObjectName of the security MBean, null until the first isUniqueName call sets it.
   */
  private ObjectName _domainMBean;

  /**
   * Base initialization failures are logged only, so the bean stays usable; the form bean does not
   * depend on this step.
   */
  @Override
  @PostConstruct
  public void initializeData() {
    try {
      super.initializeData();
    } catch (Exception e) {
      LOG.warning("Exception occurs during initializeData", e);
    }
  }

  /**
   * Later calls return the same instance, so values set on it are the ones update reads. The first
   * call also fetches a generated name, which may contact the MBean.
   */
  public DomainWebServiceTokenHandlerBean getDataBean() {
    if (_dataBean == null) {
      _dataBean = new DomainWebServiceTokenHandlerBean();
      _dataBean.setTokenHandlerName(this.getUniqueName());
    }
    return _dataBean;
  }

  //Overriden to ensure uniqueness of the new Token Handler name.
  @Override
  protected boolean isUniqueName(String name) {
    // The first check finds the MBean by handle and keeps its ObjectName. Later checks wrap that
    // ObjectName on the context's domain edit connection.
    try {
      WLSMBeanWrapper webServiceSecurityMBean = null;
      //This is done to avoid doing a lookup for an mbean every time when a new name is checked
      if (_domainMBean == null) {
        webServiceSecurityMBean  =
              JMXMBeanUtils.getMBean(_getContext(), _getHandle());
       _domainMBean = webServiceSecurityMBean.getObjectName();
       
      } else {
        webServiceSecurityMBean = new WLSMBeanWrapper(_getContext().getDomainEditMBeanServerConnection(), _domainMBean);    
      }
      // A null lookup result means no handler has that name, so the name counts as unique.
      return webServiceSecurityMBean.invokeOperation(MBEAN_OP_LOOKUP_BY_NAME,name) == null; 
    } catch (Exception e) {
        // Any failure, including a failed lookup, is rethrown as an unchecked EMSystemException,
        // so a failed check reports neither taken nor free.
        throw new EMSystemException(
             MessageType.ERROR, new LocalizedMessage("Exception while checking Unique Token Handler name."),
                new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Passes the message key of the name seed and the resource bundle that holds it to the base
   * generator.
   */
  protected String getUniqueName() {
      return super.getUniqueName("wss.tokenhandler.create.name.seed",
                             "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
  }

  private WLSModelContext _getContext() {
    BulkMBeanServerConnection bulkRuntimeConn =
      new BulkMBeanServerConnection(getMasConn());
    WLSModelContext context = getWLSModelContext();
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    return context;
  }

  private JMXHandle _getHandle() {
    return (JMXHandle) getJMXHandle();
  }

  /**
  * Create operation to be executed.     
  */
  @Override
  protected void update ( Object context) throws Exception {
      long start = System.currentTimeMillis();

      WLSMBeanWrapper webServiceSecurityMBean =
                JMXMBeanUtils.getMBean(_getContext(), _getHandle());
      // The handler is created with the name held in the form bean, then configured through the
      // returned wrapper.
      WLSMBeanWrapper wssCredentialProviderMBean =
              (WLSMBeanWrapper)webServiceSecurityMBean.invokeOperation(MBEAN_OP_CREATE,
                                           getDataBean().getTokenHandlerName());
      //Set the desired attributes
      if (null != getDataBean().getClassName()) {
         // Class name and token type are set only when non-null; otherwise those attributes stay
         // as the create operation left them.
         wssCredentialProviderMBean.setAttribute(MBEAN_ATTRIBUTE_CLASSNAME,
                                                getDataBean().getClassName());
      
      }
    
      if (null != getDataBean().getTokenType()) {
        wssCredentialProviderMBean.setAttribute(MBEAN_ATTRIBUTE_TOKENTYPE,
                                                getDataBean().getTokenType());
      
      }
      // Handling order is always written, whatever value the form bean holds.
      wssCredentialProviderMBean.setAttribute(MBEAN_ATTRIBUTE_HANDLINGORDER,
                                               getDataBean().getHandlingOrder());    
      LOG.fine("Creating/Updating the WSS  Token Handler info  took: " +
                (System.currentTimeMillis() - start));
   }
}
