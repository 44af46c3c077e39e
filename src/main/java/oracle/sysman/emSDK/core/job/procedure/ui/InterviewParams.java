package oracle.sysman.emSDK.core.job.procedure.ui;

import java.util.HashMap;

/**
 * Parameters handed to a procedure interview (return URL and the like).
 */
public class InterviewParams extends HashMap<String, Object>
{
  private static final long serialVersionUID = 1L;
}
