/*
 * Supplies the Japanese-locale texts for nine message numbers, 00451 through 00459, each as three
 * keyed strings: an EM message, its CAUSE and its ACTION. The public constants hold the key
 * strings. A caller passes one of them to getString, and ListResourceBundle resolves it against
 * the table that getContents hands back. Nothing is computed at run time. The only state is the
 * static table, shared by every instance and by every lookup through this bundle.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _ja, ResourceBundle.getBundle chooses it for Japanese-language
 * locales when asked for the same package and base name without the suffix. It keeps the implicit
 * public no-argument constructor, which getBundle needs in order to instantiate a bundle class.
 */
public class WSTestLogMsg_ja extends ListResourceBundle
{
  /**
   * Constants come in triples sharing one number. The EM constant's name has an underscore, but
   * its value has a hyphen, so a caller must pass EM_00451 itself or the literal "EM-00451"; the
   * string "EM_00451" matches no row.
   */
  public static final String EM_00451="EM-00451";
  /**
   * CAUSE and ACTION constants drop the separator from their names but keep the hyphen in their
   * values; for example, CAUSE00451 holds "CAUSE-00451".
   */
  public static final String CAUSE00451="CAUSE-00451";
  public static final String ACTION00451="ACTION-00451";
  public static final String EM_00452="EM-00452";
  public static final String CAUSE00452="CAUSE-00452";
  public static final String ACTION00452="ACTION-00452";
  /**
   * In the table, EM-00453 and EM-00454 map to the same escaped message text. Only their CAUSE and
   * ACTION rows differ, so a log reader tells the two apart by those rows or by the key.
   */
  public static final String EM_00453="EM-00453";
  public static final String CAUSE00453="CAUSE-00453";
  public static final String ACTION00453="ACTION-00453";
  public static final String EM_00454="EM-00454";
  public static final String CAUSE00454="CAUSE-00454";
  public static final String ACTION00454="ACTION-00454";
  /**
   * EM-00455 and EM-00456 likewise share one message text in the table, and ACTION-00456 repeats
   * the text of ACTION-00453. Editing one of these texts does not change its twin.
   */
  public static final String EM_00455="EM-00455";
  public static final String CAUSE00455="CAUSE-00455";
  public static final String ACTION00455="ACTION-00455";
  public static final String EM_00456="EM-00456";
  public static final String CAUSE00456="CAUSE-00456";
  public static final String ACTION00456="ACTION-00456";
  public static final String EM_00457="EM-00457";
  public static final String CAUSE00457="CAUSE-00457";
  public static final String ACTION00457="ACTION-00457";
  public static final String EM_00458="EM-00458";
  public static final String CAUSE00458="CAUSE-00458";
  public static final String ACTION00458="ACTION-00458";
  /**
   * The 00459 triple ends the numbered range. Adding a number needs three constants here, three
   * matching rows in contents, and the same additions in the _ko bundle, or lookups of the new
   * keys under that locale fall through to whatever parent bundle exists.
   */
  public static final String EM_00459="EM-00459";
  public static final String CAUSE00459="CAUSE-00459";
  public static final String ACTION00459="ACTION-00459";
  /**
   * OJDL holds the same string that the final table row uses as both key and value, so
   * getString(OJDL) returns that class name unchanged. The row spells the literal out instead of
   * using this constant, so a change to one must be repeated in the other.
   */
  public static final String OJDL="oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
  
  private static final Object[][] contents = { 
                                              {EM_00451,
                                               "WSDL\u3078\u306e\u30A2\u30AF\u30BB\u30B9\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
                                              },
                                              {CAUSE00451,
                                               "WSDL\u306E\u5834\u6240\u304C\u7121\u52B9\u3067\u3042\u308B\u304B\u3001\u307E\u305F\u306FWSDL\u306B\u30A2\u30AF\u30BB\u30B9\u3067\u304D\u307E\u305B\u3093"
                                              },
                                              {ACTION00451,
                                               "\u6709\u52B9\u306AWSDL\u306E\u5834\u6240\u3092\u6307\u5B9A\u3057\u3066\u3044\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u5834\u6240\u304C\u6709\u52B9\u3067\u3042\u308B\u5834\u5408\u3001\u30A2\u30AF\u30BB\u30B9\u53EF\u80FD\u3067\u3042\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30E6\u30FC\u30B6\u30FC\u540D\u304A\u3088\u3073\u30D1\u30B9\u30EF\u30FC\u30C9\u3067WSDL\u306B\u30A2\u30AF\u30BB\u30B9\u3059\u308B\u9069\u5207\u306A\u6A29\u9650\u3092\u6301\u3063\u3066\u3044\u308B\u3053\u3068\u3082\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
                                              },
                                              {EM_00452,
                                                "WSDL\u30D5\u30A1\u30A4\u30EB\u306E\u89E3\u6790\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
                                              },
                                              {CAUSE00452,
                                                "WSDL\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u304C\u7121\u52B9\u3067\u3059"
                                              },
                                              {ACTION00452,
                                                "WSDL\u304C\u69CB\u6587\u7684\u304A\u3088\u3073\u610F\u5473\u7684\u306B\u6B63\u3057\u3044\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
                                              },
                                              {EM_00453,
                                                "\u64CD\u4F5C\u306E\u8D77\u52D5\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
                                              },
                                              {CAUSE00453,
                                                "\u5165\u529B\u3057\u305F\u5F15\u6570\u306F\u7121\u52B9\u3067\u3059\u3002"
                                              },
                                              {ACTION00453,
                                                "\u5FC5\u8981\u306A\u5165\u529B\u5F15\u6570\u5024\u3092\u6307\u5B9A\u3057\u3066\u3044\u308B\u3053\u3068\u3001\u304A\u3088\u3073\u5024\u306E\u30BF\u30A4\u30D7(integer\u3001string\u306A\u3069)\u304C\u9069\u5207\u3067\u3042\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
                                              },
                                              {EM_00454,
                                               "\u64CD\u4F5C\u306E\u8D77\u52D5\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
                                              },
                                              {CAUSE00454,
                                                "\u9078\u629E\u3055\u308C\u305F\u64CD\u4F5C\u306B\u5BFE\u3057\u3066SOAP\u30A2\u30AF\u30B7\u30E7\u30F3\u3092\u8AAD\u307F\u8FBC\u3081\u307E\u305B\u3093"
                                              },
                                              {ACTION00454,
                                                "\u6B63\u3057\u3044SOAP\u30A2\u30AF\u30B7\u30E7\u30F3\u5024\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
                                              },
                                              {EM_00455,
                                               "\u300CXML\u8868\u793A\u300D\u304B\u3089\u300C\u30C4\u30EA\u30FC\u8868\u793A\u300D\u3078\u306E\u8868\u793A\u306E\u5909\u66F4\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
                                              },
                                              {CAUSE00455,
                                                "XML\u5F62\u5F0F\u306E\u30DA\u30A4\u30ED\u30FC\u30C9\u30FB\u30B3\u30F3\u30C6\u30F3\u30C4\u306F\u7121\u52B9\u3067\u3059"
                                              },
                                              {ACTION00455,
                                                "\u89E3\u6790\u3059\u308B\u6709\u52B9\u306A\u30DA\u30A4\u30ED\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u3044\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3001\u5FC5\u8981\u306A\u30BF\u30B0\u304C\u6B20\u843D\u307E\u305F\u306F\u7834\u640D\u3057\u3066\u3044\u306A\u3044\u304B\u3092\u78BA\u8A8D\u3057\u307E\u3059\u3002"
                                              },
                                              {EM_00456,
                                                "\u300CXML\u8868\u793A\u300D\u304B\u3089\u300C\u30C4\u30EA\u30FC\u8868\u793A\u300D\u3078\u306E\u8868\u793A\u306E\u5909\u66F4\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
                                              },
                                              {CAUSE00456,
                                                "\u5165\u529B\u3057\u305F\u5F15\u6570\u306F\u7121\u52B9\u3067\u3059"
                                              },
                                              {ACTION00456,
                                                "\u5FC5\u8981\u306A\u5165\u529B\u5F15\u6570\u5024\u3092\u6307\u5B9A\u3057\u3066\u3044\u308B\u3053\u3068\u3001\u304A\u3088\u3073\u5024\u306E\u30BF\u30A4\u30D7(integer\u3001string\u306A\u3069)\u304C\u9069\u5207\u3067\u3042\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
                                              },
                                              {EM_00457,
                                                "\u30AD\u30FC\u30B9\u30C8\u30A2\u304B\u3089\u306E\u30AD\u30FC\u5225\u540D\u306E\u30ED\u30FC\u30C9\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
                                              },
                                              {CAUSE00457,
                                                "\u30AD\u30FC\u30B9\u30C8\u30A2\u60C5\u5831\u304C\u7121\u52B9\u3067\u3059"
                                              },
                                              {ACTION00457,
                                                "\u6709\u52B9\u306A\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u5834\u6240\u304A\u3088\u3073\u30D1\u30B9\u30ef\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u3044\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
                                              },
                                              {EM_00458,
                                               "WSDL\u304B\u3089\u3001\u4E92\u63DB\u6027\u306E\u3042\u308B\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30DD\u30EA\u30B7\u30FC\u3092\u53D6\u5F97\u3059\u308B\u306E\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
                                              },
                                              {CAUSE00458,
                                               "WSDL\u304C\u30A2\u30AF\u30BB\u30B9\u4E0D\u53EF\u3067\u3042\u308B\u304B\u3001\u307E\u305F\u306F\u30DD\u30EA\u30B7\u30FC\u3092\u53D6\u5F97\u3059\u308B\u6A29\u9650\u304C\u3042\u308A\u307E\u305B\u3093\u3002"
                                              },
                                              {ACTION00458,
                                               "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30DD\u30EA\u30B7\u30FC\u3092\u53D6\u5F97\u3059\u308B\u6A29\u9650\u304C\u3042\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
                                              },
                                              {EM_00459,
                                               "\u30B5\u30FC\u30D0\u30FC\u306EIP\u30A2\u30C9\u30EC\u30B9\u3067\u306EURL\u306E\u66F4\u65B0\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"
                                              },
                                              {CAUSE00459,
                                               "\u30B5\u30FC\u30D0\u30FC\u306EIP\u30A2\u30C9\u30EC\u30B9\u304C\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u63A5\u7D9A\u969C\u5BB3\u307E\u305F\u306F\u30BF\u30FC\u30B2\u30C3\u30C8\u60C5\u5831\u306E\u6B20\u843D\u306E\u305F\u3081\u3001\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093\u3002"
                                              },
                                              {ACTION00459,
                                               "\u30B5\u30FC\u30D0\u30FC\u306EIP\u30A2\u30C9\u30EC\u30B9\u3067\u30BF\u30FC\u30B2\u30C3\u30C8\u3092\u6B63\u5E38\u306B\u691C\u51FA\u3057\u305F\u3053\u3068\u3092\u78BA\u8A8D\u3057\u307E\u3059\u3002"
                                              },
                                              {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",
                                           "oracle.core.ojdl.logging.MessageIdKeyResourceBundle"}
                                           };

  
    /**
     * ListResourceBundle calls this on the first lookup and copies the rows into its own map. The
     * same static array is returned on every call, and changes made to it after that first load
     * are not seen by later lookups.
     */
    public Object[][] getContents() {
      // A key absent from these rows is passed on to the parent bundle, if getBundle set one.
      // getString throws MissingResourceException when no bundle in the chain has the key.
      return contents;
    }
    
}
