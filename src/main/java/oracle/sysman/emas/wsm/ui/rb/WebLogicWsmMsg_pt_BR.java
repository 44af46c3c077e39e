/*
 * Supplies the Brazilian Portuguese user interface text for a whole-server migration wizard and
 * its instance tracking page. This covers step names, column headers, help paragraphs, button
 * captions, validation errors, confirmation dialogs and status messages, each found by a fixed
 * key. The standard ResourceBundle lookup loads this class for the pt_BR locale and calls
 * getContents once to build its key map. After that, getString and getObject calls are answered
 * from that map. Keys absent here go on to a parent bundle when the loader has set one. The only
 * state is the static contents table, which every instance shares.
 */
package oracle.sysman.emas.wsm.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix to the base name. For
 * example, a request for base name oracle.sysman.emas.wsm.ui.rb.WebLogicWsmMsg with new
 * Locale("pt", "BR") tries the class oracle.sysman.emas.wsm.ui.rb.WebLogicWsmMsg_pt_BR first. That
 * is why the package, the class name and its exact suffix must stay as they are. The loader
 * creates the bundle through the implicit public no-argument constructor, so the class must stay
 * public and must not gain a constructor that takes arguments. Apart from the inherited lookup
 * map, instances hold no state of their own.
 */
public class WebLogicWsmMsg_pt_BR extends ListResourceBundle
{
  /**
   * Each row is a two-element array holding the key first and the translated text second.
   * ListResourceBundle copies rows into a map in table order, so a key repeated further down
   * replaces the earlier value. A null key or null value throws NullPointerException when that map
   * is built. Keys are matched exactly and case-sensitively against the strings callers pass.
   * Every value is a String, which getString relies on, since it casts the stored object and would
   * throw ClassCastException otherwise. Long texts joined with + are compile-time constants and
   * become one string, so each key still maps to a single value. The final modifier fixes only the
   * reference, not the rows inside it.
   */
  static final Object[][] contents =
  {
    {
      "WLSWSM", "Migração Integral do Servidor"}
    , 
    {
      "WLSWSM_DESC", "Migração Integral do WebLogic"}
    , 
    {
      "WLSWSM_DP_DESC", "Este procedimento configura um domínio/cluster do WebLogic para ativar o failover automático para servidores "
                        + "gerenciados."}
    , 
    {
      "WLSWSM_INTVW_TITLE", "Migração Integral do Servidor"}
    , 
    {
      "WLSWSM_SAVE_BTN_TXT", "Salvar"}
    , 
    {
      "WLSWSM_SUBMIT_BTN_TXT", "Submeter"}
    , 
    {
      "WLSWSM_CLUSTER_MENU_TXT", "Configurar Migração de Todo o Servidor"}
    , 
    {
      "WLSWSM_CONF_SERVERS_STOP_NAME", "Mapa de Migração"}
    , 
    {
      "WLSWSM_LEASING_STOP_NAME", "Leasing"}
    , 
    {
      "WLSWSM_CONF_NM_STOP_NAME", "Configurar Gerenciadores de Nó"}
    , 
    {
      "WLSWSM_CREDENTIALS_STOP_NAME", "Credenciais"}
    , 
    {
      "WLSWSM_SCHEDULE_STOP_NAME", "Programar"}
    , 
    {
      "WLSWSM_REVIEW_STOP_NAME", "Verificar"}
    , 
    {
      "WLSWSM_CONF_SERV_PNL_HDR", "Mapeamentos de Migração de Servidores e Máquinas"}
    , 
    {
      "WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT", "Examine a lista de servidores migráveis no cluster e as máquinas candidatas para as quais "
                                           + "eles migrarão no caso de falha. Se você discordar com o candidato descoberto, selecione um "
                                           + "diferente na lista drop-down."}
    , 
    {
      "WLSWSM_CONF_SERV_DOMAIN_NAME", "Domínio"}
    , 
    {
      "WLSWSM_CONF_SERV_CLUSTER_NAME", "Cluster"}
    , 
    {
      "WLSWSM_CONF_SERV_TABLE_EMPTY_TXT", "Nenhum servidor foi encontrado para o cluster selecionado no domínio selecionado."}
    , 
    {
      "WLSWSM_CONF_SERV_TABLE_SUMM_TXT", "Lista de todos os servidores disponíveis para migração."}
    , 
    {
      "WLSWSM_CONF_SERV_SERVER_NAME_COL", "Servidor Gerenciado"}
    , 
    {
      "WLSWSM_CONF_SERV_HOST_NAME_COL", "Máquina Atual ( Host )"}
    , 
    {
      "WLSWSM_CONF_SERV_MACHINE_LIST_COL", "Máquina Candidata ( Host )"}
    , 
    {
      "WLSWSM_CONF_SERV_LISTEN_ADDR_COL", "Endereço de Listening"}
    , 
    {
      "WLSWSM_CONF_SERV_WORKING_DIRECTORY", "Diretório de Trabalho Temporário"}
    , 
    {
      "WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC", "O diretório de trabalho temporário a ser criado pelo Enterprise Manager no host de cada "
                                                 + "participante"}
    , 
    {
      "WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG", "Configure cada servidor para fazer listening em um endereço IP flutuante"}
    , 
    {
      "WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR", "Configuração do Endereço IP Flutuante "}
    , 
    {
      "WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC", "Se os Servidores Gerenciados não estiverem configurados com um endereço IP flutuante, "
                                                 + "selecione esta opção para configurar cada Servidor Gerenciado para efetuar listening em um "
                                                 + "endereço IP virtual (VIP) ou nome de host virtual (VHN). Informe o nome da interface e a "
                                                 + "máscara de rede da interface do IP flutuante. "}
    , 
    {
      "WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM", "Diretório de Trabalho Inválido."}
    , 
    {
      "WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC", "Diretório de trabalho inválido. Insira um local de diretório válido."}
    , 
    {
      "WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM", "Endereço de listening inválido."}
    , 
    {
      "WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC", "Endereço de listening inválido. Informe um nome de host ou um endereço IP válido."}
    , 
    {
      "WLSWSM_ADMIN_HOST_CREDS_PNL_HDR", "Credenciais do host do Servidor de Administração"}
    , 
    {
      "WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT", "Essas credenciais permitem operações no host no qual o Servidor de Administração é "
                                                  + "executado. Por exemplo, reinicie o Servidor de Administração. As credenciais preferidas "
                                                  + "exigem que elas sejam definidas especificamente para este host. Se você optar por credenciais "
                                                  + "nomeadas, esse conjunto de credenciais será usado para este host."}
    , 
    {
      "WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR", "Credenciais de Administrador do WebLogic"}
    , 
    {
      "WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT", "Essas credenciais permitem operações no Servidor de Administração. Por exemplo, "
                                                    + "configure o cluster e os servidores para migração. As credenciais preferidas exigem que elas "
                                                    + "sejam definidas especificamente para este domínio. Se você escolher credenciais nomeadas, "
                                                    + "o conjunto de credenciais será usado para este domínio."}
    , 
    {
      "WLSWSM_MS_HOST_CREDS_PNL_HDR", "Credenciais do host do Servidor Gerenciado"}
    , 
    {
      "WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT", "Essas credenciais permitem operações em todos os hosts em que os Servidores Gerenciados "
                                               + "são executados. Por exemplo, configuração do Gerenciador de Nós. As credenciais preferidas "
                                               + "exigem que elas sejam definidas especificamente para esses hosts. Se você escolher credenciais "
                                               + "nomeadas, esse conjunto de credenciais será usado para todos os hosts, a menos que você selecione "
                                               + "Diferente para cada host no menu drop-down."}
    , 
    {
      "WLSWSM_CRED_HOST_ADD_NEW_TITLE", "Adicionar novas credenciais do host"}
    , 
    {
      "WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE", "Adicionar novas credenciais do administrador"}
    , 
    {
      "WLSWSM_CRED_HOST_TBL_HOST_COL", "Host"}
    , 
    {
      "WLSWSM_CRED_HOST_TBL_TARGET_COL", "Nome(s) do alvo"}
    , 
    {
      "WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL", "Credenciais do Host"}
    , 
    {
      "WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL", "Credenciais de Administrador"}
    , 
    {
      "WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL", "Igual para todos os hosts"}
    , 
    {
      "WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH", "Diferente para cada host"}
    , 
    {
      "WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM", "Nenhum conjunto de credenciais preferidas."}
    , 
    {
      "WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC", "É necessário definir as credenciais preferidas para o domínio selecionado se "
                                                      + "você já tiver escolhido a opção de credencial preferida."}
    , 
    {
      "WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM", "Não é possível extrair as credenciais."}
    , 
    {
      "WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC", "Não é possível extrair o nome do usuário e a senha das credenciais "
                                                              + "do domínio selecionadas. Tente novamente com outro conjunto de credenciais."}
    , 
    {
      "WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM", "Credenciais inválidas."}
    , 
    {
      "WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC", "Não é possível validar as credenciais do administrador do WebLogic. Tente "
                                                      + "novamente com outro conjunto de credenciais."}
    , 
    {
      "WLSWSM_CONF_NM_HEADER", "Configurar Gerenciadores de Nó"}
    , 
    {
      "WLSWSM_CONF_NM_HEADER_DESC", "Edite o script de inicialização e as localizações do arquivo de propriedades, se necessário."}
    , 
    {
      "WLSWSM_CONF_NM_EMPTY_TXT", "Nenhuma máquina foi selecionada para configuração"}
    , 
    {
      "WLSWSM_CONF_NM_MACH_NAME_COL", "Máquina"}
    , 
    {
      "WLSWSM_CONF_NM_HOST_NAME_COL", "Host do Gerenciador de Nó"}
    , 
    {
      "WLSWSM_CONF_NM_NET_MASK_NAME_COL", "Máscara de Rede"}
    , 
    {
      "WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL", "Interface de Rede"}
    , 
    {
      "WLSWSM_CONF_NM_START_SCRIPT_LOC_COL", "Local do Script de Inicialização"}
    , 
    {
      "WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC", "Se você tiver personalizado o script de inicialização do Gerenciador de Nós ou "
                                              + "executado o script de um local diferente (não padrão), edite o caminho adequadamente. "
                                              + "Caso contrário, deixe intacto o caminho exibido."}
    , 
    {
      "WLSWSM_CONF_NM_PROP_FILE_LOC_COL", "Localização dos Arquivos de Propriedades"}
    , 
    {
      "WLSWSM_CONF_NM_PROP_FILE_LOC_DESC", "Se você tiver alterado o local (padrão) do arquivo 'nodemanager.properties', edite o "
                                           + "caminho adequadamente. Caso contrário, deixe o caminho exibido intacto."}
    , 
    {
      "WLSWSM_CONF_NM_USERNAME", "Nome de Usuário do Gerenciador de Nós"}
    , 
    {
      "WLSWSM_CONF_NM_PASSWORD", "Senha do Gerenciador de Nós"}
    , 
    {
      "WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM", "Máscara de rede inválida."}
    , 
    {
      "WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC", "Máscara de rede inválida. Informe uma máscara de rede válida no formato de endereço IP."}
    , 
    {
      "WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM", "Interface de rede inválida."}
    , 
    {
      "WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC", "Nome da interface de rede inválido. Ele contém caracteres ilegais."}
    , 
    {
      "WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM", "Caminho inválido."}
    , 
    {
      "WLSWSM_INVALID_LOCATION_ERR_MSG_DESC", "Caminho inválido. informe um local de arquivo válido."}
    , 
    {
      "WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR", "Detalhes da Instância de Implantação"}
    , 
    {
      "WLSWSM_SCH_INSTANCE_NAME", "Instância de Implantação"}
    , 
    {
      "WLSWSM_SCH_INSTANCE_NAME_DESC", "Especifique um nome para implantação."}
    , 
    {
      "WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG", "O nome da instância de implantação não pode ficar vazio."}
    , 
    {
      "WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG", "O nome da instância de implantação contém caracteres inválidos."}
    , 
    {
      "WLSWSM_SCH_SCHEDULE_HDR", "Programar"}
    , 
    {
      "WLSWSM_SCH_NOTIFICATION_HDR", "Definir Definições de Notificação"}
    , 
    {
      "WLSWSM_SCH_BREAKPOINT_HEADER", "Pontos de Interrupção"}
    , 
    {
      "WLSWSM_SCH_BREAKPOINT_HEADER_DESC", "Selecione os pontos de interrupção após os quais a execução do procedimento será "
                                           + "pausada. Você pode retomar a execução da página Rastreamento da Instância após a conclusão "
                                           + "da etapa do ponto de interrupção."}
    , 
    {
      "WLSWSM_SCH_ENABLE_BRKPT_TXT", "Definir Pontos de Interrupção"}
    , 
    {
      "WLSWSM_SCH_ENABLE_BRKPT_DESC", "Se você não selecionar um ponto de interrupção, todas as etapas do procedimento serão executadas."}
    , 
    {
      "WLSWSM_PAUSE_AFTER_TXT", "Definir Pontos de Interrupção Após"}
    , 
    {
      "WLSWSM_SCH_BREAKPOINT_EMPTY_TXT", "Não há pontos de interrupção disponíveis para esse procedimento de implantação."}
    , 
    {
      "WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL", "Nome da Etapa"}
    , 
    {
      "WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL", "Descrição da Etapa"}
    , 
    {
      "WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM", "Nenhum ponto de interrupção selecionado."}
    , 
    {
      "WLSWSM_NO_STEP_SEL_ERR_MSG_DESC", "Nenhum ponto de interrupção selecionado. É necessário selecionar um ponto de interrupção válido."}
    , 
    {
      "WLSWSM_LOCK_VAR_MSG_DESC", "Não é possível salvar o valor do ponto de interrupção para a configuração do procedimento."}
    , 
    {
      "WLSWSM_LEASING_HEADER", "Detalhes do Leasing"}
    , 
    {
      "WLSWSM_LEASING_SUB_HEADER", "O cluster será configurado com a opção de leasing do banco de dados. Selecione a origem de dados que será usada para armazenar informações de leasing."}
    ,
    {
      "WLSWSM_LEASING_DS_NAME", "Nome da Origem de Dados"}
    ,
    {
      "WLSWSM_LEASING_DS_TABLE", "Nome da Tabela"}
    ,
    {
      "INST_TRACK_TITLE", "Rastreamento da Instância de Migração Integral do WebLogic Server"}
    , 
    {
      "INST_TRACK_GEN_INFO_HDR_TXT", "Informações Gerais"}
    , 
    {
      "INST_TRACK_TXT_RUN", "Executar"}
    , 
    {
      "INST_TRACK_TXT_PROC", "Procedimento"}
    , 
    {
      "INST_TRACK_TXT_OWNER", "Submetido por"}
    , 
    {
      "INST_TRACK_TXT_STATUS", "Status"}
    , 
    {
      "INST_TRACK_TXT_TIME", "Tempo Decorrido"}
    , 
    {
      "INST_TRACK_TXT_STARTED", "Iniciado"}
    , 
    {
      "INST_TRACK_TXT_SCH", "Programado"}
    , 
    {
      "INST_TRACK_TXT_UPD", "Última Atualização"}
    , 
    {
      "INST_TRACK_PENDING_STATUS", "Pendente"}
    , 
    {
      "INST_TRACK_LBL_RUN_TO", "Executar na etapa"}
    , 
    {
      "BUTTON_GO", "Ir"}
    , 
    {
      "INST_TRACK_ALL_STEPS_OPT", "Todas as Etapas"}
    , 
    {
      "INST_TRACK_ALL_STEPS_OPT_DESC", "Execute todas as etapas sem pontos de interrupção."}
    , 
    {
      "INST_TRACK_ALL_REM_STEPS_OPT", "Todas as etapas restantes"}
    , 
    {
      "INST_TRACK_CTB_LABEL", "Ações"}
    , 
    {
      "INST_TRACK_CTB_BUTTON_STOP", "Interromper"}
    , 
    {
      "INST_TRACK_CTB_BUTTON_SUSPEND", "Suspender"}
    , 
    {
      "INST_TRACK_CTB_BUTTON_CLEANUP", "Limpeza"}
    , 
    {
      "INST_TRACK_CTB_BUTTON_RESUME", "Retomar"}
    , 
    {
      "INST_TRACK_CTB_BUTTON_RESUBMIT", "Submeter Novamente"}
    , 
    {
      "INST_TRACK_CTB_BUTTON_SKIP_STEP", "Ignorar etapa"}
    , 
    {
      "INST_TRACK_CTB_BUTTON_SKIP_FAILED", "Ignorar etapa com falha"}
    , 
    {
      "INST_TRACK_TABLE_HEADER_STEP", "Etapa"}
    , 
    {
      "INST_TRACK_TABLE_HEADER_NAME", "Nome"}
    , 
    {
      "INST_TRACK_TABLE_HEADER_STATUS", "Status"}
    , 
    {
      "INST_TRACK_TABLE_HEADER_LOG", "Detalhes de Log"}
    , 
    {
      "INST_TRACK_TOTAL_STEPS_TXT", "Total de Etapas"}
    , 
    {
      "INST_TRACK_VIEW_LOG", "Exibir Log"}
    , 
    {
      "INST_TRACK_TIME_ELAPSED", "Tempo de Execução"}
    , 
    {
      "INST_TRACK_COMP_STEPS_TXT", "Concluído"}
    , 
    {
      "INST_TRACK_CURRENT_RUN", "Execução Atual"}
    , 
    {
      "INST_TRACK_HISTORY", "Histórico"}
    , 
    {
      "INST_TRACK_SELECT_INSTANCE", "Selecionar Instância"}
    , 
    {
      "INST_TRACK_TIME_ELAP_HOUR", "hora"}
    , 
    {
      "INST_TRACK_TIME_ELAP_HOURS", "horas"}
    , 
    {
      "INST_TRACK_TIME_ELAP_MIN", "minuto"}
    , 
    {
      "INST_TRACK_TIME_ELAP_MINS", "minutos"}
    , 
    {
      "INST_TRACK_TIME_ELAP_SEC", "segundo"}
    , 
    {
      "INST_TRACK_TIME_ELAP_SECS", "segundos"}
    , 
    {
      "INST_TRACK_RESUME_CNFM_HDR", "Retomar Instância"}
    , 
    {
      "INST_TRACK_RESUME_CNFM_TXT", "Deseja retomar a implantação suspensa?"}
    , 
    {
      "INST_TRACK_STOP_CNFM_HDR", "Interromper Instância"}
    , 
    {
      "INST_TRACK_STOP_CNFM_TXT", "Deseja interromper a implantação atual?"}
    , 
    {
      "INST_TRACK_SUSPEND_CNFM_HDR", "Suspender Instância"}
    , 
    {
      "INST_TRACK_SUSPEND_CNFM_TXT", "Deseja suspender a implantação atual?"}
    , 
    {
      "INST_TRACK_RESUBMIT_CNFM_HDR", "Ressubmeter Instância"}
    , 
    {
      "INST_TRACK_RESUBMIT_CNFM_TXT", "Deseja abortar a implantação atual e ressubmeter?"}
    , 
    {
      "INST_TRACK_SUSPEND_INFO_MSG_HDR", "Instância suspensa"}
    , 
    {
      "INST_TRACK_SUSPEND_INFO_MSG", "A instância de implantação foi suspensa."}
    , 
    {
      "INST_TRACK_SUSPEND_WARN_MSG_HDR", "Não é possível suspender a Instância"}
    , 
    {
      "INST_TRACK_SUSPEND_WARN_MSG", "Não é possível suspender a instância. Tente novamente após algum tempo."}
    , 
    {
      "INST_TRACK_SUSPEND_ERROR_MSG_HDR", "Ocorreu um erro ao suspender a instância"}
    , 
    {
      "INST_TRACK_SUSPEND_ERROR_MSG", "Não é possível suspender a instância."}
    , 
    {
      "INST_TRACK_STOP_INFO_MSG_HDR", "Instância Interrompida"}
    , 
    {
      "INST_TRACK_STOP_INFO_MSG", "Interromper Instância"}
    , 
    {
      "INST_TRACK_STOP_WARN_MSG_HDR", "Não foi possível interromper a Instância"}
    , 
    {
      "INST_TRACK_STOP_WARN_MSG", "Interromper Instância"}
    , 
    {
      "INST_TRACK_STOP_ERROR_MSG_HDR", "Ocorreu um erro ao interromper a instância"}
    , 
    {
      "INST_TRACK_STOP_ERROR_MSG", "Interromper Instância"}
    , 
    {
      "INST_TRACK_RESUME_INFO_MSG_HDR", "Instância Retomada"}
    , 
    {
      "INST_TRACK_RESUME_INFO_MSG", "A instância de implantação foi retomada."}
    , 
    {
      "INST_TRACK_RESUME_WARN_MSG_HDR", "Não é possível retomar a Instância"}
    , 
    {
      "INST_TRACK_RESUME_WARN_MSG", "Não é possível retomar a instância. Tente novamente mais tarde."}
    , 
    {
      "INST_TRACK_RESUME_ERROR_MSG_HDR", "Ocorreu um erro durante a retomada da instância"}
    , 
    {
      "INST_TRACK_RESUME_ERROR_MSG", "Não é possível retomar a instância."}
    , 
    {
      "INST_TRACK_BRK_POINT_SUCC_MSG", "Ponto de interrupção aplicado com sucesso. Essa operação pode levar alguns segundos."}
    , 
    {
      "WLSWSM_TIP", "Dica"}
    , 
    {
      "EMPTY_TEXT", ""}
    , 
    {
      "WLSWSM_OVERVIEW", "Visão Geral"}
    , 
    {
      "WLSWSM_OVERVIEW_HDR_TXT", "O assistente de configuração de Migração de Todo o Servidor o orienta pelo processo de configuração de Servidores Gerenciados em um Cluster do Weblogic para a migração, no caso de falhas do servidor. Verifique se os pré-requisitos a seguir foram cumpridos antes de chamar o assistente de configuração de Migração de Todo o Servidor:"}
    , 
    {
      "WLSWSM_OVERVIEW_TIP1", "Existe um cluster do WebLogic configurado com dois ou mais Servidores Gerenciados sendo executados em hosts físicos diferentes. Cada Servidor Gerenciado é gerenciado pelo respectivo Gerenciador de Nó."}
    , 
    {
      "WLSWSM_OVERVIEW_TIP2", "Cada Servidor Gerenciado é configurado para efetuar listening em um endereço IP flutuante que pode ser movido no caso de falha (O Assistente também fornece a capacidade de atribuir endereços IP flutuantes)."}
    , 
    {
      "WLSWSM_OVERVIEW_TIP3", "O usuário do WebLogic ('oracle') tem privilégios de execução nos binários /sbin/ifconfig and /sbin/arping e privilégios de sudo configurados sem um prompt de senha. "}
    , 
    {
      "WLSWSM_OVERVIEW_TIP4", "O banco de dados contém um usuário e um tablespace com a tabela de leasing de migração do servidor, e o domínio do WebLogic contém uma origem de multidados apontando para o banco de dados."}
    , 
    {
      "WLSWSM_OVERVIEW_TIP5", "Para garantir a alta disponibilidade, as informações de estado mantidas por um servidor migrável, como os dados contidos em logs de transação, devem ser armazenadas em um sistema de armazenamento compartilhado acessível a qualquer máquina potencial para a qual um servidor migrável que contenha falhas possa ser migrado."}
    , 
    {
      "WLSWSM_OVERVIEW_BTM_TXT", "Consulte a ajuda on-line do Enterprise Manager para obter mais informações sobre pré-requisitos e "
                                + "configuração de migração do servidor inteiro. "}
  };

  /**
   * ListResourceBundle calls this method lazily, the first time any key is requested from this
   * bundle instance, rather than when the bundle is created. It then turns the returned rows into
   * its internal map and does not call this method again for that instance. Row changes made after
   * that first lookup are therefore not seen by getString or getObject. The protected access keeps
   * the raw table away from ordinary callers outside the package and subclasses. Those callers
   * reach the text only through the inherited lookup methods, which also handle the fallback to a
   * parent bundle.
   */
  @Override
  protected Object[][] getContents() {
    // The shared static array itself is returned, not a copy, so every instance of this bundle
    // builds its map from the same rows. Worked examples: getString("WLSWSM_SAVE_BTN_TXT") finds
    // its row and returns "Salvar", and getString("BUTTON_GO") returns "Ir". A key that does not
    // appear in the table, such as a misspelled one, is passed on to the parent bundle if one is
    // set. When no bundle in that chain has the key, the inherited lookup throws
    // MissingResourceException, naming the key and this class.
    return contents;
  }
}
