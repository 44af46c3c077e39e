/*
 * Supplies the German text for the provisioning messages as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale is German, because the class
 * name carries the _de suffix. The bundle calls getContents once, on first lookup, and copies its
 * pairs into an internal map that getString then searches by key. A key missing here falls through
 * to any parent in the lookup chain, and a key found nowhere raises MissingResourceException.
 */
package oracle.sysman.emInternalSDK.sdkas.fmwprov.rsc;

import java.util.ListResourceBundle;

/**
 * German resources for fusion middleware provisioning
 */
public class FMWProvSDKMsg_de extends ListResourceBundle
{

	/**
	 * Each row is a key followed by its text. The fourteen keys must match those in the sibling
	 * locale classes exactly, because callers ask for text by key alone. A null key or value makes
	 * the first lookup throw NullPointerException. Umlauts are written as Unicode escapes, so the
	 * text compiles the same under any source encoding.
	 */
	static final Object[][] contents = {
			{"FMW_PROV_ADAPTER_SQL_EXCEPTION_MESSAGE", "Verbindung mit dem Repository konnte nicht hergestellt werden."},
			{"FMW_PROV_ADAPTER_PAF_EXCEPTION_MESSAGE", "Kommunikation mit PAF nicht erfolgreich"},
			{"FMW_PROV_ADAPTER_PAMD_EXCEPTION_MESSAGE", "Kommunikation mit dem Metadaten-Repository nicht erfolgreich."},
			{"FMW_PROV_ADAPTER_EMPTY_PROC_LIST_MESSAGE", "Keine Deployment-Prozeduren f\u00FCr das Erweitern einer WebLogic-Domain gefunden"},
			{"FMW_PROV_SCALE_OUT_FACTORY_CNF_EXCEPTION_MESSAGE", "Klasse oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl nicht gefunden."},
			{"FMW_PROV_SCALE_OUT_FACTORY_INSTANTIATE_EXCEPTION_MESSAGE", "Klasse oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl kann nicht geladen werden."},
			{"FMW_PROV_SCALE_OUT_FACTORY_ILLEGAL_ACCESS_EXCEPTION_MESSAGE", "Klasse oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl kann nicht geladen werden."},
			{"FMW_PROV_UNABLE_TO_SET_DOMAIN_INFO_EXCEPTION_MESSAGE", "Domaininformationen k\u00F6nnen nicht festgelegt werden."},
			{"FMW_PROV_UNABLE_TO_SET_SOURCE_SERVER_INFO_EXCEPTION_MESSAGE", "Quellserverinformationen k\u00F6nnen nicht festgelegt werden."},
			{"FMW_PROV_UNABLE_TO_SET_DEST_SERVER_INFO_EXCEPTION_MESSAGE", "Serverinformationen f\u00FCr Zielservername k\u00F6nnen nicht festgelegt werden:"},
			{"FMW_PROV_UNABLE_TO_SET_WEB_TIER_INFO_EXCEPTION_MESSAGE", "OHS-Informationen f\u00FCr Web Tier-Host k\u00F6nnen nicht festgelegt werden:"},
			{"FMW_PROV_UNABLE_TO_SUBMIT_PROC_EXCEPTION_MESSAGE", "Deployment-Prozedur kann nicht weitergeleitet werden"},
			{"FMW_PROV_UNABLE_TO_LAUNCH_CUSTOM_PROCEDURE", "Die Prozedur kann nicht gesucht und das Interview kann nicht gestartet werden."},
			{"FMW_PROV_RETURN_URL_NOT_FOUND", "R\u00FCckgabe-URL-Parameter fehlt"}
	};

	@Override
	public Object[][] getContents()
	{
		// Returns the shared array itself, not a copy. The superclass reads it only to build its
		// own lookup map.
		return contents;
	}
}
