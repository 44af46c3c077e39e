/*
 * Supplies French text for the Wsmmt log messages as a ListResourceBundle, selected by
 * ResourceBundle.getBundle for a French locale via the _fr suffix. Public constants give the keys,
 * contents pairs each key with its text, and getContents exposes that table. ListResourceBundle
 * builds its map from the table lazily on first lookup, so the row order decides which text a
 * repeated key keeps.
 */
package oracle.sysman.emas.rsc.wsmmt;

import java.util.ListResourceBundle;

public class WsmmtLogMsg_fr extends ListResourceBundle
{ 
    /**
     * Same strings as the literal keys of the first three rows, so the constant and the literal
     * are interchangeable.
     */
    public static final String EM_00301 = "EM-00301";
    public static final String EM_00302 = "EM-00302";
    public static final String EM_00303 = "EM-00303";
    
    /**
     * Each cause key carries the number of an EM key, as CAUSE-00303 does for EM-00303.
     */
    public static final String CAUSE00301 = "CAUSE-00301";
    public static final String CAUSE00302 = "CAUSE-00302";
    public static final String CAUSE00303 = "CAUSE-00303";
    
    public static final String ACTION00301 = "ACTION-00301";
    public static final String ACTION00302 = "ACTION-00302";
    public static final String ACTION00303 = "ACTION-00303";
	/**
	 * All seventeen constants share the value "OBSOLETE", so their rows collapse onto one map key.
	 * Because ListResourceBundle stores rows in table order and a later put replaces an earlier
	 * one, getString("OBSOLETE") returns the last such row, the port-search message.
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
	 * This key maps to its own string, so getString(OJDL) returns the class name itself.
	 */
	public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /**
     * Rows pair a key with its text; a null key or value makes ListResourceBundle throw
     * NullPointerException. Rows with placeholders write l''appel with a doubled quote, since
     * java.text.MessageFormat turns '' into one apostrophe and reads a lone ' as the start of
     * quoted text. Rows without placeholders, such as the cause and action rows, use a single
     * apostrophe.
     */
    private static final Object contents[][] = {

			{ "EM-00301", "Erreur lors de l'extraction des données de l'application cible."}, 
			{ "EM-00302", "Erreur lors de l'extraction des données du serveur cible dans le domaine Oracle WebLogic Server."},
			{ "EM-00303", "Erreur lors du repérage des adresses de service Web pour l'application cible."},

			{EM_00304, "Erreur lors de l''appel de l''opération {0} sur le MBean {1} dans MAS."}, 
			{EM_00305, "Erreur lors de l''interrogation du MBean {0} dans MAS."},
			{EM_00306, "Erreur lors de la mise à jour de l''attribut MBean {0} pour le MBean {1}."},
			{EM_00307, "Erreur lors de l''extraction de données de mesure de la table {0} des mesures pour l''application {1}"},
			{EM_00308, "Erreur lors du démarrage de la surveillance des services Web."},
			{EM_00309, "Erreur lors de la désactivation/l''activation de la référence de stratégie {0}."},
			{EM_00310, "Erreur lors de l''extraction d''informations de stratégie pour le port {0} des services Web sur l''application {1}."},
			{EM_00311, "Erreur lors de l''extraction des informations concernant la version de la stratégie {0} sur le port {1} des services Web de l''application {2}."},
			{EM_00312, "La configuration de l''attribut {0} sur le port {1} a été modifiée. Ancienne valeur : {1} Nouvelle valeur : {2}"},
			{EM_00313, "La référence de stratégie {0} sur le port {1} pour l''application {2} est désactivée."},
			{EM_00314, "La référence de stratégie {0} sur le port {1} pour l''application {2} est activée."},
			{EM_00315, "Démarrer la surveillance de la cible {0} de type {1}"},
			{EM_00316, "Erreur lors de la surveillance des services Web."},
			{EM_00317, "Erreur lors de la surveillance des services Web pour l''application {0}."}, 
			{EM_00318, "Erreur lors de l'obtention des informations sur la cible."},
			{EM_00319, "Erreur lors de l''obtention de l''objet MBean avec le nom {0}."},
			{EM_00320, "Erreur lors de la mise à jour de l''attribut {0}."},
			{EM_00312, "Erreur lors de l'obtention du droit d'accès."},
			{EM_00313, "Erreur lors de la recherche du port nommé {0}."},
            
            // Higher layer cause
            { "CAUSE-00301", "L'application cible est arrêtée."},
            { "CAUSE-00302", "Le serveur WebLogic cible est arrêté."},
            { "CAUSE-00303", "L'application cible est arrêtée."},
            
            // Higher layer action
            { "ACTION-00301", "Vérifiez que l'application cible est en cours d'exécution."},
            { "ACTION-00302", "Assurez-vous que le serveur cible est en fonctionnement."},
            { "ACTION-00303", "Vérifiez que l'application cible est en cours d'exécution."},
            
            /* Do not translate the following value */
            {OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle"}
		};
    
    /**
     * Returns the static table by reference; ListResourceBundle reads it to build the map that
     * getString consults.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
}
