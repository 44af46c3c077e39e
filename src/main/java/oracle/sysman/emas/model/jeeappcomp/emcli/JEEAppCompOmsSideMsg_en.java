package oracle.sysman.emas.model.jeeappcomp.emcli;

/**
 * Having this class means an English request resolves here and inherits every text from
 * JEEAppCompOmsSideMsg. It does not fall back to a bundle for the default locale.
 */
public class JEEAppCompOmsSideMsg_en extends JEEAppCompOmsSideMsg
{
	// no override - use super class contents directly
}
