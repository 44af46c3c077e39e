/*
 * Supplies the Italian text for the emcli client's Java EE application component commands. That
 * text covers one-line summaries and full usage help for the create and upload verbs, the help
 * group title, the error prefixes, the secret property prompt and its format error, and the notice
 * shown when an upload starts. Because the class extends ListResourceBundle,
 * ResourceBundle.getBundle picks it for an Italian locale by the _it suffix on the shared base
 * name and reads its pairs through getContents. A key not found here is looked up next in the
 * bundle's parent along the locale chain, so a missing row falls back rather than failing at once.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * The class holds no logic of its own. ListResourceBundle builds its key map from the array that
 * getContents returns and answers getString and getObject from that map, so a translation changes
 * only in the contents table. The class name must keep the _it suffix for ResourceBundle to find
 * it for Italian.
 */
public class JEEAppCompClientSideMsg_it extends ListResourceBundle {
    /**
     * The table holds ten pairs, each a key followed by its Italian text. The key set matches the
     * Portuguese bundle entry for entry, and callers look texts up by these exact key strings, so
     * only the second element of a pair is ever translated. A renamed key here silently falls back
     * to the parent bundle. The two usage texts are joined with + and carry their own \n breaks
     * and space indents, so the help prints with exactly the layout written here. The leading
     * spaces and the -- in both summaries are likewise part of the printed text.
     */
    private Object[][] contents = {
			   // Verbi
				{"CREATE_JEEAPPCOMP_SUMMARY", "        -- Crea un componente dell'applicazione Java EE"},
				{"CREATE_JEEAPPCOMP_USAGE", 
						 "emcli create_jeeappcomp \n        -name=\"nome_entità\" \n        -folder_id=\"ID_cartella\" \n        [-desc=\"desc_entità\"] \n        [-attr=\"<nome attributo>:<valore attributo>\"] \n        [-prop=\"<nome proprietà>:<valore proprietà>\"] \n        [-secret_prop=\"<nome proprietà segreta>:<valore proprietà segreta>\"] \n        [-note=\"testo nota\"] \n\n" +
						 "Descrizione: \n" +
						 "    crea un componente di applicazione Java EE nella libreria software. Quando la creazione riesce, la \n" +
						 "    revisione dell'entità viene visualizzata nella cartella specificata nella home page della libreria software.\n\n" +
						 "Opzioni: \n" +
						 "  -name\n" +
						 "      Il nome dell'entità. \n" +
						 "  -folder_id\n" +
						 "      L'identificativo della cartella in cui deve essere creata l'entità.\n" +
						 "      La home page della libreria software espone l'identificativo per le cartelle\n" +
						 "      e le entità sotto forma di colonna personalizzata (ID interno) e nascosta per impostazione predefinita.\n" +
						 "  -desc\n" +
						 "      La descrizione dell'entità.\n" +
						 "  -attr\n" +
						 "      Un attributo e il relativo valore separati dal carattere ':'. \n" +
						 "      Per specificare i valori per più attributi, ripetere l'opzione.\n" +
						 "  -prop\n" +
						 "      Una proprietà di configurazione e il relativo valore separati dal carattere ':'.\n" +
						 "      Per specificare i valori per più proprietà, ripetere l'opzione.\n" +
						 "  -secret_prop\n" +
						 "      Una proprietà di configurazione e il relativo valore segreto separati dal carattere ':'.\n" +
						 "      Si consiglia di non specificare il valore segreto nella \n" +
						 "      riga di comando. Se viene omesso nella riga di comando, il valore \n" +
						 "      verrà richiesto. Per specificare i valori per più proprietà, \n" +
						 "      ripetere l'opzione.\n" +
						 "  -note\n" +
						 "      Una nota relativa all'entità.\n" +
						 "      Per specificare più note, ripetere l'opzione.\n\n" +
						 "Esempi: \n\n" +
						 "  emcli create_jeeappcomp \n        -name=\"myJeeAppComp\" \n        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n\n" +
						 "  Crea l'entità denominata 'myJeeAppComp' nella cartella specificata. L'entità è del tipo \n" +
						 "  'Componente' con sottotipo 'Applicazione Java EE'. Il valore identificativo della\n" +
						 "  cartella è reperibile nella home page della libreria software. La home page della\n" +
						 "  libreria software espone l'identificativo per le cartelle e le entità sotto forma di colonna\n" +
						 "  (ID interno) personalizzata e nascosta per impostazione predefinita.\n\n" +
						 "  emcli create_jeeappcomp \n        -name=\"myJeeAppComp\" \n        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n        -desc=\"Descrizione di myJeeAppComp\" \n        -attr=\"PRODUCT:JEEApp\" \n        -attr=\"PRODUCT_VERSION:3.0\" \n        -attr=\"VENDOR:Vendor\" \n        -prop=\"DEFAULT_HOME:/u01/myJeeAppComp3/\" \n        -note=\"myJeeAppComp per i server di test\" \n\n" +
						 "  Crea l'entità denominata 'myJeeAppComp' nella cartella specificata con la descrizione specificata. \n" +
						 "  L'entità è del tipo 'Componente' con sottotipo 'Applicazione Java EE'.\n" +
						 "  I valori per gli attributi dell'entità, ovvero PRODUCT, PRODUCT_VERSION e VENDOR, sono specificati. \n" +
						 "  Sono inoltre specificati il valore della proprietà di configurazione denominata DEFAULT_HOME e una nota sull'entità. \n" +
						 "  L'identificativo della revisione di entità appena creata verrà visualizzato nell'output standard.\n"
				},
				{"UPLOAD_JEEAPPCOMP_SUMMARY", "   -- Carica un file in un componente dell'applicazione Java EE"},
				{"UPLOAD_JEEAPPCOMP_USAGE", 
						 "emcli upload_jeeappcomp_file \n        -entity_rev_id=\"ID_rev_entità\" \n        -host=\"nome_host\" \n        -filetype=\"tipo_file\" \n        -file=\"<percorso file assoluto>[;<nuovo nome file>]\" \n        [-credential_set_name=\"nome set\"] | [-credential_name=\"nome\" -credential_owner=\"proprietario\"] \n        [-upload_storage=\"<nome posizione di memorizzazione>;<tipo di memorizzazione>\"] \n        [-use_latest_revision] \n\n" +
						 "Descrizione: \n" +
						 "    carica un file in un componente dell'applicazione Java EE nella libreria software.\n\n" +
						 "Opzioni: \n" +
						 "  -entity_rev_id\n" +
						 "      L'identificativo della revisione dell'entità. \n" +
						 "      La home page della libreria software espone l'identificativo delle cartelle e delle entità\n" +
						 "      sotto forma di colonna personalizzata (ID interno) nascosta per impostazione predefinita.\n" +
						 "  -host\n" +
						 "      Il nome destinazione dell'host in cui sono disponibili i file.\n" +
						 "  -filetype\n" +
						 "      Il tipo del file specificato con l'opzione '-file'. \n" +
						 "      I valori validi sono 'archive', 'plan', 'pre_deployment_script', \n" +
						 "      'post_deployment_script', 'target_execution_script', 'additional_file', 'zip'. \n" +
						 "  -file\n" +
						 "      Il percorso assoluto del file da caricare.\n" +
						 "      Il nome file memorizzato nella libreria software al caricamento utilizza per impostazione predefinita \n" +
						 "      il nome del file in fase di caricamento. Facoltativamente, è possibile specificare un nome differente\n" +
						 "      separato da ';'.\n" +
						 "  -credential_set_name\n" +
						 "      Il nome del set di credenziali preferenziali memorizzate nel repository per la destinazione host. \n" +
						 "      Può essere uno dei seguenti: \n" +
						 "          HostCredsNormal -  set di credenziali senza privilegi predefinito\n" +
						 "          HostCredsPriv -  set di credenziali con privilegi\n" +
						 "  -credential_name\n" +
						 "      Il nome di una credenziale denominata memorizzata nel repository. Questa opzione \n" +
						 "      deve essere specificata insieme all'opzione -credential_owner.\n" +
						 "  -credential_owner\n" +
						 "      Il proprietario di una credenziale denominata memorizzata nel repository. Questa opzione \n" +
						 "      deve essere specificata insieme all'opzione -credential_name.\n" +
						 "  -upload_storage\n" +
						 "      La posizione e il tipo di memorizzazione di destinazione per il caricamento separati da ';'.\n" +
						 "      Lo stato della posizione specificata deve essere 'attivo'. Per impostazione predefinita, vengono utilizzati\n" +
						 "      il tipo e la posizione di memorizzazione della prima posizione di caricamento configurata per la libreria software.\n" +
						 "      Il tipo di memorizzazione può essere uno dei seguenti:\n" +
						 "          OmsShared (file system condiviso OMS)\n" +
						 "          OmsAgent (file system agente OMS)\n" +
						 "  -use_latest_revision\n" +
						 "      Flag per indicare che il caricamento deve essere eseguito per la revisione più recente \n" +
						 "      dell'entità e non per la revisione identificata da entity_rev_id.\n\n" +
						 "Esempi: \n\n" +
						 "  emcli upload_jeeappcomp_file \n        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n        -file=\"/u01/downloads/file1.jar\"  \n        -filetype=\"archive\"  \n        -host=\"example.com\"  \n        -credential_set_name=\"HostCredsNormal\"  \n\n" +
						 "  Carica il file '/u01/downloads/file1.jar' nella revisione dell'entità identificata.\n" +
						 "  Il file presente sull'host 'example.com' deve essere accessibile mediante il set\n" +
						 "  di credenziali preferenziali 'HostCredsNormal' per l'utente collegato a EMCLI.\n" +
						 "  L'host deve essere una destinazione host gestita in EM e l'agente su questo host \n" +
						 "  deve essere attivo e in esecuzione. \n\n" +
						 "  emcli upload_jeeappcomp_file \n        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n        -file=\"/u01/downloads/file2.xml;newfile.xml\"  \n        -filetype=\"plan\"  \n        -host=\"example.com\"  \n        -credential_name=\"MyExampleCreds\"  \n        -credential_owner=\"EXAMPLE_USER\"  \n        -use_latest_revision  \n\n" +
						 "  Carica il file nella revisione dell'entità specificata. Il file presente sull'host \n" +
						 "  'example.com' deve essere accessibile mediante la credenziale 'MyExampleCreds' \n" +
						 "  di proprietà di 'EXAMPLE_USER'. La revisione dell'entità specificata deve contenere un \n" +
						 "  file di tipo 'archive' prima del caricamento di qualsiasi altro tipo di file. Dopo il caricamento, \n" +
						 "  il file '/u01/downloads/file2.xml' verrà associato alla revisione dell'entità come 'newfile.xml'. \n" +
						 "  Una nuova revisione verrà creata dalla revisione più recente dell'entità.\n\n"
						 
				},
				{"JEEAPPCOMP_HELP_GROUP", "Verbi di componente dell'applicazione Java EE"}, 
				{"ERROR", "Errore: "},
				{"INTERNAL_ERROR", "Errore interno: "},
				
				{"SECRET_PROP_VAL_PROMPT", "Immettere il valore segreto della proprietà ''{0}'':"},
				{"SECRET_PROP_VAL_FORMAT", "Una proprietà di configurazione segreta o il relativo valore non è stato specificato correttamente."},
				{"UPLOAD_STARTING_WAIT", "Caricamento del file iniziato. Il completamento dell'operazione potrebbe richiedere del tempo..."}
				
            };

    /**
     * Only SECRET_PROP_VAL_PROMPT holds a {0} placeholder. Under java.text.MessageFormat its
     * doubled quotes become single ones, so with the argument DEFAULT_HOME it prints Immettere il
     * valore segreto della proprietà 'DEFAULT_HOME':. Every other text contains bare apostrophes,
     * as in dell'entità or 'archive', and must be printed without MessageFormat, which would drop
     * each lone apostrophe.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the instance field itself, the same array on every call rather than a copy.
        // While building its map, ListResourceBundle throws NullPointerException if any key or
        // text is null, so every row needs both elements filled in.
        return contents;
    }
}
