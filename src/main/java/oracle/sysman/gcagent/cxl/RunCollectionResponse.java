package oracle.sysman.gcagent.cxl;

import java.text.MessageFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.CollectionID;
import oracle.sysman.emSDK.agent.client.TMCollectionStatus;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.common.cxl.Bindable;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * Outcome of a Collection Request. Might carry an exception.
 * Should carry collection ID and a Load ID for matching data
 * with this outcome.
 * 
 */
public class RunCollectionResponse extends TMResponse
{
	private static final Logger s_log = LoggerFactory.getLogger(RunCollectionResponse.class);

	/**
	 * Structure that holds the result of a Collection Request.
	 * 
	 */
	@Bindable
	public static class RunCollectionResultEntry implements TMCollectionStatus
	{
		/**
		 * Create an entry from an ID, timestamp, post load ID and exception
		 * 
		 * @param pID
		 *            Unique Collection ID is required for this entry
		 * @param pCollectionTime
		 *            Timestamp for the collection
		 * @param pLoadId
		 *            Optional ID for uploads associated with this entry
		 * @param pException
		 *            Optional exception giving the outcome of this collection
		 */
		public RunCollectionResultEntry(CollectionID pID, Date pCollectionTime, String pLoadId, TMExchangeException pException)
		{
			id = pID;
			// pCollectionTime must not be null.
			m_timestamp = pCollectionTime.getTime();
			m_postLoadId = pLoadId;
			exception = pException;
		}

		/** No-argument constructor used for binding. */
		public RunCollectionResultEntry()
		{
		}

		/** {@inheritDoc} */
		@Bindable
		public CollectionID getId()
		{
			return id;
		}

		/**
		 * Set ID of the collection for this entry.
		 * 
		 * @param pID
		 *            Collection ID.
		 */
		@Bindable
		public void setId(CollectionID pID)
		{
			id = pID;
		}

		/** {@inheritDoc} */
		@Bindable(optional = true)
		public String getPostLoadId()
		{
			return m_postLoadId;
		}

		@Bindable(optional = true)
		public void setPostLoadId(String pLoadId)
		{
			m_postLoadId = pLoadId;
		}

		/** {@inheritDoc} */
		@Bindable(optional = true)
		public TMExchangeException getException()
		{
			return exception;
		}

		/**
		 * Record any exception caught during collection execution.
		 * 
		 * @param pException
		 *            Exception that occured during the collection.
		 */
		@Bindable(optional = true)
		public void setException(TMExchangeException pException)
		{
			exception = pException;
		}

		/** Set the timestamp associated with this collection from jaxb mapping */
		@Bindable
		public void setTimestamp(Long pTimestamp)
		{
			m_timestamp = pTimestamp;
		}

		/** {@inheritDoc} */
		@Bindable
		public Long getTimestamp()
		{
			return m_timestamp;
		}

		/** Dummy equality operator */
		@Override
		public boolean equals(Object pObj)
		{
			// If two collection id describe the same collection realization, they should have the same hash
			if (pObj instanceof RunCollectionResultEntry)
			{
				// Equality uses only the collection ID. Timestamp, load ID and exception are
				// ignored, so the result set holds at most one entry per ID.
				return id.equals(((RunCollectionResultEntry) pObj).id);
			}
			return false;
		}

		/** Hash consistent with equality on the collection ID */
		@Override
		public int hashCode()
		{
			// A null ID hashes to 0.
			return id == null ? 0 : id.hashCode();
		}

		/** Dummy string formatter */
		@Override
		public String toString()
		{
			// Requires a non-null ID and timestamp. The time is formatted in the default time
			// zone.
			StringBuffer buf = new StringBuffer(id.toString());
			if (exception != null)
			{
				buf.append(' ').append(exception.toString());
			}
			buf.append(" @ ").
				append(MessageFormat.format("{0,date,yyyy-MM-dd HH:mm:ss,SSS}", new Date(m_timestamp)));
			if (m_postLoadId != null)
				buf.append(" postLoadID=").append(m_postLoadId);
			return buf.toString();
		}

		private CollectionID id;
		private Long m_timestamp;
		private String m_postLoadId;
		private TMExchangeException exception;
	}

	/** Add an entry to the result set of the response */
	public void addResultEntry(RunCollectionResultEntry pEntry)
	{
		// An entry whose ID is already present is not added, and the existing entry is kept.
		results.add(pEntry);
	}

	/** Return all the registered result entries of the response */
	public Set<RunCollectionResultEntry> getResultEntries()
	{
		// This is the live set, not a copy.
		return results;
	}

	/** Dummy string conversion */
	@ Override
	protected String contentString()
	{
		return (results == null) ? null : results.toString();
	}

	/** {@inheritDoc} */
	@ Override
	protected void packEntry(JaxbEntry pEntry)
	{
		ObjectFactory factory = getObjectFactory();
		JaxbList collectionRequest = factory.createJaxbList();
		collectionRequest.setOrdered(Boolean.TRUE);
		List<JaxbListEntry> children = collectionRequest.getListEntry();

		if (!results.isEmpty())
		{
			for (RunCollectionResultEntry result : results)
			{
				JaxbListEntry child = factory.createJaxbListEntry();
				List<Object> listEntryContents = child.getContent();
				try
				{
					// If one entry fails to bind, the error is logged and that entry is dropped.
					// The other entries are still packed.
					listEntryContents.add(factory.createJaxbEntryMap(CxlUtils.bind(result)));
					children.add(child);
				}
				catch (Throwable t)
				{
					s_log.error("Internal Error binding " + result.getClass().getName(), t);
				}
			}
		}
		// The list is added even when it is empty, so unpackEntry always finds it at index 0.
		pEntry.getContent().add(factory.createJaxbEntryList(collectionRequest));

	}

	/** {@inheritDoc} */
	@ Override
	protected void unpackEntry(JaxbEntry pEntry)
	{
		// An entry with no content throws IndexOutOfBoundsException here.
		Object rvObj = pEntry.getContent().get(0);
		if (rvObj instanceof JAXBElement)
		{
			Object collectionObj = ((JAXBElement) rvObj).getValue();
			if (collectionObj instanceof JaxbList)
			{
				JaxbList collectionSet = (JaxbList) collectionObj;
				List<JaxbListEntry> children = collectionSet.getListEntry();
				for (JaxbListEntry child : children)
				{
					List<Object> listEntryContents = child.getContent();
					// A list entry with no content throws IndexOutOfBoundsException. Children that
					// are not maps are skipped.
					Object c = listEntryContents.get(0);
					if (c instanceof JAXBElement)
					{
						Object cObj = ((JAXBElement) c).getValue();
						if (cObj instanceof JaxbMap)
						{

							RunCollectionResultEntry result = new RunCollectionResultEntry();
							JaxbMap cMap = (JaxbMap) cObj;
							try
							{
								// If an entry fails to unbind, the error is logged and that entry
								// is dropped. The other entries are still read.
								CxlUtils.unbind(cMap, result);
								addResultEntry(result);
							}
							catch (Throwable t)
							{
								s_log.error("Internal Error unbinding " + result.getClass().getName(), t);
							}
						}
					}
				}
			}
		}
	}

	// Collection Results
	private Set<RunCollectionResultEntry> results = new HashSet<RunCollectionResultEntry>();
}
