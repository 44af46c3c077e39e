/*
 * Maintains one SMPP session over a TCP socket to an SMS-C using two long-running works. A sender
 * connects and binds on demand, then drains a send queue onto the socket, and a reader parses
 * incoming PDUs from the same socket. A caller of sendRequest reserves one of a fixed number of
 * transaction slots keyed by sequence number, enqueues the PDU and blocks on that slot's monitor.
 * It wakes when the reader stores the matching response there or when the response interval runs
 * out. Incoming enquire_link PDUs are answered directly, while other non-response PDUs go to a
 * bounded receive queue read by receive; start must be called so both works run.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import commonj.work.Work;
import commonj.work.WorkException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicReferenceArray;

import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.DriverExceptionType;
import oracle.sdp.messaging.newdriver.DriverConnectionBase;
import oracle.sdpinternal.messaging.driver.smpp.resources.SmppDriverLogMessages;
import oracle.sdpinternal.messaging.util.Conversion;
import oracle.sdpinternal.messaging.util.SocketUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;

import weblogic.connector.extensions.LongRunning;

public class NetworkConnection
{
  /**
   * Equal to Integer.MIN_VALUE, so only the sign bit is set; a command id that carries it is a
   * response.
   */
  private static final int RESPONSE_BIT = -2147483648;
  private static final Logger<SmppDriverLogMessages> sLogger = LogFactory.getLogger(NetworkConnection.class);
  /**
   * Monitor that guards slot reservation and release in mTxns; callers waiting for a free slot
   * wait on it, and each released slot notifies one of them.
   */
  private final Object mTxnSemp = new Object();
  /**
   * Per slot, the response the reader delivered; it is reset to null when the slot is reserved, so
   * a leftover response from an earlier request is not taken.
   */
  private final AtomicReferenceArray<SMPPMessage> mInBuffers;
  /**
   * Per slot, the sequence number of the outstanding request, or -1 when the slot is free.
   */
  private final AtomicIntegerArray mTxns;
  /**
   * Per-slot monitors on which sendRequest waits and which the reader or disconnect notifies.
   */
  private final Object[] mInSemps;
  /**
   * Makes connecting in the sender and disconnect exclusive, so the socket and stream fields
   * change together.
   */
  private final Object mSocketSemp = new Object();
  private Socket mSocket = null;
  private final LinkedBlockingQueue<SMPPMessage> mSendQ = new LinkedBlockingQueue();
  /**
   * Bounded to txnSlots, so once it is full the reader stops reading until receive drains it.
   */
  private final ArrayBlockingQueue<SMPPMessage> mReceiveQ;
  private final String mHost;
  private final int mPort;
  private final int mLocalPort;
  private final InetAddress mLocalAddress;
  private final DriverConnectionBase mDriverConnection;
  private final long mResponseInterval;
  private final int mConnectTimeout;
  private final long mBindRetryDelay;
  private final SMPPMessage mBindMsg;
  private final SMPPMessage mUnbindMsg;
  private final SMPPSender mSenderThread = new SMPPSender();
  private final SMPPReader mReaderThread = new SMPPReader();
  private final String mLogPrefix;
  /**
   * Set by start and testProtocolResources and cleared by release; while false, read IOExceptions
   * are swallowed and no connect is attempted.
   */
  private volatile boolean mStarted = false;
  /**
   * True only after a successful bind; sendRequest rejects requests while it is false.
   */
  private volatile boolean mConnectedAndBound = false;
  /**
   * Null while disconnected; the reader and the sender poll for it instead of blocking.
   */
  private volatile DataInputStream mIs;
  private volatile DataOutputStream mOs;
  /**
   * Shared sequence counter for requests, bind and unbind; incrementAndGet makes the first value
   * 1.
   */
  private AtomicInteger mLastSentSeqno = new AtomicInteger();

  /**
   * txnSlots sizes the receive queue and all slot arrays and must be at least 1, since
   * ArrayBlockingQueue rejects a smaller capacity.
   */
  public NetworkConnection(String host, int port, int localPort, InetAddress localAddress, DriverConnectionBase driverConnection, int txnSlots, long responseInterval, long bindRetryDelay, SMPPMessage bindMsg, SMPPMessage unbindMsg, String logPrefix)
  {
    this.mHost = host;
    this.mPort = port;
    this.mLocalPort = localPort;
    this.mLocalAddress = localAddress;
    this.mDriverConnection = driverConnection;
    this.mResponseInterval = responseInterval;
    // Half the response interval, truncated to int; an interval of 30000 gives a connect timeout
    // of 15000.
    this.mConnectTimeout = ((int)(this.mResponseInterval / 2L));
    this.mBindRetryDelay = bindRetryDelay;
    this.mBindMsg = bindMsg;
    this.mUnbindMsg = unbindMsg;
    this.mReceiveQ = new ArrayBlockingQueue(txnSlots);
    this.mTxns = new AtomicIntegerArray(txnSlots);
    this.mInBuffers = new AtomicReferenceArray(txnSlots);
    this.mInSemps = new Object[txnSlots];
    for (int i = 0; i < txnSlots; i++)
    {
      this.mInSemps[i] = new Object();
      // Every slot starts free.
      this.mTxns.set(i, -1);
    }
    this.mLogPrefix = logPrefix;
  }

  public boolean isStarted()
  {
    return this.mStarted;
  }

  public boolean setStarted(boolean started)
  {
    return this.mStarted = started;
  }

  /**
   * mStarted is set before scheduling, since the sender only connects while it is true.
   */
  public synchronized void start()
    throws IllegalArgumentException, WorkException
  {
    setStarted(true);
    this.mDriverConnection.schedule(this.mSenderThread);
    this.mDriverConnection.schedule(this.mReaderThread);
  }

  public SMPPMessage sendRequest(SMPPMessage request)
  {
    if (!this.mConnectedAndBound)
    {
      sLogger.finer(new Object[] { this.mLogPrefix + "Not connected and bound => send failed for " + request });
      return null;
    }
    int txnSlot = -1;
    // The seqno is assigned and the request enqueued under one lock, so requests enter mSendQ in
    // seqno order, and the slot already holds the seqno before the PDU can be sent and answered.
    synchronized (this.mTxnSemp)
    {
      request.setSeqno(this.mLastSentSeqno.incrementAndGet());
      int attempt = 0;
      // Up to five scans, each failed one followed by a wait of up to 4 seconds for a released
      // slot, so a caller can block about 20 seconds before giving up.
      while ((txnSlot < 0) && (attempt++ < 5))
      {
        for (int i = 0; i < this.mTxns.length(); i++)
        {
          if (this.mTxns.get(i) < 0)
          {
            txnSlot = i;
            this.mTxns.set(txnSlot, request.getSeqno());
            this.mInBuffers.set(txnSlot, null);
            break;
          }
        }
        if (txnSlot < 0)
        {
          sLogger.finer(new Object[] { this.mLogPrefix + "Partly failed to reserve slot: attempt=" + attempt });
          try
          {
            this.mTxnSemp.wait(4000L);
          }
          catch (InterruptedException ie) {}
        }
      }
      if (txnSlot > -1)
      {
        if (sLogger.isFinerLoggable())
        {
          String msg = this.mLogPrefix + "Reserved slot: " + txnSlot + " Add to sendQ: " + request + " Size before add=" + this.mSendQ.size();
          sLogger.finer(new Object[] { msg });
        }
        this.mSendQ.add(request);
      }
    }
    if (txnSlot < 0) {
      sLogger.finer(new Object[] { this.mLogPrefix + "Permanently failed to reserve a slot. Give up" });
      return null;
    }
    Object sem = this.mInSemps[txnSlot];
    SMPPMessage result = null;
    try
    {
      // The buffer is checked under the same monitor the reader holds while storing and notifying,
      // so a response that arrives before this wait is seen by the first check and not lost.
      synchronized (sem)
      {
        SMPPTimer timer = new SMPPTimer();
        timer.setRelativeTimeout(this.mResponseInterval);
        long timeout = timer.waitTime();
        // The timeout is recomputed from the timer after every wake, so interrupts or a notify
        // from disconnect do not restart the wait; the loop ends once a response is present or no
        // time is left.
        while ((this.mInBuffers.get(txnSlot) == null) && (timeout > 0L))
        {
          sLogger.finest(new Object[] { this.mLogPrefix + " pre-wait on slot: " + txnSlot + ". sequence number is " + request.getSeqno() });
          try
          {
            sem.wait(timeout);
          }
          catch (InterruptedException e) {}
          timeout = timer.waitTime();
        }
        result = this.mInBuffers.get(txnSlot);
        sLogger.finer(new Object[] { this.mLogPrefix + "Resp in slot " + txnSlot + ":" + result });
        if (result == null)
        {
          // Removing the unsent request keeps the sender from transmitting a PDU whose slot is
          // about to be freed; if it was already sent, a late response finds no matching slot and
          // is logged as unmatched.
          boolean removedFromSendQ = this.mSendQ.remove(request);
          if (sLogger.isFinerLoggable()) {
            if (removedFromSendQ) {
              sLogger.finer(new Object[] { this.mLogPrefix + "RespTimeout. Managed to removed msg from sendQ: " + request });
            } else {
              sLogger.finer(new Object[] { this.mLogPrefix + "RespTimeout. Msg not available in sendQ: " + request });
            }
          }
        }
      }
    }
    finally
    {
      sLogger.finest(new Object[] { this.mLogPrefix + " post-wait/release on slot: " + txnSlot + ". sequence number is " + request.getSeqno() });
      // The slot is freed in finally on every path, and one waiter in sendRequest is woken to take
      // it.
      synchronized (this.mTxnSemp)
      {
        this.mTxns.set(txnSlot, -1);
        this.mTxnSemp.notify();
      }
    }
    return result;
  }

  public SMPPMessage receive()
  {
    try
    {
      // Returns null after 10 seconds with nothing received, or on interrupt.
      return this.mReceiveQ.poll(10L, TimeUnit.SECONDS);
    }
    catch (InterruptedException ignore) {}
    return null;
  }

  public void sendResponse(SMPPMessage response)
  {
    // Responses skip slot reservation and seqno assignment, so the caller sets the seqno, as the
    // reader does for enquire_link replies.
    this.mSendQ.add(response);
  }

  /**
   * Checks that the server can be reached and accepts the bind, using a separate socket: connect,
   * bind, unbind, close. Each failure becomes a DriverException with a readable message; session
   * fields are untouched, though the shared seqno counter advances.
   */
  public void testProtocolResources()
    throws DriverException
  {
    sLogger.finer(new Object[] { this.mLogPrefix + " testProtocolResources" });

    // Started is set so that read errors during the bind propagate instead of being swallowed.
    setStarted(true);
    Socket socket = null;
    try
    {
      socket = createSocket();
    }
    catch (IOException e)
    {
      throw new DriverException("Failed to connect to SMPP server: " + this.mHost + ":" + this.mPort);
    }
    if (socket != null) {
      try
      {
        if (!bind(socket)) {
          throw new DriverException("Bind not accepted by SMPP server");
        }
        unbindTestProtocolResources(socket);
      }
      catch (IncompletePDUException e)
      {
        throw new DriverException("Connection to SMPP server ended unexpectedly (possible authentication or network problem)");
      }
      catch (IOException e)
      {
        throw new DriverException("Some problem sending bind to SMPP server. " + e);
      }
      finally
      {
        // Runs on success and on every failure after the socket was created.
        close(socket);
      }
    }
  }

  private DataOutputStream getDataOutputStream()
  {
    return this.mOs;
  }

  private DataInputStream getDataInputStream()
  {
    return this.mIs;
  }

  /**
   * The flag is checked again under mSocketSemp, so concurrent calls from the reader, the sender
   * and release close the socket once.
   */
  public void disconnect()
  {
    if (this.mConnectedAndBound)
    {
      synchronized (this.mSocketSemp)
      {
        if (this.mConnectedAndBound)
        {
          sLogger.finer(new Object[] { this.mLogPrefix + " disconnect, clear state, close socket and notify slots" });
          this.mConnectedAndBound = false;
          Socket socket = this.mSocket;
          // The streams are cleared so the reader and the sender stop using them and wait for a
          // new bind.
          this.mOs = null;
          this.mIs = null;
          this.mSocket = null;
          close(socket);
          // Threads blocked in sendRequest on in-use slots are woken; each rechecks its buffer and
          // its remaining time.
          synchronized (this.mTxnSemp)
          {
            for (int i = 0; i < this.mTxns.length(); i++)
            {
              if (this.mTxns.get(i) != -1) {
                synchronized (this.mInSemps[i])
                {
                  this.mInSemps[i].notify();
                }
              }
            }
          }
        }
      }
    }
  }

  private boolean isResponse(SMPPMessage message)
  {
    // Example: cmd 4 gives 0 and is not a response; any negative cmd has the bit set and is one.
    return (message.getCmd() & RESPONSE_BIT) == RESPONSE_BIT;
  }

  /**
   * Parses one PDU: the three header ints become the message, and anything after those 12 bytes
   * becomes its body. Example: a length prefix of 20 leaves 16 bytes, so bytesLeft is 4.
   */
  private SMPPMessage readFromSMSC(DataInputStream istream)
    throws IOException, DriverException, IncompletePDUException
  {
    sLogger.finest(new Object[] { this.mLogPrefix + " readFromSMSC start" });

    byte[] tempArray = readBytesFromSMSC(istream);
    // An empty array means the length was out of range or a read error was swallowed after stop;
    // both surface here as a DriverException, which the reader answers with a disconnect.
    if (tempArray.length == 0) {
      throw new DriverException(DriverExceptionType.INTERNAL_ERROR, "Invalid (null) header received from the SMS-C");
    }
    // The length prefix has already been consumed; the remaining header is command, status and sequence number.
    ByteArrayInputStream bais = new ByteArrayInputStream(tempArray);
    DataInputStream dis = new DataInputStream(bais);
    int cmd = dis.readInt();
    int status = dis.readInt();
    int seqno = dis.readInt();

    SMPPMessage msg = new SMPPMessage(cmd, status);
    msg.setSeqno(seqno);
    int bytesLeft = tempArray.length - 12;

    byte[] bodyArray = null;
    if (bytesLeft > 0)
    {
      bodyArray = new byte[bytesLeft];
      int bytesRead = dis.read(bodyArray);
      if (bytesRead != bytesLeft) {
        sLogger.finer(new Object[] { this.mLogPrefix + "Unexpected!!! bytesRead=" + bytesRead + " len=" + bytesLeft });
      }
      msg.setBody(bodyArray);
    }
    sLogger.finer(new Object[] { this.mLogPrefix + "read PDU: " + msg });
    // The hex dump is built only at finest level, so the conversion is skipped otherwise.
    if (sLogger.isFinestLoggable())
    {
      String readString = Conversion.toHexString(tempArray);
      sLogger.finest(new Object[] { this.mLogPrefix + " read PDU(HexString): " + readString });
    }
    return msg;
  }

  /**
   * Reads the 4-byte length, which counts itself, then exactly the rest of the PDU. Lengths of 4
   * or less, or over 81920, are logged and yield an empty array without further reading. Example:
   * a length of 16 reads 12 bytes.
   */
  private byte[] readBytesFromSMSC(DataInputStream istream)
    throws NetworkConnection.IncompletePDUException, IOException
  {
    byte[] resultBuffer = new byte[0];
    try
    {
      int totalPDUSize = istream.readInt();
      if ((totalPDUSize <= 4) || (totalPDUSize > 81920))
      {
        String length = Integer.toString(totalPDUSize);
        sLogger.log(SmppDriverLogMessages.SDP_26159_WARNING, new Object[] { length });
      }
      else
      {
        resultBuffer = new byte[totalPDUSize - 4];
        istream.readFully(resultBuffer);
      }
    }
    catch (EOFException e)
    {
      // End of stream during a read means the peer closed the connection; callers react by
      // disconnecting or by reporting a failed bind.
      sLogger.finer(new Object[] { this.mLogPrefix + "EOFException: " + e });
      throw new IncompletePDUException();
    }
    catch (IOException e)
    {
      // After stop, closing the socket makes reads fail; those errors are dropped and an empty
      // array is returned.
      if (isStarted()) {
        throw e;
      }
      sLogger.finer(new Object[] { this.mLogPrefix + "Eat exception since stopped: " + e });
    }
    return resultBuffer;
  }

  private Socket createSocket()
    throws IOException
  {
    sLogger.finer(new Object[] { this.mLogPrefix + " Create socket: host=" + this.mHost + ":" + this.mPort });
    Socket socket;
    // Only a positive local port causes mLocalAddress and mLocalPort to be passed to SocketUtil.
    if (this.mLocalPort > 0)
    {
      socket = SocketUtil.createSocket(this.mHost, this.mPort, this.mLocalAddress, this.mLocalPort, null, this.mConnectTimeout);
    }
    else
    {
      socket = SocketUtil.createSocket(this.mHost, this.mPort, null, this.mConnectTimeout);
    }
    sLogger.finer(new Object[] { this.mLogPrefix + "Socket created! result=" + socket });
    return socket;
  }

  private boolean bind(Socket socket)
    throws IOException, DriverException, IncompletePDUException
  {
    // Output is buffered, so every write on this stream is followed by a flush.
    DataOutputStream os = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
    DataInputStream is = new DataInputStream(socket.getInputStream());
    return bind(os, is);
  }

  /**
   * Sends the bind with a fresh seqno and reads exactly one PDU as its answer. Returns true for a
   * matching response with status ESME_ROK or ESME_RALYBND, and false for any other PDU or status;
   * stream and protocol errors propagate.
   */
  private boolean bind(DataOutputStream os, DataInputStream is)
    throws IOException, DriverException, IncompletePDUException
  {
    this.mBindMsg.setSeqno(this.mLastSentSeqno.incrementAndGet());
    sLogger.finer(new Object[] { this.mLogPrefix + "Send bind: " + this.mBindMsg });
    os.write(this.mBindMsg.toBytes());
    os.flush();
    SMPPMessage bindResp = readFromSMSC(is);
    sLogger.finer(new Object[] { this.mLogPrefix + "Bind resp: " + bindResp });
    // A response id is the request id with RESPONSE_BIT set: bind command 1 maps to -2147483647,
    // bind command 2 to -2147483646 and bind command 9 to -2147483639.
    int expectedRespCmd = this.mBindMsg.getCmd() | RESPONSE_BIT;
    if ((bindResp != null) && (bindResp.getCmd() == expectedRespCmd))
    {
      int status = bindResp.getStatus();
      if ((status == SMPPConstants.CommandStatus.ESME_ROK.code()) || (status == SMPPConstants.CommandStatus.ESME_RALYBND.code()))
      {
        return true;
      }

      sLogger.finer(new Object[] { this.mLogPrefix + "Unexpected bind response status => bind failed" });
    }
    else
    {
      sLogger.finer(new Object[] { this.mLogPrefix + "Unexpected bind response => bind failed" });
    }
    return false;
  }

  /**
   * Unbind on the test socket that only logs its failures, so testProtocolResources still closes
   * the socket and succeeds once the bind was accepted.
   */
  private void unbindTestProtocolResources(Socket socket)
  {
    try
    {
      DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
      DataInputStream dis = new DataInputStream(socket.getInputStream());
      try
      {
        this.mUnbindMsg.setSeqno(this.mLastSentSeqno.incrementAndGet());
        sLogger.finer(new Object[] { this.mLogPrefix + "Send unbind: " + this.mUnbindMsg });
        dos.write(this.mUnbindMsg.toBytes());
        dos.flush();
        SMPPMessage interMessage = readFromSMSC(dis);
        sLogger.finer(new Object[] { this.mLogPrefix + "Unbind resp=" + interMessage });
      }
      catch (Exception e)
      {
        sLogger.finer(new Object[] { this.mLogPrefix + "unbind failed: " + e });
      }
    }
    catch (IOException ioe)
    {
      sLogger.finer(new Object[] { this.mLogPrefix + "Could not create streams from socket. " + ioe });
    }
  }

  private void close(Socket socket)
  {
    sLogger.finer(new Object[] { this.mLogPrefix + "Close socket:" + socket });
    try
    {
      // A failed close is only logged.
      socket.close();
    }
    catch (IOException e)
    {
      sLogger.finer(new Object[] { this.mLogPrefix + "Socket close failed: " + e });
    }
  }

  /**
   * Signals end of stream during a PDU read, which callers treat as the peer dropping the
   * connection.
   */
  protected class IncompletePDUException extends Exception
  {
    private static final long serialVersionUID = 1L;
  }

  @LongRunning
  final class SMPPReader extends NetworkConnection.SMPPWork
  {
    SMPPReader()
    {
      super();
    }
    
    /**
     * Loops until released, reading one PDU per pass and routing it by type. Any failure
     * disconnects; the next pass then finds no stream and waits until the sender binds again.
     */
    public void run()
    {
      NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "reader thread started." });
      while (this.mEnabled) {
        try
        {
          DataInputStream istream = NetworkConnection.this.getDataInputStream();
          if (istream != null)
          {
            SMPPMessage message = NetworkConnection.this.readFromSMSC(istream);
            if (NetworkConnection.this.isResponse(message))
            {
              int seqno = message.getSeqno();
              int slotIndex = -1;
              // Linear scan for the slot holding this seqno; it runs without the slot monitor, so
              // the match is rechecked under it below.
              for (int i = 0; (slotIndex == -1) && (i < NetworkConnection.this.mTxns.length()); i++)
              {
                if (NetworkConnection.this.mTxns.get(i) == seqno) {
                  slotIndex = i;
                }
              }
              if (slotIndex >= 0) {
                synchronized (NetworkConnection.this.mInSemps[slotIndex])
                {
                  // sendRequest may have timed out and freed or reused the slot between the scan
                  // and this lock; the response is then dropped, and continue leaves the monitor
                  // and goes on to the next PDU.
                  if (NetworkConnection.this.mTxns.get(slotIndex) != seqno) {
                    NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "Unmatched resp = " + message + " lastSentSeqno=" + NetworkConnection.this.mLastSentSeqno });
                    continue;
                  }
                  NetworkConnection.this.mInBuffers.set(slotIndex, message);
                  if (NetworkConnection.sLogger.isFinestLoggable()) {
                    NetworkConnection.sLogger.finest(new Object[] { NetworkConnection.this.mLogPrefix + " Reader got response from SMS-C for sent msg, notify on slot: " + slotIndex + ". sequence number is " + seqno });
                  }
                  NetworkConnection.this.mInSemps[slotIndex].notify();
                }
              } else {
                NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "Unmatched resp = " + message + " lastSentSeqno=" + NetworkConnection.this.mLastSentSeqno });
              }
            }
            else if (message.getCmd() == SMPPConstants.ENQUIRE_LINK)
            {
              NetworkConnection.sLogger.finest(new Object[] { NetworkConnection.this.mLogPrefix + "Reader got ENQUIRE_LINK from SMS-C. Create and send reply" });
              // The reply reuses the request's seqno so the SMS-C can match it, and goes straight
              // to the send queue without a slot.
              SMPPMessage response = new SMPPMessage(SMPPConstants.ENQUIRE_LINK_RESP, SMPPConstants.CommandStatus.ESME_ROK.code());
              response.setSeqno(message.getSeqno());
              NetworkConnection.this.sendResponse(response);
            }
            else
            {
              boolean offered = false;
              // Retries every 10 seconds while enabled; meanwhile no further PDUs are read,
              // including responses for waiting requests.
              while ((this.mEnabled) && (!offered))
              {
                try
                {
                  offered = NetworkConnection.this.mReceiveQ.offer(message, 10L, TimeUnit.SECONDS);
                }
                catch (InterruptedException ie)
                {
                  NetworkConnection.sLogger.finest(new Object[] { NetworkConnection.this.mLogPrefix + "mReceiveQ.offer interrupted: " + ie });
                }
                if (!offered) {
                  NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "mReceiveQ.offer failed. Loop again" });
                }
              }
            }
          }
          else
          {
            NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "Input stream not available yet. Wait a while" });
            // The wait is cut short when release notifies mWaitSem.
            synchronized (this.mWaitSem)
            {
              this.mWaitSem.wait(7000L);
            }
          }
        }
        catch (NetworkConnection.IncompletePDUException eof)
        {
          // A peer close after stop is expected, so only a started connection logs the warning.
          if (NetworkConnection.this.isStarted()) {
            NetworkConnection.sLogger.log(SmppDriverLogMessages.SDP_26163_WARNING);
          }
          NetworkConnection.this.disconnect();
        }
        catch (Exception ue)
        {
          if (this.mEnabled) {
            NetworkConnection.sLogger.log(SmppDriverLogMessages.SDP_26150_WARNING, ue);
          }
          NetworkConnection.this.disconnect();
        }
      }
      NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + " reader thread exited." });
    }
    
    public boolean isDaemon()
    {
      return true;
    }
  }
  
  @LongRunning
  final class SMPPSender
    extends NetworkConnection.SMPPWork
  {
    /**
     * Reused across waits, which happen one at a time in the sender's run loop.
     */
    private final SMPPTimer mWaitTimer = new SMPPTimer();
    
    SMPPSender()
    {
      super();
    }
    
    /**
     * Each pass exits with a disconnect once disabled. Otherwise it connects and binds if needed,
     * pausing mBindRetryDelay after a failed attempt, then sends at most one queued PDU; the
     * 7-second poll keeps the loop rechecking mEnabled and the connection.
     */
    public void run()
    {
      NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "sender thread started." });
      while (true)
      {
        if (!this.mEnabled)
        {
          NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "sender thread about to exit, disconnect" });
          
          NetworkConnection.this.disconnect();
          
          NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "sender thread exited." });
          
          return;
        }
        try
        {
          if (!NetworkConnection.this.mConnectedAndBound)
          {
            connectAndBind();
            if (!NetworkConnection.this.mConnectedAndBound) {
              releaseableWait(NetworkConnection.this.mBindRetryDelay);
            }
          }
          if (this.mEnabled)
          {
            DataOutputStream ostream = NetworkConnection.this.getDataOutputStream();
            if (ostream != null)
            {
              SMPPMessage msg = NetworkConnection.this.mSendQ.poll(7L, TimeUnit.SECONDS);
              if (msg != null)
              {
                ostream.write(msg.toBytes());
                // The flush is needed because the stream is buffered.
                ostream.flush();
                NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "Sent PDU: " + msg });
                if (NetworkConnection.sLogger.isFinestLoggable())
                {
                  String sentString = Conversion.toHexString(msg.toBytes());
                  NetworkConnection.sLogger.finest(new Object[] { NetworkConnection.this.mLogPrefix + "Sent PDU(HexString): " + sentString });
                }
              }
            }
            else
            {
              NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "Output stream not available." });
              
              releaseableWait(500L);
            }
          }
        }
        catch (InterruptedException ie)
        {
          NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "Q-poll interrupted. Never mind, continue" });
        }
        catch (IOException ioe)
        {
          // A write failure drops the session; the next pass connects and binds again.
          NetworkConnection.sLogger.log(SmppDriverLogMessages.SDP_26150_WARNING, ioe);
          
          NetworkConnection.this.disconnect();
        }
        catch (Exception ue)
        {
          NetworkConnection.sLogger.log(SmppDriverLogMessages.SDP_26150_WARNING, ue);
          // Other failures keep the connection and pause one second before the next pass.
          releaseableWait(1000L);
        }
      }
    }
    
    /**
     * Connects and binds under mSocketSemp, so it cannot interleave with disconnect. The flag is
     * set before the streams are published, and on any failure the socket is closed and cleared so
     * the next attempt starts fresh.
     */
    private void connectAndBind()
    {
      if ((NetworkConnection.this.isStarted()) && (!NetworkConnection.this.mConnectedAndBound)) {
        synchronized (NetworkConnection.this.mSocketSemp)
        {
          try
          {
            NetworkConnection.this.mSocket = NetworkConnection.this.createSocket();
          }
          catch (IOException ioe)
          {
            NetworkConnection.sLogger.log(SmppDriverLogMessages.SDP_26153_ERROR, ioe, new Object[] { NetworkConnection.this.mHost, Integer.valueOf(NetworkConnection.this.mPort), NetworkConnection.this.mLocalAddress, Integer.valueOf(NetworkConnection.this.mLocalPort) });
          }
          if (NetworkConnection.this.mSocket != null) {
            try
            {
              DataOutputStream os = new DataOutputStream(new BufferedOutputStream(NetworkConnection.this.mSocket.getOutputStream()));
              DataInputStream is = new DataInputStream(NetworkConnection.this.mSocket.getInputStream());
              if (NetworkConnection.this.bind(os, is))
              {
                NetworkConnection.this.mConnectedAndBound = true;
                NetworkConnection.this.mOs = os;
                NetworkConnection.this.mIs = is;
              }
            }
            catch (NetworkConnection.IncompletePDUException eof)
            {
              NetworkConnection.sLogger.log(SmppDriverLogMessages.SDP_26163_WARNING);
            }
            catch (Exception ue)
            {
              NetworkConnection.sLogger.log(SmppDriverLogMessages.SDP_26150_WARNING, ue);
            }
          }
          if ((!NetworkConnection.this.mConnectedAndBound) && (NetworkConnection.this.mSocket != null))
          {
            NetworkConnection.this.close(NetworkConnection.this.mSocket);
            NetworkConnection.this.mSocket = null;
          }
        }
      }
    }
    
    /**
     * Sleeps up to timeout milliseconds but returns early once release clears mEnabled and
     * notifies mWaitSem; the timer is set before taking the lock and rechecked after each wake, so
     * interrupts do not extend the total.
     */
    private void releaseableWait(long timeout)
    {
      this.mWaitTimer.setRelativeTimeout(timeout);
      synchronized (this.mWaitSem)
      {
        timeout = this.mWaitTimer.waitTime();
        while ((this.mEnabled) && (timeout > 0L)) {
          try
          {
            this.mWaitSem.wait(timeout);
          }
          catch (InterruptedException e) {}
          timeout = this.mWaitTimer.waitTime();
        }
      }
    }
  }
  
  /**
   * Base of both works: mEnabled drives their loops, and mWaitSem lets release wake them from a
   * pause.
   */
  abstract class SMPPWork
    implements Work
  {
    protected volatile boolean mEnabled = true;
    protected final Object mWaitSem = new Object();
    
    SMPPWork() {}
    
    /**
     * The first release while started clears mStarted and sends the unbind through sendRequest,
     * which returns at once if not bound and otherwise blocks until the response or the interval
     * ends. This runs before mEnabled is cleared, so this work's loop is still alive meanwhile; a
     * later release on the other work skips the unbind.
     */
    public void release()
    {
      NetworkConnection.sLogger.finer(new Object[] { NetworkConnection.this.mLogPrefix + "release" });
      if (NetworkConnection.this.isStarted())
      {
        NetworkConnection.this.setStarted(false);
        NetworkConnection.this.sendRequest(NetworkConnection.this.mUnbindMsg);
      }
      this.mEnabled = false;
      synchronized (this.mWaitSem)
      {
        this.mWaitSem.notify();
      }
    }
    
    public boolean isDaemon()
    {
      return true;
    }
  }
}
