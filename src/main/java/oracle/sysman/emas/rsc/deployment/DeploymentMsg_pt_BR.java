/*
 * Supplies the Brazilian Portuguese text for the deployment pages as a fixed table of key/text
 * pairs, which java.util.ResourceBundle serves when the pt_BR locale is requested for the
 * DeploymentMsg base name. ListResourceBundle calls getContents, builds its lookup map from the
 * rows and answers getString by key. A key missing here is looked up in the parent bundles, if
 * any. The table is static, so every instance shares it and nothing is computed per lookup.
 */
package oracle.sysman.emas.rsc.deployment;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name alone: the _pt_BR suffix on the base name
 * DeploymentMsg ties it to Brazilian Portuguese. Renaming the class or moving its package would
 * make lookups fall back to another locale, or throw MissingResourceException if no bundle
 * matches.
 */
public class DeploymentMsg_pt_BR extends ListResourceBundle {

    /**
     * Each row is {key, text}. Keys must be non-null strings and texts non-null, or
     * ListResourceBundle throws NullPointerException when it builds its map. The keys are meant to
     * match those of the sibling locale bundles so that a lookup resolves the same way in every
     * language. If a key appeared twice, the later row would replace the earlier one in the map.
     */
    static final Object[][] contents = {
        {"DEPLOYMENT_LABEL", "Implantação"},
        {"APP_VERSION",  "Versão do Aplicativo"},
        {"APP_TYPE", "Tipo de Aplicativo"},
        {"APP_TYPE_EAR", "Aplicativo Enterprise"},
        {"APP_TYPE_WAR", "Aplicativo Web"},
        {"APP_TYPE_GAR", "Archive do Coherence"},
        {"DEPLOYED_TO",  "Implantado em"},
        {"DEP_PLAN_VERSION",  "Versão do Plano de Implantação"},
        {"MULTI_VERSION_APP",  "Aplicativo com Diversas Versões"},
        {"SERVER_HOME_NO_JRF", "Os recursos principais do Enterprise Manager, como monitoramento, segurança e log não estão disponíveis porque o modelo Java Required Files (JRF) não foi aplicado ao servidor que está hospedando este aplicativo. Você pode aplicar o modelo JRF agora para ativar esses recursos. Observe que o modelo JRF inclui implantações de aplicativos, classes de inicialização e shutdown e alterações no classpath do sistema."},
        {"SERVER_HOME_NO_JRF_NO_BUTTON", "Os recursos principais do Enterprise Manager como monitoramento, segurança e log não estão disponíveis porque o modelo Java Required File (JRF) não foi aplicado ao servidor que está hospedando este aplicativo."},
        {"SERVER_HOME_NO_JRF_REPOS_MODE", "Os recursos principais do Enterprise Manager, como monitoramento, segurança e log não estão disponíveis porque o modelo Java Required Files (JRF) não foi aplicado ao servidor que está hospedando este aplicativo. Observe que o que o modelo JRF inclui implantações de aplicativos, classes de inicialização e shutdown e alterações no classpath do sistema. Você pode usar o Fusion Middleware Control para aplicar o modelo JRF para ativar estes recursos."},
        {"CLUSTER_HOME_NO_JRF", "Os recursos principais do Enterprise Manager, como monitoramento, segurança e log não estão disponíveis porque o modelo Java Required Files (JRF) não foi aplicado ao cluster que está hospedando este aplicativo. Você pode aplicar o modelo JRF agora para ativar estes recursos. Observe que o modelo JRF inclui implantações de aplicativos, classes de inicialização e shutdown e alterações no classpath do sistema."},
        {"CLUSTER_HOME_NO_JRF_NO_BUTTON", "Os recursos principais do Enterprise Manager como monitoramento, segurança e log não estão disponíveis porque o modelo Java Required File (JRF) não foi aplicado ao cluster que está hospedando este aplicativo."},
        {"CLUSTER_HOME_NO_JRF_REPOS_MODE", "Os recursos principais do Enterprise Manager, como monitoramento, segurança e log não estão disponíveis porque o modelo Java Required Files (JRF) não foi aplicado ao cluster que está hospedando este aplicativo. Observe que o modelo JRF inclui implantações de aplicativos, classes de inicialização e shutdown e alterações no classpath do sistema. Você pode usar o Fusion Middleware Control para aplicar o modelo JRF para ativar estes recursos."},
        {"STATE",  "Estado"},
        {"REQ_PROC_TIME",  "Tempo de Processamento de Solicitação"},
        {"CACHE_HIT_RATE",  "Taxa de Ocorrências no Cache (por segundo)"},
        {"ACTIVATIONS", "Ativações (por minuto)"},
        {"PASSIVATIONS",  "Apassivações (por minuto)"},
        {"DEPLOYMENT_CONFIG_TEXT",  "Para configurar e gerenciar esta Implantação de Aplicativo WebLogic, use o(a) {0}."},
        {"DEPLOYMENT_CONFIG_TEXT_REPOS_MODE",  "Para configurar e gerenciar esta Implantação de Aplicativo WebLogic, use o(a) {0} ou o(a) {1}."},
        {"DEPLOYMENT_CONFIG_TEXT_WAS",  "Para configurar e gerenciar esta Implantação de Aplicativo WebSphere, use o(a) {0}."},
        {"ENTRY_POINTS", "Pontos de Entrada"},
        {"TEST_POINTS", "Pontos de Teste"},
        {"TEST_POINT", "Ponto de Teste"},
        {"WEB_MODULES", "Módulos Web"},
        {"SERVICE_NAME", "Nome do Serviço" },
        {"TEST_POINT_SUMMARY", "Esta tabela lista os pontos de teste do módulo web do aplicativo." },
        {"WEBSRV_SUMMARY", "Esta tabela fornece acesso a testes dos webservices do aplicativo." },
        {"TEST_DESCR", "Vá para a página de teste para {0}."},
        {"APP_PROC_TIME", "Aplicativo - Tempo de Processamento de Solicitações (segundos)"},
        {"APP_REQUESTS", "Aplicativo - Solicitações por Segundo"},
        {"SERVER", "Servidor"},
        {"AVG_CLIENT_PROC_TIME", "Tempo Médio de Processamento do Cliente (segundos)"},
        {"TOTAL_CLIENT_PROC_TIME", "Tempo Total de Processamento do Cliente (segundos)"},
        {"MODULES", "Módulos"},
        {"MODULE_NAME",  "Nome do Módulo"},
        {"NO_MODULES_FOUND", "Nenhum módulo encontrado"},
        {"MODULE_TYPE", "Tipo de Módulo"},
        {"NO_CORE_MODULES_FOR_REMOTE_DOMAIN", "A lista de módulos Core Java EE não está disponível para os aplicativos em domínios do Weblogic remotos."},
        {"MODULE_SUMMARY", "Esta tabela lista os módulos do aplicativo."},
        {"EJB_MODULES", "Módulos EJB"},
        {"EJB_MODULE", "Módulo EJB"},
        {"WEB_MODULE",  "Aplicativo Web"},
        {"RAR_MODULE",  "Adaptador de Recursos"},
        {"CAR_MODULE",  "Módulo do Cliente"},
        {"UNKNOWN",  "Desconhecido"},
        {"JDBC_MODULE", "Configuração do JDBC"},
        {"JMS_MODULE", "Configuração do JMS"},
        {"INTERCEPT_MODULE", "Interceptar"},
        {"CONFIG_MODULE", "Configuração"},
        {"SUBMODULE_MODULE", "Subimplantação"},
        {"WLDF_MODULE", "WLDF" },
        {"WSEE_MODULE", "Web Service" },
        {"COMPOSITE_MODULE", "Composto SCA"},
        {"JAVA_MODULE", "SCA Java"},
        {"SPRING_MODULE", "SCA Spring"},
        {"BPEL_MODULE", "SCA BPEL"},
        {"SCA_EXTENSION_MODULE", "Extensão SCA"},
        {"ERROR_GETTING_MODULES_LIST",  "Erro ao obter a lista de módulos do aplicativo"},
        {"DEPLOYMENT_NAME",  "Nome da Implantação"},
    };

    /**
     * Called by ListResourceBundle when it loads its lookup map, not on every getString. Texts
     * holding {0} and {1} are patterns the caller fills in. For DEPLOYMENT_CONFIG_TEXT_REPOS_MODE,
     * two names X and Y give "use o(a) X ou o(a) Y". The pt_BR texts contain no single quotes, so
     * the MessageFormat quoting rules leave them as written.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array for every instance. ResourceBundle caches loaded bundles,
        // so this normally runs once per locale.
        return contents;
    }
}
