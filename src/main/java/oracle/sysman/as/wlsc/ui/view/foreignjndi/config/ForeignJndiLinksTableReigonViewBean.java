/*
 * Backs the table region that lists foreign JNDI links, giving the create navigation outcome and
 * running confirmed deletes through the inherited table. The model bean name comes from the page
 * flow scope.
 */
package oracle.sysman.as.wlsc.ui.view.foreignjndi.config;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ForeignJndiLinksTableReigonViewBean extends BaseTableTxViewBean 
{
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_foreignJndiLinksTableReigonViewBean"; 

	private static final Logger s_log = Logger.getLogger(ForeignJndiLinksTableReigonViewBean.class);

	public ForeignJndiLinksTableReigonViewBean()
	{
	}

	private String modelBeanName;

	@Override
	public String getModelBeanName()
	{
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

	public String getCreateAction()
	{
		// The return URL is stored before the outcome string is returned, that is, before
		// navigation to the create task flow.
		GeneralViewUtils.storeWizardReturnUrl();
		return "goto_emas_create_foreignjndilink_taskflow";
	}

	public void doDelete(DialogEvent dialogEvent)
	{
		// The delete model is set to the page flow model name first, and only then is the
		// confirmed delete run on the table.
		this.getTable().setDeleteModel(getModelBeanName());
		this.getTable().goDeleteConfirmed(dialogEvent);
	}

}
