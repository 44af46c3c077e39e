/*
 * Holds the French label, summary and usage text of the discovery-input verb under the three keys
 * shared by its sibling bundles, so callers can switch locale without changing any key.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputClientSideMsg_fr extends ListResourceBundle
{
	/**
	 * In the usage value, the angle-bracketed description of -out_file runs across three printed
	 * lines, opening after the equals sign and closing just before the final period; -target_type
	 * sits in square brackets, the text's mark for an optional argument.
	 */
	static final Object[][] contents = 
	{
		{"GEN_DISC_INPUT_HELP_GROUP","Verbes rep\u00e9rer et envoyer (push) aux agents"}
		, {"GEN_DISC_INPUT_SUMMARY","-- G\u00e9n\u00e9rer le fichier d'entr\u00e9e de rep\u00e9rage pour le rep\u00e9rage des domaines rep\u00e9r\u00e9s automatiquement"}
		, {"GEN_DISC_INPUT_USAGE",
		    "\n  Syntaxe du verbe generate_discovery_input :" 
			+" \n    emcli generate_discovery_input" 
			+"\n        -out_file=<nom qualifi\u00e9 complet du fichier de sortie. Indiquez l'emplacement o\u00f9 g\u00e9n\u00e9rer le fichier de sortie." 
			+"\n           Assurez-vous que l'utilisateur OMS dispose de droits d'acc\u00e8s en \u00e9criture sur l'emplacement indiqu\u00e9." 
			+"\n           Si vous appelez le verbe \u00e0 partir du client EMCLI, assurez-vous que vous disposez de droits d'acc\u00e8s en lecture sur l'emplacement indiqu\u00e9>." 
			+"\n        [-target_type=<type de cible. Types valides : weblogic_domain,glassfish_domain>]" 
						+"\n"
            +"\n  Description :"
            +"\n  G\u00e9n\u00e9ration d'un fichier d'entr\u00e9e de rep\u00e9rage pour le rep\u00e9rage des domaines rep\u00e9r\u00e9s automatiquement "
            +"\n"
		}
	};
    
    
	public Object[][] getContents() 
	{
		return contents;
	}
}
