/*
 * Applies request parameters to ADF value bindings when a UIX event starts, and turns
 * binding-container errors into UIX messages before rendering. eventStarted runs _doModelUpdate,
 * which finds the page's binding container and checks the state token. It then resets unchecked
 * check boxes, copies each matching parameter or uploaded file into its value binding, and
 * validates. Errors are gathered into one ErrorData stored as a request attribute, so
 * eventStarted, eventEnded and renderStarted all add to and read the same set. eventEnded sets a
 * request flag so that later eventStarted calls in the same request skip the update. renderStarted
 * publishes the messages under "_uix.messages" and removes the stored ErrorData.
 */
package oracle.cabo.adf.rt;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCCachingErrorHandler;
import oracle.adf.model.binding.DCErrorHandler;
import oracle.adf.model.binding.DCUtil;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.UIXRequestEvent;
import oracle.cabo.servlet.event.UIXRequestListener;
import oracle.cabo.servlet.event._private.PageFlowUtils;
import oracle.cabo.servlet.io.UploadedFile;
import oracle.cabo.servlet.io.UploadedFileMap;
import oracle.cabo.share.util.DebugUtils;
import oracle.cabo.ui.data.MessageData;
import oracle.jbo.JboException;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;

/**
 * Listener which updates models when processing the apply request
 * values phase of the request lifecycle.
 *
 */
public class InitModelListener implements UIXRequestListener
{
  public InitModelListener()
  {
  }

  /**
   * Implementation of UIXRequestListener.eventStarted()
   *
   */
  public void eventStarted(UIXRequestEvent event)
  {
    // With errors, the event result is set directly. Without them, the caching error handler is
    // told to stop throwing.
    ErrorData errorData = _doModelUpdate(event);
    HttpServletRequest request = _getRequest(event);

    if (errorData != null)
    {
      // An empty EventResult is recorded for this request through PageFlowUtils whenever the
      // update produced errors.
      PageFlowUtils.setEventResult(request, new EventResult());
    }
    else 
    {
    
      BindingContext bctx = DCUtil.getBindingContext(request);
      if (bctx != null) {
        DCErrorHandler handler = bctx.getErrorHandler();
        // Only a DCCachingErrorHandler has its throw flag cleared after a clean update. Other
        // handlers are left as they are.
        if (handler instanceof DCCachingErrorHandler) {
          ((DCCachingErrorHandler)handler).setThrowFlag(false);
        }
      }

    }
  }

  private ErrorData _doModelUpdate(UIXRequestEvent event) 
  {
    HttpServletRequest request = _getRequest(event);
    
    // Errors already stored on the request stop the update before the binding container is even
    // looked up.
    ErrorData errorData = _getErrorData(request);
    if (errorData != null)
      return errorData;
        
    DCBindingContainer bindingContainer = _initBindingContainer(event);
    // With no binding container there is nothing to update, and null is returned to mean no error.
    if (bindingContainer == null)
    {
      return errorData;
    }

    /* if there's already some errors propagate it back and don't update */
    errorData = _handleErrors(event, errorData, bindingContainer);
    if (errorData != null)
      return errorData;
    
     // The flag set by eventEnded means this request already ran its update, so the model is not
     // updated twice.
     if (_isModelUpdateDone(request)) 
     {
      return errorData;
    } 
    
    PageEvent pEvent = event.getEvent();
    // Without a page event there are no parameters to apply.
    if (pEvent == null) return errorData;


    // The token check runs before any value is set. A failure is handed to the binding container
    // and picked up by the next _handleErrors, which then stops the update.
    _validateADFmToken(bindingContainer, pEvent);
    errorData = _handleErrors(event, errorData, bindingContainer);
    if (errorData != null)
      return errorData;
    
        /* Update all input values in the binding container. */
    _processCheckBoxes(bindingContainer, pEvent);
    
    // Every request parameter is tried. Only names that resolve to a value binding through
    // _getBinding are applied, and other parameters pass through untouched.
    Enumeration keys = pEvent.getParameterNames();
    UploadedFileMap uploads = UploadedFileMap.getUploadedFileMap(event.getContext());
    // For an lovUpdate event, the parameter named by "source" is the LOV input itself.
    // _getUpdateValue returns null for it, so its text is not written to the model.
    String lovInputName = "lovUpdate".equals(pEvent.getName())
        ? pEvent.getParameter("source") : null;
    while (keys.hasMoreElements())
    {
      String name = (String) keys.nextElement();

      JUCtrlValueBinding binding = _getBinding(bindingContainer, name);

      if (binding != null) 
      {
        try
        {
          Object value = _getUpdateValue(name, binding, pEvent, uploads, lovInputName);
          _setInputValue(binding, value);
        }
        catch (IOException e)
        {
          // A failed upload read is logged, and the loop continues with the remaining parameters.
          _LOG.log(Level.SEVERE, "Error Updating Model", e);
        }
      }
    }

    // Validation runs only after all values are set. Subclasses can skip it through
    // shouldValidateModel.
    if (shouldValidateModel(event, bindingContainer))
    {
      bindingContainer.validateInputValues();
    }
    
    // Errors raised while setting or validating values are collected last and decide what
    // eventStarted does.
    errorData = _handleErrors(event, errorData, bindingContainer); 

    return errorData;
  } 

  protected boolean shouldValidateModel(UIXRequestEvent event,
                                        DCBindingContainer bindingContainer)
  {
    // lovUpdate and lovValidate events skip model validation
    String name = event.getEvent().getName();

    // Called only after _doModelUpdate has checked that the page event is non-null. Any other
    // name, null included, returns true.
    if ("lovUpdate".equals(name) || "lovValidate".equals(name))
      return false;

    return true;
  }

  private void _validateADFmToken(DCBindingContainer bindings, PageEvent pEvent)
  {
    // The parameter is read under the container's own state-token id, before checking whether
    // validation is enabled.
    String state = pEvent.getParameter(bindings.getStateTokenId());

    if (bindings.isTokenValidationEnabled())
    {
      // Validate the XSRF token
      try
      {
        // A missing token becomes an exception, so it takes the same reporting path as a token
        // that fails validation.
        if (state == null)
        {
          throw new IllegalStateException(
            "Missing state token parameter: " + bindings.getStateTokenId());
        }
        bindings.validateToken(state);
      }
      catch (Exception ex)
      {
        // The exception is wrapped in a JboException and handed to the binding container rather
        // than thrown, so control returns to _doModelUpdate.
        bindings.processException(new JboException(ex));
      }
    }
  }
  
  private JUCtrlValueBinding _getBinding (DCBindingContainer bindingContainer,
                    String name)
  {
    // Names that are not value-binding paths give null, so callers skip ordinary request
    // parameters.
    if (DCUtil.isValueBindingPath(name))
    {
      return DCUtil.getValueBinding(bindingContainer, name);
    }
    return null;
  }


  private void _setInputValue(JUCtrlValueBinding binding,
                              Object value)
  {
    // Null means there is nothing to apply, as for the LOV source field or a parameter with no
    // values.
    if( value != null )
    {
      // Strings are set only when processNewInputValue returns true for them. Other values, such
      // as uploaded media objects, are always set.
      if( _isNewValue(binding, value))
      {
        try
        {
          binding.setInputValue(value);
        }
        // Invalid input is rejected by the model with an exception,
        // which is ignored here.
        catch (JboException e)
        {
          _LOG.log(Level.FINEST, "Ignoring Exception:", e);
        }
      }
    }
  }


  /*
   A check box sends no request parameter when it isn't selected, so
   every check box listed under CHECK_BOX_NAME without a parameter of
   its own is reset here.
   */
  private void _processCheckBoxes(DCBindingContainer bindingContainer,
                  PageEvent pEvent)
                             
  {
    // Each check box built by ElFunctions.createCheckBoxState is named CHECK_BOX_NAME with its
    // binding path as value. This array therefore holds the paths of the rendered check boxes.
    String[] checkBoxNames =
      pEvent.getParameterValues(CHECK_BOX_NAME);

    if (checkBoxNames == null)
      return;

    for (int i = 0; i < checkBoxNames.length; i++)
    {
      String name = checkBoxNames[i];
      // Only paths with no parameter of their own are reset here. The others are left to the main
      // parameter loop.
      if (pEvent.getParameter(name) == null) {
        JUCtrlValueBinding binding = _getBinding(bindingContainer, name);
        if (binding != null) 
        {
          Object value = binding.getInputValue();
          // A null current value is left alone rather than reset.
          if (value != null) 
          {
            String valueStr = value.toString();
            // The unchecked value follows the form of the current value: "true" or "false" becomes
            // "false", and anything else, such as "Y" or "1", becomes "0".
            if ("true".equals(valueStr) || "false".equals(valueStr))
              valueStr = "false";
            else
              valueStr = "0";

            _setInputValue(binding, valueStr);
          }
         }
      }
    }
  }

  public void eventEnded(UIXRequestEvent event)
  {
    HttpServletRequest request = _getRequest(event);

    // The first eventEnded in a request sets the flag and continues. Any later call returns at
    // once.
    if (_markModelUpdateDone(request)) 
    {
      return;
    }

    DCBindingContainer bindingContainer = 
                      DCUtil.getBindingContainer(request);
    if (bindingContainer == null) return;

    // Errors left on the container are moved into the request's ErrorData before the container is
    // detached, so renderStarted can still show them.
    _handleErrors(event, null, bindingContainer);

    DCUtil.setBindingContainer(request, null);

  }

  public void renderStarted(UIXRequestEvent event)
  {
    HttpServletRequest request = _getRequest(event);

    ErrorData errorData = _getErrorData(request);
    
    // The container is initialised again for rendering. If none is found, only errors already
    // stored are shown.
    DCBindingContainer bindingContainer = _initBindingContainer(event);

    if (bindingContainer != null)
    {
      errorData = _handleErrors(event, 
                                errorData, bindingContainer);
    }

    if (errorData != null) 
    {
      // The stored ErrorData is removed once its messages are placed on the request, so the same
      // errors are not published again.
      _clearErrors(request);

      request.setAttribute("_uix.messages",
                           errorData.messages);
    }
  }

  public void renderEnded(UIXRequestEvent event)
  {
  }

  private boolean _isNewValue(JUCtrlValueBinding binding,
                              Object newVal)
  {
    return (!(newVal instanceof String) ||
        binding.processNewInputValue(newVal));
  }

  private Object _getUpdateValue(String name,
                                 JUCtrlValueBinding binding,
                                 PageEvent pEvent,
                                 UploadedFileMap uploads,
                                 String lovInputName) throws IOException
  {
    // An uploaded file under the same name takes priority over a text parameter and is converted
    // through DCUtil.getOrdObject.
    if (uploads != null) {
      UploadedFile file = uploads.getUploadedFile(name);
      if (file != null) {
        Object value =
          DCUtil.getOrdObject(file.getInputStream(),
                                   file.getContentType(),
                                   binding);
        return value;
      }
    }

    // The LOV source field never receives a value here, even when it also has a text parameter.
    if (name.equals(lovInputName))
      return null;
    
    String[] paramValues = pEvent.getParameterValues(name);
    if ((paramValues != null) && paramValues.length > 0) {
      // Only the first value of a multi-valued parameter is used.
      return paramValues[0];
    }
    return null;
  }
  
  private boolean _isModelUpdateDone(HttpServletRequest request) 
  {
    Object updateFlag = request.getAttribute(_MODEL_UPDATE_FLAG);
    return (updateFlag != null);
  }
  
  private boolean _markModelUpdateDone(HttpServletRequest request) 
  {
    // Returns the state before the call, which tells the caller whether it was first to mark the
    // request.
    boolean isDone = _isModelUpdateDone(request);
    if (!isDone) {
      request.setAttribute(_MODEL_UPDATE_FLAG, Boolean.TRUE);
    }
    return isDone;
  }
  

  private void _clearErrors(HttpServletRequest request)
  {
    request.removeAttribute(_ERROR_DATA_KEY);
  }

  private ErrorData _getErrorData(HttpServletRequest request)
  {
    return (ErrorData) request.getAttribute(_ERROR_DATA_KEY);
  }
  
  private ErrorData _handleErrors(UIXRequestEvent event,
                                  ErrorData errorData,
                                  DCBindingContainer bCont)
  {
    // getErrors can be overridden. A null list means no errors and skips the per-binding lookup
    // entirely.
    List runtimeErrors = getErrors(event, bCont);

    if (runtimeErrors != null)
    {
      // Field errors from each value binding are added before the container's list, so they carry
      // the binding's path, label and description. ErrorData records each error once, so the same
      // error met again in the container list adds nothing.
      List bindings = bCont.getCtrlBindingList();
      if (bindings != null)
      {
        int sz = bindings.size();
        for (int i=0; i<sz; i++)
        {
          Object binding = bindings.get(i);
          if (binding instanceof JUCtrlValueBinding) {
            JUCtrlValueBinding valueBinding =
              (JUCtrlValueBinding)binding;
            errorData = _handleErrors(event,
                                      errorData, valueBinding);
          }
        }
      }

      int sz = runtimeErrors.size();
      for (int i=0; i<sz; i++)
      {
        Throwable error = (Throwable)runtimeErrors.get(i);
        // Container-level errors get no anchor, label or description.
        errorData = _addError(event, errorData, error, null, null, null);
      }
      return errorData;
    }
    else
    {
      return errorData;
    }
  }
  
  /**
   * Subclasses can override or just call super.
   *
   */
  protected List getErrors(UIXRequestEvent event,
                 DCBindingContainer bCont)
  {
    return bCont.getExceptionsList();
  }

  private ErrorData _handleErrors(UIXRequestEvent event,
                                  ErrorData errorData,
                                  JUCtrlValueBinding valueBinding)
  {
    // Only bindings holding an error contribute, and the binding path becomes the message anchor.
    JboException error = valueBinding.getError();
    if (error != null)
    {
      errorData = _addError(event, errorData, error,
        valueBinding.getPath(), valueBinding.getLabel(),
        valueBinding.getHint("description"));
    }
    return errorData;
  }

  private ErrorData _addError(UIXRequestEvent event,
                              ErrorData errorData,
                              Throwable error,
                              String anchor,
                              String text,
                              String description)
  {
    HttpServletRequest request = _getRequest(event);
    // ErrorData is created lazily and stored on the request the first time any error is added, so
    // later calls in the same request share it.
    if (errorData == null) {
      errorData = _getErrorData(request);
      if (errorData == null) {
        errorData = new ErrorData();
        request.setAttribute(_ERROR_DATA_KEY, errorData);
      }
    }

    // HashSet.add returns false for an error already recorded, so a repeated error adds no second
    // message.
    if (errorData.errors.add(error))
    {
      if (error instanceof JboException)
      {
        // recursively add any embedded exceptions
        Throwable[] errors = ((JboException)error).getExceptions();
        // A JboException that bundles others contributes only their messages, each added
        // recursively with the same anchor, text and description. One with no nested exceptions
        // falls through and is reported itself.
        if ((errors != null) && (errors.length > 0))
        {
          for (int i=0; i<errors.length; i++)
          {
            _addError(event, errorData, errors[i], anchor, text, description);
          }
          return errorData;
        }
      }

      // Not an embedded exception - so handle it ourself:
      error = DebugUtils.unwrap(error);
      // After unwrapping, a null localized message falls back to toString, so every recorded error
      // yields a message.
      String errorMessage = error.getLocalizedMessage();
      if (errorMessage == null) {
        errorMessage = error.toString();
      }

      errorData.messages.addError(anchor, errorMessage, null,
                                  text, description);
      _LOG.log(Level.FINE, errorMessage, error);
    }
    return errorData;
  }

  private DCBindingContainer _initBindingContainer(UIXRequestEvent event)
  {
    DCBindingContainer bContainer = getBindingContainer(event);
    // refreshControl is called only when getExceptionsList returns null.
    if ((bContainer != null) && (bContainer.getExceptionsList() == null)) {
      bContainer.refreshControl();
    }
    return bContainer;
  }

  /**
   * Subclasses can override or just call super.
   *
   */
  protected DCBindingContainer getBindingContainer(UIXRequestEvent event)
  {
    String model = getBindingContainerName(event);
    HttpServletRequest request = _getRequest(event);
    
    BindingContext ctxt = DCUtil.getBindingContext(request);
    if (ctxt != null) 
    {
      return DCUtil.initializeBindingContainer(request, ctxt, model);
    }

    _LOG.log(Level.FINEST, "Could not find BindingContainer:" + model);

    return null;
  }


  /**
   * Overrideable method which controls the naming of the BindingContainer
   * to be retrieved from the request
   *
   */
  protected String getBindingContainerName(UIXRequestEvent event)
  {
    Page page = event.getPage();
    // For example, page name "emp/list" gives "emp/listUIModel" and then "emp_listUIModel". Here
    // replaceAll's "/" pattern matches only a slash.
    String model = page.getName() + "UIModel";
    model = model.replaceAll("/", "_");
    return model;
  }

  private HttpServletRequest _getRequest(UIXRequestEvent event)
  {
    return event.getContext().getServletRequest();
  }

  /**
   * Created only by _addError and read back from the request by _getErrorData under
   * _ERROR_DATA_KEY.
   */
  private static final class ErrorData
  {
    // Record the messages to pass to the view layer.
    public MessageData messages;
    
    // Record the errors we've handled so that we can avoid repeats.
    public HashSet errors;

    private void initFields()
    {
      messages = new MessageData();
      errors   = new HashSet(3);
    }
    
    private ErrorData()
    {
      initFields();
    }
  }

  /**
   * Name of the request parameter listing the check boxes rendered
   * on the page.
   */
  public static String CHECK_BOX_NAME = "_uixCheckBox";

  
  /**
   * Flag used to ensure that model updates are only done once per
   * lifecycle.
   *
   */
  private static final String _MODEL_UPDATE_FLAG = "oracle.cabo.adf.rt.InitModelListener.modelUpdate";

  /**
   * Request attribute key the ErrorData is stored under.
   *
   */
  private static final String _ERROR_DATA_KEY = "oracle.cabo.adf.rt.InitModelListener.errorData";

  /**
   * Filled by the static initialiser below, which loads this class by name and names the logger
   * after it. A class that cannot be found ends in NoClassDefFoundError.
   */
  private static Class initModelListenerClass;
  private static final Logger _LOG;

  static
  {
    Class cls = initModelListenerClass;
    if (cls == null)
    {
      cls = initModelListenerClass = _loadClass("oracle.cabo.adf.rt.InitModelListener");
    }
    _LOG = Logger.getLogger(cls.getName());
  }

  /**
   * ClassNotFoundException is checked, so it is rethrown as an error that the static initialiser
   * is allowed to propagate.
   */
  static Class _loadClass (
      String name)
  {
    try
    {
      return Class.forName (name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
