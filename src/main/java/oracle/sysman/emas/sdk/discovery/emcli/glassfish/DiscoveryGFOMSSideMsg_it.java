/*
 * Italian messages for the GlassFish domain discovery command, in the same key/text layout that
 * the JDK's ListResourceBundle reads through getContents. ResourceBundle.getBundle loads this
 * class for an Italian locale. Each key passed to getString then returns the Italian text here,
 * and absent keys fall back to the parent bundle. The texts range from fixed field labels, such as
 * the admin host, port and agent URL, to patterns whose numbered {n} placeholders the caller fills
 * in.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * Localized Italian resource bundle containing Discovery messages
 * : Specific to Glassfish domain target
 */
public class DiscoveryGFOMSSideMsg_it extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its Italian text, and neither element may be null once
	 * ListResourceBundle builds its lookup. The literals joined with + inside each row are
	 * compile-time constant expressions, so each row holds one finished string. The domain
	 * discovery file format text starts a new line with \n and indents the field list with \t.
	 * Texts with placeholders double each apostrophe for MessageFormat, so sull''host "{0}" with
	 * host1 gives sull'host "host1". Texts without placeholders, such as the host agent file note,
	 * keep a single apostrophe.
	 */
	static final Object[][] contents = {
			{ "DISCOVER_DOMAIN_SUCCESS_MSG", "Ricerca automatica riuscita. Tutte le destinazioni sono state trovate "
					+ "e salvate negli agenti EM." },
			{ "DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG", "Ricerca automatica riuscita parzialmente" },
			{ "DISCOVER_DOMAIN_FAILURE_MSG", "Ricerca automatica non riuscita per il dominio GlassFish "
					+ "sull''host \"{0}\"." },
			{ "DISCOVER_SINGLE_DOMAIN_USAGE_ERROR", "{0}) Errore di uso: quando si esegue la ricerca automatica di un singolo GlassFish, "
					+ "gli argomenti -host, -port, -username e -password sono tutti obbligatori." },
			{ "DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING", "{0}) Non \u00e8 stato specificato l''URL dell''agente di ricerca "
					+ "automatica, quindi verr\u00e0 utilizzato l''agente predefinito, se disponibile." },
			{ "DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING", "{0}) I parametri esterni non sono stati specificati. "
					+ "Potrebbero essere necessario per sottoporre JVM a tuning." },
			{ "DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING", "{0}) Il prefisso dell''insieme GlassFish non \u00e8 stato specificato "
					+ "(scelta preferenziale). Verr\u00e0 generato automaticamente dal sistema." },
			{ "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING", "{0}) Non sono stati specificati percorsi dei file JAR GlassFish "
					+ "o di terze parti." },
			{ "DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE", "NOTA: non \u00e8 stato specificato il file di mapping degli agenti dell'host."
					+ " Verranno utilizzati gli agenti predefiniti sull'host del server di amministrazione del dominio trovato "
					+ "per salvare le destinazioni rilevate." },
			{ "DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) Errore di uso del formato file: non \u00e8 stato specificato "
					+ "il formato <target_host>,<save_to_agent> nel file di mapping degli agenti dell''host." },
            { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
                    "domain_discovery_file - I formati corretti sono: \n"
                            +
            "\t<host server di amministrazione>,"
            + "<porta>,"
            + "<nome utente>,"
            + "<password>,"
            + "<Identificativo univoco dominio>,"
            + "<URL agente - facoltativo>,"
            + "<Protocollo - facoltativo>,"
            + "<URL servizio - facoltativo>"
            + "<Parametri esterni - facoltativo>"
            + "<Trova server inattivi - facoltativo>"
            + "\n"
            },
            { "DISCOVER_DOMAIN_INVALID_AGENT_URL", "{0}) Errore di ricerca automatica: \u00e8 stato specificato un URL dell''agente "
					+ "di ricerca automatica (\"{1}\") non valido per l''host \"{2}\" " },
			{ "DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE", "Errore di esecuzione EMCLI: <emcli discover_gf> "
					+ "non riuscito parzialmente a causa degli errori riportati in precedenza. "
					+ "Correggere i problemi segnalati ed eseguire di nuovo il comando." },
			{ "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT", "{0}) Errore di conteggio dei token del file. Conteggio dei token previsto: {1}. "
					+ "Conteggio dei token trovato: \"{2}\". " },
			{ "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS", "{0}) Errore di conteggio dei token del file. Conteggio dei token previsto: "
					+ "da {1} a {2}, conteggio dei token trovato: \"{3}\" " },
			{ "DISCOVER_DOMAIN_ERROR", "{0}) Rilevato errore in: {1}" },
			{ "DISCOVER_DOMAIN_MESSAGE", "{0}" },
			{ "DISCOVER_DOMAIN_UNEXPECTED_ERROR", "{0}) Errore imprevisto: {1}" },
			{ "DISCOVER_DOMAIN_UNSAVED_TARGETS", "{0}) Impossibile salvare la destinazione {1}({2}) a causa di {6}." },
			{ "DISCOVER_DOMAIN_FILE_NO_ERROR", "Non sono stati trovati errori nel file di ricerca automatica dei domini. "
					+ "Adesso verr\u00e0 controllato il file di mapping degli agenti dell'host, "
					+ "se specificato, altrimenti inizier\u00e0 la ricerca "
					+ "automatica dei domini GlassFish specificati..." },
			{ "HOST_AGENT_FILE_NO_ERROR", "Non sono stati trovati errori nel file di mapping degli agenti dell'host. "
					+ "Adesso inizier\u00e0 la ricerca automatica dei domini GlassFish specificati..." },
			{ "END_LINE_MESSAGE", "Fine della lettura della voce di dominio GlassFish per la riga numero {0}" },
			{ "BEGIN_LINE_MASSAGE", "Errore durante l''analisi della riga numero {0}" },
			{ "LINE_ERROR_MESSAGE", "{0}) Errore imprevisto: controllare i valori delle "
					+ "opzioni obbligatorie <host> <port> <username> <password>" },
			{ "SYNTAX_CHECK_MESSAGE", "Verifica della presenza di errori di sintassi nel file {0} in corso..." },
			/* Mesages for discovery instance output */
			{ "DISCOVERY_START_MESSAGE", "Operazione riuscita: ricerca automatica " },
			{ "DISCOVERY_FAILED_MESSAGE", "Operazione non riuscita: ricerca automatica " },
			/* Top messages */
			{ "INPUT_PARAMS", "Parametri di input del dominio GlassFish" },
			{ "ADMIN_HOST", "Host del server di amministrazione" },
			{ "ADMIN_PORT", "Porta del server di amministrazione" },
			{ "ADMIN_USERNAME", "Nome utente del server di amministrazione" },
			{ "ADMIN_PASSWORD", "Password del server di amministrazione" },
			{ "EXTERNAL_PARAMS", "Parametri esterni" },
			{ "PROTOCOL", "Protocollo" },
			{ "JMX_SERVICE_URL", "URL servizio" },
			{ "UNIQUE_DOMAIN_IDENTIFIER", "Identificativo univoco dominio" },
			{ "AGENT_URL", "URL agente" },
			{ "DISCOVER_DOWN_SERVERS", "Trova server inattivi" },
			{ "JAR_FILES", "Directory home del server di amministrazione" },
			{ "AGENT_HOST", "Host agente" },
			{ "AGENT_USERNAME", "Nome utente host agente" },
			{ "AGENT_PASSWORD", "Password host agente" },
			{ "AS_USER", "come utente" },
			{ "ERRORS", "ERRORS:" },
			{ "NOTE", "NOTE:" },
			{ "USAGE_ERROR", "Errore di utilizzo..." }, 
			{ "DISCOVER_APP_VERSIONS", "Trova versioni applicazione" } };
	/**
	 * ListResourceBundle calls this on the first lookup made through an instance and copies the
	 * rows into its own lookup table. Later lookups on that instance read the table rather than
	 * this array. In DISCOVER_DOMAIN_UNSAVED_TARGETS, {1}({2}) sits after the word destinazione
	 * and the cause comes from {6}. Indexes 3 to 5 are never read by this text, so the caller's
	 * array must reach index 6 for the cause to appear.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
