/*
 * Supplies Brazilian Portuguese text and metadata for the log messages of the T2P UMS cloning
 * steps as a ListResourceBundle, so ResourceBundle lookup selects this class for the pt_BR locale
 * by its name suffix. A single static two-column table holds every entry, and getContents hands it
 * to the base class, which builds its key lookup from it on first use. Each public key names a
 * message, and the private suffix constants form sibling keys for its id, its severity and, for
 * errors, its cause and action. Callers fill the numbered placeholders in the message text.
 */
package oracle.ucsinternal.messaging.t2p.resources;

import java.util.ListResourceBundle;

/**
 * Log message catalog for T2P UMS cloning.
 *
 * Each message key has matching '-ID' and '-TYPE' entries; error messages
 * also carry '-CAUSE' and '-ACTION' entries.
 */

public class T2pUmsLogMessages_pt_BR extends ListResourceBundle {
  private static final String INCIDENT_ERROR  = "INCIDENT_ERROR";
  /**
   * Severity label stored as the -TYPE value of each CLONE_923xx error entry.
   */
  private static final String ERROR = "ERROR";
  private static final String WARNING = "WARNING";
  /**
   * Severity label stored as the -TYPE value of each CLONE_921xx entry.
   */
  private static final String NOTIFICATION = "NOTIFICATION";

  /**
   * Suffixes appended to a message key to form its sibling keys; for example
   * CLONE_92110_NOTIFICATION + ID gives the key "CLONE_92110_NOTIFICATION-ID", whose value is
   * "CLONE-92110". Since every part is a compile-time constant, the joined keys are constants too.
   */
  private static final String ID = "-ID";
  private static final String TYPE = "-TYPE";
  /**
   * Only the error entries carry CAUSE and ACTION rows; notifications have just the message, ID
   * and TYPE rows.
   */
  private static final String CAUSE = "-CAUSE";
  private static final String ACTION = "-ACTION";

  /**
   * Public message keys whose values equal their own names, so a caller may pass either the
   * constant or the same literal string to look up the text; the number in each name matches the
   * number in its -ID value.
   */
  public static final String CLONE_92100_NOTIFICATION = "CLONE_92100_NOTIFICATION";
  public static final String CLONE_92101_NOTIFICATION = "CLONE_92101_NOTIFICATION";
  public static final String CLONE_92102_NOTIFICATION = "CLONE_92102_NOTIFICATION";
  public static final String CLONE_92103_NOTIFICATION = "CLONE_92103_NOTIFICATION";
  public static final String CLONE_92104_NOTIFICATION = "CLONE_92104_NOTIFICATION";
  public static final String CLONE_92105_NOTIFICATION = "CLONE_92105_NOTIFICATION";
  public static final String CLONE_92106_NOTIFICATION = "CLONE_92106_NOTIFICATION";
  public static final String CLONE_92107_NOTIFICATION = "CLONE_92107_NOTIFICATION";
  public static final String CLONE_92109_NOTIFICATION = "CLONE_92109_NOTIFICATION";
  public static final String CLONE_92110_NOTIFICATION = "CLONE_92110_NOTIFICATION";
  public static final String CLONE_92111_NOTIFICATION = "CLONE_92111_NOTIFICATION";
  public static final String CLONE_92112_NOTIFICATION = "CLONE_92112_NOTIFICATION";
  public static final String CLONE_92113_NOTIFICATION = "CLONE_92113_NOTIFICATION";
  public static final String CLONE_92114_NOTIFICATION = "CLONE_92114_NOTIFICATION";
  public static final String CLONE_92115_NOTIFICATION = "CLONE_92115_NOTIFICATION";
  public static final String CLONE_92116_NOTIFICATION = "CLONE_92116_NOTIFICATION";
  public static final String CLONE_92117_NOTIFICATION = "CLONE_92117_NOTIFICATION";
  public static final String CLONE_92118_NOTIFICATION = "CLONE_92118_NOTIFICATION";
  public static final String CLONE_92119_NOTIFICATION = "CLONE_92119_NOTIFICATION";
  public static final String CLONE_92120_NOTIFICATION = "CLONE_92120_NOTIFICATION";
  public static final String CLONE_92121_NOTIFICATION = "CLONE_92121_NOTIFICATION";
  public static final String CLONE_92122_NOTIFICATION = "CLONE_92122_NOTIFICATION";
  public static final String CLONE_92130_NOTIFICATION = "CLONE_92130_NOTIFICATION";

  /**
   * Error keys; the texts of 92300 and 92301 take the failure message as {0} and the stack trace
   * as {1}, while 92302 takes one argument.
   */
  public static final String CLONE_92300_ERROR = "CLONE_92300_ERROR";
  public static final String CLONE_92301_ERROR = "CLONE_92301_ERROR";
  /**
   * Its CAUSE and ACTION rows point the reader to moveplan.xml, or to manual setup on the
   * production system, when a config group does not hold the expected property.
   */
  public static final String CLONE_92302_ERROR = "CLONE_92302_ERROR";

  /**
   * Called by ListResourceBundle when it first builds its lookup; a null key or value anywhere in
   * the table makes that load throw NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, so every call sees the same rows.
    return sContents;
  }

  /**
   * Each row is a two-element key/value pair: message keys map to display text, suffixed keys to
   * metadata strings. Because the key constants are compile-time constants, declaring this field
   * after them carries no initialization-order risk. The texts of 92110, 92111, 92113, 92117,
   * 92118, 92120, 92130 and 92302 each take one {0} argument, such as a server name or a driver
   * type.
   */
  private static final Object[][] sContents =
  {
    { CLONE_92100_NOTIFICATION, "No método doCopyConfigValidation." },
    { CLONE_92100_NOTIFICATION + ID, "CLONE-92100" },
    { CLONE_92100_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92101_NOTIFICATION, "No método doCopyConfig." },
    { CLONE_92101_NOTIFICATION + ID, "CLONE-92101" },
    { CLONE_92101_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92102_NOTIFICATION, "No método doPostCopyConfig." },
    { CLONE_92102_NOTIFICATION + ID, "CLONE-92102" },
    { CLONE_92102_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92103_NOTIFICATION, "No método doPasteConfigValidation." },
    { CLONE_92103_NOTIFICATION + ID, "CLONE-92103" },
    { CLONE_92103_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92104_NOTIFICATION, "No método doPrePasteConfig." },
    { CLONE_92104_NOTIFICATION + ID, "CLONE-92104" },
    { CLONE_92104_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92105_NOTIFICATION, "No método doPasteConfig." },
    { CLONE_92105_NOTIFICATION + ID, "CLONE-92105" },
    { CLONE_92105_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92106_NOTIFICATION, "No método doPostPasteConfig." },
    { CLONE_92106_NOTIFICATION + ID, "CLONE-92106" },
    { CLONE_92106_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92107_NOTIFICATION, "Fazer Download de dados para Preferências do Usuário" },
    { CLONE_92107_NOTIFICATION + ID, "CLONE-92107" },
    { CLONE_92107_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92109_NOTIFICATION, "Extrair configuração do driver." },
    { CLONE_92109_NOTIFICATION + ID, "CLONE-92109" },
    { CLONE_92109_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92110_NOTIFICATION, "Extrair configuração de {0}." },
    { CLONE_92110_NOTIFICATION + ID, "CLONE-92110" },
    { CLONE_92110_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92111_NOTIFICATION, "Valor nulo da propriedade {0}. Ignorar." },
    { CLONE_92111_NOTIFICATION + ID, "CLONE-92111" },
    { CLONE_92111_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92112_NOTIFICATION, "Nenhuma configuração de UMS encontrada. Ignorar configuração do driver." },
    { CLONE_92112_NOTIFICATION + ID, "CLONE-92112" },
    { CLONE_92112_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92113_NOTIFICATION, "Atualizar configuração no {0}." },
    { CLONE_92113_NOTIFICATION + ID, "CLONE-92113" },
    { CLONE_92113_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92114_NOTIFICATION, "Fazer Upload de dados para Preferências do Usuário." },
    { CLONE_92114_NOTIFICATION + ID, "CLONE-92114" },
    { CLONE_92114_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92115_NOTIFICATION, "Aplicativo UMS não presente no domínio. Ignorar doCopyConfig (não operacional)." },
    { CLONE_92115_NOTIFICATION + ID, "CLONE-92115" },
    { CLONE_92115_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92116_NOTIFICATION, "Aplicativo UMS não presente no domínio. Ignorar doPasteConfig (não operacional)." },
    { CLONE_92116_NOTIFICATION + ID, "CLONE-92116" },
    { CLONE_92116_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92117_NOTIFICATION, "Iniciando o servidor {0}." },
    { CLONE_92117_NOTIFICATION + ID, "CLONE-92117" },
    { CLONE_92117_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92118_NOTIFICATION, "Parando o servidor {0}." },
    { CLONE_92118_NOTIFICATION + ID, "CLONE-92118" },
    { CLONE_92118_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92119_NOTIFICATION, "Tratar Preferências do Usuário." },
    { CLONE_92119_NOTIFICATION + ID, "CLONE-92119" },
    { CLONE_92119_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92120_NOTIFICATION, "Conectar às Preferências do Usuário no {0}." },
    { CLONE_92120_NOTIFICATION + ID, "CLONE-92120" },
    { CLONE_92120_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92121_NOTIFICATION, "A ação T2P das Preferências do Usuário está desativada." },
    { CLONE_92121_NOTIFICATION + ID, "CLONE-92121" },
    { CLONE_92121_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92122_NOTIFICATION, "A ação T2P das Preferências do Usuário foi ignorada, pois ela não estava em execução durante copyConfig." },
    { CLONE_92122_NOTIFICATION + ID, "CLONE-92122" },
    { CLONE_92122_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92130_NOTIFICATION, "Nenhum DriverConfigExtractor encontrado para o tipo {0} de driver. Ignorar." },
    { CLONE_92130_NOTIFICATION + ID, "CLONE-92130" },
    { CLONE_92130_NOTIFICATION + TYPE, NOTIFICATION },

    { CLONE_92300_ERROR, "Falha de doCopyConfig. msg={0} stackTrace={1}" },
    { CLONE_92300_ERROR + ID, "CLONE-92300" },
    { CLONE_92300_ERROR + TYPE, ERROR },
    { CLONE_92300_ERROR + CAUSE, "Falha durante copyConfig." },
    { CLONE_92300_ERROR + ACTION, "Consulte os detalhes no log." },

    { CLONE_92301_ERROR, "Falha de doPasteConfig. msg={0} stackTrace={1}" },
    { CLONE_92301_ERROR + ID, "CLONE-92301" },
    { CLONE_92301_ERROR + TYPE, ERROR },
    { CLONE_92301_ERROR + CAUSE, "Falha durante pasteConfig." },
    { CLONE_92301_ERROR + ACTION, "Consulte os detalhes no log." },

    { CLONE_92302_ERROR, "ConfigGroup corrompido ignorado para {0}" },
    { CLONE_92302_ERROR + ID, "CLONE-92302" },
    { CLONE_92302_ERROR + TYPE, ERROR },
    { CLONE_92302_ERROR + CAUSE, "Esperada uma ConfigProperty em ConfigGroup." },
    { CLONE_92302_ERROR + ACTION, "Editar moveplan.xml ou configurar manualmente no sistema de produção." },
  };
}
