// Stand-in for oracle.mds.naming: the names of documents in the metadata store, checked as absolute document paths.
package oracle.mds.naming;

public class DocumentName
{
    private static final String ILLEGAL = "\\:*?\"<>|#%";

    /**
     * Whether the name is an absolute document name: it starts with "/", and each of its
     * "/"-separated parts is non-empty, is not "." or "..", and has no blank or reserved character.
     */
    public static boolean isValidAbsoluteDocName(String name)
    {
        if (name == null || name.length() < 2 || name.charAt(0) != '/')
            return false;
        for (String part : name.substring(1).split("/", -1))
        {
            if (part.isEmpty() || part.equals(".") || part.equals(".."))
                return false;
            for (char c : part.toCharArray())
                if (Character.isWhitespace(c) || ILLEGAL.indexOf(c) >= 0)
                    return false;
        }
        return true;
    }
}
