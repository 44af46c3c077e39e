/*
 * Backs the page flow that creates a path service. It proposes a unique default name, lists
 * targets based on the chosen persistent store, and accepts only cluster-targeted stores. On
 * update it invokes createPathService on the selected scope MBean, sets the store, then either
 * targets the new MBean (global resource) or makes the chosen store a singleton that always
 * migrates. Target choices are cached until refreshJMSServerTargetSelects clears them.
 */
package oracle.sysman.as.wlsc.model.jms.pathservice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.TargetedBean;
import oracle.sysman.as.wlsc.model.cvo.jms.pathservice.JMSPathServiceTableBean;
import oracle.sysman.as.wlsc.model.jms.JMSCreateModelBeanBase;
import oracle.sysman.as.wlsc.model.ps.JMXPSStoreUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSPathServiceCreateModelBean extends JMSCreateModelBeanBase {

  public static final String BEAN_NAME ="pageFlowScope.as_wlsc_model_jms_pathservice_JMSPathServiceCreateModelBean";
  private static final Logger LOG = Logger.getLogger(JMSPathServiceCreateModelBean.class);
  private static final String PATHSERVICE_QUERY = "com.bea:Type=PathService";


  /**
   * Created on first access with a generated name; it holds the name, store and target chosen on
   * the page.
   */
  private JMSPathServiceTableBean _pathServiceDataBean;
  //WLSTargets SelectOneChoice
  private Object _targetSelects;


  /**
   * Passes the name seed key and bundle to the base overload, which produces the unique name.
   */
  protected String getUniqueName() {
    return super.getUniqueName("jms.pathservice.createpathservice.name.seed",
                               "oracle.sysman.as.wlsc.model.rsc.jms");
  }

  @Override
  protected String getJMXQueryPattern() {
    return PATHSERVICE_QUERY;
  }

  /**
   * Initializes bean data
   */
  @Override
  @PostConstruct
  public void initializeData(){
    // A failure is only logged at warning level, so the bean stays usable.
    try{
      super.initializeData();
    }catch (Exception e) {
      LOG.warning("Exception occurs during initializeData", e);
    }
  }


  /**
   * The first call fixes the default name; later calls return the same bean with any user edits.
   */
  public JMSPathServiceTableBean getDataBean() {
    if(_pathServiceDataBean == null) {
      _pathServiceDataBean = new JMSPathServiceTableBean();
      _pathServiceDataBean.setName(getUniqueName());
    }
    return _pathServiceDataBean;
  }

  @Override
  public String getScopeHelpMsg() {
    return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg","jms.pathservice.create.scope.desc");
  }


  @Override
  public Object getJMSServerTargetSelects() {
    // Built once and reused until refreshJMSServerTargetSelects resets it to null.
    if(_targetSelects == null){
      try {
        ObjectName psstoreMBean = getSelectedPSStoreMBean();

        List<String> labels = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();

   
       // targets of the selected store, or all path service targets when none applies
       Collection<TargetedBean> targets;
       // Without a selected store, every path service target is offered (null is passed as the
       // first argument).
       if(psstoreMBean == null){
          targets =  JMXDeploymentUtils.getPathServiceTargets(null,getWLSModelContext());
       }else{
          targets =  JMXDeploymentUtils.getPathServiceTargetsFromStore(new WLSMBeanWrapper(getEditMBeanConnection(), psstoreMBean));
        }
        // A store that yields no targets falls back to the full list as well.
        if(targets == null || targets.isEmpty()){
          targets =  JMXDeploymentUtils.getPathServiceTargets(null,getWLSModelContext());
        } 
        // Clearing the selection first makes the first target in the loop the default; with no
        // targets it stays null.
        getDataBean().setSelectedTargetMBean(null);
        for(TargetedBean target: targets){
          labels.add(target.getName());
          // The option value is the target's config MBean name, while its label is the target
          // name.
          ObjectName mbean = WLSUtils.getConfigMBeanName(target.getTargetMBean());
          values.add(mbean);
          if(getDataBean().getSelectedTargetMBean() == null){
             getDataBean().setSelectedTargetMBean(mbean);
          }
        }
        // Any exception is logged and leaves the cache null, so the next call tries again.
        _targetSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
      }catch(Exception e) {
        LOG.warning(e.getMessage(), e);
      }
    }
    return _targetSelects;  
  }

  @Override
  public void refreshJMSServerTargetSelects(){
    _targetSelects = null;
  }


  @Override
  protected boolean isValidPSStore(ObjectName psstoreMBean) {
    // Only stores targeted to a cluster are valid
    WLSMBeanWrapper storeMBean = new WLSMBeanWrapper(getEditMBeanConnection(), psstoreMBean);
    // Stores not targeted to a cluster are rejected.
    return JMXPSStoreUtils.isClusterTargeted(storeMBean);
  }


  @Override
  protected String getDefaultStoreLabel() {
    return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms","jms.pathservice.createpathservice.defaultstore");
  }

  @Override
  protected void update(Object context) throws Exception {
    try{
      MBeanServerConnection conn = getEditMBeanConnection();
      // parent is the selected scope
      WLSMBeanWrapper parentMBean = new WLSMBeanWrapper(conn, getScopeDataBean().getSelectedScopeMBean());
      JMSPathServiceTableBean dataBean = getDataBean(); 

      // The current store choice is copied into the data bean before creation, so the attribute
      // steps below read it from there.
      dataBean.setSelectedPSStoreMBean(getSelectedPSStoreMBean());
      // commit creation
      String command = "createPathService";
      WLSMBeanWrapper pathServiceMBean = parentMBean.invokeOperationMBean(command, dataBean.getName());
      // assign other attributes:
      if(dataBean.getSelectedPSStoreMBean() != null){
        // Without a selected store, the PersistentStore attribute is left at its default.
        pathServiceMBean.setAttribute("PersistentStore", dataBean.getSelectedPSStoreMBean());
      }
      // A global resource gets only a target, and only if one is selected. Otherwise the selected
      // store itself is modified, when one is selected.
      if ( isGlobalResource() ) {
        // The target comes from the selection made while the target choices were built, which
        // defaults to the first listed target.
        if(dataBean.getSelectedTargetMBean() != null){
          pathServiceMBean.setAttribute("Targets", new ObjectName[]{dataBean.getSelectedTargetMBean()});
        }
      }else if(dataBean.getSelectedPSStoreMBean() != null){
        // make the store a singleton that always migrates
        WLSMBeanWrapper store = JMXMBeanUtils.getMBean(conn, dataBean.getSelectedPSStoreMBean());
        // Together these make the store a single instance that migrates on failure; a confirmation
        // message then reports that the store was changed.
        store.setAttribute("DistributionPolicy", "Singleton");
        store.setAttribute("MigrationPolicy","Always");
        // informational message (severity 0)
        addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg","jms.server.createpathservice.attributes.modified"));
      }

    }catch(Exception e){
      throw e;
    }
  }

}
