/*
 * Holds the German user-interface texts for the policy-attachment pages, including error notices,
 * page titles, table column labels, button labels, validation and compatibility-check results, and
 * help text. The static contents table pairs each key string with its text, and getContents
 * returns it to ListResourceBundle, which turns it into the map that getString and getObject
 * search. Unlike the log-message bundles, these keys are plain string literals with no constants,
 * so a caller must spell each key exactly. A key missing from this table is looked up in the
 * parent bundle that ResourceBundle.getBundle links in.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle choose this class for German locales under the
 * PolicyAttachmentMsg base name. Because it extends ListResourceBundle directly, its fallback
 * texts come from getBundle's parent chain rather than from inheritance.
 */
public class PolicyAttachmentMsg_de extends ListResourceBundle 
{
    /**
     * ATTACH, NAME and TYPE each appear twice with identical text, and since ListResourceBundle
     * keeps the later row, lookups come out the same. NO_TEXT maps to a single space.
     * COMPATIBILITY_CHK_FAILED keeps {0} as the slot for the failure reason. Embedded quotes are
     * backslash-escaped, the bulk help texts wrap the key name in <b> tags, and WSM-01827 is keyed
     * by an id string. The field has package access, so other classes in this package can read the
     * table directly. No key or value may be null, or ListResourceBundle throws
     * NullPointerException when it loads the table.
     */
    static final Object[][] contents = {
        {"FAIL_TO_INITIALIZE_POLICY_ATTACHMENT","Anwendung für Policy-Zuordnung kann nicht initialisiert werden. Weitere Einzelheiten finden Sie in der Logdatei."},
        {"FAIL_TO_ATTCH_POLICY","Anwendung für Policy-Zuordnung kann Policys nicht zuordnen oder deren Zuordnung aufheben. Weitere Einzelheiten finden Sie in der Logdatei."},
        {"FAIL_TO_UPDATE_POL_REF_STATUS","Aufrufen des Referenzstatus der Aktualisieren-Policy war nicht erfolgreich. Weitere Einzelheiten finden Sie in der Logdatei."},
        {"SIMPLE_ATTACHMENT_HEADER","Policys zuordnen/Zuordnung aufheben"},
        {"INST_SIMPLE","Aus dieser Seite können Sie eine oder mehrere Policys einem Policy Subject zuordnen."},
		{"ATTACHED_POLICIES","Zugeordnete Policys"},
		{"POLICY_NAME","Policy-Name"},
		{"POLICY_CATEGORY","Policy-Kategorie"},
		{"CATEGORY","Kategorie"},
		{"SCOPE","Geltungsbereich"},
		{"PROTOCOL","Protokoll"},
		{"DESCRIPTION","Beschreibung"},
		{"VERSION","Version"},
		{"VIEW_FULL_DESCRIPTION","Vollständige Beschreibung anzeigen"},
		{"ATTACH","Zuordnen"},
		{"ATTACH_POLICIES","Policys zuordnen"},
		{"DETACH","Zuordnung aufheben"},
		{"AVAILABLE_POLICIES","Verfügbare Policys"},
		{"ACCESS_DENIED","Zugriff verweigert"},
		{"POLICY_DETAILS","Policy-Details"},
		{"PERFORM_BULK_ATTACHMENT","Bulk Policy-Zuordnung ausführen"},
		{"POLICY_PROPERTIES","Policy-Eigenschaften"},
		{"PROPERTY_NAME","Eigenschaftsname"},
		{"PROPERTY_VALUE","Eigenschaftswert"},
		{"HELP","Hilfe"},
		{"CANCEL","Abbrechen"},
		{"OK","OK"},
		{"VALIDATE","Validieren"},
		{"SELECT_AVL_POLICY","Wählen Sie zunächst eine Policy aus der Tabelle \"Verfügbare Policys\"."},
		{"SELECT_ATT_POLICY","Wählen Sie zunächst eine Policy aus der Tabelle \"Zugeordnete Policys\"."},
		{"FAIL_TO_REGISTER_SUBJECT","Anwendung kann Policy nicht zu Subject registrieren."},
		{"SELECT_SUBJECTS","Policy Subjects auswählen"},
		{"BACK","Zurück"},
		{"CONTINUE","Weiter"},
		{"ATTACH","Zuordnen"},
		{"INST_BULK","Aus dieser Seite können Sie Policys einem oder mehreren Policy Subjects gleichzeitig zuordnen."},
		{"SUBJECTS","Policy Subjects"},
		{"SUBJECT_TYPE","Policy Subject-Typ"},
		{"SUPPORT_ATTACH","Policy-Zuordnungsunterstützung"},
		{"SUBJECT_NAME","Subject-Name"},
		{"NO_ROWS_YET","Noch keine Zeilen"},
		{"OC4J_NAME","OC4J-Name"},
		{"APP_NAME","Anwendungsname"},
		{"NAME","Name"},
		{"TYPE","Typ"},
		{"SUPPORT_ATTACH_TO_VALUE","Policy-Zuordnungs-Unterstützungswert"},
		{"SELECT_POLICY_FROM_TABLE","Wählen Sie eine oder mehrere Policys aus der Tabelle \"Policys\"."},
		{"NAME_SEARCH","Name suchen"},
		{"NAME","Name"},
		{"CONFIRMATION","Bestätigung"},
		{"INST_CONFIRM","Klicken Sie auf die Schaltfläche \"Zuordnen\", um die Bulk-Zuordnung abzuschließen. Klicken Sie auf die Schaltfläche \"Zurück\", um Änderungen durchzuführen."},
		{"SELECTED","Ausgewähltes Subject"},
		{"SELECTED_SUBJECTS","Ausgewählte Subjects"},
		{"TYPE","Typ"},
		{"SELECTED_POLICIES","Ausgewählte Policys"},
		{"MUST_SELECT_SUBJECT","Wählen Sie mindestens ein Subject, bevor Sie zum nächsten Schritt gehen."},
		{"MUST_SELECT_POLICY","Wählen Sie mindestens eine Policy, bevor Sie zum nächsten Schritt gehen."},
		{"POLICIES","WSM-Policys"},
		{"SEARCH","Suchen"},
		{"SEARCH_POLICY_TABLE","Spalten in Policy-Tabelle suchen"},
		{"SEARCH_POLICY_SUBJECT_TABLE","Spalten in Policy Subject-Tabelle suchen"},
		{"PREVIOUS","Zurück"},
		{"NEXT","Weiter"},
		{"SUBJECT_VALIDATION_MSG","Subject-Validierung"},
		{"VALIDATION_SUCCESS_MSG","Validierung erfolgreich."},
		{"NO_POLICY_ATTACHMENT","Es wurde keine Policy zugeordnet."},
        {"COMPATIBILITY_CHECK", "Services-Kompatibilität prüfen"},
        {"COMPATIBILITY_CHK_MSG", "Services-Kompatibilitätsprüfung"},
        {"CHECK_SUCCESSFUL_MSG", "Services sind kompatibel."},
        {"CHECK_UNSUCCESSFUL_MSG", "Services sind nicht kompatibel. Weitere Detailergebnisse finden Sie in der Logdatei."},
		{"COMPATIBILITY_CHK_FAILED","Servicekompatibilitätsprüfung konnte nicht durchgeführt werden. Grund: {0}"},
		{"COMPATIBILITY_CHK_UNEXPECTED_ERROR_MSG","Unerwarteter interner Fehler bei Kompatibilitätsprüfung."},
		{"COMPATIBILITY_CHK_BAD_ARGS_MSG","Kompatibilitätsprüfung konnte aufgrund von ungültigem Ziel-Namespace, Service-Namen und/ oder Portnamen nicht durchgeführt werden."},
		{"INCOMPATIBILITY_FOUND_MSG","Für die folgenden Fragmente wurden Inkompatibilitäten gefunden"},
		{"INCOMPATIBLE_PAIR_MSG","Inkompatibles Assertion-Paar"},
     	{"ERROR_ACCESSING_COMPATIBLE_POLS_MSG","Fehler beim Zugriff auf kompatible Client-Policys. Alle Policys werden zur Auswahl angezeigt. Prüfen Sie das Log auf weitere Informationen zum Fehler."},
		
		{"FRAGMENT","Fragment"},
		{"ASSERTION","Assertion"},
		{"STATUS","Aktiviert"}, 
		{"POLICY_SEARCHBY_CHOICE","Nach Policy-Name oder Kategorie suchen"},
		{"NO_TEXT"," "},
		{"SHOW_OPTION","Option"},
		{"SHOW_ALL_POLICY","Alle"},
		{"SHOW_CLIENT_POLICY_ONLY","Clientkompatibel"},
		{"WEB_SERVICES_CLIENT","Web Service-Clients"},
 
		
		{"PAGE_HELPTEXT_SIMPLE_ATTACHMENT", "Aus dieser Seite können Sie eine oder mehrere Policys einem Policy Subject zuordnen."},
		{"PAGE_HELPTEXT_BULK_ATTACHMENT", "Bei diesem Prozess können mehrere Policys zu mehreren Policy Subjects zugeordnet werden. Wählen Sie die Policy Subjects, denen Sie Policys zuordnen möchten. Um mehrere Policy Subjects zu wählen, drücken Sie die Taste <b>Strg</b>, und klicken Sie auf die Policy Subjects."},
		{"PAGE_HELPTEXT_BULK_ATTACHMENT_SEL_POLICIES", "Wählen Sie die Policys, die Sie den Policy Subjects zuordnen möchten. Es werden nur die Policys angezeigt, die für die gewählten Policy Subjects relevant sind. Um mehrere Policys zu wählen, drücken Sie die Taste <b>Strg</b>, und klicken Sie auf die Policys für die Zuordnung."},

		{"PAGE_TITLE_SIMPLE_ATTACHEMENT_WITH_EMTEMPLATE", "Policy-Zuordnung: Web Services (J2EE Application) - Oracle Enterprise Manager"},
		{"PAGE_TITLE_SIMPLE_ATTACHEMENT_NO_EMTEMPLATE", "SOA-Anwendung - Oracle Enterprise Manager"},
		{"PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_OSB", "OSB-Ressource - Oracle Enterprise Manager"},
		{"PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_SOA", "SOA-Anwendung - Oracle Enterprise Manager"},
		{"PAGE_TITLE_SIMPLE_ATTACHMENT_GENERIC", "Policy-Anhang - Oracle Enterprise Manager"},
                {"WSM-01827", "Die Zuordnung mehrerer Policys derselben Kategorie wird nicht unterstützt."},

	};
    /**
     * Implements the abstract ListResourceBundle method, which ListResourceBundle calls once when
     * it first needs its lookup map, not on every lookup.
     */
    @Override
    public Object[][] getContents() 
    {
        // Returns the static array itself, not a copy, so every instance of this class gives
        // ListResourceBundle the same table.
        return contents;
    }	
}
