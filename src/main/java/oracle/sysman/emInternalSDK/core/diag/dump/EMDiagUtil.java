package oracle.sysman.emInternalSDK.core.diag.dump;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.util.jdk.LangUtil;

/**
 * A utility class
 * 
 */
@Deprecated
public class EMDiagUtil
{
    // Guid for wildcard should not be accepted. Must consist of 0-9A-F only
    private static Pattern  m_s_GUID_PATTERN = Pattern.compile("^[0-9A-F]+$");

    /**
     * Valid if the Guid is in hex format only.
     * Make sure the GUID is suitable for insertion in a HEXTORAW() call and
     * return "HEXTORAW(XX)" as a string.
     * 
     * @param guid
     * @return 
     *    Return null if the ID is null or empty. Return hextoraw() if the guid is valid, 
     *    throw IllegalArgumentException if the ID contains invalid characters
     */
    public static String validateRAW(String guid)
    {
        if ( LangUtil.isEmpty(guid) )
        {
            return null;
        }
        
        // Upper-cased first so lower-case hex passes; "ab12" becomes "HEXTORAW('AB12')".
        guid = guid.toUpperCase();
        
        Matcher m = m_s_GUID_PATTERN.matcher(guid);
        
        // Only hex digits get through, so the value cannot close the quoted literal it is placed
        // in.
        if ( !m.matches() )
        {
            throw new IllegalArgumentException("Guid not in HEX form: " + guid);
        }
        
        return "HEXTORAW('" + guid + "')";
    }
}
