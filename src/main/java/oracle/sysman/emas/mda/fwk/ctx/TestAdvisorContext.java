package oracle.sysman.emas.mda.fwk.ctx;

/**
 * Supplies the context data for testing a MDA Job.
 * 
 */
public class TestAdvisorContext extends AdvisorContext
{
}
