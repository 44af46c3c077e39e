/*
 * Provides the Brazilian Portuguese texts of the refresh_wls help group, summary and usage help.
 * ResourceBundle.getBundle chooses this class for the pt_BR locale by its _pt_BR suffix.
 * ListResourceBundle loads the table through getContents and answers key lookups from it, passing
 * any missing key on to a parent bundle if one is chained.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * Portuguese (Brazil) implementation of the Refresh Client-Side resource bundle
 */
public class RefreshClientSideMsg_pt_BR extends ListResourceBundle {

    static final Object contents[][] = {

        { "REFRESH_HELP_GROUP",
            "Atualizar Verbos de Dom\u00ednio WLS" },
        { "REFRESH_SUMMARY" ,
            "\t  -- Atualizar Dom\u00ednio do Oracle Fusion Middleware/WebLogic" },

        { "REFRESH_USAGE" , "  emcli refresh_wls\n" +
                   "        -input_file=domain_refresh_file:file_path\n" +
                   "        [-debug]\n\n" +
                   "  Descri\u00e7\u00e3o:\n" +
                   "    Usado para ativar/desativar a atualiza\u00e7\u00e3o de um ou mais Oracle WebLogic\n" +
                   "    Server Domain (tipo de alvo --> weblogic_domain). O verbo EMCLI \n" +
                   "    refresh_wls l\u00ea um arquivo com o label domain_refresh_file \n" +
                   "    para atualizar o WebLogic Server WebLogic Server. \n" +
                   "    O domain_refresh_file \u00e9 obrigat\u00f3rio; a atualiza\u00e7\u00e3o n\u00e3o pode ocorrer sem ele.\n" +
                   "    O administrador deve criar o arquivo antes de executar a atualiza\u00e7\u00e3o.\n" +
                   "  Op\u00e7\u00f5es:\n" +
                   "    -domain_refresh_file\n" +
                   "        caminho completo do arquivo CSV (Valores separados por v\u00edrgula) que \n" +
                   "        cont\u00e9m diversas linhas de Nome do alvo e a\u00e7\u00e3o Atualizar \n" +
                   "        (Ativar/Desativar atualiza\u00e7\u00e3o dos dom\u00ednios/farms WLS a serem atualizados). \n" +
                   "    -debug\n" +
                   "        Quando especificado, executa o verbo no modo Verboso para fins de depura\u00e7\u00e3o. \n\n" +

                   "  Exemplo 1:\n\n" +                   
                   "    $emcli refresh_wls \n" +
                   "          -input_file=domain_refresh_file:/tmp/refresh/emcli/domain_refresh_file.csv -debug\n\n" +                   
                   "  Estrutura de amostra domain_refresh_file para WLS WebLogic Server. \n\n" +
                   "   <target name>,<refresh option>\n" +
                   "   <target name>,<refresh option>\n\n" +
                    
                   "   Coisas importantes a serem observadas sobre o formato de domain_refresh_file:\n" + 
                   "   1) O nome do alvo deve ser o nome completo do alvo de dom\u00ednio. \n" +
                   "   2) Cada alvo ser\u00e1 tratado do tipo \"weblogic_domain\".\n" +
                   "   3) Os valores v\u00e1lidos da op\u00e7\u00e3o de atualiza\u00e7\u00e3o s\u00e3o \"E\", \"D\" e \"R\". \"E\" \n" +
                   "      ativar\u00e1 a atualiza\u00e7\u00e3o do Dom\u00ednio WLS e \"D\" desativar\u00e1 a atualiza\u00e7\u00e3o do Dom\u00ednio WLS,\n" +
                   "      enquanto \"R\" remover\u00e1 os alvos exclu\u00eddos do Dom\u00ednio WebLogic.\n" +
                   "   4) O delimitador usado \u00e9 uma v\u00edrgula (,) \n" +
                   "   5) O n\u00famero total de tokens em cada linha \u00e9 fixo e deve ser igual a 2. \n" +
                   "   6) A ordem dos par\u00e2metros \u00e9 fixa. Voc\u00ea deve fornecer os par\u00e2metros na mesma \n" +
                   "      ordem especificada anteriormente na estrutura de arquivo de amostra. \n" +
                   "   7) A estrutura de amostra de domain_refresh_file poderia ser: - \n" +
                   "   -----------------------------------------------------\n" +
                   "   \t/Farm01_base_domain/base_domain,D\n" +
                   "   \t/Farm02_base_domain/base_domain,E\n" +
                   "   \t/Farm03_base_domain/base_domain,R\n" +
                   "   -----------------------------------------------------\n" +
                   "   \t - A primeira entrada desativar\u00e1 a atualiza\u00e7\u00e3o do alvo /Farm01_base_domain/base_domain\n" +
                   "   \t - A segunda entrada ativar\u00e1 a atualiza\u00e7\u00e3o do alvo /Farm02_base_domain/base_domain\n" +
                   "   \t - A terceira entrada remover\u00e1 os alvos do Enterprise Manager que s\u00e3o exclu\u00eddos do /Farm03_base_domain/base_domain\n\n" }        
    };

    /**
     * Returns the shared static array without copying it. ListResourceBundle reads it once per
     * instance, on first lookup.
     */
    public Object[][] getContents() {
        // No filtering happens here, so every row in the table becomes an entry of the bundle.
        return contents;
    }
}
