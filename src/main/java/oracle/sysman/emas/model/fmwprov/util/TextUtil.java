/*
 * Converts delimited key/value text into a HashMap.
 */
package oracle.sysman.emas.model.fmwprov.util;

import java.util.HashMap;
import java.util.Map;

public class TextUtil {

    public TextUtil() {
        super();
    }

	 /**
	  * delim and separator are regexes; only parts splitting into exactly two pieces with a
	  * non-empty value are kept, so "a=1,b=,c" with "," and "=" gives {a=1}.
	  */
	 public static Map CSVToMap (String CSV, String delim, String separator) {
						Map valueMap = new HashMap();
						String[] values = CSV.split(delim);
				        for (int i = 0; i < values.length; i++) {
				            String[] value = values[i].split(separator);
				            if (value.length == 2 && !value[1].equals("")) {
				                valueMap.put(value[0], value[1]);
				            }
				        }
				        return valueMap;
	 }
	
	 
}
