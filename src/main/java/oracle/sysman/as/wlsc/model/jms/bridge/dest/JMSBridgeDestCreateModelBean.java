/*
 * Backs the form that creates a JMS bridge destination. The data bean is built lazily, with a
 * generated unique name and the XA adapter JNDI name preselected. The adapter choice list pairs
 * that XA value with a non-transactional one and is cached once it has been built. On update, the
 * scope the user selected yields the parent MBean, the create operation runs there, and each
 * non-empty entered field is then copied onto the new destination MBean.
 */
package oracle.sysman.as.wlsc.model.jms.bridge.dest;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.jms.bridge.dest.JMSBridgeDestTableBean;
import oracle.sysman.as.wlsc.model.jms.JMSCreateModelBeanBase;
import oracle.sysman.as.wlsc.model.jms.bridge.JMSBridgeCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * <p>
 * The JMS Bridge Destination Create modelbean
 * </p>
 */
public class JMSBridgeDestCreateModelBean extends JMSCreateModelBeanBase
{
  /** The model bean name. */
  public static final String      BEAN_NAME            = "pageFlowScope.as_wlsc_model_jms_bridge_dest_JMSBridgeDestCreateModelBean";

  private static final Logger     LOG                  = Logger
                                                           .getLogger(JMSBridgeCreateModelBean.class);

  /** The Query String to get the Bridge Dests */
  private static final String     BRIDGE_DEST_QUERY    = "com.bea:Type=JMSBridgeDestination";

  /** The bean to retrieve the user entered data */
  private JMSBridgeDestTableBean  _bridgeDestDataBean;

  /** the selected pick list */
  private ArrayList<ObjectName>   _selcetedTargets;

  private Object                  _adaptorJNDINameSelects;

  /**
   * The base class builds the name from this seed key in the bridge resource bundle; it is called
   * only when the data bean is first created.
   */
  protected String getUniqueName()
  {
    return super.getUniqueName("bridge.createjmsbridgedestination.name.seed",
        "oracle.sysman.as.wlsc.model.rsc.bridge");
  }

  /**
   * Tells the base class to work with bridge destination MBeans.
   */
  @Override
  protected String getJMXQueryPattern()
  {
    return BRIDGE_DEST_QUERY;
  }

  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      // Failures are only logged as warnings, so the page can still render.
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs during initializeData", e);
    }
  }

  public JMSBridgeDestTableBean getDataBean()
  {
    // The bean is created on the first call only, and later calls return the same instance, so
    // values the user has entered are kept.
    if (_bridgeDestDataBean == null)
    {
      _bridgeDestDataBean = new JMSBridgeDestTableBean();
      _bridgeDestDataBean.setName(getUniqueName());
      // This default is the same string as the first option's value below, so the XA choice shows
      // as selected.
      _bridgeDestDataBean.setAdapterJNDIName("eis.jms.WLSConnectionFactoryJNDIXA");
    }
    return _bridgeDestDataBean;
  }

  @Override
  public String getScopeHelpMsg()
  {
    return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
        "jms.bridge.dest.create.scope.desc");
  }

  public Object getAdaptorJNDINameSelects()
  {
    // A built list is reused; if building throws, the field stays null and the next call tries
    // again.
    if (_adaptorJNDINameSelects != null)
    {
      return _adaptorJNDINameSelects;
    }

    try
    {
      List<String> labels = new ArrayList<String>();
      List<String> values = new ArrayList<String>();

      String msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
          "bridge.createjmsbridgedestination.adapterjndiname.xa.label");
      labels.add(msg);
      values.add("eis.jms.WLSConnectionFactoryJNDIXA");

      msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
          "bridge.createjmsbridgedestination.adapterjndiname.notx.label");
      labels.add(msg);
      values.add("eis.jms.WLSConnectionFactoryJNDINoTX");

      // Labels and values are matched by index: the XA pair first, then the non-transactional
      // pair.
      _adaptorJNDINameSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.WARNING))
      {
        LOG.warning(e.getMessage(), e);
      }
    }
    return _adaptorJNDINameSelects;
  }

  @Override
  protected void update(Object context) throws Exception
  {
    try
    {
      // The parent that will own the new destination comes from the scope chosen on the form.
      WLSMBeanWrapper parentMBean = getMBeanForCreate(getScopeDataBean().getSelectedScopeMBean());

      JMSBridgeDestTableBean dataBean = getDataBean();

      String command = "createJMSBridgeDestination";
      // The destination must exist before any attribute can be set on the MBean this call returns.
      WLSMBeanWrapper bridgeDestMBean = parentMBean.invokeOperationMBean(command,
          dataBean.getName());
      // Empty fields are skipped, so the new MBean keeps its own values for them.
      if (!GeneralUtil.isEmpty(dataBean.getAdapterJNDIName()))
      {
        bridgeDestMBean.setAttribute("AdapterJNDIName", dataBean.getAdapterJNDIName());
      }
      if (!GeneralUtil.isEmpty(dataBean.getConnectionURL()))
      {
        bridgeDestMBean.setAttribute("ConnectionURL", dataBean.getConnectionURL());
      }
      if (!GeneralUtil.isEmpty(dataBean.getConnectionFactoryJNDIName()))
      {
        bridgeDestMBean.setAttribute("ConnectionFactoryJNDIName", dataBean
            .getConnectionFactoryJNDIName());
      }
      if (!GeneralUtil.isEmpty(dataBean.getDestinationJNDIName()))
      {
        bridgeDestMBean.setAttribute("DestinationJNDIName", dataBean.getDestinationJNDIName());
      }

    }
    catch (Exception e)
    {
      throw e;
    }
  }

}
