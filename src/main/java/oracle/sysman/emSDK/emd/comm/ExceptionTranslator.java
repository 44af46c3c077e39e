/*
 * Converts one agent-client ClientException into the checked exception that a particular
 * comm-layer call declares, such as CommException, OperationException, MetricGetException or
 * NoSuchTargetException. The constructor captures the client exception and, for messages from
 * AgentErrorResourceBundle, a message id and a joined argument string. Each rethrowXxx method
 * picks a translation with instanceof tests, often delegating to throwAsCommException,
 * throwAsOperationException or throwAsMetricGetException. Almost every translated exception passes
 * through prepareToBeThrown, which attaches the message id and context and sets a cause. A
 * per-thread flag decides whether that cause is the client exception itself or the client
 * exception's own cause.
 */
package oracle.sysman.emSDK.emd.comm;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

import oracle.sysman.emSDK.agent.ClientException;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.exception.AbortException;
import oracle.sysman.emSDK.agent.client.exception.BlackoutException;
import oracle.sysman.emSDK.agent.client.exception.CollectionItemException;
import oracle.sysman.emSDK.agent.client.exception.FileOperationException;
import oracle.sysman.emSDK.agent.client.exception.GetMetricDataException;
import oracle.sysman.emSDK.agent.client.exception.MetadataException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchOperationException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetsException;
import oracle.sysman.emSDK.agent.client.exception.PerformOperationException;
import oracle.sysman.emSDK.agent.client.exception.PingException;
import oracle.sysman.emSDK.agent.client.exception.RunCollectionItemException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.client.exception.TargetBlackedOutException;
import oracle.sysman.emSDK.agent.client.exception.TargetNotReadyException;
import oracle.sysman.emSDK.agent.client.exception.TimeoutException;
import oracle.sysman.emSDK.agent.client.exception.UploadException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.comm.exception.ConnectException;
import oracle.sysman.emSDK.agent.comm.exception.OverloadedException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.dtd.Blackout;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ResyncAgentStateResp;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.common.TranslatedMessage;

/**
 * Wraps a single client exception; every rethrow method reads the same m_x and message fields, so
 * one instance serves one failure.
 */
public class ExceptionTranslator
{
	/**
	 * The exception being translated; each branch tests its runtime type, and it becomes the cause
	 * of the translation when the thread's retain flag is true.
	 */
	private final ClientException m_x;
	/**
	 * Code of the translated message; stays null unless the error message is a TranslatedMessage
	 * from AgentErrorResourceBundle, and is then passed as null to setErrorInfoArgs.
	 */
	private String m_errMsgId;
	/**
	 * Message arguments joined with "$#$"; for arguments "db1" and 5 this holds "db1$#$5", and a
	 * message with no arguments gives the empty string.
	 */
	private String m_errMsgCtxt;

	/**
	 * Reads the calling thread's flag; a thread that never called the setter gets true from the
	 * ThreadLocal's initialValue.
	 */
	public static boolean isRetainingClientException()
	{
		return s_retainClientException.get().booleanValue();
	}

	/**
	 * Affects only the calling thread, and the value stays set on that thread until changed again.
	 */
	public static void setRetainingClientException(boolean retainClientException)
	{
		s_retainClientException.set(Boolean.valueOf(retainClientException));
	}

	/**
	 * Calls x.getErrorMessage() unconditionally, so x must not be null; a null error message
	 * simply leaves both message fields null.
	 */
	public ExceptionTranslator(ClientException x)
	{
		m_x = x;
		// extract the error code and message context from the client exception
		Logger log = LoggerFactory.getLogger(ExceptionTranslator.class);
		// The guard avoids building the debug call when debug logging is off.
		if (log.isDebugEnabled())
			log.debug("translating client exception", x);
		Message errorMessage = x.getErrorMessage();
		// instanceof is false for a null message, so no cast or bundle check happens in that case.
		if (errorMessage instanceof TranslatedMessage)
		{
			TranslatedMessage<?> nlsMessage = (TranslatedMessage) errorMessage;
			// Only messages belonging to the agent error bundle give an id and context; messages
			// from other bundles leave both fields null.
			if (nlsMessage.isInResourceBundle(AgentErrorResourceBundle.class.getName()))
			{
				m_errMsgId = nlsMessage.getCode().toString();
				StringBuffer args = new StringBuffer();
				for (Object arg : nlsMessage.getArguments())
				{
					// The separator goes before every argument but the first, so the result has no
					// leading or trailing "$#$".
					if (args.length() != 0)
						args.append("$#$");
					// StringBuffer.append(Object) uses String.valueOf, so a null argument appears
					// as the text "null".
					args.append(arg);
				} // for
				m_errMsgCtxt = args.toString();
			} // if
		} // if
	}
		
	/**
	 * Every failure is treated as a communication failure; the return after the helper is never
	 * reached, because throwAsCommException throws on both of its branches.
	 */
	public String rethrowGetAgentVersion()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public boolean rethrowPing()
		throws CommException
	{
		throwAsCommException();
		return false;
	}

	public TargetInstance rethrowGetTarget()
		throws NoSuchTargetException, CommException
	{
		// The tested class is the client-layer NoSuchTargetException, written in full; the thrown
		// one is this package's class of the same name, built from the client message.
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	public void rethrowRecomputeDynProps()
		throws OperationException, CommException
	{
		// Tested before the TMExchangeException branch, so this case always gets its own message
		// and code 7, the same code throwAsOperationException uses for a missing target.
		if (m_x instanceof NoSuchTargetsException)
		{
			StringBuffer message = new StringBuffer("recomputeDynProps failure:: Missing targets::{");
			// For targets (db1, oracle_database) and (h1, host) the message becomes
			// "recomputeDynProps failure:: Missing targets::{db1:oracle_database h1:host }"; null
			// entries are skipped.
			for (TargetID targetId : ((NoSuchTargetsException) m_x).getTargetIds())
			{
				if (targetId != null)
					message.append(targetId.getName())
					       .append(':')
					       .append(targetId.getTypeName())
					       .append(' ');
			}
			message.append('}');
			throw (OperationException) prepareToBeThrown(
			   new OperationException(7, message.toString()));
		}
		else if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	/**
	 * A missing target is checked first; other exchange failures get a numeric code from
	 * throwAsOperationException, and everything else must be a comm failure.
	 */
	public List<?> rethrowGetSevState()
		throws CommException, NoSuchTargetException, OperationException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
		return null;
	}

	/**
	 * Exchange failures map to OperationException codes and the rest to CommException; several
	 * void methods below follow this same two-way split.
	 */
	public void rethrowDiscardState()
		throws CommException, OperationException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public void rethrowIgnoreOccsForClearState()
		throws CommException, OperationException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public MetricResultSet rethrowMetricHistory()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public void rethrowDiscardSevState()
		throws CommException, OperationException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	/**
	 * These two failures become a CommException with no numeric code, and the text comes from
	 * toString rather than getMessage.
	 */
	public MetricResultSet rethrowCollectDefinedColls()
		throws CommException
	{
		if (m_x instanceof RunCollectionItemException || m_x instanceof UploadException)
			throw (CommException) prepareToBeThrown(new CommException(m_x.toString()));
		else
			throwAsCommException();
		return null;
	}

	public TargetCollection rethrowGetDefaultTargetCollection()
		throws NoSuchTargetException, CommException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	public TargetCollection rethrowGetActiveTargetCollection()
		throws NoSuchTargetException, CommException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	public String[] rethrowGetCollectionLevels()
		throws NoSuchTargetException, CommException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	public CollectionItem rethrowGetCollectionItem()
		throws NoSuchTargetException, CommException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	/**
	 * Same pattern as the target and collection getters above: only a missing target gets its own
	 * exception type.
	 */
	public SetCollectionException[] rethrowSaveTargetCollection()
		throws NoSuchTargetException, CommException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	/**
	 * The batch save maps no failure to a per-target result; every failure becomes a
	 * CommException.
	 */
	public SetCollectionException[][] rethrowSaveTargetsCollection()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public MetricResult rethrowGetMetric()
		throws NoSuchMetricException, NoSuchTargetException, MetricGetException, CommException
	{
		// Order decides the type: a missing metric wins over a missing target, and a blacked-out
		// target ends up in throwAsMetricGetException with code 3.
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchMetricException)
			throw (NoSuchMetricException) prepareToBeThrown(new NoSuchMetricException(m_x.getMessage()));
		else if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else if (m_x instanceof GetMetricDataException || m_x instanceof TargetBlackedOutException)
			throwAsMetricGetException();
		else
			throwAsCommException();
		return null;
	}

	/**
	 * Declares no CommException, so any exception matched by none of these branches, including a
	 * comm failure, ends in an IllegalStateException.
	 */
	public MetricResult rethrowGetMetricResult()
		throws NoSuchMetricException, NoSuchTargetException, MetricGetException, OperationException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchMetricException)
			throw (NoSuchMetricException) prepareToBeThrown(new NoSuchMetricException(m_x.getMessage()));
		else if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else if (   (m_x instanceof GetMetricDataException)
				  ||(m_x instanceof RunCollectionItemException)
				  ||(m_x instanceof TimeoutException
				  && ((TimeoutException) m_x).getTier() == TMInternalError.Tier.AGENT)
				 )
			throwAsMetricGetException();
		else if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throw new IllegalStateException("untranslatable exception: " + m_x.getMessage(), m_x);
		return null;
	}

	/**
	 * Like rethrowGetMetric, except that a blacked-out target is not turned into a
	 * MetricGetException here and takes the later branches instead.
	 */
	public void rethrowCollectMetric()
		throws NoSuchMetricException, NoSuchTargetException, MetricGetException, CommException, OperationException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchMetricException)
			throw (NoSuchMetricException) prepareToBeThrown(new NoSuchMetricException(m_x.getMessage()));
		else if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else if (m_x instanceof GetMetricDataException)
			throwAsMetricGetException();
		else if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public MetricResultSet rethrowGetMetrics()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public MetricStreamHolder rethrowGetMetricStream()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public MetricResultSet rethrowCollectMetrics()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public void rethrowSaveTarget()
		throws OperationException, CommException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public String[] rethrowSaveTargets()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public void rethrowRemoveTarget()
		throws OperationException, CommException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public String[] rethrowRemoveTargets()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public TargetInstance[] rethrowDiscoverTargetsNow()
		throws CommException
	{
		// Exchange failures become a plain CommException carrying the client message, since this
		// call declares no OperationException.
		if (m_x instanceof TMExchangeException)
			throw (CommException) prepareToBeThrown(new CommException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	public void rethrowDiscoverTargetsNowWithWarnings()
		throws CommException
	{
		if (m_x instanceof TMExchangeException)
			throw (CommException) prepareToBeThrown(new CommException(m_x.getMessage()));
		else
			throwAsCommException();
	}

	public void rethrowSetMasterAgentStatusForTarget()
		throws OperationException, CommException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public String[] rethrowSetMasterAgentStatusForTargets()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public Blackout rethrowGetBlackout()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public Blackout[] rethrowGetBlackouts()
		throws NoSuchTargetException, CommException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	public boolean rethrowIsBlackedout()
		throws NoSuchTargetException, CommException
	{
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
			throw (NoSuchTargetException) prepareToBeThrown(new NoSuchTargetException(m_x.getMessage()));
		else
			throwAsCommException();
		return false;
	}

	public String rethrowRemoveBlackout()
		throws CommException
	{
		// An exchange failure is not thrown; its message is returned as the call's result, and
		// only comm failures raise an exception.
		if (m_x instanceof TMExchangeException)
			return m_x.getMessage();
		else
			throwAsCommException();
		return null;
	}

	public void rethrowRemoveBlackoutEx()
		throws OperationException, CommException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public void rethrowRemoveBlackoutIfNoAgentClockSkew()
		throws AgentClockSkewException, OperationException, CommException
	{
		// This exception is built without prepareToBeThrown, so it carries no message id, context
		// or cause.
		if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.AgentClockSkewException)
			throw new AgentClockSkewException();
		else if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public String rethrowSetBlackout()
		throws CommException
	{
		// As in rethrowRemoveBlackout, an exchange failure comes back as the returned message
		// instead of an exception.
		if (m_x instanceof TMExchangeException)
			return m_x.getMessage();
		else
			throwAsCommException();
		return null;
	}

	public void rethrowSetBlackoutEx()
		throws OperationException, CommException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public String[] rethrowSetBlackouts()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public RemoteOperationResult rethrowRemoteOperation()
		throws RemoteOperationException, CommException
	{
		// getClass().equals matches only an exact TMExchangeException; its subclasses, apart from
		// PerformOperationException, go to throwAsCommException instead.
		if (m_x instanceof PerformOperationException || m_x.getClass().equals(TMExchangeException.class))
			throw (RemoteOperationException) prepareToBeThrown(new RemoteOperationException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	public RemoteOperationInputStream rethrowRemoteOperationStreaming()
		throws RemoteOperationException, CommException, IOException
	{
		if (m_x instanceof PerformOperationException || m_x.getClass().equals(TMExchangeException.class))
			throw (RemoteOperationException) prepareToBeThrown(new RemoteOperationException(m_x.getMessage()));
		else
			throwAsCommException();
		return null;
	}

	public RemoteOperationInputStream rethrowRemotePut()
		throws RemoteOperationException, CommException, IOException
	{
		// Put failures are translated exactly like streaming remote operations.
		return rethrowRemoteOperationStreaming();
	}

	public RemoteOperationInputStream rethrowRemoteGet()
		throws RemoteOperationException, CommException, IOException
	{
		// File errors are checked first; for any other exception the delegate throws, so its null
		// return is never reached.
		if (m_x instanceof FileOperationException)
			throw (RemoteOperationException) prepareToBeThrown(new RemoteOperationException(m_x.getMessage()));
		return rethrowRemoteOperationStreaming();
	}

	public void rethrowRemoteCopy()
		throws RemoteOperationException, CommException
	{
		// The copy, piped and file-transfer calls below share rethrowRemoteOperation and discard
		// its unreachable result.
		rethrowRemoteOperation();
	}

	public void rethrowPipedRemoteOps()
		throws RemoteOperationException, CommException
	{
		rethrowRemoteOperation();
	}

	public void rethrowFileFromRemoteEMD()
		throws RemoteOperationException, CommException
	{
		rethrowRemoteOperation();
	}

	public boolean rethrowAbortOperation()
		throws OperationException, CommException
	{
		// A missing operation gets code 23, the same code throwAsOperationException gives an
		// AbortException.
		if (m_x instanceof NoSuchOperationException)
			throw (OperationException) prepareToBeThrown(
			   new OperationException(23, ((NoSuchOperationException) m_x).getMessage()));
		else if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
		return false;
	}

	public Properties rethrowGetUploadManagerStatus()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public String rethrowGetLastTgtsXmlError()
		throws CommException
	{
		throwAsCommException();
		return null;
	}

	public void rethrowRefreshSubsystems()
		throws RefreshException, CommException
	{
		if (m_x instanceof TMExchangeException)
			throw (RefreshException) prepareToBeThrown(new RefreshException(m_x.getMessage()));
		// No else is needed because the throw above leaves the method before this call.
		throwAsCommException();
	}

	public void rethrowUploadData()
		throws OperationException, CommException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public void rethrowPingOMS()
		throws OperationException, CommException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	public void rethrowSwitchOMS()
		throws OperationException, CommException
	{
		if (m_x instanceof TMExchangeException)
			throwAsOperationException();
		else
			throwAsCommException();
	}

	/**
	 * The monitor test and the configuration and registration calls below map only communication
	 * failures; any other exception becomes an IllegalStateException.
	 */
	public void rethrowMonitorTest()
		throws CommException
	{
		throwAsCommException();
	}

	public void rethrowGetConfigMetadata()
		throws CommException
	{
		throwAsCommException();
	}

	public void rethrowGetConfigProperties()
		throws CommException
	{
		throwAsCommException();
	}

	public void rethrowSetConfigProperites()
		throws CommException
	{
		throwAsCommException();
	}

	public void rethrowRegisterCentralAgent()
		throws CommException
	{
		throwAsCommException();
	}

	public void rethrowDeRegisterCentralAgent()
		throws CommException
	{
		throwAsCommException();
	}

	/**
	 * The code and text come from the client exception for data and collection failures, while
	 * blackout and timeout failures get code 3; getErrorCode() must not return null, since
	 * intValue() is called on it.
	 */
	private void throwAsMetricGetException()
		throws MetricGetException
	{
		if (m_x instanceof GetMetricDataException)
		{
			GetMetricDataException x = (GetMetricDataException) m_x;
			// GetMetricDataException uses getErrorMessage().toString() for the text, while the
			// other branches use getMessage().
			throw (MetricGetException) prepareToBeThrown(new MetricGetException(x.getErrorCode().intValue(), x.getErrorMessage().toString()));
		}
		else if (m_x instanceof RunCollectionItemException)
		{
			RunCollectionItemException x = (RunCollectionItemException) m_x;
			throw (MetricGetException) prepareToBeThrown(new MetricGetException(x.getErrorCode().intValue(), x.getMessage()));
		}
		else if (m_x instanceof TargetBlackedOutException || m_x instanceof TimeoutException)
		{
			throw (MetricGetException) prepareToBeThrown(new MetricGetException(3, m_x.getMessage()));
		}
		else
			throw new IllegalStateException("untranslatable exception: " + m_x.getMessage(), m_x);
	}

	public ResyncAgentStateResp rethrowResyncAgentState()
		throws OperationException, CommException
	{
		// The default is inverted here: only comm exceptions go to CommException, and every other
		// exception goes to throwAsOperationException, which throws IllegalStateException for
		// non-exchange failures.
		if (m_x instanceof TMCommException)
			throwAsCommException();
		else
			throwAsOperationException();
		return null;
	}

	private void throwAsOperationException()
		throws OperationException
	{
		// Code 1 stays for any exchange exception that none of the tests below matches; the first
		// matching instanceof branch sets the code.
		int opExCode = 1;
		if (m_x instanceof TMExchangeException)
		{
			if (m_x instanceof MetadataException)
			{
				MetadataException.MetadataType mt = ((MetadataException) m_x).getMetadataType();
				// A metadata failure starts at 3 and only BLACKOUTS changes it, to 12, so a null
				// or unlisted metadata type keeps 3.
				opExCode = 3;
				if (mt != null)
					switch (mt)
					{
					case TARGETS :
						opExCode = 3; break;
					case BLACKOUTS :
						opExCode = 12; break;
					}
			}
			else if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException)
				opExCode = 7;
			else if (m_x instanceof TargetNotReadyException)
			{
				TargetNotReadyException.Reason why = ((TargetNotReadyException) m_x).getReasonWhy();
				// Unlike the metadata branch, a null or unlisted reason leaves the default code 1
				// here.
				if (why != null)
					switch (why)
					{
					case BROKEN :
						opExCode = 9; break;
					case DYNAMICPROPERTY_TIMEOUT:
						opExCode = 11; break;
					}
			}
			else if (m_x instanceof oracle.sysman.emSDK.agent.client.exception.AgentClockSkewException)
				opExCode = 8;
			else if (m_x instanceof BlackoutException)
			{
				BlackoutException.Reason why = ((BlackoutException) m_x).getReasonWhy();
				if (why != null)
					switch (why)
					{
					case NONEXISTENT :
						opExCode = 14; break;
					case ADD :
						opExCode = 16; break;
					case REMOVE :
						opExCode = 13; break;
					case NODELEVEL :
						// Last case of the switch, so the missing break changes nothing.
						opExCode = 15;
					}
			}
			else if (m_x instanceof UploadException)
			{
				UploadException.Reason why = ((UploadException) m_x).getReasonWhy();
				UploadException.Scope scope = ((UploadException) m_x).getScope();
				// A null reason leaves code 1; TIMEOUT and OMS_UNREACHABLE share code 6.
				if (why != null)
					switch (why)
					{
					case TIMEOUT :
					case OMS_UNREACHABLE :
						opExCode = 6; break;
					case COLLECTIONS_DISABLED :
						// Calling equals on the constant means a null scope takes the else branch,
						// so COLLECTIONS_DISABLED with no scope yields 18.
						if (UploadException.Scope.METRIC.equals(scope))
							opExCode = 17;
						else
							opExCode = 18;
					}
			}
			else if (m_x instanceof PingException)
				opExCode = 28;
			else if (m_x instanceof CollectionItemException)
				opExCode = 5;
			else if (m_x instanceof PerformOperationException)
				opExCode = 29;
			else if (m_x instanceof AbortException)
				opExCode = 23;
			// The code chosen above and the client message go into the OperationException, for
			// example 14 for a blackout with reason NONEXISTENT.
			throw (OperationException) prepareToBeThrown(new OperationException(opExCode, m_x.getMessage()));
		}
		else
			throw new IllegalStateException("untranslatable exception: " + m_x.getMessage(), m_x);
	}

	/*
	 * Translate a TM communication exception into a CommException.
	 * Any other client exception is unexpected here and is reported
	 * as an IllegalStateException.
	 */
	void throwAsCommException()
		throws CommException
	{
		if (m_x instanceof TMCommException)
		{
			CommException cx = null;
			// I/O and connect failures share code 2, and an overloaded failure gets code 8.
			if (m_x instanceof CommIOException || m_x instanceof ConnectException)
				cx = new CommException(2, m_x.getMessage());
			else if (m_x instanceof OverloadedException)
				cx = new CommException(8, m_x.getMessage());
			else if ((Object) m_x instanceof ProtocolException)
				cx = new CommException(
				   (ProtocolException.ViolationType.SEMANTIC.equals(((ProtocolException) (Object) m_x).getViolationType())?4:1),
				   m_x.getMessage());
			else
				cx = new CommException(m_x.getMessage());
			// cx is assigned on every branch above, so prepareToBeThrown never sees null here.
			throw (CommException) prepareToBeThrown(cx);
		}
		else
			throw new IllegalStateException("untranslatable exception: " + m_x.getMessage(), m_x);
	}

	/*
	 * Prepare the translation of the receiver exception.  Set the
	 * internationalized (translated) message code and context strings
	 * within the translation.  Preserve the client exception by
	 * making it the cause of the translation.  Let clients override
	 * this default cause-setting behavior.
	 */
	private <X extends AgentException> X prepareToBeThrown(X translation)
	{
		if (translation	== null)
			throw new IllegalArgumentException("translation == null");
		//set message context for error propogation
		translation.setErrorInfoArgs(m_errMsgId, m_errMsgCtxt);
		assert m_x != null;
		// With the flag true the client exception itself becomes the cause; with it false only the
		// client exception's own cause is used, and if that is null no cause is set.
		Throwable cause = s_retainClientException.get().booleanValue()?m_x:m_x.getCause();
		/*
		 * The translation may already have a cause of its own; in
		 * that case the client cause is dropped and logged at ERROR.
		 */
		if (cause != null)
		{
			try
			{
				// Throwable.initCause throws IllegalStateException when a cause is already
				// present, which is the case handled below.
				translation.initCause(cause);
			}
			catch (IllegalStateException isx)
			{
				Logger l = LoggerFactory.getLogger(ExceptionTranslator.class);
				l.error("translation exception has initial cause; dropping translated cause");
				l.error("cause dropped:", cause);
			}
		}
		// The translation is returned even when its cause was not replaced, so callers always get
		// something to throw.
		return translation;
	}

	/**
	 * Each thread starts with true, so by default the client exception is kept as the cause.
	 */
	private final static ThreadLocal<Boolean> s_retainClientException
		= new ThreadLocal<Boolean>()
	{
		// initialValue runs on a thread's first get when no value has been set.
		@Override
		protected Boolean initialValue()
		{
			return Boolean.TRUE;
		}
	};
}
