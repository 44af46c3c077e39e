// Stand-in for oracle.security.crypto.core: a public key that also tells its size in bits.
package oracle.security.crypto.core;

public interface PublicKey extends java.security.PublicKey
{
  /** Size of the key in bits (modulus for RSA, field for EC, p for DSA). */
  int getBitLength();
}
