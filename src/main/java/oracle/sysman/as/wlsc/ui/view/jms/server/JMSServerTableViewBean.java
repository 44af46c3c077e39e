package oracle.sysman.as.wlsc.ui.view.jms.server;

import oracle.sysman.as.wlsc.ui.view.BaseViewBean;

/**
 * Managed bean for the JMS server page.
 */
public class JMSServerTableViewBean extends BaseViewBean
{
	/**
	 * The name of this bean
	 */
	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_server_JMSServerTableViewBean"; //$NON-NLS-1$
	
	public String getModelBeanName()
	{
		// This model lives in viewScope, unlike the region bean, which uses pageFlowScope.
		return "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerTableModelBean"; //$NON-NLS-1$
	}

	public String getDeleteModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerDeleteModelBean"; //$NON-NLS-1$
	}
    
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    }
	
	   
	/**
	 * Returns the title for the page.
	 * 
	 * @return {@link String}
	 */
	public String getPageHeader()
	{
		// The default help ids are set every time the header is read, before the lookup, so they
		// are in place even when localization fails.
		this.setDefaultPageReferenceHelpId("JMSjmsserverjmsserverdomaintabletitle",
		        "JMSjmsserverjmsserverclustertabletitle", "JMSjmsserverjmsservertabletitle",
		        "Corecorepartitionpartitionservicesjmsserverstitle"); //$NON-NLS-1$
		String pageHeader;
		try
		{
			pageHeader = this.getLocalizedMessage("jms.server.jmsservertable.caption"); //$NON-NLS-1$
		}
		catch (Exception e)
		{
			// A failed lookup gives an empty header instead of an exception.
			pageHeader = "";
		}

		return pageHeader;
	}
}
