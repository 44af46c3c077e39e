/*
 * Supplies the Brazilian Portuguese text for the same refresh command messages, keyed by the same
 * strings that the Korean and Chinese tables use. ResourceBundle hands this table to callers when
 * the requested locale resolves to pt_BR. The base class turns the pairs into a lookup on first
 * access, and callers then read values by key. Unlike the other two tables, this one keeps the
 * angle-bracket tokens <target name> and <refresh action> in English. The ERRORS and WARNINGS
 * entries map to the same English text as their keys.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * getBundle matches this class only when the locale carries both the language pt and the country
 * BR. For example, a request for pt_BR tries _pt_BR, then _pt, then the base name. A request for
 * plain pt never tries _pt_BR, so it falls to _pt or to the base name and does not reach this
 * class.
 */
public class RefreshOMSSideMsg_pt_BR extends ListResourceBundle {
    /**
     * Populates an object array with messages for the OMS-Side component of the EM CLI refresh wls command.
     */
    final static Object[][] contents =
    {
        {"REFRESH_DOMAIN_SUCCESS_MSG", "Atualizado com sucesso. A atualização de todos os domínios WLS foi concluída com sucesso."},
        {"REFRESH_DOMAIN_FAILURE_MSG", "{0}) Causa: \"{1}\"."},
        {"REFRESH_DOMAIN_FILE_FORMAT_ERROR", "domain_refresh_file - O formato correto é: " + " \n\t" + "<target name>,<refresh action>\n"},
        {"REFRESH_DOMAIN_EMCLI_EXECUTION_FAILURE","Erro de execução de EMCLI: <emcli refresh_wls> falhou devido aos erros acima. Corrija os problemas reportados e, em seguida, reexecute o comando."},
        {"REFRESH_DOMAIN_WRONG_TOKEN_COUNT", "{0}) Erro de Contagem de Tokens do Arquivo: Contagem de tokens esperada  - {1} mas a contagem de tokens encontrada foi - \"{2}\" "},
        {"REFRESH_DOMAIN_WRONG_REFRESH_OPTION", "{0}) Erro de Opção de Atualização Inválida: As opções de atualização válidas são \"E\" (para ativar a atualização) OU \"D\" (para desativar a atualização) OU \"R\" (para remover alvos que são excluídos do domínio WebLogic) - mas encontrado - \"{1}\" "},
        {"REFRESH_DOMAIN_ERROR", "{0}) Erro encontrado em: {1}"},
        {"REFRESH_DOMAIN_MESSAGE", "{0}"},
        {"REFRESH_DOMAIN_UNEXPECTED_ERROR", "{0}) Erro inesperado encontrado: Verifique os valores das opções obrigatórias - <target name>,<refresh action>"},
        {"REFRESH_DOMAIN_FILE_NO_ERROR", "Nenhum erro encontrado no arquivo de Atualização de Domínio. A atualização dos alvos especificados será iniciada agora..."},
        {"END_LINE_MESSAGE", "Antes de ler a entrada de Domínio de WLS da linha nº {0}"},
        {"BEGIN_LINE_MASSAGE", "Antes de ler a entrada de Domínio de WLS da linha nº {0}"},
        {"LINE_ERROR_MESSAGE", "{0}) Erro inesperado encontrado: Verifique os valores das opções obrigatórias - <target name>,<refresh action>"},
        {"SYNTAX_CHECK_MESSAGE", "Verificando o arquivo {0} de erros de Sintaxe..."},
        {"REFRESH_ENABLE_SUCCESS", "O job de atualização foi ativado para o Alvo [{0}]"},
        {"REFRESH_ENABLE_FAILURE", "Falha ao ativar o job de atualização para o Alvo [{0}]"},
        {"REFRESH_DISABLE_SUCCESS", "O job de atualização foi desativado para o Alvo [{0}]"},
        {"REFRESH_DISABLE_FAILURE", "Falha ao desativar o job de atualização para o Alvo [{0}]"},
        {"TARGET_NOT_FOUND", "{0}) Alvo [{1}] não encontrado. Verifique o nome totalmente classificado do alvo especificado."},
        {"ERRORS","ERRORS:"},
        {"WARNINGS","WARNINGS:"},
        {"CAN_NOT_DETERMINE_DELETE","O Enterprise Manager não pode determinar se os alvos a seguir podem ser excluídos ou não."},
        {"NO_SYNC_REQUIRED","Nenhum alvo excluído. Não foram encontrados alvos que possam ser excluídos."},
        {"SYNC_START","Iniciando a Atualização (Remover Alvos) para {0}"},
        {"SYNC_FINISH","Atualização Finalizada (Remover Alvos) para {0}"}
    };
    /**
     * Returns the content of this ResourceBundle.
     *
     * @return  <tt>Object[][]</tt> - an 2 dimensional array of Objects containing the messages to be stored with this ResourceBundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array, which the base class reads once to build its lookup.
        // For example, REFRESH_DOMAIN_FILE_FORMAT_ERROR is joined at compile time into one string:
        // the lead text, a space, a newline, a tab, then <target name>,<refresh action> and a
        // final newline. It therefore prints across two lines, with the expected format indented.
        return contents;
    }
}
