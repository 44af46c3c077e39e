/*
 * Supplies Traditional Chinese (Taiwan) display text for the user communication preferences
 * screens as a fixed table mapping keys to strings. The class passes its static two-column array
 * to ListResourceBundle. That class turns each {key, value} row into a lookup entry the first time
 * any key is requested. Callers reach it through ResourceBundle.getBundle with a zh_TW locale and
 * read strings by key. A key missing from this table is looked up in the bundle's parent chain,
 * which getBundle builds from less specific bundles of the same base name.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what ResourceBundle.getBundle matches against the requested locale,
 * language zh and country TW. If the class is renamed or moved to another package, that match
 * fails. Lookups then fall back to a less specific bundle, or throw MissingResourceException if
 * there is none. getBundle creates the class by reflection, so it must keep a public no-argument
 * constructor, which here is the implicit default one.
 */
public class Labels_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it builds its lookup map and reads the rows in array
     * order. A row whose key or value is null makes that step throw NullPointerException. If two
     * rows share a key, the later row overwrites the earlier one.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every instance of this bundle reads the
        // same rows.
        return contents;
    }
    /**
     * Each inner array is a {String key, String value} pair. Keys are case-sensitive, so
     * "LOCALE_browser" and "LOCALE_BROWSER" would count as different entries. Row order and the
     * block comments only help readers, because lookup goes by key. For example, "WEEK_OF_MONTH_"
     * + (-1) yields "WEEK_OF_MONTH_-1" and matches the last-week row. DAY_OF_WEEK_1 to
     * DAY_OF_WEEK_7 run Sunday to Saturday, the same numbering as java.util.Calendar.SUNDAY (1) to
     * SATURDAY (7). The final row holds the String "true", not a Boolean, so both getObject and
     * getString return it as a String.
     */
    static final Object[][]  contents=
      {
       {        "ACCESSIBILITY_DESC",
       "從此清單中選取適當的項目, 即可變更輔助功能模式."},

       {        "ACCESSIBILITY_TEXT",
       "輔助功能模式"},

       {        "ACCESSIBILITY_default",
       "標準"},

       {        "ACCESSIBILITY_screenReader",
       "螢幕助讀程式"},

       {        "CONTRAST_LABEL",
       "高對比"},

       {        "CONTRAST_DESC",
       "重點文字"},

       {        "FONT_LABEL",
       "大字型"},

       {        "FONT_DESC",
       "較大文字"},

       {        "PROFILE_LABEL",
       "設定檔名稱"},

       {        "PROFILE_DESC",
       "切換您應用程式的預設設定檔."},

       {        "APPLCORE_NAV",
       "一般偏好設定"},

       {        "APPLCORE_TAB",
       "使用者通訊"},

       {        "BUTTON_ADD",
       "新增"},

       {        "BUTTON_CANCEL",
       "取消"},

       {        "BUTTON_CREATE",
       "建立"},

       {        "BUTTON_DEFAULT_MESSAGE",
       "設定預設訊息管道"},

       {        "BUTTON_DEFAULT_VOICE",
       "設定預設通話控制管道"},

       {        "BUTTON_DELETE",
       "刪除"},

       {        "BUTTON_ENABLE",
       "啟用/停用篩選"},

       {        "BUTTON_MODIFY",
       "修改"},

       {        "BUTTON_MOVE_DOWN",
       "下移"},

       {        "BUTTON_MOVE_UP",
       "上移"},

       {        "BUTTON_OK",
       "確定"},

       {        "CHANNELS_CREATE_DESC",
       "按一下此處即可建立新的管道."},

       {        "CHANNELS_CREATE_TEXT",
       "建立管道"},

       {        "CHANNELS_DEFAULT_MESSAGE",
       "從下方選取一個要設為或不設為預設訊息管道的管道."},

       {        "CHANNELS_DEFAULT_VOICE",
       "從下方選取一個要設為或不設為預設通話控制管道的語音管道."},

       {        "CHANNELS_DELETE_DESC",
       "從下方選取一個管道並按一下此處, 即可將管道刪除."},

       {        "CHANNELS_DELETE_MESG",
       "確定要將選取的管道刪除嗎?"},

       {        "CHANNELS_DELETE_TEXT",
       "刪除管道"},

       {        "CHANNELS_HELP",
       "按一下此處即可取得管道相關問題的說明."},

       {        "CHANNELS_MODIFY_DESC",
       "從下方選取一個管道並按一下此處, 即可修改管道."},

       {        "CHANNELS_MODIFY_TEXT",
       "修改管道"},

       {        "CHANNELS_SUMMARY",
       "此表格所列的是您的通訊管道."},

       {        "CHANNELS_TITLE",
       "可用的管道"},

       {        "CHANNEL_ADDRESS_DESC",
       "輸入此管道的位址"},

       {        "CHANNEL_ADDRESS_REQU",
       "必須提供此管道的傳遞位址."},

       {        "CHANNEL_ADDRESS_TEXT",
       "位址"},

       {        "CHANNEL_DEFAULT_MESSAGE",
       "設為預設訊息管道"},

       {        "CHANNEL_DEFAULT_TEXT",
       "預設"},

       {        "CHANNEL_DEFAULT_VOICE",
       "設為預設通話控制管道"},

       {        "CHANNEL_MESSAGE_DESC",
       "如果沒有相符的訊息篩選, 便會使用此管道作為預設訊息管道."},

       {        "CHANNEL_MESSAGE_TEXT",
       "預設"},

       {        "CHANNEL_NAME_DESC",
       "輸入此管道的唯一名稱."},

       {        "CHANNEL_NAME_REQU",
       "必須提供唯一的管道名稱."},

       {        "CHANNEL_NAME_TEXT",
       "名稱"},

       {        "CHANNEL_NOTE_TEXT",
       "注意事項"},

       {        "CHANNEL_NOTE_VAL1",
       "請勿讓「BPEL 使用者通知」或「人工工作流程」使用此管道;"},

       {        "CHANNEL_NOTE_VAL2",
       "此管道不是儲存在識別管理系統中, 因此將無法正常運作."},

       {        "CHANNEL_TYPE_DESC",
       "選取此管道的類型"},

       {        "CHANNEL_TYPE_REQU",
       "必須選取此管道的傳遞類型."},

       {        "CHANNEL_TYPE_TEXT",
       "類型"},

       {        "CHANNEL_VOICE_DESC",
       "如果沒有相符的通話控制篩選, 便會使用此管道作為預設通話管道."},

       {        "CHANNEL_VOICE_TEXT",
       "預設通話控制"},

       {        "CHANNEL_UNSUPPORTED",
       "將不會使用此通道, 因為服務目前無法供使用."},

       {        "DAY_OF_WEEK_1",
       "星期日"},

       {        "DAY_OF_WEEK_2",
       "星期一"},

       {        "DAY_OF_WEEK_3",
       "星期二"},

       {        "DAY_OF_WEEK_4",
       "星期三"},

       {        "DAY_OF_WEEK_5",
       "星期四"},

       {        "DAY_OF_WEEK_6",
       "星期五"},

       {        "DAY_OF_WEEK_7",
       "星期六"},

       {        "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION",
       "在相同類型的管道中, 同一個位址只能使用一次."},

       {        "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE",
       "另一個管道已使用此位址."},

       {        "ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION",
       "請變更管道名稱, 然後再試一次."},

       {        "ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE",
       "現有管道已使用此名稱."},

       {        "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION",
       "請洽詢系統管理員以取得協助."},

       {        "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE",
       "UCP 應用程式無法存取永久資料儲存體."},

       {        "ERROR_CHANNEL_INVALID_ADDRESS",
       "無效的值"},

       {        "ERROR_CHANNEL_USED_ADDRESS_ACTION",
       "請先釋出使用的管道, 再將管道刪除."},

       {        "ERROR_CHANNEL_USED_ADDRESS_CAUSE",
       "已在篩選中使用管道:"},

       {        "ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION",
       "請確定條件屬性一致."},

       {        "ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE",
       "無效的篩選條件."},

       {        "ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION",
       "請變更篩選名稱, 然後再試一次."},

       {        "ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE",
       "另一個篩選已使用此名稱."},

       {        "ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION",
       "請洽詢系統管理員以取得協助."},

       {        "ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE",
       "UCP 應用程式無法建立篩選集."},

       {        "ERROR_UTILS_NAMINGEXCEPTION_ACTION",
       "請洽詢系統管理員以取得協助."},

       {        "ERROR_UTILS_NAMINGEXCEPTION_CAUSE",
       "UCP 應用程式無法存取偏好設定服務."},

       {        "ERROR_UTILS_PERSISTENT_ACTION",
       "請洽詢系統管理員以取得協助."},

       {        "ERROR_UTILS_PERSISTENT_CAUSE",
       "UCP 應用程式無法存取永久資料儲存體."},

       {        "FILTERS_ACTIVE_CHOICE",
       "從下方選取一個篩選並按一下此處, 即可啟用或停用篩選."},

       {        "FILTERS_ACTIVE_DISABLE",
       "按一下此處即可停用選取的篩選."},

       {        "FILTERS_ACTIVE_ENABLE",
       "按一下此處即可啟用選取的篩選."},

       {        "FILTERS_CREATE_DESC",
       "按一下此處即可建立新的篩選."},

       {        "FILTERS_CREATE_TEXT",
       "建立篩選"},

       {        "FILTERS_DELETE_DESC",
       "從下方選取一個篩選並按一下此處, 即可將篩選刪除."},

       {        "FILTERS_DELETE_MESG",
       "確定要將選取的篩選刪除嗎?"},

       {        "FILTERS_DELETE_TEXT",
       "刪除篩選"},

       {        "FILTERS_HELP",
       "按一下此處即可取得篩選相關問題的說明."},

       {        "FILTERS_MESSAGE_TITLE",
       "訊息篩選"},

       {        "FILTERS_MODIFY_DESC",
       "從下方選取一個篩選並按一下此處, 即可修改篩選."},

       {        "FILTERS_MODIFY_TEXT",
       "修改篩選"},

       {        "FILTERS_MOVE_DOWN",
       "從下方選取一個篩選並按一下此處, 即可將篩選向下移動."},

       {        "FILTERS_MOVE_UP",
       "從下方選取一個篩選並按一下此處, 即可將篩選向上移動."},

       {        "FILTERS_SUMMARY_MESSAGE",
       "此表格所列的是您的訊息篩選."},

       {        "FILTERS_VOICE_TITLE",
       "通話控制篩選"},
       /*
        *  Filter Action Message
        */
       {        "FILTER_ACTION_CONTROL_BUSY",
       "傳回忙線音給撥號者"},

       {        "FILTER_ACTION_CONTROL_FORWARD",
       "將通話轉接至第一個可用的號碼"},

       {        "FILTER_ACTION_CONTROL_RINGALL",
       "撥打下列所有號碼"},

       {        "FILTER_ACTION_DESC",
       "選取此篩選的動作類型"},

       {        "FILTER_ACTION_MESSAGE_BROADCAST",
       "傳送到所有選取的管道"},

       {        "FILTER_ACTION_MESSAGE_DO_NOT_SEND",
       "不傳送訊息"},

       {        "FILTER_ACTION_MESSAGE_FAILOVER",
       "傳送到第一個可用的管道"},

       {        "FILTER_ACTION_THEN_TEXT",
       "則"},

       {        "FILTER_CHANNEL_ADDRESS_TEXT",
       "位址"},

       {        "FILTER_CHANNEL_ADD_DESC",
       "按一下此處即可將從下拉式清單選取的管道新增至此篩選中."},

       {        "FILTER_CHANNEL_DELETE_DESC",
       "請從下方選取一個管道並按一下此處, 即可將管道自篩選移除."},

       {        "FILTER_CHANNEL_DESC",
       "此篩選的目標管道."},

       {        "FILTER_CHANNEL_DOWN_DESC",
       "從下方選取一個管道並按一下此處, 即可將管道在清單中向下移動."},

       {        "FILTER_CHANNEL_EMPTY",
       "如果需要, 可新增此篩選的管道."},

       {        "FILTER_CHANNEL_HELP",
       "按一下此處即可取得管道相關問題的說明."},

       {        "FILTER_CHANNEL_NAME_TEXT",
       "管道"},

       {        "FILTER_CHANNEL_SEL_DESC",
       "選取一個要加到此篩選之動作管道清單的管道."},

       {        "FILTER_CHANNEL_SUMMARY",
       "此篩選的管道清單."},

       {        "FILTER_CHANNEL_UP_DESC",
       "從下方選取一個管道並按一下此處, 即可將管道在清單中向上移動."},

       {        "FILTER_CONDITION_ALL_TEXT",
       "符合下列所有條件"},

       {        "FILTER_CONDITION_ANY_TEXT",
       "符合下列任一條件"},

       {        "FILTER_CONDITION_ATTR",
       "屬性"},

       {        "FILTER_CONDITION_ATTR_DESC",
       "選取要針對此條件評估的屬性."},

       {        "FILTER_CONDITION_ATTR_REQU",
       "必須選取此條件的屬性."},

       {        "FILTER_CONDITION_CREATE_DESC",
       "按一下此處即可建立新的篩選條件."},

       {        "FILTER_CONDITION_CREATE_TEXT",
       "建立條件"},

       {        "FILTER_CONDITION_DATE",
       "日期"},

       {        "FILTER_CONDITION_DATE2",
       "日期 2"},

       {        "FILTER_CONDITION_DATE2_DESC",
       "選取或輸入評估此條件所需的第二個日期."},

       {        "FILTER_CONDITION_DATE2_REQU",
       "必須提供評估此條件所需的第二個日期."},

       {        "FILTER_CONDITION_DATE_DESC",
       "選取或輸入評估此條件所需的日期."},

       {        "FILTER_CONDITION_DATE_REQU",
       "必須提供評估此條件所需的日期."},

       {        "FILTER_CONDITION_DELETE_DESC",
       "從下方選取一個條件並按一下此處, 即可將條件刪除."},

       {        "FILTER_CONDITION_DELETE_MESG",
       "確定要將選取的條件刪除嗎?"},

       {        "FILTER_CONDITION_DELETE_TEXT",
       "刪除條件"},

       {        "FILTER_CONDITION_DESC",
       "此篩選的條件."},

       {        "FILTER_CONDITION_EMPTY",
       "新增此篩選的條件."},

       {        "FILTER_CONDITION_EMPTY_ALL",
       "若沒有條件的話, 將選取此篩選 (如果先前沒有符合的篩選)."},

       {        "FILTER_CONDITION_EMPTY_ANY",
       "若沒有條件的話, 將一律不會選取此篩選."},

       {        "FILTER_CONDITION_HELP",
       "按一下此處即可取得條件相關問題的說明."},

       {        "FILTER_CONDITION_IF_TEXT",
       "如果"},

       {        "FILTER_CONDITION_MODIFY_DESC",
       "從下方選取一個條件並按一下此處, 即可修改條件."},

       {        "FILTER_CONDITION_MODIFY_TEXT",
       "修改條件"},

       {        "FILTER_CONDITION_OPER",
       "運算子"},

       {        "FILTER_CONDITION_OPER_DESC",
       "選取一個用以評估此條件的運算子."},

       {        "FILTER_CONDITION_OPER_REQU",
       "必須選取此條件的運算子."},

       {        "FILTER_CONDITION_SELECT",
       "選取此篩選的條件類型."},

       {        "FILTER_CONDITION_SUMMARY",
       "此表格所列的是此篩選的條件."},

       {        "FILTER_CONDITION_TIME",
       "時間"},

       {        "FILTER_CONDITION_TIME2",
       "時間 2"},

       {        "FILTER_CONDITION_TIME2_HOUR_DESC",
       "選取評估此條件所需的第二個小時值."},

       {        "FILTER_CONDITION_TIME2_HOUR_REQU",
       "必須選取此條件的第二個小時值."},

       {        "FILTER_CONDITION_TIME2_MIN_DESC",
       "選取評估此條件所需的第二個分鐘值."},

       {        "FILTER_CONDITION_TIME2_MIN_REQU",
       "必須選取此條件的第二個分鐘值."},

       {        "FILTER_CONDITION_TIME_HOUR_DESC",
       "選取評估此條件所需的小時值."},

       {        "FILTER_CONDITION_TIME_HOUR_REQU",
       "必須選取此條件的小時值."},

       {        "FILTER_CONDITION_TIME_MIN_DESC",
       "選取評估此條件所需的分鐘值."},

       {        "FILTER_CONDITION_TIME_MIN_REQU",
       "必須選取此條件的分鐘值."},

       {        "FILTER_CONDITION_VALUE",
       "運算元"},

       {        "FILTER_CONDITION_VALUE2",
       "運算元 2"},

       {        "FILTER_CONDITION_VALUE2_ALLOWED_DESC",
       "選取評估此條件所需的第二個值."},

       {        "FILTER_CONDITION_VALUE2_ALLOWED_REQU",
       "必須選取此條件的第二個值."},

       {        "FILTER_CONDITION_VALUE2_DESC",
       "輸入評估此條件所需的第二個值."},

       {        "FILTER_CONDITION_VALUE2_REQU",
       "必須輸入評估此條件所需的第二個值."},

       {        "FILTER_CONDITION_VALUE_ALLOWED_DESC",
       "選取評估此條件所需的值."},

       {        "FILTER_CONDITION_VALUE_ALLOWED_REQU",
       "必須選取此條件的值."},

       {        "FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC",
       "選取評估此條件所需的天次."},

       {        "FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU",
       "必須選取此條件的天次."},

       {        "FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC",
       "選取評估此條件所需的天次."},

       {        "FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU",
       "必須選取此條件的天次."},

       {        "FILTER_CONDITION_VALUE_DESC",
       "輸入評估此條件所需的值."},

       {        "FILTER_CONDITION_VALUE_REQU",
       "必須提供評估此條件所需的值."},

       {        "FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC",
       "選取評估此條件所需的週次."},

       {        "FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU",
       "必須選取此條件的週次."},

       {        "FILTER_DESC_DESC",
       "輸入此篩選的描述性註解."},

       {        "FILTER_DESC_TEXT",
       "描述"},

       {        "FILTER_ENABLED_DESC",
       "勾選此處即可啟用此篩選."},

       {        "FILTER_ENABLED_INFO",
       "啟用的篩選. 訊息處理中不會使用停用的篩選."},

       {        "FILTER_ENABLED_TEXT",
       "啟用"},

       {        "FILTER_NAME_AUTO",
       "我的篩選"},

       {        "FILTER_NAME_DESC",
       "輸入此篩選的唯一名稱."},

       {        "FILTER_NAME_MESSAGE",
       "我的訊息篩選"},

       {        "FILTER_NAME_REQU",
       "必須提供此篩選的唯一名稱."},

       {        "FILTER_NAME_TEXT",
       "名稱"},

       {        "FILTER_NAME_VOICE",
       "我的通話控制篩選"},

       {        "FILTER_TIME_DESC",
       "時間性條件會以此時區為依據."},

       {        "FILTER_TIME_TEXT",
       "您的參照時區"},
       /*
        * Main Navigation Labels
        */
       {        "FRAME_CHANNELS_DESC",
       "按一下此處即可移至管道管理頁面."},

       {        "FRAME_CHANNELS_TEXT",
       "通訊管道"},

       {        "FRAME_CONTROLS_DESC",
       "按一下此處即可移至通話控制篩選管理頁面."},

       {        "FRAME_CONTROLS_TEXT",
       "通話控制篩選"},

       {        "FRAME_COPYRIGHT",
       "版權所有 © 2009, 2015, Acme 和 (或) 其關係公司. 保留一切權利."},

       {        "FRAME_FILTERS_DESC",
       "按一下此處即可移至訊息篩選管理頁面."},

       {        "FRAME_FILTERS_TEXT",
       "訊息篩選"},

       {        "FRAME_HELP_DESC",
       "按一下此處即可取得說明."},

       {        "FRAME_HELP_TEXT",
       "說明"},

       {        "FRAME_HOME_DESC",
       "按一下此處即可移至首頁."},

       {        "FRAME_HOME_TEXT",
       "首頁"},

       {        "FRAME_LOGIN_AS",
       "登入身分"},

       {        "FRAME_LOUT_DESC",
       "按一下此處即可登出."},

       {        "FRAME_LOUT_TEXT",
       "登出"},

       {        "FRAME_LOUT_TIP",
       "您必須關閉所有瀏覽器後才能登出."},

       {        "FRAME_SETT_DESC",
       "按一下此處即可變更您的偏好設定值."},

       {        "FRAME_SETT_TEXT",
       "設定值"},

       {        "FRAME_TITLE",
       "使用者通訊偏好設定"},

       {        "FRAME_TRADEMARK",
       "Acme 是 Acme Group 和 (或) 其關係公司的註冊商標. 其他名稱為各商標持有人所擁有之商標."},

       {        "FRAME_VERSION",
       "使用者訊息服務版本: 12.1.3.0.0"},
       /*
        * Help Labels
        */
       {        "HELP_CHANNELS_CREATE",
       "您也可以建立其他管道. 按一下建立圖示,「建立管道」對話方塊便會顯示. 輸入名稱, 例如 My Work E-Mail. 從「類型」清單中, 選取通訊管道的傳遞類型. 輸入適合通訊類型的號碼或位址. For example, 例如, 若從「類型」清單中選取「電子郵件」, 請輸入電子郵件地址. 如果需要, 請按一下「預設」, 將此通訊管道指定為預設的內送訊息途徑. 然後, 按一下「確定」以完成通訊管道."},

       {        "HELP_CHANNELS_DEFAULT_MESSAGE",
       "如果沒有符合指定之內送訊息的相對應篩選, 就會使用預設訊息管道. 若要設定或取消設定預設訊息管道, 請選取管道, 然後按一下設定預設值圖示."},

       {        "HELP_CHANNELS_DEFAULT_VOICE",
       "如果沒有符合指定之內送語音通話的相對應篩選, 就會使用預設通話控制管道. 若要設定或取消設定預設通話控制管道, 請選取一個語音管道, 然後按一下設定預設值圖示."},

       {        "HELP_CHANNELS_DELETE",
       "如果需要, 可以移除您所建立的管道. 若要刪除管道, 請先選取通訊管道, 然後按一下「刪除」圖示. 會顯示一個對話方塊供您確認刪除."},

       {        "HELP_CHANNELS_MESSAGE",
       "您可以利用通訊管道將訊息遞送至特定的號碼或位址. 系統中可能會有一些自動擷取自「 Oracle Identity Management 系統」的預先設定管道. 這些管道由「識別管理系統」管理. 您只能將這些管道設為預設管道, 除此以外無法進行任何修改."},

       {        "HELP_CHANNELS_MODIFY",
       "您只能修改您在此處建立的管道. 您可以使用修改或編輯圖示來變更選取之管道的傳遞類型、位址或預設狀態. 例如, 若要更新管道, 請選取一個通訊管道, 然後按一下編輯圖示.「修改管道」對話方塊便會顯示. 變更適當的通訊管道特性. 然後, 按一下「確定」以完成修改."},

       {        "HELP_CHANNEL_ADD",
       "若要新增管道, 請由可用清單中選取一個管道, 然後按一下新增圖示."},

       {        "HELP_CHANNEL_DELETE",
       "若要刪除管道, 請由管道表格中選取一個管道, 然後按一下刪除圖示."},

       {        "HELP_CHANNEL_MESSAGE",
       "篩選的動作部分決定篩選相符時處理內送訊息的方式. 請務必選取適當的動作類型. 系統使用動作管道表格中的管道來指定內送訊息. 根據選取之動作類型的不同, 可能會將內送訊息刪除、將訊息傳送至第一個可用的管道, 或者將訊息廣播至所有管道. 您可以使用動作圖示來新增、刪除、上移或下移管道."},

       {        "HELP_CHANNEL_MOVE_DOWN",
       "若要將某個管道下移, 請由管道表格中選取一個管道, 然後按一下下移圖示. 如果選取的管道不是表格中的最後一個項目, 便會向下移動一格."},

       {        "HELP_CHANNEL_MOVE_UP",
       "若要將某個管道上移, 請由管道表格中選取一個管道, 然後按一下上移圖示. 如果選取的管道不是表格中的第一個項目, 便會向上移動一格."},

       {        "HELP_CHANNEL_TITLE",
       "管理篩選管道"},

       {        "HELP_CONDITION_CREATE",
       "若要建立條件, 請按一下建立圖示,「建立條件」即現式對話方塊便會顯示. 從清單中選取一個屬性. 從清單中選取一個運算子. 如果需要, 請輸入或選取運算元值. 按一下「確定」完成條件. 如果需要, 請重複這些步驟來建立其他條件."},

       {        "HELP_CONDITION_DELETE",
       "若要刪除條件, 請由條件表格中選取一個條件, 然後按一下刪除圖示. 會顯示一個即現式確認視窗. 請按一下「確定」以確認刪除, 或按一下「取消」來中止動作."},

       {        "HELP_CONDITION_MESSAGE",
       "條件是用來比對內送訊息的篩選. 每個條件將會評估為 true 或 false. 條件的組成元素包括屬性、運算子以及零個或多個運算元. 進行評估時, 會擷取內送訊息之屬性的值, 然後使用指定的運算子對照運算元進行評估. 系統在收到內送訊息時, 將會根據條件表格中的順序評估篩選中的條件, 直到能夠根據替篩選選取的條件相符類型 (全部或任一條件) 決定結果為止."},

       {        "HELP_CONDITION_MODIFY",
       "若要修改條件, 請由條件表格中選取一個條件, 然後按一下修改或編輯圖示. 在「修改條件」即現式對話方塊中, 選取新的屬性和運算子. 如果需要, 請輸入或選取運算元. 按一下「確定」以儲存變更."},

       {        "HELP_CONDITION_TITLE",
       "管理篩選條件"},

       {        "HELP_FILTERS_CREATE",
       "若要建立篩選, 請按一下「建立」圖示. 就會顯示「建立篩選」即現式對話方塊. 然後, 依照即現式對話方塊中的指示建立篩選."},

       {        "HELP_FILTERS_DELETE",
       "若要刪除篩選, 請由篩選表格中選取一個篩選, 然後按一下「刪除」圖示. 系統會顯示一個即現式對話方塊供您確認刪除. 請按一下「確定」進行確認, 或者按一下「取消」來中止動作."},

       {        "HELP_FILTERS_ENABLE",
       "若要啟用或停用篩選, 請由篩選表格中選取一個篩選, 然後按一下啟用/停用圖示. 如果篩選已經停用, 便會將之啟用. 否則, 便將篩選停用."},

       {        "HELP_FILTERS_MESSAGE",
       "篩選定義可供您控制如何處理內送訊息的規則. 篩選的組成元素包括一些條件和動作. 系統在收到內送訊息時, 會根據篩選表格中的順序評估篩選, 直到符合篩選條件為止. 然後套用篩選的動作來處理訊息. 您可以停用或啟用篩選. 評估時只會使用已啟用的篩選. 您可以使用工具圖示來建立、修改、刪除、啟用、停用、上移或下移篩選."},

       {        "HELP_FILTERS_MODIFY",
       "若要修改篩選, 請由篩選表格中選取一個篩選, 然後按一下「修改」圖示. 就會顯示「修改篩選」即現式對話方塊. 然後, 依照即現式對話方塊中的指示修改篩選."},

       {        "HELP_FILTERS_MOVE_DOWN",
       "若要將某個篩選下移, 請由篩選表格中選取一個篩選, 然後按一下下移圖示. 如果篩選不是最後一個項目, 便會向下移動一格."},

       {        "HELP_FILTERS_MOVE_UP",
       "若要將某個篩選上移, 請由篩選表格中選取一個篩選, 然後按一下上移圖示. 如果篩選不是第一個項目, 便會向上移動一格."},

       {        "HELP_FILTERS_TITLE",
       "管理通訊篩選"},

       {        "HELP_FILTERS_VOICE",
       "通話控制篩選僅定義內送語音通話路由的規則. 通話控制篩選的套用和管理方式與訊息篩選類似. 不過, 只能將語音管道指定為動作管道."},

       {        "HELP_INFO",
       "您可以使用「使用者通訊偏好設定」, 設定訊息傳遞的偏好設定. 您可以按進行偏好設定頁面中含有問號的說明圖示, 即可取得特定主題的特定說明資訊."},

       {        "HELP_TITLE",
       "使用者通訊偏好設定說明"},
       /*
        *  Icon
        */

       {        "ICON_EMAIL",
       "電子郵件管道圖示"},

       {        "ICON_EMS",
       "EMS 管道圖示"},

       {        "ICON_FAX",
       "傳真管道圖示"},

       {        "ICON_IM",
       "即時訊息管道圖示"},

       {        "ICON_MMS",
       "MMS 管道圖示"},

       {        "ICON_MOBILE_PUSH",
       "行動裝置 Push 管道圖示"},

       {        "ICON_ONE_WAY_PAGER",
       "單向呼叫器管道圖示"},

       {        "ICON_SMS",
       "SMS 管道圖示"},

       {        "ICON_TWO_WAY_PAGER",
       "雙向呼叫器管道圖示"},

       {        "ICON_URI",
       "URI 管道圖示"},

       {        "ICON_VOICE",
       "語音管道圖示"},

       {        "ICON_WAP_PUSH",
       "WAP Push 管道圖示"},

       {        "ICON_WORKLIST",
       "工作清單管道圖示"},

       {        "LOCALE_DESC",
       "從這份清單中選取適當的項目, 即可變更地區設定來源優先順序."},

       {        "LOCALE_TEXT",
       "地區設定來源"},

       {        "LOCALE_browser",
       "瀏覽器"},

       {        "LOCALE_identity",
       "識別存放區"},
       /*
        * Login Labels
        */

       {        "LOGIN_HEADER",
       "登入使用者偏好設定"},

       {        "LOGIN_BUTTON",
       "登入"},

       {        "LOGIN_ERROR",
       "使用者名稱/密碼無效"},

       {        "LOGIN_NAME",
       "使用者名稱"},

       {        "LOGIN_PASS",
       "密碼"},

       {        "LOGIN_TITLE",
       "使用者通訊偏好設定登入"},
       /*
        * Profile error messages
        */
       {        "PROFILE_ID_ACTION",
       "請洽詢系統管理員新增必要的設定檔."},

       {        "PROFILE_ID_UNKNOWN",
       "沒有右列設定檔:"},
       /*
        * Settings Labels
        */
       {        "SETTINGS_DESC",
       "您的偏好設定值"},

       {        "SETTINGS_RESET_DESC",
       "按一下此處即可將設定值重設為預設值."},

       {        "SETTINGS_RESET_TEXT",
       "重設為預設值"},

       {        "SETTINGS_SUBMIT_DESC",
       "按一下此處即可儲存變更."},

       {        "SETTINGS_SUBMIT_TEXT",
       "儲存變更"},

       {        "SETTINGS_TITLE",
       "使用者通訊偏好設定值"},
       /*
        * Week Of Month
        */
       {        "WEEK_OF_MONTH_-1",
       "最後一週"},

       {        "WEEK_OF_MONTH_1",
       "第一週"},

       {        "WEEK_OF_MONTH_2",
       "第二週"},

       {        "WEEK_OF_MONTH_3",
       "第三週"},

       {        "WEEK_OF_MONTH_4",
       "第四週"},

       {        "WEEK_OF_MONTH_5",
       "第五週"},

       {        "default_popup_channel",
       "瀏覽器即現式視窗"},

       {        "default_worklist_channel",
       "工作清單"},

       {        "idm_business_email",
       "公司電子郵件"},

       {        "idm_business_mobile",
       "公司行動電話"},

       {        "idm_business_mobile_sms",
       "公司行動電話 (SMS)"},

       {        "idm_business_mobile_voice",
       "公司行動電話 (語音)"},

       {        "idm_business_phone",
       "公司電話"},

       {        "idm_business_phone_sms",
       "公司電話 (SMS)"},

       {        "idm_business_phone_voice",
       "公司電話 (語音)"},

       {        "idm_home_phone",
       "住家電話"},

       {        "idm_home_phone_sms",
       "住家電話 (SMS)"},

       {        "idm_home_phone_voice",
       "住家電話 (語音)"},

       {        "idm_im",
       "即時訊息"},

       {
               "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "true"}


      };
}
