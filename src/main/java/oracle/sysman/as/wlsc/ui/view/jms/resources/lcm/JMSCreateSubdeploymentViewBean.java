/*
 * Handles the create action for a new JMS subdeployment. It finds the targets region on the page,
 * passes it to TargetsRegionViewBean.getOutcome, and saves the view-scope model. It then shows a
 * confirmation that names the new subdeployment. Finally it hands the created MBean to the
 * resource-creation wizard model in page-flow scope, so the wizard selects it. Any failure is
 * logged and rethrown as an EMSystemException that carries a localized summary and detail text.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.lcm;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSCreateSubdeploymentModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.targets.TargetsRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * This class is the view bean for creating a new JMS subdeployment.
 */
public class JMSCreateSubdeploymentViewBean extends BaseTxViewBean
{
	private static final Logger LOG = Logger.getLogger(JMSCreateSubdeploymentViewBean.class);

    /**
     * Client id of the targets region. If no component has this id, doCreate logs a warning and
     * saves nothing.
     */
    private static final String EDIT_TARGET_REGION_ID = "emT:tgtr2";

	public String getModelBeanName()
	{
		return "viewScope.as_wlsc_model_jms_resources_lcm_JMSCreateSubdeploymentModelBean";
	}

	private JMSCreateSubdeploymentModelBean _getModel()
	{
		return (JMSCreateSubdeploymentModelBean)getModel();
	}


    public void doCreate(ActionEvent event)
    {
        try
        {
            JMSCreateSubdeploymentModelBean model = _getModel();
            // With no model bound there is nothing to save, so the action ends with no message.
            if (model == null)
            {
                return;
            }

            UIComponent targetsRegionUIComponent = AdfUtil.findComponent(EDIT_TARGET_REGION_ID);
            if (targetsRegionUIComponent == null)
            {
                LOG.warning("No able to find target region for creating new subdeployment");
                return;
            }
            // The region is processed before saveChanges. Its return value is not used.
            TargetsRegionViewBean.getOutcome(targetsRegionUIComponent);
            model.saveChanges();


            String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.subdeployment.create.suc", new Object[]{
                    model.getSubdeploymentDataBean().getName()
            });

            // The confirmation is added to the model, shown, and then cleared from the model.
            model.addMessage(ConsoleMessage.CONFIRMATION, confirmMessage);
            showMessages(model);
            model.clearMessages();

            // If the wizard model is absent, the subdeployment is already saved and confirmed, and
            // only the handoff to the wizard is skipped.
            JMSResourceCreateModelBean creationModel = (JMSResourceCreateModelBean)GeneralViewUtils.getModel("pageFlowScope.as_wlsc_model_jms_resources_lcm_JMSResourceCreateModelBean");
            if (creationModel == null)
            {
                return;
            }
            // Makes the new subdeployment the wizard's selected one, then clears the wizard's
            // subdeployment choice list.
            creationModel.setSelectedSubdeploymentMBean(model.getCreatedSubdeploymentleMBean());
            creationModel.clearSubdeploymentSelects();

        }
        catch (Exception e)
        {
            // This also catches failures in the wizard handoff that happen after saveChanges
            // succeeded. The user then sees the failure message even though the save took place.
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.subdeployment.create.fail");

            String details = GeneralUtil.getMessage(e);

            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
        }


    }
}
