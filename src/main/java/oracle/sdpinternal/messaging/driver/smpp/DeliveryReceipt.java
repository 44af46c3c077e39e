/*
 * Extracts the id and stat values from delivery receipt text by splitting it on single spaces and
 * stripping each prefix.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import java.nio.charset.Charset;

public class DeliveryReceipt {

    private String id;
    private String stat;

    public DeliveryReceipt(byte[] bytes) {
        String data = new String(bytes, Charset.forName("US-ASCII"));
        String[] words = data.split(" ");
        // For "id:7 stat:DELIVRD", id becomes "7" and stat becomes "DELIVRD". A later duplicate
        // overwrites an earlier one, and a missing key leaves null.
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (word.startsWith("id:")) {
                id = word.substring("id:".length());
            } else if (word.startsWith("stat:")) {
                stat = word.substring("stat:".length());
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getStat() {
        return stat;
    }
}
