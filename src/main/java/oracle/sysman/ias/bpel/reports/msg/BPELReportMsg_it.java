/*
 * Supplies the Italian text for the BPEL reports, covering column headings, time-period labels,
 * field prompts, tooltips and error messages, as a fixed key-to-string table. When a bundle with
 * this base name is requested for an Italian locale, the standard ResourceBundle machinery picks
 * this class, calls getContents once to build its lookup map, and then answers getString or
 * getObject by key. Lookups use these exact upper-case keys, so a key renamed here but not where
 * it is looked up falls through to any parent bundle or ends in MissingResourceException. A few
 * entries are patterns with a {0} slot for a number of instances.
 */
package oracle.sysman.ias.bpel.reports.msg;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, getContents is the only member it needs; key
 * lookup, caching of the map and fallback to a parent bundle all come from the superclass. The _it
 * suffix is what ties the class to the Italian locale. The class name must therefore be the base
 * bundle name plus that suffix exactly, or getBundle will not find it and will serve a less
 * specific bundle instead.
 */
public class BPELReportMsg_it extends ListResourceBundle
{

  /**
   * Each row is a pair: the String key at index 0 and the translated text at index 1. The
   * superclass casts the key to String and throws NullPointerException if either slot is null. If
   * a key appeared twice, the later row would replace the earlier one in the lookup map. Entries
   * with {0}, such as ACTIVITIES_INST and PENDING_INST_PAGE_TEXT, are meant for MessageFormat,
   * which is why "l''ultima" doubles its apostrophe: formatting collapses two quotes into one,
   * while a lone quote would open a quoted section and vanish from the output. For example,
   * formatting ACTIVITIES_INST with 100 yields "...delle prime 100 istanze alle quali è stata
   * apportata l'ultima modifica...".
   */
  static final Object[][] contents = 
  { 
    { "REMAIN_ACTIVITIES", "Altre attività" },  
    { "ERROR", "Errore" }, 
    { "WARNING", "Avvertenza" }, 
    { "ASSOC_DETAILS_RETRIEVE_ERROR", "Rilevata eccezione durante il recupero dei dettagli della destinazione associata."}, 
    { "HOST_CREDENTIALS_RETRIEVE_ERROR","Rilevata eccezione durante il recupero delle credenziali host."}, 
    { "HOST_CREDENTIALS_VALIDATE_ERROR","Generazione del report non riuscita a causa di credenziali host non valide. Per risolvere il problema, impostare credenziali host valide per l'Application Server associato a BPEL Process Manager oppure impostare credenziali valide per la destinazione host in cui viene eseguito BPEL Process Manager."}, 
    { "DEFAULT_DOMAIN_WARNING_MSG","Questo è un report di esempio con i dettagli di dominio e processo BPEL selezionati automaticamente. Per generare un report per un processo BPEL specifico, impostare i dettagli del processo nella pagina Elementi quando si esegue la Creazione guidata definizione del report."}, 
    { "NO_DOMAIN_ERROR_MSG","Nessun dominio BPEL trovato nella destinazione specificata. Selezionare una destinazione BPEL Process Manager valida."}, 
    { "DOMAIN_DETAILS_RETRIEVE_ERROR","Rilevata eccezione durante il tentativo di ottenere i dettagli di dominio e di processo. Per ulteriori informazioni, controllare il file di log."}, 
    { "TARGET_PROPERTIES_NULL_MSG","Generazione del report non riuscita a causa della mancanza delle proprietà della destinazione nella pagina Configurazione di controllo. Specificare valori di proprietà validi nella pagina Configurazione di controllo della destinazione BPEL Process Manager selezionata. Per accedere alla pagina Configurazione di controllo, andare alla home page di BPEL Process Manager e selezionare Configurazione di controllo nella sezione Collegamenti correlati."}, 
    { "INCORRECT_ORACLE_HOME_MSG","Generazione del report non riuscita a causa dell'impostazione di un valore non valido per la proprietà 'Oracle Home' nella pagina Configurazione di controllo. Specificare un valore valido per questa proprietà nella pagina Configurazione di controllo della destinazione BPEL Process Manager selezionata. Per accedere alla pagina Configurazione di controllo, andare alla home page di BPEL Process Manager e selezionare Configurazione di controllo nella sezione Collegamenti correlati."}, 
    { "INCORRECT_CONTEXT_FACT_MSG","Generazione del report non riuscita a causa dell'impostazione di un valore non valido per la proprietà 'Factory contesto iniziale' nella pagina Configurazione di controllo. Specificare un valore valido per questa proprietà nella pagina Configurazione di controllo della destinazione BPEL Process Manager selezionata. Per accedere alla pagina Configurazione di controllo, andare alla home page di BPEL Process Manager e selezionare Configurazione di controllo nella sezione Collegamenti correlati."}, 
    { "INCORRECT_PROVIDER_URL_MSG","Generazione del report non riuscita a causa dell'impostazione di un valore non valido per la proprietà 'URL provider di contesto' nella pagina Configurazione di controllo. Specificare un valore valido per questa proprietà nella pagina Configurazione di controllo della destinazione BPEL Process Manager selezionata. Per accedere alla pagina Configurazione di controllo, andare alla home page di BPEL Process Manager e selezionare Configurazione di controllo nella sezione Collegamenti correlati."}, 
    { "INCORRECT_BPEL_CRED_MSG","Generazione del report non riuscita a causa dell'impostazione di un valore non valido per i dettagli di nome utente o password BPEL nella pagina Configurazione di controllo. Specificare un valore valido per questa proprietà nella pagina Configurazione di controllo della destinazione BPEL Process Manager selezionata. Per accedere alla pagina Configurazione di controllo, andare alla home page di BPEL Process Manager e selezionare Configurazione di controllo nella sezione Collegamenti correlati."}, 
    { "INCORRECT_DB_DETIALS_MSG","Generazione del report non riuscita a causa dell'impostazione di un valore non valido per i dettagli di nome utente o password BPEL nella pagina Configurazione di controllo. Specificare un valore valido per questa proprietà nella pagina Configurazione di controllo della destinazione BPEL Process Manager selezionata. Per accedere alla pagina Configurazione di controllo, andare alla home page di BPEL Process Manager e selezionare Configurazione di controllo nella sezione Collegamenti correlati."}, 
    { "INCORRECT_DB_CRED_MSG","Generazione del report non riuscita a causa dell'impostazione di credenziali del repository BPEL non valide nella pagina Configurazione di controllo. Specificare un valore valido per questa proprietà nella pagina Configurazione di controllo della destinazione BPEL Process Manager selezionata. Per accedere alla pagina Configurazione di controllo, andare alla home page di BPEL Process Manager e selezionare Configurazione di controllo nella sezione Collegamenti correlati."}, 
    { "PARSE_DATA_ERROR","Rilevata eccezione durante l'analisi dei dati recuperati da Management Agent. Per ulteriori informazioni, controllare il file di log."}, 
    { "DOMAIN_SELECT_MSG","Selezionare un nome dominio BPEL e un nome processo BPEL nei campi specificati."}, 
    { "VALIDATE_TGT_MSG","È stata selezionata una destinazione che non è una destinazione BPEL Process Manager. Selezionare una destinazione BPEL Process Manager valida utilizzando l'icona a forma di torcia."}, 
    { "PARSE_DOMAINLIST_MSG","Rilevata eccezione durante il tentativo di ottenere la lista dei domini o dei processi BPEL per la destinazione specificata."}, 
    { "INVALID_DATE","Generazione del report non riuscita a causa del formato non valido della data. Correggere il formato della data e riprovare." }, 
    { "INST_CNT_ERROR_MSG","Specificare un valore intero per il campo Conteggio istanze."}, 
    { "INVALID_BPEL_VER","Attualmente il report relativo alle statistiche a livello di attività del processo BPEL è supportato solo per SOA release 10.1.3.1. Per le release successive di SOA il trace dell'attività è disabilitato."}, 
    { "TARGET_NAME","Nome destinazione" }, 
    { "DOMAIN_NAME","Nome dominio" }, 
    { "PROCESS_NAME","Nome processo" }, 
    { "ACTIVITIES_REPORT","Report attività" }, 
    { "ACTIVITIES_INST","Fornisce statistiche a livello di attività aggregate delle prime {0} istanze alle quali è stata apportata l''ultima modifica durante un determinato periodo di tempo per un processo BPEL." }, 
    { "INST_CNT","Criteri di corrispondenza dei risultati"  }, 
    { "NAME","Nome" }, 
    { "TYPE","Tipo" }, 
    { "PERCENT_AVG_TIME","% tempo medio" }, 
    { "EXEC_TIME","Tempo di esecuzione (sec)" }, 
    { "MAX","Massimo" }, 
    { "MIN","Minimo" }, 
    { "AVG","Medio" }, 
    { "CHART_HEADER","% distribuzione tempo di esecuzione " }, 
    { "LAST_24_HOURS","Ultime 24 ore" }, 
    { "LAST_7_DAYS","Ultimi 7 giorni" }, 
    { "LAST_31_DAYS","Ultimi 31 giorni" }, 
    { "THIS_WEEK","Settimana corrente" }, 
    { "THIS_MONTH","Mese corrente" }, 
    { "THIS_YEAR","Anno corrente" }, 
    { "PREVIOUS","Precedente" }, 
    { "DAYS","Giorni" }, 
    { "WEEKS","Settimane" }, 
    { "MONTH","Mesi" }, 
    { "YEAR","Anni" },
    { "TO","A" },
    { "TIME_PERIOD","Periodo di tempo" }, 
    { "TIME_CONSUMED_INST_PAGE_HEADER","Lista istanze con prestazioni peggiori" }, 
    { "TIME_CONSUMED_INST_PAGE_TEXT","Elenca le prime {0} istanze con prestazioni peggiori create e completate per un determinato periodo di tempo per un processo BPEL specifico." }, 
    { "TIME_CONSUMED_INST_NUMBER","Numero istanza" }, 
    { "TIME_CONSUMED_INST_MDATE","Ora ultima modifica" }, 
    { "TIME_CONSUMED_ACTIVITY_DETAILS","Dettagli attività con più tempo consumato" }, 
    { "TIME_CONSUMED_ACTIVITY_NAME","Nome" }, 
    { "TIME_CONSUMED_ACTIVITY_TIME","Tempo di esecuzione (sec)" }, 
    { "TIME_CONSUMED_INST_TIME","Tempo di esecuzione totale (sec)" }, 
    { "PENDING_INST_PAGE_HEADER","Lista istanze in sospeso" }, 
    { "PENDING_INST_PAGE_TEXT","Elenca le prime {0} istanze in sospeso create per un determinato periodo di tempo per un processo BPEL specifico." }, 
    { "PENDING_INST_NUMBER","Numero istanza" }, 
    { "PENDING_ACTIVITY","Attività in sospeso" }, 
    { "PENDING_FROM","In sospeso da" }, 
    { "PENDING_DAYS","Giorni" }, 
    { "PENDING_TIME","Ora" }, 
    { "PENDING_INST_CDATE","Ora di creazione" }, 
    { "PENDING_INST_MDATE","Ora ultima modifica" }, 
    { "INST_CNT_MSGPROMPT", "Limite set di risultati"},  
    { "INST_CNT_MSGTIP", "Indica il numero totale delle istanze pubblicate in un report. Tale numero è impostato su 100 per impostazione predefinita."}, 
    { "WORST_INST_CNT_MSGTIP","Indica il numero totale delle istanze pubblicate in un report. Tale numero è impostato su 100 per impostazione predefinita."}, 
    { "NMO_SET_ERROR", "Generazione del report non riuscita a causa della mancata esecuzione dello script nmo_root.sh. Eseguire manualmente lo script dalla directory 'utl' nella directory Oracle home di Management Agent."},
    { "UNKNOWN_ERROR", "Generazione del report non riuscita a causa di un errore sconosciuto."},
    { "INST_POSITIVE_ERROR_MSG", "Specificare un numero intero positivo valido per il campo Dimensioni del set di risultati."},
    { "ACT_INST_POSITIVE_ERROR_MSG", "Specificare un numero intero positivo valido per il campo Numero di istanze."},
    { "SERIAL_NUMBER", "Numero di serie"}, 
    { "PENDING_INST_CNT_PROMPT", "Numero totale di istanze" },
    { "PENDING_INST_CNT_TIP", "Indica il numero totale delle istanze per il periodo di tempo specificato." },
    { "RESULT_SET_PROMPT", "Dimensioni del set di risultati" }, 
    { "PENDING_RESULT_SET_TIP", "Indica il conteggio delle istanze in sospeso limitato dalle dimensioni del set di risultati." },
    { "WORST_INST_CNT_TIP", "Indica il numero totale delle istanze completate durante il periodo di tempo specificato per un processo BPEL." },
    { "WORST_RESULT_SET_TIP", "Indica il numero delle istanze con prestazioni peggiori limitato dalle dimensioni del set di risultati e con ordinamento in base all'ora di esecuzione." },
    { "ACTIVITY_INST_CNT_TIP", "Indica il numero totale delle istanze completate durante il periodo di tempo specificato per un processo BPEL." },
    { "SAMPLE_SIZE_PROMPT", "Numero di istanze" }, 
    { "SAMPLE_SIZE_TIP", "Indica il numero delle istanze completate considerate per la generazione del report." },
    { "PARAM_ACTIVITY_TIP", "Indica il numero delle istanze da utilizzare per generare il report. Per impostazione predefinita è impostato su 'ALL', pertanto tutte le istanze vengono prese in considerazione per la query."}
   };
  
  /**
   * The superclass calls this the first time any key is requested; report code does not call it
   * directly. The array it returns becomes the only source for the lookup map that later getString
   * calls read, so a key missing from the array is missing from this bundle.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy. The superclass builds its map
    // from the rows present at that first call and keeps that map for the life of the bundle
    // instance. Since getBundle also caches instances, later changes to the array are not seen by
    // a bundle that is already loaded.
    return contents;
  }
}
