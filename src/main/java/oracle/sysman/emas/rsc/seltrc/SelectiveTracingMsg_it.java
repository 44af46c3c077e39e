/*
 * Supplies the Italian text for a selective tracing user interface as a Java resource bundle: each
 * row of a two-column table pairs a fixed String key with the Italian label, help text,
 * confirmation prompt or result message shown for it. ListResourceBundle obtains the table through
 * getContents and answers getString or getObject lookups by key. No other state or call order is
 * involved. Several messages carry numbered placeholders in java.text.MessageFormat syntax, so
 * callers must format them with arguments rather than show them as they are.
 */
package oracle.sysman.emas.rsc.seltrc;

import java.util.ListResourceBundle;

/**
 * Under the standard ResourceBundle naming rule, the _it suffix makes ResourceBundle.getBundle
 * choose this class when the requested locale's language is Italian. Only getContents is
 * overridden. Key lookup, key enumeration and parent fallback are inherited from
 * ListResourceBundle, so the keys here have to match the ones the calling code asks for exactly,
 * including case.
 */
public class SelectiveTracingMsg_it extends ListResourceBundle
{

	/**
	 * Each row must hold a non-null String key at index 0 and a non-null value at index 1, or
	 * ListResourceBundle fails with an exception when it builds its lookup table. The trailing
	 * comma after the last row is legal in a Java array initializer and adds no empty row. Worked
	 * example: getString("DISABLE_TRACE_CI_SUCCESS") returns the pattern with {0} and {1}, and
	 * MessageFormat.format with the arguments "t1" and "k9" gives "Disabilitazione del trace t1
	 * riuscita. Un incidente con chiave problema k9 …", with the rest of the text unchanged. The
	 * LOGGER_STATUS_ALL, _NONE and _SOME values fill the column that the LOGGER_STATUS heading
	 * names, which counts the servers where a logger is enabled.
	 */
	static final Object[][] contents = 
		new Object[][] { 
			{ "SELECTIVE_TRACING",							"Trace selettivo" }, 
			{ "OPTION_NAME",								"Nome opzione" }, 
			{ "OPTION_VALUE",								"Valore opzione" }, 
			{ "LEVEL",										"Livello" }, 
			{ "DESCRIPTION",								"Descrizione" }, 
			{ "DURATION",									"Durata (minuti)" }, 
			{ "START_TIME",									"Ora di inizio" }, 
			{ "STOP_TIME",									"Ora di arresto" }, 
			{ "EXPIRATION_TIME",							"Ora di scadenza" }, 
			{ "APPLICATION_NAME",							"Nome applicazione" }, 
			{ "APPLICATION_STRIPE",							"Striping applicazione" }, 
			{ "CLIENT_ADDRESS",								"Indirizzo client" }, 
			{ "CLIENT_HOST",								"Host client" }, 
			{ "USER_NAME",									"Nome utente" }, 
			{ "WEBSERVICE_NAME",							"Nome Web Service" }, 
			{ "WEBSERVICE_PORT",							"Porta Web Service" }, 
			{ "COMPOSITE_NAME",								"Nome composto" }, 
			{ "SELECT_APP",									"Selezione applicazione" }, 
			{ "COMPOSITE_SERVICE",							"Nome servizio del composto" }, 
			{ "COMPOSITE_REFERENCE",						"Nome di riferimento del composto" }, 
			{ "ADD_OPTION",									"Opzione aggiuntiva" },
			{ "ADD_FIELDS",									"Aggiungi campi" },
			{ "SELECTIVE_TRACING_HEADER",					"Utilizzare questa pagina per configurare le impostazioni di trace selettivo." }, 
			{ "SELECTIVE_TRACING_INFO",						"Utilizzare la funzione di trace selettivo solo per operazioni critiche di diagnostica. Questa funzione aggiunge altri messaggi di log e potrebbe influire negativamente sulle prestazioni. Abilitare il trace selettivo solo per le opzioni di trace necessarie." }, 
			{ "TRACING_OPTIONS",							"Opzioni trace" },
			{ "START_TRACING",								"Avvia trace" },
			{ "TRACING_OPTIONS_INFO",						"Utilizzare questa pagina per configurare le opzioni di trace selettivo. Le impostazioni di configurazione definite in questa pagina verranno applicate a tutti i server WebLogic del dominio WebLogic." },
			{ "DURATION_HELP",								"Durata in minuti in cui sarà attivo il trace selettivo" },
			{ "TRACE_ID",									"ID trace" },
			{ "UNIQUE_TRACE_ID",							"Genera un nuovo ID trace univoco" },
			{ "CUSTOM_TRACE_ID",							"ID trace personalizzato" },
			{ "USE_CUSTOM_TRACE_ID",						"Utilizza un ID trace personalizzato" }, 
			{ "CUSTOM_TRACE_ID_HELP",						"Non verrà verificata l'univocità dell'ID trace personalizzato" }, 
			{ "SELECTIVE_TRACING_SUCCESS",					"Avvio del trace {0} riuscito" }, 
			{ "SELECTIVE_TRACING_FAILURE",					"Impossibile avviare il trace {0} specificato" }, 
			{ "NO_TRACE_OPTION",							"Nessuna opzione fornita" }, 
			{ "APPLICATION_NAME_FAILURE",					"Impossibile trovare la destinazione: {0}" }, 
			{ "SELECT_OPTION",								"Selezionare un'opzione" }, 
			{ "CUSTOM_OPTION",								"Immettere un'opzione" }, 
			{ "ADD",										"Aggiungi" }, 
			{ "CANCEL",										"Annulla" }, 
			{ "DELETE_A_FIELD",								"Rimuovi questo campo" }, 
			{ "NO_FIELD_SELECTED",							"Nessun campo selezionato. Selezionare uno o più campi prima di fare clic sul pulsante Aggiungi." }, 
			{ "NO_CUSTOM_TRACE_ID",							"Nessun ID trace personalizzato specificato" }, 
			{ "LOGGERS",									"Logger" }, 
			{ "ENABLE_LOGGERS",								"Applica" }, 
			{ "LOGGERS_HELP",								"Scegliere i logger per i quali abilitare il trace selettivo. Ciò influisce solo sul trace selettivo, non sulla funzione normale di log. L'abilitazione e la disabilitazione del trace selettivo per i logger sono valide per tutte le sessioni attive di trace." }, 
			{ "LOGGERS_FAILURE",							"Impossibile recuperare i logger {0}" }, 
			{ "NO_LOGGERS",									"Nessun logger" }, 
			{ "LOGGER_NAME",								"Nome logger" }, 
			{ "LOGGER_STATUS",								"Stato corrente (abilitato su un certo numero di server)" }, 
			{ "LOGGER_STATUS_ALL",							"Tutto" }, 
			{ "LOGGER_STATUS_NONE",							"Nessuno" }, 
			{ "LOGGER_STATUS_SOME",							"Alcune" }, 
			{ "LOGGER_ENABLE_ALL_SERVERS",					"Abilita tutti?" }, 
			{ "LOGGER_ENABLE_ALL_INFO",						"Questa opzione abilita tutti i logger su tutti i server." }, 
			{ "LOGGER_ENABLE_INFO",							"Questa opzione abilita il logger corrente su tutti i server." }, 
			{ "LOGGER_ENABLE_SUCCESS",						"Trace selettivo configurato sui logger selezionati" }, 
			{ "LOGGER_ENABLE_FAILURE",						"Impossibile configurare il selettivo configurato sui logger selezionati: {0}" }, 
			{ "ACTIVE_TRACES",								"Trace attivi" }, 
			{ "ACTIVE_TRACES_DISABLE",						"Disabilita" },
			{ "ACTIVE_TRACES_DISABLE_CI",					"Disabilita e crea incidente" },
			{ "ACTIVE_TRACES_TAB",							"Trace attivi e cronologia di trace" }, 
			{ "ACTIVE_TRACES_HEADER",						"Utilizzare questa pagina per visualizzare i trace attivi e quelli disabilitati (cronologia di trace)." }, 
			{ "ACTIVE_TRACES_INFO",							"La tabella riportata di seguito mostra una lista di tutti i trace attivi. È possibile disabilitare un trace attivo. Un trace disabilitato viene visualizzato nella tabella Cronologia di trace riportata di seguito." }, 
			{ "ACTIVE_TRACES_SELECT",						"Seleziona" }, 
			{ "NO_ACTIVE_TRACES",							"Nessun trace attivo" }, 
			{ "ACTIVE_TRACES_FAILURE",						"Impossibile recuperare i trace attivi: {0}" }, 
			{ "DISABLE_TRACE_SUCCESS",						"Disabilitazione del trace {0} riuscita" }, 
			{ "DISABLE_TRACE_CI_SUCCESS",					"Disabilitazione del trace {0} riuscita. Un incidente con chiave problema {1} è stato creato su tutti i server. Collegarsi a EM Cloud Control per visualizzare questi incidenti." }, 
			{ "DISABLE_TRACE_FAILURE",						"Impossibile disabilitare i seguenti trace: {0}" }, 
			{ "DISABLE_TRACE_CI_FAILURE",					"Impossibile disabilitare e creare gli incidenti per i seguenti trace: {0}" }, 
			{ "DISABLE_TRACE_CONFIRMATION",					"Si è certi di voler disabilitare il trace selezionato?" }, 
			{ "DISABLE_TRACES_CONFIRMATION",				"Si è certi di voler disabilitare i trace selezionati?" }, 
			{ "DISABLE_TRACE_CI_CONFIRMATION",				"Si è certi di voler disabilitare e creare un incidente per il trace selezionato?" }, 
			{ "DISABLE_TRACES_CI_CONFIRMATION",				"Si è certi di voler disabilitare e creare incidenti per i trace selezionati?" }, 
			{ "DISABLE_TRACE_NO_TRACE",						"Nessun trace selezionato" }, 
			{ "TRACING_HISTORY",							"Cronologia di trace" }, 
			{ "TRACING_HISTORY_INFO",						"La tabella riportata di seguito mostra una lista di tutti i trace disabilitati." }, 
			{ "NO_TRACING_HISTORY",							"Nessuna cronologia di trace" }, 
			{ "TRACING_HISTORY_FAILURE",					"Impossibile recuperare la cronologia di trace: {0}" }, 
			{ "TRACING_HISTORY_DELETE",						"Cancella cronologia" }, 
			{ "TRACING_HISTORY_DELETE_CONFIRMATION",		"Si è certi di voler cancellare tutta la cronologia di trace?" }, 
			{ "TRACING_HISTORY_DELETE_SUCCESS",				"Cancellazione della cronologia di trace riuscita" }, 
			{ "TRACING_HISTORY_DELETE_FAILURE",				"Impossibile cancellare la cronologia di trace - {0}" }, 
			{ "TRACING_PROVIDER_FAILURE",					"Impossibile recuperare i provider di trace: {0}" }, 
			{ "TRACING_PROVIDER_UNSUPPORTED",				"I provider di trace sono supportati solo per le versioni WebLogic 10.3.6.0 e successive." }, 
			{ "TRACING_PROVIDER_ENABLE",					"Abilita" }, 
			{ "TRACING_PROVIDER_OPTIONS",					"Opzioni" },
			{ "TRACING_PROVIDER_INFO",						". L'output di questo provider di trace non verrà mostrato nel visualizzatore di log." },
			{ "TRACING_NOT_APPLICABLE",						"Il trace selettivo è supportato solo per un dominio WebLogic abilitato per JRF e la cui versione sia 10.3.5.0 e successiva." }, 
		};
	
	/**
	 * ListResourceBundle calls this when it first needs a value and builds its key-to-value map
	 * from the returned rows. Later lookups read that map, not this method.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. Every instance of this bundle
		// therefore sees the same rows, and any change made to the array before a bundle builds
		// its map would change the text that bundle serves.
		return contents;
	}

}
