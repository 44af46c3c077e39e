/*
 * Supplies the Brazilian Portuguese (pt_BR) display texts for a Coherence monitoring interface as
 * a java.util.ListResourceBundle. The texts cover cluster, node, cache, service, host and
 * partition pages. A single static key/value table holds every text, and getContents hands that
 * table to the ResourceBundle machinery. The bundle builds its lookup from the table, and callers
 * fetch texts by key, for example getString("CLUSTER_NAME") returns "Nome do Cluster". By standard
 * ResourceBundle naming, the "_pt_BR" suffix on the class name is what ties the class to that
 * locale.
 */
package oracle.sysman.as.coherence.model.rsc;

import java.util.ListResourceBundle;

/**
 * The class adds no behaviour of its own beyond the table. Lookup, key enumeration and fallback to
 * parent bundles in the chain all come from ResourceBundle and ListResourceBundle, so a key
 * missing from this table is searched for further along that chain. Adding a text means adding a
 * pair to contents and nothing else. The key must match exactly the upper-case identifier the
 * other locales and the calling code use, because lookup is case-sensitive.
 */
public class CoherenceMsg_pt_BR  extends ListResourceBundle {




    static final Object[][] contents = { { "SUMMARY", "Resumo" },
    { "GENERAL", "Geral" }, { "SERVICES_TAB", "Serviços do Coherence" }, { "HOSTS_TAB", "Hosts" },
            { "PERF_AND_USAGE", "Principais Componentes" }, { "KEY_INDICATORS", "Principais Indicadores" },
            { "CLUSTER", "Cluster" }, { "NODES", "Nós" }, { "CACHE", "Caches" }, { "SVC_NAME", "Nome" },
            { "SVC_TYPE", "Tipo" }, { "SVC_STATUS", "Status" }, { "NUM_NODES", "Número de Nós" },
            { "STORAGE_ENABLED_NODES", "Nós de Armazenamento Ativados" },
            { "ENDANGERED_NODES", "Nós Ameaçados" }, { "NUM_CACHES", "Caches" },
            { "ACTIVE_TXNS", "Transações Ativas" }, { "HOST", "Host" }, { "CPU_USED", "% de Utilização da CPU" },
            { "MEM_USED", "% de Memória Utilizada" }, { "TOTAL_NODES", "Total de Nós" },
            { "STORAGE_NODES", "Nós de Armazenamento" }, { "NON_STORAGE_NODES", "Nós Sem Armazenamento" },
            { "PROXY_NODES", "Nós do Proxy" }, { "PROXY_CONNECTIONS", "Conexão com o Proxy" },
            { "CACHES", "Caches" }, { "TOTAL_CACHES", "Total de Caches Globais" },
            { "TOTAL_PARTITION_CACHES", "Total de Caches de Partição de Domínio" },
            { "TOTAL_OBJECTS", "Total de Objetos" }, { "TOTAL_MEMORY_MB", "Memória Total (MB)" },
            { "EXTEND_MBEAN", "Nós Reiniciados Detectados Automaticamente" }, { "CACHE_USAGE", "Uso do Cache" },
            { "CACHE_SIZE", "Tamanho do Cache" }, { "CACHE_QUERY", "Consultas" },
            { "CACHE_STORAGE", "Gerenciador de Armazenamento" }, { "CACHE_DATA_MGMT", "Gerenciamento de Dados do Cache" },
            { "NAME", "Nome" }, { "NODE_DETAILS", "Detalhes do Nó" },
            { "NODE_DETAILS_TITLE", "Página Detalhes do Nó" }, { "STOP_NODE", "Interromper Nós" },
            { "RESET_STATISTICS", "Redefinir Estatísticas" }, { "RECEIVER_SUCCESS", "Sucesso do Receptor (%)" },
            { "PUBLISHER_SUCCESS", "Sucesso do Editor (%)" }, { "CPU_PERCENTAGE", "CPU %" },
            { "HEAP_AFTER_GC", "Heap Depois de GC (MB)" }, { "ROW_COUNT", "Número de Linhas" },
            { "EMPTY_CONTENT", "Não há dados disponíveis." },
            { "SUMMARY_CONTENT", "A tabela tem os nós associados para o alvo selecionado." },
            { "PUTS", "Inserções" }, { "GETS", "Obtenções" }, { "HITS", "Ocorrências" }, { "MISSES", "Ausências" },
            { "READS", "Leituras" }, { "WRITES", "Gravações" },
            { "MEMORY_AVAILABLE_MB", "Memória Disponível (MB)" }, { "CACHE_DETAILS", "Detalhes do Cache" },
            { "CACHE_DETAILS_TITLE", "Página Detalhes do Cache" }, { "ROW_COUNT", "Número de Linhas" },
            { "EMPTY_CONTENT", "Não há dados disponíveis." },
            { "SUMMARY_CONTENT", "A tabela tem os caches associados para o alvo selecionado." },
            { "SERVICE_DETAILS", "Detalhes do Serviço" },
            { "SERVICE_DETAILS_TITLE", "Página Detalhada do Serviço" }, { "TYPE", "Tipo" }, { "STATUS", "Status" },
            { "THREAD", "Threads" }, { "THREADS", "Contagem de Threads" },
            { "IDLE_THREADS", "Contagem de Threads Ociosos" },
            { "ABANDONED_THREADS", "Contagem de Threads Abandonados" }, { "TASKS_BACKLOG", "Backlog de Tarefas" },
            { "HUNG_TASKS", "Tarefas de Suspensão" }, { "TASKS", "Tarefas" },
            { "AVERAGE_REQUEST_DURATION", "Duração Média da Solicitação" }, { "SERVICES", "Serviços" },
            { "PERS_TYPE", "Tipo de Persistência" }, { "COMPONENTS", "Componentes" },
            { "TOTAL_GETS", "Total de Obtenções" }, { "TOTAL_HITS", "Total de Ocorrências" },
            { "TOTAL_MISSES", "Total de Ausências" }, { "TOTAL_PUTS", "Total de Inserções" },
            { "TOTAL_PRUNES", "Total de Remoções" }, { "QUEUE", "Fila de Write-back" },
            { "TOTAL_EVICTIONS", "Total de Recuperações" }, { "TOTAL_EVENTS_DISPATCHED", "Total de Eventos Enviados" },
            { "OBJECTS", "Objetos" }, { "UNITS", "Unidades" }, { "MEMORY", "Memória (MB)" },
            { "TOTAL_HIGH_LOW_UNITS", "Total de Unidades Altas/Baixas" },
            { "NON_OPT_QUERIES", "Consultas Não Otimizadas" }, { "OPT_QUERIES", "Consultas Otimizadas" },
            { "SERV_NAME", "Nome do Serviço" }, { "SERVICE", "Serviço" }, { "TIER", "Camada" },
            { "TASK_BACKLOG", "Backlog de Tarefas" }, { "NOT_AVAIL", "Não disponível" },
            { "CLUSTER_HOME_TITLE", "Home do Cluster do Coherence" },
            { "NODE_HOME_TITLE", "Home do Nó do Coherence" },
            { "CACHE_HOME_TITLE", "Home do Cache do Coherence" }, { "FRONT_TAB", "Cache Frontal" },
            { "BACK_TAB", "Cache Traseiro" }, { "COH_CLUSTER", "Cluster do Coherence" }, { "CONN_PERF", "Proxies" },
            { "APPLICATIONS", "Aplicativos" }, { "ADMINISTRATION", "Administração" },
            { "CONFIGURATION", "Configuração" }, { "CLUSTER_NAME", "Nome do Cluster" },
            { "PRODUCT_EDITION", "Edição de Produto" }, { "VERSION", "Versão" }, { "MBEAN_SERVER_HOST", "Host do Servidor MBean" },
            { "VIEW_COMBO_LABEL", "Exibir" }, { "MEMORY_AND_CPU", "CPU" }, { "CPU_PERCENT", "CPU (%)" },
            { "COH_SERVICE", "Serviços do Coherence" }, { "DOMAIN_PART_SERVICE", "Serviços de Partição de Domínio"},
            { "ROW_COU", "Contagem de Linhas" }, { "TABLE_DATA", "Dados da Tabela" }, { "HOSTS", "Hosts" },
            { "IMG1", "Imagem 1" }, { "IMG2", "Imagem 2" }, { "HEADER_TEXT", "" }, { "APPLICATIONS", "Aplicativos" },
            { "CATEGORY", "Categoria" }, { "ALL_NODES_DEFAULT", "Todos os Nós" },
            { "ALL_NODES_TOT_CATEGORY", "Todos os Nós - Status {0}" },
            { "ALL_NODES_STORAGE_CATEGORY", "Todos os Nós - Status {0} de Armazenamento" },
            { "ALL_NODES_NONSTORAGE_CATEGORY", "Todos os Nós - Status {0} sem Armazenamento" },
            { "CACHE_TOTAL_MEMORY_MB", "Caches - Memória Total (MB)" },
            { "CACHE_TOTAL_CACHE_OBJECTS", "Caches - Objetos em Cache" },
            { "CACHE_EVICTION_COUNT", "Caches - Contagem de Recuperação" },
            { "CACHE_EVENTS_DISPATCHED", "Caches - Eventos Enviados" },
            { "CACHE_TOTAL_GETS_DELTA", "Caches - Obtenções por Minuto" },
            { "CACHES_CACHE_MISSES_DELTA", "Caches - Ausências por Minuto" },
            { "CACHES_TOTAL_PUTS_DELTA", "Caches - Colocações por Minuto" },
            { "CACHES_HITS_GETS_RATIO", "Caches - Proporção de Ocorrências/Obtenções" },
            { "CACHES_QUEUE_SIZE", "Caches - Tamanho da Fila" },
            { "NODE_SEND_SUCCESS_RATE", "Nós - Taxa de Envio com Sucesso por Minuto" },
            { "NODE_RECEIVE_SUCCESS_RATE", "Nós - Taxa de Recebimento com Sucesso por Minuto" },
            { "NODE_CPU_PERCENT", "Nós - Uso da CPU" }, { "NODE_TOTAL_GETS_DELTA", "Nós - Obtenções por Minuto" },
            { "NODE_TOTAL_HITS_DELTA", "Nós - Ocorrências por Minuto" },
            { "NODE_TOTAL_PUTS_DELTA", "Nós - Colocações por Minuto" },
            { "NODE_TOTAL_MISSES_DELTA", "Nós - Ausências por Minuto" },
            { "NODE_EVICTION_COUNT", "Nós - Contagem de Recuperação" },
            { "NODE_HEAP_AFTER_GC", "Nós - Heap após GC" },
            { "NODE_SERVICE_ACTIVE_THREADS", "Serviços - Threads de Serviços Ativos" },
            { "NODE_SERVICE_IDLE_THREADS", "Serviços - Threads de Serviços Inativos" },
            { "NODE_SERVICE_ENDANGERED_PARTITIONS", "Serviços - Partições de Serviços Ameaçadas" },
            { "NODE_SERVICE_TASK_BACKLOG", "Serviços - Backlog de Tarefas de Serviços" },
            { "CLUSTER_SERVICE_ACTIVE_THREADS", "Serviços - Threads Ativos" },
            { "CLUSTER_SERVICE_IDLE_THREADS", "Serviços - Threads Inativos" },
            { "CLUSTER_SERVICE_ENDANGERED_PARTITIONS", "Serviços - Partições Ameaçadas" },
            { "ENDANGERED_PARTITIONS", "Partições Ameaçadas" }, { "PARTITIONS", "Partições" },
            { "CLUSTER_SERVICE_TASK_BACKLOG", "Serviços - Backlog de Tarefas" },
            { "CLUSTER_MEMORY_USAGE", "Cluster - Memória Usada (MB)" },
            { "CLUSTER_MEMORY_AVAIL", "Cluster - Memória Disponível (MB)" },
            { "CLUSTER_TOP_COMPONENTS", "Gráfico dos Principais Componentes de Cluster do Coherence" },
            { "CLUSTER_TOP_COMPONENTS_DESC",
                    "Nesta região, você pode ver os principais componentes no nível do cluster da métrica selecionada." },
            { "NODE_TOP_COMPONENTS", "Gráfico dos Principais Componentes de Nó do Coherence" },
            { "NODE_TOP_COMPONENTS_DESC",
                    "Nesta região, você pode ver os principais componentes no nível do nó da métrica selecionada." },
            { "CACHE_TOP_COMPONENTS", "Principais Componentes de Cache do Coherence" },
            { "CACHE_TOP_COMPONENTS_DESC",
                    "Nesta região, você pode ver os principais componentes no nível do cache da métrica selecionada." },
            { "BACK_CACHE_TOP_COMPONENTS", "Principais Componentes de Cache da Camada Traseira" },
            { "BACK_CACHE_TOP_COMPONENTS_DESC",
                    "Nesta região, você pode ver os principais componentes da métrica selecionada que suportam a camada traseira do cache." },
            { "FRONT_CACHE_TOP_COMPONENTS", "Principais Componentes de Cache da Camada Frontal do Coherence" },
            { "FRONT_CACHE_TOP_COMPONENTS_DESC",
                    "Nesta região, você pode ver os principais componentes da métrica selecionada que suportam a camada dianteira do cache." },
            { "PERF_TREND", "Tendências de Desempenho" }, { "TOTAL", "Total" }, { "STORAGE", "Armazenamento" },
            { "NON_STORAGE", "Sem Armazenamento" }, { "ALL_CACHES_DEFAULT", "Todos os Caches" },
            { "ALL_CACHES_TOT_CATEGORY", "Todos os Caches - status {0}" },
            { "ALL_SERVICES_DEFAULT", "Todos os Serviços" },
                    { "MBEAN_ENABLE",
                            "Cluster iniciado com 'MBean Estendido' ativado. O status de alteração do nó monitorado não requer atualização do cluster."},
                            { "MBEAN_DISABLE", "O cluster foi iniciado com a opção 'MBean Estendido' desativada. Atualize o cluster para atualizar o status reiniciado/reunido do cluster."},

        
        // 1) Manage
        { "START_NEW_NODE", "Iniciar Novos Nós" },
        { "START", "Iniciar"},
        { "STOP", "Interromper"},
        { "HINT_MSG", "* As operações de gerenciamento de cluster não são suportadas em hosts que não são gerenciados por este Enterprise Manager."},
        { "MANAGEMENT_NODE", "Nó de Gerenciamento" },

        { "HOST_CPU_LOAD", "Hosts - Carga da CPU" },
        { "HOST_MEM_USED_PCT", "Hosts - Memória Usada" },
        { "HOST_TOTAL_NETWORK_READ_RATE", "Hosts - Velocidade de Leitura da Rede" },
        { "HOST_TOTAL_NETWORK_WRITE_RATE", "Hosts - Velocidade de Gravação da Rede" },

        { "CLUSTER_SUMMARY", "Resumo do Cluster" },
        { "CLUSTER_SUMMARY_DESC", "Esta região fornece um resumo de um Cluster do Coherence." },
        { "CACHE_SUMMARY", "Resumo de Cache" +"\n\n" },
        { "CACHE_SUMMARY_DESC", "Esta região fornece um resumo de um Cache do Coherence." },
        { "BACK_CACHE_SUMMARY", "Resumo do Cache da camada Traseira" },
        { "BACK_CACHE_SUMMARY_DESC", "Esta região fornece um resumo da camada traseira do Cache do Coherence." },
        { "FRONT_CACHE_SUMMARY", "Resumo do Cache da camada Frontal" },
        { "FRONT_CACHE_SUMMARY_DESC", "Esta região fornece um resumo da camada frontal do Cache do Coherence." },
        { "NODE_SUMMARY", "Resumo de Nó" },
        { "NODE_SUMMARY_DESC", "Esta região fornece um resumo de um Nó do Coherence." },

        { "APP_PAGE", "Página do Aplicativo" },
        { "ATTRIBUTE", "Atributos" },
        { "SESSIONS", "Sessões" },
        { "UPDATE", "Atualização (Por Min.)" },
        { "SERVLET", "Nome do Cache de Contexto de Servlet" },
        { "APPLICATION", "Aplicativo" },
        { "LOCAL_ATTR_CACHE", "Cache do Atributo Local" },
        { "LOCAL_SESSION_CACHE", "Cache de Sessão Local" },
        { "OVERFLOW_CACHE", "Cache de OverFlow" },
        { "CLUSTER_SESSION_CACHE", "Cache de Sessão Clusterizado" },

        { "START_NEW_NODE_MSG", "Iniciar novos nós semelhantes ao nó selecionado quando o host estiver sendo monitorado pelo Enterprise Manager." },
        { "START_MSG", "Iniciar o nó selecionado quando o nó estiver inativo e o host estiver sendo monitorado pelo Enterprise Manager." },
        { "STOP_MSG", "Interromper o nó selecionado quando o nó estiver ativo e o host estiver sendo monitorado pelo Enterprise Manager." },
        { "START_NEW_NODE_HOST_TABLE_MSG", "Iniciar novos nós no host selecionado quando o host estiver sendo monitorado pelo Enterprise Manager." },
        { "STOP_NODE_HOST_TABLE_MSG", "Interromper os nós no host selecionado quando o host estiver sendo monitorado pelo Enterprise Manager." },
        
        { "TOTAL_GETS_NUM", "Número Total de Obtenções" },
        { "TOTAL_PUTS_NUM", "Número Total de Colocações" },
        { "TOTAL_READS", "Total de Leituras" },
        { "TOTAL_WRITES", "Total de Gravações" },
        { "GETS_PER_MIN", "Obtenções por Minuto" },
        { "PUTS_PER_MIN", "Colocações por Minuto" },
        { "HITS_PER_MIN", "Ocorrências por Minuto" },
        { "MISS_PER_MIN", "Ausências Por Minuto" },
        { "PRUNE_PER_MIN", "Remoções por Minuto" },
        { "READ_PER_MIN", "Leituras por Minuto" },
        { "WRITE_PER_MIN", "Gravações por Minuto" },
        { "HITS_TO_GET_RATIO", "Relação entre Ocorrências e Obtenções" },

        
        { "UNKNOWN", "Desconhecido" },
        
        { "CLUSTER_INFO_MSG", "O número de alvos descobertos do nó não corresponde ao número de nós presentes no cluster. Pode haver nós novos ou mal configurados no cluster. Use o comando Atualizar Cluster para sincronizar os alvos do nó no Enterprise Manager."},
        { "REFRESH_CLUSTER", "Atualizar Cluster"},
        
        
        { "PART_END", "Partições Ameaçadas"},
        { "PART_UN", "Partições sem Correspondente"},
        { "PART_VUL", "Partições Vulneráveis"},
        
        
        { "THREAD_AVG_ACT_COUNT", "Contagem Média de Threads Ativos" },
        { "TASK_EXE_PER_MIN", "Tarefas Executadas por Minuto" },
        { "TASK_BACKLOG_MAX", "Máximo de Backlog de Tarefas" },
        { "TASK_DUR_AVG", "Duração Média da Tarefa" },
        { "TIMEOUT_TASK_PER_MIN_AGG", "Tarefas Agregadas com Time-out por Minuto" },
        { "REQ_PER_MIN_AGG", "Solicitações Agregadas por Minuto" },
        { "TIMEOUT_REQ_PER_MIN_AGG", "Solicitações Agregadas com Time-out por Minuto" },
        { "MAX_PENDING_REQ_TIME", "Tempo Máximo de Solicitação Pendente" },
        { "MAX_REQ_DUR", "Duração Máxima da Solicitação" },
        { "MAX_HUNG_TASK_DUR", "Duração Máxima da Tarefa Suspensa" },
        { "PENDING_REQ_AGG", "Solicitação Pendente Agregada" },
        
        { "AVG_HIT_TIME", "Tempo Médio de Ocorrências (ms)" },
        { "AVG_GET_TIME", "Tempo Médio de Obtenção (ms)" },
        { "AVG_PUT_TIME", "Tempo Médio de Colocações (ms)" },
        { "AVG_MISS_TIME", "Tempo Médio de Ausências (ms)" },
        { "AVG_READ_TIME", "Tempo Médio de Leituras (ms)" },
        { "AVG_WRITE_TIME", "Tempo Médio de Gravações (ms)" },
        { "AVG_PRUNE_TIME", "Tempo Médio de Remoções (ms)" },
        
        { "CONFIRM_CHANGE_STATS", "Tem certeza de que deseja redefinir as estatísticas do nó {0} ?" },

        { "CACHES_KEY", "Caches - {0}" },
        { "NODES_KEY", "Nós - {0}" },
        { "SERVICES_KEY", "Serviços - {0}" },
        { "PARTITION_CACHE_KEY", "Caches de Partição de Domínio - {0}"},
        { "CLUSTER_CONTROL","Controle de Cluster"},
        { "CLUSTER_CONTROL_ENABLE","O Controle de Gerenciamento de Cluster está ativado."},
        { "CLUSTER_CONTROL_DISABLE","O controle de Gerenciamento de Cluster está desativado pois alguns hosts do Cluster não são monitorados pelo Enterprise Manager."},
        { "SERVICE_HOME","Home de Serviço"},
        { "DOMAIN_PARTITION","Partição de Domínio"},
        { "MANAGED_SERVER", "WebLogic Server"},
        { "STANDALONE_CLUSTER", "Stand-alone"},
        { "MANAGED_CLUSTER", "Gerenciado"},
        { "DEPLOYMENT_TYPE", "Tipo de Implantação"},
        { "PARTITION_CACHES", "Caches de Partição de Domínio" },
        { "PARTITION_TYPE", "Está Particionado" },
        { "COH_CACHES", "Caches do Coherence" },
        { "PART_SPECIFIC_CACHES", "Caches de Partição de Domínio" },
        { "SHARED_CACHES", "Caches Compartilhados" },
        { "PARTITION_CACHE", "Cache da Partição" },
        { "CACHE_STRING", "Cache" },

        { "MONITORING_TILE", "Monitoramento" },
        { "COMPONENTS_TILE", "Componentes" },
        { "TOP_COMPONENTS_TILE_MSG", "Este mosaico mostra um gráfico de barras para os componentes principais" },
    
        
        { "KILO", "K" },
        { "MEGA", "M" },
        { "GIGA", "G" },
        { "TERA", "T" },
        { "PETA", "P" },

        { "GB", "GB" },

        { "AGGREGATE_MEMORY_AVAIILABLE", "Memória Agregada Disponível" },

    };

    /**
     * Implements the one abstract method of ListResourceBundle. The bundle calls it to build its
     * key lookup, so the method must return the full table of pairs described on contents. Any
     * pair left out here cannot be found in this locale and falls through to the parent chain, if
     * a parent exists.
     */
    @Override
    public Object[][] getContents() {
    
        // Returns the shared static array itself rather than a copy, so every call sees the same
        // instance. The array is package-visible, which means code in the same package can also
        // read it directly as contents.
        return contents;
    }



}
