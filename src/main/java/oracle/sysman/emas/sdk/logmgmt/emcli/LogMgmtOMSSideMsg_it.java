/*
 * Provides the Italian wording for seventeen keys that report argument, file, target, SQL and
 * host-login errors, along with the outcome of target updates. ResourceBundle.getBundle chooses
 * this class for Italian locales, and ListResourceBundle reads the table through getContents once.
 * getString then resolves each key from that cached map. The texts are fixed, with numbered slots
 * for arguments.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class by name as the base name plus _it. It creates the instance
 * reflectively, so the class must stay public with an accessible no-argument constructor, which
 * here is the implicit default one.
 */
public class LogMgmtOMSSideMsg_it extends ListResourceBundle
{
  /**
   * Each pair is a key followed by its text. The key strings are the lookup contract shared with
   * the other locale classes and must match them character for character. CONFIG_PRIV_ERROR uses
   * two arguments in the form {0}({1}), so with MessageFormat and the arguments a and b that part
   * reads "a(b)". Doubled apostrophes, as in l''utente, print as a single one when formatted with
   * MessageFormat.
   */
  static final Object[][] contents =
                                  {{ "ARGUMENT_REQUIRED", "Errore di sintassi: argomento obbligatorio {0} mancante"},
                                   {
                                      "INVALID_ARGUMENT_VALUE",
                                      "Errore di convalida: valore non valido fornito per l''argomento {0}. {1}" },
                                   { "FILE_NOT_EXISTS", "Il percorso file \"{0}\" non esiste" },
                                   { "PATH_IS_NOT_A_FILE", "Il percorso file \"{0}\" non indica un file" },
                                   {
                                      "FILE_NO_READ_PRIVS",
                                      "L''utente non dispone delle autorizzazioni di lettura sul percorso file \"{0}\"" },
                                   {
                                      "TARGET_NOT_EXIST_ERROR",
                                      "Errore di convalida: la destinazione \"{0}({1})\" non esiste" },
                                   {
                                      "TARGET_CHECK_SQL_ERROR",
                                      "Errore SQL: controllo dell''esistenza della destinazione non riuscito per \"{0}({1})\". {2}" },
                                   {
                                      "TARGET_HIERARCHY_SQL_ERROR",
                                      "Errore SQL: recupero della gerarchia destinazione non riuscito per la destinazione \"{0}({1})\". {2}" },
                                   {
                                      "VALID_HOSTS_SQL_ERROR",
                                      "Errore SQL: recupero della lista delle destinazioni host valide non riuscito. {0}" },
                                   {
                                      "HOST_LOGIN_FAILED",
                                      "Connessione all''host {0} come utente {1} non riuscita: {2}" },
                                   { "INPUT_FILE_READ_FAILED",
                                     "Lettura non riuscita del file delle posizioni archivio di destinazione {0}. {1}" },
                                   {
                                      "IGNORED_TARGETS_MSG",
                                      "Le destinazioni riportate di seguito vengono ignorate" },
                                   {
                                      "NONUPDATED_TARGETS_MSG",
                                      "Le destinazioni riportate di seguito non vengono aggiornate poiché già configurate" },
                                   {
                                      "UPDATED_TARGETS_NSG",
                                      "Aggiornamento delle destinazioni riportate di seguito riuscito" },
                                   {
                                      "UPDATE_FAILED_TARGETS_MSG",
                                      "Aggiornamento delle destinazioni riportate di seguito non riuscito. {1}" },
                                   {
                                      "EMTPY_UPDATE_TARGETS_MSG",
                                      "Nessuna destinazione disponibile per l'aggiornamento" },
                                   {
                                      "CONFIG_PRIV_ERROR",
                                      "Per eseguire questa operazione è necessario disporre del privilegio \"OPERATOR TARGET\" su \"{0}({1})\"" }, };

  /**
   * Overrides the single abstract method of ListResourceBundle, which reads it when the first key
   * is requested.
   */
  @Override
  public Object[][] getContents()
  {
    // No copy is made; the static table is returned as is.
    return contents;
  }
}
