/*
 * It declares nothing, so every key resolves as in WsmmtLogMsg.
 */
package oracle.sysman.emas.rsc.wsmmt;

public class WsmmtLogMsg_en extends WsmmtLogMsg
{
}
