package oracle.sysman.util.crypt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digests, seeds and keys of the secure agent/console exchange, and the cipher that keeps
 * secrets (agent keys, stored passwords) out of plain text in files.
 *
 * The cipher is AES-GCM with a 256-bit key of this host: the file named by the system property
 * oracle.sysman.util.crypt.keyFile (default: .emcrypt.key in the user's home), created with
 * random bytes and owner-only access on first use. A cyphered text is the Base64 form of the
 * 12-byte nonce followed by the encrypted bytes.
 */
public class Verifier
{
  private static final SecureRandom s_random = new SecureRandom();
  private static final int NONCE_LEN = 12;
  private static final int TAG_BITS = 128;

  private Verifier()
  {
  }

  /** The MD5 digest of the strings (their UTF-8 bytes, one after the other) as upper-case hex. */
  public static String getMD5String(String[] parts) throws NoSuchAlgorithmException
  {
    MessageDigest md = MessageDigest.getInstance("MD5");
    for (String part : parts)
      if (part != null)
        md.update(part.getBytes(StandardCharsets.UTF_8));
    return toHex(md.digest());
  }

  /** A fresh random seed: 16 random bytes as upper-case hex. */
  public static String generateSeedStr()
  {
    byte[] seed = new byte[16];
    s_random.nextBytes(seed);
    return toHex(seed);
  }

  /** The agent's key, derived from both sides' seeds and the registration password's hash. */
  public static String generateAgtKey(String agentSeed, String omsSeed, String pwdHash)
    throws NoSuchAlgorithmException
  {
    return getMD5String(new String[] { agentSeed, omsSeed, pwdHash });
  }

  public static String cypher(String text) throws GeneralSecurityException, IOException
  {
    byte[] nonce = new byte[NONCE_LEN];
    s_random.nextBytes(nonce);
    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
    c.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, nonce));
    byte[] enc = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
    byte[] out = Arrays.copyOf(nonce, NONCE_LEN + enc.length);
    System.arraycopy(enc, 0, out, NONCE_LEN, enc.length);
    return Base64.getEncoder().encodeToString(out);
  }

  /** The text that {@link #cypher} turned into the given one with this host's key. */
  public static String decypher(String cyphered) throws GeneralSecurityException, IOException
  {
    byte[] in = Base64.getDecoder().decode(cyphered.trim());
    if (in.length <= NONCE_LEN)
      throw new GeneralSecurityException("Not a cyphered text");
    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
    c.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, in, 0, NONCE_LEN));
    return new String(c.doFinal(in, NONCE_LEN, in.length - NONCE_LEN), StandardCharsets.UTF_8);
  }

  private static synchronized SecretKeySpec key() throws IOException
  {
    String path = System.getProperty("oracle.sysman.util.crypt.keyFile",
                                     System.getProperty("user.home") + File.separator
                                     + ".emcrypt.key");
    File file = new File(path);
    if (!file.exists())
    {
      byte[] k = new byte[32];
      s_random.nextBytes(k);
      Files.write(file.toPath(), k);
      try
      {
        Files.setPosixFilePermissions(file.toPath(), PosixFilePermissions.fromString("rw-------"));
      }
      catch (UnsupportedOperationException e)
      {
        file.setReadable(false, false);
        file.setReadable(true, true);
      }
    }
    byte[] k = Files.readAllBytes(file.toPath());
    if (k.length != 32)
      throw new IOException("Key file " + path + " does not hold a 256-bit key");
    return new SecretKeySpec(k, "AES");
  }

  private static String toHex(byte[] bytes)
  {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes)
      sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, 16)))
        .append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
    return sb.toString();
  }
}
