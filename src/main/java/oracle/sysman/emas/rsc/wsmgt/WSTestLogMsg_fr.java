/*
 * Holds the French wording of the WSTestLogMsg messages for the standard ListResourceBundle
 * mechanism, which ResourceBundle.getBundle loads for a French locale by the _fr suffix. Messages
 * are numbered 00451 to 00459, and each number owns an EM, a CAUSE and an ACTION key, declared as
 * constants and matched to French text in the contents table. Access to the table goes through
 * getContents, which ListResourceBundle reads to build the map behind getString and getObject.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

public class WSTestLogMsg_fr extends ListResourceBundle 
{
	/**
	 * Key values are the same strings as in the German, Spanish and Italian bundles. Changing one
	 * here alone would make lookups of the shared key miss this bundle.
	 */
	public static final String EM_00451 = "EM-00451";
	public static final String CAUSE00451 = "CAUSE-00451";
	public static final String ACTION00451 = "ACTION-00451";

	public static final String EM_00452 = "EM-00452";
	public static final String CAUSE00452 = "CAUSE-00452";
	public static final String ACTION00452 = "ACTION-00452";

	/**
	 * 00453 and 00454 share one EM text, as do 00455 and 00456; the CAUSE rows are what differ.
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
	 * Maps to itself below, and it is the one row whose value is not French text.
	 */
	public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
	
	/**
	 * A worked lookup: getString("CAUSE-00452") finds the row {CAUSE00452, ...} and returns
	 * "Contenu WSDL non valide". Keys must be non-null Strings, or building the map fails with an
	 * exception.
	 */
	private static final Object[][] contents = {
		// LOCALIZE THIS
		
		{EM_00451, "Echec de l'accès au langage WSDL"},
		{CAUSE00451, "L'emplacement WSDL n'est pas valide ou le langage WSDL n'est pas accessible"},
		{ACTION00451, "Assurez-vous que vous indiquez un emplacement WSDL valide. Si l'emplacement est valide, vérifiez qu'il est accessible. Assurez-vous également que vous disposez des privilèges appropriés pour accéder au langage WSDL avec un nom utilisateur et un mot de passe."},

		{EM_00452, "Echec de l'analyse du fichier WSDL"},
		{CAUSE00452, "Contenu WSDL non valide"},
		{ACTION00452, "Assurez-vous que le langage WSDL est correct du point de vue syntaxique et sémantique."},
		
		{EM_00453, "Echec de l'appel de l'opération"},
		{CAUSE00453, "Arguments d'entrée non valides"},
		{ACTION00453, "Veillez à fournir les valeurs d'argument d'entrée requises, ainsi que des valeurs du type approprié (par exemple, Integer, String etc.)."},

		{EM_00454, "Echec de l'appel de l'opération"},
		{CAUSE00454, "Impossible de lire l'action SOAP pour l'opération sélectionnée."},
		{ACTION00454, "Assurez-vous que l'action SOAP correcte est définie."},

		{EM_00455, "Echec du passage de Vue XML à Vue arborescente"},
		{CAUSE00455, "Contenu des données traitées non valide au format XML"},
		{ACTION00455, "Assurez-vous que vous fournissez des données traitées valides pour l'analyse et vérifiez qu'aucune balise requise n'est manquante ou endommagée."},

		{EM_00456, "Echec du passage de Vue XML à Vue arborescente"},
		{CAUSE00456, "Argument d'entrée non valide"},
		{ACTION00456, "Veillez à fournir les valeurs d'argument d'entrée requises, ainsi que des valeurs du type approprié (par exemple, Integer, String etc.)."},
		
		{EM_00457, "Echec du chargement des alias de clé à partir du fichier de clés"},
		{CAUSE00457, "Informations de fichier de clés non valides"},
		{ACTION00457, "Assurez-vous que vous fournissez un mot de passe et un emplacement de fichier de clés valides."},

		{EM_00458, "Impossible d'obtenir des stratégies client compatibles à partir du langage WSDL"},
		{CAUSE00458, "Le langage WSDL n'est pas accessible ou vous ne disposez pas des privilèges permettant d'accéder aux stratégies."},
		{ACTION00458, "Assurez-vous que vous disposez de privilèges permettant d'obtenir les stratégies client."},

		{EM_00459, "Echec de la mise à jour de l'URL avec l'adresse IP du serveur."},
		{CAUSE00459, "L'adresse IP du serveur n'est pas disponible en raison de l'échec de la connexion à la base de données ou d'informations cible manquantes."},
		{ACTION00459, "Assurez-vous que vous avez repéré la cible à l'aide de l'adresse IP du serveur."},				

		/* DO NOT LOCALIZE THIS */
		{OJDL,OJDL}

	};

	/**
	 * Called by ListResourceBundle when it first needs the lookup map for this instance.
	 */
	public Object[][] getContents()
	{	
		// Returns the one static array shared by all instances of this class.
		return contents;
	}
}
