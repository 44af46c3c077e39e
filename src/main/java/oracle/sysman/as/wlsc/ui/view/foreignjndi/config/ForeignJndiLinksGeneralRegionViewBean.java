/*
 * Backs the general region of a foreign JNDI link configuration and exposes the link's config bean
 * from a ForeignJndiLinksGeneralRegionModelBean. The model bean name is read from the page flow
 * scope on each call. The static getOutcome calls the getter through EL on the component with id
 * mailg.
 */
package oracle.sysman.as.wlsc.ui.view.foreignjndi.config;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.cvo.foreignjndi.ForeignJNDILinkConfigBean;
import oracle.sysman.as.wlsc.model.foreignjndi.ForeignJndiLinksGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ForeignJndiLinksGeneralRegionViewBean extends	BaseConfigRegionViewBean
{

	private static final Logger LOG = Logger.getLogger(ForeignJndiLinksGeneralRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
	/**
	 * Includes the backingBeanScope prefix, the same path that getOutcome uses in its EL
	 * expression.
	 */
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_foreignJndiLinksGeneralRegionViewBean";

	private String modelBeanName;

	private ForeignJNDILinkConfigBean foreignJNDILinkConfigBean = null;

	@Override
	public String getModelBeanName()
	{
		if (AdfUtil.pageFlowScope() != null)
		{
			this.modelBeanName = (String) AdfUtil.pageFlowScope().get("modelBeanName");
		}
		return modelBeanName;
	}

	public ForeignJNDILinkConfigBean getForeignJNDILinkConfigBean()
	{
		try 
		{
			ForeignJndiLinksGeneralRegionModelBean model = (ForeignJndiLinksGeneralRegionModelBean)getModel();
			foreignJNDILinkConfigBean = model.getJndiConfigLinkBean();
		}
		catch(Exception e)
		{
			// On any exception, such as a model of another type, the message is printed to
			// standard output and the previously obtained bean is returned; it is null at first.
			System.out.println(e.getMessage());
		}
		return foreignJNDILinkConfigBean;
	}

	@Override
	public boolean isAppConfigPage()
	{
		return false;
	}

	public static Object getOutcome() throws Exception
	{
		Object bean = null;

		// If no component with id mailg exists, the result is null.
		UIComponent ttTable = GeneralViewUtils.findComponentfromRoot("mailg");
		if (ttTable != null)
		{
			bean = GeneralViewUtils.executeELMethodOnComponent(
				  "backingBeanScope.as_wlsc_foreignJndiLinksGeneralRegionViewBean.getForeignJNDILinkConfigBean",
						ttTable.getClientId());
		}
		return bean;
	}

}
