/*
 * Holds the Spanish server-side messages for the domain refresh command. Its keys are identical to
 * those of the other RefreshOMSSideMsg locale bundles, so a lookup by key finds the matching
 * message in any language. The patterns cover the overall result, refresh-file syntax checking,
 * per-target enable and disable outcomes, targets not found, and the start and end of target
 * removal.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

public class RefreshOMSSideMsg_es extends ListResourceBundle
{

  /**
   * Kept public and argument-free because ResourceBundle.getBundle instantiates this class
   * reflectively when the es locale is requested.
   */
  public RefreshOMSSideMsg_es()
  {
  }

  /**
   * Values hold numbered placeholders that the caller fills. With arguments 4 and a cause text,
   * REFRESH_DOMAIN_FAILURE_MSG gives 4) Causa: "<cause>". The backslash-quote escapes produce the
   * literal quotation marks. REFRESH_DOMAIN_FILE_FORMAT_ERROR joins two literals, and its \n and
   * \t put the expected <nombre destino>, <acción refrescamiento> line indented on its own row.
   * Placeholder indexes must stay aligned with the other locales.
   */
  static final Object[][] contents = {
     {"REFRESH_DOMAIN_SUCCESS_MSG", "Refrescado correctamente. Todos los refrescamientos del dominio de WLS se han completado correctamente."}
    ,{"REFRESH_DOMAIN_FAILURE_MSG", "{0}) Causa: \"{1}\"."}
    ,{"REFRESH_DOMAIN_FILE_FORMAT_ERROR", "archivo_refrescamiento_dominio - El formato correcto es: \n"+"\t<nombre destino>, <acci\u00f3n refrescamiento>\n"}
    ,{"REFRESH_DOMAIN_EMCLI_EXECUTION_FAILURE", "Error de ejecuci\u00f3n de EMCLI: <emcli refresh_wls> fall\u00f3 debido a los errores anteriores. Corrija los problemas se\u00f1alados y vuelva a ejecutar el comando."}
    ,{"REFRESH_DOMAIN_WRONG_TOKEN_COUNT", "{0}) Error de recuento de tokens de archivo: Se esperaba el recuento de tokens {1}, pero se ha encontrado el recuento de tokens \"{2}\" "}
    ,{"REFRESH_DOMAIN_WRONG_REFRESH_OPTION", "{0}) Error de opci\u00f3n de refrescamiento no v\u00e1lida: Las opciones de refrescamiento v\u00e1lidas son \"E\" (para activar el refrescamiento) O \"D\" (para desactivar el refrescamiento), pero se ha encontrado \"{1}\" "}
    ,{"REFRESH_DOMAIN_ERROR", "{0}) Se ha encontrado un error en: {1}"}
    ,{"REFRESH_DOMAIN_MESSAGE", "{0}"}
    ,{"REFRESH_DOMAIN_UNEXPECTED_ERROR", "{0}) Se ha encontrado un error inesperado. compruebe los valores de las opciones obligatorias: <nombre destino>,<acci\u00f3n refrescamiento>"}
    ,{"REFRESH_DOMAIN_FILE_NO_ERROR", "No se han encontrado errores en el archivo de refrescamiento de dominio. Comenzar\u00e1 el refrescamiento para los destinos determinados..."}
    ,{"END_LINE_MESSAGE", "Comenzar a Leer la Entrada de Dominio de WLS para el N\u00famero de L\u00ednea {0}"}
    ,{"BEGIN_LINE_MASSAGE", "Comenzar a Leer la Entrada de Dominio de WLS para el N\u00famero de L\u00ednea {0}"}
    ,{"LINE_ERROR_MESSAGE", "{0}) Se ha encontrado un error inesperado. compruebe los valores de las opciones obligatorias: <nombre destino>,<acci\u00f3n refrescamiento>"}
    ,{"SYNTAX_CHECK_MESSAGE", "Comprobando el archivo {0} para ver los errores de sintaxis..."}
    ,{"REFRESH_ENABLE_SUCCESS", "Se ha activado el trabajo de refrescamiento para el destino [{0}]"} 
    ,{"REFRESH_ENABLE_FAILURE", "Fallo al activar el trabajo de refrescamiento para el destino [{0}]"}
    ,{"REFRESH_DISABLE_SUCCESS", "Se ha desactivado el trabajo de refrescamiento para el destino [{0}]"} 
    ,{"REFRESH_DISABLE_FAILURE", "Fallo al desactivar el trabajo de refrescamiento para el destino [{0}]"}
    ,{"TARGET_NOT_FOUND", "{0}) Destino [{1}] no encontrado. Compruebe el nombre completamente clasificado del destino especificado."}
    ,{"ERRORS", "ERRORS:"}
    ,{"WARNINGS", "WARNINGS:"}
    ,{"CAN_NOT_DETERMINE_DELETE", "Enterprise Manager no puede determinar si es posible suprimir o no los siguientes destinos."}
    ,{"NO_SYNC_REQUIRED", "No se ha suprimido ning\u00fan destino. No se ha encontrado ning\u00fan destino que se puedan suprimir."}
    ,{"SYNC_START", "Iniciando refrescamiento (Eliminar Destinos) para {0}"}
    ,{"SYNC_FINISH", "Refrescamiento terminado (Eliminar Destinos) para {0}"}
  };
    

  /**
   * Hands ListResourceBundle the shared static table. No key or value in it may be null, or the
   * first lookup throws NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
