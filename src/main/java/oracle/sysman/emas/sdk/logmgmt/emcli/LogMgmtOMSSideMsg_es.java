/*
 * Supplies Spanish text for seventeen message keys through Java's ListResourceBundle mechanism.
 * ResourceBundle.getBundle selects this class when the requested locale is Spanish, calls
 * getContents, and then serves each key from the returned table. The values are fixed strings with
 * numbered placeholders such as {0} for arguments supplied when the text is formatted. No state
 * changes after class loading.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name. The _es suffix after the shared base name
 * marks it as the Spanish variant, so renaming the class or moving its package cuts it off from
 * lookups for that locale.
 */
public class LogMgmtOMSSideMsg_es extends ListResourceBundle
{
  /**
   * Each inner array is a key followed by its text. Keys must be spelled exactly as in the other
   * locale variants, including their existing spellings, because lookup matches the string itself.
   * With MessageFormat, HOST_LOGIN_FAILED and the arguments h1, u1, x yield "Fallo de la conexión
   * al host h1 como usuario u1: x".
   */
  static final Object[][] contents =
                                  {{ "ARGUMENT_REQUIRED", "Error de sintaxis: falta el argumento necesario {0}"},
                                   {
                                      "INVALID_ARGUMENT_VALUE",
                                      "Error de validación: se ha proporcionado un valor no válido para el argumento {0}. {1}" },
                                   { "FILE_NOT_EXISTS", "La ruta de acceso del archivo \"{0}\" no existe" },
                                   { "PATH_IS_NOT_A_FILE", "La ruta de acceso del archivo \"{0}\" no es un archivo" },
                                   {
                                      "FILE_NO_READ_PRIVS",
                                      "El usuario no tiene permisos de lectura en la ruta de acceso del archivo \"{0}\"" },
                                   {
                                      "TARGET_NOT_EXIST_ERROR",
                                      "Error de validación: el destino \"{0}({1})\" no existe" },
                                   {
                                      "TARGET_CHECK_SQL_ERROR",
                                      "Error SQL: fallo de comprobación de la existencia del destino para \"{0}({1})\". {2}" },
                                   {
                                      "TARGET_HIERARCHY_SQL_ERROR",
                                      "Error SQL: fallo al recuperar la jerarquía de destino para el destino \"{0}({1})\". {2}" },
                                   {
                                      "VALID_HOSTS_SQL_ERROR",
                                      "Error SQL: fallo al recuperar la lista de destinos de host válida. {0}" },
                                   {
                                      "HOST_LOGIN_FAILED",
                                      "Fallo de la conexión al host {0} como usuario {1}: {2}" },
                                   { "INPUT_FILE_READ_FAILED",
                                     "Fallo al leer el archivo de ubicaciones del archivo de destino {0}. {1}" },
                                   { "IGNORED_TARGETS_MSG", "Los siguientes destinos se ignoran" },
                                   {
                                      "NONUPDATED_TARGETS_MSG",
                                      "Los siguientes destinos no se han actualizado porque estos destinos ya están configurados" },
                                   {
                                      "UPDATED_TARGETS_NSG", "Los siguientes destinos se han actualizado correctamente" },
                                   {
                                      "UPDATE_FAILED_TARGETS_MSG", "Fallo al actualizar los destinos siguientes: {1}" },
                                   {
                                      "EMTPY_UPDATE_TARGETS_MSG",
                                      "No hay ningún destino disponible para ser actualizado" },
                                   {
                                      "CONFIG_PRIV_ERROR",
                                      "El usuario debe tener el privilegio de destino de operador en \"{0}({1})\" para realizar esta operación" }, };

  /**
   * ListResourceBundle calls this on the first lookup and copies the pairs into its own map. A
   * null key or value in the table makes that load throw NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy.
    return contents;
  }
}
