/*
 * Supplies Italian display text for the apply-operations screens, using the same keys as the
 * sibling bundles so that a screen fetches a label by one identifier whatever the locale.
 * ResourceBundle.getBundle chooses this class for an Italian locale by its _it suffix and asks
 * getContents for the pairs. The base class stores them in a lookup on first access, and each
 * later getString call is answered from there or from the parent bundle.
 */
package oracle.sysman.core.aplop.resource;

import java.util.ListResourceBundle;

/**
 * Loaded reflectively by the bundle machinery, which needs the implicit public no-argument
 * constructor.
 */
public class ApplyOperationsMsg_it extends ListResourceBundle
{

  /**
   * Every row is a key and value pair: the key is the String that callers pass to getString and
   * the value is the Italian text that comes back. Tracing one request, getString("DELETE_ALL")
   * reaches the row { "DELETE_ALL", "Elimina tutto" } and returns "Elimina tutto". A null in
   * either position would make building the lookup fail on first access.
   */
  static final Object[][] contents =
    {
      { "TEMPLATE", "Modello" },
      { "APPLIED_BY", "Applicato da" },
      { "MESSAGE", "Messaggio" },
      { "AGENT", "Agente" },
      { "APPLIED_ON", "Applicato su" },
      { "MWKS", "Metriche con impostazioni valori chiave" },
      { "REPLACE_METRICS", "Sostituisci metriche" },
      { "OPSTATUS","Stato dell'operazione" },
      { "AGENT","Agente" },
      { "TARGETNAME","Nome destinazione" },
      { "TARGETTYPE","Tipo di destinazione" },
      { "MONITORING_TEMPLATES", "Modelli di monitoraggio" },
      { "APPLY_OPERATIONS", "Operazioni di applicazione" },
      { "TEMPLATE_DETAILS", "Nessuno" },
      { "TARGET", "Destinazioni" },
      { "OPERATION", "Operazione di applicazione" },
      { "STATUS", "Stato" },
      { "DETAILS", "Dettagli" },
      { "OSOT", "Stato dell'operazione" },
      { "PASSED", "Riuscito" },
      { "PENDING", "In sospeso" },
      { "EXECUTING", "In esecuzione" },
      { "FAILED", "Non riuscito" },
      { "ABORTED", "Interrotto" },
      { "OPERATION_NAME", "Nome operazione" },
      { "TEMPLATE_NAME", "Nome modello" },
      { "EMPTY_TEXT", "Nessun modello corrispondente trovato per la ricerca" },
      { "DELETED_TEMPLATE_STRING", "<Modello eliminato>" },
      { "DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Si è scelto di eliminare le operazioni di applicazione precedenti selezionate."},
      { "DO_YOU_WANT_TO_CONTINUE", "Continuare?" },
      { "DELETE_APPLY_OPERATION_CONFIRMATION_TIP", "Per eliminare un'operazione di applicazione precedente, è necessario disporre del privilegio di gestione delle metriche sulla destinazione finale." },
      { "DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Si è scelto di eliminare tutte le operazioni di applicazione precedenti." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE", "Si è scelto di arrestare le operazioni di applicazione in sospeso selezionate." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_TIP", "È possibile arrestare solo le azioni di applicazione in stato Pianificato ed è necessario disporre del privilegio di gestione delle metriche sulle destinazioni finali." },
      { "STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Si è scelto di arrestare tutte le operazioni di applicazione in sospeso." },
      { "DELETE", "Elimina" },
      { "DELETE_ALL", "Elimina tutto" },
      { "DIAGNOSE", "Esegui diagnosi" },
      { "STOP", "Arresta" },
      { "STOP_ALL", "Arresta tutto" },
      { "SHOW_BY", "Mostra per" },
      { "SHOW_BY_SRTDSC", "Mostra per dettagli destinazione, operazione, modello" },
      { "ADVANCED_SETTINGS", "Impostazioni avanzate" },
      { "EDIT_ADVANCED_SETTINGS", "Modifica impostazioni avanzate" },
      { "TEMPLATE_COLL_SYNC_AT", "Sincronizzazione raccolte modelli alle" },
      { "GLOBAL_SYNC_AT", "Sincronizzazione globale alle" },
      { "BY","autore" },
      { "FROM","Da" },
      { "TO","A" },
      { "SHOW_ONLY_TEMPLATE_COLLECTION_OPERATIONS","Mostra solo operazioni raccolte modelli" },
      { "CONFIRMATION", "Conferma" },
      { "CONTINUE", "Continuare con l'operazione?" },
      { "CLOSE", "Chiudi" },
    };
  /**
   * Provides the pairs that the ListResourceBundle base indexes once, and the base then answers
   * every lookup from that index.
   */
  public Object[][] getContents()
  {
    // Gives out the single static table rather than a copy, so all instances of this bundle share
    // the same rows.
    return contents;
  }
}
