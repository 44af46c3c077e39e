package oracle.sysman.gcagent.oms;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.client.TMApplicationMetadataFile;
import oracle.sysman.emSDK.agent.client.TMApplicationMetadataFileSpec;
import oracle.sysman.emSDK.agent.client.TMAsynchronousOutput;
import oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMIncompletePutFile;
import oracle.sysman.emSDK.agent.client.TMOperationHandle;
import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.HTTPClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.common.FileUtils;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.common.streams.StreamUtils;
import oracle.sysman.gcagent.cxl.AbandonResumablePutFileRequest;
import oracle.sysman.gcagent.cxl.ApplicationOperationHandle;
import oracle.sysman.gcagent.cxl.ChecksumFileRequest;
import oracle.sysman.gcagent.cxl.ChecksumFileResponse;
import oracle.sysman.gcagent.cxl.DoneResponse;
import oracle.sysman.gcagent.cxl.GetFileRequest;
import oracle.sysman.gcagent.cxl.GetOperationStatusRequest;
import oracle.sysman.gcagent.cxl.GetOperationStatusResponse;
import oracle.sysman.gcagent.cxl.PerformStreamedOperationResponse;
import oracle.sysman.gcagent.cxl.PrepareResumableCopyFileFromPeerRequest;
import oracle.sysman.gcagent.cxl.PrepareResumablePutFileRequest;
import oracle.sysman.gcagent.cxl.PrepareResumablePutFileResponse;
import oracle.sysman.gcagent.cxl.PutAppMetadataFilesRequest;
import oracle.sysman.gcagent.cxl.ResumableCopyFileFromPeerRequest;
import oracle.sysman.gcagent.cxl.ResumablePutFileRequest;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.streams.AppMetadataFilePacket;
import oracle.sysman.gcagent.cxl.streams.AppMetadataFilesAttachment;

/**
 * Client that sends task requests to one agent through m_comm. Methods that stream data reserve
 * the terminus and restore its read timeout once they are done.
 */
public class TMRemoteClient implements TMClient
{
    /**
     * Reported when the agent answers a request with a response of an
     * unexpected type.
     */
    protected static final Message REQUEST_RESPONSE_MISMATCH;

    /**
     * The protocol client is passed to every send and receive on m_comm.
     */
    protected TMClientProtocolClient m_protocolClient;
    protected TMClientTerminus m_comm;

    private static final Logger s_log;

    /**
     * Queries the task handle provided for its current status.
     *
     * @param    handle
     * @throws ProtocolException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     */
    public TMOperationStatus getCurrentStatus(TMAsynchronousTaskHandle handle) throws TMExchangeException, TMCommException
    {
        if (handle == null)
        {
            throw new IllegalArgumentException("handle == null");
        }
        GetOperationStatusRequest request = new GetOperationStatusRequest();
        request.setTaskHandle(handle);
        TMOperationStatus status;
        // Any reply other than GetOperationStatusResponse leads to a ProtocolException below.
        TMMessage reply = makeSingleRequest(request);
        if (reply instanceof GetOperationStatusResponse)
        {
            GetOperationStatusResponse response = (GetOperationStatusResponse) reply;
            status = response.getOperationStatus();
            // The outcome is recorded only on TMOperationHandle instances. A null exception is
            // stored as well, which replaces any exception recorded earlier.
            if (handle instanceof TMOperationHandle)
            {
                // The task handle submitted to us is owned by the caller; record
                // the outcome reported by the agent on it.
                TMExchangeException tmxx = response.getException();
                if (tmxx != null)
                {
                    // The reported exception is tagged with this agent's URL before it is stored
                    // on the handle.
                    tmxx.setURL(getAgentURL());
                }
                ((TMOperationHandle) handle).setException(tmxx);
            }
            return status;
        }
        status = TMOperationStatus.FAILED;
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }

    /**
     * Creates the appropriate request and transmits it to the agent so that
     * the client can then use putFile on the resulting handle to perform the
     * desired resumable transmission.  After the agent acknowledges the
     * request, this method computes the checksum of the local file prefix that
     * the agent reports as already received and compares it with the one the
     * agent reports.  If they differ, the transfer restarts from the beginning.
     *
     * @param    localFileName
     * @param    remoteFileName
     * @param    authScheme
     * @throws IllegalArgumentException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     */
    public TMAsynchronousTaskHandle prepareResumablePutFile(String localFileName, String remoteFileName, TMAuthScheme authScheme) throws TMExchangeException, TMCommException
    {
        if (StringUtils.isEmpty(localFileName))
        {
            throw new IllegalArgumentException("localFileName == null");
        }
        if (StringUtils.isEmpty(remoteFileName))
        {
            throw new IllegalArgumentException("remoteFileName == null");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }

        // Make sure the caller can actually do this
        validateAuthScheme(authScheme);
        // The privilege is checked before the local file is read for its checksum.
        checkPerformOperationPrivilege();

        PrepareResumablePutFileRequest request = new PrepareResumablePutFileRequest();
        request.setFileName(remoteFileName);
        try
        {
            // The checksum of the whole local file goes with the request. Failing to read the file
            // ends the call with a CommIOException carrying the agent URL.
            request.setFullChecksum(FileUtils.getChecksum(new File(localFileName)));
        }
        catch (IOException iox)
        {
            // This is a aberrational and should result in termination of the current operation
            CommIOException ciox = new CommIOException(new HardcodedMessage("unable to compute checksum for file \"{0}\"", localFileName), iox);
            ciox.setURL(getAgentURL());
            throw ciox;
        }
        request.setAuthScheme(authScheme);
        TMAsynchronousTaskHandle handle;
        TMMessage reply = makeSingleRequest(request);
        if (reply instanceof PrepareResumablePutFileResponse)
        {
            PrepareResumablePutFileResponse response = (PrepareResumablePutFileResponse) reply;

            /*
             * Now that we know where to pick up re-sending, there is one more
             * check we can make before doing the operation -- validate that the
             * incremental checksum reported by the agent matches the one we would
             * provide. If there is a mismatch, do the full transfer.
             */
            int nextBlock = response.getNextBlock();
            // A nextBlock of 0 means nothing can be resumed, and the remote checksum is used as
            // reported.
            long remoteChecksum = response.getIncrementalChecksum();
            if (nextBlock > 0)
            {
                try
                {
                    // The prefix length is blockSize times nextBlock, computed in long so that
                    // large files don't overflow int. For example, 65536-byte blocks with
                    // nextBlock 40000 give 2,621,440,000 bytes, which is past Integer.MAX_VALUE
                    // (2,147,483,647).
                    long localChecksum = FileUtils.getChecksum(new File(localFileName),
                                                                   (long) response.getBlockSize() * response.getNextBlock());
                    if (localChecksum != remoteChecksum)
                    {
                        // The agent's partial copy does not match the local prefix, so the handle
                        // starts at block 0 with a checksum of 0 and the whole file is sent again.
                        nextBlock = 0;
                        remoteChecksum = 0;
                    }
                }
                catch (IOException iox)
                {
                    // This is a aberrational and should result in termination of the current operation
                    CommIOException ciox = new CommIOException(new HardcodedMessage("unable to compute checksum for file \"{0}\"", localFileName), iox);
                    ciox.setURL(getAgentURL());
                    throw ciox;
                }
            }
            // The handle holds the block size, starting block and checksum that putFile uses to
            // choose its starting byte.
            handle = new ResumablePutFileHandle(remoteFileName, response.getBlockSize(), nextBlock, remoteChecksum);
        }
        else
        {
            /*
             * Unrecognized agent response -- what the agent sent back is
             * not the predicted type: Most likely an incompatible agent.
             */
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
        return handle;
    }

    /**
     * <p>
     * Identical to the basic {@link TMClient#prepareResumablePutFile prepareResumablePutFile},
     * except that the file and checksums are computed on the peer, not locally.
     * </p>
     * <p>
     * The peerPrivileges parameter is used to ask the peer for the incremental
     * checksum of the part of the file the agent reports as already received.
     * If it disagrees with the agent's, the copy restarts from the beginning.
     * </p>
     *
     * @param peerAgentId identifies the peer Agent that has the file to be copied.
     * @param peerFileName is relative to the basedir of the peer agent.
     * @param peerPrivileges gives privileges on the peer Agent
     * performed against the file.
     * @param remoteFileName is relative to the basedir of the agent
     * on which the operation is being performed.
     * @param authScheme gives the authorization information for credentials to be
     * used by the agent on which the operation is being performed.
     *
     * @return the handle identifying the resumeable copy task.
     *
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     * @throws IllegalArgumentException is thrown if any parameter is null or
     * any name is empty.
     * @see #prepareResumablePutFile
     */
    public TMAsynchronousTaskHandle prepareResumableCopyFileFromPeer(String peerAgentId,
                                                                     String peerFileName,
                                                                     TMAuthScheme peerPrivileges,
                                                                     String remoteFileName,
                                                                     TMAuthScheme authScheme) throws TMExchangeException, TMCommException
    {
        if (StringUtils.isEmpty(peerAgentId))
        {
            throw new IllegalArgumentException("peerAgentId == null");
        }
        if (StringUtils.isEmpty(peerFileName))
        {
            throw new IllegalArgumentException("peerFileName == null");
        }
        if (peerPrivileges == null)
        {
            throw new IllegalArgumentException("peerPrivileges == null");
        }
        // Checks for scheme support: Allows us to fail fast if the caller can't do this
        validateAuthScheme(peerPrivileges);
        if (StringUtils.isEmpty(remoteFileName))
        {
            throw new IllegalArgumentException("remoteFileName == null");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }

        // Make sure the caller can actually do this on this side
        validateAuthScheme(authScheme);
        checkPerformOperationPrivilege();

        // Make sure the caller can ask the peer to do this
        checkPerformOperationPrivilegeAtPeer(peerAgentId);

        /*
         * Build the peer request: a checksum request with peer credentials,
         * embedded in the request to the agent.
         */
        ChecksumFileRequest checksumRequest = new ChecksumFileRequest();
        checksumRequest.setFileName(peerFileName);
        checksumRequest.setAuthScheme(peerPrivileges);
        PrepareResumableCopyFileFromPeerRequest prepareRequest = new PrepareResumableCopyFileFromPeerRequest(checksumRequest);

        // Peer agent key applies to peer message embedded in our pre-copy request
        prepareRequest.getPeerRequestEnvelope().setEncryptionKey(getAgentKey(peerAgentId));

        prepareRequest.setPeerAgentId(peerAgentId);
        prepareRequest.setFileName(remoteFileName);
        prepareRequest.setAuthScheme(authScheme);
        TMAsynchronousTaskHandle handle;
        PrepareResumablePutFileResponse prepareResponse = null;
        TMMessage reply = makeSingleRequest(prepareRequest);
        if (reply instanceof PrepareResumablePutFileResponse)
        {
            prepareResponse = (PrepareResumablePutFileResponse) reply;

            // A second checksum request is made only when the agent already holds some blocks. A
            // fresh copy needs no comparison.
            if (prepareResponse.getNextBlock() > 0)
            {
                // Ask the peer for the checksum suitable for the next block
                checksumRequest = new ChecksumFileRequest();
                checksumRequest.setFileName(peerFileName);
                checksumRequest.setAuthScheme(peerPrivileges);
                checksumRequest.setBlockSize(prepareResponse.getBlockSize());
                checksumRequest.setPrefixBlocks(prepareResponse.getNextBlock());
                ChecksumFileResponse checksumResponse = checksumPeerFile(peerAgentId, checksumRequest);

                // If the peer's prefix checksum differs from the agent's, the copy restarts.
                if (prepareResponse.getIncrementalChecksum() != checksumResponse.getIncrementalChecksum())
                {
                    // Inconsistent block checksums: ask peer for entire file
                    prepareResponse.setNextBlock(0);
                    // When restarting, the checksum is reset to the empty-file checksum together
                    // with block 0.
                    prepareResponse.setIncrementalChecksum(FileUtils.getEmptyChecksum());
                }
            }
            // The handle records the block size, starting block and checksum that copyFileFromPeer
            // sends later.
            handle = new ResumableCopyFileFromPeerHandle(remoteFileName,
                                                         prepareResponse.getBlockSize(),
                                                         prepareResponse.getNextBlock(),
                                                         prepareResponse.getIncrementalChecksum());
        }
        else
        {
            /*
             * Unrecognized agent response -- what the agent sent back is
             * not the predicted type: Most likely an incompatible agent.
             */
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
        return handle;
    }

    /**
     * Vests the agent with the parameters from the task handle and starts the
     * appropriate transfer.
     *
     * @param putFileHandle
     * @param localFileName is a file on the local file system to copy to the
     * remote system.
     * @param remoteFileName is the name of the remote file relative to the
     * agent's configured base directory.
     * @param authScheme describes the proposed credentials.
     *
     * @throws IllegalArgumentException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     */
    public TMOperationStatus putFile(TMAsynchronousTaskHandle putFileHandle,
                                     String localFileName,
                                     String remoteFileName,
                                     TMAuthScheme authScheme) throws TMExchangeException, TMCommException
    {
        if (!(putFileHandle instanceof ResumablePutFileHandle))
        {
            throw new IllegalArgumentException("putFileHandle !instanceof PrepareResumablePutFileHandle");
        }
        ResumablePutFileHandle handle = (ResumablePutFileHandle) putFileHandle;
        if (StringUtils.isEmpty(localFileName))
        {
            throw new IllegalArgumentException("localFileName == null");
        }
        if (StringUtils.isEmpty(remoteFileName))
        {
            throw new IllegalArgumentException("remoteFileName == null");
        }
        // A handle is bound to the remote name it was prepared for. A different name here is an
        // argument error.
        if (!remoteFileName.equals(handle.getFileName()))
        {
            throw new IllegalArgumentException("remoteFileName !equals handle.getFileName()");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }

        // Make sure the caller can actually do this
        validateAuthScheme(authScheme);
        checkPerformOperationPrivilege();

        TMOperationStatus status = TMOperationStatus.STARTED;

        // Open the input file and save its length
        long fileLength = 0;
        long startingByte = handle.getStartingByte();
        InputStream inputStream = null;
        try
        {
            final RandomAccessFile file = new RandomAccessFile(localFileName, "r");
            fileLength = file.length();
            // The stream starts at the resume offset, so only the unsent tail is read. fileLength
            // is still the length of the whole file.
            file.seek(startingByte);
            // The InputStream adapter lets makePutFileRequest read from the positioned
            // RandomAccessFile. Closing the stream closes the file.
            inputStream = new InputStream()
            {
                @Override
                public int read(byte[] buf) throws IOException
                {
                    return file.read(buf);
                }

                @Override
                public int read(byte[] buf,
                                int off,
                                int len) throws IOException
                {
                    return file.read(buf, off, len);
                }

                @Override
                public int read() throws IOException
                {
                    return file.read();
                }

                @Override
                public void close() throws IOException
                {
                    file.close();
                }
            };
        }
        catch (IOException iox)
        {
            // This is a aberrational and should result in termination of the current operation
            CommIOException ciox = new CommIOException(new HardcodedMessage("unable to read local file \"{0}\"", localFileName), iox);
            ciox.setURL(getAgentURL());
            throw ciox;
        }

        // Put-specific information about the pending transfer is in the request
        ResumablePutFileRequest request = new ResumablePutFileRequest();
        request.setFileName(handle.getFileName());
        request.setAuthScheme(authScheme);
        request.setFileLength(fileLength);
        // The request carries the byte offset where the streamed data begins, taken from the
        // handle.
        request.setBytesNotSent(startingByte);
        request.setInitialChecksum(handle.getIncrementalChecksum());
        Integer priorReadTimeout = null;
        try
        {
            // Remember the read timeout so it can be restored afterwards
            priorReadTimeout = m_comm.getReadTimeout();
            status = makePutFileRequest(request, inputStream, null);
        }
        finally
        {
            // This also closes the underlying RandomAccessFile.
            FileUtils.silentClose(inputStream);
            // The value is null if getReadTimeout never returned one, and then nothing is
            // restored.
            if (priorReadTimeout != null)
            {
                m_comm.setReadTimeout(priorReadTimeout);
            }
        }
        return status;
    }

    /**
     * Asks the agent to copy a file from a peer agent, resuming at the point
     * recorded in the handle.  The output object identifies the notification
     * through which the completion of the operation is reported.
     *
     * @param copyFileHandle is the task handle created by the preliminary setup
     * call to {@link TMClient#prepareResumableCopyFileFromPeer
     * prepareResumableCopyFileFromPeer}.
     * @param peerAgentId identifies the Agent on the peer system where the file
     * to be copied exists.
     * @param peerFileName is relative to the peer Agent's home directory.
     * @param peerAuthScheme gives the authorization scheme used at the peer.
     * @param remoteFileName is relative to the remote system (the one performing
     * the file copy function).
     * @param authScheme gives the authorization scheme for the remote agent's
     * handling of the file that has been copied from the peer.
     * @param output receives the notification of the operation's completion.
     * @return TMOperationStatus.STARTED once the agent has accepted the request.
     *
     * @throws IllegalArgumentException is thrown if a parameter is null or empty,
     * or if the copyFileHandle is not an object of the class that was produced
     * by its corresponding prepareResumableCopyFileFromPeer call.
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     *
     * @see #putFile
     *
     */
    public TMOperationStatus copyFileFromPeer(TMAsynchronousTaskHandle copyFileHandle,
                                              String peerAgentId,
                                              String peerFileName,
                                              TMAuthScheme peerAuthScheme,
                                              String remoteFileName,
                                              TMAuthScheme authScheme,
                                              TMAsynchronousOutput output) throws TMExchangeException, TMCommException
    {
        if (StringUtils.isEmpty(peerAgentId))
        {
            throw new IllegalArgumentException("peerAgentId == null");
        }
        if (StringUtils.isEmpty(peerFileName))
        {
            throw new IllegalArgumentException("peerFileName == null");
        }
        if (!(copyFileHandle instanceof ResumableCopyFileFromPeerHandle))
        {
            throw new IllegalArgumentException("copyFileHandle !instanceof PrepareResumableCopyFileFromPeerHandle");
        }
        if (peerAuthScheme == null)
        {
            throw new IllegalArgumentException("peerAuthScheme == null");
        }
        // Checks for scheme support: Allows us to fail fast if the caller can't do this
        validateAuthScheme(peerAuthScheme);
        ResumableCopyFileFromPeerHandle handle = (ResumableCopyFileFromPeerHandle) copyFileHandle;
        if (StringUtils.isEmpty(remoteFileName))
        {
            throw new IllegalArgumentException("remoteFileName == null");
        }
        if (!remoteFileName.equals(handle.getFileName()))
        {
            throw new IllegalArgumentException("remoteFileName !equals handle.getFileName()");
        }
        if (output == null)
        {
            throw new IllegalArgumentException("output == null");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }

        // Make sure the caller can actually do this on this side
        validateAuthScheme(authScheme);
        checkPerformOperationPrivilege();

        // Make sure the caller can ask the peer to do this
        checkPerformOperationPrivilegeAtPeer(peerAgentId);

        long notificationId = output.getNotificationID();

        // Associate the output with this task unless it already has a handle
        if (output.getHandle() == null)
        {
            output.setHandle(copyFileHandle);
        }

        // Make sure the agent knows whose job status is whose
        if (handle.getExecutionName() == null)
        {
            // The execution name defaults to the notification id in decimal, so 42 becomes "42".
            // Once set on the handle it is kept for later calls.
            handle.setExecutionName(Long.toString(notificationId));
        }
        // The terminus carries the handle's execution name, so the status the agent reports
        // belongs to this task.
        m_comm.setExecutionName(handle.getExecutionName());

        // Create the GetFileRequest for the peer and its enclosing ResumableCopyFileFromPeerRequest.
        GetFileRequest getFileRequest = new GetFileRequest();
        getFileRequest.setFileName(peerFileName);
        getFileRequest.setAuthScheme(peerAuthScheme);
        // The embedded GetFileRequest asks the peer only for the blocks from nextBlock onward.
        getFileRequest.setEnvironment(new TMEnvironment());
        getFileRequest.setBlockSize(handle.getBlockSize());
        getFileRequest.setStartBlock(handle.getNextBlock());
        ResumableCopyFileFromPeerRequest putFileRequest = new ResumableCopyFileFromPeerRequest(getFileRequest);

        // Peer agent key applies to the embedded peer message, not to our message to the agent
        putFileRequest.getPeerRequestEnvelope().setEncryptionKey(getAgentKey(peerAgentId));

        // Upcoming file info
        putFileRequest.setFileName(handle.getFileName());
        // The offset is computed in long for the same overflow reason as in
        // prepareResumablePutFile. For example, 65536 times 40000 is 2,621,440,000.
        putFileRequest.setBytesNotSent((long) handle.getBlockSize() * handle.getNextBlock());
        putFileRequest.setInitialChecksum(handle.getIncrementalChecksum());
        putFileRequest.setAuthScheme(authScheme);
        putFileRequest.setPeerAgentId(peerAgentId);
        putFileRequest.setNotificationId(notificationId);

        TMOperationStatus status;
        TMMessage reply = makeSingleRequest(putFileRequest);
        if (reply instanceof PerformStreamedOperationResponse)
        {
            status = TMOperationStatus.STARTED;
        }
        else
        {
            /*
             * Unrecognized agent response -- what the agent sent back is
             * not the predicted type: Most likely an incompatible agent.
             */
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
        return status;
    }

    /**
     * Stops the running transfer and erases the file that had been transferred
     * to that point.
     *
     * @param putFileHandle
     * @param authScheme describes the proposed credentials.
     *
     * @throws IllegalArgumentException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     */
    public void abandonResumablePutFile(TMAsynchronousTaskHandle putFileHandle, TMAuthScheme authScheme) throws TMCommException
    {
        // Any TMIncompletePutFile is accepted. abandonResumableCopyFileFromPeer passes its handle
        // straight through, so a copy handle is accepted only if it also implements this type.
        if (!(putFileHandle instanceof TMIncompletePutFile))
        {
            throw new IllegalArgumentException("putFileHandle !instanceof IncompletePutFile");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }
        TMIncompletePutFile handle = (TMIncompletePutFile) putFileHandle;

        AbandonResumablePutFileRequest request = new AbandonResumablePutFileRequest();
        request.setFileName(handle.getFileName());
        request.setAuthScheme(authScheme);
        try
        {
            // Only a DoneResponse counts as success. Communication errors still propagate as
            // TMCommException.
            TMMessage reply = makeSingleRequest(request);
            if (!(reply instanceof DoneResponse))
            {
                throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
            }
            // Else nothing to do except return.
        }
        catch (TMExchangeException tmxx)
        {
            // We can't report an error from this because we're in the
            // routine that's supposed to cancel the operation, so we log
            // the error detail and continue.
            s_log.info("received " + tmxx.getStackedMessage());
        }
    }

    /**
     * Like {@link #abandonResumablePutFile}.
     *
     * @param copyFileHandle
     * @param authScheme describes the proposed credentials.
     *
     * @throws IllegalArgumentException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     */
    public void abandonResumableCopyFileFromPeer(TMAsynchronousTaskHandle copyFileHandle, TMAuthScheme authScheme) throws TMCommException
    {
        // Identical implementation, no error checking needed in front of it
        abandonResumablePutFile(copyFileHandle, authScheme);
    }

    /**
     * <p>
     * Sends metadata files associated with a specific application to the Agent.
     * </p>
     * <p>
     * The request is sent first, followed by the contents of each file as a
     * sequence of packets.  Each file is closed after it has been sent.
     * </p>
     * <p>
     * The timeout is the quiesce timeout passed to the Agent with the request;
     * a value that is not positive is replaced by a default.
     * </p>
     *
     * @param    applicationId is the identifier used by the Agent to partition
     * application metadata files.
     * @param    files is the list of metadata transfers to perform on behalf
     * of applicationId.
     * @param    timeout is the quiesce timeout in seconds.
     *
     * @return the handle of the operation.
     *
     * @throws IllegalArgumentException is thrown if applicationId is null;
     * if files is null or empty; or if a file name is empty or contains '/'.
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     */
    public TMAsynchronousTaskHandle putApplicationMetadataFiles(String applicationId,
                                                                Collection<TMApplicationMetadataFile> files,
                                                                int timeout) throws TMExchangeException, TMCommException
    {
        if (applicationId == null)
        {
            throw new IllegalArgumentException("applicationId == null");
        }
        if (files == null)
        {
            throw new IllegalArgumentException("files == null");
        }
        if (files.isEmpty())
        {
            throw new IllegalArgumentException("files.isEmpty()");
        }
        // With no execution name set, one is made from the application id followed by "-put" and
        // the local date and time in yyyy-MM-dd HH:mm:ss. An HTTPClientTerminus receives it as a
        // one-time name.
        if (m_comm.getExecutionName() == null)
        {
            String executionName = MessageFormat.format("{0}-put {1,date,yyyy-MM-dd HH:mm:ss}", applicationId, new Date());
            if (m_comm instanceof HTTPClientTerminus)
            {
                ((HTTPClientTerminus) m_comm).setOneTimeExecutionName(executionName);
            }
            else
            {
                m_comm.setExecutionName(executionName);
            }
        }
        else if (m_comm.getExecutionName().toString().indexOf('\n') >= 0)
        {
            // The execution name must fit on a single line
            throw new IllegalArgumentException("executionName contains \\n");
        }
        // A timeout of zero or less is replaced by 86400 seconds (one day), and a warning is
        // logged.
        if (timeout <= 0)
        {
            s_log.warn("invalid quiesce timeout (" + timeout + ") specified: using " + 86400 + " instead");
            timeout = 86400;
        }

        PutAppMetadataFilesRequest request = new PutAppMetadataFilesRequest();
        // The handle takes the execution name after it has been set above, so it is never built
        // from a null name.
        ApplicationOperationHandle handle = new ApplicationOperationHandle(m_comm.getExecutionName().toString());
        request.setApplicationId(applicationId);
        // Names are checked as a set. A name that is empty or contains '/' is an argument error,
        // and a name given twice is a TMExchangeException.
        Set<String> fileNames = new HashSet<String>();
        String fileName;
        for (TMApplicationMetadataFileSpec fileSpec : files)
        {
            fileName = fileSpec.getFileName();
            if (StringUtils.isEmpty(fileName))
            {
                throw new IllegalArgumentException("fileSpec name is empty");
            }
            if (fileName.contains("/"))
            {
                throw new IllegalArgumentException("fileSpec name \"" + fileName + "\" contains \'/\'");
            }
            if (fileNames.contains(fileName))
            {
                TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage("file \"{0}\" cannot be specified twice in the same transfer", fileName));
                tmxx.setURL(getAgentURL());
                throw tmxx;
            }
            fileNames.add(fileName);
            request.addFileSpec(fileSpec);
        }
        request.setQuiesceTimeout(timeout);
        Integer priorReadTimeout = null;
        /*
         * Reserve the terminus so the stream stays open for the request and
         * all the data files that follow it.
         */
        reserveTerminus();
        try
        {
            testAgentKey();
            priorReadTimeout = m_comm.getReadTimeout();
            // The read timeout is set to 0 for the streamed transfer. The finally block restores
            // the earlier value only if it was captured.
            m_comm.setReadTimeout(0);
            TMRequestEnvelope requestEnvelope = newRequestEnvelope();
            requestEnvelope.add(request);
            requestEnvelope.setExecutionName(handle.getExecutionName().toString());
            m_comm.sendMessage(m_protocolClient, requestEnvelope);
            try
            {
                try
                {
                    /*
                     * The request is written down the pipe; now push the
                     * contents of each metadata file at the Agent as a
                     * sequence of AppMetadataFilePacket objects.
                     */
                    OutputStream os = m_comm.getOutputStream();
                    request.prepareAttachment(os);
                    AppMetadataFilesAttachment attachment = (AppMetadataFilesAttachment) request.getAttachment();
                    byte[] buf = new byte[1024];
                    // File ids are the positions of the files in the collection's iteration order.
                    // The same collection filled the request's file specs, so ids and specs line
                    // up. The id is a short, which limits the numbering to 32767 files.
                    short fileId = 0;
                    for (TMApplicationMetadataFile file : files)
                    {
                        InputStream stream = file.getInputStream();
                        if (stream != null)
                        {
                            // The outer try/finally makes sure the file is closed once it has been sent
                            try
                            {
                                // The packet wraps buf. Each read overwrites buf, so every packet
                                // must be written before the next read.
                                AppMetadataFilePacket packet = new AppMetadataFilePacket(fileId, buf);
                                if (file.isTextOnly())
                                {
                                    stream = StreamUtils.getUTF8Converter().convertTo(stream);
                                }
                                ByteBuffer content = packet.getContentBuffer();
                                int initPos = content.position();
                                int read;
                                try
                                {
                                    // Data goes into buf after the packet's header area, starting
                                    // at initPos. The limit makes the content exactly the bytes
                                    // just read. For example, with initPos 8, a read of 100 bytes
                                    // gives limit 108.
                                    while ((read = stream.read(buf, initPos, buf.length - initPos)) >= 0)
                                    {
                                        content.limit(initPos + read);
                                        attachment.writePacket(packet);
                                    }
                                    // Done with this application file: send the terminating packet
                                    packet = new AppMetadataFilePacket(fileId, 0);
                                }
                                catch (IOException iox)
                                {
                                    /*
                                     * Reading the local file failed: send an
                                     * exception packet for it and abandon the
                                     * transfer.
                                     */
                                    packet = new AppMetadataFilePacket(iox);
                                    throw iox;
                                }
                                finally
                                {
                                    // Exactly one closing packet is written per file, either the
                                    // terminator or the exception packet, even when reading fails.
                                    attachment.writePacket(packet);
                                    os.flush();
                                }
                            }
                            finally
                            {
                                // A failure to close a file is only logged, so it cannot hide the
                                // outcome of the transfer.
                                try
                                {
                                    file.close();
                                }
                                catch (IOException iox)
                                {
                                    s_log.info("unable to close application file input for " + file.getFileName(), iox);
                                }
                            }
                        }
                        // The id advances even when a file has no input stream, so later files
                        // keep ids that match their positions in the request.
                        fileId++;
                    }
                    os.flush();
                }
                finally
                {
                    // Done putting packets into the pipe
                    m_comm.stop();
                }
            }
            catch (IOException iox)
            {
                CommIOException ciox = new CommIOException(new HardcodedMessage("local application metadata file access"), iox);
                ciox.setURL(getAgentURL());
                throw ciox;
            }
            // Read the agent's response to the request
            TMEnvelope reply;
            try
            {
                reply = m_comm.receiveReply(m_protocolClient);
            }
            finally
            {
                // The response stream is closed even when reading the reply fails.
                closeResponseInputStream();
            }
            assert (reply instanceof TMResponseEnvelope);
            ((TMResponseEnvelope) reply).getSoleResponse(DoneResponse.class);
            return handle;
        }
        finally
        {
            if (priorReadTimeout != null)
            {
                m_comm.setReadTimeout(priorReadTimeout);
            }

            // Mark the reserve as clear
            unreserveTerminus();
        }
    }

    public TMOperationStatus putApplicationMetadataFiles(String applicationId,
                                                         Collection<TMApplicationMetadataFile> files,
                                                         int timeout,
                                                         int pollInterval) throws TMExchangeException, TMCommException
    {
        // The timing parameters are validated before anything is sent, so bad values never start a
        // transfer.
        validateTransferTimingParameters(timeout, pollInterval);
        TMAsynchronousTaskHandle handle = putApplicationMetadataFiles(applicationId, files, timeout);
        // The transfer is started asynchronously, and its status is then polled using the same
        // timeout and poll interval.
        return pollForTransferStatus(handle, applicationId, timeout, pollInterval);
    }

    /**
     * Same as {@link #removeApplicationMetadataFiles(String, Collection, int, boolean)}
     * with allowMissing set to <code>false</code>.
     *
     * @param applicationId
     * @param filespecs
     * @param timeout
     *
     * @return TMAsynchronousTaskHandle instance created in support of deletion
     * operation.
     *
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     * @throws TMCommException  is thrown if there's a problem communicating
     * with the agent.
     */
    public TMAsynchronousTaskHandle removeApplicationMetadataFiles(String applicationId,
                                                                   Collection<TMApplicationMetadataFileSpec> filespecs,
                                                                   int timeout) throws TMExchangeException, TMCommException
    {
        // allowMissing is false, so the behaviour for missing files is whatever the four-argument
        // form does when the flag is false.
        return removeApplicationMetadataFiles(applicationId, filespecs, timeout, false);
    }
}
