/*
 * Supplies the German user-facing texts for targeting an MDS repository to servers and removing
 * that targeting, as a ListResourceBundle of key and text pairs. ResourceBundle.getBundle picks
 * this class by its _de suffix when a bundle with this base name is requested for a German locale.
 * For example, Locale.GERMANY first tries a _de_DE class and then lands here. On the first key
 * lookup, ListResourceBundle calls getContents, copies the pairs into a hash table and answers
 * later lookups from that table. A key missing here is searched for in the parent bundle of the
 * locale chain.
 */
package oracle.sysman.emai.rsc.mds.db;

import java.util.ListResourceBundle;

/**
 * This class holds resource strings
 *
 */
public class TargetRepositoryMsg_de extends ListResourceBundle
{
  static final Object[][] contents = new Object[][] 
  {
      {"TARGET_REPOS_SHORT", "Repository auf die gew\u00e4hlten Server ausrichten"},
      {"UNTARGET_REPOS_SHORT", "Ausrichtung des Repositorys auf die gew\u00e4hlten Server aufheben."},  
      {"UNTARGET_REPOS_MSG", "Die Ausrichtung des MDS-Repositorys auf die folgenden Server wird aufgehoben:"},
      {"UNTARGET_REPOS_MSG_DETAIL", "Mindestens einer der folgenden Server enth\u00e4lt Anwendungen mit Referenzen auf dieses MDS-Repository. Nachdem Sie die Ausrichtung des Repositorys auf den oder die betreffenden Server aufgehoben haben, funktionieren diese Anwendungen nicht richtig. M\u00f6chten Sie wirklich fortfahren? Klicken Sie auf \"Abbrechen\", um zur Seite zur\u00fcckzukehren und die Auswahl des Servers aufzuheben. Wenn Sie fortfahren m\u00f6chten, klicken Sie auf \"Ausrichtung aufheben\"."},       
      {"TARGET_REPOS_PROGRESS_MSG", "Das Repository wird ausgerichtet."},      
      {"UNTARGET_REPOS_PROGRESS_MSG", "Die Ausrichtung des Repositorys wird aufgehoben."},   
      {"TARGET_REPOS_STATUS_SUCCESS", "Das Repository wurde ausgerichtet."},      
      {"UNTARGET_REPOS_STATUS_SUCCESS", "Die Ausrichtung des Repositorys wurde aufgehoben."},            
      {"TARGET_REPOS_STATUS_FAILURE", "Das Repository konnte nicht ausgerichtet werden."},
      {"UNTARGET_REPOS_STATUS_FAILURE", "Die Ausrichtung des Repositorys konnte nicht aufgehoben werden."},
      {"TARGETED_SERVERS", "Zielserver"},      
      {"REPOS_ACCESS_FROM_SERVERS_MEG", "Auf das Repository kann von den nachfolgend aufgelisteten Servern zugegriffen werden:"},
      {"ADD", "Hinzuf\u00fcgen..."},
      {"START_ADD", "Hinzuf\u00fcgen"},
      {"TARGET_TO_NEW_SERVERS", "Repository auf die neuen Server ausrichten."},
      {"REMOVE", "Entfernen..."},
      {"START_REMOVE", "Entfernen"},
      {"UNTARGET_FROM_SERVERS", "Ausrichtung des Repositorys auf die gew\u00e4hlten Server aufheben."},
      {"TARGET_SERVERS", "Zielserver"},
      {"NOT_TARGETED_TO_ANY_SERVER", "Das Repository ist derzeit auf keinen Server ausgerichtet."},
      {"IS_CLUSTER", "Cluster"},
      {"IS_MANAGED_SERVER", "Managed Server"},
      {"IS_SERVER", "Server"},      
      {"TARGET_REPOSITORY_DLG_LABEL", "Repository ausrichten"},
      {"UNTARGET_REPOSITORY_DLG_LABEL", "Ausrichtung des Repositorys aufheben"},
      {"TARGETED_TO_ALL_SERVERS", "Das Repository ist auf allen Servern in der Domain verf\u00fcgbar."},           
      {"SELECT_TARGET_SERVERS_MSG", "Damit das MDS-Repository auf allen Servern in der WebLogic Server-Domain verf\u00fcgbar wird, w\u00e4hlen Sie einen oder mehrere Zielserver."},
      {"AVAILABLE_SERVERS", "Verf\u00fcgbare Server"},
      {"NO_NEW_SERVERS", "Keine neuen Server gefunden."},
      {"SHOW_ADDITIONAL_TRACE_INFO", "Zus\u00e4tzliche Traceinformationen einblenden"},      
      {"HIDE_ADDITIONAL_TRACE_INFO", "Zus\u00e4tzliche Traceinformationen ausblenden"},            
      {"TARGET", "Ziel"},
      {"UNTARGET", "Ausrichtung aufheben"},
      {"SELECT_UNTARGET_SERVERS_MSG", "W\u00e4hlen Sie mindestens einen Server, um die Ausrichtung des Repositorys aufzuheben."},      
      {"UNTARGET_ADMIN_SERVER_ERROR_MSG", "Die Ausrichtung dieses Repositorys auf den Administrationsserver kann nicht aus dem eigenen Kontext aufgehoben werden. W\u00e4hlen Sie den Domainknoten aus der Navigationsbaumstruktur, und heben Sie die Registrierung des Repositorys auf der Seite \"Metadaten-Repositorys\" auf."},
      {"SELECTED_SERVERS", "Ausgew\u00e4hlte Server"}, 
      {"NO_SERVER_SELECTED", "Kein Server gew\u00e4hlt."},
      {"SELECT_SERVER_MSG", "W\u00e4hlen Sie einen oder mehrere Server aus, und wiederholen Sie den Vorgang."},
      {"EDIT_SESSION_LOCKED_BY_DIFFERENT_USER", "Dieser Vorgang kann nicht ausgef\u00fchrt werden, da die WebLogic-Bearbeitungssession von einem anderen Benutzer gesperrt wurde. Versuchen Sie den Vorgang erneut, nachdem die Sperre aufgehoben wurde."},
  };

  /**
   * This is the hook that ListResourceBundle requires. Only the bundle machinery calls it; callers
   * read the texts through getString or getObject.
   */
  protected Object[][] getContents()
  {
    // Returns the one static array on every call, so all instances of this bundle read the same
    // rows.
    return contents;
  }           
}
