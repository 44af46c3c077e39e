/*
 * Supplies Brazilian Portuguese display text, as a standard Java resource bundle, for a
 * diagnostics test screen, a domain connection form and a best-practices guide for managing
 * middleware targets. Callers ask ResourceBundle for a string by key, and the pt_BR suffix in the
 * class name is what selects this class for that locale. On the first lookup the library calls
 * getContents once, copies the key/value rows into its own map and answers later requests from
 * that map. Keys not found here are searched for in the parent bundles that ResourceBundle derives
 * from the base name DiagMsg. Apart from the static table, the class keeps no state of its own.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class by reflection, so it must stay public with its implicit
 * no-argument constructor. Renaming the class or moving its package changes the base name and
 * locale under which lookups find it. Lookups are read-only and hold no per-call state.
 */
public class DiagMsg_pt_BR extends ListResourceBundle
{
  /**
   * Each row pairs a key with its translated text. Rows containing {0} or {1} are patterns to be
   * filled in: COMP_TEST_ARG1_OF_ARG2 with 3 and 10 reads Testes Concluídos: 3 de 10.
   * IMPACTED_TARGETS appears twice, and the map is filled in row order, so the later value, Alvos
   * Impactados, replaces Alvos Afetados. The BP_RUN_DIAG_CHECKS values carry their own step
   * numbers, which do not follow the key suffixes: CHECKS4 reads 2 and CHECKS2 reads 4. A null key
   * or value makes building the map throw NullPointerException.
   */
  static final Object[][] contents = {
    { "RUN_TESTS", "Executar Testes" },
    { "SUMMARY", "Resumo" },
    { "TOTAL_TEST", "Total de Testes" },
    { "FAILED", "Com Falha" },
    { "PASSED", "Aprovado" },
    { "RESULTS", "Resultados" },
    { "DIAG_TEST_NOT_RUN", "Testes N\u00e3o Executados em Decorr\u00eancia de Depend\u00eancias nos Testes com Falha" },
    { "FAILED_MSG_ARG1", "Com Falha" },
    { "SUCCESS_MSG", "Execu\u00e7\u00e3o bem-sucedida em todos os testes." },
    { "NO_TEST_HAS_RUN", "Nenhum teste foi executado" },
    { "RUNNIN_TEST_ARG1", "Executando Teste" },
    { "COMP_TEST_ARG1_OF_ARG2", "Testes Conclu\u00eddos: {0} de {1}" },
    { "TEST_R_RUNNING", "Testes em execu\u00e7\u00e3o..." },
    { "SHOW_PASSED_TESTS_ALSO", "Mostrar Testes Aprovados Tamb\u00e9m" },
    { "STATUS", "Status" },
    { "TEST", "Testar" },
    { "IMPORTANCE", "Import\u00e2ncia" },
    { "IMPORTANCE_HIGH", "Alto" },
    { "IMPORTANC_MED", "M\u00e9dio" },
    { "IMPORTANCE_LOW", "Baixo" },
    { "IMPACT", "Impacto" },
    { "RECOMMENDATION", "Recomenda\u00e7\u00e3o" },
    { "CATEGORY", "Categoria" },
    { "IMPACTED_TARGETS", "Alvos Afetados" },
    { "RETRY", "Repetir" },
    { "CLICK_RUN_TEST", "Clique em Executar Testes para ver os resultados dos testes de diagn\u00f3sticos." },
    { "EXPORT_ERROR_MSG", "N\u00e3o \u00e9 poss\u00edvel exportar os resultados do teste na forma de arquivo csv. Motivo: {0}" },
    { "EXPORT_TO_FILE", "Exportar para Arquivo" },
    { "EXPORT_AS_CSV", "Exportar como CSV" },
    { "BESTPRACTICES_HEADER", "Melhores Pr\u00e1ticas de Gerenciamento de Alvos" },
    { "BESTPRACTICES_STEP1_HEADER", "Executar Pr\u00e9-verifica\u00e7\u00f5es de Diagn\u00f3stico: Informa\u00e7\u00f5es de Dom\u00ednio do WebLogic" },
    { "BESTPRACTICES_STEP2_HEADER", "Executar Pr\u00e9-verifica\u00e7\u00f5es de Diagn\u00f3stico: Resultados do Teste" },
    { "BESTPRACTICES_STEP2_TEXT", "Procure falhas nos resultados. Corrija o problema e reexecute os testes." },
    { "BESTPRACTICES_MENU", "Melhores Pr\u00e1ticas de Gerenciamento de Alvos" },
    { "BP_RUN_DIAG_TIP1", "Esta p\u00e1gina lista as melhores pr\u00e1ticas recomendadas para gerenciar o software Oracle Fusion Middleware." },
    { "BP_RUN_DIAG_CHECKS1", "1. Executar Pr\u00e9-verifica\u00e7\u00f5es de Diagn\u00f3stico" },
    { "BP_RUN_DIAG_CHECKS2", "4. Definir Padr\u00f5es de Conformidade e Associar aos Alvos" },
    { "BP_RUN_DIAG_CHECKS3", "3. Criar e Aplicar Modelos de Monitoramento" },
    { "BP_RUN_DIAG_CHECKS4", "2. Implantar e Fazer Upgrade dos Agentes de Diagn\u00f3stico" },
    { "BP_RUN_DIAG_CHECKS", "Executar Pr\u00e9-verifica\u00e7\u00f5es de Diagn\u00f3stico" },
    { "BP_DIAG_PRECHECKS", "Pr\u00e9-verifica\u00e7\u00f5es de diagn\u00f3stico s\u00e3o s\u00e9ries de testes que identificam problemas relacionados \u00e0 descoberta, \u00e0 atualiza\u00e7\u00e3o de dom\u00ednio, ao monitoramento e a outros recursos-chave para gerenciar o software Oracle Fusion Middleware." },
    { "BP_DIAG_COMP_STD", "Padr\u00f5es de conformidades s\u00e3o coletas de verifica\u00e7\u00f5es ou regras que seguem as melhores pr\u00e1ticas aceitas amplamente, inclusive padr\u00f5es da ind\u00fastria, configura\u00e7\u00f5es de refer\u00eancia ou configura\u00e7\u00f5es certificadas. Eles garantem que o software Oracle Fusion Middleware est\u00e1 configurado, gerenciado e monitorado adequadamente." },
    { "BP_DIAG_MON_TMPL", "Os Modelos de Monitoramento permitem que voc\u00ea especifique defini\u00e7\u00f5es de monitoramento (exemplo: m\u00e9tricas, limites, programa\u00e7\u00f5es de coleta, a\u00e7\u00f5es corretivas) uma vez e aplique-as a v\u00e1rios alvos de uma vez." },
    { "RUN_DIAG_INSTRUCTIONS", "Para executar pr\u00e9-verifica\u00e7\u00f5es de diagn\u00f3sticos, forne\u00e7a os detalhes sobre o dom\u00ednio com o qual os testes ser\u00e3o executados. Usando estes detalhes, o Agente de Gerenciamento especificado far\u00e1 uma conex\u00e3o de JMX ao servidor de administra\u00e7\u00e3o e, em seguida, executar\u00e1 uma variedade de testes para identificar os problemas relacionados \u00e0 descoberta, \u00e0 atualiza\u00e7\u00e3o de dom\u00ednio, ao monitoramento e a outros recursos-chave para gerenciamento do software." },
    { "COLUMN_HOST", "Host do Servidor de Administra\u00e7\u00e3o" },
    { "NOT_NULL_HOSTNAME", "O Nome do Host dever\u00e1 ser fornecido." },
    { "COLUMN_HOST_SEC_DOMAIN_HINT", "O Servidor de Administra\u00e7\u00e3o deve estar ativo e ser acess\u00edvel pelo Agente de Gerenciamento para que a descoberta seja bem-sucedida." },
    { "PORT", "Porta" },
    { "NOT_NULL_PORT", "A porta deve ser fornecida." },
    { "USERNAME", "Nome do Usu\u00e1rio" },
    { "PASSWORD", "Senha" },
    { "NOT_NULL_USER", "O Nome do Usu\u00e1rio deve ser fornecido." },
    { "NOT_NULL_PSWD", "A senha deve ser fornecida." },
    { "NOT_NULL_AGENT", "O agente deve ser fornecido." },
    { "TIP_FIND_TARGETS_AGENT", "Voc\u00ea pode usar qualquer agente 12.1. Os agentes sugeridos s\u00e3o 1) No Host do Servidor de Administra\u00e7\u00e3o, 2) Qualquer servidor gerenciado dentro do dom\u00ednio ou 3) Qualquer outro agente." },
    { "TIP_DISC_DOWN_SERVER", "Para descobrir servidores desligados marque esta op\u00e7\u00e3o. Para monitorar servidores desligados seu Endere\u00e7o de Listening deve ser definido. Caso contr\u00e1rio, estes servidores ter\u00e3o 'temp-host' como valor do host, pois o agente local de monitoramento n\u00e3o pode ser determinado e sempre ser\u00e1 mostrado como desligado. Quando os servidores ficam ativos, este dom\u00ednio do WebLogic precisa ser atualizado para preencher o nome do host e monitoramento corretos." },
    { "DISCOVER_DOWN_SERVERS", "Descobrir Servidores Desligados" },
    { "SYSTEM_PARAM", "Par\u00e2metros Externos" },
    { "DISCOVERY_DEBUG_FILE", "Nome do Arquivo de Depura\u00e7\u00e3o da Descoberta" },
    { "DISCOVERY_DEBUG_FILE_HINT", "As mensagens de descoberta do agente dessa sess\u00e3o ser\u00e3o carregadas neste arquivo. Este arquivo ser\u00e1 gerado no diret\u00f3rio de log do agente de descoberta <agent home>/sysman/log. Se o arquivo j\u00e1 existir, ele ser\u00e1 atualizado." },
    { "TIP_EXT_PARAM", "Estes par\u00e2metros ser\u00e3o informados ao processo java que estabelece uma conex\u00e3o ao Servidor de Administra\u00e7\u00e3o. Todos os par\u00e2metros devem come\u00e7ar com -D." },
    { "AGENT", "Agente" },
    { "SSL_ENABLED", "Ativado para SSL" },
    { "DOMAIN", "Dom\u00ednio" },
    { "RUN_AGAIN", "Executar Novamente" },
    { "FUSION_MIDDLEWARE_TITLE", "Middleware" },
    { "TASK_NAME", "Nome da Tarefa" },
    { "TASK_DESC", "Descri\u00e7\u00e3o da Tarefa" },
    { "TASKS", "Tarefas" },
    { "NO_TASKS_FOUND", "Nenhuma Tarefa Localizada." },
    { "DIAG_PRE_CHECKS", "Executar Pr\u00e9-verifica\u00e7\u00f5es de Diagn\u00f3stico" },
    { "ENABLE_CONF_STANDARDS", "Ativar Padr\u00f5es de Configura\u00e7\u00e3o" },
    { "APPLY_MON_TEMPATE", "Aplicar Modelos de Monitoramento do Fusion Middleware" },
    { "APPLY_JVMD_AGENT", "Gerenciar Agentes de JVMD" },
    { "MANAGE_DIAG_AGENTS", "Os Agentes de Diagn\u00f3sticos s\u00e3o implantados nos servidores gerenciados para coletar dados relacionados a threads de JVM, pilhas, heap e uso da CPU em tempo real. Esses dados detalhados permitem que voc\u00ea use recursos de diagn\u00f3sticos avan\u00e7ados, como Diagn\u00f3sticos JVM (JVMD) para resolver problemas de desempenho diretamente nos ambientes de produ\u00e7\u00e3o com overhead m\u00ednimo." },
    { "CREATE_SERVICE", "Criar Servi\u00e7o" },
    { "CREATE_SERVICE_DESC", "Criar Servi\u00e7o com um sistema novo ou existente" },
    { "CREATE_SYSTEM", "Criar Sistema" },
    { "CREATE_SYSTEM_DESC", "Criar um novo sistema ou adicionar alvo(s) a qualquer grupo ou sistema existente" },
    { "SPECIFY_CRED", "Especificar credenciais preferenciais" },
    { "SPECIFY_CRED_DESC", "Especificar credenciais preferenciais" },
    { "SPECIFY_PRIV", "Especificar os privil\u00e9gios do alvo" },
    { "SPECIFY_PRIV_DESC", "Configurar os privil\u00e9gios do alvo para os alvos rec\u00e9m-descobertos" },
    { "IMPACTED_TARGETS", "Alvos Impactados" },
    { "TARGET_NAME", "Nome do Alvo" },
    { "TARGET_TYPE", "Tipo de Alvo" },
    { "MORE", "Mais..." },
    { "DONE", "Conclu\u00eddo" },
    { "COMP_STANDARDS", "Gerenciar Padr\u00f5es de Conformidade" },
    { "MON_TEMPLATES", "Gerenciar Modelos de Monitoramento" }
  };

  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle calls this
   * method on the first lookup and afterwards keeps its own map, so later changes to the array do
   * not reach strings that the bundle instance serves. Because the field is static, every instance
   * of this class returns the same array.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
