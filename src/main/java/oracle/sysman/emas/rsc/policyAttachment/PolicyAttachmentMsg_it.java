/*
 * Supplies Italian display text for the policy attachment pages: labels, instructions, page titles
 * and error messages, each stored under a fixed string key. The class is a ListResourceBundle, so
 * ResourceBundle.getBundle picks it for an Italian locale because of the _it suffix on the class
 * name. On first lookup the library calls getContents, reads the key/value pairs into its own map,
 * and then answers getString or getObject by key. A key missing here is looked up in the parent
 * bundle; a key found nowhere makes ResourceBundle throw MissingResourceException.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * Has no state beyond the static table, so every instance returns the same pairs. Callers reach it
 * through ResourceBundle rather than by direct construction. A message is added by putting a row
 * in the table under the key the calling code asks for.
 */
public class PolicyAttachmentMsg_it extends ListResourceBundle
{

  static final Object[][] contents = {
      {"FAIL_TO_INITIALIZE_POLICY_ATTACHMENT", "Inizializzazione dell'applicazione di associazione dei criteri non riuscita. Ulteriori dettagli nel file di log."},
      {"FAIL_TO_ATTCH_POLICY", "Associazione o annullamento dell\'associazione dei criteri con l\'applicazione di associazione dei criteri non riuscito. Ulteriori dettagli nel file di log."},
      {"FAIL_TO_UPDATE_POL_REF_STATUS", "Aggiornamento dello stato di riferimento criterio non riuscito. Ulteriori dettagli nel file di log."},
      {"SIMPLE_ATTACHMENT_HEADER", "Associa a/disassocia da criteri"},
      {"INST_SIMPLE", "Utilizzare questa pagina per associare uno o pi\u00f9 criteri a un oggetto criterio."},
      {"ATTACHED_POLICIES", "Criteri associati"},
      {"POLICY_NAME", "Nome criterio"},
      {"POLICY_CATEGORY", "Categoria di criteri"},
      {"CATEGORY", "Categoria"},
      {"SCOPE", "Ambito"},
      {"PROTOCOL", "Protocollo"},
      {"DESCRIPTION", "Descrizione"},
      {"VERSION", "Versione"},
      {"VIEW_FULL_DESCRIPTION", "Visualizza descrizione completa"},
      {"ATTACH", "Associa"},
      {"ATTACH_POLICIES", "Associa criteri"},
      {"DETACH", "Disassocia"},
      {"AVAILABLE_POLICIES", "Criteri disponibili"},
      {"ACCESS_DENIED", "Accesso negato"},
      {"POLICY_DETAILS", "Dettagli criterio"},
      {"PERFORM_BULK_ATTACHMENT", "Esegui associazione criteri in blocco"},
      {"POLICY_PROPERTIES", "Propriet\u00e0 criteri"},
      {"PROPERTY_NAME", "Nome propriet\u00e0"},
      {"PROPERTY_VALUE", "Valore propriet\u00e0"},
      {"HELP", "?"},
      {"CANCEL", "Annulla"},
      {"OK", "OK"},
      {"VALIDATE", "Convalida"},
      {"SELECT_AVL_POLICY", "Selezionare prima un criterio nella tabella dei criteri disponibili."},
      {"SELECT_ATT_POLICY", "Selezionare prima un criterio nella tabella dei criteri associati."},
      {"FAIL_TO_REGISTER_SUBJECT", "L'applicazione non \u00e8 in grado di registrare il criterio nell'oggetto."},
      {"SELECT_SUBJECTS", "Seleziona oggetti criterio"},
      {"BACK", "Precedente"},
      {"CONTINUE", "Continua"},
      {"ATTACH","Associa"},
      {"INST_BULK", "Utilizzare questa pagina per associare criteri a uno o pi\u00f9 oggetti criterio contemporaneamente."},
      {"SUBJECTS", "Oggetti criterio"},
      {"SUBJECT_TYPE", "Tipo di oggetto criterio"},
      {"SUPPORT_ATTACH", "Supporto associazione criteri"},
      {"SUBJECT_NAME", "Nome oggetto"},
      {"NO_ROWS_YET", "Nessuna riga"},
      {"OC4J_NAME", "Nome Oc4j"},
      {"APP_NAME", "Nome applicazione"},
      {"NAME", "Nome"},
      {"TYPE", "Tipo"},
      {"SUPPORT_ATTACH_TO_VALUE","Valore supporto associazione criteri"},
      {"SELECT_POLICY_FROM_TABLE","Selezionare uno o pi\u00f9 criteri dalla tabella Criteri."},
      {"NAME_SEARCH","Ricerca nome"},
      {"NAME","Nome"},
      {"CONFIRMATION","Conferma"},
      {"INST_CONFIRM","Fare clic sul pulsante Associa per finalizzare l'associazione in blocco. Fare clic sul pulsante Precedente per apportare delle modifiche."},
      {"SELECTED","Oggetto selezionato"},
      {"SELECTED_SUBJECTS","Oggetti selezionati"},
      {"TYPE","Tipo"},
      {"SELECTED_POLICIES","Criteri selezionati"},
      {"MUST_SELECT_SUBJECT", "Selezionare almeno un oggetto prima di andare al passo successivo."},
      {"MUST_SELECT_POLICY", "Selezionare almeno un criterio prima di andare al passo successivo."},
      {"POLICIES", "Criteri WSM"},
      {"SEARCH","Cerca"},
      {"SEARCH_POLICY_TABLE","Esegui ricerca nelle colonne della tabella dei criteri"},
      {"SEARCH_POLICY_SUBJECT_TABLE","Esegui ricerca nelle colonne della tabella dell\'oggetto dei criteri"},
      {"PREVIOUS","Precedente"},
      {"NEXT","Successivo"},
      {"SUBJECT_VALIDATION_MSG", "Convalida oggetto"},
      {"VALIDATION_SUCCESS_MSG", "Convalida riuscita"},
      {"NO_POLICY_ATTACHMENT", "Nessun criterio associato."},
      {"COMPATIBILITY_CHECK", "Verifica compatibilit\u00e0 dei servizi"},
      {"COMPATIBILITY_CHK_MSG","Verifica della compatibilit\u00e0 dei servizi"},
      {"CHECK_SUCCESSFUL_MSG","Servizi compatibili."},
      {"CHECK_UNSUCCESSFUL_MSG","Servizi non compatibili. Visualizzare il file di log per ulteriori dettagli."},
      {"COMPATIBILITY_CHK_FAILED", "Impossibile eseguire il controllo della compatibilit\u00e0 dei servizi per il seguente motivo: {0}"},
      {"COMPATIBILITY_CHK_UNEXPECTED_ERROR_MSG", "Errore interno di controllo della compatibilit\u00e0 imprevisto."},
      {"COMPATIBILITY_CHK_BAD_ARGS_MSG", "Impossibile eseguire il controllo della compatibilit\u00e0 a causa dello spazio dei nomi di destinazione, del nome del servizio e/o del nome della porta non valido."},
      {"INCOMPATIBILITY_FOUND_MSG","Trovata incompatibilit\u00e0 per il seguente o i seguenti frammenti"},
      {"INCOMPATIBLE_PAIR_MSG","Coppia di asserzioni non compatibile"},
      {"ERROR_ACCESSING_COMPATIBLE_POLS_MSG","Errore durante l'accesso ai criteri client compatibili. Tutti i criteri verranno visualizzati per la selezione. Controllare il log per dettagli sull'errore."},
      {"FRAGMENT", "Frammento"},
      {"ASSERTION", "Asserzione"},
      {"STATUS", "Abilitato"},
      {"POLICY_SEARCHBY_CHOICE", "Cerca in base a nome criterio o categoria"},
      {"NO_TEXT", " "},
      {"SHOW_OPTION", "Opzione"},
      {"SHOW_ALL_POLICY", "Tutti"},
      {"SHOW_CLIENT_POLICY_ONLY", "Client compatibile"},
      {"WEB_SERVICES_CLIENT", "Client Web Service"},
      {"PAGE_HELPTEXT_SIMPLE_ATTACHMENT", "Utilizzare questa pagina per associare uno o pi\u00f9 criteri a un oggetto criterio."},
      {"PAGE_HELPTEXT_BULK_ATTACHMENT", "Questo processo consente di allegare pi\u00f9 criteri a pi\u00f9 oggetti dei criteri. Selezionare gli oggetti dei criteri a cui si desidera associare i criteri. Per selezionare pi\u00f9 soggetti, tenere premuto <b>Ctrl</b> key mentre si fa clic sugli oggetti desiderati."},
      {"PAGE_HELPTEXT_BULK_ATTACHMENT_SEL_POLICIES", "Selezionare i criteri che si desidera associare agli oggetti dei criteri. Vengono visualizzati solo i criteri rilevanti per gli oggetti selezionati. Per selezionare pi\u00f9 criteri, tenere premuto <b>Ctrl</b> mentre si fa clic sui criteri che si desidera associare."},
      {"PAGE_TITLE_SIMPLE_ATTACHEMENT_WITH_EMTEMPLATE", "Associazione criteri: Web Service (applicazione J2EE) - Oracle Enterprise Manager"
      },
      {"PAGE_TITLE_SIMPLE_ATTACHEMENT_NO_EMTEMPLATE", "Applicazione SOA - Oracle Enterprise Manager"},
      {"PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_OSB", "Risorsa OSB - Oracle Enterprise Manager"},
      {"PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_SOA", "Applicazione SOA - Oracle Enterprise Manager"},
      {"PAGE_TITLE_SIMPLE_ATTACHMENT_GENERIC", "Associazione criteri - Oracle Enterprise Manager"},
      {"WSM-01827", "L'associazione di pi\u00f9 criteri alla stessa categoria non \u00e8 supportata."}
  };



  /**
   * ListResourceBundle calls this once per bundle instance and builds its lookup map from the
   * result. Any later change to the returned array therefore does not reach an already-loaded
   * bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a fresh copy, so any code that gets it
    // by calling this method directly can change the rows that later bundle instances load.
    return contents;
  }
}
