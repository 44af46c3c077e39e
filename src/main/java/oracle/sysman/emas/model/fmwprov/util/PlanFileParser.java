/*
 * Parses plan text in which each line describes one object as
 * "Type:<type>;...Attributes:[key:value`key:value]", and groups the lines' attribute maps by type.
 * processFile reads the text line by line, calling getType for the grouping key and getAttributes
 * for the values. getAttributes calls getAction only when the FMW flag is set. No state is kept
 * between calls apart from the stored text and the logger.
 */
package oracle.sysman.emas.model.fmwprov.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

public class PlanFileParser {
	public  static final String TYPE_STR = "Type";
	public  static final String DELIMITER = ";";
	public  static final String SEPARATOR = ":";
	public  static final String ATTRIB_STR = "Attributes";
	public  static final String ATTRIB_START = "[";
	public  static final String ATTRIB_END = "]";
	public  static final String ATTRIB_SEPARATOR = "`";

	/**
	 * Holds the plan text itself, not a path, since processFile reads it through a StringReader.
	 */
	private  String filePath;
	private Logger logger;

	public PlanFileParser(String fileNamePath) {
		filePath = fileNamePath;
		logger = Logger.getLogger(PlanFileParser.class);
	}

	/**
	 * Returns a map from type to a list of attribute maps, in line order; an IOException is
	 * printed and the map built so far is returned.
	 */
	public Map processFile(boolean isFmwFlow) {

            Map domainTopology = new HashMap();;

		try {

			logger.finest("Inside processFile of PlanFileParser: length of buffer: "+filePath.length());
			BufferedReader planReader = new BufferedReader(new StringReader(filePath));

			while (true) {
				String line = null;
				line = planReader.readLine();
				logger.finest("Inside processFile of PlanFileParser: Line: "+line);
				if (line  == null ) {
					break;

				}
				// For "Type:Server;Attributes:[name:'s1'`port:7001]" this gives "Server" and the
				// map {name=s1, port=7001}.
				String type = getType(line, TYPE_STR);
				logger.finest("Type is: "+type);
				Map m = getAttributes(line, ATTRIB_STR, isFmwFlow);


				List attribList = null;
				if (domainTopology.containsKey(type)) { 
					attribList = (List) domainTopology.get(type);
				}
				else {
					attribList = new ArrayList();
					domainTopology.put(type, attribList);
				}
				attribList.add(m);			
			}
		} catch (IOException e) {

			e.printStackTrace();

		}

		return domainTopology;

	}

	public String getType(String line, String typeString) {
		typeString = typeString + SEPARATOR;

		int index = line.indexOf(typeString);

		// Takes the text after "Type:" up to the first ";" anywhere in the line, so the type part
		// must come before any other ";".
		index = index + typeString.length();
		int delimiterIndex = line.indexOf(DELIMITER);

		return line.substring(index, delimiterIndex);

	}

	public Map getAttributes(String line, String attributeString, boolean isFmwFlow) {
		Map attribsMap = new DirtyFlagMap();

		attributeString = attributeString + SEPARATOR;

		// The action is put before the attributes, so an attribute named "action" replaces it.
		if(isFmwFlow){
			String action = getAction(line, attributeString);
			attribsMap.put("action", action);
		}

		int index = line.indexOf(attributeString);
		index = index + attributeString.length();
		// The attribute list ends at the next ";" after "Attributes:", or at the end of the line.
		int delimiterIndex = line.indexOf(DELIMITER, index);
		if (delimiterIndex == -1) {
			delimiterIndex = line.length();
		}
		String attrString = line.substring(index, delimiterIndex);
		// Removes every bracket, including any inside values.
		attrString = attrString.replace(ATTRIB_START, "");
		attrString = attrString.replace(ATTRIB_END, "");
		attrString = attrString.trim();
		logger.finest("Attribute String: "+attrString);
		String attribs[] = attrString.split(ATTRIB_SEPARATOR);
		for (int i= 0; i < attribs.length; i++) {
			// Splitting on the first ":" only keeps colons inside values; entries with no colon or
			// a blank value are dropped, and one pair of enclosing single quotes is removed.
			String attrib[] = attribs[i].split(SEPARATOR, 2);
			if ((attrib.length == 2) && (!attrib[1].trim().equals(""))) {
				if (attrib[1].startsWith("'") && attrib[1].endsWith("'")) {
					attrib[1] = attrib[1].substring(attrib[1].indexOf("'")+1, attrib[1].lastIndexOf("'"));
				}
				attribsMap.put(attrib[0], attrib[1]);
			}
		}
		return attribsMap;


	}

	//Assumptions -
	//  1. "Action" won't be in plan port attributes or targets
	//  2. Only one Action specified for the operation
	public static String getAction(String line, String attributeString) {

		
                int index = line.indexOf(attributeString);
		  String action = "";
                String firstPart = line.substring(0, index);
                // Scans every ";"-separated part of the line; the last part whose key is exactly
                // "Action" wins, and "" is returned if there is none.
                String [] firstPartArrayBySemiColon = line.split(";");
                for (String firstPartArrayElem : firstPartArrayBySemiColon){
                    String [] firstPartArrayByColon = firstPartArrayElem.split(":");
                        if (firstPartArrayByColon[0].equals("Action")){
                            action = firstPartArrayByColon[1];
                        }
                }
                
                return action;

	}
        
    
}
