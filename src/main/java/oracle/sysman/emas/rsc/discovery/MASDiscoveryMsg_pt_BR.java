/*
 * Supplies Brazilian Portuguese text for the discovery, monitoring-credential, target-deletion and
 * blackout screens as a Java resource bundle. Callers look up strings by key through
 * ResourceBundle, which picks this class for the pt_BR locale because the class name ends in
 * _pt_BR. The only state is the static key/value table. getContents hands that table to
 * ListResourceBundle, which reads it once and answers every later lookup from its own map. A key
 * that is not in this table is looked up in the parent bundles for broader locales.
 */
package oracle.sysman.emas.rsc.discovery;

import java.util.ListResourceBundle;

/**
 * The class name must stay as the base name plus the locale suffix, because ResourceBundle finds
 * it by that name. If it is renamed, pt_BR lookups drop to the next fallback locale.
 */
public class MASDiscoveryMsg_pt_BR extends ListResourceBundle
{

  /**
   * Each row is a key/value pair. The keys must equal those used by the code that reads the bundle
   * and those in the other locale tables, and only the values are translated. ListResourceBundle
   * throws NullPointerException on a null key or value, and when a key repeats, only the later row
   * is kept. Numbered placeholders must survive translation with the same indices the text already
   * uses. For example, DELETE_EXCEPTION carries {0}, {1} and {2}, and TARGET_DELETED carries {0}
   * and {1}. The escaped \n and \" in the credential tips become a line break and literal double
   * quotes in the shown text.
   */
  static final Object[][] contents = new Object[][]
  {
    {"TARGETS", "Alvos"},
    {"NEEDS_CONFIGURING","Precisa de Configuração"},

    {"TARGETS_MON_BY_AGENTS","Alvos Monitorados por Agentes"},
    {"AGENTS_NOT_CONFIGURED","(Agente não configurado)"},
    {"AGENT_MON_TARGET_CONFIG_WARN","Use esta página para executar a configuração avançada dos alvos monitorados pelo Agente. Tenha cuidado ao fazer alterações nesta página. Modifique apenas as definições com as quais estiver familiarizado, como o nome do usuário e a senha para o alvo."},
    {"TARGETS_MON_INFO","Os alvos a seguir requerem um Agente de Gerenciamento para recolher métricas de desempenho. Em alguns casos, o Agente não consegue se conectar corretamente ao alvo gerenciado. Nesses casos, clique no ícone Configurar para verificar ou modificar as definições de cada alvo. Por exemplo, talvez seja necessário modificar essas definições se as credenciais de monitoramento de um alvo forem alteradas. Você pode definir credenciais de monitoramento para todos os alvos monitorados pelo Agente usando a página a seguir."},
    {"TARGETS_MON_COUNT","Há {0} alvos que não estão configurados a serem monitorados pelo agente."},
    {"TARGET_NOT_MONITORED","O alvo {0} não pode ser atualizado, pois o agente do EM que está monitorando o alvo não está disponível no momento."},
    {"CHANGE_AGENT","Alterar Agente"},

    {"ADD_FMW_FARM", "Adicionar Farm do Fusion Middleware"},
	{"ADD_FMW_FARM_INSTRUCTIONS", "O Enterprise Manager pode ser configurado para gerenciar Farms do Fusion Middleware AS11 adicionais."},
    {"COLUMN_HOST", "Host"},
    {"PORT", "Porta"},
    {"USERNAME", "Nome do Usuário"},
    {"PASSWORD", "Senha"},
    {"SERVICE_URL", "URL do Serviço JMX"},
    {"CANCEL_BUTTON", "Cancelar"},
    {"SUBMIT", "Submeter"},
    {"CONTINUE", "Continuar"},
    {"REFRESH_FARM", "Atualizar Farm"},
    {"CONFIGURE_TARGETS", "Alvos Monitorados por Agente"},
    {"CONFIGURE_TARGETS_LIST", "Lista de Configuração do Alvo"},
    {"REFRESH_FARM_MESSAGE", "Atualiza o cache do Enterprise Manager com os alvos descobertos nesta Farm do Fusion Middleware."},
    {"CONFIGURE_TARGET_SUMMARY", "Alvos a serem Configurados"},
    {"CONFIGURE_TARGET", "Configurar Alvo"},

    {"SET_FARM_CREDS_JPS", "Credenciais de Monitoramento"},
    {"SET_FARM_CREDS_JPS_TIP_REPO", "Use esta página para especificar as credenciais do nome do usuário do WebLogic que é usado pelo Enterprise Manager para alvos monitorados pelo Agente.   \nEste nome de usuário deve ter pelo menos a função \"Monitor\" do WebLogic. Esta página define as credenciais de monitoramento para todos os alvos monitorados pelo Agente."},
    {"SET_FARM_CREDS_JPS_TIP", "Use esta página para especificar as credenciais do nome do usuário do WebLogic que é usado pelo Enterprise Manager para alvos monitorados pelo Agente.   \nEste nome do usuário deve ter pelo menos a função \"Monitor\" do WebLogic. Esta página define as credenciais de monitoramento para todos os alvos monitorados pelo Agente. Use a página a seguir para definir credenciais por alvo."},
    {"SET_FARM_CREDS_TRGT_WARNING_MISSING_CREDS","Os Alvos a seguir não estão sendo monitorados devido à ausência de credenciais - {0}"},
    {"WL_MON_USERNAME", "Nome do Usuário do WebLogic para Monitoramento"},
    {"WL_MON_PASSWORD", "Senha de Monitoramento do WebLogic"},
    {"INVALID_CREDS", "Nome do Usuário/Senha Inválidos"},
    {"SUCCESS", "Bem-Sucedido!"},
    {"FAILED", "Falhou!"},
    {"AGENT_COMM_EXCEPTION", "Falha na comunicação com o agente - {0}"},

    {"LIST_DELETE_TARGETS", "Tabela listando alvos que podem ser excluídos"},
    {"CAN_DELETE", "Excluir?"},
    {"CAN_BLACKOUT", "Blecaute?"},
    {"DELETES_MEMBERS", "Excluir Membros"},
    {"NO_SYNC_REQUIRED", "Todos os alvos estão presentes no Domínio do WebLogic"},
    {"CAN_NOT_DETERMINE_DELETE", "Não é possível determinar se o alvo foi excluído do Domínio do WebLogic, pois o WebLogic Server hospedando este alvo está Desligado."},
    {"DELETE_STATUS", "Status de Exclusão"},
    {"DUPLICATE_TARGET_MESSAGE","Um tipo de alvo personalizado ({0}) já existe para esse alvo genérico"},
    {"NO_LONGER_CLUSTER_DEPLYED", "Essa implantação não é mais alvo do cluster. A exclusão removerá apenas esse alvo de implantação em cluster, e não seus filhos"},
    {"CLUSTER_APP_DELETED", "A implantação desse cluster será excluída. A exclusão removerá todos os seus filhos."},
    {"CLUSTER_DOWN", "Não é possível determinar se o alvo foi excluído do Domínio do WebLogic, pois o Cluster do WebLogic hospedando este alvo está Desligado."},
    {"REMOVE_TARGET","Remover Alvo"},
    {"TARGET_DELETED", "O alvo {0} ({1}) foi excluído"},
    {"BLACKINGOUT_TARGETS", "A execução do Blecaute dos alvos selecionados..."},
    {"TARGETS_BLACKEDOUT", "O blecaute dos alvos selecionados obteve sucesso"},
    {"BLACKOUT_ERROR", "Erro ao realizar Blecaute - {0}"},
    {"DELETE_EXCEPTION", "Erro ao excluir o Alvo {0} ({1}): {2}."},
    {"SYNC_EXCEPTION", "Erro ao remover o Alvo {0} ({1}): {2}."},
    {"DELETING_TARGET", "Excluindo o Alvo {0} ({1})"},
    {"CLICK_CLOSE_TO_CONTINUE","Clique em Fechar para Continuar"},
    {"SERVER_DOWN","O Servidor do WebLogic está desligado"},
    {"NEW_VERSIONED_APP", "Uma versão mais recente do ({0}) está presente para esta implantação"},
    {"LIST_DELETE_OR_BLACKOUT_TARGETS", "Lista de alvos que podem ser excluídos ou submetidos a blecaute"},
  };

  /**
   * ListResourceBundle calls this when it first needs the entries and copies the pairs into a
   * lookup map, so later getString calls do not come back here.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call instead of building a new one.
    return contents;
  }
}
