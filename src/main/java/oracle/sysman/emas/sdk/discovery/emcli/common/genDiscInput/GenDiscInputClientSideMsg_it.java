/*
 * Italian message bundle for the discovery-input verb's help, mapping the help group, summary and
 * usage keys to text that ResourceBundle serves for Italian locales.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputClientSideMsg_it extends ListResourceBundle
{
	/**
	 * Rows are key and value pairs; the leading-comma layout changes only formatting, not
	 * contents.
	 */
	static final Object[][] contents = 
	{
		{"GEN_DISC_INPUT_HELP_GROUP","Verbi per ricerca automatica e PUSH degli agenti"}
		, {"GEN_DISC_INPUT_SUMMARY","-- Genera il file di input di ricerca automatica per la ricerca dei domini trovati automaticamente"}
		, {"GEN_DISC_INPUT_USAGE",
		    "\n  Uso del verbo generate_discovery_input:" 
			+" \n    emcli generate_discovery_input" 
			+"\n        -out_file=<percorso completamente qualificato di output_file. Specificare la posizione in cui verr\u00e0 generato il file di output." 
			+"\n           Verificare che l'utente OMS disponga delle autorizzazioni di scrittura per la posizione specificata." 
			+"\n           Se si sta richiamando il verbo dal client EMCLI, verificare di disporre delle autorizzazioni di lettura per la posizione specificata>." 
			+"\n        [-target_type=<tipo di destinazione. Tipi validi: weblogic_domain,glassfish_domain>]" 
						+"\n"
            +"\n  Descrizione:"
            +"\n  Genera il file di input di ricerca automatica per la ricerca dei domini trovati automaticamente "
            +"\n"
		}
	};
    
    
	/**
	 * Every value here is a String, so getString succeeds on any of the three keys; storing
	 * another type under a key would make getString throw ClassCastException.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
