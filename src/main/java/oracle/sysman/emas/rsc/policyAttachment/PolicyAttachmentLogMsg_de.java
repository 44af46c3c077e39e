/*
 * Provides the German texts for policy attachment log messages as a ListResourceBundle. Public
 * constants hold the key strings, so callers and the contents table name each message the same
 * way. getContents hands the table to the base class, which builds its key lookup on the first
 * request. Messages 00601 to 00603 each have a CAUSE row and an ACTION row that give the reason
 * and the remedy for the error.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * Class to manage all the messages used in the Policy Attachment code.
 */
public class PolicyAttachmentLogMsg_de extends ListResourceBundle
{
    //
    // This section defines the constants by which the error ids can be accessed.
    //    

    public static final String EM_00601 = "EM-00601";

    public static final String EM_00602 = "EM-00602";

    public static final String EM_00603 = "EM-00603";

    /**
     * CAUSE and ACTION keys reuse the number of their EM message. For example, 00602 maps to one
     * error text, one cause and one remedy.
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
     * EM_00604 through EM_00614 all hold the same string, so their eleven rows in contents share
     * one key. ListResourceBundle fills its lookup in array order, with later rows replacing
     * earlier ones. As a result, a lookup of "OBSOLETE" yields the text stored in the EM_00614
     * row.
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
     * The key and its value are the same class name string, so getString(OJDL) returns exactly the
     * text the key itself holds.
     */
    public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /*
     * This is the contents field
     */
    private static final Object[][] contents = {
            { EM_00601, "Fehler beim Abrufen von WSDL f\u00FCr Web Service-Client." }, 
            { EM_00602, "Fehler beim Zuweisen/Entfernen der Policys." }, 
            { EM_00603, "Fehler beim Abrufen des Policy Subjects von der Zielanwendung." },
            { EM_00604, "Fehler beim Registrieren der Policy {0} mit Subject {1}." }, 
            { EM_00605, "Fehler bei der Validierung von Subject {0} in Anwendung {1}" }, 
            { EM_00606, "Fehler beim Abrufen von Subject-Informationen." },
            { EM_00607, "Fehler beim Abrufen von Informationen f\u00FCr Policy {0}" }, 
            { EM_00608, "Policy auf Client {0} ist mit der Server-seitigen Policy nicht kompatibel." },
            { EM_00609, "Policy {0} wurde Subject {1} in Anwendung {2} erfolgreich zugeordnet " }, 
            { EM_00610, "Zuordnung der Policy {0} wurde erfolgreich f\u00FCr Subject {1} in Anwendung {2} aufgehoben " },
            { EM_00611, "Bulk-Zuordnung von {0} Policys f\u00FCr {1} Subjects. " }, 
            { EM_00612, "Fehler beim Abrufen der kompatiblen Client-Policys. " }, 
            { EM_00613, "Fehler beim Zuordnen der Policy f\u00FCr Subject {0}." },
            { EM_00614, "Fehler beim Starten des Policy-Zuordnungsmoduls." },

            { CAUSE00601, "Web Service-Zielanwendung ist heruntergefahren." },
            { CAUSE00602, "Zielanwendung oder Oracle WSM Policy Manager ist heruntergefahren." },
            { CAUSE00603, "Web Service-Zielanwendung ist heruntergefahren." },

            { ACTION00601, "Stellen Sie sicher, dass die Web Service-Anwendung ausgef\u00FChrt wird." },
            { ACTION00602, "Stellen Sie sicher, dass die Zielanwendung und Oracle WSM Policy Manager ausgef\u00FChrt werden." },
            { ACTION00603, "Stellen Sie sicher, dass die Web Service-Anwendung ausgef\u00FChrt wird." },

            { OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle" }      // messageBundle name

    };

    /**
     * This method gets the contents of the resource bundle.
     * 
     * @return       the resource bundle contents
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance reads the same rows.
        return contents;
    }

}
