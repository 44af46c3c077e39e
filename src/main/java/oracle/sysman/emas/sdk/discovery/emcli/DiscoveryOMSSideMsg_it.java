/*
 * Holds the Italian texts for the EMCLI WebLogic domain discovery messages in a ListResourceBundle
 * whose key/value table is returned by getContents. The _it suffix lets ResourceBundle.getBundle
 * select this class for Italian locales, and keys not defined here fall back to a parent bundle
 * when one exists. Callers fetch a text by key and fill its numbered placeholders, so every key
 * must be spelled exactly as the callers and the other locale bundles use it.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it only supplies getContents; the base class answers getString
 * and getObject from those pairs. All values are Strings, so getString needs no conversion.
 */
public class DiscoveryOMSSideMsg_it extends ListResourceBundle
{
  /**
   * getBundle creates the Italian bundle reflectively through a public no-argument constructor.
   * Giving this empty constructor parameters or narrower access would stop that instantiation.
   */
  public DiscoveryOMSSideMsg_it()
  {
  }

  /**
   * Each row pairs a key with its Italian text. Under java.text.MessageFormat, {n} is replaced by
   * the nth argument and a single apostrophe opens quoted text, so rows with placeholders write
   * apostrophes doubled, as in "sull''host", while rows without placeholders write them single.
   * DISCOVER_DOMAIN_UNSAVED_TARGETS refers to {0}, {1}, {2} and {6}, so it needs an argument array
   * of at least seven elements. Accented letters are Unicode escapes that the compiler turns into
   * characters.
   */
  static final Object[][] contents =
  {
    { "DISCOVER_DOMAIN_SUCCESS_MSG",
      "Ricerca automatica riuscita. Tutte le destinazioni sono state trovate e salvate negli agenti EM." },
    { "DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG",
      "Ricerca automatica riuscita parzialmente" },
    { "DISCOVER_DOMAIN_FAILURE_MSG",
      "Ricerca automatica non riuscita per il dominio WebLogic sull''host \"{0}\"." },
    { "DISCOVER_SINGLE_DOMAIN_USAGE_ERROR",
      "{0}) Errore di uso: quando si esegue la ricerca automatica di un singolo dominio WebLogic, gli argomenti -host, -port, -username e -password sono tutti obbligatori." },
    { "DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",
      "{0}) Non \u00e8 stato specificato l''URL dell''agente di ricerca automatica, quindi verr\u00e0 utilizzato l''agente predefinito, se disponibile." },
    { "DISCOVER_SINGLE_DOMAIN_MISSING_KEYSTORE_WARNING",
      "{0}) Non \u00e8 stato specificato il keystore delle connessioni. Il sistema prover\u00e0 a stabilire una connessione HTTP non protetta al dominio WebLogic." },
    { "DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING",
      "{0}) I parametri esterni non sono stati specificati. Potrebbero essere necessario per sottoporre JVM a tuning." },
    { "DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING",
      "{0}) Il prefisso dell''insieme WLS non \u00e8 stato specificato (scelta preferenziale). Verr\u00e0 generato automaticamente dal sistema." },
    { "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING",
      "{0}) Non sono stati specificati i percorsi dei file JAR WLS o di terze parti." },
    { "DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE",
      "NOTA: non \u00e8 stato specificato il file di mapping degli agenti dell'host. Verranno utilizzati gli agenti predefiniti sull'host del server di amministrazione del dominio trovato per salvare le destinazioni rilevate." },
    { "DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR",
      "{0}) Errore di uso del formato file: non \u00e8 stato specificato il formato <target_host>,<save_to_agent> nel file di mapping degli agenti dell''host." },
    { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
      "domain_discovery_file - Di seguito sono riportati i formati corretti.  \n\tPer WLS versioni 9 e successive [10 token]: - <versione WebLogic Server>,<host del server di amministrazione>,<porta>,<nome utente>,<password>,<parametri esterni - facoltativi>,<protocollo JMX - facoltativo>,<URL servizio JMX - facoltativo>,<identificativo univoco dominio>,<URL agente> \n\tPer WLS versioni 9 e successive [11 token]: - <versione WebLogic Server>,<host del server di amministrazione>,<porta>,<nome utente>,<password>,<parametri esterni - facoltativi>,<protocollo JMX - facoltativo>,<URL servizio JMX - facoltativo>,<identificativo univoco dominio>,<URL agente>,<Trova server inattivi - facoltativo (l'impostazione predefinita \u00e8 false)> \n\tPer WLS versioni 9 e successive [12 token]: - <versione WebLogic Server>,<host del server di amministrazione>,<porta>,<nome utente>,<password>,<parametri esterni - facoltativi>,<protocollo JMX - facoltativo>,<URL servizio JMX - facoltativo>,<identificativo univoco dominio>,<URL agente>,<Trova server inattivi - facoltativo (l'impostazione predefinita \u00e8 false)>,<Usa area di memorizzazione credenziali - facoltativo (l'impostazione predefinita \u00e8 false)> \n\tPer WLS versioni 7 e 8 [10 token]: - <versione WebLogic Server>,<host del server di amministrazione>,<porta>,<nome utente del server di amministrazione>,<password>,<nome file keystore sicuro - facoltativo>,<directory home del server di amministrazione>,<host agente>,<nome utente dell'host agente>,<password dell'host agente> \n" },
    { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_ERROR",
      "{0}) Errore di versione errata: i valori validi per le versioni WLS sono 7,8,9,10,11 e 12. Assicurarsi di usare solo i valori consentiti della versione." },
    { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_FORMAT_MISSMATCH_ERROR",
      "{0}) Errore di mancata corrispondenza del formato della versione: il formato specificato non \u00e8 valido per la versione WLS {1} fornita. Correggere il formato." },
    { "DISCOVER_DOMAIN_INVALID_AGENT_URL",
      "{0}) Errore di ricerca automatica: \u00e8 stato specificato un URL dell''agente di ricerca automatica (\"{1}\") non valido per l''host \"{2}\" " },
    { "DISCOVER_DOMAIN_OLDER_VERSION_DISCOVERY_ERROR",
      "{0}) Errore di ricerca automatica: {1}" },
    { "DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE",
      "Errore di esecuzione EMCLI: <emcli discover_wls> non riuscito parzialmente a causa degli errori riportati in precedenza. Correggere i problemi segnalati ed eseguire di nuovo il comando." },
    { "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT",
      "{0}) Errore di conteggio dei token del file. Conteggio dei token previsto: {1}. Conteggio dei token trovato: \"{2}\". " },
    { "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS",
      "{0}) Errore di conteggio dei token del file. Conteggio dei token previsto: da {1} a {2}, conteggio dei token trovato: \"{3}\" " },
    { "DISCOVER_DOMAIN_ERROR", "{0}) Rilevato errore in: {1}" },
    { "DISCOVER_DOMAIN_MESSAGE", "{0}" },
    { "DISCOVER_DOMAIN_UNEXPECTED_ERROR", "{0}) Errore imprevisto: {1}" },
    { "DISCOVER_DOMAIN_UNSAVED_TARGETS",
      "{0}) Impossibile salvare la destinazione {1}({2}) a causa di {6}." },
    { "DISCOVER_DOMAIN_FILE_NO_ERROR",
      "Non sono stati trovati errori nel file di ricerca automatica dei domini. Adesso verr\u00e0 controllato il file di mapping degli agenti dell'host, se specificato, altrimenti inizier\u00e0 la ricerca automatica dei domini WLS specificati..." },
    { "HOST_AGENT_FILE_NO_ERROR",
      "Non sono stati trovati errori nel file di ricerca automatica dei domini. Adesso inizier\u00e0 la ricerca automatica dei domini WLS specificati..." },
    { "END_LINE_MESSAGE", "Fine della lettura della voce di dominio WLS per la riga numero {0}" },
    { "BEGIN_LINE_MASSAGE", "Errore durante l''analisi della riga numero {0}" },
    { "LINE_ERROR_MESSAGE", "{0}) Errore imprevisto: controllare i valori delle opzioni obbligatorie <host> <port> <username> <password>" },
    { "SYNTAX_CHECK_MESSAGE", "Verifica della presenza di errori di sintassi nel file {0} in corso..." },
    { "DISCOVERY_START_MESSAGE", "Operazione riuscita: ricerca automatica " },
    { "DISCOVERY_FAILED_MESSAGE", "Operazione non riuscita: ricerca automatica " },
    { "INPUT_PARAMS", "Parametri di input del dominio WLS" },
    { "ADMIN_HOST", "Host del server di amministrazione" },
    { "ADMIN_PORT", "Porta del server di amministrazione" },
    { "ADMIN_USERNAME", "Nome utente del server di amministrazione" },
    { "ADMIN_PASSWORD", "Password del server di amministrazione" },
    { "EXTERNAL_PARAMS", "Parametri esterni" },
    { "JMX_PROTOCOL", "Protocollo JMX" },
    { "JMX_SERVICE_URL", "URL servizio JMX" },
    { "UNIQUE_DOMAIN_IDENTIFIER", "Identificativo univoco dominio" },
    { "AGENT_URL", "URL agente" },
    { "DISCOVER_DOWN_SERVERS", "Trova server inattivi"},
    { "USE_CRED_STORE", "Usa area di memorizzazione credenziali" },
    { "CRED_STORE_CREDS_FOUND", "Credenziali trovate nell'area di memorizzazione credenziali" },
    { "CRED_STORE_CREDS_NOT_FOUND", "Credenziali non trovate nell'area di memorizzazione credenziali" },
    { "TRUSTED_KEYSTORE", "Nome file keystore protetto" },
    { "JAR_FILES", "Directory home del server di amministrazione" },
    { "AGENT_HOST", "Host agente" },
    { "AGENT_USERNAME", "Nome utente host agente" },
    { "AGENT_PASSWORD", "Password host agente" },
    { "VERSION", "Versione" },
    { "AS_USER", "come utente" },
    { "ERRORS", "ERRORS:" },
    { "NOTE", "NOTE:" },
    { "USAGE_ERROR", "Errore di utilizzo..." },
    { "DISCOVER_APP_VERSIONS", "Trova versioni applicazione"},
    { "ENABLE_REFRESH_JOB", "Abilita aggiornamento automatico"},
    { "USE_HOST_NAME_IN_SERVICE_URL", "Usa nome host nell'URL di servizio"},
    { "CREATE_INCIDENT", "Crea incidente per errore di ricerca automatica"},
    { "DISCOVER_DOMAIN_MISSING_TARGET_TYPES_FILE",
      "NOTA: non \u00e8 stato fornito il file dei tipi di destinazione. Non verr\u00e0 disabilitato alcun tipo di destinazione." },
    { "DISCOVER_DOMAIN_TARGET_TYPES_FILE_FORMAT_ERROR",
      "{0}) Errore di uso del formato file: non \u00e8 stato specificato il formato <target_type> nel file dei tipi di destinazione." },
  };

  /**
   * ListResourceBundle calls this when it first needs a value and builds its key lookup from these
   * rows, so each row must start with a String key. As a worked case,
   * DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS with arguments 2, 10, 12 and 9 formats to "2)
   * Errore di conteggio dei token del file. Conteggio dei token previsto: da 10 a 12, conteggio
   * dei token trovato: "9"".
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table built when the class loads. Its domain discovery file help text
    // separates the accepted layouts with newline and tab escapes: 10, 11 or 12 tokens for version
    // 9 and later, and 10 tokens for versions 7 and 8. The optional eleventh and twelfth tokens
    // are shown defaulting to false.
    return contents;
  }
}
