/*
 * Supplies Brazilian Portuguese text for messages that describe management bean interfaces, their
 * operations and their parameters, each found by a fixed key. All of the text sits in one static
 * two-column table that is built once when the class is initialized. The getContents override
 * hands that table to the WsmMessageBundle base class, and the class has no other state or
 * behaviour. Entries fall into five groups marked by key prefix: IDM for document repository
 * operations, IAP for policy analysis and conversion, IUT for usage tracking, IRI for repository
 * properties, and IUM for seeding and upgrading the repository. No call order is required.
 */
package oracle.wsm.resources.policymanager.bean;

import oracle.wsm.common.logging.WsmMessageBundle;

/**
 * The pt_BR suffix in the class name marks the locale the texts are written for. The class adds
 * nothing to WsmMessageBundle except this table and the method that exposes it. To add or change a
 * translation, edit an entry in contents and leave the rest of the class as it is.
 */
public class PolicyManagerBeanMessageBundle_pt_BR extends WsmMessageBundle {
    /**
     * Returns the static table itself on every call, with no copying, filtering or per-instance
     * variation, so every instance of this class yields the same array. Because the base class
     * reads its entries through this method, a new entry must be added to the contents array for
     * it to be found.
     */
    protected Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        // WSM PM Bean messages
        { 
         "IDM_MBEAN_DESC",
         "Um conjunto de APIs de diagnóstico do tipo de documento para gerenciar o conteúdo do repositório da política."
        },
        {
         "IDM_DELETE_DOCUMENTS_DESC",
         "Excluir um ou mais documentos do repositório."
        },
        {
         "IDM_DELETE_DOCUMENT_VERSION_DESC",
         "Excluir uma versão específica de um documento do repositório."
        },
        {
         "IDM_PROMOTE_DOCUMENT_TO_TIP_DESC",
         "Promover uma versão específica de um documento único para a dica no repositório."
        },
        {
         "IDM_RETRIEVE_DOCUMENT_NAMES_DESC",
         "Repositório de consulta dos nomes de um ou mais documentos."
        },
        {
         "IDM_RETRIEVE_DOCUMENTS_DESC",
         "Recuperar um ou mais documentos."
        },
        {
         "IDM_RETRIEVE_DOCUMENTS_PER_SCOPE_DESC",
         "Recuperar um ou mais documentos por escopo."
        },
        {
         "IDM_RETRIEVE_DOCUMENT_VERSIONS_DESC",
         "Recuperar várias versões de um ou mais documentos."
        },
        {
         "IDM_WRITE_DOCUMENTS_DESC",
         "Gravar um ou mais documentos no repositório."
        },
        {
         "IDM_RETRIEVE_DOCUMENT_NAMES_FLAGS_DESC",
         "Repositório de consulta para os nomes de um ou mais documentos, de acordo com os flags."
        },
        {
         "IDM_DELETE_DOCUMENTS_FLAGS_DESC",
         "Exclui um ou mais documentos do repositório, de acordo com os flags."
        },
        {
         "IDM_EXPR_DOC_PARAM",
         "Expressão de pesquisa que identifica o documento. "
        },
        {
         "IDM_EXPR_DOCS_PARAM",
         "Expressão de pesquisa que identifica os documentos. "
        },
        {
         "IDM_EXPR_DOCS_MAP_PARAM",
         "Mapa que contém o mapeamento entre o escopo e a expressão de pesquisa que identifica os documentos desse escopo. "
        },
        {
         "IDM_VERSION_PARAM",
         "Versão do documento."
        },
        {
         "IDM_FLAGS_PARAM",
         "Flags que controlam os dados a serem retornados. "
        },
        {
         "IDM_DOC_TYPE_PARAM",
         "Tipo de documento. Se for nulo, então o tipo será obtido de QName de seu elemento-raiz. Os tipos não reconhecidos serão tratados como um tipo \"\\personalizado\"."
        },
        {
         "IDM_LIST_DOCS_PARAM",
         "Documentos a serem gravados."
        },
        {
         "IDM_MODE_PARAM",
         "Modo de Gravação."
        },
        {
         "IDM_USER_PARAM",
         "Nome de usuário."
        },
        // IAP messages        
        {
         "IAP_RETRIEVE_POLICY_OVERRIDE_DESC",
         "Determine a lista de sobreposições de configuração aplicáveis ao contexto e à política em questão."
        },
        {
         "IAP_MBEAN_DESC",
         "Um conjunto de APIs para analisar os documentos, converter tipos de informações ou processar dados, de acordo com um algoritmo predefinido."
        },
        {
         "IAP_CALCULATE_EFFECTIVE_POLICIES_DESC",
         "Calcular o conjunto de políticas efetivo que é anexado a um assunto da política, além de indicar se o assunto está protegido e tem uma configuração válida."
        },
        {
         "IAP_CONVERT_EXPRESSION_STRFORM_DESC",
         "Converter uma mapa de funções com valores de argumento em uma expressão attachTo."
        },
        {
         "IAP_CONVERT_EXPRESSION_DESC",
         "Converter uma expressão attachTo em suas funções do componente e seus argumentos."
        },
        {
         "IAP_CONVERT_RESOURCE_PATTERN_STRFORM_DESC",
         "Converter um Mapa de termos de um padrão de recursos em seu form de String correspondente."
        },
        {
         "IAP_CONVERT_RESOURCE_PATTERN_DESC",
         "Converter o form String de um padrão de recursos no Mapa de termos correspondente."
        },
        {
         "IAP_GET_RESOURCE_PATTERN_TERM_DESCRIPTIONS_DESC",
         "Obter descrições para cada termo que pode aparecer em um padrão de recursos."
        },
        {
         "IAP_GET_RESOURCE_TYPE_APPLIES_TO_EXPRESSIONS_DESC",
         "Obter a expressão appliesTo para cada tipo de recurso que suporta anexo externo."
        },
        {
         "IAP_GET_RESOURCE_TYPE_DESCRIPTIONS_DESC",
         "Obter descrições de cada tipo de recurso."
        },
        {
         "IAP_GET_RESOURCE_TYPE_POLICY_EXPRESSIONS_DESC",
         "Obter expressões que identificam políticas que podem ser anexadas a cada tipo de recurso que suporta anexo externo."
        },
        {
         "IAP_GET_RESOURCE_TYPE_TERMS_DESC",
         "Obter a lista de termos ordenada para cada tipo de recurso."
        },
        {
         "IAP_RETRIEVE_SUPPORTED_CATEGORIES_DESC",
         "Recuperar a lista de categorias de política suportadas para um determinado recurso."
        },
        {
         "IAP_VALIDATE_DOCUMENTS_DESC",
         "Determina se um documento é valido."
        },
        {
         "IAP_VALIDATE_POLICYUSAGES_DESC",
         "Determinar se as políticas anexadas a um registro são válidas."
        },
        {
         "IAP_RETRIEVE_COMPATIBLE_POLICIES_DESC",
         "Recuperar as políticas do cliente que são compatíveis com as políticas anexadas a uma porta específica no WSDL de um serviço."
        },
        {
         "IAP_RETRIEVE_COMPATIBLE_POLICIES_WITH_URL_DESC",
         "Recuperar as políticas do cliente que são compatíveis com as políticas anexadas a uma porta específica no WSDL de um serviço."
        },
        {
         "IAP_CHECK_COMPATIBILITY_DESC",
         "Verifique a compatibilidade entre as políticas do cliente e as políticas anexadas a uma porta especificada em um WSDL de serviço."
        },
        {
         "IAP_CONFIG_OVERRIDE_CONTEXT_PARAM",
         "O contexto para o qual a sobreposição de configuração será recuperada da política em questão."
        },
        {
         "IAP_POLICY_URI_PARAM",
         " O URI de política para o qual a sobreposição de configuração deverá ser recuperada."
        },
        {
         "IAP_GENERATE_POLICIES_DESC",
         "Gera as políticas do cliente que são correspondentes às políticas anexadas a uma porta específica no WSDL de um serviço."
        },
        {
         "IAP_POLICY_SUBJECT_MAP_PARAM",
         "Mapa de termos que identifica um assunto da política"
        },
        {
         "IAP_DIRECT_ATTACHMENTS_PARAM",
         "Lista de políticas anexadas diretamente ao assunto da política."
        },
        {
         "IAP_DIRECT_ATTACHMENTS_MAP_PARAM",
         "Mapa de políticas anexadas diretamente ao assunto da política com as propriedades de substituição."
        },
        {
         "IAP_POLICY_SUBJECT_STRING_PARAM",
         "Form de string do padrão de recursos que identifica um assunto da política."
        },
        {
         "IAP_TERMS_PARAM",
         "Mapa de termos do padrão de recursos"
        },
        {
         "IAP_RESOURCE_PATTERN_PARAM",
         "Form de string do padrão de recursos."
        },
        {
         "IAP_DOCUMENT_PARAM",
         "Documento a ser validado."
        },
        {
         "IAP_EXTERNAL_ONLY_PARAM",
         "Restringir resultados somente para aqueles que são aplicados a um tipo de recursos que suporta anexo externo."
        },
        {
         "IAP_FUNCTIONS_PARAM",
         "Mapa de funções a serem convertidas."
        },
        {
         "IAP_EXPRESSION_PARAM",
         "Expressão attachTo a ser convertida."
        },
        {
         "IAP_POLICYUSAGE_MAP_PARAM",
         "Mapa de form de string do padrão de recursos e lista de URIs de política anexados ao padrão de recursos."
        },
        {
         "IAP_WSDL_DEFINITION_STRING_PARAM",
          "Representação XML do WSDL."
        },
        {
         "IAP_WSDL_URL_STRING_PARAM",
          "Url do WSDL com http:// ou file://."
        },
        {
         "IAP_SERVICEQNAME_STRING_PARAM",
         "QName de serviço de WSDL."
        },
        {
         "IAP_PORTNAME_STRING_PARAM",
         "Nome da porta de serviço do WSDL."
        },
        {
         "IAP_POLICYSET_STRING_PARAM",
         "Conjunto de políticas contendo a lista de políticas anexadas."
        },
        {
         "IAP_POLICYURI_LIST_PARAM",
         "Lista de URIs de política anexada diretamente ao assunto da política."
        },

        // IUT messages
        {
         "IUT_MBEAN_DESC",
         "Um conjunto de APIs para rastrear os documentos que estão sendo usados por um recurso e as intenções que estão sendo atendidas."
        },
        {
         "IUT_PURGE_USAGE_DESC",
         "Expurgar uso de documentos de uso da política"
        },
        {
         "IUT_RECORD_USAGE_DOC_DESC",
         "Registra o uso de um ou mais documentos por outro documento."
        },
        {
         "IUT_RECORD_USAGE_PS_DESC",
         "Registra o uso de um ou mais documento por um assunto da política."
        },
        { 
         "IUT_RETRIEVE_DOCUMENTS_USED_DESC",
         "Recupera os documentos que são usados por um assunto da política."
        },
        { 
         "IUT_RETRIEVE_DOCUMENTS_USED_MAP_DESC",
         "Recupera o mapa contendo documentos em oposição a seus status que são usados por um assunto da política."
        },
        {
         "IUT_RETRIEVE_DOCUMENTS_USAGE_DESC",
         "Recupera os recursos que estão usando um documento."
        },
        { 
         "IUT_RETRIEVE_DOCUMENTS_USAGE__MAP_DESC",
         "Recupera os recursos que estão usando um documento em oposição a seus status."
        },
        {
         "IUT_RETRIEVE_PROVIDED_INTENTS_DESC",
         "Determina a intenção fornecida pelas políticas anexadas a um assunto da política."
        },
        {
         "IUT_RETRIEVE_UNSECURED_SUBJECTS_DESC",
         "Recupera o conjunto de assuntos da política que não está protegido."
        },
        {
         "IUT_DOCS_PARAM",
         "Expressão que identifica o documento que é usado por outros documentos."
        },
        {
         "IUT_EXPR_DOCS_PARAM",
         "Expressão que identifica os documentos que estão usando outros documentos. Qualquer string nula ou vazia indica que este documento não está usando nenhum outro documento, de forma que todos os registros do documento sejam removidos."
        },
        {
         "IUT_POLSUB_PARAM",
         "Padrão de Recursos que identifica o assunto da política que está usando documentos."
        },
        {
         "IUT_EXPR_PS_PARAM",
         "Expressão que identifica os documentos que estão sendo usados pelo assunto da política. Qualquer string nula ou vazia indica que nenhum documento é usado pelo assunto da política, de forma que todos os registros do assunto da política devem ser removidos."
        },
        {
         "IUT_EXPR_MAP_PS_PARAM",
         "Mapa contendo mapeamento entre o status do assunto da política (ativado/desativado/desconhecido) e documentos sendo usados por esse assunto. Um Mapa ou chave vazio ou nulo indica que nenhum documento é usado pelo assunto da política, de forma que todos os registros do assunto da política devem ser removidos."
        },
        {
         "IUT_POLSUB_MAP_PARAM",
         " Mapa de termos que identifica uma assunto da política."
        },
        {
         "IUT_DOCS_RES_PARAM",
         "Expressão que identifica o documento que está sendo usado pelos recursos."
        },
        {
         "IUT_INTENTS_PARAM",
         "O conjunto de QNames de intenção fornecidos pelas políticas anexadas a este assunto da política."
        },
        // IRI messages
        {
         "IRI_MBEAN_DESC",
         "Conjunto de métodos para obter as propriedades do repositório."
        },
        {
         "IRI_GET_WRITE_TIMESTAMP_DESC",
          "Obter timestamp indicando o horário da última gravação no repositório."
        },
        {
         "IRI_IS_TRANSACTIONALITY_SUPPORTED_DESC",
          "Determina se o repositório de back-end suporta criação, modificação ou exclusão de vários documentos em uma transação única."
        },
        {
         "IRI_IS_VERSIONING_SUPPORTED_DESC",
          "Determina se o repositório de back-end suporta o controle de versão do documento."
        },
        {
         "IRI_GET_REPOS_UID_DESC",
          "Obtém o identificador exclusivo para o repositório do Oracle WSM."
        },
        {
         "IRI_GET_WRITE_TIMESTAMP_PER_SCOPE_DESC",
          "Obter timestamp indicando o horário da última gravação feita no repositório por cliente."
        },
        {
         "IRI_GET_PM_MODE_DESC",
          "Obtém o modo do aplicativo PM para o repositório do Oracle WSM."
        },
        {
         "IRI_GET_WRITE_TIMESTAMP_SCOPE_PARAM",
         "Conjunto de escopo."
        },
        // IUM Messages
        {
         "IUM_MBEAN_DESC",
         "Um conjunto de APIs para fazer upgrade de documentos que permite que o usuário gerencie o repositório de OWSM."
        },
          
        {
         "IUM_IS_SEEDED_DESC",
         "Este API indica o estado do repositório e permite que o usuário decida se precisa ou não implantar o repositório."
        },
        {
         "IUM_UPGRADE_WSM_REPOSITORY_DESC",
         "Fazer upgrade do repositório OWSM para adicionar documentos que foram introduzidos recentemente, desde que a última versão foi instalada."
        },
        {
         "IUM_RESET_WSM_REPOSITORY_DESC",
         "Redefinir o repositório de OWSM, removendo todos os documentos dele e adicionando novamente à última versão enviada com a versão atual."
        },
        {
         "IUM_SEED_WSM_REPOSITORY_DESC",
         "Implanta o repositório OWSM adicionando documentos presentes no wsm-seed-policies.jar. Este método é chamado uma vez, quando o aplicativo wsm-prm for iniciado e executará a implantação se o repositório OWSM ainda não estiver implantado; caso contrário, retornará sem implantar."
        },
        {
         "IUT_MARK_AS_SEEDED_DESC",
         "Esta API permite que os usuários marquem explicitamente um repositório como implantado, sem implantar nenhum documento presente em wsm-seed-policies.jar."
        },
        {
         "IUM_DELETE_PARTITION_PARAM",
         "Se definido como verdadeiro, todos os documentos do espaço da partição WSM serão excluídos. Isso inclui documentos personalizados que os usuários podem ter criado. Se definido como falso, somente os documentos que foram enviados pela Oracle serão removidos."
        },
        {
         "IUM_LABEL_PARAM",
         "Label do produto usado para implantar o repositório."
        }
    };
}
