/*
 * Loads a JMS JDBC store's configuration from its MBean into a config bean for a UI region, and
 * writes edited values back. initializeData runs the base setup and then the fetch, and the getter
 * repeats the fetch if the bean is still null. The fetch copies the MBean properties and records
 * the current data source name. It also lists the data sources of the store's parent scope as
 * choices. update resolves the chosen data source by name, sets it on the store if found, and then
 * pushes the remaining properties from the same bean.
 */
package oracle.sysman.as.wlsc.model.jms.stores;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.stores.JMSJDBCStoreConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXJDBCUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 *  Region model bean used to display and update configurations for a JMS JDBC Store
 */
public class JDBCStoreConfigRegionModelBean extends BaseRegionTxModelBean {

  private static final Logger TMLOG = Logger.getLogger(JDBCStoreConfigRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");

  public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_jms_stores_JDBCStoreConfigRegionModelBean";
  
  /**
   * Shared by fetch, getter and update; update reads the user's edits from it, so a fetch must
   * have run first.
   */
  private JMSJDBCStoreConfigBean _jMSJDBCStoreConfigBean;

  @Override
  public void initializeData() {
    try {
      super.initializeData();
      _fetchJMSJDBCStoreConfigBean();
    } catch (Exception exception) {
      TMLOG.severe(exception.getMessage(), exception);
    }
    
  }

  /**
   * Gets the JMS JDBC Store bean
   * @return JMS JDBC Store bean
   * @throws Exception
   */
  public JMSJDBCStoreConfigBean getJMSJDBCStoreConfigBean() throws Exception {
    // Lazy retry; unlike initializeData, exceptions from this fetch reach the caller.
    if (_jMSJDBCStoreConfigBean == null) {
      _fetchJMSJDBCStoreConfigBean();
    }
    return _jMSJDBCStoreConfigBean;
  }

  
  /*
   * Helper method for getting the bean for the JMS JDBC Store Config(Called from intitalizeData())
   */
  private void _fetchJMSJDBCStoreConfigBean() throws Exception {

    WLSModelContext context = this.getWLSModelContext();
    JMXHandle handle = (JMXHandle) this.getJMXHandle();
    // Reject a missing handle before any JMX lookup.
    if (handle == null) {
      throw new IllegalArgumentException("handle must be specified");
    }
    //--> Log Parameters
    if (TMLOG.isFineEnabled()) {
      TMLOG.fine("JDBCStoreConfigRegionModelBean._fetchJMSJDBCStoreConfigBean() called for handle " + handle);
    }

    WLSMBeanWrapper jdbcStoreMBean = JMXMBeanUtils.getMBean(context, handle);
    _jMSJDBCStoreConfigBean = new JMSJDBCStoreConfigBean();
    // The bean's handle is rebuilt from the resolved MBean's ObjectName rather than reusing the
    // region's handle.
    _jMSJDBCStoreConfigBean.setHandle(new JMXHandle(jdbcStoreMBean.getObjectName()));

    JMXMBeanUtils.fetchProperties(context, _jMSJDBCStoreConfigBean, jdbcStoreMBean);

    //set the dataSource name on the bean
    WLSMBeanWrapper dataSource = jdbcStoreMBean.getAttributeMBean("DataSource");
    // With no DataSource attribute the name is "" rather than null.
    String name = (dataSource != null) ? dataSource.getName() : "";
    _jMSJDBCStoreConfigBean.setDataSourceName(name);

    // Fill in the DataSourceOptions for UI
    WLSMBeanWrapper scopeMBean = jdbcStoreMBean.getAttributeMBean("Parent");
    List<LabelValueBean> dataSourceOptions = new ArrayList<LabelValueBean>();
    // Label and value are both the data source name, e.g. "ds1" becomes ("ds1", "ds1"), so a
    // selected option maps straight to dataSourceName.
    for (WLSMBeanWrapper dataSource2 : JMXJDBCUtils.getGlobalDataSources(scopeMBean, false)) {
      String dsName = dataSource2.getName();
      dataSourceOptions.add(new LabelValueBean(dsName, dsName));
    }
    _jMSJDBCStoreConfigBean.setDataSourceOptions(dataSourceOptions);

  }

  @Override
  public void update(Object context) throws Exception {
    try {
      updateJMSJDBCStoreConfigBean();
    }
    catch (Exception exception) {
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Multi Data Source configuration."),
          new LocalizedMessage(exception.getMessage()), exception);
    }
  }

  @SuppressWarnings("cast")
  private void updateJMSJDBCStoreConfigBean() throws Exception {
    Handle handle = this.getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper jdbcStoreMBean = JMXMBeanUtils.getMBean(context, (JMXHandle) handle);

    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);

    //update the data source
    String dsName = _jMSJDBCStoreConfigBean.getDataSourceName();
    // Resolved by name on the domain MBean; if no resource matches, DataSource on the store is
    // left unchanged.
    WLSMBeanWrapper dataSource = domainMBean.invokeOperationMBean("lookupJDBCSystemResource", dsName);
    if (dataSource != null) {
      jdbcStoreMBean.setAttribute("DataSource", dataSource);
    }
    
    // Pushes the other edited properties after the data source has been handled.
    JMXMBeanUtils.updateProperties(context, jdbcStoreMBean, _jMSJDBCStoreConfigBean);
  }
}
