/*
 * Base-locale table of the middleware provisioning message texts, served by key through
 * ListResourceBundle; by the standard ResourceBundle lookup it is the parent of the locale
 * bundles, so a key missing from a locale bundle resolves here.
 */
package oracle.sysman.emInternalSDK.sdkas.fmwprov.rsc;

import java.util.ListResourceBundle;

/**
 * Resources for fusion middleware provisioning (base bundle; the same keys as the locale bundles).
 */
public class FMWProvSDKMsg extends ListResourceBundle
{
	/**
	 * Each row is a {key, text} pair; ListResourceBundle turns the rows into its lookup map on
	 * first use, where a null key or text throws NullPointerException and a repeated key keeps its
	 * later text.
	 */
	static final Object[][] contents = {
			{"FMW_PROV_ADAPTER_SQL_EXCEPTION_MESSAGE", "Failed to connect to the repository."},
			{"FMW_PROV_ADAPTER_PAF_EXCEPTION_MESSAGE", "Failed to communicate with PAF."},
			{"FMW_PROV_ADAPTER_PAMD_EXCEPTION_MESSAGE", "Failed to communicate with the metadata repository."},
			{"FMW_PROV_ADAPTER_EMPTY_PROC_LIST_MESSAGE", "No deployment procedures found for scaling out a WebLogic domain."},
			{"FMW_PROV_SCALE_OUT_FACTORY_CNF_EXCEPTION_MESSAGE", "Class oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl not found."},
			{"FMW_PROV_SCALE_OUT_FACTORY_INSTANTIATE_EXCEPTION_MESSAGE", "Unable to load class oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_SCALE_OUT_FACTORY_ILLEGAL_ACCESS_EXCEPTION_MESSAGE", "Unable to load class oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_UNABLE_TO_SET_DOMAIN_INFO_EXCEPTION_MESSAGE", "Unable to set the domain information."},
			{"FMW_PROV_UNABLE_TO_SET_SOURCE_SERVER_INFO_EXCEPTION_MESSAGE", "Unable to set the source server information."},
			{"FMW_PROV_UNABLE_TO_SET_DEST_SERVER_INFO_EXCEPTION_MESSAGE", "Unable to set the server information for destination server name:"},
			{"FMW_PROV_UNABLE_TO_SET_WEB_TIER_INFO_EXCEPTION_MESSAGE", "Unable to set the OHS information for web tier host:"},
			{"FMW_PROV_UNABLE_TO_SUBMIT_PROC_EXCEPTION_MESSAGE", "Unable to submit the deployment procedure."},
			{"FMW_PROV_UNABLE_TO_LAUNCH_CUSTOM_PROCEDURE", "Unable to look up the procedure and launch the interview."},
			{"FMW_PROV_RETURN_URL_NOT_FOUND", "Return URL parameter is missing"}
	};

	/**
	 * Hands back the shared static table itself rather than a copy, and is read when the bundle
	 * first builds its lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
