/*
 * Serves English lookups by inheriting every entry of WebLogicWsmMsg unchanged.
 */
package oracle.sysman.emas.wsm.ui.rb;

public class WebLogicWsmMsg_en extends WebLogicWsmMsg {
}
