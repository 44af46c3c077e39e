package oracle.sysman.emas.model.oc4j.deploy;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * The bean the deployment pages share: it keeps the deploy models of the open deployment
 * sessions by session id, so that a session's model can be found again and is dropped when the
 * session releases it.
 */
public class DeployModelManagerBean
{
  public static final String BEAN_NAME = "emas_model_oc4j_deploy_DeployModelManagerBean";

  private final Map<String, DeployModelBase> _models = new HashMap<String, DeployModelBase>();

  /** The manager bean of the page; null when the page has none. */
  public static DeployModelManagerBean getDeployModelManagerBean()
  {
    return (DeployModelManagerBean) AdfUtil.resolveVariable(BEAN_NAME);
  }

  public synchronized void addDeployModel(String sessionId, DeployModelBase model)
  {
    _models.put(sessionId, model);
  }

  public synchronized DeployModelBase getDeployModel(String sessionId)
  {
    return _models.get(sessionId);
  }

  public synchronized void releaseDeployModel(String sessionId)
  {
    _models.remove(sessionId);
  }
}
