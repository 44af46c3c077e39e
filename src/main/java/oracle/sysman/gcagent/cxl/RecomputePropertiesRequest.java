package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * Request to recompute the properties of a list of targets.
 * 
 */
public class RecomputePropertiesRequest extends TMRequest
{
	/** Default Constructor */
	public RecomputePropertiesRequest()
	{
		super();
		// This replaces the inherited timeout with zero for this request type.
		m_timeout = 0;
	}

	/**
	 * Add a target whose properties are to be recomputed.
	 * 
	 * @param pTarget 
	 *            Target to be added.
	 */
	public void addTarget(TargetID pTarget)
	{
		m_targets.add(pTarget);
	}

	/**
	 * Get the list of targets whose properties will be recomputed
	 * 
	 * @return Copy of the list of targets
	 */
	public List<TargetID> getTargets()
	{
		// A copy is returned, so callers cannot change the targets of this request.
		List<TargetID> targets = new ArrayList<TargetID>();
		targets.addAll(m_targets);
		return targets;
	}

	/**
	 * Set the timeout of upload.
	 * 
	 * @param pSeconds
	 *            upload timeout.
	 */
	public void setUploadTimeout(int pSeconds) {
		m_uploadTimeout = pSeconds;
	}
	
	/**
	 * Get the timeout of upload.
	 * 
	 * @return upload timeout.
	 */
	public int getUploadTimeout() {
		return m_uploadTimeout;
	}
    
	static private final String UPLOAD_TIMEOUT = "uploadTimeout";
	/** {@inheritDoc} */
	@Override
	protected String contentString() {
		return new StringBuilder(UPLOAD_TIMEOUT).append(':').append(m_uploadTimeout)
				.append(" Targets:").append(m_targets.toString()).toString();
	}

	/** {@inheritDoc} */
	@Override
	protected void packEntry(JaxbEntry pEntry) {
		ObjectFactory factory = getObjectFactory();
		// The target list must be the first content element, because unpackEntry reads index 0.
		pEntry.getContent().add(factory.createJaxbEntryList(CxlUtils.toJaxbList(m_targets)));
		CxlUtils.setIntegerProperty(pEntry,UPLOAD_TIMEOUT, getUploadTimeout());
	}


	/** {@inheritDoc} */
	@Override
	protected void unpackEntry(JaxbEntry pEntry) {
		// Extract the target list and add its targets to this request
		Object targetListObj = pEntry.getContent().get(0);
		// A first element that is not a JAXBElement leaves the targets unchanged. Targets are
		// appended, so unpacking into a request that already has targets adds to them.
		if (targetListObj instanceof JAXBElement) {
			JaxbList jaxbTargetList = (JaxbList)((JAXBElement) targetListObj).getValue();
			for(TargetID target: CxlUtils.toTargetList(jaxbTargetList))
				addTarget(target);
		}
		setUploadTimeout(CxlUtils.getIntegerProperty(pEntry, UPLOAD_TIMEOUT));
	}
    
	/** Targets whose properties are to be recomputed. */
	private final List<TargetID> m_targets = new LinkedList<TargetID>();

	/** Upload timeout. */ 
	private int m_uploadTimeout = 0;
}
