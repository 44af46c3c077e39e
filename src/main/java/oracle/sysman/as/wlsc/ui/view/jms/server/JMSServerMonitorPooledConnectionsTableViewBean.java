package oracle.sysman.as.wlsc.ui.view.jms.server;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View Bean for the Pooled Connections table - part of the "Manage JMS Servers - Monitor" page.
 */

public class JMSServerMonitorPooledConnectionsTableViewBean extends BaseTableViewBean
{
    private static final Logger LOG = Logger.getLogger(JMSServerMonitorPooledConnectionsTableViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"); //$NON-NLS-1$

    /**
     * The name of this bean
     */
    public static final String BEAN_NAME = "as_wlsc_JMSServerMonitorPooledConnectionsTableViewBean";

    /**
     * Holds the table panel component. It stays null until the setter is called.
     */
    private UIComponent _mainTablePanelUIComponent;

    /**
     * Get model bean name for this page.
     */
    public String getModelBeanName() {
        // The model is looked up in pageFlowScope under this exact name, so renaming either side
        // breaks the lookup.
        return "pageFlowScope.as_wlsc_JMSServerMonitorPooledConnectionsTableModelBean";
    }

    /**
     * 
     * @return _mainTablePanelUIComponent
     */
    public UIComponent getMainTablePanelUIComponent()
    {
        return this._mainTablePanelUIComponent;
    }

    /**
     * 
     * @param data
     */
    public void setMainTablePanelUIComponent( UIComponent data)
    {
        this._mainTablePanelUIComponent = data;
    }

    /**
     * Obtain the message resource bundle for this view bean
     * 
     * @return the message resource bundle for this view bean
     */
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"; //$NON-NLS-1$
    }
}
