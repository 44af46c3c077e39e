/*
 * Maps message keys to localized display text for the zh_TW locale, as a
 * java.util.ListResourceBundle. The static contents table holds key/value rows and getContents
 * hands that table to ListResourceBundle, which reads it on the first key lookup and builds the
 * map that getString and getObject consult afterwards. Keys cover an EM/CAUSE/ACTION error
 * triplet, page titles, field labels, button captions, table summaries, and confirmation and
 * result messages, several of which take one {0} argument.
 */
package oracle.sysman.emas.rsc.toplink;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle locates this class by appending the _zh_TW suffix to the base bundle
 * name, so the package and class name must stay exactly as they are for that lookup to resolve.
 * Loading also needs a public no-argument constructor, which the implicit default constructor
 * supplies.
 */
public class ToplinkMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each row is {key, value}. When ListResourceBundle loads the rows it casts the first element to
   * String, throws NullPointerException on a null key or value, and keeps only the later value if
   * a key appears twice. Rows with {0}, such as DISABLE_LOG_LEVEL_REASON, INVALIDATE_CACHE_SUCCESS
   * and CLEAR_CACHE_EXP, expect one argument when run through java.text.MessageFormat, for example
   * a list of class names, while their _EXP_GEN partners carry no placeholder and read as they
   * stand. Some pairs hold identical text, such as INVALIDATE_SESSION and INVALIDATE_CACHE,
   * CLEAR_SESSION and CLEAR_CACHE, TITLE and TOPLINK_SESSION, and MONITORING_MODE and
   * MONITORING_TYPE, so editing one leaves the other unchanged.
   */
  static final Object[][] contents = {
    {"EM-00501", "\u627E\u4E0D\u5230\u300CTopLink \u968E\u6BB5\u4F5C\u696D\u300D"},
    {"CAUSE-00501", "\u627E\u4E0D\u5230 TopLink MBean"},
    {"ACTION-00501",
     "\u78BA\u5B9A\u5DF2\u5B58\u53D6\u61C9\u7528\u7A0B\u5F0F\u4F86\u8A3B\u518A MBean. \u78BA\u5B9A \"-Declipselink.register.dev.mbean=true\" \u548C \"-Declipselink.register.run.mbean=true\" \u5747\u70BA $JAVA_OPTIONS \u7684\u4E00\u90E8\u5206."},
    {"TITLE", "TopLink \u968E\u6BB5\u4F5C\u696D"},
    {"TOPLINK_SESSION", "TopLink \u968E\u6BB5\u4F5C\u696D"},
    {"TOPLINK_SESSION_SUMMARY", "TopLink \u968E\u6BB5\u4F5C\u696D: \u6458\u8981"},
    {"TOPLINK", "TopLink"},
    {"SELECT_MODULE", "\u9078\u53D6\u6A21\u7D44"},
    {"INVALIDATE_SESSION", "\u8B93\u5FEB\u53D6\u5931\u6548"},
    {"CLEAR_SESSION", "\u6E05\u9664\u5FEB\u53D6"},
    {"INVALIDATE_CACHE", "\u8B93\u5FEB\u53D6\u5931\u6548"},
    {"CLEAR_CACHE", "\u6E05\u9664\u5FEB\u53D6"},
    {"CANCEL", "\u53D6\u6D88"},
    {"APPLY", "\u5957\u7528"},
    {"CLEAR", "\u6E05\u9664"},
    {"INVALIDATE", "\u7121\u6548\u9A57\u8B49"},
    {"SESSION_NAME", "\u968E\u6BB5\u4F5C\u696D\u540D\u7A31"},
    {"SESSION_TYPE", "\u968E\u6BB5\u4F5C\u696D\u985E\u578B"},
    {"SESSION_MODULE", "\u6A21\u7D44"},
    {"CONNECTED_SINCE", "\u958B\u59CB\u9023\u7DDA\u7684\u6642\u9593"},
    {"CACHED_OBJECTS", "\u5FEB\u53D6\u7684\u7269\u4EF6"},
    {"MONITORING_MODE", "\u76E3\u7763\u6A21\u5F0F"},
    {"LOG_LEVEL", "\u65E5\u8A8C\u5C64\u6B21"},
    {"JDBC_CONNECTION_DETAILS", "JDBC \u9023\u7DDA\u8A73\u7D30\u8CC7\u8A0A"},
    {"CLASS_NAME", "\u985E\u5225\u540D\u7A31"},
    {"PACKAGE_NAME", "\u5957\u88DD\u7A0B\u5F0F\u540D\u7A31"},
    {"CACHE_TYPE", "\u5FEB\u53D6\u985E\u578B"},
    {"CONFIGURED_SIZE", "\u8A2D\u5B9A\u7684\u5927\u5C0F"},
    {"CONNECTION_DETAILS", "\u9023\u7DDA\u8A73\u7D30\u8CC7\u8A0A"},
    {"GENERAL", "\u4E00\u822C"},
    {"JDBC_CONFIGURATION", "JDBC \u7D44\u614B"},
    {"MONITORING_TYPE", "\u76E3\u7763\u6A21\u5F0F"},
    {"INITIAL_LOG_LEVEL", "\u8D77\u59CB\u65E5\u8A8C\u5C64\u6B21"},
    {"CURRENT_LOG_LEVEL", "\u76EE\u524D\u65E5\u8A8C\u5C64\u6B21"},
    {"DATA_SOURCE", "\u8CC7\u6599\u4F86\u6E90"},
    {"DATABASE_PLATFORM", "\u8CC7\u6599\u5EAB\u5E73\u53F0"},
    {"DATABASE_LOCATION", "\u8CC7\u6599\u5EAB\u4F4D\u7F6E"},
    {"JDBC_URL", "JDBC URL"},
    {"DRIVER", "JDBC \u9A45\u52D5\u7A0B\u5F0F"},
    {"POOL_TYPE", "\u96C6\u5340\u985E\u578B"},
    {"INITIAL_WEIGHT", "\u8D77\u59CB\u52A0\u6B0A"},
    {"CURRENT_WEIGHT", "\u76EE\u524D\u52A0\u6B0A"},
    {"STATUS", "\u72C0\u614B"},
    {"SAVE", "\u5132\u5B58"},
    {"OK", "\u78BA\u5B9A"},
    {"GO", "\u57F7\u884C"},
    {"ALL", "\u5168\u90E8"},
    {"NONE", "\u7121"},
    {"CONNECTED", "\u5DF2\u9023\u7DDA"},
    {"NOT_CONNECTED", "\u672A\u9023\u7DDA"},
    {"NO_ECLIPSELINK_SESSIONS",
     "\u6B64\u61C9\u7528\u7A0B\u5F0F\u6C92\u6709\u4EFB\u4F55 TopLink \u968E\u6BB5\u4F5C\u696D."},
    {"CHANGES_SAVED", "\u5DF2\u5132\u5B58\u60A8\u6240\u505A\u7684\u8B8A\u66F4"},
    {"EDIT_ADMIN", "\u7DE8\u8F2F"},
    {"DMS", "DMS (\u52D5\u614B\u76E3\u7763\u670D\u52D9)"},
    {"ADMINISTRATION", "TopLink \u968E\u6BB5\u4F5C\u696D: \u7BA1\u7406"},
    {"DISABLE_LOG_LEVEL_REASON",
     "\u53EA\u6709\u5728\u300C\u65E5\u8A8C\u985E\u578B\u300D\u70BA EclipseLink \u6642\u624D\u80FD\u4FEE\u6539\u300C\u65E5\u8A8C\u5C64\u6B21\u300D. \u76EE\u524D\u8A2D\u5B9A\u70BA {0}."},
    {"ENABLE_LOG", "\u555F\u7528\u8A18\u9304\u65E5\u8A8C"},
    {"ENABLE_LOG_PERF_PROFILER",
     "\u555F\u7528\u65E5\u8A8C\u6548\u80FD\u5206\u6790\u5DE5\u5177"},
    {"LOG_TYPE_INFO", "\u65E5\u8A8C\u8CC7\u8A0A\u985E\u578B"},
    {"WRITE_LOG", "\u7ACB\u5373\u5BEB\u5165\u65E5\u8A8C\u6A94"},
    {"RELATED_LINKS", "\u76F8\u95DC\u9023\u7D50"},
    {"INIT_ERROR", "\u8D77\u59CB Toplink \u968E\u6BB5\u4F5C\u696D\u6642\u767C\u751F\u932F\u8AA4"},
    {"ERROR_SAVE_ADMIN", "\u5132\u5B58\u8B8A\u66F4\u6642\u767C\u751F\u932F\u8AA4"},
    {"ERROR_TITLE", "\u932F\u8AA4"},
    {"ERROR_INVALIDATE_CACHE",
     "\u8B93\u5FEB\u53D6\u5931\u6548\u6642\u767C\u751F\u932F\u8AA4"},
    {"ERROR_INVALIDATE_SESSION",
     "\u8B93\u968E\u6BB5\u4F5C\u696D\u5931\u6548\u6642\u767C\u751F\u932F\u8AA4"},
    {"ERROR_PRINT_LOG", "\u5217\u5370\u65E5\u8A8C\u6642\u767C\u751F\u932F\u8AA4"},
    {"ERROR_SEARCH_CLASSES", "\u641C\u5C0B\u985E\u5225\u6642\u767C\u751F\u932F\u8AA4"},
    {"SEARCH_BY_CLASSNAME", "\u6309\u985E\u5225\u540D\u7A31\u641C\u5C0B"},
    {"ENABLE_LOG_DEPENDENCY",
     "\u300C\u76E3\u7763\u6A21\u5F0F\u300D\u8A2D\u6210 'TopLink' \u6642\u624D\u53EF\u4EE5\u4FEE\u6539"},
    {"MODIFY_WEIGHT_DEPENDENCY",
     "\u300C\u76E3\u7763\u6A21\u5F0F\u300D\u8A2D\u6210 'DMS' \u6642\u624D\u53EF\u4EE5\u4FEE\u6539"},
    {"PERF_MSG",
     "\u6703\u6839\u64DA\u6D3B\u52D5\u5C64\u6B21\u7684\u4E0D\u540C\u800C\u5F71\u97FF\u5230\u6548\u80FD."},
    {"NO_CLASSES", "\u627E\u4E0D\u5230\u985E\u5225"},
    {"PERSISTENT_CLASSES", "\u6301\u7E8C\u6027\u985E\u5225"},
    {"PERSISTENT_CLASSES_TABLE",
     "\u6B64\u8868\u683C\u5217\u793A\u5C6C\u65BC\u968E\u6BB5\u4F5C\u696D\u7684\u300C\u985E\u5225\u300D"},
    {"SESSION_LIST_TABLE", "\u6B64\u8868\u683C\u5217\u793A\u6240\u6709\u7684\u968E\u6BB5\u4F5C\u696D"},
    {"LOG_INFO",
     "\u9069\u7528\u65BC\u9664\u932F. \u53EF\u4EE5\u4F7F\u7528\u300C\u7ACB\u5373\u5BEB\u5165\u65E5\u8A8C\u6A94\u300D\u6309\u9215\u5B9A\u671F\u53D6\u5F97\u6458\u8981\u8CC7\u8A0A."},
    {"LOG_FILE_UPDATED",
     "TopLink \u6458\u8981\u5DF2\u5BEB\u5165\u65E5\u8A8C\u6A94 ."},
    {"INVALIDATE_SESSION_EXP",
     "\u9019\u6703\u5F9E\u8CC7\u6599\u4F86\u6E90\u53D6\u5F97\u4E0B\u5217\u968E\u6BB5\u4F5C\u696D\u5E95\u4E0B\u4E4B\u6240\u6709\u5FEB\u53D6\u7269\u4EF6\u7684\u8CC7\u6599: {0}"},
    {"INVALIDATE_SESSION_EXP_GEN",
     "\u9019\u6703\u5F9E\u8CC7\u6599\u4F86\u6E90\u53D6\u5F97\u6240\u9078\u968E\u6BB5\u4F5C\u696D\u5E95\u4E0B\u4E4B\u6240\u6709\u5FEB\u53D6\u7269\u4EF6\u7684\u8CC7\u6599"},
    {"INVALIDATE_SESSION_SUCCESS",
     "\u5DF2\u5F9E\u8CC7\u6599\u4F86\u6E90\u53D6\u5F97\u4E0B\u5217\u968E\u6BB5\u4F5C\u696D\u5E95\u4E0B\u7684\u5FEB\u53D6\u7269\u4EF6: {0}"},
    {"CLEAR_SESSION_EXP",
     "\u9019\u6703\u6BC0\u68C4\u8207\u4E0B\u5217\u968E\u6BB5\u4F5C\u696D\u95DC\u806F\u7684\u6240\u6709\u7269\u4EF6: {0}"},
    {"CLEAR_SESSION_EXP_GEN",
     "\u9019\u6703\u6BC0\u68C4\u8207\u6240\u9078\u968E\u6BB5\u4F5C\u696D\u95DC\u806F\u7684\u6240\u6709\u7269\u4EF6"},
    {"INVALIDATE_CACHE_EXP",
     "\u9019\u6703\u5F9E\u8CC7\u6599\u4F86\u6E90\u53D6\u5F97\u4E0B\u5217\u985E\u5225\u4E4B\u6240\u6709\u5FEB\u53D6\u7269\u4EF6\u7684\u8CC7\u6599: {0}"},
    {"INVALIDATE_CACHE_EXP_GEN",
     "\u9019\u6703\u5F9E\u8CC7\u6599\u4F86\u6E90\u53D6\u5F97\u6240\u9078\u985E\u5225\u4E4B\u6240\u6709\u5FEB\u53D6\u7269\u4EF6\u7684\u8CC7\u6599"},
    {"INVALIDATE_CACHE_SUCCESS",
     "\u5DF2\u5F9E\u8CC7\u6599\u4F86\u6E90\u53D6\u5F97\u4E0B\u5217\u985E\u5225\u7684\u5FEB\u53D6\u7269\u4EF6: {0}"},
    {"LINK_TO_WLS_CONSOLE_USER_MGMT",
     "\u82E5\u8981\u6AA2\u8996 JPA \u4FDD\u5B58\u55AE\u4F4D\u7684\u6E05\u55AE, \u8ACB\u4F7F\u7528 {0}"},
    {"CLEAR_CACHE_EXP",
     "\u9019\u6703\u6BC0\u68C4\u4E0B\u5217\u985E\u5225\u7684\u6240\u6709\u7269\u4EF6: {0}"},
    {"SELECT_ATLEAST_ONE_SESSION",
     "\u8ACB\u81F3\u5C11\u5F9E\u8868\u683C\u4E2D\u9078\u53D6\u4E00\u500B\u968E\u6BB5\u4F5C\u696D"},
    {"SELECT_ATLEAST_ONE_CLASS",
     "\u8ACB\u81F3\u5C11\u5F9E\u8868\u683C\u4E2D\u9078\u53D6\u4E00\u500B\u985E\u5225"},
    {"CLEAR_CACHE_EXP_GEN",
     "\u9019\u6703\u6BC0\u68C4\u6240\u9078\u985E\u5225\u7684\u6240\u6709\u7269\u4EF6"},
    {"TOPLINK_DESCRIPTION",
     "TopLink \u662F\u4E00\u500B\u53EF\u4EE5\u76F4\u63A5\u6216\u900F\u904E JPA \u4F7F\u7528\u7684\u4FDD\u5B58\u67B6\u69CB. \u900F\u904E JPA \u4F7F\u7528\u6642, \u6BCF\u4E00\u500B\u6307\u5B9A\u7684\u4FDD\u5B58\u55AE\u4F4D\u5747\u6703\u5C0D\u61C9\u81F3\u7279\u5B9A\u7684 TopLink \u968E\u6BB5\u4F5C\u696D."}};

  /*
   * (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle calls this once, under its own lock, at the first key lookup and copies
    // the rows into its internal map. Every later lookup reads that map, so a change made to the
    // array after that point is not seen. The same static array is returned on every call, so all
    // instances of this bundle share one table. ENABLE_LOG_DEPENDENCY and MODIFY_WEIGHT_DEPENDENCY
    // contain single quotes. These show as written through getString, but MessageFormat would
    // treat the quotes as quoting characters and drop them from the output.
    return contents;
  }

}
