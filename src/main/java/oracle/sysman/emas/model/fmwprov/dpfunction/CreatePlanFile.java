/*
 * Writes a configuration plan, held in a procedure variable, as a file on the current target host.
 * execute reads the host name, two target properties (work directory and domain name) and the
 * session timestamp, and builds the destination path from them. It then turns the plan text into
 * bytes and uploads them with the host's normal credentials. Any failure during the upload is
 * logged and rethrown as a ProcedureException.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.job.model.JobTarget;

/**
 * This class computes the necessary details and creates
 * a plan file.
 */
public class CreatePlanFile extends ProvCommonComputeStep {
	
	public Object execute(Object[] args) throws ProcedureException
	{
		
		writeDebugMsgToJobLog("\n######### Fetching Host details #########");
		
		String configPlan = getVariableValueAsString("CONFIG_PLAN_OBJECT_DP_VARIABLE");
		
		Target tgt = this.getExecutionContext().getCurrentTarget();
		
		String host = tgt.getName();
		writeDebugMsgToJobLog("Host: "+ host);
		
		String workDir =  this.getStringTargetProperty(tgt, "WORK_DIR_LOC_DEST_ADMIN_HOST");
		writeDebugMsgToJobLog("Working Directory: "+ workDir);
		
		String domain = getStringTargetProperty(tgt, "DOMAIN_NAME_DEST_ADMIN_HOST");
		writeDebugMsgToJobLog("Domain Name: "+ domain);
		
        String ts = getVariableValueAsString("SESSION_TS_LOC");
        writeDebugMsgToJobLog("Session Timestamp: "+ ts);
        
        // No separator is inserted between workDir and ts, so the parts are joined as given; e.g.
        // workDir "/w/", ts "T1" and domain "base" give "/w/T1/toolkit/domainConfig_base.plan".
        String planFileLoc =  workDir+ts+"/toolkit/domainConfig_"+ domain + ".plan";
        writeDebugMsgToJobLog("Plan File location: "+ planFileLoc);
        
        writeDebugMsgToJobLog("\n######### Creating Plan File #########");
        
        // Every literal "<BR>" in the stored plan becomes a newline before the text is written.
        String formattedPlan = configPlan.replace("<BR>", "\n");
        // Bytes use the JVM default charset, and putFile receives the byte count rather than the
        // character count.
        byte[] bytes = formattedPlan.getBytes(Charset.defaultCharset());
        InputStream is = new ByteArrayInputStream(bytes);
        
        // A new JobTarget of type "host" with the same name is built because putFile takes the job
        // model Target rather than the configuration Target.
        JobTarget target = new JobTarget(host, "host");
		try {
					getExecutionContext().putFile((oracle.sysman.emSDK.job.model.Target)target,
	    				      is, bytes.length,  planFileLoc,
	    				      tgt.getCredentials().get("normalHostCreds"),  false);

					is.close();
					
					writeDebugMsgToJobLog("\nPlan file created successfully\n");

		}catch(Exception e)
		{			
			// The original exception is kept as the cause, and its message is prefixed for the job
			// log.
			String msg = "Failed to create the plan file. "+e.getMessage();
			writeErrMsgToJobLog(msg);
			throw new ProcedureException(msg, e);			
		}
		
		return null;		
	}

}
