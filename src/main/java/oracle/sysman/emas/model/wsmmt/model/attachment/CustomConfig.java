/*
 * A two-method contract: an initialization hook plus a name-to-value map of read attributes.
 */
package oracle.sysman.emas.model.wsmmt.model.attachment;

import java.util.Hashtable;

public interface CustomConfig {
	void initialize();

	Hashtable<String, Object> getReadAttributeMap();
}
