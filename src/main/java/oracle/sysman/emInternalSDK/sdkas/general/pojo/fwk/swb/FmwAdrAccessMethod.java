package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.swb.DiagDriverContext;
import oracle.sysman.emSDK.swb.DiagException;
import oracle.sysman.emSDK.swb.drivers.core.AdrAccessMethod;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Reaches a middleware server's diagnostic repository through the management agent of its host:
 * each operation runs the plug-in's support workbench script on the host as the host user, with
 * the same arguments as the driver's other operations (target, service URL, locale, SSL flag,
 * server user) followed by the operation's own, and the server password on its input.
 */
public class FmwAdrAccessMethod extends AdrAccessMethod
{
  public FmwAdrAccessMethod(DiagDriverContext context)
  {
    super(context);
  }

  @Override
  public String execute(String operation, String... args) throws DiagException
  {
    DiagDriverContext ctx = getContext();
    try
    {
      TargetInstance server = TargetManager.getInstance().getTargetInstance(ctx.getTargetName(), ctx.getTargetType());
      String ssl = server.getProperty("SSLListenPortEnabled");
      String hostUser = new String(ctx.getAdrCredRef().getCredential().getAttributeValue("HostUserName"));
      String hostPassword = new String(ctx.getAdrCredRef().getCredential().getAttributeValue("HostPassword"));
      String user = new String(ctx.getTargetCredRef().getCredential().getAttributeValue("UserName"));
      String password = new String(ctx.getTargetCredRef().getCredential().getAttributeValue("password"));
      Locale locale = ctx.getLocale() != null ? ctx.getLocale() : NLSUtil.getClientLocale();

      List<String> commandArgs = new ArrayList<String>(Arrays.asList(
        FmwDriver.SCRIPTS_DIR + FmwDriver.SWB_JMX_SCRIPT, operation, ctx.getTargetName(), ctx.getTargetType(),
        server.getProperty("serviceURL"), orNull(locale.getLanguage()), orNull(locale.getCountry()),
        orNull(locale.getVariant()), ssl != null ? ssl : "false", user,
        orNull(ctx.getAdrHome() != null ? ctx.getAdrHome() : server.getProperty("AdrHome"))));
      commandArgs.addAll(Arrays.asList(args));

      InputStream input = new ByteArrayInputStream(password.getBytes());
      EMDClient client = EMDClient.createRemoteEMDClient(server.getEmdUrl());
      return FmwDriver.convertStreamToString(
        client.remoteOperation(hostUser, hostPassword, FMWPlugin.getPluginId(), FmwDriver.PERL_BIN,
                               commandArgs.toArray(new String[0]), input, true, 0, false, -1L, true,
                               true, input.available(), null));
    }
    catch (Exception e)
    {
      throw new DiagException(e.getMessage(), e);
    }
  }

  /** An empty value goes to the script as "null", so that every argument keeps its place. */
  private static String orNull(String value)
  {
    return value == null || value.length() == 0 ? "null" : value;
  }
}
