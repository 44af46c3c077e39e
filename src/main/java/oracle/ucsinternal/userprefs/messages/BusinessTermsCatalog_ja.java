/*
 * Holds the ja translations of the shared business-term keys as a ListResourceBundle, reached
 * through the standard ResourceBundle locale fallback.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_ja extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this lazily on the first lookup, and it returns the static table
	 * itself, so every instance of this bundle shares one array.
	 */
	public Object[][] getContents() {
		return messages_;
	}

	/**
	 * Keys must match those of the other catalogs exactly, including the dotted Presence.*
	 * entries. Those are plain flat strings, and the dot has no nesting meaning to the lookup.
	 */
	static final Object[][] messages_ = {
			{"Date","日付"},
			{"Time","時間"},
			{"Priority","優先度"},
			{"Application","アプリケーション"},
			{"Application Type","アプリケーション・タイプ"},
			{"Expiration Date","有効期限"},
			{"From","送信元"},
			{"To","宛先"},
			{"Subject","件名"},
			{"Organization","組織"},
			{"Customer Name","顧客名"},
			{"Customer Type","顧客タイプ"},
			{"Status","ステータス"},
			{"Amount","金額"},
			{"Due Date","期日"},
			{"Process Type","プロセス・タイプ"},
			{"Expense Type","支出タイプ"},
			{"Total Cost","コスト合計"},
			{"Processing Time","処理時間"},
			{"Order Type","順序タイプ"},
			{"Service Request Type","サービス・リクエスト・タイプ"},
			{"Group Name","グループ名"},
            {"Source","ソース"},
            {"Classification","分類"},
            {"Duration","期間"},
            {"User","ユーザー"},
            {"Role","ロール"},            
            {"Service Name","サービス名"},
            {"Process Name","プロセス名"},
            {"System Code","システム・コード"},
            {"Error Code","エラー・コード"},
            {"Occurrence Count","発生数"},            
            {"Presence","プレゼンス"},
            {"Presence.Available", "使用可能"},
            {"Presence.Busy","ビジー"},
            {"Presence.Unknown","不明"},
	};
}
