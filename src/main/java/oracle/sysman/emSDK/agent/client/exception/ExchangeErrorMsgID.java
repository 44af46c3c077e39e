/*
 * Holds the numeric ids of agent exchange errors in two forms: String constants that serve as keys
 * into ExchangeErrorMsg, and the Code enum, whose toString yields the same id. codeOf turns any
 * object whose text is an id back into its Code, so "62", 62 and Code.AUTHENTICATION_ERROR all
 * resolve to the same constant. The class keeps no state and cannot be instantiated.
 */
package oracle.sysman.emSDK.agent.client.exception;

public final class ExchangeErrorMsgID
{
  /**
   * Ids 10 to 15 cover missing or invalid targets and target types. Their texts take one or two
   * arguments; for example, "11" fills only {0}.
   */
  public static final String NO_TARGET = "10";
  public static final String NO_TARGETTYPE = "11";
  public static final String NO_TARGETTYPE_COLL = "12";
  public static final String MISSING_PROPERTIES = "13";
  public static final String INVALID_ATTRIBUTES = "14";
  public static final String INVALID_ASSOCIATIONS = "15";

  public static final String NO_METRIC = "20";
  public static final String NO_METRIC_COLL = "21";

  /**
   * Ids 30 to 32 cover upload and metric evaluation, and only the text for 32 takes an argument.
   */
  public static final String UPLOAD_FAILED = "30";
  public static final String UPLOAD_INTERNAL_FAILURE = "31";
  public static final String METRIC_EVAL_FAILURE = "32";

  public static final String REFRESH_ERROR = "40";
  public static final String CORRUPTED_TARGETS_XML = "41";

  /**
   * Ids 50 to 68 cover the job system and launching processes. Ids 51, 52, 56 and 59 to 68 use the
   * same numbers as AgentOperationMsgID; for example, AUTHENTICATION_ERROR and ID_AUTH_FAILURE are
   * both "62".
   */
  public static final String JOB_SYSTEM_DISABLED = "50";
  public static final String JOB_SYSTEM_INTERNAL_ERROR = "51";
  public static final String PROCESS_LAUNCH = "52";
  public static final String INPUT_WRITE = "53";
  public static final String OUTPUT_READ = "54";
  public static final String ERROR_READ = "55";
  public static final String OK = "56";
  public static final String STDIN_PARAMS_READ = "59";
  public static final String INPUT_TOO_LONG = "60";
  public static final String NMO_ROOT = "61";
  public static final String AUTHENTICATION_ERROR = "62";
  public static final String IMPERSONATION_ERROR = "63";
  public static final String FORK_FAILED = "64";
  public static final String EXEC_FAILED = "65";
  public static final String LOST_EXIT_STATUS = "66";
  public static final String PROCESS_INTERRUPTED = "67";
  public static final String STDERR_REDIRECTION = "68";
  public static final String FILE_NOT_FOUND = "71";

  public static final String DISCONNECTED = "72";

  public static final String DUPLICATE_STEPID = "73";
  public static final String COMMAND_STREAM = "74";
  public static final String INPUT_STREAM = "75";
  public static final String OUTPUT_STREAM = "76";

  public static final String INVALID_SOURCE_AGENT = "77";
  public static final String SOURCE_AGENT_DOWN = "78";
  public static final String SOURCE_AGENT_WRITE_FAILED = "79";
  public static final String SOURCE_AGENT_IOERROR = "80";
  public static final String SOURCE_AGENT_READ_FAILED = "81";
  /**
   * Ids 82, 83 and 85 are also AgentOperationMsgID values (ID_REMOTEOP_ABORT, ID_AUTH_NMO_ERR_TTY
   * and ID_REMOTEOP_THREADS_BLOCKED).
   */
  public static final String JOB_OPERATION_ABORT = "82";
  public static final String JOBS_BEING_QUIESCED = "83";
  public static final String JOB_OPERATION_THREADS_BLOCKED = "85";
  public static final String NMOCAT_INVALID_START = "86";
  
  /**
   * This id has no Code value, so codeOf("87") returns null even though ExchangeErrorMsg has text
   * for it and AgentOperationMsgID lists it.
   */
  public static final String PDP_INVOCATION_FAILURE = "87";

  public static final String NO_SUCH_CHARSET = "90";

  /**
   * Ids 100 to 132 cover uploads, saving targets, clock skew, blackouts, central agent
   * registration and contact with the OMS.
   */
  public static final String UPLOAD_TIMEOUT = "100";
  public static final String UPLOAD_FAILURE = "101";
  public static final String SAVE_DUPLICATE_TARGET = "102";
  public static final String SAVE_TARGETSXML_WRITE = "103";
  public static final String SAVE_TARGET_COLL = "104";
  public static final String CLOCK_SKEW = "105";
  public static final String BROKEN_TARGET = "106";
  public static final String TARGET_BLACKEDOUT = "107";
  public static final String DYNPROP_TIMEOUT = "108";
  public static final String INVALID_BLACKOUTSXML = "109";
  public static final String BLACKOUT_REMOVE = "110";
  public static final String NO_BLACKOUT = "111";
  public static final String NO_NODE_TARGET = "112";
  public static final String BLACKOUT_SET = "113";
  public static final String COLL_DISABLED_WARNING = "114";
  public static final String COLL_DISABLED_ERROR = "115";
  public static final String CENTRALAGENTSLST_CREATE = "116";
  public static final String EXEC_EMTGTCTL_ERROR = "117";
  public static final String ERROR_UID_MISSING = "118";
  public static final String UNREGISTER_ERROR = "119";
  public static final String ABORT_OPERATION_ERROR = "120";
  public static final String EXEC_EMCTL_ERROR = "124";
  public static final String PING_OMS_FAILURE = "125";
  public static final String SWITCH_OMS_FAILURE = "127";
  public static final String SAVE_TARGET_DISK_ERROR = "129";
  public static final String QUIESCE_TIMEOUT = "130";
  public static final String EMCTL_CANNOT_BLACKOUT_AGENTS = "131";
  public static final String EMCTL_CANNOT_BLACKOUT_CLUSTERS = "132";
  /**
   * Ids 150 to 153 refuse an action because of the agent's version, protocol or platform, or a
   * disabled feature. Each text takes the offending value as {0}.
   */
  public static final String WRONG_SOFTWARE_VERSION = "150";
  public static final String WRONG_PROTOCOL_VERSION = "151";
  public static final String WRONG_PLATFORM = "152";
  public static final String FEATURE_DISABLED = "153";
  
  /**
   * Ids 170 to 178 cover metric extension archives and states, and ExtensionStateException maps
   * its four states onto 175 to 178.
   */
  public static final String ME_ARCHIVE_MISSING = "170";
  public static final String ME_ARCHIVE_INCONSISTENT = "171";
  public static final String ME_ARCHIVE_INVALID = "172";
  public static final String ME_STATE_DEPLOYED = "175";
  public static final String ME_STATE_ATTACHED = "176";
  public static final String ME_STATE_DETACHED = "177";
  public static final String ME_STATE_UNDEPLOYED = "178";
  
  public static final String NO_SUCH_EXTENSION = "180";
  
  /**
   * Mirrors the String constants as an enum so callers can pass a typed value.
   * ExtensionStateException, for example, hands Code values to TranslatedMessage.
   */
  public enum Code
  {
    NO_TARGET("10"),
    NO_TARGETTYPE("11"),
    NO_TARGETTYPE_COLL("12"),
    MISSING_PROPERTIES("13"),
    INVALID_ATTRIBUTES("14"),
    INVALID_ASSOCIATIONS("15"),
    NO_METRIC("20"),
    NO_METRIC_COLL("21"),
    UPLOAD_FAILED("30"),
    UPLOAD_INTERNAL_FAILURE("31"),
    METRIC_EVAL_FAILURE("32"),
    REFRESH_ERROR("40"),
    CORRUPTED_TARGETS_XML("41"),
    JOB_SYSTEM_DISABLED("50"),
    JOB_SYSTEM_INTERNAL_ERROR("51"),
    PROCESS_LAUNCH("52"),
    INPUT_WRITE("53"),
    OUTPUT_READ("54"),
    ERROR_READ("55"),
    OK("56"),
    STDIN_PARAMS_READ("59"),
    INPUT_TOO_LONG("60"),
    NMO_ROOT("61"),
    AUTHENTICATION_ERROR("62"),
    IMPERSONATION_ERROR("63"),
    FORK_FAILED("64"),
    EXEC_FAILED("65"),
    LOST_EXIT_STATUS("66"),
    PROCESS_INTERRUPTED("67"),
    STDERR_REDIRECTION("68"),
    FILE_NOT_FOUND("71"),
    DISCONNECTED("72"),
    DUPLICATE_STEPID("73"),
    COMMAND_STREAM("74"),
    INPUT_STREAM("75"),
    OUTPUT_STREAM("76"),
    INVALID_SOURCE_AGENT("77"),
    SOURCE_AGENT_DOWN("78"),
    SOURCE_AGENT_WRITE_FAILED("79"),
    SOURCE_AGENT_IOERROR("80"),
    SOURCE_AGENT_READ_FAILED("81"),
    JOB_OPERATION_ABORT("82"),
    JOBS_BEING_QUIESCED("83"),
    JOB_OPERATION_THREADS_BLOCKED("85"),
    NMOCAT_INVALID_START("86"),
    NO_SUCH_CHARSET("90"),
    UPLOAD_TIMEOUT("100"),
    UPLOAD_FAILURE("101"),
    SAVE_DUPLICATE_TARGET("102"),
    SAVE_TARGETSXML_WRITE("103"),
    SAVE_TARGET_COLL("104"),
    CLOCK_SKEW("105"),
    BROKEN_TARGET("106"),
    TARGET_BLACKEDOUT("107"),
    DYNPROP_TIMEOUT("108"),
    INVALID_BLACKOUTSXML("109"),
    BLACKOUT_REMOVE("110"),
    NO_BLACKOUT("111"),
    NO_NODE_TARGET("112"),
    BLACKOUT_SET("113"),
    COLL_DISABLED_WARNING("114"),
    COLL_DISABLED_ERROR("115"),
    CENTRALAGENTSLST_CREATE("116"),
    EXEC_EMTGTCTL_ERROR("117"),
    ERROR_UID_MISSING("118"),
    UNREGISTER_ERROR("119"),
    ABORT_OPERATION_ERROR("120"),
    EXEC_EMCTL_ERROR("124"),
    PING_OMS_FAILURE("125"),
    SWITCH_OMS_FAILURE("127"),
    SAVE_TARGET_DISK_ERROR("129"),
    QUIESCE_TIMEOUT("130"),
    /**
     * This name is singular, while the String constant is EMCTL_CANNOT_BLACKOUT_AGENTS. Both hold
     * "131", so match them by id rather than by name.
     */
    EMCTL_CANNOT_BLACKOUT_AGENT("131"),
    EMCTL_CANNOT_BLACKOUT_CLUSTERS("132"),
    WRONG_SOFTWARE_VERSION("150"),
    WRONG_PROTOCOL_VERSION("151"),
    WRONG_PLATFORM("152"),
    FEATURE_DISABLED("153"),
    ME_ARCHIVE_MISSING("170"),
    ME_ARCHIVE_INCONSISTENT("171"),
    ME_ARCHIVE_INVALID("172"),
    ME_STATE_DEPLOYED("175"),
    ME_STATE_ATTACHED("176"),
    ME_STATE_DETACHED("177"),
    ME_STATE_UNDEPLOYED("178"),
    NO_SUCH_EXTENSION("180");

    /**
     * Set only by the constructor; toString returns it and codeOf compares against it.
     */
    private String m_id;

    /**
     * Returns the id rather than the constant name, so concatenating a Code gives "62", not
     * "AUTHENTICATION_ERROR". Use name() to get the name. Code.valueOf expects the name, so
     * Code.valueOf("62") throws.
     */
    public String toString()
    {
      return this.m_id;
    }

    Code(String id)
    {
      this.m_id = id;
    }
  }

  /**
   * Matches by text, so any object works: codeOf("106") and codeOf(106) both give BROKEN_TARGET,
   * and codeOf(Code.OK) gives OK back. It stops at the first match in declaration order. A null,
   * an unknown id or a padded form such as "010" yields null, which callers must handle.
   */
  public static Code codeOf(Object id)
  {
    Code c = null;
    if (id != null) {
      for (Code v : Code.values()) {
        // This is an exact string comparison, with no trimming or numeric parsing.
        if (id.toString().equals(v.m_id)) {
          c = v;
          break;
        }
      }
    }
    return c;
  }

  /**
   * The private constructor means the class only groups the constants and codeOf.
   */
  private ExchangeErrorMsgID()
  {
  }
}
