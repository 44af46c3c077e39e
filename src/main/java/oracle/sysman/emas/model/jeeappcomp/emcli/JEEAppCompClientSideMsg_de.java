/*
 * Supplies German texts for the command-line verbs that create a Java EE application component and
 * upload files into one, keyed so that code asking a ResourceBundle for a key gets the localized
 * string. Each verb has a SUMMARY line and a multi-line USAGE text, and the rest are a help-group
 * label, error prefixes, a secret-value prompt, a format error and an upload progress note. As a
 * ListResourceBundle, it is found by the standard "_de" suffix on the bundle base name. Keys it
 * lacks are looked up in the parent bundle that ResourceBundle.getBundle links to it.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * This class defines the verbs of the EMCLI for JEEApp
 */
public class JEEAppCompClientSideMsg_de
  extends ListResourceBundle
{
  /**
   * Key/value pairs in which each inner array holds a String key followed by its text.
   * ListResourceBundle copies them into a lookup map on the first lookup and throws
   * NullPointerException for a null key or value. A repeated key keeps only the later value. The
   * USAGE texts rely on embedded "\n" and leading spaces for their layout, so wrapping or trimming
   * them changes what the command prints. SECRET_PROP_VAL_PROMPT is a java.text.MessageFormat
   * pattern: the doubled quotes become single quotes and {0} is replaced by the property name. For
   * example, "DB_PASS" yields: Secret-Wert für Eigenschaft 'DB_PASS' eingeben:. Printed without
   * MessageFormat, the doubled quotes and {0} would appear literally. The trailing comma after the
   * last entry is legal in a Java array initializer.
   */
  private Object[][] contents = {
    
    // BEGIN_VERB_CREATE_JEEAPPCOMP
    {   "CREATE_JEEAPPCOMP_SUMMARY",
      "        -- Java EE-Anwendungskomponente erstellen" },
    { "CREATE_JEEAPPCOMP_USAGE",
      "emcli create_jeeappcomp \n"+
        "        -name=\"entity_name\" \n" +
        "        -folder_id=\"folder_id\" \n" +
        "        [-desc=\"entity_desc\"] \n" +
        "        [-attr=\"<attr name>:<attr value>\"] \n" +
        "        [-prop=\"<prop name>:<prop value>\"] \n" +
        "        [-secret_prop=\"<secret prop name>:<secret prop value>\"] \n" +
        "        [-note=\"note text\"] \n\n" +
        "Beschreibung: \n" +
        "    Erstellt eine Java EE-Anwendungskomponente in der Software-Library. " +
        "Nachdem sie erfolgreich erstellt wurde, wird die \n" +
        "    Entityrevision unter dem angegebenen Ordner auf der Homepage der Software-Library " +
        "angezeigt.\n\n"+
        "Optionen: \n" + 
        "  -name\n"+
        "      Der Name der Entity. \n" + 
        "  -folder_id\n"+
        "      Die ID des Ordners, in dem die Entity erstellt werden soll.\n" +
        "      Auf der Homepage der Software-Library wird die ID für Ordner und Entitys\n" +
        "      als benutzerdefinierte Spalte (Interne ID) angegeben. Sie wird standardmäßig ausgeblendet.\n"+
        "  -desc\n"+
        "      Die Beschreibung der Entity.\n" +
        "  -attr\n"+
        "      Ein Attribut und dessen Wert, durch ':' getrennt. \n"+ 
        "      Zur Angabe von Werten für mehrere Attribute wiederholen Sie die Option.\n" +
        "  -prop\n"+
        "      Eine Konfigurationseigenschaft und deren Wert, durch ':' getrennt.\n" + 
        "      Zur Angabe von Werten für mehrere Eigenschaften, wiederholen Sie die Option.\n" + 
        "  -secret_prop\n"+
        "      Eine Konfigurationseigenschaft und ihr Secret-Wert durch ':' getrennt.\n"+
        "      Es wird empfohlen, dass der Secret-Wert nicht in der \n" +
        "      Befehlszeile angegeben wird. Wenn der Wert nicht in der Befehlszeile angegeben wird, wird zur Eingabe " +
        "     des Wertes aufgefordert. Zur Angabe von Werten für mehrere Eigenschaften \n"+
        "      wiederholen Sie die Option.\n"+
        "  -note\n" + 
        "      Ein Hinweis zur Entity.\n" +
        "      Für mehrere Hinweise wiederholen Sie die Option.\n\n"+
        "Beispiele: \n\n"+
        "  emcli create_jeeappcomp \n"+
        "        -name=\"myJeeAppComp\" \n" +
        "        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\" " +
        " \n\n" +
        "  Erstellt eine Entity namens \"myJeeAppComp\" unter dem angegebenen Ordner. Die Entity hat den Typ \n" +
        "  \"Component\" und den Subtyp \"Java EE Application\". Der Wert der Ordner-ID\n"+
        "  steht auf der Homepage der Software-Library. Auf der Homepage der Software-Library\n" + 
        "  wird die ID für Ordner und Entitys als benutzerdefinierte Spalte (Interne ID)\n" + 
        "  angegeben. Sie wird standardmäßig ausgeblendet.\n\n" +
        "  emcli create_jeeappcomp \n" +
        "        -name=\"myJeeAppComp\" \n" +
        "        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\" " +
        " \n" +
        "        -desc=\"myJeeAppComp description\" \n" +
        "        -attr=\"PRODUCT:JEEApp\" \n" +
        "        -attr=\"PRODUCT_VERSION:3.0\" \n" +
        "        -attr=\"VENDOR:Vendor\" \n" +
        "        -prop=\"DEFAULT_HOME:/u01/myJeeAppComp3/\" \n" +
        "        -note=\"myJeeAppComp for test servers\" \n\n" +
        "  Erstellt eine Entity namens \"myJeeAppComp\" unter dem angegebenen Ordner mit der angegebenen Beschreibung. \n" +
        "  Die Entity hat den Typ \"Component\" und den Subtyp \"Java EE Application\".\n" +
        "  Werte für die Entityattribute, d.h. PRODUCT, PRODUCT_VERSION und VENDOR, werden angegeben. \n" +
        "  Wert für die Konfigurationseigenschaft namens DEFAULT_HOME wird angegeben. Ein Hinweis zur Entity wird ebenfalls angegeben. \n" +
        "  Die ID der neu erstellten Entityrevision wird in der Standardausgabe gedruckt.\n" },
    // END_VERB_CREATE_JEEAPPCOMP

    // BEGIN_VERB_UPLOAD_JEEAPPCOMP
    { "UPLOAD_JEEAPPCOMP_SUMMARY",
      "   -- Datei in eine Java EE-Anwendungskomponente hochladen" },
    { "UPLOAD_JEEAPPCOMP_USAGE",
      "emcli upload_jeeappcomp_file \n" +
        "        -entity_rev_id=\"entity_rev_id\" \n" +
        "        -host=\"hostname\" \n" +
        "        -filetype=\"filetype\" \n" +
        "        -file=\"<absolute file path>[;<new file name>]\" \n" +
        "        [-credential_set_name=\"setname\"] | [-credential_name=\"name\" -credential_owner=\"owner\"] \n" +
        "        [-upload_storage=\"<storage location name>;<storage type>\"] \n" +
        "        [-use_latest_revision] \n\n" +
        "Beschreibung: \n" +
        "    Lädt mindestens eine Datei in eine Java EE-Anwendungskomponente in der Software-Library hoch.\n\n" +
        "Optionen: \n" +
        "  -entity_rev_id\n" +
        "      Die ID der Entityrevision. \n"+
        "      Die Homepage der Software-Library enthält die ID für Ordner\n" +
        "      und Entitys als benutzerdefinierte Spalte (Interne ID), die standardmäßig ausgeblendet wird.\n" +
        "  -host\n" + 
        "      Der Zielname des Hosts, auf dem die Dateien verfügbar sind.\n" +
        "  -filetype\n" +
        "      Der Dateityp der mit \"-file\" angegebenen Datei. \n"+ 
        "      Gültige Werte sind: \"archive\", \"plan\", \"pre_deployment_script\", \n" +
        "      \"post_deployment_script\", \"target_execution_script\", \"additional_file\", \"zip\". \n" +
        "  -file\n" +
        "      Absoluter Pfad der hochzuladenden Datei.\n" +
        "      Der Dateiname, der beim Hochladen in der Software-Library gespeichert wird, entspricht standardmäßig \n" +
        "      dem Namen der Datei, die hochgeladen wird. Optional kann ein anderer Dateiname \n" +
        "      durch ';' getrennt angegeben werden.\n" +
        "  -credential_set_name\n" +
        "      Der Name des bevorzugten Zugangsdatensets, das im Repository für das Hostziel gespeichert ist. \n" +
        "      Folgende Namen sind möglich: \n" +
        "          HostCredsNormal - Nicht privilegiertes Standardzugangsdatenset\n" +
        "          HostCredsPriv - privilegiertes Zugangsdatenset\n" +
        "  -credential_name\n" +
        "      Der Name der benannten Zugangsdaten, die im Repository gespeichert sind. Diese Option \n" +
        "      muss zusammen mit der Option -credential_owner angegeben werden.\n" +
        "  -credential_owner\n" +
        "      Der Eigentümer von benannten Zugangsdaten, die im Repository gespeichert sind. Diese Option \n" +
        "      muss zusammen mit der Option -credential_name angegeben werden.\n" +
        "  -upload_storage\n" +
        "      Das Zielverzeichnis und der Zieltyp für den Upload, durch ';' getrennt.\n" +
        "      Das angegebene Verzeichnis muss sich im Status \"aktiv\" befinden. Entspricht standardmäßig dem\n"+
        "      Speichertyp und -verzeichnis des ersten Uploadverzeichnisses, das für die Software-Library konfiguriert ist.\n" +
        "      Folgende Speichertypen sind möglich:\n" +
        "          OmsShared (gemeinsames OMS-Dateisystem)\n" +
        "          OmsAgent (OMS-Agent-Dateisystem)\n" +
        "  -use_latest_revision\n" +
        "      Ein Kennzeichen, mit dem angegeben wird, dass der Upload in die neueste Revision \n" +
        "      der Entity erfolgen soll und nicht in die Revision, die mit entity_rev_id angegeben wird.\n\n" +
        "Beispiele: \n\n" +
        "  emcli upload_jeeappcomp_file \n"+
        "        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n" +
        "        -file=\"/u01/downloads/file1.jar\"  \n" +
        "        -filetype=\"archive\"  \n" +
        "        -host=\"example.com\"  \n" +
        "        -credential_set_name=\"HostCredsNormal\"  \n\n" +
        "  Lädt die Datei \"/u01/downloads/file1.jar\" in die angegebene Entityrevision hoch.\n" + 
        "  Die Datei, die auf dem Host \"example.com\" vorhanden ist, muss mit dem bevorzugten Zugangsdatenset für das Zugangsdatenset \"HostCredsNormal\" für den bei EMCLI angemeldeten Benutzer zugänglich sein.\n" +
        "  Der Host muss ein verwaltetes Hostziel in EM sein, und der Agent auf diesem Host muss \n" +
        "  hochgefahren und gestartet sein. \n\n" +
        "  emcli upload_jeeappcomp_file \n" +
        "        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n" +
        "        -file=\"/u01/downloads/file2.xml;newfile.xml\"  \n"+
        "        -filetype=\"plan\"  \n" +
        "        -host=\"example.com\"  \n" +
        "        -credential_name=\"MyExampleCreds\"  \n" +
        "        -credential_owner=\"EXAMPLE_USER\"  \n" +
        "        -use_latest_revision  \n\n" +
        "  Lädt die Datei in die angegebene Entityrevision hoch. Die Datei auf dem Host \n" +
        "  \"example.com\" muss mit den Zugangsdaten \"MyExampleCreds\", \n"+
        " deren Eigentümer \"EXAMPLE_USER\" ist, zugänglich sein. Die angegebene Entityrevision muss eine Datei mit dem \n" +
        "  Dateityp \"archive\" enthalten, bevor ein anderer Dateityp hochgeladen wird. Nach dem Upload wird Datei \"/u01/downloads/file2.xml\" mit der \n" +
        "  Entityrevision als \"newfile.xml\" verknüpft. Eine neue Revision wird \n" +
        "  aus der letzten Revision der Entity erstellt.\n\n" },
    // END_VERB_UPLOAD_JEEAPPCOMP
    
    { "JEEAPPCOMP_HELP_GROUP",
      "Verben der Java EE-Anwendungskomponente" },
    
    // errors
    { "ERROR",                     "Fehler: " },
    { "INTERNAL_ERROR",            "Interner Fehler: " },

    { "SECRET_PROP_VAL_PROMPT", "Secret-Wert für Eigenschaft ''{0}'' eingeben:" },
    { "SECRET_PROP_VAL_FORMAT", "Eine Secret-Konfigurationseigenschaft oder ihr Wert wurde nicht korrekt angegeben." },
    { "UPLOAD_STARTING_WAIT", "Upload der Datei wurde gestartet, der Vorgang kann etwas länger dauern..." },
  
  };

  /**
   * Overrides the protected abstract hook of ListResourceBundle. The framework calls it when it
   * lazily builds and caches its key map, so changes to the array after the first lookup are not
   * seen through getString or getObject.
   */
  protected Object[][] getContents()
  {
    // Hands back the instance field itself rather than a copy. Any caller that holds the result
    // shares the same arrays with this bundle.
    return contents;
  }
}
