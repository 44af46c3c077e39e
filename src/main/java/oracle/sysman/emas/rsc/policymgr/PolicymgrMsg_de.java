/*
 * Supplies the German display text for the policy manager screens as a ListResourceBundle. A
 * static table maps each string key to its message, and getContents hands that table to the
 * ResourceBundle machinery. Because the class name ends in the _de suffix,
 * ResourceBundle.getBundle selects this class for German locales. A key that is absent here is
 * resolved through whatever parent bundle getBundle chains to this one. The JDK builds its
 * key-to-value lookup from the table lazily, on the first key access, so loading the class only
 * initialises the array.
 */
package oracle.sysman.emas.rsc.policymgr;

import java.util.ListResourceBundle;

/**
 * The class has to stay public and keep its implicit public no-argument constructor, because the
 * default ResourceBundle.Control creates bundle classes reflectively and needs both. Renaming or
 * moving the class breaks the lookup, since getBundle finds it only by the fully qualified base
 * name plus the locale suffix. Its messages are then silently served from a fallback bundle, or a
 * MissingResourceException is thrown if none has the key. No state is kept besides the inherited
 * lookup map, which the superclass fills and guards itself.
 */
public class PolicymgrMsg_de extends ListResourceBundle
{

  static final Object[][] contents =
  {
  
    /*****************
     * Page Header Names
     *****************/
   {"HEADER_ASSERTION_TEMPLATE_DETAIL",	"Detail zu Assertion-Vorlage" }

  ,{"HEADER_ASSERTION_TEMPLATE_MANAGEMENT", "Assertion-Vorlagen-Management"  }

  ,{"HEADER_ATTACHMENT_INFO", "Verwendungsanalyse" }

  ,{"HEADER_CUSTOM_ASSERTION", "Benutzerdefinierte Assertion" }

  ,{"HEADER_GENERATED_CLIENT_POLICIES", "Generierte Client-Policys" }

  ,{"HEADER_POLICY_DETAIL", "Policy-Details" }

  ,{"HEADER_POLICY_MANAGEMENT", "WSM-Policys" }

  ,{"HEADER_POLICY_STATISTICS", "Policy Manager-Statistiken" }
    
  ,{"HEADER_POLICY_ENFORCEMENT_DASHBOARD", "Dashboard zur Durchsetzung der Web Services Policy" }
    
  ,{"HEADER_POLICY_VERSION", "Policy-Version" }

  ,{"HEADER_VERSION_HISTORY", "Versionshistorie" }

  ,{"HEADER_VIEW_POLICY_VERSION_DEFAIL", "Detail zu Policy-Version anzeigen" }

  ,{"HEADER_VIEW_POLICY_VERSION_HISTORY", "Policy-Versionshistorie anzeigen" }

  ,{"HEADER_CONSTRAINT", "Constraint" }

  ,{"HEADER_CONSTRAINT_EXPRESSION_DETAILS",        "Details zum Constraint-Ausdruck" }
  
  ,{"LINK_BACKTRACING_INFO", "Verwendungsanalyse" }

  ,{"LINK_USAGE_DETAIL", "Link Verwendungsanalyse" }

  ,{"LINK_VERSION_HISTORY", "Link Versionshistorie" }
  
  ,{"LINK_VIEW_WS_SECURITY_CONFIG",         "Web Services-Sicherheitskonfiguration" }
  
  ,{"LINK_ADD_NAMESPACE",         "Namespace hinzuf\u00fcgen" }
  ,{"LINK_ADD_NAME",         "Name hinzuf\u00fcgen" }
  


    /*****************
     * All Page Titles
     *****************/
  ,{"PAGE_TITLE_EDIT_POLICY","Policy bearbeiten" }

  ,{"PAGE_TITLE_CREATE_POLICY","Policy erstellen" }

  ,{"PAGE_TITLE_CREATE_LIKE_POLICY","Policy erstellen wie" }

  ,{"PAGE_TITLE_LOAD_POLICY", "Policy aus Datei erstellen" }

  ,{"PAGE_TITLE_VIEW_POLICY","Policy anzeigen" }

  ,{"PAGE_TITLE_EDIT_TEMPLATE","Vorlage bearbeiten" }

  ,{"PAGE_TITLE_CREATE_TEMPLATE","Vorlage erstellen" }

  ,{"PAGE_TITLE_CREATE_LIKE_TEMPLATE","Vorlage erstellen wie" }

  ,{"PAGE_TITLE_LOAD_TEMPLATE","Vorlage aus Datei erstellen" }

  ,{"PAGE_TITLE_VIEW_TEMPLATE","Vorlage anzeigen" }

  ,{"PAGE_TITLE_WEB_SERVICES_POLICIES","Web Services Policys" }

  ,{"PAGE_TITLE_WEB_SERVICES_TEMPLATES","Web Services Assertion-Vorlagen" }

  ,{"PAGE_TITLE_GENERATED_CLIENT_POLICIES","Generierte Client-Policys" }

  ,{"PAGE_TITLE_VERSION_HISTORY","Policy-Versionshistorie" }

  ,{"PAGE_TITLE_VIEW_POLICY_VERSION","Policy-Version anzeigen" }

  ,{"PAGE_TITLE_USAGE_ANALYSIS","Verwendungsanalyse" }

  ,{"PAGE_TITLE_WEB_SERVICES_SUMMARY","Web Services" }

  ,{"PAGE_TITLE_WEB_SERVICES_ENDPOINT","Web Service-Endpunkt" }

  ,{"PAGE_TITLE_ATTACH_POLICIES","Policys zuordnen" }
  
  ,{"PAGE_TITLE_WEB_SERVICE_CLIENTS","Web Service-Clients" }

  ,{"PAGE_TITLE_WEB_SERVICE_CLIENT","Web Service-Client" }
  
  ,{"PAGE_TITLE_POLICY_FAULT_CNT_DETAIL","Details zu Anzahl von Policy Faults" }
  
  ,{"PAGE_TITLE_CALLBACK_CLIENT","Callback-Client" }
  

     /**********************
     * All Page Help Text
     **********************/

  ,{"PAGE_HELPTEXT_POLICY_MANAGER" , "Mit dieser Seite k\u00f6nnen Sie eine neue Policy erstellen, \u00c4nderungen an einer vorhandenen Policy vornehmen, eine Kopie einer Policy erstellen und eine Policy l\u00f6schen. Policys k\u00f6nnen aus einer Datei in den Datenspeicher importiert und in eine Datei exportiert werden."}

  ,{"PAGE_HELPTEXT_TEMPLATE_MANAGER" , "Assertion-Vorlagen stellen Standardkonfigurationen f\u00fcr Policy Assertions bereit. "
                                       + "Mit dieser Seite k\u00f6nnen Sie Assertion-Vorlagen erstellen, bereits vorhandene "
                                       + "Assertion-Vorlagen \u00e4ndern und Assertion-Vorlagen l\u00f6schen. Assertion-Vorlagen "
                                       + "k\u00f6nnen aus einer XML-Beschreibungsdatei importiert oder in eine XML-Datei exportiert "
                                       + "werden." }

  ,{"PAGE_HELPTEXT_POLICY_MIRRORRING" , "Die Service Policy-Informationen in der Oracle-WSDL, die f\u00fcr den Web Service ver\u00f6ffentlicht "
                                        + "werden, werden als Basis zur Generierung von anf\u00e4nglichen Client-Policys verwendet. Bearbeiten "
                                        + "Sie diese generierten Policys, um die \u00e4quivalenten Client-seitigen Policys zu erstellen." }

  ,{"PAGE_HELPTEXT_POLICY_EDIT" , "Mit dieser Seite k\u00f6nnen Sie \u00c4nderungen an einer vorhandenen Policy vornehmen, und "
                                  + "Sie k\u00f6nnen die Policy validieren." }

  ,{"PAGE_HELPTEXT_TEMPLATE_EDIT" , "Mit dieser Seite k\u00f6nnen Sie \u00c4nderungen an einer vorhandenen Assertion-Vorlage vornehmen, "
                                    + "und Sie k\u00f6nnen die Assertion-Vorlage validieren." }

  ,{"PAGE_HELPTEXT_POLICY_VIEW" , "Verwenden Sie diese Seite, um eine vorhandene Policy anzuzeigen." }

  ,{"PAGE_HELPTEXT_TEMPLATE_VIEW" , "Verwenden Sie diese Seite, um eine vorhandene Assertion-Vorlage anzuzeigen." }

  ,{"PAGE_HELPTEXT_POLICY_CREATE" , "Verwenden Sie diese Seite, um eine neue Policy zu erstellen." }

  ,{"PAGE_HELPTEXT_TEMPLATE_CREATE" , "Verwenden Sie diese Seite, um eine neue Assertion-Vorlage zu erstellen." }

  ,{"PAGE_HELPTEXT_VERSION_HISTORY" , "Die Policy-Versionshistorientabelle zeigt die Historie der \u00c4nderungen an dieser "
                                      + "Policy an. Sie k\u00f6nnen eine fr\u00fchere Version zur aktiven Policy machen. Mit "
                                      + "<b>Wiederherstellen</b> k\u00f6nnen Sie eine Kopie der alten Version behalten. Mit "
                                      + "<b>Aktivieren</b> k\u00f6nnen Sie die alte Version l\u00f6schen." }

  ,{"PAGE_HELPTEXT_USAGE_ANALYSIS" , "Auf dieser Seite werden die verschiedenen Policy Subjects angezeigt, die diese Policy verwenden." }

  ,{"ASSERTION_HELPTEXT" , "Hilfe f\u00fcr Assertion" }

  ,{"POLICY_MESSAGE_SECURITY_INCLUDE_BODY_HELPTEXT" , "Ist nichts aktiviert, verwenden Sie den Abschnitt Body-Elemente unten, um Body-Elemente hinzuzuf\u00fcgen." }

  ,{"LABEL_EXISTING_NAMESPACE_HELPTEXT" , "W\u00e4hlen Sie einen vordefinierten Namespace aus der Dropdown-Liste." }
  
  ,{"LABEL_NEW_NAMESPACE_HELPTEXT" , "Geben Sie einen Namespace ein" }
  
  ,{"LABEL_EXISTING_HEADER_NAME_HELPTEXT" , "W\u00e4hlen Sie einen vordefinierten Headernamen aus der Dropdown-Liste." }
    
  ,{"LABEL_NEW_HEADER_NAME_HELPTEXT" , "Geben Sie einen Headernamen ein" }
  


    /***************************
     *  Dialog Messages/Texts  *
    ***************************/

  ,{"ACCESS_DENIED_MSG" , "Zugriff verweigert." }

  ,{"NO_ROWS_MSG" , "Noch keine Zeilen." }

  ,{"YES_MSG" , "Ja" }

  ,{"NO_MSG" , "Nein" }

  ,{"MSG_NO_ERROR" , "Kein Fehler gefunden." }

  ,{"MSG_COPY_OF" , "Kopie von " }

  ,{"MSG_COPY_SUFFIX" , "_Copy" }

  ,{"ASSERTION_NAME" , "Assertion-Name" }

    /*******************************
     * Icon Title
     *******************************/

  ,{"COPY_TEMPLATE_MSG" , "Ausgew\u00e4hlte Assertion-Vorlage kopieren" }

  ,{"EDIT_TEMPLATE_MSG" , "Ausgew\u00e4hlte Assertion-Vorlage bearbeiten" }

  ,{"READ_TEMPLATE_FROM_FILE_MSG" ,  "Assertion-Vorlage aus Datei importieren"}

  ,{"SAVE_TEMPLATE_TO_FILE_MSG" , "Assertion-Vorlage in Datei speichern" }

  ,{"VIEW_TEMPLATE_MSG" , "Ausgew\u00e4hlte Assertion-Vorlage anzeigen" }
  
  ,{"ACCESS_POLICY_MSG" , "Access Policy-Informationen" }

  ,{"ADD_FAULT_OPERATION_MSG" , "Fault-Vorgang hinzuf\u00fcgen" }

  ,{"ADD_PROPERTY_MSG" , "Neue Konfigurationseigenschaft hinzuf\u00fcgen" }

  ,{"ADD_REQUEST_OPERATION_MSG" , "Anforderungsvorgang hinzuf\u00fcgen" }

  ,{"ADD_RESPONSE_OPERATION_MSG" , "Antwortvorgang hinzuf\u00fcgen" }

  ,{"COPY_POLICY_MSG" , "Ausgew\u00e4hlte Policy kopieren" }

  ,{"CREATE_POLICY_MSG" , "Neue Policy erstellen" }

  ,{"DELETE_FAULT_OPERATION_MSG" , "Ausgew\u00e4hlten Fault-Vorgang l\u00f6schen" }

  ,{"DELETE_POLICY_MSG" , "Ausgew\u00e4hlte Policy l\u00f6schen" }

  ,{"DELETE_PROPERTY_MSG" , "Ausgew\u00e4hlte Konfigurationseigenschaft l\u00f6schen" }

  ,{"DELETE_REQUEST_OPERATION_MSG" , "Ausgew\u00e4hlten Anforderungsvorgang l\u00f6schen" }

  ,{"DELETE_RESPONSE_OPERATION_MSG" , "Ausgew\u00e4hlten Antwortvorgang l\u00f6schen" }

  ,{"EDIT_POLICY_MSG" , "Policy bearbeiten" }

  ,{"EDIT_PROPERTY_MSG" , "Ausgew\u00e4hlte Konfigurationseigenschaft bearbeiten" }

  ,{"POLICY_MIRROR_MSG" , "Server-Policy-Spiegelung" }

  ,{"POLICY_VALIDATION_MSG" , "Policy-Validierung" }

  ,{"PRE_COMMIT_CHECKING_MSG" , "Pre-Commit-Pr\u00fcfung" }

  ,{"READ_POLICY_FROM_FILE_MSG" , "Policy aus Datei importieren" }

  ,{"SAVE_POLICY_MSG" , "Policy-Aktualisierung speichern" }

  ,{"SAVE_POLICY_TO_FILE_MSG" , "Policy in Datei speichern" }

  ,{"SAVE_TEMPLATE_MSG" , "Vorlagenaktualisierung speichern" }

  ,{"TEMPLATE_VALIDATION_MSG" , "Vorlagenvalidierung" }

  ,{"UPDATE_ASSERTION_MSG" , "Policy Assertion aktualisieren" }

  ,{"VIEW_POLICY_MSG" , "Ausgew\u00e4hlte Policy anzeigen" }

  ,{"WRITE_POLICY_MSG" , "Policy in Datei exportieren" }

  ,{"WRITE_TEMPLATE_MSG" , "Assertion-Vorlage in Datei exportieren" }

  /*******************************
   * Labels
   *******************************/

  ,{"PANEL_SEARCH_FILTER", "Suche" }

  ,{"LABEL_ACTION_PATTERN", "Aktionsmuster" }

  ,{"LABEL_ADVANCED_FIELDS", "Erweiterte Einstellung" }

  ,{"LABEL_ADVANCED_FIELDS_HIDE", "Erweiterte Felder verbergen" }

  ,{"LABEL_ADVANCED_FIELDS_SHOW", "Erweiterte Felder anzeigen" }

  ,{"LABEL_ALGORITHM_SUITE", "Algorithmus-Suite" }

  ,{"LABEL_APPLIES_TO", "Gilt f\u00fcr" }

  ,{"LABEL_ASSERTION_CONTENT", "Assertion-Inhalt" }

  ,{"LABEL_ASSERTION_TEMPLATE", "Assertion-Vorlage" }

  ,{"LABEL_ATTACH_CONTENT_AND_HEADER", "Anhang-Inhalt und MIME Header" }

  ,{"LABEL_ATTACH_TO", "Anh\u00e4ngen an" }

  ,{"LABEL_ATTACHMENT_SUPPORT", "Anhangattribute" }

  ,{"LABEL_AUTHENTICATION", "Authentifizierung" }
  
  ,{"LABEL_AUTHENTICATION_HEADER", "Authentifizierungsheader" }

  ,{"LABEL_BODY_ELEMENTS", "Body-Elemente" }

  ,{"LABEL_CATEGORY", "Kategorie" }

  ,{"LABEL_CHECK_PERMISSION_CLASS", "Klasse der Berechtigungspr\u00fcfung" }

  ,{"LABEL_CONFIRM_SIGNATURE", "Signatur best\u00e4tigen" }

  ,{"LABEL_CONFIRMATION_TYPE", "Best\u00e4tigungstyp" }
  
  ,{"LABEL_NAMEID_FORMAT", "Namens-ID-Format" }

  ,{"LABEL_CONTENT_TYPE", "Content Type" }

  ,{"LABEL_COREID_VERSION", "Coreid-Version" }

  ,{"LABEL_CONSTRAINT_PATTERN", "Constraint-Muster" }

  ,{"LABEL_CREATION_TIME_REQUIRED", "Erstellzeit erforderlich" }

  ,{"LABEL_DEFAULT", "Standard" }

  ,{"LABEL_DESCRIPTION", "Beschreibung" }

  ,{"LABEL_ELEMENT_NAME", "Elementname" }

  ,{"LABEL_ENC_KEY_REF_MECHANISM", "Verfahren zur Referenzierung des Verschl\u00fcsselungsschl\u00fcssels" }

  ,{"LABEL_ENCRYPT_SIGNATURE", "Signatur verschl\u00fcsseln" }

  ,{"LABEL_HEADER_ELEMENTS", "Headerelemente" }

  ,{"LABEL_HEADER_NAME", "Headername" }

  ,{"LABEL_HIDE_DETAIL", "Detail verbergen" }

  ,{"LABEL_INCLUDE_BODY", "Ganzen Body aufnehmen" }

  ,{"LABEL_INCLUDE_TIMESTAMP", "Zeitstempel aufnehmen" }

  ,{"LABEL_INCLUDE_WS_ADDRESSING_HEADER", "WS-Adressierungsheader aufnehmen" }

  ,{"LABEL_INCLUDE_ATTACHMENT", "Anhang aufnehmen" }
  
  ,{"LABEL_INCLUDE_SWA_ATTACHMENT", "SwA-Anhang einbeziehen" }

  ,{"LABEL_INCLUDE_ATTACHMENT_WITH_MIME_HEADERS", "MIME-Header aufnehmen" }

  ,{"LABEL_IS_ENABLED", "Aktiviert" }

  ,{"LABEL_LAST_UPDATED_ON", "Zuletzt aktualisiert" }

  ,{"LABEL_LEVEL", "Ebene" }

  ,{"LABEL_LOGGING", "Logging" }

  ,{"LABEL_MECHANISM", "Verfahren" }

  ,{"LABEL_MESSAGE_ENC", "Nachrichtenverschl\u00fcsselung" }

  ,{"LABEL_MESSAGE_SECURITY", "Nachrichtensicherheit" }

  ,{"LABEL_MESSAGE_SIGN", "Nachrichtenunterschrift" }

  ,{"LABEL_MUTUAL_AUTHENTICATION_REQUIRED", "Gegenseitige Authentifizierung erforderlich" }

  ,{"LABEL_NAME", "Name" }

  ,{"LABEL_NAMESPACE", "Namespace" }
  
  ,{"LABEL_USE_DERIVED_KEYS", "Abgeleitete Schl\u00fcssel" }

  ,{"LABEL_USE_EXISTING_HEADER_NAME", "Vorhandenen Headernamen verwenden" }  
  
  ,{"LABEL_USE_NEW_HEADER_NAME", "Neuen Headernamen verwenden" }  

  ,{"LABEL_USE_EXISTING_NAMESPACE", "Vorhandenen Namespace verwenden" }  
  
  ,{"LABEL_USE_NEW_NAMESPACE", "Neuen Namespace verwenden" }  

  ,{"LABEL_NO_OF_ATTACHMENTS", "Anzahl Anh\u00e4nge gesamt" }

  ,{"LABEL_NONCE_REQUIRED", "Nonce erforderlich" }

  ,{"LABEL_OPERATION_LIST", "Vorgangsliste" }

  ,{"LABEL_OPERATION_NAME", "Name des Vorgangs" }

  ,{"LABEL_PASSWORD_TYPE", "Kennworttyp" }

  ,{"LABEL_PATHNAME", "Pfad" }

  ,{"LABEL_POLICY_NAME", "Name" }

  ,{"LABEL_POLICY_VERSION_HISTORY", "Policy-Versionshistorie" }

  ,{"LABEL_PORT", "Port" }

  ,{"LABEL_PROPERTY", "Eigenschaft" }

  ,{"LABEL_PROPERTY_SET", "Eigenschaftsgruppe" }

  ,{"LABEL_PROTOCOL", "Token-Typ" }

  ,{"LABEL_REQUEST", "Anforderung" }

  ,{"LABEL_REQUEST_OPERATION_LIST", "Anforderungsvorgangsliste" }

  ,{"LABEL_RESOURCE_PATTERN", "Ressourcenmuster" }

  ,{"LABEL_RESPONSE", "Antwort" }
  
  ,{"LABEL_ROLE_NAMES", "Rollen" }

  ,{"LABEL_RCPT_ENC_KEY_REF_MECHANISM", "Verfahren zur Referenzierung des Verschl\u00fcsselungsschl\u00fcssels des Empf\u00e4ngers" }

  ,{"LABEL_RCPT_SIGN_KEY_REF_MECHANISM", "Verfahren zur Referenzierung des Signaturschl\u00fcssels des Empf\u00e4ngers" }

  ,{"LABEL_SAML", "SAML" }

  ,{"LABEL_SCOPE", "Geltungsbereich" }

  ,{"LABEL_SERVICE", "Service" }

  ,{"LABEL_SERVICE_BINDINGS", "Service-Bindings" }

  ,{"LABEL_SERVICE_BOTH", "Beide" }

  ,{"LABEL_SERVICE_CATEGORY", "Dienstkategorie" }

  ,{"LABEL_SERVICE_CLIENTS", "Service-Clients" }

  ,{"LABEL_SERVICE_ENDPOINTS", "Service-Endpunkte" }

  ,{"LABEL_SHOW_DETAIL", "Detail anzeigen" }

  ,{"LABEL_SIGN_KEY_REF_MECHANISM", "Signaturschl\u00fcssel-Referenzverfahren" }

  ,{"LABEL_SOAP_ATTACHMENTS", "Soap-Anh\u00e4nge [SwA]" }

  ,{"LABEL_STATUS", "Status" }

  ,{"LABEL_TEMPLATE_NAME", "Name" }

  ,{"LABEL_TOKEN_TYPE", "Kerberos-Tokentyp" }
  
  ,{"LABEL_TRANSPORT_LAYER_SUPPORT", "Support f\u00fcr Transportschicht" }

  ,{"LABEL_TRANSPORT_SECURITY", "Transportsicherheit" }

  ,{"LABEL_TYPE", "Typ" }

  ,{"LABEL_UPDATED_BY", "Aktualisiert von" }

  ,{"LABEL_UPDATED_ON", "Aktualisiert am" }
  
  ,{"LABEL_USAGE_INFO", "Verwendungsanalyse" }

  ,{"LABEL_USERNAME_TOKEN", "Benutzernamen-Token" }

  ,{"LABEL_X509_TOKEN", "X509-Token" }

  ,{"LABEL_VALUE", "Wert" }

  ,{"LABEL_VERSION", "Version" }
  
  ,{"LABEL_VERSION_NUMBER", "Versionsnummer" }

  ,{"LABEL_VERSION_INFO", "Versions-Info" }

  ,{"LABEL_WSDL_URL", "WSDL URL" }

  ,{"LABEL_LOCAL_OPTIMIZATION", "Lokale Optimierung" }
  
  ,{"LABEL_SIGN", "Ist signiert" }
  
  ,{"LABEL_ENCRYPT", "Ist verschl\u00fcsselt" }
  
  ,{"LABEL_CONFIRMATION", "Best\u00e4tigung" }
  
  ,{"LABEL_SAML_TOKEN_TYPE", "SAML-Tokentyp" }
  
  ,{"LABEL_KERBEROS_TOKEN_TYPE", "Kerberos-Tokentyp" }
  
  ,{"LABEL_COREID_TOKEN_TYPE", "Coreid-Tokentyp" }
  
  ,{"LABEL_MUTUAL_AUTHENTICATION", "Wechselseitige Authentifizierung" }

  ,{"LABEL_EXISTING_NAMESPACE", "Vordefinierten Namespace verwenden" }
  
  ,{"LABEL_NEW_NAMESPACE", "Den Namespace eingeben" }

  ,{"LABEL_EXISTING_HEADER_NAME", "Vordefinierten Headernamen verwenden" }
    
  ,{"LABEL_NEW_HEADER_NAME", "Headernamen eingeben" }

  ,{"TAB_LABEL_CONFIGURATION" , "Konfigurationen" }

  ,{"TAB_LABEL_FAULT" , "Fault" }

  ,{"TAB_LABEL_FAULT_ENCRYPT" , "Nachrichtenverschl\u00fcsselungseinstellung" }

  ,{"TAB_LABEL_FAULT_SIGN" , "Nachrichtensignatureinstellung" }

  ,{"TAB_LABEL_PROPERTIES" , "Einstellungen" }

  ,{"TAB_LABEL_REQUEST" , "Anforderung" }

  ,{"TAB_LABEL_REQUEST_ENCRYPT" , "Nachrichtenverschl\u00fcsselungseinstellung" }

  ,{"TAB_LABEL_REQUEST_SIGN" , "Nachrichtensignatureinstellung" }

  ,{"TAB_LABEL_RESPONSE" , "Antwort" }

  ,{"TAB_LABEL_RESPONSE_ENCRYPT" , "Nachrichtenverschl\u00fcsselungseinstellung" }

  ,{"TAB_LABEL_RESPONSE_SIGN" , "Nachrichtensignatureinstellung" }

  ,{"TAB_LABEL_SERVICE_REFERENCE" , "Service-Referenz" }

  ,{"TAB_LABEL_SOA_COMPONENT" , "SOA-Komponente" }

  ,{"TAB_LABEL_SOA_REFERENCE" , "SOA-Referenz" }

  ,{"TAB_LABEL_SOA_SERVICE" , "SOA-Service" }

  ,{"TAB_LABEL_TOPMOST_VIOLATED_POLICIES" , "Oberste verletzte Policys" }

  ,{"TAB_LABEL_WS_ENDPOINT" , "WS-Endpunkt" }

  ,{"TAB_LABEL_WS_CONNECTION" , "WS-Verbindung" }
  
  ,{"TAB_LABEL_CALLBACK_CLIENT" , "Async Callback-Client" }

    /*******************************
     * Button Names
     *******************************/
  ,{"BUTTON_ADD" , "Hinzuf\u00fcgen" }

  ,{"BUTTON_ADD_LIKE" , "\u00c4hnliche hinzuf\u00fcgen" }

  ,{"BUTTON_ADVANCED" , "Erweiterte Felder anzeigen" }

  ,{"BUTTON_BASIC" , "Erweiterte Felder verbergen" }

  ,{"BUTTON_CANCEL" , "Abbrechen" }

  ,{"BUTTON_CHANGE" , "\u00c4ndern" }

  ,{"BUTTON_COMMIT" , "Speichern" }

  ,{"BUTTON_COPY" , "Kopieren" }

  ,{"BUTTON_CREATE" , "Erstellen" }

  ,{"BUTTON_CREATE_FROM_FILE" , "Aus Datei importieren " }

  ,{"BUTTON_CREATE_LIKE" , "\u00c4hnliche erstellen" }

  ,{"BUTTON_DELETE" , "L\u00f6schen" }

  ,{"BUTTON_DISABLE" , "Deaktivieren" }

  ,{"BUTTON_DISCARD" , "Verwerfen" }

  ,{"BUTTON_DOWN" , "Heruntergefahren" }

  ,{"BUTTON_EDIT" , "Bearbeiten" }

  ,{"BUTTON_ENABLE" , "Aktivieren" }

  ,{"BUTTON_GENERATE" , "Generieren" }

  ,{"BUTTON_GO" , "Weiter" }

  ,{"BUTTON_HIDE_ASSERTION_LIST" , "Assertion-Liste verbergen..." }

  ,{"BUTTON_HIDE_DETAILS" , "Details verbergen" }

  ,{"BUTTON_IMPORT_CONFIG_SET" , "Konfiguration importieren"}

  ,{"BUTTON_MIRROR_POLICIES" , "Client-Policys generieren" }

  ,{"BUTTON_RESTORE" , "Aktivieren" }

  ,{"BUTTON_RESTORE_LIKE" , "Zur\u00fcckschreiben" }

  ,{"BUTTON_RETURN_TO_CLIENT_POLICY_LIST" , "Zur\u00fcck zu Policy-Listenansicht" }

  ,{"BUTTON_RETURN_TO_POLICY_DETAIL" , "Zur\u00fcck zu Policy-Detailansicht" }

  ,{"BUTTON_RETURN_TO_POLICY_MGMNT" , "Zur\u00fcck zu Web Services Policys" }

  ,{"BUTTON_RETURN_TO_TEMPLATE_MGMNT" , "Zur\u00fcck zu Web Services Assertion-Vorlagen" }

  ,{"BUTTON_RETURN_TO_VERSION_HISTORY" , "Zur\u00fcck zu Versionshistorie" }

  ,{"BUTTON_REVERT" , "Wiederherstellen" }

  ,{"BUTTON_SAVE" , "Speichern" }

  ,{"BUTTON_SHOW_ASSERTION_LIST" , "Assertion-Liste anzeigen" }

  ,{"BUTTON_SHOW_DETAILS" , "Details anzeigen" }

  ,{"BUTTON_UP" , "Hochgefahren" }

  ,{"BUTTON_UPDATE" , "Aktualisieren" }

  ,{"BUTTON_VALIDATE" , "Validieren" }

  ,{"BUTTON_VIEW" , "Anzeigen" }

  ,{"BUTTON_WRITE_TO_FILE" , "In Datei exportieren" }

  ,{"BUTTON_NEXT" , "Weiter" }

  ,{"BUTTON_PREVIOUS" , "Zur\u00fcck" }

    /*******************************
     * Table Column Header Names
     *******************************/
  ,{"TBLCOL_APP_NAME" , "Anwendung" }

  ,{"TBLCOL_ATTACHTO" , "Anh\u00e4ngen an" }

  ,{"TBLCOL_CATEGORY" , "Kategorie" }

  ,{"TBLCOL_CALLBACK_CLIENT_NAME" , "Asynchroner Callback Client-Name" }

  ,{"TBLCOL_COMPONENT_NAME" , "Komponente" }

  ,{"TBLCOL_COMPOSITE_NAME" , "Composite" }

  ,{"TBLCOL_CONTENT_TYPE" , "Typ" }

  ,{"TBLCOL_CLIENT_PORT" , "Clientport" }

  ,{"TBLCOL_DEFAULT" , "Standard" }

  ,{"TBLCOL_DESCRIPTION" , "Beschreibung" }

  ,{"TBLCOL_DOMAIN_NAME" , "Domain" }

  ,{"TBLCOL_ENFORCED" , "Notwendig" }

  ,{"TBLCOL_FAULT_COUNT" , "Fault-Anzahl" }

  ,{"TBLCOL_HOST_NAME" , "Hostname" }

  ,{"TBLCOL_INSTANCE_NAME" , "Instanzname" }

  ,{"TBLCOL_MODULE_NAME" , "Modulname" }

  ,{"TBLCOL_NAME" , "Name" }

  ,{"TBLCOL_NAMESPACE" , "Namespace" }

  ,{"TBLCOL_OC4J_NAME" , "Container" }

  ,{"TBLCOL_OPERATION_NAME" , "Name des Vorgangs" }

  ,{"TBLCOL_PATTERN" , "Muster" }
  
  ,{"TBLCOL_PARTITION_NAME" , "Partition" }
  
  ,{"TBLCOL_POLICY_NAME" , "Policy-Name" }

  ,{"TBLCOL_PORT" , "Port" }

  ,{"TBLCOL_PROPERTY" , "Eigenschaft" }

  ,{"TBLCOL_PROPERTY_SET" , "Eigenschaftsgruppe" }

  ,{"TBLCOL_PROTOCOL" , "Token-Typ" }

  ,{"TBLCOL_SCOPE" , "Geltungsbereich" }

  ,{"TBLCOL_SERVER_NAME" , "Servername" }

  ,{"TBLCOL_SERVICE_NAME" , "Service-Name" }

  ,{"TBLCOL_SERVICE_REF" , "Service-Ref" }

  ,{"TBLCOL_SILENT" , "Silent" }

  ,{"TBLCOL_ADVERTISED" , "Ver\u00f6ffentlicht" }

  ,{"TBLCOL_STATUS" , "Status" }

  ,{"TBLCOL_SUBJECT_COUNT" , "Anzahl von Anh\u00e4ngen" }

  ,{"TBLCOL_SUBJECT_NAME" , "Subject-Name" }

  ,{"TBLCOL_SUBJECT_TYPE" , "Betrefftyp" }

  ,{"TBLCOL_SUCCESS_COUNT_AUTHENTICATION" , "Authentifizierungserfolge" }

  ,{"TBLCOL_SUCCESS_COUNT_AUTHORIZATION" , "Autorisierungserfolge" }

  ,{"TBLCOL_SUCCESS_COUNT_CONFIDENTIALITY" , "Vertraulichkeitserfolge" }

  ,{"TBLCOL_SUCCESS_COUNT_INTEGRITY" , "Integrit\u00e4tserfolge" }

  ,{"TBLCOL_SUCCESS_SECURITY" , "Sicherheitserfolge" }

  ,{"TBLCOL_TIP_POL_VIOLATION" , "Tipp-Verletzungen" }

  ,{"TBLCOL_TIP_VLTN_COUNT" , "Tipp-Verletzungen" }

  ,{"TBLCOL_TOTAL_SUCCESS_COUNT" , "Erfolge gesamt" }

  ,{"TBLCOL_TOTAL_POL_VIOLATION" , "Verletzungen gesamt" }

  ,{"TBLCOL_TOTAL_VLTN_COUNT" , "Verletzungen gesamt" }

  ,{"TBLCOL_TOTAL_SECURITY_FAULTS" , "Verletzungen" }
  
  ,{"TBLCOL_SECURITY_FAULTS_DELTA" , "Verletzungen" }
  
  ,{"TBLCOL_SECURITY_SUCCESSES_DELTA" , "Erfolge" }
  
  ,{"TBLCOL_SECURITY_FAULTS_DELTA_PERCENTAGE" , "Verletzungsrate (%)" }
  
  ,{"TBLCOL_TYPE" , "Typ" }

  ,{"TBLCOL_VALUE" , "Wert" }

  ,{"TBLCOL_VERSION" , "Version" }

  ,{"TBLCOL_VERSION_DATE" , "Versionsdatum" }

  ,{"TBLCOL_VIEW_FULL_DESCRIPTION" , "Vollst\u00e4ndige Beschreibung anzeigen" }

  ,{"TBLCOL_VLTN_COUNT_AUTHENTICATION" , "Authentifizierungsverletzungen" }

  ,{"TBLCOL_VLTN_COUNT_AUTHORIZATION" , "Autorisierungsverletzungen" }

  ,{"TBLCOL_VLTN_COUNT_CONFIDENTIALITY" , "Vertraulichkeitsverletzungen" }

  ,{"TBLCOL_VLTN_COUNT_INTEGRITY" , "Integrit\u00e4tsverletzungen" }

  ,{"TBLCOL_VLTN_SECURITY" , "Sicherheitsverletzungen" }

  ,{"TBLCOL_WS_NAME" , "Web Service-Name" }

     /*******************************
     * Page Dialog Message/Tilte
     *******************************/
    /***********************************
     * Dialog: Change Algorithm Suite
     ***********************************/
  ,{"DIALOG_TITLE_CHANGE_ALGORITHM" , "Algorithmus-Suite \u00e4ndern" }

  ,{"DIALOG_HELPTEXT_CHANGE_ALGORITHM" , "Best\u00e4tigen Sie Ihre Auswahl der Algorithmus-Suite-\u00c4nderung" }


    /***********************************
     * Dialog: Delete Policy
     ***********************************/
  ,{"DIALOG_TITLE_DELETE_POLICY" , "L\u00f6schen von Policy best\u00e4tigen" }

  ,{"DIALOG_MSG_DELETE_POLICY" , "Die gew\u00e4hlte Policy ist m\u00f6glicherweise irgendwelchen Webservices zugewiesen. M\u00f6chten Sie sie wirklich l\u00f6schen?" }

    /**************************************
     * Dialog: Delete Assertions in Policy
     **************************************/
  ,{"DIALOG_TITLE_DELETE_ASSERTION" , "L\u00f6schen der Assertion best\u00e4tigen" }

  ,{"DIALOG_MSG_DELETE_ASSERTION" , "M\u00f6chten Sie die gew\u00e4hlten Assertions wirklich l\u00f6schen?" }

    /******************************************
     * Dialog: Delete Assertion Template
     ******************************************/
  ,{"DIALOG_TITLE_DELETE_TEMPLATE" , "L\u00f6schen der Assertion-Vorlage best\u00e4tigen" }

  ,{"DIALOG_MSG_DELETE_TEMPLATE" , "M\u00f6chten Sie die gew\u00e4hlten Vorlagen wirklich l\u00f6schen?" }

    /***********************************
     * Dialog: Add Operation to Table
     ***********************************/
  ,{"DIALOG_TITLE_ADD_OPERATION" , "Hinzuf\u00fcgen-Vorgang" }

    /**********************************************
     * Dialog: Delete Operation to Table
     ***********************************************/
  ,{"DIALOG_TITLE_DELETE_OPERATION" , "L\u00f6schen des Vorgangs best\u00e4tigen" }

  ,{"DIALOG_MSG_DELETE_OPERATION" , "M\u00f6chten Sie die gew\u00e4hlten Vorg\u00e4nge wirklich l\u00f6schen?" }

    /********************************************
     * Dialog: Delete WS-Addressing Header
     ********************************************/
  ,{"DIALOG_MSG_DELETE_SIGN_WS_ADDRESSING_HEADER" , "M\u00f6chten Sie den gew\u00e4hlten Signaturheader wirklich l\u00f6schen?" }
    /**********************************
     * Dialog: Add WS-Addressing Header
     **********************************/
  ,{"DIALOG_TITLE_ADD_SIGN_WS_ADDRESSING_HEADER" , "Signaturheader hinzuf\u00fcgen" }
   /**********************************
     * Dialog: Edit WS-Addressing Header
     **********************************/
   ,{"DIALOG_TITLE_EDIT_SIGN_WS_ADDRESSING_HEADER" , "Signaturheader bearbeiten" }
   /**********************************
     * Dialog: Delete WS-Addressing Header
     **********************************/
   ,{"DIALOG_TITLE_DELETE_SIGN_WS_ADDRESSING_HEADER" , "L\u00f6schen des Signaturheaders best\u00e4tigen" }
      /*******************************
     * Dialog: Add Element to Table, Signing Message Protection (Request/Response)
     *******************************/
  ,{"DIALOG_TITLE_ADD_SIGN_ELEMENT" , "Signaturelement hinzuf\u00fcgen" }

   /*********************************************
     * Dialog: Edit Element in Table, Signing Message Protection (Request/Response)
     *********************************************/
  ,{"DIALOG_TITLE_EDIT_SIGN_ELEMENT" , "Signaturelement bearbeiten" }

   /*********************************************
     * Dialog: Delete Element from Table, Signing Message Protection (Request/Response)
     *********************************************/
  ,{"DIALOG_TITLE_DELETE_SIGN_ELEMENT" , "L\u00f6schen des Signaturelements best\u00e4tigen" }

  ,{"DIALOG_MSG_DELETE_SIGN_ELEMENT" , "M\u00f6chten Sie das gew\u00e4hlte Signaturelement wirklich l\u00f6schen?" }
  
  /********************************************
     * Dialog: Delete ENC WS-Addressing Header
     ********************************************/
  ,{"DIALOG_MSG_DELETE_ENC_ADDRESSING_HEADER" , "M\u00f6chten Sie den gew\u00e4hlten Verschl\u00fcsselungsheader wirklich l\u00f6schen?" }
    /**********************************
     * Dialog: Add ENC WS-Addressing Header
     **********************************/
  ,{"DIALOG_TITLE_ADD_ENC_ADDRESSING_HEADER" , "Verschl\u00fcsselungsheader hinzuf\u00fcgen" }
   /**********************************
     * Dialog: Edit ENC WS-Addressing Header
     **********************************/
   ,{"DIALOG_TITLE_EDIT_ENC_ADDRESSING_HEADER" , "Verschl\u00fcsselungsheader bearbeiten" }
   /**********************************
     * Dialog: Delete ENC WS-Addressing Header
     **********************************/
   ,{"DIALOG_TITLE_DELETE_ENC_ADDRESSING_HEADER" , "L\u00f6schen des Verschl\u00fcsselungsheaders best\u00e4tigen" }
  /*******************************
     * Dialog: Add Element to Table, Encrypting Message Protection (Request/Response)
     *******************************/
  ,{"DIALOG_TITLE_ADD_ENC_ELEMENT" , "Verschl\u00fcsselungselement hinzuf\u00fcgen" }

   /*********************************************
     * Dialog: Edit Element in Table, Encrypting Message Protection (Request/Response)
     *********************************************/
  ,{"DIALOG_TITLE_EDIT_ENC_ELEMENT" , "Verschl\u00fcsselungselement bearbeiten" }

   /*********************************************
     * Dialog: Delete Element from Table, Encrypting Message Protection (Request/Response)
     *********************************************/
  ,{"DIALOG_TITLE_DELETE_ENC_ELEMENT" , "L\u00f6schen des Verschl\u00fcsselungselements best\u00e4tigen" }

  ,{"DIALOG_MSG_DELETE_ENC_ELEMENT" , "M\u00f6chten Sie das gew\u00e4hlte Verschl\u00fcsselungselement wirklich l\u00f6schen?" } 
    /***********************************
     * Dialog: Add Property to Table
     ***********************************/
  ,{"DIALOG_TITLE_ADD_CONFIGURATION_PROPERTY" , "Neue Konfigurationseigenschaft hinzuf\u00fcgen" }

   /*********************************************
     * Dialog: Edit Property in Table
     *********************************************/
  ,{"DIALOG_TITLE_EIDT_CONFIGURATION_PROPERTY" , "Konfigurationseigenschaft bearbeiten" }

   /*********************************************
     * Dialog: Delete Property from Table
     *********************************************/
  ,{"DIALOG_TITLE_DELETE_CONFIGURATION_PROPERTY" , "L\u00f6schen der Konfigurationseigenschaft best\u00e4tigen" }

  ,{"DIALOG_MSG_DELETE_CONFIGURATION_PROPERTY" , "M\u00f6chten Sie die gew\u00e4hlte Eigenschaft wirklich l\u00f6schen?" }


   ,{"PANEL_POLICIES" , "Policys" }
    /************************************
     * Dialog: Create Policy From A Template
     ***********************************/
  ,{"DIALOG_TITLE_CREATE_POLICY_FROM_TEMPLATE" , "Neue Policy erstellen" }

     /*******************************
     * Dialog: Copy Currently Selected Policy
     *******************************/
  ,{"DIALOG_TITLE_COPY_SELECTED_POLICY" , "Ausgew\u00e4hlte Policy kopieren" }

    /*******************************
     * Dialog: Delete Currently Selected policy
     *******************************/
  ,{"DIALOG_TITLE_DELETE_SELECTED_POLICY" , "L\u00f6schen von Policy best\u00e4tigen" }

    /*******************************
     * Dialog: Load policy from a file
     *******************************/
  ,{"DIALOG_TITLE_CREATE_POLICY_FROM_FILE" , "Policy aus Datei erstellen" }
  
  ,{"DIALOG_FIELD_POLICY_NAME", "Policy_Name" }

  ,{"DIALOG_FILED_POLICY_DESCRIPTION", "Policy-Beschreibung..." }

  ,{ "DIALOG_LABEL_SELECT_POLICY_FILE", "Policy-Datei w\u00e4hlen" }

    /*******************************
     * Dialog: Setup server-side policy mirroring
     *******************************/
  ,{"DIALOG_TITLE_POLICY_MIRRORING" , "Server-seitige Policys spiegeln"   }

  ,{"PANEL_ASSERTION_TEMPLATES" , "Assertion-Vorlagen" }


    /*******************************
     * Dialog: Copy Currently Selected Template
     *******************************/
  ,{"DIALOG_TITLE_COPY_SELECTED_TEMPLATE" , "Ausgew\u00e4hlte Assertion-Vorlage kopieren" }

    /*******************************
     * Dialog: Delete Currently Selected Assertion Template
     *******************************/
  ,{"DIALOG_TITLE_DELETE_SELECTED_TEMPLATE" , "L\u00f6schen der Assertion-Vorlage best\u00e4tigen" }

  ,{"DIALOG_MSG_DELETE_ASSERTION_TEMPLATE" , "M\u00f6chten Sie die gew\u00e4hlte Assertion-Vorlage wirklich l\u00f6schen?" }

    /*******************************
     * Dialog: Load assertion template from a file
     *******************************/
  ,{"DIALOG_TITLE_CREATE_TEMPLATE_FROM_FILE" , "Vorlage aus Datei erstellen" }

  ,{"DIALOG_LABEL_SELECT_TEMPLATE_FILE" , "Vorlagendatei w\u00e4hlen" }

  ,{"PANEL_CLIENT_POLICIES" , "Generierte Client-Policys" }

  ,{"PANEL_WSDK_INFORMATION" , "WSDL-Information" }

    /*******************************
     * Dialog: Editable Assertion Page
     *******************************/
  ,{"DIALOG_ADD_ASSERTION_INSTRUCTION_MSG" , "W\u00e4hlen Sie eine Assertion-Vorlage, und geben Sie einen eindeutigen Namen f\u00fcr die neue Assertion an." }

  ,{"DIALOG_COPY_ASSERTION_INSTRUCTION_MSG" , "Geben Sie einen eindeutigen Namen f\u00fcr die Assertion-Kopie an." }

  ,{"DIALOG_POLICY_VALIDATION_INSTRUCTION_MSG" , "W\u00e4hlen Sie eine Validierungsebene, und klicken Sie auf \"OK\" zur Validierung. Klicken "
                                                 + "Sie auf \"Abbrechen\", um den Vorgang zu beenden." }

  ,{"DIALOG_TITLE_ADD_ASSERTION" , "Assertion hinzuf\u00fcgen" }

  ,{"DIALOG_TITLE_COPY_ASSERTION" , "Assertion kopieren" }

  ,{"DIALOG_TITLE_POLICY_VALIDATION" , "Policy-Validierung" }

    /*******************************
     * Dialog: Import Configuration Set Page
     *******************************/
  ,{"DIALOG_TITLE_IMPORT_CONFIGURATION_SET"    , "Konfigurations-Set importieren" }
   /*******************************
     * Dialog: Search, Select Header Namespace Page
     *******************************/
  ,{"DIALOG_TITLE_SEARCH_HEADER_NAMESPACE" , "Suchen und ausw\u00e4hlen: Header Namespace" }

  ,{"DIALOG_SEARCHDESC_CHOOSE_HEADER_NAMESPACE" , "Namespace ausw\u00e4hlen" }

    /*******************************
     * Dialog: Search, Select Header Name Page
     *******************************/
  ,{"DIALOG_TITLE_SEARCH_HEADER_NAME" , "Suchen und ausw\u00e4hlen: Headername" }

  ,{"DIALOG_SEARCHDESC_CHOOSE_HEADER_NAME" , "Namen ausw\u00e4hlen" }

   /******************************
    * Panel Titles
    ******************************/
  ,{"PANEL_ASSERTION_CONFIGS" , "Konfigurationen" }

  ,{"PANEL_ASSERTION_DETAILS" , "Assertion-Details" }

  ,{"PANEL_ASSERTION_INFORMATION" , "Assertions" }

  ,{"PANEL_ASSERTION_LIST" , "Assertion-Liste" }
  
  ,{"PANEL_FAULT" , "Fault" }

  ,{"PANEL_POLICY_INFORMATION" , "Policy-Information" }

  ,{"PANEL_REQUEST" , "Anforderung" }

  ,{"PANEL_RESPONSE" , "Antwort" }

  ,{"PANEL_TEMPLATE_INFORMATION" , "Vorlageninformation" }

    /*****************************
     * Miscellaneous Page Strings
     *****************************/
  ,{"DEFAULT_POLICY_NAME" , "path/POLICY_NAME" }

  ,{"DEFAULT_ASSERTION_DESCRIPTION" , "Keine Beschreibung verf\u00fcgbar" }

  ,{"DEFAULT_POLICY_DESCRIPTION" , "Keine Beschreibung verf\u00fcgbar" }

  ,{"DEFAULT_GLOBAL_POL_SET_DESCRIPTION" , "Globale Policy-Zuordnung f\u00fcr {0} Ressourcen." }
  
  ,{"DEFAULT_TEMPLATE_DESCRIPTION" , "Keine Beschreibung verf\u00fcgbar" }

  ,{"DEFAULT_ASSERTION_NAME" , "Assertion-Name" }
  
  ,{"DIALOG_ADD_ROLES_TITLE", "Rollen hinzuf\u00fcgen" }
        
  ,{"DIALOG_ADD_ROLES_HELPTEXT", "Suchen und w\u00e4hlen Sie die Namen der Enterprise-Rollen, die zu der Policy hinzugef\u00fcgt werden soll." }

  ,{"DIALOG_ADD_ROLES_ROLENAME", "Rollenname" }

  ,{"DIALOG_ADD_ROLES_AVAILABLE", "Verf\u00fcgbare Rollen" }

  ,{"DIALOG_ADD_ROLES_SELECTED", "F\u00fcr das Hinzuf\u00fcgen gew\u00e4hlte Rollen" }

  ,{"DIALOG_CONFIRM_REMOVE_ROLES_TITLE", "Entfernen best\u00e4tigen" }

  ,{"DIALOG_CONFIRM_REMOVE_ROLES", "M\u00f6chten Sie die gew\u00e4hlten Rollen wirklich entfernen?" }

  ,{"BUTTON_ADD_ROLES", "Hinzuf\u00fcgen" }
	
  ,{"BUTTON_DELETE_ROLES", "L\u00f6schen" }
  
  ,{"LABEL_PERMISSION_TYPE", "Autorisierungseinstellung" }
  
  ,{"LABEL_PERMISSION_TYPE_PERMIT_ALL", "Alle zulassen" }
  
  ,{"LABEL_PERMISSION_TYPE_DENY_ALL", "Alle ablehnen" }
  
  ,{"LABEL_PERMISSION_TYPE_PERMIT_SELECTED", "Ausgew\u00e4hlte Rollen" }
    
  ,{"DIALOG_SHUTTLE_MUTILPE_ROLES", "Shuttle von mehreren Rollen" }
  
  ,{"NO_TEXT", " " }
 ,{"DIALOG_TITLE_ADD_NAMESPACE", "Namespace hinzuf\u00fcgen" } 
 
  ,{"DIALOG_TITLE_ADD_NAME", "Name hinzuf\u00fcgen" } 
  
  ,{"LABEL_SECURE_CONVERSATION", "Sicherer Dialog" }
  
  ,{"LABEL_INCLUDE_TOKEN", "Token einbeziehen" }
  
  ,{"LABEL_RE_AUTHENTICATE", "Erneut authentifizieren" }
  
  ,{"LABEL_CLIENT_ENTROPY", "Cliententropie" }
  
  ,{"LABEL_SERVER_ENTROPY", "Serverentropie" }
  
  ,{"LABEL_BOOTSTRAP_MSG_SECURITY", "Bootstrap-Nachrichtensicherheit" }
  
  ,{"LABEL_INHERIT_FROM_APPLICATION_SETTING", "Aus Anwendungseinstellung \u00fcbernehmen" }
  
  ,{"LABEL_USE_INDEPENDET_SETTING", "Unabh\u00e4ngige Einstellung verwenden" }
  
  ,{"LABEL_DERIVED_KEY", "Abgeleitete Schl\u00fcssel" }
  
  ,{"GOTO_POLICY_MGR", "Web Services Policys" }  
  
  ,{"GOTO_TEMPLATE_MGR", "Web Services Assertion-Vorlagen" }
  
  ,{"GOTO_BULK_ATTACHMENT", "Policys zuordnen" }
  
  ,{"GOTO_WEB_SERVICES_SECURITY_CONFIG", "Web Services-Sicherheitskonfiguration" }
  
  ,{"SHORT_DESC_SEARCH_POLICIES", "Policys suchen" }
  
  ,{"SHORT_DESC_SEARCH_TEMPLATES", "Assertion-Vorlagen suchen" }
        
  ,{"SHORT_DESC_ACCESS_SERVICE_AND_PORTS", "Auf Web Services und Ports zugreifen" }
  
  ,{"HEADER_SUMMARY_INFORMATION", "\u00dcbersichtsinformationen zu Policy-Speicher" }
  
  ,{"LABEL_TOTAL_POLICY_COUNT", "Gesamte Policys" }
  
  ,{"LABEL_TOTAL_ACTIVE_POLICY_COUNT", "Gesamte aktive Policys" }
  
  ,{"LABEL_TOTAL_INACTIVE_POLICY_COUNT", "Gesamte inaktive Policys" }
  
  ,{"HEADER_MOST_USED_POLICIES", "Am h\u00e4ufigsten verwendete Policys" }
  
  ,{"HEADER_MOST_TROUBLED_POLICIES", "Policys mit den meisten Verletzungen" }
  
  ,{"BUTTON_ADD_ONE_ONLY_SUBSET", "OR-Gruppe hinzuf\u00fcgen" }
  
  ,{"LABEL_ONE_ONLY_SUBSET", "OR-Gruppe" }
  
  ,{"DIALOG_TITLE_ADD_ONE_ONLY_SUBSET", "OR-Gruppe hinzuf\u00fcgen" }
  
  ,{"DIALOG_ADD_ONE_ONLY_SUBSET_INSTRUCTION_MSG", "Dieser Vorgang f\u00fcgt eine zusammengesetzte OR-Gruppenassertion und deren erste abh\u00e4ngige Assertion hinzu. "
   + "W\u00e4hlen Sie eine Vorlage aus, und geben Sie einen eindeutigen Namen f\u00fcr die untergeordnete Assertion ein." } 
   
      /*************************************************************************
     * All Page Headers, Links, Buttons, Icons, Help Text for Policy Sets
     *************************************************************************/
  ,{"HEADER_POLICYSET_MANAGEMENT" , "\u00dcbersicht \u00fcber WSM-Policy-Sets"}

  ,{"PAGE_HELPTEXT_POLICYSET_MANAGER" , "Auf dieser Seite k\u00f6nnen Sie Policy-Sets erstellen, klonen, bearbeiten, anzeigen "
  + "und l\u00f6schen."}

  ,{"LABEL_SUBJECT_TYPE" , "Ressourcentyp"}

  ,{"LABEL_POLICYSET_NAME" , "Name"}

  ,{"SHORT_DESC_SEARCH_POLICYSETS" , "Policy-Sets suchen"}

  ,{"DIALOG_TITLE_DELETE_SELECTED_POLICYSET" , "L\u00f6schen des Policy-Sets best\u00e4tigen"}

  ,{"DIALOG_MSG_DELETE_POLICYSET" , "M\u00f6chten Sie die folgenden gew\u00e4hlten Policy-Sets wirklich l\u00f6schen?"}

  ,{"DIALOG_TITLE_CREATE_POLICYSET_FROM_FILE" , "Policy-Set aus Datei erstellen"}

  ,{"DIALOG_LABEL_SELECT_POLICYSET_FILE" , "Policy-Setdatei w\u00e4hlen"}

  ,{"PANEL_POLICYSETS" , "Policy-Sets"}
  
  ,{"POLICYSET_AUTHORING_RESULT" , "Ergebnis Policy-Set-Authoring"}

  ,{"POLICYSET_AUTHORING_SUCCESSFUL" , "Policy-Set-Authoring wurde erfolgreich abgeschlossen"}

  ,{"STEP1" , "Allgemeine Informationen eingeben"}

  ,{"STEP2" , "Ressourcenumfang eingeben"}

  ,{"STEP3" , "Constraint eingeben"}

  ,{"STEP4" , "Policy-Referenzen hinzuf\u00fcgen"}

  ,{"STEP5" , "\u00dcbersicht"}
  
  ,{"PAGE_HELPTEXT_POLICYSET_GENERAL_INFO", "Geben Sie Basisinformationen f\u00fcr das Policy-Set ein, wie Name, Beschreibung "
  +"und Ressourcentyp. Klicken Sie auf \"Weiter\", um den Ressourcengeltungsbereich einzugeben."}

  ,{"PAGE_HELPTEXT_POLICYSET_ATTACHTO"  ,  "Geben Sie mindestens eine Musterzeichenfolge ein, um den Ressourcengeltungsbereich f\u00fcr "
  + "das Policy-Set zu definieren. Mit einem Sternchen (*) als Platzhalterzeichen innerhalb der Zeichenfolge werden beliebige Zeichen an "
  + "dieser Stelle angegeben. Sie k\u00f6nnen mehrere Platzhalterzeichen innerhalb der Zeichenfolge angeben. "
  + "Geben Sie nur ein Muster f\u00fcr einen Geltungsbereich an. Bei Ressourcengeltungsbereichen ohne Musterzeichenfolge wird von einem Sternchen (*) ausgegangen."}
  
  ,{"PAGE_HELPTEXT_POLICYSET_CONSTRAINT" , "Geben Sie optional den auf das Policy-Set anzuwendenden Constraint ein, und klicken Sie auf \"Constraint aktualisieren\". "
  + "Beispiel: Um einen Constraint auf Anforderungen anzuwenden, die den HTTP-Header mit Namen VIRTUAL_HOST_TYPE mit dem Wert \"Extern\" enthalten, geben Sie VIRTUAL_HOST_TYPE "
  + "als HTTP-Headernamen und \"Extern\" als HTTP-Headerwert ein. Wenn der Constraint aktiviert ist, ist ein HTTP-Headername erforderlich. "
  + "Wenn der \"! (NOT)-Operator\" ausgew\u00e4hlt ist, wird der Constraint-Ausdruck invertiert."}

  ,{"PAGE_HELPTEXT_POLICYSET_ADDPOLREF"  ,  "W\u00e4hlen Sie verf\u00fcgbare/zugeordnete Policys, und klicken Sie auf \"Zuordnen/Zuordnung aufheben"
  + "\", um das zugeordnete Policy-Set anzupassen. Klicken Sie auf \"Validieren\", um zu pr\u00fcfen, ob die Kombination der Policys, die dem Policy-Set "
  + "zugeordnet sind, g\u00fcltig ist."}

  ,{"PAGE_HELPTEXT_POLICYSET_REVIEW"  ,  "Pr\u00fcfen Sie den Inhalt des Policy-Sets. Klicken Sie auf \"Zur\u00fcck\", um das Policy-Set zu bearbeiten, "
   +"oder auf \"Speichern\", um das Policy-Set zu erstellen."}

  ,{"POLICYSET_ATTACH_TO"  ,  "Ressourcenumfangsdetails"}

  ,{"LABEL_RESOURCE_SCOPE"  ,  "Ressourcenumfang"}

  ,{"LABEL_CONSTRAINT_EXPRESSION"  ,  "Constraint-Ausdruck"}

  ,{"LABEL_CONSTRAINT_NAME"  ,  "Constraint-Name"}

  ,{"LABEL_CONSTRAINT_VALUE"  ,  "Constraint-Wert"}

  ,{"LABEL_CONSTRAINT_PARAM_1"  ,  "HTTP-Headername"}

  ,{"LABEL_CONSTRAINT_PARAM_2"  ,  "HTTP-Headerwert"}

  ,{"LABEL_UPDATE_CONSTRAINT"  ,  "Constraint aktualisieren"}

  ,{"LABEL_POLICY_REFERENCES"  ,  "Policy-Referenzen"}

  ,{"POLICYSET_AUTHORING_PROCESS"  ,  "Authoring-Prozess f\u00fcr Policy-Set"}

  ,{"POLICYSET_GEN_INFO"  ,  "Allgemeine Informationen"}
  
  ,{"BUTTON_RETURN_TO_POLICYSET_MGMNT" , "Zur\u00fcck zu Policy-Sets"}
  
  ,{"BUTTON_RETURN_TO_POLICYSET_VERSION_HISTORY" , "Zur\u00fcck zur Versionshistorie des Policy-Sets"}
  
  ,{"ALL" , "Alle"}
  
  ,{"PAGE_TITLE_POLICYSETS" , "Policy-Sets" }

  ,{"PAGE_TITLE_POLICYSET" , "Policy-Set" }
  
  ,{"PAGE_TITLE_VIEW_POLICYSETS" , "Policy-Set anzeigen" }

  ,{"PAGE_TITLE_CREATE_POLICYSET" , "Policy-Set erstellen" }

  ,{"PAGE_TITLE_EDIT_POLICYSET" , "Policy-Set bearbeiten" }
    
  ,{"PAGE_TITLE_COPY_POLICYSET" , "Policy-Set kopieren" }  
  
  ,{"PAGE_TITLE_POLICY_CONFIG_OVERRIDE" , "Policy-Konfiguration au\u00dfer Kraft setzen" }  
  
  ,{"SECURITY_CONFIG_OVERRIDE_BTN" , "Policy-Konfiguration au\u00dfer Kraft setzen" }  
  
  ,{"LABEL_CONFIG_OVERRIDE_BTN_SHORT" , "Au\u00dfer Kraft setzen" }

  ,{"ENTER_ATTACHTO_VALUE" , "Geben Sie einen g\u00fcltigen Wert f\u00fcr einen Ressourcenumfang ein."}
  
  ,{"ENTER_POLICYSET_NAME" , "Geben Sie einen g\u00fcltigen Namen f\u00fcr das Policy-Set ein."}
  
  ,{"ENTER_APPLIESTO_VALUE" , "W\u00e4hlen Sie einen Wert f\u00fcr den Ressourcentyp."}
  
  ,{"ENTER_CONSTRAINT_EXPR_ELEM_INFO_NAME" , "Geben Sie einen g\u00fcltigen Wert f\u00fcr den HTTP-Headernamen ein."}
  
  ,{"ENABLE_DISABLE_POLICY_REFERENCE" , "Policy-Referenz aktivieren oder deaktivieren"}
  
  ,{"RESTART_APP_MSG" , "Konfiguration wurde ge\u00e4ndert. Die Anwendung muss neu gestartet werden, "
  + "damit die \u00c4nderungen wirksam werden."}
   
  ,{"POLICYSET_VALID_SAVED_ENABLED" , "Policy-Set {0} wurde erfolgreich validiert und gespeichert."}
   
  ,{"POLICYSET_CONSTRAINT_LABEL_NOT_OP"  ,  "! (NOT)-Operator"}
  
  ,{"ENABLE_POLICY_REF" , "M\u00f6chten Sie Policy-Verweis {0} wirklich aktivieren?"}
  
  ,{"DISABLE_POLICY_REF" , "M\u00f6chten Sie Policy-Verweis {0} wirklich deaktivieren?"}
  
  ,{"JEE_CLIENT_PORT" , "Java EE Web Service-Clientport"}
  
  ,{"JEE_CLIENT_INSTANCE" , "Java EE-Webservice-Client"}
  
  ,{"LABEL_STS_CONFIGURATION" , "STS-Konfiguration"}
  
  ,{"LABEL_WSDL_EXISTS" ,  "WSDL vorhanden?"}
  
  ,{"LABEL_PARSE_WSDL" , "WSDL parsen"}
  
  ,{"LABEL_PORT_URI" , "Port-URI"}

  ,{"LABEL_PORT_ENDPOINT" , "Portendpunkt"}
  
  ,{"LABEL_CLIENT_POLICY_URI" , "Client-Policy-URI"}
  
  ,{"LABEL_SHOW_ALL_CLIENT_POLICIES" , "Alle Client-Policys anzeigen"}
  
  ,{"LABEL_SHOW_COMPATIBLE_CLIENT_POLICIES" , "Kompatible Client-Policys anzeigen"}

  ,{"LABEL_KEYSTORE_RECIPIENT_ALIAS" , "Alias-Name f\u00fcr Keystore-Empf\u00e4nger"}
  
  ,{"LABEL_ISSUED_TOKEN" , "Ausgegebenes Token"}
  
  ,{"LABEL_REQUIRE_INT_REF" , "Interne Referenz anfordern"}
  
  ,{"LABEL_REQUIRE_EXT_REF" , "Externe Referenz anfordern"}
  
  ,{"LABEL_REQ_SEC_TOKEN_TEMPLATE" , "Sicherheitstokenvorlage anfordern"}
  
  ,{"LABEL_KEY_TYPE" , "Schl\u00fcsseltyp"}
  
  ,{"LABEL_REQ_CLIENT_ENTROPY" , "Cliententropie anfordern"}
  
  ,{"LABEL_REQ_SERVER_ENTROPY" , "Serverentropie anfordern"}
  
  ,{"LABEL_REQ_APPLIES_TO" , "\"Gilt f\u00fcr\" anfordern"}
  
  ,{"LABEL_TRUST_VERSION" , "Trust-Version"}
  
  ,{"REST_APPLICATION" , "REST-Anwendung"}
  
  ,{"REST_RESOURCE" , "REST-Ressource"}
  
  ,{"WEB_SERVICE_OPERATION" , "Web Service-Vorgang"}

  };
  /**
   * This is the only hook ListResourceBundle needs. The superclass calls it when the first key is
   * requested or the keys are enumerated. It copies the pairs into an internal hash map, and every
   * later getString or getObject call reads that map instead of this method. Changes made to the
   * array after that point are never seen by lookups.
   */
  @Override
  protected Object[][] getContents()
  {
    // This returns the static array itself, not a copy, so every instance of the bundle shares one
    // table. The result must never be null, because the superclass iterates over it directly while
    // building its map.
    return contents;
  }
}
