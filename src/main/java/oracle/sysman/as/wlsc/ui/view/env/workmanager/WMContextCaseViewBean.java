/*
 * Backs the context case configuration page. Its header is a localized type label plus " : ", with
 * the JMX handle's display name appended when a handle exists. Its model bean lives in viewScope.
 * getContextCaseConfigBean reads the ContextCaseConfigBean from the inherited getModel result and
 * returns null when there is no model or the lookup fails.
 */
package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import oracle.sysman.as.wlsc.model.cvo.env.workmanager.ContextCaseConfigBean;
import oracle.sysman.as.wlsc.model.env.workmanager.WMContextCaseModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean for Context Case Configuration UI
 *
 */
public class WMContextCaseViewBean extends BaseTxViewBean
{
	/**
	 * Get an instance of the Logger
	 */
	private static final Logger LOG = Logger.getLogger( WMContextCaseViewBean.class,"oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public static final String BEAN_NAME = "as_wlsc_WMContextCaseViewBean";
	
	/* the page header */
	private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg","workmanagers.type.contextcase") + " : ";
	
	public WMContextCaseViewBean()
	{
	}
	
	/**
	 * Override method from BaseTxViewBean
	 */
	@Override
	public String getPageHeader()
	{	
		// Without a JMX handle the header ends in the bare " : " separator.
		if(getJMXHandle() != null)
			return m_pageHeader + getJMXHandle().getDisplayName();
		return m_pageHeader;
	}
	
	/**
	 * Override method from BaseTxViewBean
	 */
	@Override
	public String getModelBeanName()
	{
		// The viewScope prefix keeps the model only while the same view stays displayed.
		return "viewScope.as_wlsc_WMContextCaseModelBean";	
	}
		
	/**
	 * Get the ContextCaseConfigBean object stored in the WMContextCaseModelBean
	 */
	public ContextCaseConfigBean getContextCaseConfigBean()
	{
		ContextCaseConfigBean returnbean = null;

		try
		{
			// If the model is not a WMContextCaseModelBean, the cast fails and the catch below
			// returns null.
			WMContextCaseModelBean capaconRegionModel = (WMContextCaseModelBean)getModel();
			
			// A null model returns null without logging, unlike the exception path.
			if(capaconRegionModel == null) 
				return returnbean;
			
			returnbean = capaconRegionModel.getContextCaseConfigBean();
		}
		catch(Exception exec)
		{
			// Exceptions are logged as severe and swallowed, so callers must handle a null bean.
			String msgSum = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error");
			//Log original exception    
			LOG.severe(msgSum, exec);
		}

		return returnbean;
	}
}
