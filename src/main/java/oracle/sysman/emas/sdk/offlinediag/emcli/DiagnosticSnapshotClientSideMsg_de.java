/*
 * Supplies German help text for the diagnostic snapshot command-line verbs as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for a German locale through the _de
 * class-name suffix. It holds a title for the verb group, plus a one-line summary and a full usage
 * text for each of the delete_diag_snapshot and create_diag_snapshot verbs. Each usage value is
 * built from many literals joined with +, and each ends in a newline, so the help prints as a
 * multi-line block laid out as written. The only state is the static table, which getContents
 * passes to the ResourceBundle machinery.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * A key not defined here falls back to a parent bundle in the getBundle chain if one is loaded.
 * getString throws MissingResourceException when no bundle has the key, so these keys must stay
 * spelled exactly as callers request them.
 */
public class DiagnosticSnapshotClientSideMsg_de extends ListResourceBundle
{
    /**
     * Five rows, each a key followed by its text. None of these texts has a {n} placeholder, so
     * they print without argument substitution. In the SUMMARY values the doubled backslash gives
     * the two characters backslash and t, not a tab character. Whatever prints the text decides
     * how that shows. Because the joined pieces are all literals, each usage value is one constant
     * string. For example, the delete usage starts with two spaces, then emcli
     * delete_diag_snapshot, then a newline, so -name and each later option begin on their own row.
     * The escaped quotes give literal double quotes in the sample commands, and the
     * angle-bracketed date pattern is display text only.
     */
    static final Object[][] contents = new Object[][] {
        { "DIAGNOSTIC_SNAPSHOT_HELP_GROUP", "Verben für Diagnose-Snapshot" },
        { "DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY", "\\t  -- Ruft Zusammenfassung für das Verb \"Diagnose-Snapshot löschen\" ab" },
      { "DELETE_DIAGNOSTIC_SNAPSHOT_USAGE", "  emcli delete_diag_snapshot\n"+
        "        -name=\"<name>\"\n"+
        "        [-debug]\n\n"+
        "  Beschreibung:\n"+
        "  Wird verwendet, um den angegebenen Diagnose-Snapshot zu löschen. \n\n"+
        "  Optionen:\n"+
        " -name=diag_snapshot_name \n"+
        "          Name des zu löschenden Diagnose-Snapshots. Stellen Sie sicher, dass \n"+
        "          ein Diagnose-Snapshot mit dem angegebenen Namen vorhanden ist. \n" +
        "  -debug\n"+
        "          Führt das Verb im Verbose-Modus für Debugging-Zwecke aus. \n\n\n"+
        "  Beispiele: \n"+
        " emcli delete_diag_snapshot \n"+
        "  -name=\"Snapshot1\" \n\n"+
        "  Im obigen Beispiel wird der Diagnose-Snapshot mit dem Namen Snapshot1 aus \n"+
        "  Cloud Control gelöscht. \n"},
        { "CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY","\\t  -- Ruft Zusammenfassung für das Verb \"Diagnose-Snapshot erstellen\" ab" },

        { "CREATE_DIAGNOSTIC_SNAPSHOT_USAGE",
            "  emcli create_diag_snapshot\n"+
            "        -name=\"<name>\"\n"+
            "        -desc=\"<description>\"\n"+
            "        -start_time=\"<yyyy/MM/dd HH:mm>\"\n"+
            "        -end_time=\"<yyyy/MM/dd HH:mm>\"\n"+
            "        -targets=\"<type1:name1;type2:name2;>\"\n"+
            "        [-diag_type_odl_target_types=\"<type1;type2; ...>\"]\n"+
            "        [-diag_type_odl_online_logs=\"<true/false>\"]\n"+
            "        [-diag_type_odl_offline_logs=\"<true/false>\"]\n"+
            "        [-diag_type_jvmd_target_types=\"<type1;type2; ...>\"]\n"+
            "        [-diag_type_jvmd_properties=\"<pname1:pval1;pname2:pval2;>\"]\n"+
            "        [-debug]\n\n"+
            "  Beschreibung:\n"+
            "  Erstellt einen Diagnose-Snapshot für die angegebenen Ziele. Das Diagnose- \n"+
            "  Framework unterstützt die ODL- und JVMD-Diagnosetypen. \n"+
            "  Integratoren können Diagnosetypen hinzufügen und Zieltypen mit \n"+
            "  dem Framework verknüpfen. Ein Snapshot kann für diese \n"+
            "  Zielinstanzen erstellt werden. \n"+
            "  Standardmäßig können Snapshots für alle Ziele in der Liste erstellt werden. \n"+
            "  Diese Zieltypen müssen zu einem der unterstützten Diagnosetypen \n"+
            "  gehören. Benutzer können bestimmte Zieltypen wählen, indem \n"+
            "  sie optionale Parameter angeben, d.h. -diag_type_odl_target_types \n"+
            "  oder -diag_type_jvmd_target_types. Der Snapshot wird für die Teilmenge \n"+
            "  von Zielen aus der Liste erstellt. \n"+
            "  Standardmäßig werden Snapshots für Onlinelogs erstellt. Archive-Logs können \n"+
            "  für das Erstellen von Snapshots für den ODL-Diagnosetyp verwendet werden. Benutzer \n"+
            "  wählen, ob Offline-/Onlinelogs einbezogen/ausgeschlossen werden sollen, indem sie \n"+
            "  optionale Parameter angeben, d.h. -diag_type_odl_online_logs und \n"+
            "  -diag_type_odl_offline_logs. Der JVMD-Diagnosetyp unterstützt \n"+
            "  zusätzliche Eigenschaften. Diese Eigenschaften können verwendet werden,  \n"+
            "  indem ein optionaler Parameter angegeben wird, d.h. -diag_type_jvmd_properties. \n\n"+
            "  Optionen:\n"+
            "  -name=diag_snapshot_name \n"+
            "          Name des zu erstellenden Diagnose-Snapshots. Stellen Sie sicher,  \n"+
            "          dass kein Diagnose-Snapshot mit demselben Namen vorhanden ist. \n"+
            "  -desc=diag_snapshot_description \n"+
            "          Beschreibung des Diagnose-Snapshots. \n"+
            "  -start_time=diag_snapshot_start_time \n"+
            "          Startzeit für das Erfassen von Logs. Der Snapshot enthält alle \n"+
            "          Logs zwischen Start- und Endzeit. Stellen Sie sicher, dass die Dauer \n"+
            "          für den Snapshot gültig ist. \n"+
            "  -end_time=diag_snapshot_end_time \n"+
            "          Endzeit für das Erfassen von Logs. Der Snapshot enthält alle \n"+
            "          Logs zwischen Start- und Endzeit. Stellen Sie sicher, dass die Dauer \n"+
            "          für den Snapshot gültig ist. \n"+
            "  -targets=diag_snapshot_target_list \n"+
            "          Gibt die Zieltyp- und Zielnamensliste für den Snapshot an.  \n"+
            "          Diese Liste kann alle Ziele für das jeweilige System enthalten. \n"+
            "          Der Benutzer kann bestimmte Zieltypen in optionalen Parametern \n"+
            "          für gewählte Diagnosetypen wählen. \n"+
            "  -diag_type_odl_target_types=odl_target_type_list \n"+
            "          Gibt die Zieltypliste für den ODL-Diagnosetyp an. Der Benutzer \n"+
            "          kann eine Teilmenge von Zieltypen aus der Zielliste für \n"+
            "          das Erstellen des Snapshots wählen. \n"+
            "  -diag_type_odl_online_logs=enable_odl_online_logs \n"+
            "          Standardmäßig werden Onlinelogs für den Snapshot erfasst. Der \n"+
            "          Benutzer kann Online- und/oder Offlinelogs für den ODL- \n"+
            "          Diagnosetyp erfassen.\n"+
            "  -diag_type_odl_offline_logs=enable_odl_offline_logs \n"+
            "          Standardmäßig werden keine Offline-/Archive-Logs für Snapshots \n"+
            "          erfasst. Der Benutzer kann wählen, ob Online- und/oder Offline- \n"+
            "          Logs für den ODL-Diagnosetyp erfasst werden.\n"+
            "  -diag_type_jvmd_target_types=jvmd_target_type_list \n"+
            "          Gibt die Zieltypliste für den ODL-Diagnosetyp an. Der Benutzer \n"+
            "          kann eine Teilmenge von Zieltypen aus der Zielliste für \n"+
            "          das Erstellen des Snapshots wählen. \n"+
            "  -diag_type_jvmd_properties=jvmd_property_list        \n"+
            "          Gibt die Eigenschaftenliste für das Erfassen von Logs für den \n"+
            "          JVMD-Diagnosetyp an.\n"+
            "  -debug\n"+
            "          Führt das Verb im Verbose-Modus zu Debugging-Zwecken aus. \n\n\n"+
            "  Beispiele: \n\n"+
            "  Erstellt Snapshot für bestimmte Ziele mit Onlinelogs, diese \n"+
            "  Zieltypen gehören zum ODL-Diagnosetyp. \n\n"+
            "  emcli create_diag_snapshot name=Snapshot1 desc=\"Snapshot for \n"+
            "   EMGC targets\" start_time=\"2012/10/02 10:30\" end_time= \n"+
            "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n"+
            "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n"+
            "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n"+
            "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n"+
            "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n"+
            "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n\n\n"+
            "  Erstellt Snapshot für weblogic_j2eeserver-Zieltyp mit Offline- und \n"+
            "  Onlinelogs. Der Benutzer kann eine Teilmenge von Zieltyp aus der \n"+
            "  Liste für den ODL-Diagnosetyp wählen. \n\n"+
            "  emcli create_diag_snapshot name=Snapshot2 desc=\"Snapshot for \n"+
            "  Weblogic Server\" start_time=\"2012/10/02 10:30\" end_time= \n"+
            "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n"+
            "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n"+
            "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n"+
            "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n"+
            "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n"+
            "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n"+
            "   -diag_type_odl_target_types=\"weblogic_j2eeserver\" \n"+
            "  -diag_type_odl_offline_logs=true \n"},
      };

  /**
   * Returns the static table itself, not a copy. ListResourceBundle copies its rows into a lookup
   * map on the first lookup, so edits to the array after that point do not reach getString. Every
   * instance of this class shares the same array because the field is static.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
