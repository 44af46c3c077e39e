/*
 * Provides Traditional Chinese labels for the UMS 11g plugin upgrade screens and their checks. It
 * exposes them together with the inherited log-message pairs through a single getContents call,
 * which rebuilds the combined array each time with the labels first.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

/**
 * This class represents the user-visible labels/messages for
 * UMS 11g message plugin upgrade.
 */
public class UpgradePluginLabels_zh_TW extends UpgradePluginLogMessages_zh_TW {

    /**
     * COPY_CONFIGURATION again lists {2} before {1} and {0}; the numbers, not their order in the
     * text, decide which argument fills each slot.
     */
    private static final Object[][] sContents = {
        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "UMS 遠端伺服器"},
        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC", "「使用者訊息服務 (UMS)」偵測到此網域中的一或多個受管理伺服器可能位於遠端伺服器上. 遠端伺服器是不位於代管此網域之「管理伺服器」的機器上的受管理伺服器."},
        {"REMOTE_COPY_CHOICE", "這是否正確?"},
        {"REMOTE_COPY_CHOICE1", "<html>是, 將這些伺服器納入升級."},
        {"REMOTE_COPY_CHOICE2", "<html>是, 但不要將這些伺服器納入升級."},
        {"REMOTE_COPY_CHOICE3", "<html>否. 此網域沒有任何遠端伺服器."},
        //--------CUSTOM_PAGE_REMOTE_COPY_CHOICE info-----------------------------
        {"CUSTOM_PAGE_REMOTE_COPY_LABEL", "UMS 遠端伺服器登入"},
        {"CUSTOM_PAGE_REMOTE_COPY_DESC", "輸入代管 UMS 11g 組態檔之遠端伺服器的登入證明資料."},
        {"USERNAME", "使用者名稱(&U):"},
        {"PASSWORD", "密碼(&P):"},
        {"MANAGED_SERVER", "受管理伺服器"},
        {"MANAGED_SERVER_LISTEN_ADDRESS", "受管理伺服器位址"},
        {"MANAGED_SERVER_TOOLTIP", "遠端受管理伺服器名稱."},
        {"MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP", "正在執行遠端受管理伺服器之節點的完整主機名稱或 IP 位址."},
        {"MANAGED_SERVER_TABLE_LABEL", "受管理伺服器"},
        {"MANAGED_SERVER_TABLE_DESC", "沒有下列受管理伺服器的主機名稱和 IP 位址可供使用. 請在「受管理伺服器位址」資料欄中輸入每個受管理伺服器的完整主機名稱或 IP 位址."},
        {"ILLEGAL_VALUE", "輸入的參數 {0} 值無效"},
        {"UPGRADE_CONFIGURATION", "正在升級組態"},
        {"COPY_CONFIGURATION", "正在從位於 {2} 的 {1} 複製 UMS 11g {0} 組態檔"},

        //------------------------------------------------------------
        // upgrade test list
        //------------------------------------------------------------
        {"TEST_USERMESSAGINGCONFIG_DESC", "測試組態檔 usermessagingconfig.xml 是否可供存取、在正確的位置且有效."},
        {"TEST_USERMESSAGINGCONFIG_PASS", "組態檔 usermessagingconfig.xml 可供存取、在正確的位置且有效."},
        {"TEST_USERMESSAGINGCONFIG_FAIL", "組態檔 usermessagingconfig.xml 不可存取、不在正確的位置或無效."},

        {"TEST_ALREADY_UPGRADED_DESC", "測試組態是否尚未升級."},
        {"TEST_ALREADY_UPGRADED_PASS", "組態尚未升級."},
        {"TEST_ALREADY_UPGRADED_FAIL", "組態已經升級."},

        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "測試是否所有遠端受管理伺服器監聽位址都可供使用."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "所有遠端受管理伺服器監聽位址都可供使用."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "所有遠端受管理伺服器監聽位址都無法供使用."},

        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "測試是否可以連線至所有遠端受管理伺服器."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "可以連線至所有遠端受管理伺服器."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "無法連線至所有遠端受管理伺服器."}
    };

    /**
     * Kept public and argument-free so ResourceBundle can create the bundle reflectively.
     */
    public UpgradePluginLabels_zh_TW() {
    }

    /*
     * (non-Javadoc)
     *
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Parent pairs are fetched on each call and never cached here.
        final Object[][] superContents = super.getContents();
        // Two columns per row; any extra columns in a source row are dropped, because the copy
        // loops read only indexes 0 and 1.
        Object[][] contents = new Object[superContents.length +
            sContents.length][2];
        for (int i = 0; i < sContents.length; i++) {
            contents[i][0] = sContents[i][0];
            contents[i][1] = sContents[i][1];
        }
        // Parent rows are shifted by this count, so with the 31 label rows the parent's first pair
        // lands at row 31.
        int length = sContents.length;
        for (int i = 0; i < superContents.length; i++) {
            contents[length+i][0] = superContents[i][0];
            contents[length+i][1] = superContents[i][1];
        }

        // Rows are fresh arrays, so edits to the returned rows do not reach the static table.
        return contents;
    }
}
