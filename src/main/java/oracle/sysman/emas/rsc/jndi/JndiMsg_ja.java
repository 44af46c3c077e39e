/*
 * Supplies Japanese-locale strings for a JNDI browser page, keyed by names such as TITLE, SEARCH
 * and column labels, through Java's ListResourceBundle mechanism. ResourceBundle.getBundle selects
 * this class for a Japanese locale by its _ja suffix, and lookups of keys missing here fall back
 * to the parent bundle. Values are written as Unicode escapes so the source stays ASCII.
 */
package oracle.sysman.emas.rsc.jndi;

import java.util.ListResourceBundle;

/**
 * Japanese message bundle for the JNDI browser
 */
public class JndiMsg_ja extends ListResourceBundle
{
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
        // first lookup, into its internal key map, so every key and value must be a non-null
        // String or the load fails.
        return contents;
    }

    /**
     * The localized resources as key/value pairs
     */
    static final Object[][] contents =
    	{
    		{"TITLE", "JNDI\u30D6\u30E9\u30A6\u30B6"},
    		{"DESCRIPTION", "Java Naming and Directory Interface(JNDI)\u306B\u3088\u308A\u3001\u69D8\u3005\u306A\u30BF\u30A4\u30D7\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u683C\u7D0D\u3057\u3001\u3053\u308C\u3089\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u30B5\u30FC\u30D0\u30FC\u306E\u30CD\u30FC\u30E0\u30B9\u30DA\u30FC\u30B9\u5185\u306E\u5834\u6240\u306B\u30D0\u30A4\u30F3\u30C9\u3067\u304D\u307E\u3059\u3002\u3053\u306E\u30D6\u30E9\u30A6\u30B6\u3067\u306F\u3001\u3053\u308C\u3089\u306E\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3092\u8868\u793A\u304A\u3088\u3073\u691C\u7D22\u3067\u304D\u307E\u3059\u3002"},
    		{"SELECT_APPLICATION", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u9078\u629E"},
    		{"SEARCH", "JNDI\u30ED\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u691C\u7D22"},
    		{"NAME_COL", "\u540D\u524D"},
    		{"LOCATION", "\u5834\u6240"},
    		{"CLASS_NAME", "\u30AF\u30E9\u30B9\u540D"},
    		{"BTN_VIEW_HIERARCHY", "\u5168\u968E\u5C64\u306E\u8868\u793A"},
    		{"BTN_VIEW_LIST", "\u30D5\u30E9\u30C3\u30C8\u30FB\u30EA\u30B9\u30C8\u306E\u8868\u793A"},
    		{"NO_TEXT",""},
    		{"TABLE_EMPTY_TEXT", "JNDI\u30ED\u30B1\u30FC\u30B7\u30E7\u30F3\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},
    		{"TABLE_SUMMAR", "\u3053\u306E\u8868\u306F\u3001\u9078\u629E\u3057\u305F\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u3059\u3079\u3066\u306EJNDI\u30ED\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u30EA\u30B9\u30C8\u3057\u3066\u3044\u307E\u3059\u3002"},
    	};
}
