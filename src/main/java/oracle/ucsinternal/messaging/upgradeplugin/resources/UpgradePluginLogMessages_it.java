/*
 * Supplies the Italian text of the upgrade plug-in's log messages as a key-to-value table that is
 * handed to the ComponentResourceBundle superclass. Each public constant is the base key of one
 * message, and its value is the same string as its own name. In sContents, that base key maps to
 * the message text, and keys built by appending the ID, TYPE, CAUSE and ACTION suffixes map to the
 * "SDP-nnnnn" code, a severity string, and the optional cause and action texts. getContents is the
 * only method, and it returns that single static table.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 * Diagnostic messages for the UCS upgrade plug-in.
 * 
 * The logging prefix for these messages is SDP.
 * 
 */
public class UpgradePluginLogMessages_it extends ComponentResourceBundle
{
  /*
   * Define the ids, type for each log message and the bundle tags for 
   * the message and it's id, type, cause and action.  i.e. MSG_ID xxx & 
   * xxx-ID, xxx-TYPE, etc.
   */

  // Message types represent the severity levels for the log messages

  // Critical errors
  private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  // Errors that are severe but allow server operations to continue
  private static final String ERROR = "ERROR";
  // Warning Messages
  private static final String WARNING = "WARNING";
  // Information Log Messages
  private static final String NOTIFICATION = "NOTIFICATION";

  // Message elements
  private static final String ID = "-ID";           // Message Id
  /**
   * Appended to a base key to form the key of the severity entry. For example,
   * SDP_25801_NOTIFICATION + TYPE gives "SDP_25801_NOTIFICATION-TYPE", which maps to the
   * NOTIFICATION string. Every message in sContents has one such entry, so a severity can be
   * looked up for each code.
   */
  private static final String TYPE = "-TYPE";       // MessageType
  /**
   * Key suffix for the cause text. Only some messages have one: all eight messages from 25820 to
   * 25827, 25853 to 25857, and only two notifications, 25810 and 25852. Looking up base key +
   * CAUSE for any other message finds no entry in this table.
   */
  private static final String CAUSE = "-CAUSE";     // Cause section
  /**
   * Key suffix for the suggested action. It is present exactly where CAUSE is present. For
   * SDP_25810_NOTIFICATION the action is the empty string, so that key exists but has no text.
   */
  private static final String ACTION = "-ACTION";   // Action section

  /******************************************************************************
   *                       UPGRADE INFORMATIONAL MESSAGES                       *
   *                          SDP-25800 to SDP-25812                            *
   *****************************************************************************/
  public static final String SDP_25800_NOTIFICATION = "SDP_25800_NOTIFICATION";
  /**
   * Messages 25801 to 25803 describe one driver upgrade: about to upgrade, upgraded, or already
   * upgraded and skipped. Each takes the driver as {0} and the configuration file location as {1}.
   * Messages 25804 to 25806 repeat the same pattern for a server.
   */
  public static final String SDP_25801_NOTIFICATION = "SDP_25801_NOTIFICATION";
  /**
   * In a {n} pattern of the kind java.text.MessageFormat reads, a lone apostrophe starts a quoted
   * section. That is why the texts here that carry placeholders, such as 25810, 25812, 25820 and
   * 25852, write an apostrophe as two characters. Texts with no placeholder, and all cause and
   * action texts, use a single one.
   */
  public static final String SDP_25802_NOTIFICATION = "SDP_25802_NOTIFICATION";
  public static final String SDP_25803_NOTIFICATION = "SDP_25803_NOTIFICATION";
  public static final String SDP_25804_NOTIFICATION = "SDP_25804_NOTIFICATION";
  public static final String SDP_25805_NOTIFICATION = "SDP_25805_NOTIFICATION";
  /**
   * Message 25806 is the server counterpart of 25803. It reports that the server is already
   * upgraded and that the configuration at {1} will be skipped rather than applied again.
   */
  public static final String SDP_25806_NOTIFICATION = "SDP_25806_NOTIFICATION";
  /**
   * Messages 25807 and 25808 bracket the user-preferences upgrade. Both take the target as {0} and
   * the file used as {1}, the same argument order as the driver and server messages.
   */
  public static final String SDP_25807_NOTIFICATION = "SDP_25807_NOTIFICATION";
  public static final String SDP_25808_NOTIFICATION = "SDP_25808_NOTIFICATION";
  /**
   * Message 25809 has no placeholder. It reports an invalid managed server entry and says the
   * upgrade will go on trying to copy the 11g configuration files remotely. So this case is logged
   * at notification level, not error level.
   */
  public static final String SDP_25809_NOTIFICATION = "SDP_25809_NOTIFICATION";
  /**
   * Message 25810 is the only notification in the 25800 to 25812 range with CAUSE and ACTION
   * entries. Its cause says custom deployed UMS applications are no longer supported, and its
   * action is empty.
   */
  public static final String SDP_25810_NOTIFICATION = "SDP_25810_NOTIFICATION";
  /**
   * Message 25811 takes two arguments, {0} and {1}, that identify the driver whose configuration
   * could not be read. It is typed NOTIFICATION, although the text reports a failed read, because
   * the target driver may simply not be configured.
   */
  public static final String SDP_25811_NOTIFICATION = "SDP_25811_NOTIFICATION";
  public static final String SDP_25812_NOTIFICATION = "SDP_25812_NOTIFICATION";

  /******************************************************************************
   *                   UPGRADE INCIDENT_ERROR AND ERROR MESSAGES                *
   *                          SDP-25820 to SDP-25827                            *
   *****************************************************************************/
  public static final String SDP_25820_INCIDENT_ERROR = "SDP_25820_INCIDENT_ERROR";
  /**
   * Messages 25820, 25821 and 25822 are typed INCIDENT_ERROR, while 25823 to 25827 in the same
   * block are typed ERROR. The severity comes from each TYPE entry in sContents, not from the
   * number range. The incident-level actions also add a line about contacting support, which the
   * error-level actions do not.
   */
  public static final String SDP_25821_INCIDENT_ERROR = "SDP_25821_INCIDENT_ERROR";
  public static final String SDP_25822_INCIDENT_ERROR = "SDP_25822_INCIDENT_ERROR";
  /**
   * Message 25823 reports that the old configuration file at {0} could not be deleted. Its action
   * points to the file system rather than the log file, unlike 25824, which covers parsing the
   * file at {0}.
   */
  public static final String SDP_25823_ERROR = "SDP_25823_ERROR";
  public static final String SDP_25824_ERROR = "SDP_25824_ERROR";
  /**
   * Messages 25825 and 25826 take the remote managed server as {0}. Their causes name two
   * possibilities: missing connection details, or no SSH daemon running on the managed servers.
   * Their actions offer a manual copy of the old configuration to AdminServer as an alternative to
   * rerunning.
   */
  public static final String SDP_25825_ERROR = "SDP_25825_ERROR";
  public static final String SDP_25826_ERROR = "SDP_25826_ERROR";
  /**
   * Message 25827 has no placeholder. It covers the case where configuration or user input lacks
   * the name and address of some remote managed server, and its action asks for exactly those two
   * values.
   */
  public static final String SDP_25827_ERROR = "SDP_25827_ERROR";

  /******************************************************************************
   *                         UPGRADE SCHEMA INFORMATIONAL MESSAGES              *
   *                                SDP-25850 to SDP-25852.                     *
   *****************************************************************************/
  public static final String SDP_25850_NOTIFICATION = "SDP_25850_NOTIFICATION";
  /**
   * Message 25852 carries the schema version as {0}. It is the only schema notification with CAUSE
   * and ACTION entries, and its action states that the user need do nothing because the schema is
   * already current.
   */
  public static final String SDP_25851_NOTIFICATION = "SDP_25851_NOTIFICATION";
  public static final String SDP_25852_NOTIFICATION = "SDP_25852_NOTIFICATION";
  /******************************************************************************
   *                         UPGRADE SCHEMA ERROR MESSAGES                      *
   *                                SDP-25853 to SDP-25857.                     *
   *****************************************************************************/
  public static final String SDP_25853_ERROR = "SDP_25853_ERROR";
  /**
   * In the schema error block, 25853, 25854 and 25857 are typed ERROR, while 25855 and 25856 in
   * the middle are typed INCIDENT_ERROR. Message 25854 takes the unsupported source schema version
   * as {0}.
   */
  public static final String SDP_25854_ERROR = "SDP_25854_ERROR";
  /**
   * In message 25855, the {0} placeholder comes right after the sentence about the schema upgrade
   * error, so the argument's text is appended to the end of the message as it stands.
   */
  public static final String SDP_25855_INCIDENT_ERROR = "SDP_25855_INCIDENT_ERROR";
  public static final String SDP_25856_INCIDENT_ERROR = "SDP_25856_INCIDENT_ERROR";
  public static final String SDP_25857_ERROR = "SDP_25857_ERROR";

  // Add all the message elements (id, type, cause, action) to the object below
  private static final Object[][] sContents = new Object[][] {
    { SDP_25800_NOTIFICATION, 
      "Aggiornamento della configurazione del Servizio di messaggistica per utenti Oracle riuscito."},
    { SDP_25800_NOTIFICATION + ID, "SDP-25800" },
    { SDP_25800_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25801_NOTIFICATION, 
      "Il driver {0} verrà aggiornato usando il file di configurazione in {1}."},
    { SDP_25801_NOTIFICATION + ID, "SDP-25801" },
    { SDP_25801_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25802_NOTIFICATION, 
      "Driver {0} aggiornato usando {1}."},
    { SDP_25802_NOTIFICATION + ID, "SDP-25802" },
    { SDP_25802_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25803_NOTIFICATION, 
      "Driver {0} già aggiornato. La configurazione in {1} verrà ignorata."},
    { SDP_25803_NOTIFICATION + ID, "SDP-25803" },
    { SDP_25803_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25804_NOTIFICATION, 
      "Il server {0} verrà aggiornato usando il file di configurazione in {1}."},
    { SDP_25804_NOTIFICATION + ID, "SDP-25804" },
    { SDP_25804_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25805_NOTIFICATION, 
      "Server {0} aggiornato usando {1}."},
    { SDP_25805_NOTIFICATION + ID, "SDP-25805" },
    { SDP_25805_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25806_NOTIFICATION, 
      "Server {0} già aggiornato. La configurazione in {1} verrà ignorata."},
    { SDP_25806_NOTIFICATION + ID, "SDP-25806" },
    { SDP_25806_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25807_NOTIFICATION, 
      "La configurazione delle preferenze utente verrà aggiornata per {0} utilizzando il file in {1}."},
    { SDP_25807_NOTIFICATION + ID, "SDP-25807" },
    { SDP_25807_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25808_NOTIFICATION, 
      "Configurazione delle preferenze utente per {0} aggiornata utilizzando {1}."},
    { SDP_25808_NOTIFICATION + ID, "SDP-25808" },
    { SDP_25808_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25809_NOTIFICATION, 
      "È stato immesso un server gestito non valido. Proseguire l'aggiornamento per verificare se è possibile creare una copia remota dei file di configurazione 11g."},
    { SDP_25809_NOTIFICATION + ID, "SDP-25809" },
    { SDP_25809_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25810_NOTIFICATION,
      "L''applicazione UMS distribuita personalizzata {0} verrà eliminata dal dominio."},
    { SDP_25810_NOTIFICATION + ID, "SDP-25810" },
    { SDP_25810_NOTIFICATION + TYPE, NOTIFICATION },
    { SDP_25810_NOTIFICATION + CAUSE,
      "Le applicazioni UMS distribuite personalizzate non sono più supportate." },
    { SDP_25810_NOTIFICATION + ACTION, "" },

    { SDP_25811_NOTIFICATION,
      "Lettura della configurazione per il driver {0}, {1} non riuscita. È possibile che il driver di destinazione non sia configurato." },
    { SDP_25811_NOTIFICATION + ID, "SDP-25811" },
    { SDP_25811_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25812_NOTIFICATION,
      "La configurazione per l''applicazione {0} verrà ignorata." },
    { SDP_25812_NOTIFICATION + ID, "SDP-25812" },
    { SDP_25812_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25820_INCIDENT_ERROR,
      "Errore durante l''aggiornamento della configurazione del Servizio di messaggistica per utenti Oracle. Causa: {0}." },
    { SDP_25820_INCIDENT_ERROR + ID, "SDP-25820" },
    { SDP_25820_INCIDENT_ERROR + TYPE, INCIDENT_ERROR },
    {  SDP_25820_INCIDENT_ERROR + CAUSE, 
      "Si è verificato un errore imprevisto durante l'aggiornamento della configurazione del Servizio di messaggistica per utenti Oracle." },
    {  SDP_25820_INCIDENT_ERROR + ACTION, 
      "Controllare i messaggi di errore nel file di log. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento. Se non si riesce a risolvere il problema, contattare il Supporto Oracle." },

    { SDP_25821_INCIDENT_ERROR,
      "Lettura del file di configurazione {0} non riuscita." },
    { SDP_25821_INCIDENT_ERROR + ID, "SDP-25821" },
    { SDP_25821_INCIDENT_ERROR + TYPE, INCIDENT_ERROR },
    {  SDP_25821_INCIDENT_ERROR + CAUSE, 
      "File di configurazione mancante o in formato errato." },
    {  SDP_25821_INCIDENT_ERROR + ACTION, 
      "Verificare che il file di configurazione esista e abbia il formato corretto. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento. Se non si riesce a risolvere il problema, contattare il Supporto Oracle." },

    { SDP_25822_INCIDENT_ERROR,
      "Salvataggio della configurazione in {0} non riuscito." },
    { SDP_25822_INCIDENT_ERROR + ID, "SDP-25822" },
    { SDP_25822_INCIDENT_ERROR + TYPE, INCIDENT_ERROR },
    {  SDP_25822_INCIDENT_ERROR + CAUSE, 
      "Si è verificato un errore durante il salvataggio della configurazione nel file di configurazione." },
    {  SDP_25822_INCIDENT_ERROR + ACTION, 
      "Controllare i messaggi di errore nel file di log. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento. Se non si riesce a risolvere il problema, contattare il Supporto Oracle." },

    { SDP_25823_ERROR,
      "Eliminazione del vecchio file di configurazione in {0} non riuscita." },
    { SDP_25823_ERROR + ID, "SDP-25823" },
    { SDP_25823_ERROR + TYPE, ERROR },
    {  SDP_25823_ERROR + CAUSE, 
      "Si è verificato un errore durante l'eliminazione del vecchio file di configurazione." },
    {  SDP_25823_ERROR + ACTION, 
      "Controllare il file system. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento." },

    { SDP_25824_ERROR,
      "Analisi del file di configurazione in {0} non riuscita." },
    { SDP_25824_ERROR + ID, "SDP-25824" },
    { SDP_25824_ERROR + TYPE, ERROR },
    {  SDP_25824_ERROR + CAUSE, 
      "Si è verificato un errore durante l'analisi del file di configurazione." },
    {  SDP_25824_ERROR + ACTION, 
      "Controllare i messaggi di errore nel file di log. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento." },

    { SDP_25825_ERROR,
      "Errore durante la copia dei file di configurazione dal server gestito remoto {0}." },
    { SDP_25825_ERROR + ID, "SDP-25825" },
    { SDP_25825_ERROR + TYPE, ERROR },
    {  SDP_25825_ERROR + CAUSE,
      "I file della vecchia configurazione 11g non sono stati copiati in modo corretto in AdminServer a causa un problema. È possibile che il plugin non disponga delle informazioni necessarie per connettersi e copiare la configurazione da uno dei server gestiti. È inoltre possibile che il daemon SSH (sshd) non sia in esecuzione su tutti i server gestiti." },
    {  SDP_25825_ERROR + ACTION,
      "Controllare i messaggi di errore nel file di log per determinare il problema. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento o eseguire una copia manuale della vecchia configurazione dai server gestiti remoti a AdminServer." },

    { SDP_25826_ERROR,
      "Errore durante la connessione al server gestito remoto {0}." },
    { SDP_25826_ERROR + ID, "SDP-25826" },
    { SDP_25826_ERROR + TYPE, ERROR },
    {  SDP_25826_ERROR + CAUSE,
      "È possibile che il plugin non disponga delle informazioni necessarie per connettersi a uno dei server gestiti. È inoltre possibile che il daemon SSH (sshd) non sia in esecuzione su tutti i server gestiti." },
    {  SDP_25826_ERROR + ACTION,
      "Controllare i messaggi di errore nel file di log per determinare il problema. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento o eseguire una copia manuale della vecchia configurazione dai server gestiti remoti a AdminServer." },

    { SDP_25827_ERROR,
      "La configurazione o i dati immessi dall'utente non forniscono tutte le informazioni necessarie per copiare i file di configurazione UMS 11g." },
    { SDP_25827_ERROR + ID, "SDP-25827" },
    { SDP_25827_ERROR + TYPE, ERROR },
    {  SDP_25827_ERROR + CAUSE,
      "L'assistente all'aggiornamento non dispone di informazioni complete sui server gestiti remoti per poter stabilire la connessione e copiare i file di configurazione UMS 11g." },
    {  SDP_25827_ERROR + ACTION,
      "Fornire il nome e l'indirizzo per tutti i server gestiti remoti per i quali non sono state configurate queste informazioni." },

    { SDP_25850_NOTIFICATION,
      "Schema del Servizio di messaggistica per utenti Oracle aggiornato." },
    { SDP_25850_NOTIFICATION + ID, "SDP-25850" },
    { SDP_25850_NOTIFICATION + TYPE, NOTIFICATION },

    { SDP_25851_NOTIFICATION,
      "L'aggiornamento dello schema del Servizio di messaggistica per utenti Oracle è valido." },
    { SDP_25851_NOTIFICATION + ID, "SDP-25851" },
    { SDP_25851_NOTIFICATION + TYPE, NOTIFICATION },

    {  SDP_25852_NOTIFICATION, 
      "La versione di schema {0} del Servizio di messaggistica per utenti Oracle è la più recente. Non è necessario eseguire l''aggiornamento."},
    {  SDP_25852_NOTIFICATION + ID, "SDP-25852" },
    {  SDP_25852_NOTIFICATION + TYPE, NOTIFICATION },
    {  SDP_25852_NOTIFICATION + CAUSE, 
      "La versione specificata dello schema del database del Servizio di messaggistica per utenti Oracle è la più recente. Non è necessario eseguire l'aggiornamento." },
    {  SDP_25852_NOTIFICATION + ACTION,  "Non è richiesta un'azione da parte dell'utente."},

    { SDP_25853_ERROR,
      "L'aggiornamento dello schema del Servizio di messaggistica per utenti Oracle non è valido." },
    { SDP_25853_ERROR + ID, "SDP-25853" },
    { SDP_25853_ERROR + TYPE, ERROR },
    {  SDP_25853_ERROR + CAUSE, 
      "Lo schema specificato del Servizio di messaggistica per utenti Oracle è stato aggiornato, ma non è valido." },
    {  SDP_25853_ERROR + ACTION, 
      "Ripristinare lo schema del Servizio di messaggistica per utenti Oracle da un backup e riprovare. Controllare i messaggi di errore nei file di log del componente Servizio di messaggistica per utenti Oracle. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento." },

    { SDP_25854_ERROR,
      "Aggiornamento non supportato dalla versione di schema {0} del Servizio di messaggistica per utenti Oracle." },
    { SDP_25854_ERROR + ID, "SDP-25854" },
    { SDP_25854_ERROR + TYPE, ERROR },
    {  SDP_25854_ERROR + CAUSE, 
      "Aggiornamento di una versione dello schema di base non supportata." },
    {  SDP_25854_ERROR + ACTION, 
      "Consultare il manuale del Servizio di messaggistica per utenti Oracle per individuare le versioni supportate per l'aggiornamento." },

    { SDP_25855_INCIDENT_ERROR,
      "Errore durante l''aggiornamento dello schema del servizio di messaggistica per utenti Oracle. {0}" },
    { SDP_25855_INCIDENT_ERROR + ID, "SDP-25855" },
    { SDP_25855_INCIDENT_ERROR + TYPE, INCIDENT_ERROR },
    {  SDP_25855_INCIDENT_ERROR + CAUSE, 
      "Si è verificato un errore imprevisto durante l'aggiornamento dello schema del Servizio di messaggistica per utenti Oracle." },
    {  SDP_25855_INCIDENT_ERROR + ACTION, 
      "Controllare i messaggi di errore nel file di log. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento. Se non si riesce a risolvere il problema, contattare il Supporto Oracle." },

    { SDP_25856_INCIDENT_ERROR,
      "Lo stato dello schema del Servizio di messaggistica per utenti Oracle non è valido." },
    { SDP_25856_INCIDENT_ERROR + ID, "SDP-25856" },
    { SDP_25856_INCIDENT_ERROR + TYPE, INCIDENT_ERROR },
    {  SDP_25856_INCIDENT_ERROR + CAUSE, 
      "Lo schema di database del Servizio di messaggistica per utenti Oracle specificato non è valido." },
    {  SDP_25856_INCIDENT_ERROR + ACTION, 
      "Controllare i messaggi di errore nel file di log. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento. Se non si riesce a risolvere il problema, contattare il Supporto Oracle." },

    { SDP_25857_ERROR,
      "Errore durante la verifica della conformità dello schema del Servizio di messaggistica per utenti Oracle." },
    { SDP_25857_ERROR + ID, "SDP-25857" },
    { SDP_25857_ERROR + TYPE, ERROR },
    {  SDP_25857_ERROR + CAUSE, 
      "Si è verificato un errore imprevisto durante la verifica della conformità dello schema del Servizio di messaggistica per utenti Oracle." },
    {  SDP_25857_ERROR + ACTION, 
      "Controllare i messaggi di errore nel file di log. Risolvere il problema prima di eseguire di nuovo l'assistente all'aggiornamento. Se non si riesce a risolvere il problema, contattare il Supporto Oracle." }
  };

  /**
   * Satisfies the ComponentResourceBundle contract by exposing sContents. Each row is a
   * two-element array holding a String key and its value.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the one static array built when the class was initialized, not a new copy, so every
    // call yields the same object.
    return sContents;
  }
}
