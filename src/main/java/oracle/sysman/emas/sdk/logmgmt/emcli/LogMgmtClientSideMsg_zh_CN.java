/*
 * Holds the Simplified Chinese (zh_CN) versions of the same three help texts as a
 * java.util.ListResourceBundle, under the same keys as the pt_BR and zh_TW bundles.
 * ResourceBundle.getBundle selects it from the _zh_CN class-name suffix, and the bundle framework
 * reads the pairs through getContents to build its key map. The usage text keeps the option names,
 * field names and sample command lines untranslated, so the command and option spellings match
 * those in the other bundles.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * For a zh_CN request the candidate order is zh_CN, then zh, then the base bundle, so any key
 * missing here falls back to the first of those that defines it.
 */
@SuppressWarnings("serial")
public class LogMgmtClientSideMsg_zh_CN extends ListResourceBundle {
    /**
     * The contents of this resource bundle.
     */
    static final Object[][] contents = new Object[][] {
		{ "LOGMGMT_HELP_GROUP", "Fusion Middleware 日志管理命令动词" },
		{ "CONFIGURE_LOG_ARCHIVE_LOCATIONS_SUMMARY", 
			"	  -- 配置日志档案位置" 
		},
                { "CONFIGURE_LOG_ARCHIVE_LOCATIONS_USAGE", 
			"  emcli configure_log_archive_locations\n"
                        +"       -root_target_name=\"<target_name>\"\n"
                        +"       -root_target_type=\"<target_type>\"\n"
                        +"       [-archive_config_file=\"<target_archive_config_file_location>\"]\n"
                        +"       [-no_update]\n"
                        +"       [-debug]\n\n"
                        +"  说明:\n"
                        +"  配置根目标及其子目标的日志档案位置。\n"
                        +"  要配置目标的日志档案位置, 用户应知道 \n"
                        +"   配置参数 (例如可从中访问日志档案文件的 \n"
                        +"  主机名, 用于访问主机的身份证明以及 \n"
                        +"  日志档案文件的位置)。\n\n"
                        +"  选项:\n"
                        +"  -root_target_name=<target_name> \n"
                        +"          根目标的名称。将使用此根目标创建 \n"
                        +"          可配置树目标层次。示例 \n"
                        +"          根目标为 WebLogic 域和 Fusion Application 实例。\n"
                        +"  -root_target_type=<target_type> \n"
                        +"          以上根目标名称的目标类型。\n"
                        +"  -archive_config_file=<target_archive_config_file_location> \n"
                        +"          档案配置文件的位置。此文件中的每一行 \n"
                        +"          都应按相同顺序包含以下 7 个字段。\n"
                        +"                target_name,target_type,host_target_name,host_cred_type,host_cred_name 或 new_cred_user_name,new_cred_password,archive_dir_location \n"
                        +"                target_name: 如果此目标是根层次的一部分, \n"
                        +"                    则将使用指定的档案参数更新\n"
                        +"                    此目标及其子目标。\n"
                        +"                target_type: 以上目标的目标类型。\n"
                        +"                host_target_name: 可从中访问档案位置的\n"
                        +"                    主机名。监视此目标的代理应\n"
                        +"                    安装了 Fusion Middleware 插件 12.1.0.4 或 \n"
                        +"                    更高版本。\n"
                        +"                host_cred_type: 身份证明类型。可能的值为 \n"
                        +"                     preferred_credentials 或 named_credentials 或 new_credentials。\n"
                        +"                host_cred_name: preferred_credentials 类型的身份证明集名称\n"
                        +"                    或 named_credentials 类型的命名身份证明名称。\n"
                        +"                new_cred_user_name: new_credentials 类型的新身份证明用户名。\n"
                        +"                new_cred_password: new_credentials 类型的新身份证明口令。\n"
                        +"                archive_dir_location: 提供日志档案文件的目录位置。\n"
                        +"  -no_update \n"
                        +"          如果提供此标记, 将不会再次更新 \n"
                        +"          已使用档案属性配置的目标。\n"
                        +"  -debug\n"
                        +"          在详细模式下运行命令动词, 以便进行调试。\n\n\n"
                        +"  示例: \n\n"
                        +"  为 Fusion 实例目标及其子目标配置日志档案位置。\n"
                        +"  emcli configure_log_archive_locations -root_target_name=fa1 \n"
                        +"         -root_target_type=fusion_apps_instance -archive_config_file=/scratch/config.txt \n\n"
                        +"  示例档案配置文件: \n"
                        +"       fa1,fusion_apps_instance,host1.example.com,named_credentials,cred1,,/scratch/fa1 \n"
                        +"       fa1/domain1,weblogic_domain,host2.example.com,new_credentials,user,password,/scratch/fa1/domain1 \n\n"
		}
    };
    
    /**
     * The framework calls this once per bundle instance to fill its lookup map, and a null key or
     * value in contents makes that load throw NullPointerException. The usage value ends its
     * -debug entry with three newlines, one more than the pt_BR text, so this page has an extra
     * blank line before the examples.
     */
    @Override
    public Object[][] getContents() {
    	// Hands back the shared static array directly with no defensive copy, so callers must not
    	// modify its rows.
    	return contents;
    }
   
}
