package oracle.sysman.emInternalSDK.muws.common.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encoding and signing for JSON web tokens: URL-safe Base64 without padding, and HMAC, RSA and
 * ECDSA signatures over SHA-256.
 */
public final class CryptoUtil
{
  private CryptoUtil()
  {
  }

  public static String encodeBase64(String data)
  {
    return encodeBase64(data.getBytes(StandardCharsets.UTF_8));
  }

  private static String encodeBase64(byte[] data)
  {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
  }

  /**
   * @param provider the security provider to use, or null for the default one
   */
  public static String computeHmacSHA256Signature(String provider, String data, String secretKey)
    throws GeneralSecurityException
  {
    Mac mac = (provider == null) ? Mac.getInstance("HmacSHA256") : Mac.getInstance("HmacSHA256", provider);
    mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
    return encodeBase64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
  }

  public static String computeRSASHA256Signature(String data, PrivateKey privateKey, SecureRandom random)
    throws GeneralSecurityException
  {
    Signature signature = Signature.getInstance("SHA256withRSA");
    signature.initSign(privateKey, random);
    signature.update(data.getBytes(StandardCharsets.UTF_8));
    return encodeBase64(signature.sign());
  }

  /**
   * The signature is the concatenated r and s values, as JSON web tokens carry it.
   *
   * @param provider the security provider to use, or null for the default one
   */
  public static String generateECDSASHA256Signature(String provider, String data, PrivateKey privateKey,
                                                    SecureRandom random)
    throws GeneralSecurityException
  {
    String algorithm = "SHA256withECDSAinP1363Format";
    Signature signature = (provider == null) ? Signature.getInstance(algorithm)
                                             : Signature.getInstance(algorithm, provider);
    signature.initSign(privateKey, random);
    signature.update(data.getBytes(StandardCharsets.UTF_8));
    return encodeBase64(signature.sign());
  }
}
