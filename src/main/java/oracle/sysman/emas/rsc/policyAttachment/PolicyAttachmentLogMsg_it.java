/*
 * Provides the Italian texts for the policy attachment log messages as a ListResourceBundle. The
 * key constants label the rows of the contents table, and getContents hands that table to the base
 * class, which builds its lookup when a message is first requested. Rows that contain a {n} slot
 * double each apostrophe, as in "dell''oggetto {0}", while rows with no slot, such as the EM_00603
 * text, keep a single one. Under java.text.MessageFormat, whose {n} syntax these texts use, a
 * doubled apostrophe prints as one, and a lone one starts a quoted run.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * Class to manage all the messages used in the Policy Attachment code.
 */
public class PolicyAttachmentLogMsg_it extends ListResourceBundle
{

    //
    // This section defines the constants by which the error ids can be accessed.
    //

    public static final String EM_00601 = "EM-00601";

    public static final String EM_00602 = "EM-00602";

    public static final String EM_00603 = "EM-00603";

    /**
     * CAUSE and ACTION keys reuse the number of their EM error, pairing each of 00601 to 00603
     * with a reason and a remedy.
     */
    public static final String CAUSE00601 = "CAUSE-00601";

    public static final String CAUSE00602 = "CAUSE-00602";

    public static final String CAUSE00603 = "CAUSE-00603";

    public static final String ACTION00601 = "ACTION-00601";

    public static final String ACTION00602 = "ACTION-00602";

    public static final String ACTION00603 = "ACTION-00603";

    // Obsolete strings
    public static final String EM_00604 = "OBSOLETE";
    
    /**
     * EM_00604 through EM_00614 all hold "OBSOLETE", so their eleven rows share that key.
     * ListResourceBundle loads rows in array order, and a later row replaces an earlier one, so a
     * lookup of "OBSOLETE" returns the text stored in the EM_00614 row.
     */
    public static final String EM_00605 = "OBSOLETE";
    
    public static final String EM_00606 = "OBSOLETE";
    
    public static final String EM_00607 = "OBSOLETE";
    
    public static final String EM_00608 = "OBSOLETE";
    
    public static final String EM_00609 = "OBSOLETE";
    
    public static final String EM_00610 = "OBSOLETE";
    
    public static final String EM_00611 = "OBSOLETE";
    
    public static final String EM_00612 = "OBSOLETE";
    
    public static final String EM_00613 = "OBSOLETE";
    
    public static final String EM_00614 = "OBSOLETE";

    /**
     * The value is the same class name string as the key, so getString(OJDL) returns that name.
     */
    public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /*
     * This is the contents field
     */
    private static final Object[][] contents = {
            { EM_00601, "Errore durante il recupero di WSDL per il client del Web Service." 
            },
            { EM_00602, "Errore durante l'associazione/disassociazione dei criteri." 
            },
            { EM_00603, "Errore durante il recupero dell'oggetto criterio dall'applicazione di destinazione." 
            },
            { EM_00604, "Errore durante la registrazione del criterio {0} con oggetto {1}."
            },
            { EM_00605, "Errore durante la convalida dell''oggetto {0} nell''applicazione {1}"
            },
            { EM_00606, "Errore durante il recupero delle informazioni dell'oggetto." 
            },
            { EM_00607, "Errore durante il recupero delle informazioni per il criterio {0}" 
            },
            { EM_00608, "Il criterio del client {0} non \u00E8 compatibile con il criterio lato server."
            },
            { EM_00609, "Associazione riuscita del criterio {0} all''oggetto {1} nell''applicazione {2} "
            },
            { EM_00610, "Disassociazione riuscita del criterio {0} dall''oggetto {1} nell''applicazione {2} "
            },
            { EM_00611, "Associazione in blocco di {0} criteri a {1} oggetti. "
            },
            { EM_00612, "Errore durante l'accesso ai criteri client compatibili. "
            },
            { EM_00613, "Errore durante l''associazione del criterio all''oggetto {0}."
            },
            { EM_00614, "Errore durante l'avvio del modulo di associazione criteri."
            },
            { CAUSE00601, "L'applicazione del Web Service di destinazione non \u00E8 attiva." 
            },
            { CAUSE00602, "L'applicazione di destinazione o Oracle WSM Policy Manager non \u00E8 attivo." 
            },
            { CAUSE00603, "L'applicazione del Web Service di destinazione non \u00E8 attiva." 
            },
            { ACTION00601, "Assicurarsi che l'applicazione del Web Service di destinazione sia in esecuzione." 
            },
            { ACTION00602, "Assicurarsi che l'applicazione di destinazione o Oracle WSM Policy Manager sia in esecuzione." 
            },
            { ACTION00603, "Assicurarsi che l'applicazione del Web Service di destinazione sia in esecuzione." 
            },
            // messageBundle name
            { OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle" }, };

    /**
     * This method gets the contents of the resource bundle.
     * 
     * @return      the resource bundle contents
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy. A null key or value in it would make
        // ListResourceBundle throw NullPointerException on its first lookup.
        return contents;
    }

}
