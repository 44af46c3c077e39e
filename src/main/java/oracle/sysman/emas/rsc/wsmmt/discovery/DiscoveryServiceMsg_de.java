/*
 * Supplies German text for the discovery service's error reports and registration screens as a
 * java.util.ListResourceBundle. Each error is described by a triple of public String constants.
 * Their values serve as lookup keys for a short message, a cause and an action. The user-interface
 * labels, help texts and other error strings use literal keys written straight into the table. The
 * contents array pairs every key with its translated text, and getContents hands that array to the
 * library, which builds its lookup from it when a caller asks this bundle for a key. Because of
 * the "_de" suffix, ResourceBundle.getBundle picks this class for German locales, and keys not
 * found here are resolved through the parent bundle chain that getBundle sets up.
 */
package oracle.sysman.emas.rsc.wsmmt.discovery;

import java.util.ListResourceBundle;

/**
 * This class holds the German messages used by the Discovery Service.
 *
 */

public class DiscoveryServiceMsg_de
            extends ListResourceBundle {
    /**
     * Implements the one abstract method of ListResourceBundle. The library calls it rather than
     * application code, and each key/value pair it returns becomes reachable through getString and
     * getObject. Keys are matched as exact, case-sensitive strings: getString("REG_PICKER_TITLE")
     * finds the picker title, while "reg_picker_title" throws MissingResourceException unless a
     * parent bundle holds that key.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle serves the same pairs. The library expects each row to be a two-element array
        // whose first element is a String key, and every row of contents has that shape.
        return contents;
    }

    /**
     * Error code for saving changes to a registered service failed
     */
    public static final String EM_00426="EM-00426";

    /**
     * Cause key paired with EM_00426. Unlike the other cause and action constants, its name has no
     * underscore after the prefix, so code that refers to it must use this exact spelling. Its
     * value still keeps the hyphenated "CAUSE-" form shared by the rest.
     */
    public static final String CAUSE00426="CAUSE-00426";

    /**
     * Action key for the same save failure, whose name also lacks the underscore. In the table it
     * maps to a sentence telling the user to make sure the service repository is up and running.
     * That is word for word the text used for the repository-failure action further down.
     */
    public static final String ACTION00426="ACTION-00426";

    /**
     * Error code for Unregistering Service Failed
     */
    public static final String EM_00428="EM-00428";

    /**
     * Cause key for the unregister failure. Like every key here, its value is the prefix, a
     * hyphen, then the same code as its EM_ partner, so EM_00428, CAUSE_00428 and ACTION_00428 all
     * carry 00428 and can be found together.
     */
    public static final String CAUSE_00428="CAUSE-00428";

    /**
     * Action key for the unregister failure. Its text asks the user to check that the service is
     * valid and registered, and that its endpoint and WSDL can be reached.
     */
    public static final String ACTION_00428="ACTION-00428";

    /**
     * Error code for Multiply occuring service name
     */
    public static final String EM_00430="EM-00430";

    /**
     * Cause key for the duplicate-name error, whose German text states that the service name is
     * already registered. The edit page has its own literal-keyed strings for the same situation,
     * REG_EDIT_SERVICE_ERR_EXISTS_SHORT and _LONG, so a wording change may need to be made in both
     * places.
     */
    public static final String CAUSE_00430="CAUSE-00430";

    /**
     * Action key for the duplicate-name error, asking the user to make the service name unique.
     */
    public static final String ACTION_00430="ACTION-00430";

    /**
     * Error code for Invalid WSIL URL
     */
    public static final String EM_00432="EM-00432";

    /**
     * Cause key for the invalid WSIL URL. Its text covers two cases in one message: a URL that
     * could not be reached, and one whose content is not valid WSIL. The same lookup therefore
     * serves either failure.
     */
    public static final String CAUSE_00432="CAUSE-00432";

    /**
     * Action key for the invalid WSIL URL, asking the user to make sure the URL is available and
     * valid.
     */
    public static final String ACTION_00432="ACTION-00432";

    /**
     * Error code for Invalid WSIL file
     */
    public static final String EM_00434="EM-00434";

    /**
     * Cause key for an invalid WSIL file, the file-upload counterpart of CAUSE_00432. Its text
     * says the file is not a valid WSIL document.
     */
    public static final String CAUSE_00434="CAUSE-00434";

    /**
     * Action key for the invalid file, telling the user to check that the uploaded file is a valid
     * WSIL document.
     */
    public static final String ACTION_00434="ACTION-00434";

    /**
     * Error code for failed service repository operation
     */
    public static final String EM_00440="EM-00440";

    /**
     * Cause key for the failed repository operation. It maps to a sentence saying the service
     * repository is unavailable, close to the text under CAUSE00426 but without the leading
     * article, so the two are separate strings and merging them would change one of the messages.
     */
    public static final String CAUSE_00440="CAUSE-00440";

    /**
     * Action key for the repository failure. Its value is identical to the text stored under
     * ACTION00426, so both errors give the user the same advice.
     */
    public static final String ACTION_00440="ACTION-00440";

    /**
     * Error code for An unexpected error occurred
     */
    public static final String EM_00449="EM-00449";

    /**
     * Cause key for the catch-all unexpected error. Its text is only the German word for unknown,
     * the same value stored under the literal "UNKNOWN" key at the end of the table.
     */
    public static final String CAUSE_00449="CAUSE-00449";

    /**
     * Action key for the catch-all error. Its text repeats the unknown wording and refers the user
     * to support for further help.
     */
    public static final String ACTION_00449="ACTION-00449";

    /**
     * Each inner array holds a key followed by its German text, and the library builds its lookup
     * from the first element of each row, so row order only affects readability. The first 21 rows
     * are the seven error triples keyed through the constants above; for example,
     * getString(EM_00432) returns the invalid-WSIL-URL message. Texts containing {0} or {1} are
     * patterns: formatted with java.text.MessageFormat and the argument "Bestellung", the
     * unregister confirmation shows that name in place of {0}. Letters such as ä, ö, ü and ß are
     * written as Unicode escapes so the source stays ASCII-only.
     */
    static final Object[][] contents =
    {
            {EM_00426, "\u00C4nderungen am registrierten Service k\u00F6nnen nicht gespeichert werden"},
            {CAUSE00426, "Das Service Repository ist nicht verf\u00FCgbar."},
            {ACTION00426, "Stellen Sie sicher, dass das Service Repository hochgefahren ist und ausgef\u00FChrt wird."},
            {EM_00428, "L\u00F6schen des registrierten Service nicht m\u00F6glich"},
            {CAUSE_00428, "Der Service ist nicht mehr g\u00FCltig."},
            {ACTION_00428, "Stellen Sie sicher, dass der Service g\u00FCltig und registriert ist. Vergewissern Sie sich, dass auf Endpunkt und WSDL f\u00FCr den Service zugegriffen werden kann."},
            {EM_00430, "Service kann nicht registriert werden wegen mehrfach verwendetem Service-Namen"},
            {CAUSE_00430, "Der Service-Name ist schon registriert."},
            {ACTION_00430, "Stellen Sie sicher, dass der Service-Name eindeutig ist."},
            {EM_00432, "Ung\u00FCltige WSIL-URL"},
            {CAUSE_00432, "Die WSIL-URL ist ung\u00FCltig. Die URL konnte nicht erreicht werden oder enth\u00E4lt kein g\u00FCltiges WSIL."},
            {ACTION_00432, "Stellen Sie sicher, dass die WSIL-URL verf\u00FCgbar und g\u00FCltig ist."},
            {EM_00434, "Ung\u00FCltige WSIL-Datei"},
            {CAUSE_00434, "Die WSIL-Datei ist ung\u00FCltig. Die Datei ist kein g\u00FCltiges WSIL-Dokument."},
            {ACTION_00434, "Stellen Sie sicher, dass die hochgeladene Datei ein g\u00FCltiges WSIL-Dokument ist."},
            {EM_00440, "Service Repository-Vorgang nicht erfolgreich"},
            {CAUSE_00440, "Service Repository ist nicht verf\u00FCgbar."},
            {ACTION_00440, "Stellen Sie sicher, dass das Service Repository hochgefahren ist und ausgef\u00FChrt wird."},
            {EM_00449, "Ein unerwarteter Fehler ist aufgetreten"},
            {CAUSE_00449, "Unbekannt"},
            {ACTION_00449, "Unbekannt. Wenden Sie sich an Oracle Support, wenn Sie weitere Unterst\u00FCtzung ben\u00F6tigen."},

            {"KEY", "VALUE"},

            // Registered Services specific Resource Bundle keys
            {"MENU_REGISTERED_SERVICE_LIST", "Registrierte Services"},
            {"MENU_REGISTERED_SERVICE_REGISTER", "Neuen Service registrieren"},
            {"REGISTERED_SERVICES_TITLE", "Services"},
            {"REGISTERED_SERVICE_TITLE", "Registrierte Services"},
            {"REGISTERED_SERVICE_DELETE_TITLE", "Registrierung f\u00FCr gew\u00E4hlten Service aufheben"},
            {"REGISTERED_SERVICE_DELETE_MSG", "Die Registrierung des gew\u00E4hlten Service {0} wird aufgehoben. Klicken Sie auf OK, um fortzufahren."},
            {"REGISTERED_SERVICE_HEAD_MSG1", "Registrierte Services"},
            {"REGISTERED_SERVICE_HEAD_MSG2", "In diesem Abschnitt k\u00F6nnen Sie registrierte Services bearbeiten und l\u00F6schen. Au\u00DFerdem k\u00F6nnen Sie registrierte Services w\u00E4hlen, um WSDL anzuzeigen, Tests auszuf\u00FChren usw."},
            {"REGISTERED_SERVICE_HEAD_SEL_MSG", "Eine Service muss ausgew\u00E4hlt sein, um diesen Vorgang auszuf\u00FChren."},
            {"REGISTERED_SERVICE_TB_REGISTER", "Web Services registrieren"},
            {"REGISTERED_UDDI_SERVICE_SEARCH", "UDDI-Services nach Name und/oder Schl\u00FCssel suchen"},
            {"REGISTERED_SERVICE_TB_REGISTER_SD", "Web Services aus der gew\u00E4hlten Quelle registrieren"},
            {"REGISTERED_SERVICE_TB_ADDIMPORTED", "Registrieren"},
            {"REGISTERED_SERVICE_TB_EDIT", "Bearbeiten"},
            {"REGISTERED_SERVICE_TB_EDIT_SD", "Ausgew\u00E4hlten Service bearbeiten"},
            {"REGISTERED_SERVICE_TB_UNREGISTER", "Registrierung aufheben"},
            {"REGISTERED_SERVICE_TB_UNREGISTER_SD", "Registrierung f\u00FCr gew\u00E4hlten Service aufheben"},
            {"REGISTERED_SERVICE_TBL_NAME", "Service-Name"},
            {"REGISTERED_SERVICE_TBL_DESC", "Service-Beschreibung"},
            {"REGISTERED_SERVICE_TBL_LOC", "Service-Speicherort"},
            {"REGISTERED_SERVICE_TBL_WSIL", "Quellspeicherort"},
            {"REGISTERED_SERVICE_TBL_WSILFILE", "Upload von WSIL-Datei"},
            {"REGISTERED_SERVICE_TBL_UDDISVCKEY", "Service-Schl\u00FCssel"},
            {"REGISTERED_SERVICE_TBL_NOROWS", "Keine Services registriert"},
            {"REGISTERED_SERVICE_TBL_NOROWS_AVAILABLE", "Keine Services zur Registrierung verf\u00FCgbar"},
            {"REGISTERED_SERVICE_TBL_WSDL", "Service-WSDL"},
            {"REGISTERED_SERVICE_TBL_SVCKEY", "Service-Schl\u00FCssel"},
            {"REGISTERED_SERVICE_TBL_BIZKEY", "Businessschl\u00FCssel"},
            {"REGISTERED_SERVICE_TBL_BIZNAME", "Business-Name"},

            // Registered Source specific Resource Bundle keys
            {"REGISTERED_SOURCES_SERVICES_TITLE", "Registrierte Quellen und Services"},
            {"REGISTERED_SOURCES_SERVICES_HELPTEXT", "Auf dieser Seite k\u00F6nnen Sie Quellen und Services registrieren. Anwendungen k\u00F6nnen diese registrierten Quellen und Services zur einfachen Integration mit internen und externen Webservices verwenden."},
            {"REGISTERED_SOURCE_TITLE", "Quellen"},
            {"REGISTERED_SOURCE_DELETE_TITLE", "Registrierung von gew\u00E4hlter Quelle aufheben"},
            {"REGISTERED_SOURCE_DELETE_MSG", "Die Registrierung der gew\u00E4hlten Quelle {0} wird aufgehoben. Klicken Sie auf OK, um fortzufahren."},
            {"REGISTERED_SOURCE_HEAD_MSG1", "Registrierte Quellen"},
            {"REGISTERED_SOURCE_HEAD_MSG2", "In diesem Abschnitt k\u00F6nnen Sie Quellprofile registrieren/bearbeiten/l\u00F6schen und Services aus den registrierten Quellen importieren oder Services in registrierten UDDI-Quellen ver\u00F6ffentlichen. W\u00E4hlen Sie eine Quellzeile, um registrierte Services auszuchecken, die gegebenenfalls aus dem gew\u00E4hlten Quellspeicherort importiert wurden."},
            {"REGISTERED_SOURCE_HEAD_SEL_MSG", "Eine Quelle muss ausgew\u00E4hlt sein, um diesen Vorgang auszuf\u00FChren"},
            {"REGISTERED_SOURCE_NO_PROXY_FOR_UDDI_MSG", "Proxy muss f\u00FCr die Verwendung von UDDI-Quellen festgelegt sein"},
            {"REGISTERED_SOURCE_TB_REGISTER_SD", "Neue Quelle registrieren"},
            {"REGISTERED_SOURCE_TB_REGISTER", "Registrieren"},
            {"REGISTERED_SOURCE_TB_EDIT", "Bearbeiten"},
            {"REGISTERED_SOURCE_TB_EDIT_SD", "Ausgew\u00E4hlte Quelle bearbeiten"},
            {"REGISTERED_SOURCE_TB_UNREGISTER", "Registrierung aufheben"},
            {"REGISTERED_SOURCE_TB_UNREGISTER_SD", "Registrierung gew\u00E4hlter Quellen aufheben"},
            {"REGISTERED_SOURCE_TBL_NOROWS", "Keine Quellen registriert"},
            {"REGISTERED_WSILREFS_TBL_NOROWS", "Keine WSIL-Referenzen verf\u00FCgbar"},
            {"REGISTERED_SOURCE_TBL_NAME", "Quellname"},
            {"REGISTERED_SOURCE_TBL_DESC", "Quellbeschreibung"},
            {"REGISTERED_SOURCE_TBL_LOC", "Quellspeicherort"},
            {"REGISTERED_SOURCE_TBL_WSIL_FILE", "WSIL-Datei"},
            {"REGISTERED_SOURCE_TBL_WSIL_FILE_SD", "W\u00E4hlen Sie eine WSIL-Datei aus dem Dateisystem"},
            {"REGISTERED_SOURCE_TBL_TYPE", "Quelltyp"},
            {"REGISTERED_SOURCE_TBL_USERID", "Quellbenutzer-ID"},

            // Register New Source specific Resource Bundle keys
            {"REGISTERED_TB_ADD", "Hinzuf\u00FCgen"},
            {"REGISTERED_TB_EDIT", "Bearbeiten"},
            {"REGISTERED_TB_DELETE", "L\u00F6schen"},
            {"REGISTERED_TBL_NAME", "Name"},
            {"REGISTERED_TBL_DESC", "Beschreibung"},
            {"REGISTERED_TBL_LOC", "Quell-URL"},
            {"REGISTERED_UDDI_PUB_LOC", "Publikations-URL"},
            {"REGISTERED_UDDI_SEC_LOC", "Sicherheits-URL"},
            {"REGISTERED_TBL_TYPE", "Typ"},
            {"REGISTERED_TBL_USERID", "Benutzer-ID"},
            {"REGISTERED_TBL_PASSWORD", "Kennwort"},

            // UDDI v3 Service Details popup specific key
            {"REG_NEW_SERVICE_UDDI_POPUP_TITLE", "Servicedetails von UDDI"},
            // Register New Service specific Resource Bundle keys
            {"REG_NEW_SERVICE_TITLE", "Neuen Service registrieren"},
            {"REG_NEW_SERVICE_HEAD_MSG1", "Neuen Service registrieren"},
            {"REG_NEW_SERVICE_HEAD_MSG2", "Um neue Services zu registrieren, gehen Sie wie unten aufgef\u00FChrt vor. Sie k\u00F6nnen auch auf OK klicken, um zur Seite \"Registrierte Quellen und Services\" zur\u00FCckzugehen."},
            {"REG_NEW_SERVICE_BUTTON_CLEAR", "L\u00F6schen"},
            {"REG_NEW_SERVICE_BUTTON_PROCESS", "Verarbeiten"},
            {"REG_NEW_SERVICE_URL_IMP", "WSIL URL"},
            {"REG_NEW_SERVICE_URL_IMP_OPTION", "WSIL-Import aus URL"},
            {"REG_NEW_SERVICE_URL_IMP_SD", "Geben Sie die URL ein, bei der WSIL verf\u00FCgbar ist"},
            {"REG_NEW_SERVICE_URL_BASICAUTH", "Basisautorisierung"},
            {"REG_NEW_SERVICE_URL_BASICAUTH_EN", "Aktivieren"},
            {"REG_NEW_SERVICE_URL_USER", "Benutzername"},
            {"REG_NEW_SERVICE_URL_PASS", "Kennwort"},
            {"REG_NEW_SERVICE_FILE_IMP", "WSIL-Datei"},
            {"REG_NEW_SERVICE_FILE_IMP_OPTION", "WSIL-Import aus Datei"},
            {"REG_NEW_SERVICE_FILE_IMP_SD", "W\u00E4hlen Sie eine Datei aus dem lokalen Dateisystem"},
            {"REG_NEW_SERVICE_UDDIv3", "UDDI v3 Registry-Import"},
            {"REG_NEW_SERVICE_UDDIv3_URL", "UDDI v3 URL"},
            {"REG_NEW_SERVICE_UDDIv3_URL_SD", "Geben Sie die URL f\u00FCr UDDI v3 an. Beispiel: http://uddiserver:8080/inquire"},
            {"REG_NEW_SERVICE_UDDI_PARSE_ERR_TITLE", "UDDI konnte nicht geparst werden"},
            {"REG_NEW_SERVICE_UDDI_PARSE_ERR_SHORT", "Fehler beim Parsen von UDDI-URL"},
            {"REG_NEW_SERVICE_UDDI_PARSE_ERR_LONG", "UDDI-URL konnte aufgrund von folgendem Fehler nicht geparst werden: {0}"},
            {"REG_NEW_SERVICE_PARSE_ERR_TITLE", "WSIL konnte nicht geparst werden"},
            {"REG_NEW_SERVICE_PARSE_ERR_SHORT", "Fehler beim Parsen von WSIL-Datei"},
            {"REG_NEW_SERVICE_PARSE_ERR_LONG", "WSIL  konnte aufgrund von folgendem Fehler nicht geparst werden: {0}"},
            {"REG_NEW_SERVICE_SEC2_WSDL_HEAD", "In WSIL verf\u00FCgbare Services"},
            {"REG_NEW_SERVICE_SEC2_WSDL_MSG", "Um Services zu registrieren, w\u00E4hlen Sie einen oder mehrere Services aus, und klicken Sie auf \"Registrieren\"."},
            {"REG_NEW_SERVICE_SEC2_WSDL_TBL_VIEWDETAILS", "Dienstdetails anzeigen"},
            {"REG_NEW_SERVICE_SEC2_WSDL_TBL_VIEWDETAILS_SD", "Sehen Sie die Details des ausgew\u00E4hlten Service, wie in der UDDI-Registry verf\u00FCgbar, ein"},
            {"REG_NEW_SERVICE_SEC2_WSDL_TBL_MODIFY", "Bearbeiten"},
            {"REG_NEW_SERVICE_SEC2_WSDL_TBL_MODIFY_SD", "Servicenamen und Beschreibung bearbeiten"},
            {"REG_NEW_SERVICE_SEC2_REF_HEAD", "In WSIL verf\u00FCgbare Referenzen"},
            {"REG_NEW_SERVICE_SEC2_REF_MSG", "In dieser Tabelle k\u00F6nnen Sie Services f\u00FCr ein referenziertes WSIL anstelle des aktuellen WSIL registrieren. Wenn Sie auf die Schaltfl\u00E4che \"Verarbeiten\" klicken, wird das aktuelle WSIL auf dieser Seite durch das referenzierte WSIL ersetzt. Sie k\u00F6nnen dann Services aus dem referenzierten WSIL registrieren."},
            {"REG_NEW_SERVICE_SEC2_REF_TBL_LOC", "Speicherort der Referenz"},
            {"REG_NEW_SERVICE_SEC2_REF_TBL_DESC", "Referenzbeschreibung"},
            {"REG_NEW_SERVICE_SEC2_REF_TBL_FOLLOW", "Folgen"},
            {"REG_NEW_SERVICE_SEC2_REF_TBL_FOLLOW_SD", "Verarbeiten Sie diese WSIL-Referenz. Das aktuelle WSIL auf dieser Seite wird durch das referenzierte WSIL ersetzt."},
            {"REG_NEW_SERVICE_SUCCESS_MSG", "Der/die Service(s) wurde(n) erfolgreich registriert."},
            {"REG_NEW_SERVICE_REGISTER_TABLE_SELECT_MSG", "Mindestens ein Service muss f\u00FCr die Registrierung gew\u00E4hlt sein"},
            {"REG_NEW_SERVICE_REGISTER_ERR_TITLE", "Service konnte nicht registriert werden"},
            {"REG_NEW_SERVICE_REGISTER_ERR_SHORT", "Fehler beim Registrieren des Service in die Registry"},
            {"REG_NEW_SERVICE_REGISTER_ERR_LONG", "Der Service konnte wegen folgendem Fehler nicht registriert werden -"},
            {"REG_NEW_SERVICE_SEC2_UDDI_HEAD", "In UDDI verf\u00FCgbare Services"},
            //Register New Source Specific Resource Bundle Keys
            {"REG_NEW_SOURCE_TITLE", "Neue Quelle registrieren"},
            {"REG_NEW_SOURCE_REGISTER_ERR_TITLE", "Quelle konnte nicht registriert werden"},
            {"REG_NEW_SOURCE_REGISTER_ERR_SHORT", "Fehler beim Registrieren der Quelle in der Registry"},
            {"REG_NEW_SOURCE_REGISTER_ERR_LONG", "Der Quelle konnte wegen folgendem Fehler nicht registriert werden - "},
            // Edit Service specific Resource Bundle keys
            {"REG_EDIT_SERVICE_TITLE", "Service bearbeiten"},
            {"REG_EDIT_SERVICE_ERR_TITLE", "Service-Registrierungsfehler"},
            {"REG_EDIT_SERVICE_ERR_EXISTS_SHORT", "Der gew\u00E4hlte Service-Name ist bereits in der Registry vorhanden"},
            {"REG_EDIT_SERVICE_ERR_EXISTS_LONG", "Ein Service mit demselben Namen ist in der Registry vorhanden. Registrieren Sie den Service mit einem anderen Namen"},
            {"REG_EDIT_SERVICE_ERR_GENERAL_SHORT", "Bei der Ausf\u00FChrung des Vorgangs ist ein Fehler aufgetreten"},
            {"REG_EDIT_SERVICE_ERR_GENERAL_LONG", "Der folgende Fehler ist aufgetreten - "},
            // Edit Source specific Resource Bundle keys
            {"REG_EDIT_SOURCE_TITLE", "Quelle bearbeiten"},
            {"REG_EDIT_SOURCE_ERR_TITLE", "Fehler beim Registrieren der Quelle"},
            {"REG_EDIT_SOURCE_ERR_GENERAL_SHORT", "Bei der Ausf\u00FChrung des Vorgangs ist ein Fehler aufgetreten"},
            {"REG_EDIT_SOURCE_ERR_GENERAL_LONG", "Der folgende Fehler ist aufgetreten. {0}"},
            {"REG_UDDI_SOURCESLIST_EMPTY_ERR_SHORT", "Keine registrierten UDDI-Quellen."},
            {"REG_UDDI_SOURCESLIST_EMPTY_ERR_LONG", "Registrieren Sie UDDI-Quellen, und wiederholen Sie den Vorgang."},
            // Registered Service Picker
            {"REG_PICKER_TITLE", "Registrierten Service ausw\u00E4hlen"},
            {"REG_PICKER_BUTTON_SELECT", "Ausw\u00E4hlen"},
            {"REG_PICKER_BUTTON_CANCEL", "Abbrechen"},
            {"REG_PICKER_TEXT", "W\u00E4hlen Sie den Service, und klicken Sie auf die Schaltfl\u00E4che \"W\u00E4hlen\" unten"},
            {"REG_PICKER_CLINET_BUTTON", "Service w\u00E4hlen"},
            {"REG_SAMPLE_PAGE_TITLE", "Sample-Service-Auswahlverwendung"},
            {"REG_SAMPLE_PAGE_WSDL", "Service-Speicherort"},
            {"REG_SAMPLE_PAGE_LOOKUP", "Suche"},
            {"REG_FILL_DETAILS_TITLE", "Service kann nicht geladen werden"},
            {"REG_FILL_DETAILS_SHORT", "Die Servicedetails k\u00F6nnen nicht aus der Registry abgerufen werden"},
            {"REG_FILL_DETAILS_LONG", "Beim Abrufen der Servicedetails aus der Registry ist eine Exception aufgetreten"},
            // Publish Service to UDDI
            {"REG_PUBLISH_SERVICE_TITLE", "Service in UDDI ver\u00F6ffentlichen"},
            {"REG_PUBLISH_SERVICE_HEAD_MSG1", "Service in UDDI ver\u00F6ffentlichen"},
            {"REG_PUBLISH_SERVICE_HEAD_MSG", "W\u00E4hlen Sie eine UDDI-Publikationsquelle, und w\u00E4hlen Sie dann einen Businessservice, um den Service zu ver\u00F6ffentlichen."},
            {"REG_PUBLISH_SERVICE_HEAD_MSG2", "Geben Sie Serviceinformationen ein, und w\u00E4hlen Sie dann ein Business, um den Service zu ver\u00F6ffentlichen."},

            {"LABEL_UDDI_SOURCE", "UDDI-Quelle"},
            {"LABEL_BUSINESS_NAME", "Business-Name"},

            {"REG_UDDI_PUB_SERVICE_DEF_LOC", "Speicherort der Service-Definition"},
            {"REG_UDDI_PUBLISH_ERR_TITLE", "Publikationsfehler"},
            {"REG_UDDI_PUBLISH_SERVICE_ERR_SHORT", "Fehler bei der Publikation in UDDI-Registry."},
            {"REG_UDDI_PUBLISH_SERVICE_ERR_LONG", "Der Service konnte wegen folgendem Fehler nicht ver\u00F6ffentlicht werden -"},
            {"REG_PUBLISH_SERVICE_BUTTON", "Ver\u00F6ffentlichen"},
            {"REG_SERVICE_PUBLICATION", "Publikation"},
            {"REG_SERVICE_PUB_SUCCESS_MSG", "Der Service {0} wurde erfolgreich in der UDDI-Registry ver\u00F6ffentlicht."},
            {"REG_SERVICE_PUB_FAILURE_MSG", "Es werden weitere Informationen \u00FCber den Service ben\u00F6tigt, um ihn in der UDDI-Registry zu ver\u00F6ffentlichen."},
            {"REG_SERVICE_PUB_CONFLICT_MSG", "Der Service {0} konnte wegen eines Konflikts nicht ver\u00F6ffentlicht werden: Die Ziel-UDDI-Registry enth\u00E4lt bereits denselben Service."},
            {"REG_UDDI_UNPUBLISHABLE_SERVICE_ERR_SHORT", "Der Service {0} kann nicht erneut ver\u00F6ffentlicht werden."},
            {"REG_UDDI_UNPUBLISHABLE_SERVICE_ERR_LONG", "Service wurde vorher von einer anderen Entity ver\u00F6ffentlicht. Pr\u00FCfen Sie die UDDI-Registry."},
            {"REG_SERVICE_PUB_INVALID_SEC_URL_MSG", "Ung\u00FCltige Sicherheits-URL: {0}"},
            {"REG_SERVICE_PUB_INVALID_PUB_URL_MSG", "Ung\u00FCltige Publikations-URL: {0}"},
            {"REG_SERVICE_PUB_INVALID_INQ_URL_MSG", "Ung\u00FCltige Abfrage-URL: {0}"},

            {"REG_UDDI_PUBLISH_SOURCE_SERVICE_LOADING_ERR", "Die Quellen und Services k\u00F6nnen nicht aus der Registry geladen werden"},
            {"REG_UDDI_PUBLISH_BIZINFO_FETCH_ERR", "Business Entitys k\u00F6nnen nicht aus UDDI-Registry abgerufen werden. Pr\u00FCfen Sie die Konnektivit\u00E4t mit UDDI-Registry."},
            {"REG_UNABLE_TO_CREATE_DOC_FROM_FILE_ERR", "Dokument kann nicht aus Datei {0} erstellt werden:"},
            {"REG_UNABLE_TO_CREATE_DOC_FROM_STREAM_ERR", "Dokument kann nicht aus dem Stream erstellt werden."},
            {"REG_UNABLE_TO_CREATE_DOC_FROM_URL_ERR", "Dokument kann nicht aus der URL {0} erstellt werden:"},
            {"REG_UNABLE_TO_CREATE_DOC_FROM_INPUTSTREAM_ERR", "Fehler beim Parsen von Daten aus dem Input Stream:"},
            {"REG_UNABLE_TO_LOAD_SRC_SVC_FROM_REG_CACHE_ERR", "Die Quellen k\u00F6nnen nicht aus dem Quell-/Service-Registry-Cache geladen werden."},
            {"REG_URL_FILELOC_REQD_ERR", "Es m\u00FCssen entweder die URL oder der Speicherort der Datei angegeben werden."},
            {"REG_INVALID_URL_LOCATION_ERR", "Ung\u00FCltiger URL-Speicherort."},
            {"REG_UNABLE_LOAD_DOC_FROM_URL_ERR", "Dokument kann nicht aus URL {0} geladen/geparst werden:"},
            {"REG_UNABLE_PARSE_DOC_FROM_FILE_ERR", "Parsen von Dokument in Speicherort {0} nicht m\u00F6glich:"},
            {"REG_INCOMPATIBLE_PROTOCOLTYPE_FILE_ERR", "Ung\u00FCltige Kombination aus Protokolltyp: {0} und Datei: {1}:"},
            {"REG_INVALID_FILE_LOC_ERR", "Der Dateispeicherort {0} ist ung\u00FCltig:"},
            {"REG_REFRESHING_CACHE_ERR", "Fehler beim Aktualisieren des Cache."},
            {"REG_SOURCEINFO_MISSING_REQD_FIELDS_ERR", "Einf\u00FCgen in (oder Update von) MGMT_WS_REGISTERED_SOURCES ist nicht m\u00F6glich, wenn eine der obligatorischen Spalten Null ist"},
            {"REG_FLUSHING_CACHE_ERR", "Fehler beim Leeren des Cache."},
            {"REG_SOURCEINFO_DELETE_SRC_REQD_ERR", "L\u00F6schen aus MGMT_WS_REGISTERED_SOURCES nicht m\u00F6glich. Die Quelle muss angegeben werden."},
            {"REG_SOURCEINFO_DELETE_SRCNAME_REQD_ERR", "L\u00F6schen aus MGMT_WS_REGISTERED_SOURCES nicht m\u00F6glich. Der Name der Quelle muss angegeben werden."},
            {"REG_SOURCEINFO_DELETE_DOMAINNAME_REQD_ERR", "L\u00F6schen aus MGMT_WS_REGISTERED_SOURCES nicht m\u00F6glich. Der Name der Quelldomain muss angegeben werden."},
            {"REG_SOURCEINFO_FILENAME_REQD_ERR", "Es muss ein zul\u00E4ssiger Dateiname mit Dateipfad angegeben werden:"},
            {"REG_SERVICEINFO_DOESNOT_EXIST_ERR", "Der Service {0} ist in der Registry nicht vorhanden. Update nicht m\u00F6glich."},
            {"REG_SERVICEINFO_EXISTS_SAME_WSDL_ERR", "Die Cache-Registry enth\u00E4lt bereits einen Service mit WSDL: {0}:"},
            {"REG_SOURCEINFO_NONE_SELECTED_FOR_SAVING_ERR", "Es wurden keine Quellen zum Speichern ausgew\u00E4hlt."},
            {"REG_SOURCEINFO_DOESNOT_EXIST_ERR", "Die Quelle {0} ist in der Registry nicht vorhanden. Update nicht m\u00F6glich."},
            {"REG_SOURCEINFO_ALREADY_EXIST_ERR", "Die Cache-Registry enth\u00E4lt bereits eine Quelle mit dem Namen: {0} "},
            {"REG_SOURCEINFO_LOCATION_REQD_ERR", "Der Speicherort der Quellinformationen darf nicht Null sein f\u00FCr den Quellnamen: {0} "},
            {"REG_SOURCEINFO_LOCATION_ALREADY_EXIST_ERR", "Die Cache-Registry enth\u00E4lt bereits eine Quelle mit dem Speicherort: {0} "},
            {"REG_UNABLE_WRITE_INPUTSTREAM_TO_FILE_ERR", "inputStream kann nicht in Datei geschrieben werden."},
            {"REG_SERVICEINFO_NON_UNIQUE_NAME_ERR", "Es sind zwei Services mit demselben Namen vorhanden: {0}."},
            {"REG_SERVICEINFO_MISSING_REQD_FIELDS_ERR", "Einf\u00FCgen in (oder Update von) MGMT_WS_REGISTERED_SERVICES ist nicht m\u00F6glich, wenn eine der obligatorischen Spalten Null ist"},
            {"REG_SERVICEINFO_DELETE_SRC_REQD_ERR", "L\u00F6schen aus MGMT_WS_REGISTERED_SERVICES nicht m\u00F6glich. Der Service muss angegeben werden."},
            {"REG_SERVICEINFO_DELETE_SRCNAME_REQD_ERR", "L\u00F6schen aus MGMT_WS_REGISTERED_SERVICES nicht m\u00F6glich. Der Name des Service muss angegeben werden."},
            {"REG_UNKNOWN_PROTOCOL_TYPE_ERR", "Unbekannter Protokolltyp."},
            {"REG_INVALID_WSIL_FILE_ERR", "Keine g\u00FCltige WSIL-Datei."},
            {"REG_UDDI_PUBLISH_NO_TGT_INFO_ERR_LONG", "Zielinformationen fehlen. Beim Aufrufen der UDDI-Publikation m\u00FCssen g\u00FCltige Informationen zum Zielnamen und Zieltyp \u00FCbergeben werden."},
            {"REG_UDDI_PUBLISH_CONTAINER_APP_DOWN_ERR_LONG", "Die Anwendung mit dem ausgew\u00E4hlten Webservice ist m\u00F6glicherweise nicht hochgefahren. Stellen Sie sicher, dass die Containeranwendung hochgefahren ist, und wiederholen Sie den Vorgang."},
            {"REG_UDDI_PUBLISH_SVC_DEF_DESC", "Service ver\u00F6ffentlicht von Enterprise Manager."},
            {"REG_NEW_WSIL_FILE_DEF_DESC", "- neue WSIL Ref-Quelle"},
            {"UNKNOWN", "Unbekannt"},
            {"UPGRADED_FROM_11GPS1", "Upgrade von 11gPS1"}
     };

}
