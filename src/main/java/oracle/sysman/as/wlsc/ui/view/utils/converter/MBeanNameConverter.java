/*
 * Converts between a JSF text value and a JMX ObjectName. Submitted text is parsed into an
 * ObjectName, and values are rendered back with toString. A parse failure becomes a
 * ConverterException that carries the optional custom message.
 */
package oracle.sysman.as.wlsc.ui.view.utils.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.management.ObjectName;

public class MBeanNameConverter implements Converter {

  /**
   * Optional message for conversion failures; when it is null, the exception is built from the
   * parse error alone.
   */
  private String _msg = null;

  public MBeanNameConverter() {
    this(null);
  }

  public MBeanNameConverter(String message) {
    this._msg = message;
  }
  
  /* (non-Javadoc)
   * @see javax.faces.convert.Converter#getAsObject(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.String)
   */
  public Object getAsObject(FacesContext fc, UIComponent uic, String s) {

    ObjectName result = null;
    
    // Any exception from the ObjectName constructor is caught here and rethrown as a
    // ConverterException, so no null result is ever returned for bad input.
    try {
      result = new ObjectName(s);
      
    } catch (Exception e) {
      if (this._msg == null) {
        throw new ConverterException(e);
      }
      else {
        throw new ConverterException(this._msg, e);
      }
    }
    
    return result;
  }

  /* (non-Javadoc)
   * @see javax.faces.convert.Converter#getAsString(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
   */
  public String getAsString(FacesContext fc, UIComponent uic, Object o) {
    // Null stays null, so an unset value renders as no text.
    return (o == null ? null : o.toString());
  }
}
