/*
 * Supplies Korean text for the Fusion Middleware provisioning command-line client as a Java
 * resource bundle: short error messages, a help group title, and a one-line summary plus a full
 * usage page for each of three profile-creation verbs. The class holds no logic of its own; the
 * standard ResourceBundle machinery picks it for the Korean locale from the "_ko" suffix of its
 * name. Callers fetch strings by key, and that lookup goes through the getContents table below.
 * The table is the only state, and it never changes after construction.
 */
package oracle.sysman.fmw.provisioning.emcli.client;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only supplies key/value pairs; ResourceBundle does
 * the caching and lookup. A key missing here is searched in any parent bundle. If no bundle in the
 * chain has it, getObject or getString throws MissingResourceException. So every key here must
 * match, letter for letter, the key the client code asks for.
 */
public class FmwProvisioningClientSideMsg_ko  extends ListResourceBundle
{
   /**
    * Each row is a key followed by its localized value; ListResourceBundle rejects a null key or
    * value with NullPointerException when it builds its lookup map. If a key appears twice, the
    * later row wins because rows are put into a map in order. Error texts use MessageFormat-style
    * {0} slots. For example, EMPTY_ARGUMENT_ERR formatted with "-name" reads "오류: -name 인수는 …".
    * The usage texts contain the literal braces "{java timezone ID}", so they can only be printed
    * as stored. Running them through MessageFormat would throw IllegalArgumentException, because
    * that brace pair is not a numeric argument. Usage lines end in explicit "\n", and summaries
    * start with "\t  -- ", so each string already carries its own layout. The -files format
    * described for create_inst_media_profile separates products with semicolons and files with
    * commas. So "WebLogic:w.jar;SOA:s1.zip,s2.zip" names two products, with SOA having two files.
    */
   private final Object[][] messages = 
             { {"EMPTY_ARGUMENT_ERR","오류: {0} 인수는 비어 있지 않은 값으로 지정되어야 합니다."},
             {"PRODUCT_FILE_ABSENT","오류: {0} 제품에 대한 파일이 제공되지 않았습니다."},
             {"NO_SOA_OR_OSB","오류: 하나 이상의 SOA 또는 OSB에 대한 파일을 제공해야 합니다."},
             {"INVALID_PRODUCT","오류: 부적합한 제품 - {0}"},
             {"FMWPROV_HELP_GROUP","Fusion Middleware 프로비전 동사"},

             {"CREATE_FMW_DOMAIN_PROFILE_SUMMARY", 
                  "\t  -- WebLogic 도메인에서 Fusion Middleware 프로비전 프로파일을 생성합니다. "},
             {"CREATE_FMW_DOMAIN_PROFILE_USAGE",
              "  사용법: \n" +
              "    emcli create_fmw_domain_profile \n" +
              "        -name=\"Profile Name\" \n" +
              "        -ref_target=\"Reference Target Name\" \n" +
              "        [-description=\"Profile Description\"] \n" +
              "        [-oh_cred=\"Oracle Home Owner Credentials\"] \n" +
              "        [-includeOh] \n" +
              "        [-schedule= \n" +
              "              start_time:yyyy/MM/dd HH:mm; \n" +
              "              [tz:{java timezone ID}]; \n" +
              "              [grace_period:xxx]; \n" +
              "        ] \n" +
              "\n" +
              "  설명: \n" +
              "    WebLogic 도메인에서 Fusion Middleware 프로비전 프로파일을 생성합니다. \n" +
              "\n" +
              "  옵션: \n" +
              "    -name \n" +
              "        생성할 프로파일의 이름입니다. \n" +
              "    -ref_target \n" +
              "        프로파일을 생성하는 참조로 사용될 WebLogic 도메인 대상의 이름입니다. \n" +
              "    -description \n" +
              "        생성될 프로파일의 설명입니다. \n" +
              "    -oh_cred \n" +
              "        참조 호스트에 액세스하는 데 사용될 이름 지정된 인증서입니다. \n" +
              "        형식: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
              "        관리 서버 호스트에 대한 모든 작업이 수행됩니다. \n" +
              "        관리 서버 호스트에 대한 Oracle 홈 소유자의 인증서가 필요합니다. \n" +
              "        이름이 지정된 인증서가 제공되지 않는 경우 Oracle 홈 대상에 대한 선호 호스트 인증서가 사용됩니다. \n" +
              "    -includeOh \n" +
              "        프로파일에 Oracle 홈 바이너리가 포함되어야 할지 여부입니다. \n" +
              "    -schedule \n" +
              "        배치 프로시저에 대한 일정입니다. \n" +
              "        지정되지 않을 경우 프로시저가 즉시 실행됩니다. \n" +
              "                 start_time: 프로시저가 시작되어야 할 시간입니다. \n" +
              "                         tz: 시간대 ID입니다. \n" +
              "               grace_period: 유예 기간(분)입니다. \n" +
              "\n" +
              "  예제: \n" +
              "    1. emcli create_fmw_domain_profile \n" +
              "              -name=\"BitlessDomainProfile\" \n" +
              "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
              "              -description=\"A domain profile without software bits\" \n" +
              "              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n" +
              "       선호 인증서를 사용하여 지정된 WebLogic 도메인 대상에서 \n" +
              "       지정된 일정에 대한 WebLogic 도메인 프로파일이 생성됩니다. \n" +
              "       이 프로파일은 Oracle 홈 바이너리를 포함합니다. \n" +
              "    2. emcli create_fmw_domain_profile \n" +
              "              -name=\"DomainProfileWithBits\" \n" +
              "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
              "              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
              "              -includeMWH \n" +
              "       지정된 이름이 지정된 인증서를 사용하여 지정된 WebLogic 도메인 대상에서 직접 \n" +
              "       WebLogic 도메인과 Oracle 홈 프로파일이 생성됩니다. \n"},

             {"CREATE_FMW_HOME_PROFILE_SUMMARY", 
                  "\t  -- Oracle 홈에서 Fusion Middleware 프로비전 프로파일을 생성합니다. "},
             {"CREATE_FMW_HOME_PROFILE_USAGE",
              "  사용법: \n" +
              "    emcli create_fmw_home_profile \n" +
              "        -name=\"Profile Name\" \n" +
              "        -ref_target=\"Reference Target Name\" \n" +
              "        [-description=\"Profile Description\"] \n" +
              "        [-oh_cred=\"Oracle Home Owner Credentials\"]  \n" +
              "        [-schedule= \n" +
              "              start_time:yyyy/MM/dd HH:mm; \n" +
              "              [tz:{java timezone ID}]; \n" +
              "              [grace_period:xxx]; \n" +
              "        ] \n" +
              "\n" +
              "  설명: \n" +
              "    Oracle 홈에서 Fusion Middleware 프로비전 프로파일을 생성합니다. \n" +
              "\n" +
              "  옵션: \n" +
              "    -name \n" +
              "        생성할 프로파일의 이름입니다. \n" +
              "    -ref_target \n" +
              "        프로파일을 생성하는 참조로 사용될 Oracle 홈 대상의 이름입니다. \n" +
              "    -description \n" +
              "        생성될 프로파일의 설명입니다. \n" +
              "    -oh_cred \n" +
              "        참조 호스트에 액세스하는 데 사용될 이름이 지정된 인증서입니다. \n" +
              "        형식: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
              "        이름이 지정된 인증서가 제공되지 않는 경우 Oracle 홈 대상에 대한 선호 호스트 인증서가 사용됩니다. \n" +
              "    -schedule \n" +
              "        배치 프로시저에 대한 일정입니다. \n" +
              "        지정되지 않을 경우 프로시저가 즉시 실행됩니다. \n" +
              "                 start_time: 프로시저를 시작해야 할 시간입니다. \n" +
              "                         tz: 시간대 ID입니다. \n" +
              "               grace_period: 유예 기간(분)입니다. \n" +
              "\n" +
              "  예제: \n" +
              "    1. emcli create_fmw_home_profile \n" +
              "              -name=\"OhProfile1\" \n" +
              "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
              "              -description=\"An Oracle Home profile\" \n" +
              "              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n" +
              "       선호 인증서를 사용하여 지정된 Oracle 홈 대상에서 \n" +
              "       지정된 일정에 대한 프로파일이 생성됩니다. \n" +
              "    2. emcli create_fmw_home_profile \n" +
              "              -name=\"OhProfile2\" \n" +
              "              -ref_target=\"WebLogicServer_10.3.6.0_myhost.mycompany.com_5033\" \n" +
              "              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
              "       지정된 이름이 지정된 인증서를 사용하여 지정된 \n" +
              "       Oracle 홈 대상에서 직접 프로파일이 생성됩니다. \n"},

             {"CREATE_INST_MEDIA_PROFILE_SUMMARY", 
                  "\t  -- 설치 매체에서 Fusion Middleware 프로비전 프로파일을 생성합니다. "},
             {"CREATE_INST_MEDIA_PROFILE_USAGE",
              "  사용법: \n" +
              "    emcli create_inst_media_profile \n" +
              "        -name=\"Profile Name\" \n" +
              "        -host=\"Reference Target Name\" \n" +
              "        -version=\"Reference Target Name\" \n" +
              "        -platform=\"Reference Target Name\" \n" +
              "        [-description=\"Profile Description\"] \n" +
              "        [-host_cred=\"Oracle Home Owner Credentials\"] \n" +
              "        -files= \n" +
              "              WebLogic:WLSFile1; \n" +
              "              SOA:SOAFile1,SOAFile2; \n" +
              "              OSB:OSBFile; \n" +
              "              RCU:RCUFile; \n" +
              "\n" +
              "  설명: \n" +
              "    WebLogic 도메인에서 Fusion Middleware 프로비전 프로파일을 생성합니다. \n" +
              "\n" +
              "  옵션: \n" +
              "    -name \n" +
              "        생성할 프로파일의 이름입니다. \n" +
              "    -host \n" +
              "        모든 설치 파일이 저장될 호스트 대상의 이름입니다. \n" +
              "    -description \n" +
              "        생성될 프로파일의 설명입니다. \n" +
              "    -host_cred \n" +
              "        파일을 액세스하는 데 사용될 이름이 지정된 인증서입니다. \n" +
              "        형식: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
              "        이름이 지정된 인증서가 제공되지 않는 경우 Oracle 홈 대상에 대한 선호 호스트 인증서가 사용됩니다. \n" +
              "    -platform \n" +
              "        설치 매체에 적합한 플랫폼입니다. \n" +
              "    -description \n" +
              "        설치 매체의 설명입니다. \n" +
              "    -files \n" +
              "        소프트웨어 라이브러리에 업로드되어야 하는 파일 목록입니다. \n" +
              "        형식: PRODUCT1:FILE1,FILE2;PRODUCT2:FILE3,FILE4. \n" +
              "        적용 가능한 제품은 WebLogic, SOA, OSB 및 RCU입니다. \n" +
              "        WebLogic에 대한 업로드가 필수입니다. \n" +
              "\n" +
              "  예제: \n" +
              "    1. emcli create_inst_media_profile \n" +
              "              -name=\"WebLogic1036Installer\" \n" +
              "              -host=\"myhost.mycompany.com\" \n" +
              "              -description=\"WebLogic Server 10.3.6.0 installer\" \n" +
              "              -version=\"10.3.6.0\" \n" +
              "              -platform=\"Generic\" \n" +
              "              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar\" \n" +
              "       지정된 호스트에 대한 지정된 위치에서 소프트웨어 라이브러리로 \n" +
              "       WebLogic Server에 대한 설치 매체 파일이 업로드됩니다. \n" +
              "       선호 호스트 인증서를 사용하여 파일에 액세스합니다. \n" +
              "    2. emcli create_inst_media_profile \n" +
              "              -name=\"SOA+WLSInstaller\" \n" +
              "              -host=\"myhost.mycompany.com\" \n" +
              "              -description=\"SOA 11.1.1.7.0 and WebLogic Server 10.3.6.0 installer\" \n" +
              "              -version=\"11.1.1.7.0\" \n" +
              "              -platform=\"Generic\" \n" +
              "              -host_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
              "              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar;SOA:/u01/media/soa/soa1.zip,/u01/media/soa/soa2.zip\" \n" +
              "       지정된 호스트에 대한 지정된 위치에서 소프트웨어 라이브러리로 \n" +
              "       SOA 및 WebLogic Server에 대한 설치 매체가 업로드됩니다. \n" +
              "       제공된 이름이 지정된 인증서를 사용하여 파일에 액세스합니다. \n"}
             };

   /**
    * ListResourceBundle calls this to fill its internal lookup map, and it reads the table lazily
    * on first use rather than on every key request. Changing the array contents after the first
    * lookup therefore has no effect on the strings callers get back. Callers should use getString
    * or getObject with a key instead of indexing this array directly.
    */
   public Object[][] getContents()
   {
     // The field itself is returned rather than a copy, so any caller that modifies the returned
     // rows changes this bundle's table for later map builds. Since the field is final, the array
     // reference cannot be swapped, though its elements can still be changed.
     return messages;
   }
   
   }
