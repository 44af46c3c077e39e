package oracle.sysman.gcagent.comm.streams;

import java.io.IOException;

import oracle.sysman.gcagent.common.streams.Packet;

/**
 * A packet whose bytes are written in up to three parts, a fixed-size prefix, the body and a
 * fixed-size suffix, so that a large body need not be copied into one array; the reading side
 * splits the packet the same way.
 */
public abstract class PacketWrapper implements Packet
{
  /** The prefix, body and suffix; a null part is skipped. */
  public abstract byte[][] marshalToComponents() throws IOException;

  public abstract void unmarshalFromComponents(byte[][] components) throws IOException;

  public abstract int getPrefixSize();

  public abstract int getSuffixSize();

  public byte[] marshal() throws IOException
  {
    byte[][] components = marshalToComponents();
    int length = 0;
    for (byte[] c : components)
      if (c != null)
        length += c.length;
    byte[] bytes = new byte[length];
    int offset = 0;
    for (byte[] c : components)
      if (c != null)
      {
        System.arraycopy(c, 0, bytes, offset, c.length);
        offset += c.length;
      }
    return bytes;
  }

  public void unmarshal(byte[] payload) throws IOException
  {
    int prefix = Math.min(getPrefixSize(), payload.length);
    int suffix = Math.min(getSuffixSize(), payload.length - prefix);
    byte[][] components = { new byte[prefix], new byte[payload.length - prefix - suffix], new byte[suffix] };
    System.arraycopy(payload, 0, components[0], 0, prefix);
    System.arraycopy(payload, prefix, components[1], 0, components[1].length);
    System.arraycopy(payload, payload.length - suffix, components[2], 0, suffix);
    unmarshalFromComponents(components);
  }
}
