package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import oracle.sysman.emSDK.agent.client.TMVersion;

/** Converts between the version attribute text of the TM envelopes and TMVersion. */
public class Adapter2 extends XmlAdapter<String, TMVersion>
{
	public TMVersion unmarshal( String value )
	{
		return TMVersion.parse( value );
	}

	public String marshal( TMVersion value )
	{
		return TMVersion.print( value );
	}
}
