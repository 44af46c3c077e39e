/*
 * Supplies the Brazilian Portuguese text for the Coherence management screens as key/value pairs,
 * chosen by ResourceBundle.getBundle through the _pt_BR suffix on the class name. It holds the
 * same keys as the Korean and Chinese bundles, so a lookup by key gives the matching label in
 * whichever locale is active. Texts such as DELETE_COHERENCE_NODE carry a {0} placeholder. The
 * bundle returns that placeholder unreplaced, and the caller fills it with the target name.
 */
package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * Only a locale whose language is pt and country is BR lists this class as a candidate. For pt_PT
 * the candidates are pt_PT, pt and the base name, so this class is skipped.
 */
public class CoherenceMsg_pt_BR extends ListResourceBundle {

     static final Object[][] contents = { { "CONFIRMATION", "Confirma\u00e7\u00e3o" },
                {"ERROR_POPUP_TITLE", "Erro"},
                {"OK", "OK"},
                {"NOT_SPECIFIED", "N\u00e3o Especificado"},
                {"COHERENCE_CLUSTER_MENU", "Cluster do Oracle Coherence"},
                {"COHERENCE_CLUSTER_PERF_MENU", "Resumo do Desempenho"},
                {"PERFORMANCE_MENU", "Desempenho"},
                {"COHERENCE_NODE_MENU", "N\u00f3 do Oracle Coherence"},
                {"COHERENCE_CACHE_MENU", "Cache do Oracle Coherence"},
                {"COHERENCE_PARTITION_CACHE_MENU", "Cache da Parti\u00e7\u00e3o do Oracle Coherence"},
                {"COHERENCE_NODE_MENU_JVMD_DIAG", "Diagn\u00f3sticos JVM"},
                {"COHERENCE_CACHE_DATA_MGMT_CONSOLE", "Gerenciamento de Dados do Cache"},
                {"ADD_BTN","Adicionar"},
                {"DELETE_BTN","Excluir"},
                {"INIT_ERROR", "Ocorre um erro durante a inicializa\u00e7\u00e3o"},
                {"DELETE_COHERENCE_CLUSTER", "Excluir Oracle Coherence: {0}"},
                {"DELETE_COHERENCE_NODE", "Excluir N\u00f3 do Oracle Coherence: {0}"},
                {"DELETE_COHERENCE_CACHE", "Excluir Cache do Oracle Coherence: {0}"},
                {"DELETE_COH_TARGET_INST_MSG",
                    "Com o alvo de Cluster do Oracle Coherence, todos os seus alvos associados de N\u00f3 e Cache do Oracle Coherence ser\u00e3o exclu\u00eddos. Verifique se os alvos " +
                    "foram completamente exclu\u00eddos do Oracle Enterprise Manager navegando para Gerenciar Cloud Control no menu Configurar. Os alvos exclu\u00eddos do Coherence n\u00e3o dever\u00e3o estar em Exclus\u00e3o Pendente."},
                { "DELETE_COH_NODE_TARGET_INST_MSG",
                    "O alvo do N\u00f3 do Oracle Coherence ser\u00e1 exclu\u00eddo. Verifique se os alvos foram completamente exclu\u00eddos do Oracle Enterprise Manager navegando para Gerenciar Cloud Control no menu Configurar. Os alvos exclu\u00eddos do Coherence n\u00e3o dever\u00e3o estar em Exclus\u00e3o Pendente."},
                { "DELETE_COH_CACHE_TARGET_INST_MSG",
                    "O alvo do Cache do Oracle Coherence ser\u00e1 exclu\u00eddo. Verifique se os alvos foram completamente exclu\u00eddos do Oracle Enterprise Manager navegando para Gerenciar" +
                    " Cloud Control no menu Configurar. Os alvos exclu\u00eddos do Coherence n\u00e3o dever\u00e3o estar em Exclus\u00e3o Pendente."},
                { "NUMBER_NODES", "N\u00famero de Destinos do N\u00f3"},
                { "NUMBER_CACHES", "N\u00famero de Destinos do Cache"},
                {"NO_SUCH_TARGET_ERROR", "O alvo selecionado para exclus\u00e3o n\u00e3o existe."},
                {"DELETE_TARGET_SUCCEED", "O alvo {0}  foi exclu\u00eddo."},
                {"ERROR_IN_DEL", "Erro encontrado. Consulte os arquivos de log para obter detalhes."},
                {"NODE_HEALTH", "Resumo do Desempenho"},
                { "MEMORY_REPORT", "Relat\u00f3rio de Mem\u00f3ria"},
                { "CACHE_USAGE", "Relat\u00f3rio de Uso de Cache"},
                { "SERVICE_REPORT", "Relat\u00f3rio de Servi\u00e7o"},
                {"CACHE_SIZE", "Relat\u00f3rio de Tamanho do Cache"},
                { "GC_REPORT", "Relat\u00f3rio do Coletor de Lixo"},
                { "QUERY_OPTIMIZATION", "Relat\u00f3rio de Otimiza\u00e7\u00e3o de Consulta"},
                { "SERVICE_REQS_TASKS", "Solicita\u00e7\u00f5es de Servi\u00e7o e Relat\u00f3rio de Tarefas"},
                { "SERVICE_PARTITIONS_THREADS", "Threads de Servi\u00e7o e Relat\u00f3rio de Parti\u00e7\u00f5es"},
                { "CACHE_HEALTH", "Resumo do Desempenho"},
                { "CLUSTER_HEALTH", "Resumo do Desempenho"},
                {"COH_CLUSTER_COMP_TEMP_DESC_ID", "Modelo padr\u00e3o fornecido pela Oracle para o tipo de alvo de Cluster do Oracle Coherence"},
                {"COH_CLUSTER_COMP_TEMP_NAME", "Modelo de Cluster do Oracle Coherence"},
                {"COH_CLUSTER_NODE_COMP_TEMP_DESC_ID", "Modelo padr\u00e3o fornecido pela Oracle para o tipo de alvo de N\u00f3 do Oracle Coherence"},
                {"COH_CLUSTER_NODE_COMP_TEMP_NAME", "Modelo de N\u00f3 do Oracle Coherence"},
                { "COH_INCIDENT_MGR", "Gerenciador de Incidentes do Coherence" },
                { "INCIDENTS", "Incidentes e Problemas" },
                { "GENERAL", "Geral" },
                { "NOTES_MENU", "Observa\u00e7\u00f5es" },
        };

        /**
         * Hands ListResourceBundle the same static array on every call. The superclass copies the
         * pairs into its lookup table the first time a key is requested.
         */
        @Override
            public Object[][] getContents() {
            return contents;
        }
}
