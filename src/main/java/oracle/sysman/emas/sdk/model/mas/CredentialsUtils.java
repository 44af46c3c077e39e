package oracle.sysman.emas.sdk.model.mas;

import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

/**
 * Open types of the credential store's configuration MBean, as its operations take and return
 * credentials.
 */
public class CredentialsUtils
{
    private static final String PORTABLE_PASSWORD_CREDENTIAL_TYPE_NAME =
        "PortablePasswordCredential";

    private static final String[] PASSWORD_CREDENTIAL_ITEMS =
        new String[] { "name", "password", "expiry_time", "description", "type", "key" };

    /**
     * The composite type of a password credential: its name, password, expiry time, description,
     * type and key, all strings.
     */
    public static CompositeType createPortablePasswordCredentialCompositeType()
        throws OpenDataException
    {
        OpenType<?>[] itemTypes = new OpenType<?>[PASSWORD_CREDENTIAL_ITEMS.length];
        for (int i = 0; i < itemTypes.length; i++)
        {
            itemTypes[i] = SimpleType.STRING;
        }
        return new CompositeType(PORTABLE_PASSWORD_CREDENTIAL_TYPE_NAME,
                                 PORTABLE_PASSWORD_CREDENTIAL_TYPE_NAME,
                                 PASSWORD_CREDENTIAL_ITEMS, PASSWORD_CREDENTIAL_ITEMS, itemTypes);
    }
}
