/*
 * Metadata reader that parses its stream on construction, then reports which adaptor instance
 * handles a given function name.
 */
package oracle.sysman.emas.mda.fwk.ee.metadata;

import java.io.InputStream;

import oracle.sysman.emas.mda.fwk.ee.adaptors.ConfigurableAdaptor;

public class ServiceDomain extends MetadataReader
{
	/* Initialize service definitions */
	
	public ServiceDomain ( InputStream metadata )
		throws Exception
	{
		initialize(metadata);		
	}
	
	/* Locate an adaptor based on function */
		
	public ConfigurableAdaptor locateAdaptor ( String fname )
	{
		// A null name returns null; an unknown name also yields null from the map.
		if ( fname != null )
			return (ConfigurableAdaptor) _adaptors.get(fname);
		return null;
	}
	
}
