/*
 * Supplies the Brazilian Portuguese texts for the log-archive command help: a group title, a
 * one-line summary and a full usage page for the configure_log_archive_locations verb, each under
 * a fixed string key. The class extends java.util.ListResourceBundle, so callers reach it through
 * ResourceBundle.getBundle with a pt_BR locale rather than by constructing it. The bundle
 * machinery calls getContents and builds its lookup table from the returned key/value pairs. The
 * three keys are the same as in the zh_CN and zh_TW bundles below, so one key lookup works for
 * each of these locales.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix on the class name is what lets ResourceBundle.getBundle pick this class for
 * the pt_BR locale, so renaming the class breaks that match. A key absent here is looked up in a
 * parent bundle found by dropping the suffix parts, first pt and then the base name, if one
 * exists.
 */
@SuppressWarnings("serial")
public class LogMgmtClientSideMsg_pt_BR extends ListResourceBundle {
    /**
     * The contents of this resource bundle.
     */
    static final Object[][] contents = new Object[][] {
		{ "LOGMGMT_HELP_GROUP", "Verbos de Gerenciamento de Log do Fusion Middleware" },
		{ "CONFIGURE_LOG_ARCHIVE_LOCATIONS_SUMMARY", 
			"	  -- Configurar localizações do archive do log" 
		},
                { "CONFIGURE_LOG_ARCHIVE_LOCATIONS_USAGE", 
			"  emcli configure_log_archive_locations\n"
                        +"       -root_target_name=\"<target_name>\"\n"
                        +"       -root_target_type=\"<target_type>\"\n"
                        +"       [-archive_config_file=\"<target_archive_config_file_location>\"]\n"
                        +"       [-no_update]\n"
                        +"       [-debug]\n\n"
                        +"  Descrição:\n"
                        +"  Configura as Localizações do Arquivo Compactado de Log para o alvo-raiz e seus filhos. \n"
                        +"  Para configurar a Localização do Arquivo Compactado de Log para um alvo, o usuário deve conhecer os \n" 
                        +"   parâmetros de configuração como, nome do host no qual os arquivos compactados \n"
                        +"  estão acessíveis, credenciais para acessar o host e a localização de \n"
                        +"  arquivos compactados de log. \n\n"
                        +"  Opções:\n"
                        +"  -root_target_name=<target_name> \n"
                        +"          Nome do alvo-raiz. Uma hierarquia do alvo da árvore \n"
                        +"          configurável será criada com este alvo-raiz. Exemplo \n"
                        +"          os alvos-raiz são Domínio do WebLogic e Instância do Aplicativo Fusion.\n"
                        +"  -root_target_type=<target_type> \n"
                        +"          O tipo de alvo do nome do alvo-raiz acima. \n"
                        +"  -archive_config_file=<target_archive_config_file_location> \n"
                        +"          Localização do arquivo de configuração do arquivo compactado. Cada linha deste arquivo \n"
                        +"          deve conter os 7 campos a seguir na mesma ordem. \n"
                        +"                target_name,target_type,host_target_name,host_cred_type,host_cred_name ou new_cred_user_name,new_cred_password,archive_dir_location \n"
                        +"                target_name : se este alvo fizer parte da hierarquia-raiz, \n"
                        +"                    então, este alvo e seus filhos serão atualizados com \n"
                        +"                    os parâmetros do arquivo compactado especificados. \n"
                        +"                target_type : o tipo do alvo acima. \n"
                        +"                host_target_name : nome do host do qual a localização do arquivo compactado \n"
                        +"                    está acessível. O monitoramento do agente deste alvo deve ter o \n"
                        +"                    plug-in do Fusion Middleware com a versão 12.1.0.4 ou \n"
                        +"                    superior instalada. \n"
                        +"                host_cred_type : tipo de credencial. Os possíveis valores são \n"
                        +"                     preferred_credentials ou named_credentials ou new_credentials. \n"
                        +"                host_cred_name : o nome do conjunto de credenciais para preferred_credentials \n"
                        +"                    tipo ou nome da credencial com nome do tipo named_credentials. \n"
                        +"                new_cred_user_name : novo nome do usuário da credencial pra o tipo new_credentials. \n"
                        +"                new_cred_password : nova senha da credencial para o tipo new_credentials. \n"
                        +"                archive_dir_location : localização do diretório na qual os arquivos compactados de log estão disponíveis. \n"
                        +"  -no_update \n"
                        +"          Se este flag for fornecido, os alvos que já foram configurados \n"
                        +"          com as propriedades do arquivo compactado não serão atualizados novamente. \n"
                        +"  -debug\n"
                        +"          Executa o verbo no modo verboso para fins de depuração. \n\n"
                        +"  Exemplos: \n\n"
                        +"  Configura Localizações do Arquivo Compactado de Log para o alvo da Instância do Fusion e seus filhos. \n"
                        +"  emcli configure_log_archive_locations -root_target_name=fa1 \n"
                        +"         -root_target_type=fusion_apps_instance -archive_config_file=/scratch/config.txt \n\n"
                        +"  Arquivo de Configuração do Arquivo Compactado de Amostra: \n"
                        +"       fa1,fusion_apps_instance,host1.example,named_credentials,cred1,,/scratch/fa1 \n"
                        +"       fa1/domain1,weblogic_domain,host2.example,new_credentials,user,password,/scratch/fa1/domain1 \n\n"
		}
    };
    
    /**
     * ListResourceBundle calls this the first time it needs its table, not on every lookup, and
     * copies each {key, value} pair into a map; a null key or value makes that load throw
     * NullPointerException. Values are plain Strings, so getString works on them, and the usage
     * text is one constant built with +, where the embedded \n and leading spaces give the column
     * layout. Its sample rows show the seven comma-separated fields:
     * fa1,fusion_apps_instance,host1.example,named_credentials,cred1,,/scratch/fa1 leaves field
     * six, new_cred_password, empty because a named credential needs only its name in field five.
     */
    @Override
    public Object[][] getContents() {
    	// Returns the static array itself, not a copy, so every instance of this class shares it.
    	// Callers must treat it as read-only, since changing an element would change the text for
    	// bundles built later.
    	return contents;
    }
   
}
