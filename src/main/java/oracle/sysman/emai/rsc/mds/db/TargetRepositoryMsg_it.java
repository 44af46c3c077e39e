/*
 * Defines the Italian texts for the screens that make an MDS repository available on chosen
 * servers and withdraw it again, as a ListResourceBundle mapping keys to messages. When a bundle
 * with this base name is requested for an Italian locale, ResourceBundle.getBundle resolves to
 * this class by its _it suffix. For example, Locale.ITALY tries an _it_IT class first and then
 * this one. ListResourceBundle calls getContents on the first lookup and keeps the pairs in a hash
 * table for every later getString call. Keys that are not present here fall through to the parent
 * bundle in the locale chain.
 */
package oracle.sysman.emai.rsc.mds.db;

import java.util.ListResourceBundle;

/**
 * This class holds resource strings
 *
 */
public class TargetRepositoryMsg_it extends ListResourceBundle
{
  static final Object[][] contents = new Object[][] 
  {
      {"TARGET_REPOS_SHORT", "Determina la destinazione del repository sui server selezionati"},
      {"UNTARGET_REPOS_SHORT", "Annulla la determinazione della destinazione del repository sui server selezionati."},  
      {"UNTARGET_REPOS_MSG", "La determinazione della destinazione del repository MDS sui server seguenti verr\u00E0 annullata:"},
      {"UNTARGET_REPOS_MSG_DETAIL", "Uno o pi\u00F9 server tra i seguenti contengono applicazioni che fanno riferimento a questo repository MDS. Dopo aver annullato la determinazione della destinazione del repository su tale server, le applicazioni non funzioneranno correttamente. Si \u00E8 certi di voler continuare? Fare clic su annulla per tornare alla pagina in cui deselezionare il server. Per continuare, fare clic su Annulla determinazione destinazione."},       
      {"TARGET_REPOS_PROGRESS_MSG", "Operazione di determinazione destinazione repository in corso."},      
      {"UNTARGET_REPOS_PROGRESS_MSG", "Operazione di annullamento determinazione destinazione repository in corso."},   
      {"TARGET_REPOS_STATUS_SUCCESS", "Operazione di determinazione destinazione repository completata."},      
      {"UNTARGET_REPOS_STATUS_SUCCESS", "Operazione di annullamento determinazione destinazione repository completata."},            
      {"TARGET_REPOS_STATUS_FAILURE", "Operazione di determinazione destinazione repository non riuscita."},
      {"UNTARGET_REPOS_STATUS_FAILURE", "Operazione di annullamento determinazione destinazione repository non riuscita."},
      {"TARGETED_SERVERS", "Server con destinazione determinata"},      
      {"REPOS_ACCESS_FROM_SERVERS_MEG", "Il repository \u00E8 accessibile dai server elencati di seguito:"},
      {"ADD", "Aggiungi..."},
      {"START_ADD", "Aggiungi"},
      {"TARGET_TO_NEW_SERVERS", "Determina la destinazione del repository su nuovi server."},
      {"REMOVE", "Rimuovi..."},
      {"START_REMOVE", "Rimuovi"},
      {"UNTARGET_FROM_SERVERS", "Annulla la determinazione della destinazione del repository sui server selezionati."},
      {"TARGET_SERVERS", "Server di destinazione"},
      {"NOT_TARGETED_TO_ANY_SERVER", "Al momento determinata la destinazione del repository su alcun server."},
      {"IS_CLUSTER", "Cluster"},
      {"IS_MANAGED_SERVER", "Server gestito"},
      {"IS_SERVER", "Server"},      
      {"TARGET_REPOSITORY_DLG_LABEL", "Determina destinazione repository"},
      {"UNTARGET_REPOSITORY_DLG_LABEL", "Annulla determinazione destinazione repository"},
      {"TARGETED_TO_ALL_SERVERS", "Il repository \u00E8 disponibile da tutti i server del dominio."},           
      {"SELECT_TARGET_SERVERS_MSG", "Per rendere il repository MDS accessibile dai server nel dominio di Weblogic Server, selezionare uno o pi\u00F9 server di destinazione."},
      {"AVAILABLE_SERVERS", "Server disponibili"},
      {"NO_NEW_SERVERS", "Nessun nuovo server trovato."},
      {"SHOW_ADDITIONAL_TRACE_INFO", "Mostra informazioni di trace aggiuntive"},      
      {"HIDE_ADDITIONAL_TRACE_INFO", "Nascondi informazioni di trace aggiuntive"},            
      {"TARGET", "Determina destinazione"},
      {"UNTARGET", "Annulla determinazione destinazione"},
      {"SELECT_UNTARGET_SERVERS_MSG", "Selezionare uno o pi\u00F9 server per annullare la determinazione della destinazione del repository."},      
      {"UNTARGET_ADMIN_SERVER_ERROR_MSG", "Impossibile annullare la determinazione della destinazione di questo repository dal server di amministrazione nel relativo contesto. Selezionare il nodo del dominio dalla struttura di navigazione e annullare la registrazione del repository nella pagina Metadata Repository."},
      {"SELECTED_SERVERS", "Server selezionati"}, 
      {"NO_SERVER_SELECTED", "Nessun server selezionato."},
      {"SELECT_SERVER_MSG", "Selezionare uno o pi\u00F9 server e riprovare l'operazione."},
      {"EDIT_SESSION_LOCKED_BY_DIFFERENT_USER", "Impossibile eseguire questa operazione in quanto la sessione di modifica di WebLogic \u00E8 stata bloccata da un altro utente. Provare a rieseguire l'operazione dopo il rilascio del lock della sessione di modifica."},
  };

  /**
   * Only ListResourceBundle calls this hook, when it fills its lookup table. Callers read single
   * texts by key rather than through this array.
   */
  protected Object[][] getContents()
  {
    // Hands back the single static array rather than a new one, so the same rows are shared by all
    // calls and instances.
    return contents;
  }           
}
