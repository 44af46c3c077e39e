package oracle.sysman.ias.bpel.reports.msg;

/**
 * Create an instance of this class to obtain message text pertinent to
 * English.
 */
public class BPELReportMsg_en extends BPELReportMsg

{


}
