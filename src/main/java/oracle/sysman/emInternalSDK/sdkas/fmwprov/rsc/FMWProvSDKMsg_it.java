/*
 * Provides the Italian text for the provisioning message keys through the standard
 * ListResourceBundle mechanism. A getBundle call for an Italian locale resolves to this class by
 * its _it suffix. The first getString call triggers one call to getContents, and later lookups use
 * the cached map. Unknown keys are deferred to the parent chain.
 */
package oracle.sysman.emInternalSDK.sdkas.fmwprov.rsc;

import java.util.ListResourceBundle;

/**
 * Italian resources for fusion middleware provisioning
 */
public class FMWProvSDKMsg_it extends ListResourceBundle
{

	/**
	 * Keys are matched exactly and are case-sensitive, so renaming one here without renaming it in
	 * every locale class makes that message fall back to a parent bundle. A null entry causes a
	 * NullPointerException when the map is first built. The remaining values contain only ASCII
	 * apart from their apostrophes.
	 */
	static final Object[][] contents = {
			{"FMW_PROV_ADAPTER_SQL_EXCEPTION_MESSAGE", "Connessione al repository non riuscita."},
			{"FMW_PROV_ADAPTER_PAF_EXCEPTION_MESSAGE", "Comunicazione con PAF non riuscita."},
			{"FMW_PROV_ADAPTER_PAMD_EXCEPTION_MESSAGE", "Comunicazione con il metadata repository non riuscita."},
			{"FMW_PROV_ADAPTER_EMPTY_PROC_LIST_MESSAGE", "Nessuna procedura di distribuzione trovata per eseguire l'operazione di scale up di un dominio Weblogic."},
			{"FMW_PROV_SCALE_OUT_FACTORY_CNF_EXCEPTION_MESSAGE", "Classe oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl non trovata."},
			{"FMW_PROV_SCALE_OUT_FACTORY_INSTANTIATE_EXCEPTION_MESSAGE", "Impossibile caricare la classe oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_SCALE_OUT_FACTORY_ILLEGAL_ACCESS_EXCEPTION_MESSAGE", "Impossibile caricare la classe oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_UNABLE_TO_SET_DOMAIN_INFO_EXCEPTION_MESSAGE", "Impossibile impostare le informazioni sul dominio."},
			{"FMW_PROV_UNABLE_TO_SET_SOURCE_SERVER_INFO_EXCEPTION_MESSAGE", "Impossibile impostare le informazioni sul server di origine."},
			{"FMW_PROV_UNABLE_TO_SET_DEST_SERVER_INFO_EXCEPTION_MESSAGE", "Impossibile impostare le informazioni sul server per il nome del server di destinazione:"},
			{"FMW_PROV_UNABLE_TO_SET_WEB_TIER_INFO_EXCEPTION_MESSAGE", "Impossibile impostare le informazioni OHS per l'host del livello Web:"},
			{"FMW_PROV_UNABLE_TO_SUBMIT_PROC_EXCEPTION_MESSAGE", "Impossibile sottomettere la procedura di distribuzione."},
			{"FMW_PROV_UNABLE_TO_LAUNCH_CUSTOM_PROCEDURE", "Impossibile cercare la procedura e avviare l'intervista."},
			{"FMW_PROV_RETURN_URL_NOT_FOUND", "Parametro URL di restituzione mancante"}
	};

	@Override
	public Object[][] getContents()
	{
		// Returns the class-level array without copying it. The superclass turns it into its own
		// lookup map.
		return contents;
	}
}
