/*
 * String constants for the XML element and attribute names the metadata reader matches;
 * implementing classes use them unqualified. Of these, the shown reader uses ADAPTOR, FUNC, PROP,
 * PARAM, NAME and VALUE.
 */
package oracle.sysman.emas.mda.fwk.ee.metadata;

public interface MetadataTags
{
	/* Definition tags */
	public static String ADAPTOR    = "functionadaptor";
	public static String FUNC       = "function";
	public static String VAR	   = "variable";
	public static String PROP	   = "property";
	public static String NAME 	   = "name";
	public static String VALUE	   = "value";
	public static String PKG       = "package";
	public static String TYPE      = "type";
	public static String FORMAT    = "formathandler";
	public static String IMPL      = "isImplicit";
	public static String PARAM     = "param";
	public static String USRDEF	   = "usrdefined";

	public static String ISFORMAT  = "format";
	
}
