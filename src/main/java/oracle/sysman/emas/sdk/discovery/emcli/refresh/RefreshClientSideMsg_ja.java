/*
 * Supplies the Japanese texts for the refresh_wls command as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the ja locale by the class-name suffix. The three entries
 * are the help group name, a one-line summary and the full usage help, and they sit in one static
 * two-dimensional array. getContents hands that array to ListResourceBundle, which reads it on the
 * first key lookup and answers later getString or getObject calls from its own map. Only the keys
 * must match the other language bundles. The values are translated text; their ASCII parts, such
 * as the command syntax, option names and sample CSV rows, read the same in every locale shown.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * Japanese implementation of the Refresh Client-Side resource bundle
 */
public class RefreshClientSideMsg_ja extends ListResourceBundle {

  /**
   * Each row pairs a key with its value. REFRESH_SUMMARY begins with a tab and two dashes, the
   * same layout the other locales use. REFRESH_USAGE is built from string literals joined with +,
   * which the compiler folds into one constant, so the joins cost nothing at run time. Its sample
   * rows, such as /Farm02_base_domain/base_domain,E, show the target-name,option layout that the
   * help text documents. Keys must be non-null Strings and values non-null, or ListResourceBundle
   * throws when it builds its lookup map. A key that appears twice keeps its later value, and a
   * key missing here is looked up in the parent bundle if one is chained.
   */
  static final Object contents[][] = {

      { "REFRESH_HELP_GROUP",
          "WLS\u30c9\u30e1\u30a4\u30f3\u306e\u52d5\u8a5e\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5" },
      { "REFRESH_SUMMARY" ,
          "\t  -- Oracle Fusion Middleware/WebLogic\u30c9\u30e1\u30a4\u30f3\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5" },

      { "REFRESH_USAGE" , "  emcli refresh_wls\n" +
                 "        -input_file=domain_refresh_file:file_path\n" +
                 "        [-debug]\n\n" +
                 "  \u8aac\u660e:\n" +
                 "    1\u3064\u4ee5\u4e0a\u306eOracle WebLogic Server\u30c9\u30e1\u30a4\u30f3(\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30bf\u30a4\u30d7 -->\n" +
                 "    weblogic_domain)\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3092\u6709\u52b9\u5316/\u7121\u52b9\u5316\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002\n" +
                 "    EMCLI\u52d5\u8a5erefresh_wls\u306f\u3001domain_refresh_file\u3068\u3044\u3046\u30e9\u30d9\u30eb\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u53d6\u308a\u3001\n" +
                 "    WebLogic Server\u3092\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3057\u307e\u3059\u3002\n" +
                 "    domain_refresh_file\u306f\u5fc5\u9808\u3067\u3059\u3002\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u304c\u306a\u3044\u5834\u5408\u3001\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3092\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u3002\n" +
                 "    \u7ba1\u7406\u8005\u306f\u3001\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3092\u5b9f\u884c\u3059\u308b\u524d\u306b\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n" +
                 "  \u30aa\u30d7\u30b7\u30e7\u30f3:\n" +
                 "    -domain_refresh_file\n" +
                 "        \u30bf\u30fc\u30b2\u30c3\u30c8\u540d\u304a\u3088\u3073\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u30fb\u30a2\u30af\u30b7\u30e7\u30f3\n" +
                 "        (\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3059\u308bWLS\u30c9\u30e1\u30a4\u30f3/\u30d5\u30a1\u30fc\u30e0\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u306e\u6709\u52b9\u5316/\u7121\u52b9\u5316)\n" +
                 "        \u304c\u542b\u307e\u308c\u308bCSV(\u30ab\u30f3\u30de\u533a\u5207\u308a\u306e\u5024)\u30d5\u30a1\u30a4\u30eb\u306e\u5b8c\u5168\u4fee\u98fe\u30d1\u30b9\n" +
                 "    -debug\n" +
                 "        \u6307\u5b9a\u3057\u305f\u5834\u5408\u3001\u30c7\u30d0\u30c3\u30b0\u3092\u76ee\u7684\u3068\u3057\u3066\u3053\u306e\u52d5\u8a5e\u3092\u5197\u9577\u30e2\u30fc\u30c9\u3067\u5b9f\u884c\u3057\u307e\u3059\u3002\n\n" +

                 "  \u4f8b1:\n\n" +
                 "    $emcli refresh_wls \n" +
                 "          -input_file=domain_refresh_file:/tmp/refresh/emcli/domain_refresh_file.csv -debug\n\n" +
                 "  WLS WebLogic Server\u306e\u30b5\u30f3\u30d7\u30eb\u306edomain_refresh_file\u306e\u69cb\u9020\u3002\n\n" +
                 "   <target name>,<refresh option>\n" +
                 "   <target name>,<refresh option>\n\n" +

                 "   domain_refresh_file\u306e\u5f62\u5f0f\u306b\u3064\u3044\u3066\u6ce8\u610f\u3059\u3079\u304d\u91cd\u8981\u4e8b\u9805:\n" +
                 "   1) \u30bf\u30fc\u30b2\u30c3\u30c8\u540d\u306f\u3001\u30c9\u30e1\u30a4\u30f3\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u5b8c\u5168\u4fee\u98fe\u540d\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n" +
                 "   2) \u30bf\u30fc\u30b2\u30c3\u30c8\u306f\u3059\u3079\u3066\u30bf\u30a4\u30d7\"weblogic_domain\"\u3068\u3057\u3066\u51e6\u7406\u3055\u308c\u307e\u3059\u3002\n" +
                 "   3) \u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u6709\u52b9\u5024\u306f\u3001\"E\"\u3001\"D\"\u304a\u3088\u3073\"R\"\u3067\u3059\u3002\"E\"\u306f\n" +
                 "      WLS\u30c9\u30e1\u30a4\u30f3\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3092\u6709\u52b9\u5316\u3057\u3001\"D\"\u306fWLS\u30c9\u30e1\u30a4\u30f3\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3092\u7121\u52b9\u5316\u3057\u307e\u3059\n" +
                 "      \"R\"\u306fWebLogic\u30c9\u30e1\u30a4\u30f3\u304b\u3089\u524a\u9664\u3055\u308c\u308b\u30bf\u30fc\u30b2\u30c3\u30c8\u3092\u524a\u9664\u3057\u307e\u3059\u3002\n" +
                 "   4) \u4f7f\u7528\u3055\u308c\u308b\u30c7\u30ea\u30df\u30bf\u306f\u30ab\u30f3\u30de(,)\u3067\u3059\n" +
                 "   5) \u5404\u884c\u306e\u30c8\u30fc\u30af\u30f3\u306e\u5408\u8a08\u6570\u306f\u56fa\u5b9a\u3055\u308c\u3066\u304a\u308a\u30012\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n" +
                 "   6) \u30d1\u30e9\u30e1\u30fc\u30bf\u306e\u9806\u5e8f\u306f\u56fa\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u30d1\u30e9\u30e1\u30fc\u30bf\u306f\u3001\u524d\u8ff0\u306e\u30b5\u30f3\u30d7\u30eb\u306e\u30d5\u30a1\u30a4\u30eb\u69cb\u9020\u306b\n" +
                 "      \u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u3082\u306e\u3068\u540c\u3058\u9806\u5e8f\u3067\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n" +
                 "   7) domain_refresh_file\u306e\u30b5\u30f3\u30d7\u30eb\u69cb\u9020\u306f\u3001\u6b21\u306e\u3068\u304a\u308a\u3067\u3059\u3002 - \n" +
                 "   -----------------------------------------------------\n" +
                 "   \t/Farm01_base_domain/base_domain,D\n" +
                 "   \t/Farm02_base_domain/base_domain,E\n" +
                 "   \t/Farm03_base_domain/base_domain,R\n" +
                 "   -----------------------------------------------------\n" +
                 "   \t - \u6700\u521d\u306e\u30a8\u30f3\u30c8\u30ea\u306f\u3001\u30bf\u30fc\u30b2\u30c3\u30c8/Farm01_base_domain/base_domain\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3092\u7121\u52b9\u5316\u3057\u307e\u3059\n" +
                 "   \t - 2\u756a\u76ee\u306e\u30a8\u30f3\u30c8\u30ea\u306f\u3001\u30bf\u30fc\u30b2\u30c3\u30c8/Farm02_base_domain/base_domain\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3092\u6709\u52b9\u5316\u3057\u307e\u3059\n" +
                 "   \t - 3\u756a\u76ee\u306e\u30a8\u30f3\u30c8\u30ea\u306f\u3001\u30bf\u30fc\u30b2\u30c3\u30c8/Farm03_base_domain/base_domain\u304b\u3089\u524a\u9664\u3055\u308c\u308b\u30bf\u30fc\u30b2\u30c3\u30c8\u3092Enterprise Manager\u304b\u3089\u524a\u9664\u3057\u307e\u3059\n\n" }

  };

  /**
   * ListResourceBundle calls this once per bundle instance to load its entries. It returns the
   * shared static array itself rather than a copy, so every instance of this class sees the same
   * rows. Editing an element at run time would change what any later-loaded instance reads.
   */
  public Object[][] getContents() {
    // The lookup map is filled from this array on the first lookup. Later edits to the array do
    // not show through a bundle that has already loaded it.
    return contents;
  }
}
