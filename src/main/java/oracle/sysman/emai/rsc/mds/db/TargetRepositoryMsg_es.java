/*
 * Provides the Spanish messages for the repository targeting and untargeting pages, packaged as a
 * ListResourceBundle of key and text pairs. Locale resolution picks it by its _es suffix: a
 * request with Locale("es", "ES") looks for an _es_ES class first and falls back to this one. The
 * first lookup of any key makes ListResourceBundle call getContents and index the rows in a hash
 * table, and later lookups use that table. Keys not found here are searched for in the parent
 * bundle. A key must therefore be spelled exactly as the code that reads it spells it, or the text
 * falls back or is not found.
 */
package oracle.sysman.emai.rsc.mds.db;

import java.util.ListResourceBundle;

/**
 * This class holds resource strings
 *
 */
public class TargetRepositoryMsg_es extends ListResourceBundle
{
  static final Object[][] contents = new Object[][] 
  {
      {"TARGET_REPOS_SHORT", "Dirigir repositorio a los servidores seleccionados"},
      {"UNTARGET_REPOS_SHORT", "Anular direccionamiento de repositorio hacia los servidores seleccionados."},  
      {"UNTARGET_REPOS_MSG", "Se anular\u00E1 el direccionamiento del repositorio de MDS hacia los siguientes servidores:"},
      {"UNTARGET_REPOS_MSG_DETAIL", "Uno o m\u00E1s de los siguientes servidores contiene aplicaciones con referencias a este repositorio de MDS. Una vez anulado el direccionamiento del repositorio hacia dicho servidor, estas aplicaciones no funcionar\u00E1n correctamente. \u00BFSeguro que desea continuar? Haga clic en Cancelar para volver a la p\u00E1gina y anular la selecci\u00F3n del servidor. Si desea continuar, haga clic en Anular Direccionamiento."},       
      {"TARGET_REPOS_PROGRESS_MSG", "Operaci\u00F3n de direccionamiento de repositorio en curso."},      
      {"UNTARGET_REPOS_PROGRESS_MSG", "Operaci\u00F3n de anulaci\u00F3n de direccionamiento de repositorio en curso."},   
      {"TARGET_REPOS_STATUS_SUCCESS", "Operaci\u00F3n de direccionamiento de repositorio terminada."},      
      {"UNTARGET_REPOS_STATUS_SUCCESS", "Operaci\u00F3n de anulaci\u00F3n de direccionamiento de repositorio terminada."},            
      {"TARGET_REPOS_STATUS_FAILURE", "Fallo en la operaci\u00F3n de direccionamiento de repositorio."},
      {"UNTARGET_REPOS_STATUS_FAILURE", "Fallo en la operaci\u00F3n de anulaci\u00F3n de direccionamiento de repositorio."},
      {"TARGETED_SERVERS", "Servidores de Destino"},      
      {"REPOS_ACCESS_FROM_SERVERS_MEG", "Se puede acceder al repositorio desde los siguientes servidores:"},
      {"ADD", "Agregar..."},
      {"START_ADD", "Agregar"},
      {"TARGET_TO_NEW_SERVERS", "Dirigir repositorio a nuevos servidores."},
      {"REMOVE", "Eliminar..."},
      {"START_REMOVE", "Eliminar"},
      {"UNTARGET_FROM_SERVERS", "Anular direccionamiento de repositorio hacia los servidores seleccionados."},
      {"TARGET_SERVERS", "Servidores de Destino"},
      {"NOT_TARGETED_TO_ANY_SERVER", "Actualmente el repositorio no se ha dirigido hacia ning\u00FAn servidor."},
      {"IS_CLUSTER", "Cluster"},
      {"IS_MANAGED_SERVER", "Servidor Gestionado"},
      {"IS_SERVER", "Servidor"},      
      {"TARGET_REPOSITORY_DLG_LABEL", "Dirigir Repositorio"},
      {"UNTARGET_REPOSITORY_DLG_LABEL", "Anular Direccionamiento de Repositorio"},
      {"TARGETED_TO_ALL_SERVERS", "El repositorio est\u00E1 disponible desde todos los servidores del dominio."},           
      {"SELECT_TARGET_SERVERS_MSG", "Para que se pueda acceder al repositorio de MDS desde los servidores del dominio de Weblogic Server, seleccione uno o m\u00E1s servidores de destino."},
      {"AVAILABLE_SERVERS", "Servidores Disponibles"},
      {"NO_NEW_SERVERS", "No se ha encontrado ning\u00FAn servidor nuevo."},
      {"SHOW_ADDITIONAL_TRACE_INFO", "Mostrar Informaci\u00F3n Adicional de Rastreo"},      
      {"HIDE_ADDITIONAL_TRACE_INFO", "Ocultar Informaci\u00F3n Adicional de Rastreo"},            
      {"TARGET", "Dirigir"},
      {"UNTARGET", "Anular Direccionamiento"},
      {"SELECT_UNTARGET_SERVERS_MSG", "Seleccione uno o m\u00E1s servidores para anular el direccionamiento del repositorio."},      
      {"UNTARGET_ADMIN_SERVER_ERROR_MSG", "No se puede anular el direccionamiento del repositorio del servidor de administraci\u00F3n dentro de su propio contexto. Seleccione el nodo de dominio desde el \u00E1rbol de navegaci\u00F3n y anule el registro del repositorio desde la p\u00E1gina Repositorios de Metadatos."},
      {"SELECTED_SERVERS", "Servidores Seleccionados"}, 
      {"NO_SERVER_SELECTED", "No se ha seleccionado ning\u00FAn servidor."},
      {"SELECT_SERVER_MSG", "Seleccione uno o varios servidores y vuelva a intentar realizar la operaci\u00F3n."},
      {"EDIT_SESSION_LOCKED_BY_DIFFERENT_USER", "No se puede realizar esta operaci\u00F3n porque otro usuario ha bloqueado la sesi\u00F3n de edici\u00F3n de WebLogic. Vuelva a intentarlo despu\u00E9s de liberar el bloqueo de la sesi\u00F3n de edici\u00F3n."},
  };

  /**
   * ListResourceBundle calls this when it builds its lookup table. The rows returned are the whole
   * Spanish set this class contributes.
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every call and every instance share
    // the same rows.
    return contents;
  }           
}
