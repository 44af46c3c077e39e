/*
 * Supplies the Traditional Chinese (Taiwan) text for the emcli Fusion Middleware provisioning
 * client: error messages, a verb group title, and one-line summaries plus full usage help for
 * three profile-creation verbs. The class holds one key/value table and exposes it to
 * ListResourceBundle through getContents. ResourceBundle chooses this class when the base bundle
 * name is requested for the zh_TW locale. It then answers key lookups from the table. Keys that
 * are not present here are searched for in the parent bundles of the locale chain.
 */
package oracle.sysman.fmw.provisioning.emcli.client;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle.
 */
public class FmwProvisioningClientSideMsg_zh_TW extends ListResourceBundle
{
   /**
    * Each row is a two-element pair with the key first and the localized text second. Keys stay in
    * English and must match the lookup keys exactly, so only the second element is translated.
    * Text containing {0} is a pattern: the placeholder is kept as it is and is filled in by
    * whatever formats the message. For example, formatting INVALID_PRODUCT with "XYZ" gives "錯誤 :
    * 無效的產品 - XYZ.". The source holds non-ASCII characters, so javac must be run with an -encoding
    * that matches the file, or these strings arrive garbled.
    */
   private final Object[][] messages =
   {
      {"EMPTY_ARGUMENT_ERR", "錯誤 : 指定的引數 {0} 值必須為非空白值."},
      {"PRODUCT_FILE_ABSENT", "錯誤 : 未提供任何檔案給產品 {0}."},
      {"NO_SOA_OR_OSB", "錯誤 : 至少應提供檔案給 SOA 或 OSB 其中之一"},
      {"INVALID_PRODUCT", "錯誤 : 無效的產品 - {0}."},
      {"FMWPROV_HELP_GROUP", "Fusion Middleware 啟動設定動詞"},
      {"CREATE_FMW_DOMAIN_PROFILE_SUMMARY", "\t  -- 從 WebLogic 網域建立 Fusion Middleware 啟動設定設定檔 "},
      {"CREATE_FMW_DOMAIN_PROFILE_USAGE",
         "  用法: \n" +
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
            "  描述: \n" +
            "    從 WebLogic 網域建立 Fusion Middleware 啟動設定設定檔. \n" +
            "\n" +
            "  選項: \n" +
            "    -name \n" +
            "        要建立之設定檔的名稱. \n" +
            "    -ref_target \n" +
            "        將作為參照以建立設定檔之 WebLogic 網域目標的名稱. \n" +
            "    -description \n" +
            "        將建立之設定檔的描述. \n" +
            "    -oh_cred \n" +
            "        將用來存取參照主機的指定證明資料. \n" +
            "        格式: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
            "        所有的作業都會在「管理伺服器」主機上執行. \n" +
            "        必須提供「管理伺服器」主機上 Oracle 本位目錄擁有者的證明資料. \n" +
            "        若未提供指定的證明資料, 將會使用 Oracle 本位目錄目標的偏好主機證明資料. \n" +
            "    -includeOh \n" +
            "        設定檔中是否須包括 Oracle 本位目錄二進位檔案. \n" +
            "    -schedule \n" +
            "        部署程序的排程. \n" +
            "        若未指定, 將立即執行程序. \n" +
            "                 start_time: 程序應啟動的時間. \n" +
            "                         tz: 時區 ID. \n" +
            "               grace_period: 寬限期 (分鐘). \n" +
            "\n" +
            "  範例: \n" +
            "    1. emcli create_fmw_domain_profile \n" +
            "              -name=\"BitlessDomainProfile\" \n" +
            "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
            "              -description=\"A domain profile without software bits\" \n" +
            "              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n" +
            "       使用偏好的證明資料, 於指定的排程, \n" +
            "       從指定的 WebLogic 網域目標建立 WebLogic 網域設定檔. \n" +
            "       將不具有 Oracle 本位目錄二進位檔案. \n" +
            "    2. emcli create_fmw_domain_profile \n" +
            "              -name=\"DomainProfileWithBits\" \n" +
            "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
            "              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
            "              -includeMWH \n" +
            "       使用指定的指定證明資料, 立即從指定的 WebLogic 網域目標 \n" +
            "       建立加上 Oracle 本位目錄的 WebLogic 網域設定檔. \n"
      },


      {"CREATE_FMW_HOME_PROFILE_SUMMARY", "\t  -- 從 Oracle 本位目錄建立 Fusion Middleware 啟動設定設定檔 "},
      {"CREATE_FMW_HOME_PROFILE_USAGE",
         "  用法: \n" +
            "    emcli create_fmw_home_profile \n" +
            "        -name=\"Profile Name\" \n" +
            "        -ref_target=\"Reference Target Name\" \n" +
            "        [-description=\"Profile Description\"] \n" +
            "        [-oh_cred=\"Oracle Home Owner Credentials\"] \n" +
            "        [-schedule= \n" +
            "              start_time:yyyy/MM/dd HH:mm; \n" +
            "              [tz:{java timezone ID}]; \n" +
            "              [grace_period:xxx]; \n" +
            "        ] \n" +
            "\n" +
            "  描述: \n" +
            "    從 Oracle 本位目錄建立 Fusion Middleware 啟動設定設定檔. \n" +
            "\n" +
            "  選項: \n" +
            "    -name \n" +
            "        要建立之設定檔的名稱. \n" +
            "    -ref_target \n" +
            "        將作為參照以建立設定檔之 Oracle 本位目錄目標的名稱. \n" +
            "    -description \n" +
            "        將建立之設定檔的描述. \n" +
            "    -oh_cred \n" +
            "        將用來存取參照主機的指定證明資料. \n" +
            "        格式: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
            "        若未提供指定的證明資料, 將會使用 Oracle 本位目錄目標的偏好主機證明資料. \n" +
            "    -schedule \n" +
            "        部署程序的排程. \n" +
            "        若未指定, 將立即執行程序. \n" +
            "                 start_time: 程序應啟動的時間. \n" +
            "                         tz: 時區 ID. \n" +
            "               grace_period: 寬限期 (分鐘). \n" +
            "\n" +
            "  範例: \n" +
            "    1. emcli create_fmw_home_profile \n" +
            "              -name=\"OhProfile1\" \n" +
            "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
            "              -description=\"An Oracle Home profile\" \n" +
            "              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n" +
            "       使用偏好的證明資料, 於指定的排程, \n" +
            "       從指定的 Oracle 本位目錄目標建立設定檔. \n" +
            "    2. emcli create_fmw_home_profile \n" +
            "              -name=\"OhProfile2\" \n" +
            "              -ref_target=\"WebLogicServer_10.3.6.0_myhost.mycompany.com_5033\" \n" +
            "              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
            "       使用指定的指定證明資料, 立即從 \n" +
            "       指定的 Oracle 本位目錄目標建立設定檔. \n"
      },


      {"CREATE_INST_MEDIA_PROFILE_SUMMARY", "\t  -- 從安裝媒體建立 Fusion Middleware 啟動設定設定檔 "},
      {"CREATE_INST_MEDIA_PROFILE_USAGE",
         "  用法: \n" +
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
            "  描述: \n" +
            "    從 WebLogic 網域建立 Fusion Middleware 啟動設定設定檔. \n" +
            "\n" +
            "  選項: \n" +
            "    -name \n" +
            "        要建立之設定檔的名稱. \n" +
            "    -host \n" +
            "        儲存所有安裝檔案之主機目標的名稱. \n" +
            "    -description \n" +
            "        將建立之設定檔的描述. \n" +
            "    -host_cred \n" +
            "        將用來存取檔案的指定證明資料. \n" +
            "        格式: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
            "        若未提供指定的證明資料, 將會使用 Oracle 本位目錄目標的偏好主機證明資料. \n" +
            "    -platform \n" +
            "        安裝媒體適用的平台. \n" +
            "    -description \n" +
            "        安裝媒體的版本. \n" +
            "    -files \n" +
            "        必須上傳至「軟體程式庫」的檔案清單. \n" +
            "        格式: PRODUCT1:FILE1,FILE2;PRODUCT2:FILE3,FILE4. \n" +
            "        可接受的產品為: WebLogic、SOA、OSB 與 RCU. \n" +
            "        必須輸入 WebLogic 的上傳項目. \n" +
            "\n" +
            "  範例: \n" +
            "    1. emcli create_inst_media_profile \n" +
            "              -name=\"WebLogic1036Installer\" \n" +
            "              -host=\"myhost.mycompany.com\" \n" +
            "              -description=\"WebLogic Server 10.3.6.0 installer\" \n" +
            "              -version=\"10.3.6.0\" \n" +
            "              -platform=\"Generic\" \n" +
            "              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar\" \n" +
            "       WebLogic 伺服器的「安裝媒體」檔案將會 \n" +
            "       從指定主機的指定位置上傳至「軟體程式庫」. \n" +
            "       將會使用偏好的主機證明資料來存取檔案. \n" +
            "    2. emcli create_inst_media_profile \n" +
            "              -name=\"SOA+WLSInstaller\" \n" +
            "              -host=\"myhost.mycompany.com\" \n" +
            "              -description=\"SOA 11.1.1.7.0 and WebLogic Server 10.3.6.0 installer\" \n" +
            "              -version=\"11.1.1.7.0\" \n" +
            "              -platform=\"Generic\" \n" +
            "              -host_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
            "              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar;SOA:/u01/media/soa/soa1.zip,/u01/media/soa/soa2.zip\" \n" +
            "       SOA 與 WebLogic 伺服器的「安裝媒體」檔案將會 \n" +
            "       從指定主機的指定位置上傳至「軟體程式庫」. \n" +
            "       將會使用提供的指定證明資料來存取檔案. \n"
      },
   };


   /**
    * ListResourceBundle calls this lazily on the first lookup and copies the pairs into its own
    * map. Later edits to the array therefore do not reach an already loaded bundle. If the same
    * key appears twice, the later row wins, because each put replaces the value already stored. A
    * null key or value throws NullPointerException during that load, not when the array is built.
    */
   @Override
   public Object[][] getContents()
   {
      // Hands back the field itself rather than building a new array, so every call sees the same
      // rows in the same order. An empty table would load without error, and every lookup would
      // then fall through to the parent bundles.
      return messages;
   }
}
