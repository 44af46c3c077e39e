/*
 * English-locale bundle that adds nothing, inheriting RefreshOMSSideMsg's contents unchanged.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

public class RefreshOMSSideMsg_en extends RefreshOMSSideMsg {
    public RefreshOMSSideMsg_en() {
    }
}
