package oracle.sysman.emas.rsc.wsmmt;

/**
 * The _en suffix lets ResourceBundle lookup for English resolve to this class.
 */
public class WsmmtMsg_en extends WsmmtMsg {
// The strings are declared in the super class WsmmtMsg.
}
