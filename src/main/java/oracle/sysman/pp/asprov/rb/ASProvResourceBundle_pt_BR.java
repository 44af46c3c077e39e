/*
 * Supplies Brazilian Portuguese strings for an application-server provisioning flow. These are
 * procedure phase and step titles with their descriptions, target and credential page labels,
 * schedule and validation messages, and source-selection texts. The one static table holds
 * key/value rows. getContents hands it to ListResourceBundle, which on first lookup loads every
 * row into its own map and answers getString or getObject by key from then on. Callers reach this
 * class through ResourceBundle.getBundle with the pt_BR locale, because the class name carries the
 * _pt_BR suffix the JDK appends to a base bundle name. A key absent here is searched in the parent
 * bundle chain, and if none has it getString throws MissingResourceException.
 */
package oracle.sysman.pp.asprov.rb;

import java.util.ListResourceBundle;

/**
 * Lookups are answered from a map built from contents, not from the array itself. Row order
 * therefore matters only when two rows share a key: the JDK loads rows in array order and a later
 * row overwrites an earlier one. For example, REGISTER_CLUSTER_DESC occurs twice, and getString
 * returns the second text, the one that mentions Cluster Farm. Rows such as LOAD_BALANCER_SETUP,
 * REGISTER_FARM_DESC and UPDATE_OPMN_REQUEST_PORT repeat with identical text, so their result does
 * not depend on order. A null key or value makes that first load throw NullPointerException.
 */
public class ASProvResourceBundle_pt_BR extends ListResourceBundle
{
    static final Object[][] contents =
            {
                /** Introduction** */
                {"INTRODUCTION_TEXT", "Este procedimento instala e configura uma camada Web e de Aplicativos " +
                                      "padr\u00e3o para uma topologia de servidor de aplicativos de v\u00e1rias camadas. " +
                                      "Ele segue a instala\u00e7\u00e3o e a configura\u00e7\u00e3o da topologia de melhor " +
                                      "pr\u00e1tica 'myJ2EE', conforme especificado pelo Oracle Application Server Enterprise Deployment Guide. " +
                                      "A camada do banco de dados n\u00e3o \u00e9 instalada por esse procedimento. Entretanto, esse procedimento facilita a " +
                                      "configura\u00e7\u00e3o do provedor JAAS (Java Authentication and Authorization Service) (tamb\u00e9m chamado " +
                                      "de JAZN) com uma camada de dados existentes. Clique em 'Ajuda' para obter mais detalhes."},
                {"INTRODUCTION_TEXT_1013", "Este procedimento instala ou clona e configura uma camada Web e de Aplicativos padr\u00e3o para uma " +
                                      "topologia de servidor com v\u00e1rias camadas de aplicativos."+
                                      " A camada do banco de dados n\u00e3o \u00e9 instalada por este procedimento. Por\u00e9m, o mesmo facilita a configura\u00e7\u00e3o " +
                                      "do provedor do Java Authentication and Authorization Service (JAAS) (tamb\u00e9m chamado de JAZN) com uma camada de dados existente. " +
                "Clique em 'Ajuda' para obter mais detalhes."},
                {"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE", "Implanta\u00e7\u00e3o do Servidor de Aplicativos (myJ2EE) 10.1.2.0.2"},
                {"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE", "Provisionamento AS"},
                {"ASJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE", "Provisionamento AS"},
                {"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC", "Este procedimento instala e configura uma camada Web e de Aplicativos " +
                                      "padr\u00e3o para uma topologia de servidor de aplicativos de v\u00e1rias camadas. " +
                                      "Ele segue a instala\u00e7\u00e3o e configura\u00e7\u00e3o da topologia de melhor " +
                "pr\u00e1tica 'myJ2EE', conforme especificado pelo Oracle Application Server Enterprise Deployment Guide."}, {"ASPROV_1013_DEPLOY_ORACLE_SOFTWARE_DESC", "Este procedimento instala ou clona e " +
                                               "configura uma camada Web e Aplicativs padr\u00e3o " +
                                               "para uma topologia de servidor de aplicativos com v\u00e1rias camadas."},
                {"AS_SOA_DEPLOY_ORACLE_SOFTWARE_DESC", "Este procedimento instala ou clona e " +
                                               "configura uma camada Web e Aplicativos padr\u00e3o " +
                                               "para uma topologia de servidor de aplicativos com v\u00e1rias camadas."},
                

                {"AS_SOA_DEPLOY_ORACLE_SOFTWARE", "Application Server Deployment 10.1.3.xSOA"},
                {"TGT_LIST_FOR_APPTIER_HOMES", "Lista de alvos de hosts da Camada de Aplicativos"},
                {"TGT_LIST_FOR_WEBTIER_HOMES", "Lista de alvos de hosts da Camada Web"},

                // Directives for Installation
                {"APPTIER_PREREQUISITE_CHECKS_PHASE", "Verificar requisitos de sistema da Camada de Aplicativos"},
                {"APPTIER_PREREQUISITE_CHECKS_PHASE_DESC", ""},
                {"APPTIER_PREREQUISITE_FIXUP_STEP", "Verificar e reparar requisitos de sistema da Camada de Aplicativos "},
                {"APPTIER_PREREQUISITE_FIXUP_STEP_DESC", "Verifica e repara os requisitos do sistema"},
                {"APPTIER_PREREQUISITE_VERIFY_STEP", "Verificar requisitos de sistema da Camada de Aplicativos"},
                {"APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Verifique os requisitos de sistema da Camada de Aplicativos para Windows"},
                {"APPTIER_PREREQUISITE_VERIFY_STEP_DESC", "Verifica requisitos do sistema para a Camada de Aplicativos"},
                {"WEBTIER_PREREQUISITE_CHECKS_PHASE", "Verificar requisitos de sistema da Camada Web"},
                {"WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Verifique os requisitos do sistema da Camada Web para Windows"},
                {"WEBTIER_PREREQUISITE_CHECKS_PHASE_DESC", ""},
                {"WEBTIER_PREREQUISITE_FIXUP_STEP", "Verificar e reparar requisitos de sistema da Camada Web"},
                {"WEBTIER_PREREQUISITE_FIXUP_STEP_DESC", "Verifica e repara os requisitos do sistema"},
                {"WEBTIER_PREREQUISITE_VERIFY_STEP", "Verificar requisitos de sistema da Camada Web"},
                {"WEBTIER_PREREQUISITE_VERIFY_STEP_DESC", "Verifica os requisitos do sistema para a Camada Web"},
                {"FIRST_APPTIER_DEPLOYMENT", "Implanta\u00e7\u00e3o da primeira Camada de Aplicativos"},
                {"FIRST_APPTIER_DEPLOYMENT_DESC", "Implanta\u00e7\u00e3o da primeira Camada de Aplicativos para criar um reposit\u00f3rio baseado em farm"},
                {"DIR_PRE_ROOT_NAME", "Executar scripts-raiz de pr\u00e9-instala\u00e7\u00e3o"},
                {"DIR_PRE_ROOT_DESC", "Executa scripts-raiz de pr\u00e9-instala\u00e7\u00e3o como parte da" +
                                      " prepara\u00e7\u00e3o do sistema. Esta etapa \u00e9 executada para as plataformas " +
                                      "espec\u00edficas como AIX (*** requer privil\u00e9gios sudo como " +
                                      "raiz ***)."},
                {"APPTIER_INSTALL_STEP", "Instalar"}, {"APPTIER_INSTALL_STEP_DESC", "Instala a Camada de Aplicativos"},
                {"DIR_UPDATE_OH_TIMESTAMP",
                  "Atualizar Hor\u00e1rio de Instala\u00e7\u00e3o do Oracle HomeTime"},
                {"DIR_UPDATE_OH_TIMESTAMP_DESC",
                  "Atualiza o hor\u00e1rio de instala\u00e7\u00e3o do Oracle home com o timestamp atual."},
                {"APPTIER_ROOT_STEP", "Executar os scripts-raiz"},
                {"APPTIER_ROOT_STEP_DESC", "Executar os scripts-raiz (***requer privil\u00e9gios sudo como " +
                                           "raiz***)"},                
                {"ALL_APPTIER_CONFIG", "Configurar"},
                {"ALL_APPTIER_CONFIG_DESC", "Configura a Camada de Aplicativos"},


                {"FIRST_APPTIER_CONFIG", "Configurar"}, {"FIRST_APPTIER_CONFIG_DESC", "Configurar a Camada de Aplicativos para criar o reposit\u00f3rio baseado em farm para criar o cluster gerenciado por DCM"},
                {"APPTIER_VERIFICATION", "Verificar"},
                {"APPTIER_VERIFICATION_DESC", "Verifica a implanta\u00e7\u00e3o da Camada de Aplicativos"},
                {"REMAINING_APPTIER_DEPLOYMENT",
                  "Implanta\u00e7\u00f5es restantes da Camada de Aplicativos"},
                {"REMAINING_APPTIER_DEPLOYMENT_DESC",
                  "Implanta\u00e7\u00f5es da Camada de Aplicativos para entrar no reposit\u00f3rio baseado em farm"},


                {"APPTIER_CONFIG", "Configurar a Camada de Aplicativos"},
                {"APPTIER_CONFIG_DESC", "Configurar a Camada de Aplicativos para entrar no reposit\u00f3rio baseado em farm no cluster gerenciado por DCM"},

                {"WEBTIER_DEPLOYMENT", "Implanta\u00e7\u00e3o da camada Web"},
                {"WEBTIER_DEPLOYMENT_DESC", "Implanta\u00e7\u00e3o da Camada Web " +
                                            "usando credenciais do usu\u00e1rio da Camada Web "},
                {"WEBTIER_INSTALL_STEP", "Instalar"}, {"WEBTIER_INSTALL_STEP_DESC", "Instala a Camada Web"},
                {"WEBTIER_ROOT_STEP", "Executar os scripts-raiz"},
                {"WEBTIER_ROOT_STEP_DESC", "Executar os scripts-raiz (***requer privil\u00e9gios sudo como " +
                                           "raiz***)"},
                {"WEBTIER_CONFIG", "Configurar"},
                {"WEBTIER_CONFIG_DESC", "Configura e inicia a Camada Web"},
                {"WEBTIER_VERIFICATION", "Verificar"},
                {"WEBTIER_VERIFICATION_DESC", "Verifica a implanta\u00e7\u00e3o da Camada Web"},
                {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER",
                  "Configura\u00e7\u00e3o de cluster - Etapa 1"},
                {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_DESC",
                  "Configurar cluster gerenciado manualmente (Etapa 1)"},
                {"COPY_OPMN_TO_FIRST_APPTIER",
                  "Copiar dados da Camada Web para a Camada de Aplicativos"},
                {"COPY_OPMN_TO_FIRST_APPTIER_DESC",
                  "Enviar informa\u00e7\u00f5es da porta remota da Camada Web " +
                  "para a primeira Camada de Aplicativos"},
                {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2",
                  "Configura\u00e7\u00e3o de cluster - Etapa 2"},
                {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_DESC",
                  "Configurar cluster gerenciado manualmente (Etapa 2)"},
                {"ONS_CONF_UPDATES",
                  "Atualizar configura\u00e7\u00e3o da Camada de Aplicativos"},
                {"ONS_CONF_UPDATES_DESC",
                  "Atualizar ons.conf com informa\u00e7\u00f5es da Camada Web"},
                {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3",
                  "Configura\u00e7\u00e3o de cluster - Etapa 3"},
                {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_DESC",
                  "Configurar cluster gerenciado manualmente (Etapa 3)"},
                {"COPY_ONS_CONF_FROM_FIRST_APPTIER",
                  "Copiar configura\u00e7\u00e3o do cluster \u00e0 Camada Web"},
                {"COPY_ONS_CONF_FROM_FIRST_APPTIER_DESC",
                  "Atualizar ons.conf para a Camada Web"},
                {"RELOAD_OPMN",
                  "Reiniciar a Camada Web"},
                {"RELOAD_OPMN_DESC",
                  "Reiniciar a Camada Web para selecionar a nova configura\u00e7\u00e3o."},
                {"REGISTER_FARM",
                  "Registrar Farm"},
                {"REGISTER_FARM_DESC",
                  "Registra a Oracle Application Server Farm com o Cloud Control"},
                {"REGISTER_AS_CLUSTER",
                  "Registrar Cluster"},
                {"REGISTER_AS_CLUSTER_DESC",
                  "Registra o Oracle Application Server Cluster com o Cloud Control"},
                {"REGISTER_CLUSTER",
                 "Registrar Cluster"},
                {"REGISTER_CLUSTER_DESC",
                 "Registra o Oracle Application Cluster com o Cloud Control"},
                {"UPDATE_OPMN_REQUEST_PORT",
                  "Atualizar Porta de Solicita\u00e7\u00e3o OPMN"},
                {"UPDATE_OPMN_REQUEST_PORT_DESC",
                  "Atualizar Porta de Solicita\u00e7\u00e3o OPMN nos dados de runtime"},
                {"LOAD_BALANCER_SETUP", "Configura\u00e7\u00e3o do Balanceador de Carga"},
                {"LOAD_BALANCER_SETUP_DESC", ""},
                {"LOAD_BALANCER_SETUP_STEP",
                  "Configura\u00e7\u00e3o do Balanceador de Carga"},
                {"LOAD_BALANCER_SETUP_STEP_DESC",
                  "Configura os balanceadores de carga para direcionar solicita\u00e7\u00f5es " +
                  "\u00e0s Camadas Web."},

                // Staging Application Tier
                {"STAGE_APPLICATION_TIER",
                  "Preparar Camada de Aplicativos"},
                {"STAGE_APPLICATION_TIER_STEP", "Preparar"},
                {"STAGE_APPLICATION_TIER_STEP_DESC",
                  "Extrai a origem da Camada de Aplicativos no alvo"},
                {"APPTIER_REGISTER_APPLICATION_TIER", "Registrar a Camada de Aplicativos"},
                {"APPTIER_REGISTER_APPLICATION_TIER_DESC", "Registra o alvo da Camada de Aplicativos e garante que o home seja descoberto pelo Agente para Coletas ECM"},
                {"APPTIER_REFRESH_HOST_CONFIGURATION", "Atualizar a Configura\u00e7\u00e3o do Host"},
                {"APPTIER_REFRESH_HOST_CONFIGURATION_DESC", "Atualiza a configura\u00e7\u00e3o de host mais atualizada para o OMS"},

                // Staging Web Tier
                {"STAGE_WEB_TIER_STEP", "Preparar Camada Web"},
                {"STAGE_WEB_TIER_STEP_DESC", "Extrai a origem da Camada Web no alvo"},
                {"PHASE_APPTIER_REGISTER_REFRESH", "Atualizar a Configura\u00e7\u00e3o do host"},
                {"PHASE_APPTIER_REGISTER_REFRESH_DESC", "Atualiza a configura\u00e7\u00e3o do host"},
                {"REGISTER_WEB_TIER", "Registrar Camada Web"},
                {"REGISTER_WEB_TIER_DESC", "Registra o alvo da Camada Web e garante que o home seja descoberto pelo Agente para Coletas ECM"},
                {"WEBTIER_REFRESH_HOST_CONFIGURATION", "Atualizar a Configura\u00e7\u00e3o do Host"},
                {"WEBTIER_REFRESH_HOST_CONFIGURATION_DESC", "Atualiza a configura\u00e7\u00e3o de host mais atualizada para o OMS"},
                {"WEBTIER_SETUP_OC4J", "Configurar Roteamento do OC4J"},
                {"WEBTIER_SETUP_OC4J_DESC", "O mod_oc4j, um m\u00f3dulo do Oracle HTTP Server, executa o roteamento de solicita\u00e7\u00e3o para as inst\u00e2ncias OC4J no protocolo AJP13. A configura\u00e7\u00e3o de roteamento \u00e9 especificada no arquivo mod_oc4j.conf. (O arquivo mod_oc4j \u00e9 referido pelo arquivo de configura\u00e7\u00e3o do servidor principal para o Oracle HTTP Server, httpd.conf, com uma diretiva Incluir.) Modifique a configura\u00e7\u00e3o da Camada Web para direcionar requisitos \u00e0 Camada de Aplicativos"},

                // Copy Data from first to the Remaining Application Tiers
                {"PHASE_WEBTIER_REGISTER_REFRESH", "Atualizar a Configura\u00e7\u00e3o do host"},
                {"PHASE_WEBTIER_REGISTER_REFRESH_DESC", "Atualiza a configura\u00e7\u00e3o do host"},
                {"COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER", "Copiar dados da primeira " +
                                                            "para as Camadas do Aplicativo restantes"},

                {"COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER_DESC", "Copiar as informa\u00e7\u00f5es sobre a porta " +
                                                                 "do reposit\u00f3rio da primeira Camada de Aplicativos " +
                                                                 "para as Camadas de Aplicativos restantes"},

                // Web Tier load balancer update
                {"OHS_LBR_SETUP", "Atualizar a Camada Web com informa\u00e7\u00f5es do Balanceador de Carga."},
                {"OHS_LBR_SETUP_DESC", ""},
                {"OHS_LBR_SETUP_STEP", "Atualizar a Camada Web"},
                {"OHS_LBR_SETUP_STEP_DESC", ""},


                {"OC4J_ROUTING_SETUP",
                  "Configura\u00e7\u00e3o de Roteamento do OC4J"},
                {"OC4J_ROUTING_SETUP_DESC", ""},
                {"OC4J_ROUTING_SETUP_STEP",
                  "Configura\u00e7\u00e3o de Roteamento do OC4J"},
                {"OC4J_ROUTING_SETUP_STEP_DESC",
                  "Configura a solicita\u00e7\u00e3o de roteamento da " +
                  "Camada Web para a Camada de Aplicativos usando o protocolo AJP13. " +
                  "Esta etapa modifica o arquivo mod_oc4j.conf de modo a incluir diretivas " +
                  "comentadas com as informa\u00e7\u00f5es de configura\u00e7\u00e3o atuais. Os usu\u00e1rios " +
                  "podem usar essas informa\u00e7\u00f5es para atualizar o arquivo depois que " +
                  "tiverem implantado aplicativos na Camada de Aplicativos."},

                {"LOAD_BALANCER_SETUP", "Configura\u00e7\u00e3o do Balanceador de Carga"},
                {"LOAD_BALANCER_SETUP_DESC", ""},
                {"LOAD_BALANCER_SETUP_STEP",
                  "Configura\u00e7\u00e3o do Balanceador de Carga"},
                {"LOAD_BALANCER_SETUP_STEP_DESC",
                  "Configura os balanceadores de carga para direcionar solicita\u00e7\u00f5es " +
                  "\u00e0s Camadas Web."},

                // Cleanup Phase
                {"CLEANUP_PHASE", "Fase de p\u00f3s-implanta\u00e7\u00e3o"}, {"CLEANUP_PHASE_DESC", ""},
                {"CLEANUP_SCRATCH_AREA", "Eliminar"},
                {"CLEANUP_SCRATCH_AREA_DESC", "Remove o diret\u00f3rio de trabalho e retira \u00e1reas " +
                                              "usadas durante a opera\u00e7\u00e3o de instala\u00e7\u00e3o ou de clonagem"},

                // Instruction to configure OID
                {"OID_SETUP_INSTRUCTION", "Na home page do OC4J, clique no link Administra\u00e7\u00e3o. " +
                 "Ser\u00e1 exibida a lista Tarefas de Administra\u00e7\u00e3o. Na se\u00e7\u00e3o Seguran\u00e7a, clique no \u00edcone Ir para Tarefa do " +
                 "Gerenciamento de Identidades. Ser\u00e1 exibida a p\u00e1gina do Gerenciamento de Identidades. Configure o Servidor" +
                 " do OID adequadamente."},

                // OWSM Deployment Step
                {"OWSM_CONFIG_STEP", "Configurar Oracle Web Service Manager (OWSM)"},
                {"OWSM_CONFIG_STEP_DESC", "Executa os scripts de Configura\u00e7\u00e3o para configurar o Oracle Web Service Manager (OWSM)"},

                //BPEL Config Step
                {"BPEL_CONFIG_STEP", "Configurar o Oracle BPEL"},
                {"BPEL_CONFIG_STEP_DESC", "Executa os scripts de Configura\u00e7\u00e3o para configurar o Oracle BPEL"},

                //ESB Config Step
                {"ESB_CONFIG_STEP", "Configurar o Oracle Enterprise Service Bus (ESB)"},
                {"ESB_CONFIG_STEP_DESC", "Executa os scripts de Configura\u00e7\u00e3o para configurar o Enterprise Service Bus (ESB)"},

                {"STAGE_APPLICATION_TIER_STEP_WINDOWS", "Preparar"},

                {"STAGE_WEB_TIER_STEP_WINDOWS", "Preparar Camada Web"},

                {"WEBTIER_INSTALL_STEP_WINDOWS", "Instalar"},

                {"APPTIER_INSTALL_STEP_WINDOWS", "Instalar"},

                {"APPTIER_CONFIG_WINDOWS", "Configurar a Camada de Aplicativos"},

                {"WEBTIER_CONFIG_WINDOWS", "Configurar"},

                {"APPTIER_PREREQUISITE_STEP", "Verificar requisitos de sistema da Camada de Aplicativos"},
                {"APPTIER_PREREQUISITE_STEP_DESC", "Verifica requisitos do sistema para a Camada de Aplicativos"},
                {"APPTIER_PREREQUISITE_AND_FIXUP_STEP", "Verificar e reparar requisitos de sistema da Camada de Aplicativos"},
                {"APPTIER_PREREQUISITE_AND_FIXUP_STEP_DESC", "Verifica e repara os requisitos do sistema para a Camada de Aplicativos (***requer privil\u00e9gios sudo como raiz***)"},

                {"WEBTIER_PREREQUISITE_STEP", "Verificar requisitos de sistema da Camada Web"},
                {"WEBTIER_PREREQUISITE_STEP_DESC", "Verifica os requisitos do sistema para a Camada Web"},
                {"WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP", "Verificar e reparar requisitos de sistema da Camada Web"},
                {"WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP_DESC","Verifica e repara os requisitos do sistema para a Camada Web (***requer privil\u00e9gios sudo como raiz***)"},
                {"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP", "Verifique se o Caminho da \u00c1rea de teste \u00e9 grav\u00e1vel"},
                {"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC", "Verifique se o Caminho da \u00c1rea de teste \u00e9 grav\u00e1vel."},
                {"VERIFY_SUDO_ACCESS_HOST_CMD_STEP", "Verificar permiss\u00e3o de sudo"},             
                {"VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC", "Verificar permiss\u00e3o de sudo."},
                {"VERIFY_DISK_HOST_CMD_STEP", "Verifique se o disco \u00e9 utiliz\u00e1vel"},
                {"VERIFY_DISK_HOST_CMD_STEP_DESC", "Verifique se o disco \u00e9 utiliz\u00e1vel"},

                {"PHASE_APPTIER_USER_PERMISSION_CHECKS", "Verifica\u00e7\u00f5es de permiss\u00e3o do usu\u00e1rio da Camada de Aplicativos"},
                {"PHASE_APPTIER_USER_PERMISSION_CHECKS_DESC", "Executa os Pr\u00e9-requisitos de " +
                       "verifica\u00e7\u00e3o de permiss\u00e3o necess\u00e1rios nos alvos de " +
                       "destino usando as credenciais do usu\u00e1rio da Camada de Aplicativos."},
                {"PHASE_WEBTIER_USER_PERMISSION_CHECKS","Verifica\u00e7\u00f5es de permiss\u00e3o do usu\u00e1rio da Camada Web"},
                {"PHASE_WEBTIER_USER_PERMISSION_CHECKS_DESC", "Executa os Pr\u00e9-requisitos " +
                       "de verifica\u00e7\u00e3o de permiss\u00e3o do usu\u00e1rio necess\u00e1rios " +
                       "nos alvos de destino usando as credenciais do usu\u00e1rio da Camada Web."},
                {"PHASE_REFERENCE_APPTIRE_USER_PERMISSION_CHECKS", "Verifica\u00e7\u00f5es de permiss\u00e3o do " +
                       "usu\u00e1rio da Refer\u00eancia da Camada de Aplicativos"},
                {"PHASE_REFERENCE_APPTIRE_USER_PERMISSION_CHECKS_DESC", "Executa os Pr\u00e9-requisitos de " +
                    "verifica\u00e7\u00e3o de permiss\u00e3o do usu\u00e1rio necess\u00e1rios nos alvos de " +
                    "refer\u00eancia usando as credenciais do usu\u00e1rio da Camada de Aplicativos."},
                {"PHASE_REFERENCE_WEBTIRE_USER_PERMISSION_CHECKS", "Verifica\u00e7\u00f5es de permiss\u00e3o do " +
                       "usu\u00e1rio de Refer\u00eancia da Camada Web"},
                {"PHASE_REFERENCE_WEBTIRE_USER_PERMISSION_CHECKS_DESC", "Executa os Pr\u00e9-requisitos de " +
                    "verifica\u00e7\u00e3o de permiss\u00e3o do usu\u00e1rio necess\u00e1rios nos alvos de " +
                    "refer\u00eancia usando as credenciais da Camada Web."},
                // Apptier deployment
                {"APPTIER_DEPLOYMENT", "Implanta\u00e7\u00f5es da " +
                                       "Camada de Aplicativos"},
                {"APPTIER_DEPLOYMENT_DESC", "Implanta\u00e7\u00f5es da Camada de Aplicativos usando " +
                                            "as credenciais do usu\u00e1rio da Camada de Aplicativos"},
                {"APPTIER_PREREQUISITE_VERIFY_STEP_WITHOUT_SUDO_DESC", "Verifica e repara requisitos de sistema da Camada de Aplicativos"},
                {"WEBTIER_PREREQUISITE_FIXUP_STEP_WITHOUT_SUDO_DESC", "Verifica requisitos de sistema da Camada Web"},

                // STEP to prepare install home for clone
                {"PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER",
                "Prepara a Camada de Aplicativos para clonagem e carrega na Biblioteca do Software"},
                {"PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER_DESC",
                "Gera a configura\u00e7\u00e3o necess\u00e1ria e o(s) arquivo(s) zip para clonar a Camada de Aplicativos e carrega na Biblioteca do Software se um cluster existente for selecionado como origem para clonagem"},
                {"PREPARE_CLONE_APPTIER_STEP",
                  "Prepara a Camada de Aplicativos para Clonagem"},
                {"PREPARE_CLONE_STEP_APPTIER_DESC",
                 "Gera a configura\u00e7\u00e3o e o(s) arquivo(s) zip na origem da Camada de Aplicativos especificada"},
                  {"TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP",
                  "Transfere a Gold Image da Origem para a m\u00e1quina do alvo"},
                  {"TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP_DESC",
                  "Transfere a Gold Image do Oracle Home da Origem para um local tempor\u00e1rio na m\u00e1quina do alvo"},

                  {"TRANSFER_WEB_TIER_FOR_CLONE_COMP",
                  "Transfere a Gold Image da Origem para a m\u00e1quina do alvo"},
                  {"TRANSFER_WEB_TIER_FOR_CLONE_COMP_DESC",
                  "Transfere a Gold Image do Oracle Home da Origem para um local tempor\u00e1rio na m\u00e1quina do alvo"},
                {"PREPARE_CLONE_OPERATION_STEP",
                  "Prepara o(s) Oracle Home(s) da origem para Clonagem"},
                {"PREPARE_CLONE_OPERATION_STEP_DESC",
                 "Gera a configura\u00e7\u00e3o e o(s) arquivo(s) zip no(s) Oracle Home(s) da origem especificada"},
                {"TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP",
                  "Transfere a Gold Image da Origem para a m\u00e1quina do alvo"},
                {"TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP_DESC",
                  "Transfere a Gold Image do Oracle Home da Origem para um local tempor\u00e1rio na m\u00e1quina do alvo"},
                {"UPLOAD_COMPONENT_STEP","Fazer Upload da Gold Image para a Biblioteca de Software"},
                {"UPLOAD_COMPONENT_STEP_DESC","Carrega a Gold Image do(s) Oracle Home(s) da origem para a " +
                              "Biblioteca do Software do Enterprise Manager, se o usu\u00e1rio tiver " +
                              "optado por salvar os Oracle homes a partir do cluster da origem como " +
                              "uma Gold Image na biblioteca do software"},

                 {"STAGE_APPLICATION_TIER_FOR_CLONE_COMP",
                "Preparar os Alvos da Camada de Aplicativos a serem Clonados"},
                 {"STAGE_APPLICATION_TIER_FOR_CLONE_COMP_DESC",
                "Extrai a Gold Image dos Oracle homes da origem para o alvo"},

                 {"PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER",
                  "Preparar a Camada Web para clonar e carrega na Biblioteca do Software"},
                  {"PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER_DESC",
                   "Gera a configura\u00e7\u00e3o necess\u00e1ria e o(s) arquivo(s) zip para clonar a Camada Web e carrega na Biblioteca do Software se necess\u00e1rio"},
                {"PREPARE_CLONE_WEBTIER_STEP",
                  "Preparar a Camada Web para Clonagem"},
               {"PREPARE_CLONE_WEBTIER_STEP_DESC",
                 "Carrega a Gold Image da Camada de Aplicativos da origem na Biblioteca do Software do Enterprise Manager, se o usu\u00e1rio tiver optado por salvar os homes da Oracle a partir do cluster da origem como uma Gold Image na biblioteca do software"},

                 {"STAGE_WEB_TIER_FOR_CLONE_COMP",
                "Preparar os Alvos da Camada Web a serem Clonados"},
                 {"STAGE_WEB_TIER_FOR_CLONE_COMP_DESC",
                "Extrai a Gold Image dos Oracle homes da origem para o alvo"},
                {"ALL_TARGETS_DESC","Todos os alvos selecionados, com exce\u00e7\u00e3o da primeira " +
                                    "camada de aplicativos e da primeira camada web"},
                {"COPY_OPMN_DETAILS_TO_GATEWAY_SERVER", "Copiar os detalhes OPMN para os Servidores do Gateway"},
                {"COPY_OPMN_DETAILS_TO_GATEWAY_SERVER_DESC", "Copiar detalhes do OPMN de todos os alvos para os Servidores do Gateway"},
                {"COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP",
                  "Copiar Detalhes de Configura\u00e7\u00e3o para o Servidor do Gateway das Camadas do Aplicativo "},
                {"COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP_DESC",
                  "Copiar os Detalhes da Configura\u00e7\u00e3o dos Alvos para o Servidor do Gateway das Camadas " +
                  "do Aplicativo"},
                {"COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP",
                  "Copiar os Detalhes de Configura\u00e7\u00e3o para o Servidor do Gateway das Camadas Web "},
                 {"COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP_DESC",
                  "Copiar os Detalhes de Configura\u00e7\u00e3o dos Alvos para o Servidor do Gateway das " +
                  "Camadas Web"},
                  {"GATEWAY_TARGETS_DESC","Lista de servidores do gateway " +
                                    "para Camadas do Aplicativo e Camadas Web"},
                {"CONFIGURE_GATEWAY_SERVER_PHASE", "Configurar o Servidor do Gateway"},
                {"CONFIGURE_GATEWAY_SERVER_PHASE_DESC", "Configura o Servidor do Gateway " +
                                                        "para a Camada de Aplicativos e a Camada Web"},
                {"CONFIGURE_GATEWAY_SERVER_STEP", "Configurar o Servidor do Gateway"},
                {"CONFIGURE_GATEWAY_SERVER_STEP_DESC", "Configura o Servidor do Gateway " +
                                                       "para a Camada de Aplicativos e a Camada Web"},
                {"FIREWALL_CONFIGURATION_PHASE", "Configurar Firewall"},
                {"FIREWALL_CONFIGURATION_PHASE_DESC", "Defini\u00e7\u00f5es da Configura\u00e7\u00e3o do " +
                                                      "Firewall que devem ser atualizadas"},
                {"FIREWALL_CONFIGURATION_STEP", "Configura\u00e7\u00e3o do Firewall"},
                {"FIREWALL_CONFIGURATION_STEP_DESC", "Exibe as altera\u00e7\u00f5es necess\u00e1rias " +
                                                     "que devem ser feitas com rela\u00e7\u00e3o \u00e0s defini\u00e7\u00f5es do Firewall"},
                {"CONFIGURE_LOAD_BALANCER_PHASE", "Configurar Balanceador de Carga"},
                {"CONFIGURE_LOAD_BALANCER_PHASE_DESC","Configura o Balanceador de " +
                                                        "Carga para as Camadas Web selecionadas"},
                {"REGISTER_FARM", "Registrar Farm"},
                {"REGISTER_FARM_DESC", "Registra a Oracle Application Server Farm com o Cloud Control"},
                {"REGISTER_CLUSTER",  "Registrar Cluster"},
                {"REGISTER_CLUSTER_DESC",  "Registra o Oracle Application Cluster Farm com o Cloud Control"},
                {"OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE",  "Registrar a Camada de Aplicativos no OID (Oracle Internet Directory) e implantar o aplicativo de teste"},
                {"OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE_DESC",  "Registra as Camadas de Aplicativos no OID (Oracle Internet Directory) Especificado e " +
                                                                             "implanta suo aplicativo nas Camadas de Aplicativos"},
                {"OID_REGISTRATION_STEP","Registrar a Camada de Aplicativos no OID (Oracle Internet Directory)"},
                {"OID_REGISTRATION_STEP_DESC","Registra a Camada de Aplicativos no OID (Oracle Internet Directory)"},
                {"APPLICATION_DEPLOYMENT_STEP","Implantar Aplicativo"},
                {"APPLICATION_DEPLOYMENT_STEP_DESC","Implanta seu aplicativo em todas as Camadas de Aplicativos"},
                {"UPDATE_OPMN_REQUEST_PORT","Atualizar Porta de Solicita\u00e7\u00e3o OPMN"},
                {"UPDATE_OPMN_REQUEST_PORT_DESC","Atualizar Porta de Solicita\u00e7\u00e3o OPMN nos dados de runtime"},
                {"DEPLOY_OWSM_STEP", "Implantar o Oracle Web Service Manager (OWSM)"},
                {"DEPLOY_OWSM_STEP_DESC", "Implanta o Oracle Web Service Manager (OWSM) na Camada de Aplicativos."},
                {"DEPLOY_BPEL_STEP", "Implantar o Oracle BPEL Process Manager"},
                {"DEPLOY_BPEL_STEP_DESC", "Implanta o Oracle BPEL Process Manager na Camada de Aplicativos."},
                {"DEPLOY_ESB_STEP", "Implanta o Oracle Enterprise Service Bus (ESB)"},
                {"DEPLOY_ESB_STEP_DESC", "Implanta o Oracle Enterprise Service Bus (ESB) na Camada de Aplicativos."},

                // Cleanup Stage Area
                {"PHASE_CLEANUP_STAGE_AREA",
                  "Limpar \u00c1rea de Teste"},

                {"DIR_CLEANUP_STAGE_AREA",
                  "Limpar \u00c1rea de Teste"},

                {"DIR_CLEANUP_STAGE_AREA_DESC",
                  "Limpa o diret\u00f3rio de trabalho nos hosts de destino usando as credenciais do host do alvo."},
                {"DIR_CLEANUP_SRC_STAGE_AREA",
                  "Limpar a \u00c1rea de Teste de origem"},
                {"DIR_CLEANUP_SRC_STAGE_AREA_DESC",
                  "Limpa o diret\u00f3rio de trabalho nos hosts de refer\u00eancia usando as credenciais de home de origem."},

                {"TARGET_LIST_HEADER", "Lista de Alvos"},
                {"TARGET_LIST_TEXT", "Selecione alvos. Pelo menos um host alvo \u00e9 necess\u00e1rio para a Camada Web e de Aplicativos."},
                {"TARGET_LIST_TIP_TEXT", "Pelo menos um host alvo \u00e9 necess\u00e1rio para o {0}."},
                {"APP_TIER_AND_WEB_TIER", "Camada Web e Camada de Aplicativos"},
                {"AND_STRING", "e"}, {"WEB_TARGET_SELECTION_TABLE", "webTargetSelectionTable"},
                {"APP_TARGET_SELECTION_TABLE", "appTargetSelectionTable"},
                {"WEB_TARGET_LIST_HEADER", "Hosts da Camada Web"},
                {"APP_TARGET_LIST_HEADER", "Hosts da Camada de Aplicativos"},
                {"ASPROV_TARGET_ID_FORM_VALUE", "targetIDValue"},
                {"ASPROV_TARGET_NAME_CH_NAME", "targetName"},
                {"ASPROV_TARGET_NAME_CH", "Nome do Destino"},
                {"ASPROV_HOSTNAME_CH_NAME", "hostName"}, {"ASPROV_HOSTNAME_CH", "Host"},
                {"WEB_TARGET_SELECTION_ERROR_DESC", "Selecione pelo menos uma Camada Web de destino."},
                {"WEB_TARGET_PLATFORM_MISMATCH_ERROR_DESC", "Selecione todos os alvos da Camada Web da mesma plataforma."},
                {"WEB_TARGET_SELECTION_ERROR_TEXT", "Erro na sele\u00e7\u00e3o do alvo da Camada Web"},
                {"APP_TARGET_SELECTION_ERROR_DESC", "Selecione pelo menos uma Camada de Aplicativos de destino."},
                {"APP_TARGET_PLATFORM_MISMATCH_ERROR_DESC", "Selecione todos os alvos da Camada de Aplicativos da mesma plataforma."},
                {"APP_TARGET_SELECTION_ERROR_TEXT", "Erro na sele\u00e7\u00e3o da Camada de Aplicativos"},
                {"TARGET_SELECTION_PLATFORM_DO_NOT_MATCH", "Selecione todos os alvos da Camada Web e de Aplicativos de mesmo fornecedor e plataforma."},
                {"TARGET_SELECTION_ERROR_TEXT", "Erro na sele\u00e7\u00e3o de destino"},
                {"ASPROV_DATABASE_ERROR", "Erro do banco de dados"},
                {"ERROR_GET_OS", "Erro ao recuperar informa\u00e7\u00f5es sobre o sistema operacional"},
                {"TARGET_SELECTION_ERROR_REMOVE_DESC", "Selecione pelo menos um alvo a ser removido."},
                {"REMOVE_TARGET_BTN", "Remover"},
                {"ADD_TARGET_BTN", "Adicionar"},
                {"REMOVE_WEB_TARGET", "removeWebTier"},
                {"REMOVE_APP_TARGET", "removeAppTier"},
                {"PUSH_AGENT_BTN", "Instalar / Atualizar Agente"},
                {"PUSH_AGENT", "pushAgent"},
                {"PLATFORM_CH", "Plataforma"}, {"VERSION_CH", "Vers\u00e3o"},
                {"OS_CH", "Fornecedor"},
                {"HDR_INSTALL_AGENT", "Adicionar Novos Hosts"},
                {"INSTR_ADD_NODES", "Se os hosts que voc\u00ea deseja instalar n\u00e3o fizerem parte do Cloud " +
                      "Control, use este bot\u00e3o para adicionar hosts que n\u00e3o sejam gerenciados pelo " +
                      "Cloud Control no momento. Voc\u00ea ter\u00e1 que instalar agentes nesses novos alvos. " +
                      "Uma vez instalado o agente, esses alvos ser\u00e3o adicionados \u00e0 lista de hosts acima."},
                {"INSTR_UPDATE_NODES", "Se os hosts que voc\u00ea desejar instalar forem gerenciados por um agente da " +
                      "vers\u00e3o 10.2.0.2 ou menos recente, use o bot\u00e3o acima para atualizar os agentes de gerenciamento para " +
                      "a vers\u00e3o 10.2.0.2. Quando a atualiza\u00e7\u00e3o estiver conclu\u00edda, voc\u00ea poder\u00e1 " +
                      "selecionar essas m\u00e1quinas host."},
                {"AGT_VER_TIP_TEXT", "Os hosts selecionados devem ser gerenciados por um agente de vers\u00e3o 10.2.0.2 ou mais recente"},
                {"TGT_LIST_HDR_TXT", "Selecionar Alvos para a Camada Web e a Camada de Aplicativos"},
                {"CREDENTIALS_SCHEDULE_HEADER", "Credenciais/Programa\u00e7\u00e3o"},
                {"CREDENTIALS_SCHEDULE_TEXT", "Informe as credenciais e escolha um hor\u00e1rio para " +
                                              "a programa\u00e7\u00e3o desse procedimento:"},
                {"HOST_CREDS_HEADER", "Credenciais do Alvo"},
                {"USE_PREFERRED_CRED_TEXT", "Usar Credenciais Preferenciais"},
                {"HOST_USE_PREFERRED_CRED", "hostUsePrefCred"},
                {"OVERRIDE_PREFERRED_CRED_TEXT", "Sobrepor Credenciais Preferenciais"},
                {"HOST_OVERRIDE_PREFERRED_CRED", "hostOverridePrefCred"},
                {"HOST_PREFERRED_CREDENTIALS_TYPE_CHOICE", "hostPrefCredTypeChoice"},
                {"PREFERRED_CREDENTIALS_TYPE_CHOICE_PROMPT", "Tipo de Credenciais"},
                {"PREFERRED_CREDENTIALS_NORMAL_OPTION", "Credenciais Normais Preferenciais"},
                {"PREFERRED_CREDENTIALS_PRIVILEGED_OPTION", "Credenciais Privilegiadas Preferenciais"},
                {"HOST_PREFERRED_CREDENTIALS_NORMAL_VALUE", "HostCredsNormal"},
                {"HOST_PREFERRED_CREDENTIALS_PRIVILEGED_VALUE", "HostCredsPriv"},
                {"OVERRIDE_CREDENTIALS_CHOICE_PROMPT", "Sobrepor credenciais para"},
                {"HOST_OVERRIDE_CREDENTIALS_CHOICE", "hostOverrideCredChoice"},
                {"HOST_OVERRIDE_ALL_OPTION", "Todos os Hosts"}, {"HOST_OVERRIDE_ALL_VALUE", "hostOverrideAllValue"},
                {"HOST_OVERRIDE_EACH_OPTION", "Cada Host"}, {"HOST_OVERRIDE_EACH_VALUE", "hostPverrodeEachValue"},
                {"HOST_USERNAME_INPUT", "hostUsernameInput"}, {"USERNAME_INPUT_PROMPT", "Nome do Usu\u00e1rio"},
                {"PASSWORD_INPUT_PROMPT", "Senha"}, {"HOST_PASSWORD_INPUT", "hostPassowrdInput"},
                {"HOST_PASSWORD_FORM_VALUE", "hostPasswordFormValue"},
                {"PASSWORD_CONFIRM_INPUT_PROMPT", "Confirme a Senha"},
                {"HOST_PASSWORD_CONFIRM_INPUT", "hostPasswordConfirmInput"},
                {"HOST_PASSWORD_CONFIRM_FORM_VALUE", "hostPasswordConfirmFormValue"},
                {"HOST_CREDENTIALS_TABLE", "hostCredentialsTable"},
                {"HOST_TARGET_ID_FORM_VALUE", "hostTargetIDValue"},
                {"ASPROV_USERNAME_CH", "Nome do Usu\u00e1rio"}, {"ASPROV_PASSWORD_CH", "Senha"}, {"ASPROV_TYPE_CH", "Tipo"},
                {"ASPROV_OH_CH", "Oracle Home"}, {"PREF_CRED_MSG", "Credenciais preferenciais n\u00e3o " +
                                                                   "definidas para um ou mais alvos selecionados."},
                {"HOST_CREDENTIALS_ERROR_TEXT", "Credenciais do Host"},
                {"CREDENTIALS_PREF_NORMAL_ERROR_DESC", "Credenciais preferenciais normais n\u00e3o foram " +
                                                       "definidas em todos os hosts selecionados. Defina-as primeiro ou opte por sobrepor as mesmas."},
                {"CREDENTIALS_PREF_PRIV_ERROR_DESC", "Credenciais preferenciais privilegiadas definidas " +
                                                     "para este alvo. Defina credenciais preferenciais ou use sobrepor as credenciais preferenciais."},
                {"CREDENTIALS_USERNAME_ERROR_DESC", "Preencha o nome de usu\u00e1rio."},
                {"CREDENTIALS_USERNAME_INVALID", "Preencha o nome do usu\u00e1rio v\u00e1lido."},
                {"CREDENTIALS_PASSWORD_ERROR_DESC", "Preencha os dois campos de senha."},
                {"CREDENTIALS_PASSWORD_DIFF_ERROR_DESC", "Informe o mesmo valor para os dois campos de senha."},
                {"CREDENTIALS_EACH_HOST_ERROR_DESC", "Informe as credenciais de todos os hosts"},
                {"OH_CREDENTIALS_ERROR_TEXT", "Credenciais Oracle Home"},
                {"CREDENTIALS_EACH_HOME_ERROR_DESC", "Informe as credenciais de todos os homes."},
                {"CREDENTIALS_EACH_HOME_INVALID", "Informe as credenciais v\u00e1lidas para todos os homes."},
                {"HOME_CREDS_HEADER", "Credenciais do Oracle Home da Origem"}, {"CREDS_SEG_TITLE_ALL_USERNAME", "Nome de usu\u00e1rio para todos os homes"},
                {"CREDS_SEG_TITLE_ALL_PASSWORD", "Senhas para todos os homes"},
                {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY", "Forne\u00e7a um nome de usu\u00e1rio a ser usado com todos os homes para {0}."},
                {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "Forne\u00e7a uma senha a ser usada com todos os homes para {0}."},
                {"CREDS_SEG_FIELD_ERROR_USERNAME_EMPTY", "O nome de usu\u00e1rio est\u00e1 vazio para {0}."},
                {"CREDS_SEG_FIELD_ERROR_PASSWORD_EMPTY", "A senha est\u00e1 vazia para {0}."},
                {"CREDS_SEG_TITLE_EACH_USERNAME", "Nomes de usu\u00e1rio para cada home"},
                {"CREDS_SEG_TITLE_EACH_PASSWORD", "Senhas para cada home"},
                {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY", "Nomes de usu\u00e1rio n\u00e3o especificados para um ou mais homes. Certifique-se de que o nome de usu\u00e1rio a ser usado com cada home seja especificado para {0}."},
                {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "Senha n\u00e3o especificada para um ou mais homes. Certifique-se de que a senha a ser usada com cada home seja especificada para {0}."},
                {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID", "O nome de usu\u00e1rio para todos os homes \u00e9 inv\u00e1lido para {0}."},
                {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "A senha para todos os homes \u00e9 inv\u00e1lida para {0}."},
                {"CREDS_SEG_FIELD_ERROR_USERNAME_INVALID", "O nome de usu\u00e1rio \u00e9 inv\u00e1lido para {0}."},
                {"CREDS_SEG_FIELD_ERROR_PASSWORD_INVALID", "A senha \u00e9 inv\u00e1lida para {0}."},
                {"HOME_TARGET_ID_FORM_VALUE", "homeTargetIDValue"},
                {"HOME_PASSWORD_FORM_VALUE", "homePasswordFormValue"},

                {"HOME_SPECIFY_CREDENTIALS_CHOICE", "homeSpecifyCredChoice"},
                {"HOME_SPECIFY_ALL_OPTION", "Todos os Oracle Homes"}, {"HOME_SPECIFY_ALL_VALUE", "homeSpecifyAllValue"},
                {"HOME_SPECIFY_EACH_OPTION", "Cada Oracle Home"}, {"HOME_SPECIFY_EACH_VALUE", "homeSpecifyEachValue"},
                {"HOME_USERNAME_INPUT", "homeUsernameInput"},
                {"HOME_PASSWORD_INPUT", "homePasswordInput"},
                {"HOME_PASSWORD_CONFIRM_INPUT", "homePasswordConfirmInput"},
                {"HOME_PASSWORD_CONFIRM_FORM_VALUE", "homePasswordConfirmValue"},
                {"HOME_SPECIFY_CREDENTIALS_TABLE", "homeSpecifyCredentialsTable"},
                {"SPECIFY_CREDENTIALS_CHOICE_PROMPT", "Especifique Credenciais para"},
                {"CREDENTIALS_TABLE_SUMMARY", "Resumo da Tabela das Credenciais"},
                {"SCHEDULE_HEADER", "Programar"},
                {"SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice"},
                {"SCHEDULE_START_DATE_FIELD", "scheduleStartDateField"},
                {"SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput"},
                {"SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput"},
                {"START_TIME_AMPM_RB", "startTimeAMPM"},
                {"START_TIME_AM_VALUE", "AM_VALUE"}, {"START_TIME_PM_VALUE", "PM_VALUE"},
                {"SCHEDULE_START_DATE_ERROR_TEXT", "Data de In\u00edcio"},
                {"SCHEDULE_START_DATE_ERROR_DESC", "Data inv\u00e1lida. Informar data no formato \"m\u00eas dd, aaaa\"."},
                {"SCHEDULE_START_TIME_ERROR_TEXT", "Hor\u00e1rio de In\u00edcio"},
                {"SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "Hora Inv\u00e1lida. Informe um valor num\u00e9rico entre 1 e 12 para hora."},
                {"SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "Minuto Inv\u00e1lido. Informe um valor num\u00e9rico entre 0 e 59 para minutos."},
                {"GRACE_PERIOD_RB", "gracePeriod"},
                {"GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration"},
                {"GRACE_PERIOD_END_AFTER_VALUE", "interval_duration"},
                {"GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput"},
                {"GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput"},
                {"SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "Per\u00edodo de Toler\u00e2ncia"},
                {"SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "Horas Inv\u00e1lidas. Informe um valor num\u00e9rico entre 1 e 24 para Horas."},
                {"SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "Minutos Inv\u00e1lidos. Informe um valor num\u00e9rico entre 0 e 59 para Minutos."},
                {"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "Per\u00edodo de Toler\u00e2ncia Inv\u00e1lido. O per\u00edodo de toler\u00e2ncia deve ser maior que 0 minuto e menor que 24 horas."},

                /**Identity Management Start **/
                {"IDENTITY_MGMT_HEADER", "Gerenciamento de Identidades"}, {"IDENTITY_MGMT_HEADER_NAV", "Gerenciamento de Identidades"},
                {"IDENTITY_MGMT_TEXT", "Especifique os par\u00e2metros de conex\u00e3o para o Gerenciamento de Identidades."},
                {"IDENTITY_MGMT_HOST_ID_HEADER", "Detalhes de Host do Gerenciamento de Identidade"}, {"IDENTITY_MGMT_HOST_ID_HEADER_DESC", "Especifique as informa\u00e7\u00f5es de conex\u00e3o para o " +
                       "Internet Directory a serem usadas no Gerenciamento de Identidades dos usu\u00e1rios e grupos do " +
                       "Oracle Application Server. Se um Internet Directory n\u00e3o estiver instalado, instale-o usando o componente OracleAS Infrastructure."},
                {"IDENTITY_MGMT_USE_JAZN_CHK_BX_ID", "useJAZN_chk_bx"},
                {"IDENTITY_MGMT_USE_JAZN_CHK_BX_TXT", "Java Authentication and Authorization Service"},
                {"IDENTITY_MGMT_HOST_ID_TXT_BX", "host"},
                {"IDENTITY_MGMT_HOST_ID_TXT_BX_LABEL", "Host"},
                {"IDENTITY_MGMT_PORT_ID_TXT_BX", "porta"}, {"IDENTITY_MGMT_PORT_ID_TXT_BX_LABEL", "Porta"},
                {"IDENTITY_MGMT_USE_SSL_CHK_BX_ID", "useSSL_chk_bx"},
                {"IDENTITY_MGMT_USE_SSL_CHK_BX_TXT", "Usar somente conex\u00e3o SSL com o Internet Directory"},
                {"IDENTITY_MGMT_LOGIN_HEADER", "Detalhes de Log-in no Internet Directory"},
                {"IDENTITY_MGMT_LOGIN_HEADER_DESC", "O usu\u00e1rio deve pertencer ao grupo iASAdmins no Internet Directory."},
                {"IDENTITY_MGMT_USERNAME_TXT_BX", "nome de usu\u00e1rio"},
                {"IDENTITY_MGMT_USERNAME_TXT_BX_LABEL", "Nome do Usu\u00e1rio"},
                {"IDENTITY_MGMT_PASSWORD_TXT_BX", "senha"},
                {"IDENTITY_MGMT_PASSWORD_TXT_BX_LABEL", "Senha"},
                {"IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX", "confirm_password"},
                {"IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX_LABEL", "Confirme a Senha"},
                {"IDENTITY_MGMT_REQD_FIELDS_ERR", "Detalhes de Host do Gerenciamento de Identidade ausentes"},
                {"IDENTITY_MGMT_REQD_FIELDS_ERR_DESCP", "Especifique todos os detalhes do Gerenciamento de Identidade"},
                {"IDENTITY_MGMT_INVALID_FIELDS_ERR", "Detalhes do Gerenciamento de Identidade Inv\u00e1lidos"},
                {"IDENTITY_MGMT_INVALID_FIELDS_ERR_DESCP", "As Configura\u00e7\u00f5es JAZN LDAP - host, porta e nome de usu\u00e1rio n\u00e3o s\u00e3o v\u00e1lidas"},
                /**Identity Management Stop **/
                {"CONFIGURATION_CLUSTER_CONTAINER_INFORMATION", "Informa\u00e7\u00f5es do Cluster"},
                {"CONFIGURATION_PORT_CONTAINER_INFORMATION", "Informa\u00e7\u00f5es da Porta"},
                {"CONFIGURATION_HEADER", "Camada Web e de Aplicativos"},
                {"CONFIGURATION_HEADER_NAV", "Camada Web e de Aplicativos"},
                {"CONFIGURATION_TEXT", "Especifique os par\u00e2metros de configura\u00e7\u00e3o para esta opera\u00e7\u00e3o {0}."},
                {"CONFIGURATION_TEXT_HEADER_INSTALL_PARAM", "instalar"},
                {"CONFIGURATION_TEXT_HEADER_CLONE_PARAM", "clonar"},
                {"CONFIGURATION_CLUSTER_HEADER", "Detalhes do Cluster"},
                {"CONFIGURATION_CLUSTER_NAME_TXT_BX_LABEL", "Nome do Cluster"},
                {"CONFIGURATION_CLUSTER_INSTALL_NAME_TXT_BX_LABEL", "Nome da Instala\u00e7\u00e3o"},
                {"CONFIGURATION_CLUSTER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Instalar Diret\u00f3rio-Base"},
                {"CONFIGURATION_CLUSTER_WEB_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Diret\u00f3rio-base de Instala\u00e7\u00e3o da Camada Web"},
                {"CONFIGURATION_CLUSTER_APP_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Diret\u00f3rio-base de Instala\u00e7\u00e3o da Camada de Aplicativos"},
                {"CONFIGURATION_CLUSTER_WEB_TIER_ORACLE_HOME_TXT_BX_LABEL", "Oracle Home da Camada Web"},
                {"CONFIGURATION_CLUSTER_APP_TIER_ORACLE_HOME_TXT_BX_LABEL", "Oracle Home da Camada de Aplicativos"},
                {"CONFIGURATION_CLUSTER_WORKING_DIR_TXT_BX_LABEL", "Diret\u00f3rio de Trabalho"},

                {"CONFIGURATION_INSTANCE_HEADER", "Detalhes da Inst\u00e2ncia"}, {"CONFIGURATION_INSTANCE_NAME_TXT_BX_LABEL", "Nome da Inst\u00e2ncia"},

                {"CONFIGURATION_IAS_PWD_TXT_BX_LABEL", "Senha ias_admin"},
                {"CONFIGURATION_IAS_PWD_TXT_BX_MSG", "A senha deve ter de 5 a 30 caracteres " +
                                                    "alfanum\u00e9ricos, incluindo sublinhado (_), cifr\u00e3o ($) ou jogo da velha (#). Ela deve " +
                                                    "come\u00e7ar com uma letra e deve conter pelo menos um n\u00famero."},
                {"CONFIGURATION_IAS_CONFIRM_PWD_TXT_BX_LABEL", "Confirme a Senha"},
                {"CONFIGURATION_OHS_PORT_TXT_BX_LABEL", "Porta do Oracle HTTP Server"},
                {"CONFIGURATION_OHS_PORT_TXT_BX_LABEL2", "Porta"},
                {"CONFIGURATION_OHS_LISTEN_PORT_TXT_BX_LABEL", "Porta do Oracle HTTP Server"},
                {"CONFIGURATION_AS_CTRL_PORT_TXT", "Application Server Control"},
                {"CONFIGURATION_AS_CTRL_PORT_TXT_BX_LABEL", "Porta"},

                {"CONFIGURATION_REQD_FIELDS_ERR", "Detalhes da Configura\u00e7\u00e3o N\u00e3o Encontrados"},
                {"CONFIGURATION_REQD_FIELDS_ERR_DESCP", "Especifique todos os detalhes para configurar a Camada Web e de Aplicativos."},
                {"CONFIGURATION_CLUSTER_INFORMATION", "Informa\u00e7\u00f5es"},
                {"CONFIGURATION_CLUSTER_INFORMATION_BULLET1", "Especifique o Nome do Cluster"},
                {"CONFIGURATION_INSTANCE_INFORMATION", "Informa\u00e7\u00f5es da Inst\u00e2ncia"},
                {"CONFIGURATION_INSTANCE_INFORMATION_BULLET1", "Todas as inst\u00e2ncias do Oracle Application Server 10g instaladas em um host devem ter nomes exclusivos. O nome do " +
                                                               "dom\u00ednio e do host s\u00e3o acrescentados ao nome da inst\u00e2ncia."},
                {"CONFIGURATION_INSTANCE_INFORMATION_BULLET2", "Cada inst\u00e2ncia do Oracle Application Server 10g tem sua pr\u00f3pria senha. Independente de quem efetuou a instala\u00e7\u00e3o. As senhas " +
                                                               "n\u00e3o s\u00e3o compartilhadas nas inst\u00e2ncias, mesmo se elas tiverem sido instaladas pelo mesmo usu\u00e1rio."},
                {"CONFIGURATION_INSTANCE_INFORMATION_BULLET3", "A senha deve ter no m\u00ednimo 5 caracteres alfanum\u00e9ricos, no m\u00e1ximo 30 e pelo menos um deles deve ser um n\u00famero"},
                /* Port Details Header **/
                {"CONFIGURATION_PORT_HEADER", "Detalhes da Porta"}, {"CONFIGURATION_PORT_HTTP_LISTENER_TXT", "Listener HTTP"},
                {"CONFIGURATION_PORT_HTTP_LISTENER_TXT2", "Porta do Servidor HTTP"},
                {"CONFIGURATION_PORT_ENABLE_SSL_CHK_BX_TXT", "Ativar SSL"},
                /** Configure Load Balancer Checkbox *  */
                {"CONFIGURE_LBR_CHK_TXT", "Configurar Balanceador de Carga"},
                {"CONFIGURATION_PORT_LBR_TXT", "Balanceador de Carga HTTP"},
                {"CONFIGURATION_PORT_LBR_TXT2", "Listener HTTP"},
                {"CONFIGURATION_PORT_LBR_CHK_BX_TXT", "Configurar Balanceador de Carga HTTP"},
                {"CONFIGURATION_PORT_LBR_HOST_NAME_TXT_BX_LABEL", "Nome do Host do Balanceador de Carga"},
                {"CONFIGURATION_PORT_LBR_SELECT_HOST_BTN_LABEL", "Selecionar Host"},
                {"CONFIGURATION_PORT_LBR_PORT_TXT_BX_LABEL", "Porta Virtual"},
                {"CONFIGURATION_PORT_INFORMATION_HEADER", "Informa\u00e7\u00f5es"},
                {"CONFIGURATION_PORT_INFORMATION", "Especifique o Host do Balanceador de Carga HTTP e Portas de " +
                                               "Listening para gerenciar conex\u00f5es HTTP efetuadas por aplicativos clientes. "},
                {"CONFIGURATION_PORT_INFORMATION_BULLET1", "Quando voc\u00ea ativa a Porta do Listener HTTP, a porta do " +
                                                       "Balanceador de Carga HTTP \u00e9 ativada para SSL."}, /* Identity Mgmt Header*/
                {"CONFIGURATION_IDENTITY_HEADER", "Configura\u00e7\u00e3o de Gerenciamento de Identidades"},
                {"CONFIGURATION_IDENTITY_HEADER2", "Configura\u00e7\u00e3o do Java Authentication and Authorization Service"}, {"CONFIGURATION_IDENTITY_MGMT_TYPE", "configIdentityMgmtType"},
                {"CONFIGURATION_IDENTITY_JAZN_LDAP", "configIdentityJaznLdap"},
                {"CONFIGURATION_IDENTITY_JAZN_XML", "configIdentityJaznXml"},
                {"CONFIGURATION_IDENTITY_NONE", "configIdentityNone"},
                {"CONFIGURATION_IDENTITY_NONE_MSG", "Observa\u00e7\u00e3o: a p\u00e1gina Gerenciamento de Identidades ser\u00e1 ignorada" +
                                                    " se voc\u00ea selecionar 'Nenhum'."},
                {"CONFIGURATION_IDENTITY_JAZN_LDAP_TXT", "Configurar o Java Authentication " +
                                                         "and Authorization Service (JAZN) com um provedor baseado em LDAP"},
                {"CONFIGURATION_IDENTITY_JAZN_LDAP_TXT2", "Provedor baseado em LDAP"},
                {"CONFIGURATION_IDENTITY_JAZN_XML_TXT", "Configurar XML- Java Authentication and Authorization Service"},
                {"CONFIGURATION_IDENTITY_JAZN_XML_TXT2", "Baseado em XML"},
                {"CONFIGURATION_IDENTITY_NONE_TXT", "Nenhum"},
                {"CONFIGURATION_CLUSTER_IBD_HOST_TXT_BX_LABEL", "Host"},

                {"LBR_HOST_USER_NAME", "Nome do Usu\u00e1rio do Balanceador de Carga"},
                {"LBR_HOST_PASSWORD", "Senha do Balanceador de Carga"}, {"VIRTUAL_HOST_NAME", "Nome do Host Virtual"},
                {"ASPROV_ADDITIONAL_PARAM", "Par\u00e2metros Adicionais"},
                {"ASPROV_ADDITIONAL_PARAM_TIP", "Por exemplo: -debug"},
                // properties screen
                {"PROPERTIES_HEADER", "Propriedades da Etapa da Biblioteca"},
                {"PROPERTIES_TEXT", "Forne\u00e7a valores para as vari\u00e1veis a seguir que n\u00e3o s\u00e3o conhecidas."},
                {"MSG_NO_LIB_STEP_PROPS_FOUND", "N\u00e3o Foram Localizadas propriedades da Etapa da Biblioteca."},
                {"LIBRARY_STEP_PROPERTIES", "Propriedades da Etapa da Biblioteca"},
                {"ALL_LIB_STEPS", "Todas as Etapas da Biblioteca"}, {"LIB_STEP", "Etapa da Biblioteca"},
                {"PROP_VALUE", "Valor da Propriedade"}, {"PROP_VALUE_ERR_MSG", "Forne\u00e7a um valor v\u00e1lido para esta propriedade."},
                {"MSG_PROP_VALUE_NOT_PROVIDED", "Valor v\u00e1lido n\u00e3o fornecido para uma ou mais propriedades independentes."},
                {"HGRID_ERR_MSG", "Especifique valores v\u00e1lidos para todas as propriedades independentes."},
                {"NO_VALUE_SPECIFIED", "--N\u00e3o especificado--"},
                {"OCM_HEADER", "Configurar Oracle Home"},
                {"REVIEW_HEADER", "Verificar"},
                {"REVIEW_TEXT", "Verifique suas sele\u00e7\u00f5es no resumo exibido abaixo."},
                {"ASPROV_APPLICATION_PAGE_HEADER", "Aplicativo Oracle AS J2EE"},
                {"APP_TIER", "Camada de Aplicativos"}, {"WEB_TIER", "Camada Web"},
                // missing pre-requisite page messages
                {"MISSING_COMPONENT_HEADER", "Fazer Upload"},
                {"MISSING_COMPONENT_ERR_MSG", "Os componentes e/ou diretivas necess\u00e1rias a seguir n\u00e3o s\u00e3o atualizadas na Biblioteca do Software. Fa\u00e7a upload dos componentes e/ou as diretivas e continue."},
                {"MISSING_BOTH_COMPONENT_TEXT", "Componentes requeridos ''{0}'' e ''{1}'' ausentes. Carregue os componentes e tente novamente."},
                {"MISSING_WEB_COMPONENT_TEXT", "Componente da Camada Web ausente ''{0}''. Fa\u00e7a upload do componente e tente novamente."},
                {"MISSING_APP_COMPONENT_TEXT", "Componente da Camada de Aplicativos ''{0}'' ausente. Fa\u00e7a upload do componente e tente novamente."},
                {"MISSING_COMPONENT_ERROR_TEXT", "Componente N\u00e3o Encontrado"}, {"UPLOAD_COMPONENT_BTN", "Fazer Upload"},
                {"UPLOAD_COMPONENT", "uploadComponent"}, {"COMPONENT_TABLE_HEADER", "Shiphomes da Biblioteca de Software"},
                {"COMPONENT_TABLE", "componentTable"}, {"ASPROV_COMPONENT_NAME_CH_NAME", "componentName"},
                {"ASPROV_COMPONENT_NAME_CH", "Nome do Componente"}, {"ASPROV_FILE_NAME_CH_NAME", "fileName"},
                {"ASPROV_FILE_NAME_CH", "Nome do Arquivo"}, {"ASPROV_CREATED_ON_CH_NAME", "createdOn"},
                {"ASPROV_CREATED_ON_CH", "Criado Em"},
                {"ASPROV_PRODUCT_TYPE_CH_NAME", "productType"}, {"ASPROV_PRODUCT_TYPE_CH", "Tipo"},
                {"ASPROV_PRODUCT_NAME_CH_NAME", "productName"}, {"ASPROV_PRODUCT_NAME_CH", "Produto"},
                {"ASPROV_PLATFORM_CH_NAME", "plataforma"}, {"ASPROV_PLATFORM_CH", "Plataforma"},
                {"ASPROV_DESCRIPTION_CH_NAME", "descri\u00e7\u00e3o"}, {"ASPROV_DESCRIPTION_CH", "Descri\u00e7\u00e3o"},
                {"NOT_APPLICABLE", "N/D"},
                // error page messages
                {"ERROR", "Erro"}, {"ERROR_MSG", "Corrija o erro a seguir e repita a opera\u00e7\u00e3o"},
                {"INFO", "Informa\u00e7\u00f5es"},
                {"WARN", "Advert\u00eancia"},
                {"NO_TARGET_SELECTED", "Nenhum alvo selecionado para ser removido."},
                {"INSTALL_BASE_DIR_EMPTY", "O Diret\u00f3rio Base da Instala\u00e7\u00e3o n\u00e3o pode ficar vazio."},
                {"INSTALL_BASE_DIR_INVALID", "O Diret\u00f3rio-Base de Instala\u00e7\u00e3o possui caracteres inv\u00e1lidos"},
                {"ORACLE_HOME_EMPTY", "O Oracle Home n\u00e3o pode ficar vazio"},
                {"ORACLE_HOME_INVALID", "O Oracle Home tem caracteres inv\u00e1lidos"},
                {"WORKING_DIR_EMPTY", "O Diret\u00f3rio de Trabalho n\u00e3o pode ficar vazio"},
                {"WORKING_DIR_INVALID", "O Diret\u00f3rio de Trabalho tem caracteres inv\u00e1lidos"},
                {"CLUSTER_NAME_EMPTY", "O Nome de Cluster n\u00e3o pode estar vazio."},
                {"CLUSTER_NAME_INVALID", "O Nome do Cluster possui caracteres inv\u00e1lidos"},
                {"MULTICAST_ADDRESS_EMPTY", "O Endere\u00e7o Multicast n\u00e3o pode ficar vazio"},
                {"LBR_HOSTNAME_EMPTY", "O Nome do Host do Balanceador de Carga n\u00e3o pode ficar vazio"},
                {"LBR_PASSWORD_EMPTY", "A Senha do Balanceador de Carga n\u00e3o pode ficar vazia"},
                {"VIRTUAL_HOST_EMPTY", "O Host Virtual n\u00e3o pode ficar vazio"},
                {"MULTICAST_PORT_EMPTY", "O n\u00famero da porta Multicast n\u00e3o pode ficar vazio"},
                {"INSTANCE_NAME_EMPTY", "O Nome da Inst\u00e2ncia n\u00e3o pode ficar vazio"},
                {"INSTANCE_NAME_INVALID", "O Nome da Inst\u00e2ncia possui caracteres inv\u00e1lidos"},
                {"IAS_ADMIN_PWD_EMPTY", "A Senha Admin do iAS n\u00e3o pode ficar vazia"},
                {"IAS_ADMIN_PWD_INVALID", "A senha Admin do iAS \u00e9 inv\u00e1lida."},
                {"IAS_ADMIN_PWD_DO_NOT_MATCH", "As senhas Admin do iAS n\u00e3o coincidem."},
                {"OC4J_ADMIN_PWD_DO_NOT_MATCH", "As Senhas do OC4J Admin n\u00e3o coincidem"},
                {"OHS_PORT_EMPTY", "A Porta do Oracle HTTP Server n\u00e3o pode ficar vazia."},
                {"OC4J_INSTANCE_EMPTY", "A Inst\u00e2ncia do OC4J n\u00e3o pode ficar vazia"},
                {"OHS_PORT_INVALID", "A Porta do Servidor Oracle HTTP n\u00e3o \u00e9 v\u00e1lida"},
                {"MULTICAST_ADDRESS_INVALID", "O Endere\u00e7o Multicast n\u00e3o \u00e9 v\u00e1lido"},
                {"MULTICAST_PORT_INVALID", "A Porta Multicast n\u00e3o \u00e9 v\u00e1lida"},
                {"MULTI_CAST_ADDRESS_PORT_TEXT_TIP",
                 "Forne\u00e7a um endere\u00e7o e um n\u00famero de porta de multicast que seja " +
                 "diferente do cluster de origem para criar um novo cluster."},
                {"OC4J_INSTANCE_NAME_INVALID", "O Nome da Inst\u00e2ncia OC4J n\u00e3o \u00e9 v\u00e1lido"},
                {"LBR_HOST_USER_NAME_INVALID", "O Nome do Usu\u00e1rio do Host LBR n\u00e3o \u00e9 v\u00e1lido"},
                {"LBR_HOST_PASSWORD_INVALID", "A Senha do Host LBR n\u00e3o \u00e9 v\u00e1lida"},
                {"VIRTUAL_HOST_NAME_INVALID", "O Nome do Host Virtual n\u00e3o \u00e9 v\u00e1lido"},
                {"AS_CONTROL_PORT_EMPTY", "A Porta do Application Server n\u00e3o pode ficar vazia."},
                {"AS_CONTROL_PORT_INVALID", "A Porta do Controle do Aplication Server n\u00e3o \u00e9 v\u00e1lida"},
                {"LBR_HOSTNAME_EMPTY", "O Host do Balanceador de Carga HTTP n\u00e3o pode ficar vazio"},
                {"LBR_HOSTNAME_INVALID", "O Host do Balanceador de Carga HTTP possui caracteres inv\u00e1lidos"},
                {"LBR_USERNAME_EMPTY", "O Nome do Usu\u00e1rio do Balanceador de Carga HTTP n\u00e3o pode ficar vazio"},
                {"LBR_PORT_EMPTY", "A Porta do Balanceador de Carga HTTP n\u00e3o pode ficar vazia"},
                {"LBR_PORT_INVALID", "A Porta do Balanceador de Carga HTTP n\u00e3o \u00e9 v\u00e1lida"},
                {"TXT_CLUSTER_NAME", "Crie um Novo Cluster"},
                // Radio Button List
                {"LST_CLUSTER_NAME", "Selecione um Cluster Existente"},
                // Strings used in dynamic table
                {"HOST_EMPTY", "O Host n\u00e3o pode ficar vazio"},
                {"PORT_EMPTY", "A Porta n\u00e3o pode ficar vazia"}, {"USERNAME_EMPTY", "O Nome de usu\u00e1rio n\u00e3o pode ficar vazio."},
                {"PASSWORD_EMPTY", "A Senha n\u00e3o pode ficar vazia"}, {"PASSWORDS_DO_NOT_MATCH", "As Senhas n\u00e3o coincidem."},
                // JAAS Screen
                {"JAAS_TITLE", "Configurar o Java Authentication and Authorization Service"},
                {"JAAS_TEXT", "Especifique os par\u00e2metros de conex\u00e3o do Gerenciador de Identidades. " +
                             "Essas informa\u00e7\u00f5es ser\u00e3o usadas para configurar o Provedor Java Authentication and Authorization Service."},
                {"JAAS_DESC", "Configurar o Java Authentication and Authorization Service"},
                {"JAAS_TRAIN_TITLE", "Configurar JAAS"},
                {"CONFIGURATION_JAAS_NONE_MSG", "Observa\u00e7\u00e3o: a p\u00e1gina Configura\u00e7\u00e3o de " +
                                               "Autentica\u00e7\u00e3o e Autoriza\u00e7\u00e3o ser\u00e1 ignorada se voc\u00ea selecionar 'Nenhum'."},
                /** Agent version labels **/
                {"AGENT_10_2_VERSION", "Vers\u00e3o 10.2.0.2 ou mais recente"},
                {"AGENT_PRE_10_2_VERSION", "Vers\u00e3o 10.2.0.1 ou menos recente"},
                {"AGENT_PRE_10_2_VERSION2", "Vers\u00e3o 10.2.0.1 ou mais recente"},
                {"AGENT", "Agente de gerenciamento"},
                {"NAV_BAR", "navBar"},
                // windows
                {"STAGE_APPLICATION_TIER_WINDOWS", "Prepare a Camada de Aplicativos para Windows"},
                {"APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Verifique os requisitos de sistema da Camada de Aplicativos para Windows"},
                {"APPTIER_PREREQUISITE_VERIFY_STEP_FOR_WINDOWS", "Verifique os requisitos de sistema da Camada de Aplicativos para Windows"},
                {"WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Verifique os requisitos do sistema da Camada Web para Windows"},
                {"WEBTIER_PREREQUISITE_FIXUP_STEP_FOR_WINDOWS", "Verifique e repare os requisitos de sistema da Camada Web para Windows"},
                {"FIRST_APPTIER_DEPLOYMENT_FOR_WINDOWS", "Implanta\u00e7\u00e3o da Primeira Camada de Aplicativos para Windows"},
                {"APPTIER_INSTALL_STEP_FOR_WINDOWS", "Instala\u00e7\u00e3o para Windows"},
                {"FIRST_APPTIER_CONFIG_FOR_WINDOWS", "Configura\u00e7\u00e3o para Windows"},
                {"APPTIER_VERIFICATION_FOR_WINDOWS", "Verifica\u00e7\u00e3o para Windows"},
                {"REMAINING_APPTIER_DEPLOYMENT_FOR_WINDOWS",
                  "Implanta\u00e7\u00f5es Restantes da Camada de Aplicativos para Windows"},
                {"APPTIER_CONFIG_FOR_WINDOWS", "Configure a Camada de Aplicativos para Windows"},
                {"WEBTIER_DEPLOYMENT_FOR_WINDOWS", "Implanta\u00e7\u00e3o da Camada Web para Windows"},
                {"WEBTIER_INSTALL_STEP_FOR_WINDOWS", "Instala\u00e7\u00e3o para Windows"},
                {"WEBTIER_CONFIG_FOR_WINDOWS", "Configura\u00e7\u00e3o para Windows"},
                {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_FOR_WINDOWS",
                  "Configura\u00e7\u00e3o de cluster - Etapa 1 para Windows"},
                {"COPY_OPMN_TO_FIRST_APPTIER_FOR_WINDOWS",
                  "Copiar dados da Camada Web para a Camada de Aplicativos para Windows"},
                {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_FOR_WINDOWS",
                  "Configura\u00e7\u00e3o de cluster - Etapa 2 para Windows"},
                {"ONS_CONF_UPDATES_FOR_WINDOWS",
                  "Atualize a configura\u00e7\u00e3o da Camada de Aplicativos para Windows"},
                {"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_FOR_WINDOWS",
                  "Configura\u00e7\u00e3o de cluster - Etapa 3 para Windows"},
                {"COPY_ONS_CONF_FROM_FIRST_APPTIER_FOR_WINDOWS",
                  "Copiar configura\u00e7\u00e3o do cluster para a Camada Web para Windows"},
                {"LOAD_BALANCER_SETUP_STEP_FOR_WINDOWS",
                     "Configura\u00e7\u00e3o do Balanceador de Carga para Windows"},                
                {"RELOAD_OPMN_FOR_WINDOWS",
                    "Reinicie a Camada Web para Windows"},
                {"ASPROV_1013_DEPLOY_ORACLE_SOFTWARE", "Application Server Deployment 10.1.3"},
                {"SOURCE_SELECTION_INFO_TEXT", "Selecione uma origem para implantar ou clonar a Camada " +
                                               "de Aplicativos e a Camada Web."},
                {"SOURCE_SELECTION_HEADER", "Sele\u00e7\u00e3o de Origem"}, {"SOURCE_SELECTTION_DESC1", "Selecione a origem a partir de um Oracle Home existente ou " +
                                                                           "de uma Biblioteca do Software"},
                {"SOURCE_SELECTTION_DESC2", "Selecione os Oracle Homes da origem a partir do Ambiente de Cluster Instalado"},
                {"SOURCE_SELECTTION_DESC3", "Selecione a Gold Image de um Oracle Home ou um " +
                                              "shiphome da Biblioteca do Software"},
                {"SOURCE_SEL_ORACLE_HOME", "Selecione da Instala\u00e7\u00e3o do Cluster Existente"},
                {"SOURCE_SEL_SOFTWARE_LIBRARY", "Selecionar da Biblioteca de Software"},
                {"SOURCE_SEL_CLUSTER", "Selecionar Cluster"},
                {"SOURCE_PRODUCT_COL", "Produto"},
                {"SOURCE_HOST_NAME_COL", "Nome do Host"}, {"SOURCE_LOCATION_COL", "Localiza\u00e7\u00e3o"},
                {"SOURCE_FILES_TO_EXCLUDE_COL", "Arquivos a Serem Exclu\u00eddos"},
                {"SOURCE_APPLICATION_TIER", "Camada de Aplicativos"},
                {"SOURCE_WEB_TIER", "Camada Web"}, {"SOURCE_APP_TIER", "Camada de Aplicativos"},
                {"STANDALONE_TIP", "Selecione a origem da Biblioteca de Software para instalar ou clonar uma inst\u00e2ncia do servidor de Aplicativos stand-alone"},
                {"SOURCE_FILES_EXCLUDE_TIP", "Arquivos a Serem Exclu\u00eddos: separe o arquivo usando v\u00edrgula. Use * para " +
                                             "curingas. Por exemplo: *.log, *.dif"},
                {"SOURCE_WORKING_DIRECTORY_COL", "Diret\u00f3rio de Trabalho"},
                {"SOURCE_WORKING_DIRECTORY_TIP", "\u00c9 necess\u00e1rio um diret\u00f3rio de trabalho para preparar arquivos para a clonagem. Por exemplo, para as m\u00e1quinas Unix, poderia ser /tmp"},
                {"SOURCE_SAVE_TO_SOFTWARE_LIBRARY", "Salvar na Biblioteca de Software"},
                {"SOURCE_SAVE_TO_SOFTWARE_LIBRARY_HEADER", "Salvar nas Informa\u00e7\u00f5es da Biblioteca de Software"},
                {"SOURCE_SOFTWARE_LIBRARY_ZIP_NAME", "Nome do Componente"}, {"SOURCE_SOFTWARE_LIBRARY_ZIP_DESC", "Descri\u00e7\u00e3o do Componente"},
                {"SOURCE_FOR_WEB_TIER", "Origem para a Camada Web"}, {"SOURCE_FOR_APP_TIER", "Origem para Camada de Aplicativos"},
                {"SOURCE_WEB_TIER_PREFIX", "camada web"}, {"SOURCE_APP_TIER_PREFIX", "camada de aplicativos"},
                {"SOURCE_SHIPHOME_WEBTIER_NAME", "Nome"},
                {"SOURCE_SHIPHOME_WEBTIER_LOC", "Localiza\u00e7\u00e3o do Componente"},
                {"SOURCE_SHIPHOME_APPTIER_NAME", "Nome"},
                {"SOURCE_SHIPHOME_APPTIER_LOC", "Localiza\u00e7\u00e3o do Componente"},
                {"ORACLE_APPLICATION_SERVER", "Oracle Application Server"},
                {"ORACLE_WEB_SERVER", "Camada Web da Oracle"},
                {"LINUX_DEFAULT_DIRECTORY", "/tmp"},
                {"WINDOWS_DEFAULT_DIRECTORY", "C:\\temp"},
                {"SUMMARY_ORACLE_HOME_TABLE", "Lista de Oracle homes selecionados a partir do cluster"},
                {"ALT_TEXT_ORACLE_HOME_TABLE", "Lista de Oracle homes selecionados"},
                {"SUMMARY_SFT_LIB_TABLE", "Lista de Oracle homes que ser\u00e3o salvos na Biblioteca de Software"},
                {"ALT_TEXT_SFT_LIB_TABLE", "Lista de Oracle homes que ser\u00e3o salvos na Biblioteca de Software"},
                {"SOURCE_APP_OR_WEB_SOURCE", "Voc\u00ea deve selecionar pelo menos a Camada de Aplicativos ou a Camada Web a partir dos Oracle Homes Instalados"},
                {"SOURCE_RESET_ROW", "Redefinir"},
                {"SOURCE_SELECT_CLUSTER", "--Selecionar um--"},
                {"SOURCE_TIP_SAVE_TO_SFTLIB", "Como padr\u00e3o, os componentes ser\u00e3o salvos com o Nome " +
                                              "do Componente e a Descri\u00e7\u00e3o do Componente especificados na Biblioteca de " +
                                              "Software, na localiza\u00e7\u00e3o ''{0}''"},
                {"SOURCE_CLUSTER_INVALID_NAME", "Um Cluster V\u00e1lido deve ser selecionado"},
                {"SOURCE_ORACLE_HOME_INVALID_SELECTION", "O Oracle home da origem para a Camada App ou Camada Web " +
                                                         "precisa ser selecionado nesta op\u00e7\u00e3o"},
                {"WORKING_DIRECTORY_APPTIER_EMPTY", "O Diret\u00f3rio de Trabalho n\u00e3o pode ficar vazio para " +
                                                    "o produto {0}"},
                {"WORKING_DIRECTORY_INVALID", "Um diret\u00f3rio de Trabalho v\u00e1lido precisa ser especificado para o " +
                                              "produto {0}"},
                {"FILE_NAME_EMPTY", "O nome do componente para {0} n\u00e3o pode ficar em branco"},
                {"FILE_NAME_INVALID", "\u00c9 preciso especificar um nome de Componente v\u00e1lido para {0}"},
                {"FILE_LOCATION_EMPTY", "A Localiza\u00e7\u00e3o do Componente para {0} n\u00e3o pode ficar em branco"},
                {"FILE_LOCATION_INVALID", "\u00c9 necess\u00e1rio especificar uma Localiza\u00e7\u00e3o de componente v\u00e1lida " +
                                          "para {0}"},
                {"SHIPHOME_LOCATION_INVALID", "O shiphome da Camada App ou da Camada Web precisa ser selecionado nesta " +
                                              "op\u00e7\u00e3o"},
                {"GOLD_IMAGE", "Gold Image do"},
                {"FROM_VALUE", "de"},
                {"CLUSTER_NAME_ALREADY_EXISTS", "O Nome do cluster j\u00e1 est\u00e1 registrado no Oracle Enterprise Manager. Selecione um nome diferente para o cluster"},
                {"MULTI_CAST_ADDRESS_TEXT", "Endere\u00e7o Multicast"},
                {"MULTI_CAST_ADDRESS_PORT_TEXT", "Porta Multicast"},
                {"MULTI_CAST_ADDRESS_MSG_TEXT", "Exemplo: O endere\u00e7o multicast 225.0.0.1 deve estar dentro da faixa de 224.0.0.0 a 239.255.255.255"},
                {"MULTI_CAST_PORT_MSG_TEXT", "Exemplo: 6789"},
                {"EXISTING_CLUSTER_TEXT", "Estender cluster existente"},
                {"NEW_CLUSTER_TEXT", "Crie um novo Cluster"},
                {"STANDALONE_TEXT", "AS Stand-alone"},
                {"AS_INSTANCE_NAME", "Nome da Inst\u00e2ncia do AS"},
                {"DEFAULT_ADMIN_NAME", "Nome do Usu\u00e1rio da Conta do Administrador da Inst\u00e2ncia OC4J Padr\u00e3o"},
                {"ADMIN_PASSWD", "Senha Admin do OC4J"},
                {"ADMIN_CONFIRM_PASSWD", "Confirme a Senha do Admin do OC4J"},
                {"APPTIER_INSTANCE_NAME_SAME_AS_SOURCE", "O Nome da Inst\u00e2ncia da Camada de Aplicativos n\u00e3o pode ser igual ao Nome da Inst\u00e2ncia da Camada de Aplicativos da Origem"},
                {"APPTIER_INSTANCE_NAME_EXIST_ON_TARGET", "O Nome da Inst\u00e2ncia da Camada de Aplicativos j\u00e1 existe em um dos alvos selecionados. Selecione outro Nome de Inst\u00e2ncia da Camada de Aplicativos" },
                {"WEBTIER_INSTANCE_NAME_SAME_AS_SOURCE", "O Nome da Inst\u00e2ncia da Camada Web n\u00e3o pode ser o mesmo Nome da Inst\u00e2ncia da Camada de Aplicativos da Origem"},
                {"WEBTIER_INSTANCE_NAME_EXIST_ON_TARGET", "O Nome da Inst\u00e2ncia da Camada Web j\u00e1 existe em um dos alvos selecionados. Selecione outro Nome de Inst\u00e2ncia da Camada Web" },
                {"ADMIN_PASSWORD_EMPTY", "A Senha do Admin do OC4J n\u00e3o pode ficar vazia"},
                {"ADMIN_PASSWORD_INVALID", "A Senha do Admin do OC4J n\u00e3o \u00e9 v\u00e1lida"},
                {"SOURCE_OC4J_ADMIN_PWD", "Senha do Admin do OC4J da Origem"}, {"SOURCE_OC4J_ADMIN_PWD_EMPTY", "A Senha do Admin do OC4J da Origem n\u00e3o pode ficar vazia"},
                {"SOURCE_OC4J_ADMIN_PWD_INVALID", "A Senha do Admin do OC4J da Origem n\u00e3o \u00e9 v\u00e1lida"},
                {"OC4J_INSTANCE_NAME", "Nome da Inst\u00e2ncia do OC4J"},
                {"MY_J2EE_CLUSTER_DEFAULT_NAME" , "Cluster myJ2EE"},
                {"TARGET_CLUSTER", "Cluster do Alvo"},
                {"DEFAULT_OC4J_NAME", "home"},
                {"LOAD_BALANCER_HEADER", "Detalhes do Balanceador de Carga"},
                {"OC4J_INSTANCE_NAME_TIP", "A Inst\u00e2ncia OC4J Padr\u00e3o que ser\u00e1 criada." +
                                           " As Inst\u00e2ncias do OC4J com nomes id\u00eanticos formam Grupos dentro de um cluster."},
                {"AS_GENERIC_COMPONENT", "Componente Gen\u00e9rico"},
                {"AS_IAS_COMPONENT", "Clone do Oracle iAS"}, {"LBR_HEADER_TEXT", "Detalhes do Balanceador de Carga"},
                {"CLUSTER_NAME", "Nome do Cluster"},
                {"APPTIER_INSTANCE_NAME", "Nome da Inst\u00e2ncia da Camada de Aplicativos"},
                {"WEBTIER_INSTANCE_NAME", "Nome da Inst\u00e2ncia da Camada Web"},
                {"APPTIER_INSTANCE_EMPTY", "O Nome da Inst\u00e2ncia da Camada de Aplicativos n\u00e3o pode ficar vazio"},
                {"APPTIER_INSTANCE_INVALID", "O Nome da Inst\u00e2ncia da Camada de Aplicativos n\u00e3o \u00e9 v\u00e1lido"},
                {"WEBTIER_INSTANCE_EMPTY", "O Nome da Inst\u00e2ncia da Camada Web n\u00e3o pode ficar vazio"},
                {"WEBTIER_INSTANCE_INVALID", "O Nome da Inst\u00e2ncia da Camada Web n\u00e3o \u00e9 v\u00e1lido"},
                {"ORACLE_HOST_CREDS_HDR", "Credenciais do Host do Alvo"},
                {"ORACLE_HOME_CREDS_HDR", "Credenciais do Oracle Home da Origem"},
                {"AGENT_HOME_CREDS_HDR", "Credenciais de Home do Agente"},
                {"AGENT_USER_NAME", "Usu\u00e1rio do Home do Agente"},
                {"PRODUCT_NAME", "Produto"}, {"HOST_NAME", "Nome do Host"}, {"ORACLE_HOME", "Oracle Home"},
                {"USER_NAME", "Nome do Usu\u00e1rio"},
                {"LOCATION_FIELD_COMPONENT_ERROR", "O campo da localiza\u00e7\u00e3o do produto {0} deve come\u00e7ar com ''Utilit\u00e1rios de Provisionamento do Servidor de Aplicativos/''"},
                {"CONFIGURATION_IDENTITY_SAME_AS_SOURCE_TXT", "O mesmo do Oracle Home da Origem"},
                {"CONFIGURATION_IDENTITY_SAME_AS_SOURCE", "configIdentitySameAsSource"},
                {"REVIEW_SOURCE_ORACLE_HOME_HEADER", "Oracle Homes da Origem"},
                {"APPTIER_COMPONENT", "Camada de Aplicativos"},
                {"WEBTIER_COMPONENT", "Camada Web"},
                {"IGNORE_WARNING_BTN", "Pr\u00f3ximo, Ignorar Advert\u00eancias"},
                {"PREREQ_MISSING_LBL", "Componentes de Pr\u00e9-requisito"},
                {"PREREQ_MISSING_WARNING_MSG", "Est\u00e3o faltando os componentes de pr\u00e9-requisito a seguir. Voc\u00ea " +
                                               "pode fazer upload dos componentes na Biblioteca de Software em seu local respectivo e " +
                                               "selecionar o bot\u00e3o 'Pr\u00f3ximo'. Como alternativa, voc\u00ea pode " +
                                               "selecionar 'Pr\u00f3ximo, Ignorar Advert\u00eancias' para ignorar a verifica\u00e7\u00e3o de pr\u00e9-requisitos."},
                {"PLATFORM_MISMATCH_WARN_MSG", "As plataformas do alvo selecionado e a origem n\u00e3o s\u00e3o " +
                                               "correspondente. Selecione os alvos correspondentes ou selecione 'Pr\u00f3ximo, " +
                                               "Ignorar Advert\u00eancias', para continuar."},
                {"PREF_CRED_TIP", "As Credenciais Preferenciais ser\u00e3o ativadas somente quando as " +
                                  "credenciais de todos os alvos estiverem dispon\u00edveis. Voc\u00ea pode determinar as " +
                                  "Credenciais Preferenciais selecionando o link 'Prefer\u00eancias' no Enterprise Manager."},
                {"CREATE_NEW_CLUSTER_INFO", "'Criar novo Cluster' cria um novo cluster usando os Oracle Homes " +
                                            "da origem da p\u00e1gina 'Sele\u00e7\u00e3o da Origem'"},
                {"CREATE_EXISTING_CLUSTER_INFO", "'Estenda o cluster existente' eleva o cluster selecionado na " +
                               "p\u00e1gina 'Sele\u00e7\u00e3o da Origem' com os alvos selecionados na p\u00e1gina 'Lista de Alvos'."},
                {"INTIALIZE_STEP", "Inicializar"},
                {"INTIALIZE_STEP_DESC", "Inicializa o runtime. N\u00e3o desative ou exclua essa etapa."},
                {"REMOVE_ALL_HOSTS", "Remover Tudo"}, {"REMOVE_HOST", "Remover"},
                {"OC4J_APP_INSTANCE_NAME_DESC", "A Inst\u00e2ncia do OC4J ser\u00e1 criada se n\u00e3o estiver presente."},
                {"APPLICATION_NAME_DESC", "Informe um nome para o aplicativo a ser implantado"},
                {"HTTP_PROXY_HOST_DESC", "(Opcional) Exemplo: meuproxy.exemplo.com"},
                {"HTTP_PROXY_PORT_DESC", "(Opcional) Exemplo: 80"},
                {"BYPASS_PROXY_FOR_ADDRESSES_DESC", "(Opcional) Ao especificar endere\u00e7os cujo proxy ser\u00e1 " +
                               "ignorado, use pontos-e-v\u00edrgulas (;) para separar as entradas. Os dom\u00ednios podem ser " +
                               "listados com asterisco (*), por exemplo, '*.xyz.exemplo.com;*.def.exemplo.com'"},
                {"DATABASE_HOSTNAME_AND_PORT_DESC", "Informe um Exemplo de Nome de Host e Porta para um banco de" +
                              " dados de inst\u00e2ncia \u00fanica: Host:1521. Exemplo para Banco de Dados Real Application " +
                              "Cluster 10g ou mais recente: Nome_do_host_virtual_no_n\u00f31:1521^Nome_do_host_virtual_no_n\u00f32:1521..." +
                              " Exemplo para um banco de dados Real Application Clusters 9i: Host1:1521^Host2:1521..."},
                {"SERVICE_NAME_DESC", "Exemplo: asdb.exemplo.com"},
                {"ESB_TYPE_DESC", "Os valores v\u00e1lidos s\u00e3o 'Reposit\u00f3rio', " +
                                  "'Runtime' e 'Reposit\u00f3rio e Runtime'. Informe a) 'Reposit\u00f3rio' " +
                                  "para instalar e configurar o aplicativo J2EE de Reposit\u00f3rio de ESB; b) " +
                                  "'Runtime' para instalar e configurar o aplicativo J2EE de Runtime de ESB; c) " +
                                  "'Reposit\u00f3rio e Runtime' para instalar e configurar os aplicativos J2EE de " +
                                  "Reposit\u00f3rio de ESB e Runtime de ESB."},
                {"APPLICATION_HTTP_PORT_DESC", "A Porta Http da Inst\u00e2ncia do OC4J"},
                {"DATABASE_DRIVER_TYPE_DESC", "Valores v\u00e1lidos 'thick' e 'thin'"},
                {"DATABASE_HOST_NAME_DESC", "Exemplo: host1"},
                {"DATABASE_USER_NAME_DESC", "Informe um nome de usu\u00e1rio de banco de dados v\u00e1lido"},
                {"ORABPEL_SCHEMA_PASSWORD_DESC", "Informe uma senha de esquema ORABPEL v\u00e1lida"},
                {"ORAESB_SCHEMA_PASSWORD_DESC", "Informe uma senha de esquema ORAESB v\u00e1lida"},
                {"DATABASE_CONNECTION_STRING_DESC", "Formatar (nome do host:n\u00famero da porta) Exemplo : host1:1521"},
                {"DATABASE_PASSWORD_DESC", "Informe uma Senha de Banco de Dados v\u00e1lida"},
                {"DATABASE_VENDOR", "* Fornecedor do Banco de Dados"},
                {"DATABASE_VENDOR_DESC", "* Especifique um valor para o Fornecedor do Banco de Dados. Por exemplo: oracle"},
                {"DATABASE_DRIVER_TYPE", "* Tipo de Driver"}, {"DATABASE_HOST_NAME", "* Nome de Host do Banco de Dados"},
                {"DATABASE_CONNECTION_STRING", "* String de Conex\u00e3o com o Banco de Dados"},
                {"DATABASE_USER_NAME", "* Nome do Usu\u00e1rio do Banco de Dados"},
                {"DATABASE_HOSTNAME_AND_PORT", "* Nome do Host e Porta do Banco de Dados"},
                {"SERVICE_NAME", "* Nome do Servi\u00e7o"}, {"ORABPEL_SCHEMA_PASSWORD", "* Senha do Esquema ORABPEL"},
                {"ORAESB_SCHEMA_PASSWORD", "* Senha do Esquema ORAESB"},
                {"HTTP_PROXY_HOST", "Host do Proxy HTTP"},
                {"HTTP_PROXY_PORT", "Porta de Proxy HTTP"},
                {"BYPASS_PROXY_FOR_ADDRESSES", "Ignorar o proxy para endere\u00e7os"},
                {"ESB_TYPE", "* Tipo de ESB"},
                {"APPLICATION_NAME", "* Nome do Aplicativo"},
                {"OC4J_APP_INSTANCE_NAME", "* Nome da Inst\u00e2ncia do OC4J"},
                {"APPLICATION_HTTP_PORT", "* Porta Http"},
                {"DATABASE_PASSWORD", "* Senha do Banco de Dados"},
                {"DIR_STAGE_PREREQ_NAME", "Preparar componente de Pr\u00e9-requisito"},
                {"DIR_STAGE_PREREQ_DESC", "Prepara o componente de Pr\u00e9-Requisito nos hosts de destino selecionados."},
                {"DIR_PREREQ_NAME", "Executar Verifica\u00e7\u00f5es de Pr\u00e9-Requisitos"},
                {"DIR_PREREQ_DESC", "Executa as verifica\u00e7\u00f5es de pr\u00e9-requisitos nos hosts nos quais " +
                              "o banco de dados est\u00e1 sendo provisionado. Esta etapa \u00e9 executada em plataformas Unix. " +
                              "Ela pode falhar se um ou mais pr\u00e9-requisitos n\u00e3o forem atendidos. A n\u00e3o execu\u00e7\u00e3o desta etapa provocar\u00e1 " +
                              "falha no procedimento de implanta\u00e7\u00e3o."},
                /** For pre-requisite phase steps ***/
                // STEP to check for pre-requisites for FIXUP
                {"DIR_HDR_EXE_CHECK_IF_FIXUP_REQ", "Marcar se Forem Necess\u00e1rias Corre\u00e7\u00f5es"},
                {"DIR_DESC_EXE_CHECK_IF_FIXUP_REQ", "Verifica se os n\u00f3s precisam ser corrigidos."},
                {"DIR_PREREQ_EXECUTION_NAME", "Executar Corre\u00e7\u00f5es no Sistema"},
                {"DIR_PREREQ_EXECUTION_DESC", "Executa corre\u00e7\u00f5es em n\u00edvel de sistema baseadas nas falhas " +
                               "de verifica\u00e7\u00e3o de pr\u00e9-requisitos da etapa anterior. Esta etapa \u00e9 executada em " +
                               "sistemas operacionais Linux. Ela ser\u00e1 ignorada se a etapa 'Executar Verifica\u00e7\u00f5es de " +
                               "Pr\u00e9-Requisitos' for desativada ou se a execu\u00e7\u00e3o for bem-sucedida. (*** requer" +
                               " privil\u00e9gios sudo como raiz***)."},
                 
                 // STEP to execute pre-requisites
                {"DIR_PREREQ_ONLY_EXECUTION_NAME", "Executar Verifica\u00e7\u00f5es de Pr\u00e9-Requisitos"},
                {"DIR_PREREQ_ONLY_EXECUTION_DESC", "Executa as verifica\u00e7\u00f5es de pr\u00e9-requisitos nos " +
                               "n\u00f3s para provisionar o cluster. Qualquer falha nesta etapa indica que uma ou mais" +
                               " verifica\u00e7\u00f5es de pr\u00e9-requisitos n\u00e3o foram corrigidas automaticamente e " +
                               "precisam de interven\u00e7\u00e3o manual. \u00c9 recomend\u00e1vel que voc\u00ea corrija o " +
                               "problema e depois repita esta etapa nos n\u00f3s em que houve falhas. Esta etapa \u00e9 executada " +
                               "nos sistemas operacionais Unix. Ela ser\u00e1 ignorada se a etapa 'Executar Verifica\u00e7\u00f5es de " +
                               "Pr\u00e9-Requisitos' for desativada ou se a execu\u00e7\u00e3o for bem-sucedida."},
                // end pre-requisites steps
                {"SUB_Generic", "Componente Gen\u00e9rico"},
                {"SUB_OracleAS", "Oracle Application Server"},
    };

    /**
     * Overrides the protected ListResourceBundle method with public access, which Java allows
     * because it widens visibility. The JDK calls it once per bundle instance, the first time a
     * key is looked up or the key set is requested, and caches the resulting map; later getString
     * calls do not call it again. Values holding {0} or {1}, such as TARGET_LIST_TIP_TEXT, are
     * returned as unformatted patterns. If such a value is passed to java.text.MessageFormat, each
     * doubled quote in ''{0}'' prints as one quote. So MISSING_WEB_COMPONENT_TEXT with argument X
     * reads "Componente da Camada Web ausente 'X'".
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle builds its map from the same rows. A change made to the array before the JDK's
        // first lookup would show in the bundle, but one made after it would not, because lookups
        // read the cached map. Identifier-style values such as webTargetSelectionTable or
        // hostUsePrefCred come back exactly as written, just as the Portuguese texts do. The
        // bundle applies no trimming, case change or formatting to any value.
        return contents;
    }
}
