// Stand-in for oracle.as.t2p.sdk.util: date formatting for the move logs.
package oracle.as.t2p.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String getCurrentTimeStamp(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
