/*
 * Supplies Brazilian Portuguese text for the BPEL report pages as a fixed table of key and message
 * pairs, which the standard ResourceBundle machinery reads. When a bundle for this package's base
 * name is requested with the pt_BR locale, Java finds this class by its locale suffix. It takes
 * the table from getContents and answers key lookups from it. The entries cover error and warning
 * messages, column and field labels, time period names, and prompt and tip text for report
 * parameters. No logic runs here beyond handing back the table.
 */
package oracle.sysman.ias.bpel.reports.msg;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work: handleGetObject searches the key table this subclass
 * provides, and getString casts the found value to String, so each value here must stay a String
 * for getString to keep working. A key missing here is looked up in the parent bundle, which
 * ResourceBundle.getBundle links by dropping first the country and then the language from the
 * locale suffix. If no bundle in that chain has the key, getString throws
 * MissingResourceException. Keys match case-sensitively and exactly as spelled, so a renamed key
 * here must also be renamed wherever report code asks for it.
 */
public class BPELReportMsg_pt_BR extends ListResourceBundle
{

  /**
   * Each row is a two-element pair of a key string and its translated message; ListResourceBundle
   * throws NullPointerException if either part of a row is null when it builds its table. Some
   * messages hold the placeholder {0}, such as ACTIVITIES_INST, TIME_CONSUMED_INST_PAGE_TEXT and
   * PENDING_INST_PAGE_TEXT. The bundle returns that text unchanged, so the caller must fill it in:
   * MessageFormat.format with the argument 50 turns "das {0} principais instâncias" into "das 50
   * principais instâncias". Single quotes, as around 'Oracle Home', are quoting marks to
   * MessageFormat and would be removed from any message passed through it.
   */
  static final Object[][] contents = { 

    { "REMAIN_ACTIVITIES", "Outras Atividades"},
    { "ERROR", "Erro"},
    { "WARNING", "Advertência"},
    { "ASSOC_DETAILS_RETRIEVE_ERROR", "Exceção encontrada ao recuperar os detalhes do alvo associado."},
    { "HOST_CREDENTIALS_RETRIEVE_ERROR", "Exceção encontrada ao recuperar as credenciais do host."},
    { "HOST_CREDENTIALS_VALIDATE_ERROR", "Falha na geração do relatório devido a credenciais do host inválidas. Para resolver o problema, defina as credenciais de host válidas para o servidor de aplicativos associado ao BPEL Process Manager ou defina as credenciais válidas para o alvo do host no qual o BPEL Process Manager está executando."},
    { "DEFAULT_DOMAIN_WARNING_MSG", "Este é um relatório de amostra com detalhes do domínio BPEL e do processo BPEL automaticamente selecionado. Para gerar um relatório para um processo BPEL específico, defina os detalhes do processo BPEL na página Elementos ao usar o assistente Criar Definição do Relatório." },
    { "NO_DOMAIN_ERROR_MSG", "Nenhum domínio BPEL encontrado no alvo especificado. Selecione um alvo do Gerenciador de Processos BPEL." },
    { "DOMAIN_DETAILS_RETRIEVE_ERROR", "Exceção ao obter os detalhes do domínio e do processo. Para obter mais informações, verifique o arquivo de log."}, 
    { "TARGET_PROPERTIES_NULL_MSG", "Falha ao gerar o relatório devido a propriedades do alvo não encontradas na página Configuração de Monitoramento. Especifique valores de propriedade válidos na página Configuração do Monitoramento do alvo do Gerenciador de Processos BPEL. Para acessar a página Configuração do Monitoramento, vá até a Home page Gerenciador de Processo BPEL e da seção Links Relacionados, selecione Configuração do Monitoramento."},
    { "INCORRECT_ORACLE_HOME_MSG", "Falha ao gerar o relatório devido ao conjunto de valores inválidos da propriedade 'Oracle Home' na página Configuração do Monitoramento. Especifique um valor válido para a propriedade na página configuração de monitoramento do alvo do Gerenciador de Processos BPEL selecionado. Para acessar a página Configuração do Monitoramento, vá até a Home page Gerenciador de Processos BPEL e da seção Links Relacionados, selecione Configuração do Monitoramento." },
    { "INCORRECT_CONTEXT_FACT_MSG", "Falha ao gerar o relatório devido a um valor inválido definido para a propriedade 'Initial Context Factory' na página Configuração de Monitoramento. Especifique um valor válido para esta propriedade na página de configuração de monitoramento do alvo do Gerenciador de Processos BPEL selecionado. Para acessar a página Configuração do Monitoramento, vá até a Home page Gerenciador de Processos BPEL e da seção Links Relacionados, selecione Configuração do Monitoramento." },
    { "INCORRECT_PROVIDER_URL_MSG", "Falha ao gerar o relatório devido a um valor inválido definido para a propriedade 'Context Provider URL' na página Configuração do Monitoramento. Especifique um valor válido para esta propriedade na página configuração de monitoramento do alvo do Gerenciador de Processos BPEL selecionado. Para acessar a página Configuração do Monitoramento, vá até a Home page Gerenciador de Processos BPEL e da seção Links Relacionados, selecione Configuração do Monitoramento." },
    { "INCORRECT_BPEL_CRED_MSG", "Falha ao gerar o relatório devido a valor inválido definido para os detalhes de nome do usuário ou senha do BPEL na página Configuração do Monitoramento. Especifique um valor válido para esta propriedade na página de configuração de monitoramento do alvo do Gerenciador de Processos BPEL selecionado. Para acessar a página Configuração do Monitoramento, vá até a  Home page Gerenciador de Processos BPEL e da seção Links Relacionados, selecione Configuração do Monitoramento." },
    { "INCORRECT_DB_DETIALS_MSG", "Falha ao gerar o relatório devido a valor inválido definido para os detalhes de nome do usuário ou senha do BPEL na página Configuração do Monitoramento. Especifique um valor válido para esta propriedade na página de configuração de monitoramento do alvo do Gerenciador de Processos BPEL selecionado. Para acessar a página Configuração do Monitoramento, vá até a  Home page Gerenciador de Processos BPEL e da seção Links Relacionados, selecione Configuração do Monitoramento." },
    { "INCORRECT_DB_CRED_MSG", "Falha ao gerar o relatório devido a credenciais do Repositório do BPEL definidas na página Configuração do Monitoramento. Especifique um valor válido para esta propriedade na página configuração do monitoramento do alvo do Gerenciador de Processos BPEL. Para acessar a página Configuração do Monitoramento, vá até a Home page Gerenciador de Processos BPEL e da seção Links Relacionados, selecione Configuração do Monitoramento." },
    { "PARSE_DATA_ERROR", "Exceção encontrada ao fazer parse dos dados que foram recuperados do Agente de Gerenciamento. Para obter mais informações verifique o arquivo de log."},
    { "DOMAIN_SELECT_MSG", "Selecione um nome de Domínio BPEL e o nome do Processo BPEL nos campos especificados."},
    { "VALIDATE_TGT_MSG", "Você selecionou um alvo que não é um alvo do Gerenciador de Processos BPEL. Selecione um alvo do Gerenciador de Processos BPEL, usando o ícone de tocha."},
    { "PARSE_DOMAINLIST_MSG", "Exceção encontrada ao obter a lista de domínios  BPEL ou processos BPEL para o alvo determinado."},
    { "INVALID_DATE", "Falha ao gerar o relatório devido a formato de data inválido. Corrija o formato de data e tente novamente."},
    { "INST_CNT_ERROR_MSG", "Especifique um valor inteiro para o campo Contagem de Instâncias."},
    { "INVALID_BPEL_VER", "O Relatório de estatísticas em Nível de Atividade do Processo BPEL atualmente á suportado somente para SOA 10.1.3.1. Para releases mais recentes do SOA, o rastreamento da atividade foi desativado."},

    { "TARGET_NAME", "Nome do Alvo"},
    { "DOMAIN_NAME", "Nome do Domínio"},
    { "PROCESS_NAME", "Nome do Processo"},

    { "ACTIVITIES_REPORT", "Relatório de Atividades"},
    { "ACTIVITIES_INST", "Fornece estatísticas agregadas em nível de atividade das {0} principais instâncias que foram modificadas por último durante um determinado período para um processo BPEL em particular."},
    { "INST_CNT", "Critérios de Correspondência de Resultados"},
    { "NAME", "Nome"},
    { "TYPE", "Tipo"},
    { "PERCENT_AVG_TIME", "% Tempo Méd."},
    { "EXEC_TIME", "Tempo de Execução (Seg)"},
    { "MAX", "Máximo"},
    { "MIN", "Mínimo"},
    { "AVG", "Média"},
    { "CHART_HEADER", "% de Distribuição de Tempo de Execução "},
    { "LAST_24_HOURS", "Últimas 24 Horas"},
    { "LAST_7_DAYS", "Últimos 7 Dias"},
    { "LAST_31_DAYS", "Últimos 31 Dias"},
    { "THIS_WEEK", "Esta Semana"},
    { "THIS_MONTH", "Este Mês"},
    { "THIS_YEAR", "Este Ano"},
    { "PREVIOUS", "Anterior"},
    { "DAYS", "Dias"},
    { "WEEKS", "Semanas"},
    { "MONTH", "Meses"},
    { "YEAR", "Anos"},
    { "TO", "Até"},
    { "TIME_PERIOD", "Período"},

    { "TIME_CONSUMED_INST_PAGE_HEADER", "Lista de Instâncias com Pior Desempenho" },
    { "TIME_CONSUMED_INST_PAGE_TEXT", "Lista as {0} principais instâncias com pior desempenho que foram criadas e concluídas para um determinado período em um processo BPEL em particular."},
    { "TIME_CONSUMED_INST_NUMBER", "Número da Instância" },
    { "TIME_CONSUMED_INST_MDATE", "Horário da Última Modificação" },
    { "TIME_CONSUMED_ACTIVITY_DETAILS", "Detalhes de Atividade que Consome Mais Tempo" },
    { "TIME_CONSUMED_ACTIVITY_NAME", "Nome" },
    { "TIME_CONSUMED_ACTIVITY_TIME", "Tempo de Execução (seg)" },
    { "TIME_CONSUMED_INST_TIME", "Tempo Total de Execução (s)" },

    { "PENDING_INST_PAGE_HEADER", "Lista de Instâncias Pendentes" },
    { "PENDING_INST_PAGE_TEXT", "Lista as {0} principais instâncias pendentes que foram criadas para um determinado período em um processo BPEL em particular."},
    { "PENDING_INST_NUMBER", "Número da Instância" },
    { "PENDING_ACTIVITY", "Atividade Pendente" },
    { "PENDING_FROM", "Pendente De" },
    { "PENDING_DAYS", "Dias" },
    { "PENDING_TIME", "Horário" },
    { "PENDING_INST_CDATE", "Horário de Criação" },
    { "PENDING_INST_MDATE", "Horário da Última Modificação" },

    { "INST_CNT_MSGPROMPT", "Definir Limite de Resultados"},
    { "INST_CNT_MSGTIP", "Indica o número total de instâncias publicadas em um relatório. Por padrão, o número é definido para 100."},
    { "WORST_INST_CNT_MSGTIP", "Indica o número total de instâncias publicadas em um relatório. Por padrão, o número é definido para 100."},
    { "NMO_SET_ERROR", "Falha ao gerar o relatório porque o script nmo_root.sh falhou ao ser executado. Execute este script manualmente do diretório 'utl' dentro do diretório do Oracle home do Agente de Gerenciamento."},  
    { "UNKNOWN_ERROR", "Falha ao gerar o relatório devido a um erro desconhecido."} ,
    { "INST_POSITIVE_ERROR_MSG", "Especifique um inteiro positivo válido para o campo Tamanho do Conjunto de Resultados."},
    { "ACT_INST_POSITIVE_ERROR_MSG", "Especifique um inteiro positivo válido para o campo Número de Instâncias."},
    { "SERIAL_NUMBER", "Número de série"},
    { "PENDING_INST_CNT_PROMPT", "Número Total de Instâncias"},
    { "PENDING_INST_CNT_TIP", "Indica o número total de instâncias durante um determinado período."},
    { "RESULT_SET_PROMPT", "Tamanho do Conjunto de Resultados" },
    { "PENDING_RESULT_SET_TIP", "Indica a contagem de instâncias pendentes limitada par tamanho do conjunto de resultados." },
    { "WORST_INST_CNT_TIP", "Indica o número total de instâncias concluídas durante o período em um determinado processo BPEL." } ,
    { "WORST_RESULT_SET_TIP", "Indica o número de instâncias com o pior desempenho limitado por tamanho do conjunto de resultados e ordenado por tempo de execução."},
    { "ACTIVITY_INST_CNT_TIP", "Indica o número total de instâncias concluídas durante o período determinado para um processo BPEL." },
    { "SAMPLE_SIZE_PROMPT", "Número de Instâncias" },
    { "SAMPLE_SIZE_TIP", "Indica o número de instâncias concluídas consideradas para geração do relatório." },
    { "PARAM_ACTIVITY_TIP", "Indica o número de instâncias a serem usadas para este relatório. Por padrão, é definido como 'ALL' e, por isso, todas as instâncias são consideradas para a consulta." },
  };

  /**
   * ListResourceBundle calls this when it first needs the key table for a bundle instance, then
   * keeps its own lookup built from the returned rows rather than calling back for each key. The
   * method must return a non-null array of key and value pairs. Because the rows go into a lookup
   * keyed by string, their order in the array does not change which message a key returns. Adding
   * a message only means adding a row to contents.
   */
  @Override
  public Object[][] getContents() 
  {
      // The same static array object is returned on every call rather than a fresh copy, so every
      // bundle instance for this locale reads one shared table. Whatever this method returns is
      // what all lookups for pt_BR keys are served from.
      return contents;
  }
}
