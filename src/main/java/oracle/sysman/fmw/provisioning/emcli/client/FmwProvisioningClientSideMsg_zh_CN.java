/*
 * Supplies the Simplified Chinese texts for the Fusion Middleware provisioning commands of the
 * emcli client: error messages, a help-group title, and a one-line summary plus a full usage page
 * for each of three profile-creation verbs. Java's ResourceBundle machinery picks this class for
 * the zh_CN locale because of the name suffix. It then calls getContents, turns the key/value
 * pairs into a lookup table, and answers getString or getObject by exact key. Keys missing here
 * are looked up in the parent bundle. If no bundle in the chain has a key,
 * MissingResourceException is thrown.
 */
package oracle.sysman.fmw.provisioning.emcli.client;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only duty is to return the key/value table. Caching, parent
 * fallback and key enumeration all come from the superclass.
 */
public class FmwProvisioningClientSideMsg_zh_CN extends ListResourceBundle
{
  /**
   * Each inner array is one pair: a key string, then its localized value. The library throws
   * NullPointerException when it loads a null key or value. With a duplicated key, the later row
   * wins. A {0} marks a place for one argument; for example, INVALID_PRODUCT shows the bad product
   * name where the {0} sits. The SUMMARY values start with a tab and "--", while the USAGE values
   * start with two spaces and use \n line breaks and fixed spacing for their layout. Keep these
   * prefixes and that spacing when editing, so the printed help keeps its shape. Option names,
   * command names and example values inside the usage pages stay in English because users type
   * them literally.
   */
  private final Object[][] messages = {
    {"EMPTY_ARGUMENT_ERR",      "错误: 必须为参数{0}指定非空值。"},
    {"PRODUCT_FILE_ABSENT",     "错误: 没有为产品{0}提供文件。"},
    {"NO_SOA_OR_OSB",           "错误: 应至少为 SOA 或 OSB 之一提供文件"},
    {"INVALID_PRODUCT",         "错误: 无效产品 - {0}。"},
    {"FMWPROV_HELP_GROUP",      "Fusion Middleware 预配命令动词"},
    {"CREATE_FMW_DOMAIN_PROFILE_SUMMARY", "\t  -- 从 WebLogic 域创建 Fusion Middleware 预配概要文件 "},
    {"CREATE_FMW_DOMAIN_PROFILE_USAGE",  
    "  用法: \n    emcli create_fmw_domain_profile \n        -name=\"概要文件名称\" \n        -ref_target=\"引用目标名称\" \n        [-description=\"概要文件说明\"] \n        [-oh_cred=\"Oracle 主目录所有者身份证明\"] \n        [-includeOh] \n        [-schedule= \n              start_time:yyyy/MM/dd HH:mm; \n              [tz:{java timezone ID}]; \n              [grace_period:xxx]; \n        ] \n\n  说明: \n    从 WebLogic 域创建 Fusion Middleware 预配概要文件。\n\n  选项: \n    -name \n        要创建的概要文件的名称。\n    -ref_target \n        将在创建概要文件时用作参考的 WebLogic 域目标名称。\n    -description \n        将创建的概要文件的说明。\n    -oh_cred \n        将用于访问引用主机的命名身份证明。\n        格式: CREDENTIAL_NAME:CREDENTIAL_OWNER。\n        将在管理服务器主机上执行所有操作。\n        需要管理服务器主机上 Oracle 主目录所有者的身份证明。\n        如果未提供命名身份证明, 则将使用 Oracle 主目录目标的首选主机身份证明。\n    -includeOh \n        是否必须在概要文件中包括 Oracle 主目录二进制文件。\n    -schedule \n        部署过程调度。\n        如果未指定, 将立即执行此过程。\n                 start_time: 过程应开始的时间。\n                         tz: 时区 ID。 \n               grace_period: 以分钟为单位的宽限期。\n\n  示例: \n    1. emcli create_fmw_domain_profile \n              -name=\"BitlessDomainProfile\" \n              -ref_target=\"/Farm01_base_domain/base_domain\" \n              -description=\"A domain profile without software bits\" \n              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n       按照指定调度使用首选身份证明从 \n       指定的 WebLogic 域目标创建 WebLogic 域概要文件。\n       它将不具有 Oracle 主目录二进制文件。\n    2. emcli create_fmw_domain_profile \n              -name=\"DomainProfileWithBits\" \n              -ref_target=\"/Farm01_base_domain/base_domain\" \n              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n              -includeMWH \n       使用指定的命名身份证明立即从指定的 WebLogic 域目标 \n       创建 WebLogic 域和 Oracle 主目录概要文件。\n"},
    {"CREATE_FMW_HOME_PROFILE_SUMMARY",  "\t  -- 从 Oracle 主目录创建 Fusion Middleware 预配概要文件 "},
    {"CREATE_FMW_HOME_PROFILE_USAGE",  
    "  用法: \n    emcli create_fmw_home_profile \n        -name=\"概要文件名称\" \n        -ref_target=\"引用目标名称\" \n        [-description=\"概要文件说明\"] \n        [-oh_cred=\"Oracle 主目录所有者身份证明\"] \n        [-schedule= \n              start_time:yyyy/MM/dd HH:mm; \n              [tz:{java timezone ID}]; \n              [grace_period:xxx]; \n        ] \n\n  说明: \n    从 Oracle 主目录创建 Fusion Middleware 预配概要文件。\n\n  选项: \n    -name \n        要创建的概要文件的名称。\n    -ref_target \n        将在创建概要文件时用作参考的 Oracle 主目录目标名称。\n    -description \n        将创建的概要文件的说明。\n    -oh_cred \n        将用于访问引用主机的命名身份证明。\n        格式: CREDENTIAL_NAME:CREDENTIAL_OWNER。\n        如果未提供命名身份证明, 则将使用 Oracle 主目录目标的首选主机身份证明。\n    -schedule \n        部署过程调度。\n        如果未指定, 将立即执行此过程。\n                 start_time: 过程应开始的时间。\n                         tz: 时区 ID。\n               grace_period: 以分钟为单位的宽限期。\n\n  示例: \n    1. emcli create_fmw_home_profile \n              -name=\"OhProfile1\" \n              -ref_target=\"/Farm01_base_domain/base_domain\" \n              -description=\"An Oracle Home profile\" \n              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n       按照指定调度使用首选身份证明从 \n       指定的 Oracle 主目录目标创建概要文件。\n    2. emcli create_fmw_home_profile \n              -name=\"OhProfile2\" \n              -ref_target=\"WebLogicServer_10.3.6.0_myhost.mycompany.com_5033\" \n              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n       使用指定的命名身份证明立即从指定的 \n       Oracle 主目录目标创建概要文件。\n"},
    {"CREATE_INST_MEDIA_PROFILE_SUMMARY",  "\t  -- 从安装介质创建 Fusion Middleware 预配概要文件 "},
    {"CREATE_INST_MEDIA_PROFILE_USAGE",  
    "  用法: \n    emcli create_inst_media_profile \n        -name=\"概要文件名称\" \n        -host=\"引用目标名称\" \n        -version=\"引用目标名称\" \n        -platform=\"引用目标名称\" \n        [-description=\"概要文件说明\"] \n        [-host_cred=\"Oracle 主目录所有者身份证明\"] \n        -files= \n              WebLogic:WLSFile1; \n              SOA:SOAFile1,SOAFile2; \n              OSB:OSBFile; \n              RCU:RCUFile; \n\n  说明: \n    从 WebLogic 域创建 Fusion Middleware 预配概要文件。\n\n  选项: \n    -name \n        要创建的概要文件的名称。\n    -host \n        存储所有安装文件的主机目标的名称。\n    -description \n        将创建的概要文件的说明。\n    -host_cred \n        将用于访问文件的命名身份证明。\n        格式: CREDENTIAL_NAME:CREDENTIAL_OWNER。\n        如果未提供命名身份证明, 则将使用 Oracle 主目录目标的首选主机身份证明。\n    -platform \n        安装介质适用于的平台。\n    -description \n        安装介质的版本。\n    -files \n        必须上载到软件库的文件的列表。\n        格式: PRODUCT1:FILE1,FILE2;PRODUCT2:FILE3,FILE4。\n        可接受的产品是: WebLogic, SOA, OSB 和 RCU。\n        必须上载 WebLogic。\n\n  示例: \n    1. emcli create_inst_media_profile \n              -name=\"WebLogic1036Installer\" \n              -host=\"myhost.mycompany.com\" \n              -description=\"WebLogic Server 10.3.6.0 installer\" \n              -version=\"10.3.6.0\" \n              -platform=\"Generic\" \n              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar\" \n       从指定主机上的指定位置将 WebLogic 服务器的 \n       安装介质文件上载到软件库。\n       首选主机身份证明将用于访问文件。\n    2. emcli create_inst_media_profile \n              -name=\"SOA+WLSInstaller\" \n              -host=\"myhost.mycompany.com\" \n              -description=\"SOA 11.1.1.7.0 and WebLogic Server 10.3.6.0 installer\" \n              -version=\"11.1.1.7.0\" \n              -platform=\"Generic\" \n              -host_cred=\"MY_HOST_CRED:SYSMAN\" \n              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar;SOA:/u01/media/soa/soa1.zip,/u01/media/soa/soa2.zip\" \n       从指定主机上的指定位置将 SOA 和 WebLogic 服务器的 \n       安装介质文件上载到软件库。\n       提供的命名身份证明将用于访问文件。\n"}

  };
  

  /**
   * Called by the ResourceBundle superclass when it first needs the table, not per lookup. Later
   * getString calls read from the cached map.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy. Any edits to the array must be made before the
    // first lookup, because the superclass builds its map from the array only once.
    return messages;
  }
}
