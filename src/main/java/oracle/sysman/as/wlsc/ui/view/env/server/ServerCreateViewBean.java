/*
 * Wizard view bean for creating a server: it gives the train its three step labels and help IDs,
 * keeps its model in page-flow scope across steps, and on submit saves the new server. The submit
 * message combines the creation text, the change-center activation text and the server name, and a
 * failure in the post-update step only adds a warning to that message. When the flow ends,
 * releaseModel clears the transient target cache. validatePortField is a JSF validator for port
 * inputs.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import java.text.MessageFormat;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import oracle.sysman.as.wlsc.model.env.server.ServerCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

public class ServerCreateViewBean extends BaseTrainViewBean {
	private final static Logger LOG = Logger.getLogger(ServerCreateViewBean.class);

    public ServerCreateViewBean()
    {
        setEnablePlusOne(false);
    }
    
    protected String getPageHelpID(int step)
    {
        // Steps 1 to 3 have their own help IDs, and any other step falls back to step 1's ID.
        if (step == 1) return "Corecoreservercreateservertitle";
        if (step == 2) return "Corecoreservercreateserver2title";
        if (step == 3) return "Corecoreservercreateserver3title";
        return "Corecoreservercreateservertitle";
    }

    protected String getStepDisplayNameKeyPrefix() {
        return "createServer";
    }
    
    protected String doSubmitAction() throws Exception
    {
        String msg = "";
        
        try
        {
            ServerCreateModelBean model = (ServerCreateModelBean) getModel();

            model.saveChanges();
            
            msg = MessageUtils.getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                        "server.create.suc");
                        
            // The activation text is appended before formatting, so it also goes through
            // MessageFormat, where braces and single quotes have special meaning.
            String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
            
            msg = msg + " " + activationMsg;
            
            // Fills {0} with the new server's name, e.g. a creation text of "Server {0} created."
            // gives "Server ms1 created.".
            msg = MessageFormat.format(msg, new Object[] { model.getDataBean().getName() });

            try {
                // Runs after the save has succeeded, so a failure here cannot undo the creation.
                // It only wraps the message in HTML with a line break and the post-activation
                // failure text, and logs a warning.
                model.doPostUpdate();
            }
            catch (Exception e) {
                String msg1 = ServerCreateModelBean.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                    "change.editsession.post.activation.failed");
                msg = "<html><body>" + msg + "<BR>" + msg1 + "</body></html>";
                
                LOG.warning("Exception occurs while applying JRF on new servers/clusters. The servers/clusters are created without JRF", e);
            }
            
        }
        catch(Exception e)
        {
            throw e;
        }

        return msg;
    }
    
    public String getProcessName()
    {
        return MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                    "server.create.title");
    }
    
    protected String getErrorMessage()
    {
        return MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
                    "server.create.fails");
    }

    public String getModelBeanName()
    {
        // Page-flow scope keeps one model instance across all train steps of the create flow.
        return "pageFlowScope.as_wlsc_model_env_server_ServerCreateModelBean";
    }



    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
    }
    
    protected String getStepDisplayName(int step)
    {
        // Steps outside 1 to 3 get an empty label.
        if(step==1) return getLocalizedMessage("server.create.step1.label");
        if(step==2) return getLocalizedMessage("server.create.step2.label");
        if(step==3) return getLocalizedMessage("server.create.step3.label");
        return "";
    }


    protected boolean processStep(int currentStep)
    {
        // Always true, so no step is blocked here and any checks come from field validators such
        // as validatePortField.
        return true;
    }
    
    protected void releaseModel()
    {
        try
        {
            // Throwable is caught so that a cache failure is logged and does not stop the flow
            // from being released.
            WLTransientTargetProvider.clearCache();
        }
        catch(Throwable th)
        {
            LOG.warning("WLTransientTargetProvider.clearCache() failed, continue anyway", th);
        }
    }

    @Override
    public String getDuplicateNameMessage()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                "core.server.createserver.name.duplicate");
    }
    
    public void validatePortField(FacesContext facesContext, UIComponent uiComponent, Object value)
    {
        // The value must be a non-null Integer: null fails on unboxing and another type fails on
        // the cast.
        int port = ((Integer)value);
        
        // Accepts 1 to 65535, the TCP port range, e.g. 7001 passes while 0 and 70000 raise a
        // ValidatorException with the localized port error as its detail.
        if(port<1 || port>65535)
        {
            FacesMessage message = new FacesMessage();
            message.setDetail(getValidatePortMessage());
            throw new ValidatorException(message);
        }
    }

    public String getValidatePortMessage()
    {
        return MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
            "server.create.step1.port.error");
    }
}
