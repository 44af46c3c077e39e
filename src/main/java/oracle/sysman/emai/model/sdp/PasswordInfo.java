package oracle.sysman.emai.model.sdp;

import java.util.ArrayList;
import java.util.List;

/**
 * The password of an encoded-credential driver parameter. The parameter's value is either the
 * password itself or "->" followed by the key of a credential in the credential store folder.
 * The page offers three kinds: a plain password (plainTextPwd), an existing credential key
 * (indirectPwdExistingUser) and a new credential to create (indirectPwdNewUser).
 */
public class PasswordInfo
{
    /** Prefix of a value that refers to a credential of the store. */
    public static final String INDIRECTION_IDENTIFIER = "->";

    public static final String PLAIN_TEXT_PWD = "plainTextPwd";
    public static final String INDIRECT_PWD_EXISTING_USER = "indirectPwdExistingUser";
    public static final String INDIRECT_PWD_NEW_USER = "indirectPwdNewUser";

    private String typeOfPassword = PLAIN_TEXT_PWD;
    private String password = "";
    private String indirectPasswdFolder;
    private String indirectPasswdKey = "";
    private String indirectPasswdKeyNew = "";
    private boolean needCredentials = false;
    private List<String> credentials = new ArrayList<String>();

    /**
     * Reads a parameter value: "->key" names an existing credential of the folder, whose password
     * is read later; anything else is the password itself.
     */
    public PasswordInfo(String folder, String value)
    {
        this.indirectPasswdFolder = folder;
        if (value != null && value.startsWith(INDIRECTION_IDENTIFIER))
        {
            typeOfPassword = INDIRECT_PWD_EXISTING_USER;
            indirectPasswdKey = value.substring(INDIRECTION_IDENTIFIER.length());
            // the key may lie outside the keys offered by default, so the folder's own list is read
            needCredentials = true;
        }
        else
        {
            password = (value == null) ? "" : value;
        }
    }

    /**
     * The value to store in the parameter: the password itself, or "->" and the credential key.
     * A new credential's key is keyPrefix, "." and the new key name, as the credential is created
     * under that key.
     */
    public String composePassword(String keyPrefix)
    {
        if (INDIRECT_PWD_NEW_USER.equals(typeOfPassword))
            return INDIRECTION_IDENTIFIER + keyPrefix + "." + indirectPasswdKeyNew;
        if (INDIRECT_PWD_EXISTING_USER.equals(typeOfPassword))
            return INDIRECTION_IDENTIFIER + indirectPasswdKey;
        return password;
    }

    /** Keeps the credential keys the page offers to choose from. */
    public void populateCredentials(List<String> credentialNames)
    {
        credentials = new ArrayList<String>();
        if (credentialNames != null)
            credentials.addAll(credentialNames);
    }

    public List<String> getCredentials()
    {
        return credentials;
    }

    public boolean getNeedCredentials()
    {
        return needCredentials;
    }

    public void setTypeOfPassword(String typeOfPassword)
    {
        this.typeOfPassword = typeOfPassword;
    }

    public String getTypeOfPassword()
    {
        return typeOfPassword;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getPassword()
    {
        return password;
    }

    public void setIndirectPasswdFolder(String indirectPasswdFolder)
    {
        this.indirectPasswdFolder = indirectPasswdFolder;
    }

    public String getIndirectPasswdFolder()
    {
        return indirectPasswdFolder;
    }

    public void setIndirectPasswdKey(String indirectPasswdKey)
    {
        this.indirectPasswdKey = indirectPasswdKey;
    }

    public String getIndirectPasswdKey()
    {
        return indirectPasswdKey;
    }

    public void setIndirectPasswdKeyNew(String indirectPasswdKeyNew)
    {
        this.indirectPasswdKeyNew = indirectPasswdKeyNew;
    }

    public String getIndirectPasswdKeyNew()
    {
        return indirectPasswdKeyNew;
    }

    public PasswordInfo clone()
    {
        PasswordInfo copy = new PasswordInfo(indirectPasswdFolder, password);
        copy.typeOfPassword = typeOfPassword;
        copy.password = password;
        copy.indirectPasswdKey = indirectPasswdKey;
        copy.indirectPasswdKeyNew = indirectPasswdKeyNew;
        copy.needCredentials = needCredentials;
        copy.credentials = new ArrayList<String>(credentials);
        return copy;
    }
}
