/*
 * Registers the package's bound classes with JAXB: a context created for this package finds the
 * registry and learns those classes from the factory methods' return types. Each method only calls
 * the no-argument constructor and returns the new object. Nothing is cached or shared between
 * calls, so each call yields an independent instance.
 */
package oracle.sysman.gcagent.jaxb.mbl;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

	/**
	 * JAXB instantiates the registry reflectively, so this public no-argument constructor must
	 * stay.
	 */
	public ObjectFactory()
	{
	}

	public JaxbAlertContext createJaxbAlertContext()
	{
		return new JaxbAlertContext();
	}

	public JaxbROW createJaxbROW()
	{
		return new JaxbROW();
	}

	public JaxbCI createJaxbCI()
	{
		return new JaxbCI();
	}

	public JaxbROWCSV createJaxbROWCSV()
	{
		return new JaxbROWCSV();
	}

	public JaxbMetadataType createJaxbMetadataType()
	{
		return new JaxbMetadataType();
	}

	public JaxbAlert createJaxbAlert()
	{
		return new JaxbAlert();
	}

	public JaxbAgentChangeUrlType createJaxbAgentChangeUrlType()
	{
		return new JaxbAgentChangeUrlType();
	}

	public JaxbColumn createJaxbColumn()
	{
		return new JaxbColumn();
	}

	public JaxbRowType createJaxbRowType()
	{
		return new JaxbRowType();
	}

	public JaxbTargetStateChangeType createJaxbTargetStateChangeType()
	{
		return new JaxbTargetStateChangeType();
	}

	public JaxbSupplementalData createJaxbSupplementalData()
	{
		return new JaxbSupplementalData();
	}

	public JaxbTargetBlackoutStateChangeType createJaxbTargetBlackoutStateChangeType()
	{
		return new JaxbTargetBlackoutStateChangeType();
	}

	public JaxbUPLOAD createJaxbUPLOAD()
	{
		return new JaxbUPLOAD();
	}

	public JaxbRowsetType createJaxbRowsetType()
	{
		return new JaxbRowsetType();
	}

	public JaxbDataCollectionType createJaxbDataCollectionType()
	{
		return new JaxbDataCollectionType();
	}

}
