/*
 * Turns a data set pointer into the rule name and ruleset name that the rules service runs. The
 * indicators chosen at construction decide which pointer field feeds each name. DataSetRules reads
 * both names for each pointer, and RulesFactory reads the rule indicator to pick a service.
 */
package oracle.sysman.emas.mda.fwk.env.rules;

import oracle.sysman.emas.mda.fwk.env.MDAConstraints;

public class DataSetConstraints implements MDAConstraints
{
	public enum ruleindicator
	{
		nodecategory, nodetype, phasename
	}
	
	public enum rulesetindicator
	{
		aspect, nodecategory, any
	}
	
	private ruleindicator		ruleind;
	private rulesetindicator	rulesetind;
	private String def;
	
	private static final String DEFAULT_RULESET="default";
	public DataSetConstraints(ruleindicator rule, rulesetindicator ruleset, String phase)
	{
		ruleind=rule;
		rulesetind=ruleset;
		def=phase;
	}
	
	public String getRuleName(DataSetPointer ds)
	{
		String val="";
		// For a category named JVM, nodecategory gives "nodecategory/JVM", and a missing category
		// gives "nodecategory/null"; phasename ignores the pointer and returns the phase passed to
		// the constructor.
		switch(ruleind)
		{
			case nodecategory:
				val=ruleind.toString()+"/"+ds.getCategoryName();
				break;
				
			case nodetype:
				val = ruleind.toString()+"/"+ds.getNodeTypeName();
				break;
				
			case phasename:
				val=def;
				break;
		}

		return val;
	}
	
	public String getRulesetName(DataSetPointer ds)
	{
		String val="";
		switch(rulesetind)
		{
			case aspect:
				val=ds.getAspectName();
				break;
				
			case nodecategory:
				val=ds.getCategoryName();
				break;
				
			case any:
				val=DEFAULT_RULESET;
				break;
		}
		return val;
	}
	
	public String getRuleType()
	{
		return rulesetind.toString();
	}
	
	ruleindicator getRuleind()
	{
		return ruleind;
	}
}
