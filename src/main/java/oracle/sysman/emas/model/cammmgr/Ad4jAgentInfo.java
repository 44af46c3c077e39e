package oracle.sysman.emas.model.cammmgr;

/**
 * One JVMD agent deployed to a server, as the version page's agent list holds it; the page fills the
 * list only from the engines it reads.
 */
public class Ad4jAgentInfo
{
}
