package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.List;
import java.util.Random;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

public class EMUDDIServiceInfo extends EMASObject implements Comparable
{

	/**
	 * This is compared, ignoring case, with an overview URL's useType to decide whether that URL
	 * is the WSDL.
	 */
	private static final String WSDLTYPE = "wsdlInterface";

	//CONSTANTS
	public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_discovery_uddi_v3_emuddiserviceinfo";

	private UDDIInquiryPortType port = null;
	private String name = null;
	private String description = null;
	private String wsdl = null;
	private String serviceKey = null;
	private String bizKey = null;
	// Tells us what UDDI/registry source we got the service from
	private String src = null;
	/**
	 * This starts at -1, but every constructor replaces it with a random long through fillLocalID.
	 * Neither init nor copyFrom changes it.
	 */
	long localIdentifier = -1l;

	/**
	 * This becomes true only when fillDetails gets past all of its early returns. It stays true
	 * even when no WSDL was found.
	 */
	boolean detailsLoaded = false;

	private oracle.sysman.emas.model.wsmmt.discovery.ServiceInfo info = null;

	/**
	 * Empty Ctor
	 */
	public EMUDDIServiceInfo()
	{
		super();
		fillLocalID();
	}

	/**
	 * @param src
	 */
	public EMUDDIServiceInfo(String src)
	{
		this();
		this.src = src;
	}

	/**
	 * @param uddi
	 * @param port
	 */
	public EMUDDIServiceInfo(String uddi, UDDIInquiryPortType port)
	{
		this();
		this.src = uddi;
		this.port = port;
	}

	/**
	 * @param src
	 */
	public void copyFrom(EMUDDIServiceInfo src)
	{
		// First init everything
		init();
		// init has already cleared info. Port, detailsLoaded and localIdentifier are not copied,
		// so this object keeps its own port and id.
		this.name = src.getName();
		this.description = src.getDescription();
		this.wsdl = src.getWsdl();
		this.serviceKey = src.getServiceKey();
		this.bizKey = src.getBizKey();
		this.src = src.getSrc();
	}

	/**
	 * Resets all service fields to null
	 */
	public void init()
	{
		this.name = null;
		this.description = null;
		this.wsdl = null;
		this.serviceKey = null;
		this.bizKey = null;
		this.src = null;
		this.info = null;
	}

	/**
	 * Assigns a random local identifier
	 */
	private void fillLocalID()
	{
		// Each instance draws its id from a new Random. Nothing compares the id with other
		// instances.
		Random rand = new Random();
		localIdentifier = rand.nextLong();
	}

	/**
	 * Fills in the details for a service <br>
	 * <li>service description
	 * <li>wsdl
	 * 
	 * @throws Exception
	 */
	public void fillDetails() throws Exception
	{
		// Port and serviceKey must be set before this call. A null port ends in a
		// NullPointerException. Remote failures propagate to the caller.
		long start = System.currentTimeMillis();

		GetServiceDetail gsd = new GetServiceDetail();
		gsd.getServiceKey().add(this.serviceKey);
		ServiceDetail sd = this.port.getServiceDetail(gsd);

		List<BusinessService> bss = sd.getBusinessService();
		if (bss == null || bss.size() < 1)
			return;

		// We always work on the first service, regardless of how many were returned
		BusinessService bs = bss.get(0);

		//Get service description
		List<Description> desc = bs.getDescription();
		// The description is set before the binding checks. It is therefore kept even when a later
		// early return leaves detailsLoaded false.
		this.setDescription(getDesc(desc));

		BindingTemplates btes = bs.getBindingTemplates();
		if (btes == null)
			return;

		List<BindingTemplate> bts = btes.getBindingTemplate();
		if (bts == null || bts.size() < 1)
			return;

		// Templates are tried in order. The search stops at the first tModel whose overview doc
		// yields a WSDL, so later templates are never queried.
		for (BindingTemplate bt : bts)
		{
			// Get the port type from the BindingTemplates.BindingTemplate.TModelIntanceDetails.TModelInstanceInfo.key
			TModelInstanceDetails tmids = bt.getTModelInstanceDetails();
			if (tmids == null)
				continue; // go to the next binding template
			List<TModelInstanceInfo> tmifs = tmids.getTModelInstanceInfo();
			if (tmifs == null || tmifs.size() < 1)
				continue; // Go to the next binding template
			for (TModelInstanceInfo tmif : tmifs)
			{
				// Get the documentation of the wsdl interface from the tmodel
				String doc = getWSDLFromTModel(tmif.getTModelKey());
				// one WSDL is enough
				if (doc != null)
				{
					this.setWsdl(doc);
					break;
				}
			}
			// If we have a WSDL, we are enough
			if (this.wsdl != null)
				break;
		}

		// Set the details filled attribute
		this.detailsLoaded = true;

		System.out.println("Total time for fillDetails:" + (System.currentTimeMillis() - start) + ":ms");

	}

	/**
	 * Fills in a service binding's wsdl interface
	 *
	 * @param key
	 * @return
	 * @throws Exception
	 */
	protected String getWSDLFromTModel(String key) throws Exception
	{
		String ret = null;
		GetTModelDetail gtmd = new GetTModelDetail();
		gtmd.getTModelKey().add(key);
		// This makes one remote call per tModel key. A null detail or an empty tModel list yields
		// null.
		TModelDetail tmd = this.port.getTModelDetail(gtmd);
		if (tmd == null)
			return ret;
		List<TModel> tmodels = tmd.getTModel();
		// Normally there will be only one tmodel
		if (tmodels == null || tmodels.size() < 1)
			return ret;

		for (TModel tmodel : tmodels)
		{
			List<OverviewDoc> ods = tmodel.getOverviewDoc();
			if (ods == null || ods.size() < 1)
				continue;// Go to the next tmodel
			for (OverviewDoc od : ods)
			{
				ret = processOverviewDoc(od);
				if (ret != null)
					break;
			}

			if (ret != null)
				break;
		}

		return ret;
	}

	/**
	 * Iterates through the Overview doc, searching for a wsdl
	 *
	 * @param od
	 * @return
	 * @throws Exception
	 */
	private String processOverviewDoc(OverviewDoc od) throws Exception
	{
		String ret = null;

		List<JAXBElement<?>> con = od.getContent();
		if (con == null || con.size() <= 0)
			return ret;

		try
		{
			// Only the first content entry is examined. Any exception while reading it is caught,
			// and the method returns null.
			Object obj = con.get(0).getValue();
			OverviewURL url = (OverviewURL) obj;
			String useType = url.useType;
			if (WSDLTYPE.equalsIgnoreCase(useType))
				ret = url.getValue();
		}
		catch (Exception ex)
		{}

		return ret;
	}

	/**
	 * Returns the value of the first description, if any
	 *
	 * @param descs
	 * @return
	 */
	private static String getDesc(List<Description> descs) throws Exception
	{
		String ret = null;
		// Only the first description's value is used. A null or empty list gives null.
		if (descs != null && descs.size() > 0)
			ret = descs.get(0).getValue();
		return ret;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @param description
	 * @direction in
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param name
	 * @direction in
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * @return the wsdl
	 */
	public String getWsdl()
	{
		return wsdl;
	}

	/**
	 * @param wsdl
	 * @direction in
	 */
	public void setWsdl(String wsdl)
	{
		this.wsdl = wsdl;
	}

	/**
	 * @return the serviceKey
	 */
	public String getServiceKey()
	{
		return serviceKey;
	}

	/**
	 * @param serviceKey
	 * @direction in
	 */
	public void setServiceKey(String serviceKey)
	{
		this.serviceKey = serviceKey;
	}

	/**
	 * @return the bizKey
	 */
	public String getBizKey()
	{
		return bizKey;
	}

	/**
	 * @param bizKey
	 * @direction in
	 */
	public void setBizKey(String bizKey)
	{
		this.bizKey = bizKey;
	}

	/**
	 * @return the src
	 */
	public String getSrc()
	{
		return src;
	}

	@Override
	public String toString()
	{
		StringBuffer ret = new StringBuffer(1024);
		ret.append("Class:" + this.getClass() + "\n");
		ret.append("UDDI Src:" + this.src + "\n");
		ret.append("Service Key:" + this.serviceKey + "\n");
		ret.append("Biz Key:" + this.bizKey + "\n");
		ret.append("Service Name:" + this.name + "\n");
		ret.append("Service Desc:" + this.description + "\n");
		ret.append("WSDL:" + this.wsdl + "\n");
		ret.append("\n");

		return ret.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object o)
	{
		int ret = 0;
		try
		{
			EMUDDIServiceInfo that = (EMUDDIServiceInfo) o;
			// Names are compared ignoring case. If o is not an EMUDDIServiceInfo, or either name
			// is null, the exception is caught and 0 is returned, so such items sort as equal.
			ret = this.name.toLowerCase().compareTo(that.getName().toLowerCase());
		}
		catch (Exception ex)
		{}
		return ret;
	}

	/**
	 * @return the localIdentifier
	 */
	public long getLocalIdentifier()
	{
		return localIdentifier;
	}

	/**
	 * Returns a ServiceInfo. Creates new if necessary
	 *
	 * @return
	 */
	public oracle.sysman.emas.model.wsmmt.discovery.ServiceInfo getInfo()
	{
		// The info object is created lazily on the first call. init and copyFrom drop it, so the
		// next call returns a new, empty instance.
		this.info = (info == null) ? new oracle.sysman.emas.model.wsmmt.discovery.ServiceInfo() : info;
		return this.info;
	}

	/**
	 * @return the detailsLoaded
	 */
	public boolean isDetailsLoaded()
	{
		return detailsLoaded;
	}

}
