/*
 * Supplies Brazilian Portuguese text for seventeen message keys. ResourceBundle.getBundle reaches
 * this class for the pt_BR locale, and keys it lacks are sought further along the parent chain.
 * ListResourceBundle builds its lookup map from getContents on the first request and serves all
 * later getString calls from it.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix carries both a language and a country, so a plain pt locale does not select
 * this class.
 */
public class LogMgmtOMSSideMsg_pt_BR extends ListResourceBundle
{
  /**
   * Key and text alternate in each two-element array, key first. With MessageFormat,
   * INVALID_ARGUMENT_VALUE and the arguments hosts and reason give "Erro de Validação: valor
   * inválido fornecido para o argumento hosts. reason", with the second argument placed after the
   * period.
   */
  static final Object[][] contents =
                                  {{ "ARGUMENT_REQUIRED", "Erro de Sintaxe: argumento solicitado não encontrado {0}"},
                                   { "INVALID_ARGUMENT_VALUE", "Erro de Validação: valor inválido fornecido para o argumento {0}. {1}" },
                                   { "FILE_NOT_EXISTS", "O caminho do arquivo \"{0}\" não existe" },
                                   { "PATH_IS_NOT_A_FILE", "O Caminho do Arquivo \"{0}\" não é um arquivo" },
                                   {
                                      "FILE_NO_READ_PRIVS",
                                      "O usuário não tem permissões de leitura no caminho do arquivo \"{0}\"" },
                                   {
                                      "TARGET_NOT_EXIST_ERROR", "Erro da Validação: o Alvo \"{0}({1})\" não existe" },
                                   {
                                      "TARGET_CHECK_SQL_ERROR",
                                      "Erro de SQL: falha na verificação da existência do alvo de \"{0}({1})\". {2}" },
                                   {
                                      "TARGET_HIERARCHY_SQL_ERROR",
                                      "Erro de SQL: falha ao recuperar a hierarquia do alvo para o alvo \"{0}({1})\". {2}" },
                                   {
                                      "VALID_HOSTS_SQL_ERROR",
                                      "Erro de SQL: falha ao recuperar a lista de alvos de host válidos. {0}" },
                                   {
                                      "HOST_LOGIN_FAILED",
                                      "A conexão com o host {0} como usuário {1} falhou: {2}" },
                                   {
                                      "INPUT_FILE_READ_FAILED",
                                      "Falha ao ler o arquivo de localizações do archive do alvo {0}. {1}" },
                                   { "IGNORED_TARGETS_MSG", "Os alvos a seguir são ignorados" },
                                   {
                                      "NONUPDATED_TARGETS_MSG",
                                      "Os alvos a seguir não são atualizados porque esses alvos já foram configurados" },
                                   { "UPDATED_TARGETS_NSG", "Os alvos a seguir são atualizados com sucesso" },
                                   {
                                      "UPDATE_FAILED_TARGETS_MSG",
                                      "Falha ao atualizar os seguintes alvos.{1}" },
                                   { "EMTPY_UPDATE_TARGETS_MSG", "Nenhum alvo disponível para atualização" },
                                   {
                                      "CONFIG_PRIV_ERROR",
                                      "O usuário deve ter o privilégio \"Alvo do Operador\" em \"{0}({1})\" para executar esta operação" }, };

  /**
   * ListResourceBundle reads this on the first lookup, and its map then answers all keys.
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static table is returned itself, not a copy.
    return contents;
  }
}
