/*
 * Brazilian Portuguese help group label, summary and usage text for the discovery-input verb.
 * Because the class suffix carries both language and country, ResourceBundle chooses it only for a
 * locale whose country is BR, and it resolves missing keys through pt and then the base bundle.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputClientSideMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Same three keys as the other client-side bundles, each value a single String.
	 */
	static final Object[][] contents = 
	{
        {"GEN_DISC_INPUT_HELP_GROUP","Descobrir e Submeter Verbos do Agente"}, 
		{"GEN_DISC_INPUT_SUMMARY","-- Gerar arquivo de Entrada da Descoberta para descobrir Domínios Descobertos Automaticamente"}, 
		{"GEN_DISC_INPUT_USAGE",
		    "\n  Uso do Verbo generate_discovery_input:" 
			+" \n    emcli generate_discovery_input" 
			+"\n        -out_file=<fully qualified path of output_file. Especifique o local em que o arquivo de saída será gerado." 
			+"\n           Verifique se o usuário do OMS tem permissões de gravação no local especificado." 
			+"\n           Se você estiver chamando o verbo pelo cliente EMCLI, verifique se você tem permissões de leitura no local especificado>." 
			+"\n        [-target_type=<target type. Tipos válidos: weblogic_domain,glassfish_domain>]" 
						+"\n"
            +"\n  Descrição:"
            +"\n  Gera o arquivo de Entrada de Descoberta para descobrir Domínios Autodescobertos "
            +"\n"
		}
	};
    
    
	public Object[][] getContents() 
	{
		return contents;
	}
}
