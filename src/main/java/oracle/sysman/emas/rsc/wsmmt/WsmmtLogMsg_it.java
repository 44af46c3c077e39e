/*
 * Supplies Italian text for the Wsmmt log messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for an Italian locale from the _it suffix. The key constants,
 * the contents table of key-text pairs and getContents work together: ListResourceBundle calls
 * getContents on first lookup and loads the rows into a map in table order. Keys this bundle lacks
 * are resolved through the parent bundles that getBundle chains on.
 */
package oracle.sysman.emas.rsc.wsmmt;

import java.util.ListResourceBundle;

public class WsmmtLogMsg_it extends ListResourceBundle
{ 
    /**
     * These match the literal keys of the first three rows, so code using either one gets the same
     * text.
     */
    public static final String EM_00301 = "EM-00301";
    public static final String EM_00302 = "EM-00302";
    public static final String EM_00303 = "EM-00303";
    
    /**
     * The number in each cause key matches an EM key and an action key, as with EM-00301,
     * CAUSE-00301 and ACTION-00301.
     */
    public static final String CAUSE00301 = "CAUSE-00301";
    public static final String CAUSE00302 = "CAUSE-00302";
    public static final String CAUSE00303 = "CAUSE-00303";
    
    public static final String ACTION00301 = "ACTION-00301";
    public static final String ACTION00302 = "ACTION-00302";
    public static final String ACTION00303 = "ACTION-00303";
	/**
	 * All seventeen of these constants are "OBSOLETE", so the rows built from them share a single
	 * key. When ListResourceBundle loads the rows, each later one replaces the earlier, and
	 * getString("OBSOLETE") returns the final such row, the port-search message.
	 */
	public static final String EM_00304 = "OBSOLETE";
	public static final String EM_00305 = "OBSOLETE";
	public static final String EM_00306 = "OBSOLETE";
	public static final String EM_00307 = "OBSOLETE";
	public static final String EM_00308 = "OBSOLETE";
	public static final String EM_00309 = "OBSOLETE";
	public static final String EM_00310 = "OBSOLETE";
	public static final String EM_00311 = "OBSOLETE";
	public static final String EM_00312 = "OBSOLETE";
	public static final String EM_00313 = "OBSOLETE";
	public static final String EM_00314 = "OBSOLETE";
	public static final String EM_00315 = "OBSOLETE";
	public static final String EM_00316 = "OBSOLETE";
	public static final String EM_00317 = "OBSOLETE";
	public static final String EM_00318 = "OBSOLETE";
	public static final String EM_00319 = "OBSOLETE";
	public static final String EM_00320 = "OBSOLETE";
	
    /**
     * The row for this key holds the same string as its value, so looking it up gives back the
     * class name.
     */
    public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /**
     * Each row is a {key, text} pair, and ListResourceBundle throws NullPointerException on a null
     * in either slot. Rows with placeholders double the apostrophe, as in dell''attributo {0},
     * because java.text.MessageFormat renders '' as one apostrophe and treats a single ' as
     * opening quoted text; plain rows without placeholders keep a single one.
     */
    private static final Object contents[][] = {

			{ "EM-00301", "Errore durante il recupero dei dati dall'applicazione di destinazione."},
			{ "EM-00302", "Errore durante il recupero dei dati tramite FETCH dal server di destinazione nel dominio del server di Oracle WebLogic."},
			{ "EM-00303", "Errore durante la ricerca degli endpoint del Web Service per l'applicazione di destinazione."},

			{EM_00304, "Errore durante il richiamo dell''operazione {0} sull''MBean {1} nel server MAS."},
			{EM_00305, "Errore durante l''esecuzione di una query per l''MBean {0} nel server MAS."},
			{EM_00306, "Errore durante l''aggiornamento dell''attributo {0} per l''MBean {1}."},
			{EM_00307, "Errore durante il recupero dei dati delle metriche sulla tabella metriche {0} per l''applicazione {1}"},
			{EM_00308, "Errore durante l'avvio del controllo dei Web Service."},
			{EM_00309, "Errore di disabilitazione/abilitazione del riferimento di criterio {0}."},
			{EM_00310, "Errore durante il recupero delle informazioni del criterio per la porta dei Web Service {0} sull''applicazione {1}."},
			{EM_00311, "Errore durante il recupero delle informazioni sulla versione per il criterio {0} sulla porta dei Web Service {1} dell''applicazione {2}."},
			{EM_00312, "Modifica della configurazione riuscita per l''attributo {0} sulla porta {1}. Valore precedente:{1} Nuovo valore: {2}"},
			{EM_00313, "Il riferimento di criterio {0} sulla porta {1} per l''applicazione {2} è disabilitato."},
			{EM_00314, "Il riferimento di criterio {0} sulla porta {1} per l''applicazione {2} è abilitato."},
			{EM_00315, "Avvio del controllo della destinazione {0} con tipo {1}"},
			{EM_00316, "Errore durante il controllo dei Web Service."},
			{EM_00317, "Errore durante il controllo dei Web Service per l''applicazione {0}."},
			{EM_00318, "Errore durante il recupero delle informazioni di destinazione."},
			{EM_00319, "Errore durante il recupero dell''oggetto MBean con nome {0}."},
			{EM_00320, "Errore durante l''aggiornamento dell''attributo {0}."},
			{EM_00312, "Errore durante il recupero dell'autorizzazione."},
			{EM_00313, "Errore durante l''individuazione della porta con nome {0}."},
            
            // Higher layer cause
            { "CAUSE-00301", "L'applicazione di destinazione non è attiva."},
            { "CAUSE-00302", "Il WebLogic Server di destinazione non è attivo."},
            { "CAUSE-00303", "L'applicazione di destinazione non è attiva."},
            
            // Higher layer action
            { "ACTION-00301", "Assicurarsi che l'applicazione di destinazione sia in esecuzione."},
            { "ACTION-00302", "Assicurarsi che il server di destinazione sia attivo e in esecuzione."},
            { "ACTION-00303", "Assicurarsi che l'applicazione di destinazione sia in esecuzione."},
            
            /* Do not translate the following value */
            {OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle"}
		};
    
    /**
     * Gives ListResourceBundle the static table itself, not a copy, and its rows are what
     * getString looks up.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
}
