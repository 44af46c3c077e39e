/*
 * Provides German labels and messages for process job types. ResourceBundle.getBundle chooses this
 * class for the de locale, and ListResourceBundle turns the rows that getContents returns into its
 * key lookup.
 */
package oracle.sysman.emSDK.ias.process;

import java.util.ListResourceBundle;

public class GridProcessJobTypesMsg_de extends ListResourceBundle implements
        GridProcessJobTypesMsgID {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    static final Object contents[][] = {
        { "STOP_OPMN_COMPONENT", "OPMN-Komponente stoppen" },
        { "START_OPMN_COMPONENT", "OPMN-Komponente starten" },
        { "RESTART_OPMN_COMPONENT", "OPMN-Komponente neu starten" },
        { "RELOAD_OPMN_COMPONENT", "OPMN-Komponente neu laden" },
        { "STOP_THIRD_PARTY_COMPONENT", "Komponente anderer Hersteller stoppen" },
        { "START_THIRD_PARTY_COMPONENT",
                "Komponente anderer Hersteller starten" },
        { "RESTART_THIRD_PARTY_COMPONENT",
                "Komponente anderer Hersteller neu starten" },
        { "WEBLOGIC_CONTROL", "WebLogic Control 7.x und 8.x" },

        { "WEBLOGIC_CONTROL_DECL_COMMAND_VAR_DESC", 
            "Geben Sie die Aufgabe an, die Sie f\u00FCr die gew\u00E4hlten Oracle WebLogic-Ziele ausf\u00FChren m\u00F6chten. M\u00F6gliche Werte sind \"Starten\", \"Stoppen\" und \"Neu starten\"." 
        }, 

        { "WEBLOGIC_CONTROL_COMMAND_VAR_VALIDATION_FAIL_MSG", 
            "Der angegebene Befehl \"{0}\" ist nicht g\u00FCltig. G\u00FCltiger Wert {1, choice, 1# is |2#s are }{2}." },            
    };
}
