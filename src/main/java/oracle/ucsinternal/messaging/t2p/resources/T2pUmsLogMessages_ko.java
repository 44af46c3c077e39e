/*
 * Supplies the Korean texts for the clone (T2P) log messages as a ListResourceBundle whose
 * getContents returns one fixed two-column table pairing String keys with values. Each message has
 * a base key, whose value is the display text, plus companion keys built by appending -ID and
 * -TYPE, and for errors also -CAUSE and -ACTION, which give its message id, severity, cause and
 * suggested action. The public key constants name the base keys, and the private suffix constants
 * keep the companion keys in step with them.
 */
package oracle.ucsinternal.messaging.t2p.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Korean locale because of the _ko suffix on its
 * name, and any key missing here is resolved through the parent bundle chain that getBundle
 * builds.
 */
public class T2pUmsLogMessages_ko extends java.util.ListResourceBundle
{
  private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  /**
   * Severity strings stored as the value of each -TYPE entry; in the table, keys 92100 to 92130
   * use NOTIFICATION and keys 92300 to 92302 use ERROR.
   */
  private static final String ERROR = "ERROR";
  private static final String WARNING = "WARNING";
  private static final String NOTIFICATION = "NOTIFICATION";

  /**
   * Suffixes appended to a base key to form its companion keys, so CLONE_92110_NOTIFICATION+ID
   * yields the key "CLONE_92110_NOTIFICATION-ID", whose value in the table is "CLONE-92110"; the
   * leading hyphen keeps companion keys distinct from every base key.
   */
  private static final String ID = "-ID";
  private static final String TYPE ="-TYPE";
  private static final String CAUSE = "-CAUSE";

  /**
   * Only the error entries carry -CAUSE and -ACTION keys; the notification entries stop at -ID and
   * -TYPE.
   */
  private static final String ACTION = "-ACTION";

  /**
   * Each public key constant holds its own name as its value, and that same string is the base key
   * of the message text in sContents, so renaming a constant's value without changing the table
   * would break the lookup.
   */
  public static final String CLONE_92100_NOTIFICATION=                     "CLONE_92100_NOTIFICATION";

  public static final String CLONE_92101_NOTIFICATION=                     "CLONE_92101_NOTIFICATION";

  public static final String CLONE_92102_NOTIFICATION=                     "CLONE_92102_NOTIFICATION";

  public static final String CLONE_92103_NOTIFICATION=                     "CLONE_92103_NOTIFICATION";

  public static final String CLONE_92104_NOTIFICATION=                     "CLONE_92104_NOTIFICATION";

  public static final String CLONE_92105_NOTIFICATION=                     "CLONE_92105_NOTIFICATION";

  public static final String CLONE_92106_NOTIFICATION=                     "CLONE_92106_NOTIFICATION";

  public static final String CLONE_92107_NOTIFICATION=                     "CLONE_92107_NOTIFICATION";

  public static final String CLONE_92109_NOTIFICATION=                     "CLONE_92109_NOTIFICATION";

  /**
   * The 92110 text ends at a {0} placeholder for the place the configuration is extracted from, so
   * one argument must be supplied when it is formatted; 92113 follows the same pattern for
   * updating.
   */
  public static final String CLONE_92110_NOTIFICATION=                     "CLONE_92110_NOTIFICATION";
    

  /**
     <code> CLONE_92111_NOTIFICATION: </code> 속성의 'null' 값 */
  public static final String CLONE_92111_NOTIFICATION=                     "CLONE_92111_NOTIFICATION";


  public static final String CLONE_92112_NOTIFICATION=                     "CLONE_92112_NOTIFICATION";


  public static final String CLONE_92113_NOTIFICATION=                     "CLONE_92113_NOTIFICATION";


  public static final String CLONE_92114_NOTIFICATION=                     "CLONE_92114_NOTIFICATION";


  /**
   * 92115 and 92116 both report that the UMS application is not deployed to the domain, and they
   * differ only in naming doCopyConfig or doPasteConfig as the step being skipped.
   */
  public static final String CLONE_92115_NOTIFICATION=                     "CLONE_92115_NOTIFICATION";


  public static final String CLONE_92116_NOTIFICATION=                     "CLONE_92116_NOTIFICATION";

  public static final String CLONE_92117_NOTIFICATION=                     "CLONE_92117_NOTIFICATION";
  
  
  public static final String CLONE_92118_NOTIFICATION=                     "CLONE_92118_NOTIFICATION";
  
  
  public static final String CLONE_92119_NOTIFICATION=                     "CLONE_92119_NOTIFICATION";
  
  
  /**
   * The 92120 text takes one argument, {0}, naming where the user preferences are accessed.
   */
  public static final String CLONE_92120_NOTIFICATION=                     "CLONE_92120_NOTIFICATION";
  
  
  public static final String CLONE_92121_NOTIFICATION=                     "CLONE_92121_NOTIFICATION";
  
  public static final String CLONE_92122_NOTIFICATION=                     "CLONE_92122_NOTIFICATION";
  
  /**
   * The 92130 text puts the driver type in {0} and says the driver is skipped when no
   * DriverConfigExtractor is found for it.
   */
  public static final String CLONE_92130_NOTIFICATION=                     "CLONE_92130_NOTIFICATION";
  
  /**
     <code> CLONE_92300_ERROR: </code> doCopyConfig 메소드를 실행하는 중에 예외가 
	 발생했습니다. */
  public static final String CLONE_92300_ERROR=           "CLONE_92300_ERROR";

  /**
     <code> CLONE_92301_ERROR: </code> doPasteConfig 메소드를 실행하는 중에 예외가 발생했습니다. */
  public static final String CLONE_92301_ERROR=           "CLONE_92301_ERROR";

  /**
   * Unlike 92300 and 92301, which take a message in {0} and a stack trace in {1}, the 92302 text
   * takes only one argument, the item whose damaged ConfigGroup was skipped.
   */
  public static final String CLONE_92302_ERROR=           "CLONE_92302_ERROR";
  

    /**
     * Each row is a key-value pair; ListResourceBundle loads the rows into a lookup table, so row
     * order does not affect lookup, every key must be a String, and neither a key nor a value may
     * be null. Per message, the base key comes first, followed by its -ID and -TYPE rows and, for
     * errors, its -CAUSE and -ACTION rows.
     */
    private static final Object[][] sContents = {   

		{ CLONE_92100_NOTIFICATION,             "doCopyConfigValidation 메소드 내부입니다." },
	    { CLONE_92100_NOTIFICATION+ID,          "CLONE-92100" },
	    { CLONE_92100_NOTIFICATION+TYPE,        NOTIFICATION},

		{ CLONE_92101_NOTIFICATION,             "doCopyConfig 메소드 내부입니다." },
	    { CLONE_92101_NOTIFICATION+ID,          "CLONE-92101" },
	    { CLONE_92101_NOTIFICATION+TYPE,        NOTIFICATION},
     	
		{ CLONE_92102_NOTIFICATION,             "doPostCopyConfig 메소드 내부입니다." },
        { CLONE_92102_NOTIFICATION+ID,          "CLONE-92102" },
        { CLONE_92102_NOTIFICATION+TYPE,        NOTIFICATION},
    	
		{ CLONE_92103_NOTIFICATION,             "doPasteConfigValidation 메소드 내부입니다." },
	    { CLONE_92103_NOTIFICATION+ID,          "CLONE-92103" },
	    { CLONE_92103_NOTIFICATION+TYPE,        NOTIFICATION},
    	
		{ CLONE_92104_NOTIFICATION,             "doPrePasteConfig 메소드 내부입니다." },
	    { CLONE_92104_NOTIFICATION+ID,          "CLONE-92104" },
	    { CLONE_92104_NOTIFICATION+TYPE,        NOTIFICATION},
	    
		{ CLONE_92105_NOTIFICATION,             "doPasteConfig 메소드 내부입니다." },
        { CLONE_92105_NOTIFICATION+ID,          "CLONE-92105" },
        { CLONE_92105_NOTIFICATION+TYPE,        NOTIFICATION},
		    
		{ CLONE_92106_NOTIFICATION,             "doPostPasteConfig 메소드 내부입니다." },
	    { CLONE_92106_NOTIFICATION+ID,          "CLONE-92106" },
	    { CLONE_92106_NOTIFICATION+TYPE,        NOTIFICATION},

		{ CLONE_92107_NOTIFICATION,             "사용자 환경설정에 대한 데이터를 다운로드합니다." },
	    { CLONE_92107_NOTIFICATION+ID,          "CLONE-92107" },
	    { CLONE_92107_NOTIFICATION+TYPE,        NOTIFICATION},
	    
		{ CLONE_92109_NOTIFICATION,             "드라이버 구성을 추출합니다." },
	    { CLONE_92109_NOTIFICATION+ID,          "CLONE-92109" },
	    { CLONE_92109_NOTIFICATION+TYPE,        NOTIFICATION},

		{ CLONE_92110_NOTIFICATION,             "{0}에서 구성을 추출합니다." },
	    { CLONE_92110_NOTIFICATION+ID,          "CLONE-92110" },
	    { CLONE_92110_NOTIFICATION+TYPE,        NOTIFICATION},
	    
		{ CLONE_92111_NOTIFICATION,             "{0} 속성에 대한 값이 널입니다. 건너 뜁니다." },
	    { CLONE_92111_NOTIFICATION+ID,          "CLONE-92111" },
	    { CLONE_92111_NOTIFICATION+TYPE,        NOTIFICATION },
	    
		{ CLONE_92112_NOTIFICATION,             "UMS 구성을 찾을 수 없습니다. 드라이버 구성을 건너 뜁니다." },
	    { CLONE_92112_NOTIFICATION+ID,          "CLONE-92112" },
	    { CLONE_92112_NOTIFICATION+TYPE,        NOTIFICATION},
	    
		{ CLONE_92113_NOTIFICATION,             "{0}에서 구성을 업데이트합니다." },
	    { CLONE_92113_NOTIFICATION+ID,          "CLONE-92113" },
	    { CLONE_92113_NOTIFICATION+TYPE,        NOTIFICATION},

		{ CLONE_92114_NOTIFICATION,             "사용자 환경설정에 대한 데이터를 업로드합니다." },
 	    { CLONE_92114_NOTIFICATION+ID,          "CLONE-92114" },
 	    { CLONE_92114_NOTIFICATION+TYPE,        NOTIFICATION},
 	    
		{ CLONE_92115_NOTIFICATION,             "UMS 애플리케이션이 도메인에 제공되지 않았습니다. doCopyConfig를 건너 뜁니다(수행할 작업 없음)." },
	    { CLONE_92115_NOTIFICATION+ID,          "CLONE-92115" },
	    { CLONE_92115_NOTIFICATION+TYPE,        NOTIFICATION},

		{ CLONE_92116_NOTIFICATION,             "UMS 애플리케이션이 도메인에 제공되지 않았습니다. doPasteConfig를 건너 뜁니다(수행할 작업 없음)." },
	    { CLONE_92116_NOTIFICATION+ID,          "CLONE-92116" },
	    { CLONE_92116_NOTIFICATION+TYPE,        NOTIFICATION},

		{ CLONE_92117_NOTIFICATION,             "{0} 서버를 시작하는 중입니다." },
	    { CLONE_92117_NOTIFICATION+ID,          "CLONE-92117" },
	    { CLONE_92117_NOTIFICATION+TYPE,        NOTIFICATION},
	    
		{ CLONE_92118_NOTIFICATION,             "{0} 서버를 정지하는 중입니다." },
	    { CLONE_92118_NOTIFICATION+ID,          "CLONE-92118" },
	    { CLONE_92118_NOTIFICATION+TYPE,        NOTIFICATION},

		{ CLONE_92119_NOTIFICATION,             "사용자 환경설정을 처리합니다." },
	    { CLONE_92119_NOTIFICATION+ID,          "CLONE-92119" },
	    { CLONE_92119_NOTIFICATION+TYPE,        NOTIFICATION},
	    
		{ CLONE_92120_NOTIFICATION,             "{0}의 사용자 환경설정에 접속합니다." },
	    { CLONE_92120_NOTIFICATION+ID,          "CLONE-92120" },
	    { CLONE_92120_NOTIFICATION+TYPE,        NOTIFICATION},

		{ CLONE_92121_NOTIFICATION,             "사용자 환경설정에 대한 T2P 작업이 사용 안함으로 설정되었습니다." },
	    { CLONE_92121_NOTIFICATION+ID,          "CLONE-92121" },
	    { CLONE_92121_NOTIFICATION+TYPE,        NOTIFICATION},
	    
		{ CLONE_92122_NOTIFICATION,             "copyConfig 중 실행되지 않아 사용자 환경설정에 대한 T2P 작업을 건너 뛰었습니다." },
	    { CLONE_92122_NOTIFICATION+ID,          "CLONE-92122" },
	    { CLONE_92122_NOTIFICATION+TYPE,        NOTIFICATION},
	    
		{ CLONE_92130_NOTIFICATION,             "드라이버 유형 {0}에 대한 DriverConfigExtractor를 찾을 수 없습니다. 건너 뜁니다." },
	    { CLONE_92130_NOTIFICATION+ID,          "CLONE-92130" },
	    { CLONE_92130_NOTIFICATION+TYPE,        NOTIFICATION},
	    
		/* ERRORs*/
        { CLONE_92300_ERROR,             "doCopyConfig를 실패했습니다. msg={0} stackTrace={1}" },
        { CLONE_92300_ERROR+ID,          "CLONE-92300" },
        { CLONE_92300_ERROR+TYPE,        ERROR},
        { CLONE_92300_ERROR+CAUSE,       "copyConfig 중 실패했습니다." },
        { CLONE_92300_ERROR+ACTION,      "자세한 내용은 로그를 참조하십시오." },

        { CLONE_92301_ERROR,             "doPasteConfig를 실패했습니다. msg={0} stackTrace={1}" },
        { CLONE_92301_ERROR+ID,          "CLONE-92301" },
        { CLONE_92301_ERROR+TYPE,        ERROR},
        { CLONE_92301_ERROR+CAUSE,       "pasteConfig 중 실패했습니다." },
        { CLONE_92301_ERROR+ACTION,      "자세한 내용은 로그를 참조하십시오." },

        { CLONE_92302_ERROR,             "{0}에 대해 손상된 ConfigGroup을 건너 뛰었습니다." },
        { CLONE_92302_ERROR+ID,          "CLONE-92302" },
        { CLONE_92302_ERROR+TYPE,        ERROR},
        { CLONE_92302_ERROR+CAUSE,       "ConfigGroup 내에서 하나의 ConfigProperty를 추출했습니다." },
        { CLONE_92302_ERROR+ACTION,      "운용 시스템에서 moveplan.xml을 편집하거나 수동으로 구성합니다." },
    
    };
	
    /** Get the mapping of exception/problem keys to messages
     *
     * @return The contents
     */
    @Override
    public Object[][] getContents(){
        // Hands back the static table itself; ListResourceBundle calls this when it first needs to
        // look up a key and keeps the resulting pairs from then on, so the table must be complete
        // by the time the bundle is first used.
        return sContents;
    }
}
