/*
 * Supplies Brazilian Portuguese text for the provisioning command-line client as a Java
 * ListResourceBundle, keyed by fixed string identifiers. The standard ResourceBundle.getBundle
 * lookup finds this class by appending the locale suffix to the base name and creates it through
 * the public no-argument constructor. It then calls getContents to get the key and text pairs. The
 * entries fall into three kinds: short argument-validation errors with argument slots, a title for
 * the group of verbs, and paired one-line summaries and full usage texts for the three
 * profile-creation verbs. No state is shared beyond the single message table, which is fixed when
 * the instance is built.
 */
package oracle.sysman.fmw.provisioning.emcli.client;

import java.util.ListResourceBundle;

/**
 * The set of Fmw Provisioning client side messages and their arguments.
 */
public class FmwProvisioningClientSideMsg_pt_BR extends ListResourceBundle
{
    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle instantiates the
     * class reflectively. Adding parameters or narrowing access would make the lookup skip this
     * locale and fall back to a less specific bundle. The body is empty because all data lives in
     * the field initializer, which runs as part of construction.
     */
    public FmwProvisioningClientSideMsg_pt_BR()
    {
    }

    /**
     * ListResourceBundle calls this when the first key is looked up and copies every pair into its
     * own lookup table. Each inner array must therefore be exactly a non-null key followed by a
     * non-null value, or that first lookup fails. If a key appeared twice, the row put into the
     * table later would replace the earlier one. A key not in this table is then searched for in
     * any parent bundle that getBundle has chained in.
     */
    public Object[][] getContents()
    {
        // Returns the field itself, not a copy. The base class reads the array only once when it
        // builds its table, so changing the array after the first lookup would not change the text
        // that callers get.
        return _messages;
    }

    /**
     * Each row is a two-element pair of a key and its Portuguese text, and callers must use
     * exactly these key spellings. Pairs named with the suffixes SUMMARY and USAGE belong to the
     * same verb: the summary starts with a tab and a double dash so it lines up in a verb list,
     * and the usage is one long string. The compiler joins each usage's adjacent string literals
     * into a single constant, and the embedded newline characters and leading spaces give the
     * printed layout. In the short error messages, {0} is a MessageFormat-style argument slot. For
     * example, the text stored under INVALID_PRODUCT, formatted with the argument SOA, becomes
     * "Erro(s): produto inválido - SOA."
     */
    private final Object _messages[][] = {
        {"EMPTY_ARGUMENT_ERR", "Erro(s): o argumento {0} deve ser especificado com um valor não vazio."},
        {"PRODUCT_FILE_ABSENT", "Erro(s): nenhum arquivo fornecido para o produto {0}."},
        {"NO_SOA_OR_OSB", "Erro(s): arquivos devem ser fornecidos para, pelo menos, um SOA ou OSB"},
        {"INVALID_PRODUCT", "Erro(s): produto inválido - {0}."},
        {"FMWPROV_HELP_GROUP", "Verbos de Provisionamento do Fusion Middleware"},

        // Create Domain Profile
        {"CREATE_FMW_DOMAIN_PROFILE_SUMMARY", "	  -- Criar um Perfil de Provisionamento do Fusion Middleware de um Domínio do WebLogic "},
        {"CREATE_FMW_DOMAIN_PROFILE_USAGE",
                        "  Uso: \n" +
                        "    emcli create_fmw_domain_profile \n" +
                        "        -name=\"Nome do Perfil\" \n" +
                        "        -ref_target=\"Nome do Alvo de Referência\" \n" +
                        "        [-description=\"Descrição do Perfil\"] \n" +
                        "        [-oh_cred=\"Credenciais de Proprietário do Oracle Home\"] \n" +
                        "        [-includeOh] \n" +
                        "        [-schedule= \n" +
                        "              start_time:yyyy/MM/dd HH:mm; \n" +
                        "              [tz:{java timezone ID}]; \n" +
                        "              [grace_period:xxx]; \n" +
                        "        ] \n\n" +

                        "  Descrição: \n" +
                        "    Cria um Perfil de Provisionamento do Fusion Middleware usando um Domínio do WebLogic. \n\n" +

                        "  Opções: \n" +
                        "    -name \n" +
                        "        Nome do perfil a ser criado. \n" +
                        "    -ref_target \n" +
                        "        Nome do alvo do Domínio do WebLogic que será usado como referência para criar o perfil. \n" +
                        "    -description \n" +
                        "        Descrição do perfil que será criado. \n" +
                        "    -oh_cred \n" +
                        "        Credencial com nome que será usada para acessar o host de referência. \n" +
                        "        Formato: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
                        "        Todas as operações serão executadas no host do Servidor de Administração. \n" +
                        "        É obrigatório o uso de credenciais de proprietário do Oracle Home no host do Servidor de Administração. \n" +
                        "        Se nenhuma credencial com nome for fornecida, serão usadas as credenciais preferenciais do host do alvo do Oracle Home. \n" +
                        "    -includeOh \n" +
                        "        Indica se os arquivos binários do Oracle Home devem ser incluídos ou não no perfil. \n" +
                        "    -schedule \n" +
                        "        A programação do Procedimento de Implantação. \n" +
                        "        Se essa opção não for especificada, o procedimento será executado imediatamente. \n" +
                        "                 start_time: quando o procedimento deve iniciar. \n" +
                        "                         tz: o ID do fuso horário. \n" +
                        "               grace_period: o período de tolerância em minutos. \n\n" +

                        "  Exemplos: \n" +
                        "    1. emcli create_fmw_domain_profile \n" +
                        "              -name=\"BitlessDomainProfile\" \n" +
                        "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
                        "              -description=\"Um perfil de domínio sem bits de software\" \n" +
                        "              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n" +
                        "       É criado um perfil de Domínio do WebLogic na programação especificada no alvo do \n" +
                        "       Domínio do WebLogic fornecido usando as credenciais preferenciais. \n" +
                        "       Não terá os arquivos binários do Oracle Home. \n" +
                        "    2. emcli create_fmw_domain_profile \n" +
                        "              -name=\"DomainProfileWithBits\" \n" +
                        "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
                        "              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
                        "              -includeMWH \n" +
                        "       Um perfil de Domínio do WebLogic mais Oracle Home é criado imediatamente \n" +
                        "       por meio do alvo do Domínio do WebLogic fornecido usando as credenciais com nome especificadas. \n" +
                        ""
        },

        // Create Oracle Home Profile
        {"CREATE_FMW_HOME_PROFILE_SUMMARY", "	  -- Criar um Perfil de Provisionamento do Fusion Middleware usando um Oracle Home "},
        {"CREATE_FMW_HOME_PROFILE_USAGE",
                        "  Uso: \n" +
                        "    emcli create_fmw_domain_profile \n" +
                        "        -name=\"Nome do Perfil\" \n" +
                        "        -ref_target=\"Nome do Alvo de Referência\" \n" +
                        "        [-description=\"Descrição do Perfil\"] \n" +
                        "        [-oh_cred=\"Credenciais do Proprietário do Oracle Home\"] \n" +
                        "        [-schedule= \n" +
                        "              start_time:yyyy/MM/dd HH:mm; \n" +
                        "              [tz:{java timezone ID}]; \n" +
                        "              [grace_period:xxx]; \n" +
                        "        ] \n\n" +

                        "  Descrição: \n" +
                        "    Cria um Perfil de Provisionamento do Fusion Middleware usando um Oracle Home. \n\n" +

                        "  Opções: \n" +
                        "    -name \n" +
                        "        Nome do perfil a ser criado. \n" +
                        "    -ref_target \n" +
                        "        Nome do alvo do Oracle Home que será usado como referência para criar o perfil. \n" +
                        "    -description \n" +
                        "        Descrição do perfil que será criado. \n" +
                        "    -oh_cred \n" +
                        "        Credencial com nome que será usada para acessar o host de referência. \n" +
                        "        Formato: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
                        "        Todas as operações serão executadas no host do Servidor de Administração. \n" +
                        "        É obrigatório o uso de credenciais de proprietário do Oracle Home no host do Servidor de Administração. \n" +
                        "        Se nenhuma credencial com nome for fornecida, serão usadas as credenciais preferenciais do host do alvo do Oracle Home. \n" +
                        "    -includeOh \n" +
                        "        Indica se os arquivos binários do Oracle Home devem ser incluídos ou não no perfil. \n" +
                        "    -schedule \n" +
                        "        A programação do Procedimento de Implantação. \n" +
                        "        Se essa opção não for especificada, o procedimento será executado imediatamente. \n" +
                        "                 start_time: quando o procedimento deve iniciar. \n" +
                        "                         tz: o ID do fuso horário. \n" +
                        "               grace_period: o período de tolerância em minutos. \n\n" +

                        "  Exemplos: \n" +
                        "    1. emcli create_fmw_domain_profile \n" +
                        "              -name=\"BitlessDomainProfile\" \n" +
                        "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
                        "              -description=\"Um perfil do domínio sem bits de software\" \n" +
                        "              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n" +
                        "       É criado um perfil de Domínio do WebLogic na programação especificada no alvo do \n" +
                        "       Domínio do WebLogic fornecido usando as credenciais preferenciais. \n" +
                        "       Não terá os arquivos binários do Oracle Home. \n" +
                        "    2. emcli create_fmw_domain_profile \n" +
                        "              -name=\"DomainProfileWithBits\" \n" +
                        "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
                        "              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
                        "              -includeMWH \n" +
                        "       Um perfil de Domínio do WebLogic mais Oracle Home é criado imediatamente \n" +
                        "       por meio do alvo do Domínio do WebLogic fornecido usando as credenciais com nome especificadas. \n" +
                        ""
        },

        // Create Installation Media Profile
        {"CREATE_INST_MEDIA_PROFILE_SUMMARY", "	  -- Criar um Perfil de Provisionamento do Fusion Middleware usando uma Mídia de Instalação "},
        {"CREATE_INST_MEDIA_PROFILE_USAGE",
                        "  Uso: \n" +
                        "    emcli create_inst_media_profile \n" +
                        "        -name=\"Nome do Perfil\" \n" +
                        "        -host=\"Nome do Alvo de Referência\" \n" +
                        "        -version=\"Nome do Alvo de Referência\" \n" +
                        "        -platform=\"Nome do Alvo de Referência\" \n" +
                        "        [-description=\"Descrição do Perfil\"] \n" +
                        "        [-host_cred=\"Credenciais de Proprietário do Oracle Home\"] \n" +
                        "        -files= \n" +
                        "              WebLogic:WLSFile1; \n" +
                        "              SOA:SOAFile1,SOAFile2; \n" +
                        "              OSB:OSBFile; \n" +
                        "              RCU:RCUFile; \n\n" +

                        "  Descrição: \n" +
                        "    Cria um Perfil de Provisionamento do Fusion Middleware usando um Domínio do WebLogic. \n\n" +

                        "  Opções: \n" +
                        "    -name \n" +
                        "        Nome do perfil a ser criado. \n" +
                        "    -host \n" +
                        "        Nome do alvo do Host em que todos os arquivos de instalação estão armazenados. \n" +
                        "    -description \n" +
                        "        Descrição do perfil que será criado. \n" +
                        "    -host_cred \n" +
                        "        Credencial com nome que será usada para acessar os arquivos. \n" +
                        "        Formato: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
                        "        Se não for fornecida uma credencial com nome, serão usadas as credenciais preferenciais do host para o alvo do Oracle Home. \n" +
                        "    -platform \n" +
                        "        A plataforma à qual a mídia de instalação se aplica. \n" +
                        "    -description \n" +
                        "        A versão da mídia de instalação. \n" +
                        "    -files \n" +
                        "        A lista de arquivos que foram transferidos por upload para a Biblioteca de Software. \n" +
                        "        Formato: PRODUCT1:FILE1,FILE2;PRODUCT2:FILE3,FILE4. \n" +
                        "        Os produtos aceitáveis são WebLogic, SOA, OSB e RCU. \n" +
                        "        É obrigatório fazer upload para o WebLogic. \n\n" +

                        "  Exemplos: \n" +
                        "    1. emcli create_inst_media_profile \n" +
                        "              -name=\"WebLogic1036Installer\" \n" +
                        "              -host=\"myhost.mycompany.com\" \n" +
                        "              -description=\"Instalador do WebLogic Server 10.3.6.0\" \n" +
                        "              -version=\"10.3.6.0\" \n" +
                        "              -platform=\"Genérica\" \n" +
                        "              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar\" \n" +
                        "       O arquivo da Mídia de Instalação do WebLogic Server será transferido por upload \n" +
                        "       para a Biblioteca de Software do local especificado no host fornecido. \n" +
                        "       As credenciais preferenciais do host serão usadas para acessar os arquivos. \n" +
                        "    2. emcli create_inst_media_profile \n" +
                        "              -name=\"SOA+WLSInstaller\" \n" +
                        "              -host=\"myhost.mycompany.com\" \n" +
                        "              -description=\"SOA 11.1.1.7.0 e instalador do WebLogic Server 10.3.6.0\" \n" +
                        "              -version=\"11.1.1.7.0\" \n" +
                        "              -platform=\"Genérica\" \n" +
                        "              -host_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
                        "              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar;SOA:/u01/media/soa/soa1.zip,/u01/media/soa/soa2.zip\" \n" +
                        "       Os arquivos da Mídia de Instalação do SOA e do WebLogic Server serão transferidos por upload \n" +
                        "       para a Biblioteca de Software do local especificado no host fornecido. \n" +
                        "       Serão usadas credenciais com nome fornecidas para acessar os arquivos. \n" +
                        ""
        },

   };
}
