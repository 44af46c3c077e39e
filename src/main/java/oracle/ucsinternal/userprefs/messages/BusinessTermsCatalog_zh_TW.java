/*
 * Supplies Traditional Chinese display text for business field labels such as dates, amounts,
 * customer details and presence states through the standard ResourceBundle lookup API.
 * ResourceBundle.getBundle picks this class when the requested locale resolves to zh_TW.
 * ListResourceBundle turns the pairs below into its lookup map on first use, so callers pass the
 * English term as the key and get the localized string back.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class BusinessTermsCatalog_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time a key is looked up and builds its lookup map from
   * the returned array, which is the static field itself rather than a copy.
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Each row is {English key, localized text}, and keys must match callers exactly, including the
   * dotted Presence.* names; the trailing comma after the last row is legal Java and adds no empty
   * row.
   */
  static final Object[][] messages_ = new Object[][]
    {
      {
        "Date",
         "日期"
      },
      {
        "Time",
         "時間"
      },
      {
        "Priority",
         "優先順序"
      },
      {
        "Application" ,
          "應用程式"
      },
      {
       "Application Type",
       "應用程式類型"
      },
      {
       "Expiration Date",
       "到期日"
      },
      {
        "From",
        "寄件者"
      },
      {
       "To",
        "收件者"
      },
      {
       "Subject",
        "主旨"
      },
        {
        "Organization",
        "組織" },

        {
        "Customer Name",
        "客戶名稱" },

        {
        "Customer Type",
        "客戶類型" },

        {
        "Status",
        "狀態" },

        {
        "Amount",
        "金額" },

        {
        "Due Date",
        "付款日期" },

        {
        "Process Type",
        "處理作業類型" },

        {
        "Expense Type",
        "支出類型" },

        {
        "Total Cost",
        "總成本" },

        {
        "Processing Time",
        "處理時間" },

        {
        "Order Type",
        "訂單類型" },

        {
        "Service Request Type",
        "服務要求類型" },

        {
        "Group Name",
        "群組名稱" },

        {
        "Source",
        "來源" },

        {
        "Classification",
        "分類" },

        {
        "Duration",
        "期間" },

        {
        "User",
        "使用者" },

        {
        "Role",
        "角色" },

        {
        "Service Name",
        "服務名稱" },

        {
        "Process Name",
        "處理作業名稱" },

        {
        "System Code",
        "系統代碼" },

        {
        "Error Code",
        "錯誤代碼" },

        {
        "Occurrence Count",
        "發生次數" },

        {
        "Presence",
        "目前狀態" },

        {
        "Presence.Available",
        "有空" },

        {
        "Presence.Busy",
        "忙碌" },

        {
        "Presence.Unknown",
        "不明" },

      };
}
