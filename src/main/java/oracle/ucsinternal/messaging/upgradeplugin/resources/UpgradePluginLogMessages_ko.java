/*
 * Supplies the Korean-language text for the log messages an upgrade plugin writes while upgrading
 * a messaging service's configuration and database schema. Each message has a base key whose value
 * is the translated text, with numbered placeholders such as {0} and {1} filled in when the
 * message is formatted. Companion entries are keyed by appending a suffix to that base key: the
 * message code, its severity, and for some messages a cause and an action. Callers look messages
 * up with the public key constants, the private suffix constants build the companion keys, and
 * getContents returns the whole table to the inherited bundle machinery.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 * The _ko suffix follows the Java resource bundle naming rule, so a Korean-locale lookup of the
 * UpgradePluginLogMessages family resolves to this class.
 */
public class UpgradePluginLogMessages_ko extends ComponentResourceBundle {
    /**
     * Severity labels stored as the values of the entries whose keys end in -TYPE; each label's
     * value is spelled exactly like its constant's name.
     */
    private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
    private static final String ERROR = "ERROR";
    private static final String WARNING = "WARNING";
    private static final String NOTIFICATION = "NOTIFICATION";
    /**
     * Suffixes appended to a base key to form companion keys; for example SDP_25801_NOTIFICATION
     * plus ID gives the key SDP_25801_NOTIFICATION-ID, whose value is SDP-25801.
     */
    private static final String ID = "-ID";
    private static final String TYPE = "-TYPE";
    /**
     * Every message in the table has ID and TYPE entries, but CAUSE and ACTION entries exist only
     * for the errors, the incident errors and the notifications 25810 and 25852.
     */
    private static final String CAUSE = "-CAUSE";
    private static final String ACTION = "-ACTION";


    /**
     * Base keys for the configuration-upgrade notifications; each constant's value is its own
     * name, and the number in the name matches the code stored under the -ID entry, written with a
     * hyphen instead of an underscore.
     */
    public static final String SDP_25800_NOTIFICATION = "SDP_25800_NOTIFICATION";
    /**
     * In Korean word order {1} comes before {0} in this text, but the placeholder index, not its
     * position in the sentence, picks the argument, so callers pass the driver name first and the
     * configuration location second.
     */
    public static final String SDP_25801_NOTIFICATION = "SDP_25801_NOTIFICATION";
    public static final String SDP_25802_NOTIFICATION = "SDP_25802_NOTIFICATION";
    public static final String SDP_25803_NOTIFICATION = "SDP_25803_NOTIFICATION";
    /**
     * Same two-argument pattern as the driver messages above, applied to servers: {0} is the
     * server and {1} the configuration file location.
     */
    public static final String SDP_25804_NOTIFICATION = "SDP_25804_NOTIFICATION";
    public static final String SDP_25805_NOTIFICATION = "SDP_25805_NOTIFICATION";
    public static final String SDP_25806_NOTIFICATION = "SDP_25806_NOTIFICATION";
    /**
     * The user preference messages take the target as {0} and the files used as {1}, again with
     * {1} written first in the Korean sentence.
     */
    public static final String SDP_25807_NOTIFICATION = "SDP_25807_NOTIFICATION";
    public static final String SDP_25808_NOTIFICATION = "SDP_25808_NOTIFICATION";
    /**
     * Takes no arguments; the text says an invalid admin server was entered and that the upgrade
     * goes on to check whether the remote copy of the 11g configuration files can still be done.
     */
    public static final String SDP_25809_NOTIFICATION = "SDP_25809_NOTIFICATION";
    /**
     * Takes the application name as {0}; one of only two notifications that also carry a CAUSE
     * entry.
     */
    public static final String SDP_25810_NOTIFICATION = "SDP_25810_NOTIFICATION";
    /**
     * Takes two arguments identifying the driver whose configuration could not be read; the text
     * suggests the target driver may simply have no configuration.
     */
    public static final String SDP_25811_NOTIFICATION = "SDP_25811_NOTIFICATION";
    public static final String SDP_25812_NOTIFICATION = "SDP_25812_NOTIFICATION";
    
    /**
     * Incident errors for configuration upgrade failures: 25820 takes the underlying cause as {0},
     * while 25821 and 25822 take the file or location that could not be read or saved.
     */
    public static final String SDP_25820_INCIDENT_ERROR = "SDP_25820_INCIDENT_ERROR";
    public static final String SDP_25821_INCIDENT_ERROR = "SDP_25821_INCIDENT_ERROR";
    public static final String SDP_25822_INCIDENT_ERROR = "SDP_25822_INCIDENT_ERROR";

    /**
     * Plain errors for the configuration step: 25823 and 25824 take a location, 25825 and 25826
     * take the remote admin server name, and 25827 takes no argument.
     */
    public static final String SDP_25823_ERROR = "SDP_25823_ERROR";
    public static final String SDP_25824_ERROR = "SDP_25824_ERROR";
    public static final String SDP_25825_ERROR = "SDP_25825_ERROR";
    public static final String SDP_25826_ERROR = "SDP_25826_ERROR";
    public static final String SDP_25827_ERROR = "SDP_25827_ERROR";


   
    /**
     * Schema-upgrade notifications; only 25852 takes an argument, the schema version reported as
     * already current.
     */
    public static final String SDP_25850_NOTIFICATION = "SDP_25850_NOTIFICATION";
    public static final String SDP_25851_NOTIFICATION = "SDP_25851_NOTIFICATION";
    public static final String SDP_25852_NOTIFICATION = "SDP_25852_NOTIFICATION";

    /**
     * 25853 reports a schema left invalid after the upgrade and takes no argument; 25854 takes the
     * unsupported starting schema version as {0}.
     */
    public static final String SDP_25853_ERROR = "SDP_25853_ERROR";
    public static final String SDP_25854_ERROR = "SDP_25854_ERROR";

    /**
     * 25855 appends its detail as {0} after the fixed sentence, while 25856 reports an invalid
     * schema state with no argument.
     */
    public static final String SDP_25855_INCIDENT_ERROR = "SDP_25855_INCIDENT_ERROR";
    public static final String SDP_25856_INCIDENT_ERROR = "SDP_25856_INCIDENT_ERROR";
    /**
     * Error for a failure during the schema readiness check; takes no argument.
     */
    public static final String SDP_25857_ERROR = "SDP_25857_ERROR";


    /**
     * Rows of exactly two elements, key then value. Every key is a concatenation of compile-time
     * constants, so the keys are constant strings fixed at compile time. Keep each key unique so
     * that one lookup has one answer, and give every new message at least its text, -ID and -TYPE
     * rows.
     */
    private static final Object[][] sContents = {
        {SDP_25800_NOTIFICATION,"Oracle User Messaging Service 구성이 성공적으로 업그레이드되었습니다."},
        {SDP_25800_NOTIFICATION+ID,"SDP-25800"},
        {SDP_25800_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25801_NOTIFICATION,"{1}에 구성 파일을 사용하여 {0} 드라이버를 업그레이드합니다."},
        {SDP_25801_NOTIFICATION+ID,"SDP-25801"},
        {SDP_25801_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25802_NOTIFICATION,"{1}을(를) 사용하여 {0} 드라이버를 업그레이드했습니다."},
        {SDP_25802_NOTIFICATION+ID,"SDP-25802"},
        {SDP_25802_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25803_NOTIFICATION,"{0} 드라이버는 이미 업그레이드되었습니다. {1}의 구성이 무시됩니다."},
        {SDP_25803_NOTIFICATION+ID,"SDP-25803"},
        {SDP_25803_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25804_NOTIFICATION,"{1}에 구성 파일을 사용하여 {0} 서버를 업그레이드합니다."},
        {SDP_25804_NOTIFICATION+ID,"SDP-25804"},
        {SDP_25804_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25805_NOTIFICATION,"{1}을(를) 사용하여 {0} 서버를 업그레이드했습니다."},
        {SDP_25805_NOTIFICATION+ID,"SDP-25805"},
        {SDP_25805_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25806_NOTIFICATION,"{0} 서버는 이미 업그레이드되었습니다. {1}의 구성이 무시됩니다."},
        {SDP_25806_NOTIFICATION+ID,"SDP-25806"},
        {SDP_25806_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25807_NOTIFICATION,"{1}의 파일을 사용하여 {0}에 대한 사용자 환경설정 구성을 업그레이드합니다."},
        {SDP_25807_NOTIFICATION+ID,"SDP-25807"},
        {SDP_25807_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25808_NOTIFICATION,"{1}을(를) 사용하여 {0}에 대한 사용자 환경설정 구성이 업그레이드되었습니다."},
        {SDP_25808_NOTIFICATION+ID,"SDP-25808"},
        {SDP_25808_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25809_NOTIFICATION,"부적합한 관리 서버를 입력했습니다. 그래도 11g 구성 파일의 원격 복사를 수행할 수 있는지 확인하려면 업그레이드를 계속하십시오."},
        {SDP_25809_NOTIFICATION+ID,"SDP-25809"},
        {SDP_25809_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25810_NOTIFICATION,"사용자 정의 배치된 UMS 애플리케이션 {0}이(가) 도메인에서 삭제됩니다."},
        {SDP_25810_NOTIFICATION+ID,"SDP-25810"},
        {SDP_25810_NOTIFICATION+TYPE,NOTIFICATION},
        {SDP_25810_NOTIFICATION+CAUSE,"사용자 정의 배치된 UMS 애플리케이션이 더 이상 지원되지 않습니다."},
        {SDP_25810_NOTIFICATION+ACTION,""},

        {SDP_25811_NOTIFICATION,"드라이버에 대한 구성 읽기 실패: {0}, {1}. 목표한 드라이버에 구성이 없기 때문일 수 있습니다."},
        {SDP_25811_NOTIFICATION+ID,"SDP-25811"},
        {SDP_25811_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25812_NOTIFICATION,"{0} 애플리케이션에 대한 구성이 무시됩니다."},
        {SDP_25812_NOTIFICATION+ID,"SDP-25812"},
        {SDP_25812_NOTIFICATION+TYPE,NOTIFICATION},


        {SDP_25820_INCIDENT_ERROR,"Oracle User Messaging Service 구성을 업그레이드하는 중 오류가 발생했습니다. 원인: {0}"},
        {SDP_25820_INCIDENT_ERROR+ID,"SDP-25820"},
        {SDP_25820_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
        {SDP_25820_INCIDENT_ERROR+CAUSE,"Oracle User Messaging Service 구성을 업그레이드하는 중 예상치 않은 오류가 발생했습니다."},
        {SDP_25820_INCIDENT_ERROR+ACTION,"로그 파일에서 오류 메시지를 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하십시오. 문제를 해결할 수 없을 경우 오라클 고객지원센터로 문의하십시오."},

        {SDP_25821_INCIDENT_ERROR,"구성 파일 {0} 읽기를 실패했습니다."},
        {SDP_25821_INCIDENT_ERROR+ID,"SDP-25821"},
        {SDP_25821_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
        {SDP_25821_INCIDENT_ERROR+CAUSE,"구성 파일이 누락되었거나 잘못된 형식입니다."},
        {SDP_25821_INCIDENT_ERROR+ACTION,"구성 파일이 올바른 형식인지 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하십시오. 문제를 해결할 수 없을 경우 오라클 고객지원센터로 문의하십시오."},


        {SDP_25822_INCIDENT_ERROR,"{0}에 구성 저장을 실패했습니다."},
        {SDP_25822_INCIDENT_ERROR+ID,"SDP-25822"},
        {SDP_25822_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
        {SDP_25822_INCIDENT_ERROR+CAUSE,"구성 파일에 구성을 저장하는 중 오류가 발생했습니다."},
        {SDP_25822_INCIDENT_ERROR+ACTION,"로그 파일에서 오류 메시지를 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하십시오. 문제를 해결할 수 없을 경우 오라클 고객지원센터로 문의하십시오."},



        {SDP_25823_ERROR,"{0}의 이전 구성 파일 삭제를 실패했습니다."},
        {SDP_25823_ERROR+ID,"SDP-25823"},
        {SDP_25823_ERROR+TYPE,ERROR},
        {SDP_25823_ERROR+CAUSE,"이전 구성 파일을 삭제하는 중 오류가 발생했습니다."},
        {SDP_25823_ERROR+ACTION,"파일 시스템을 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하십시오."},


        {SDP_25824_ERROR,"{0}에 구성 파일 구문 분석을 실패했습니다."},
        {SDP_25824_ERROR+ID,"SDP-25824"},
        {SDP_25824_ERROR+TYPE,ERROR},
        {SDP_25824_ERROR+CAUSE,"구성 파일 구문을 분석하는 중 오류가 발생했습니다."},
        {SDP_25824_ERROR+ACTION,"로그 파일에서 오류 메시지를 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하십시오."},


        {SDP_25825_ERROR,"원격 관리 서버 {0}에서 구성 파일을 복사하는 중 오류가 발생했습니다."},
        {SDP_25825_ERROR+ID,"SDP-25825"},
        {SDP_25825_ERROR+TYPE,ERROR},
        {SDP_25825_ERROR+CAUSE,"AdminServer로 올바로 복사되지 않는 문제가 있는 기존 11g 구성 파일입니다. 플러그인에 관리 서버 중 하나에 접속 및 복사하는 데 필요한 정보가 누락되었을 수 있습니다. sshd가 모든 관리 서버에서 실행 중이 아닐 수도 있습니다."},
        {SDP_25825_ERROR+ACTION,"문제가 무엇인지 확인하려면 로그 파일에서 오류 메시지를 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하거나 원격 관리 서버에서 AdminServer로 이전 구성을 수동으로 복사하십시오."},


        {SDP_25826_ERROR,"원격 관리 서버 {0}에 접속하는 동안 오류가 발생했습니다."},
        {SDP_25826_ERROR+ID,"SDP-25826"},
        {SDP_25826_ERROR+TYPE,ERROR},
        {SDP_25826_ERROR+CAUSE,"플러그인에 관리 서버 중 하나에 접속하는 데 필요한 정보가 누락되었거나 sshd가 모든 관리 서버에서 실행 중이 아닐 수도 있습니다."},
        {SDP_25826_ERROR+ACTION,"문제가 무엇인지 확인하려면 로그 파일에서 오류 메시지를 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하거나 원격 관리 서버에서 AdminServer로 이전 구성을 수동으로 복사하십시오."},


        {SDP_25827_ERROR,"사용자가 입력한 구성 또는 데이터 모두 UMS 11g 구성 파일을 복사하는 데 필요한 모든 정보를 제공하지 않습니다."},
        {SDP_25827_ERROR+ID,"SDP-25827"},
        {SDP_25827_ERROR+TYPE,ERROR},
        {SDP_25827_ERROR+CAUSE,"Upgrade Assistant에 UMS 11g 구성 파일에 접속하고 복사할 수 있는 원격 관리 서버에 대한 모든 정보가 포함되어 있지 않습니다."},
        {SDP_25827_ERROR+ACTION,"이 정보가 구성되어 있지 않은 모든 원격 관리 서버에 대한 이름 및 주소를 입력하십시오."},



        {SDP_25850_NOTIFICATION,"Oracle User Messaging Service 스키마가 업그레이드되었습니다."},
        {SDP_25850_NOTIFICATION+ID,"SDP-25850"},
        {SDP_25850_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25851_NOTIFICATION,"Oracle User Messaging Service 스키마 업그레이드가 적합합니다."},
        {SDP_25851_NOTIFICATION+ID,"SDP-25851"},
        {SDP_25851_NOTIFICATION+TYPE,NOTIFICATION},

        {SDP_25852_NOTIFICATION,"Oracle User Messaging Service 스키마 버전 {0}은(는) 가장 최근 버전이므로 업그레이드가 필요 없습니다."},
        {SDP_25852_NOTIFICATION+ID,"SDP-25852"},
        {SDP_25852_NOTIFICATION+TYPE,NOTIFICATION},
        {SDP_25852_NOTIFICATION+CAUSE,"지정된 Oracle User Messaging Service 데이터베이스 스키마 버전은 가장 최근 버전이므로 업그레이드가 필요 없습니다."},
        {SDP_25852_NOTIFICATION+ACTION,"사용자 작업이 필요하지 않습니다."},

        {SDP_25853_ERROR,"Oracle User Messaging Service 스키마 업그레이드가 부적합합니다."},
        {SDP_25853_ERROR+ID,"SDP-25853"},
        {SDP_25853_ERROR+TYPE,ERROR},
        {SDP_25853_ERROR+CAUSE,"지정된 User Messaging Service 스키마가 업데이트되었지만 부적합합니다."},
        {SDP_25853_ERROR+ACTION,"백업에서 User Messaging Service 스키마를 복원한 후 재시도하십시오. Oracle User Messaging Service 구성 요소 로그 파일에서 오류 메시지를 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하십시오."},

        {SDP_25854_ERROR,"Oracle User Messaging Service 스키마 버전 {0}에서 업그레이드가 지원되지 않습니다."},
        {SDP_25854_ERROR+ID,"SDP-25854"},
        {SDP_25854_ERROR+TYPE,ERROR},
        {SDP_25854_ERROR+CAUSE,"지원되지 않는 기본 스키마 버전을 업그레이드하려고 했습니다."},
        {SDP_25854_ERROR+ACTION,"업그레이드가 지원되는 버전은 Oracle User Messaging Service Upgrade Guide를 참조하십시오."},


        {SDP_25855_INCIDENT_ERROR,"Oracle User Messaging Service 스키마를 업그레이드하는 중 오류가 발생했습니다. {0}"},
        {SDP_25855_INCIDENT_ERROR+ID,"SDP-25855"},
        {SDP_25855_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
        {SDP_25855_INCIDENT_ERROR+CAUSE,"Oracle User Messaging Service 스키마를 업그레이드하는 중 예상치 않은 오류가 발생했습니다."},
        {SDP_25855_INCIDENT_ERROR+ACTION,"로그 파일에서 오류 메시지를 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하십시오. 문제를 해결할 수 없을 경우 오라클 고객지원센터로 문의하십시오."},


        {SDP_25856_INCIDENT_ERROR,"Oracle User Messaging Service 스키마 상태가 부적합합니다."},
        {SDP_25856_INCIDENT_ERROR+ID,"SDP-25856"},
        {SDP_25856_INCIDENT_ERROR+TYPE,INCIDENT_ERROR},
        {SDP_25856_INCIDENT_ERROR+CAUSE,"지정된 Oracle User Messaging Service 데이터베이스 스키마가 부적합합니다."},
        {SDP_25856_INCIDENT_ERROR+ACTION,"로그 파일에서 오류 메시지를 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하십시오. 문제를 해결할 수 없을 경우 오라클 고객지원센터로 문의하십시오."},


        {SDP_25857_ERROR,"Oracle User Messaging Service 스키마 준비 확인에서 오류가 발생했습니다."},
        {SDP_25857_ERROR+ID,"SDP-25857"},
        {SDP_25857_ERROR+TYPE,ERROR},
        {SDP_25857_ERROR+CAUSE,"Oracle User Messaging Service 스키마 준비 확인 중 예상치 않은 오류가 발생했습니다."},
        {SDP_25857_ERROR+ACTION,"로그 파일에서 오류 메시지를 확인하십시오. Upgrade Assistant를 다시 실행하기 전에 문제를 해결하십시오. 문제를 해결할 수 없을 경우 오라클 고객지원센터로 문의하십시오."},




    };

    /**
     * Public and argument-free because the bundle lookup creates locale classes by reflection
     * through a public no-argument constructor; it does nothing beyond the base-class constructor.
     */
    public UpgradePluginLogMessages_ko() {
        super();
    }

    /**
     * Returns the same static array on every call, so the table is built once when the class is
     * initialised rather than on each request.
     */
    public Object[][] getContents() {
        return sContents;
    }
}
