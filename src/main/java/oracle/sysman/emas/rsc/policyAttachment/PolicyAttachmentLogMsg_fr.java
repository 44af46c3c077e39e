/*
 * Holds the French texts for the policy attachment log messages as a ListResourceBundle. The
 * public key constants name the rows of the contents table, and getContents passes that table to
 * the base class, which builds its lookup on the first request. Rows whose text holds a {n} slot
 * double each apostrophe, as in "l''application {1}", while rows without one keep a single
 * apostrophe. In java.text.MessageFormat syntax, which the {n} slots follow, a doubled apostrophe
 * prints as one, and a single apostrophe would start a quoted run that hides the slots after it.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * Class to manage all the messages used in the Policy Attachment code.
 */
public class PolicyAttachmentLogMsg_fr extends ListResourceBundle
{
    //
    // This section defines the constants by which the error ids can be accessed.
    //    

    public static final String EM_00601 = "EM-00601";

    public static final String EM_00602 = "EM-00602";

    public static final String EM_00603 = "EM-00603";

    /**
     * CAUSE and ACTION keys reuse the number of their EM error, so 00601 to 00603 each map to an
     * error, a cause and a remedy.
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
     * EM_00604 through EM_00614 all equal "OBSOLETE", so their eleven rows use one key.
     * ListResourceBundle reads rows in order and lets a later row replace an earlier one, so a
     * lookup of "OBSOLETE" returns the EM_00614 text.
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
     * Key and value are one and the same class name string, so getString(OJDL) yields the key's
     * own text.
     */
    public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /*
     * This is the contents field
     */
    private static final Object[][] contents = {
            
            { EM_00601, "Erreur lors de l'obtention du langage WSDL (Web Service Definition Language) pour le client du service Web." },
            
            { EM_00602, "Erreur lors de l'attachement/d\u00E9tachement des strat\u00E9gies." },
            
            { EM_00603, "Erreur lors de l'obtention du sujet de strat\u00E9gie depuis l'application cible." },
            
            { EM_00604, "Erreur lors de l''inscription de la strat\u00E9gie {0} aupr\u00E8s du sujet {1}." },
            
            { EM_00605, "Erreur lors de la validation du sujet {0} dans l''application {1}" },
            
            { EM_00606, "Erreur lors de l'extraction des informations du sujet." },
            
            { EM_00607, "Erreur lors de l''extraction des informations pour la strat\u00E9gie {0}" }, 
            
            { EM_00608, "La strat\u00E9gie sur le client {0} n''est pas compatible avec la strat\u00E9gie c\u00F4t\u00E9 serveur." },
            
            { EM_00609, "Strat\u00E9gie {0} correctement attach\u00E9e au sujet {1} dans l''application {2} " },
            
            { EM_00610, "Strat\u00E9gie {0} correctement d\u00E9tach\u00E9e du sujet {1} dans l''application {2} " }, 
            
            { EM_00611, "Attachement en masse de {0} strat\u00E9gies \u00E0 {1} sujets. " }, 
            
            { EM_00612, "Erreur lors de l'acc\u00E8s aux strat\u00E9gies client compatibles. " }, 
            
            { EM_00613, "Erreur lors du rattachement de la strat\u00E9gie au sujet {0}." }, 
            
            { EM_00614, "Erreur lors du d\u00E9marrage du module de pi\u00E8ce jointe de strat\u00E9gie." }, 
            
            { CAUSE00601, "L'application de service Web cible est arr\u00EAt\u00E9e." }, 
            
            { CAUSE00602, "L'application cible ou Oracle WSM Policy Manager est arr\u00EAt\u00E9." },
            
            { CAUSE00603, "L'application de service Web cible est arr\u00EAt\u00E9e." }, 
            
            { ACTION00601, "V\u00E9rifiez que l'application de service Web cible est en cours d'ex\u00E9cution." }, 
            
            { ACTION00602, "V\u00E9rifiez que l'application cible et Oracle WSM Policy Manager sont en cours d'ex\u00E9cution." },
            
            { ACTION00603, "V\u00E9rifiez que l'application de service Web cible est en cours d'ex\u00E9cution." }, 

            // messageBundle name
            { OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle" }, };

    /**
     * This method gets the contents of the resource bundle.
     * 
     * @return       the resource bundle contents
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, so all instances read the same rows.
        return contents;
    }

}
