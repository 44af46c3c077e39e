package oracle.sysman.gcagent.oms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;

import agent.Agent;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMTargetInstanceProperty;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The management server's client of the agent, made by the remote client factory for an agent URL, sends its
 * requests over HTTP to the stand-in agent on loopback, which keeps the targets it is handed and answers the
 * request envelopes from them, and the client reads the answers.
 */
class TMRemoteClientTest
{
  private Agent agent;
  private TMClient client;

  @BeforeEach
  void startAgent() throws Exception
  {
    agent = Agent.start("-port", "0", "-host", "h1.example.com");
    TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);
    client = TMClientFactory.getTMClient(agent.getURL());
  }

  @AfterEach
  void stopAgent()
  {
    agent.stop();
  }

  @Test
  void targetInstancesComeFromTheAgent() throws Exception
  {
    TMTargetInstance added = TMClientFactory.newTargetInstance();
    added.setType("host");
    added.setName("h1.example.com");
    added.setDisplayName("h1");
    added.addProperty(new TMTargetInstanceProperty("OS", "Linux", false));
    client.addTarget(added);
    Collection<TMTargetInstance> all = client.getTargetInstances();
    assertEquals(2, all.size());

    TMTargetInstance host = client.getTargetInstance(TargetID.generateID("host", "h1.example.com"));
    assertEquals("h1", host.getDisplayName());
    assertEquals("Linux", host.getProperties().get(0).getValue());
    assertEquals(agent.getName(), client.getAgentTarget().getName());
  }

  @Test
  void agentErrorIsThrownNamingTheAgent() throws Exception
  {
    NoSuchTargetException nstx = assertThrows(NoSuchTargetException.class,
                                              () -> client.getTargetInstance(TargetID.generateID("host", "h2")));
    assertEquals(agent.getName(), nstx.getURL());
    assertTrue(nstx.getLocalizedMessage().contains("h2"), nstx.getLocalizedMessage());
  }
}
