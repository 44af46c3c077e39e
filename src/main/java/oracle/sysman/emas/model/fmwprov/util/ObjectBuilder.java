package oracle.sysman.emas.model.fmwprov.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ObjectBuilder { 
	
    /**
     * "HH" is the 24-hour field, so 01:00 and 13:00 format differently.
     */
    public static final String DATE_FORMAT = "yyyyMMddHHmmssSSS";
    /**
     * The cred target type for host operations.
     */
    public static final String CRED_TARGET_TYPE = "host";
    private static final String SLASH = "/";
	


	   /**
     * create time stamp for labeling provreq / workdir, supposedly unique
     * @return time stamp string
     */
    public static synchronized String createTimeStamp(){
    	
		  Calendar calendar = Calendar.getInstance();
		  SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		  
		  return SLASH + sdf.format(calendar.getTime()).toString();
	  }
}
