package oracle.sysman.as.wlsc.ui.view.jms.server;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The backing bean for viewing/edit JMS statistics
 * 
 */
public class JMSStatisticsMonitoringRegionViewBean extends BaseTableViewBean
{
  /**
   * Messages logged through this logger are resolved against the JMS resource bundle.
   */
  private static final Logger LOG = Logger.getLogger(JMSStatisticsMonitoringRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME = "as_wlsc_JMSStatisticsMonitoringRegionViewBean";
  
  /**
   * Holds the panel component set by the page through the setter. It is null until that happens.
   */
  private UIComponent _mainTablePanelUIComponent;

  public JMSStatisticsMonitoringRegionViewBean()
  {
  }
  
  /**
   * The model is read from page flow scope, so it is shared across the pages of the flow.
   */
  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_JMSStatisticsMonitoringRegionModelBean";
  }

  /**
   * Returns the main table panel UIComponent
   *
   * @return the table panel UIComponent
   */
  public UIComponent getMainTablePanelUIComponent()
  {
    return _mainTablePanelUIComponent;
  }
  
  /**
   * Sets the main table panel UIComponent
   *
   */
  public void setMainTablePanelUIComponent(UIComponent data)
  {
    _mainTablePanelUIComponent = data;
  }
  
  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }
}
