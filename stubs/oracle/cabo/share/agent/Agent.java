// Stand-in for oracle.cabo.share.agent: the browser a request comes from.
package oracle.cabo.share.agent;

public interface Agent
{
  int APPLICATION_UNKNOWN = 0;
  int APPLICATION_IEXPLORER = 1;
  int APPLICATION_NETSCAPE = 2;
  int APPLICATION_MOZILLA = 3;
  int APPLICATION_SAFARI = 4;

  int getAgentApplication();
}
