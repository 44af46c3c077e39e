/*
 * Supplies the German help text for the generate_discovery_input verb: a help group label, a
 * one-line summary and a usage block. ResourceBundle fetches each by key and selects this class by
 * its _de suffix.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputClientSideMsg_de extends ListResourceBundle
{
	/**
	 * Every piece of the usage value is a string literal, so the + chain folds into one
	 * compile-time constant. Each line begins with a newline and a final newline closes the block,
	 * so it prints framed by line breaks.
	 */
	static final Object[][] contents = 
	{
		{"GEN_DISC_INPUT_HELP_GROUP","Verben f\u00fcr Erkennen und \u00dcbertragen an Agents"}, 
		{"GEN_DISC_INPUT_SUMMARY","-- Discoveryeingabedatei f\u00fcr Discovery automatisch ermittelter Domains generieren"}, 
		{"GEN_DISC_INPUT_USAGE",
		    "\n  Verwendung des Verbs generate_discovery_input:" 
			+"\n    emcli generate_discovery_input" 
			+"\n        -out_file=<vollqualifizierter Pfad der Ausgabedatei. Geben Sie das Verzeichnis an, in dem die Ausgabedatei generiert werden soll." 
			+"\n           Vergewissern Sie sich, dass der OMS-Benutzer Schreibrechte f\u00fcr das angegebene Verzeichnis hat." 
			+"\n           Wenn Sie das Verb \u00fcber den EMCLI-Client aufrufen, vergewissern Sie sich, dass Sie Leserechte f\u00fcr das angegebene Verzeichnis haben>." 
			+"\n        [-target_type=<Zieltyp. G\u00fcltige Typen: weblogic_domain,glassfish_domain>]" +"\n"		
            +"\n  Beschreibung:"
            +"\n  Discoveryeingabedatei f\u00fcr Discovery automatisch ermittelter Domains generieren"
            +"\n"
		}
	};
    
    
	public Object[][] getContents() 
	{
		return contents;
	}
}
