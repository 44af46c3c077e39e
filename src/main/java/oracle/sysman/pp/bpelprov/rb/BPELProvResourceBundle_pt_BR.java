/*
 * Supplies the Brazilian Portuguese text for the BPEL process provisioning screens and deployment
 * procedure, with each label, header, tip, error message and schedule-field string stored under a
 * fixed key. The class only hands its key/value table to ListResourceBundle, which turns that
 * table into a lookup map the first time any key is requested. Callers reach it through
 * ResourceBundle.getBundle, using the base name BPELProvResourceBundle and a pt_BR locale, and
 * then read values with getString or getObject. Values that contain {0} are patterns that need an
 * argument filled in before they are shown.
 */
package oracle.sysman.pp.bpelprov.rb;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix on the class name is what lets ResourceBundle.getBundle choose this class for
 * the pt_BR locale, so renaming the class or moving it out of this package stops that lookup.
 * getBundle creates the bundle by reflection, which needs the class to stay public with a
 * no-argument constructor; the implicit one serves here. A key missing from this table falls
 * through to any parent bundles of the same family, and a key found in none of them makes
 * getString throw MissingResourceException.
 */
public class BPELProvResourceBundle_pt_BR extends ListResourceBundle {
    /**
     * Each row is a two-element pair, with the key first and its text second. Every value is a
     * String, so getString works for every key here, while getStringArray on any of them would
     * throw ClassCastException. ListResourceBundle throws NullPointerException for a null key or
     * value when it loads the table, and a repeated key would have its later row replace the
     * earlier one. Package-private, so classes in this package can also read the array directly,
     * without a bundle lookup.
     */
    static final Object[][] contents =
                    {
            {"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC" ,"Procedimento para implantar um Processo BPEL em um Oracle BPEL Process Manager selecionado"},
            {"BPEL_DEPLOY_ORACLE_SOFTWARE_DESC" ,"Procedimento para implantar um Processo BPEL em um Oracle BPEL Process Manager selecionado"},
            {"BPEL_DEPLOY_ORACLE_SOFTWARE" ,"Provisionamento de Processo BPEL"},
            {"BPEL_DEPLOY_ORACLE_SOFTWARE_TYPE" ,"Provisionamento do BPEL"},
            {"RUN_DEPLOYMENT_PROCEDURE_PHASE", "Fase de Implantação do Alvo"},
            {"RUN_DEPLOYMENT_PROCEDURE_PHASE_DESC", "Fase para implantar o processo BPEL para os alvos do BPEL"},
            {"BPEL_SCHEDULE_HEADER","Programar"},
            {"BPEL_CREDENTIAL_HEADER","Credenciais"},
            {"BPEL_REVIEW_HEADER","Verificar"},
            {"TARGET_LIST_HEADER","Seleção de Destinos"},
            {"NO_BPEL_SUITCASE_AVLB","Selecione pelo menos um arquivo de suitcase do Processo BPEL"},
            {"INVALID_BPEL_SUITCASE","O nome do arquivo {0} não é um arquivo jar de suitcase do Processo BPEL."},
            {"NO_TARGET_SELECTED","Selecione pelo menos um alvo do BPEL Process Manager"},
            {"NO_PREFERRED_CREDENTIAL","Não foram definidas as credenciais preferenciais do Servidor de Aplicativos para o alvo {0}. Para defini-las, clique no link Preferências no canto superior direito da página. "},
            {"NO_BPEL_PREFERRED_CREDENTIAL","As credenciais preferenciais do BPEL PM Administrator não foram definidas para o alvo {0}. Para defini-las, clique no link Preferências no canto superior direito da página."},
            {"NO_BPEL_CREDENTIAL_AVLB","Definir a credencial do BPEL PM para o alvo {0}"},
            {"NO_HOST_CREDENTIAL_AVLB","Definir a credencial do Servidor de Aplicativos para o alvo {0}"},
            {"INVALID_SCHEDULE","Programação Inválida"},
            {"NO_DOMAIN_AVLB","Não há domínios disponíveis para implantação no alvo selecionado"},
            {"FAILED_SUBMIT_PROCEDURE","Falha ao submeter procedure. Consulte os detalhes no arquivo de log"},
            {"ERROR_FIND_TARGET_PROP","Erro ao localizar as propriedades do alvo BPEL selecionado"},
            {"SW_LIB_SELECT_MSG","Selecione os arquivos de suitcase do Processo BPEL que você deseja implantar nos Oracle BPEL Process Managers. Os arquivos de suitcase do Processo BPEL são arquivos JAR do processo BPEL armazenados como componentes genéricos no Oracle Software Library."},
            {"SW_LIB_SELECT_TITLE","Selecionar Suitcase do Processo BPEL"},
            {"TARGET_LIST_PHASE","Lista de alvos"},
            {"BPEL_SUITCASE_DESC","Lista de Suitcases BPEL"},
            {"DP_STAGE_LBL","Preparar Configuração"},
            {"DP_STAGE_DESC","Configura o Processo BPEL e outras dependências"},
            {"DP_STAGE_BPEL_LBL","Preparar Suitcase do Processo BPEL"},
            {"DP_STAGE_BPEL_DESC","Configura o suitcase do Processo BPEL"},
            {"DP_STAGE_BPEL_STEP_DESC","Prepara o arquivo de suitcase do Processo BPEL para a localização temporária para implantação"},
            {"DP_STAGE_ANT_LBL","Preparar scripts ANT"},
            {"DP_STAGE_JAR_LBL","Preparar Arquivo JAR de Implantação"},
            {"DP_STAGE_ANT_DESC","Prepara o arquivo build.xml para os hosts de destino. Este é um arquivo predefinido incluído no Cloud Control e usado pelos procedimentos de Implantação do BPEL para executar tarefas ANT definidas para Processos BPEL"},
            {"DP_DEPLOY_PHASE_LBL","Fase de Implantação"},
            {"DP_STAGE_JAR_DESC","Prepara o arquivo da biblioteca 'deploy.jar' para o host de destino. Este é um arquivo predefinido incluído no Cloud Control e usado pelos procedimentos de Implantação do BPEL para executar remotamente a implantação do Processo BPEL"},
            {"DP_DEPLOY_PHASE_DESC","Implanta o Processo BPEL"},
            {"DP_DEPLOY_PHASE_LBL2","Implantar Processo BPEL"},
            {"DP_DEPLOY_PHASE_DESC2","Implanta o Processo BPEL"},
            {"DP_DEPLOY_STEP_LBL","Implantar Suitcase do Processo BPEL"},
            {"DP_DEPLOY_STEP_DESC","Executa o script para implantar o Processo BPEL nos Gerenciadores de Processo BPEL selecionados"},
            {"DP_CLEANUP_PHASE_LBL","Limpar Configuração"},
            {"DP_CLEANUP_PHASE_DESC","Limpa os arquivos e pastas preparados em hosts individuais"},
            {"DP_CLEANUP_STEP_LBL","Limpar o diretório temp"},
            {"DP_CLEANUP_STEP_DESC","Remove os arquivos e pastas do host"},
            {"SELECT_BPEL_MSG","Selecione o suitcase do Processo BPEL no componente da biblioteca de software do EM Cloud Control"},
            {"ADD_BPEL_BTN", "Adicionar Suitcase do Processo BPEL"},
            {"SWLIB_TABLE_FIELD_1", "Nome do Componente"},
            {"SWLIB_TABLE_FIELD_2", "Nome do BPEL Process"},
            {"SWLIB_TABLE_FIELD_3", "Versão do Processo"},
            {"SWLIB_TABLE_FIELD_4", "Nome do Suitcase BPEL"},
            {"SWLIB_TABLE_FIELD_5", "Localização do Componente"},
            {"SELECT_TARGET_MSG", "Selecione os Oracle BPEL Process Managers nos quais você deseja implantar os Processos BPEL selecionados."},
            {"TARGET_TABLE_FIELD_1", "Nome de Destino do BPEL"},
            {"TARGET_TABLE_FIELD_2", "Nome do Host"},
            {"TARGET_TABLE_FIELD_3", "Domínio BPEL"},
            {"APP_CRED_HDR", "Credenciais do Servidor de Aplicativos"},
            {"APP_CRED_MSG", "Fornecer credenciais para as instâncias do servidor de aplicativos nas quais os  Oracle BPEL Process Managers selecionados estão em execução"},
            {"APP_CRED_APP_NAME", "Servidor de Aplicativos"},
            {"BPEL_CRED_HDR", "Credenciais do BPEL Process Manager"},
            {"BPEL_CRED_MSG", "Fornecer credenciais do administrador do BPEL para os Oracle BPEL Process Managers selecionados"},
            {"BPEL_HDR", "BPEL Process Manager"},
            {"SCHEDULE_HEADER", "Programar"},
            {"SOURCE_SELECTION_HEADER", "Seleção de Origem"},
            {"REMOVE_BUTTON", "Remover"},
            {"SELECT_PG_BPEL_SUITCASE_MSG", "A seguir estão os componentes do Processo BPEL disponíveis na biblioteca de software. Selecione aqueles que você deseja implantar nos Oracle BPEL Process Managers"},
            {"SCHEDULE_PG_MSG", "Programe o procedimento de implantação do Provisionamento de Processo BPEL para executá-lo imediatamente ou em uma ocasião futura."},
            {"REVIEW_SW_LIB_MGS", "Verifique os suitcases do Processo BPEL a seguir selecionados para provisionamento."},
            {"REVIEW_TARGET_MSG", "Verifique os seguintes Oracle BPEL Process Managers nos quais os suitcases do Processo BPEL selecionados serão implantados."},
            {"REVIEW_SCHEDULE_MSG", "Verifique a programação preparada para execução deste procedimento de implantação do Provisionamento de Processo BPEL."},
            {"COMPONENT_PATH", "Localização do Componente"},
            {"BUILD_SELECT_HDR", "Arquivo de Build"},
            {"BUILD_SELECT_MSG", "Fornece o nome e a localização do arquivo build.xml que está incluído no Cloud Control. Para substituir esse arquivo de build por um arquivo mais recente, renomeado ou atualizado, clique no ícone Pesquisar."},
            {"REPLACE_BUTTON", "Substituir"},
            {"BUILD_FILE_LOCATION", "Localização do Arquivo"},
            {"BUILD_FILE_NAME", "Nome do Arquivo"},
            {"CRED_USER_NAME", "Nome do Usuário"},
            {"CRED_PASSWORD", "Senha"},
            {"SELECT_BUILD_FILE_MSG", "Selecione um arquivo de plano de implantação na lista de componentes da biblioteca."},
            {"MOVE_UP_BUTTON", "Mover para Cima"},
            {"MOVE_DOWN_BUTTON", "Mover para Baixo"},
            {"ADD_BUTTON", "Adicionar"},
            {"SOURCE_SUB_HEADER", "Origem"},
            {"TARGET_SUB_HEADER", "Alvo"},
            {"IMPROPER_BUILD_SELECT", "O arquivo selecionado não é um script ANT 'build.xml' válido. Selecione um arquivo válido."},
            {"SEARCH_SELECT_HDR", "Pesquisar e Selecionar: {0}"},
            {"ERROR_HEADER", "Erro"},
            {"ERROR_MSG", "Corrija o erro a seguir e repita a operação"},
            {"SELECTION_ERROR_MSG", "Erro de Seleção"},
            {"UNEXPECTED_ERROR_MSG", "Erro Inesperado"},
            {"SELECT_WS_LIB_TIP", "Use Mover para Cima e Mover para Baixo para ordenar os suitcases do Processo BPEL da forma como devem ser implantados no BPEL Process Manager"},
            {"SELECT_CRED_TIP", "Por padrão, os campos são pré-preenchidos com as credenciais preferenciais que estão armazenadas no Repositório de Gerenciamento. Você pode usar essas credenciais ou editá-las para substituir as credenciais preferenciais pelas suas novas credenciais."},
            {"BUILD_PROPERTY_MISSING", "A propriedade 'ADMIN_PASSWORD' precisa ser definida para o componente da biblioteca de software selecionado. Defina a propriedade 'ADMIN_PASSWORD' na definição de propriedades personalizada do componente."},
            {"SOURCE_POPUP_TIP", "Por padrão, os componentes listados são da localização padrão do BPEL Suitcase na Oracle Software Library. Se você quiser ver os componentes criados em outros locais, poderá usar a funcionalidade de pesquisa."},
            {"TARGET_SEL_TIP", "Se houver vários domínios disponíveis para um alvo BPEL, você poderá selecionar um domínio apropriado no menu Domínio BPEL, no qual os arquivos de suitcase podem ser implantados"},
            {"NSTANCE_NAME_MSG","Forneça um nome para a instância do procedimento de implantação que você está criando para identificar essa instância de modo exclusivo. Essa instância é a instância em execução do procedimento de implantação real do Provisionamento de Processo BPEL."},
            {"INSTANCE_NAME_ID", "Nome da Instância do Procedimento de Implantação"},
            {"INSTANCE_REVIEW_MSG","Revise o nome fornecido para a instância do procedimento de implantação do Provisionamento de Processo BPEL."},
            {"BUILD_REVIEW_MSG","Revise o nome e a localização do arquivo build.xml"},
            {"TARGET_VERSION_1012_HDR", "Destinos do BPEL 10.1.2"},
            {"TARGET_VERSION_1013_HDR", "Destinos do BPEL 10.1.3"},
            {"RMI_USERNAME", "Nome do Usuário para Acesso RMI"},
            {"RMI_PASSWORD", "Senha para Acesso RMI"},
            {"BPEL_1012_TIP", "Para destinos do BPEL 10.1.2, forneça a senha Admin do BPEL. Você também será solicitado a fornecer as credenciais de acesso ao RMI"},
            {"PROVIDER_URL_ERROR", "A propriedade 'URL do Provedor de Contexto' não está definida para os alvos selecionados. Defina o valor da propriedade na página 'Configuração do Monitoramento' do alvo e tente novamente."},
            {"NO_TARGETS_AVLB", "Não há alvos disponíveis"},
            {"MISSING_PROPERTY", "Faltam propriedades do alvo selecionado. Defina o valor da propriedade na página 'Configuração do Monitoramento' do alvo e tente novamente."},
            {"DEPLOYMENT_PLAN_LABEL", "Selecionar Plano de Implantação"},
            {"DEPLOYMENT_PLAN_MSG", "Selecione um plano de implantação para o suitcase BPEL que você deseja associar a um arquivo jar bpel suitcase. Um arquivo jar suitcase pode conter um único arquivo de plano de implantação denominado bpeldeployplan.xml. O plano de implantação é armazenado como componente genérico na biblioteca de software da Oracle."},
            {"DEPLOYMENT_PLAN_HDR","Plano de Implantação"},
            {"DEPLOYMENT_PLAN_REVIEW","Revise o nome e a localização do plano de implantação selecionado"},
            {"DEPLOY_PLAN_STAGE_STEP", "Preparar Arquivo do Plano de Implantação"},
            {"DEPLOY_PLAN_STAGE_STEP_MSG", "Prepara o arquivo 'deployment_plan.xml' selecionado para o host do alvo. Usado para atualizar as propriedades de configuração e associações de link de parceiro com base nas definições de ambiente específicas."},
            {"DEPLOY_PLAN_ATTACH_STEP", "Anexar Arquivo do Plano de Implantação"},
            {"DEPLOY_PLAN_ATTACH_STEP_MSG", "Anexa o arquivo 'deployment_plan.xml' selecionado aos arquivos suitcase BPEL selecionados. Associando o plano de implantação às propriedades de configuração, as associações de link de parceiro especificadas no arquivo devem ser configuradas automaticamente."},
            {"DEPLOY_PLAN_TIP", "A funcionalidade para associar um plano de implantação a um suitcase de Processo BPEL está limitada ao SOA 10.1.3.4 e a releases do SOA subsequentes"},
            {"NA_MESSAGE", "Não Disponível"},
            {"SCHEDULE_START_DATE_ERROR_TEXT", "Data de Início"},
            {"SCHEDULE_START_DATE_ERROR_DESC", "Data inválida. Informar data no formato \"mês dd, aaaa\"."},
            {"SCHEDULE_START_TIME_ERROR_TEXT", "Horário de Início"},
            {"SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "Hora Inválida. Informe um valor numérico entre 1 e 12 para hora."},
            {"SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "Minuto Inválido. Informe um valor numérico entre 0 e 59 para minutos."},
            {"SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "Período de Tolerância"},
            {"SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "Horas Inválidas. Informe um valor numérico entre 1 e 24 para Horas."},
            {"SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "Minutos Inválidos. Informe um valor numérico entre 0 e 59 para Minutos."},
            {"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "Período de Tolerância Inválido. O período de tolerância deve ser maior que 0 minuto e menor que 24 horas."},
            {"SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice"},
            {"SCHEDULE_START_DATE_FIELD", "scheduleStartDateField"},
            {"SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput"},
            {"SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput"},
            {"START_TIME_AMPM_RB", "startTimeAMPM"},
            {"START_TIME_AM_VALUE", "AM_VALUE"},
            {"START_TIME_PM_VALUE", "PM_VALUE"},
            {"GRACE_PERIOD_RB", "gracePeriod"},
            {"GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration"},
            {"GRACE_PERIOD_END_AFTER_VALUE", "interval_duration"},
            {"GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput"},
            {"GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput"},
            {"IGNORE_WARNING_BTN", "Próximo, Ignorar Advertências"},
            {"NAV_BAR", "navBar"},
            {"IMMEDIATELY", "Uma Vez (Imediatamente)"},
            {"END_AFTER", "Encerrar Após"},
            {"HOURS", "Horas"},
            {"MINUTES", "Minutos"},
            {"INDEFINITE", "Indefinido"},
            {"AGENT_TIMEZONE", "Fuso Horário do Agente"},
            {"CRED_FOR_APP_SERVER_TARGET", "Credenciais do alvo do Oracle Application Server {0}"},
            {"CRED_FOR_HOST_TARGET", "Credenciais do alvo do Host {0}"},
        {"CRED_FOR_BPEL_TARGET", "Credenciais do alvo do Gerenciador de Processos BPEL {0}"},
        {"APP_SERVER_TARGETS", "Alvos de Host do Servidor de Aplicativos"},
        {"APP_SERVER_CRED_FETCH_ERROR", "Falha ao obter as credenciais do alvo do Servidor de Aplicativos {0}"},
        {"HOST_CRED_FETCH_ERROR", "Falha ao obter as credenciais do alvo do Host {0}."},
        {"BPEL_CRED_FETCH_ERROR", "Falha ao obter as credenciais do alvo do BPEL {0}."},
    {"PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG", "Não há conexão de banco de dados disponível no contexto PAF. Isso acontecerá se um contexto PAF for usado após ter expirado."}
    };


    /**
     * ListResourceBundle calls this on the first lookup of any key and copies the pairs into its
     * own map. Later lookups read that map and do not call this again. For example, getBundle with
     * this family's base name and locale pt_BR, followed by getString("HOURS"), returns "Horas". A
     * lookup of "NA_MESSAGE" returns "Não Disponível".
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. Changes made to it before the first
        // lookup are loaded into the bundle, and changes made after that are not seen by
        // getString. When a value is formatted with MessageFormat, a single quote begins quoted
        // text. Adding a {0} placeholder to a value that already contains quotes, such as
        // IMPROPER_BUILD_SELECT or DP_STAGE_JAR_DESC, would therefore drop those quotes from the
        // displayed message.
        return contents;
    }
}
