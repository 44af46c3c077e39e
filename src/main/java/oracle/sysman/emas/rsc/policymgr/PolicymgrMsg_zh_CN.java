/*
 * Supplies the Simplified Chinese display text for the policy manager pages, covering policies,
 * assertion templates, policy sets, dialogs, buttons, tabs and table columns. The text is held as
 * key/value pairs in one static table. ResourceBundle.getBundle selects this class for the zh_CN
 * locale because of the _zh_CN suffix on the class name. ListResourceBundle reads the table
 * through getContents and turns it into its key lookup. Callers then fetch each string by its key,
 * and any key not found here is searched for in the parent bundles of the same base name.
 */
package oracle.sysman.emas.rsc.policymgr;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resource bundle for the policy manager pages.
 */
public class PolicymgrMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a two-element pair: the first element is the String key the pages ask for, and
	 * the second is the Chinese text returned for it. Because every value is a String, getString
	 * can be used for any key. Keys are case-sensitive and must match the callers exactly,
	 * including odd spellings such as DIALOG_TITLE_EIDT_CONFIGURATION_PROPERTY. Values joined with
	 * + are compile-time constants and form a single string. Three values
	 * (DEFAULT_GLOBAL_POL_SET_DESCRIPTION, POLICYSET_VALID_SAVED_ENABLED, ENABLE_POLICY_REF)
	 * contain a {0} slot, which stays literal text unless the caller formats it. NO_TEXT is one
	 * space, not an empty string. The trailing comma in the DIALOG_MSG_DELETE_POLICYSET row is
	 * allowed by Java and does not add an element.
	 */
	static final Object[][] contents = {
			
		
	// *******************************************************************
    // Page Headers
    // *******************************************************************

    { "HEADER_ASSERTION_TEMPLATE_DETAIL",    "断言模板详细信息" },
    { "HEADER_ASSERTION_TEMPLATE_MANAGEMENT","断言模板管理" },
    { "HEADER_ATTACHMENT_INFO",   			 "使用情况分析" },    
    { "HEADER_CUSTOM_ASSERTION",			 "定制断言" },
    { "HEADER_GENERATED_CLIENT_POLICIES",	 "生成的客户机策略" },
    { "HEADER_POLICY_DETAIL",    			 "策略详细信息" },
    { "HEADER_POLICY_MANAGEMENT",    		 "WSM 策略" },
    { "HEADER_POLICY_STATISTICS",			 "Policy Manager 统计信息" },
	{ "HEADER_POLICY_ENFORCEMENT_DASHBOARD", "Web 服务策略实施面板" },
    { "HEADER_POLICY_VERSION",				 "策略版本" },
    { "HEADER_VERSION_HISTORY",    			 "版本历史记录" },
    { "HEADER_VIEW_POLICY_VERSION_DEFAIL",   "查看策略版本详细信息" },
    { "HEADER_VIEW_POLICY_VERSION_HISTORY",  "查看策略版本历史记录" },
    
    { "HEADER_CONSTRAINT",			 "约束条件" },
    { "HEADER_CONSTRAINT_EXPRESSION_DETAILS","约束条件表达式详细资料" },
    
    
    // *******************************************************************
    // Link To...
    // *******************************************************************
    
    { "LINK_BACKTRACING_INFO",    	"使用情况分析" },
    { "LINK_USAGE_DETAIL",			"使用情况分析链接" },
    { "LINK_VERSION_HISTORY",  		"版本历史记录链接" },
    { "LINK_VIEW_WS_SECURITY_CONFIG", 				"Web 服务安全配置" },
    
    { "LINK_ADD_NAMESPACE", "添加名称空间" },    
    { "LINK_ADD_NAME", 		"添加名称" },
    // *******************************************************************
    // Page Titles
    // *******************************************************************

    { "PAGE_TITLE_EDIT_POLICY",				"编辑策略" },
    { "PAGE_TITLE_CREATE_POLICY",    		"创建策略" },
    { "PAGE_TITLE_CREATE_LIKE_POLICY",		"类似创建策略" },
    { "PAGE_TITLE_LOAD_POLICY",    			"从文件创建策略" },
    { "PAGE_TITLE_VIEW_POLICY",    			"查看策略" },
    { "PAGE_TITLE_EDIT_TEMPLATE",    		"编辑模板" },
    { "PAGE_TITLE_CREATE_TEMPLATE",    		"创建模板" },
    { "PAGE_TITLE_CREATE_LIKE_TEMPLATE",	"类似创建模板" },
    { "PAGE_TITLE_LOAD_TEMPLATE",			"从文件创建模板" },              
    { "PAGE_TITLE_VIEW_TEMPLATE",			"查看模板" },              
    { "PAGE_TITLE_WEB_SERVICES_POLICIES", 	"Web 服务策略" },
    { "PAGE_TITLE_WEB_SERVICES_TEMPLATES",	"Web 服务断言模板" },
    { "PAGE_TITLE_GENERATED_CLIENT_POLICIES","生成的客户机策略" },
    { "PAGE_TITLE_VERSION_HISTORY",    		"策略版本历史记录" },
    { "PAGE_TITLE_VIEW_POLICY_VERSION",		"查看策略版本" },
    { "PAGE_TITLE_USAGE_ANALYSIS", 			"使用情况分析" },    
    { "PAGE_TITLE_WEB_SERVICES_SUMMARY", 	"Web 服务" },    
    { "PAGE_TITLE_WEB_SERVICES_ENDPOINT", 	"Web 服务端点" },
    { "PAGE_TITLE_ATTACH_POLICIES", 		"附加策略" },
    { "PAGE_TITLE_WEB_SERVICE_CLIENTS", 	"Web 服务客户机" },
    { "PAGE_TITLE_WEB_SERVICE_CLIENT", 		"Web 服务客户机" },    
    { "PAGE_TITLE_POLICY_FAULT_CNT_DETAIL",	"策略故障计数详细信息"},
    { "PAGE_TITLE_CALLBACK_CLIENT", 		"回调客户机" },
    
    // *******************************************************************
    // Page Help Text
    // *******************************************************************
    
    { "PAGE_HELPTEXT_POLICY_MANAGER","使用此页可以创建新策略, 更改现有策略, 制作策略副本以及删除策略。" +
    								 "可以将策略从文件导入数据存储, 也可将策略导出到文件。" },
    { "PAGE_HELPTEXT_TEMPLATE_MANAGER","断言模板为策略断言提供默认配置。使用此页可以创建断言模板, 更改现有断言模板以及删除断言模板。" +
    								 "可以从 XML 说明文件导入断言模板, 也可以将断言模板导出到 XML 文件。" },
    { "PAGE_HELPTEXT_POLICY_MIRRORRING","为 Web 服务发布的 Oracle WSDL 中的服务策略信息用作生成初始客户机策略的基础。" +
    									"编辑生成的策略以创建等同的客户机端策略。" },
    { "PAGE_HELPTEXT_POLICY_EDIT",			"使用此页可以更改现有策略。您可以验证现有策略。" },
    { "PAGE_HELPTEXT_TEMPLATE_EDIT",		"使用此页可以更改现有断言模板。您可以验证现有断言模板。" },
    { "PAGE_HELPTEXT_POLICY_VIEW",			"使用此页可以查看现有策略。" },
    { "PAGE_HELPTEXT_TEMPLATE_VIEW",		"使用此页可以查看现有断言模板。" },
    { "PAGE_HELPTEXT_POLICY_CREATE", 		"使用此页可以创建新策略。" },
    { "PAGE_HELPTEXT_TEMPLATE_CREATE",		"使用此页可以创建新的断言模板。" },
    { "PAGE_HELPTEXT_VERSION_HISTORY", 		"“策略版本历史记录”表显示对此策略所做更改的历史记录。" +
    									   "您可以使某个较早版本成为活动策略。使用<b>还原</b>可以保存旧版本的副本。" +
    									   "使用<b>激活</b>可以删除旧版本。" },
    { "PAGE_HELPTEXT_USAGE_ANALYSIS", 	 	"此页显示了使用此策略的各个策略主题。" },
       
    
    { "ASSERTION_HELPTEXT","断言帮助" },
    { "POLICY_MESSAGE_SECURITY_INCLUDE_BODY_HELPTEXT","如果未选中, 请使用下面的“主体元素”部分添加主体元素。" },
    { "LABEL_EXISTING_NAMESPACE_HELPTEXT","请从下拉列表中选择预定义的名称空间。" },
    { "LABEL_NEW_NAMESPACE_HELPTEXT","键入名称空间" },
    { "LABEL_EXISTING_HEADER_NAME_HELPTEXT","请从下拉列表中选择预定义的标头名称。" },
    { "LABEL_NEW_HEADER_NAME_HELPTEXT","键入标头名称" },
    
    // *******************************************************************
    // Standard Display Messages
    // *******************************************************************
    
    { "ACCESS_DENIED_MSG",   "拒绝访问。" },
    { "NO_ROWS_MSG",         "没有任何行。" },
    { "YES_MSG",             "是" },
    { "NO_MSG",              "否" },
    { "MSG_NO_ERROR",		 "未发现错误。" },
    { "MSG_COPY_OF", "副本:" },
    { "MSG_COPY_SUFFIX", 	 "_Copy" },
    { "ASSERTION_NAME","断言名称" },

   
    
    // *******************************************************************
    // Policy Manager / Template Manager 
    // *******************************************************************
    
    { "COPY_TEMPLATE_MSG",				"复制所选断言模板" },
    { "EDIT_TEMPLATE_MSG",				"编辑所选断言模板" },
    { "READ_TEMPLATE_FROM_FILE_MSG",	"从文件导入断言模板" },
    { "SAVE_TEMPLATE_TO_FILE_MSG",		"将断言模板保存到文件" },
    { "VIEW_TEMPLATE_MSG",				"查看所选断言模板" },
    
    
    { "ACCESS_POLICY_MSG",			"访问策略信息" },
    { "ADD_FAULT_OPERATION_MSG",	"添加故障操作" },
    { "ADD_PROPERTY_MSG",			"添加新配置属性" },
    { "ADD_REQUEST_OPERATION_MSG",	"添加请求操作" },
    { "ADD_RESPONSE_OPERATION_MSG",	"添加响应操作" },
    { "COPY_POLICY_MSG",			"复制所选策略" },
    { "CREATE_POLICY_MSG",			"创建新策略" },
    { "DELETE_FAULT_OPERATION_MSG",	"删除所选故障操作" },
    { "DELETE_POLICY_MSG",    		"删除所选策略" }, 
    { "DELETE_PROPERTY_MSG",		"删除所选配置属性" },
    { "DELETE_REQUEST_OPERATION_MSG",	"删除所选请求操作" },
    { "DELETE_RESPONSE_OPERATION_MSG",	"删除所选响应操作" },
    { "EDIT_POLICY_MSG",			"编辑策略" },
    { "EDIT_PROPERTY_MSG",			"编辑所选配置属性" },
    { "POLICY_MIRROR_MSG",     "服务器策略镜像" },	
    { "POLICY_VALIDATION_MSG",     "策略验证" },
    { "PRE_COMMIT_CHECKING_MSG",   "提交前验证" },
    { "READ_POLICY_FROM_FILE_MSG",	"从文件导入策略" },
    { "SAVE_POLICY_MSG",   			"保存策略更新" }, 
    { "SAVE_POLICY_TO_FILE_MSG",	"将策略保存到文件" },
    { "SAVE_TEMPLATE_MSG",   		"保存模板更新" }, 
    { "TEMPLATE_VALIDATION_MSG",	"模板验证" },
    { "UPDATE_ASSERTION_MSG",		"更新策略断言" }, 
    { "VIEW_POLICY_MSG",			"查看所选策略" }, 
    { "WRITE_POLICY_MSG",			"将策略导出到文件" },
    { "WRITE_TEMPLATE_MSG",			"将断言模板导出到文件" },

    
    // *******************************************************************
    // Policy Manager / Template Manager - Search Panel
    // *******************************************************************
    { "PANEL_SEARCH_FILTER",      				"搜索" },    
  
    
    // *******************************************************************
    // Policy Manager / Template Manager - Policy/Assertion Configurations
    // *******************************************************************
    { "LABEL_ACTION_PATTERN",         "操作模式" },  
    { "LABEL_ADVANCED_FIELDS",        "高级设置" },  
    { "LABEL_ADVANCED_FIELDS_HIDE",   "隐藏高级字段" },  
    { "LABEL_ADVANCED_FIELDS_SHOW",   "显示高级字段" }, 
    { "LABEL_ALGORITHM_SUITE",        "算法套件" }, 
    { "LABEL_APPLIES_TO",             "应用于" },
    { "LABEL_ASSERTION_CONTENT",	  "断言内容" },
    { "LABEL_ASSERTION_TEMPLATE",     "断言模板" },
    { "LABEL_ATTACH_CONTENT_AND_HEADER",  "附件内容和 MIME 标头" },
    { "LABEL_ATTACH_TO",              "附加到" },
    { "LABEL_ATTACHMENT_SUPPORT",     "附件属性" },       
    { "LABEL_AUTHENTICATION",         "验证" },
    { "LABEL_AUTHENTICATION_HEADER",  "验证标头" },
    { "LABEL_BODY_ELEMENTS",          "主体元素" },
    { "LABEL_CATEGORY",               "类别" },
    { "LABEL_CHECK_PERMISSION_CLASS", "权限检查类" },
    { "LABEL_CONFIRM_SIGNATURE",      "确认签名" },
   	{ "LABEL_CONFIRMATION_TYPE",      "确认类型" },
    { "LABEL_NAMEID_FORMAT",     	  "名称标识符格式" },
    { "LABEL_CONTENT_TYPE",		  	  "内容类型" },
    { "LABEL_COREID_VERSION",         "Coreid 版本"},
   	{ "LABEL_CONSTRAINT_PATTERN",     "约束条件模式" },
   	{ "LABEL_CREATION_TIME_REQUIRED", "所需创建时间" },
	{ "LABEL_DEFAULT",                "默认值" },
	{ "LABEL_DESCRIPTION",            "说明" },
	{ "LABEL_ELEMENT_NAME",           "元素名称" },
   	{ "LABEL_ENC_KEY_REF_MECHANISM",  "加密密钥引用机制" },
    { "LABEL_ENCRYPT_SIGNATURE",      "加密签名" },
    { "LABEL_HEADER_ELEMENTS",        "标头元素" },
    { "LABEL_HEADER_NAME",            "标题名" },
    { "LABEL_HIDE_DETAIL",            "隐藏详细信息" },
    { "LABEL_INCLUDE_BODY",           "包括整个正文" },
    { "LABEL_INCLUDE_TIMESTAMP",      "包括时间戳" },
    { "LABEL_INCLUDE_WS_ADDRESSING_HEADER", "包括 WS-Addressing 标头" },
    { "LABEL_INCLUDE_ATTACHMENT",           "包括附件" },
    { "LABEL_INCLUDE_SWA_ATTACHMENT",       "包括 SwA 附件" },
    { "LABEL_INCLUDE_ATTACHMENT_WITH_MIME_HEADERS",  "包含 MIME 标头" },
    { "LABEL_IS_ENABLED",             "启用" },
    { "LABEL_LAST_UPDATED_ON",		  "上次更新时间" },
    { "LABEL_LEVEL",                  "级别" },
    { "LABEL_LOGGING",                "日志记录" },
    { "LABEL_MECHANISM",              "机制" },
    { "LABEL_MESSAGE_ENC",            "消息加密" },
    { "LABEL_MESSAGE_SECURITY",       "消息安全性" },
    { "LABEL_MESSAGE_SIGN",           "消息签名" },
    { "LABEL_MUTUAL_AUTHENTICATION_REQUIRED", "需要相互验证" },
    { "LABEL_NAME",                   "名称" },
    { "LABEL_NAMESPACE",              "名称空间" },
    { "LABEL_USE_DERIVED_KEYS",       "派生密钥" },
    { "LABEL_USE_EXISTING_HEADER_NAME","使用现有标头名称" },
   	{ "LABEL_USE_NEW_HEADER_NAME",    "使用新标头名称" },
   	{ "LABEL_USE_EXISTING_NAMESPACE", "使用现有名称空间" },
   	{ "LABEL_USE_NEW_NAMESPACE"    ,  "使用新名称空间" },
    { "LABEL_NO_OF_ATTACHMENTS",      "附件总数" },
    { "LABEL_NONCE_REQUIRED",         "需要即时密码" },
    { "LABEL_OPERATION_LIST",         "操作列表" },
    { "LABEL_OPERATION_NAME",         "操作名称" },
    { "LABEL_PASSWORD_TYPE",          "口令类型" },
    { "LABEL_PATHNAME",               "路径" },
    { "LABEL_POLICY_NAME",            "名称" },
    { "LABEL_POLICY_VERSION_HISTORY", "策略版本历史记录" },
    { "LABEL_PORT",                   "端口" },
    { "LABEL_PROPERTY",               "属性" },
    { "LABEL_PROPERTY_SET",           "属性集" },
    { "LABEL_PROTOCOL",               "标记类型" },
    { "LABEL_REQUEST",                "请求" },
    { "LABEL_REQUEST_OPERATION_LIST", "请求操作列表" },	
    { "LABEL_RESOURCE_PATTERN",       "资源模式" },
    { "LABEL_RESPONSE",               "响应" },
    { "LABEL_ROLE_NAMES",            "角色" },
   	{ "LABEL_RCPT_ENC_KEY_REF_MECHANISM","接收方加密密钥引用机制" },
   	{ "LABEL_RCPT_SIGN_KEY_REF_MECHANISM","接收方签名密钥引用机制" },
   	{ "LABEL_SAML",					  "SAML" },
   	{ "LABEL_SCOPE",                  "范围" },
    { "LABEL_SERVICE",                "服务" },
    { "LABEL_SERVICE_BINDINGS",       "服务绑定" },
    { "LABEL_SERVICE_BOTH",           "两者"  },    
    { "LABEL_SERVICE_CATEGORY",       "服务类别" },   
    { "LABEL_SERVICE_CLIENTS",        "服务客户机" },
    { "LABEL_SERVICE_ENDPOINTS",      "服务端点" },  
    { "LABEL_SHOW_DETAIL",			  "显示详细信息" },
    { "LABEL_SIGN_KEY_REF_MECHANISM", "签名密钥引用机制" },
    { "LABEL_SOAP_ATTACHMENTS",       "Soap 附件 [SwA]" },   
   	{ "LABEL_STATUS",				  "状态" },   
    { "LABEL_TEMPLATE_NAME",          "名称" },
   	{ "LABEL_TOKEN_TYPE",             "Kerberos 标记类型" },
   	{ "LABEL_TRANSPORT_LAYER_SUPPORT","传输层支持" },   
    { "LABEL_TRANSPORT_SECURITY",     "传输安全性" },
    { "LABEL_TYPE",				  	  "类型" },

    { "LABEL_UPDATED_BY",             "更新者" },
    { "LABEL_UPDATED_ON",	          "更新时间" },
    { "LABEL_USAGE_INFO",	          "使用情况分析" },
    { "LABEL_USERNAME_TOKEN",         "用户名标记" },
   	{ "LABEL_X509_TOKEN",             "X509 标记" },
   	{ "LABEL_VALUE",                  "值" },
    { "LABEL_VERSION",                "版本" },    
    { "LABEL_VERSION_NUMBER",         "版本号" },
    { "LABEL_VERSION_INFO",           "版本信息" },
    
    { "LABEL_WSDL_URL",				  "WSDL URL" },
    
    { "LABEL_LOCAL_OPTIMIZATION",     	"本地优化" },
    { "LABEL_SIGN",						"已签名" },
    { "LABEL_ENCRYPT",					"已加密" },
    { "LABEL_CONFIRMATION",				"确认" },
	{ "LABEL_SAML_TOKEN_TYPE",			"SAML 标记类型" },
	{ "LABEL_KERBEROS_TOKEN_TYPE",		"Kerberos 标记类型" },
	{ "LABEL_COREID_TOKEN_TYPE",		"Coreid 标记类型" },
	{ "LABEL_MUTUAL_AUTHENTICATION",	"相互验证" },
	
	{ "LABEL_EXISTING_NAMESPACE",		"使用预定义的名称空间"} ,	
	{ "LABEL_NEW_NAMESPACE",			"输入名称空间"} ,
	{ "LABEL_EXISTING_HEADER_NAME",     "使用预定义的标头名称"} ,
	{ "LABEL_NEW_HEADER_NAME",			"输入标头名称"} ,					   
		    
    // *******************************************************************
    // Policy Manager / Template Manager - Policy/Assertion Configurations
    // *******************************************************************
    // labels on tabs
    { "TAB_LABEL_CONFIGURATION",    	  "配置" },
    { "TAB_LABEL_FAULT",    			  "故障" },
    { "TAB_LABEL_FAULT_ENCRYPT",    	  "消息加密设置" },
    { "TAB_LABEL_FAULT_SIGN",   		  "消息签名设置" },
    { "TAB_LABEL_PROPERTIES",    		  "设置" },
    { "TAB_LABEL_REQUEST",   			  "请求" },
    { "TAB_LABEL_REQUEST_ENCRYPT",   	  "消息加密设置" },
    { "TAB_LABEL_REQUEST_SIGN",  		  "消息签名设置" },
    { "TAB_LABEL_RESPONSE",	  			  "响应" },          
    { "TAB_LABEL_RESPONSE_ENCRYPT",   	  "消息加密设置" },
    { "TAB_LABEL_RESPONSE_SIGN",   		  "消息签名设置" },
    
    
    { "TAB_LABEL_SERVICE_REFERENCE",             "服务引用" },  
    { "TAB_LABEL_SOA_COMPONENT",             	 "SOA 组件" },  
    { "TAB_LABEL_SOA_REFERENCE",                 "SOA 引用" },    
    { "TAB_LABEL_SOA_SERVICE",                   "SOA 服务" }, 
	
	{ "TAB_LABEL_TOPMOST_VIOLATED_POLICIES",   	 "违规最严重的策略" },
    
    { "TAB_LABEL_WS_ENDPOINT",               	 "WS 端点" },  
    { "TAB_LABEL_WS_CONNECTION",                 "WS 连接" },
    { "TAB_LABEL_CALLBACK_CLIENT",				 "异步回调客户机" },
    
    // Labels on buttons
    						
    { "BUTTON_ADD",                  "添加" },
    { "BUTTON_ADD_LIKE",             "类似添加" },
    { "BUTTON_ADVANCED",             "显示高级字段" },
    { "BUTTON_BASIC",                "隐藏高级字段" },
    { "BUTTON_CANCEL",               "取消" },
    { "BUTTON_CHANGE",				 "更改" },
    { "BUTTON_COMMIT",               "保存" },
    { "BUTTON_COPY",                 "复制" },
    { "BUTTON_CREATE",               "创建" },
    { "BUTTON_CREATE_FROM_FILE",  	 "从文件导入" },
    { "BUTTON_CREATE_LIKE",      "类似创建" },
    { "BUTTON_DELETE",               "删除" },
    { "BUTTON_DISABLE",              "禁用" },
    { "BUTTON_DISCARD",              "丢弃" },
    { "BUTTON_DOWN",               	 "关闭" },
    { "BUTTON_EDIT",                 "编辑" },    
    { "BUTTON_ENABLE",               "启用" },	
    { "BUTTON_GENERATE",             "生成" },
    { "BUTTON_GO",                   "开始" },    
    { "BUTTON_HIDE_ASSERTION_LIST",  "隐藏断言列表" },
    { "BUTTON_HIDE_DETAILS",         "隐藏详细信息" },
    { "BUTTON_IMPORT_CONFIG_SET",    "导入配置" },
    { "BUTTON_MIRROR_POLICIES",		 "生成客户机策略" },
    { "BUTTON_RESTORE",          	 "激活" },
    { "BUTTON_RESTORE_LIKE",         "还原" },    
    { "BUTTON_RETURN_TO_CLIENT_POLICY_LIST",    "返回到“策略列表”视图" },
    { "BUTTON_RETURN_TO_POLICY_DETAIL",         "返回到“策略详细信息”视图" },
    { "BUTTON_RETURN_TO_POLICY_MGMNT",          "返回到“Web 服务策略”" },
    { "BUTTON_RETURN_TO_TEMPLATE_MGMNT",        "返回到“Web 服务断言模板”" },
    { "BUTTON_RETURN_TO_VERSION_HISTORY",		"返回到“版本历史记录”" },
    { "BUTTON_REVERT",                "还原" },
    
    { "BUTTON_SAVE",                 "保存" }, 
    { "BUTTON_SHOW_ASSERTION_LIST",  "显示断言列表" },
    { "BUTTON_SHOW_DETAILS",        "显示详细信息" },       
    { "BUTTON_UP",                   "启动" },
    { "BUTTON_UPDATE",               "更新" },
    { "BUTTON_VALIDATE",             "验证" },  
    { "BUTTON_VIEW",                 "查看" },
    { "BUTTON_WRITE_TO_FILE",		 "导出到文件" }, 
    { "BUTTON_NEXT",				 "下一步" },
    { "BUTTON_PREVIOUS",			 "上一步" },
    
    // table column header 
    
    { "TBLCOL_APP_NAME",          "应用程序" }, 
    { "TBLCOL_ATTACHTO",          "附加到" },
    { "TBLCOL_CATEGORY",          "类别" },
    
    { "TBLCOL_CALLBACK_CLIENT_NAME",	"异步回调客户机名称" } , 
    { "TBLCOL_COMPONENT_NAME",    	"组件" } , 
    { "TBLCOL_COMPOSITE_NAME",    	"组合" }, 
    { "TBLCOL_CONTENT_TYPE",      	"类型" }, 
    { "TBLCOL_CLIENT_PORT", 	  	"客户机端口" },
    { "TBLCOL_DEFAULT",           	"默认值" }, 
    { "TBLCOL_DESCRIPTION",       "说明" }, 
    { "TBLCOL_DOMAIN_NAME",       "域" }, 
    { "TBLCOL_ENFORCED",          "强制" }, 
    
    { "TBLCOL_FAULT_COUNT",       "故障计数" }, 
    { "TBLCOL_HOST_NAME",         "主机名" }, 
    { "TBLCOL_INSTANCE_NAME",     "实例名" }, 
    { "TBLCOL_MODULE_NAME",       "模块名" },  
    
    { "TBLCOL_NAME",              "名称" }, 
    { "TBLCOL_NAMESPACE",         "名称空间" }, 
    { "TBLCOL_OC4J_NAME",       "容器" }, 
    { "TBLCOL_OPERATION_NAME",    "操作名称" }, 
    { "TBLCOL_PATTERN",           "模式" }, 
    { "TBLCOL_PARTITION_NAME",		"分区" },
    { "TBLCOL_POLICY_NAME",       "策略名称" },    
    { "TBLCOL_PORT",           	  "端口" }, 
    { "TBLCOL_PROPERTY",          "属性" }, 
    { "TBLCOL_PROPERTY_SET",      "属性集" }, 
    { "TBLCOL_PROTOCOL",          "标记类型" }, 
    { "TBLCOL_SCOPE",             "范围" }, 
    { "TBLCOL_SERVER_NAME",	      "服务器名称" }, 
    { "TBLCOL_SERVICE_NAME",      "服务名" },
    { "TBLCOL_SERVICE_REF",       "服务引用" }, 
    
    { "TBLCOL_SILENT",            "静默" }, 
    { "TBLCOL_ADVERTISED",        "已公告" }, 
    { "TBLCOL_STATUS",            "状态" }, 
    { "TBLCOL_SUBJECT_COUNT",     "附件计数" }, 
    { "TBLCOL_SUBJECT_NAME",      "主题名" }, 
    { "TBLCOL_SUBJECT_TYPE",      "主题类型" }, 
    
    { "TBLCOL_SUCCESS_COUNT_AUTHENTICATION",  "验证成功" },
    { "TBLCOL_SUCCESS_COUNT_AUTHORIZATION",   "授权成功" },
    { "TBLCOL_SUCCESS_COUNT_CONFIDENTIALITY", "机密性成功" },
    { "TBLCOL_SUCCESS_COUNT_INTEGRITY",		  "完整性成功" },
    { "TBLCOL_SUCCESS_SECURITY", "安全成功" },
    { "TBLCOL_TIP_POL_VIOLATION",				"提示违规" } ,
    { "TBLCOL_TIP_VLTN_COUNT",				"提示违规" } ,
    { "TBLCOL_TOTAL_SUCCESS_COUNT",      "总体成功" },
    { "TBLCOL_TOTAL_POL_VIOLATION",      "违规总计" } ,
    { "TBLCOL_TOTAL_VLTN_COUNT",         "违规总计" },
    { "TBLCOL_TOTAL_SECURITY_FAULTS",    "违规" } ,
    
    { "TBLCOL_SECURITY_FAULTS_DELTA",    "违规" } ,
    { "TBLCOL_SECURITY_SUCCESSES_DELTA", "成功" } ,
    { "TBLCOL_SECURITY_FAULTS_DELTA_PERCENTAGE", 	"违规率 (%)" },
    { "TBLCOL_TYPE",              "类型" },
    { "TBLCOL_VALUE",             "值" }, 
    { "TBLCOL_VERSION",           "版本" }, 
    { "TBLCOL_VERSION_DATE",      "版本日期" }, 
    { "TBLCOL_VIEW_FULL_DESCRIPTION",    "查看完整说明" }, 
    { "TBLCOL_VLTN_COUNT_AUTHENTICATION",  "验证违规" },
    { "TBLCOL_VLTN_COUNT_AUTHORIZATION",   "授权违规" },
    { "TBLCOL_VLTN_COUNT_CONFIDENTIALITY", "机密性违规" },
    { "TBLCOL_VLTN_COUNT_INTEGRITY",	   "完整性违规" },
    { "TBLCOL_VLTN_SECURITY", 
    	 "安全违规" },
    { "TBLCOL_WS_NAME",				"Web 服务名称" },
    
    // update algorithm dialogue
	{ "DIALOG_TITLE_CHANGE_ALGORITHM",    	       	"更改算法套件" },
    { "DIALOG_HELPTEXT_CHANGE_ALGORITHM",   	    "确认您对算法套件选择的更改" },
    
    // Delete Policy dialogue
    { "DIALOG_TITLE_DELETE_POLICY",    	        "确认删除策略" }, 
    { "DIALOG_MSG_DELETE_POLICY",
        "所选策略可能已附加到某些 Web 服务。是否确实要删除所选策略?" }, 

    // Delete Assertion dialogue
    { "DIALOG_TITLE_DELETE_ASSERTION",    	    "确认删除断言" }, 
    { "DIALOG_MSG_DELETE_ASSERTION",        	"是否确实要删除所选断言?" }, 
    
    // Delete Template dialogue
    { "DIALOG_TITLE_DELETE_TEMPLATE",    	    "确认删除断言模板" }, 
    { "DIALOG_MSG_DELETE_TEMPLATE",        		"是否确实要删除所选模板?" }, 
  
    // Add Operation dialogue
    { "DIALOG_TITLE_ADD_OPERATION",    	        "添加操作" }, 
    
    // Delete Operation dialogue
    { "DIALOG_TITLE_DELETE_OPERATION",    	    "确认删除操作" }, 
    { "DIALOG_MSG_DELETE_OPERATION",        	"是否确实要删除所选操作?" },
    
    // Delete Sign Header dialogue
    { "DIALOG_MSG_DELETE_SIGN_WS_ADDRESSING_HEADER", 		 	"是否确实要删除所选签名标头?" }, 
    
    // add sign header dialogue
    { "DIALOG_TITLE_ADD_SIGN_WS_ADDRESSING_HEADER", 	"添加签名标头" }, 
    { "DIALOG_TITLE_EDIT_SIGN_WS_ADDRESSING_HEADER", 	"编辑签名标头" }, 
    
    // Delete Sign Header dialogue
    { "DIALOG_TITLE_DELETE_SIGN_WS_ADDRESSING_HEADER",  "确认删除签名标头" }, 
    
    // add sign element dialogue
    { "DIALOG_TITLE_ADD_SIGN_ELEMENT",    	    "添加签名元素" }, 
    { "DIALOG_TITLE_EDIT_SIGN_ELEMENT",    	    "编辑签名元素" }, 

    // delete sign element dialogue
    { "DIALOG_TITLE_DELETE_SIGN_ELEMENT",    	"确认删除签名元素" }, 
    { "DIALOG_MSG_DELETE_SIGN_ELEMENT",        	"是否确实要删除所选签名元素?" },

    // Delete Enc Header dialogue
    { "DIALOG_MSG_DELETE_ENC_ADDRESSING_HEADER", 		 	"是否确实要删除所选加密标头?" }, 
    
    // add enc header dialogue
    { "DIALOG_TITLE_ADD_ENC_ADDRESSING_HEADER"   , 	"添加加密标头" }, 
    { "DIALOG_TITLE_EDIT_ENC_ADDRESSING_HEADER"  , 	"编辑加密标头" }, 
    
    // Delete Enc Header dialogue
    { "DIALOG_TITLE_DELETE_ENC_ADDRESSING_HEADER",  "确认删除加密标头" }, 
    
    // add Enc element dialogue
    { "DIALOG_TITLE_ADD_ENC_ELEMENT",    	    "添加加密元素" }, 
    { "DIALOG_TITLE_EDIT_ENC_ELEMENT",    	    "编辑加密元素" }, 

    // delete Enc element dialogue
    { "DIALOG_TITLE_DELETE_ENC_ELEMENT",    	"确认删除加密元素" }, 
    { "DIALOG_MSG_DELETE_ENC_ELEMENT",        	"是否确实要删除所选加密元素?" },
    
    // add new configuration property dialogue
    { "DIALOG_TITLE_ADD_CONFIGURATION_PROPERTY", "添加新配置属性" }, 
    { "DIALOG_TITLE_EIDT_CONFIGURATION_PROPERTY","编辑配置属性" }, 
    
    // delete configuration property dialogue
    { "DIALOG_TITLE_DELETE_CONFIGURATION_PROPERTY",    "确认删除配置属性" }, 
    { "DIALOG_MSG_DELETE_CONFIGURATION_PROPERTY",       "是否确实要删除所选属性?" }, 
    
    
    // *******************************************************************
    //   Policy Mgmt related
    // *******************************************************************        

    // Panel Header
    { "PANEL_POLICIES",   						  "策略" }, 
    
    // create new policy dialogue
    { "DIALOG_TITLE_CREATE_POLICY_FROM_TEMPLATE", "创建新策略" }, 
    
    // copy selected policy dialogue
    { "DIALOG_TITLE_COPY_SELECTED_POLICY",    "复制所选策略" }, 

    // delete policy dialogue
    { "DIALOG_TITLE_DELETE_SELECTED_POLICY",    "确认删除策略" },

    // create policy from file dialogue
    { "DIALOG_TITLE_CREATE_POLICY_FROM_FILE",   "从文件创建策略" }, 
    
    // dialog field label
    { "DIALOG_FIELD_POLICY_NAME",               "Policy_Name" },  
    { "DIALOG_FILED_POLICY_DESCRIPTION",        "策略说明..." },  
    
    // label for file
    { "DIALOG_LABEL_SELECT_POLICY_FILE",        "选择策略文件" },

    // policy mirroring dialogue     
    { "DIALOG_TITLE_POLICY_MIRRORING",          "镜像服务器端策略" },
    
    // *******************************************************************
    //   Template Mgmt related
    // *******************************************************************        

    // Panel Header
    { "PANEL_ASSERTION_TEMPLATES",    "断言模板" }, 

    // copy selected template dialogue
    { "DIALOG_TITLE_COPY_SELECTED_TEMPLATE",    "复制所选断言模板" }, 

    // delete template dialogue
    { "DIALOG_TITLE_DELETE_SELECTED_TEMPLATE",    "确认删除断言模板" }, 
    { "DIALOG_MSG_DELETE_ASSERTION_TEMPLATE",        	"是否确实要删除所选断言模板?" }, 

    // create template from file dialogue
    { "DIALOG_TITLE_CREATE_TEMPLATE_FROM_FILE", "从文件创建模板" }, 
    
    // label for file import 
    { "DIALOG_LABEL_SELECT_TEMPLATE_FILE",      "选择模板文件" }, 

   
    // *******************************************************************
    //   Generated client policies
    // *******************************************************************        

    // Panel Header
    { "PANEL_CLIENT_POLICIES",       "生成的客户机策略" },
    { "PANEL_WSDK_INFORMATION",      "WSDL 信息" },
    
    // *******************************************************************
    //   Instruction messages on dialogues
    // *******************************************************************    
    { "DIALOG_ADD_ASSERTION_INSTRUCTION_MSG",     
    	 "选择断言模板并提供新断言的唯一名称。"},
    { "DIALOG_COPY_ASSERTION_INSTRUCTION_MSG",    
      	"为断言副本提供唯一的名称。"},
    { "DIALOG_POLICY_VALIDATION_INSTRUCTION_MSG",    
      	"选择验证级别并单击“确定”以验证。单击“取消”以结束。"},
    	
    { "DIALOG_TITLE_ADD_ASSERTION",          "添加断言" },
    { "DIALOG_TITLE_COPY_ASSERTION",    	 "复制断言" },
    { "DIALOG_TITLE_POLICY_VALIDATION",    	 "策略验证" },
    
    // import configuration set dialogue
    { "DIALOG_TITLE_IMPORT_CONFIGURATION_SET",   "导入配置集" }, 

    // dialog for search name namespace
    { "DIALOG_TITLE_SEARCH_HEADER_NAMESPACE", "搜索和选择: 标题名称空间" },
    { "DIALOG_SEARCHDESC_CHOOSE_HEADER_NAMESPACE", "选择名称空间" },
    
    // dialog for search header name
    { "DIALOG_TITLE_SEARCH_HEADER_NAME", "搜索和选择: 标题名" },
    { "DIALOG_SEARCHDESC_CHOOSE_HEADER_NAME","选择名称" },           
    
    // *******************************************************************
    // Panel Label
    // *******************************************************************        

    { "PANEL_ASSERTION_CONFIGS",     "配置" }, 
    { "PANEL_ASSERTION_DETAILS",     "声明详细信息" },    
    { "PANEL_ASSERTION_INFORMATION", "断言" }, 
    { "PANEL_ASSERTION_LIST",        "断言列表" }, 
    { "PANEL_FAULT",                 "故障" }, 
	
    { "PANEL_POLICY_INFORMATION",    "策略信息" }, 
    { "PANEL_REQUEST",               "请求" }, 
    { "PANEL_RESPONSE",              "响应" }, 
    { "PANEL_TEMPLATE_INFORMATION",  "模板信息" },  
    
    // *******************************************************************
    // Default Values
    // *******************************************************************    
    { "DEFAULT_POLICY_NAME",                   "path/POLICY_NAME"},	 
    { "DEFAULT_ASSERTION_DESCRIPTION",         "无可用说明" },
    { "DEFAULT_POLICY_DESCRIPTION",            "无可用说明" },
    { "DEFAULT_GLOBAL_POL_SET_DESCRIPTION",    "{0}资源的全局策略附加。" },
    { "DEFAULT_TEMPLATE_DESCRIPTION",          "无可用说明" },    
    { "DEFAULT_ASSERTION_NAME",                "断言名称" },
       
    // *******************************************************************
    // Add/Remove Role
    // *******************************************************************   
           
    { "DIALOG_ADD_ROLES_TITLE",   				"添加角色" },
	{ "DIALOG_ADD_ROLES_HELPTEXT",   			"搜索并选择要添加到策略中的企业角色的名称。" },
	{ "DIALOG_ADD_ROLES_ROLENAME",   			"角色名称" },
	{ "DIALOG_ADD_ROLES_AVAILABLE",   			"可用角色" },
	{ "DIALOG_ADD_ROLES_SELECTED",   			"选定要添加的角色" },

	{ "DIALOG_CONFIRM_REMOVE_ROLES_TITLE",   	"确认删除" },
	{ "DIALOG_CONFIRM_REMOVE_ROLES",   			"是否确实要删除所选角色?" },
	
    { "BUTTON_ADD_ROLES",			   			"添加" }, 
    { "BUTTON_DELETE_ROLES",		   			"删除" },

    { "LABEL_PERMISSION_TYPE",					"授权设置" },
    { "LABEL_PERMISSION_TYPE_PERMIT_ALL",		"全部允许" }, 
    { "LABEL_PERMISSION_TYPE_DENY_ALL",			"全部拒绝" },
    { "LABEL_PERMISSION_TYPE_PERMIT_SELECTED",	"所选角色" },

    { "DIALOG_SHUTTLE_MUTILPE_ROLES",			"往复于多个角色" },
    
    { "NO_TEXT",								" " },
    
    // *******************************************************************
    // Add Name/Namespace
    // *******************************************************************           
 	{ "DIALOG_TITLE_ADD_NAMESPACE",				"添加名称空间" },
 	{ "DIALOG_TITLE_ADD_NAME",					"添加名称" },
 	
    // *******************************************************************
    // Secure conversation configurations
    // *******************************************************************   
    { "LABEL_SECURE_CONVERSATION",     	"安全对话" },
    { "LABEL_INCLUDE_TOKEN",	"包括标记" },
    { "LABEL_RE_AUTHENTICATE",	"重新验证" },
    { "LABEL_CLIENT_ENTROPY",	"客户机熵" },
    { "LABEL_SERVER_ENTROPY",	"服务器熵" },
    { "LABEL_BOOTSTRAP_MSG_SECURITY",	"引导消息安全性" },
    { "LABEL_INHERIT_FROM_APPLICATION_SETTING",	"从应用程序设置继承" },
    { "LABEL_USE_INDEPENDET_SETTING",	"使用独立设置" },
    { "LABEL_DERIVED_KEY",			"派生密钥" },
    

    // *******************************************************************
    // Cross Link Page
    // *******************************************************************   
    
    { "GOTO_POLICY_MGR",				"Web 服务策略" },
    { "GOTO_TEMPLATE_MGR",				"Web 服务断言模板" },
    { "GOTO_BULK_ATTACHMENT",			"附加策略" },
    { "GOTO_WEB_SERVICES_SECURITY_CONFIG",	"Web 服务安全配置" },
    

	// short description
	   
	{ "SHORT_DESC_SEARCH_POLICIES",			"搜索策略" },
	{ "SHORT_DESC_SEARCH_TEMPLATES",        "搜索断言模板" },
	{ "SHORT_DESC_ACCESS_SERVICE_AND_PORTS", "访问 Web 服务和端口" },
	    
 
    // *******************************************************************
    // Policy Service Dashboard
    // ******************************************************************* 
    { "HEADER_SUMMARY_INFORMATION",			     "策略存储概要信息" },
	{ "LABEL_TOTAL_POLICY_COUNT",			     "策略总数" },
	{ "LABEL_TOTAL_ACTIVE_POLICY_COUNT",	     "活动策略总数" },
	{ "LABEL_TOTAL_INACTIVE_POLICY_COUNT",       "不活动策略总数" },
	{ "HEADER_MOST_USED_POLICIES",			     "使用最多的策略" },
	{ "HEADER_MOST_TROUBLED_POLICIES",		     "引起违规最多的策略" },
		
    // *******************************************************************
    // Subset
    // *******************************************************************
    { "BUTTON_ADD_ONE_ONLY_SUBSET",    	        "添加 OR 组" },
	{ "LABEL_ONE_ONLY_SUBSET",			        "OR 组" },
	{ "DIALOG_TITLE_ADD_ONE_ONLY_SUBSET",	    "添加 OR 组" },
	{ "DIALOG_ADD_ONE_ONLY_SUBSET_INSTRUCTION_MSG",
		"此操作添加一个 OR 组组合断言及其第一个子断言。请选择一个模板并为子断言选择一个唯一名称。" },
		
	// *******************************************************************
    // Policy Service Dashboard -POLICY SET
    // *******************************************************************  	    
 
    { "HEADER_POLICYSET_MANAGEMENT",       "WSM 策略集概要" },
    { "PAGE_HELPTEXT_POLICYSET_MANAGER",   "使用此页可以创建, 克隆, 编辑, 查看, 删除策略集。" },
    { "LABEL_SUBJECT_TYPE",                "资源的类型" },
    { "LABEL_POLICYSET_NAME",              "名称" },

    // short description
 
	{ "SHORT_DESC_SEARCH_POLICYSETS",           "搜索策略集" },

	// delete policy set dialogue
	
	{ "DIALOG_TITLE_DELETE_SELECTED_POLICYSET",    	"确认删除策略集" }, 
	{ "DIALOG_MSG_DELETE_POLICYSET",            	"是否确实要删除以下所选策略集?", }, 

	// create policy set from file dialogue
	{ "DIALOG_TITLE_CREATE_POLICYSET_FROM_FILE", "从文件创建策略集" }, 
   	// label for file
    { "DIALOG_LABEL_SELECT_POLICYSET_FILE",      "选择策略集文件" },  
    
     // Panel Header
   	{ "PANEL_POLICYSETS",   						  "策略集" }, 
    
    // *******************************************************************
    // Policy Set Wizard
    // *******************************************************************
    { "POLICYSET_AUTHORING_RESULT",      "策略集创作结果" },
    { "POLICYSET_AUTHORING_SUCCESSFUL",  "策略集创作已成功完成" },
	{ "STEP1",  "输入一般信息" },
	{ "STEP2",  "输入资源范围" },
	{ "STEP3",  "输入约束条件" },
	{ "STEP4",  "添加策略引用" },
	{ "STEP5",  "概要" },	
	    

	{ "PAGE_HELPTEXT_POLICYSET_GENERAL_INFO", "输入基本策略集信息, 例如名称, 说明和资源类型。" + 
          "单击“下一步”以输入资源范围。" },
	{ "PAGE_HELPTEXT_POLICYSET_ATTACHTO", "至少输入一个模式字符串以定义策略集资源的范围。在字符串中的任意位置将星号 (*) 用作通配符可匹配其位置上的任意个字符。可以在字符串中指定多个通配符。对于一个范围只提供一个模式。对于不包括模式字符串的资源范围, 则采用星号 (*)。" },
	{ "PAGE_HELPTEXT_POLICYSET_CONSTRAINT", "可以选择输入要应用到策略集的约束条件, 然后单击“更新约束条件”。" + "例如, 要将名称为 VIRTUAL_HOST_TYPE 且值为 External 的约束条件应用到包含 HTTP 标头的请求, 请输入 VIRTUAL_HOST_TYPE 作为 HTTP 标头名称, 并输入 External 作为 HTTP 标头值。如果启用了约束条件, 则 HTTP 标头名称是必需的。如果选中了 '! (NOT) 运算符', 则将反转约束条件表达式。" },
	{ "PAGE_HELPTEXT_POLICYSET_ADDPOLREF", "选择可用/附加策略, 然后单击“附加/分离”以调整附加的策略组。"
	                                       + "单击“验证”可验证附加到策略集的策略组合是否有效。"} ,
	{ "PAGE_HELPTEXT_POLICYSET_REVIEW", "复查策略集的内容。单击“上一步”以编辑策略集, 或者单击“保存”以创建策略集。"} ,

	{ "POLICYSET_ATTACH_TO", "资源范围详细信息"} ,	
	{ "LABEL_RESOURCE_SCOPE","资源的范围" } ,	
    { "LABEL_CONSTRAINT_EXPRESSION","约束条件表达式" } ,
	{ "LABEL_CONSTRAINT_NAME","约束条件名称" } ,
	{ "LABEL_CONSTRAINT_VALUE","约束条件值" } ,
 	{ "LABEL_CONSTRAINT_PARAM_1","HTTP 标头名称" } ,
 	{ "LABEL_CONSTRAINT_PARAM_2","HTTP 标头值" } ,
      	 
	{ "LABEL_UPDATE_CONSTRAINT","更新约束条件" } ,
 
 	
	{ "LABEL_POLICY_REFERENCES" ,"策略引用" },
	{ "POLICYSET_AUTHORING_PROCESS" ,"策略集创作过程" },
 	{ "POLICYSET_GEN_INFO",  "一般信息" }, 
 	{ "BUTTON_RETURN_TO_POLICYSET_MGMNT",        "返回到策略集"  },
  	{ "BUTTON_RETURN_TO_POLICYSET_VERSION_HISTORY", "返回到策略集版本历史记录"  },	
  	{ "ALL",  "全部"  },	
  	
  	{ "PAGE_TITLE_POLICYSETS",        "策略集" }, 
  	{ "PAGE_TITLE_POLICYSET",        "策略集" }, 
  	{ "PAGE_TITLE_VIEW_POLICYSETS",  "查看策略集" }, 
    { "PAGE_TITLE_CREATE_POLICYSET",        "创建策略集" }, 
    { "PAGE_TITLE_EDIT_POLICYSET",    "编辑策略集" }, 
    { "PAGE_TITLE_COPY_POLICYSET",    "复制策略集" }, 
    
    { "PAGE_TITLE_POLICY_CONFIG_OVERRIDE",    "覆盖策略配置" }, 
    
    { "SECURITY_CONFIG_OVERRIDE_BTN",    "覆盖策略配置" }, 
    { "LABEL_CONFIG_OVERRIDE_BTN_SHORT",		"覆盖" },
    
    { "ENTER_ATTACHTO_VALUE",  "请为任何资源范围输入有效值。" }, 
  	{ "ENTER_POLICYSET_NAME",  "请输入有效的策略集名称。" }, 
  	{ "ENTER_APPLIESTO_VALUE",  "请选择资源类型的值。" }, 
  	{ "ENTER_CONSTRAINT_EXPR_ELEM_INFO_NAME",  "请为 HTTP 标头名称输入一个有效值。" }, 
  	{ "ENABLE_DISABLE_POLICY_REFERENCE",	  "启用或禁用策略引用" },
  	{ "RESTART_APP_MSG",	  "配置已更改。需要重新启动应用程序才能使更改生效。" },
  	{ "POLICYSET_VALID_SAVED_ENABLED",	  "策略集{0}已成功验证并保存。"},
  	{ "POLICYSET_CONSTRAINT_LABEL_NOT_OP",	  "! (NOT) 运算符"},
  	{ "ENABLE_POLICY_REF",	  "是否确实要启用策略引用 {0}?"},
  	{ "DISABLE_POLICY_REF",	  "是否确实要禁用策略引用 {0}?"},
  	{ "JEE_CLIENT_PORT",			   "Java EE Web 服务客户机端口" },
  	{ "JEE_CLIENT_INSTANCE",		  "Java EE Web 服务客户机" }, 
  	{ "LABEL_STS_CONFIGURATION",		  "STS 配置"},
  	{ "LABEL_WSDL_EXISTS",		  "WSDL 是否存在?" },
  	{ "LABEL_PARSE_WSDL",			  "对 WSDL 进行语法分析" },
  	{ "LABEL_PORT_URI",		  "端口 URI" },
  	{ "LABEL_PORT_ENDPOINT", 		  "端口端点" },
  	{ "LABEL_CLIENT_POLICY_URI",		   "客户机策略 URI" },
  	{ "LABEL_SHOW_ALL_CLIENT_POLICIES",		  "显示所有客户机策略" },
  	{ "LABEL_SHOW_COMPATIBLE_CLIENT_POLICIES",		"显示兼容的客户机策略" },
  	{ "LABEL_KEYSTORE_RECIPIENT_ALIAS",	"密钥库收件人别名" },
  	{ "LABEL_ISSUED_TOKEN",	"发布的标记" },
  	{ "LABEL_REQUIRE_INT_REF",	"需要内部引用" },
  	{ "LABEL_REQUIRE_EXT_REF",	"需要外部引用" },
  	{ "LABEL_REQ_SEC_TOKEN_TEMPLATE",	"请求安全标记模板" },
  	{ "LABEL_KEY_TYPE",	"密钥类型" },
  	{ "LABEL_REQ_CLIENT_ENTROPY",	"需要客户机熵" },
  	{ "LABEL_REQ_SERVER_ENTROPY",	"需要服务器熵" },
  	{ "LABEL_REQ_APPLIES_TO",	"需要应用于" },	
  	{ "LABEL_TRUST_VERSION",	"信任版本" },
  	{ "REST_APPLICATION", "REST 应用程序" },
  	{ "REST_RESOURCE", "REST 资源" },
  	{ "WEB_SERVICE_OPERATION", "Web 服务操作" }
  	};
    
    /**
     * ListResourceBundle calls this method to obtain the key/value rows it loads into its lookup.
     * A null key or null value in any row would make that load fail with a NullPointerException.
     * Asking for a key that is not in this table or in any parent bundle ends in a
     * MissingResourceException from getString or getObject.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same rows.
        return contents;
    } 
}
