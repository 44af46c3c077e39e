/*
 * Provides the Brazilian Portuguese texts for the policy attachment message keys. They sit in the
 * same static {key, text} table form as the other locale bundles and are handed to
 * ListResourceBundle through getContents.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class for the pt_BR locale, where both the language and the country match
 * the suffix.
 */
public class PolicyAttachmentLogMsg_pt_BR extends ListResourceBundle
{
	public static final String EM_00601 = "EM-00601";
	public static final String EM_00602 = "EM-00602";
	public static final String EM_00603 = "EM-00603";
	public static final String CAUSE00601 = "CAUSE-00601";
	public static final String CAUSE00602 = "CAUSE-00602";
	public static final String CAUSE00603 = "CAUSE-00603";
	public static final String ACTION00601 = "ACTION-00601";
	public static final String ACTION00602 = "ACTION-00602";
	public static final String ACTION00603 = "ACTION-00603";
	/**
	 * These eleven constants all equal "OBSOLETE", so the rows for EM_00604 to EM_00614 below
	 * share one key in the lookup.
	 */
	public static final String EM_00604 = "OBSOLETE";
	public static final String EM_00605 = "OBSOLETE";
	public static final String EM_00606 = "OBSOLETE";
	public static final String EM_00607 = "OBSOLETE";
	public static final String EM_00608 = "OBSOLETE";
	public static final String EM_00609 = "OBSOLETE";
	public static final String EM_00610 = "OBSOLETE";
	public static final String EM_00611 = "OBSOLETE";
	public static final String EM_00612 = "OBSOLETE";
	public static final String EM_00613 = "OBSOLETE";
	public static final String EM_00614 = "OBSOLETE";

	public static final String OJDL="oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
	private static final Object[][] contents =
	{

		{ EM_00601, "Erro ao obter WSDL para o cliente do Web service." },
		{ EM_00602, "Erro ao associar/desassociar pol\u00EDticas." },
		{ EM_00603, "Erro ao obter o assunto da pol\u00EDtica no aplicativo de destino." },
		{ EM_00604, "Erro ao registrar a pol\u00EDtica {0} com o assunto {1}." },
		{ EM_00605, "Erro ao validar o assunto {0} no aplicativo {1}" },
		{ EM_00606, "Erro ao recuperar as informa\u00E7\u00F5es do assunto." },
		{ EM_00607, "Erro ao recuperar informa\u00E7\u00F5es para a pol\u00EDtica {0}" },
		{ EM_00608, "A pol\u00EDtica no cliente {0} n\u00E3o \u00E9 compat\u00EDvel com a pol\u00EDtica do servidor." },
		{ EM_00609, "A pol\u00EDtica {0} foi associada com sucesso ao assunto {1} no aplicativo {2} " },
		{ EM_00610, "A pol\u00EDtica {0} foi desassociada com sucesso do assunto {1} no aplicativo {2} " },
		{ EM_00611, "A associa\u00E7\u00E3o em massa associa {0} pol\u00EDticas a {1} assuntos. " },
		{ EM_00612, "Erro ao acessar as pol\u00EDticas do cliente compat\u00EDveis. " },
	    { EM_00613, "Erro ao associar a pol\u00EDtica ao assunto {0}." },
		{ EM_00614, "Erro ao inicializar o M\u00F3dulo de Associa\u00E7\u00E3o de Pol\u00EDtica." },

		// Cause and Action
		{ CAUSE00601, "O aplicativo do web service de destino est\u00E1 inativo."},
		{ CAUSE00602, "O aplicativo de destino ou o Oracle WSM Policy Manager est\u00E1 inativo." },
		{ CAUSE00603, "O aplicativo do web service de destino est\u00E1 inativo." },
		{ ACTION00601, "Certifique-se de que o aplicativo do Web Service est\u00E1 sendo executado."},
		{ ACTION00602, "Certifique-se de que o aplicativo de destino e o Oracle WSM Policy Manager estejam em execu\u00E7\u00E3o." },
		{ ACTION00603, "Certifique-se de que o aplicativo do Web Service est\u00E1 sendo executado." },

        	{OJDL, OJDL},
	};

	/**
	 * Returns the shared static array, which is the only source ListResourceBundle uses for the
	 * keys this class defines.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
