/*
 * Adds nothing, so English lookups get exactly the inherited RefreshClientSideMsg texts.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

public class RefreshClientSideMsg_en extends RefreshClientSideMsg {

}
