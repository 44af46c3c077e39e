/*
 * Backs the general region of a foreign JNDI provider configuration and passes user actions to a
 * ForeignJndiGeneralRegionModelBean. The model bean name is read from the page flow scope, so the
 * region works against whichever model the enclosing flow names. Adding and removing custom
 * properties is left to the model. getForeignJNDIProviderConfigBean hands the page the provider's
 * config bean with the model's scope selector data attached. The static getOutcome calls that same
 * getter through EL on the component with id mailg.
 */
package oracle.sysman.as.wlsc.ui.view.foreignjndi.config;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.as.wlsc.model.cvo.foreignjndi.ForeignJNDIProviderConfigBean;
import oracle.sysman.as.wlsc.model.foreignjndi.ForeignJndiGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

public class ForeignJndiGeneralRegionViewBean extends BaseConfigRegionViewBean
{

	private static final Logger	LOG	= Logger.getLogger(ForeignJndiGeneralRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String	BEAN_NAME	= "as_wlsc_foreignJndiGeneralRegionViewBean";

	private String				modelBeanName;

	private ForeignJNDIProviderConfigBean foreignJNDIProviderConfigBean= null;
	
	private RichInputText jndiPassword;
	@Override
	public String getModelBeanName()
	{
		// When no page flow scope is available, the name read earlier is kept and returned; it is
		// null at first.
		if (AdfUtil.pageFlowScope() != null)
		{
			this.modelBeanName = (String) AdfUtil.pageFlowScope().get("modelBeanName");
		}
		return modelBeanName;
	}

	@Override
	public boolean isAppConfigPage()
	{
		return false;
	}
	
	public void addForeignJndiProperty(ActionEvent actionEvent)
	{
		ForeignJndiGeneralRegionModelBean model = (ForeignJndiGeneralRegionModelBean)getModel();
		 model.addForeignJndiProperty();
		
	}
	public ForeignJNDIProviderConfigBean getForeignJNDIProviderConfigBean()
	{
		try
		{
			ForeignJndiGeneralRegionModelBean model = (ForeignJndiGeneralRegionModelBean)getModel();
			foreignJNDIProviderConfigBean = model.getJndiConfigBean();
			ScopeSelectorDataBean bean = model.getScopeDataBean();
			// Each successful call attaches the model's current scope selector data again before
			// the bean is returned.
			foreignJNDIProviderConfigBean.setScopeBean(bean);
		}
		catch(Exception e)
		{
			// On any exception, such as a model of another type, the message is written to
			// standard output and the last bean obtained is returned; it is null at first.
			System.out.println(e.getMessage());
		}
		return foreignJNDIProviderConfigBean;
	}  
    
    public void removeForeignJndiProperty(ActionEvent ae) 
    {
		// The row index comes from the index attribute of the component that fired the event, and
		// it must be an Integer or the cast throws.
		Integer index =(Integer) ae.getComponent().getAttributes().get("index");
		ForeignJndiGeneralRegionModelBean model = (ForeignJndiGeneralRegionModelBean) getModel();
		 model.removeForeignJndiProperty(index);
	}
    public static Object getOutcome() throws Exception
    {
        Object bean = null;
       
        // If no component with id mailg is found, null is returned.
        UIComponent ttTable = GeneralViewUtils.findComponentfromRoot("mailg");
        if (ttTable != null)
        {
              bean = GeneralViewUtils.executeELMethodOnComponent("as_wlsc_foreignJndiGeneralRegionViewBean.getForeignJNDIProviderConfigBean", ttTable.getClientId());
        }
        return bean;

    } 

	public void setJndiPassword(RichInputText jndiPassword)
	{
		this.jndiPassword = jndiPassword;
	}

	public RichInputText getJndiPassword()
	{
		return jndiPassword;
	}
}
