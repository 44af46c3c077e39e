/*
 * Lazily loads one rule dictionary through the given finder, links further dictionaries into it by
 * name, and returns every numbered rule set for a base name. The first getRuleSet call loads the
 * dictionary named by ruleName. Later calls with a new name link that dictionary into the loaded
 * one instead of replacing it. The links list records each name already loaded or linked, so each
 * name is handled once.
 */
package oracle.sysman.emas.mda.fwk.rules;

import java.util.ArrayList;
import java.util.List;

import oracle.rules.sdk2.dictionary.AbstractDictionaryFinder;
import oracle.rules.sdk2.dictionary.DictionaryLink;
import oracle.rules.sdk2.dictionary.RuleDictionary;
import oracle.rules.sdk2.repository.DictionaryFQN;
import oracle.rules.sdk2.ruleset.RuleSet;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;

public class MDADictionary {

	private static final String RULES_DELIMITER = "_";
	
	
	
	
	/**
	 * Stays null until a load succeeds; getRuleSet uses its null state to choose between loading
	 * and linking.
	 */
	private RuleDictionary dictionary;
	/**
	 * Names already loaded or linked; the first entry is the dictionary that was loaded, the rest
	 * are links.
	 */
	private List<String> links;
	private MDALogger logger;
	private AbstractDictionaryFinder finder;
	private String dictPackageName;
	private String version;


	public MDADictionary(AbstractDictionaryFinder finder, String version, String dictPackageName, MDALogger logger){
		this.version = version;
		this.dictPackageName = dictPackageName;
		this.finder = finder;
		this.logger = logger;
		this.links = new ArrayList<String>();
	}

	/**
	 * Returns null, with an error logged, when no set exists under ruleSetName+"1". Throws
	 * InternalException when the dictionary cannot be loaded or linked. Example: with sets
	 * "Check1" and "Check2", the loop queries Check1, Check2 and Check3, stops at the empty
	 * Check3, and returns the sets from the first two.
	 */
	public RuleSet[] getRuleSet(String ruleName, String ruleSetName) throws InternalException{

		if(dictionary == null){
			loadDictionary(ruleName);
		}else if(!this.links.contains(ruleName)){
			this.linkDictionary(ruleName);
		}

		/* Rule sets are numbered from 1; collect them until a number has none */
		int cnt = 1;

		List<RuleSet> temp = dictionary.getRuleSets(ruleSetName+cnt);
		List<RuleSet> rlList = new ArrayList<RuleSet>();

		// The loop stops at the first number with no sets, so a gap in the numbering hides every
		// later set.
		while(temp.size()>0){

			rlList.addAll(temp);
			cnt++;
			temp = dictionary.getRuleSets(ruleSetName+cnt);
		}
		if(rlList != null && !rlList.isEmpty()){

			return rlList.toArray(new RuleSet[] {});
		}else {
			String message = "RuleSet "+ruleSetName+" is empty";
			logger.error(message);
			return null;
		}
	}

	/**
	 * If the finder returns null, the field stays null and the exception is thrown before the name
	 * is recorded, so the next getRuleSet call tries loading again.
	 */
	private synchronized void loadDictionary(String ruleName) throws InternalException{
		logger.debug("Lazy loading the dictionary --> "+ruleName);
		DictionaryFQN fqn = new DictionaryFQN(dictPackageName, ruleName);
		dictionary= finder.findDictionaryWithThisFinder(fqn);
		if(dictionary == null){
			String message = "Dictionary could not be loaded : " +ruleName+","+version;
			logger.warn(message);
			throw new InternalException(message);
		}
		// Recording the loaded name keeps getRuleSet from later linking the same dictionary into
		// itself.
		this.links.add(ruleName);

	}

	/**
	 * The result of getLinkedDictionary is not kept; the call makes a failure to reach the linked
	 * dictionary surface inside this try. On any exception the name is not recorded and an
	 * InternalException is thrown, so a later call retries the link.
	 */
	private synchronized void linkDictionary(String ruleName) throws InternalException{
		DictionaryLink link;
		try {
			logger.debug("Linking the dictionary with --> "+ruleName);
			link = dictionary.createDictionaryLink(dictPackageName, ruleName);
			link.getLinkedDictionary();
			this.links.add(ruleName);
		} catch (Exception e) {
			String message = "Dictionary could not be loaded : "+ruleName+","+version;
			logger.fatal(message,e);
			throw new InternalException(e);

		}
	}


}
