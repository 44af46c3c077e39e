package oracle.ucsinternal.messaging.upgradeplugin.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 *
 * This is the log message resource bundle for the User Messaging Service
 * upgrade plugins.
 *
 */
public class UpgradePluginLogMessages_pt_BR extends ComponentResourceBundle
{
  // Message attributes
  private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  /**
   * These are the values written under the -TYPE attribute of each message. INCIDENT_ERROR is
   * declared apart from these three but is used the same way, by SDP_25820, SDP_25821, SDP_25822,
   * SDP_25855 and SDP_25856.
   */
  private static final String ERROR = "ERROR";
  /**
   * The type values are plain strings, not translated. They stay the same in every locale of this
   * bundle, because only the texts paired with the base, CAUSE and ACTION keys are in Portuguese.
   */
  private static final String WARNING = "WARNING";
  /**
   * NOTIFICATION is the type of every SDP_258xx_NOTIFICATION entry, including
   * SDP_25810_NOTIFICATION and SDP_25852_NOTIFICATION, which also carry CAUSE and ACTION.
   */
  private static final String NOTIFICATION = "NOTIFICATION";
  /**
   * The attribute suffixes start with a hyphen, while every message key uses only letters, digits
   * and underscores. So a derived key such as "SDP_25801_NOTIFICATION-ID" can never equal a
   * message key, and both can share the one flat table below. Changing a suffix would change the
   * key of every attribute entry in the table.
   */
  private static final String ID="-ID";
  /**
   * The value stored under key+TYPE is one of the type constants above. For example,
   * "SDP_25823_ERROR-TYPE" maps to "ERROR". In every row of the table, the type matches the
   * trailing word of the message key (NOTIFICATION, ERROR or INCIDENT_ERROR), and a new message
   * should keep that pairing.
   */
  private static final String TYPE="-TYPE";
  /**
   * Only some messages carry a CAUSE and an ACTION entry, for instance SDP_25810_NOTIFICATION,
   * SDP_25852_NOTIFICATION and all the errors. Plain notifications such as SDP_25801_NOTIFICATION
   * have no entry under these suffixes in this table. Code reading them must not expect one for
   * every key.
   */
  private static final String CAUSE="-CAUSE";
  /**
   * Under key+ACTION, the table holds the Portuguese text of the recommended user action. The base
   * key without a suffix holds the message text itself.
   */
  private static final String ACTION="-ACTION";

  /**
   * Basic configuration Messages
   *
   */

  // Oracle User Messaging Service configuration upgraded successfully.
  public static final String SDP_25800_NOTIFICATION="SDP_25800_NOTIFICATION";

  // Upgrading driver {0} using configuration file {1}.
  // {0} - Driver name (example: Email)
  // {1} - Configuration file (example: /scratch/settings.xml)
  public static final String SDP_25801_NOTIFICATION="SDP_25801_NOTIFICATION";

  // Driver {0} Upgraded using {1}.
  // {0} - Driver name (example: Email)
  // {1} - Configuration file (example: /scratch/settings.xml)
  public static final String SDP_25802_NOTIFICATION="SDP_25802_NOTIFICATION";

  // Driver {0} Already Upgraded. Skipping configuration file {1}
  // {0} - Driver name (example: Email)
  // {1} - Configuration file (example: /scratch/settings.xml)
  public static final String SDP_25803_NOTIFICATION="SDP_25803_NOTIFICATION";

  // Upgrading message service instance {0} using configuration file {1}.
  // {0} - Message service instance name (example: UMSServer)
  // {1} - Configuration file (example: /scratch/configuration.xml)
  public static final String SDP_25804_NOTIFICATION="SDP_25804_NOTIFICATION";

  // Message service instance {0} upgraded successfully. Using configuration file {1}.
  // {0} - Message service instance name (example: UMSServer)
  // {1} - Configuration file (example: /scratch/configuration.xml)
  public static final String SDP_25805_NOTIFICATION="SDP_25805_NOTIFICATION";

  // Message service instance {0} already updated. Skipping configuration file {1}.
  // {0} - Message service instance name (example: UMSServer)
  // {1} - Configuration file (example: /scratch/configuration.xml)
  public static final String SDP_25806_NOTIFICATION="SDP_25806_NOTIFICATION";

  // Upgrading user pref configuration for {0} using configuration file {1}.
  // {0} - Message service instance name (example: UMSServer)
  // {1} - Configuration file (example: /scratch/configuration.xml)
  public static final String SDP_25807_NOTIFICATION="SDP_25807_NOTIFICATION";

  // User pref configuration for {0} upgraded successfully. Using configuration file {1}.
  // {0} - Message service instance name (example: UMSServer)
  // {1} - Configuration file (example: /scratch/configuration.xml)
  public static final String SDP_25808_NOTIFICATION="SDP_25808_NOTIFICATION";

  // Notification message when specified managed server is invalid and upgrade tried to copy 11g configuration files remotely
  // Specified managed server invalid. Proceeding with the upgrade anyway to see if still is possible to remotely copy the 11g configuration files.
  public static final String SDP_25809_NOTIFICATION="SDP_25809_NOTIFICATION";

  // Notification message when an custom UMS applicacion is detected to be upgraded
  // The custom deployed UMS application {0} will be deleted from the domain.
  // {0} - Application name (example: MyCustomUMSApp)
  public static final String SDP_25810_NOTIFICATION="SDP_25810_NOTIFICATION";

  // Notification message when reading driver configuration fail
  // Failed reading driver configuration {0}, {1}. It may be cause by driver candidate to upgrade without configuration.
  // {0} - Driver
  // {1} - Driver configuration
  public static final String SDP_25811_NOTIFICATION="SDP_25811_NOTIFICATION";

  // Notification message when upgrading a application that has been detected to be already upgraded
  // Skipping configuration for applicacion {0}.
  // {0} - Application name
  public static final String SDP_25812_NOTIFICATION="SDP_25812_NOTIFICATION";

  // Incident error when the upgrade plugin fails
  // - Error updating Oracle User Messaging Service configuration. Reason: {0}
  // {0} - Reason
  public static final String SDP_25820_INCIDENT_ERROR="SDP_25820_INCIDENT_ERROR";

  // Incident error when the upgrade plugin fails reading configuration xml file
  // - Failed reading configuration file {0}.
  // {0} - Configuration file path (example: /my/11g/home/ucsmessaging/ums/config/Configuration.xml)
  public static final String SDP_25821_INCIDENT_ERROR="SDP_25821_INCIDENT_ERROR";

  // Incident error when the upgrade plugin fails saving configuration xml file
  // Failed saving to configuration in {0}.
  // {0} - Configuration file path (example: /my/11g/home/ucsmessaging/ums/config/Configuration.xml)
  public static final String SDP_25822_INCIDENT_ERROR="SDP_25822_INCIDENT_ERROR";

  // Error when deleting old configuration file
  // Failed deleting old configuration file {0}.
  // {0} - Configuration file
  public static final String SDP_25823_ERROR="SDP_25823_ERROR";

  // Error when parsing configuration xml file
  // Failed during the parsing of the configuration file {0}.
  // {0} - Configuration file
  public static final String SDP_25824_ERROR="SDP_25824_ERROR";

  // Error when the SCP connect to a remote MS process in order to copy over the 11g configuration files fail
  // Error scping configuration files from remote managed server {0}.
  // {0} - Managed Server name
  public static final String SDP_25825_ERROR="SDP_25825_ERROR";

  // Error when connecting to a remote MS process in order to copy over the 11g configuration files fails
  // Error connecting to the remote managed server {0}.
  // {0} - Managed Server name
  public static final String SDP_25826_ERROR="SDP_25826_ERROR";

  // Error when there is not enough information to copy over the 11g configuration files
  // Neither configuration nor user provided data give enough info for properly copying over the 11g UMS configuration files.
  public static final String SDP_25827_ERROR="SDP_25827_ERROR";

  // Notification when the UMS database schema has been upgraded
  public static final String SDP_25850_NOTIFICATION="SDP_25850_NOTIFICATION";

  // Notification when the upgraded UMS database schema has been verified
  public static final String SDP_25851_NOTIFICATION="SDP_25851_NOTIFICATION";

  // Notification when the UMS database schema was already at the latest version
  // Configured Oracle User Messaging Service schema at version {0} is up to date and does not require upgrade.
  public static final String SDP_25852_NOTIFICATION="SDP_25852_NOTIFICATION";

  // Error when the upgraded UMS schema is invalid
  // The specified Enterprise User Messaging Service schema was upgraded but is invalid.
  public static final String SDP_25853_ERROR="SDP_25853_ERROR";

  // Error when the upgrade ran on a non supported base version of the UMS
  // Upgrade is not supported on an Oracle User Messaging Service schema of version {0}.
  public static final String SDP_25854_ERROR="SDP_25854_ERROR";

  // Incident error when the upgrade runs into an error
  // Failed upgrading Oracle User Messaging Service schema. {0}
  // {0} - Extra message
  public static final String SDP_25855_INCIDENT_ERROR="SDP_25855_INCIDENT_ERROR";

  // Incident error when the upgrade status is not valid
  // Upgrade status attempted for Oracle User Messaging Service schema is not valid.
  public static final String SDP_25856_INCIDENT_ERROR="SDP_25856_INCIDENT_ERROR";

  // Error when the schema readiness check fails with an unexpected error
  // Failed verifying Oracle User Messaging Service schema readiness.
  public static final String SDP_25857_ERROR="SDP_25857_ERROR";


  /**
   * Content Array
   */
  private static final Object[][] sContents =
  {
    {SDP_25800_NOTIFICATION, "A configuração do Oracle User Messaging Service foi submetida a upgrade com êxito."},
    {SDP_25800_NOTIFICATION+ID,"SDP-25800"},
    {SDP_25800_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25801_NOTIFICATION, "Fazer upgrade do driver {0} usando o arquivo de configuração em {1}."},
    {SDP_25801_NOTIFICATION+ID,"SDP-25801"},
    {SDP_25801_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25802_NOTIFICATION, "Driver {0} submetido a upgrade usando {1}."},
    {SDP_25802_NOTIFICATION+ID,"SDP-25802"},
    {SDP_25802_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25803_NOTIFICATION, "O driver {0} já foi submetido a upgrade. Ignorando a configuração em {1}."},
    {SDP_25803_NOTIFICATION+ID,"SDP-25803"},
    {SDP_25803_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25804_NOTIFICATION, "Fazer upgrade do servidor {0} usando o arquivo de configuração em {1}."},
    {SDP_25804_NOTIFICATION+ID,"SDP-25804"},
    {SDP_25804_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25805_NOTIFICATION, "Servidor {0} submetido a upgrade usando {1}."},
    {SDP_25805_NOTIFICATION+ID,"SDP-25805"},
    {SDP_25805_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25806_NOTIFICATION, "O servidor {0} já foi submetido a upgrade. Ignorando a configuração em {1}."},
    {SDP_25806_NOTIFICATION+ID,"SDP-25806"},
    {SDP_25806_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25807_NOTIFICATION, "Fazer upgrade da configuração de preferência do usuário para {0} usando o arquivo em {1}."},
    {SDP_25807_NOTIFICATION+ID,"SDP-25807"},
    {SDP_25807_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25808_NOTIFICATION, "Configuração da preferência do usuário de {0} submetida a upgrade usando {1}."},
    {SDP_25808_NOTIFICATION+ID,"SDP-25808"},
    {SDP_25808_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25809_NOTIFICATION, "Servidor gerenciado especificado inválido. Continue com o upgrade para ver se ainda é possível fazer uma cópia remota dos arquivos de configuração do 11g."},
    {SDP_25809_NOTIFICATION+ID,"SDP-25809"},
    {SDP_25809_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25810_NOTIFICATION, "O aplicativo UMS {0} implantada personalizada será excluída do domínio."},
    {SDP_25810_NOTIFICATION+ID,"SDP-25810"},
    {SDP_25810_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25810_NOTIFICATION+CAUSE,"Aplicativos UMS implantados personalizados não são mais suportadas."},
    {SDP_25810_NOTIFICATION+ACTION,""},
    {SDP_25811_NOTIFICATION, "Falha ao ler a configuração do driver {0}, {1}. A causa provável é o driver de destino sem configuração."},
    {SDP_25811_NOTIFICATION+ID,"SDP-25811"},
    {SDP_25811_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25812_NOTIFICATION, "Ignorando a configuração do aplicativo {0}."},
    {SDP_25812_NOTIFICATION+ID,"SDP-25812"},
    {SDP_25812_NOTIFICATION+TYPE,NOTIFICATION},

    {SDP_25820_INCIDENT_ERROR, "Erro durante o upgrade da configuração do Oracle User Messaging Service. Motivo: {0}"},
    {SDP_25820_INCIDENT_ERROR+ID,"SDP-25820"},
    {SDP_25820_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
    {SDP_25820_INCIDENT_ERROR+CAUSE,"Ocorreu um erro inesperado durante o upgrade da configuração do Oracle User Messaging Service."},
    {SDP_25820_INCIDENT_ERROR+ACTION,"Verifique as mensagens de erro no arquivo de log. Antes de executar o Assistente de Upgrade novamente, resolva o problema. Se não conseguir solucioná-lo, entre em contato com os Serviços de Suporte da Oracle."},

    {SDP_25821_INCIDENT_ERROR, "Falha ao ler o arquivo de configuração {0}."},
    {SDP_25821_INCIDENT_ERROR+ID,"SDP-25821"},
    {SDP_25821_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
    {SDP_25821_INCIDENT_ERROR+CAUSE,"O arquivo de configuração está ausente ou encontra-se no formato incorreto."},
    {SDP_25821_INCIDENT_ERROR+ACTION,"Verifique se o arquivo de configuração existe como formato correto. Antes de executar o Assistente de Upgrade novamente, resolva o problema. Se não conseguir solucioná-lo, entre em contato com os Serviços de Suporte da Oracle."},
    {SDP_25822_INCIDENT_ERROR, "Falha ao salvar a configuração em {0}."},
    {SDP_25822_INCIDENT_ERROR+ID,"SDP-25822"},
    {SDP_25822_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
    {SDP_25822_INCIDENT_ERROR+CAUSE,"Ocorreu um erro ao salvar a configuração no arquivo de configuração."},
    {SDP_25822_INCIDENT_ERROR+ACTION,"Verifique as mensagens de erro no arquivo de log. Antes de executar o Assistente de Upgrade novamente, resolva o problema. Se não conseguir solucioná-lo, entre em contato com os Serviços de Suporte da Oracle."},

    {SDP_25823_ERROR, "Falha ao excluir o arquivo de configuração antigo em {0}."},
    {SDP_25823_ERROR+ID,"SDP-25823"},
    {SDP_25823_ERROR+TYPE,ERROR},
    {SDP_25823_ERROR+CAUSE,"Erro ao excluir o arquivo de configuração antigo."},
    {SDP_25823_ERROR+ACTION,"Verifique o sistema de arquivos. Corrija o problema antes de executar o Assistente de Upgrade novamente."},
    {SDP_25824_ERROR, "Falha ao fazer parse do arquivo de configuração em {0}."},
    {SDP_25824_ERROR+ID,"SDP-25824"},
    {SDP_25824_ERROR+TYPE,ERROR},
    {SDP_25824_ERROR+CAUSE,"Ocorreu um erro ao fazer parse do arquivo de configuração."},
    {SDP_25824_ERROR+ACTION,"Verifique as mensagens de erro no arquivo de log. Corrija o problema antes de executar o Assistente de Upgrade novamente."},

    {SDP_25825_ERROR, "Erro durante a cópia de arquivos de configuração do servidor gerenciado remoto {0}."},
    {SDP_25825_ERROR+ID,"SDP-25825"},
    {SDP_25825_ERROR+TYPE,ERROR},
    {SDP_25825_ERROR+CAUSE,"Os arquivos de configuração 11g antigos, devido a algum problema, não foram copiados corretamente no AdminServer. Pode ser que estejam faltando informações necessárias para conectar-se e copiar a configuração em um dos servidores gerenciados. Ou então, o sshd não está em execução em todos os servidores gerenciados."},
    {SDP_25825_ERROR+ACTION,"Verifique as mensagens de erro no arquivo de log para ver qual é o problema. Corrija-o antes de executar o Assistente de Upgrade novamente ou faça uma cópia manual da configuração antiga dos servidores gerenciados remotos para o AdminServer."},
    {SDP_25826_ERROR, "Erro ao estabelecer conexão com o servidor gerenciado remoto {0}."},
    {SDP_25826_ERROR+ID,"SDP-25826"},
    {SDP_25826_ERROR+TYPE,ERROR},
    {SDP_25826_ERROR+CAUSE,"Pode ser que estejam faltando informações necessárias no plug-in para conectar-se a um dos servidores gerenciados. Ou pode ser que o sshd não esteja em execução em todos os servidores gerenciados."},
    {SDP_25826_ERROR+ACTION,"Verifique as mensagens de erro no arquivo de log para ver qual é o problema. Corrija-o antes de executar o Assistente de Upgrade novamente ou faça uma cópia manual da configuração antiga dos servidores gerenciados remotos para o AdminServer."},
    {SDP_25827_ERROR, "Nem a configuração e nem os dados informados pelo usuário fornecem todas as informações necessárias para copiar os arquivos de configuração do UMS 11g."},
    {SDP_25827_ERROR+ID,"SDP-25827"},
    {SDP_25827_ERROR+TYPE,ERROR},
    {SDP_25827_ERROR+CAUSE,"O Assistente de Upgrade não tem todas as informações sobre os servidores gerenciados remotos para poder conectar-se e copiar os arquivos de configuração do UMS 11g."},
    {SDP_25827_ERROR+ACTION,"Certifique-se de preencher o nome e o endereço de todos os servidores gerenciados remotos que não têm essa informação configurada."},

    {SDP_25850_NOTIFICATION, "Esquema do Oracle User Messaging Service submetido a upgrade."},
    {SDP_25850_NOTIFICATION+ID,"SDP-25850"},
    {SDP_25850_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25851_NOTIFICATION, "O upgrade do esquema do Oracle User Messaging Service é válido."},
    {SDP_25851_NOTIFICATION+ID,"SDP-25851"},
    {SDP_25851_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25852_NOTIFICATION, "A versão {0} do esquema do Oracle User Messaging Service é a mais recente. O upgrade não é obrigatório."},
    {SDP_25852_NOTIFICATION+ID,"SDP-25852"},
    {SDP_25852_NOTIFICATION+TYPE,NOTIFICATION},
    {SDP_25852_NOTIFICATION+CAUSE,"A versão do esquema do banco de dados do Oracle User Messaging Service especificado é a mais recente. O upgrade não é obrigatório."},
    {SDP_25852_NOTIFICATION+ACTION,"Nenhuma ação de usuário é necessária."},
    {SDP_25853_ERROR, "O upgrade do esquema do Oracle User Messaging Service é inválido."},
    {SDP_25853_ERROR+ID,"SDP-25853"},
    {SDP_25853_ERROR+TYPE,ERROR},
    {SDP_25853_ERROR+CAUSE,"O esquema especificado do Enterprise User Messaging Service foi atualizado, mas é inválido."},
    {SDP_25853_ERROR+ACTION,"Restaure o esquema do User Messaging Service de um backup e tente novamente. Verifique as mensagens de erro nos arquivos de log do componente Oracle User Messaging Service. Corrija o problema antes de executar o Assistente de Upgrade novamente."},
    {SDP_25854_ERROR, "O upgrade não é suportado em uma versão do esquema do Oracle User Messaging Service de {0}."},
    {SDP_25854_ERROR+ID,"SDP-25854"},
    {SDP_25854_ERROR+TYPE,ERROR},
    {SDP_25854_ERROR+CAUSE,"Uma versão básica do esquema não suportada estava sendo submetida a upgrade."},
    {SDP_25854_ERROR+ACTION,"Consulte o Oracle User Messaging Service Upgrade Guide para obter informações sobre versões suportadas para upgrade."},
    {SDP_25855_INCIDENT_ERROR, "Erro ao fazer upgrade do esquema do Oracle User Messaging Service. {0}"},
    {SDP_25855_INCIDENT_ERROR+ID,"SDP-25855"},
    {SDP_25855_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
    {SDP_25855_INCIDENT_ERROR+CAUSE,"Ocorreu um erro inesperado durante o upgrade do esquema do Oracle User Messaging Service."},
    {SDP_25855_INCIDENT_ERROR+ACTION,"Verifique as mensagens de erro no arquivo de log. Antes de executar o Assistente de Upgrade novamente, resolva o problema. Se não conseguir solucioná-lo, entre em contato com os Serviços de Suporte da Oracle."},
    {SDP_25856_INCIDENT_ERROR, "O upgrade do status do Oracle User Messaging Service é inválido."},
    {SDP_25856_INCIDENT_ERROR+ID,"SDP-25856"},
    {SDP_25856_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
    {SDP_25856_INCIDENT_ERROR+CAUSE,"O esquema do banco de dados especificado do Oracle User Messaging Service era inválido."},
    {SDP_25856_INCIDENT_ERROR+ACTION,"Verifique as mensagens de erro no arquivo de log. Antes de executar o Assistente de Upgrade novamente, resolva o problema. Se não conseguir solucioná-lo, entre em contato com os Serviços de Suporte da Oracle."},
    {SDP_25857_ERROR, "Erro na verificação de prontidão do esquema do Oracle User Messaging Service."},
    {SDP_25857_ERROR+ID,"SDP-25857"},
    {SDP_25857_ERROR+TYPE,ERROR},
    {SDP_25857_ERROR+CAUSE,"Ocorreu um erro inesperado durante a verificação de prontidão do esquema do Oracle User Messaging Service."},
    {SDP_25857_ERROR+ACTION,"Verifique as mensagens de erro no arquivo de log. Antes de executar o Assistente de Upgrade novamente, resolva o problema. Se não conseguir solucioná-lo, entre em contato com os Serviços de Suporte da Oracle."},
  };

  /**
   * Each row of the table is a two-element pair: a String key built from a public constant,
   * optionally with a suffix, and its String value. The array is declared as Object[][], but every
   * key and value in it is a String. Rows for one message are grouped together, base text first,
   * then ID, TYPE and, where present, CAUSE and ACTION. The grouping only aids reading, since
   * lookups go by key, not by position.
   */
  @Override
  public Object[][] getContents() {
    // The static array itself is returned, not a copy, so every caller sees the same rows, and a
    // change made through the returned array would affect all later lookups. The translated texts
    // keep the {0} and {1} placeholders described in the comment above each key constant. For
    // example, SDP_25801_NOTIFICATION still has the driver name at {0} and the configuration file
    // at {1}. A translation that drops or swaps a placeholder would show the wrong argument or
    // none in that position.
    return sContents;
  }
}
