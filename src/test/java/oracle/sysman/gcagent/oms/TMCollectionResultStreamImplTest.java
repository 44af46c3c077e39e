/*
 * Feeds TMCollectionResultStreamImpl a packet stream that breaks off inside a packet. It expects
 * getNext to throw TMExchangeException instead of returning a partial result.
 */
package oracle.sysman.gcagent.oms;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.cxl.GetStreamedMetricDataResponse;

import org.junit.jupiter.api.Test;

class TMCollectionResultStreamImplTest
{
  @Test
  void streamCutOffInsideAPacketIsAnError() throws Exception
  {
    // the agent announces a 100-byte packet and the connection ends after 3 bytes of it
    byte[] cut = { 0, 0, 0, 0, 100, 1, 2, 3 };
    PacketSink sink = new PacketSink(new ByteArrayInputStream(cut));
    // A dynamic proxy acts as the terminus: getPacketSink returns the sink over the cut bytes, and
    // every other method returns null.
    TMClientTerminus terminus = (TMClientTerminus) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { TMClientTerminus.class },
        (proxy, method, args) -> method.getName().equals("getPacketSink") ? sink : null);

    TMCollectionResultStreamImpl stream = new TMCollectionResultStreamImpl(new GetStreamedMetricDataResponse(), terminus);
    // The exception has to come from reading the short packet that getNext pulls from the sink.
    assertThrows(TMExchangeException.class, stream::getNext);
  }
}
