/*
 * Italian server-side messages for generating the discovery input file, with {0} in five of the
 * seven entries for the value being reported.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputOMSSideMsg_it extends ListResourceBundle
{
	/**
	 * The progress message takes {0} and doubles its apostrophe; if the text is formatted with
	 * MessageFormat, a single apostrophe there would start a quoted section and hide the
	 * placeholder.
	 */
	static final Object[][] contents = 
	{
		{"GENERATE_DISC_INPUT_FILE_SUCESS","Generazione file di input di ricerca automatica riuscita."}
		, {"GENERATE_DISC_INPUT_FILE_FAIL","Generazione del file di input di ricerca automatica non riuscita."}
		, {"GEN_DISC_INPUT", "Generazione dell''input di ricerca automatica per il tipo di destinazione: {0}"}
		, {"NO_NYM_TARGETS_FOUND", "Nessuna destinazione trovata automaticamente individuata per il tipo di destinazione {0}."}
		, {"ERR_REQD_ARGUMENT_NOT_SPECIFIED", "Errore: argomento obbligatorio {0} non specificato."}
		, {"INVALID_TARGET_TYPE", "Errore: tipo di destinazione {0} non valido."} 
		, {"ERROR", "Errore: {0}"}
	};

	public Object[][] getContents() 
	{
		return contents;
	}

}
