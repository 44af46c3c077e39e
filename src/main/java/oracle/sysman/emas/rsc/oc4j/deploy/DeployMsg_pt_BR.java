/*
 * Supplies Brazilian Portuguese text for the deploy wizard through one table that pairs each
 * string key with its translated message. The table covers numbered error codes with their cause
 * and action texts, buttons, wizard titles and steps, page instructions, option labels,
 * connection-property labels, and progress and error messages. ResourceBundle.getBundle selects
 * the class for the pt_BR locale by its name suffix, calls getContents to build its key lookup,
 * and then answers getString or getObject by exact, case-sensitive key. The public constants name
 * the eight numbered error codes in code, and each holds the same text as a key in the table. No
 * method here formats values, so placeholders such as {0} stay in the returned strings.
 */
package oracle.sysman.emas.rsc.oc4j.deploy;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the class only has to supply getContents; lookup, key enumeration
 * and fallback to parent bundles come from the base class. ResourceBundle creates the instance
 * reflectively through a public no-argument constructor, which here is the implicit default one.
 * Adding a constructor that takes parameters, without also declaring a no-argument one, would stop
 * the bundle from loading.
 */
public class DeployMsg_pt_BR extends ListResourceBundle
{
    // Mapping string constants
    public static final String EM_01251 = "EM-01251";
    /**
     * Key of the text explaining why EM-01251 happens: an exception while obtaining the deployment
     * manager, possibly because the management server is down. Cause and action keys drop the
     * hyphen and use a word prefix, so CAUSE01251 and EM-01251 are unrelated strings to the
     * lookup. Pairing them by number is a naming convention that callers must follow themselves.
     */
    public static final String CAUSE01251 = "CAUSE01251";
    /**
     * Key of the remedy for EM-01251, which asks the user to check that the management server is
     * running. getString(ACTION01251) finds the row whose first element equals "ACTION01251". If
     * neither this bundle nor a parent has that row, it throws MissingResourceException.
     */
    public static final String ACTION01251 = "ACTION01251";

    /**
     * Key of the headline for a failure loading the deployment configuration. The field name uses
     * an underscore because a Java identifier cannot contain a hyphen, while the value keeps the
     * hyphen used as the table key. The table spells its keys as literals and does not refer to
     * these constants, so changing only the field value or only the literal breaks the match.
     */
    public static final String EM_01252 = "EM-01252";
    /**
     * Cause text for EM-01252: the archive, and the deployment plan when one was given, are
     * invalid. These fields are compile-time constants, so other classes that use them have the
     * value copied in at compile time. Editing a value here therefore also needs those callers
     * recompiled.
     */
    public static final String CAUSE01252 = "CAUSE01252";
    /**
     * Remedy for EM-01252: use a valid Java EE archive, and a plan whose configuration fits that
     * archive. The value has no {n} placeholder, so it can be shown exactly as returned, with no
     * formatting step.
     */
    public static final String ACTION01252 = "ACTION01252";

    /**
     * Key of the headline for an error while reading metadata-repository information. Its cause
     * and action rows say the registered repositories may be down and ask that they be brought up.
     */
    public static final String EM_01253 = "EM-01253";
    /**
     * Cause text for EM-01253. Lookup is exact and case-sensitive, so "cause01253" or
     * "CAUSE-01253" would miss this row and fall through to parent bundles.
     */
    public static final String CAUSE01253 = "CAUSE01253";
    /**
     * Remedy for EM-01253: make sure the registered metadata repositories are active. Keys are
     * unique within the table. If a duplicate key were added, ListResourceBundle keeps the value
     * of the later row, and the earlier translation would be lost without any error.
     */
    public static final String ACTION01253 = "ACTION01253";

    /**
     * Key of the headline for failing to acquire the domain configuration lock. ERROR_ACTIVE_LOCK,
     * which has no constant here, carries a single-message version of the same situation, separate
     * from this code-keyed trio.
     */
    public static final String EM_01254 = "EM-01254";
    /**
     * Cause text: another administration tool or another user holds the lock. Only the eight
     * numbered codes have constants; every other key in the table is reached by its literal
     * string.
     */
    public static final String CAUSE01254 = "CAUSE01254";
    /**
     * Remedy text: release the lock and retry, usually through the change center of the domain's
     * administration console. Values may be any length, and getString returns them whole and
     * unchanged.
     */
    public static final String ACTION01254 = "ACTION01254";

    /**
     * Key of the headline for an error while saving the metadata-services and connection settings.
     */
    public static final String EM_01255 = "EM-01255";
    /**
     * Cause text blaming an unexpected file-system error. Its value is identical to that of
     * CAUSE01256, but the two keys are independent rows, so changing one translation leaves the
     * other as it was.
     */
    public static final String CAUSE01255 = "CAUSE01255";
    /**
     * Remedy asking for enough disk space and correct permissions for the management application.
     * Its text is word for word the same as ACTION01256.
     */
    public static final String ACTION01255 = "ACTION01255";

    /**
     * Key of the headline for an error while saving the deployment plan. Its cause and action rows
     * repeat the file-system wording of EM-01255.
     */
    public static final String EM_01256 = "EM-01256";
    /**
     * Cause text for EM-01256. getString casts the stored value to String, and every value in the
     * table is a String literal, so the cast succeeds for this key and for each of the others.
     */
    public static final String CAUSE01256 = "CAUSE01256";
    /**
     * Remedy text for EM-01256. getObject returns the same String object that getString would,
     * since no row stores a value of any other type.
     */
    public static final String ACTION01256 = "ACTION01256";

    /**
     * Key of the headline for a failure to target the selected metadata repositories to the
     * deployment target.
     */
    public static final String EM_01257 = "EM-01257";
    /**
     * Cause text: the selected repositories may be down. Unlike the cause texts of EM-01251 and
     * EM-01253, it names no exception, only the likely state of the repositories.
     */
    public static final String CAUSE01257 = "CAUSE01257";
    /**
     * Remedy text for EM-01257: make sure the selected repositories are running.
     */
    public static final String ACTION01257 = "ACTION01257";

    /**
     * Key of the headline saying an unversioned application cannot be redeployed from an archive
     * whose name or location differs from the existing source location.
     * REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC and its _REMOTE variant state the same rule
     * at more length. The first of them takes the existing location as {0}.
     */
    public static final String EM_01258 = "EM-01258";
    /**
     * Cause text: the server does not allow the source location of a previously deployed
     * application to change.
     */
    public static final String CAUSE01258 = "CAUSE01258";
    /**
     * Remedy text covering two cases. An uploaded archive only needs the same file name, while an
     * archive already on the server machine also needs the same location as the existing source.
     */
    public static final String ACTION01258 = "ACTION01258";

    // The mapping strings for the string constants
    static final Object[][] contents =
    { { "EM-01251", "Erro ao obter o Gerenciador de Implanta\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CAUSE01251",
        "Ocorreu uma exce\u00E7\u00E3o ao obter o Gerenciador de Implanta\u00E7\u00E3o. Pode ser que o Servidor de Gerenciamento de MiddleWare esteja inativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "ACTION01251", "Verifique se o Servidor de Gerenciamento de MiddleWare est\u00E1 ativo" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "EM-01252", "Erro ao carregar a configura\u00E7\u00E3o de implanta\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CAUSE01252",
        "O archive e o plano de implanta\u00E7\u00E3o (caso tenham sido especificados) s\u00E3o inv\u00E1lidos." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "ACTION01252",
        "Certifique-se de que o arquivo compactado especificado \u00E9 um arquivo compactado Java EE v\u00E1lido. Se o plano de implanta\u00E7\u00E3o tiver sido especificado, certifique-se de que ele cont\u00E9m a configura\u00E7\u00E3o apropriada para o arquivo compactado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "EM-01253", "Erro ao obter as informa\u00E7\u00F5es do reposit\u00F3rio de metadados." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CAUSE01253",
        "Ocorreu uma exce\u00E7\u00E3o ao obter as informa\u00E7\u00F5es do reposit\u00F3rio de metadados registrado. Os reposit\u00F3rios de metadados podem estar inativos." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "ACTION01253", "Certifique-se de que os reposit\u00F3rios de metadados registrados est\u00E3o ativos." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "EM-01254", "Erro ao requerer bloqueio da configura\u00E7\u00E3o do dom\u00EDnio." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CAUSE01254",
        "A configura\u00E7\u00E3o do dom\u00EDnio foi bloqueada por outra ferramenta de administra\u00E7\u00E3o ou outro usu\u00E1rio." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "ACTION01254",
        "Certifique-se de que o bloqueio da configura\u00E7\u00E3o do dom\u00EDnio est\u00E1 dispon\u00EDvel e tente novamente. Na maioria dos casos, voc\u00EA (ou o outro usu\u00E1rio) pode desbloquear a configura\u00E7\u00E3o do dom\u00EDnio usando o Centro de Altera\u00E7\u00F5es na Console de Administra\u00E7\u00E3o do WebLogic para este dom\u00EDnio." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "EM-01255", "Erro ao salvar configura\u00E7\u00F5es do Oracle Metadata Services (MDS) e da Conex\u00E3o ADF." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CAUSE01255",
        "Este \u00E9 um erro inesperado que provavelmente foi causado por um erro no sistema de arquivos." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "ACTION01255",
        "Certifique-se de que o sistema de arquivos em que o Enterprise Manager est\u00E1 sendo executado possui espa\u00E7o suficiente e que o Enterprise Manager tenha a permiss\u00E3o correta." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "EM-01256", "Erro ao salvar o plano de implanta\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CAUSE01256",
        "Este \u00E9 um erro inesperado que provavelmente foi causado por um erro no sistema de arquivos." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "ACTION01256",
        "Certifique-se de que o sistema de arquivos em que o Enterprise Manager est\u00E1 sendo executado possui espa\u00E7o suficiente e que o Enterprise Manager tenha a permiss\u00E3o correta." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "EM-01257", "Erro ao direcionar os reposit\u00F3rios de metadados selecionados." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "CAUSE01257", "Os reposit\u00F3rios de metadados selecionados podem estar inativos." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "ACTION01257", "Certifique-se de que os reposit\u00F3rios de metadados selecionados est\u00E3o ativos." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "EM-01258",
        "Voc\u00EA n\u00E3o pode reimplantar o aplicativo sem controle de vers\u00E3o com um arquivo compactado que tem um nome ou uma localiza\u00E7\u00E3o diferente da localiza\u00E7\u00E3o de origem do aplicativo existente." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CAUSE01258",
        "O WebLogic n\u00E3o permite a altera\u00E7\u00E3o da localiza\u00E7\u00E3o de origem de um aplicativo implantada anteriormente." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "ACTION01258",
        "Certifique-se de que o arquivo compactado tem o mesmo nome. Se ele estiver presente no servidor no qual o Enterprise Manager est\u00E1 em execu\u00E7\u00E3o em vez de ter sofrido upload da m\u00E1quina cliente, certifique-se de que a localiza\u00E7\u00E3o do arquivo compactado tamb\u00E9m \u00E9 igual \u00E0 localiza\u00E7\u00E3o de origem do aplicativo existente." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "NO_TEXT", "" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "NEXT", "Pr\u00F3ximo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "BACK", "Voltar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CANCEL", "Cancelar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "RETURN", "Retornar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CLOSE", "Fechar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CONTINUE", "Continuar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "APPLY", "Aplicar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "OK", "OK" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "STEP_TEMP", "Etapa {0} de {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY", "Implantar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY", "Reimplantar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "UNDEPLOY", "Cancelar Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "UPDATE", "Atualizar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "OVERRIDE", "Substituir" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PATCH", "Patch" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ADD", "Adicionar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT", "Selecionar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REGISTER", "Registrar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "UNREGISTER", "Cancelar o registro" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DELETE", "Excluir" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "true", "Verdadeiro" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "false", "Falso" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "YES", "Sim" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "NO", "N\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "GO", "Ir" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "NONE", "Nenhum" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "NOT_SPECIFIED", "N\u00E3o especificado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "NO_VALUE_SPECIFIED", "(Nenhum valor especificado)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "NOT_SPECIFIED_IN_ARCHIVE", "N\u00E3o especificado no archive" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "NOT_APPLICABLE", "N\u00E3o aplic\u00E1vel" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "NOT_APPLICABLE_SIMPLE", "N/D" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "NOT_VERSIONED", "Sem controle de vers\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "BTN_LB_VIEW_LOGS", "Exibir Mensagens de Log" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "RETURN_TO_WIZARD", "Retornar ao Assistente" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "GOTO_APP_HOME_PAGE", "V\u00E1 para a P\u00E1gina Vis\u00E3o Geral do Aplicativo para {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PANEL_HEADER_INFO", "Informa\u00E7\u00F5es" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_OAR", "Aplicativo Oracle " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_OAR_PATCH", "Aplicativo Oracle (Patch) " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_OAR_UPGRADE", "Aplicativo Oracle (Upgrade) " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_EAR", "Aplicativo Java EE  (Arquivo EAR)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_WAR", "M\u00F3dulo Web (arquivo WAR)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_EJB", "M\u00F3dulo EJB (arquivo EJB)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_RAR", "M\u00F3dulo de Adaptador de Recursos (arquivo RAR)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_CAR", "M\u00F3dulo Cliente de Aplicativo (arquivo CAR)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_GAR", "Archive do Coherence (arquivo GAR)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_JDBC", "Configura\u00E7\u00E3o do JDBC" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_JMS", "Configura\u00E7\u00E3o do JMS" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_JAR", "Biblioteca (arquivo Jar)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_EXPLODED_OAR", "Aplicativo Oracle (Arquivo EAR explodido)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_EXPLODED_EAR", "Aplicativo Java EE (Arquivo EAR explodido)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_SCA", "Aplicativo SOA" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_EXPLODED_WAR", "M\u00F3dulo Web (Arquivo WAR explodido)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_EXPLODED_EJB", "M\u00F3dulo EJB (Arquivo EJB explodido)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_EXPLODED_RAR", "M\u00F3dulo de Adaptador de Recursos (Arquivo RAR explodido)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_EXPLODED_CAR", "M\u00F3dulo Cliente de Aplicativo (Arquivo CAR explodido)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MODULE_TYPE_WLS_LIB", "Biblioteca" }, // $NON-NLS-1$//$NON-NLS-2$
      { "ear", "Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "war", "M\u00F3dulo Web" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ejb", "M\u00F3dulo EJB" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "rar", "Adaptador de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "car", "M\u00F3dulo de Cliente do Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$

      // //Wizard titles
      { "WIZARD_TITLE_DEPLOY", "Implantar Aplicativo Java EE" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_TITLE_UNDEPLOY", "Cancelar Implanta\u00E7\u00E3o de Aplicativo Java EE" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_TITLE_REDEPLOY", "Reimplantar Aplicativo Java EE" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_TITLE_UPDATE", "Atualizar" },
      { "WIZARD_TITLE_OVERRIDE", "Substituir" },
      { "WIZARD_TITLE_PATCH", "Patches" },
      { "WIZARD_TITLE_REGISTER", "Registrar Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_TITLE_UNREGISTER", "Cancelar o registro do Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      // // Wizard steps
      { "WIZARD_STEP_TITLE_SELECT_ARCHIVE", "Selecionar Arquivo Compactado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_STEP_TITLE_SELECT_TARGET", "Selecionar Alvo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_STEP_TITLE_APP_ATTRI", "Atributos de Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_STEP_TITLE_SETTINGS", "Defini\u00E7\u00F5es de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_STEP_TITLE_REVIEW", "Verificar" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_STEP_TITLE_CONFIRM", "Confirma\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_STEP_TITLE_SELECT_APP", "Selecionar Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WIZARD_STEP_TITLE_SELECT_PLAN", "Selecionar Plano de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$

      // //Deploy Information
      { "DEPLOY_INFO_APP_TYPE", "Tipo de Arquivo Compactado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_ARCHIVE_LOC", "Localiza\u00E7\u00E3o do Arquivo Compactado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_DEPLOYED_ARCHIVE_LOC", "Localiza\u00E7\u00E3o do Archive Implantado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_DEPLOYED_APP_STAT", "Estados do Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_DEPLOYMENT_PLAN", "Plano de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_EXPLODED_FOLDER", "Archive Explodido" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_TARGET", "Alvo de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_TARGET_TYPE", "Tipo de Alvo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_APP_NAME", "Nome do Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_ARCHIVE_NAME", "Nome do Arquivo Compactado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_RAR_NAME", "Nome do Adaptador de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_APP_VERSION", "Vers\u00E3o do Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_ARCHIVE_VERSION", "Vers\u00E3o do Arquivo Compactado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_PLAN_VERSION", "Vers\u00E3o do Plano de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_PARENT_APP", "Aplicativo Pai" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_BIND_WEB_SITE", "Efetuar Bind do M\u00F3dulo Web para o Site" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_CONTEXT_ROOT", "Raiz de Contexto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_APP_STRIPE", "ID da Divis\u00E3o do Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_APP_PREVIOUS_VERSION", "Vers\u00E3o Anterior" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_EXISTING_VERSION", "Vers\u00E3o Atual" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_NEW_VERSION", "Nova Vers\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_VERSION", "Vers\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_DEPLOYMENT_TYPE", "Tipo de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_MAS_MANAGED", "Gerenciado por MAS" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_MANAGE_VERSION", "Gerenciar Vers\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_ROLLING_DEPLOYMENT", "Implanta\u00E7\u00E3o Em Andamento" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_ADV_PROP_HD", "Atributos de Implanta\u00E7\u00E3o Avan\u00E7ados" },
      { "DEPLOY_INFO_LIB_NAME", "Nome da Biblioteca" },
      { "DEPLOY_INFO_LIB_SPEC_VERSION", "Vers\u00E3o da Especifica\u00E7\u00E3o" },
      { "DEPLOY_INFO_LIB_IMPL_VERSION", "Vers\u00E3o da Implementa\u00E7\u00E3o" },
      // //Select Archive Page
      { "SELECT_ARCHIVE_PAGE_HD", "Implanta\u00E7\u00E3o: Selecionar Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_ARCHIVE_WRAP_HD", "Selecionar Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_ARCHIVE_ARCHIVE_SEC_HD", "Archive ou Diret\u00F3rio Explodido" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_ARCHIVE_PLAN_SEC_HD", "Plano de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_ARCHIVE_FIND_APP_BTN", "Procurar Aplicativos..." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_ARCHIVE_PAGE_INST",
        "Especifique o aplicativo ou o diret\u00F3rio explodido. Opcionalmente voc\u00EA pode especificar um plano de deflagra\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SCOPE_SELECT_LABEL", "Selecione um escopo em que deseja implantar esse aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SCOPE_SELECTED_LABEL", "O escopo em que este aplicativo ser\u00E1 implantado" },
      { "SCOPE", "Escopo" },
      {
        "SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT1",
        "Use esta p\u00E1gina para implantar aplicativos Java EE que requerem o Oracle Metadata Services (MDS) ou que aproveitam o Oracle Application Development Framework (Oracle ADF)." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT2",
        "Se suo aplicativo for um composto SOA, use o assistente de implanta\u00E7\u00E3o do Composto SOA." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT3",
        "Se o seu aplicativo n\u00E3o for um composto SOA ou n\u00E3o requerer um reposit\u00F3rio de MDS ou conex\u00F5es de ADF, voc\u00EA implantar\u00E1 o seu aplicativo usando este assistente ou a Console de Administra\u00E7\u00E3o do Oracle WebLogic Server." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "REDEPLOY_SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT1",
        "Use esta p\u00E1gina para reimplantar aplicativos Java EE que requerem o Oracle Metadata Services (MDS) ou que aproveitam o Oracle Application Development Framework (Oracle ADF)." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "REDEPLOY_SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT2",
        "Se o seu aplicativo for um composto SOA, use o assistente de reimplanta\u00E7\u00E3o do Composto SOA." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "REDEPLOY_SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT3",
        "Se o seu aplicativo n\u00E3o for um composto SOA ou n\u00E3o requerer um reposit\u00F3rio de MDS ou conex\u00F5es de ADF, voc\u00EA poder\u00E1 reimplantar o seu aplicativo usando este assistente ou a Console de Administra\u00E7\u00E3o do Oracle WebLogic Server. " }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_ARCHIVE_UPLOAD_INST_TEXT",
        "Archives Java EE, M\u00F3dulos Web (arquivos WAR), M\u00F3dulos EJB (arquivos EJB JAR), M\u00F3dulos do Adaptador de Recursos (arquivos RAR), Archives do Coherence (arquivos GAR), M\u00F3dulos JDBC, M\u00F3dulos JMS e arquivos de biblioteca (arquivos Jar) podem ser implantados. Voc\u00EA tamb\u00E9m pode implantar um archive explodido que est\u00E1 presente no servidor onde o Enterprise Manager est\u00E1 em execu\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_ARCHIVE_UPLOAD_INST_TEXT_RAR",
        "Selecione o archive do adaptador de recursos (arquivo RAR) a ser reimplantado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_ARCHIVE_UPLOAD_OPTION_TEXT",
        "O arquivo compactado est\u00E1 na m\u00E1quina onde este Web browser est\u00E1 sendo executado. " }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_ARCHIVE_UPLOAD_LABEL", "Localiza\u00E7\u00E3o do Arquivo Compactado" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "SELECT_ARCHIVE_LOC_OPTION_TEXT", "O Arquivo ou diret\u00F3rio explodido est\u00E1 no servidor onde o Enterprise Manager est\u00E1 em execu\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_ARCHIVE_LOC_LABEL", "Localiza\u00E7\u00E3o no Servidor" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_ARCHIVE_MAS_OPTION_TEXT", "Use o arquivo ou o diret\u00F3rio explodido no local de origem existente do aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_ARCHIVE_MAS_LABEL", "Localiza\u00E7\u00E3o do Aplicativo no MAS" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_LOCATION_HINT",
        "A localiza\u00E7\u00E3o no servidor deve ser um caminho absoluto ou um caminho de rede." }, //$NON-NLS-1$ //$NON-NLS-2$
      //$NON-NLS-3$
      { "MAS_LOCATION_HINT",
        "A localiza\u00E7\u00E3o do aplicativo no MAS deve ser o caminho can\u00F4nico do n\u00F3 de topologia." }, //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                            //$NON-NLS-3$
      { "PLAN_UPLOAD_INST_TEXT",
        "O plano de implanta\u00E7\u00E3o \u00E9 um arquivo que cont\u00E9m as defini\u00E7\u00F5es de implanta\u00E7\u00E3o para um aplicativo. Voc\u00EA pode usar um plano de implanta\u00E7\u00E3o salvo previamente para esse aplicativo. Posteriormente, durante o processo de implanta\u00E7\u00E3o, voc\u00EA poder\u00E1 editar o plano de implanta\u00E7\u00E3o e salv\u00E1-lo para uma futura implanta\u00E7\u00E3o desse aplicativo. Se voc\u00EA n\u00E3o tiver um plano de implanta\u00E7\u00E3o, ser\u00E1 criado um automaticamente durante o processo de implanta\u00E7\u00E3o quando a configura\u00E7\u00E3o de implanta\u00E7\u00E3o estiver conclu\u00EDda. O plano de implanta\u00E7\u00E3o n\u00E3o \u00E9 aplic\u00E1vel quando voc\u00EA implanta um arquivo de biblioteca." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PLAN_NEW_PLAN_OPTION_TEXT", "Crie um novo plano de implanta\u00E7\u00E3o quando a configura\u00E7\u00E3o de implanta\u00E7\u00E3o estiver pronta." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PLAN_UPLOAD_OPTION_TEXT", "O plano de implanta\u00E7\u00E3o est\u00E1 na m\u00E1quina em que este browser da Web est\u00E1 sendo executado. " }, // $NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
      { "PLAN_UPLOAD_OPTION_LABEL", "Localiza\u00E7\u00E3o do Plano" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PLAN_LOC_OPTION_TEXT", "O plano de implanta\u00E7\u00E3o est\u00E1 no servidor em que o Enterprise Manager est\u00E1 sendo executado." }, // $NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
      { "PLAN_LOC_OPTION_LABEL", "Localiza\u00E7\u00E3o no Servidor" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PLAN_MAS_OPTION_TEXT", "Use o plano de implanta\u00E7\u00E3o de um aplicativo implantado anteriormente." }, // $NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
      { "PLAN_MAS_OPTION_LABEL", "Localiza\u00E7\u00E3o do Aplicativo no MAS" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PLAM_FETCH_OPTION_TEXT", "Use o plano de implanta\u00E7\u00E3o atual desse aplicativo." }, // $NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
      { "PLAN_NEW_PLAN_OPTION_DISP_TEXT", "Criar um novo plano" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PLAN_FETCH_PLAN_OPTION_DISP_TEXT", "Extra\u00EDdo do servidor-alvo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PLAN_FETCH_MAS_OPTION_TEXT",
        "Extraia e use o plano de implanta\u00E7\u00E3o de aplicativo registrado ou implantado anteriormente que est\u00E1 selecionado acima." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_TYPE_OPTION_APP", "Implante este arquivo compactado ou diret\u00F3rio explodido como um aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_TYPE_OPTION_LIB", "Implante este arquivo ou o diret\u00F3rio explodido como uma biblioteca" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_DEPLOY_TYPE_SEC_HD", "Tipo de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "SELECT_DEPLOY_TYPE_INST_TEXT",
        "O archive ou diret\u00F3rio explodido pode ser implantado como um aplicativo comum ou uma biblioteca. Bibliotecas de aplicativos s\u00E3o implanta\u00E7\u00F5es que est\u00E3o dispon\u00EDveis para que outras implanta\u00E7\u00F5es compartilhem. As bibliotecas devem estar dispon\u00EDveis em todos os alvos que executam seus aplicativos de refer\u00EAncia. A op\u00E7\u00E3o de tipo de implanta\u00E7\u00E3o ser\u00E1 definida como biblioteca automaticamente quando voc\u00EA implantar um arquivo de biblioteca (arquivo Jar)." }, //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                //$NON-NLS-3$
      {
        "PLAN_OVERRIDE_INST_TEXT",
        "Esse aplicativo \u00E9 implantado em um modelo de grupo de recursos e herdado pelo grupo de recursos {0} na parti\u00E7\u00E3o {1}. Nessa p\u00E1gina, selecione um plano de implanta\u00E7\u00E3o para substituir as configura\u00E7\u00F5es do aplicativo para a parti\u00E7\u00E3o. Voc\u00EA pode escolher o uso de um arquivo de plano de implanta\u00E7\u00E3o pr\u00E9-configurado, usando o plano de implanta\u00E7\u00E3o existente do aplicativo (se existir) ou criando um novo plano. Posteriormente no assistente, voc\u00EA pode, como op\u00E7\u00E3o, editar o plano de implanta\u00E7\u00E3o para fazer mais mudan\u00E7as. " }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "PLAN_OVERRIDE_DYNAMIC_ONLY_INST_TEXT",
        "Observa\u00E7\u00E3o: apenas as propriedades din\u00E2micas podem ser inclu\u00EDdas na substitui\u00E7\u00E3o do plano de implanta\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PAGE_HD_PROCESS_UPLOADING", "Processando: Carregando" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "PROCESS_UPLOADING_PAGE_MESSAGE", "O archive e o plano de implanta\u00E7\u00E3o (caso tenham sido especificados) est\u00E3o sendo carregados." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "PROCESS_UPLOADING_PROGRESS_MESSAGE", "O carregamento est\u00E1 em andamento ..." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PROCESS_UPLOADING_NO_CANCEL_TIP",
        "Aguarde enquanto o carregamento est\u00E1 em andamento. Ele n\u00E3o pode ser cancelado. Ele continuar\u00E1 mesmo se a janela do browser estiver fechada." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "UPLOADING_ARCHIVE_LABEL", "Archive ou Diret\u00F3rio Explodido" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "UPLOADING_PLAN_LABEL", "Plano de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PAGE_HD_SELECT_REGISTERED_APP", "Aplicativos Implantados Anteriormente ou Registrados" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_REGISTERED_APP_PAGE_MESSAGE",
        "Selecione um aplicativo implantado anteriormente ou registrado em que o arquivo e o plano de implanta\u00E7\u00E3o ser\u00E3o reutilizados para o aplicativo a ser implantado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_REGISTERED_APP_DISP_STR", "{0} (vers\u00E3o: {1}), registrada com a farm." }, // $NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
      { "SELECT_DEPLOYED_APP_DISP_STR", "{0} (vers\u00E3o: {1}), dispon\u00EDvel em {2}." }, // $NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
      { "SELECT_REGISTERED_NOAPP_SELECTED", "Nenhum aplicativo selecionado." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "APP_DEPLOY_TYPE_DEPLOYED", "Implantado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "APP_DEPLOY_TYPE_REGISTERED", "Registrado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_APP_TABLE_COL_NAME_APP_NAME", "Nome" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_APP_TABLE_COL_NAME_APP_VER", "Vers\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_APP_TABLE_COL_NAME_APP_TYPE", "Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_APP_TABLE_COL_NAME_DEPLOYED_ON_TARGET", "Alvo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_APP_TABLE_COL_NAME_DEPLOYED_ON_TYPE", "Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_APP_TABLE_COL_NAME_DEPLOYED_ON", "Implantado em" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_APP_TABLE_COL_NAME_APP_DEPLOYED_ON_NOT_DEPLOYED", "N\u00E3o implantado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "BTN_BROWSER_FILE_ON_SERVER", "Procurar..." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PAGE_HD_FILE_BROWSER_ARCHIVE", "Procurar e Selecionar: Archive ou Diret\u00F3rio do Archive Explodido" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "PAGE_HD_FILE_BROWSER_PLAN", "Procurar e Selecionar: Arquivo do Plano de Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_NO_ROW_FOUND", "Nenhum arquivo encontrado." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_TABLE_SUMMAY", "Esta tabela lista os arquivos na pasta atual." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_COL_NAME", "Nome" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_COL_TYPE", "Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_COL_SIZE", "Tamanho (Byte)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_COL_LASTMODIFIED", "Data de Modifica\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_PARAM_LB_PATH", "Caminho" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_ROOT", "Raiz" }, //$NON-NLS-1$ //$NON-NLS-2$
      // //icons
      { "FILE_BROWSER_ICON_FOLDER", "Pasta" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_ICON_FILE", "Arquivo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_RECENTLY_USER_PATHS", "Caminhos Usados Recentemente" }, // $NON-NLS-1$//$NON-NLS-2$
      { "FILE_BROWSER_CURRENT_LOCATION", "Local Atual" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_SELECTED_FILE", "Arquivo ou Diret\u00F3rio Selecionado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "FILE_BROWSER_NO_FILE_SELECTED", "Nenhum arquivo ou diret\u00F3rio selecionado." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_ARCHIVE_PAGE_HD",
        "Reimplantar: Selecionar Arquivo Compactado e plano de implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "REDEPLOY_ARCHIVE_PAGE_INST",
        "Voc\u00EA optou por reimplantar o aplicativo a seguir. O aplicativo em execu\u00E7\u00E3o ser\u00E1 interrompido durante a reimplanta\u00E7\u00E3o Selecione o archive e o plano de implanta\u00E7\u00E3o para continuar. Ou ent\u00E3o, clique em \"Cancelar\" para cancelar esta opera\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "REDEPLOY_ARCHIVE_PAGE_INST_RAR",
        "Voc\u00EA optou por reimplantar o adaptador de recurso a seguir. Selecione o archive e o plano de implanta\u00E7\u00E3o para continuar, ou clique em \"Cancelar\" para cancelar esta opera\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_ARCHIVE_FILED_LB_APPNAME", "Nome do Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_ARCHIVE_FILED_LB_APPVER", "Vers\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "SELECT_ARCHIVE_EXPLODED_FOLDER_MSG",
        "Implante o archive explodido. Especifique abaixo a localiza\u00E7\u00E3o do archive explodido a ser implantado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_ARCHIVE_ARCHIVE_UPLOAD_OPT_MSG", "Fa\u00E7a upload do archive." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "LABEL_ALL_STATIC_SERVER_IN_CLUSTER", "Todos os Servidores configurados neste cluster" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "LABEL_ALL_DYNAMIC_SERVER_IN_CLUSTER", "Todos os servidores din\u00E2micos deste cluster" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "LABEL_ALL_SERVER_IN_CLUSTER", "Todos os servidores configurados e din\u00E2micos deste cluster" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "LABEL_PARTIAL_SERVER_IN_CLUSTER", "Servidores parciais configurados neste cluster" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_TARGET_PAGE_HD", "Implanta\u00E7\u00E3o: Selecionar Alvo" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "SELECT_TARGET_PAGE_MSG",
        "Selecione o WebLogic Server no qual voc\u00EA deseja que este aplicativo seja implantado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "SELECT_TARGET_PAGE_MSG_RAR",
        "Selecione o WebLogic Server em qual voc\u00EA deseja que este adaptador de recursos seja implantado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "HAS_SCA_ARCHIVE_MSG",
        "Seu aplicativo cont\u00E9m um Arquivo Compactado SOA (SAR). Um Arquivo Compactado SOA somente pode ser implantado em um alvo em execu\u00E7\u00E3o na Infraestrutura de Servi\u00E7os SOA." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_TARGET_PAGE_SCA_MSG", "Os alvos apropriados s\u00E3o listados abaixo. Selecione um que voc\u00EA deseja implantar." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SELECT_TABLE_CELL_NAME", "Nome" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_TABLE_CELL_TYPE", "Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_TABLE_CELL_MEMBER", "Membros" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SELECT_TABLE_CELL_APP_DEPLOYED", "Aplicativos Implantados" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "APP_DEPLOYED_DIALOG_TITLE", "Aplicativos Implantados em {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "VIEW_DEPLOYED_APPS_SHORT_DESC", "Exibir aplicativos implantados" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_TARGET_PAGE_HD", "Reimplanta\u00E7\u00E3o: Selecionar Alvo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_TARGET_PAGE_MSG", "Voc\u00EA selecionou o aplicativo a seguir" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_TARGET_PAGE_MSG_RAR", "Voc\u00EA selecionou o seguinte adaptador de recursos." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_TARGET_PAGE_INST", "Selecione o aplicativo que deseja reimplantar." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_APP_FILED_LB_APPNAME", "Nome do Aplicativo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_APP_FILED_LB_RARNAME", "Nome do Adaptador de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_APP_FILED_LB_TARGET", "Alvo de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                                // //$NON-NLS-2$
      { "REDEPLOY_SELECT_APP_FILED_LB_TARGET_TYPE", "Tipo de Alvo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_APP_TALBE_ROOT_TEXT", "Todos os Alvos da Implanta\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_APP_TALBE_GROUPS_TEXT", "Grupos" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_SELECT_APP_TALBE_OC4J_TEXT", "OC4Js" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_ERROR_NO_APP_SELECTED", "Nenhum aplicativo selecionado." }, // $NON-NLS-1$

      // //update
      { "UPDATE_SELECT_TARGET_PAGE_INST", "Selecione o aplicativo que deseja atualizar." }, // $NON-NLS-1$
      { "UPDATE_SELECT_TARGET_PAGE_MSG",
        "Voc\u00EA optou por atualizar o aplicativo a seguir. O aplicativo em execu\u00E7\u00E3o ser\u00E1 interrompido durante a atualiza\u00E7\u00E3o. Clique em \"Pr\u00F3ximo\" para continuar ou clique em \"Cancelar\" para cancelar esta opera\u00E7\u00E3o." }, // $NON-NLS-1$ //$NON-NLS-2$

      { "UPDATE_SELECT_ARCHIVE_INST_TEXT", "Selecione um archive do Oracle que ser\u00E1 usado para atualizar o aplicativo." }, // $NON-NLS-1$ //$NON-NLS-2$
      { "UPDATE_APPATTR_PAGE_INST",
        "Voc\u00EA optou por atualizar o aplicativo com o archive Oracle selecionado. Revise as informa\u00E7\u00F5es abaixo. Clique em \"Atualizar\" para executar ou clique em \"Cancelar\" para cancelar esta opera\u00E7\u00E3o." }, // $NON-NLS-1$ //$NON-NLS-2$
      { "REGISTER_APP_SELECT_ARCHIVE_PAGE_INST1",
        "Esta p\u00E1gina permite registrar o aplicativo com a farm explicitamente. Mais tarde voc\u00EA pode implantar os aplicativos registrados nos alvos reutilizando o plano de implanta\u00E7\u00E3o e o arquivo gerenciados pelo Servidor de Administra\u00E7\u00E3o Middleware Oracle. O aplicativo tamb\u00E9m ser\u00E1 autorregistrado com a farm quando voc\u00EA implantar um aplicativo diretamente para o alvo." }, // $NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                                                                                                               //$NON-NLS-2$
                                                                                                                                                                                                                                                                                                                                                                                                                                                               //$NON-NLS-3$
      { "REGISTER_APP_SELECT_ARCHIVE_PAGE_INST2",
        "Especifique o archive ou diret\u00F3rio explodido e o plano de implanta\u00E7\u00E3o para o aplicativo a ser registrado. " }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "REGISTER_APP_SELECT_ARCHIVE_UPLOAD_INST_TEXT",
        "O arquivo compactado Java EE, o arquivo compactado Oracle, o arquivo compactado de Aplicativo SOA, ear (arquivos WAR), os M\u00F3dulos EJB (arquivos EJB JAR) e os M\u00F3dulos de Adaptador de Recursos (arquivos RAR) podem ser registrados. Voc\u00EA tamb\u00E9m pode registrar um arquivo explodido que esteja presente no servidor em que o Enterprise Manager est\u00E1 sendo executado." }, // $NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       //$NON-NLS-2$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       //$NON-NLS-3$
      { "DEPLOY_TARGET_KEY_ROW_TYPE_APP", "Aplicativo" }, // $NON-NLS-1$
      { "DEPLOY_TARGET_KEY_ROW_TYPE_RAR", "Adaptador de Recursos" }, // $NON-NLS-1$
      { "UNDEPLOY_SELECT_TARGET_PAGE_INST", "Selecione os aplicativos cuja implanta\u00E7\u00E3o deseja cancelar." }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "UNDEPLOY_CONFIRMATION_TARGET_PAGE_MSG",
        "Voc\u00EA est\u00E1 cancelando a implanta\u00E7\u00E3o dos aplicativos a seguir." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "UNDEPLOY_CONFIRMATION_TARGET_PAGE_MSG_SINGLE",
        "Voc\u00EA est\u00E1 cancelando a implanta\u00E7\u00E3o do seguinte aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "UNDEPLOY_CONFIRMATION_TARGET_PAGE_MSG_RAR",
        "Voc\u00EA est\u00E1 cancelando o adaptador de recursos a seguir. Clique em \"Undeploy\" para continuar, ou clique em  \"Cancel\" para cancelar esta opera\u00E7\u00E3o." }, // $NON-NLS-1$
                                                                                                                                                                             //$NON-NLS-2$
                                                                                                                                                                             //$NON-NLS-3$
      { "UNDEPLOY_SELECT_APP_FILED_LB_APPNAME", "Nome do Aplicativo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "UNDEPLOY_SELECT_APP_FILED_LB_RARNAME", "Nome do Adaptador de Recursos" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "UNDEPLOY_SELECT_APP_FILED_LB_TARGET", "Alvo de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "UNDEPLOY_SELECT_APP_FILED_LB_TARGET_TYPE", "Tipo de Alvo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "UNDEPLOY_CONFIRMATION_UNREGISTERED_ALSO", "Cancelar registro do aplicativo da farm" }, // $NON-NLS-1$
      { "UNDEPLOY_ERROR_NO_APP_SELECTED", "Nenhum aplicativo selecionado." }, // $NON-NLS-1$

      { "PAGE_HD_SELECT_APP_DEPLOYMENTS", "Implanta\u00E7\u00F5es de Aplicativos Java EE" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "UNREGISTER_SELECT_TARGET_PAGE_INST",
        "A tabela a seguir lista os aplicativos registrados na farm, mas n\u00E3o implantados em um alvo. Selecione o aplicativo cujo registro voc\u00EA quer cancelar. Para cancelar o aplicativo implantado, voc\u00EA precisa cancelar a implanta\u00E7\u00E3o de aplicativo do alvo primeiro." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "UNREGISTER_CONFIRMATION_TARGET_PAGE_MSG",
        "Voc\u00EA est\u00E1 cancelando o registro do aplicativo de farm a seguir. Clique em \"Cancelar registro\" para continuar, ou clique em \"Cancelar\" para cancelar esta opera\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "UNREGISTER_SELECT_APP_FILED_LB_APPNAME", "Nome do Aplicativo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "UNREGISTER_SELECT_APP_FILED_LB_APPVERSION", "Vers\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "UNREGISTER_SELECT_TARGET_HD", "Registrar Aplicativos" }, // $NON-NLS-1$ //$NON-NLS-2$

      // //Wizard DeploymentInfo
      {
        "DEPLOY_INFO_JAR_LIB_DEPLOYMENT",
        "Voc\u00EA est\u00E1 optando por implantar um arquivo de biblioteca (arquivo Jar). O tipo de implanta\u00E7\u00E3o foi definido como implanta\u00E7\u00E3o de biblioteca automaticamente." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_INFO_APP_STRIPE_SHORT_DESC",
        "O stripe do aplicativo \u00E9 usado para determinar o armazenamento de pol\u00EDtica e o uso da parti\u00E7\u00E3o MDS por aplicativo, Se um stripe do aplicativo n\u00E3o for especificado, um \u00FAnico ser\u00E1 gerado durante a implanta\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOY_INFO_ADV_ROLLING_DEPLOY_SHORT_DESC",
        "Este flag indica se este aplicativo Web do J2EE deve ser roteada em uma vers\u00E3o de forma que facilite upgrades em andamento. Se este flag estiver ativado, o OHS/mod_oc4j rotear\u00E1 solicita\u00E7\u00F5es de duas vers\u00F5es do aplicativo em uma vers\u00E3o que prefira a vers\u00E3o mais recente do aplicativo para novas solicita\u00E7\u00F5es e considere o flag de compatibilidade da sess\u00E3o quando o failover for necess\u00E1rio.\n" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      { "CONFIG_CONN_TASK_SHARED_MDS_CONN_HD", "Reposit\u00F3rios de Metadados Compartilhados" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_CONN_TASK_SHARED_MDS_CONN_INST",
        "Selecione os reposit\u00F3rios de metadados compartilhados e parti\u00E7\u00F5es para o aplicativo." }, // $NON-NLS-1$//$NON-NLS-2$
      {
        "SHARED_MDS_CONN_INST_SCA",
        "Selecione os reposit\u00F3rios de metadados compartilhados e parti\u00E7\u00F5es para o aplicativo. O pacote /soa/shared/ deve se referir ao reposit\u00F3rio de metadados e parti\u00E7\u00E3o no qual o runtime do fabric (soa-infra) est\u00E1 sendo implantado. " }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SHARED_MDS_CONN_TABLE_SHORT_DESC",
        "A tabela a seguir lista as conex\u00F5es MDS compartilhadas definidas em connections.xml. " }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "SHARED_MDS_CONN_TABLE_COL_PACKAGE", "Namespace" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SHARED_MDS_CONN_TABLE_COL_REPOS", "Reposit\u00F3rio" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SHARED_MDS_CONN_TABLE_COL_REPOS_TYPE", "Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SHARED_MDS_CONN_TABLE_COL_PARTITION", "Parti\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SHARED_MDS_CONN_TABLE_COL_LOCATION", "Localiza\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SHARED_MDS_CONN_TABLE_COL_DETAILS", "Detalhes do Reposit\u00F3rio" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "SHARED_MDS_CONN_TABLE_COL_VIEW_REPOS", "Detalhes do Reposit\u00F3rio" }, // $NON-NLS-1$
                                                                                // //$NON-NLS-2$
      { "SHARED_MDS_CONN_TABLE_COL_SELECTED_REPOS", "Editar" }, // $NON-NLS-1$ //$NON-NLS-2$

      { "REGISTER_DEPLOY_INFO_ARCHIVE_PAGE_INST", "Voc\u00EA est\u00E1 registrando o aplicativo a seguir com a farm." }, // $NON-NLS-1$ //$NON-NLS-2$

      { "DEPLOY_INFO_OPTIONS_HD", "Op\u00E7\u00F5es de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_OPTIONS_DISTRIBUTION_HD", "Distribui\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_INFO_OPTIONS_OTHER_HD", "Outras Op\u00E7\u00F5es" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_OPTIONS_DEPLOY_MODE_LABEL", "Modo de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START",
        "Instalar e iniciar o aplicativo (atendendo todas as solicita\u00E7\u00F5es)" }, // $NON-NLS-1$//$NON-NLS-2$
      { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_ADMIN",
        "Instalar e iniciar o aplicativo no modo de administra\u00E7\u00E3o (atendendo somente as solicita\u00E7\u00F5es de administra\u00E7\u00E3o)" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_ONLY", "S\u00F3 instala\u00E7\u00E3o. N\u00E3o iniciar." }, // $NON-NLS-1$
                                                                                                 // //$NON-NLS-2$
      { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_ADMIN_SHORT_DESC",
        "Os arquivos de origem do aplicativo e o plano de implanta\u00E7\u00E3o s\u00E3o distribu\u00EDdos para os alvos de implanta\u00E7\u00E3o. Se a distribui\u00E7\u00E3o for bem-sucedida, o aplicativo ser\u00E1 iniciado em cada um dos alvos no modo de administra\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_SHORT_DESC",
        "Os arquivos de origem do aplicativo e o plano de implanta\u00E7\u00E3o s\u00E3o distribu\u00EDdos para os alvos de implanta\u00E7\u00E3o. Se a distribui\u00E7\u00E3o for bem-sucedida, o aplicativo ser\u00E1, em seguida, iniciado em cada um dos alvos." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_ONLY_SHORT_DESC",
        "Os arquivos de origem do aplicativo e o plano de implanta\u00E7\u00E3o s\u00E3o distribu\u00EDdos para os alvos de implanta\u00E7\u00E3o. Voc\u00EA pode iniciar o aplicativo mais tarde, manualmente." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_DEFAULT",
        "Use os padr\u00F5es definidos pelos alvos de implanta\u00E7\u00E3o. Sele\u00E7\u00E3o recomendada." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_STAGE",
        "Copie este aplicativo para cada alvo. Durante a implanta\u00E7\u00E3o, os arquivos ser\u00E3o copiados automaticamente para os servidores gerenciados aos quais o aplicativo \u00E9 destinado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_NOSTAGE",
        "Torne o aplicativo acess\u00EDvel a partir da localiza\u00E7\u00E3o de origem que ser\u00E1 implantada. Voc\u00EA deve garantir que cada alvo possa atingir a localiza\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_LABEL", "Acessibilidade de Origem do Aplicativo" }, // $NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "DEPLOY_OPTIONS_PLAN_ACCESS_MODE_LABEL", "Acessibilidade de Origem do Plano de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                                                               // //$NON-NLS-2$
      { "DEPLOY_OPTIONS_PLAN_STAGE_MODE_DEFAULT", "Use a mesma acessibilidade como o aplicativo." }, // $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      {
        "DEPLOY_OPTIONS_PLAN_STAGE_MODE_STAGE",
        "Copie o plano de implanta\u00E7\u00E3o para cada alvo. Durante a implanta\u00E7\u00E3o, os arquivos ser\u00E3o copiados automaticamente nos servidores gerenciados para os quais o aplicativo \u00E9 destinado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_OPTIONS_PLAN_STAGE_MODE_NOSTAGE",
        "Torne o plano de implanta\u00E7\u00E3o acess\u00EDvel a partir da localiza\u00E7\u00E3o de origem que ser\u00E1 implantada. Voc\u00EA deve garantir que cada alvo possa atingir a localiza\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      { "DEPLOY_OPTIONS_RETIRE_POLICY_LABEL", "Pol\u00EDtica de Reserva" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_OPTIONS_RETIRE_POLICY_INST", "Deseja reservar a vers\u00E3o anterior deste aplicativo?" }, // $NON-NLS-1$
                                                                                                          // //$NON-NLS-2$
      {
        "DEPLOY_OPTIONS_RETIRE_POLICY_FINISH_SESSION",
        "Permitir que o aplicativo finalize suas sess\u00F5es atuais e, em seguida, seja encerrado" }, // $NON-NLS-1$
                                                                                                   // //$NON-NLS-2$
      { "DEPLOY_OPTIONS_RETIRE_POLICY_TIMEOUT", "Reservar a vers\u00E3o anterior ap\u00F3s timeout de reserva" }, // $NON-NLS-1$
                                                                                                               // //$NON-NLS-2$
      { "DEPLOY_OPTIONS_RETIRE_POLICY_TIMEOUT_LABEL", "Timeout de reserva (segundos)" }, // $NON-NLS-1$
                                                                                      // //$NON-NLS-2$
      {
        "REDEPLOY_OPTIONS_INPLACE_WITH_EXISTING_VERSION",
        "Reimplantar o aplicativo no local com o archive e o plano de implanta\u00E7\u00E3o especificados" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "REDEPLOY_OPTIONS_WITH_NEW_VERSION", "Reimplantar o aplicativo com a nova vers\u00E3o" }, // $NON-NLS-1$
                                                                                               // //$NON-NLS-2$
      {
        "REDEPLOY_INFO_INPLACE_NOT_VERSIONED_DESC",
        "Este n\u00E3o \u00E9 um aplicativo com controle de vers\u00E3o. O aplicativo ser\u00E1 atualizado internamente com os arquivos de implanta\u00E7\u00E3o atualizados. A reimplanta\u00E7\u00E3o interna torna o aplicativo indispon\u00EDvel durante o processo de implanta\u00E7\u00E3o e pode provocar a perda de trabalhos em processo de usu\u00E1rios existentes." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOY_OPTION_SECURITY_MODE",
        "Seguran\u00e7a" }, //$NON-NLS-1$
      {
        "DEPLOY_OPTION_SECURITY_MODE_DD_ONLY",
        "Somente Descritores de Implanta\u00e7\u00e3o: Use somente atribui\u00e7\u00f5es e pol\u00edticas que sejam definidas nos descritores de implanta\u00e7\u00e3o." }, //$NON-NLS-1$
      {
        "DEPLOY_OPTION_SECURITY_MODE_CUSTOM_ROLES",
        "Atribui\u00e7\u00f5es Personalizadas: Use atribui\u00e7\u00f5es definidas na Console de Administra\u00e7\u00e3o; use pol\u00edticas definidas no descritor de implanta\u00e7\u00e3o." }, //$NON-NLS-1$
      {
        "DEPLOY_OPTION_SECURITY_MODE_CUSTOM_ROLES_POLICIES",
        "Atribui\u00e7\u00f5es e Pol\u00edticas Personalizadas: Use somente atribui\u00e7\u00f5es e pol\u00edticas definidas na Console de Administra\u00e7\u00e3o." }, //$NON-NLS-1$
      {
        "DEPLOY_OPTION_SECURITY_MODE_ADVANCED",
        "Avan\u00e7ado: Use um modelo personalizado que voc\u00ea tenha configurado na p\u00e1gina de configura\u00e7\u00e3o do realm." }, //$NON-NLS-1$
      { "APPLICATION_ATTR_SCA_INFO_HD", "Informa\u00E7\u00E3o do Composto SCA" }, // $NON-NLS-1$
                                                                               // //$NON-NLS-2$
      {
        "APPLICATION_ATTR_SCA_INFO_MSG",
        "A tabela a seguir lista os Compostos definidos no aplicativo SCA que voc\u00EA est\u00E1 implantando." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "COMPOSITE_NAME_COL", "Nome do Composto" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "COMPOSITE_REVISION_COL", "Revis\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "COMPOSITE_LABEL_COL", "Label" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_TYPE_DB", "Banco de Dados" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_TYPE_FILE", "Arquivo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_NAME_LB", "Nome do Reposit\u00F3rio" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_TYPE_LB", "Tipo de Reposit\u00F3rio" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_VIEW_SHORT_DESC", "Exibir os detalhes do reposit\u00F3rio de metadados" }, // $NON-NLS-1$
                                                                                           // //$NON-NLS-2$
      { "MDS_REPOS_SELECT_SHORT_DESC", "Selecionar ou exibir reposit\u00F3rio de metadados do alvo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "MDS_TARGET_REPOS_EDIT_DIALOG_HD", "Selecionar o reposit\u00F3rio de metadados" }, // $NON-NLS-1$
                                                                                         // //$NON-NLS-2$
      { "MDS_SHARED_REPOS_EDIT_DIALOG_HD", "Selecionar ou exibir reposit\u00F3rio de metadados compartilhado" }, // $NON-NLS-1$
                                                                                                                // //$NON-NLS-2$
      { "MDS_REPOS_PARTION_LBAEL", "Parti\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_LBAEL", "Reposit\u00F3rio" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_DETAILS_DIALOG_HD", "Detalhes do Reposit\u00F3rio MDS" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_NAME", "Nome" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_TYPE", "Tipo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_PATH", "Caminho" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_DB_VENDOR", "Tipo de Banco de Dados" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_DB_NAME", "Nome do Banco de Dados" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_DB_USER", "Usu\u00E1rio do Banco de Dados" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_DB_JNDI", "Localiza\u00E7\u00E3o da JNDI" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_DB_JDBC_URL", "JDBC URL" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "MDS_REPOS_DS_NAME", "Origem de Dados" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "APPLICATION_ATTR_PAGE_HD", "Implantar: Atributos do Aplicativo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "APPLICATION_ATTR_HD", "Atributos de Aplicativo" }, // $NON-NLS-1$ //$NON-NLS-2$

      { "CONFIG_TARGET_MDS_CONN_HD", "Reposit\u00F3rio de Metadados do Alvo" }, //$NON-NLS-1$
      { "CONFIG_TARGET_MDS_CONN_INST",
        "Selecionar o reposit\u00F3rio de metadados e especificar a parti\u00E7\u00E3o no reposit\u00F3rio que o aplicativo implantar\u00E1." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_TARGET_MDS_CONN_DIALOG_INST", "Selecionar o reposit\u00F3rio de metadados que o aplicativo implantar\u00E1." },
      { "CONFIG_TARGET_MDS_CONN_PARTITON_SHORTDESC",
        "Se n\u00E3o especificado, a parti\u00E7\u00E3o ser\u00E1 definida como padr\u00E3o para ID do Aplicativo a ser implantada." }, //$NON-NLS-1$
      { "CONFIG_TARGET_MDS_CONN_DIALOG_HD", "Reposit\u00F3rios de Metadados" }, //$NON-NLS-1$

      { "REDEPLOY_APPLICATION_ATTR_PAGE_HD", "Reimplantar: Atributos do Aplicativo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "APPLICATION_ATTR_CONTEXT_ROOT_HD", "Raiz de Contexto" }, //$NON-NLS-1$
      { "APPLICATION_ATTR_WEB_CONTEXT_ROOT_HD", "Raiz de Contexto dos M\u00F3dulos Web" }, // $NON-NLS-1$
                                                                                        // //$NON-NLS-2$
      {
        "APPLICATION_ATTR_CONTEXT_ROOT_MSG",
        "A raiz do contexto n\u00E3o \u00E9 configur\u00E1vel do EM, se o m\u00F3dulo Web j\u00E1 tiver a raiz de contexto configurada no application.xml." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "APPLICATION_ATTR_CONTEXT_ROOT_NOT_CONFIGURALBE_WARN",
        "A raiz de contexto do m\u00F3dulo Web especificado no arquivo application.xml baseado na DTD (\"Document Type Definition\", Defini\u00E7\u00E3o de Tipo de Documento) n\u00E3o pode ser configurada no Enterprise Manager. O Enterprise Manager suporta somente o arquivo application.xml baseado em esquema." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "CONTEXT_ROOT_TABLE_WEB_MODULE_COL", "M\u00F3dulo Web" }, //$NON-NLS-1$
      { "CONTEXT_ROOT_TABLE_CTX_ROOT_COL", "Raiz de Contexto" }, //$NON-NLS-1$

      { "APPLICATION_ATTR_WSEJB_CONTEXT_ROOT_HD", "Raiz de Contexto de M\u00F3dulos do Servi\u00E7o Web EJB" }, //$NON-NLS-1$
      { "APPLICATION_ATTR_WSEJB_CONTEXT_ROOT_MSG",
        "Especifique a raiz de contexto para os m\u00F3dulos de servi\u00E7o web EJB no seu aplicativo. Se n\u00E3o estiver especificado, usa como padr\u00E3o o nome do arquivo EJB JAR sem a extens\u00E3o .jar." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "CONTEXT_ROOT_TABLE_WS_EJB_MODULE_COL", "M\u00F3dulo de Servi\u00E7o da Web EJB" }, //$NON-NLS-1$

      { "DEPLOYMENT_SETTINGS_PAGE_HD", "Implantar: Defini\u00E7\u00F5es de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOYMENT_SETTINGS_UPTAKE_OPTION_MSG", "Analisa e ativa a implanta\u00E7\u00E3o automaticamente." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOYMENT_TASKS_HD", "Tarefas de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOYMENT_TASKS_INST_MSG",
        "A tabela a seguir lista tarefas comuns que voc\u00EA pode executar antes de implantar o aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOYMENT_TASKS_JNDI_INCOMPLETE_MSG",
        "Sua implanta\u00E7\u00E3o tem um ou mais m\u00F3dulos com mapeamentos de refer\u00EAncia de recursos incompletos. Voc\u00EA pode mapear todas as refer\u00EAncias de recurso como tamb\u00E9m implantar sem mudar nenhuma configura\u00E7\u00E3o de implanta\u00E7\u00E3o. Se voc\u00EA escolher a segunda op\u00E7\u00E3o, o aplicativo pode ser implantado com sucesso, mas pode n\u00E3o ser inicializado. Depois, voc\u00EA pode mapear refer\u00EAncias n\u00E3o resolvidas usando a Console de Administra\u00E7\u00E3o do Oracle Weblogic Server. Observe que se voc\u00EA executar qualquer altera\u00E7\u00E3o de configura\u00E7\u00E3o de implementa\u00E7\u00E3o, voc\u00EA dever\u00E1 mapear todas as refer\u00EAncias de recurso; caso contr\u00E1rio, pode ser que o aplicativo n\u00E3o seja implantado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOYMENT_TASKS_JNDI_INCOMPLETE_MSG_SHORT",
        "Este m\u00F3dulo tem mapeamentos de refer\u00EAncia de recurso incompletos." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_TASK_TABLE_SHORT_DESC",
        "Esta tabela lista tarefas comuns que voc\u00EA pode executar antes de implantar o aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOYMENT_EDITOR_HD", "Edi\u00E7\u00E3o de Plano de Implanta\u00E7\u00E3o Avan\u00E7ada" }, // $NON-NLS-1$
                                                                                                 // //$NON-NLS-2$
      {
        "DEPLOYMENT_EDITOR_INST_MSG",
        "Opcionalmente, voc\u00EA pode usar o bot\u00E3o Editar Plano de Implanta\u00E7\u00E3o para definir op\u00E7\u00F5es de implanta\u00E7\u00E3o mais avan\u00E7adas n\u00E3o cobertas pelas tarefas de implanta\u00E7\u00E3o acima." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOYMENT_EDITOR_INST_MSG_RAR",
        "Opcionalmente, voc\u00EA pode usar o bot\u00E3o Editar Plano de Implanta\u00E7\u00E3o para definir op\u00E7\u00F5es de implanta\u00E7\u00E3o mais avan\u00E7adas." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOYMENT_EDITOR_BTN", "Editar Plano de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_SAVE_PLAN_HD", "Salvar Plano de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOYMENT_SAVE_PLAN_INST_MSG",
        "Opcionalmente, voc\u00EA pode salvar o plano de implanta\u00E7\u00E3o no disco local. \u00C9 poss\u00EDvel reimplantar este aplicativo mais tarde usando o plano de implanta\u00E7\u00E3o salvo, e n\u00E3o \u00E9 preciso editar o plano de implanta\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOYMENT_SAVE_PLAN_INST_MSG_RAR",
        "Opcionalmente, voc\u00EA pode salvar o plano de implanta\u00E7\u00E3o no disco local. \u00C9 poss\u00EDvel reimplantar este adaptador de recursos mais tarde usando o plano de implanta\u00E7\u00E3o salvo, e n\u00E3o \u00E9 preciso editar o plano de implanta\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOYMENT_SAVE_PLAN_BTN", "Salvar Plano de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$

      { "REDEPLOYMENT_SETTINGS_PAGE_HD", "Reimplantar: Defini\u00E7\u00F5es de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                                                    // //$NON-NLS-2$
      { "DEPLOYMENT_PLAN_HD", "Plano de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOYMENT_PLAN_NO_MDS_ADF_MSG",
        "As configura\u00E7\u00F5es do reposit\u00F3rio de metadados e conex\u00F5es do ADF n\u00E3o foram salvas no plano de implanta\u00E7\u00E3o. No momento da implanta\u00E7\u00E3o, essas altera\u00E7\u00F5es ser\u00E3o salvas diretamente no arquivo que est\u00E1 implantado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOYMENT_TASKS_TABLE_CELL_NAME", "Nome" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_TASKS_TABLE_CELL_DESC", "Descri\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_TASKS_TABLE_CELL_GO", "Ir Para Tarefa" }, //$NON-NLS-1$  
      {"DEPLOYMENT_TASKS_TABLE_ENV_MAP_NAME", "Mapear Refer\u00EAncias de Ambiente" },
      {
        "DEPLOYMENT_TASKS_TABLE_ENV_MAP_DESC",
        "Mapeie refer\u00EAncias de ambiente do aplicativo (por exemplo, origens de dados) para entidades f\u00EDsicas presentes no momento no ambiente operacional." }, //$NON-NLS-1$ //$NON-NLS-2$
      {"DEPLOYMENT_TASKS_TABLE_IDENTITY_NAME", "Configurar Provedores de Seguran\u00e7a"},
      {
        "DEPLOYMENT_TASKS_TABLE_IDENTITY_DESC",
        "Configurar provedores para armazenamento de identidades, armazenamento de credenciais, armazenamento de pol\u00edticas e m\u00f3dulos de login. Um provedor de identidade atua como a origem para usu\u00e1rios e grupos dispon\u00edveis ao mapear as fun\u00e7\u00f5es de seguran\u00e7a." },
      {"DEPLOYMENT_TASKS_TABLE_ROLE_MAP_NAME", "Mapear Atribui\u00e7\u00f5es de Seguran\u00e7a"},
      {
        "DEPLOYMENT_TASKS_TABLE_ROLE_MAP_DESC",
        "Mapeie quaisquer atribui\u00e7\u00f5es de seguran\u00e7a expostas pelo aplicativo para usu\u00e1rios/grupos existentes. Os usu\u00e1rios e grupos ser\u00e3o obtidos de acordo com o provedor de seguran\u00e7a escolhido." },
      {"DEPLOYMENT_TASKS_TABLE_CONF_WEB_NAME", "Configurar M\u00f3dulos da Web"}, //$NON-NLS-1$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_WEB_DESC",
        "Configurar os m\u00f3dulos Web no seu aplicativo." }, //$NON-NLS-1$
      {"DEPLOYMENT_TASKS_TABLE_CONF_EJB_NAME", "Configurar EJBs"}, //$NON-NLS-1$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_EJB_DESC", "Configure o Enterprise Java Beans do aplicativo." }, //$NON-NLS-1$
      { "DEPLOYMENT_TASKS_TABLE_CONF_JPA_NAME", "Configurar Unidades de Persist\u00eancia JPA" }, //$NON-NLS-1$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_JPA_DESC",
        "Configurar unidades de persist\u00eancia JPA no seu aplicativo." }, //$NON-NLS-1$
      { "DEPLOYMENT_TASKS_TABLE_CONF_CLUSTER_NAME", "Configurar Clusteriza\u00e7\u00e3o do Aplicativo" }, //$NON-NLS-1$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_CLUSTER_DESC",
        "Configure a replica\u00e7\u00e3o do estado da sess\u00e3o para seus m\u00f3dulos Web e ejb." }, //$NON-NLS-1$
      { "DEPLOYMENT_TASKS_TABLE_CONF_CLASS_LOADING_NAME", "Configurar Carga de Classe" }, //$NON-NLS-1$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_CLASS_LOADING_DESC",
        "Importe bibliotecas compartilhadas e configure propriedades de carga de classe para seu aplicativo." }, //$NON-NLS-1$
      { "DEPLOYMENT_TASKS_TABLE_CONF_PERSISTENCE_NAME", "Configurar Persist\u00EAncia" }, //$NON-NLS-1$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_PERSISTENCE_DESC",
        "Configurar unidades de persist\u00EAncia JPA." }, //$NON-NLS-1$
      { "DEPLOYMENT_TASKS_TABLE_CONF_CONN_NAME", "Configurar Conex\u00F5es ADF" }, // $NON-NLS-1$
                                                                                 // //$NON-NLS-2$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_CONN_DESC",
        "Configurar as conex\u00F5es de ADF definidas em connections.xml neste aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOYMENT_TASKS_TABLE_CONF_DS_NAME", "Configurar Origens de Dados" }, //$NON-NLS-1$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_D_DESCS", "Configurar mapeamentos de conex\u00E3o JDBC definidos em  data-sources.xml" }, // $NON-NLS-1$//$NON-NLS-2$ 
      { "DEPLOYMENT_TASKS_TABLE_CONF_POLICY_NAME", "Configurar Associa\u00E7\u00E3o de Pol\u00EDticas" }, // $NON-NLS-1$
                                                                                                     // //$NON-NLS-2$
      { "DEPLOYMENT_TASKS_TABLE_CONF_POLICY_DESC", "Associa pol\u00EDticas a Web services e refer\u00EAncias EJB e Servlet." }, // $NON-NLS-1$
                                                                                                                           // //$NON-NLS-2$
      { "DEPLOYMENT_TASKS_TABLE_CONF_SCA_NAME", "Configurar Dimens\u00E3o Composta SCA" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_SCA_DESC",
        "Configura as propriedades do Composto SCA que s\u00E3o definidas no composite.xml." }, // $NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      { "DEPLOYMENT_TASKS_TABLE_CONF_SECURITY_NAME", "Configurar Seguran\u00E7a de Aplicativo" }, //$NON-NLS-1$
      {
        "DEPLOYMENT_TASKS_TABLE_CONF_SECURITY_DESC",
        "Configure a migra\u00E7\u00E3o da pol\u00EDtica do aplicativo, migra\u00E7\u00E3o credencial e outros comportamentos de seguran\u00E7a." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOYMENT_TASKS_CONFIRMATION_MSG", "As altera\u00E7\u00F5es de configura\u00E7\u00E3o foram salvas com sucesso. " }, // $NON-NLS-1$
                                                                                                                          // //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOYMENT_INFO_DTD_NOTSUPPORTED",
        "Algumas tarefas de implanta\u00E7\u00E3o e o editor do plano de implanta\u00E7\u00E3o n\u00E3o est\u00E3o dispon\u00EDveis porque um ou mais m\u00F3dulos do aplicativo t\u00EAm descritores de implanta\u00E7\u00E3o baseados em DTD. As personaliza\u00E7\u00F5es do plano de implanta\u00E7\u00E3o n\u00E3o s\u00E3o suportadas com descritores de implanta\u00E7\u00E3o baseados em DTD." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOYMENT_INFO_JAR_CUST_NOTSUPPORTED",
        "Voc\u00EA est\u00E1 implantando uma biblioteca. A configura\u00E7\u00E3o do hor\u00E1rio de implanta\u00E7\u00E3o n\u00E3o \u00E9 suportada para a implanta\u00E7\u00E3o da biblioteca." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      { "DEPLOYMENT_PLAN_EDITOR_PAGE_HD", "Editar Plano de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_PROP_TABLE_NAME_CELL", "Nome" }, // $NON-NLS-1$
      // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_CELL", "Valor" }, // $NON-NLS-1$
      // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_PROP_TABLE_TYPE_CELL", "Tipo" }, // $NON-NLS-1$
      // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_PROP_TABLE_DESC_CELL", "Descri\u00E7\u00E3o" }, // $NON-NLS-1$
      // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_DESCRIPTOR_LOCATION", "Localiza\u00E7\u00E3o do Descritor" }, // $NON-NLS-1$
                                                                                      // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_XPATH", "XPath" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_VIEWEDIT", "Exibir e Editar" }, // $NON-NLS-1$
                                                                        // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_VIEW", "Exibir" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_ADD", "Adicionar" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_DELETE", "Excluir" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_PROP_TABLE_DEFAULT_VALUE", "Valor Padr\u00E3o" }, // $NON-NLS-1$
                                                                           // //$NON-NLS-2$
      {
        "DEPLOYMENT_EDITOR_TAB_EDIT_OC4J", "Editar o Descritor do Propriet\u00E1rio Oracle" }, // $NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      {
        "DEPLOYMENT_EDITOR_TAB_VIEW_OC4J", "Exibir o Descritor do Propriet\u00E1rio Oracle" }, // $NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_TAB_EDIT_WLS", "Editar Descritor do Propriet\u00E1rio" }, // $NON-NLS-1$
                                                                                   // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_TAB_VIEW_WLS", "Exibir Descritor do Propriet\u00E1rio" }, // $NON-NLS-1$
                                                                                   // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_TAB_VIEW_STD", "Exibir Descritor Padr\u00E3o" }, // $NON-NLS-1$
                                                                          // //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_TAB_VIEW_PLAN", "Exibir Plano de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                                   // //$NON-NLS-2$

      { "DEPLOYMENT_EDITOR_TREE_PATH", "Caminho da \u00C1rvore" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_DESC", "Descri\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOYMENT_EDITOR_DESC_NOT_AVAIL", "N\u00E3o h\u00E1 informa\u00E7\u00F5es dispon\u00EDveis" }, // $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      { "MSG_NOT_FOUND", "Nenhuma entrada localizada" }, // $NON-NLS-1$
      { "MSG_FOUND_NUMBER", "{0} entradas encontradas" }, // $NON-NLS-1$
      { "MSG_FOUND_NAV", "{0} de {1}" }, // $NON-NLS-1$

      {
        "PLAN_VALIDATION_ERROR_MSG",
        "Erro de valida\u00E7\u00E3o encontrado no elemento {0} de {1}." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "PLAN_VALIDATION_ERROR_MSG_WITH_CAUSE",
        "Erro de valida\u00E7\u00E3o encontrado no elemento {0} de {1} para a propriedade: {2}" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "PLAN_VALIDATION_ERROR_MSG_WITH_MULTI_CAUSE",
        "Erro de valida\u00E7\u00E3o encontrado no elemento {0} de {1} para as seguintes propriedades: {2}" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      // .security
      {
        "CONFIG_SECURITY_OPSS_PAGE_MSG",
        "Use esta p\u00E1gina para configurar a pol\u00EDtica de autoriza\u00E7\u00E3o do aplicativo e o procedimento de migra\u00E7\u00E3o da credencial. " }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_WLS_PAGE_MSG", "Escolha uma das op\u00E7\u00F5es a seguir para atribui\u00E7\u00F5es de aplicativo e pol\u00EDticas" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_PROD_MODE_WARN_MSG",
        "Weblogic servers est\u00E3o sendo executados no modo de produ\u00E7\u00E3o. A migra\u00E7\u00E3o de credencial em modo de produ\u00E7\u00E3o n\u00E3o \u00E9 recomendada." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_POLICY_MIGRATION_NO_SELECTION",
        "Voc\u00EA n\u00E3o fez a sele\u00E7\u00E3o para a migra\u00E7\u00E3o de pol\u00EDticas do aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_CRED_MIGRATION_NO_SELECTION",
        "Voc\u00EA n\u00E3o fez a sele\u00E7\u00E3o para a migra\u00E7\u00E3o de credenciais do aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "CONFIG_SECURITY_POLICY_MIGRATION_HD", "Migra\u00E7\u00E3o da Pol\u00EDtica de Aplicativo" }, //$NON-NLS-1$
      {
        "CONFIG_SECURITY_POLICY_MIGRATION_TIP",
        "Use a op\u00E7\u00E3o \"Append\" ao implantar o aplicativo pela primeira vez. Se o aplicativo tiver sido implantado anteriormente e existir uma pol\u00EDtica de autoriza\u00E7\u00E3o do aplicativo, para manter a pol\u00EDtica de autoriza\u00E7\u00E3o do aplicativo, selecione \"Append\" ou \"Ignore\". Selecione a op\u00E7\u00E3o \"Overwrite\" para substituir a pol\u00EDtica anterior." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_POLICY_MIGRATION_TIP_DEPLOY",
        "Use a op\u00E7\u00E3o \"Acrescentar\" ao implantar o aplicativo pela primeira vez. Se o aplicativo tiver sido implantado anteriormente e existir uma pol\u00EDtica de autoriza\u00E7\u00E3o do aplicativo, para manter a pol\u00EDtica de autoriza\u00E7\u00E3o do aplicativo selecione \"Acrescentar\" ou \"Ignorar\"." }, // $NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                   // //$NON-NLS-2$
                                                                                                                                                                                                                                                                                                                                                   // //$NON-NLS-3$
      {
        "CONFIG_SECURITY_POLICY_MIGRATION_TIP_REDEPLOY",
        "Se o aplicativo tiver sido implantado anteriormente e existir uma pol\u00EDtica de autoriza\u00E7\u00E3o do aplicativo, para manter a pol\u00EDtica de autoriza\u00E7\u00E3o do aplicativo selecione \"Append\" ou \"Ignore\". Selecione 'Substituir\" para substituir a pol\u00EDtica anterior." }, // $NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                                                      // //$NON-NLS-2$
                                                                                                                                                                                                                                                                                                                                                                                                      // //$NON-NLS-3$
      {
        "CONFIG_SECURITY_POLICY_MIGRATION_OPTION_MERGE", "Acrescentar" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_SECURITY_POLICY_MIGRATION_OPTION_OVERWRITE", "Substituir" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_SECURITY_POLICY_MIGRATION_OPTION_OFF", "Ignorar" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_SECURITY_POLICY_MIGRATION_ROLES_GRANTS_ONLY",
        "Migrar apenas atributos do aplicativo e concess\u00f5es. Ignorar artefatos de armazenamento de identidade." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_POLICY_UNDEPLOY_REMOVAL",
        "Remova as pol\u00edticas durante o cancelamento da implanta\u00e7\u00e3o de aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_POLICY_CRED_VALIDATION",
        "Ativar valida\u00e7\u00e3o do principal em rela\u00e7\u00e3o ao armazenamento de identidades para usu\u00e1rios e atribui\u00e7\u00f5es do enterprise." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_POLICY_INVALID_OPTION_MSG",
        "A op\u00E7\u00E3o de migra\u00E7\u00E3o da pol\u00EDtica do aplicativo definida no weblogic-application.xml \u00E9 inv\u00E1lida. Selecione uma op\u00E7\u00E3o de migra\u00E7\u00E3o da pol\u00EDtica adequada desta p\u00E1gina para resolver o problema." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_POLICY_INCONSISTENT_APPID_MSG",
        "O ID da divis\u00E3o do aplicativo referenciado pelo aplicativo de JpsFilter no web.xml ou JpsInerceptor no ejb-jar.xml est\u00E1 inconsistente com o aplicativo definido nas op\u00E7\u00F5es de migra\u00E7\u00E3o. Especifique ou selecione um ID da divis\u00E3o do aplicativo adequada desta p\u00E1gina para resolver a inconsist\u00eancia." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "CONFIG_SECURITY_POLICY_MIGRATION_ADV_HD", "Op\u00E7\u00F5es Avan\u00E7adas" }, //$NON-NLS-1$
      {
        "CONFIG_SECURITY_POLICY_MIGRATION_ADV_APPID_SHORTDESC",
        "Os IDs id da divis\u00E3o do aplicativo com essas pol\u00EDticas est\u00E3o associadas ao armazenamento da pol\u00EDtica. Se o ID da divis\u00E3o do aplicativo n\u00E3o for especificado, ele assume como padr\u00E3o <application name>#<application version>. Voc\u00EA tamb\u00E9m pode selecionar um ID para associar essas pol\u00EDticas a um ID de divis\u00E3o do aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "CONFIG_SECURITY_POLICY_MIGRATION_ADV_APPID_LB", "ID da Divis\u00E3o do Aplicativo" }, //$NON-NLS-1$
      { "CONFIGURED_APPSTRIPE_LABEL", "ID da Divis\u00E3o do Aplicativo" }, //$NON-NLS-1$
      { "CONFIGURED_APPSTRIPE_DIALOG_HD", "Selecionar ID da Divis\u00E3o do Aplicativo" }, //$NON-NLS-1$
      {
        "CONFIGURED_APPSTRIPE_SELECT_SHORT_DESC",
        "Selecione um ID de divis\u00E3o do aplicativo existente para associar estas pol\u00EDticas." }, //$NON-NLS-1$
      { "CONFIG_SECURITY_CREDENTIAL_MIGRATION_HD", "Migra\u00E7\u00E3o da Credencial do Aplica\u00E7\u00E3o" }, //$NON-NLS-1$
      {
        "CONFIG_SECURITY_CREDENTAIL_MIGRATION_TIP",
        "Use a op\u00E7\u00E3o \"Acrescentar\" ao implantar o aplicativo pela primeira vez para copiar as credenciais usadas pelo aplicativo no Armazenamento de Credencial do Dom\u00ednio. Selecione a op\u00E7\u00E3o \"Ignorar\" para manter a cria\u00E7\u00E3o da credencial em controle administrativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_SECURITY_CREDENTIAL_MIGRATION_OPTION_MERGE", "Acrescentar" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_SECURITY_CREDENTIAL_MIGRATION_OPTION_OVERWRITE", "Substituir" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_SECURITY_CREDENTIAL_MIGRATION_OPTION_OFF", "Ignorar" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_SECURITY_CREDENTIAL_INVALID_OPTION_MSG",
        "A op\u00E7\u00E3o de migra\u00E7\u00E3o da credencial do aplicativo definida no weblogic-application.xml \u00E9 inv\u00E1lida. Selecione uma op\u00E7\u00E3o de migra\u00E7\u00E3o de credencial desta p\u00E1gina para resolver o problema." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      // //////// WEb module
      { "CONFIG_WEB_MODULE_GENERAL_SETTINGS_CONFIRMATION",
        "As propriedades gerais do M\u00F3dulo Web de {0} foram alteradas. Clique em Aplicar para salvar todas as altera\u00E7\u00F5es." },
      // //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_GENERAL_SETTINGS_CONFIRMATION",
        "As propriedades gerais do M\u00F3dulo EJB de {0} foram alteradas. Clique em Aplicar para salvar todas as altera\u00E7\u00F5es." },
      // //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_WEB_PARAM_SESSION_LABEL", "Par\u00E2metros da Sess\u00E3o" },
      { "CONFIG_WEB_PARAM_CONTAINER_LABEL", "Par\u00E2metros do Container" },
      { "CONFIG_WEB_PARAM_JSP_LABEL", "Configura\u00E7\u00F5es de JSP" }, // //$NON-NLS-1$
      { "CONFIG_WEB_MODULE_RES_MAPPING_DISABLED", "Desativado porque n\u00E3o h\u00E1 refer\u00EAncias do recurso no arquivo" },
      // //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_TABLE_NAME_COL", "Nome do M\u00F3dulo" }, // $NON-NLS-1$
                                                                  // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_TABLE_GENERAL_COL", "Configurar Propriedades Gerais" }, //$NON-NLS-1$
      { "CONFIG_WEB_MODULE_TABLE_RES_MAPPING_COL", "Mapear Refer\u00EAncias de Recursos" }, //$NON-NLS-1$
      { "CONFIG_WEB_MODULE_TABLE_PERSIST_COL", "Persist\u00EAncia" }, //$NON-NLS-1$
      { "CONFIG_WEB_MODULE_GENERAL_PAGE_MSG",
        "Use esta p\u00E1gina para exibir e editar as configura\u00E7\u00F5es gerais que s\u00E3o associadas a este m\u00F3dulo Web." }, //$NON-NLS-1$
                                                                                                                              // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_POPUP_TITLE_GENERAL_CONFIG", "Configurar M\u00F3dulo Web: {0}" }, // $NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_POPUP_TITLE_RES_CONFIG", "Mapear Refer\u00EAncias de Recursos: {0}" }, // $NON-NLS-1$
                                                                                                 // //$NON-NLS-2$
      {
        "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_COOKIEMAXAGESECS", "Validade M\u00E1x. dos Cookies da Sess\u00E3o (segundos)" }, // //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_COOKIEMAXAGESECS",
        "O life span do cookie da sess\u00E3o (segundos) ap\u00F3s o qual ele expira no cliente." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_INVALIDATIONINTERVALSECS",
        "Intervalo de Invalida\u00E7\u00E3o da Sess\u00E3o (segundos)" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_INVALIDATIONINTERVALSECS",
        "O tempo (segundos) que o WebLog Server aguarda entre as verifica\u00E7\u00F5es de limpeza durante sess\u00F5es expiradas ou inv\u00E1lidas e a exclus\u00E3o das sess\u00F5es antigas e a libera\u00E7\u00E3o da mem\u00F3ria." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_TIMEOUTSECS", "Timeout de Sess\u00E3o (segundos)" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_TIMEOUTSECS",
        "O tempo (segundos) que uma sess\u00E3o pode permanecer inativa antes de ser invalidada." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_DEBUGENABLED", "Depura\u00E7\u00E3o Ativada" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_DEBUGENABLED",
        "Especifica se adicionar os n\u00FAmeros da linha JSP aos arquivos da classe gerados para auxiliar na depura\u00E7\u00E3o" }, //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                                               //$NON-NLS-3$
      { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_MAXINMEMORYSESSIONS", "Sess\u00F5es M\u00E1ximas na Mem\u00F3ria" }, // $NON-NLS-1$
                                                                                                                        // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_MAXINMEMORYSESSIONS",
        "O n\u00FAmero m\u00E1ximo de sess\u00F5es para manter na mem\u00F3ria" }, // $NON-NLS-1$
                                                                                // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_MONITORINGATTRIBUTENAME", "Nome do Atributo de Monitoramento" }, // $NON-NLS-1$
                                                                                                                        // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_MONITORINGATTRIBUTENAME", "O atributo de monitoramento." }, // $NON-NLS-1$
                                                                                                                    // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_INDEXDIRECTORYENABLED", "Diret\u00F3rio de \u00CDndice Ativado" }, // $NON-NLS-1$
                                                                                                                              // //$NON-NLS-2$
      {
        "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_INDEXDIRECTORYENABLED",
        "Especifica se o alvo deve gerar automaticamente um diret\u00F3rio HTML listando se nenhum arquivo de \u00EDndice adequado for encontrado." }, // $NON-NLS-1$
                                                                                                                                                         // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_INDEXDIRECTORYSORTBY", "Diret\u00F3rio do \u00CDndice - Classificar Por" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_INDEXDIRECTORYSORTBY",
        "Especifica a maneira pela qual os diret\u00F3rios do \u00EDndice ser\u00E3o classificados." }, // $NON-NLS-1$
                                                                                                   // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_SERVLETRELOADCHECKSECS",
        "Verifica\u00E7\u00E3o de Recarga do Servlet (segundos)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_SERVLETRELOADCHECKSECS",
        "O tempo (segundos) que o Weblogic Server aguarda para verificar se um servlet foi modificado e precisa ser recarregado." }, //$NON-NLS-1$
                                                                                                                                  // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_RESOURCERELOADCHECKSECS",
        "Verifica\u00E7\u00E3o de Recarga do Recurso (segundos)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_RESOURCERELOADCHECKSECS",
        "O tempo (segundos) que o WebLogic Server aguarda para verificar se um recurso foi modificado e precisa ser recarregado." }, //$NON-NLS-1$
                                                                                                                                    // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_SESSIONMONITORINGENABLED",
        "Monitoramento da Sess\u00E3o Ativado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_SESSIONMONITORINGENABLED",
        "Especifica se o MBeans de runtime ser\u00E1 criado para monitoramento da sess\u00E3o. \"" }, //$NON-NLS-1$
                                                                                                     // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_MINIMUMNATIVEFILESIZE", "Tamanho M\u00EDnimo do Arquivo Nativo (KB)" }, //$NON-NLS-1$
                                                                                                                                // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_MINIMUMNATIVEFILESIZE", "O tamanho m\u00EDnimo do arquivo nativo" }, //$NON-NLS-1$
                                                                                                                             // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_JSPDESCRIPTORS_PAGECHECKSECONDS", "Verifica\u00E7\u00E3o de P\u00E1gina JSP (segundos)" }, // //$NON-NLS-1$
                                                                                                                                // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_JSPDESCRIPTORS_PAGECHECKSECONDS",
        "O intervalo (segundos) no qual o WebLogic Server verifica se os arquivos JSP foram alterados e precisam ser recompilados." }, //$NON-NLS-1$
                                                                                                                                      // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_JSPDESCRIPTORS_KEEPGENERATED", "JSP - Manter Gerados" }, // //$NON-NLS-1$
                                                                                              // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_JSPDESCRIPTORS_KEEPGENERATED",
        "Especifica se deve salvar os arquivos Java que s\u00E3o gerados como uma etapa intermedi\u00E1ria no processo de compila\u00E7\u00E3o JSP." }, //$NON-NLS-1$
                                                                                                                                                 // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_NAME_JSPDESCRIPTORS_VERBOSE", "JSP Verboso" }, // //$NON-NLS-1$
                                                                                // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_PARAM_DESC_JSPDESCRIPTORS_VERBOSE",
        "Especifica se deve imprimir informa\u00E7\u00F5es de depura\u00E7\u00E3o para o browser durante a compila\u00E7\u00E3o." }, //$NON-NLS-1$
                                                                                                                                     // //$NON-NLS-2$
      { "CONFIG_WEB_RES_MAPPING_LABEL", "Refer\u00EAncias de Recurso" }, // $NON-NLS-1$
                                                                       // //$NON-NLS-2$
      { "CONFIG_WEB_RES_ENV_MAPPING_LABEL", "Refer\u00EAncias de Ambiente de Recursos" }, // $NON-NLS-1$
                                                                                         // //$NON-NLS-2$
      { "CONFIG_WEB_EJB_REF_MAPPING_LABEL", "Refer\u00EAncias de EJB" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_WEB_EJB_LOCAL_REF_MAPPING_LABEL", "Refer\u00EAncias Locais de EJB" }, // $NON-NLS-1$
                                                                                    // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_RES_MAPPING_REMOTE_JNDI_COL_ERR_NOTNULL",
        "\u00C9 necess\u00E1rio um nome JNDI v\u00E1lido para realizar o Bind deste Recurso." }, //$NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      { "CONFIG_WEB_MODULE_RES_MAPPING_PAGE_MSG",
        "Use esta p\u00E1gina para exibir e editar os mapeamentos de refer\u00EAncia de recursos que s\u00E3o associados a este m\u00F3dulo Web." }, //$NON-NLS-1$
                                                                                                                                                       // //$NON-NLS-2$

      // //////// EJB module
      { "CONFIG_EJB_MODULE_TABLE_MODULE_NAME_COL", "M\u00F3dulo EJB" }, // $NON-NLS-1$
                                                                      // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_TABLE_EJB_NAME_COL", "Nome do EJB" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_TABLE_EJB_TYPE_COL", "Tipo de EJB" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_TABLE_EJB_CLASS_COL", "Nome da Classe EJB" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_TABLE_REMOTE_JNDI_COL", "Nome da JNDI Remota para Vincular este EJB" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_TABLE_LOCAL_JNDI_COL", "Nome da JNDI Local para Vincular este EJB" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_TABLE_GENERAL_CONFIG_COL", "Configurar Par\u00E2metros de EJB" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_TABLE_RES_CONFIG_COL", "Mapear Refer\u00EAncias de Recursos" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_POPUP_TITLE_GENERAL_CONFIG", "Configurar EJB: {0} ({1})" }, // $NON-NLS-1$
                                                                                      // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_POPUP_TITLE_RES_CONFIG", "Mapear Refer\u00EAncias de Recursos: {0} ({1})" }, // $NON-NLS-1$
                                                                                                      // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_TABLE_REMOTE_JNDI_COL_ERR_NOTNULL",
        "\"Nome da JNDI Remota para Vincular este EJB\" \u00E9 uma configura\u00E7\u00E3o obrigat\u00F3ria que n\u00E3o pode ficar vazia." }, //$NON-NLS-1$
                                                                                                                                         // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_TABLE_LOCAL_JNDI_COL_ERR_NOTNULL",
        "\"Nome da JNDI Local para Vincular este EJB\" \u00E9 uma configura\u00E7\u00E3o obrigat\u00F3ria que n\u00E3o pode ficar vazia." }, //$NON-NLS-1$
                                                                                                                                        // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_EJB_TYPE_STATELESS", "Sess\u00E3o Stateless" }, // $NON-NLS-1$
                                                                         // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_EJB_TYPE_STATEFUL", "Sess\u00E3o Stateful" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_EJB_TYPE_ENTITY", "Entidade" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_EJB_TYPE_MDB", "Baseado em Mensagens" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_GENERAL_PAGE_MSG",
        "Use esta p\u00E1gina para exibir e editar as informa\u00E7\u00F5es da sess\u00E3o e da transa\u00E7\u00E3o do EJB selecionado." }, //$NON-NLS-1$
                                                                                                                                         // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_GENERAL", "Vis\u00E3o Geral" }, // $NON-NLS-1$
                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_ENTITY_CACHE", "Configura\u00E7\u00E3o do Cache da Entidade" }, // $NON-NLS-1$
                                                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_POOL", "Configura\u00E7\u00E3o do Pool" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_EJB", "Configura\u00E7\u00E3o do Enterprise Bean" }, // $NON-NLS-1$
                                                                                                 // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_MDB", "Configura\u00E7\u00E3o do Bean Baseado em Mensagens" }, // $NON-NLS-1$
                                                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_NETWORKACCESSPOINT", "Ponto de Acesso \u00E0 Rede" }, // $NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_RUNASPRINCIPALNAME", "Executar como Nome Principal" }, // $NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_CREATEASPRINCIPALNAME", "Criar como Nome Principal" }, // $NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_REMOVEASPRINCIPALNAME", "Remover como Nome Principal" }, // $NON-NLS-1$
                                                                                               // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_PASSIVATEASPRINCIPALNAME", "Apassivar como Nome Principal" }, // $NON-NLS-1$
                                                                                                   // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_DISPATCHPOLICY", "Despachar Pol\u00EDtica" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_PARAM_DESC_NETWORKACCESSPOINT", "Personalizar o canal de rede que o EJB usa para comunica\u00E7\u00F5es de rede." }, //$NON-NLS-1$
                                                                                                                                                // //$NON-NLS-2$
      {
        "CONFIG_EJB_MODULE_PARAM_DESC_RUNASPRINCIPALNAME",
        "A seguran\u00E7a principal a ser usada como executar como principal para um bean que tem a seguran\u00e7a-identidade especificada em seu arquivo ejb-jar.xml" }, //$NON-NLS-1$
                                                                                                                                                                       // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_CREATEASPRINCIPALNAME",
        "O principal a ser usado quando ejbCreate for executado, caso contr\u00E1rio, execute com um principal an\u00F4nimo" }, //$NON-NLS-1$
                                                                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_REMOVEASPRINCIPALNAME",
        "O principal a ser usado quando ejbRemove for executado, caso contr\u00E1rio, execute com um principal an\u00F4nimo" }, //$NON-NLS-1$
                                                                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_PASSIVATEASPRINCIPALNAME",
        "O principal a ser usado quando ejbPassivate for executado, caso contr\u00E1rio, execute com um principal an\u00F4nimo" }, //$NON-NLS-1$
                                                                                                                                // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_DISPATCHPOLICY", "Designa qual servidor executa o pool do thread em que o EJB deve executar" }, //$NON-NLS-1$
                                                                                                                                       // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_ENTITYCACHE_MAXBEANSINCACHE", "Beans M\u00E1x. no Cache" }, // $NON-NLS-1$
                                                                                                 // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_ENTITYCACHE_IDLETIMEOUTSECONDS", "Timeout Inativo" }, // $NON-NLS-1$
                                                                                           // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_ENTITYCACHE_READTIMEOUTSECONDS", "Timeout de Leitura" }, // $NON-NLS-1$
                                                                                               // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_TRANSACTIONDESCRIPTOR_TRANSTIMEOUTSECONDS", "Timeout da Transa\u00E7\u00E3o" }, //$NON-NLS-1$
                                                                                                                     // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_ENTITYCACHE_MAXBEANSINCACHE", "O n\u00famero m\u00e1ximo de beans no cache." }, // $NON-NLS-1$
                                                                                                                   // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_ENTITYCACHE_IDLETIMEOUTSECONDS", "O timeout inativo, em segundos." }, // $NON-NLS-1$
                                                                                                           // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_ENTITYCACHE_READTIMEOUTSECONDS", "O timeout de leitura, em segundos." }, // $NON-NLS-1$
                                                                                                               // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_TRANSACTIONDESCRIPTOR_TRANSTIMEOUTSECONDS", "O valor de timeout da transa\u00E7\u00E3o, em segundos." }, //$NON-NLS-1$
                                                                                                                                              // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_POOL_MAXBEANSINFREEPOOL", "M\u00E1x. Beans no Pool Livre" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_PARAM_NAME_POOL_INITIALBEANSINFREEPOOL", "Beans Iniciais no Pool Livre" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_PARAM_NAME_POOL_IDLETIMEOUTSECONDS", "Timeout Inativo" }, // $NON-NLS-1$
                                                                                    // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_POOL_MAXBEANSINFREEPOOL",
        "O n\u00FAmero m\u00E1ximo de beans no pool livre. Quando um EJB esteve no pool livre durante o n\u00FAmero de segundos especificado no Timeout Inativo e o n\u00FAmero total de beans no pool livre aproxima-se dos beans m\u00E1ximos no pool livre especificado neste campo. Os beans inativos s\u00E3o removidos do pool livre." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                                 // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_POOL_INITIALBEANSINFREEPOOL", "O n\u00FAmero inicial de beans no pool livre." }, //$NON-NLS-1$
                                                                                                                    // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_POOL_IDLETIMEOUTSECONDS",
        "A dura\u00E7\u00E3o m\u00E1xima (em segundos) que um EJB deve permanecer no cache ou no pool livre antes de ser apassivado ou removido." }, //$NON-NLS-1$
                                                                                                                                                          // //$NON-NLS-2$

      { "CONFIG_EJB_MODULE_PARAM_NAME_PROVIDERURL", "URL do Provedor" }, // $NON-NLS-1$
                                                                        // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_RESOURCEADAPTERJNDINAME", "Nome da JNDI do Adaptador de Recursos" }, // $NON-NLS-1$
                                                                                                          // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_DESTINATIONJNDINAME", "Nome da JNDI de Destino" }, // $NON-NLS-1$
                                                                                        // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_NAME_INITSUSPENDSECONDS", "In\u00edcio Suspenso" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_PARAM_NAME_MAXSUSPENDSECONDS", "M\u00E1x. Suspenso" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_PARAM_NAME_MAXMESSAGESINTRANSACTION", "M\u00E1x. Mensagens na Transa\u00E7\u00E3o" }, //$NON-NLS-1$
      { "CONFIG_EJB_MODULE_PARAM_NAME_JMSPOLLINGINTERVALSECONDS", "Intervalo de Sondagem" }, // $NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_PROVIDERURL", "O URL a ser usado pelo contexto inicial." }, // $NON-NLS-1$
                                                                                                // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_RESOURCEADAPTERJNDINAME", "O nome da JNDI do Adaptador de Recursos do qual este MDB est\u00E1 recebendo as mensagens." }, //$NON-NLS-1$
                                                                                                                                                            // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_DESTINATIONJNDINAME", "O nome da JNDI do destino." }, // $NON-NLS-1$
                                                                                            // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_INITSUSPENDSECONDS",
        "O n\u00FAmero inicial de segundos para suspender uma conex\u00E3o JMS de MDB quando uma paralisa\u00E7\u00E3o de recurso de JMS for detectada." }, //$NON-NLS-1$
                                                                                                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_MAXSUSPENDSECONDS",
        "O n\u00FAmero m\u00E1ximo de segundos para suspender uma conex\u00E3o JMS de MDB quando uma paralisa\u00E7\u00E3o de recursos de JMS for detectada." }, //$NON-NLS-1$
                                                                                                                                                                 // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_MAXMESSAGESINTRANSACTION", "O n\u00FAmero m\u00E1ximo de mensagens que podem ficar em uma transa\u00E7\u00E3o de um MDB" }, //$NON-NLS-1$
                                                                                                                                                             // //$NON-NLS-2$
      { "CONFIG_EJB_MODULE_PARAM_DESC_JMSPOLLINGINTERVALSECONDS",
        "O n\u00FAmero de segundos entre cada tentativa por um MDB para reconectar um destino JMS ou um Adaptador de Recurso." }, //$NON-NLS-1$
                                                                                                                                    // //$NON-NLS-2$ //$NON-NLS-3$
      // //////// JPA persistence
      { "CONFIG_JPA_MODULE_TABLE_NAME_COL", "Nome" }, //$NON-NLS-1$  
      { "CONFIG_JPA_MODULE_TABLE_MODULE_COL", "M\u00F3dulo" }, //$NON-NLS-1$   
      { "CONFIG_JPA_MODULE_TABLE_PROVIDER_COL", "Provedor" }, //$NON-NLS-1$  
      { "CONFIG_JPA_MODULE_TABLE_TRANS_TYPE_COL", "Tipo de Transa\u00E7\u00E3o" }, //$NON-NLS-1$
      { "CONFIG_JPA_MODULE_TABLE_GENERAL_COL", "Configurar Propriedades Gerais" }, // $NON-NLS-1$
                                                                                  // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_TABLE_JTA_DATASOURCE_COL", "Localiza\u00E7\u00E3o da JNDI da Origem de Dados JTA" }, // $NON-NLS-1$
                                                                                                              // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_TABLE_NONJTA_DATASOURCE_COL", "Localiza\u00E7\u00E3o da JNDI da Origem de Dados N\u00E3o-JTA" }, // $NON-NLS-1$
                                                                                                                          // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_TABLE_VIEW_DETAILS", "Exibir Detalhes" }, // $NON-NLS-1$
                                                                    // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_NAME", "Nome" }, // $NON-NLS-1$
                                                                          // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_MODULE", "M\u00F3dulo" }, // $NON-NLS-1$
                                                                                  // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_DESCRIPTION", "Descri\u00E7\u00E3o" }, //$NON-NLS-1$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_PROVIDER", "Provedor" }, // $NON-NLS-1$
                                                                                  // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_TRANSACTIONTYPE", "Tipo de Transa\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                                                              // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_NONJTADATASOURCE", "Localiza\u00E7\u00E3o da JNDI da Origem de Dados N\u00E3o-JTA" }, // $NON-NLS-1$
                                                                                                                                                 // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_JTADATASOURCE", "Localiza\u00E7\u00E3o da JNDI da Origem de Dados JTA" }, // $NON-NLS-1$
                                                                                                                                     // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_EXCLUDEUNLISTEDCLASSES", "Excluir Classes N\u00E3o Listadas" }, // $NON-NLS-1$
                                                                                                                          // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_MAPPINGFILES", "Arquivos de Mapeamento" }, // $NON-NLS-1$
                                                                                                    // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_JARFILES", "Arquivos Jar" },//$NON-NLS-1$
      { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_CLASSES", "Classes" },//$NON-NLS-1$
      { "CONFIG_JPA_MODULE_PARAM_NAME_VENDOR_PROPERTIES_HEADER", "Propriedades do Fornecedor" },//$NON-NLS-1$
      { "CONFIG_JPA_MODULE_PARAM_NAME_VENDOR_PROPERTIES_NAME_COL", "Nome" },//$NON-NLS-1$
      { "CONFIG_JPA_MODULE_PARAM_NAME_VENDOR_PROPERTIES_NAME_VAL", "Valor" },//$NON-NLS-1$
      { "CONFIG_JPA_MODULE_DETAILS_POPUP_HEADER", "Exibir Detalhes da Unidade de Persist\u00eancia" }, // $NON-NLS-1$
                                                                                                      // //$NON-NLS-2$
      { "CONFIG_JPA_MODULE_TABLE_UPDATED_COL", "Atualizado" }, // $NON-NLS-1$
                                                                // //$NON-NLS-2$
      {
        "CONFIG_JPA_MODULE_TABLE_SHORTDESC",
        "Esta tabela lista as unidades de persist\u00eancia encontradas neste aplicativo." }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "CONFIG_JPA_MODULE_TABLE_EMPTY_MSG", "Nenhuma unidade de persist\u00eancia encontrada." }, // $NON-NLS-1$ //$NON-NLS-2$

      // /RESOURCE ENV
      { "RES_MAP_TABLE_CELL_NAME", "Nome do Recurso" }, //$NON-NLS-1$
      { "RES_MAP_TABLE_CELL_TYPE", "Tipo de Recurso" }, //$NON-NLS-1$
      { "RES_MAP_TABLE_CELL_JNDINAME", "Mapear para Localiza\u00E7\u00E3o da JNDI" }, //$NON-NLS-1$
      { "CONFIG_EJB_RES_MAP_PAGE_MSG",
        "Use esta p\u00E1gina para exibir e editar os mapeamentos de refer\u00EAncia de recursos do EJB selecionado." }, //$NON-NLS-1$
                                                                                                                           // //$NON-NLS-2$

      // // For WEBCAS Connections Task
      { "CONFIG_CONN_TASK_PAGE_HD", "Configurar Conex\u00F5es ADF" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "CONFIG_CONN_TASK_DIALOG_HD", "Configurar Conex\u00E3o ADF" }, // $NON-NLS-1$  //$NON-NLS-2$
      // ///WEBCENTER connections
      { "calendar", "Evento Pessoal" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "conference", "Confer\u00EAncia na Web" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "doclib", "DocLib" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "forum", "F\u00F3rum de Discuss\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "mail", "E-mail" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "rtc", "RTC" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "search", "Pesquisar" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "worklist", "Lista de Trabalho/Tarefas " }, // $NON-NLS-1$ //$NON-NLS-2$
      { "extapp", "Aplicativos Externos" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "portlet", "Portlet" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "url", "Portlet" }, // $NON-NLS-1$ //$NON-NLS-2$

      // confirmation message after edit connection
      { "WEBCENTER_CONN_UPDATED_CONFIRMATION",
        "As propriedades de configura\u00E7\u00E3o de \"{0}\" foram alteradas. Clique em Aplicar para salvar todas as altera\u00E7\u00F5es." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ContentDBConnectionType", "ContentDB" }, // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "HttpURLConnectionType", "Oracle PDK-Java Producer" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WSRPProducerConnectionType", "Produtor WSRP" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_PERSONAL_EVENT", "Evento Pessoal" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_COMMUNITY_EVENT", "Evento de Espa\u00E7o do Grupo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_CONFERENCE", "Confer\u00EAncia na Web" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_CDB", "Reposit\u00F3rio de Conte\u00FAdo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_STELLENT", "Reposit\u00F3rio de Conte\u00FAdo" },// $NON-NLS-1$//$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_GENERIC", "Conex\u00E3o Gen\u00E9rica" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_FORUM", "F\u00F3rum de Discuss\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_MAIL", "Servidor de E-mail" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_RTC", "Mensagens Instant\u00E2neas e Presen\u00E7a" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_SEARCH", "Pesquisar" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_BPEL", "BPEL" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_EXTAPP", "Aplicativo Externo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_PORTLET_WEBPROD", "Produtor do Portlet: Oracle PDK-Java Producer" }, //$NON-NLS-1$ //$NON-NLS-2$
      //$NON-NLS-3$
      { "WEBCENTER_CONN_TYPE_LABEL_PORTLET_WSPRPROD", "Produtor de Portlet: Produtor de WSRP" }, //$NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_WEBSERVICE", "Web Service" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_ESSBASE", "Essbase" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_BISOAP", "BI Presentation Service" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_LABEL_WCC", "Conex\u00E3o do WebCenter Content" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_EXTAPP", "Conex\u00E3o do aplicativo externo" }, // $NON-NLS-1$
                                                                               // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WSPRPROD", "Conex\u00E3o do produtor do portlet WSRP" }, //$NON-NLS-1$
                                                                                                // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WEBPROD", "Conex\u00E3o do Produtor de Portlet do Oracle PDK-Java" }, //$NON-NLS-1$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_BPEL", "Conex\u00E3o BPEL" }, //$NON-NLS-1$ //$NON-NLS-2$

      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_COMMUNITY_EVENT", "Conex\u00E3o de evento do espa\u00E7o de grupo do WebCenter" }, //$NON-NLS-1$
                                                                                                                             // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_PERSONAL_EVENT", "Conex\u00E3o de eventos pessoais no WebCenter" }, //$NON-NLS-1$
                                                                                                             // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_CONFERENCE", "Conex\u00E3o da confer\u00EAncia no WebCenter" }, //$NON-NLS-1$
                                                                                                        // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_STELLENT", "Conex\u00E3o do reposit\u00F3rio de conte\u00FAdo do WebCenter" }, //$NON-NLS-1$
                                                                                                                        // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_GENERIC", "Conex\u00E3o gen\u00E9rica do WebCenter" }, //$NON-NLS-1$
                                                                                              // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_FORUM", "F\u00F3rum de discuss\u00E3o do WebCenter" }, //$NON-NLS-1$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_MAIL", "Conex\u00E3o do servidor de e-mail do WebCenter" }, //$NON-NLS-1$
                                                                                                   // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_RTC", "Conex\u00E3o de mensagens instant\u00E2neas e presen\u00E7a do WebCenter" }, //$NON-NLS-1$
                                                                                                                            // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_SEARCH", "Conex\u00E3o protegida do enterprise search do WebCenter" }, //$NON-NLS-1$
                                                                                                                  // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WEBSERVICE", "Conex\u00E3o do Web service" }, //$NON-NLS-1$
                                                                                     // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_ESSBASE", "Conex\u00E3o Essbase" }, //$NON-NLS-1$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_BISOAP", "Conex\u00E3o do BI Presentation Service" }, //$NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WCC", "Conex\u00E3o do WebCenter Content" }, //$NON-NLS-1$
                                                                                      // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PERSONAL_EVENT", "Configurar Conex\u00E3o de Evento Pessoal" }, // $NON-NLS-1$
                                                                                                        // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_COMMUNITY_EVENT", "Configurar Conex\u00E3o de Evento do Espa\u00E7o de Grupo" }, //$NON-NLS-1$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_CONFERENCE", "Configurar Conex\u00E3o da Confer\u00EAncia na Web" }, // $NON-NLS-1$
                                                                                                            // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_CDB", "Configurar Conex\u00E3o do Reposit\u00F3rio de Conte\u00FAdo" }, //$NON-NLS-1$
                                                                                                              // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_STELLENT", "Configurar Conex\u00E3o do Reposit\u00F3rio de Conte\u00FAdo" }, //$NON-NLS-1$
                                                                                                                    // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_GENERIC", "Configurar Conex\u00E3o Gen\u00E9rica do WebCenter" }, // $NON-NLS-1$
                                                                                                        // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_FORUM", "Configurar Conex\u00E3o do F\u00F3rum de Discuss\u00E3o" }, // $NON-NLS-1$
                                                                                                            // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_MAIL", "Configurar Conex\u00E3o do Servidor de E-mail" }, // $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_RTC", "Configurar Conex\u00E3o de Mensagens Instant\u00E2neas e Presen\u00E7a" }, //$NON-NLS-1$
                                                                                                                           // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_SEARCH", "Configurar Conex\u00E3o Protegida do Enterprise Search" }, // $NON-NLS-1$
                                                                                                              // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_BPEL", "Configurar Conex\u00E3o BPEL" }, // $NON-NLS-1$
                                                                                 // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_EXTAPP", "Configurar Conex\u00E3o do Aplicativo Externo" }, // $NON-NLS-1$
                                                                                                    // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WEBPROD", "Configurar Conex\u00E3o do Produtor do Portlet Web" }, // $NON-NLS-1$
                                                                                                                   // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WSPRPROD", "Configurar Conex\u00E3o do Produtor do Portlet WSRP" }, // $NON-NLS-1$
                                                                                                                      // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_WEBSERVICE", "Configurar Conex\u00E3o do Web Service" }, // $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_ESSBASE", "Configurar Conex\u00E3o do Essbase" }, // $NON-NLS-1$
                                                                                         // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_BISOAP", "Configurar Conex\u00E3o do BI Presentation Service" }, // $NON-NLS-1$
                                                                                                          // //$NON-NLS-2$
      { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_WCC", "Configurar Conex\u00E3o do WebCenter Content" }, // $NON-NLS-1$
                                                                                                 // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_cisSocketType", "O tipo de soquete CIS da conex\u00E3o stellent." }, //$NON-NLS-1$
                                                                                                                               // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_serverHost", "O host do servidor da conex\u00E3o stellent." }, //$NON-NLS-1$
                                                                                                                        // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_serverPort", "A porta do servidor da conex\u00E3o do stellent." }, //$NON-NLS-1$
                                                                                                                            // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_serverWebUrl", "O URL do servidor Web da conex\u00E3o stellent." }, //$NON-NLS-1$
                                                                                                                              // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_GenericConnectionType_jcrClassName", "O nome da classe de reposit\u00F3rio do JCR." }, //$NON-NLS-1$
                                                                                                                      // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_GenericConnectionType_jcrFactoryName", "O nome da classe de f\u00E1brica JCR." }, //$NON-NLS-1$
                                                                                                                  // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_GenericConnectionType_typeID", "ID do tipo de adaptador do JCR." }, //$NON-NLS-1$
                                                                                                     // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_host", "O host a ser usado para esta conex\u00E3o." }, // $NON-NLS-1$
                                                                                                             // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_port", "A porta a ser usada para esta conex\u00E3o." }, //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_username", "O nome do usu\u00E1rio para esta conex\u00E3o." }, // $NON-NLS-1$
                                                                                                                     // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_provider", "O provedor desta conex\u00E3o." }, //$NON-NLS-1$
                                                                                                      // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_host", "O host da conex\u00E3o" }, //$NON-NLS-1$
                                                                                         // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_port", "A porta da conex\u00E3o" }, //$NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_protocol", "O protocolo da conex\u00E3o" }, // $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_context", "O contexto da conex\u00E3o" }, // $NON-NLS-1$
                                                                                                // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_ExtAppConnectionType_URL", "O url de log-in do aplicativo externo." }, //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_ExtAppConnectionType_fieldNames", "Os nomes dos campos adicionais do aplicativo externo." }, // $NON-NLS-1$
                                                                                                                              // //$NON-NLS-2$

      { "WEBCENTER_CONN_PROP_DESC_WSRPProducerConnectionType_proxyHost", "O endere\u00E7o do proxy da conex\u00E3o." }, // $NON-NLS-1$
                                                                                                                    // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_WSRPProducerConnectionType_proxyPort", "A porta do proxy da conex\u00E3o." }, //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_HttpURLConnectionType_URL", "O URL desta conex\u00E3o." }, //$NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_HttpURLConnectionType_proxyHost", "O host proxy a ser usado para esta conex\u00E3o." }, //$NON-NLS-1$
                                                                                                                        // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_HttpURLConnectionType_proxyPort", "A porta do proxy a ser usada para esta conex\u00E3o." }, //$NON-NLS-1$
                                                                                                                              // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_BPELConnectionType_URL", "O URL da conex\u00E3o BPEL." }, // $NON-NLS-1$
                                                                                           // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_webServiceUrl", "O URL para acessar o web service do evento da comunidade." }, //$NON-NLS-1$
                                                                                                                                             // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_siteBaseUrl", "O URL para acessar o cliente da web de eventos da comunidade." }, //$NON-NLS-1$
                                                                                                                                                   // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_connectionTimeout", "Timeout da conex\u00E3o em segundos para o evento da comunidade." }, //$NON-NLS-1$
                                                                                                                                                       // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_cacheExpirationTime", "Tempo de expira\u00E7\u00E3o em minutos para o evento da comunidade." }, //$NON-NLS-1$
                                                                                                                                                                    // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_additionalParam", "Par\u00E2metro adicionais do evento da comunidade." }, //$NON-NLS-1$
                                                                                                                                        // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_externalAppId", "Id da conex\u00E3o do aplicativo externo do evento da comunidade." }, //$NON-NLS-1$
                                                                                                                                                     // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_ForumConnectionType_url", "O URL para acessar o f\u00F3rum de discuss\u00E3o." }, // $NON-NLS-1$
                                                                                                                  // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_ForumConnectionType_adminUser", "O nome do usu\u00E1rio admin no f\u00F3rum de discuss\u00E3o." },//$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_imapHost", "O host IMAP para conex\u00E3o." }, // $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_imapPort", "A porta IMAP para conex\u00E3o." }, // $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_smtpHost", "O host SMTP para conex\u00E3o." }, // $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_smtpPort", "A porta SMTP para conex\u00E3o." }, // $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_imapSecure", "Para verificar se o servidor IMAP suporta o modo protegido." },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_smtpSecure", "Para verificar se o servidor SMTP suporta o modo protegido." },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_externalAppId", "O ID do aplicativo externo das credenciais." }, // $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_cacheExpirationTime",
        "Hor\u00E1rio de expira\u00E7\u00E3o do cache em segundos." },// $NON-NLS-1$
      // //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_connectionTimeOut", "Tempo limite da conex\u00E3o em segundos." },// $NON-NLS-1$
                                                                                                                // //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_RtcConnectionType_baseConnectionUrl", "O URL da conex\u00E3o base para o contexto RTC." },// $NON-NLS-1$
                                                                                                                          // //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_RtcConnectionType_externalAppId", "O ID do aplicativo externo associado a essa conex\u00E3o RTC." }, // $NON-NLS-1$
                                                                                                                                       // //$NON-NLS-1$
                                                                                                                                       // //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_RtcConnectionType_domain", "Dom\u00ednio" },// $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_SesConnectionType_SoapURL", "O URL SOAP da conex\u00E3o protegida do enterprise search." },// $NON-NLS-1$
                                                                                                                              // //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_wsdlUrl", "O url do WSDL." },// $NON-NLS-1$
                                                                                        // //$NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_addressUrl", "O url do endere\u00E7o." },// $NON-NLS-1$
                                                                                                    // //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_proxyHost", "O host proxy." },// $NON-NLS-1$
                                                                                         // //$NON-NLS-1$
      { "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_proxyPort", "A porta do Proxy." },// $NON-NLS-1$
                                                                                           // //$NON-NLS-1$
      // ///WCC Descriptiion
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionUrl", "URL de Conex\u00E3o" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionSocketTimeout", "Timeout de Soquete" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionPoolMethod", "M\u00E9todo de Pool" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionPoolSize", "Tamanho do Pool" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionWaitTime", "Tempo de Espera do Pool" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionProtocol", "Protocolo de Conex\u00E3o" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialUsername", "Nome do usu\u00E1rio" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialPassword", "Senha" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialAppIdKey", "Chave APPID" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialImpersonationAllowed",
        "Permitir Personifica\u00E7\u00E3o de Credencial" },// $NON-NLS-1$ // //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSStack", "Pilha JAX/WS" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSPolicy", "Pol\u00EDtica JAX/WS" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSJpsConfigFile",
        "Caminho do Arquivo de Configura\u00E7\u00E3o JPS JAX/WS" },// $NON-NLS-1$ // //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSSkipStackOptimize",
        "Ignorar Otimiza\u00E7\u00F5es de Pilha JAX/WS" },// $NON-NLS-1$ // //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSServerInsName", "Nome da Inst\u00E2ncia JAX/WS" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSRegisterIdentitySwitchFilter",
        "Registrar Filtro de Troca de Identidade" },// $NON-NLS-1$ // //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolHttpLibrary", "Biblioteca HTTP" },// $NON-NLS-1$
                                                                                                 // //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsAlgorithm", "Algoritmo Intradoc Seguro" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystoreFile",
        "Arquivo de Armazenamento de Chaves Intradoc Seguro" },// $NON-NLS-1$ //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystorePassword",
        "Senha de Armazenamento de Chaves Intradoc Segura" },// $NON-NLS-1$ //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystoreAlias",
        "Alias de Armazenamento de Chaves Intradoc Seguro" },// $NON-NLS-1$ //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystoreAliasPassword",
        "Senha do Alias de Armazenamento de Chaves Intradoc Segura" },// $NON-NLS-1$ //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsTrustManagerFile",
        "Arquivo de Armazenamento de Chaves do Gerenciador de Confian\u00E7a Intradoc Seguro" },// $NON-NLS-1$ //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsTrustManagerPassword",
        "Senha de Armazenamento de Chaves do Gerenciador de Confian\u00E7a Intradoc Seguro" },// $NON-NLS-1$ //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propSessionPoolSupport", "Suportar Pool de Sess\u00E3o" },// $NON-NLS-1$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propSessionPoolAnonymousFallback",
        "Fallback An\u00F4nimo do Pool de Sess\u00E3o" },// $NON-NLS-1$ // //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_DESC_WccConnectionType_propSessionPoolCredentialProviderClass",
        "Classe do Provedor de Credenciais Auth do Pool de Sess\u00E3o" },// $NON-NLS-1$ // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_name", "Nome" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionUrl", "URL de Conex\u00E3o" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionSocketTimeout", "Timeout de Soquete" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionPoolMethod", "M\u00E9todo de Pool" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionPoolSize", "Tamanho do Pool" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionWaitTime", "Tempo de Espera do Pool" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionProtocol", "Protocolo de Conex\u00E3o" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialUsername", "Nome do usu\u00E1rio" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialPassword", "Senha" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialAppIdKey", "Chave APPID" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialImpersonationAllowed",
        "Permitir Personifica\u00E7\u00E3o de Credencial" },// $NON-NLS-1$ // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSStack", "Pilha JAX/WS" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSPolicy", "Pol\u00EDtica JAX/WS" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSJpsConfigFile",
        "Caminho do Arquivo de Configura\u00E7\u00E3o JPS JAX/WS" },// $NON-NLS-1$ // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSSkipStackOptimize",
        "Ignorar Otimiza\u00E7\u00F5es de Pilha JAX/WS" },// $NON-NLS-1$ // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSServerInsName", "Nome da Inst\u00E2ncia JAX/WS" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSRegisterIdentitySwitchFilter",
        "Registrar Filtro de Troca de Identidade" },// $NON-NLS-1$ // //$NON-NLS-2$
      {"WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolHttpLibrary", "Biblioteca HTTP" },// $NON-NLS-1$
                                                                                                 // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsAlgorithm", "Algoritmo Intradoc Seguro" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystoreFile",
        "Arquivo de Armazenamento de Chaves Intradoc Seguro" },// $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystorePassword",
        "Senha de Armazenamento de Chaves Intradoc Segura" },// $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystoreAlias",
        "Alias de Armazenamento de Chaves Intradoc Seguro" },// $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystoreAliasPassword",
        "Senha do Alias de Armazenamento de Chaves Intradoc Segura" },// $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsTrustManagerFile",
        "Arquivo de Armazenamento de Chaves do Gerenciador de Confian\u00E7a Intradoc Seguro" },// $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsTrustManagerPassword",
        "Senha de Armazenamento de Chaves do Gerenciador de Confian\u00E7a Intradoc Seguro" },// $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propSessionPoolSupport", "Suportar Pool de Sess\u00E3o" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propSessionPoolAnonymousFallback",
        "Fallback An\u00F4nimo do Pool de Sess\u00E3o" },// $NON-NLS-1$ // //$NON-NLS-2$
      { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propSessionPoolCredentialProviderClass",
        "Classe do Provedor de Credenciais Auth do Pool de Sess\u00E3o" },// $NON-NLS-1$ // //$NON-NLS-2$

      { "WEBCENTER_CONN_HD", "Conex\u00F5es ADF" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_INST_MSG",
        "Configurar as conex\u00F5es de ADF definidas em connections.xml neste aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "WEBCENTER_CONN_TBCOL_TYPE", "Tipo de Conex\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_NAME", "Nome" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_DESC", "Descri\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_UPDATED", "Atualizado" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_EDIT", "Editar" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_ADAPTER_NAME", "Nome do Adaptador" }, // $NON-NLS-1$
                                                                  // //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_URL", "URL" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_WS_URL", "URL do Web Service" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_PROXY_HOST", "Host Proxy" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_PROXY_PORT", "Porta Proxy" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_ADVANCED", "Configura\u00E7\u00F5es Avan\u00e7adas" }, // $NON-NLS-1$
                                                                                 // //$NON-NLS-2$
      { "WEBCENTER_CONN_TBCOL_UPDATED_SHORTDESC", "A configura\u00E7\u00e3o desta conex\u00e3o foi atualizada." }, // $NON-NLS-1$
      // //$NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_DIALOG_HD", "Configura\u00E7\u00F5es Avan\u00E7adas" }, // $NON-NLS-1$
                                                                                     // //$NON-NLS-2$

      // essbase
      { "WEBCENTER_CONN_ADVANCED_ESSBASE_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_ESSBASE_INST_MSG", "Informe os detalhes da conex\u00E3o do Essbase." },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_ESSBASE_HOST", "Host" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_ESSBASE_PORT", "Porta" },// $NON-NLS-1$
      // /bisoap
      { "WEBCENTER_CONN_ADVANCED_BISOAP_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_BISOAP_INST_MSG", "Informe os detalhes da conex\u00E3o do BISoap." },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_BISOAP_HOST", "Host" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_BISOAP_PORT", "Porta" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_BISOAP_PROTOCOL", "Protocolo" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_BISOAP_CONTEXT", "Contexto" },// $NON-NLS-1$
      // /wcc
      { "WEBCENTER_CONN_ADVANCED_WCC_HD", "Detalhes da Conex\u00E3o" }, //$NON-NLS-1$
      // ///cdb
      { "WEBCENTER_CONN_ADVANCED_CDB_HD", "Detalhes da Conex\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_CDB_INST_MSG", "Informe os detalhes da conex\u00E3o de BD de Conte\u00FAdo do WebCenter." }, // $NON-NLS-1$
                                                                                                                           // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADV_CDB_URL", "URL do Servidor" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_STELLENT_ADV_SOCKET_TYPE", "Tipo de CIS" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_STELLENT_ADV_SERVERHOST", "Host do Servidor" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_STELLENT_ADV_SERVERPORT", "Porta do Servidor" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_STELLENT_ADV_SERVERWEBURL", "URL da Web" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_STELLENT_ADV_CISTEMPDIR", "Diret\u00F3rio Tempor\u00E1rio do CIS" }, // $NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET", "Soquete" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_SSL", "SSL de Soquete" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_WEB", "Web" }, // $NON-NLS-1$

      // ///generic
      { "WEBCENTER_CONN_ADVANCED_GENERIC_HD", "Detalhes da Conex\u00E3o" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_GENERIC_ADV_JCRCLASSNAME", "Nome da Classe JCR" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_GENERIC_ADV_JCRFACTORYNAME", "Nome da F\u00E1brica JCR" }, //$NON-NLS-1$
                                                                                 // //$NON-NLS-2$
      { "WEBCENTER_CONN_GENERIC_ADV_TYPEID", "ID do Tipo de Adaptador do JCR" },// $NON-NLS-1$
      // ///extapp
      { "WEBCENTER_CONN_ADVANCED_EXT_APP_HD", "Detalhes de Log-in" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_EXT_APP_INST_MSG",
        "Exiba a origem HTML do log-in do aplicativo para determinar o URL de Log-in." }, // $NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "WEBCENTER_CONN_EXT_APP_ADV_URL", "URL de Log-in" }, // $NON-NLS-1$
      { "WEBCENTER_CONN_EXT_APP_ADV_DISPLAY_NAME", "Nome para Exibi\u00E7\u00E3o" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_HD", "Campos de Log-in Adicionais" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_INST_MSG",
        "Informe os valores dos campos adicionais submetidos pelo form de log-in do aplicativo externo." }, // $NON-NLS-1$
                                                                                                            // //$NON-NLS-2$
      // ///wrsp
      { "WEBCENTER_CONN_ADVANCED_WSPR_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_WSPR_INST_MSG", "Informe detalhes da conex\u00E3o do produtor de portlet do WSPR." },// $NON-NLS-1$
                                                                                                                     // //$NON-NLS-2$
      { "WEBCENTER_CONN_WSPR_ADV_PROXY_HOST", "Host Proxy" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WSPR_ADV_PROXY_Port", "Porta Proxy" },// $NON-NLS-1$
      // ///produtor da web
      { "WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_MSG", "Informe os detalhes da conex\u00E3o do produtor de portlet da Web." },// $NON-NLS-1$
                                                                                                                           // //$NON-NLS-2$
      { "WEBCENTER_CONN_WEB_ADV_URL", "Ponto Final do URL" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WEB_ADV_PROXY_HOST", "Host Proxy" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WEB_ADV_PROXY_Port", "Porta Proxy" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WEB_ADV_USER", "Nome do Usu\u00E1rio" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WEB_ADV_PASSWD", "Senha" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WEB_ADV_REALM", "Realm de Autentica\u00E7\u00E3o" }, // $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WEB_ADV_AUTH_TYPE", "Tipo de Autentica\u00E7\u00E3o do Desafio" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WEB_BASIC", "b\u00E1sico" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WEB_ADV_DIGEST", "compila\u00E7\u00E3o" },// $NON-NLS-1$
      // ///FOURM
      { "WEBCENTER_CONN_ADVANCED_FORUM_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_FORUM_INST_MSG", "Informe os detalhes da conex\u00E3o do f\u00F3rum de discuss\u00E3o do WebCenter." },// $NON-NLS-1$
                                                                                                                                       // //$NON-NLS-2$
      { "WEBCENTER_CONN_FORUM_ADV_ADMIN_USER", "Nome de Usu\u00E1rio do Administrador" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_FORUM_ADV_ADMIN_PASSWD", "Senha do Admin." },// $NON-NLS-1$
      // ///per event
      { "WEBCENTER_CONN_ADVANCED_PER_EVENT_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_PER_EVENT_INST_MSG", "Informe os detalhes da conex\u00E3o do evento pessoal do WebCenter." }, // $NON-NLS-1$
                                                                                                                                // //$NON-NLS-2$
      { "WEBCENTER_CONN_PER_EVENT_ADV_URL", "URL do Site" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PER_EVENT_ADV_WS_URL", "URL do Web Service" },// $NON-NLS-1$
      { "WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_USER", "Nome de Usu\u00E1rio do Administrador" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_PASSWD", "Senha do Admin." },// $NON-NLS-1$
      { "WEBCENTER_CONN_PER_EVENT_ADV_EXT_APPID", "Aplicativo Externo Associado" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_PER_EVENT_ADV_ADD_PARAMS", "Par\u00E2metros Adicionais" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_PER_EVENT_ADV_CONN_TIMEOUT", "Timeout da Conex\u00E3o (segundos)" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_PER_EVENT_ADV_CACHE_EXPIRE_TIME", "Hor\u00E1rio de Expira\u00E7\u00E3o do Cache (minutos)" },// $NON-NLS-1$
      // //$NON-NLS-2$
      // ///com event
      { "WEBCENTER_CONN_ADVANCED_COM_EVENT_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_COM_EVENT_INST_MSG", "Informe os detalhes da conex\u00E3o do evento da comunidade do WebCenter." },// $NON-NLS-1$
                                                                                                                                      // //$NON-NLS-2$
                                                                                                                                      // //$NON-NLS-3$
                                                                                                                                      // //$NON-NLS-2$
      { "WEBCENTER_CONN_COM_EVENT_ADV_URL", "URL do Site" },// $NON-NLS-1$
      { "WEBCENTER_CONN_COM_EVENT_ADV_WS_URL", "URL do Web Service" },// $NON-NLS-1$
      { "WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_USER", "Nome de Usu\u00E1rio do Administrador" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_PASSWD", "Senha do Admin." },// $NON-NLS-1$
      { "WEBCENTER_CONN_COM_EVENT_ADV_EXT_APPID", "Aplicativo Externo Associado" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_COM_EVENT_ADV_ADD_PARAMS", "Par\u00E2metros Adicionais" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_COM_EVENT_ADV_CONN_TIMEOUT", "Timeout da Conex\u00E3o (segundos)" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_COM_EVENT_ADV_CACHE_EXPIRE_TIME", "Hor\u00E1rio de Expira\u00E7\u00E3o do Cache (minutos)" },// $NON-NLS-1$
      // //$NON-NLS-2$
      // //rtc
      { "WEBCENTER_CONN_ADVANCED_RTC_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_RTC_INST_MSG", "Informe os detalhes da Conex\u00E3o do IMP." },// $NON-NLS-1$
                                                                                               // //$NON-NLS-2$
      { "WEBCENTER_CONN_RTC_ADV_URL", "URL do Servi\u00E7o" },// $NON-NLS-1$
      { "WEBCENTER_CONN_RTC_ADV_DOMAIN", "Dom\u00ednio" },// $NON-NLS-1$
      { "WEBCENTER_CONN_RTC_ADV_EXT_APPID", "Aplicativo Externo Associado" },// $NON-NLS-1$
      // //$NON-NLS-2$
      // ///search
      { "WEBCENTER_CONN_ADVANCED_SEARCH_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_SEARCH_INST_MSG", "Informe os detalhes da conex\u00E3o protegida do enterprise search" },// $NON-NLS-1$
                                                                                                                           // //$NON-NLS-2$
      { "WEBCENTER_CONN_SEARCH_ADV_URL", "SOAP URL" },// $NON-NLS-1$
      { "WEBCENTER_CONN_SEARCH_ADV_ADMIN_USER", "Nome do Usu\u00E1rio do Aplicativo" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_SEARCH_ADV_ADMIN_PASSWD", "Senha do Aplicativo" },// $NON-NLS-1$
      // //$NON-NLS-2$
      // //webconf
      { "WEBCENTER_CONN_ADVANCED_WEBCONF_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_WEBCONF_INST_MSG", "Informe os detalhes da conex\u00E3o da confer\u00EAncia do WebCenter" },// $NON-NLS-1$
                                                                                                                             // //$NON-NLS-2$
      { "WEBCENTER_CONN_WEBCONF_ADV_URL", "URL Baseado no Site" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WEBCONF_ADV_WS_URL", "URL do Web Service" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WEBCONF_ADV_ADMIN_USER", "Nome de Usu\u00E1rio do Administrador" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WEBCONF_ADV_ADMIN_PASSWD", "Senha do Admin." },// $NON-NLS-1$
      { "WEBCENTER_CONN_WEBCONF_ADV_EXT_APPID", "Aplicativo Externo Associado" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WEBCONF_ADV_ADD_PARAMS", "Par\u00E2metro Adicional" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WEBCONF_ADV_CONN_TIMEOUT", "Timeout da Conex\u00E3o (segundos)" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WEBCONF_ADV_CACHE_EXPIRE_TIME", "Hor\u00E1rio de Expira\u00E7\u00E3o do Cache (minutos)" },// $NON-NLS-1$
      // //$NON-NLS-2$
      // //worklist
      { "WEBCENTER_CONN_ADVANCED_WORKLIST_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_WORKLIST_INST_MSG", "Informe os detalhes da conex\u00E3o BPEL" },// $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      { "WEBCENTER_CONN_WORKLIST_ADV_URL", "BPEL SOAP URL" },// $NON-NLS-1$
      { "WEBCENTER_CONN_WORKLIST_ADV_ADMIN_USER", "Usu\u00E1rio Admin" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WORKLIST_ADV_ADMIN_PASSWD", "Senha do Admin." },// $NON-NLS-1$
      { "WEBCENTER_CONN_WORKLIST_ADV_REALM", "Realm de Seguran\u00E7a" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE", "Estado de Conex\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE_ENABLED", "Ativado" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE_DISABLED", "Desativado" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE_DEFAULT", "Padr\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      // /web service
      { "WEBCENTER_CONN_WS_HD", "Detalhes da Conex\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_WS_INST_MSG", "Informe os detalhes da conex\u00E3o do Web Service" }, //$NON-NLS-1$//$NON-NLS-2$
      { "WEBCENTER_CONN_WS_WSDL_URL", "WSDL URL" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_WS_PORT_HD", "Portas" }, //$NON-NLS-1$ //$NON-NLS-2$
      //$NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_WS_PORT_NAME_LB", "Nome da Porta" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_WS_URL_LB", "URL" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_WS_PROXY_HOST_LB", "Host Proxy" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_WS_PROXY_PORT_LB", "Porta Proxy" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "WEBCENTER_CONN_WS_SERVICE_NODE_TEMP", "Servi\u00E7o: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$

      // ///mail
      { "WEBCENTER_CONN_ADVANCED_MAIL_HD", "Detalhes da Conex\u00E3o" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_MAIL_INST_MSG", "Informe os detalhes da conex\u00E3o com o servidor de e-mail do WebCenter" }, //$NON-NLS-1$
                                                                                                                               // //$NON-NLS-2$
      { "WEBCENTER_CONN_MAIL_ADV_IMAP_HOST", "Host IMAP" },// $NON-NLS-1$
      { "WEBCENTER_CONN_MAIL_ADV_IMAP_PORT", "Porta IMAP" },// $NON-NLS-1$
      { "WEBCENTER_CONN_MAIL_ADV_SMTP_HOST", "Host SMTP" },// $NON-NLS-1$
      { "WEBCENTER_CONN_MAIL_ADV_SMTP_PORT", "Porta SMTP" },// $NON-NLS-1$
      { "WEBCENTER_CONN_MAIL_ADV_EXT_APPID", "Aplicativo Externo Associado" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_MAIL_ADV_IMAP_SECURE", "IMAP Protegido" },// $NON-NLS-1$
      { "WEBCENTER_CONN_MAIL_ADV_SMTP_SECURE", "SMTP Protegido" },// $NON-NLS-1$
      { "WEBCENTER_CONN_MAIL_ADV_CONN_TIMEOUT", "Timeout da Conex\u00E3o (segundos)" },// $NON-NLS-1$
      // //$NON-NLS-2$
      { "WEBCENTER_CONN_MAIL_ADV_CACHE_EXPIRE_TIME", "Hor\u00E1rio de Expira\u00E7\u00E3o do Cache (minutos)" },// $NON-NLS-1$
      // //$NON-NLS-2$
      // STRING TEMPLATES
      { "STR_APPLICATION", "Aplicativo" }, //$NON-NLS-1$
      { "STR_APPLICATIONS", "Aplicativos" }, //$NON-NLS-1$
      { "STR_RA", "Adaptador de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$

      // Deployment Progress
      { "PAGE_HD_DEPLOY_PROGRESS", "Processando: Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PAGE_HD_DEPLOY_FAILED", "Falha na Implanta\u00E7\u00E3o" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PAGE_HD_DEPLOY_COMFIRMATION", "Implanta\u00E7\u00E3o Bem-sucedida" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PAGE_HD_DEPLOY_WARNING", "Implanta\u00E7\u00E3o Conclu\u00edda" }, // $NON-NLS-1$
                                                                         // //$NON-NLS-2$
      { "PAGE_HD_DEPLOY_SUBMITTED", "Tarefa de Implanta\u00E7\u00E3o Submetida" }, // $NON-NLS-1$
                                                                                  // //$NON-NLS-2$
      { "DEPLOY_PROCESS_SUMMARY", "Resumo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PAGE_SUBHD_PROGRESS_MESSAGES", "Mensagens de Andamento" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOY_PROGRESS_TIP_NOCANCEL",
        "Aguarde enquanto a opera\u00E7\u00E3o est\u00E1 em andamento. Ela n\u00E3o pode ser cancelada. Ela continuar\u00E1 mesmo se a janela do browser estiver fechada." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOY_PROGRESS_SUC_RETURN_MSG",
        "Feche esta janela e v\u00E1 para a home page \"{0}\" {1} no Enterprise Manager onde voc\u00EA pode administrar e monitorar esta {2}." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                                                                                                                //$NON-NLS-4$
      {
        "DEPLOY_PROGRESS_PAGE_MSG", "O {0} \"{1}\" est\u00E1 sendo implantado agora para o alvo {2}." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_PROGRESS_PAGE_MSG_NOTARGET", "O {0} \"{1}\" est\u00E1 sendo implantado" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_PROGRESS_IN_PROGRESS", "Implantando {0} \"{1}\" ... " }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PROGRESS_DEPLOY_PROGRESS_IN_PROGRESS", "Implanta\u00E7\u00E3o em andamento ..." }, // $NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_FAILED", "Falha ao implantar {0} \"{1}\"! " }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOY_PROGRESS_COMPLETE", "{0} \"{1}\" implantado com sucesso. " }, // $NON-NLS-1$
                                                                              // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_FAILED_WITH_FAILED_APP",
        "A implanta\u00E7\u00E3o de {0} \"{1}\" foi conclu\u00EDda. No entanto, ocorreu um erro durante a inicializa\u00E7\u00E3o do aplicativo em um ou mais alvos." }, //$NON-NLS-1$
                                                                                                                                                                         // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_COMPLETED_WITH_NOTSTARTED_APP",
        "A implanta\u00E7\u00E3o de {0} \"{1}\" foi conclu\u00EDda. No entanto, ocorreu um erro durante a inicializa\u00E7\u00E3o do aplicativo em um ou mais alvos." }, //$NON-NLS-1$
                                                                                                                                                                         // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_COMPLETE_PENDING_ACTIVATION",
        "Implanta\u00E7\u00E3o de {0} \"{1}\" conclu\u00edda. As altera\u00E7\u00F5es da implanta\u00E7\u00E3o est\u00E3o pendentes de ativa\u00E7\u00E3o. Saia do assistente e use o Centro de Altera\u00E7\u00F5es para ativar ou desfazer as altera\u00E7\u00F5es." }, //$NON-NLS-1$
                                                                                                                                                                                                        // //$NON-NLS-2$
      // Un-Deploy Progress
      { "PAGE_HD_UNDEPLOY_PROGRESS", "Processando: Cancelar Implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                                   // //$NON-NLS-2$
      { "PAGE_HD_UNDEPLOY_FAILED", "Falha no Cancelamento da Implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                                    // //$NON-NLS-2$
      { "PAGE_HD_UNDEPLOY_COMFIRMATION", "Cancelamento da Implanta\u00E7\u00E3o Bem-sucedido" }, // $NON-NLS-1$
                                                                                                // //$NON-NLS-2$
      { "PAGE_HD_UNDEPLOY_COLPETE_PARTIALLY", "Cancelamento da Implanta\u00E7\u00E3o Conclu\u00EDdo Parcialmente" }, // $NON-NLS-1$
                                                                                                                   // //$NON-NLS-2$
      { "UNDEPLOY_PROGRESS_IN_PROGRESS", "O cancelamento da implanta\u00E7\u00E3o est\u00E1 em andamento ..." }, // $NON-NLS-1$
                                                                                                                // //$NON-NLS-2$
      {
				"PROGRESS_UNDEPLOY_PROGRESS_IN_PROGRESS",
				"O cancelamento da implanta\u00E7\u00E3o est\u00E1 em andamento ..." },//$NON-NLS-1$  //$NON-NLS-2$
      {
        "UNDEPLOY_PROGRESS_FAILED", "Falha ao cancelar a implanta\u00E7\u00E3o {0} \"{1}\" do alvo {2}! " }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "UNDEPLOY_PROGRESS_COMPLETE", "A implanta\u00E7\u00E3o de {0} \"{1}\" foi cancelada com sucesso do alvo {2}. " }, // $NON-NLS-1$//$NON-NLS-2$
      {
        "UNDEPLOY_MULTI_PROGRESS_COMPLETE", "A implanta\u00E7\u00E3o de {0} foi cancelada com sucesso: {1}" }, // $NON-NLS-1$
                                                                                                              // //$NON-NLS-2$
      { "UNDEPLOY_PROGRESS_MSG_STARTED", "Iniciando a opera\u00E7\u00E3o de cancelamento da implanta\u00E7\u00E3o de aplicativo: \"{0}\" no alvo: \"{1}\"." }, //$NON-NLS-1$
                                                                                                                                                                  // //$NON-NLS-2$
      { "UNDEPLOY_PROGRESS_MSG_COMPLETED",
        "Opera\u00E7\u00E3o de cancelamento da implanta\u00E7\u00E3o conclu\u00edda com sucesso para o aplicativo \"{0}\". Aplicativo removido em: \"{1}\"." }, //$NON-NLS-1$
                                                                                                                                                                    // //$NON-NLS-2$
      { "UNDEPLOY_PROGRESS_MSG_FAILED", "Falha na opera\u00E7\u00E3o de cancelamento da implanta\u00E7\u00E3o de aplicativo: \"{0}\"." }, // $NON-NLS-1$
                                                                                                                                       // //$NON-NLS-2$
      { "UNDEPLOY_PROGRESS_MSG_CLEANUP", "Arquivos de implanta\u00E7\u00E3o removidos." }, // $NON-NLS-1$
                                                                                         // //$NON-NLS-2$
      { "UNDEPLOY_CONFIRMATION_COMPLETED", "O cancelamento da implanta\u00E7\u00E3o foi conclu\u00eddo com sucesso." }, // $NON-NLS-1$
                                                                                                                       // //$NON-NLS-2$
      { "UNDEPLOY_CONFIRMATION_FAILED", "Falha no cancelamento da implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "UNDEPLOY_CONFIRMATION_PARTIALLY_COMPLETED",
        "Cancelamento da implanta\u00E7\u00E3o conclu\u00eddo parcialmente. Falha em parte dos aplicativos." }, //$NON-NLS-1$
                                                                                                                // //$NON-NLS-2$
      { "UNDEPLOY_CONFIRMATION_COMPLETED_PENDING_ACTIVATION",
        "Cancelamento da Implanta\u00E7\u00E3o conclu\u00eddo. As altera\u00E7\u00F5es da implanta\u00E7\u00E3o est\u00E3o pendentes de ativa\u00E7\u00E3o. Saia do assistente e use o Centro de Altera\u00E7\u00F5es para ativar ou desfazer as altera\u00E7\u00F5es." }, // $NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                     // //$NON-NLS-2$
      {
        "DEPLOYMENT_CONFIG_TEXT",
        "Para configurar e gerenciar o aplicativo \"{0}\", use a <a target=\"wlWin\" href={1}>Console de Administra\u00E7\u00E3o do Oracle WebLogic Server</a>." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_NO_PATH",
        "Falha ao salvar as altera\u00e7\u00f5es da configura\u00e7\u00e3o da Oracle no arquivo compactado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE", "Salvando as altera\u00e7\u00f5es da configura\u00e7\u00e3o da Oracle no arquivo compactado: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_FAILED",
        "Falha ao salvar as altera\u00e7\u00f5es da configura\u00e7\u00e3o da Oracle no arquivo compactado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_PROGRESS_MSG_SAVE_PLAN_FAILED", "Falha ao salvar o plano de implanta\u00e7\u00e3o." }, // $NON-NLS-1$
                                                                                                   // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_MSG_EXCEPTION_TEMP", "Ocorreu uma exce\u00e7\u00e3o. {0}" }, // $NON-NLS-1$
      { "DEPLOY_PROGRESS_MSG_INITIATE", "Iniciando a opera\u00e7\u00e3o de implanta\u00e7\u00e3o ..." }, // $NON-NLS-1$
                                                                                                    // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_MSG_ARCHIVE", "Arquivo Compactado: {0}" }, //$NON-NLS-1$
      { "DEPLOY_PROGRESS_MSG_PLAN", "Plano de implanta\u00e7\u00e3o: {0}" }, //$NON-NLS-1$
      { "DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS", "Direcionando reposit\u00F3rio MDS: {0} para o alvo {1}." }, // $NON-NLS-1$
                                                                                                             // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_COMPLETE", "Direcionamento do reposit\u00F3rio MDS: {0} para o alvo {1} conclu\u00eddo." }, // $NON-NLS-1$
                                                                                                                                      // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_FAIED", "Advert\u00eancia: Direcionamento do reposit\u00F3rio MDS: {0} para o alvo {1} falhou." }, // $NON-NLS-1$
                                                                                                                                                 // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_MSG_COMPLETED", "Opera\u00e7\u00e3o de implanta\u00e7\u00e3o conclu\u00edda." }, // $NON-NLS-1$
                                                                                                       // //$NON-NLS-2$
      { "DEPLOY_PROGRESS_MSG_FAILED", "Falha na opera\u00e7\u00e3o de implanta\u00e7\u00e3o." }, // $NON-NLS-1$
                                                                                              // //$NON-NLS-2$
      {
        "DEPLOY_PROGRESS_MSG_APP_NOT_STARTED_WARN",
        "No entanto, ocorreu um problema ao iniciar o aplicativo em alguns alvos. O aplicativo implantado pode n\u00e3o ser descoberta pelo Enterprise Manager. Normalmente, a causa desse problema \u00e9 o fato de o alvo n\u00e3o estar sendo executado. " }, // $NON-NLS-1$
      // $NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_PROGRESS_MSG_UNKNOWN",
        "Tarefa de implanta\u00e7\u00e3o submetida. Status desconhecido. Use a p\u00e1gina Tarefa Ass\u00edncrona do menu de monitoramento para verificar o status de conclus\u00e3o da tarefa." }, // $NON-NLS-1$
      // $NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOY_PROGRESS_MSG_FAILED_CHECK_STATUS_ERROR",
        "N\u00e3o \u00e9 poss\u00edvel verificar o andamento da tarefa de implanta\u00e7\u00e3o. Ocorreu uma exce\u00e7\u00e3o ao verificar o andamento da tarefa de implanta\u00e7\u00e3o." }, // $NON-NLS-1$
      // $NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_PROGRESS_MSG_FAILED_CHECK_STATUS_NOMBEAN",
        "N\u00e3o \u00e9 poss\u00edvel verificar o andamento da tarefa de implanta\u00e7\u00e3o. Nenhum mbean de runtime da tarefa de implanta\u00e7\u00e3o foi encontrado." }, // $NON-NLS-1$
      // $NON-NLS-2$ //$NON-NLS-3$
      { "DEPLOY_PROGRESS_MSG_APP_NOT_STARTED_WARN_MSG",
        "Ap\u00f3s a implanta\u00e7\u00e3o, quando o aplicativo n\u00e3o puder ser iniciado, talvez ele esteja no estado \"New\". O aplicativo no estado \"New\" n\u00e3o \u00e9 descoberta pelo Enterprise Manager e, portanto, n\u00e3o aparecer\u00e1 na \u00e1rvore do navegador de destino. Depois que o aplicativo for iniciada, ele aparecer\u00e1 na \u00e1rvore do navegador de destino." }, // $NON-NLS-1$
      // $NON-NLS-2$
      { "REDEPLOY_PROGRESS_MSG_INITIATE", "Iniciando a opera\u00e7\u00e3o de reimplanta\u00e7\u00e3o ..." }, // $NON-NLS-1$
                                                                                                    // //$NON-NLS-2$
      { "REDEPLOY_PROGRESS_MSG_COMPLETED", "Opera\u00e7\u00e3o de reimplanta\u00e7\u00e3o conclu\u00edda." }, // $NON-NLS-1$
                                                                                                         // //$NON-NLS-2$
      { "REDEPLOY_PROGRESS_MSG_FAILED", "Falha na opera\u00e7\u00e3o de reimplanta\u00e7\u00e3o." }, // $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      // $NON-NLS-1$ //$NON-NLS-2$
      { "DEPLOY_PROGRESS_MSG_PLAN_VALIDATING", "Validando plano de implanta\u00e7\u00e3o..." }, // $NON-NLS-1$
      // $NON-NLS-1$
      { "DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_PASSED", "Plano de implanta\u00e7\u00e3o validado." }, // $NON-NLS-1$
      // $NON-NLS-1$
      {
        "DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_FAILED",
        "Advert\u00eancia: A valida\u00e7\u00e3o do plano de implanta\u00e7\u00e3o falhou. Implantar sem plano de implanta\u00e7\u00e3o." }, //$NON-NLS-1$ //$NON-NLS-2$
      // Re-Deploy Progress
      { "REDEPLOY_PAGE_HD_DEPLOY_PROGRESS", "Processando: Reimplantar" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "REDEPLOY_PAGE_HD_DEPLOY_FAILED", "Falha na Reimplanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                            // //$NON-NLS-2$
      { "REDEPLOY_PAGE_HD_DEPLOY_COMFIRMATION", "Reimplanta\u00E7\u00E3o Bem-sucedida" }, // $NON-NLS-1$
                                                                                       // //$NON-NLS-2$
      { "REDEPLOY_PAGE_HD_DEPLOY_WARNING", "Reimplanta\u00e7\u00e3o Conclu\u00edda" }, // $NON-NLS-1$
                                                                                   // //$NON-NLS-2$
      { "REDEPLOY_PROGRESS_PAGE_MSG", "O {0} \"{1}\" est\u00E1 sendo reimplantado no alvo {2}. " }, // $NON-NLS-1$
                                                                                                   // //$NON-NLS-2$
      { "REDEPLOY_PROGRESS_PAGE_MSG_NOTARGET", "{0} \"{1}\" est\u00E1 sendo reimplantado" }, // $NON-NLS-1$
                                                                                           // //$NON-NLS-2$
      { "REDEPLOY_PROGRESS_IN_PROGRESS", "Reimplantando {0} \"{1}\" ... " }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PROGRESS_REDEPLOY_PROGRESS_IN_PROGRESS", "Reimplanta\u00e7\u00e3o em andamento ..." }, // $NON-NLS-1$
                                                                                            // //$NON-NLS-2$
      { "REDEPLOY_PROGRESS_FAILED", "Falha ao reimplantar {0} \"{1}\"! " }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "REDEPLOY_PROGRESS_FAILED_WITH_FAILED_APP",
        "A reimplanta\u00e7\u00e3o de {0} \"{1}\" foi conclu\u00edda. No entanto, ocorreu um erro ao iniciar o aplicativo em um ou mais alvos." }, // $NON-NLS-1$
                                                                                                                                                   // //$NON-NLS-2$
      { "REDEPLOY_PROGRESS_COMPLETED_WITH_NOTSTARTED_APP",
        "A reimplanta\u00e7\u00e3o de {0} \"{1}\" foi conclu\u00edda. No entanto, ocorreu um erro ao iniciar o aplicativo em um ou mais alvos." }, // $NON-NLS-1$
                                                                                                                                                   // //$NON-NLS-2$
      {
        "REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC",
        "Voc\u00EA n\u00E3o pode reimplantar o aplicativo com um arquivo compactado que tem um nome ou localiza\u00E7\u00E3o diferente da localiza\u00E7\u00E3o de origem existente do aplicativo: {0}. Tente reimplantar o aplicativo usando o arquivo compactado que tem o mesmo nome e localiza\u00E7\u00E3o da implanta\u00E7\u00E3o anterior. Se o problema continuar, voc\u00EA precisar\u00E1 cancelar a implanta\u00E7\u00E3o e implantar o aplicativo." }, // $NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // $NON-NLS-2$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // $NON-NLS-3$
      { "REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC_REMOTE",
        "Voc\u00ea n\u00e3o pode reimplantar o aplicativo com um arquivo compactado que tem um nome ou localiza\u00e7\u00e3o diferente da localiza\u00e7\u00e3o de origem existente do aplicativo. Se o aplicativo tiver sido implantado anteriormente pelo Enterprise Manager, certifique-se de que o arquivo compactado tem o mesmo nome. Se o problema continuar, ser\u00e1 necess\u00e1rio cancelar a implanta\u00e7\u00e3o e e reimplantar o aplicativo." }, // $NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                     // $NON-NLS-2$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                     // $NON-NLS-3$
      { "REDEPLOY_PROGRESS_COMPLETE", "{0} \"{1}\" reimplantado com sucesso. " }, // $NON-NLS-1$
                                                                                 // //$NON-NLS-2$
      { "REDEPLOY_PROGRESS_COMPLETE_PENDING_ACTIVATION",
        "Reimplanta\u00E7\u00E3o de {0} \"{1}\" conclu\u00EDda. As altera\u00E7\u00F5es da implanta\u00E7\u00E3o est\u00E3o pendentes de ativa\u00E7\u00E3o. Saia do assistente e use o Centro de Altera\u00E7\u00F5es para ativar ou desfazer as altera\u00E7\u00F5es." }, //$NON-NLS-1$
                                                                                                                                                                                                                             // $NON-NLS-2$
      { "UPDATE_PAGE_HD_DEPLOY_PROGRESS", "Processando: Atualizar" }, // $NON-NLS-1$
                                                                    // //$NON-NLS-2$
      { "UPDATE_PAGE_HD_DEPLOY_FAILED", "Falha na Atualiza\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                         // //$NON-NLS-2$
      { "UPDATE_PAGE_HD_DEPLOY_COMFIRMATION", "Atualiza\u00E7\u00E3o Bem-sucedida" }, // $NON-NLS-1$
                                                                                    // //$NON-NLS-2$
      { "UPDATE_PROGRESS_PAGE_MSG", "O {0} \"{1}\" no alvo {2} est\u00E1 sendo atualizado agora. " }, // $NON-NLS-1$
                                                                                                   // //$NON-NLS-2$
      { "UPDATE_PROGRESS_IN_PROGRESS", "Atualizando {0} \"{1}\" ... " }, // $NON-NLS-1$
                                                                        // //$NON-NLS-2$
      { "UPDATE_PROGRESS_FAILED", "Falha na Atualiza\u00E7\u00E3o de {0} \"{1}\" no alvo {2}! " }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "UPDATE_PROGRESS_COMPLETE", "O {0} \"{1}\"  foi atualizado com sucesso. " }, // $NON-NLS-1$
                                                                                     // //$NON-NLS-2$

      {
        "DEPLOY_RETURN_MSG_DONE",
        "Clique em \"Voltar\" para sair do assistente e voltar \u00e0 p\u00e1gina na qual o assistente foi iniciado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "DEPLOY_RETURN_MSG_FAILED",
        "Clique em \"OK\" para voltar ao assistente. Clique em \"Voltar\" para sair do assistente e voltar \u00e0 p\u00e1gina na qual o assistente foi iniciado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      { "HIDE_PROGRESS_LABEL", "Ocultar Mensagens de Andamento" }, //$NON-NLS-1$
      { "VIEW_PROGRESS_LABEL", "Exibir Mensagens de Andamento" }, //$NON-NLS-1$ // register progress

      { "REGISTER_PAGE_HD_DEPLOY_PROGRESS", "Processando: Registrar" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "REGISTER_PAGE_HD_DEPLOY_FAILED", "Registro Falhou" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "REGISTER_PAGE_HD_DEPLOY_COMFIRMATION", "Registro Bem-sucedido" }, // $NON-NLS-1$
                                                                        // //$NON-NLS-2$
      { "REGISTER_PROGRESS_PAGE_MSG", "O {0} \"{1}\" est\u00E1 sendo registrado com a farm agora." }, // $NON-NLS-1$
                                                                                                    // //$NON-NLS-2$
      { "REGISTER_PROGRESS_IN_PROGRESS", "Registrando {0} \"{1}\" ... " }, // $NON-NLS-1$
                                                                          // //$NON-NLS-2$
      { "REGISTER_PROGRESS_FAILED", "O registro {0} \"{1}\" falhou! " }, // $NON-NLS-1$
                                                                        // //$NON-NLS-2$
      { "REGISTER_PROGRESS_COMPLETE", "O {0} \"{1}\" foi registrado na farm com \u00eaxito." }, // $NON-NLS-1$
                                                                                              // //$NON-NLS-2$

      // UNREGISTER PROGRESS//
      { "UNREGISTER_PAGE_HD_DEPLOY_PROGRESS", "Processando: Cancelar Registro" }, // $NON-NLS-1$
                                                                                // //$NON-NLS-2$
      { "UNREGISTER_PAGE_HD_DEPLOY_FAILED", "O Cancelamento do Registro Falhou" }, // $NON-NLS-1$
                                                                                 // //$NON-NLS-2$
      { "UNREGISTER_PAGE_HD_DEPLOY_COMFIRMATION", "Cancelamento de Registro Bem-sucedido" }, // $NON-NLS-1$
                                                                                             // //$NON-NLS-2$
      { "UNREGISTER_PROGRESS_IN_PROGRESS", "Cancelando Registro {0} \"{1} (vers\u00e3o: {2})\" da farm ... " }, // $NON-NLS-1$
                                                                                                               // //$NON-NLS-2$
      { "UNREGISTER_PROGRESS_FAILED", "O cancelamento da {0} \"{1} (vers\u00e3o: {2})\" da farm falhou! " }, // $NON-NLS-1$
                                                                                                             // //$NON-NLS-2$
      {
        "UNREGISTER_PROGRESS_COMPLETE",
        "O {0} \"{1} (vers\u00e3o: {2})\" teve o registro cancelado da farm com \u00eaxito. " }, // $NON-NLS-1$
                                                                                                // //$NON-NLS-2$

      // REGISTERED APPS
      { "REGISTERED_APP_HEADER", "Registrar Aplicativos" }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "REGISTERED_APP_INST_MSG",
        "<html>Esta p\u00E1gina lista os adaptadores de aplicativo e recurso que est\u00E3o registrados na farm. <br> Os adaptadores de aplicativo e recurso podem ser registrados explicitamente na farm. Eles tamb\u00E9m podem ser registrados implicitamente na farm quando voc\u00EA implantar um aplicativo diretamente no alvo. Os adaptadores de aplicativos e recurso registrados podem ter o registro na farm cancelado se nenhuma refer\u00EAncia de implanta\u00E7\u00E3o no alvo existir. O cancelamento do registro pode ser feito explicitamente e implicitamente quando cancelar a implanta\u00E7\u00E3o do adaptador de aplicativo e recurso se o \"Exclus\u00E3o em Cascata\" estiver configurado como verdadeiro. </html>" }, // $NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   // //$NON-NLS-2$
      { "REGISTERED_APP_COL_CASCADE_DEL", "Exclus\u00E3o em Cascata" }, // $NON-NLS-1$
                                                                     // //$NON-NLS-2$
      { "REGISTERED_APP_COL_DEPLOYED_NAME", "Nome Implantado" }, // $NON-NLS-1$
                                                                // //$NON-NLS-2$
      { "REGISTERED_APP_COL_DEPLOYED_ON", "Implantado em" }, // $NON-NLS-1$
                                                            // //$NON-NLS-2$
      { "REGISTERED_APP_COL_CASCADE_DEL_SHORT_DESC",
        "Indica se o aplicativo registrado ou o adaptador de recursos ter\u00E1 o registro cancelado da farm automaticamente quando sua implanta\u00E7\u00E3o estiver cancelada no alvo OC4J se n\u00E3o houver outra refer\u00EAncia de implanta\u00E7\u00E3o existente. \n" }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                // //$NON-NLS-2$
      // //MISC
      { "INFO_INPLACE_REDEPLOY_NOT_SUPPORTED",
        "A reimplanta\u00E7\u00E3o interna n\u00E3o \u00E9 suportada no momento. Para reimplantar o aplicativo, \u00E9 necess\u00E1rio cancelar a implanta\u00E7\u00E3o e implantar o aplicativo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      // ////ERRORS
      {
        "ERROR_INITIALIZING_DATA", "Ocorreu um erro ao inicializar a sess\u00E3o de implanta\u00E7\u00E3o. " }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "ERROR_INITIALIZING_DATA_TEMP", "Ocorreu um erro ao inicializar a sess\u00E3o de implanta\u00E7\u00E3o. {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ERROR_INITIALIZING_PAGE", "Ocorreu um erro ao inicializar a p\u00E1gina. " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ERROR_INITIALIZING_PAGE_TEMP", "Ocorreu um erro ao inicializar a p\u00E1gina. {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      {
        "ERROR_NO_SUCH_FILE_ARCHIVE",
        "Arquivo n\u00E3o encontrado. Verifique o caminho e o nome do arquivo do arquivo compactado." }, // $NON-NLS-1$
                                                                                                      // //$NON-NLS-2$
      {
        "ERROR_NO_SUCH_FILE_PLAN",
        "Arquivo n\u00E3o encontrado. Verifique o caminho e o nome do arquivo do plano de implanta\u00E7\u00E3o." }, //$NON-NLS-1$
                                                                                                                   // //$NON-NLS-2$
      {
        "ERROR_NO_FILE_UPLOADED_ARCHIVE",
        "Arquivo n\u00E3o submetido a upload. Use o bot\u00E3o Procurar para localizar o arquivo do arquivo compactado no seu disco local." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        "ERROR_NO_FILE_UPLOADED_PLAN",
        "Arquivo n\u00E3o submetido a upload. Utilize o bot\u00E3o Procurar para localizar o arquivo do plano de implanta\u00E7\u00E3o no seu disco local." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "ERROR_INVALID_ARCHIVE", "Arquivo inv\u00E1lido." }, //$NON-NLS-1$
      { "ERROR_INVALID_ARCHIVE_TEMP", "Arquivo inv\u00E1lido: {0}" }, //$NON-NLS-1$
      { "ERROR_INVALID_ARCHIVE_OR_PLAN", "Arquivo ou plano de implanta\u00E7\u00E3o inv\u00E1lido." }, //$NON-NLS-1$
      // $NON-NLS-2$
      { "ERROR_INVALID_ARCHIVE_OR_PLAN_TEMP", "Arquivo ou plano de implanta\u00E7\u00E3o inv\u00E1lido: {0}" }, //$NON-NLS-1$
      // $NON-NLS-2$
      { "ERROR_OCCURED_LOAD_ARCHIVE", "Ocorreu um erro ao processar o arquivo." }, // $NON-NLS-1$
                                                                                // //$NON-NLS-2$
      { "ERROR_OCCURED_LOAD_ARCHIVE_TEMP", "Ocorreu um erro ao processar o arquivo: {0}." }, // $NON-NLS-1$
                                                                                           // //$NON-NLS-2$
      {
        "ERROR_OCCURED_LOAD_ARCHIVE_OR_PLAN",
        "Ocorreu um erro durante o processamento do arquivo e do plano de implanta\u00E7\u00E3o." }, // $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      {
        "ERROR_OCCURED_LOAD_ARCHIVE_OR_PLAN_TEMP",
        "Ocorreu um erro durante o processamento do arquivo e do plano de implanta\u00E7\u00E3o: {0}" }, // $NON-NLS-1$
                                                                                                        // $NON-NLS-2$
      { "ERROR_INVALID_PLAN", "Plano de implanta\u00E7\u00E3o inv\u00E1lido." }, // $NON-NLS-1$
                                                                              // //$NON-NLS-2$
      { "ERROR_INVALID_PLAN_TEMP", "Plano de implanta\u00E7\u00E3o inv\u00E1lido: {0}" }, // $NON-NLS-1$
                                                                                      // //$NON-NLS-2$
      { "ERROR_EXECUTING_TASK", "Ocorreu um erro durante a execu\u00E7\u00E3o da opera\u00E7\u00E3o." }, // $NON-NLS-1$
                                                                                                     // //$NON-NLS-2$
      { "ERROR_EXECUTING_TASK_TEMP", "Ocorreu um erro durante a execu\u00E7\u00E3o a opera\u00E7\u00E3o: {0}" }, // $NON-NLS-1$
                                                                                                             // //$NON-NLS-2$
      { "ERROR_ROLLBACK_PLAN", "Erro ao fazer rollback do plano de implanta\u00E7\u00E3o." }, // $NON-NLS-1$
                                                                                            // //$NON-NLS-2$
      { "ERROR_ROLLBACK_PLAN_TEMP", "Erro ao fazer rollback do plano de implanta\u00E7\u00E3o: {0}" }, // $NON-NLS-1$
                                                                                                    // //$NON-NLS-2$
      { "ERROR_SAVING_PLAN", "Erro ao salvar o plano de implanta\u00E7\u00E3o." }, // $NON-NLS-1$
                                                                                   // //$NON-NLS-2$
      { "ERROR_SAVING_PLAN_TEMP", "Ocorreu um erro ao salvar o plano de implanta\u00E7\u00E3o: {0}" }, // $NON-NLS-1$
      // $NON-NLS-2$

      {
        "ERROR_ACTIVE_LOCK",
        "O Fusion Middleware Control n\u00e3o pode continuar com esta implanta\u00e7\u00e3o porque a configura\u00e7\u00e3o do dom\u00ednio foi bloqueada por outra ferramenta de administra\u00e7\u00e3o ou usu\u00e1rio. Na maioria dos casos, voc\u00ea (ou o outro usu\u00e1rio) pode desbloquear a configura\u00e7\u00e3o do dom\u00ednio usando o Centro de Altera\u00e7\u00f5es na Console de Administra\u00e7\u00e3o do WebLogic para este dom\u00ednio." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ERROR_NO_TARGET_SELECTED", "O alvo de implanta\u00e7\u00e3o deve ser selecionado." }, // $NON-NLS-1$
      // $NON-NLS-2$
      { "ERROR_NO_SERVER_SELECTED_FOR_PARTIAL_OPTION",
        "Voc\u00EA escolheu a op\u00E7\u00E3o \"Servidores configurados parcialmente no cluster\" para o cluster {0}. Pelo menos um alvo do servidor deve ser selecionado" }, // $NON-NLS-1$
      // $NON-NLS-2$ //$NON-NLS-3$
      { "ERROR_INVALID_CONTEXT_ROOT", "A raiz de contexto informada n\u00E3o \u00E9 v\u00E1lida." }, // $NON-NLS-1$
                                                                                                 // //$NON-NLS-2$
      { "ERROR_BLANK_CONTEXT_ROOT", "Um valor deve ser inserido para a raiz do contexto." }, // $NON-NLS-1$
                                                                                           // //$NON-NLS-2$
      { "ERROR_NO_MDS_REPOS",
        "O aplicativo que voc\u00ea est\u00e1 implantando requer a configura\u00e7\u00e3o do reposit\u00f3rio de metadados. N\u00e3o h\u00e1 no momento nenhum reposit\u00f3rio de metadados registrado no dom\u00ednio. Voc\u00ea pode registrar um reposit\u00f3rio de metadados na p\u00e1gina Reposit\u00f3rios de Metadados. (Escolha Reposit\u00f3rios de Metadados no menu Dom\u00ednio do WebLogic.) " }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   // $NON-NLS-2$
      { "ERROR_NO_PROPER_MDS_REPOS_FOR_SHARED",
        "O aplicativo que voc\u00ea est\u00e1 implantando requer a configura\u00e7\u00e3o de reposit\u00f3rios de metadados compartilhados com as parti\u00e7\u00f5es apropriadas. N\u00e3o h\u00e1 no momento nenhum reposit\u00f3rio de metadados adequado registrado no dom\u00ednio." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                    // $NON-NLS-2$
      {
        "ERROR_NO_MDS_REPOS_PARTITION",
        "Voc\u00ea est\u00e1 implantando um aplicativo ADF na parti\u00e7\u00e3o de dom\u00ednio \"{0}\". O aplicativo requer a configura\u00e7\u00e3o de um reposit\u00f3rio de metadados. No entanto, no momento, n\u00e3o h\u00e1 reposit\u00f3rios de metadados v\u00e1lidos registrados nesta parti\u00e7\u00e3o de dom\u00ednio. Voc\u00ea pode registrar um reposit\u00f3rio de metadados usando a p\u00e1gina Reposit\u00f3rio de Metadados. (Escolha Reposit\u00f3rios de Metadados no menu Dom\u00ednio do WebLogic.)" }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       // $NON-NLS-2$
      { "ERROR_NO_PROPER_MDS_REPOS_FOR_SHARED_PARTITION",
        "Voc\u00ea est\u00e1 implantando um aplicativo ADF na parti\u00e7\u00e3o de dom\u00ednio \"{0}\". O aplicativo requer a configura\u00e7\u00e3o de um reposit\u00f3rio de metadados compartilhado com parti\u00e7\u00f5es MDS adequadas. No momento, n\u00e3o h\u00e1 reposit\u00f3rios de metadados adequados registrados nesta parti\u00e7\u00e3o de dom\u00ednio." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                               //$NON-NLS-2$
      { "ERROR_NO_SCA_TARGET_FOUND",
        "Seu aplicativo cont\u00e9m um Arquivo Compactado SOA (SAR). Um Arquivo Compactado SOA somente pode ser implantado em um alvo em execu\u00e7\u00e3o na Infraestrutura de Servi\u00e7os SOA. \nNenhum alvo adequado encontrado." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ERROR_NO_SCA_ON_TARGET_SELECTED",
        "Seu aplicativo cont\u00e9m um Arquivo Compactado SOA (SAR). Um Arquivo Compactado SOA somente pode ser implantado em um alvo em execu\u00e7\u00e3o na Infraestrutura de Servi\u00e7os SOA. \n{0} n\u00e3o \u00e9 um alvo adequado." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ERROR_NO_SUITABLE_TARGET_FOUND", "Nenhum alvo adequado encontrado." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ERROR_RESTRICTED_JRF",
        "Os aplicativos ADF n\u00E3o podem ser implantados em um dom\u00EDnio JRF restrito." }, //$NON-NLS-1$ //$NON-NLS-2$
      // ////WARNING
      {
        "WARNING_EMPTY_CONTEXT_ROOT",
        "A raiz do contexto n\u00E3o foi especificada. O m\u00F3dulo Web estar\u00E1 ligado como o aplicativo Web padr\u00E3o \u00E0 raiz do contexto \"/\"" }, // $NON-NLS-1$
                                                                                                                                                    // $NON-NLS-2$
      { "WARNING_CONFLICT_CONTEXT_ROOT", "A raiz do contexto especificada j\u00E1 foi usada." }, // $NON-NLS-1$
                                                                                              // //$NON-NLS-2$
      { "WARNING_OVERWRITE_CONTEXT_ROOT_TEMP",
        "A raiz de contexto \"{0}\" j\u00e1 foi usada. A implanta\u00E7\u00E3o deste aplicativo sobregravar\u00e1 binds de m\u00F3dulos da Web existentes. " }, //$NON-NLS-1$
                                                                                                                                                           // //$NON-NLS-2$
      {
        "WARNING_OVERWRITE_CONTEXT_ROOT",
        "A implanta\u00E7\u00E3o do seu aplicativo sobregravar\u00e1 as associa\u00e7\u00f5es de m\u00f3dulo Web existente. Clique em Pr\u00f3ximo para continuar." }, //$NON-NLS-1$
                                                                                                                                                      // //$NON-NLS-2$
      // DEPLOYMENT VALIDATION/
      { "DEPLY_ERROR_MISSING_APPNAME", "Nome do aplicativo n\u00e3o encontrado." }, // $NON-NLS-1$
                                                                                  // //$NON-NLS-2$
      { "DEPLY_ERROR_INVALID_APPNAME", "O nome do Aplicativo informado \u00e9 inv\u00e1lido." }, // $NON-NLS-1$
                                                                                              // //$NON-NLS-2$
      { "DEPLY_ERROR_INVALID_VERSION", "A string da vers\u00e3o do aplicativo \u00e9 inv\u00e1lida." }, // $NON-NLS-1$
                                                                                                    // //$NON-NLS-2$
      { "DEPLY_ERROR_INVALID_APPNAME_DETAILS",
        "O nome do aplicativo pode ter no m\u00E1ximo 215 caracteres e pode conter somente caracteres alfanum\u00E9ricos, caracteres multi-byte e ponto final (\".\"), underscore (\"_\"), ou h\u00EDfen (\"-\") juntamente com outros caracteres." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                      // $NON-NLS-2$
      // $NON-NLS-3$
      // $NON-NLS-4$
      {
        "DEPLY_ERROR_INVALID_VERSION_DETAILS",
        "A vers\u00E3o do aplicativo (combina\u00E7\u00E3o da vers\u00E3o do archive com a vers\u00E3o do plano de implanta\u00E7\u00E3o) pode ter no m\u00E1ximo 215 caracteres e deve conter somente os seguintes caracteres: a-z, A-Z, 0-9, ponto (\".\"), underscore (\"_\"), ou h\u00EDfen (\"-\") juntamente com outros caracteres." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                                                                                                                             // $NON-NLS-2$
      // $NON-NLS-3$
      // $NON-NLS-4$
      { "ERROR_INVALID_DATA", "Os dados informados s\u00e3o inv\u00e1lidos." }, // $NON-NLS-1$
                                                                              // //$NON-NLS-2$
      {
        "DEPLY_ERROR_USED_RA_NAME", "O nome do Adaptador de Recursos especificado j\u00E1 foi usado." }, // $NON-NLS-1$
                                                                                                          // //$NON-NLS-2$
      // $NON-NLS-3$
      {
        "DEPLY_ERROR_USED_APP_NAME",
        "O nome do aplicativo \"{0}\" j\u00E1 est\u00E1 sendo usado. Use outro nome para continuar." }, // $NON-NLS-1$
                                                                                                      // //$NON-NLS-2$
      {
        "DEPLY_ERROR_USED_APP_NAME_VERSION",
        "O nome do aplicativo \"{0}\" [Version={1}] j\u00E1 est\u00E1 sendo usado. Use outro nome ou outra vers\u00E3o para continuar." }, //$NON-NLS-1$
                                                                                                                                           // //$NON-NLS-2$
      { "DEPLY_ERROR_HASTOBE_VERSIONED",
        "O aplicativo \"{0}\" foi implantado com a vers\u00E3o \"{1}\". Voc\u00EA n\u00E3o pode implantar o aplicativo novamente sem a vers\u00E3o. Use outro nome para continuar." }, //$NON-NLS-1$
                                                                                                                                                                                                  // //$NON-NLS-2$
      { "DEPLY_ERROR_CANNOT_VERSIONED",
        "O aplicativo \"{0}\" foi implantado sem a vers\u00E3o. Voc\u00EA n\u00E3o pode implantar o aplicativo novamente com a vers\u00E3o. Use outro nome para continuar." }, //$NON-NLS-1$
                                                                                                                                                                          // $NON-NLS-2$
      {
        "DEPLY_ERROR_MAX_VER_EXCEED",
        "O n\u00FAmero m\u00E1ximo de vers\u00F5es do aplicativo que podem ser implantadas ou reimplantadas \u00E9 {0}. O Aplicativo \"{1}\" j\u00E1 tem duas vers\u00F5es implantadas: {2}. Cancele a implanta\u00E7\u00E3o de uma vers\u00E3o existente antes de implantar a vers\u00E3o mais recente do aplicativo. Ou use outro nome para continuar." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                          // $NON-NLS-2$
      { "REDEPLY_ERROR_HASTOBE_VERSIONED",
        "O archive \"{0}\" selecionado n\u00E3o tem controle de vers\u00E3o. Voc\u00EA n\u00E3o pode reimplantar o aplicativo \"{1}\" sem a vers\u00E3o. O aplicativo foi implantado anteriormente com a vers\u00E3o \"{2}\"." }, //$NON-NLS-1$
                                                                                                                                                                                                                          // $NON-NLS-2$
      { "REDEPLY_ERROR_CANNOT_VERSIONED",
        "O archive \"{0}\" selecionado tem a vers\u00E3o \"{1}\". Voc\u00EA n\u00E3o pode reimplantar o aplicativo \"{2}\" sem a vers\u00E3o. O aplicativo foi implantado anteriormente sem vers\u00E3o." }, //$NON-NLS-1$
                                                                                                                                                                                                               // $NON-NLS-2$
      {
        "REDEPLY_ERROR_MAX_VER_EXCEED",
        "O n\u00FAmero m\u00E1ximo de vers\u00F5es do aplicativo que podem ser implantadas ou reimplantadas \u00E9 {0}. O Aplicativo \"{1}\" j\u00E1 tem duas vers\u00F5es implantadas: {2}. Cancele a implanta\u00E7\u00E3o de uma vers\u00E3o existente antes de implantar a vers\u00E3o mais recente do aplicativo." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                                                          // $NON-NLS-2$
      {
        "REDEPLY_ERROR_USED_APP_NAME_VERSION",
        "A Vers\u00E3o Atual deve ser diferente da vers\u00E3o combinada de arquivo compactado que voc\u00EA est\u00E1 usando para reimplanta\u00E7\u00E3o e da Vers\u00E3o do Plano de Implanta\u00E7\u00E3o que voc\u00EA especificou. Para reimplantar com este arquivo compactado, voc\u00EA precisa especificar uma Vers\u00E3o do Plano de Implanta\u00E7\u00E3o diferente n\u00E3o vazia. Como alternativa, voc\u00EA primeiro cancela a implanta\u00E7\u00E3o de aplicativo e depois implanta usando estes n\u00fameros da vers\u00E3o." }, // $NON-NLS-1$
                                                                                                                                                                                                                                                                                                                                   // $NON-NLS-2$
      { "INFO_NO_VERSIONED_APP_REDEPLOY_NOT_SUPPORTED",
        "Os aplicativos implantados sem vers\u00E3o n\u00E3o podem ser reimplantados. Para reimplantar os aplicativos sem controle de vers\u00E3o, \u00E9 necess\u00E1rio cancelar a implanta\u00E7\u00E3o e implantar o aplicativo." }, //$NON-NLS-1$
                                                                                                                                                                                                                      // $NON-NLS-2$
      { "INFO_NO_VERSIONED_SELECTED_APP_REDEPLOY_NOT_SUPPORTED",
        "O aplicativo foi implantado sem vers\u00E3o. Ele n\u00E3o pode ser reimplantado. Para reimplantar aplicativos sem controle de vers\u00E3o, \u00E9 necess\u00E1rio cancelar a implanta\u00E7\u00E3o e implantar o aplicativo." }, //$NON-NLS-1$
                                                                                                                                                                                                                       // $NON-NLS-2$
      { "INFO_VERSIONED_APP_INPLACE_REDEPLOY_NOT_SUPPORTED",
        "O aplicativo foi implantado anteriormente com a vers\u00E3o. Voc\u00EA pode cancelar a reimplanta\u00E7\u00E3o do aplicativo com a nova vers\u00E3o. Para reimplantar com a mesma vers\u00E3o, \u00E9 necess\u00E1rio cancelar a implanta\u00E7\u00E3o e implantar o aplicativo." }, //$NON-NLS-1$
                                                                                                                                                                                                                     // $NON-NLS-2$
      { "INFO_EXCLUDE_SYSTEM_APP", "{0} \u00E9 um aplicativo do sistema e n\u00E3o pode ser reimplantado nem ter a implanta\u00E7\u00E3o cancelada." }, // $NON-NLS-1$
                                                                                                                                                  // //$NON-NLS-2$
      { "UNDEPLY_WARNING_FROM_ALL_TARGET",
        "O cancelamento da implanta\u00E7\u00E3o de um aplicativo remover\u00E1 o aplicativo de todos os alvos do dom\u00EDnio nos quais ele est\u00E1 implantado." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "DEPLY_ERROR_MBCS_CONTEXT_ROOT", "A raiz de contexto n\u00e3o pode conter caracteres multibyte." }, // $NON-NLS-1$
                                                                                                          // //$NON-NLS-2$
      { "DEPLY_ERROR_MBCS_APP_NAME", "O nome do aplicativo n\u00e3o pode conter caracteres multibyte." }, // $NON-NLS-1$
                                                                                                         // //$NON-NLS-2$
      { "DEPLY_ERROR_MBCS_ARCHIVE_NAME", "O archive cujo nome contenha caracteres multibyte n\u00e3o \u00e9 suportado." }, // $NON-NLS-1$
                                                                                                                        // //$NON-NLS-2$
      { "MDS_REPOS_VALIDATION_ERROR_TARGET",
        "O reposit\u00F3rio de metadados \"{0}\" especificado neste aplicativo n\u00e3o \u00e9 um reposit\u00f3rio registrado neste dom\u00ednio. Selecione um reposit\u00f3rio registrado." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                // $NON-NLS-2$
      { "MDS_REPOS_VALIDATION_WARN_TARGET",
        "O reposit\u00F3rio de metadados \"{0}\" especificado neste aplicativo n\u00e3o \u00e9 um reposit\u00f3rio registrado neste dom\u00ednio. Selecione um reposit\u00f3rio registrado." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                // $NON-NLS-2$
      { "MDS_REPOS_VALIDATION_ERROR_TARGET_MISSING_REPOS", "Nenhum reposit\u00F3rio de metadados alvo selecionado." }, // $NON-NLS-1$
                                                                                                                       // //$NON-NLS-2$
      { "MDS_REPOS_VALIDATION_ERROR_TARGET_MISSINGPARTITION",
        "Nenhuma parti\u00E7\u00E3o do reposit\u00F3rio de metadados alvo especificada." }, //$NON-NLS-1$
      // $NON-NLS-2$
      { "MDS_REPOS_VALIDATION_ERROR_SHARED",
        "Os pares reposit\u00f3rio de metadados/parti\u00e7\u00e3o \"{0}\" especificados neste aplicativo n\u00e3o s\u00e3o reposit\u00f3rios registrados e parti\u00e7\u00f5es v\u00e1lidas deste dom\u00ednio." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                         // $NON-NLS-2$
      {
        "MDS_REPOS_VALIDATION_ERROR_SHARED_SINGLE",
        "O par reposit\u00f3rio de metadados/parti\u00e7\u00e3o \"{0}\" especificado neste aplicativo n\u00e3o \u00e9 um reposit\u00f3rio registrado e parti\u00e7\u00e3o v\u00e1lida neste dom\u00ednio." }, //$NON-NLS-1$
        // $NON-NLS-2$
      {
        "MDS_REPOS_VALIDATION_WARN_SHARED",
        "Os pares reposit\u00f3rio de metadados/parti\u00e7\u00e3o \"{0}\" especificados neste aplicativo n\u00e3o s\u00e3o reposit\u00f3rios registrados e parti\u00e7\u00f5es v\u00e1lidas deste dom\u00ednio." }, //$NON-NLS-1$
                                                                                                                                                                                                                                                                                                 // $NON-NLS-2$
      {
        "MDS_REPOS_VALIDATION_WARN_SHARED_SINGLE",
        "O par reposit\u00f3rio de metadados/parti\u00e7\u00e3o \"{0}\" especificado neste aplicativo n\u00e3o \u00e9 um reposit\u00f3rio registrado e parti\u00e7\u00e3o v\u00e1lida neste dom\u00ednio." }, //$NON-NLS-1$
        // $NON-NLS-2$
      {
        "MDS_REPOS_VALIDATION_ERROR_SHARED_MISSING_REPOS",
        "Nenhum reposit\u00F3rio selecionado para o reposit\u00F3rio de metadados compartilhado \"{0}\"." }, //$NON-NLS-1$
                                                                                                            // $NON-NLS-2$
      {
        "MDS_REPOS_VALIDATION_ERROR_SHARED_MISSINGPARTITION",
        "Nenhuma parti\u00E7\u00E3o selecionada para o reposit\u00F3rio de metadados compartilhado \"{0}\"." }, //$NON-NLS-1$
                                                                                                               // $NON-NLS-2$
      {
        "WEBCENTER_UPDATE_ERROR",
        "<html>Ocorreu um erro ao atualizar o atributo: <B><I>{0}</I></B> para a conex\u00E3o de <BR><B><I>{1}</I></B>: <B><I>{2}</I></B></html>" }, //$NON-NLS-1$
      // $NON-NLS-2$//$NON-NLS-3$
      // $NON-NLS-4$
      { "UNEXPECTED_EXCEPTION_ERROR_WITH_MESSAGE", "Ocorreu uma exce\u00E7\u00E3o ao atualizar a p\u00e1gina. {0}" }, // $NON-NLS-1$
                                                                                                                // //$NON-NLS-2$
      {
        "UNEXPECTED_EXCEPTION_ERROR", "Ocorreu uma exce\u00E7\u00E3o ao atualizar a p\u00e1gina." }, // $NON-NLS-1$
                                                                                                   // //$NON-NLS-2$

      // Fetch Plan
      { "FETCH_PLAN_HEADER", "Extrair Plano de Implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                       // //$NON-NLS-2$
      { "FETCH_PLAN_BTN_LB", "Extrair..." }, // $NON-NLS-1$ //$NON-NLS-2$
      {
        "FETCH_PLAN_INST_MAG",
        "A tabela abaixo lista os aplicativos que est\u00E3o usando o plano de implanta\u00E7\u00E3o no momento. O plano de implanta\u00E7\u00E3o \u00E9 um arquivo que cont\u00E9m as defini\u00E7\u00F5es de implanta\u00E7\u00E3o, assim como as altera\u00E7\u00F5es de configura\u00E7\u00E3o de p\u00F3s-implanta\u00E7\u00E3o de um aplicativo. Voc\u00EA extrair e salvar o plano de implanta\u00E7\u00E3o desta p\u00E1gina e implantar ou reimplantar o aplicativo mais tarde usando seu plano de implanta\u00E7\u00E3o salvo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                                                                                                                                                                                                                                                                                                                                        // //$NON-NLS-2$
      {
        "FETCH_PLAN_INST_MSG1",
        "O plano de implanta\u00E7\u00E3o \u00E9 um arquivo que cont\u00E9m as defini\u00E7\u00F5es de implanta\u00E7\u00E3o, assim como as altera\u00E7\u00F5es de configura\u00E7\u00E3o de p\u00F3s-implanta\u00E7\u00E3o de um aplicativo. Voc\u00EA pode extrair e salvar o plano de implanta\u00E7\u00E3o desta p\u00E1gina e implantar ou reimplantar o aplicativo mais tarde usando seu plano de implanta\u00E7\u00E3o salvo." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                                                                                                                                                                                                                                                                                                                   // //$NON-NLS-2$
      {
        "FETCH_PLAN_INST_MSG_NO_PLAN", "Este aplicativo n\u00E3o usa o plano de implanta\u00E7\u00E3o." }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "FETCH_PLAN_SAVE_TO_LABEL", "Salvar Em" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "FETCH_PLAN_SAVE_TO_LOCAL_TEXT", "Salvar na m\u00E1quina em que este Web browser est\u00E1 sendo executado" }, // $NON-NLS-1$
                                                                                                                      // //$NON-NLS-2$
      { "FETCH_PLAN_SAVE_TO_SERVER_TEXT", "Salvar na m\u00E1quina na qual o Enterprise Manager est\u00E1 sendo executado" }, // $NON-NLS-1$
                                                                                                                             // //$NON-NLS-2$
      { "FETCH_PLAN_SAVE_TO_SERVER_POPUP_TEXT",
        "Especifique ou selecione um local para salvar o plano de implanta\u00E7\u00E3o na m\u00E1quina onde o Enterprise Manager est\u00E1 sendo executado." }, // $NON-NLS-1$
                                                                                                                                                            // //$NON-NLS-2$
      { "FETCH_PLAN_CONFIRM_MSG_TEMP",
        "O plano de implanta\u00E7\u00E3o de aplicativo \"{0}\" foi salvo em \"{1}\" com sucesso." }, // $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$
      { "FETCH_PLAN_WITH_EXTDD_HINT_MSG",
        "O plano de implanta\u00E7\u00E3o deste aplicativo tem refer\u00EAncias a descritores externos. Os dados extra\u00EDdos ser\u00E3o um arquivo zip contendo os descritores externos referenciados no plano de implanta\u00E7\u00E3o." }, //$NON-NLS-1$
                                                                                                                                                                                                                                // //$NON-NLS-2$
      { "FETCH_PLAN_NO_EXTDD_HINT_MSG", "Os dados extra\u00EDdos ser\u00E3o um arquivo XML contendo o plano de implanta\u00E7\u00E3o" }, //$NON-NLS-1$
                                                                                                                                       // //$NON-NLS-2$
      { "FETCH_PLAN_ERROR_POPIP_TITLE", "Erro" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "FETCH_PLAN_ERROR_MSG", "Ocorreu um erro ao extrair e salvar o plano de implanta\u00E7\u00E3o." }, // $NON-NLS-1$
                                                                                                        // //$NON-NLS-2$
      { "FETCH_PLAN_ERROR_MSG_TEMP", "Ocorreu um erro ao extrair e salvar o plano de implanta\u00E7\u00E3o.  {0}" }, // $NON-NLS-1$
                                                                                                                  // //$NON-NLS-2$
      // //file browser
      { "FILE_BROWSER_DEFAULT_TITLE", "Selecione um Arquivo ou Diret\u00F3rio" }, // $NON-NLS-1$
                                                                                // //$NON-NLS-2$
      { "FETCH_PLAN_FILE_OVERWRITE_CONFIRM", "O arquivo \"{0}\" j\u00E1 existe. Tem certeza de que deseja substitu\u00ED-lo?" }, //$NON-NLS-1$
      { "FETCH_PLAN_CONFIRM_DIALOG_TITLE", "Confirmar" }, // $NON-NLS-1$
      // //$NON-NLS-2$
      // Fetch Plan
      { "FETCH_PLAN_APP_TABLE_SUMMARY",
          "Esta tabela lista os aplicativos que est\u00E3o usando o plano de implanta\u00E7\u00E3o no momento." },
       
      { "FETCH_PLAN_APP_TABLE_EMPTY_TEXT", "(N\u00E3o foram encontrados aplicativos que usam o plano de implanta\u00E7\u00E3o)" },
       
      { "ERROR_INVALID_PROPERTY_VALUE", "Os dados informados para este campo s\u00E3o inv\u00E1lidos." }, // $NON-NLS-1$
                                                                                                        // //$NON-NLS-2$
      { "ERROR_DATA_TYPE_INTEGER", "O valor deste campo deve ser um n\u00FAmero inteiro." }, // $NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "ERROR_DATA_TYPE_NUMBER", "O valor para este campo deve ser um n\u00FAmero." }, // $NON-NLS-1$
                                                                                       // //$NON-NLS-2$
      { "ERROR_INVALID_VALUE_FOR_PROPERTY", "Os dados informados para a propriedade \"{0}\" s\u00E3o inv\u00E1lidos." }, // $NON-NLS-1$
      // $NON-NLS-2$
      { "ERROR_INVALID_VALUE_EMPTY_KEY", "O \"{0}\" \u00E9 a propriedade principal que n\u00E3o pode ficar vazia. " }, //$NON-NLS-1$
                                                                                                                    // $NON-NLS-2$
      { "ERROR_FAILED_IN_CREATE_FILE",
        "Falha ao criar {0}. Certifique-se de que o disco n\u00E3o est\u00E1 cheio ou protegido contra grava\u00E7\u00E3o e que o arquivo com o nome especificado n\u00E3o existe" },//$NON-NLS-1$
                                                                                                                                                                              // //$NON-NLS-2$

      { "ERROR_FAILED_IN_DELETE_FILE",
        "Falha ao excluir {0}. Certifique-se de que o disco n\u00E3o est\u00E1 cheio ou protegido contra grava\u00E7\u00E3o e que o arquivo n\u00E3o est\u00E1 em uso no momento." }, //$NON-NLS-1$
                                                                                                                                                                               // //$NON-NLS-2$

      { "ERROR_FAILED_IN_RENAME_FILE",
        "Falha ao renomear {0} para {1}. Certifique-se de que o disco n\u00E3o est\u00E1 cheio ou protegido contra grava\u00E7\u00E3o e que o arquivo n\u00E3o est\u00E1 em uso no momento." }, //$NON-NLS-1$
                                                                                                                                                                                       // //$NON-NLS-2$

      { "ERROR_FAILED_IN_GETTING_WLS_DOMAIN", "Nenhuma informa\u00E7\u00E3o do WLSD foi encontrada." }, // $NON-NLS-1$
                                                                                                  // //$NON-NLS-2$

      // Table summaries
      { "APPLICATION_ATTR_CONTEXT_ROOT_TABLE_SUMMARY",
        "Esta tabela lista todos os m\u00F3dulos Web no arquivo. Especifique a raiz de contexto para cada m\u00F3dulo Web." },
       
      { "APPLICATION_ATTR_EJB_CONTEXT_ROOT_TABLE_SUMMARY",
        "Esta tabela lista todos os m\u00F3dulos de Servi\u00E7o da Web EJB no seu aplicativo. Especifique o a raiz de contexto para cada um dos m\u00F3dulos. Se n\u00E3o for especificado, ser\u00E1 definido com o nome do arquivo EJB JAR sem a extens\u00E3o .jar."
       },
      { "COMPOSITE_INFO_SUMMARY",
        "Esta tabela lista os Compostos definidos no aplicativo SCA que voc\u00EA est\u00E1 implantando." },
      { "SHARED_MDS_TABLE_SUMMARY",
        "Esta tabela lista todos os pacotes do aplicativo que compartilharam refer\u00EAncia de reposit\u00F3rio de metadados." },
      // TREE NODES
      { "DCONFIG_BEAN_NODE", "Configura\u00E7\u00E3o de N\u00F3" }, //$NON-NLS-1$
      { "FOLDER_NODE", "N\u00F3 de pasta" }, //$NON-NLS-1$
      { "FOUND_NAV_PREV_SHORT_DESC", "Anterior" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "FOUND_NAV_NEXT_SHORT_DESC", "Pr\u00F3ximo" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "PROPERTY_TABLE_SUMMARY", "Esta tabela lista as propriedades para o n\u00F3 do descritor de implanta\u00E7\u00E3o selecionado." }, // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      // Temp and imgs
      { "SHORT_DESC_TIP", "Dica" }, // $NON-NLS-1$ //$NON-NLS-2$
      { "SHOER_DESC_UPLOADING", "Carregando" }, // $NON-NLS-1$ //$NON-NLS-2$

      { "REGISTER_APP_TABLE_SUMMARY", "Esta tabela lista os aplicativos registrados." }, // $NON-NLS-1$
                                                                                      // //$NON-NLS-2$
      { "REGISTER_APP_TABLE_EMPTY_TEXT", "Nenhum aplicativo registrado encontrado" }, // $NON-NLS-1$
                                                                                    // //$NON-NLS-2$
      { "TARGET_TABLE_SUMMARY", "Esta tabela lista os alvos de implanta\u00E7\u00E3o para os quais voc\u00EA pode implantar." }, // $NON-NLS-1$
                                                                                                                             // //$NON-NLS-2$
      { "TARGET_TABLE_EMPTY_TEXT", "Nenhum alvo de implanta\u00E7\u00E3o encontrado." }, // $NON-NLS-1$
                                                                                       // //$NON-NLS-2$
      { "TARGET_APP_TABLE_SUMMARY", "Esta tabela lista os aplicativos implantados e os adaptadores de recurso." }, // $NON-NLS-1$
                                                                                                                  // //$NON-NLS-2$
      { "TARGET_APP_TABLE_EMPTY_STR", "Nenhum aplicativo implantada encontrada." }, // $NON-NLS-1$
      { "TARGET_APP_TABLE_COL_NAME", "Nome" }, //$NON-NLS-1$
      { "TARGET_APP_TABLE_COL_TYPE", "Tipo" }, //$NON-NLS-1$
      { "TARGET_APP_TABLE_COL_STATE", "Estado" }, //$NON-NLS-1$
      { "TARGET_APP_TABLE_COL_VERSION", "Vers\u00E3o" }, //$NON-NLS-1$
      { "TARGET_APP_TABLE_COL_TARGETS", "Alvos" }, //$NON-NLS-1$
      { "TARGET_APP_TABLE_COL_SRC_PATH", "Caminho de Origem" }, //$NON-NLS-1$
      { "TARGET_APP_TABLE_COL_PLAN_PATH", "Caminho do Plano" }, //$NON-NLS-1$
      { "FETCH_PLAN_SELECT_APP_TABLE_SUMMARY", "Esta tabela lista os aplicativos implantados." }, // $NON-NLS-1$
      // //$NON-NLS-2$
      // UNDEPLOY
      { "UNDEPLOPY_APP_TABLE_SUMMARY", "Esta tabela lista os aplicativos implantados e os adaptadores de recurso." }, // $NON-NLS-1$
                                                                                                                     // //$NON-NLS-2$
      // $NON-NLS-1$
      // //$NON-NLS-2$
      { "UNDEPLOPY_APP_TABLE_EMPTY_STR", "Nenhum aplicativo implantado encontrado" }, // $NON-NLS-1$
                                                                                     // //$NON-NLS-2$
      // UNREGISTER
      { "UNREGISTER_APP_TABLE_SUMMARY", "Esta tabela lista os aplicativos registrados." }, // $NON-NLS-1$
                                                                                          // //$NON-NLS-2$
      { "UNREGISTER_APP_TABLE_EMPTY_TEXT", "Nenhum aplicativo registrado encontrado" },
      { "STATE_ACTIVE", "Ativo" },
      { "STATE_RETIRED", "Suspenso" },
      { "STATE_RETIRING", "Reservando" },
      { "STATE_FAILED", "Com Falha" },
      { "STATE_PREPARED", "Preparado" },
      { "STATE_NEW", "Novo" },
      { "STATE_UNKNOWN", "N\u00E3o dispon\u00EDvel" },
      { "STATE_ADMIN", "Admin" },
      { "WEBCENTER_CONN_TABLE_SUMMARY",
        "Esta tabela lista as conex\u00F5es do ADF que foram definidas em connections.xml neste aplicativo." }, // $NON-NLS-1$
      { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_COL_NAME", "Nome" }, // $NON-NLS-1$
                                                                         // //$NON-NLS-2$
      { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_COL_VALUE", "Valor" }, // $NON-NLS-1$
                                                                            // //$NON-NLS-2$
      { "SCA_PROP_TABLE_SUMMARY", "Esta tabela lista as propriedades edit\u00E1veis que est\u00E3o definidas em composite.xml" }, // $NON-NLS-1$
                                                                                                                             // //$NON-NLS-2$
      { "SCA_POLICY_TABLE_SUMMARY", "Esta tabela lista as refer\u00EAncia pol\u00EDticas que est\u00E3o definidas em composite.xml" }, // $NON-NLS-1$
                                                                                                                                   // //$NON-NLS-2$
      { "SCA_POLICY_TABLE_EMPTY_TEXT", "Nenhuma refer\u00EAncia de pol\u00EDtica encontrada." }, //$NON-NLS-1$
      // //$NON-NLS-2$
      { "SHOW_SUMMARY", "Mostrar Resumo da Implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                  // //$NON-NLS-2$
      { "HIDE_SUMMARY", "Ocultar Resumo da Implanta\u00E7\u00E3o" }, // $NON-NLS-1$
                                                                  // //$NON-NLS-2$
    };

  /**
   * Overrides the abstract ListResourceBundle.getContents, and the annotation makes the compiler
   * reject a signature that fails to override it. Each row is a two-element {key, value} pair.
   * Every key must be a String and neither element may be null, or building the lookup throws
   * ClassCastException or NullPointerException. Values containing {0} or {1} are patterns for
   * java.text.MessageFormat: STEP_TEMP with arguments 2 and 5 yields "Etapa 2 de 5". In such
   * patterns a single quote starts quoted text, so a literal apostrophe has to be doubled.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

}
