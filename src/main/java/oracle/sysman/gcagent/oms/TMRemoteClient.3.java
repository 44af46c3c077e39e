package oracle.sysman.gcagent.oms;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import oracle.sysman.emSDK.agent.CollectionID;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.MetricID;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMAlertState;
import oracle.sysman.emSDK.agent.client.TMAlertStateImpl;
import oracle.sysman.emSDK.agent.client.TMBlackout;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFeature;
import oracle.sysman.emSDK.agent.client.TMCollectionResult;
import oracle.sysman.emSDK.agent.client.TMCollectionResultList;
import oracle.sysman.emSDK.agent.client.TMCollectionResultStream;
import oracle.sysman.emSDK.agent.client.TMCollectionStatus;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMMetricInput;
import oracle.sysman.emSDK.agent.client.TMMetricOutput;
import oracle.sysman.emSDK.agent.client.TMTargetCollection;
import oracle.sysman.emSDK.agent.client.exception.CollectionItemException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchBlackoutException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.cxl.AlertState;
import oracle.sysman.gcagent.cxl.CxlBlackout;
import oracle.sysman.gcagent.cxl.DoneResponse;
import oracle.sysman.gcagent.cxl.EndBlackoutRequest;
import oracle.sysman.gcagent.cxl.EndBlackoutResponse;
import oracle.sysman.gcagent.cxl.GetAlertStatesRequest;
import oracle.sysman.gcagent.cxl.GetAlertStatesResponse;
import oracle.sysman.gcagent.cxl.GetBlackoutsRequest;
import oracle.sysman.gcagent.cxl.GetBlackoutsResponse;
import oracle.sysman.gcagent.cxl.GetMetricDataRequest;
import oracle.sysman.gcagent.cxl.GetMetricDataResponse;
import oracle.sysman.gcagent.cxl.GetMetricHistoryRequest;
import oracle.sysman.gcagent.cxl.GetMetricHistoryResponse;
import oracle.sysman.gcagent.cxl.GetStreamedMetricDataRequest;
import oracle.sysman.gcagent.cxl.GetStreamedMetricDataResponse;
import oracle.sysman.gcagent.cxl.IsBlackedoutRequest;
import oracle.sysman.gcagent.cxl.IsBlackedoutResponse;
import oracle.sysman.gcagent.cxl.ModifySevStateRequest;
import oracle.sysman.gcagent.cxl.RemoveBlackoutRequest;
import oracle.sysman.gcagent.cxl.SetBlackoutRequest;
import oracle.sysman.gcagent.cxl.SetCollectionRequest;
import oracle.sysman.gcagent.cxl.StatusUploadManagerRequest;
import oracle.sysman.gcagent.cxl.StatusUploadManagerResponse;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;

/**
 * Each call builds one request, sends it over m_comm via m_protocolClient and checks the reply
 * type. A reply of the wrong type raises a ProtocolException carrying the agent URL.
 */
public class TMRemoteClient implements TMClient
{
  protected static final Message REQUEST_RESPONSE_MISMATCH;

  protected static final Message INVALID_RESPONSE;
  
  protected TMClientProtocolClient m_protocolClient;

  protected TMClientTerminus m_comm;

  /**
   * Null means no client-wide default timeout, so non-streamed metric fetches then send only the
   * caller's own timeout.
   */
  private Integer m_requestTimeout;

  
  /**
   * Implementation of 
   *  {@link TMClient#getUploadManagerStatus(int)}
   */
  @Override
  public Properties getUploadManagerStatus(int timeout) 
    throws TMExchangeException,
           TMCommException
  {
    m_comm.setReadTimeout(timeout);
    StatusUploadManagerRequest request = new StatusUploadManagerRequest();
    // The timeout arrives in milliseconds: the read timeout uses it as is, and the request gets
    // whole seconds, truncated. For example, 2500 becomes 2, and anything under 1000 becomes 0.
    request.setTimeout((int)TimeUnit.MILLISECONDS.toSeconds(timeout));
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof StatusUploadManagerResponse)
    {
      return ((StatusUploadManagerResponse) reply).getStatusProperties();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
    
  }
  

  /**
   * Implementation of 
   *  {@link TMClient#setMetricThresholds(TMTargetCollection)}
   */
  @Override
  public List<CollectionItemException> setMetricThresholds
    (TMTargetCollection collection)
    throws TMExchangeException,
           TMCommException
  {
    return updateTargetCollection
      (collection, SetCollectionRequest.UpdateScope.UPDATE_THRESHOLD);
  }

  /**
   * Implementation of 
   *  {@link TMClient#getBlackout(String)}
   */
  @Override
  public TMBlackout getBlackout(String blackoutId)
    throws TMExchangeException,
           TMCommException
  {
    GetBlackoutsRequest request = new GetBlackoutsRequest();
    request.setBlackoutGuid(blackoutId);
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof GetBlackoutsResponse)
    {
      // Only the first entry that is a TMBlackout is returned, and any others in the reply are
      // ignored.
      for(CxlBlackout bout : ((GetBlackoutsResponse) reply).getBlackouts())
      {
        if(bout instanceof TMBlackout)
        {
          return (TMBlackout)bout;
        }
      }

      // A well-formed reply that lists no usable blackout is reported as a missing blackout, not a
      // protocol error.
      NoSuchBlackoutException nsbx = new NoSuchBlackoutException();
      nsbx.setErrorMessage(new HardcodedMessage("no blackout found"));
      nsbx.setURL(getAgentURL());
      throw nsbx;
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }

  /**
   * Implementation of 
   *  {@link TMClient#setBlackout(TMBlackout)}
   */
  @Override
  public void setBlackout(TMBlackout blackout)
    throws TMExchangeException,
           TMCommException
  {
    if(blackout == null)
    {
      throw new IllegalArgumentException("blackout == null");
    }
    else if(blackout instanceof CxlBlackout)
    {
      SetBlackoutRequest request = new SetBlackoutRequest();
      // The default description is written into the caller's object, and only when the blackout is
      // not console-created and has no description. A blackout named "nightly" gets "Starting
      // Blackout nightly".
      if( ! blackout.isConsoleCreated() && blackout.getDescription() == null)
      {
        blackout.setDescription("Starting Blackout " + blackout.getName());
      }
      
      request.setBlackout((CxlBlackout)blackout);
      TMMessage reply = makeSingleRequest(request);
      if( ! (reply instanceof DoneResponse))
      {
       throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      }
      
    }
    else
    {
      throw new IllegalArgumentException("blackout !instanceof CxlBlackout");
    }
  }

  
  /**
   * Implementation of 
   *  {@link TMClient#setBlackouts(List)}
   */
  @Override
  public List<TMExchangeException> setBlackouts(List<TMBlackout> blackouts) throws TMExchangeException,
      TMCommException
  {
    if (blackouts == null)
    {
      throw new IllegalArgumentException("blackouts == null");
    }
    else if (blackouts.size() == 0)
    {
      throw new IllegalArgumentException("blackouts.size() == null");
    }
    List<TMExchangeException> exceptions = new LinkedList<TMExchangeException>();
    TMRequestEnvelope requestEnvelope = newRequestEnvelope();
    /*
     * create a Request Envelope that will have as many requests to set
     * blackouts messages as there are blackouts
     */
    for (TMBlackout blackout : blackouts)
    {
      SetBlackoutRequest request = new SetBlackoutRequest();
      if (!blackout.isConsoleCreated() && blackout.getDescription() == null)
      {
        blackout.setDescription("Starting Blackout " + blackout.getName());
      }
      // The default description is applied before the type check. Elements ahead of a rejected one
      // may already have been changed, though nothing is sent until the whole list passes. A null
      // element fails here with a NullPointerException.
      if (blackout instanceof CxlBlackout)
      {
        request.setBlackout((CxlBlackout) blackout);
        requestEnvelope.add(request);
      }
      else
      {
        throw new IllegalArgumentException("blackouts[i] !instanceof CxlBlackout");
      }
    }
    /*
     * Now get the response and stream in a response for each request
     */
    TMEnvelope responseEnvelope;
    // The terminus is held for the single round trip. The finally block releases it and closes the
    // response input even when the exchange throws.
    reserveTerminus();
    try
    {
      responseEnvelope = m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
    }
    finally
    {
      closeResponseInputStream();
      unreserveTerminus();
    }
    /*
     * we now have a response envelope which has a series of responses:
     * TMExchangeExceptionMessage when exception happens with set blackout attributes
     * DoneResponse set blackout went fine for this blackout
     */
    /*
     * responses are sorted by request ID
     */
    TreeMap<Integer, TMMessage> messages = new TreeMap<Integer, TMMessage>();
    // The reply must hold exactly one message per request. A missing, extra or absent envelope
    // fails the whole call with INVALID_RESPONSE, and no per-blackout result is returned.
    if (responseEnvelope != null && responseEnvelope.size() == requestEnvelope.size())
    {
      for (TMMessage response : responseEnvelope)
      {
        // The TreeMap puts responses in ascending id order, whatever order they arrived in. If two
        // responses carry the same id, the later one replaces the earlier and the returned list is
        // shorter than the input.
        messages.put((int) response.getId(), response);
      }
      for (Integer messageId : messages.keySet())
      {
        TMMessage response = messages.get(messageId);
        if (response instanceof TMExchangeExceptionMessage)
        {
          TMExchangeException tmxx = ((TMExchangeExceptionMessage) response).getException();
          tmxx.setURL(getAgentURL());
          exceptions.add(tmxx); // responseId has index for blackout in input
                                // list
        }
        else if (response instanceof DoneResponse)
        {
          // A null entry marks a blackout that was set without error. The returned list therefore
          // has one entry per response, and non-null entries are failures.
          exceptions.add(null);
        }
        else
        {
          // Any message type other than an exception or DoneResponse aborts the whole batch. The
          // results gathered so far are discarded.
          throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
      }
    }
    else
    {
      throw new ProtocolException(INVALID_RESPONSE, getAgentURL());
    }
    return exceptions;
  }

  
  /**
   * Implementation of 
   *  {@link TMClient#removeBlackout(String, boolean)}
   */
  @Override
  public void removeBlackout(String blackoutId, boolean onlyIfNoClockSkew)
    throws TMExchangeException,
           TMCommException
  {
    if(StringUtils.isEmpty(blackoutId))
    {
      throw new IllegalArgumentException("blackoutId is empty");
    }
    else
    {
      RemoveBlackoutRequest request = new RemoveBlackoutRequest();
      request.setBlackoutGuid(blackoutId);
      // When true, the request asks for the clock-skew check. The one-argument overload always
      // passes false.
      request.setCheckingClockSkew(onlyIfNoClockSkew);
      TMMessage reply = makeSingleRequest(request);
      if( ! (reply instanceof DoneResponse))
      {
       throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      }
    }    
  }

  /**
   * Implementation of 
   *  {@link TMClient#removeBlackout(String)}
   */
  @Override
  public void removeBlackout(String blackoutId)
    throws TMExchangeException,
           TMCommException
  {
    removeBlackout(blackoutId, false);
  }

  /**
   * Implementation of 
   *  {@link TMClient#endBlackout(String, Calendar)}
   */
  @Override
  public boolean endBlackout(String blackoutId, Calendar endTime)
    throws TMExchangeException,
           TMCommException
  {
    if(StringUtils.isEmpty(blackoutId))
    {
      throw new IllegalArgumentException("blackoutId is empty");
    }
    else if(endTime == null)
    {
      throw new IllegalArgumentException("endTime == null");
    }
    else
    {
      // The feature check runs before any request is built, so it can stop the call before
      // anything is sent.
      TMClientFeature.TM_CLIENT_FEATURE.END_BLACKOUT.proceedUsing(this);
      if (s_log.isDebugEnabled())
      {
        s_log.debug(String.format("endTime: %s", endTime));
      }
      EndBlackoutRequest request = new EndBlackoutRequest();
      request.setBlackoutId(blackoutId);
      // The end time is sent as epoch milliseconds, so the Calendar's time zone does not affect
      // the value.
      request.setEndTime(endTime.getTimeInMillis());
      TMMessage reply = makeSingleRequest(request);
      if(reply instanceof EndBlackoutResponse)
      {
        // The reply reports whether the blackout was already expired.
        return ((EndBlackoutResponse)reply).isExpired();
      }
      else
      {
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      }
    }    
  }

  /**
   * Implementation of 
   *  {@link TMClient#getBlackouts(List)}
   */
  @Override
  public Collection<TMBlackout> getBlackouts(List<TargetID> targets)
    throws TMExchangeException,
           TMCommException
  {
    List<TMBlackout> blackouts = new LinkedList<TMBlackout>();
    {
    GetBlackoutsRequest request = new GetBlackoutsRequest();
    // A null list adds no targets. The request then carries no target filter at all.
    if ( targets != null )
      for(TargetID target : targets)
      {
        request.addTarget(target);
      }
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof GetBlackoutsResponse)
    {
      for(CxlBlackout bout : ((GetBlackoutsResponse) reply).getBlackouts())
      {
        // Entries that are not TMBlackout instances are dropped, so the result may hold fewer
        // blackouts than the reply.
        if(bout instanceof TMBlackout)
        {
          blackouts.add((TMBlackout)bout);
        }
      }
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }  
  return blackouts;
  }

  /**
   * Implementation of 
   *  {@link TMClient#getBlackouts(TargetID)}
   */
  @Override
  public Collection<TMBlackout> getBlackouts(TargetID target)
    throws TMExchangeException,
           TMCommException
  {
    // A null target is rejected here rather than widened into an unfiltered query by the list
    // overload.
    if(target == null)
    {
      throw new IllegalArgumentException("target == null");
    }
    List<TargetID> targets = new ArrayList<TargetID>();
    targets.add(target);
    return getBlackouts(targets);
  }

  /**
   * Implementation of 
   *  {@link TMClient#isBlackedout(TargetID)}
   */
  @Override
  public boolean isBlackedout(TargetID target)
    throws TMExchangeException,
           TMCommException
  {
    IsBlackedoutRequest request = new IsBlackedoutRequest();
    // The target must not be null; its name and type are read directly.
    request.setTargetName(target.getName());
    request.setTargetType(target.getTypeName());
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof IsBlackedoutResponse)
    {
      return ((IsBlackedoutResponse) reply).isBlackedout();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResult(MetricID)}.
   */
  @Override
  public TMCollectionResult getMetricCollectionResult(MetricID metric)
    throws TMExchangeException,
           TMCommException
  {
    return getMetricCollectionResult(metric, null, true);
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResult(MetricID, TMMetricInput)}.
   */
  @Override
  public TMCollectionResult getMetricCollectionResult(MetricID metric,
                                                      TMMetricInput input)
    throws TMExchangeException,
           TMCommException
  {
    return getMetricCollectionResult(metric, input, true);
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResult(MetricID, boolean)}.
   */
  @Override
  public TMCollectionResult getMetricCollectionResult(MetricID metric,
                                                      boolean allowCached)
    throws TMExchangeException,
           TMCommException
  {
    return getMetricCollectionResult(metric, null, allowCached);
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResult(MetricID, TMMetricInput, boolean)}.
   */
  @Override
  public TMCollectionResult getMetricCollectionResult(MetricID metric,
                                                      TMMetricInput input,
                                                      boolean allowCached)
    throws TMExchangeException,
           TMCommException
  {
    GetMetricDataRequest request = new GetMetricDataRequest();

    // A missing input counts as having no timeout of its own, so the client default applies.
    int metricTimeout = input == null ? -1 : input.getMetricTimeout();
    // A positive per-metric timeout goes on the request itself. Zero or a negative value falls
    // through to the client default.
    if(metricTimeout > 0)
    {
      request.setTimeout(metricTimeout);
    }
    else
    {
      // With no client default set, the request carries no timeout at all.
      if(m_requestTimeout != null)
      {
        // The client default is written into the caller's input object, which is changed by this
        // call. For example, an input whose timeout is 0 with a default of 30 leaves here with a
        // timeout of 30, while the request timeout stays unset.
        if(input == null)
          input = new TMMetricInput((int)m_requestTimeout);
        else
          input.setMetricTimeout(m_requestTimeout);
      }
    }
    request.setMetric(metric);
    
    request.setMetricInput(input);
    request.setCacheAllowed(allowCached);
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof GetMetricDataResponse)
    {
      return ((GetMetricDataResponse)reply).getCollectionResult();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResults(List, boolean)}.
   */
  @Override
  public TMCollectionResultList getMetricCollectionResults
    (List<MetricID> metrics, boolean allowCached)
    throws TMExchangeException,
           TMCommException
  {
    return getMetricCollectionResults(metrics, null, allowCached);
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResults(List, List)}.
   */
  @Override
  public TMCollectionResultList getMetricCollectionResults
    (List<MetricID> metrics, List<TMMetricInput> inputs)
    throws TMExchangeException,
           TMCommException
  {
    return getMetricCollectionResults(metrics, inputs, true);
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResults(List, List, boolean)}.
   */
  @Override
  public TMCollectionResultList getMetricCollectionResults
    (List<MetricID> metrics, List<TMMetricInput> inputs, boolean allowCached)
    throws TMExchangeException,
           TMCommException
  {
    // Both this call and collectMetrics share one batch path. The last flag selects the
    // upload-required mode used by collectMetrics.
    return getMetricCollectionResultBatch(metrics, inputs, allowCached, false);
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricHistory(MetricID)}.
   */
  @Override
  public TMCollectionResultList getMetricHistory(MetricID metric)
    throws TMExchangeException,
           TMCommException
  {
    return getMetricHistory(metric, (Calendar)null);
  }
  
  /**
   * Implementation of 
   *  {@link TMClient#getMetricHistory(MetricID, Calendar)}.
   */
  @Override
  public TMCollectionResultList getMetricHistory(MetricID metric, Calendar cutoff)
    throws TMExchangeException,
           TMCommException
  {
    // Minus one is the seconds value that the overloads pass when no time window is given.
    return getMetricHistory(metric, cutoff, -1);
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricHistory(MetricID, int)}.
   */
  @Override
  public TMCollectionResultList getMetricHistory(MetricID metric, int seconds)
    throws TMExchangeException,
    TMCommException
  {
    return getMetricHistory(metric, (Calendar)null, seconds);
  }
  
  /**
   * Implementation of 
   *  {@link TMClient#getMetricHistory(MetricID, Calendar, int)}.
   */
  @Override
  public TMCollectionResultList getMetricHistory(MetricID metric, Calendar cutoff, int seconds)
    throws TMExchangeException,
    TMCommException
  {
    GetMetricHistoryRequest request = new GetMetricHistoryRequest();
    request.setMetric(metric);
    // A null cutoff leaves the request's cutoff unset.
    if (cutoff != null)
      request.setCutoff(cutoff.getTime());
    request.setSeconds(seconds);
    TMMessage reply = makeSingleRequest(request);
    if( reply instanceof GetMetricHistoryResponse)
    {
      GetMetricHistoryResponse response = (GetMetricHistoryResponse)reply;
      return response.getResultList();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }

  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResultStream
   *       (MetricID,TMMetricInput,TMMetricOutput)}.
   */
  @Override
  public TMCollectionResultStream getMetricCollectionResultStream
    (MetricID metric, TMMetricInput input, TMMetricOutput output)
    throws TMExchangeException,
           TMCommException
  {
    GetStreamedMetricDataRequest request = new GetStreamedMetricDataRequest();
    request.setMetric(metric);
    request.setMetricInput(input);
    // The output must not be null; its repeat interval is read unconditionally.
    request.setRepeatInterval(output.getRepeatInterval());
    request.setCacheAllowed(false);
    request.setUploadRequired(false);

    // Unlike the non-streamed fetch, there is no fallback to the client default here. A timeout is
    // sent only when the input gives a positive one.
    int requestTimeout = input == null ? -1 : input.getMetricTimeout();
    if(requestTimeout > 0)
    {
      request.setTimeout(requestTimeout);
    }

    // The flag starts true so that every exit path, thrown or returned, closes the response input
    // stream in the finally block. Only a successfully built result stream clears it.
    boolean responseConsumed = true;

    reserveTerminus();
    try
    {
      TMRequestEnvelope requestEnvelope = newRequestEnvelope();
      requestEnvelope.add(request);
      TMEnvelope reply = m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
      if(reply instanceof TMResponseEnvelope && reply.size() == 1)
      {
        TMResponseEnvelope responseEnvelope = (TMResponseEnvelope)reply;
        TMMessage response = responseEnvelope.iterator().next();
        if(response instanceof TMExchangeExceptionMessage)
        {
          TMExchangeException tmxx =
            ((TMExchangeExceptionMessage)response).getException();
          tmxx.setURL(getAgentURL());
          throw tmxx;
        }
        else if(response instanceof GetStreamedMetricDataResponse)
        {
          try
          {
            // the stream keeps the current terminus; this client goes on with a clone
            TMClientTerminus comm = m_comm;
            m_comm = (TMClientTerminus)((oracle.sysman.emSDK.agent.comm.TMClientTerminus)m_comm).clone();
            // The protocol client must follow the clone. Otherwise later requests would share the
            // terminus the returned stream is still reading.
            m_protocolClient.setTerminus(m_comm);
            // Clearing the flag keeps the finally block from closing the response input stream.
            // The returned stream still reads from that input through the terminus it was handed.
            responseConsumed = false;
            return new TMCollectionResultStreamImpl
              ((GetStreamedMetricDataResponse)response, comm);
          }
          catch(IOException x)
          {
            CommIOException ciox = new CommIOException
              (new HardcodedMessage
                 ("streaming metric data: error creating stream"),
               x);
            ciox.setURL(getAgentURL());
            throw ciox;  
          }
        }
        else
        {
          throw new ProtocolException
            (REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
      }
      else
      {
        throw new ProtocolException(INVALID_RESPONSE, getAgentURL());
      }
    }
    finally
    {
      // Closing is skipped only when a stream was returned. The terminus is always unreserved, and
      // by then m_comm already refers to the clone.
      if(responseConsumed)
        closeResponseInputStream();
      unreserveTerminus();
    }
  }

  /**
   * Implementation of 
   *  {@link TMClient#collectMetric(MetricID,TMMetricInput)}.
   */
  @Override
  public TMCollectionResult collectMetric
    (MetricID metric, TMMetricInput input)
    throws TMExchangeException, TMCommException
  {
    GetMetricDataRequest request = new GetMetricDataRequest();
    request.setMetric(metric);
    request.setMetricInput(input);
    // An explicit collection never accepts a cached value and requires the result to be uploaded.
    // The streamed fetch, by contrast, turns upload off.
    request.setCacheAllowed(false);
    request.setUploadRequired(true);

    TMMessage reply = makeSingleRequest(request);
    
    if(reply instanceof GetMetricDataResponse)
    {
      return ((GetMetricDataResponse)reply).getCollectionResult();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }

  /**
   * Implementation of 
   *  {@link TMClient#collectMetrics(List,List)}.
   */
  @Override
  public TMCollectionResultList collectMetrics
    (List<MetricID> metrics, List<TMMetricInput> inputs)
    throws TMExchangeException, TMCommException
  {
    return getMetricCollectionResultBatch(metrics, inputs, false, true);
  }

  /**
   * Implementation of 
   *  {@link TMClient#runCollections(List,List)}.
   */
  @Override
  public Collection<TMCollectionStatus> runCollections
    (List<CollectionID> collItems, List<TMMetricInput> inputs)
    throws TMExchangeException,
           TMCommException
  {
    return runCollectionsInternal(collItems, inputs, null);
  }
  
  /**
   * Implementation of
   *  {@link TMClient#runCollectionsNoPostLoad(List,List,List)}.
   */
  @Override
  public Collection<TMCollectionStatus> runCollectionsNoPostLoad(
    List<CollectionID> collItems, List<TMMetricInput> inputs, List<String> postLoadIDs)
    throws TMExchangeException, TMCommException
  {
    // A null ID list becomes an empty one, so the internal call sees a non-null list. That keeps
    // this call distinct from runCollections, which passes null.
    return runCollectionsInternal(
      collItems, inputs, postLoadIDs == null ? new LinkedList<String>() : postLoadIDs);
  }

  @Override
  public Collection<TMAlertState> getAlertStates(TargetID target) 
    throws TMExchangeException, TMCommException
  {
    // Null collection and metric names leave those request filters unset.
    return getAlertStates(target, null, null);
  }
  
  @Override
  public Collection<TMAlertState> getAlertStates(TargetID target,
                                                 String collectionName,
                                                 String metricName)
    throws TMExchangeException, TMCommException
  {
    GetAlertStatesRequest request = new GetAlertStatesRequest();
    request.setTargetId(target);
    request.setCollectionName(collectionName);
    request.setMetricName(metricName);
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof GetAlertStatesResponse)
    {
      GetAlertStatesResponse response = (GetAlertStatesResponse) reply;
      TMAlertStateImpl alerts = new TMAlertStateImpl();
      // A reply with no alert list yields an empty result rather than failing.
      if (response.getAlerts() != null )
      {
        for(AlertState s : response.getAlerts())
          alerts.add(s);
      }
      return alerts.getAlertState();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }

  @Override
  public void resetAlertStates(TargetID target, Collection<TMAlertState> alertStates) throws TMExchangeException, TMCommException 
  {
    ModifySevStateRequest request = new ModifySevStateRequest();
    request.setTargetId(target);
    request.setAction(ModifySevStateRequest.MODIFY_REQUEST.RESETALERTSTATE);
    // The caller's collection is copied into a list for the request. A null collection fails here
    // before anything is sent.
    ArrayList<TMAlertState> alertList = new ArrayList<TMAlertState> (alertStates);
    request.setAlerts(alertList);
    TMMessage reply = makeSingleRequest(request);
    if(!(reply instanceof DoneResponse))
    {     
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }

  public void ignoreOccurences(TargetID target, List<TMAlertState> alertStates) throws TMExchangeException, TMCommException 
  {
    ModifySevStateRequest request = new ModifySevStateRequest();
    request.setAction(ModifySevStateRequest.MODIFY_REQUEST.IGNOREOCCS);
    request.setTargetId(target);
    // The caller's list is handed to the request as is, without a copy.
    request.setAlerts(alertStates);
    TMMessage reply = makeSingleRequest(request);

    if(!(reply instanceof DoneResponse))
    {     
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
    
  }

    private static final Logger s_log;
}
