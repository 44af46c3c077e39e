package oracle.sysman.core.pie.resource;

import java.util.ListResourceBundle;

/**
 * This class is specialized for Japanese, whose language code is "ja".
 */
public class OperationsPieChartMsg_ja extends ListResourceBundle
{
  /**
   * Japanese translations for OperationsPieChart
   */
  static final Object[][] contents = new Object[][] 
  {
    // LABELS for operation status
    {"FAILED", "\u5931\u6557({0})"},

    {"COMPLETE", "\u554f\u984c\u306a\u3057({0})"},

    {"PENDING", "\u4fdd\u7559\u4e2d({0})"},

    {"EXECUTING", "\u5b9f\u884c\u4e2d({0})"},

    {"ABORTED", "\u4e2d\u65ad({0})"},
                                        
    {"STOPPED", "\u505c\u6b62({0})"},
                                        
    {"SUSPENDED", "\u4e00\u6642\u505c\u6b62({0})"},

    {"TTLAPPLOP", "\u5408\u8a08\u9069\u7528\u64cd\u4f5c\u6570: {0}"}, 

    {"NOTE", "\u6ce8\u610f: \u3053\u306e\u9818\u57df\u306b\u306f\u3001\u904e\u53bb6\u304b\u6708\u306e\u30c7\u30fc\u30bf\u304c\u8868\u793a\u3055\u308c\u307e\u3059"},

    {"OPSTATUS", "\u64cd\u4f5c\u306e\u30b9\u30c6\u30fc\u30bf\u30b9"},

    {"STATUS", "\u30b9\u30c6\u30fc\u30bf\u30b9"},

    {"OVERALL_STATUS", "\u9069\u7528\u64cd\u4f5c\u306e\u5168\u4f53\u7684\u306a\u30b9\u30c6\u30fc\u30bf\u30b9"},
  };

  /**
   *  Default constructor
   */
  public OperationsPieChartMsg_ja()
  {
    //everything's taken care of by the superclass!
  }

  /**
   *  Override superclass method
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static array is returned as is, not copied. ListResourceBundle reads it once, on
    // first lookup, into its own map, so edits to the array after that are not seen. A key not
    // listed here is looked up in the parent bundle, if any.
    return contents;
  }
}
