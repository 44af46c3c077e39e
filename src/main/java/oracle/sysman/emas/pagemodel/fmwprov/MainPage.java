/*
 * Drives navigation between the pages of a region task flow: oldOutCome names the page being shown
 * and outcome the page to go to. getValidatePage validates the current page's bean when it
 * implements Validable. If it passes, or the page is DefaultPage, it queues an action in the
 * region whose method expression reads outcome back through getOutcomeExpression. If validation
 * fails, outcome is set back to the current page and the stored message is later shown by
 * commandActionListener as an error.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.PhaseId;

import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.adf.view.rich.event.RegionNavigationEvent;
import oracle.sysman.emas.model.fmwprov.Validable;

public class MainPage {
  private RichRegion region;
  private String OldRegionView;
  private String NewRegionView;
  private String outcome;
  private String oldOutCome;
  private boolean valid = true;
  private String message;

  public MainPage() {
    super();
  }

  /**
   * A null outcome is ignored, so the current page is kept.
   */
  public void setOldOutCome(String out) {
    if (out != null) {
      oldOutCome = out;
    }
  }

  /**
   * Builds the task flow id from a fixed document path, a # and the current outcome. Before any
   * outcome exists, it starts at DomainHome and also sets outcome to that.
   */
  public String getFlowId() {
    String regionFlowId = "WEB-INF/config/adfc/emas-fmwprov-domain-region-task-flow#";
    if (oldOutCome == null) {
      outcome = "DomainHome";
      regionFlowId = regionFlowId + outcome;
    } else {
      regionFlowId = regionFlowId + oldOutCome;
    }
   return regionFlowId;
  }

  public String getOldOutCome() {
    return oldOutCome;
  }

  /**
   * When the current page is null or DefaultPage, no validation runs and the earlier value of
   * valid is returned again.
   */
  public boolean getValidatePage() {    
      if (oldOutCome != null && !oldOutCome.equalsIgnoreCase("DefaultPage")) {
        Object obj = new FMWProvResourceMapper().getDomainConfigBean(oldOutCome);
        if (obj != null) {
          if (obj instanceof Validable) {
            Validable validable = (Validable) obj;
            valid = validable.validate();
            if (!valid) {
              message = validable.getMessage();
              outcome = oldOutCome;
            }
          }
        }
      }      
      // The queued event runs in the invoke-application phase, after which the pending outcome
      // becomes the current page.
      if ((oldOutCome != null && oldOutCome.equalsIgnoreCase("DefaultPage")) || valid) {
        region.queueActionEventInRegion(getMethodExpression("#{pageFlowScope.Main.getOutcomeExpression}"), null, null, false, -1,
                                        -1, PhaseId.INVOKE_APPLICATION);
        if (outcome != null)
          oldOutCome = outcome;
      }
    return valid;
  }
        
  /**
   * Adds the stored message to the faces context only when the last validation of a non-default
   * page failed; a null event does nothing.
   */
  public void commandActionListener(ActionEvent actionEvent) {
    if (actionEvent != null) {
      if (oldOutCome != null && !oldOutCome.equalsIgnoreCase("DefaultPage")) {
        if (!valid) {
          FacesMessage fm = new FacesMessage();
          fm.setSummary("Fusion Middleware");
          fm.setSeverity(FacesMessage.SEVERITY_ERROR);
          fm.setDetail(message);
          FacesContext.getCurrentInstance().addMessage(null, fm);
        }
      }
    }
  }

  private MethodExpression getMethodExpression(String name) {
    FacesContext facesCtx = FacesContext.getCurrentInstance();
    Application app = facesCtx.getApplication();
    ExpressionFactory elFactory = app.getExpressionFactory();
    ELContext elContext = facesCtx.getELContext();

    // Builds a method expression with no arguments that returns a String from the given EL text.
    MethodExpression me =
      elFactory.createMethodExpression(elContext, name, String.class, new Class[0]);
    return me;
  }

  public String getOutcomeExpression() {
    return outcome;
  }

  public void navigationListener(RegionNavigationEvent event) {
    NewRegionView = event.getNewViewId();
    OldRegionView = event.getOldViewId();
  }

  public void setRegion(RichRegion region) {
    this.region = region;
  }

  public RichRegion getRegion() {
    return region;
  }

  public String getOldRegionView() {
    return OldRegionView;
  }

  public String getNewRegionView() {
    return NewRegionView;
  }

  public void setOutcomeExpression(String outcome) {
    this.outcome = outcome;
  }

}
