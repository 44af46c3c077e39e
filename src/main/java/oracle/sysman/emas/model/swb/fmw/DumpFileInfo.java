/*
 * Describes one dump file on disk by its directory and name, supplies a localized button label
 * that names it, and streams the file to the browser as a download.
 */
package oracle.sysman.emas.model.swb.fmw;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.FacesException;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.swb.SwbMsg;

public class DumpFileInfo
{
  private static final Logger s_logger = Logger.getLogger(DumpFileInfo.class.getName());
  private ResourceBundle m_bundle = ResourceBundle.getBundle(SwbMsg.class.getName(), NLSUtil.getClientLocale());
  private String name;
  private String path;
  private String targetName;
  private String targetType;

  public DumpFileInfo(String name,String path, String targetName, String targetType)
  {
    this.name=name;
    this.path=path;
    this.targetName= targetName;
    this.targetType = targetType;

  }

  /**
   * The file name fills the {0} placeholder of the SWB_DUMP_BUTTON message.
   */
  public String getButtonText()
  {
    return  MessageFormat.format(m_bundle.getString("SWB_DUMP_BUTTON"), new Object[] {name});

  }

  /**
   * Uses the current FacesContext rather than the context argument, and sets the attachment header
   * before any bytes go to out. The file at path/name is copied in 4096-byte chunks. The input is
   * closed by try-with-resources, while out is flushed but left open for the caller.
   * FileNotFoundException must be caught before IOException because it is a subclass. Both are
   * logged and rethrown as FacesException.
   */
  public void doExportToFile(FacesContext context,  OutputStream out)
  {
    FacesContext facesContext = FacesContext.getCurrentInstance();
    HttpServletResponse response =  (HttpServletResponse)facesContext.getExternalContext().getResponse();
    response.setHeader("Content-Disposition", "attachment; filename="+name);

    try
    {
      byte[] buffer = new byte[4096];
      File dumpFile = new File(path+"/"+name);
      try (FileInputStream inputStream = new FileInputStream(dumpFile))
      {
        int read;
        while ((read = inputStream.read(buffer)) != -1)
        {
          out.write(buffer,0,read);
        }
      }
      out.flush();
    }
    catch (FileNotFoundException e)
    {
      s_logger.log(Level.SEVERE, "Dump file not found: " + path + "/" + name, e);
      throw new FacesException(e);
    }
    catch (IOException e)
    {
      s_logger.log(Level.SEVERE, "Failed to export dump file: " + path + "/" + name, e);
      throw new FacesException(e);
    }
  }



}
