package oracle.sysman.emas.model.fmwprov.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ObjectBuilder { 
	
    /**
     * "hh" is the 12-hour field with no AM/PM marker, so 01:00 and 13:00 format alike.
     */
    public static final String DATE_FORMAT = "yyyyMMddhhmmssSSS";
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
    	
		  Calendar c1 = Calendar.getInstance();
		  SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		  
		  return SLASH + sdf.format(c1.getTime()).toString();
	  }
}
