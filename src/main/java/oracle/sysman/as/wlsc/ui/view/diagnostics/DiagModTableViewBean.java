/*
 * Supplies the diagnostic module table page with its localized header, help ids, model bean name
 * and message bundle name, all through overrides of the base table view bean.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean for the diagnostic module table page; it manages the table region
 */
public class DiagModTableViewBean extends BaseTableViewBean
{

	private static final Logger LOG =
	  Logger.getLogger(DiagModTableViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics");

	public static final String BEAN_NAME = "as_wlsc_DiagModTableViewBean";
	
	/**
	 * return page level header
	 * 
	 */
	@Override
	public String getPageHeader()
	{
		// The help id is set before the header lookup, so it stays in place even when the header
		// text cannot be loaded.
		setDefaultPageReferenceHelpId("Diagnosticsdiagnosticsmoduletabletitle","Diagnosticsdiagnosticsmoduletabletitle","Diagnosticsdiagnosticsmoduletabletitle");
		String label = "";
		try
		{
			label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.module.table.pageheader.label");
		}
		catch (Exception e)
		{
			// Any lookup failure yields an empty header instead of an exception on the page.
			label = "";
		}

		return label;

	}

	@Override
	public String getModelBeanName()
	{
		return "as_wlsc_DiagModTableModelBean";
	}

	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
	}
}
