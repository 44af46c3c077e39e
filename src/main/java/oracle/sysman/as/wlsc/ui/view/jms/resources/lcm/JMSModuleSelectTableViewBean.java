/*
 * Manages a table for choosing a JMS module within the resource-creation wizard. The page binds
 * the table component through the getter and setter. doSelected reads the selected row, takes the
 * JMX object name from its handle, and stores it in the wizard model in page-flow scope as the
 * containing module. With no selection or no wizard model, the action does nothing.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.lcm;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSModuleTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSModuleSelectTableModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * <p>This class is used to manage and selecting JMS moduleBeans.</p>
 */
public class JMSModuleSelectTableViewBean extends BaseTableViewBean
{
	private static final Logger LOG = Logger.getLogger(JMSModuleSelectTableViewBean.class);

	/**
	 * Set by the page's component binding. The bean itself never reads it.
	 */
	private UIComponent _jmsModuleTableUIComponent = null;

	public UIComponent getJmsModuleTableUIComponent()
	{
		return _jmsModuleTableUIComponent;
	}

	public void setJmsModuleTableUIComponent(UIComponent data)
	{
		this._jmsModuleTableUIComponent = data;
	}

	public String getModelBeanName()
	{
		return "viewScope.as_wlsc_model_jms_resources_lcm_JMSModuleSelectTableModelBean";
	}

	private JMSModuleSelectTableModelBean _getModel()
	{
		return (JMSModuleSelectTableModelBean)getModel();
	}


    public void doSelected(ActionEvent event) 
    {
        // A null selected row means nothing was chosen, so the wizard model is left unchanged.
        JMSModuleTableBean selected = (JMSModuleTableBean)getTable().getSelectedRow();
        if (selected == null)
        {
            return;
        }
        
        JMSResourceCreateModelBean creationModel = (JMSResourceCreateModelBean)GeneralViewUtils.getModel("pageFlowScope.as_wlsc_model_jms_resources_lcm_JMSResourceCreateModelBean");
        if(creationModel == null)
        {
            return;
        }
        try {
            // The object name is stored in string form. If getting the handle or its name throws,
            // the exception is only logged and the setter is not called.
            creationModel.setContainingJMSModuleMBeanName(((JMXHandle)selected.getHandle()).getObjectName().toString());
        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }
}
