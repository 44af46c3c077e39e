/*
 * Static registry of parsed service domains keyed by their domain attribute. Callers register a
 * metadata stream first, then look up adaptors by domain and function name.
 */
package oracle.sysman.emas.mda.fwk.ee.metadata;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.ee.adaptors.ConfigurableAdaptor;

public class ServiceLocator
{
	/**
	 * One plain HashMap shared by all callers; registering a second stream with the same domain
	 * replaces the earlier entry.
	 */
	static Map _domainMap = new HashMap();
	
	private ServiceLocator ( )
	{
	}
	
	/* Create a service locator */
	
	public static void createServiceLocator ( InputStream str )
		throws Exception
	{
		ServiceDomain sd = new ServiceDomain(str);
		_domainMap.put(sd.getDomain(),sd);
	}
	
	/* Locate an adaptor that can handle a function call */
	
	public static ConfigurableAdaptor locateAdaptor ( String domain , String key )
	{
		ServiceDomain sd = (ServiceDomain)_domainMap.get(domain);
		// An unregistered domain yields null instead of throwing.
		if (sd == null)
			return null;
		return sd.locateAdaptor(key);
	}
	
}
