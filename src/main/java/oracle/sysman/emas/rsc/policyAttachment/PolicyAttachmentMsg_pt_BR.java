/*
 * Supplies the Brazilian Portuguese text for the policy attachment pages as key/value pairs that
 * the standard Java resource bundle lookup reads. ResourceBundle.getBundle creates the class for
 * the pt_BR locale, calls getContents once, and then answers key lookups from the table built from
 * that array. The keys cover error messages, headings, button labels, table columns, search
 * prompts, help text and page titles for single and bulk attachment and for the service
 * compatibility check. No state exists beyond the static array, and nothing changes it after class
 * initialisation.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle. A key that is missing here is passed to
 * whatever parent bundle getBundle has linked, and if no bundle in that chain has the key,
 * getString or getObject throws MissingResourceException. Keys are case-sensitive, so callers must
 * use the exact upper-case forms in the table.
 */
public class PolicyAttachmentMsg_pt_BR extends ListResourceBundle {

    /**
     * The public no-argument constructor is required because getBundle creates class-based bundles
     * by reflection through such a constructor. Adding parameters, or making it non-public, would
     * stop the locale lookup from loading this class.
     */
    public PolicyAttachmentMsg_pt_BR() {
    }

    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle reads it into
     * its own lookup map the first time any key is requested. A null key or value in any row would
     * make that loading throw NullPointerException, so every row must keep both entries non-null.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element pair of a key String and its displayed text. ATTACH, NAME and TYPE
     * appear twice with identical text, so a lookup returns the same words whichever duplicate the
     * bundle keeps. The COMPATIBILITY_CHK_FAILED text carries a {0} placeholder that comes back
     * unchanged from the bundle. It is filled in only if the caller formats it, for example
     * MessageFormat.format(text, reason) produces "...em decorrência de : " followed by the
     * reason. Because the text has no apostrophes, MessageFormat quoting does not alter it. The
     * two bulk help texts embed b tags around Ctrl, which appear as literal markup unless the page
     * renders them as HTML. NO_TEXT is a single space, not an empty string.
     */
    static final Object contents[][] = { {
            "FAIL_TO_INITIALIZE_POLICY_ATTACHMENT",
            "Falha na inicialização do Aplicativo de Associação de Política. Verifique os detalhes no arquivo de log."},
            { "FAIL_TO_ATTCH_POLICY",
            "Falha no Aplicativo de Associação de Política ao associar ou desassociar as políticas. Localize os detalhes no arquivo de log."},
            { "FAIL_TO_UPDATE_POL_REF_STATUS",
            "Houve falha na atualização da chamada do status de referência da política. Localize os detalhes no arquivo de log."},
            { "SIMPLE_ATTACHMENT_HEADER", "Associar/Desassociar Políticas"},
            { "INST_SIMPLE",
            "Use esta página para associar uma ou mais políticas a um assunto de política."},
            { "ATTACHED_POLICIES", "Políticas Associadas"}, { "POLICY_NAME", "Nome da Política"},
            { "POLICY_CATEGORY", "Categoria da Política"}, { "CATEGORY", "Categoria"},
            { "SCOPE", "Escopo"}, { "PROTOCOL", "Protocolo"}, { "DESCRIPTION", "Descrição"},
            { "VERSION", "Versão"}, { "VIEW_FULL_DESCRIPTION", "Exibir Descrição Completa"},
            { "ATTACH", "Associar"}, { "ATTACH_POLICIES", "Associar Políticas"},
            { "DETACH", "Desassociar"}, { "AVAILABLE_POLICIES", "Políticas Disponíveis"},
            { "ACCESS_DENIED", "Acesso Negado"}, { "POLICY_DETAILS", "Detalhes da Política"},
            { "PERFORM_BULK_ATTACHMENT", "Executar associação em massa de políticas"},
            { "POLICY_PROPERTIES", "Propriedades da Política"},
            { "PROPERTY_NAME", "Nome da Propriedade"}, { "PROPERTY_VALUE", "Valor da Propriedade"},
            { "HELP", "Ajuda"}, { "CANCEL", "Cancelar"}, { "OK", "OK"},
            { "VALIDATE", "Validar"},
            { "SELECT_AVL_POLICY",
            "Selecione uma política na primeira tabela de Políticas Disponíveis."},
            { "SELECT_ATT_POLICY",
            "Selecione uma política na primeira tabela de Políticas Anexadas."},
            { "FAIL_TO_REGISTER_SUBJECT",
            "O aplicativo não é capaz de registrar a política para assunto."},
            { "SELECT_SUBJECTS", "Selecionar Assuntos da Política"}, { "BACK", "Voltar"},
            { "CONTINUE", "Continuar"}, { "ATTACH", "Associar"},
            { "INST_BULK",
            "Use esta página para associar políticas a um ou mais assuntos de políticas ao mesmo tempo."},
            { "SUBJECTS", "Assuntos da Política"}, { "SUBJECT_TYPE", "Tipo de Assunto da Política"},
            { "SUPPORT_ATTACH", "Suporte do Anexo da Política"}, { "SUBJECT_NAME", "Nome do Agente"},
            { "NO_ROWS_YET", "Não há linhas ainda"}, { "OC4J_NAME", "Nome Oc4j"},
            { "APP_NAME", "Nome do Aplicativo"}, { "NAME", "Nome"}, { "TYPE", "Tipo"},
            { "SUPPORT_ATTACH_TO_VALUE", "Valor de Suporte do Anexo da Política"},
            { "SELECT_POLICY_FROM_TABLE",
            "Selecione uma ou mais políticas na tabela Políticas."},
            { "NAME_SEARCH", "Pesquisa de Nome"}, { "NAME", "Nome"},
            { "CONFIRMATION", "Confirmação"},
            { "INST_CONFIRM",
            "Clique no botão Associar para finalizar a associação em massa. Clique no botão Voltar para fazer alterações."},
            { "SELECTED", "Assunto selecionado"}, { "SELECTED_SUBJECTS", "Assuntos selecionados"},
            { "TYPE", "Tipo"}, { "SELECTED_POLICIES", "Políticas selecionadas"},
            { "MUST_SELECT_SUBJECT",
            "Selecione pelo menos um assunto antes de avançar para a próxima etapa."},
            { "MUST_SELECT_POLICY",
            "Selecione pelo menos uma política antes de avançar para a próxima etapa."},
            { "POLICIES", "Políticas do WSM"}, { "SEARCH", "Pesquisar"},
            { "SEARCH_POLICY_TABLE", "Pesquisar colunas na tabela de Políticas"},
            { "SEARCH_POLICY_SUBJECT_TABLE", "Pesquisar colunas na tabela de Assunto de Política"},
            { "PREVIOUS", "Anterior"}, { "NEXT", "Próximo"},
            { "SUBJECT_VALIDATION_MSG", "Validação do Agente"},
            { "VALIDATION_SUCCESS_MSG", "Validação bem-sucedida!"},
            { "NO_POLICY_ATTACHMENT", "Nenhuma política foi associada."},
            { "COMPATIBILITY_CHECK", "Verificar Compatibilidade de Serviço"},
            { "COMPATIBILITY_CHK_MSG", "Verificação de Compatibilidade de Serviço"},
            { "CHECK_SUCCESSFUL_MSG", "Os serviços são compatíveis!"},
            { "CHECK_UNSUCCESSFUL_MSG",
            "Os serviços não são compatíveis! Consulte o arquivo de log para ver os resultados detalhados."},
            { "COMPATIBILITY_CHK_FAILED",
            "Não é possível executar verificação de compatibilidade de serviço em decorrência de : {0}"},
            { "COMPATIBILITY_CHK_UNEXPECTED_ERROR_MSG",
            "Erro interno inesperado de verificação de compatibilidade."},
            { "COMPATIBILITY_CHK_BAD_ARGS_MSG",
            "Não foi possível efetuar a verificação de compatibilidade devido a um namespace, nome do serviço e/ou nome de porta inválido no alvo."},
            { "INCOMPATIBILITY_FOUND_MSG",
            "Incompatibilidade encontrada no(s) seguinte(s) fragmento(s)"},
            { "INCOMPATIBLE_PAIR_MSG", "Incompatibilidade no par de asserção"},
            { "ERROR_ACCESSING_COMPATIBLE_POLS_MSG",
            "Erro ao acessar políticas de cliente compatíveis. Todas as políticas serão exibidas para seleção. Consulte o log para obter detalhes do erro."},
            { "FRAGMENT", "Fragmento"}, { "ASSERTION", "Assertiva"}, { "STATUS", "Ativado"},
            { "POLICY_SEARCHBY_CHOICE", "Pesquisar por Categoria ou Nome de Política"},
            { "NO_TEXT", " "}, { "SHOW_OPTION", "Opção"}, { "SHOW_ALL_POLICY", "Tudo"},
            { "SHOW_CLIENT_POLICY_ONLY", "Compatível com o Cliente"},
            { "WEB_SERVICES_CLIENT", "Clientes de Web Service"},
            { "PAGE_HELPTEXT_SIMPLE_ATTACHMENT",
            "Use esta página para associar uma ou mais políticas a um assunto de política."},
            { "PAGE_HELPTEXT_BULK_ATTACHMENT",
            "Este processo permite que várias políticas sejam associadas a vários assuntos. Selecione os assuntos aos quais você deseja associar as políticas. Para selecionar mais de um assunto, pressione a tecla <b>Ctrl</b> e clique nos assuntos."},
            { "PAGE_HELPTEXT_BULK_ATTACHMENT_SEL_POLICIES",
            "Selecione as políticas que você deseja associar aos assuntos. Somente as políticas relevantes para os assuntos selecionados serão exibidos. Para selecionar mais de uma política, pressione a tecla <b>Ctrl</b> e clique nas políticas que você deseja associar."},
            { "PAGE_TITLE_SIMPLE_ATTACHEMENT_WITH_EMTEMPLATE",
            "Anexo da Política: Web Services (Aplicativo J2EE) - Oracle Enterprise Manager"},
            { "PAGE_TITLE_SIMPLE_ATTACHEMENT_NO_EMTEMPLATE",
            "Aplicativo SOA - Oracle Enterprise Manager"},
            { "PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_OSB",
            "Recurso do OSB - Oracle Enterprise Manager"},
            { "PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_SOA",
            "Aplicativo SOA - Oracle Enterprise Manager"},
            { "PAGE_TITLE_SIMPLE_ATTACHMENT_GENERIC",
            "Anexo de Política - Oracle Enterprise Manager"},
            { "WSM-01827", "Associar diversas políticas da mesma categoria não é suportado."} };

}
