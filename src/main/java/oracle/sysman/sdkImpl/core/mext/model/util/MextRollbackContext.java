/*
 * Records agent-side MEXT operations for one agent and one target, so they can later be undone in
 * reverse order. The constructor fixes the agent, target and EMD URL and creates an empty
 * operation stack. trackAgentOperation ignores operations on other agents or targets and pushes
 * the rest. When an operation is the inverse of the top entry with the same context, the push
 * removes that entry instead, so the stack holds only net changes.
 */
package oracle.sysman.sdkImpl.core.mext.model.util;

import java.util.Stack;

import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;

public class MextRollbackContext
{
  /**
   * Set to true by the constructor; trackAgentOperation records nothing while it is false.
   */
  private boolean            rollbackInitialized = false;
  private MextTargetID       rollbackTargetID    = null;
  private MextTargetID       rollbackAgentID     = null;
  private String             rollbackEmdUrl      = null;
  private AgentOperationStack rollbackOperationStack = null;

  public MextRollbackContext(MextTargetID agentID, MextTargetID targetID, String emdUrl)
  {
    this.rollbackEmdUrl         = emdUrl;
    this.rollbackTargetID       = targetID;
    this.rollbackAgentID        = agentID;
    this.rollbackOperationStack = new AgentOperationStack();
    this.rollbackInitialized    = true;
  }
  
  public boolean isInitialized()
  {
    return this.rollbackInitialized;
  }
  
  public String getRollbackEmdUrl()
  {
    return this.rollbackEmdUrl;
  }
  
  public AgentOperationStack getRollbackOperationStack()
  {
    return this.rollbackOperationStack;
  }
  
  public MextTargetID getRollbackTargetID()
  {
    return this.rollbackTargetID;
  }
  
  public MextTargetID getRollbackAgentID()
  {
    return this.rollbackAgentID;
  }

  /**
   * A non-static inner class, so each stack belongs to one MextRollbackContext instance.
   */
  public class AgentOperationStack extends Stack<AgentOperation>
  {
    public AgentOperation push(AgentOperation op)
    {
      // Example: DeployToAgent(3) is on top and UndeployFromAgent(-3) arrives with an equal ctx,
      // so the top is popped and the stack shrinks instead of growing to two entries. With an
      // empty stack the operation is always pushed.
      if (size() > 0)
      {
        AgentOperation prevOp = peek();
        if (prevOp.isBalancedOut(op))
        {
          // Balance out the operations with simple pop operation
          pop();
          return op;
        }
      }

      return super.push(op);
    }
    public AgentOperation pop()
    {
      return super.pop();
    }
  }
  
  /**
   * Each undo pair has codes of equal size and opposite sign, so an operation is the inverse of
   * another exactly when its code is the other's negated.
   */
  public static enum AgentOperationType {
    DeployToAgent(3),
    AttachToTarget(2),
    SetMextCollection(1),
    RemoveMextCollection(-1),
    DetachFromTarget(-2),
    UndeployFromAgent(-3);
    
    private AgentOperationType(int code)
    {
      this.code = code;
    }
    public boolean isBalancedOut(AgentOperationType opType)
    {
      // Example: SetMextCollection (1) and RemoveMextCollection (-1) give 1 == -(-1), so true;
      // AttachToTarget (2) and DetachFromTarget (-2) also pair.
      return this.code == -opType.code;
    }
    
    
    private int code;
  }
  
  public class AgentOperation
  {
    public Object getCtx()
    {
      return ctx;
    }


    public Object getRestoreCtx()
    {
      return restoreCtx;
    }


    private AgentOperation(AgentOperationType opType, Object ctx, Object restoreCtx)
    {
      this.opType = opType;
      this.ctx = ctx;
      this.restoreCtx = restoreCtx;
    }
    
    public AgentOperationType getOperationType() 
    {
      return opType;
    }
    
    public boolean isBalancedOut(AgentOperation op)
    {
      boolean balancedOp = this.getOperationType().isBalancedOut(op.getOperationType());
      if(balancedOp)
      {
        boolean ctxMatch = false;
        // Contexts match by equals when both are non-null and by identity otherwise, so two null
        // contexts match and null never matches non-null.
        if (this.getCtx() != null && op.getCtx() != null)
          ctxMatch = this.getCtx().equals(op.getCtx());
        else
          ctxMatch = this.getCtx() == op.getCtx();
        
        if (ctxMatch)
        {
          return this.getOperationType().isBalancedOut(op.getOperationType());
        }
        else
          return false;
      }
      else
        return false;

    }

    private AgentOperationType opType;
    private Object             restoreCtx;
    private Object             ctx;
  }
  
  /**
   * Deploy and undeploy are filtered by agent only, while the four target-scoped operations must
   * match both the agent and the target; any other operation is dropped.
   */
  public void trackAgentOperation (  MextTargetID agentID, MextTargetID targetID, 
                                  MextGroup mextGroup, AgentOperationType opType,
                                  Object ctx, Object restoreCtx)
  {
    if(!this.rollbackInitialized)
      return;
    
    switch(opType)
    {
      case DeployToAgent:
      case UndeployFromAgent:
          if (!rollbackAgentID.equals(agentID))
            return;
        break;
        
      case AttachToTarget:
      case SetMextCollection:
      case RemoveMextCollection:
      case DetachFromTarget:
          if (!rollbackAgentID.equals(agentID) || !rollbackTargetID.equals(targetID))
            return;
        break;
        
      default:
        return;
    }
    
    AgentOperation op = new AgentOperation(opType, ctx, restoreCtx);
    rollbackOperationStack.push(op);

  }
}
