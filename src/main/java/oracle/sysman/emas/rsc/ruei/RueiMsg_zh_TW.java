/*
 * Supplies Traditional Chinese text for the RUEI pages and alerts, found by
 * ResourceBundle.getBundle through the _zh_TW suffix. It holds the same keys as the Simplified
 * Chinese variant. getContents hands the pairs to ListResourceBundle, which builds its lookup
 * once, and keys missing here resolve from a parent bundle.
 */
package oracle.sysman.emas.rsc.ruei;

import java.util.ListResourceBundle;

/**
 *
 * 類別說明：RUEI service resource bundle - Traditional Chinese
 */
public class RueiMsg_zh_TW  extends ListResourceBundle
{
    /**
     * Rows are grouped by page: P1 holds the host, port and credential form labels, P2 the
     * discovered-target table, and P3 the result page. In RUEI_ALERT_EVENT_FAIL the translation
     * opens with the filter, so the order becomes {6}, {1}, {2}, {0}, {3}, {5}, {4}, while the
     * argument indices stay the same across locales.
     */
    static final Object[][] contents = {
        { "RUEI_HEADER_TEXT", "Real User Experience Insight (RUEI)" },
        { "RUEI_LIST_MESSAGE", "RUEI 執行處理的清單與其過去 24 小時的使用狀態." },
        { "DISCOVER_RUEI_LINK", "尋找 RUEI..." },
        { "OVERVIEW_RUEI", "RUEI 總覽" },
        { "COL_RUEI_INSTANCE", "RUEI 執行處理" },
        { "COL_RUEI_HOST", "主機" },
        { "COL_RUEI_PORT", "連接埠" },
        { "COL_RUEI_STATUS", "狀態" },
        { "COL_RUEI_VERSION", "版本" },
        { "COL_RUEI_AVAILABILITY", "使用狀態" },

        { "RUEI_P1_HEADER_TEXT", "尋找 RUEI 執行處理: 尋找目標" },
        { "RUEI_P1_OUTPUT_TEXT", "您可以設定讓 Enterprise Manager 管理 RUEI 執行處理. 若要新增安全 RUEI 執行處理, 請選取 'SSL'" },
        { "RUEI_P1_HOSTNAME", "主機" },
        { "RUEI_P1_PORT", "連接埠" },
        { "RUEI_P1_WS_URL", "Web 服務 URL" },
        { "RUEI_P1_SSL", "SSL" },
        { "RUEI_P1_USERNAME", "RUEI 使用者名稱" },
        { "RUEI_P1_PASSWORD", "RUEI 密碼" },
        { "RUEI_P1_UNIQ_ID", "唯一 RUEI ID" },
        { "RUEI_P1_AGENT_URL", "代理程式 URL" },
        { "RUEI_P1_DISCOVER_BTN", "尋找" },
        { "RUEI_P1_CANCEL_BTN", "取消" },

        { "RUEI_P2_HEADER_TEXT", "尋找 RUEI 執行處理: 檢視目標" },
        { "RUEI_P2_OUTPUT_TEXT", "下列是發現的 RUEI 執行處理下找到的目標. 按一下「新增目標」, 使這些目標受 Enterprise Manager 監督. 這將會同時建立「RUEI 系統」." },
        { "RUEI_P2_TGTS_FOUND", "找到的目標" },
        { "RUEI_P2_COL_TBL_SUMMARY", "RUEI 元件清單" },
        { "RUEI_P2_COL_TGT_NAME", "目標名稱" },
        { "RUEI_P2_COL_TGT_TYPE", "目標類型" },
        { "RUEI_P2_COL_TGT_HOST", "主機" },
        { "RUEI_P2_BACK_BTN", "上一步" },
        { "RUEI_P2_CANCEL_BTN", "取消" },
        { "RUEI_P2_ADD_TARGETS_BTN", "新增目標" },

        { "RUEI_P3_HEADER_TEXT", "尋找 RUEI 執行處理: 結果" },
        { "RUEI_P3_OUTPUT_TEXT1", "已順利將此 RUEI 執行處理的目標新增至 Enterprise Manager." },
        { "RUEI_P3_OUTPUT_TEXT2", "如果目標之後從 RUEI 執行處理移除, 您可以從「所有目標」頁面或「代理程式」頁面刪除這些目標." },
        { "RUEI_P3_OK_BTN", "確定" },

        { "RUEI_PAGE_TITLE", "尋找 RUEI" },

        { "RUEI_ALERT_EVENT_FAIL", "使用篩選 {6} 時, 類別 {1} 中以 {2} 為基礎的 RUEI KPI {0} 已經觸發 {3} ({5} 的臨界值為 {4})"},
        { "RUEI_ALERT_EVENT_OK", "已清除 RUEI KPI {0}" }

    };

    /**
     * get Content
     */
    public Object[][] getContents()
    {
        // Hands back the shared static table rather than a copy.
        return contents;
    }
}
