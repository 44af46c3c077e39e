/*
 * Gives Italian text for the WSTestLogMsg messages, using ListResourceBundle so that
 * ResourceBundle.getBundle can load it for an Italian locale through the _it suffix. Nine message
 * numbers each have an EM key for the message, a CAUSE key and an ACTION key. The constants hold
 * the key strings, and the contents table pairs each with Italian wording. ListResourceBundle
 * reads the table through getContents once to build its map, then serves getString from that map
 * and falls back to the parent bundle for keys it lacks.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

public class WSTestLogMsg_it extends ListResourceBundle
{
	/**
	 * Only the constant values matter to lookup. They are kept equal to those in the German,
	 * Spanish and French bundles, so one key finds the Italian row here.
	 */
	public static final String EM_00451 = "EM-00451";
	public static final String CAUSE00451 = "CAUSE-00451";
	public static final String ACTION00451 = "ACTION-00451";

	public static final String EM_00452 = "EM-00452";
	public static final String CAUSE00452 = "CAUSE-00452";
	public static final String ACTION00452 = "ACTION-00452";

	/**
	 * 00453 and 00454 have identical Italian message text; only their cause and action tell them
	 * apart.
	 */
	public static final String EM_00453 = "EM-00453";
	public static final String CAUSE00453 = "CAUSE-00453";
	public static final String ACTION00453 = "ACTION-00453";

	public static final String EM_00454 = "EM-00454";
	public static final String CAUSE00454 = "CAUSE-00454";
	public static final String ACTION00454 = "ACTION-00454";

	public static final String EM_00455 = "EM-00455";
	public static final String CAUSE00455 = "CAUSE-00455";
	public static final String ACTION00455 = "ACTION-00455";

	public static final String EM_00456 = "EM-00456";
	public static final String CAUSE00456 = "CAUSE-00456";
	public static final String ACTION00456 = "ACTION-00456";

	public static final String EM_00457 = "EM-00457";
	public static final String CAUSE00457 = "CAUSE-00457";
	public static final String ACTION00457 = "ACTION-00457";

	public static final String EM_00458 = "EM-00458";
	public static final String CAUSE00458 = "CAUSE-00458";
	public static final String ACTION00458 = "ACTION-00458";

	public static final String EM_00459 = "EM-00459";
	public static final String CAUSE00459 = "CAUSE-00459";
	public static final String ACTION00459 = "ACTION-00459";

	/**
	 * Paired with itself in the table, so its value is the class name rather than Italian text.
	 */
	public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
	
	/**
	 * Each row is {key, value}. The ACTION00451 string is split across two source lines with +,
	 * which the compiler joins into a single constant. Example: getString("EM-00452") returns
	 * "Analisi del file WSDL non riuscita".
	 */
	private static final Object[][] contents = {
		// LOCALIZE THIS
		{EM_00451, "Accesso a WSDL non riuscito"},
		{CAUSE00451, "La posizione WSDL non è valida oppure WSDL non è accessibile"},
		{ACTION00451, "Assicurarsi di fornire una posizione valida per WSDL. Se la posizione è valida, assicurarsi che sia accessibile. Inoltre, assicurarsi di disporre dei " +
				"privilegi appropriati per accedere a WSDL con nome utente e password."},

		{EM_00452, "Analisi del file WSDL non riuscita"},
		{CAUSE00452, "Contenuto WSDL non valido"},
		{ACTION00452, "Assicurarsi che la sintassi e la semantica di WSDL siano corrette."},
		
		{EM_00453, "Richiamo dell'operazione non riuscito"},
		{CAUSE00453, "Argomenti di input non validi"},
		{ACTION00453, "Assicurarsi di fornire i valori degli argomenti di input richiesti e che tali valori siano del tipo appropriato, ad esempio intero, stringa e così via."},

		{EM_00454, "Richiamo dell'operazione non riuscito"},
		{CAUSE00454, "Impossibile leggere l'azione SOAP per l'operazione selezionata"},
		{ACTION00454, "Assicurarsi che sia impostato il valore corretto per l'azione SOAP."},

		{EM_00455, "Cambio della vista da 'Vista XML' a 'Vista struttura' non riuscito"},
		{CAUSE00455, "Contenuti di payload non validi in formato XML"},
		{ACTION00455, "Assicurarsi di fornire un payload valido per analizzare e verificare se eventuali tag richieste sono mancanti o non valide."},

		{EM_00456, "Cambio della vista da 'Vista XML' a 'Vista struttura' non riuscito"},
		{CAUSE00456, "Argomento di input non valido"},
		{ACTION00456, "Assicurarsi di fornire i valori degli argomenti di input richiesti e che tali valori siano del tipo appropriato, ad esempio intero, stringa e così via."},
		
		{EM_00457, "Caricamento degli alias chiave dal keystore non riuscito"},
		{CAUSE00457, "Informazioni keystore non valide"},
		{ACTION00457, "Assicurarsi di fornire una posizione e una password validi per il keystore."},

		{EM_00458, "Recupero di criteri client compatibili da WSDL non riuscito"},
		{CAUSE00458, "WSDL non è accessibile oppure non si dispone del privilegio per recuperare i criteri."},
		{ACTION00458, "Assicurarsi di disporre del privilegio per recuperare i criteri del client."},

		{EM_00459, "Aggiornamento dell'URL con l'indirizzo IP del server non riuscito."},
		{CAUSE00459, "L'indirizzo IP del server non è disponibile a causa di un errore di connessione al database o della mancanza di informazioni sulla destinazione."},
		{ACTION00459, "Assicurarsi che la destinazione venga effettivamente trovata con l'indirizzo IP del server."},				

		/* DO NOT LOCALIZE THIS */
		{OJDL,OJDL}
	};

	/**
	 * ListResourceBundle calls this when loading its lookup map, not on each lookup.
	 */
	public Object[][] getContents()
	{	
		// The static array is returned directly and is shared by every instance.
		return contents;
	}
}
