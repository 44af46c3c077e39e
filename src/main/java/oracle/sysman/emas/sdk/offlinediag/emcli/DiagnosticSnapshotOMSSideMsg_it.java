/*
 * Holds the Italian texts shown or logged by the diagnostic snapshot create and delete commands.
 * These include confirmations, repository failures, checks on dates, target lists and true/false
 * log options, and step-by-step progress notes for target validation and diagnostic type mapping.
 * ListResourceBundle obtains the key/text pairs from getContents on first use and keeps them in
 * its internal map for every later lookup. Templates with numbered placeholders receive their
 * values when a caller formats them.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * The _it suffix makes ResourceBundle.getBundle choose this class for Italian locales. Any key not
 * found here is searched for in the parent bundle of the chain, if there is one.
 */
public class DiagnosticSnapshotOMSSideMsg_it extends ListResourceBundle
{
	/**
	 * A placeholder may appear more than once and each occurrence gets the same argument.
	 * SNAPSHOT_CREATE_DATE_INVALID_EMPTY formatted with X reads "X non può essere vuota, immettere
	 * una X valida." Under MessageFormat syntax, the doubled apostrophe in "all''ora" and
	 * "all''istanza" yields a single apostrophe. Rows must pair a String key with a non-null
	 * value, or ListResourceBundle throws NullPointerException when it loads them.
	 */
	static final Object[][] contents =
	{

		{"SNAPSHOT_DELETE_SUCCESS_MSG", "Eliminazione dello snapshot di diagnostica riuscita."},
		{"SNAPSHOT_DELETE_FAILURE_MSG", "Snapshot di diagnostica non trovato nel repository EM."},
		{"SNAPSHOT_DELETE_EMCLI_EXECUTION_FAILURE", "Errore di esecuzione EMCLI: <emcli delete_diag_snapshot> non riuscito a causa degli errori riportati in precedenza. Correggere i problemi segnalati ed eseguire di nuovo il comando."},
		{"SNAPSHOT_CREATE_SUCCESS_MSG", "Creazione dello snapshot di diagnostica riuscita."},
      	{"SNAPSHOT_CREATE_FAILURE_MSG", "Creazione dello snapshot di diagnostica non riuscita nel repository EM."},
        {"SNAPSHOT_CREATE_DATE_INVALID", "Il valore del parametro \"{0}\" non è valido. Controllare il formato."},
        {"SNAPSHOT_CREATE_DATE_INVALID_EMPTY", "{0} non può essere vuota, immettere una {0} valida."},
        {"SNAPSHOT_CREATE_DATE_DURATION", "Il valore del parametro \"{0}\" deve essere inferiore al valore del parametro \"{1}\"."},
        {"SNAPSHOT_CREATE_DATE_CURRENT" ,"Il valore del parametro \"{0}\" deve essere inferiore o uguale all''ora corrente."},
        {"SNAPSHOT_CREATE_TARGETS_EMPTY" ,"La lista delle destinazioni è vuota. Aggiungere almeno una destinazione per creare lo snapshot di diagnostica."},
        {"SNAPSHOT_ODL_ONLINE_LOGS_OPTION", "Il valore del parametro \"{0}\" deve essere true o false."},
        {"SNAPSHOT_ODL_OFFLINE_LOGS_OPTION", "Il valore del parametro \"{0}\" deve essere true o false."},
        {"SNAPSHOT_CREATE_EMCLI_EXECUTION_FAILURE", "Errore di esecuzione EMCLI: <emcli create_diag_snapshot> non riuscito a causa degli errori riportati in precedenza. Correggere i problemi segnalati ed eseguire di nuovo il comando."},
        {"SNAPSHOT_CREATE_COLLECTION_EXISTS", "Lo snapshot di diagnostica esiste già nel repository EM."},
        {"SNAPSHOT_CREATING_SNAPSHOT_MSG", "Creazione dello snapshot di diagnostica. Attendere, questo processo può richiedere del tempo."},
        {"SNAPSHOT_CREATING_PERM_MSG", "Per eseguire questa operazione l'utente deve disporre del privilegio \"CREATE_OBJECT\" sulla classe di sicurezza \"FMW_DIAG_SEC_CLASS\"."},
        {"SNAPSHOT_CREATE_DATE_INVALID", "Il valore del parametro \"{0}\" non è valido."},
        {"VALIDATE_INPUT_PARAMETERS", "Convalida dei parametri di input."},
        {"ADDED_TARGET_TO_ODL", "Destinazione aggiunta all''istanza tipo di diagnostica ODL, targetName= {0}"},
        {"ADDED_TARGET_TO_JVM", "Destinazione aggiunta all''istanza tipo di diagnostica JVMD, targetName= {0}"},
        {"BUILDING_DIAG_TYPE_INSTANCES", "Creazione istanze tipo di diagnostica per ogni tipo di diagnostica"},
        {"PARSING_JVMD_PROPERTY", "Analisi della lista di proprietà JVMD per la creazione dello snapshot."},
        {"LOADING_DIAGNOSTIC_TYPE_DATA_MAPPING", "Caricamento del mapping dati dei tipi di diagnostica."},
        {"SQL_EXCEPTION_WHILE_DIAGNOSTIC_TYPE_MAPPING", "Eccezione SQL durante il recupero del mapping dei tipi di diagnostica per i tipi destinazione"},
        {"VALIDATING_SNAPSHOT_EXISTS", "Lo snapshot di convalida esiste."},
        {"CREATING_SNAPSHOT", "Creazione dello snapshot, nome = {0}"},
        {"PARSING_TARGET_LIST", "Analisi della lista delle destinazioni per la creazione dello snapshot."},
        {"VALIDATING_TARGET", "Convalida delle destinazione"},
        {"TARGET_TYPE_NOT_FOUND", "Tipo di destinazione non trovato nel repository"},
        {"TARGET_TYPE_NOT_SUPPORTED", "Tipo di destinazione non supportato per la raccolta di diagnostica"},
        {"PARSING_DATA_VALUE", "Analisi valori dati = {0}"},
        {"ERROR_IN_GETTYPEMETAVAR", "Errore durante l'esecuzione della query in getTypeMetaVer"},
        {"MAPPING", "Mapping -> {0}, {1} "},
        {"FOUND_TARGET_MESSAGE", "Trovati targetType= {0} targetName= {1}"},
        {"IGNORING_TARGET_MESSAGE", "Il tipo di destinazione {0} per il tipo di diagnostica {1} viene ignorato."},
        {"FOUND_KEY_VALUE_MESSAGE", "Trovata chiave= {0} con valore= {1}"},
	};
	/**
	 * Gives back the same static array each time, without copying it. The keys mirror the _es and
	 * _fr bundles, so switching locale never changes which keys resolve.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
