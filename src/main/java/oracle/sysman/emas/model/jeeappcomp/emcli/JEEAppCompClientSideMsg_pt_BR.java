/*
 * Supplies the Brazilian Portuguese text for the emcli client's Java EE application component
 * commands. That text covers the summaries and usage help of the create and upload verbs, the help
 * group title, the error and internal error prefixes, the prompt for a secret property value with
 * its format error, and the upload wait notice. As a ListResourceBundle named with the _pt_BR
 * suffix, it is what ResourceBundle.getBundle selects for the pt_BR locale. Keys it lacks are
 * looked up further along the locale chain, first in any pt bundle and then in the base bundle.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * All behaviour comes from ListResourceBundle, which maps each key in the getContents array to its
 * text and serves lookups from that map. Edits therefore belong only in the contents table, and
 * the _pt_BR suffix must stay for locale selection to reach this class.
 */
public class JEEAppCompClientSideMsg_pt_BR extends ListResourceBundle {
    /**
     * The table holds ten key and text pairs, with the same ten keys the Italian bundle uses.
     * Callers fetch texts by these key strings, so a key must never be translated or retyped, or
     * lookups for it fall through to the parent bundle. Each usage text is one string concatenated
     * from many lines with embedded \n breaks and fixed space indents, and that spacing is exactly
     * what the help output shows. The example identifiers and paths inside the usage texts are
     * sample values printed as written.
     */
    private Object[][] contents = {
            // Verbs
			{"CREATE_JEEAPPCOMP_SUMMARY", "        -- Crie um Componente do Aplicativo Java EE"},
			{"CREATE_JEEAPPCOMP_USAGE", 
					 "emcli create_jeeappcomp \n        -name=\"entity_name\" \n        -folder_id=\"folder_id\" \n        [-desc=\"entity_desc\"] \n        [-attr=\"<attr name>:<attr value>\"] \n        [-prop=\"<prop name>:<prop value>\"] \n        [-secret_prop=\"<secret prop name>:<secret prop value>\"] \n        [-note=\"note text\"] \n\n" +
					 "Descrição: \n" +
					 "    Cria um Componente do Aplicativo Java EE na Biblioteca de Software. Quando a criação é bem-sucedida, a revisão da \n" +
					 "    entidade é exibida sob a pasta especificada na home page da Biblioteca de Software.\n\n" +
					 "Opções: \n" +
					 "  -name\n" +
					 "      O nome da entidade. \n" +
					 "  -folder_id\n" +
					 "      O identificador da pasta em que a entidade será criada.\n" +
					 "      A home page da Biblioteca de Software expõe o identificador para as pastas e \n" +
					 "      entidades como uma coluna personalizada (ID interno) e permanece oculta por padrão.\n" +
					 "  -desc\n" +
					 "      A descrição da entidade.\n" +
					 "  -attr\n" +
					 "      Um atributo e seu valor, separado por  ':'. \n" +
					 "      Para especificar valores para vários atributos, repita a opção.\n" +
					 "  -prop\n" +
					 "      Uma propriedade de configuração e seu valor separado por ':'.\n" +
					 "      Para especificar valores para várias propriedades, repita a opção. \n" +
					 "  -secret_prop\n" +
					 "      Uma propriedade de configuração e seu valor secreto separado por ':'.\n" +
					 "      É recomendável não especificar o valor secreto na  \n" +
					 "      linha de comando. Se omitido da linha de comando, o valor será \n" +
					 "      solicitado. Para especificar valores para várias propriedades, \n" +
					 "      repita a opção.\n" +
					 "  -note\n" +
					 "      Uma observação sobre a entidade.\n" +
					 "      Para várias observações, repita a opção. n\n" +
					 "Exemplos: \n\n" +
					 "  emcli create_jeeappcomp \n        -name=\"myJeeAppComp\" \n        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n\n" +
					 "  Cria uma entidade chamada de 'myJeeAppComp' sob a pasta especificada. A entidade é do tipo \n" +
					 "  'Componente' e o subtipo 'Aplicativo Java EE'. O valor do identificador da pasta \n" +
					 "  pode ser encontrado na home page da Biblioteca de Software. A home page da Biblioteca de Software \n" +
					 "  expõe o identificador para pastas e entidades como uma coluna personalizada (ID Interno)\n" +
					 "  e permanece oculta por padrão.\n\n" +
					 "  emcli create_jeeappcomp \n" +
					 "        -name=\"myJeeAppComp\" \n" +
					 "        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n" +
					 "        -desc=\"myJeeAppComp description\" \n" +
					 "        -attr=\"PRODUCT:JEEApp\" \n" +
					 "        -attr=\"PRODUCT_VERSION:3.0\" \n" +
					 "        -attr=\"VENDOR:Vendor\" \n" +
					 "        -prop=\"DEFAULT_HOME:/u01/myJeeAppComp3/\" \n" +
					 "        -note=\"myJeeAppComp for test servers\" \n\n" +
					 "  Cria uma entidade chamada de 'myJeeAppComp' sob a pasta especificada com a descrição especificada. \n" +
					 "  A entidade é do tipo ‘Componente’ e o subtipo, ‘Componente Genérico’, por padrão. \n" +
					 "  Os valores dos atributos da entidade, viz. PRODUCT, PRODUCT_VERSION e VENDOR, são especificados. \n" +
					 "  O valor para a propriedade de configuração chamado de DEFAULT_HOME é especificado. Uma observação da entidade também é especificada. \n" +
					 "  O identificador da revisão de entidade recém-criada será impresso na saída padrão.\n"
			},
			{"UPLOAD_JEEAPPCOMP_SUMMARY", "   -- Fazer upload de um arquivo para um Componente do Aplicativo Java EE"},
			{"UPLOAD_JEEAPPCOMP_USAGE", 
					 "emcli upload_jeeappcomp_file \n        -entity_rev_id=\"entity_rev_id\" \n        -host=\"hostname\" \n        -filetype=\"filetype\" \n        -file=\"<absolute file path>[;<new file name>]\" \n        [-credential_set_name=\"setname\"] | [-credential_name=\"name\" -credential_owner=\"owner\"] \n        [-upload_storage=\"<storage location name>;<storage type>\"] \n        [-use_latest_revision] \n\n" +
					 "Descrição: \n" +
					 "    Faz upload de um arquivo para o Componente do Aplicativo Java EE na Biblioteca de Software.\n\n" +
					 "Opções: \n" +
					 "  -entity_rev_id\n" +
					 "      O identificador da revisão da entidade.\n" +
					 "      A home page da Biblioteca de Software expõe o identificador das pastas\n" +
					 "      e as entidades como uma coluna personalizada (ID Interno) e é oculto por padrão.\n" +
					 "  -host\n" +
					 "      O nome do alvo do host no qual os arquivos estão disponíveis.\n" +
					 "  -filetype\n" +
					 "      O tipo de arquivo especificado com '-file'. \n" +
					 "      Os valores válidos podem ser um dos seguintes : 'archive', 'plan', 'pre_deployment_script', \n" +
					 "      'post_deployment_script', 'target_execution_script', 'additional_file', 'zip'. \n" +
					 "  -file\n" +
					 "      Caminho absoluto do arquivo a ser submetido a upload.\n" +
					 "      O nome do arquivo armazenado na Biblioteca de Software no upload é submetido a padrão para o  \n" +
					 "      nome do arquivo que está sendo submetido a upload. Um nome de arquivo diferente pode ser especificado\n" +
					 "      opcionalmente, separado por ';'.\n" +
					 "  -credential_set_name\n" +
					 "      O nome do conjunto de credenciais preferenciais armazenadas no repositório para o alvo do host. \n" +
					 "      Pode ser um dos seguintes: \n" +
					 "          HostCredsNormal - conjunto de credenciais não privilegiadas padrão\n" +
					 "          HostCredsPriv - conjunto de credenciais privilegiadas\n" +
					 "  -credential_name\n" +
					 "      O nome de uma credencial com o nome armazenado no repositório. Esta opção \n" +
					 "      deve ser especificada junto com a opção -credential_owner.\n" +
					 "  -credential_owner\n" +
					 "      O proprietário de uma credencial com nome armazenado no repositório. Esta opção \n" +
					 "      deve ser especificada junto com a opção -credential_name.\n" +
					 "  -upload_storage\n" +
					 "      A localização do armazenamento de destino e o tipo de upload, separado por ';'.\n" +
					 "      A localização especificada deve estar no status 'active'. Assumido como padrão para \n" +
                     "tipo e localização de armazenamento para a primeira localização de upload configurada para a Biblioteca de Software.\n" +
					 "      O tipo de armazenamento pode ser um dos seguintes:\n" +
					 "          OmsShared (Sistema de Arquivos Compartilhados OMS)\n" +
					 "          OmsAgent (Sistema de Arquivos do Agente OMS)\n" +
					 "  -use_latest_revision\n" +
					 "      Um flag para indicar que o upload deve ocorrer para a última revisão \n" +
					 "      da entidade, em vez da revisão identificada pela entity_rev_id.\n\n" +
					 "Exemplos: \n\n" +
					 "  emcli upload_jeeappcomp_file \n        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n        -file=\"/u01/downloads/file1.jar\"  \n        -filetype=\"archive\"  \n        -host=\"example.com\"  \n        -credential_set_name=\"HostCredsNormal\"  \n\n" +
					 "  Faz upload do arquivo '/u01/downloads/file1.jar' para a revisão da entidade identificada.\n" +
					 "  O arquivo presente no host 'example.com' deve ficar acessível usando o conjunto de\n" +
					 "  credenciais preferenciais para o conjunto de credenciais do 'HostCredsNormal', para o usuário que efetuou log-in no EMCLI.\n" +
					 "  O host deve ser um alvo de host gerenciado no EM e o agente deste host deve estar ativo e \n" +
					 "  em execução. \n\n" +
					 "  emcli upload_jeeappcomp_file \n        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n        -file=\"/u01/downloads/file2.xml;newfile.xml\"  \n        -filetype=\"plan\"  \n        -host=\"example.com\"  \n        -credential_name=\"MyExampleCreds\"  \n        -credential_owner=\"EXAMPLE_USER\"  \n        -use_latest_revision  \n\n" +
					 "  Faz upload do arquivo para a revisão da entidade especificada. O arquivo presente no host \n" +
					 "  'example.com' deve ficar acessível usando a credencial com o nome 'MyExampleCreds' \n" +
					 "  pertencente ao 'EXAMPLE_USER'. A revisão da entidade especificada deve conter um arquivo do tipo \n" +
					 "  'archive' antes de fazer upload de qualquer outro tipo de arquivo. O arquivo '/u01/downloads/file2.xml', \n" +
					 "  após upload, será associado à revisão da entidade como 'newfile.xml'. Uma nova revisão será criada usando a revisão mais recente da entidade.\n\n"
			},
			{"JEEAPPCOMP_HELP_GROUP", "Verbos do Componente do Aplicativo Java EE"}, 
			{"ERROR", "Erro: "},
			{"INTERNAL_ERROR", "Erro Interno: "},
			
			{"SECRET_PROP_VAL_PROMPT", "Informe o valor secreto da propriedade ''{0}'':"},
			{"SECRET_PROP_VAL_FORMAT", "Uma propriedade de configuração secreta ou seu valor foi especificado incorretamente."},
			{"UPLOAD_STARTING_WAIT", "Upload do arquivo iniciado. Esse procedimento pode ser demorado..."}
			
    };

    /**
     * SECRET_PROP_VAL_PROMPT is the only text with a {0} argument. Read by
     * java.text.MessageFormat, its doubled quotes yield single quotes, so formatting it with
     * DEFAULT_HOME gives Informe o valor secreto da propriedade 'DEFAULT_HOME':. The remaining
     * texts wrap words such as 'archive' and 'example.com' in bare single quotes, which
     * MessageFormat would strip, so those are meant to be printed as stored.
     */
    @Override
    protected Object[][] getContents() {
        // Hands back the field itself, the same array each time rather than a copy.
        // ListResourceBundle throws NullPointerException on a null key or null text while loading
        // it, so no row may leave either element empty as null.
        return contents;
    }
}
