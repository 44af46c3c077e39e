/*
 * Checks a password field against a confirmation field. The confirmation component is read from
 * the validated component's "confirmPassword" attribute. On a mismatch, the confirmation is marked
 * invalid and a localized "password.mismatch" message is thrown.
 */
package oracle.sysman.as.wlsc.ui.view.utils.validator;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

public class PasswordValidator implements Validator {
  public void validate(FacesContext context, UIComponent component,
      Object value) throws ValidatorException {
    String password = (String) value;
    // The component must carry a "confirmPassword" attribute holding a RichInputText; otherwise
    // the cast or the getSubmittedValue call fails.
    RichInputText uiInputConfirmPassword = (RichInputText) component
        .getAttributes().get("confirmPassword");
    String confirmPassword = (String) uiInputConfirmPassword
        .getSubmittedValue();
    // An empty or null password skips the comparison, so a filled-in confirmation on its own
    // passes.
    if (password == null || password.isEmpty()) {
      return;
    }
    if (!password.equals(confirmPassword)) {

      // Flags the confirmation field as in error as well as the validated one.
      uiInputConfirmPassword.setValid(false);

      throw new ValidatorException(new FacesMessage(
          MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", 
          		"password.mismatch")));
    }
  }
}
