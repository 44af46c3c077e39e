/*
 * Resolves a dictionary name to a resource through the ResourceLoader and parses it into a
 * RuleDictionary. It passes itself as the finder, so links inside that dictionary resolve the same
 * way. Only the configured package is served. A different package, a missing resource or any
 * exception yields null, which is logged rather than thrown.
 */
package oracle.sysman.emas.mda.fwk.rules;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import oracle.rules.sdk2.dictionary.AbstractDictionaryFinder;
import oracle.rules.sdk2.dictionary.RuleDictionary;
import oracle.rules.sdk2.repository.DictionaryFQN;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.resources.ResourceLoader;

public class MDADictionaryFinder extends AbstractDictionaryFinder {


	private static final String RULES_DELIMITER = "_";
	private MDALogger logger;
	private String rulesPackage;
	private String version;
	private String rulesExt;
	private ResourceLoader loader;
	private String rulesLoc;

	public MDADictionaryFinder(ResourceLoader loader,String version,String rulesLoc, String rulesPackage,String rulesExt,MDALogger logger){
		super(null);
		this.rulesLoc = rulesLoc;
		this.logger = logger;
		this.rulesPackage = rulesPackage;
		this.version = version;
		this.rulesExt = rulesExt;
		this.loader = loader;
	}

	@Override
	public RuleDictionary findDictionaryWithThisFinder(DictionaryFQN dictionaryFQN){

		RuleDictionary ruleDictionary = null;
		String dictPackage = dictionaryFQN.getPackage();
		String dictName = dictionaryFQN.getName();


		try {
			logger.debug("Loading linked dictionary package --> "+dictPackage+",name --> "+dictName);
			logger.debug("Expected dict package "+this.rulesPackage);
			if(this.rulesPackage.equals(dictPackage)){
				logger.debug("Package name matches --> "+dictPackage);
				String resourceName = "";
				// Example: with separator "/", rulesLoc "rules", name "Check", version "11" and
				// extension ".rules", the name becomes "/rules/Check_11.rules". An empty version
				// gives "/rules/Check.rules", and an empty rulesLoc drops the directory prefix.
				if(!"".equals(this.rulesLoc)){
					resourceName = resourceName+loader.getSeparator()+this.rulesLoc+loader.getSeparator();
				}

				if("".equals(this.version)){
					resourceName = resourceName+dictName+this.rulesExt;
					
				}else{
					resourceName = resourceName+dictName+RULES_DELIMITER+this.version+this.rulesExt;
				}

                logger.debug("RESOURCE AT:"+resourceName);

                InputStream stream = loader.getResourceAsStream(resourceName, logger);


				// A missing resource returns null, which MDADictionary turns into an
				// InternalException.
				if(stream == null) return null;
				Reader reader = new InputStreamReader(stream);
				try {
					// Passing this finder lets any links declared in the parsed dictionary load
					// through the same package check and path rules.
					ruleDictionary = RuleDictionary.readDictionary(reader, this);
				} finally {
					// Closing in finally releases the stream even when parsing fails.
					reader.close();
				}
			}else{
				logger.error("Invalid dictionary package");
			}
		} catch (Exception e) {
			logger.fatal("Error while finding linked dictionary : ",e);
		}

		return ruleDictionary;
	}


}
