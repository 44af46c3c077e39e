/*
 * German messages for the server-side step that generates the discovery input file: success and
 * failure notices, a progress line, a no-targets notice and three error texts, where {0} marks the
 * value the caller fills in.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputOMSSideMsg_de extends ListResourceBundle
{
	static final Object[][] contents = 
	{
		{"GENERATE_DISC_INPUT_FILE_SUCESS","Discovery-Eingabedatei wurde erfolgreich generiert."}
		, {"GENERATE_DISC_INPUT_FILE_FAIL","Discovery-Eingabedatei konnte nicht generiert werden."}
		, {"GEN_DISC_INPUT", "Discovery-Eingabe f\u00fcr Zieltyp wird generiert: {0}"}
		, {"NO_NYM_TARGETS_FOUND","Keine automatisch erkannten Ziele f\u00fcr Zieltyp {0} gefunden."}
		, {"ERR_REQD_ARGUMENT_NOT_SPECIFIED","Fehler: Obligatorisches Argument {0} wurde nicht angegeben."}
		, {"INVALID_TARGET_TYPE","Fehler: Ung\u00fcltiger Zieltyp {0}."}
		, {"ERROR", "Fehler: {0}"}
	};

	public Object[][] getContents() 
	{
		return contents;
	}
}
