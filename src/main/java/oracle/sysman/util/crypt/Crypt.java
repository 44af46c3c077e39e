package oracle.sysman.util.crypt;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption of agent settings (proxy user and password kept in emd.properties): AES
 * with a key made from the SHA-256 hash of the key bytes.
 */
public class Crypt
{
    private static SecretKeySpec key(byte[] keyBytes) throws Exception
    {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(keyBytes);
        return new SecretKeySpec(h, 0, 16, "AES");
    }

    public byte[] encryptAsByteArray(byte[] clear, byte[] keyBytes)
    {
        try
        {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key(keyBytes));
            return c.doFinal(clear);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("cannot encrypt: " + e.getMessage(), e);
        }
    }

    public byte[] decryptAsByteArray(byte[] encrypted, byte[] keyBytes)
    {
        try
        {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key(keyBytes));
            return c.doFinal(encrypted);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("cannot decrypt: " + e.getMessage(), e);
        }
    }
}
