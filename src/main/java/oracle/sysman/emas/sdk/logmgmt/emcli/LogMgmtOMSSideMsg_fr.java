/*
 * Supplies French text for the same seventeen message keys, and ResourceBundle.getBundle picks it
 * for French locales. getContents hands the key/text table to ListResourceBundle, which builds its
 * lookup map once and then answers every getString call for this bundle. Keys that are not found
 * here are sought further along getBundle's parent chain.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what ties this class to French locales. A locale such as fr_CA that has no
 * class of its own also resolves to this one.
 */
public class LogMgmtOMSSideMsg_fr extends ListResourceBundle
{
  /**
   * Apostrophes are written doubled, as in l''argument, because java.text.MessageFormat treats a
   * single quote as the start of quoted text and prints '' as one apostrophe. With MessageFormat,
   * FILE_NOT_EXISTS and the argument /tmp/a give: Le chemin de fichier "/tmp/a" n'existe pas.
   * UPDATE_FAILED_TARGETS_MSG contains only the placeholder {1}, so only the second argument
   * appears in that text.
   */
  static final Object[][] contents =
                                  {{ "ARGUMENT_REQUIRED", "Erreur de syntaxe : l''argument obligatoire {0} est manquant"},
                                   {
                                      "INVALID_ARGUMENT_VALUE",
                                      "Erreur de validation : valeur non valide indiquée pour l''argument {0}. {1}" },
                                   { "FILE_NOT_EXISTS", "Le chemin de fichier \"{0}\" n''existe pas" },
                                   { "PATH_IS_NOT_A_FILE", "Le chemin de fichier \"{0}\" n''est pas un fichier" },
                                   {
                                      "FILE_NO_READ_PRIVS",
                                      "L''utilisateur ne dispose pas de droits d''accès en lecture sur le chemin de fichier \"{0}\"" },
                                   {
                                      "TARGET_NOT_EXIST_ERROR",
                                      "Erreur de validation : la cible \"{0}({1})\" n''existe pas" },
                                   {
                                      "TARGET_CHECK_SQL_ERROR",
                                      "Erreur SQL : échec de la vérification de l''existence de la cible pour \"{0}({1})\". {2}" },
                                   {
                                      "TARGET_HIERARCHY_SQL_ERROR",
                                      "Erreur SQL : échec de l''extraction de la hiérarchie de cibles pour la cible \"{0}({1})\". {2}" },
                                   {
                                      "VALID_HOSTS_SQL_ERROR",
                                      "Erreur SQL : échec de l''extraction de la liste des cibles d''hôte valides. {0}" },
                                   {
                                      "HOST_LOGIN_FAILED",
                                      "Echec de la connexion à l''hôte {0} en tant qu''utilisateur {1} : {2}" },
                                   { "INPUT_FILE_READ_FAILED",
                                     "Echec de la lecture du fichier d''emplacements des archives cible {0}. {1}" },
                                   { "IGNORED_TARGETS_MSG", "Les cibles suivantes ne sont pas prises en compte" },
                                   {
                                      "NONUPDATED_TARGETS_MSG",
                                      "Les cibles suivantes ne sont pas mises à jour car elles sont déjà configurées" },
                                   {
                                      "UPDATED_TARGETS_NSG", "Les cibles suivantes ont été mises à jour" },
                                   {
                                      "UPDATE_FAILED_TARGETS_MSG", "Echec de la mise à jour des cibles suivantes. {1}" },
                                   {
                                      "EMTPY_UPDATE_TARGETS_MSG",
                                      "Aucune cible n'est disponible pour la mise à jour" },
                                   {
                                      "CONFIG_PRIV_ERROR",
                                      "Pour effectuer cette opération, l''utilisateur doit disposer du privilège Cible d''opérateur (Operator Target) sur \"{0}({1})\"" }, };

  /**
   * ListResourceBundle calls this on the first key lookup. After that, lookups go through the map
   * it built from these pairs.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array directly.
    return contents;
  }
}
