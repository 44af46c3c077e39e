package oracle.sysman.gcagent.oms;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFeature;
import oracle.sysman.emSDK.agent.client.TMCollectionItem;
import oracle.sysman.emSDK.agent.client.TMCollectionSchedule;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMTargetCollection;
import oracle.sysman.emSDK.agent.client.exception.CollectionItemException;
import oracle.sysman.emSDK.agent.client.exception.ExtensionArchiveException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.client.exception.TimeoutException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.DisconnectedException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.cxl.AttachMetricExtensionRequest;
import oracle.sysman.gcagent.cxl.AttachMetricExtensionResponse;
import oracle.sysman.gcagent.cxl.CxlTargetCollection;
import oracle.sysman.gcagent.cxl.DetachMetricExtensionRequest;
import oracle.sysman.gcagent.cxl.DetachMetricExtensionResponse;
import oracle.sysman.gcagent.cxl.DoneResponse;
import oracle.sysman.gcagent.cxl.GetActiveCollectionRequest;
import oracle.sysman.gcagent.cxl.GetCollectionResponse;
import oracle.sysman.gcagent.cxl.GetDefaultCollectionRequest;
import oracle.sysman.gcagent.cxl.IsMetricExtensionAttachedRequest;
import oracle.sysman.gcagent.cxl.IsMetricExtensionAttachedResponse;
import oracle.sysman.gcagent.cxl.IsMetricExtensionDeployedRequest;
import oracle.sysman.gcagent.cxl.IsMetricExtensionDeployedResponse;
import oracle.sysman.gcagent.cxl.LongResponse;
import oracle.sysman.gcagent.cxl.PingOMSRequest;
import oracle.sysman.gcagent.cxl.PingPeerRequest;
import oracle.sysman.gcagent.cxl.SetCollectionRequest;
import oracle.sysman.gcagent.cxl.SetCollectionResponse;
import oracle.sysman.gcagent.cxl.SetRepositoryURLRequest;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.UndeployMetricExtensionRequest;
import oracle.sysman.gcagent.cxl.UploadRequest;
import oracle.sysman.gcagent.cxl.oms.TargetCollection;

/**
 * Client for a remote agent. Each operation is sent as a request message through the client
 * terminus. A reply of an unexpected type is reported as a protocol error carrying the agent URL.
 */
public class TMRemoteClient implements TMClient
{
	protected static final Message REQUEST_RESPONSE_MISMATCH;
	protected static final Message INVALID_RESPONSE;

	protected TMClientProtocolClient m_protocolClient;
	protected TMClientTerminus m_comm;
	
	private Integer m_requestTimeout;
	
	private static final Logger s_log;

	public List<List<CollectionItemException>> setTargetCollections(List<TMTargetCollection> collections) throws TMExchangeException, TMCommException
	{
		if ( collections == null )
			throw new IllegalArgumentException("collections == null");

		List<List<CollectionItemException>> exceptions = new LinkedList<List<CollectionItemException>>();
		TMRequestEnvelope requestEnvelope = newRequestEnvelope();
		for ( TMTargetCollection collection : collections )
		{
			SetCollectionRequest request = new SetCollectionRequest();

			// Only CxlTargetCollection instances can be placed in a request. The check runs before
			// anything is sent.
			if ( !(collection instanceof CxlTargetCollection) )
				throw new IllegalArgumentException("collection !instanceof CxlTargetCollection");

			request.setCollection((CxlTargetCollection) collection);
			// A bulk set replaces the whole collection of each target. setCollectionItems and
			// removeCollectionItems only touch the named items.
			request.setUpdateScope(SetCollectionRequest.UpdateScope.REPLACE_ALL);
			request.setItemCount(collection.getCollectionItems().size());
			// A per-request timeout is sent only when one has been configured.
			if ( m_requestTimeout != null )
				request.setTimeout(m_requestTimeout.intValue());
			requestEnvelope.add(request);
		}

		TMEnvelope responseEnvelope;
		
		/* keep the terminus reserved until the response stream is closed */
		
		reserveTerminus();
		try
		{
			responseEnvelope =
				m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
		}
		finally
		{
			closeResponseInputStream();
			unreserveTerminus();
		}

		// Responses are keyed by message id so the result list follows ascending id order rather
		// than arrival order.
		TreeMap<Integer, TMMessage> messages = new TreeMap<Integer, TMMessage>();
		// Every request in the envelope must get exactly one response. A missing envelope or a
		// count that differs from the request count is a protocol error, not a partial result.
		if ( (responseEnvelope == null) ||
			 (responseEnvelope.size() != requestEnvelope.size()) )
			throw new ProtocolException(INVALID_RESPONSE, getAgentURL());
		for ( TMMessage response : responseEnvelope )
			messages.put(Integer.valueOf((int) response.getId()), response);
		for ( Integer messageId : messages.keySet() )
		{
			TMMessage response = messages.get(messageId);
			// A target the agent does not know yields a null entry in the result list instead of
			// failing the whole batch. Any other exception message is treated as a mismatch.
			if ( (response instanceof TMExchangeExceptionMessage) &&
				 (((TMExchangeExceptionMessage) response).getException() instanceof NoSuchTargetException) )
				exceptions.add(null);
			else if ( response instanceof SetCollectionResponse )
				exceptions.add(gatherCollectionItemExceptions((SetCollectionResponse) response));
			else
				throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
		}

		return exceptions;
	}
	
	public TMTargetCollection getDefaultCollection(String targetType, String collectionLevel) throws TMExchangeException, TMCommException
	{
		if ( StringUtils.isEmpty(targetType) )
			throw new IllegalArgumentException("targetType == null");

		GetDefaultCollectionRequest request = new GetDefaultCollectionRequest();
		request.setTargetType(targetType);
		request.setCollectionLevel(collectionLevel);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof GetCollectionResponse )
		{
			CxlTargetCollection collection = ((GetCollectionResponse) reply).getCollection();
			if ( collection instanceof TMTargetCollection )
				return (TMTargetCollection) collection;
			else if ( collection == null )
				return null;
			else
				throw new TMInternalError(TMInternalError.Tier.AGENT, "collection !instanceof TMTargetCollection");
		}
		else
		{
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
		}
	}

	
	
	public TMCollectionItem getCollectionItem(TargetID target, String collectionName) throws TMExchangeException, TMCommException
	{
		if ( StringUtils.isEmpty(collectionName) )
			throw new IllegalArgumentException("collectionItem == null");
		
		List<String> collectionNames = new LinkedList<String>();
		collectionNames.add(collectionName);
		List<TMCollectionItem> collectionItems = getCollectionItems(target, collectionNames);
		if ( collectionItems == null )
		{
			TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage("collectionItems == null"));
			tmxx.setURL(getAgentURL());
			throw tmxx;
		}
		else if ( collectionItems.isEmpty() )
			return null;
		else if ( collectionItems.size() > 1 )
		{
			TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage("collectionItems is not singular"));
			tmxx.setURL(getAgentURL());
			throw tmxx;
		}
		else
			return collectionItems.get(0);
	}

	public void setCollectionItem(TargetID target, TMCollectionItem collectionItem) throws TMExchangeException, TMCommException
	{
		List<TMCollectionItem> collectionItems = new LinkedList<TMCollectionItem>();
		collectionItems.add(collectionItem);
		setCollectionItems(target, collectionItems);
	}

	public List<TMCollectionItem> getCollectionItems(TargetID target, List<String> collectionNames) throws TMExchangeException, TMCommException
	{
		if ( target == null )
			throw new IllegalArgumentException("target == null");
		else if ( collectionNames == null )
			throw new IllegalArgumentException("collectionNames == null");

		GetActiveCollectionRequest request = new GetActiveCollectionRequest();
		request.setTarget(target);
		for ( String collectionName : collectionNames )
			request.addCollectionItem(collectionName);

		List<TMCollectionItem> collectionItems = new LinkedList<TMCollectionItem>();

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof GetCollectionResponse )
		{
			CxlTargetCollection cxlCollection = ((GetCollectionResponse) reply).getCollection();
			if ( cxlCollection instanceof TMTargetCollection )
			{
				TMTargetCollection collection = (TMTargetCollection) cxlCollection;
				// The returned list runs parallel to collectionNames, one entry per requested name
				// in the same order.
				for (String collectionName : collectionNames)
					collectionItems.add(collection.getCollectionItem(collectionName));
				return collectionItems;
			}
			else if ( cxlCollection == null )
				return Collections.<TMCollectionItem>emptyList();
			else
				throw new TMInternalError(TMInternalError.Tier.AGENT, "collection !instanceof TMTargetCollection");
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}
	
	public List<CollectionItemException> setCollectionItems(TargetID target, List<TMCollectionItem> collectionItems) throws TMExchangeException, TMCommException
	{
		if ( target == null )
			throw new IllegalArgumentException("target == null");
		else if ( collectionItems == null )
			throw new IllegalArgumentException("collectionItems == null");

		SetCollectionRequest request = new SetCollectionRequest();

		TargetCollection collection = new TargetCollection();
		collection.setTargetName(target.getName());
		collection.setTargetType(target.getTypeName());
		collection.setDefaultIncluded(true);
		
		for ( TMCollectionItem collItem : collectionItems )
			collection.addCollectionItem(collItem);

		request.setCollection(collection);
		request.setUpdateScope(SetCollectionRequest.UpdateScope.SET_ITEMS);
		request.setItemCount(collection.getCollectionItems().size());

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof SetCollectionResponse )
			return gatherCollectionItemExceptions((SetCollectionResponse) reply);
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	public void removeCollectionItem(TargetID target, String collectionItemName) throws TMExchangeException, TMCommException
	{
		List<String> collectionItemNames = new LinkedList<String>();
		collectionItemNames.add(collectionItemName);
		List<CollectionItemException> exceptions =
			removeCollectionItems(target, collectionItemNames);

		assert exceptions != null;
		// No exception means the item was removed. Exactly one is rethrown as the failure for that
		// item.
		if ( exceptions.size() == 1 )
		{
			CollectionItemException cix = exceptions.get(0);
			assert cix != null;
			throw cix;
		}
	}

	public List<CollectionItemException> removeCollectionItems(TargetID target, List<String> collectionItemNames) throws TMExchangeException, TMCommException
	{
		if ( target == null )
			throw new IllegalArgumentException("target == null");
		else if ( collectionItemNames == null )
			throw new IllegalArgumentException("collectionItemNames == null");

		SetCollectionRequest request = new SetCollectionRequest();

		TargetCollection collection = new TargetCollection();
		collection.setTargetName(target.getName());
		collection.setTargetType(target.getTypeName());
		collection.setDefaultIncluded(true);
		
		for ( String collItemName : collectionItemNames )
		{
			TMCollectionItem collItem = new TMCollectionItem();
			collItem.setCollName(collItemName);

			TMCollectionSchedule schedule = new TMCollectionSchedule();
			// Removal is expressed as setting each named item with a skipped schedule, using the
			// same SET_ITEMS scope as setCollectionItems.
			schedule.setSkipped(true);
			collItem.setSchedule(schedule);

			collection.addCollectionItem(collItem);
		}

		request.setCollection(collection);
		request.setUpdateScope(SetCollectionRequest.UpdateScope.SET_ITEMS);
		request.setItemCount(collection.getCollectionItems().size());

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof SetCollectionResponse )
			return gatherCollectionItemExceptions((SetCollectionResponse) reply);
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	public void deployMetricExtension(String targetTypeName, String version, InputStream archive, String name) throws TMExchangeException, TMCommException
	{
		// The internal method takes name before version, so the arguments are reordered here.
		deployMetricExtensionInternal(targetTypeName, name, version, archive);
	}

	public void attachMetricExtension(String name, String version, TargetID target) throws TMExchangeException, TMCommException
	{
		// Starts collecting immediately after the attach.
		attachMetricExtension(name, version, target, true);
	}

	public void attachMetricExtension(String name, String version, TargetID target, boolean startCollecting) throws TMExchangeException, TMCommException
	{
		List<TargetID> targets = new LinkedList<TargetID>();
		targets.add(target);
		Map<TargetID,TMExchangeException> exceptions = attachMetricExtension(name, version, targets, startCollecting);
		if ( exceptions.size() == 0 )
			return;
		else if ( exceptions.size() == 1 )
		{
			// Only an exception recorded for this exact target is rethrown. A single entry under
			// another key is ignored.
			TMExchangeException tmex = exceptions.get(target);
			if ( tmex != null )
				throw tmex;
		}
		else
			throw new IllegalStateException("Received multiple exceptions");
	}

	public Map<TargetID,TMExchangeException> attachMetricExtension(String name, String version, List<TargetID> targets) throws TMExchangeException, TMCommException
	{
		return attachMetricExtension(name, version, targets, true);
	}

	public Map<TargetID,TMExchangeException> attachMetricExtension(String name, String version, List<TargetID> targets, boolean startCollecting) throws TMExchangeException, TMCommException
	{
		if ( targets == null )
			throw new IllegalArgumentException("targets == null");
		if ( targets.isEmpty() )
			throw new IllegalArgumentException("targets.isEmpty()");

		HashSet<String> types = new HashSet<String>();
		for ( TargetID target : targets )
			types.add(target.getTypeName());
		// All targets in one attach request must share a single target type name.
		if ( types.size() > 1 )
			throw new ExtensionArchiveException(ExtensionArchiveException.Objection.INCONSISTENT, new IllegalArgumentException("the list of targets is not homogenous"));

		AttachMetricExtensionRequest request = new AttachMetricExtensionRequest();
		request.setName(name);
		request.setVersion(version);
		request.setTargets(targets);
		request.setStartCollecting(startCollecting);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof AttachMetricExtensionResponse )
		{
			AttachMetricExtensionResponse response = (AttachMetricExtensionResponse) reply;
			return response.getMap();
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	public void detachMetricExtension(String name, TargetID target) throws TMExchangeException, TMCommException
	{
		List<TargetID> targets = new LinkedList<TargetID>();
		targets.add(target);
		Map<TargetID,TMExchangeException> exceptions = detachMetricExtension(name, targets);
		if ( exceptions.size() == 0 )
			return;
		else if ( exceptions.size() == 1 )
		{
			// Same rules as the single-target attach: only an exception keyed by this target is
			// thrown.
			TMExchangeException tmex = exceptions.get(target);
			if ( tmex != null )
				throw tmex;
		}
		else
			throw new IllegalStateException("Received multiple exceptions");
	}

	public Map<TargetID,TMExchangeException> detachMetricExtension(String name, List<TargetID> targets) throws TMExchangeException, TMCommException
	{
		DetachMetricExtensionRequest request = new DetachMetricExtensionRequest();
		request.setName(name);
		request.setTargets(targets);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof DetachMetricExtensionResponse )
		{
			DetachMetricExtensionResponse response = (DetachMetricExtensionResponse) reply;
			return response.getMap();
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	public void undeployMetricExtension(String targetTypeName, String name, String version) throws TMExchangeException, TMCommException
	{
		UndeployMetricExtensionRequest request = new UndeployMetricExtensionRequest();
		request.setTargetTypeName(targetTypeName);
		request.setName(name);
		request.setVersion(version);

		TMMessage reply = makeSingleRequest(request);
		if ( !(reply instanceof DoneResponse) )
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	public boolean isMetricExtensionDeployed(String targetTypeName, String name, String version) throws TMExchangeException, TMCommException
	{
		IsMetricExtensionDeployedRequest request = new IsMetricExtensionDeployedRequest();
		request.setTargetTypeName(targetTypeName);
		request.setName(name);
		request.setVersion(version);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof IsMetricExtensionDeployedResponse )
		{
			IsMetricExtensionDeployedResponse response = (IsMetricExtensionDeployedResponse) reply;
			return response.isDeployed();
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	public boolean isMetricExtensionAttached(String name, String version, TargetID targetId) throws TMExchangeException, TMCommException
	{
		IsMetricExtensionAttachedRequest request = new IsMetricExtensionAttachedRequest();
		request.setName(name);
		request.setVersion(version);
		request.setTarget(targetId);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof IsMetricExtensionAttachedResponse )
		{
			IsMetricExtensionAttachedResponse response = (IsMetricExtensionAttachedResponse) reply;
			return response.isAttached();
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	public void upload() throws TMExchangeException, TMCommException
	{
		// Uses a wait time of zero.
		upload(0);
	}

	public void upload(int waitTime) throws TMExchangeException, TMCommException
	{
		UploadRequest request = new UploadRequest();

		int readTimeout = m_comm.getReadTimeout();
		// The connection read timeout is widened to the requested wait for the duration of this
		// call, e.g. a wait of 30 gives 30000 ms. The finally block restores the previous value
		// even if the request fails.
		m_comm.setReadTimeout((int) TimeUnit.SECONDS.toMillis(waitTime));
		request.setTimeout(waitTime);
		request.setWaitTime(waitTime);
		try
		{
			TMMessage reply = makeSingleRequest(request);
			if ( !(reply instanceof DoneResponse) )
				throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
		}
		finally
		{
			m_comm.setReadTimeout(readTimeout);
		}
	}

	public void pingOMS() throws TMExchangeException, TMCommException
	{
		TMMessage reply = makeSingleRequest(new PingOMSRequest());
		if ( !(reply instanceof DoneResponse) )
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	public long pingPeer(String peerAgentId) throws TMExchangeException, TMCommException
	{
		if ( StringUtils.isEmpty(peerAgentId) )
			throw new IllegalArgumentException("peerAgentId isEmpty");
		
		// The feature check runs before the request is built, so an unsupported peer ping never
		// reaches the wire.
		TMClientFeature.TM_CLIENT_FEATURE.PING_PEER.proceedUsing(this);
		
		TMMessage reply = makeSingleRequest(new PingPeerRequest(peerAgentId));
		if ( reply instanceof LongResponse )
			return ((LongResponse) reply).getValue();
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	public void setRepositoryURL(String repositoryURL, String registrationPassword) throws TMExchangeException, TMCommException
	{
		// A timeout of zero means a disconnect during the change is not followed by OMS pings.
		setRepositoryURL(repositoryURL, registrationPassword, 0);
	}

	public void setRepositoryURL(String repositoryURL, String registrationPassword, int timeout) throws TMExchangeException, TMCommException
	{
		if ( StringUtils.isEmpty(repositoryURL) )
			throw new IllegalArgumentException("repositoryURL == null");

		// The URL is checked twice: once for emptiness, and again after trimming, so a
		// whitespace-only value is also rejected.
		repositoryURL = repositoryURL.trim();

		if ( repositoryURL.isEmpty() )
			throw new IllegalArgumentException("repositoryURL.trim().isEmpty()");

		SetRepositoryURLRequest request = new SetRepositoryURLRequest();
		request.setRepositoryURL(repositoryURL);

		// In secure mode a blank or missing registration password is rejected before anything is
		// sent. The password is sent trimmed.
		if ( m_comm.isSecure() )
		{
			if ( (registrationPassword == null) || registrationPassword.trim().isEmpty() )
			{
				TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage("secure mode requires a registration password to change the REPOSITORY_URL"));
				tmxx.setURL(getAgentURL());
				throw tmxx;
			}
			else
			{
				request.setRegistrationPassword(registrationPassword.trim());
			}
		}
	
		try
		{
			TMMessage reply = makeSingleRequest(request);
			if ( !(reply instanceof DoneResponse) )
				throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
		}
		catch (DisconnectedException dx)
		{
			// With a timeout of zero or less the DisconnectedException is swallowed and the call
			// returns normally without confirming the OMS is reachable.
			if ( timeout > 0 )
			{
				// This exception is the one thrown if no ping ever reaches the point of clearing
				// it.
				TMExchangeException cx = new TimeoutException(new HardcodedMessage("timeout trying to successfully ping the OMS using the new repository URL after {0} seconds", Integer.toString(timeout)), TMInternalError.Tier.CLIENT);
				cx.setURL(getAgentURL());

				// keep pinging the OMS until it answers or the timeout elapses
				long millisRemaining = TimeUnit.SECONDS.toMillis(timeout);
				long timeoutTime = System.currentTimeMillis() + millisRemaining;
				do
				{
					try
					{
						pingOMS();
						cx = null;
					}
					catch (Exception x)
					{
						// Only a TMExchangeException replaces the pending failure. Any other
						// exception leaves the previous one in place, so the loop keeps retrying.
						if ( x instanceof TMExchangeException )
							cx = (TMExchangeException) x;
					}
					millisRemaining = timeoutTime - System.currentTimeMillis();
					if ( cx != null && millisRemaining > 0 )
					{
						try
						{
							Thread.sleep(Math.min(millisRemaining, TimeUnit.SECONDS.toMillis(3)));
						}
						catch (InterruptedException ix)
						{
							// An interrupt only shortens the current wait. The loop goes on until
							// the deadline.
							s_log.info("setRepositoryURL interrupted between pingOMS calls");
						}
					}
				}
				while ( cx != null && millisRemaining > 0 );
				if ( cx != null )
				{
					throw cx;
				}
			}
		}
	}

	public Properties getUploadManagerStatus() throws TMExchangeException, TMCommException
	{
		// Uses a wait time of zero.
		return getUploadManagerStatus(0);
	}
	
}
