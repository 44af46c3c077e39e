package oracle.sysman.as.wlsc.model.deployment.webapp;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webapp.MonitorJaxRsApplicationBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JaxRsUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The model bean for the JAX-RS web service table of web application
 * monitoring page.
 * 
 */
public class WebAppMntrJaxRsTblModelBean extends BaseTableModelBean {

  /** Logger instance */
  private static final Logger LOG = Logger.getLogger(
      WebAppMntrJaxRsTblModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME =
      "viewScope.oracle_sysman_as_wlsc_model_deployment_webapp_WebAppMntrJaxRsTblModelBean";

  /* Rows of the JAX-RS table */
  private List<MonitorJaxRsApplicationBean> _rows = null;

  /**
   * Initialize data into this bean.
   */
  @Override
  @PostConstruct
  public void initializeData() {

    try {
      super.initializeData();

      // Data is fetched eagerly at construction. On failure the error is logged and _rows stays
      // null, so getCollection tries again.
      _fetchJaxRsData();
    }
    catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }

  }

  /**
   * Method to be called by table bean to get collection of rows List<Object> to
   * populate table
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception {
    if (_rows == null) {
      _fetchJaxRsData();
    }

    // A new list is returned, so callers cannot change the cached rows. It also widens the element
    // type to ConsoleValueObject.
    List<ConsoleValueObject> rows = new ArrayList<ConsoleValueObject>(_rows);

    return rows;
  }
  
  /**
   * Fetch the JAX-RS data and pass into the collection 
   * @throws Exception
   */
  private void _fetchJaxRsData() throws Exception {
    Handle handle = getJMXHandle();

    // set bulk connections in WLSModelContext.
    BulkMBeanServerConnection bulkRuntimeConn =
        new BulkMBeanServerConnection(getMasConn());
    BulkMBeanServerConnection bulkEditConn =
        new BulkMBeanServerConnection(getEditMBeanConnection());

    WLSModelContext context = getWLSModelContext();
    // Both bulk connections must be in the context before JaxRsUtils reads through it. They remain
    // set on the context after this method returns.
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    context.setDomainEditMBeanServerConnection(bulkEditConn);

    _rows =
        JaxRsUtils.getMonitorJaxRsApplicationBeans(context, handle,
            getTargetName(), getTargetType());
  }
}
