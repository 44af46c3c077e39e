/*
 * Writes two attachments through one PacketSource into a byte buffer: a packet attachment with
 * message id 1 and a streamed attachment with id 2. Their writes are interleaved. It then reads
 * the buffer back through one PacketSink. Reading id 2 to its end must still leave the id 1 packet
 * for the reader that comes later.
 */
package oracle.sysman.gcagent.comm.streams;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import oracle.sysman.gcagent.cxl.streams.ForwardedEnvelopeAttachment;

import org.junit.jupiter.api.Test;

/**
 * Two attachments share one connection: their packets interleave on the wire and each reader
 * gets only its own, whichever it reads first.
 */
class PacketStreamTest
{
  @Test
  void interleavedAttachmentsAreSeparatedByMessageId() throws Exception
  {
    ByteArrayOutputStream wire = new ByteArrayOutputStream();
    PacketSource source = new PacketSource(wire);
    ForwardedEnvelopeAttachment envelope = new ForwardedEnvelopeAttachment((byte)1, source);
    // Both attachments share the one source, so their packets land interleaved in the same buffer.
    OutputStream fileBytes = new ForwardedEnvelopeAttachment((byte)2, source).getOutputStream();

    fileBytes.write("part one,".getBytes(StandardCharsets.UTF_8));
    envelope.writePacket(new ForwardedEnvelopeAttachment.EnvelopePacket(new byte[] { 7, 8, 9 }));
    fileBytes.write("part two".getBytes(StandardCharsets.UTF_8));
    // Closing ends the id 2 stream, which lets readAllBytes on the reading side stop at its end.
    fileBytes.close();
    // The null packet ends id 1; the reader sees it as a null from readPacket.
    envelope.writePacket(null);

    PacketSink sink = new PacketSink(new ByteArrayInputStream(wire.toByteArray()));
    InputStream in = new ForwardedEnvelopeAttachment((byte)2, sink).getInputStream();
    // Reading id 2 runs past the id 1 packet written between its parts, and the sink must hold
    // that packet for id 1.
    assertEquals("part one,part two", new String(in.readAllBytes(), StandardCharsets.UTF_8));

    ForwardedEnvelopeAttachment received = new ForwardedEnvelopeAttachment((byte)1, sink);
    assertArrayEquals(new byte[] { 7, 8, 9 }, received.readPacket().getEnvelope());
    // The second read returns null, matching the end written by writePacket(null).
    assertNull(received.readPacket());
  }
}
