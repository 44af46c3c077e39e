/*
 * Provides the Italian text for the emcli diagnostic snapshot verbs as a ListResourceBundle. It
 * holds a help group title, a one-line summary for each of the delete and create verbs, and a
 * multi-line usage text for each, all looked up by string key. ResourceBundle lookup for an
 * Italian locale can select this class by its _it suffix, then calls getContents once to load the
 * key table. The class has no mutable state beyond the static table, and no method depends on
 * another being called first.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * The msg constants file for client side msg. 
 */

public class DiagnosticSnapshotClientSideMsg_it extends ListResourceBundle {

  /**
   * Constructor for the message bundle.
   */
  public DiagnosticSnapshotClientSideMsg_it() {
    // ResourceBundle.getBundle creates bundle classes through their public no-argument
    // constructor, so this constructor must stay public and take no parameters, or loading the
    // Italian bundle by reflection would fail.
    super();
  }

  /**
   * ListResourceBundle calls this lazily on the first key lookup and builds its own key map from
   * the rows. Each row must be a two-element array of a String key and a non-null value. A null
   * key or value makes that loading throw NullPointerException. Later duplicate keys replace
   * earlier ones.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every instance and every caller
    // shares the same rows. Changing an element here would change the text for all lookups that
    // have not yet loaded the table.
    return contents;
  }

  static final Object[][] contents = { 
    // Diagnostic Snapshot Verb Group
    { "DIAGNOSTIC_SNAPSHOT_HELP_GROUP", "Verbi dello snapshot di diagnostica" },
    { "DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY", "\t  -- recupera il riepilogo per il verbo di eliminazione snapshot di diagnostica" },
    { "DELETE_DIAGNOSTIC_SNAPSHOT_USAGE",       
      "  emcli delete_diag_snapshot\n" +
      "        -name=\"<nome>\"\n" +
      "        [-debug]\n" +
      "\n" +
      "  Descrizione:\n" +
      "  Consente di eliminare lo snapshot di diagnostica specificato. \n" +
      "\n" +
      "  Opzioni:\n" +
      "  -name=diag_snapshot_name \n" +
      "          Nome dello snapshot di diagnostica da eliminare. Assicurarsi che \n" +
      "          lo snapshot di diagnostica esista per il nome specificato. \n" +
      "  -debug\n" +
      "          Esegue il verbo in modalit\u00e0 descrittiva a scopo di debug. \n" +
      "\n" +
      "\n" +
      "  Esempi: \n" +
      "  emcli delete_diag_snapshot \n" +
      "  -name=\"Snapshot1\" \n" +
      "\n" +
      "  L'esempio sopra riportato elimina lo snapshot di diagnostica denominato Snapshot1 da \n" +
      "  Cloud Control. \n"
    },              
    { "CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY", "\t  -- recupera il riepilogo per il verbo di creazione snapshot di diagnostica" },
    { "CREATE_DIAGNOSTIC_SNAPSHOT_USAGE",       
      "  emcli create_diag_snapshot\n" +
      "        -name=\"<nome>\"\n" +
      "        -desc=\"<descrizione>\"\n" + 
      "        -start_time=\"<yyyy/MM/dd HH:mm>\"\n" +
      "        -end_time=\"<yyyy/MM/dd HH:mm>\"\n" +
      "        -targets=\"<tipo1:nome1;tipo2:nome2;>\"\n" +
      "        [-diag_type_odl_target_types=\"<tipo1;tipo2; ...>\"]\n" +
      "        [-diag_type_odl_online_logs=\"<true/false>\"]\n" +
      "        [-diag_type_odl_offline_logs=\"<true/false>\"]\n" +
      "        [-diag_type_jvmd_target_types=\"<tipo1;tipo2; ...>\"]\n" +
      "        [-diag_type_jvmd_properties=\"<pname1:pval1;pname2:pval2;>\"]\n" +
      "        [-debug]\n" +
      "\n" +
      "  Descrizione:\n" +
      "  Crea uno snapshot di diagnostica per destinazioni specifiche. \n" +
      "  La struttura di diagnostica fornisce il supporto per i tipi di diagnostica ODL e JVMD. \n" +
      "  Integrator possono aggiungere tipi di diagnostica e associare tipi di destinazione \n" +
      "  alla struttura. \u00c8 possibile creare uno snapshot per queste \n" +
      "  istanze di destinazione. \n" +                                                               
      "  Per impostazione predefinita, gli snapshot possono essere creati per tutte le destinazioni specificate nella \n" +
      "  lista. Questi tipi di destinazione devono appartenere a uno dei tipi di diagnostica supportati. \n" +
      "  L'utente pu\u00f2 scegliere di selezionare tipi di destinazione specifici \n" +
      "  fornendo parametri facoltativi, ossia  -diag_type_odl_target_types \n" +
      "  o -diag_type_jvmd_target_types. Verr\u00e0 creato uno snapshot per il subset \n" +
      "  di destinazioni dalla lista. \n" +
      "  Per impostazione predefinita, gli snapshot verranno creati per i log in linea. I log di archivio \n" +
      "  possono essere usati per creare snapshot per il tipo di diagnostica ODL. L'utente pu\u00f2 \n" +
      "  scegliere di includere/escludere i log non in linea/in linea, fornendo \n" +
      "  parametri facoltativi, ossia -diag_type_odl_online_logs e \n" +
      "  -diag_type_odl_offline_logs. Il tipo di diagnostica JVMD supporta \n" +
      "  propriet\u00e0 aggiuntive. Queste propriet\u00e0 possono essere usate fornendo \n" +
      "  un parametro facoltativo, ossia -diag_type_jvmd_properties. \n" +
      "\n" +
      "  Opzioni:\n" +
      "  -name=diag_snapshot_name \n" +
      "          Nome dello snapshot di diagnostica da creare. Assicurarsi che \n" +
      "          lo snapshot di diagnostica non esista per il nome specificato. \n" +
      "  -desc=diag_snapshot_description \n" +
      "          Descrizione dello snapshot di diagnostica. \n" +
      "  -start_time=diag_snapshot_start_time \n" +
      "          Ora di inizio per la raccolta dei log. Lo snapshot conterr\u00e0 tutti \n" +
      "          i log tra l'ora di inizio e di fine. Assicurarsi che la durata sia \n" +
      "          valida per lo snapshot. \n" +
      "  -end_time=diag_snapshot_end_time \n" +
      "          Ora di fine per la raccolta dei log. Lo snapshot conterr\u00e0 tutti \n" +
      "          i log tra l'ora di inizio e di fine. Assicurarsi che la durata sia \n" +
      "          valida per lo snapshot. \n" +
      "  -targets=diag_snapshot_target_list \n" +
      "          Fornisce una lista di tipi e nomi di destinazione per lo snapshot. Questa \n" +
      "          lista pu\u00f2 contenere tutte le destinazioni per un sistema specifico. L'utente pu\u00f2 \n" +
      "          scegliere tipi di destinazione specifici in parametri facoltativi per \n" +
      "          tipi di diagnostica selezionati. \n" +
      "  -diag_type_odl_target_types=odl_target_type_list \n" +
      "          Fornisce una lista di tipi di destinazione per il tipo di diagnostica ODL. L'utente pu\u00f2 \n" +
      "          selezionare un subset di tipi di destinazione dalla lista di destinazioni per \n" +
      "          la creazione dello snapshot. \n" +
      "  -diag_type_odl_online_logs=enable_odl_online_logs \n" + 
      "          Per impostazione predefinita, i log in linea verranno raccolti per lo snapshot. L'utente \n" +
      "          pu\u00f2 scegliere di raccogliere log in linea, non in linea o entrambi per \n" +
      "          il tipo di diagnostica ODL.\n" +
      "  -diag_type_odl_offline_logs=enable_odl_offline_logs \n" +
      "          Per impostazione predefinita, i log in linea/di archivio non verranno raccolti per \n" +
      "          lo snapshot. L'utente pu\u00f2 scegliere di raccogliere log in linea, non in linea o entrambi \n" +
      "          per il tipo di diagnostica ODL.\n" +
      "  -diag_type_jvmd_target_types=jvmd_target_type_list \n" +
      "          Fornisce una lista di tipi di destinazione per il tipo di diagnostica JVMD. L'utente pu\u00f2 \n" +
      "          selezionare un subset di tipi di destinazione dalla lista di destinazioni per \n" +
      "          la creazione dello snapshot. \n" +
      "  -diag_type_jvmd_properties=jvmd_property_list        \n" +
      "          Fornisce una lista di propriet\u00e0 per raccogliere i log per il tipo di diagnostica \n" +
      "          JVMD.\n" +
      "  -debug\n" +
      "          Esegue il verbo in modalit\u00e0 descrittiva a scopo di debug. \n" +
      "\n" +
      "\n" +
      "  Esempi: \n" +
      "\n" +
      "  Crea uno snapshot per le destinazioni specificate con i log in linea, questi \n" +
      "  tipi di destinazione appartengono al tipo di diagnostica ODL. \n" +
      "\n" +
      "  emcli create_diag_snapshot name=Snapshot1 desc=\"Snapshot per \n" +
      "   destinazioni EMGC\" start_time=\"2012/10/02 10:30\" end_time= \n" +
      "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
      "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
      "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
      "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
      "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
      "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
      "\n" +
      "\n" +
      "  Crea uno snapshot per il tipo di destinazione weblogic_j2eeserver con log non in linea e \n" +
      "  in linea. L'utente pu\u00f2 selezionare un subset di tipi di destinazione dalla lista di destinazioni \n" +
      "  per il tipo di diagnostica ODL. \n" +
      "\n" +
      "  emcli create_diag_snapshot name=Snapshot2 desc=\"Snapshot per \n" +
      "  Weblogic Server\" start_time=\"2012/10/02 10:30\" end_time= \n" +
      "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
      "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
      "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
      "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
      "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
      "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
      "   -diag_type_odl_target_types=\"weblogic_j2eeserver\" \n" +
      "  -diag_type_odl_offline_".concat("logs=true \n")
    }
  };
}
