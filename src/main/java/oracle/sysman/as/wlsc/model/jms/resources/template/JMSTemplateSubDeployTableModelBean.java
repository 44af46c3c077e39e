/*
 * Builds the table rows for a JMS template's subdeployments (its GroupParams children) and names
 * the MBean operation used to delete them. initializeTableData first points the model context at a
 * bulk-prefetching wrapper around the management connection, then loads the template MBean from
 * the page handle. It turns each group param into a row bean holding that group param's own
 * handle, its subdeployment name and, when set, its error destination name. getDeleteOperationName
 * returns "destroyGroupParams", the counterpart of the "createGroupParams" operation used on the
 * create page.
 */
package oracle.sysman.as.wlsc.model.jms.resources.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTemplateGroupParamsTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseTableModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/*
 * This is ADF JSF model bean class for the JMS subdeployment Extension page.
 */
public class JMSTemplateSubDeployTableModelBean extends JMSResourceBaseTableModelBean
{

  private static final Logger LOG =
    Logger.getLogger(JMSTemplateSubDeployTableModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /** Managed Bean Name for this model bean class. */
  public static final String BEAN_NAME = "pageFlowScope." + "as_wlsc" +
                                         "_JMSTemplateSubDeployTableModelBean";

  private Map _parentKeyAttr;

  /**
   * Default constructor.
   */
  public JMSTemplateSubDeployTableModelBean()
  {
  }

  @Override
  public Map getParentKeyAttr()
  {
    return _parentKeyAttr;
  }

  @Override
  protected List <ConsoleValueObject>  initializeTableData() throws Exception
  {
    long start = System.currentTimeMillis();
    // Timing messages are logged at info level, but only when fine logging is enabled.
    if (LOG.isFineEnabled())    
    LOG.info("_initializeTableData start.");
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());

    WLSModelContext context = getWLSModelContext();
    // This must happen before getMBean below, so that the template and its group params are read
    // through the bulk connection.
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    if (LOG.isFineEnabled())    
    LOG.info("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    
    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSMBeanWrapper template;
    WLSMBeanWrapper groupParam;

    template = JMXMBeanUtils.getMBean(context, handle);
    WLSMBeanWrapper[] groupParams  = template.getAttributeMBeanArray("GroupParams");
    List <ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();
    JMSTemplateGroupParamsTableBean tableBean;
    // A template with no group params gives an empty list and an empty table.
    for (int i=0; i<groupParams.length; i++) {
      groupParam = groupParams[i];
      // Each row gets a handle built from its group param's object name, so row actions target
      // that group param and not the template.
      tableBean = new JMSTemplateGroupParamsTableBean();
      // set the handle to use the object name of the group param bean
      tableBean.setHandle(new JMXHandle(groupParam.getObjectName()));         
      tableBean.setSubDeploymentName(groupParam.getAttributeString("SubDeploymentName"));
      // the error destination may be unset
      WLSMBeanWrapper errorDest = groupParam.getAttributeMBean("ErrorDestination");
      // When no error destination is set, the row's error destination is left unset.
      if (errorDest != null) {
        tableBean.setErrorDestination(errorDest.getName());
      }
      result.add(tableBean);
    }                        
    return result;
  }

  @Override
  protected String getDeleteOperationName() {
    // This is the delete counterpart of the "createGroupParams" operation used when a
    // subdeployment is created.
    return "destroyGroupParams";
  }
}
