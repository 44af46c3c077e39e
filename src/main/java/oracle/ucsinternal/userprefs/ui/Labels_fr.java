/*
 * Supplies French display text for the user communication preferences screens. It does this as a
 * fixed table of key/value pairs that the standard java.util.ResourceBundle machinery reads. A
 * caller asks ResourceBundle.getBundle for the base name with a French locale and receives an
 * instance of this class. It then fetches labels, tooltips, help paragraphs and error messages by
 * key through getString or getObject. ListResourceBundle calls getContents to build its key
 * lookup, so getContents and the static contents array are the only members that matter. Any key
 * not listed here falls through to the parent bundle that getBundle chains in; if no bundle in the
 * chain has the key, a MissingResourceException is thrown.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is what ResourceBundle.getBundle matches against a French
 * locale when it searches for bundle classes. The bundle is created by reflection, so it relies on
 * the implicit public no-argument constructor; adding a constructor with parameters and no
 * no-argument one would stop getBundle from instantiating it.
 */
public class Labels_fr extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once, the first time a key is looked up or the keys are
     * listed, and copies every pair into an internal map. Each row must hold a non-null String key
     * at index 0 and a non-null value at index 1, or that load fails with a NullPointerException.
     * If a key appeared twice, the later row would replace the earlier one in the map.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is returned on every call, so the table is built once when the
        // class is initialized rather than on each lookup.
        return contents;
    }
  static  final Object[][] contents = {
	  {"ACCESSIBILITY_DESC", "Sélectionnez l'élément approprié dans cette liste pour modifier le mode d'accessibilité." }
	  ,{"ACCESSIBILITY_TEXT", "Mode d'accessibilité"}
	  ,{"ACCESSIBILITY_default", "Standard"}
	  ,{"ACCESSIBILITY_screenReader", "Lecteur d'écran"}
	  ,{"CONTRAST_LABEL", "Contraste élevé"}
	  ,{"CONTRAST_DESC", "Mettre le texte en évidence"}
	  ,{"FONT_LABEL", "Grandes polices"}
	  ,{"FONT_DESC", "Agrandir le texte"}
	  ,{"PROFILE_LABEL", "Nom de profil"}
	  ,{"PROFILE_DESC", "Changez le profil par défaut pour l'application."}
	  ,{"APPLCORE_NAV", "Préférences générales"}
	  ,{"APPLCORE_TAB", "Communication utilisateur"}
	  ,{"BUTTON_ADD", "Ajouter"}
	  ,{"BUTTON_CANCEL", "Annuler"}
	  ,{"BUTTON_CREATE", "Créer"}
	  ,{"BUTTON_DEFAULT_MESSAGE", "Définir le canal de messagerie par défaut"}
	  ,{"BUTTON_DEFAULT_VOICE", "Définir le canal de contrôle d'appel par défaut" }
	  ,{"BUTTON_DELETE", "Supprimer"}
	  ,{"BUTTON_ENABLE", "Activer/désactiver le filtre"}
	  ,{"BUTTON_MODIFY", "Modifier"}
	  ,{"BUTTON_MOVE_DOWN", "Déplacer vers le bas"}
	  ,{"BUTTON_MOVE_UP", "Déplacer vers le haut"}
	  ,{"BUTTON_OK", "OK"}
	  ,{"CHANNELS_CREATE_DESC", "Cliquez ici pour créer un canal." }
	  ,{"CHANNELS_CREATE_TEXT", "Créer un canal" }
	  ,{"CHANNELS_DEFAULT_MESSAGE", "Sélectionnez un canal ci-dessous afin de le définir ou d'annuler sa définition en tant que canal de messagerie par défaut." }
	  ,{"CHANNELS_DEFAULT_VOICE", "Sélectionnez un canal vocal ci-dessous afin de le définir ou d'annuler sa définition en tant que canal de contrôle d'appel par défaut." }
	  ,{"CHANNELS_DELETE_DESC", "Sélectionnez un canal ci-dessous et cliquez ici pour le supprimer." }
	  ,{"CHANNELS_DELETE_MESG", "Voulez-vous supprimer le canal sélectionné ?" }
	  ,{"CHANNELS_DELETE_TEXT", "Supprimer le canal" }
	  ,{"CHANNELS_HELP", "Cliquez ici pour obtenir de l'aide sur les questions relatives au canal." }
	  ,{"CHANNELS_MODIFY_DESC", "Sélectionnez un canal ci-dessous et cliquez ici pour le modifier." }
	  ,{"CHANNELS_MODIFY_TEXT", "Modifier un canal" }
	  ,{"CHANNELS_SUMMARY", "Cette table répertorie vos canaux de communication." }
	  ,{"CHANNELS_TITLE", "Canaux disponibles" }
	  ,{"CHANNEL_ADDRESS_DESC", "Saisir une adresse pour ce canal" }
	  ,{"CHANNEL_ADDRESS_REQU", "Vous devez indiquer une adresse de distribution pour ce canal." }
	  ,{"CHANNEL_ADDRESS_TEXT", "Adresse" }
	  ,{"CHANNEL_DEFAULT_MESSAGE", "Définir comme canal de messagerie par défaut" }
	  ,{"CHANNEL_DEFAULT_TEXT", "Valeur par défaut" }
	  ,{"CHANNEL_DEFAULT_VOICE", "Définir comme canal de contrôle d'appel par défaut" }
	  ,{"CHANNEL_MESSAGE_DESC", "Les messages utilisent ce canal par défaut s'il n'existe pas de filtre de messagerie correspondant." }
	  ,{"CHANNEL_MESSAGE_TEXT", "Valeur par défaut" }
	  ,{"CHANNEL_NAME_DESC", "Saisissez un nom unique pour ce canal." }
	  ,{"CHANNEL_NAME_REQU", "Un nom de canal unique est obligatoire." }
	  ,{"CHANNEL_NAME_TEXT", "Nom" }
	  ,{"CHANNEL_NOTE_TEXT", "REMARQUE" }
	  ,{"CHANNEL_NOTE_VAL1", "N'utilisez pas ce canal pour les notifications utilisateur BPEL ou Human Workflow ;"}
	  ,{"CHANNEL_NOTE_VAL2", "il n'est pas stocké dans le système de gestion des identités et ne fonctionnera pas."}
	  ,{"CHANNEL_TYPE_DESC", "Sélectionner le type de ce canal" }
	  ,{"CHANNEL_TYPE_REQU", "Vous devez sélectionner un type de distribution pour ce canal." }
	  ,{"CHANNEL_TYPE_TEXT", "Type" }
	  ,{"CHANNEL_VOICE_DESC", "Les appels utilisent ce canal par défaut s'il n'existe pas de filtre de contrôle d'appel correspondant." }
	  ,{"CHANNEL_VOICE_TEXT", "Contrôle d'appel par défaut" }
	  ,{"CHANNEL_UNSUPPORTED", "Ce canal ne sera pas utilisé car le service n'est pas disponible actuellement." }
	  ,{"DAY_OF_WEEK_1", "Dimanche" }
	  ,{"DAY_OF_WEEK_2", "Lundi" }
	  ,{"DAY_OF_WEEK_3", "Mardi" }
	  ,{"DAY_OF_WEEK_4", "Mercredi" }
	  ,{"DAY_OF_WEEK_5", "Jeudi" }
	  ,{"DAY_OF_WEEK_6", "Vendredi" }
	  ,{"DAY_OF_WEEK_7", "Samedi" }
	  ,{"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION", "Vous ne pouvez utiliser une adresse qu'une seule fois dans le même type de canal." }
	  ,{"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE", "Cette adresse de canal a été utilisée dans un autre canal." }
	  ,{"ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION", "Modifiez le nom du canal et réessayez." }
	  ,{"ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE", "Ce nom de canal a été utilisé dans un canal existant." }
	  ,{"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION", "Contactez l'administrateur système pour obtenir de l'aide." }
	  ,{"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE", "L'application UCP ne peut pas accéder au stockage de données persistant." }
	  ,{"ERROR_CHANNEL_INVALID_ADDRESS", "Valeur non valide" }
	  ,{"ERROR_CHANNEL_USED_ADDRESS_ACTION", "Supprimez cette utilisation avant de supprimer le canal." }
	  ,{"ERROR_CHANNEL_USED_ADDRESS_CAUSE", "Le canal est utilisé dans le filtre :" }
	  ,{"ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION", "Vérifiez que les attributs de condition sont cohérents." }
	  ,{"ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE", "Condition de filtre non valide." }
	  ,{"ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION", "Modifiez le nom du filtre et réessayez." }
	  ,{"ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE", "Ce nom a été utilisé dans un autre filtre." }
	  ,{"ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION", "Contactez l'administrateur système pour obtenir de l'aide." }
	  ,{"ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE", "L'application UCP ne peut pas créer l'ensemble de filtres." }
	  ,{"ERROR_UTILS_NAMINGEXCEPTION_ACTION", "Contactez l'administrateur système pour obtenir de l'aide." }
	  ,{"ERROR_UTILS_NAMINGEXCEPTION_CAUSE", "L'application UCP ne peut pas accéder au service de préférences." }
	  ,{"ERROR_UTILS_PERSISTENT_ACTION", "Contactez l'administrateur système pour obtenir de l'aide." }
	  ,{"ERROR_UTILS_PERSISTENT_CAUSE", "L'application UCP ne peut pas accéder au stockage de données persistant." }
	  ,{"FILTERS_ACTIVE_CHOICE", "Sélectionnez un filtre ci-dessous et cliquez ici pour l'activer ou le désactiver." }
	  ,{"FILTERS_ACTIVE_DISABLE", "Cliquez ici pour désactiver le filtre sélectionné." }
	  ,{"FILTERS_ACTIVE_ENABLE", "Cliquez ici pour activer le filtre sélectionné." }
	  ,{"FILTERS_CREATE_DESC", "Cliquez ici pour créer un filtre." }
	  ,{"FILTERS_CREATE_TEXT", "Créer un filtre" }
	  ,{"FILTERS_DELETE_DESC", "Sélectionnez un filtre ci-dessous et cliquez ici pour le supprimer." }
	  ,{"FILTERS_DELETE_MESG", "Voulez-vous supprimer le filtre sélectionné ?" }
	  ,{"FILTERS_DELETE_TEXT", "Supprimer un filtre" }
	  ,{"FILTERS_HELP", "Cliquez ici pour obtenir de l'aide sur les questions relatives au filtre." }
	  ,{"FILTERS_MESSAGE_TITLE", "Filtres de messagerie" }
	  ,{"FILTERS_MODIFY_DESC", "Sélectionnez un filtre ci-dessous et cliquez ici pour le modifier." }
	  ,{"FILTERS_MODIFY_TEXT", "Modifier un filtre" }
	  ,{"FILTERS_MOVE_DOWN", "Sélectionnez un filtre ci-dessous et cliquez ici pour le déplacer vers le bas." }
	  ,{"FILTERS_MOVE_UP", "Sélectionnez un filtre ci-dessous et cliquez ici pour le déplacer vers le haut." }
	  ,{"FILTERS_SUMMARY_MESSAGE", "Cette table répertorie vos filtres de messagerie." }
	  ,{"FILTERS_VOICE_TITLE", "Filtres de contrôle d'appel" }
	  ,{"FILTER_ACTION_CONTROL_BUSY", "renvoyer une tonalité occupée à l'appelant" }
	  ,{"FILTER_ACTION_CONTROL_FORWARD", "transférer l'appel au premier numéro disponible" }
	  ,{"FILTER_ACTION_CONTROL_RINGALL", "appeler tous les numéros ci-dessous" }
	  ,{"FILTER_ACTION_DESC", "Sélectionner un type d'action pour ce filtre" }
	  ,{"FILTER_ACTION_MESSAGE_BROADCAST", "envoyer à tous les canaux sélectionnés" }
	  ,{"FILTER_ACTION_MESSAGE_DO_NOT_SEND", "ne pas envoyer de message" }
	  ,{"FILTER_ACTION_MESSAGE_FAILOVER", "envoyer au premier canal disponible" }
	  ,{"FILTER_ACTION_THEN_TEXT", "Puis" }
	  ,{"FILTER_CHANNEL_ADDRESS_TEXT", "Adresse" }
	  ,{"FILTER_CHANNEL_ADD_DESC", "Cliquez ici pour ajouter à ce filtre le canal sélectionné dans la liste déroulante." }
	  ,{"FILTER_CHANNEL_DELETE_DESC", "Sélectionnez un canal ci-dessous et cliquez ici pour l'enlever du filtre." }
	  ,{"FILTER_CHANNEL_DESC", "Canaux ciblés pour ce filtre." }
	  ,{"FILTER_CHANNEL_DOWN_DESC", "Sélectionnez un canal ci-dessous et cliquez ici pour le déplacer vers le bas de la liste." }
	  ,{"FILTER_CHANNEL_EMPTY", "Ajoutez des canaux à ce filtre si nécessaire." }
	  ,{"FILTER_CHANNEL_HELP", "Cliquez ici pour obtenir de l'aide sur les questions relatives au canal." }
	  ,{"FILTER_CHANNEL_NAME_TEXT", "Canal" }
	  ,{"FILTER_CHANNEL_SEL_DESC", "Sélectionnez le canal à ajouter à la liste des canaux d'action pour ce filtre." }
	  ,{"FILTER_CHANNEL_SUMMARY", "Liste de canaux pour ce filtre." }
	  ,{"FILTER_CHANNEL_UP_DESC", "Sélectionnez un canal ci-dessous et cliquez ici pour le déplacer vers le haut de la liste." }
	  ,{"FILTER_CONDITION_ALL_TEXT", "mettre en correspondance toutes les conditions suivantes" }
	  ,{"FILTER_CONDITION_ANY_TEXT", "mettre en correspondance l'une des conditions suivantes" }
	  ,{"FILTER_CONDITION_ATTR", "Attribut" }
	  ,{"FILTER_CONDITION_ATTR_DESC", "Sélectionnez un attribut à évaluer pour cette condition." }
	  ,{"FILTER_CONDITION_ATTR_REQU", "Vous devez sélectionner un attribut pour cette condition." }
	  ,{"FILTER_CONDITION_CREATE_DESC", "Cliquez ici pour créer une condition de filtre." }
	  ,{"FILTER_CONDITION_CREATE_TEXT", "Créer une condition" }
	  ,{"FILTER_CONDITION_DATE", "Date" }
	  ,{"FILTER_CONDITION_DATE2", "Date 2" }
	  ,{"FILTER_CONDITION_DATE2_DESC", "Sélectionnez ou entrez une seconde date par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_DATE2_REQU", "Vous devez entrer une seconde date par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_DATE_DESC", "Sélectionnez ou entrez une date par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_DATE_REQU", "Vous devez entrer une date par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_DELETE_DESC", "Sélectionnez une condition ci-dessous et cliquez ici pour la supprimer." }
	  ,{"FILTER_CONDITION_DELETE_MESG", "Voulez-vous supprimer la condition sélectionnée ?" }
	  ,{"FILTER_CONDITION_DELETE_TEXT", "Supprimer une condition" }
	  ,{"FILTER_CONDITION_DESC", "Conditions de ce filtre." }
	  ,{"FILTER_CONDITION_EMPTY", "Ajoutez des conditions pour ce filtre." }
	  ,{"FILTER_CONDITION_EMPTY_ALL", "Sans condition, ce filtre sera sélectionné si aucun filtre précédent ne concorde." }
	  ,{"FILTER_CONDITION_EMPTY_ANY", "Sans condition, ce filtre ne sera jamais sélectionné." }
	  ,{"FILTER_CONDITION_HELP", "Cliquez ici pour obtenir de l'aide sur les questions relatives à la condition." }
	  ,{"FILTER_CONDITION_IF_TEXT", "Si" }
	  ,{"FILTER_CONDITION_MODIFY_DESC", "Sélectionnez une condition ci-dessous et cliquez ici pour la modifier." }
	  ,{"FILTER_CONDITION_MODIFY_TEXT", "Modifier une condition" }
	  ,{"FILTER_CONDITION_OPER", "Opérateur" }
	  ,{"FILTER_CONDITION_OPER_DESC", "Sélectionnez un opérateur pour l'évaluation de cette condition." }
	  ,{"FILTER_CONDITION_OPER_REQU", "Vous devez sélectionner un opérateur pour cette condition." }
	  ,{"FILTER_CONDITION_SELECT", "Sélectionnez un type de condition pour ce filtre." }
	  ,{"FILTER_CONDITION_SUMMARY", "Cette table répertorie les conditions de ce filtre." }
	  ,{"FILTER_CONDITION_TIME", "Heure" }
	  ,{"FILTER_CONDITION_TIME2", "Heure 2" }
	  ,{"FILTER_CONDITION_TIME2_HOUR_DESC", "Sélectionnez une seconde heure par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_TIME2_HOUR_REQU", "Vous devez sélectionner une seconde heure pour cette condition." }
	  ,{"FILTER_CONDITION_TIME2_MIN_DESC", "Sélectionnez une seconde minute par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_TIME2_MIN_REQU", "Vous devez sélectionner une seconde minute pour cette condition." }
	  ,{"FILTER_CONDITION_TIME_HOUR_DESC", "Sélectionnez une heure par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_TIME_HOUR_REQU", "Vous devez sélectionner une heure pour cette condition." }
	  ,{"FILTER_CONDITION_TIME_MIN_DESC", "Sélectionnez une minute par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_TIME_MIN_REQU", "Vous devez sélectionner une minute pour cette condition." }
	  ,{"FILTER_CONDITION_VALUE", "Opérande" }
	  ,{"FILTER_CONDITION_VALUE2", "Opérande 2" }
	  ,{"FILTER_CONDITION_VALUE2_ALLOWED_DESC", "Sélectionnez une seconde valeur par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_VALUE2_ALLOWED_REQU", "Vous devez sélectionner une seconde valeur pour cette condition." }
	  ,{"FILTER_CONDITION_VALUE2_DESC", "Entrez une seconde valeur par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_VALUE2_REQU", "Vous devez entrer une seconde valeur par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_VALUE_ALLOWED_DESC", "Sélectionnez une valeur par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_VALUE_ALLOWED_REQU", "Vous devez sélectionner une valeur pour cette condition." }
	  ,{"FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC", "Sélectionnez un jour par rapport auquel évaluer cette condition." }
	  ,{"FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU", "Vous devez sélectionner un jour pour cette condition." }
	  ,{"FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC", "Sélectionnez un jour par rapport auquel évaluer cette condition." }
	  ,{"FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU", "Vous devez sélectionner un jour pour cette condition." }
	  ,{"FILTER_CONDITION_VALUE_DESC", "Entrez une valeur par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_VALUE_REQU", "Vous devez entrer une valeur par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC", "Sélectionnez une semaine par rapport à laquelle évaluer cette condition." }
	  ,{"FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU", "Vous devez sélectionner une semaine pour cette condition." }
	  ,{"FILTER_DESC_DESC", "Saisissez des commentaires descriptifs pour ce filtre." }
	  ,{"FILTER_DESC_TEXT", "Description" }
	  ,{"FILTER_ENABLED_DESC", "Sélectionnez cette option pour activer le filtre." }
	  ,{"FILTER_ENABLED_INFO", "Filtre activé. Les filtres désactivés ne sont pas utilisés pour la gestion des messages."}
	  ,{"FILTER_ENABLED_TEXT", "Activé" }
	  ,{"FILTER_NAME_AUTO", "Mon filtre" }
	  ,{"FILTER_NAME_DESC", "Saisissez un nom unique pour ce filtre." }
	  ,{"FILTER_NAME_MESSAGE", "Mon filtre de messagerie" }
	  ,{"FILTER_NAME_REQU", "Un nom unique est requis pour ce filtre." }
	  ,{"FILTER_NAME_TEXT", "Nom" }
	  ,{"FILTER_NAME_VOICE", "Mon filtre de contrôle d'appel" }
	  ,{"FILTER_TIME_DESC", "Les conditions dépendant du temps sont basées sur ce fuseau horaire." }
	  ,{"FILTER_TIME_TEXT", "Votre fuseau horaire de référence" }
	  ,{"FRAME_CHANNELS_DESC", "Cliquez ici pour accéder à la page de gestion des canaux." }
	  ,{"FRAME_CHANNELS_TEXT", "Canaux de communication" }
	  ,{"FRAME_CONTROLS_DESC", "Cliquez ici pour accéder à la page de gestion des filtres de contrôle d'appel." }
	  ,{"FRAME_CONTROLS_TEXT", "Filtres de contrôle d'appel" }
	  ,{"FRAME_COPYRIGHT", "Copyright © 2009, 2015, Oracle et/ou ses affiliés. Tous droits réservés." }
	  ,{"FRAME_FILTERS_DESC", "Cliquez ici pour accéder à la page de gestion des filtres de messagerie." }
	  ,{"FRAME_FILTERS_TEXT", "Filtres de messagerie" }
	  ,{"FRAME_HELP_DESC", "Cliquez ici pour obtenir de l'aide." }
	  ,{"FRAME_HELP_TEXT", "Aide" }
	  ,{"FRAME_HOME_DESC", "Cliquez ici pour accéder à la page d'accueil." }
	  ,{"FRAME_HOME_TEXT", "Accueil" }
	  ,{"FRAME_LOGIN_AS", "Connecté en tant que" }
	  ,{"FRAME_LOUT_DESC", "Cliquez ici pour vous déconnecter." }
	  ,{"FRAME_LOUT_TEXT", "Déconnexion" }
	  ,{"FRAME_LOUT_TIP", "Vous devez fermer tous vos navigateurs Web pour vous déconnecter." }
	  ,{"FRAME_SETT_DESC", "Cliquez ici pour modifier vos paramètres de préférences." }
	  ,{"FRAME_SETT_TEXT", "Paramètres" }
	  ,{"FRAME_TITLE", "Préférences de communication utilisateur" }
	  ,{"FRAME_TRADEMARK", "Oracle est une marque déposée d'Oracle Corporation et/ou de ses affiliés. Tout autre nom mentionné peut correspondre à des marques appartenant à d'autres propriétaires qu'Oracle." }
	  ,{"FRAME_VERSION", "User Messaging Services Version 12.1.3.0.0" }
	  ,{"HELP_CHANNELS_CREATE", "Vous pouvez également créer d'autres canaux. Pour cela, cliquez sur l'icône de création. La boîte de dialogue Créer un canal apparaît. Entrez un nom (par exemple, Ma messagerie électronique professionnelle). Dans la liste Type, sélectionnez le type de livraison associé au canal de communication. Entrez l'adresse ou le numéro approprié au type de communication. Par exemple, si vous avez sélectionné Messagerie électronique dans la liste Type, entrez une adresse électronique. Si nécessaire, cliquez sur Valeur par défaut pour désigner ce canal de communication comme voie par défaut des messages entrants. Cliquez sur OK pour terminer la création du canal de communication." }
	  ,{"HELP_CHANNELS_DEFAULT_MESSAGE", "Le canal de messagerie par défaut est employé si aucun filtre correspondant ne concorde pour un message entrant donné. Pour définir ou annuler la définition d'un canal de messagerie par défaut, sélectionnez ce dernier, puis cliquez sur l'icône de définition du canal par défaut."}
	  ,{"HELP_CHANNELS_DEFAULT_VOICE", "Le canal de contrôle d'appel par défaut est employé si aucun filtre correspondant ne concorde pour un appel vocal entrant donné. Pour définir ou annuler la définition d'un canal de contrôle d'appel par défaut, sélectionnez un canal vocal, puis cliquez sur l'icône de définition du canal par défaut."}
	  ,{"HELP_CHANNELS_DELETE", "Si nécessaire, vous pouvez enlever les canaux créés. Pour cela, sélectionnez le canal de communication en question, puis cliquez sur l'icône de suppression. Une boîte de dialogue vous invitant à confirmer la suppression apparaît." }
	  ,{"HELP_CHANNELS_MESSAGE", "Les canaux de communication permettent d'acheminer les messages vers des numéros ou adresses spécifiques. Certains canaux peuvent être préconfigurés. Ils sont alors automatiquement extraits du système Oracle Identity Management. Ils sont gérés par le système de gestion des identités. Vous ne pouvez pas modifier ces canaux, sauf pour les définir par défaut."}
	  ,{"HELP_CHANNELS_MODIFY", "Vous pouvez uniquement modifier les canaux créés ici. L'icône de modification permet de modifier le type de livraison, l'adresse ou le statut par défaut du canal sélectionné (par exemple, pour mettre à jour un canal). Sélectionnez un canal de communication, puis cliquez sur l'icône de modification. La boîte de dialogue Modifier un canal apparaît. Modifiez les propriétés de canal de communication appropriées. Cliquez sur OK pour terminer la modification."}
	  ,{"HELP_CHANNEL_ADD", "Pour ajouter un canal, sélectionnez-le dans la liste des canaux disponibles et cliquez sur l'icône d'ajout." }
	  ,{"HELP_CHANNEL_DELETE", "Pour supprimer un canal, sélectionnez-le dans la table des canaux et cliquez sur l'icône de suppression." }
	  ,{"HELP_CHANNEL_MESSAGE", "La partie action d'un filtre détermine comment traiter le message entrant en cas de concordance avec le filtre. Veillez à sélectionner le type d'action approprié. Les canaux figurant dans la table de canaux d'action servent à désigner les messages entrants. Selon le type d'action sélectionné, le message entrant peut être supprimé, acheminé vers le premier canal disponible ou diffusé à tous les canaux. Les icônes d'action permettent d'ajouter, de supprimer ou de déplacer un canal (vers le haut ou vers le bas)." }
	  ,{"HELP_CHANNEL_MOVE_DOWN", "Pour déplacer un canal vers le bas, sélectionnez-le dans la table des canaux et cliquez sur l'icône de déplacement vers le bas. Si le canal sélectionné n'est pas le dernier de la table, il est déplacé d'un niveau vers le bas." }
	  ,{"HELP_CHANNEL_MOVE_UP", "Pour déplacer un canal vers le haut, sélectionnez-le dans la table des canaux et cliquez sur l'icône de déplacement vers le haut. Si le canal sélectionné n'est pas le premier de la table, il est déplacé d'un niveau vers le haut." }
	  ,{"HELP_CHANNEL_TITLE", "Gérer les canaux de filtre" }
	  ,{"HELP_CONDITION_CREATE", "Pour créer une condition, cliquez sur l'icône prévue à cet effet. La fenêtre instantanée Créer une condition apparaît. Sélectionnez un attribut et un opérateur dans les listes. Entrez des valeurs d'opérande ou sélectionnez-en si nécessaire. Cliquez sur OK pour terminer la création de la condition. Répétez ces étapes pour créer des conditions supplémentaires, si nécessaire." }
	  ,{"HELP_CONDITION_DELETE", "Pour supprimer une condition, sélectionnez-la dans la table de conditions et cliquez sur l'icône de suppression. Une fenêtre de confirmation apparaît. Cliquez sur OK pour confirmer la suppression ou sur Annuler pour abandonner cette action." }
	  ,{"HELP_CONDITION_MESSAGE", "Les conditions servent à mettre en correspondance un filtre pour les messages entrants. La valeur True ou False sera affectée à chaque condition. Une condition comprend un attribut, un opérateur et plusieurs opérandes (ou aucun). Lors de l'évaluation, la valeur de l'attribut du message entrant est extraite et évaluée par rapport aux opérandes à l'aide de l'opérateur indiqué. S'il existe un message entrant, les conditions du filtre sont évaluées dans l'ordre dans lequel elles apparaissent dans la table de conditions, jusqu'à ce que le résultat soit déterminé en fonction du type de condition correspondant (toutes les conditions ou une condition quelconque) sélectionné pour le filtre." }
	  ,{"HELP_CONDITION_MODIFY", "Pour modifier une condition, sélectionnez-la dans la table de conditions et cliquez sur l'icône de modification. Dans la fenêtre instantanée de modification de la condition, sélectionnez un nouvel attribut et un nouvel opérateur. Entrez ou sélectionnez des opérandes, si nécessaire. Cliquez sur OK pour enregistrer les modifications." }
	  ,{"HELP_CONDITION_TITLE", "Gérer les conditions de filtre" }
	  ,{"HELP_FILTERS_CREATE", "Pour créer un filtre, cliquez sur l'icône de création. La fenêtre instantanée Créer un filtre apparaît. Suivez les instructions de la boîte de dialogue instantanée afin de créer le filtre." }
	  ,{"HELP_FILTERS_DELETE", "Pour supprimer un filtre, sélectionnez-le dans la table de filtres et cliquez sur l'icône de suppression. Une boîte de dialogue vous invitant à confirmer la suppression apparaît. Cliquez sur OK pour confirmer ou sur Annuler pour abandonner cette action." }
	  ,{"HELP_FILTERS_ENABLE", "Pour activer ou désactiver un filtre, sélectionnez-le dans la table de filtres et cliquez sur l'icône d'activation/de désactivation. Si le filtre est désactivé, il sera activé. Autrement, il sera désactivé." }
	  ,{"HELP_FILTERS_MESSAGE", "Les filtres définissent des règles permettant de contrôler la gestion des messages entrants. Un filtre comporte des conditions et des actions. Lorsqu'il y a un message entrant, les filtres sont évalués dans l'ordre dans lequel ils apparaissent dans la table de filtres jusqu'à ce que la condition d'un filtre soit mise en correspondance. L'action du filtre est appliquée afin de gérer le message. Vous pouvez activer ou désactiver un filtre. Seuls les filtres activés sont utilisés lors de l'évaluation. Les icônes d'outil permettent de créer, de modifier, de supprimer, d'activer, de désactiver ou de déplacer un filtre (vers le haut ou vers le bas)." }
	  ,{"HELP_FILTERS_MODIFY", "Pour modifier un filtre, sélectionnez-le dans la table de filtres et cliquez sur l'icône de modification. La fenêtre instantanée Modifier un filtre apparaît. Suivez les instructions de la boîte de dialogue instantanée afin de modifier le filtre." }
	  ,{"HELP_FILTERS_MOVE_DOWN", "Pour déplacer un filtre vers le bas, sélectionnez-le dans la table de filtres et cliquez sur l'icône de déplacement vers le bas. Si le filtre n'est pas le dernier de la table, il est déplacé d'un niveau vers le bas." }
	  ,{"HELP_FILTERS_MOVE_UP", "Pour déplacer un filtre vers le haut, sélectionnez-le dans la table de filtres et cliquez sur l'icône de déplacement vers le haut. Si le filtre n'est pas le premier, il est déplacé d'un niveau vers le haut." }
	  ,{"HELP_FILTERS_TITLE", "Gérer les filtres de communication" }
	  ,{"HELP_FILTERS_VOICE", "Les filtres de contrôle d'appel définissent des règles d'acheminement des appels vocaux entrants uniquement. Ces filtres sont appliqués et gérés de la même façon que les filtres de messagerie. Cependant, seuls les canaux vocaux peuvent être désignés en tant que canaux d'action." }
	  ,{"HELP_INFO", "Les préférences de communication utilisateur vous permettent de configurer vos préférences pour la distribution des messages. Vous pouvez cliquer sur l'icône d'aide avec un point d'interrogation pour obtenir des informations spécifiques concernant un sujet particulier sur toutes les pages sur lesquelles vous définissez vos préférences." }
	  ,{"HELP_TITLE", "Aide relative aux préférences de communication utilisateur" }
	  ,{"ICON_EMAIL", "Icône Canal de courriel" }
	  ,{"ICON_EMS", "Icône Canal EMS" }
	  ,{"ICON_FAX", "Icône Canal de télécopie" }
	  ,{"ICON_IM", "Icône Canal de messagerie instantanée" }
	  ,{"ICON_MMS", "Icône Canal MMS" }
	  ,{"ICON_MOBILE_PUSH", "Icône Canal Push mobile" }
	  ,{"ICON_ONE_WAY_PAGER", "Icône Canal de pageur récepteur" }
	  ,{"ICON_SMS", "Icône Canal SMS" }
	  ,{"ICON_TWO_WAY_PAGER", "Icône Canal de pageur émetteur/récepteur" }
	  ,{"ICON_URI", "Icône Canal URI" }
	  ,{"ICON_VOICE", "Icône Canal vocal" }
	  ,{"ICON_WAP_PUSH", "Icône Canal WapPush" }
	  ,{"ICON_WORKLIST", "Icône Canal de la liste des tâches" }
	  ,{"LOCALE_DESC", "Sélectionnez l'élément approprié dans cette liste pour modifier la priorité de source de l'environnement local." }
	  ,{"LOCALE_TEXT", "Source de l'environnement local" }
	  ,{"LOCALE_browser", "Navigateur Web" }
	  ,{"LOCALE_identity", "Banque d'identités" }
	  ,{"LOGIN_HEADER", "Préférences utilisateur de connexion" }
	  ,{"LOGIN_BUTTON", "Connexion" }
	  ,{"LOGIN_ERROR", "Nom d'utilisateur/mot de passe non valide" }
	  ,{"LOGIN_NAME", "Nom utilisateur" }
	  ,{"LOGIN_PASS", "Mot de passe" }
	  ,{"LOGIN_TITLE", "Connexion aux préférences de communication utilisateur" }
	  ,{"PROFILE_ID_ACTION", "Contactez l'administrateur système pour ajouter le profil nécessaire." }
	  ,{"PROFILE_ID_UNKNOWN", "Ce profil n'existe pas :" }
	  ,{"SETTINGS_DESC", "Vos paramètres de préférences" }
	  ,{"SETTINGS_RESET_DESC", "Cliquez ici pour rétablir les valeurs par défaut des paramètres." }
	  ,{"SETTINGS_RESET_TEXT", "Rétablir la valeur par défaut" }
	  ,{"SETTINGS_SUBMIT_DESC", "Cliquez ici pour enregistrer vos modifications." }
	  ,{"SETTINGS_SUBMIT_TEXT", "Enregistrer vos modifications" }
	  ,{"SETTINGS_TITLE", "Paramètres de préférences de communication utilisateur" }
	  ,{"WEEK_OF_MONTH_-1", "dernier" }
	  ,{"WEEK_OF_MONTH_1", "premier" }
	  ,{"WEEK_OF_MONTH_2", "deuxième" }
	  ,{"WEEK_OF_MONTH_3", "troisième" }
	  ,{"WEEK_OF_MONTH_4", "quatrième" }
	  ,{"WEEK_OF_MONTH_5", "cinquième" }
	  ,{"default_popup_channel", "Fenêtre instantanée du navigateur Web" }
	  ,{"default_worklist_channel", "Liste des tâches" }
	  ,{"idm_business_email", "Adresse électronique professionnelle" }
	  ,{"idm_business_mobile", "Téléphone portable professionnel" }
	  ,{"idm_business_mobile_sms", "Téléphone portable professionnel (SMS)" }
	  ,{"idm_business_mobile_voice", "Téléphone portable professionnel (vocal)" }
	  ,{"idm_business_phone", "Téléphone professionnel" }
	  ,{"idm_business_phone_sms", "Téléphone professionnel (SMS)" }
	  ,{"idm_business_phone_voice", "Téléphone professionnel (vocal)" }
	  ,{"idm_home_phone", "Téléphone personnel" }
	  ,{"idm_home_phone_sms", "Téléphone personnel (SMS)" }
	  ,{"idm_home_phone_voice", "Téléphone personnel (vocal)" }
	  ,{"idm_im", "Messagerie instantanée" }
      ,{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "True"}
  };

}
