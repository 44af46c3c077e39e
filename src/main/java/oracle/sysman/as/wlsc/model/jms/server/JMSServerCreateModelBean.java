/*
 * Backs a popup that creates a JMS server. getDataBean lazily creates the form bean with a
 * generated unique name. update then creates the server under the MBean chosen by the scope
 * selection, and sets its persistent store and a single target when the user picked them.
 */
package oracle.sysman.as.wlsc.model.jms.server;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerTableBean;
import oracle.sysman.as.wlsc.model.jms.JMSCreateModelBeanBase;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This bean backs the JMS Server Create popup.
 */
public class JMSServerCreateModelBean extends JMSCreateModelBeanBase{
  public static final String        BEAN_NAME          = "pageFlowScope.as_wlsc_model_jms_server_JMSServerCreateModelBean";

  private static final Logger       LOG                = Logger.getLogger(JMSServerCreateModelBean.class);
  /**
   * This pattern is handed to the base class through getJMXQueryPattern.
   */
  private static final String JMSSERVER_QUERY = "com.bea:Type=JMSServer";

  private JMSServerTableBean _jmsserverDataBean;

  protected String getUniqueName(){
    // Delegates to the base class, passing the seed key and the bundle used for the default name.
    return super.getUniqueName("jms.server.createjmsserver.name.seed"   /* nls-ok */,
                               "oracle.sysman.as.wlsc.model.rsc.jms");
  }

  @Override
  protected String getJMXQueryPattern(){
    return JMSSERVER_QUERY;
  }


  /**
   *  Initialize the data model.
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

  public JMSServerTableBean getDataBean(){
    // Created on first access and seeded with a generated name; later calls return the same
    // instance.
    if (_jmsserverDataBean == null) {
      _jmsserverDataBean = new JMSServerTableBean();
      _jmsserverDataBean.setName(getUniqueName());
    }
    return _jmsserverDataBean;
  }

  @Override
  public String getScopeHelpMsg(){
    return(BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
        "jms.server.create.scope.desc"));
  }

  @Override
  protected void update(Object context) throws Exception{
    try {
      // locate parent MBean scope
      WLSMBeanWrapper parentMBean =
          getMBeanForCreate(getScopeDataBean().getSelectedScopeMBean());
      JMSServerTableBean dataBean = getDataBean();
      // The store selected in the base class is copied into the data bean before the create, so
      // both attributes set below are read from the data bean.
      dataBean.setSelectedPSStoreMBean(getSelectedPSStoreMBean());

      String command = "createJMSServer";
      // The parent's createJMSServer operation takes only the name. The store and targets are set
      // on the returned MBean afterwards, each only when a selection exists.
      WLSMBeanWrapper jmsServerMBean = parentMBean.invokeOperationMBean(command, dataBean.getName());
      if (dataBean.getSelectedPSStoreMBean() != null) {
        jmsServerMBean.setAttribute("PersistentStore", dataBean.getSelectedPSStoreMBean());
      }

      if (dataBean.getSelectedTargetMBean() != null) {
        // Targets is array-valued, so the one selected target is wrapped in a single-element
        // array.
        jmsServerMBean.setAttribute("Targets", new ObjectName[] {dataBean.getSelectedTargetMBean()});
      }
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  protected boolean showDistributionPolicy(){
    return true;
  }
}
