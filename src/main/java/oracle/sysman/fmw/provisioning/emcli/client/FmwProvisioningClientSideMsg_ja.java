/*
 * Supplies Japanese text for the Fusion Middleware provisioning verbs of the emcli client through
 * the standard ListResourceBundle mechanism. A lookup by key through ResourceBundle with a
 * Japanese locale reaches getContents, which hands back the messages table of key and text pairs.
 * The table holds four error texts, a help group title, and a SUMMARY and USAGE pair for each of
 * three verbs: create_fmw_domain_profile, create_fmw_home_profile and create_inst_media_profile.
 * The table is never changed after construction, so calls need no particular order.
 */
package oracle.sysman.fmw.provisioning.emcli.client;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name is what lets ResourceBundle.getBundle pick this class when the
 * requested locale is Japanese. Lookup is by exact key string, so a row here only takes effect
 * when a caller asks for that same key; any other key is resolved by a parent bundle of the same
 * base name, if one exists.
 */
public class FmwProvisioningClientSideMsg_ja extends ListResourceBundle 
{

    /**
     * Each row is a two-element array of key then text, and ListResourceBundle throws
     * NullPointerException when it builds its map if a key or text is null. The comma after each
     * USAGE text is a permitted trailing comma in an array initializer and adds no third element.
     * Texts with {0}, such as EMPTY_ARGUMENT_ERR, PRODUCT_FILE_ABSENT and INVALID_PRODUCT, follow
     * MessageFormat placeholder syntax; formatting INVALID_PRODUCT with XYZ gives エラー: 無効な製品 -
     * XYZ。. All three SUMMARY texts start with a tab, two spaces and two dashes, which keeps them
     * lined up when listed together.
     */
    private final Object[][] messages = {
        {"EMPTY_ARGUMENT_ERR", "エラー: 引数{0}に空でない値を指定する必要があります。"},
        {"PRODUCT_FILE_ABSENT", "エラー: 製品{0}に対してファイルが指定されていません。"},
        {"NO_SOA_OR_OSB", "エラー: SOAまたはOSBの少なくとも1つに対してファイルを指定する必要があります"},
        {"INVALID_PRODUCT", "エラー: 無効な製品 - {0}。"},
        {"FMWPROV_HELP_GROUP", "Fusion Middlewareプロビジョニングの動詞"},

        {"CREATE_FMW_DOMAIN_PROFILE_SUMMARY", "\t  -- WebLogicドメインからFusion Middlewareのプロビジョニング・プロファイルを作成します "},
        {"CREATE_FMW_DOMAIN_PROFILE_USAGE",
"  使用方法: \n"
+"    emcli create_fmw_domain_profile \n"
+"        -name=\"プロファイル名\" \n"
+"        -ref_target=\"参照ターゲット名\" \n"
+"        [-description=\"プロファイルの説明\"] \n"
+"        [-oh_cred=\"Oracleホーム所有者資格証明\"] \n"
+"        [-includeOh] \n"
+"        [-schedule= \n"
+"              start_time:yyyy/MM/dd HH:mm; \n"
+"              [tz:{java timezone ID}]; \n"
+"              [grace_period:xxx]; \n"
+"        ] \n"
+"\n"
+"  説明: \n"
+"    WebLogicドメインからFusion Middlewareのプロビジョニング・プロファイルを作成します。 \n"
+"\n"
+"  オプション: \n"
+"    -名前 \n"
+"        作成するプロファイルの名前。 \n"
+"    -ref_target \n"
+"        プロファイルを作成するための参照として使用されるWebLogicドメイン・ターゲットの名前。 \n"
+"    -description \n"
+"        作成されるプロファイルの説明。 \n"
+"    -oh_cred \n"
+"        参照ホストへのアクセスに使用される名前付き資格証明。 \n"
+"        書式: CREDENTIAL_NAME:CREDENTIAL_OWNER。 \n"
+"        すべての操作は管理サーバー・ホストで実行されます。 \n"
+"        管理サーバー・ホスト上のOracleホーム所有者の資格証明が必要です。 \n"
+"        名前付き資格証明が指定されていない場合は、Oracleホーム・ターゲットの優先ホスト資格証明が使用されます。 \n"
+"    -includeOh \n"
+"        Oracleホーム・バイナリをプロファイルに含める必要があるかどうか。 \n"
+"    -schedule \n"
+"        デプロイメント・プロシージャのスケジュール。 \n"
+"        指定されていない場合、プロシージャは即時に実行されます。 \n"
+"                 start_time: プロシージャをいつ開始する必要があるか。 \n"
+"                         tz: タイムゾーンID。 \n"
+"               grace_period: 分単位の猶予期間。 \n"
+"\n"
+"  例: \n"
+"    1. emcli create_fmw_domain_profile \n"
+"              -name=\"BitlessDomainProfile\" \n"
+"              -ref_target=\"/Farm01_base_domain/base_domain\" \n"
+"              -description=\"A domain profile without software bits\" \n"
+"              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n"
+"       WebLogicドメイン・プロファイルが、優先資格証明を使用して、指定した\n"
+"       WebLogicドメイン・ターゲットから指定したスケジュールで作成されます。 \n"
+"       Oracleホーム・バイナリはありません。 \n"
+"    2. emcli create_fmw_domain_profile \n"
+"              -name=\"DomainProfileWithBits\" \n"
+"              -ref_target=\"/Farm01_base_domain/base_domain\" \n"
+"              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n"
+"              -includeMWH \n"
+"       WebLogicドメインとOracleホーム・プロファイルは、指定した名前付き資格証明を\n"
+"       使用して、指定したWebLogicドメイン・ターゲットから即時に作成されます。 \n"
+"",
        },

        {"CREATE_FMW_HOME_PROFILE_SUMMARY" , "\t  -- OracleホームからFusion Middlewareのプロビジョニング・プロファイルを作成します" },
        {"CREATE_FMW_HOME_PROFILE_USAGE" ,
  "  使用方法: \n"
+"    emcli create_fmw_home_profile \n"
+"        -name=\"プロファイル名\" \n"
+"        -ref_target=\"参照ターゲット名\" \n"
+"        [-description=\"プロファイルの説明\"] \n"
+"        [-oh_cred=\"Oracleホーム所有者資格証明\"] \n"
+"        [-schedule= \n"
+"              start_time:yyyy/MM/dd HH:mm; \n"
+"              [tz:{java timezone ID}]; \n"
+"              [grace_period:xxx]; \n"
+"        ] \n"
+"\n"
+"  説明: \n"
+"    OracleホームからFusion Middlewareのプロビジョニング・プロファイルを作成します。 \n"
+"\n"
+"  オプション: \n"
+"    -名前 \n"
+"        作成するプロファイルの名前。 \n"
+"    -ref_target \n"
+"        プロファイルを作成するための参照として使用されるOracleホーム・ターゲットの名前。 \n"
+"    -description \n"
+"        作成されるプロファイルの説明。 \n"
+"    -oh_cred \n"
+"        参照ホストへのアクセスに使用される名前付き資格証明。 \n"
+"        書式: CREDENTIAL_NAME:CREDENTIAL_OWNER。 \n"
+"        名前付き資格証明が指定されていない場合は、Oracleホーム・ターゲットの優先ホスト資格証明が使用されます。 \n"
+"    -schedule \n"
+"        デプロイメント・プロシージャのスケジュール。 \n"
+"        指定されていない場合、プロシージャは即時に実行されます。 \n"
+"                 start_time: プロシージャをいつ開始する必要があるか。 \n"
+"                         tz: タイムゾーンID。 \n"
+"               grace_period: 分単位の猶予期間。 \n"
+"\n"
+"  例: \n"
+"    1. emcli create_fmw_home_profile \n"
+"              -name=\"OhProfile1\" \n"
+"              -ref_target=\"/Farm01_base_domain/base_domain\" \n"
+"              -description=\"An Oracle Home profile\" \n"
+"              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n"
+"       プロファイルが、優先資格証明を使用して、指定した\n"
+"       Oracleホーム・ターゲットから指定したスケジュールで作成されます。 \n"
+"    2. emcli create_fmw_home_profile \n"
+"              -name=\"OhProfile2\" \n"
+"              -ref_target=\"WebLogicServer_10.3.6.0_myhost.mycompany.com_5033\" \n"
+"              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n"
+"       プロファイルは、指定した名前付き資格証明を使用して、\n"
+"       指定したOracleホーム・ターゲットから即時に作成されます。 \n"
+"",
        },
        {"CREATE_INST_MEDIA_PROFILE_SUMMARY" , "\t  -- インストール・メディアからFusion Middlewareのプロビジョニング・プロファイルを作成します " },
        {"CREATE_INST_MEDIA_PROFILE_USAGE" ,
  "  使用方法: \n"
+"    emcli create_inst_media_profile \n"
+"        -name=\"プロファイル名\" \n"
+"        -host=\"参照ターゲット名\" \n"
+"        -version=\"参照ターゲット名\" \n"
+"        -platform=\"参照ターゲット名\" \n"
+"        [-description=\"プロファイルの説明\"] \n"
+"        [-host_cred=\"Oracleホーム所有者資格証明\"] \n"
+"        -files= \n"
+"              WebLogic:WLSFile1; \n"
+"              SOA:SOAFile1,SOAFile2; \n"
+"              OSB:OSBFile; \n"
+"              RCU:RCUFile; \n"
+"\n"
+"  説明: \n"
+"    WebLogicドメインからFusion Middlewareのプロビジョニング・プロファイルを作成します。 \n"
+"\n"
+"  オプション: \n"
+"    -name \n"
+"        作成するプロファイルの名前。 \n"
+"    -host \n"
+"        すべてのインストール・ファイルが格納されるホスト・ターゲットの名前。 \n"
+"    -説明 \n"
+"        作成されるプロファイルの説明。 \n"
+"    -host_cred \n"
+"        ファイルへのアクセスに使用される名前付き資格証明。 \n"
+"        書式: CREDENTIAL_NAME:CREDENTIAL_OWNER。 \n"
+"        名前付き資格証明が指定されていない場合は、Oracleホーム・ターゲットの優先ホスト資格証明が使用されます。 \n"
+"    -platform \n"
+"        インストール・メディアが該当するプラットフォーム。 \n"
+"    -description \n"
+"        インストール・メディアのバージョン。 \n"
+"    -files \n"
+"        ソフトウェア・ライブラリにアップロードする必要のあるファイルのリスト。 \n"
+"        書式: PRODUCT1:FILE1,FILE2;PRODUCT2:FILE3,FILE4。 \n"
+"        受け入れられる製品: WebLogic、SOA、OSBおよびRCU。 \n"
+"        WebLogicのアップロードが必須です。 \n"
+"\n"
+"  例: \n"
+"    1. emcli create_inst_media_profile \n"
+"              -name=\"WebLogic1036Installer\" \n"
+"              -host=\"myhost.mycompany.com\" \n"
+"              -description=\"WebLogic Server 10.3.6.0 installer\" \n"
+"              -version=\"10.3.6.0\" \n"
+"              -platform=\"Generic\" \n"
+"              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar\" \n"
+"       WebLogicサーバーのインストール・メディア・ファイルが、指定したホストの \n"
+"       指定した場所からソフトウェア・ライブラリにアップロードされます。\n"
+"       ファイルへのアクセスには優先ホスト資格証明が使用されます。 \n"
+"    2. emcli create_inst_media_profile \n"
+"              -name=\"SOA+WLSInstaller\" \n"
+"              -host=\"myhost.mycompany.com\" \n"
+"              -description=\"SOA 11.1.1.7.0 and WebLogic Server 10.3.6.0 installer\" \n"
+"              -version=\"11.1.1.7.0\" \n"
+"              -platform=\"Generic\" \n"
+"              -host_cred=\"MY_HOST_CRED:SYSMAN\" \n"
+"              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar;SOA:/u01/media/soa/soa1.zip,/u01/media/soa/soa2.zip\" \n"
+"       SOAおよびWebLogicサーバーのインストール・メディアが、指定したホストの \n"
+"       指定した場所のソフトウェア・ライブラリにアップロードされます。\n"
+"       ファイルへのアクセスには、指定された名前付き資格証明が使用されます。 \n"
+"",
        },
    };

    /**
     * Returns the same array instance on every call rather than a copy, so a caller that writes
     * into it changes the rows seen by later calls. ListResourceBundle reads this array to build
     * its key lookup map.
     */
    @Override
    public Object[][] getContents() 
    {
        return messages;
    } 
}
