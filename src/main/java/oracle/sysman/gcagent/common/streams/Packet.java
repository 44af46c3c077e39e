package oracle.sysman.gcagent.common.streams;

import java.io.IOException;

/**
 * A unit of data written to and read from a packet stream: it turns itself into the bytes of one
 * packet and back. Implementations have a no-argument constructor, as the reading side creates
 * them by class.
 */
public interface Packet
{
  byte[] marshal() throws IOException;

  void unmarshal(byte[] payload) throws IOException;
}
