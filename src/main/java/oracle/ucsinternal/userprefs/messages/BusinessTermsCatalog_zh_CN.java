/*
 * Supplies the zh_CN locale's display text for the business-term keys. ResourceBundle.getBundle
 * picks this class by its suffix, and a lookup with an English key returns that row's string.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * Message catalog for business Terms
 */
public class BusinessTermsCatalog_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its map from these pairs on first use. Every key must be a String,
   * and the returned array is the shared static one.
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  static final Object[][] messages_ = {
    { "Date", "\u65E5\u671F" },
    { "Time", "\u65F6\u95F4" },
    { "Priority", "\u4F18\u5148\u7EA7" },
    { "Application", "\u5E94\u7528\u7A0B\u5E8F" },
    { "Application Type", "\u5E94\u7528\u7A0B\u5E8F\u7C7B\u578B" },
    { "Expiration Date", "\u5931\u6548\u65E5\u671F" },
    { "From", "\u53D1\u4EF6\u4EBA" },
    { "To", "\u6536\u4EF6\u4EBA" },
    { "Subject", "\u4E3B\u9898" },
    { "Organization", "\u7EC4\u7EC7" },
    { "Customer Name", "\u5BA2\u6237\u540D\u79F0" },
    { "Customer Type", "\u5BA2\u6237\u7C7B\u578B" },
    { "Status", "\u72B6\u6001" },
    { "Amount", "\u91D1\u989D" },
    { "Due Date", "\u622A\u6B62\u65E5\u671F" },
    { "Process Type", "\u6D41\u7A0B\u7C7B\u578B" },
    { "Expense Type", "\u8D39\u7528\u7C7B\u578B" },
    { "Total Cost", "\u603B\u6210\u672C" },
    { "Processing Time", "\u5904\u7406\u65F6\u95F4" },
    { "Order Type", "\u8BA2\u5355\u7C7B\u578B" },
    { "Service Request Type", "\u670D\u52A1\u8BF7\u6C42\u7C7B\u578B" },
    { "Group Name", "\u7EC4\u540D" },
    { "Source", "\u6E90" },
    { "Classification", "\u5206\u7C7B" },
    { "Duration", "\u6301\u7EED\u65F6\u95F4" },
    { "User", "\u7528\u6237" },
    { "Role", "\u89D2\u8272" },
    { "Service Name", "\u670D\u52A1\u540D" },
    { "Process Name", "\u6D41\u7A0B\u540D\u79F0" },
    { "System Code", "\u7CFB\u7EDF\u4EE3\u7801" },
    { "Error Code", "\u9519\u8BEF\u4EE3\u7801" },
    { "Occurrence Count", "\u51FA\u73B0\u8BA1\u6570" },
    { "Presence", "\u7EBF\u4E0A\u72B6\u6001" },
    { "Presence.Available", "\u5728\u7EBF" },
    { "Presence.Busy", "\u5FD9\u788C" },
    { "Presence.Unknown", "\u672A\u77E5" },
  };
}
