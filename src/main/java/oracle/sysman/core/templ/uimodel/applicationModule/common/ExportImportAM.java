/*
 * Declares the three template archive operations shared by this application module's client proxy
 * and its implementations: validating an import, performing it, and exporting. The two import
 * operations take the same arguments: a file name, an input stream of extra information, a locale
 * and a mode string.
 */
package oracle.sysman.core.templ.uimodel.applicationModule.common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBException;

import oracle.jbo.ApplicationModule;
import oracle.sysman.emSDK.template.TemplateComponentExportImportException;
import oracle.sysman.emSDK.template.TemplateComponentExportImportValidateMessage;

/**
 * Application module Interface for import/export.
 * This shared interface defines the set of methods that forms our custom application
 * interface.
 */
public interface ExportImportAM extends ApplicationModule
{

  List<TemplateComponentExportImportValidateMessage> validateImportTemplateArchive(String fileName, InputStream extraInfo, Locale locale, String mode) throws SQLException, JAXBException, TemplateComponentExportImportException, Exception, Throwable;

  void importTemplateArchive(String fileName, InputStream extraInfo, Locale locale, String mode) throws SQLException, JAXBException, TemplateComponentExportImportException, Exception, Throwable;

  /**
   * Unlike the two import methods, this one does not declare Throwable, so its implementations
   * cannot throw checked throwables that are not Exceptions.
   */
  ByteArrayOutputStream exportTemplateArchive(String stdName, String tgtType, OutputStream opStream, Locale locale) throws SQLException, JAXBException, TemplateComponentExportImportException, Exception;
  
}
