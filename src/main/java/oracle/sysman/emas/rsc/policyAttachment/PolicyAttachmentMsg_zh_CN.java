/*
 * Supplies the Simplified Chinese (China) texts for the policy attachment screens as a Java
 * ListResourceBundle. It holds a table of key/text pairs covering error messages, labels for the
 * single and bulk attachment pages, subject validation, service compatibility checks and page
 * titles. ResourceBundle.getBundle selects this class by its _zh_CN suffix when that locale is
 * requested, calls getContents once, and builds its internal key map from the returned rows.
 * Callers then look texts up by key through getString or getObject. Keys not in this table are
 * resolved through the bundle's parent chain, and a key found nowhere in the chain raises
 * MissingResourceException.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, so that
 * ResourceBundle.getBundle can instantiate it by reflection. The _zh_CN suffix of the class name
 * is what ties it to the zh_CN locale, so renaming the class detaches these texts from that
 * locale.
 */
public class PolicyAttachmentMsg_zh_CN extends ListResourceBundle
{
  /**
   * Each row is a two-element pair with a String key first, then its text. When the bundle builds
   * its lookup map, a null key or value throws NullPointerException, and a repeated key replaces
   * the earlier row. ATTACH, NAME and TYPE each appear twice with identical text, so their lookups
   * return the same string whichever row is kept. The COMPATIBILITY_CHK_FAILED text holds a {0}
   * slot where the reason for the failure goes in the sentence. NO_TEXT maps to a single space, so
   * its lookup yields a non-empty string. Adding a key here only affects this locale, so other
   * locale bundles need the same key added to avoid falling back.
   */
  static final Object[][] contents = {

    {"FAIL_TO_INITIALIZE_POLICY_ATTACHMENT"           , "策略附加应用程序无法初始化。有关详细信息, 请查看日志文件。"},
    {"FAIL_TO_ATTCH_POLICY"                           , "策略附加应用程序无法附加或分离策略。有关详细信息, 请查看日志文件。"},
    {"FAIL_TO_UPDATE_POL_REF_STATUS"                  , "更新策略引用状态调用失败。有关详细信息, 请查看日志文件。"},
    
    // Single (Simple) Attachment Page
    {"SIMPLE_ATTACHMENT_HEADER"                       , "附加/分离策略"},
    {"INST_SIMPLE"                                    , "使用此页可以向策略主题附加一个或多个策略。"},
    {"ATTACHED_POLICIES"                              , "已附加策略"},
    {"POLICY_NAME"                                    , "策略名称"},
    {"POLICY_CATEGORY"                                , "策略类别"},
    {"CATEGORY"                                       , "类别"},
    {"SCOPE"                                          , "范围"},
    {"PROTOCOL"                                       , "协议"},
    {"DESCRIPTION"                                    , "说明"},
    {"VERSION"                                        , "版本"},
    {"VIEW_FULL_DESCRIPTION"                          , "查看完整说明"},
    {"ATTACH"                                         , "附加"},
    {"ATTACH_POLICIES"                                , "附加策略"},
    {"DETACH"                                         , "取消附加"},
    {"AVAILABLE_POLICIES"                             , "可用策略"},
    {"ACCESS_DENIED"                                  , "拒绝访问"},
    {"POLICY_DETAILS"                                 , "策略详细信息"},
    {"PERFORM_BULK_ATTACHMENT"                        , "执行成批附加策略"},
    {"POLICY_PROPERTIES"                              , "策略属性"},
    {"PROPERTY_NAME"                                  , "属性名"},
    {"PROPERTY_VALUE"                                 , "属性值"},
    {"HELP"                                           , "帮助"},
    {"CANCEL"                                         , "取消"},
    {"OK"                                             , "确定"},
    {"VALIDATE"                                       , "验证"},
    {"SELECT_AVL_POLICY"                              , "请先在“可用策略”表中选择一个策略。"},
    {"SELECT_ATT_POLICY"                              , "请先在“附加的策略”表中选择一个策略。"},
    {"FAIL_TO_REGISTER_SUBJECT"                       , "应用程序无法将策略注册到主题。"},
    // Bulk attachment sections
    {"SELECT_SUBJECTS"                                , "选择策略主题"},
    {"BACK"                                           , "上一步"},
    {"CONTINUE"                                       , "继续"},
    {"ATTACH"                                         , "附加"},
    {"INST_BULK"                                      , "使用此页可以同时将策略附加到一个或多个策略主题。"},
    {"SUBJECTS"                                       , "策略主题"},
    {"SUBJECT_TYPE"                                   , "策略主题类型"},
    {"SUPPORT_ATTACH"                                 , "策略附加支持"},
    {"SUBJECT_NAME"                                   , "主题名"},
    {"NO_ROWS_YET"                                    , "没有任何行"},

    {"OC4J_NAME"                                      , "OC4J 名称"},
    {"APP_NAME"                                       , "应用程序名称"},
    {"NAME"                                           , "名称"},
    {"TYPE"                                           , "类型"},
    {"SUPPORT_ATTACH_TO_VALUE"                        , "策略附加支持值"},
    {"SELECT_POLICY_FROM_TABLE"                       , "从“策略”表中选择一个或多个策略。"},
    {"NAME_SEARCH"                                    , "名称搜索"},
    {"NAME"                                           , "名称"},
    {"CONFIRMATION"                                   , "确认"},
    {"INST_CONFIRM"                                   , "单击“附加”按钮完成成批附加操作。单击“上一步”按钮进行更改。"},
    {"SELECTED"                                       , "所选主题"},
    {"SELECTED_SUBJECTS"                              , "所选主题"},
    {"TYPE"                                           , "类型"},
    {"SELECTED_POLICIES"                              , "所选策略"},
    {"MUST_SELECT_SUBJECT"                            , "请先选择至少一个主题, 然后进入下一步骤。"},
    {"MUST_SELECT_POLICY"                             , "请先选择至少一个策略, 然后进入下一步骤。"},    
    {"POLICIES"                                       , "WSM 策略"},
  
    {"SEARCH"                                         , "搜索"},
    {"SEARCH_POLICY_TABLE"                            , "在策略表中搜索列"},
    {"SEARCH_POLICY_SUBJECT_TABLE"                    , "在策略主题表中搜索列"},
    {"PREVIOUS"                                       , "上一个"},
    {"NEXT"                                           , "下一个"},
      
    // Subject Validation
    {"SUBJECT_VALIDATION_MSG"                         , "主题验证"},
    {"VALIDATION_SUCCESS_MSG"                         , "验证成功!"},
    {"NO_POLICY_ATTACHMENT"                           , "没有附加策略。"},

    // For client compatibility check
    {"COMPATIBILITY_CHECK"                            , "检查服务兼容性"},
    {"COMPATIBILITY_CHK_MSG"                          , "服务兼容性检查"},
    {"CHECK_SUCCESSFUL_MSG"                           , "服务兼容!"},
    {"CHECK_UNSUCCESSFUL_MSG"                         , "服务不兼容! 请查看日志文件以了解详细结果。"},
    {"COMPATIBILITY_CHK_FAILED"                       , "由于{0}, 无法执行服务兼容性检查"},
    {"COMPATIBILITY_CHK_UNEXPECTED_ERROR_MSG"         , "意外的兼容性检查内部错误。"},
    {"COMPATIBILITY_CHK_BAD_ARGS_MSG"                 , "由于目标名称空间, 服务名和/或端口名无效, 无法执行兼容性检查。"},
    {"INCOMPATIBILITY_FOUND_MSG"                      , "以下片段发现不兼容情况"},
    {"INCOMPATIBLE_PAIR_MSG"                          , "不兼容的断言对"},
    {"ERROR_ACCESSING_COMPATIBLE_POLS_MSG"            , "访问兼容客户机策略时出错。系统会显示所有策略以供选择。有关错误的详细信息, 请查看日志。"},

    // Misc
    {"FRAGMENT"                                       , "片段"},
    {"ASSERTION"                                      , "声明"},
    {"STATUS"                                         , "启用"},
    {"POLICY_SEARCHBY_CHOICE"                         , "按策略名或类别搜索"},
    {"NO_TEXT"                                        , " "},
    {"SHOW_OPTION"                                    , "选项"},
    {"SHOW_ALL_POLICY"                                , "全部"},
    {"SHOW_CLIENT_POLICY_ONLY"                        , "客户机兼容"},
    {"WEB_SERVICES_CLIENT"                            , "Web 服务客户机"},
    
    //Help Text 
    {"PAGE_HELPTEXT_SIMPLE_ATTACHMENT"                , "使用此页可以向策略主题附加一个或多个策略。"},   
    {"PAGE_HELPTEXT_BULK_ATTACHMENT"                  , "此进程允许将多个策略附加到多个策略主题。选择希望附加策略的策略主题。要选择多个策略主题, 请按 <b>Ctrl</b> 键并单击策略主题。"},
    {"PAGE_HELPTEXT_BULK_ATTACHMENT_SEL_POLICIES"     , "选择希望附加到策略主题的策略。只显示与所选策略主题相关的策略。要选择多个策略, 请按 <b>Ctrl</b> 键并单击希望附加的策略。"},
    {"PAGE_TITLE_SIMPLE_ATTACHEMENT_WITH_EMTEMPLATE"  , "附加策略: Web 服务 (J2EE 应用程序) - Oracle Enterprise Manager"},
    {"PAGE_TITLE_SIMPLE_ATTACHEMENT_NO_EMTEMPLATE"    , "SOA 应用程序 - Oracle Enterprise Manager"},
    {"PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_OSB"           , "OSB 资源 - Oracle Enterprise Manager"},
    {"PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_SOA"           , "SOA 应用程序 - Oracle Enterprise Manager"},
    {"PAGE_TITLE_SIMPLE_ATTACHMENT_GENERIC"           , "策略附加 - Oracle Enterprise Manager"}, 
    {"WSM-01827"                                      , "不支持附加同一类别的多个策略。"}
  };

  /**
   * ListResourceBundle calls this when the bundle first needs a key, not on every lookup. The map
   * it builds is kept for that bundle instance, so later changes to the array are not seen by a
   * bundle that has already loaded. ResourceBundle.getBundle also caches bundle instances.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so every instance of this bundle
    // reads the same rows and nothing is allocated per call.
    return contents;
  }
}
