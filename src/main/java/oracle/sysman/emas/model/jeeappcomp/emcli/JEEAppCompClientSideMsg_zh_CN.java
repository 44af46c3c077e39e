/*
 * Supplies the Simplified Chinese text for the Java EE application component command-line client
 * as key/value pairs that the standard ResourceBundle machinery serves when the zh_CN locale is
 * requested. The pairs hold help summaries and full usage text for the create and upload commands,
 * a help group title, error prefixes, a prompt for secret property values and a progress notice
 * for uploads. ResourceBundle.getBundle picks this class by its _zh_CN suffix, and keys not found
 * here are looked up in parent bundles, if any. The usage strings embed their own newlines and
 * leading spaces, so they print exactly as laid out in the array. The prompt entry holds a {0}
 * placeholder between doubled apostrophes; if it is formatted with java.text.MessageFormat, each
 * '' becomes one literal quote around the substituted name, while a single apostrophe would begin
 * a quoted section and leave {0} unreplaced.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * 本地化多语言资源字符串实现类 (简体中文)
 */

public class JEEAppCompClientSideMsg_zh_CN extends ListResourceBundle
{

    /**
     * 本客户端命令帮助选项需要本地化多语言的字符串资源
     */
    private Object[][] contents =
    {
        {"CREATE_JEEAPPCOMP_SUMMARY", "        -- 创建 Java EE 应用程序组件"},
        {
         "CREATE_JEEAPPCOMP_USAGE",
                                   "emcli create_jeeappcomp \n"
                                       + "        -name=\"entity_name\" \n"
                                       + "        -folder_id=\"folder_id\" \n"
                                       + "        [-desc=\"entity_desc\"] \n"
                                       + "        [-attr=\"<属性名>:<属性值>\"] \n"
                                       + "        [-prop=\"<特性名>:<特性值>\"] \n"
                                       + "        [-secret_prop=\"<密钥特性名>:<密钥特性值>\"] \n"
                                       + "        [-note=\"注释文本\"] \n\n"
                                       + "说明: \n"
                                       + "    在软件库中创建 Java EE 应用程序组件。成功创建后, 实体\n"
                                       + "    修订将显示在软件库主页上的指定文件夹下。\n\n"
                                       + "选项: \n"
                                       + "  -name\n"
                                       + "      实体的名称。 \n"
                                       + "  -folder_id\n"
                                       + "      将在其中创建实体的文件夹的标识符。\n"
                                       + "      软件库主页将文件夹和实体的标识符显示为\n"
                                       + "      定制列 (内部 ID), 默认情况下, 该列已隐藏。\n"
                                       + "  -desc\n"
                                       + "      实体的说明。\n"
                                       + "  -attr\n"
                                       + "      以 ':' 分隔的属性及其值。\n"
                                       + "      要指定多个属性的值, 请重复该选项。\n"
                                       + "  -prop\n"
                                       + "      以 ':' 分隔的配置特性及其值。\n"
                                       + "      要指定多个特性的值, 请重复该选项。\n"
                                       + "  -secret_prop\n"
                                       + "      以 ':' 分隔的配置特性及其密钥值。\n"
                                       + "      建议不要在命令行上指定密钥值。\n"
                                       + "      如果在命令行中忽略密钥值, 系统将\n"
                                       + "      提示需要该值。要指定多个特性的值, \n"
                                       + "      请重复该选项。\n"
                                       + "  -note\n"
                                       + "      有关实体的注释。\n"
                                       + "      对于多个注释, 请重复该选项。\n\n"
                                       + "示例: \n\n"
                                       + "  emcli create_jeeappcomp \n"
                                       + "        -name=\"myJeeAppComp\" \n"
                                       + "        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n\n"
                                       + "  在指定文件夹下创建名为 'myJeeAppComp' 的实体。该实体的类型为 \n"
                                       + "  '组件', 子类型为 'Java EE 应用程序'。可以在软件库主页上找到\n"
                                       + "  文件夹标识符的值。软件库主页将文件夹和实体的\n"
                                       + "  标识符显示为定制列 (内部 ID),\n"
                                       + "  默认情况下, 该列已隐藏。\n\n"
                                       + "  emcli create_jeeappcomp \n"
                                       + "        -name=\"myJeeAppComp\" \n"
                                       + "        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n"
                                       + "        -desc=\"myJeeAppComp description\" \n"
                                       + "        -attr=\"PRODUCT:JEEApp\" \n"
                                       + "        -attr=\"PRODUCT_VERSION:3.0\" \n"
                                       + "        -attr=\"VENDOR:Vendor\" \n"
                                       + "        -prop=\"DEFAULT_HOME:/u01/myJeeAppComp3/\" \n"
                                       + "        -note=\"myJeeAppComp for test servers\" \n\n"
                                       + "  在指定文件夹下使用指定的说明创建名为 'myJeeAppComp' 的实体。\n"
                                       + "  该实体的类型为 '组件', 子类型为 'Java EE 应用程序'。\n"
                                       + "  指定了实体属性 PRODUCT, PRODUCT_VERSION 和 VENDOR 的值。\n"
                                       + "  指定了配置属性 DEFAULT_HOME 的值。也指定了有关该实体的注释。\n"
                                       + "  将在标准输出中打印新创建实体修订的标识符。\n"},
        {"UPLOAD_JEEAPPCOMP_SUMMARY",
         "   -- 将文件上载到 Java EE 应用程序组件"},
        {
         "UPLOAD_JEEAPPCOMP_USAGE",
                                    "emcli upload_jeeappcomp_file \n"
                                        + "        -entity_rev_id=\"entity_rev_id\" \n"
                                        + "        -host=\"主机名\" \n"
                                        + "        -filetype=\"文件类型\" \n"
                                        + "        -file=\"<绝对文件路径>[;<新文件名>]\" \n"
                                        + "        [-credential_set_name=\"集名称\"] | [-credential_name=\"名称\" -credential_owner=\"所有者\"] \n"
                                        + "        [-upload_storage=\"<存储位置名称>;<存储类型>\"] \n"
                                        + "        [-use_latest_revision] \n\n"
                                        + "说明: \n"
                                        + "    将一个文件上载到软件库中的 Java EE 应用程序组件。\n\n"
                                        + "选项: \n"
                                        + "  -entity_rev_id\n"
                                        + "      实体修订的标识符。\n"
                                        + "      “软件库”主页将文件夹和实体的标识符\n"
                                        + "      作为定制列 (内部 ID) 公开, 该主页默认情况下处于隐藏状态。\n"
                                        + "  -host\n"
                                        + "      提供文件的主机的目标名称。\n"
                                        + "  -filetype\n"
                                        + "      使用 '-file' 指定的文件的文件类型。 \n"
                                        + "      有效值可以为以下任意值: 'archive', 'plan', 'pre_deployment_script', \n"
                                        + "      'post_deployment_script', 'target_execution_script', 'additional_file', 'zip'。\n"
                                        + "  -file\n"
                                        + "      要上载的文件的绝对路径。\n"
                                        + "      上载时存储在软件库中的文件名默认为\n"
                                        + "      要上载的文件的名称。也可以指定其他文件名,\n"
                                        + "      由 ';' 分隔。\n"
                                        + "  -credential_set_name\n"
                                        + "      存储在主机目标资料档案库中的首选身份证明集名称。\n"
                                        + "      可以是以下名称之一: \n"
                                        + "          HostCredsNormal - 默认的未授权的身份证明集\n"
                                        + "          HostCredsPriv - 授权的身份证明集\n"
                                        + "  -credential_name\n"
                                        + "      存储在资料档案库中的已命名身份证明的名称。此选项\n"
                                        + "      必须随 -credential_owner 选项一起指定。\n"
                                        + "  -credential_owner\n"
                                        + "      存储在资料档案库中的已命名身份证明的所有者。此选项\n"
                                        + "      必须随 -credential_name 选项一起指定。\n"
                                        + "  -upload_storage\n"
                                        + "      上载的目标存储位置和类型, 由 ';' 分隔。\n"
                                        + "      指定的位置必须处于 '活动' 状态。默认值是为软件库\n"
                                        + "      配置的第一个上载位置的存储类型和位置。\n"
                                        + "      可以是以下存储类型之一:\n"
                                        + "          OmsShared (OMS 共享文件系统)\n"
                                        + "          OmsAgent (OMS 代理文件系统)\n"
                                        + "  -use_latest_revision\n"
                                        + "      指示应上载到最新实体修订而非由 entity_rev_id 标识的\n"
                                        + "      修订的标记。\n\n"
                                        + "示例: \n\n"
                                        + "  emcli upload_jeeappcomp_file \n"
                                        + "        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n"
                                        + "        -file=\"/u01/downloads/file1.jar\"  \n"
                                        + "        -filetype=\"archive\"  \n"
                                        + "        -host=\"example.com\"  \n"
                                        + "        -credential_set_name=\"HostCredsNormal\"  \n\n"
                                        + "  将文件 '/u01/downloads/file1.jar' 上载到标识的实体修订。\n"
                                        + "  登录到 EMCLI 的用户应该可以使用 'HostCredsNormal' 身份证明集的\n"
                                        + "  首选身份证明集访问主机 'example.com' 上的文件。\n"
                                        + "  此主机必须是 EM 中的受管主机目标, 并且此主机上的代理必须已启动\n"
                                        + "  且正在运行。\n\n"
                                        + "  emcli upload_jeeappcomp_file \n"
                                        + "        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n"
                                        + "        -file=\"/u01/downloads/file2.xml;newfile.xml\"  \n"
                                        + "        -filetype=\"plan\"  \n"
                                        + "        -host=\"example.com\"  \n"
                                        + "        -credential_name=\"MyExampleCreds\"  \n"
                                        + "        -credential_owner=\"EXAMPLE_USER\"  \n"
                                        + "        -use_latest_revision  \n\n"
                                        + "  将文件上载到指定的实体修订。使用由 'EXAMPLE_USER' 拥有的\n"
                                        + "  名为 'MyExampleCreds' 的身份证明应可以访问\n"
                                        + "  主机 'example.com' 上的文件。指定的实体修订应包含\n"
                                        + "  文件类型为 'archive' 的文件才能上载任何其他文件类型。上载后, \n"
                                        + "  文件 '/u01/downloads/file2.xml' 将作为 'newfile.xml' 与实体修订关联。\n"
                                        + "  将从最新实体修订创建新修订。\n\n"},
        {"JEEAPPCOMP_HELP_GROUP", "Java EE 应用程序组件命令动词"}, {"ERROR", "错误: "},
        {"INTERNAL_ERROR", "内部错误: "},
        {"SECRET_PROP_VAL_PROMPT", "为属性 ''{0}'' 输入密钥值:"},
        {"SECRET_PROP_VAL_FORMAT", "指定的密钥配置属性或其值不正确。"},
        {"UPLOAD_STARTING_WAIT", "已开始上载文件, 这可能需要一段时间才能完成..."}

    };

    /**
     * ListResourceBundle calls this lazily on the first key lookup and copies the pairs into its
     * own lookup table, which serves every later lookup, so changes made to the array after that
     * first load are not seen. Each row must be a two-element pair whose first element is a String
     * key; a null key or value makes the load throw NullPointerException, and if a key appears
     * twice the later row's value replaces the earlier one.
     */
    @Override
    protected Object[][] getContents()
    {
        // Returns the field itself rather than a copy, so each call hands out the same array; the
        // base class only reads it while building its table.
        return contents;
    }

}
