/*
 * Loads a replicated JMS store's configuration from its MBean into a config bean for a UI region,
 * and writes edited values back. initializeData runs the base setup and then the fetch, and the
 * getter repeats the fetch while the bean is null. update re-resolves the MBean from the region's
 * JMX handle and pushes every property from the same bean, so a fetch must come first.
 */
package oracle.sysman.as.wlsc.model.jms.stores;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.stores.JMSReplicatedStoreConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 *  Region model bean used to display and update configurations for a Replicated Store
 */
public class ReplicatedStoreConfigRegionModelBean extends BaseRegionTxModelBean {

  private static final Logger TMLOG = Logger.getLogger(ReplicatedStoreConfigRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");

  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_ReplicatedStoreConfigRegionModelBean";
  
  /**
   * Holds the values shown and edited in the UI; null until a fetch creates it.
   */
  private JMSReplicatedStoreConfigBean _jMSReplicatedStoreConfigBean;

  @Override
  public void initializeData() {
    try {
      super.initializeData();
      _fetchJMSReplicatedStoreConfigBean();
    } catch (Exception exception) {
      // Errors are only logged, so a failed fetch can leave the field null for the getter to
      // retry.
      TMLOG.severe(exception.getMessage(), exception);
    }
    
  }

  /**
   * Gets the Replicated Store bean
   * @return Replicated Store bean
   * @throws Exception
   */
  public JMSReplicatedStoreConfigBean getJMSReplicatedStoreConfigBean() throws Exception {
    if (_jMSReplicatedStoreConfigBean == null) {
      // Unlike initializeData, exceptions from this retry propagate to the caller.
      _fetchJMSReplicatedStoreConfigBean();
    }
    return _jMSReplicatedStoreConfigBean;
  }

  
  /*
   * Helper method for getting the bean for the Replicated Store(Called from intitalizeData())
   */
  private void _fetchJMSReplicatedStoreConfigBean() throws Exception {

    WLSModelContext context = this.getWLSModelContext();
    JMXHandle handle = (JMXHandle) this.getJMXHandle();
    // Fail fast before any JMX lookup when the region has no handle.
    if (handle == null) {
      throw new IllegalArgumentException("handle must be specified");
    }
    //--> Log Parameters
    if (TMLOG.isFineEnabled()) {
      TMLOG.fine("JMSFileStoreConfigAction called for handle " + handle);
    }

    WLSMBeanWrapper replicatedStoreMBean = JMXMBeanUtils.getMBean(context, handle);
    _jMSReplicatedStoreConfigBean = new JMSReplicatedStoreConfigBean();
    // The handle stored on the bean comes from the resolved MBean's ObjectName.
    _jMSReplicatedStoreConfigBean.setHandle(new JMXHandle(replicatedStoreMBean.getObjectName()));

    JMXMBeanUtils.fetchProperties(context, _jMSReplicatedStoreConfigBean, replicatedStoreMBean);

  }

  @Override
  public void update(Object context) throws Exception {
    try {
      updateJMSReplicatedStoreConfigBean();
    }
    catch (Exception exception) {
      // The original exception's message becomes the detail text and the exception itself the
      // cause.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Replicated store configuration."),
          new LocalizedMessage(exception.getMessage()), exception);
    }
  }

  @SuppressWarnings("cast")
  private void updateJMSReplicatedStoreConfigBean() throws Exception {
    Handle handle = this.getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    // The MBean is looked up again from the handle instead of relying on the one read during the
    // fetch.
    WLSMBeanWrapper replicatedStoreMBean = JMXMBeanUtils.getMBean(context, (JMXHandle) handle);

    JMXMBeanUtils.updateProperties(context, replicatedStoreMBean, _jMSReplicatedStoreConfigBean);
  }
}
