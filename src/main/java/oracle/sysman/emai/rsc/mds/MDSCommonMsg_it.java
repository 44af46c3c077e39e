/*
 * Supplies the Italian text for the MDS repository home page: headers, column titles, menu labels
 * and tooltips, prompts, status lines and error messages. Each entry pairs a fixed key with its
 * translated string. The class holds only that static table and hands it to ListResourceBundle,
 * which turns it into a key lookup. When ResourceBundle resolves the bundle family for an Italian
 * locale it picks this class by its "_it" suffix, and a key missing here is then looked up in the
 * parent bundles that ResourceBundle chains above it.
 */
package oracle.sysman.emai.rsc.mds;

import java.util.ListResourceBundle;

/**
 * Keys must match those used by the other locale variants of the same bundle family, since callers
 * fetch text by key and only the values differ per language. Adding a key here without adding it
 * to the parent chain means other locales fall back differently, and renaming a key silently
 * breaks any caller still using the old one.
 */
public class MDSCommonMsg_it extends ListResourceBundle
{

  static final Object[][] contents = {
    {   "MDS_HOME_PAGE_HEADER",               "{0} ({1})"                             },
    {   "MDS_HOME_PAGE_ID",                   "Metadata Repository"                   },
    {   "MDS_HOME_PAGE_TITLE",                "Home page MDS"                     },
    {   "REPOSITORY_PARTITIONS_TABLE_HEADER", "Partizioni repository"                 },
    {   "RESPONSE_CHART_HEADER",              "Risposta e carico"},
    {   "GENERAL_SECTION_HEADER",             "Generale"                              },
    {   "REPOSITORY_NAME",                    "Nome repository"                   },
    {   "REPOSITORY_TYPE",                    "Tipo di repository"                             },
    {   "FILE_REPOSITORY_TYPE",               "Repository basato su file"         },
    {   "DB_REPOSITORY_TYPE",                 "Repository basato su database"},
    {   "DB_VENDOR_DESCRIPTION",              "Tipo di database"                     },
    {   "DATABASE_NAME",                      "Database"                        },
    {   "DB_SCHEMA",                          "Schema"                        },
    {   "REPOSITORY_VERSION",                 "Versione"                         },
    {   "XML_ROOT_PATH",                      "Posizione"                        },
    {   "REPOS_JNDI_NAME",                    "Nome JNDI"                          },
    {   "REPOS_JDBC_URL",                     "URL JDBC"                       },
    {   "COL_REPOSITORY_PARTITION",           "Partizione repository" },
    {   "COL_DEPLOYED_APPLICATION",           "Applicazioni distribuite"          },
    {   "COL_REFERENCING_APPLICATION",        "Riferimento di applicazioni"                },
    {   "COL_RESPONSE",                       "Risposta in lettura (secondi)"                  },
    {   "COL_LOAD",                           "Carico letture (letture al secondo)"         },
    {   "COL_WRITE_RESPONSE",                 "Risposta in scrittura (secondi)"              },
    {   "COL_WRITE_LOAD",                     "Carico scritture (scritture al secondo)"           },
    {   "COL_APPLICATIONS",                   "Applicazioni"                                 },
    {   "COL_READ",                           "Lettura"                               },
    {   "COL_HEADER_RESPONSE",                "Risposta (secondi)"                          },
    {   "COL_HEADER_LOAD",                    "Carico (letture al secondo)"                     },
    {   "COL_WRITE",                          "Scrittura"                              },
    {   "VIEW_APPLICATIONS",                  "Visualizza applicazioni"                         },
    {   "MENU_PURGE",                         "Rimuovi"                                 },
    {   "MENU_DELETE",                        "Elimina"                              },
    {   "MENU_MIGRATE",                       "Trasferisci"                               },
    {   "MENU_IMPORT",                        "Importa"                 },
    {   "MENU_EXPORT",                        "Esporta"                             },
    {   "MANAGE_LABELS",                      "Gestisci etichette"                             },
    {   "REGION_RESOURCE_CENTER_TITLE",       "Centro risorse"                    },
    {   "REGION_HOME_PAGE_CHART_TITLE",       "Risposta e carico letture"                 },
    {   "REGION_GENERAL_TITLE",               "Generale"                                 },
    {   "REGION_EVENTS_TITLE",                "Eventi"                                 },
    {   "PROMPT_PARTITION_SELECTION",       "L'esecuzione di questa operazione richiede la selezione di una partizione di repository." },
    {   "PROMPT_PARTITION_SELECTION_DETAIL","Fare clic su una riga nella tabella delle partizioni del repository." },
    {   "PROMPT_DELETE_PARTITION_CONFIRMATION","Si è certi di voler eliminare la partizione {0}?"},
    {   "PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL","L'eliminazione della partizione comporta l'eliminazione di tutti i metadati che vi sono contenuti.\nAccertarsi che nessun'altra applicazione stia utilizzando la partizione." },
    {   "STATUS_DELETE_PARTITION_SUCCESS",  "Eliminazione della partizione selezionata {0} riuscita." },
    {   "STATUS_DELETE_PARTITION_FAIL",     "L''operazione di eliminazione non è riuscita: {0}." },
    {   "PROMPT_INVALID_OPERATION",         "Operazione non supportata sulla partizione selezionata."    },
    {   "PROMPT_INVALID_OPERATION_DETAIL",  "La partizione selezionata non contiene un'applicazione distribuita. Per eseguire una qualsiasi operazione per il ciclo di vita dei metadati (con l'eccezione dell'eliminazione), nella partizione selezionata deve esistere almeno un'applicazione distribuita." },
    {   "PROMPT_PARTITION_NOT_EMPTY",       "Impossibile eliminare la partizione selezionata."    },
    {   "PROMPT_PARTITION_NOT_EMPTY_DETAIL","La partizione selezionata contiene una o più applicazioni distribuite, quindi non può essere eliminata." },
    {   "PERMISSION_DENIED_MESSAGE",        "Non si dispone dell'autorizzazione per visualizzare questa pagina. Contattare l'amministratore." },
    {   "TOOLTIP_MENU_PURGE",               "Rimuove la cronologia di versioni dei metadati." },
    {   "TOOLTIP_MENU_DELETE",              "Elimina la partizione di metadati selezionata." },
    {   "TOOLTIP_MENU_MIGRATE",             "Trasferisce i metadati dall'applicazione di origine a quella di destinazione." },
    {   "TOOLTIP_MENU_IMPORT",              "Importa i metadati nella partizione selezionata." },
    {   "TOOLTIP_MENU_EXPORT",              "Esporta i metadati dell'applicazione in una posizione sul file system." },
    {   "HEADER_LABEL",                                         "Informazioni"},
    {   "LABEL_HELP"                   , "?"},
    {   "LABEL_OK"                     , "OK"},
    {   "LABEL_CANCEL"                 , "Annulla"},
    {   "LABEL_CLOSE"                  , "Chiudi"},
    {   "LABEL_VIEW_LOG_MESSAGES"      , "Visualizza messaggi di log"},
    {   "SHOW_ADDITIONAL_TRACE_INFO"   , "Mostra informazioni di trace aggiuntive"},
    {   "HIDE_ADDITIONAL_TRACE_INFO"   , "Nascondi informazioni di trace aggiuntive"},
    { "PROMPT_CLICK_TABLE_ROW",               "Per selezionare una partizione fare clic su una riga nella tabella delle partizioni del repository."    },
    { "GENERIC_PAGE_LOAD_ERROR_TITLE",        "Errore"	                },
    { "EMPTY_REPOS_MSG",                      "Nessuna partizione trovata"	                },
    { "SELECT_PROMPT",                        "Seleziona..."	                },
    { "SELECT_PARTITION",                     "Seleziona partizione"	                },
    { "TIP_LABEL",                            "Suggerimento"	                },
    { "TABLE_SUMMARY",                        "Tabella partizioni repository"	                },
    { "DETAILS_TIP",                          "Dettagli"	                },
    { "INITIALIZE_DATA_ERROR",                "Errore durante l'inizializzazione dei dati"  },
    { "ERROR_FETCHING_REPOS_INFO",            "Errore durante il recupero tramite fetch delle informazioni per il repository: {0}"  },
    { "ERROR_FETCHING_REPOS_INFO_DETAIL",     "Verificare che il repository con nome destinazione {0} e tipo {1} esista."  },
    { "ERROR_FETCHING_PARTITIONS",            "Errore durante il recupero tramite fetch delle partizioni del repository"  },
    { "INVALID_MDS_REPOSITORY",               "{0} non è un repository MDS valido."  },
    { "ERROR_FETCHING_DEPLOY_TARGET_SERVERS", "Errore durante il recupero tramite FETCH dei server disponibili per la determinazione della destinazione del repository." },
    { "ERROR_GETTING_REPOSITORY_NAME",        "Errore durante il recupero del nome del repository: {0}." },
    { "ERROR_GETTING_DS_NAME",                "Errore durante il recupero del nome dell''origine dati per il repository: {0}."},
    { "APPS_USING_PARTITION",                 "Applicazioni che usano la partizione"},
    { "REPOS_PARTITION",                      "Partizione repository:" },
    { "DEPLOYED_APPS",                        "Applicazioni distribuite" },
    { "PARTITION_NOT_REFERENCED",             "Nessuna applicazione fa riferimento a questa partizione."},
    { "REFERENCED_BY",                        "Riferimento di applicazioni"},
    { "SELECT_SERVER",                        "Selezionare il server"},
    { "APPLICATION_NAME",                     "Nome applicazione"},
    { "EDIT_SESSION_NON_PARTICIPANT",         "Le operazioni supportate in questa pagina non modificano la configurazione dell'applicazione o del server. Non è necessario ottenere il lock dal pannello Centro modifiche."},
    { "MDS_DOMAIN_MBEAN_UNREACHABLE",         "Le operazioni di gestione runtime del dominio MDS sono inaccessibili."},
    { "ERROR_TO_DETERMINE_REPOS_REG_IN_RG",   "Impossibile determinare se il repository {0} è registrato in un ResourceGroup."}

  };

  /**
   * ListResourceBundle calls this lazily, on the first key lookup against this bundle, and copies
   * the rows into its own lookup map. It does not call it again for later lookups. The method is
   * protected, so it is meant to be reached through the base class rather than by callers of the
   * bundle.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Since the base class reads it only once,
    // editing the array's rows after the first lookup does not change what getString returns for
    // this bundle instance.
    return contents;
  }

}
