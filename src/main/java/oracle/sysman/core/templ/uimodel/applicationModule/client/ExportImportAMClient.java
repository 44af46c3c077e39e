/*
 * Implements the ExportImportAM operations on the client side. Each call is forwarded unchanged
 * through the inherited riInvokeExportedMethod, which receives the method name, its parameter
 * types as strings, and the arguments in the same order. No state is kept here, and results come
 * back as Object before being cast to the interface's return types.
 */
package oracle.sysman.core.templ.uimodel.applicationModule.client;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBException;

import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.sysman.core.templ.uimodel.applicationModule.common.ExportImportAM;
import oracle.sysman.emSDK.template.TemplateComponentExportImportException;
import oracle.sysman.emSDK.template.TemplateComponentExportImportValidateMessage;

/** 
 * ExportImportAMClient:
 * Client proxy for the ExportImportAM application module.
 */
public class ExportImportAMClient extends ApplicationModuleImpl implements ExportImportAM
{

  @Override
  public List<TemplateComponentExportImportValidateMessage> validateImportTemplateArchive(String fileName, InputStream extraInfo, Locale locale, String mode) throws SQLException, JAXBException, TemplateComponentExportImportException, Exception, Throwable
  {
    // The type-name array must list the declared parameter types in order and match the argument
    // array position by position, so any change to the interface signature means updating both
    // arrays.
    Object _ret = riInvokeExportedMethod(this, "validateImportTemplateArchive", new String[] { "java.lang.String", "java.io.InputStream", "java.util.Locale", "java.lang.String" }, new Object[] { fileName, extraInfo, locale, mode });
    // Only the List part of this cast is checked at run time; an element of another type would
    // surface later, when callers read the elements.
    return (List<TemplateComponentExportImportValidateMessage>)_ret;
  }

  @Override
  public void importTemplateArchive(String fileName, InputStream extraInfo, Locale locale, String mode) throws SQLException, JAXBException, TemplateComponentExportImportException, Exception, Throwable
  {
    // The invocation's return value is discarded because this operation returns nothing.
    riInvokeExportedMethod(this, "importTemplateArchive", new String[] { "java.lang.String", "java.io.InputStream", "java.util.Locale", "java.lang.String" }, new Object[] { fileName, extraInfo, locale, mode });
  }

  @Override
  public ByteArrayOutputStream exportTemplateArchive(String stdName, String tgtType, OutputStream opStream, Locale locale) throws SQLException, JAXBException, TemplateComponentExportImportException, Exception
  {
    // The caller's output stream is passed through as an argument, but callers receive the
    // separately returned ByteArrayOutputStream.
    Object _ret = riInvokeExportedMethod(this, "exportTemplateArchive", new String[] { "java.lang.String", "java.lang.String", "java.io.OutputStream", "java.util.Locale" }, new Object[] { stdName, tgtType, opStream, locale });
    // A null result passes this cast, while any object that is not a ByteArrayOutputStream makes
    // it throw ClassCastException.
    return (ByteArrayOutputStream)_ret;
  }
}
