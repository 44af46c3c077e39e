package oracle.sysman.emas.rsc.wsmon;

/**
 * Resource bundle class for default language.
 */
public class WebSocketMonitoringMsg_en extends WebSocketMonitoringMsg {

}
