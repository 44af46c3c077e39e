/*
 * Supplies Japanese texts for the policy attachment log messages as a fixed key-to-text table. The
 * public String constants are the lookup keys, the private contents array pairs each key with its
 * text, and getContents hands that array to ListResourceBundle, which serves getString and getKeys
 * from it. Texts that contain {n} markers are patterns in java.text.MessageFormat style. In those
 * patterns {n} takes the n-th argument, wherever the marker sits in the sentence.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Japanese locale by its _ja suffix; a key missing
 * here is looked up in the parent bundles of the same base name, if any exist.
 */
public class PolicyAttachmentLogMsg_ja extends ListResourceBundle
{
	/**
	 * A key's value differs from its field name by the hyphen, so a lookup must use the value, for
	 * example getString("EM-00601") rather than "EM_00601".
	 */
	public static final String EM_00601 = "EM-00601";
	public static final String EM_00602 = "EM-00602";
	public static final String EM_00603 = "EM-00603";
	/**
	 * Cause and action keys carry the number of the error key they explain, so "CAUSE-00601" and
	 * "ACTION-00601" go with "EM-00601". In this table causes 00601 and 00603 have identical
	 * texts, as do actions 00601 and 00603.
	 */
	public static final String CAUSE00601 = "CAUSE-00601";
	public static final String CAUSE00602 = "CAUSE-00602";
	public static final String CAUSE00603 = "CAUSE-00603";
	public static final String ACTION00601 = "ACTION-00601";
	public static final String ACTION00602 = "ACTION-00602";
	public static final String ACTION00603 = "ACTION-00603";
	/**
	 * EM_00604 through EM_00614 all hold "OBSOLETE", so the eleven rows that use them share a
	 * single key and a lookup can yield only one text for it; getString(EM_00609) and
	 * getString(EM_00614) request the same entry.
	 */
	public static final String EM_00604 = "OBSOLETE";
	public static final String EM_00605 = "OBSOLETE";
	public static final String EM_00606 = "OBSOLETE";
	public static final String EM_00607 = "OBSOLETE";
	public static final String EM_00608 = "OBSOLETE";
	public static final String EM_00609 = "OBSOLETE";
	public static final String EM_00610 = "OBSOLETE";
	public static final String EM_00611 = "OBSOLETE";
	public static final String EM_00612 = "OBSOLETE";
	public static final String EM_00613 = "OBSOLETE";
	public static final String EM_00614 = "OBSOLETE";

	/**
	 * The final row of contents maps this class-name string to itself, so looking up this key
	 * returns the same name.
	 */
	public static final String OJDL="oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
	/**
	 * Each row is a two-element {key, text} pair, as ListResourceBundle expects. Marker order can
	 * differ from argument order: the EM_00604 text puts {1} before {0}, and the EM_00609 text
	 * runs {0}, {2}, {1}, so formatting it with ("P", "S", "A") prints P, then A, then S.
	 */
	private static final Object[][] contents =
	{

		{ EM_00601, "Web\u30b5\u30fc\u30d3\u30b9\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306eWSDL\u306e\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
		{ EM_00602, "\u30dd\u30ea\u30b7\u30fc\u306e\u30a2\u30bf\u30c3\u30c1/\u30c7\u30bf\u30c3\u30c1\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
		{ EM_00603, "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304b\u3089\u306e\u30dd\u30ea\u30b7\u30fc\u30fb\u30b5\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
    	{ EM_00604,   "\u30b5\u30d6\u30b8\u30a7\u30af\u30c8{1}\u3078\u306e\u30dd\u30ea\u30b7\u30fc{0}\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
    	{ EM_00605,  	"\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3{1}\u3067\u30b5\u30d6\u30b8\u30a7\u30af\u30c8{0}\u3092\u691c\u8a3c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
    	{ EM_00606,      "\u30b5\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u60c5\u5831\u306e\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
    	{ EM_00607,        "\u30dd\u30ea\u30b7\u30fc{0}\u306e\u60c5\u5831\u306e\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
    	{ EM_00608, 	"\u30af\u30e9\u30a4\u30a2\u30f3\u30c8{0}\u306e\u30dd\u30ea\u30b7\u30fc\u306f\u30b5\u30fc\u30d0\u30fc\u5074\u306e\u30dd\u30ea\u30b7\u30fc\u3068\u4e92\u63db\u6027\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
    	{ EM_00609,       "\u30dd\u30ea\u30b7\u30fc{0}\u306f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3{2}\u306e\u30b5\u30d6\u30b8\u30a7\u30af\u30c8{1}\u306b\u6b63\u5e38\u306b\u30a2\u30bf\u30c3\u30c1\u3055\u308c\u307e\u3057\u305f" },
    	{ EM_00610,       "\u30dd\u30ea\u30b7\u30fc{0}\u306f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3{2}\u306e\u30b5\u30d6\u30b8\u30a7\u30af\u30c8{1}\u304b\u3089\u6b63\u5e38\u306b\u30c7\u30bf\u30c3\u30c1\u3055\u308c\u307e\u3057\u305f" },
    	{ EM_00611,       "\u4e00\u62ec\u30a2\u30bf\u30c3\u30c1\u306b\u3088\u308a{0}\u30dd\u30ea\u30b7\u30fc\u304c{1}\u306b\u30a2\u30bf\u30c3\u30c1\u3055\u308c\u307e\u3059\u3002" },
    	{ EM_00612,      "\u4e92\u63db\u6027\u306e\u3042\u308b\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30dd\u30ea\u30b7\u30fc\u3078\u306e\u30a2\u30af\u30bb\u30b9\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
    	{ EM_00613,  	"\u30b5\u30d6\u30b8\u30a7\u30af\u30c8{0}\u3078\u306e\u30dd\u30ea\u30b7\u30fc\u306e\u30a2\u30bf\u30c3\u30c1\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
    	{ EM_00614,     "\u30dd\u30ea\u30b7\u30fc\u30fb\u30a2\u30bf\u30c3\u30c1\u30e1\u30f3\u30c8\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u8d77\u52d5\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

		// Cause and Action
    	{ CAUSE00601,      "\u30bf\u30fc\u30b2\u30c3\u30c8Web\u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u505c\u6b62\u3057\u3066\u3044\u307e\u3059\u3002" },
    	{ CAUSE00602,        "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u307e\u305f\u306fOracle WSM Policy Manager\u304c\u505c\u6b62\u3057\u3066\u3044\u307e\u3059\u3002" },
    	{ CAUSE00603,       "\u30bf\u30fc\u30b2\u30c3\u30c8Web\u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u505c\u6b62\u3057\u3066\u3044\u307e\u3059\u3002" },
    	{ ACTION00601,         "\u30bf\u30fc\u30b2\u30c3\u30c8Web\u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u7a3c\u50cd\u3057\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
    	{ ACTION00602,             "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3068Oracle WSM Policy Manager\u304c\u7a3c\u50cd\u3057\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
    	{ ACTION00603,            "\u30bf\u30fc\u30b2\u30c3\u30c8Web\u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u7a3c\u50cd\u3057\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

        {OJDL, OJDL},
	};

	/**
	 * Called by ListResourceBundle to build its lookup; it returns the shared static array itself,
	 * so every call sees the same rows and no copy is made.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
