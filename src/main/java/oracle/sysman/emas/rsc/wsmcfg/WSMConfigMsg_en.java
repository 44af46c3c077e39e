package oracle.sysman.emas.rsc.wsmcfg;

/**
 * English resource bundle for Web Service Management
 * configuration messages.
 *
 */

public class WSMConfigMsg_en extends WSMConfigMsg {
}
