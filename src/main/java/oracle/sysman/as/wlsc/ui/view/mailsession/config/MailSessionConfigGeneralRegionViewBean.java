/*
 * Backs the general settings region used when configuring or creating a mail session. The getter
 * reads the model's configuration bean and attaches the model's scope selector data to it. The
 * static getOutcome lets the create wizard fetch that bean without holding this bean: it finds the
 * component "mailg" from the view root and runs the getter through EL on it. Adding and removing
 * mail properties are passed to the model, and removal takes its position from the "index"
 * attribute of the triggering component.
 */
package oracle.sysman.as.wlsc.ui.view.mailsession.config;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.as.wlsc.model.cvo.mailsession.MailSessionConfigBean;
import oracle.sysman.as.wlsc.model.mailsession.config.MailSessionConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

public class MailSessionConfigGeneralRegionViewBean extends BaseConfigRegionViewBean
{

    private static final Logger LOG  = Logger.getLogger(MailSessionConfigGeneralRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    /**
     * getOutcome builds its EL method expression from this name, so it has to match the name under
     * which the bean is registered.
     */
    public static final String BEAN_NAME = "as_wlsc_mailSessionConfigGeneralRegionViewBean";
    
    /**
     * Cache of the last bean read from the model, overwritten on every getter call.
     */
    private MailSessionConfigBean mailSessionConfigBean = null;
    
    private String modelBeanName;
    
    private RichInputText confirmPassword;

    public MailSessionConfigGeneralRegionViewBean()
    {
      super();
    }

    @Override
    public String getModelBeanName()
    {
      // The name is re-read from the page-flow scope on each call, and the cached value is kept
      // when there is no page-flow scope.
      if(AdfUtil.pageFlowScope()!=null)
        modelBeanName = (String)AdfUtil.pageFlowScope().get("modelBeanName");
      
      return modelBeanName;
    }
   

    public MailSessionConfigBean getMailSessionConfigBean()
    {
      try
      {
        // Exceptions are caught, and the getter then returns whatever was assigned before the
        // failure. If the model yields a null bean, setScopeBean throws and null is returned.
        MailSessionConfigGeneralRegionModelBean model = (MailSessionConfigGeneralRegionModelBean)getModel();
        mailSessionConfigBean = model.getMailSessionConfigBean();
        ScopeSelectorDataBean bean = model.getScopeDataBean();

        // The create wizard's isStepSkipped reads this scope bean to decide whether the targets
        // step is shown.
        mailSessionConfigBean.setScopeBean(bean);
      }catch(Exception e)
      {
        System.out.println(e.getMessage());
      }
      
      return mailSessionConfigBean;
    }
    
    public void setMailSessionConfigBean(MailSessionConfigBean mailSessionConfigBean)
    {
      this.mailSessionConfigBean = mailSessionConfigBean;
    }
    
    
    public void addMailProperty(ActionEvent actionEvent)
    {
      MailSessionConfigGeneralRegionModelBean model = (MailSessionConfigGeneralRegionModelBean)getModel();
      model.addMailProperty();
    }

    public void removeMailProperty(ActionEvent actionEvent)
    {
      // The triggering component must carry an Integer "index" attribute naming the property to
      // remove.
      Integer index = (Integer)actionEvent.getComponent().getAttributes().get("index");
      
      MailSessionConfigGeneralRegionModelBean model = (MailSessionConfigGeneralRegionModelBean)getModel();
      model.removeMailProperty(index);
   }
    
    
    @Override
    public boolean isAppConfigPage()
    {
    return false;
      }
    
    public static Object getOutcome() throws Exception
    {

      
      // The search starts at the view root, so it works from another bean, and it finds nothing
      // when the region is not on the current page.
      UIComponent ttTable = GeneralViewUtils.findComponentfromRoot("mailg");
      
      // With no such component the outcome is null, and the wizard then stores no bean for step 1.
      if (ttTable != null)
      {
        // Execute a method on a component.
        return GeneralViewUtils.executeELMethodOnComponent( BEAN_NAME + ".getMailSessionConfigBean", ttTable.getClientId());
      }

      return null;
     }

    public void setConfirmPassword(RichInputText confirmPassword)
    {
        this.confirmPassword = confirmPassword;
    }

    public RichInputText getConfirmPassword()
    {
        return confirmPassword;
    }
}
